/*
 * Converts the three-value authentication enum to and from CDR streams and Any values, using only
 * its int code. insert writes to a fresh stream and loads the Any from it together with type().
 * extract checks the Any's TypeCode before reading, and type creates the enum TypeCode once and
 * caches it.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class AuthenticationTypeHelper{
    private static TypeCode _type = null;
    private static ORB _orb() {
        return ORB.init();
    } // method _orb

    public static void write(OutputStream out, AuthenticationType that) {
        out.write_long(that.value());
        return ; 

    } // method write
    
    public static AuthenticationType read(InputStream in) {
        AuthenticationType that;

        that = AuthenticationType.from_int(in.read_long());
        return that;

    } // method read

    public static void insert(Any a, AuthenticationType that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    } // method insert 
    
    public static AuthenticationType  extract(Any a) {
	// An Any holding any other type, including an enum with a different repository id, raises
	// BAD_TYPECODE before any data is read.
	if (!a.type().equal(type()))
	    throw new BAD_TYPECODE();
	return  read(a.create_input_stream());
    } // method extract 

    public static String id() {
	return "IDL:oracle/sysman/vbo/vboy/VboyUser/AuthenticationType:1.0";
    } // method id

    public static TypeCode type() {
	if (_type == null) {
	    // Labels are listed in code order, so position 0 is OS, matching from_int.
	    _type = _orb().create_enum_tc(id(), "AuthenticationType", new String [] {"OS", "PASSWORD", "GLOBAL"});
	}
	return _type;
    } // method type 

} // class AuthenticationTypeHelper
