/*
 * Marshals BlackoutScheduleStruct as its eight fields in declaration order, with no leading
 * repository id. name and schedule go as wide strings, targetId and actionItem as CORBA longs,
 * target and duration through their own helpers, and the two flags as booleans. type() builds a
 * struct type code listing the same members, so read, write and type() must agree field for field.
 */
package oracle.sysman.vdn;

public abstract class BlackoutScheduleStructHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static BlackoutScheduleStruct extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/BlackoutScheduleStruct:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, BlackoutScheduleStruct value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Fields are read in exactly the order write emits them. Swapping isInherited and status here
     * would silently exchange the two flags, since both are booleans.
     */
    public static BlackoutScheduleStruct read(org.omg.CORBA.portable.InputStream in) {
        BlackoutScheduleStruct value = new BlackoutScheduleStruct();
        value.name = in.read_wstring();
        value.targetId = in.read_long();
        value.target = VdnTargetHelper.read(in);
        value.isInherited = in.read_boolean();
        value.status = in.read_boolean();
        value.schedule = in.read_wstring();
        value.duration = VdnDurationStructHelper.read(in);
        // actionItem travels as a CORBA long, which maps to a Java int, so any int value passes
        // through without a range check.
        value.actionItem = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and cached in _type; the nested target and duration type codes
        // come from their own helpers.
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[8];
            members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("targetId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("target", VdnTargetHelper.type(), null);
            members[3] = new org.omg.CORBA.StructMember("isInherited", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[4] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[5] = new org.omg.CORBA.StructMember("schedule", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[6] = new org.omg.CORBA.StructMember("duration", VdnDurationStructHelper.type(), null);
            members[7] = new org.omg.CORBA.StructMember("actionItem", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "BlackoutScheduleStruct", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, BlackoutScheduleStruct value) {
        out.write_wstring(value.name);
        out.write_long(value.targetId);
        // target and duration are written inline through their helpers, between targetId and
        // isInherited, matching read.
        VdnTargetHelper.write(out, value.target);
        out.write_boolean(value.isInherited);
        out.write_boolean(value.status);
        out.write_wstring(value.schedule);
        VdnDurationStructHelper.write(out, value.duration);
        out.write_long(value.actionItem);
    }
}
