/*
 * Marshals the four-value authentication enum by its int code between Java objects, CDR streams
 * and Any values. write and read are the core pair, and insert and extract route an Any through
 * them. type builds the enum TypeCode once, under the id from id(), and caches it.
 */
package oracle.sysman.vbo.vboy.VboyRolePackage;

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

        // The code read from the stream goes through from_int, so an unknown value such as 7 fails
        // with BAD_PARAM and yields no object.
        that = AuthenticationType.from_int(in.read_long());
        return that;

    } // method read

    public static void insert(Any a, AuthenticationType that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    } // method insert 
    
    public static AuthenticationType  extract(Any a) {
	if (!a.type().equal(type()))
	    throw new BAD_TYPECODE();
	return  read(a.create_input_stream());
    } // method extract 

    public static String id() {
	return "IDL:oracle/sysman/vbo/vboy/VboyRole/AuthenticationType:1.0";
    } // method id

    public static TypeCode type() {
	if (_type == null) {
	    // Labels follow code order, so position 0 is NONE and position 3 is GLOBAL, matching
	    // from_int.
	    _type = _orb().create_enum_tc(id(),
					  "AuthenticationType",
					     new String [] {"NONE", "OS", "PASSWORD", "GLOBAL"});
	}
	return _type;
    } // method type 

} // class AuthenticationTypeHelper
