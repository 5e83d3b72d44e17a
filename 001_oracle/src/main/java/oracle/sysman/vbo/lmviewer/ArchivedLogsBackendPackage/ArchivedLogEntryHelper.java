package oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage;

/**
 * LogMiner Viewer ArchivedLogEntry Helper.
 */
public abstract class ArchivedLogEntryHelper {
    /**
     * Typecode.
     */
    private static org.omg.CORBA.TypeCode _type;
    
    /**
     * Returns the ORB.
     * 
     * @return ORB
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Extracts the value type from an Any.
     * 
     * @param any An Any.
     * @return An ArchivedLogEntry.
     */
    public static oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry extract(org.omg.CORBA.Any any) {
        // The typecode is compared before reading so that an Any holding some other type raises
        // BAD_TYPECODE instead of being misread as this struct.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        // The stream is read in the same field order that write() uses.
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for ArchivedLogEntry.
     * 
     * @return The ID.
     */
    public static String id() {
        // This repository ID is also used to build the struct typecode. Changing it makes the
        // typecode unequal to the peer's, so extract on either side will reject the value.
        return "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsBackend/ArchivedLogEntry:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value An ArchivedLogEntry.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry value) {
        // insert writes the value out and then reads it back with type(). The Any then holds both
        // the encoded data and the matching typecode that extract checks.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // If the value has a null wstring field, write fails on it before this read is reached.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return An ArchivedLogEntry.
     */
    public static oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry value = new oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry();
        // The field order must match write() exactly. The stream carries no field names, so a
        // reordered read would silently swap values between fields.
        value.dictionary = istream.read_boolean();
        // Each longlong is 64 bits and maps to a Java long, so the full range is kept.
        value.starttime = istream.read_longlong();
        value.endtime = istream.read_longlong();
        value.startscn = istream.read_wstring();
        value.endscn = istream.read_wstring();
        // An IDL long is 32 bits and maps to a Java int.
        value.threadnum = istream.read_long();
        value.sequencenum = istream.read_long();
        value.name = istream.read_wstring();
        return value;
    }

    /**
     * Returns the ArchivedLogEntry typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        // The typecode is built lazily and cached. The check is not synchronized, so two threads
        // can each build one, and both results describe the same struct.
        if (_type == null) {
            // The member order and kinds must match read() and write(), or the typecode will
            // describe data laid out differently from what is actually encoded.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
            _members[0] = new org.omg.CORBA.StructMember("dictionary", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            _members[1] = new org.omg.CORBA.StructMember("starttime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            _members[2] = new org.omg.CORBA.StructMember("endtime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            _members[3] = new org.omg.CORBA.StructMember("startscn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("endscn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[5] = new org.omg.CORBA.StructMember("threadnum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[6] = new org.omg.CORBA.StructMember("sequencenum", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[7] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // The struct is named by id(), which is what equal() in extract compares against.
            _type = _orb().create_struct_tc(oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntryHelper.id(), "ArchivedLogEntry", _members);
        }
        return _type; 
    }

    /**
     * Writes an ArchivedLogEntry into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value An ArchivedLogEntry.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry value) {
        // Both boolean and longlong are written here. A null String field reaching write_wstring
        // fails at that field, after the earlier fields have already been written to the stream.
        ostream.write_boolean(value.dictionary);
        ostream.write_longlong(value.starttime);
        ostream.write_longlong(value.endtime);
        ostream.write_wstring(value.startscn);
        ostream.write_wstring(value.endscn);
        ostream.write_long(value.threadnum);
        ostream.write_long(value.sequencenum);
        ostream.write_wstring(value.name);
    }

}
