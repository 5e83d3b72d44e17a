/*
 * Marshals VdnDuplicateInfo as three wide strings, targetName, typeName and nodeName, in that
 * order, with no repository id ahead of them. insert writes into a scratch stream and reloads the
 * Any under type(). extract refuses an Any of another type with BAD_TYPECODE before reading.
 */
package oracle.sysman.vdn;

public abstract class VdnDuplicateInfoHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdnDuplicateInfo extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/VdnDuplicateInfo:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdnDuplicateInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Fields come back in write's order. A peer that sent them in another order would give swapped
     * names rather than an error, since all three have the same type.
     */
    public static VdnDuplicateInfo read(org.omg.CORBA.portable.InputStream in) {
        VdnDuplicateInfo value = new VdnDuplicateInfo();
        value.targetName = in.read_wstring();
        value.typeName = in.read_wstring();
        value.nodeName = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // The struct type code is built on the first call and cached for later ones.
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember("targetName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("typeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("nodeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VdnDuplicateInfo", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdnDuplicateInfo value) {
        out.write_wstring(value.targetName);
        out.write_wstring(value.typeName);
        out.write_wstring(value.nodeName);
    }
}
