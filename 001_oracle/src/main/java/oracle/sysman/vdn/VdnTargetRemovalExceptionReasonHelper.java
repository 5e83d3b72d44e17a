/*
 * Marshals VdnTargetRemovalExceptionReason as three wide strings followed by an agent status
 * handled by VdnAgentStatusHelper, and describes it with a struct TypeCode cached on first use. As
 * a struct it writes no repository id, and VdnTargetRemovalExceptionHelper reads each of its
 * entries through read here. insert and extract wrap the same write and read under type().
 */
package oracle.sysman.vdn;

public abstract class VdnTargetRemovalExceptionReasonHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdnTargetRemovalExceptionReason extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/VdnTargetRemovalExceptionReason:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdnTargetRemovalExceptionReason value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnTargetRemovalExceptionReason read(org.omg.CORBA.portable.InputStream in) {
        VdnTargetRemovalExceptionReason value = new VdnTargetRemovalExceptionReason();
        value.reason = in.read_wstring();
        value.targetName = in.read_wstring();
        value.targetType = in.read_wstring();
        // The agent status is decoded by its own helper, so its layout on the stream is whatever
        // VdnAgentStatusHelper defines.
        value.agentStatus = VdnAgentStatusHelper.read(in);
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("targetName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("targetType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // Nests VdnAgentStatusHelper's TypeCode as member 3, so building this TypeCode also
            // builds that one.
            members[3] = new org.omg.CORBA.StructMember("agentStatus", VdnAgentStatusHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "VdnTargetRemovalExceptionReason", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdnTargetRemovalExceptionReason value) {
        // The order reason, targetName, targetType, agentStatus must match read and members 0 to 3
        // in type().
        out.write_wstring(value.reason);
        out.write_wstring(value.targetName);
        out.write_wstring(value.targetType);
        VdnAgentStatusHelper.write(out, value.agentStatus);
    }
}
