/*
 * Static marshalling for VdeOccurrenceExistsException. write puts the repository id, the
 * occurrence count and each occurrence on a stream; read checks the id and rebuilds them in the
 * same order. insert and extract move the exception in and out of an Any, and the Any is tagged
 * with the type code that type builds once and then reuses.
 */
package oracle.sysman.vde;

public abstract class VdeOccurrenceExistsExceptionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdeOccurrenceExistsException extract(org.omg.CORBA.Any any) {
        // An Any holding any other type code is refused with BAD_TYPECODE before any bytes are
        // read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vde/VdeOccurrenceExistsException:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdeOccurrenceExistsException value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Writes into a scratch stream, then loads that stream back into the Any together with the
        // exception's type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdeOccurrenceExistsException read(org.omg.CORBA.portable.InputStream in) {
        // The repository id must come first, matching write; any other string stops the read with
        // MARSHAL.
        if (!in.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        VdeOccurrenceExistsException value = new VdeOccurrenceExistsException();
        {
          // For example, a count of 2 makes a two-slot array and reads two occurrence structs in
          // turn. A count of 0 gives an empty array.
          int len = in.read_long();
          value.occurrences = new VdePendingEventOccurrence[len];
          for (int i = 0; i < len; i++)
            value.occurrences[i] = VdePendingEventOccurrenceHelper.read(in);
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            // A sequence bound of 0 means unbounded in CORBA.
            members[0] = new org.omg.CORBA.StructMember("occurrences", _orb().create_sequence_tc(0, VdePendingEventOccurrenceHelper.type()), null);
            _type = _orb().create_exception_tc(id(), "VdeOccurrenceExistsException", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdeOccurrenceExistsException value) {
        out.write_string(id());
        // The field occurrences must not be null here, or the length call throws.
        out.write_long(value.occurrences.length);
        for (int i = 0; i < value.occurrences.length; i++)
          VdePendingEventOccurrenceHelper.write(out, value.occurrences[i]);
    }
}
