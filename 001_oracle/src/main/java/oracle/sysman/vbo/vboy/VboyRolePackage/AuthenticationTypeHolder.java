package oracle.sysman.vbo.vboy.VboyRolePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries an AuthenticationType for out and inout parameters; value may be null until set or read.
 */
public final class AuthenticationTypeHolder 
implements Streamable{

    /**
       * Constructor for a Holder object for parameters of type AuthenticationType.
       */
    public AuthenticationTypeHolder () {
    } // constructor 

    /**
       * Constructor for a Holder object for parameters of type AuthenticationType.
       * If this constructor is used, the <CODE>value</CODE> field is initialized
       * with the parameter.
       * @param			initial	The <CODE>AuthenticationType</CODE> that <CODE>value</CODE> is initialized to.
    */
    public AuthenticationTypeHolder (AuthenticationType initial) {
	value = initial;
    } // constructor 

    /**
       * Extract a value of type <CODE>AuthenticationType</CODE> from a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>AuthenticationType</CODE> is used in the return value of a method.
       * @param 	is 		The stream from which the value is extracted
       */
    public void _read (InputStream is) {
	value = AuthenticationTypeHelper.read (is);
    } // method _read 

    /**
       * Write the <CODE>AuthenticationType</CODE> value held by this Holder to a stream.
       * <br><b>Note to the application developer:</b> applications do not call this method directly;
       * it is invoked when an "out" or "inout" parameter of type <CODE>AuthenticationType</CODE> is used in the return value of a method.
       */
    public void _write (OutputStream os) {
	// Throws NullPointerException if value is still null, because write dereferences it.
	AuthenticationTypeHelper.write (os, value);
    } // method _write 

    /**
       * Get the <CODE>TypeCode</CODE> corresponding to the type <CODE>AuthenticationType</CODE> represented by this Holder.
       */
    public TypeCode _type () {
	return AuthenticationTypeHelper.type ();
    } // method _type 

    /**
       * The <CODE>AuthenticationType</CODE> value stored in this Holder object.
       */
    public AuthenticationType value;

} // class AuthenticationTypeHolder
