package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VboyProxyUsersItem array for out and inout parameters; _write on a null value throws.
 */
public final class ArrayOfVboyProxyUsersItemHolder 
implements Streamable{

    /**
       * Constructor for a Holder object for parameters of type ArrayOfVboyProxyUsersItem.
       */
    public ArrayOfVboyProxyUsersItemHolder () {
    } // constructor 

    /**
       * Constructor for a Holder object for parameters of type ArrayOfVboyProxyUsersItem.
       * If this constructor is used, the <CODE>value</CODE> field is initialized
       * with the parameter.
       * @param			initial	The <CODE>VboyProxyUsersItem []</CODE> that <CODE>value</CODE> is initialized to.
    */
    public  ArrayOfVboyProxyUsersItemHolder(VboyProxyUsersItem[] initial) {
	value = initial;
    } // constructor 

    /**
       * Extract a value of type <CODE>ArrayOfVboyProxyUsersItem</CODE> from a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>ArrayOfVboyProxyUsersItem</CODE> is used in the return value of a method.
       * @param 	is 		The stream from which the value is extracted
       */
    public void _read (InputStream is) {
	// Replaces the field with a newly read array instead of filling the previous one.
	value = ArrayOfVboyProxyUsersItemHelper.read (is);
    } // method _read 

    /**
       * Write the <CODE>ArrayOfVboyProxyUsersItem</CODE> value held by this Holder to a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>ArrayOfVboyProxyUsersItem</CODE> is used in the return value of a method.
       */
    public void _write (OutputStream os) {
	// Writes the count of value and then every element, so value and all its elements must be
	// non-null.
	ArrayOfVboyProxyUsersItemHelper.write (os, value);
    } // method _write 

    /**
       * Get the <CODE>TypeCode</CODE> corresponding to the type <CODE>ArrayOfVboyProxyUsersItem</CODE> represented by this Holder.
       */
    public TypeCode _type () {
	// Returns the alias TypeCode, not the bare sequence TypeCode, so Any type checks compare
	// against the alias.
	return ArrayOfVboyProxyUsersItemHelper.type ();
    } // method _type 

    /**
       * The <CODE>ArrayOfVboyProxyUsersItem</CODE> value stored in this Holder object.
       */
    public VboyProxyUsersItem[] value;

} // class ArrayOfVboyProxyUsersItemHolder
