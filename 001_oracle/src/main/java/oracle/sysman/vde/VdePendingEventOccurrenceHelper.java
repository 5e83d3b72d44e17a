/*
 * Static marshalling for the VdePendingEventOccurrence struct. write and read handle the six
 * fields in one fixed order: two CORBA longs, then four wide strings. insert and extract wrap that
 * in an Any tagged with the struct type code, which type builds on first use and caches. The
 * sequence and exception helpers reuse read, write and type for each element.
 */
package oracle.sysman.vde;

public abstract class VdePendingEventOccurrenceHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdePendingEventOccurrence extract(org.omg.CORBA.Any any) {
        // Only an Any whose type code equals this struct's is accepted; otherwise BAD_TYPECODE is
        // thrown.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vde/VdePendingEventOccurrence:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdePendingEventOccurrence value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Loads the written bytes back into the Any along with the struct type code, so the Any is
        // typed.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Unlike the exception helper, this read expects no repository id in front; the fields start
     * straight away.
     */
    public static VdePendingEventOccurrence read(org.omg.CORBA.portable.InputStream in) {
        VdePendingEventOccurrence value = new VdePendingEventOccurrence();
        value.eventId = in.read_long();
        value.monitorId = in.read_long();
        // The strings are read as wide strings, matching write_wstring and the tk_wstring members
        // below.
        value.eventName = in.read_wstring();
        value.owner = in.read_wstring();
        value.targetName = in.read_wstring();
        value.targetType = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The member order must match the field order of read and write, or an Any's contents
            // would be read under the wrong names.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
            members[0] = new org.omg.CORBA.StructMember("eventId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[1] = new org.omg.CORBA.StructMember("monitorId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("eventName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("targetName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[5] = new org.omg.CORBA.StructMember("targetType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VdePendingEventOccurrence", members);
        }
        return _type;
    }

    /**
     * Changing the order here requires the same change in read and in type.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VdePendingEventOccurrence value) {
        out.write_long(value.eventId);
        out.write_long(value.monitorId);
        out.write_wstring(value.eventName);
        out.write_wstring(value.owner);
        out.write_wstring(value.targetName);
        out.write_wstring(value.targetType);
    }
}
