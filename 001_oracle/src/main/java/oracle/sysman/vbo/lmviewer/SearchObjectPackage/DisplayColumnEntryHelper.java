package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer DisplayColumnEntry Helper.
 */
public abstract class DisplayColumnEntryHelper {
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
     * @return A DisplayColumnEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry extract(org.omg.CORBA.Any any) {
        // An Any of any other type fails here with BAD_TYPECODE rather than being decoded.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for DisplayColumnEntry.
     * 
     * @return The ID.
     */
    public static String id() {
        // The repository ID is part of the typecode. It must match on both ends for extract to
        // accept values sent by the other side.
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/DisplayColumnEntry:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value A DisplayColumnEntry.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry value) {
        // The Any is loaded through a stream so that it carries both the data and this struct's
        // typecode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return A DisplayColumnEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry();
        // The read order (name, roworder, isvisible, displayname) must mirror write(), because the
        // encoding holds only the values.
        value.name = istream.read_wstring();
        value.roworder = istream.read_long();
        // isvisible is carried as a 32-bit integer, not a boolean, so any int value passes through
        // unchanged.
        value.isvisible = istream.read_long();
        value.displayname = istream.read_wstring();
        return value;
    }

    /**
     * Returns the DisplayColumnEntry typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        // The typecode is cached after the first build. The unsynchronized check may build it more
        // than once under concurrency, and each build is equivalent.
        if (_type == null) {
            // The members must list the same four fields, in the same order and with the same
            // kinds, as read() and write().
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("roworder", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[2] = new org.omg.CORBA.StructMember("isvisible", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[3] = new org.omg.CORBA.StructMember("displayname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntryHelper.id(), "DisplayColumnEntry", _members);
        }
        return _type; 
    }

    /**
     * Writes a DisplayColumnEntry into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value A DisplayColumnEntry.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry value) {
        // A null name or displayname fails in write_wstring.
        ostream.write_wstring(value.name);
        ostream.write_long(value.roworder);
        ostream.write_long(value.isvisible);
        ostream.write_wstring(value.displayname);
    }

}
