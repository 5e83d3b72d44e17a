/*
 * Marshals BlackoutPeriodStruct field by field in declaration order. target goes through
 * VdnTargetHelper, targetId as a long, the two flags as booleans, then schedules as a count
 * followed by each element. read, write and type() must list the same fields in the same order, or
 * a peer misreads every later field. No repository id is written ahead of the fields.
 */
package oracle.sysman.vdn;

public abstract class BlackoutPeriodStructHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static BlackoutPeriodStruct extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/BlackoutPeriodStruct:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, BlackoutPeriodStruct value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static BlackoutPeriodStruct read(org.omg.CORBA.portable.InputStream in) {
        BlackoutPeriodStruct value = new BlackoutPeriodStruct();
        value.target = VdnTargetHelper.read(in);
        value.targetId = in.read_long();
        value.targetTotalBlackout = in.read_boolean();
        value.parentTotalBlackout = in.read_boolean();
        {
          // The count from the stream sizes the array directly; a count of 0 gives an empty array,
          // not null.
          int len = in.read_long();
          value.schedules = new BlackoutScheduleStruct[len];
          for (int i = 0; i < len; i++)
            value.schedules[i] = BlackoutScheduleStructHelper.read(in);
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("target", VdnTargetHelper.type(), null);
            members[1] = new org.omg.CORBA.StructMember("targetId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("targetTotalBlackout", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[3] = new org.omg.CORBA.StructMember("parentTotalBlackout", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            // Bound 0 in create_sequence_tc means the schedule sequence is unbounded.
            members[4] = new org.omg.CORBA.StructMember("schedules", _orb().create_sequence_tc(0, BlackoutScheduleStructHelper.type()), null);
            _type = _orb().create_struct_tc(id(), "BlackoutPeriodStruct", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, BlackoutPeriodStruct value) {
        VdnTargetHelper.write(out, value.target);
        out.write_long(value.targetId);
        out.write_boolean(value.targetTotalBlackout);
        out.write_boolean(value.parentTotalBlackout);
        // write reads schedules.length, so schedules must be non-null before writing; a struct
        // from the no-argument constructor must be filled first.
        out.write_long(value.schedules.length);
        for (int i = 0; i < value.schedules.length; i++)
          BlackoutScheduleStructHelper.write(out, value.schedules[i]);
    }
}
