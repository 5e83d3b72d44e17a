/*
 * Marshals VdnTargetPerms as two CORBA shorts, targetIndex then permissions, and describes it with
 * a struct TypeCode cached on first use. insert writes the value and loads it into an Any under
 * that TypeCode; extract checks the tag before read takes the two shorts back in the same order.
 */
package oracle.sysman.vdn;

public abstract class VdnTargetPermsHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdnTargetPerms extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/VdnTargetPerms:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdnTargetPerms value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnTargetPerms read(org.omg.CORBA.portable.InputStream in) {
        VdnTargetPerms value = new VdnTargetPerms();
        // Same order as write and as members 0 and 1 in type(); since both fields are shorts,
        // swapping the order on one side would exchange the two numbers without any error.
        value.targetIndex = in.read_short();
        value.permissions = in.read_short();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember("targetIndex", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
            members[1] = new org.omg.CORBA.StructMember("permissions", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
            _type = _orb().create_struct_tc(id(), "VdnTargetPerms", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdnTargetPerms value) {
        out.write_short(value.targetIndex);
        out.write_short(value.permissions);
    }
}
