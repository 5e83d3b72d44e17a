package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VboyUserQuota array for out and inout parameters; value is null until it is set or
 * read.
 */
public final class ArrayOfVboyUserQuotaHolder 
implements Streamable{

    /**
       * Constructor for a Holder object for parameters of type ArrayOfVboyUserQuota.
       */
    public ArrayOfVboyUserQuotaHolder () {
    } // constructor 

    /**
       * Constructor for a Holder object for parameters of type ArrayOfVboyUserQuota.
       * If this constructor is used, the <CODE>value</CODE> field is initialized
       * with the parameter.
       * @param			initial	The <CODE>VboyUserQuota []</CODE> that <CODE>value</CODE> is initialized to.
    */
    public  ArrayOfVboyUserQuotaHolder(VboyUserQuota[] initial) {
	value = initial;
    } // constructor 

    /**
       * Extract a value of type <CODE>ArrayOfVboyUserQuota</CODE> from a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>ArrayOfVboyUserQuota</CODE> is used in the return value of a method.
       * @param 	is 		The stream from which the value is extracted
       */
    public void _read(InputStream is) {
        // Replaces value with a newly read array.
        value = ArrayOfVboyUserQuotaHelper.read (is);
    } // method _read 

    /**
       * Write the <CODE>ArrayOfVboyUserQuota</CODE> value held by this Holder to a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>ArrayOfVboyUserQuota</CODE> is used in the return value of a method.
       */
    public void _write (OutputStream os) {
	// Throws NullPointerException if value or any of its elements is null.
	ArrayOfVboyUserQuotaHelper.write (os, value);
    } // method _write 

    /**
       * Get the <CODE>TypeCode</CODE> corresponding to the type <CODE>ArrayOfVboyUserQuota</CODE> represented by this Holder.
       */
    public TypeCode _type () {
	// Gives the alias TypeCode that is shared with the helper's cache.
	return ArrayOfVboyUserQuotaHelper.type ();
    } // method _type 

    /**
       * The <CODE>ArrayOfVboyUserQuota</CODE> value stored in this Holder object.
       */
    public VboyUserQuota[] value;

} // class ArrayOfVboyUserQuotaHolder
