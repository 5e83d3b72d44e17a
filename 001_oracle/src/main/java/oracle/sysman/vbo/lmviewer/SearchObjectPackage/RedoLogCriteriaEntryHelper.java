package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer RedoLogCriteriaEntry Helper.
 */
public abstract class RedoLogCriteriaEntryHelper {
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
     * @return A RedoLogCriteriaEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry extract(org.omg.CORBA.Any any) {
        // Only an Any with this struct's typecode is read; anything else raises BAD_TYPECODE.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for RedoLogCriteriaEntry.
     * 
     * @return The ID.
     */
    public static String id() {
        // This ID identifies the struct in its typecode and must agree with the peer's for extract
        // to accept values.
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/RedoLogCriteriaEntry:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value A RedoLogCriteriaEntry.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry value) {
        // Loading through a stream makes the Any carry the typecode that extract later checks.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return A RedoLogCriteriaEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry();
        // The read order must mirror write() field for field, because three ints come first and
        // any mix-up between them goes undetected.
        value.type = istream.read_long();
        value.searchID = istream.read_long();
        value.dictType = istream.read_long();
        value.dictName = istream.read_wstring();
        value.useSameRedoLogFiles = istream.read_boolean();
        // The redoLogs field is decoded by stringSeqHelper, so its encoding has to agree with the
        // inline sequence typecode built in type().
        value.redoLogs = oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper.read(istream);
        return value;
    }

    /**
     * Returns the RedoLogCriteriaEntry typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        // The typecode is cached on first use without synchronization, and repeated builds are
        // equivalent.
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
            _members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[1] = new org.omg.CORBA.StructMember("searchID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[2] = new org.omg.CORBA.StructMember("dictType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[3] = new org.omg.CORBA.StructMember("dictName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("useSameRedoLogFiles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            // redoLogs is described inline as an unbounded sequence of wstring (bound 0) rather
            // than through an alias.
            _members[5] = new org.omg.CORBA.StructMember("redoLogs", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)), null);
            _type = _orb().create_struct_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper.id(), "RedoLogCriteriaEntry", _members);
        }
        return _type; 
    }

    /**
     * Writes a RedoLogCriteriaEntry into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value A RedoLogCriteriaEntry.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry value) {
        ostream.write_long(value.type);
        ostream.write_long(value.searchID);
        ostream.write_long(value.dictType);
        ostream.write_wstring(value.dictName);
        ostream.write_boolean(value.useSameRedoLogFiles);
        // This field is written last because read() reads it last. A null array fails in the
        // sequence helper.
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper.write(ostream, value.redoLogs);
    }

}
