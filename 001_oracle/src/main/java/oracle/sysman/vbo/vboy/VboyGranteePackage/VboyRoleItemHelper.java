/*
 * Marshals VboyRoleItem structs as a wide-string name followed by the isDefault and isAdmin
 * booleans. read and write keep this order. type describes the same three members in a struct
 * TypeCode that is built on the first call and then cached. insert and extract use that TypeCode
 * to pack a value into an Any or unpack it, and extract refuses any Any whose TypeCode differs.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboyRoleItemHelper {
    /**
     * Cached TypeCode; it stays null until type runs once.
     */
    private static TypeCode _type;
    
    private static ORB _orb() {
        return ORB.init();
    }

    public static VboyRoleItem extract(final Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyRoleItem:1.0";
    }

    public static void insert(final Any any, final VboyRoleItem that) {
        OutputStream out = any.create_output_stream();
        // Writing to the Any's own output stream and then calling read_value stores both the bytes
        // and the TypeCode in the Any.
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboyRoleItem read(final InputStream input) {
        VboyRoleItem value = new VboyRoleItem();
        value.name = input.read_wstring();
        value.isDefault = input.read_boolean();
        // The two booleans are read in the order name, isDefault, isAdmin; swapping them here
        // without changing write would silently exchange the flags.
        value.isAdmin = input.read_boolean();
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            StructMember[] members = new StructMember[3];

            members[0] = new StructMember("name", _orb().get_primitive_tc(
                    TCKind.tk_wstring), null);
            members[1] = new StructMember("isDefault", _orb()
                    .get_primitive_tc(TCKind.tk_boolean), null);
            members[2] = new StructMember("isAdmin", _orb().get_primitive_tc(
                    TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VboyRoleItem", members);
        }
        return _type;
    }

    public static void write(final OutputStream out, final VboyRoleItem that) {
        out.write_wstring(that.name);
        out.write_boolean(that.isDefault);
        out.write_boolean(that.isAdmin);
    }
}
