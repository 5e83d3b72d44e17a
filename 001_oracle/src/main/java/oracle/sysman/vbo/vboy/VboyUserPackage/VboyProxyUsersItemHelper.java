/*
 * Marshals a proxy-user item, a struct whose only field is name, as a single wide string. write
 * and read are the stream pair, and insert and extract carry the item through an Any. type builds
 * a one-member struct TypeCode under the id from id() on first use and caches it.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboyProxyUsersItemHelper{
    private static TypeCode _type = null;
    private static ORB _orb() {
        return ORB.init();
    } // method _orb

    public static void write(OutputStream out, VboyProxyUsersItem that) {
               
        out.write_wstring(that.name);
        return ; 

    } // method write
    
    public static VboyProxyUsersItem read(InputStream in) {
        // Each call allocates a new item and fills name from the stream, so every caller gets its
        // own object.
        VboyProxyUsersItem that = new VboyProxyUsersItem();

	       
        that.name = in.read_wstring();
        return that;

    } // method read

    public static void insert(Any a, VboyProxyUsersItem that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    } // method insert 
    
    public static VboyProxyUsersItem  extract(Any a) {
	if (!a.type().equal(type()))
	    throw new BAD_TYPECODE();
	return  read(a.create_input_stream());
    } // method extract 

    public static String id() {
	return "IDL:oracle/sysman/vbo/vboy/VboyUser/VboyProxyUsersItem:1.0";
    } // method id

    public static TypeCode type() {
	if (_type == null) {
	    StructMember[] _sm = new StructMember[1];
	    // The member name and wstring kind must agree with what write emits, or an Any built by
	    // insert would carry a TypeCode that misdescribes its bytes.
	    _sm[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
	    _type = _orb().create_struct_tc(id(), "VboyProxyUsersItem", _sm);
	}
	return _type;
    } // method type 

} // class VboyProxyUsersItemHelper
