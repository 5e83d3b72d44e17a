package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer RedoLogFileEntry Helper.
 */
public abstract class RedoLogFileEntryHelper {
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
     * @return A RedoLogFileEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry extract(org.omg.CORBA.Any any) {
        // A mismatched typecode raises BAD_TYPECODE before any data is read.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for RedoLogFileEntry.
     * 
     * @return The ID.
     */
    public static String id() {
        // Both sides must use this exact ID for their typecodes to compare equal.
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/RedoLogFileEntry:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value A RedoLogFileEntry.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry value) {
        // The Any ends up holding both the encoded entry and its typecode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return A RedoLogFileEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry();
        // Five wstrings are followed by a boolean. The order must match write() and type(), since
        // swapping two of the wstrings would go undetected.
        value.name = istream.read_wstring();
        value.starttime = istream.read_wstring();
        value.endtime = istream.read_wstring();
        value.startscn = istream.read_wstring();
        value.endscn = istream.read_wstring();
        value.dictionary = istream.read_boolean();
        return value;
    }

    /**
     * Returns the RedoLogFileEntry typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        // The typecode is cached lazily and without a lock, and a duplicate build gives an equal
        // result.
        if (_type == null) {
            // The member order must stay in step with read() and write().
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("starttime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[2] = new org.omg.CORBA.StructMember("endtime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[3] = new org.omg.CORBA.StructMember("startscn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("endscn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[5] = new org.omg.CORBA.StructMember("dictionary", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntryHelper.id(), "RedoLogFileEntry", _members);
        }
        return _type; 
    }

    /**
     * Writes a RedoLogFileEntry into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value A RedoLogFileEntry.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry value) {
        // The name, times and SCNs must all be non-null for write_wstring to succeed.
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.starttime);
        ostream.write_wstring(value.endtime);
        ostream.write_wstring(value.startscn);
        ostream.write_wstring(value.endscn);
        ostream.write_boolean(value.dictionary);
    }

}
