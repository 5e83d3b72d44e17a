/*
 * Reads and writes VdvNotifiableUser on CORBA streams and wraps it in Any values. The struct is
 * the user name followed by the schedule, whose encoding and type code come from
 * VxxScheduleHelper, so read and write must keep that same order. type() builds the struct type
 * code once and caches it.
 */
package oracle.sysman.vdv;

public abstract class VdvNotifiableUserHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvNotifiableUser extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvNotifiableUser:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvNotifiableUser value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvNotifiableUser read(org.omg.CORBA.portable.InputStream in) {
        VdvNotifiableUser value = new VdvNotifiableUser();
        value.userName = in.read_wstring();
        // The schedule starts right after the name on the stream, so VxxScheduleHelper continues
        // reading from that same position.
        value.schedule = oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.read(in);
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember("userName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // The nested type code comes from VxxScheduleHelper, so a change there also changes
            // this struct's type code.
            members[1] = new org.omg.CORBA.StructMember("schedule", oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "VdvNotifiableUser", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvNotifiableUser value) {
        out.write_wstring(value.userName);
        oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.write(out, value.schedule);
    }
}
