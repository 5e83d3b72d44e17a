package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VboyProxyUsersItem for out and inout parameters; _write on a null value throws.
 */
public final class VboyProxyUsersItemHolder 
implements Streamable{

    /**
       * Constructor for a Holder object for parameters of type VboyProxyUsersItem.
       */
    public VboyProxyUsersItemHolder () {
    } // constructor 

    /**
       * Constructor for a Holder object for parameters of type VboyProxyUsersItem.
       * If this constructor is used, the <CODE>value</CODE> field is initialized
       * with the parameter.
       * @param			initial	The <CODE>VboyProxyUsersItem</CODE> that <CODE>value</CODE> is initialized to.
    */
    public VboyProxyUsersItemHolder (VboyProxyUsersItem initial) {
	value = initial;
    } // constructor 

    /**
       * Extract a value of type <CODE>VboyProxyUsersItem</CODE> from a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>VboyProxyUsersItem</CODE> is used in the return value of a method.
       * @param 	is 		The stream from which the value is extracted
       */
    public void _read (InputStream is) {
	value = VboyProxyUsersItemHelper.read (is);
    } // method _read 

    /**
       * Write the <CODE>VboyProxyUsersItem</CODE> value held by this Holder to a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>VboyProxyUsersItem</CODE> is used in the return value of a method.
       */
    public void _write (OutputStream os) {
	// Writes only the name field of value.
	VboyProxyUsersItemHelper.write (os, value);
    } // method _write 

    /**
       * Get the <CODE>TypeCode</CODE> corresponding to the type <CODE>VboyProxyUsersItem</CODE> represented by this Holder.
       */
    public TypeCode _type () {
	return VboyProxyUsersItemHelper.type ();
    } // method _type 

    /**
       * The <CODE>VboyProxyUsersItem</CODE> value stored in this Holder object.
       */
    public VboyProxyUsersItem value;

} // class VboyProxyUsersItemHolder
