/*
 * Marshals VdjIncompleteRemovalException. write emits the repository id, then the error code, the
 * reason and three counted arrays, and read checks that id before rebuilding the fields in the
 * same order. type describes the value as an exception TypeCode, and insert and extract pass it
 * through an Any by way of these methods.
 */
package oracle.sysman.vdj;

public abstract class VdjIncompleteRemovalExceptionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdjIncompleteRemovalException extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdj/VdjIncompleteRemovalException:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdjIncompleteRemovalException value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any is loaded from a stream that starts with the repository id, so the read called
        // by extract finds the id it checks.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdjIncompleteRemovalException read(org.omg.CORBA.portable.InputStream in) {
        // The leading string must equal id() exactly; any other repository id throws MARSHAL
        // before a single field is read.
        if (!in.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        VdjIncompleteRemovalException value = new VdjIncompleteRemovalException();
        value.errorCode = in.read_long();
        value.reason = in.read_wstring();
        {
          // Each array arrives as a count followed by that many elements. For example,
          // noPermJobIdArray {7, 9} arrives as long 2, long 7, long 9.
          int len = in.read_long();
          value.noPermJobIdArray = new int[len];
          for (int i = 0; i < len; i++)
            value.noPermJobIdArray[i] = in.read_long();
        }
        {
          int len = in.read_long();
          value.activeFixitJobIdArray = new int[len];
          for (int i = 0; i < len; i++)
            value.activeFixitJobIdArray[i] = in.read_long();
        }
        {
          int len = in.read_long();
          value.eventsThatUseFixits = new String[len];
          for (int i = 0; i < len; i++)
            value.eventsThatUseFixits[i] = in.read_wstring();
        }
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("errorCode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[1] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // A bound of 0 makes all three array sequences unbounded.
            members[2] = new org.omg.CORBA.StructMember("noPermJobIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)), null);
            members[3] = new org.omg.CORBA.StructMember("activeFixitJobIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)), null);
            members[4] = new org.omg.CORBA.StructMember("eventsThatUseFixits", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
            // This builds an exception TypeCode rather than a struct one, to match the class's
            // UserException base.
            _type = _orb().create_exception_tc(id(), "VdjIncompleteRemovalException", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdjIncompleteRemovalException value) {
        // The id goes first because read consumes it first; leaving it out would shift every later
        // field.
        out.write_string(id());
        out.write_long(value.errorCode);
        out.write_wstring(value.reason);
        // Each array's length is read here, so a null array throws NullPointerException.
        out.write_long(value.noPermJobIdArray.length);
        for (int i = 0; i < value.noPermJobIdArray.length; i++)
          out.write_long(value.noPermJobIdArray[i]);
        out.write_long(value.activeFixitJobIdArray.length);
        for (int i = 0; i < value.activeFixitJobIdArray.length; i++)
          out.write_long(value.activeFixitJobIdArray[i]);
        out.write_long(value.eventsThatUseFixits.length);
        for (int i = 0; i < value.eventsThatUseFixits.length; i++)
          out.write_wstring(value.eventsThatUseFixits[i]);
    }
}
