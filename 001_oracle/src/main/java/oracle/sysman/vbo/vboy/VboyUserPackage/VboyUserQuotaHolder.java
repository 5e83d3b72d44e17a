package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries a VboyUserQuota for out and inout parameters; value is null until set or read.
 */
public final class VboyUserQuotaHolder 
implements Streamable{

    /**
       * Constructor for a Holder object for parameters of type VboyUserQuota.
       */
    public VboyUserQuotaHolder () {
    } // constructor 

    /**
       * Constructor for a Holder object for parameters of type VboyUserQuota.
       * If this constructor is used, the <CODE>value</CODE> field is initialized
       * with the parameter.
       * @param			initial	The <CODE>VboyUserQuota</CODE> that <CODE>value</CODE> is initialized to.
    */
    public VboyUserQuotaHolder (VboyUserQuota initial) {
	value = initial;
    } // constructor 

    /**
       * Extract a value of type <CODE>VboyUserQuota</CODE> from a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>VboyUserQuota</CODE> is used in the return value of a method.
       * @param 	is 		The stream from which the value is extracted
       */
    public void _read (InputStream is) {
	// Replaces value with a newly read quota.
	value = VboyUserQuotaHelper.read (is);
    } // method _read 

    /**
       * Write the <CODE>VboyUserQuota</CODE> value held by this Holder to a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>VboyUserQuota</CODE> is used in the return value of a method.
       */
    public void _write (OutputStream os) {
	// Throws NullPointerException if value is still null.
	VboyUserQuotaHelper.write (os, value);
    } // method _write 

    /**
       * Get the <CODE>TypeCode</CODE> corresponding to the type <CODE>VboyUserQuota</CODE> represented by this Holder.
       */
    public TypeCode _type () {
	return VboyUserQuotaHelper.type ();
    } // method _type 

    /**
       * The <CODE>VboyUserQuota</CODE> value stored in this Holder object.
       */
    public VboyUserQuota value;

} // class VboyUserQuotaHolder
