/*
 * Marshals VboyXDBResPriv structs for CORBA. Unlike the other privilege structs, the boolean comes
 * first here: isGranted, then privilege, owner and resourceName as wide strings. read, write and
 * the four-member struct TypeCode from type all keep that order. The TypeCode is created once and
 * cached, and insert and extract rely on it when they pack a value into an Any or unpack it after
 * a type check.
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

public abstract class VboyXDBResPrivHelper {
    /**
     * Cached struct TypeCode, filled on the first type call and reused after that.
     */
    private static TypeCode _type;
    
    private static ORB _orb() {
        return ORB.init();
    }

    public static VboyXDBResPriv extract(final Any any) {
        // An Any of any other type is refused with BAD_TYPECODE.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyXDBResPriv:1.0";
    }

    public static void insert(final Any any, final VboyXDBResPriv that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboyXDBResPriv read(final InputStream input) {
        VboyXDBResPriv value = new VboyXDBResPriv();
        // The flag is read before the three strings; this must mirror write, which also starts
        // with isGranted.
        value.isGranted = input.read_boolean();
        value.privilege = input.read_wstring();
        value.owner = input.read_wstring();
        value.resourceName = input.read_wstring();
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            StructMember[] members = new StructMember[4];

            // isGranted is member 0 here, which matches the stream layout in read and write.
            members[0] = new StructMember("isGranted", _orb()
                    .get_primitive_tc(TCKind.tk_boolean), null);
            members[1] = new StructMember("privilege", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            members[2] = new StructMember("owner", _orb().get_primitive_tc(
                    TCKind.tk_wstring), null);
            members[3] = new StructMember("resourceName", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VboyXDBResPriv", members);
        }
        return _type;
    }

    public static void write(final OutputStream out, final VboyXDBResPriv that) {
        out.write_boolean(that.isGranted);
        out.write_wstring(that.privilege);
        out.write_wstring(that.owner);
        out.write_wstring(that.resourceName);
    }
}
