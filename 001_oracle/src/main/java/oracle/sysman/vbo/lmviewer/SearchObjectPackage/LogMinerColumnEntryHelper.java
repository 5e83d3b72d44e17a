package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer LogMinerColumnEntry Helper.
 */
public abstract class LogMinerColumnEntryHelper {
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
     * @return A LogMinerColumnEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry extract(org.omg.CORBA.Any any) {
        // The Any is accepted only if it carries this struct's exact typecode.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for LogMinerColumnEntry.
     * 
     * @return The ID.
     */
    public static String id() {
        // Changing this ID makes the typecode differ, so values from a peer using the old ID fail
        // extract.
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/LogMinerColumnEntry:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value A LogMinerColumnEntry.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry value) {
        // insert writes the value and reads it back so that the Any holds the value together with
        // type().
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return A LogMinerColumnEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry();
        // The name is read before the type, mirroring write(). The two are both wstrings, so
        // swapping the order would not fail and would instead exchange their contents.
        value.name = istream.read_wstring();
        value.type = istream.read_wstring();
        return value;
    }

    /**
     * Returns the LogMinerColumnEntry typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        // The lazily cached typecode is not synchronized, and duplicate builds are harmless.
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntryHelper.id(), "LogMinerColumnEntry", _members);
        }
        return _type; 
    }

    /**
     * Writes a LogMinerColumnEntry into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value A LogMinerColumnEntry.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry value) {
        // Neither field may be null when written.
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.type);
    }

}
