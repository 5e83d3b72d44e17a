/*
 * Marshals VboyObjPriv structs for CORBA: write emits privilege, schemaName and objectName as wide
 * strings and then isGrantable, and read consumes them in exactly that order. type lazily creates
 * a four-member struct TypeCode with the same names and order, and caches it. insert puts a value
 * into an Any by writing it out and reloading the bytes with that TypeCode. extract reads a value
 * back only after the Any's TypeCode equals it.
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

public abstract class VboyObjPrivHelper {
    /**
     * Lazily built struct TypeCode shared by insert, extract and the holder class; null before the
     * first type call.
     */
    private static TypeCode _type;
    
    private static ORB _orb() {
        return ORB.init();
    }

    public static VboyObjPriv extract(final Any any) {
        // A different TypeCode causes BAD_TYPECODE instead of misreading the three strings and the
        // flag.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyObjPriv:1.0";
    }

    public static void insert(final Any any, final VboyObjPriv that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VboyObjPriv read(final InputStream input) {
        VboyObjPriv value = new VboyObjPriv();
        value.privilege = input.read_wstring();
        value.schemaName = input.read_wstring();
        value.objectName = input.read_wstring();
        value.isGrantable = input.read_boolean();
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            // Four members, listed in the same order that read and write use, so the TypeCode
            // describes the actual byte layout.
            StructMember[] members = new StructMember[4];

            members[0] = new StructMember("privilege", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            members[1] = new StructMember("schemaName", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            members[2] = new StructMember("objectName", _orb()
                    .get_primitive_tc(TCKind.tk_wstring), null);
            members[3] = new StructMember("isGrantable", _orb()
                    .get_primitive_tc(TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VboyObjPriv", members);
        }
        return _type;
    }

    public static void write(final OutputStream out, final VboyObjPriv that) {
        out.write_wstring(that.privilege);
        out.write_wstring(that.schemaName);
        out.write_wstring(that.objectName);
        out.write_boolean(that.isGrantable);
    }
}
