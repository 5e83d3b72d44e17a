/*
 * Marshals a VxxSchedule over CORBA streams as a length-prefixed octet sequence, and moves it into
 * and out of an Any under the struct's type code. write and read must mirror each other: a long
 * count first, then one octet per byte.
 */
package oracle.sysman.vxx.vxxSchedule;

public abstract class VxxScheduleHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxxSchedule extract(org.omg.CORBA.Any any) {
        // An Any holding another type is rejected before its stream is read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/vxxSchedule/VxxSchedule:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxxSchedule value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any takes the written bytes together with the struct type code, so extract accepts
        // it later.
        any.read_value(out.create_input_stream(), type());
    }

    public static VxxSchedule read(org.omg.CORBA.portable.InputStream in) {
        VxxSchedule value = new VxxSchedule();
        // The count read first sizes the array.
        value.notificationSchedule = new byte[in.read_long()];
        for (int i8 = 0; i8 < value.notificationSchedule.length; i8++) {
            value.notificationSchedule[i8] = in.read_octet();
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on first use and then kept in _type for later calls.
        if (_type == null) {
            _type = _orb().create_struct_tc(id(), "VxxSchedule",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("notificationSchedule", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxxSchedule value) {
        // notificationSchedule must not be null; its length is written first, as the count that
        // read expects.
        out.write_long(value.notificationSchedule.length);
        for (int i8 = 0; i8 < value.notificationSchedule.length; i8++) {
            out.write_octet(value.notificationSchedule[i8]);
        }
    }
}
