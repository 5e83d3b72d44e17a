/*
 * Marshals a user quota record as three fields in fixed order: tablespace as a wide string, size
 * as a 32-bit long and sizeUnit as a 16-bit short. write and read must keep that order. insert and
 * extract move a record through an Any, and type caches a struct TypeCode that lists the same
 * three fields.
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

public abstract class VboyUserQuotaHelper{
    private static TypeCode _type = null;
    private static ORB _orb() {
        return ORB.init();
    } // method _orb

    public static void write(OutputStream out, VboyUserQuota that) {
        out.write_wstring(that.tablespace);
        // write_long carries a 32-bit int and write_short a 16-bit short, so size and sizeUnit
        // must fit those widths.
        out.write_long(that.size);
        out.write_short(that.sizeUnit);
        return ; 

    } // method write
    
    public static VboyUserQuota read(InputStream in) {
        VboyUserQuota that = new VboyUserQuota();

        // Fields are read in the order write emitted them. Swapping any two of these lines would
        // misread the bytes that follow.
        that.tablespace = in.read_wstring();
        that.size = in.read_long();
        that.sizeUnit = in.read_short();
        return that;

    } // method read

    public static void insert(Any a, VboyUserQuota that) {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	a.read_value(out.create_input_stream(), type());
    } // method insert 
    
    public static VboyUserQuota  extract(Any a) {
	if (!a.type().equal(type()))
	    throw new BAD_TYPECODE();
	return  read(a.create_input_stream());
    } // method extract 

    public static String id() {
	return "IDL:oracle/sysman/vbo/vboy/VboyUser/VboyUserQuota:1.0";
    } // method id

    public static TypeCode type() {
	if (_type == null) {
	    // Members are listed in wire order so that an Any built by insert is described correctly.
	    _type = _orb().create_struct_tc(id(), "VboyUserQuota", new StructMember[] {
				     new StructMember("tablespace", _orb().get_primitive_tc(TCKind.tk_wstring), null), 
				     new StructMember("size", _orb().get_primitive_tc(TCKind.tk_long), null), 
				     new StructMember("sizeUnit", _orb().get_primitive_tc(TCKind.tk_short), null)});
	}
	return _type;
    } // method type 

} // class VboyUserQuotaHelper
