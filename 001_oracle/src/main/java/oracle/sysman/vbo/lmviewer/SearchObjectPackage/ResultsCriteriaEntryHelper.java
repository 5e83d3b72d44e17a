package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer ResultsCriteriaEntry Helper.
 */
public abstract class ResultsCriteriaEntryHelper {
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
     * @return A ResultsCriteriaEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry extract(org.omg.CORBA.Any any) {
        // An Any holding some other type raises BAD_TYPECODE.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for ResultsCriteriaEntry.
     * 
     * @return The ID.
     */
    public static String id() {
        // The ID goes into the struct typecode. A mismatch with the peer makes extract reject the
        // value.
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/ResultsCriteriaEntry:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value A ResultsCriteriaEntry.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry value) {
        // The value is written and read back so that the Any carries this struct's typecode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return A ResultsCriteriaEntry.
     */
    public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry();
        // Two 32-bit ints come before the 64-bit searchTime. The sizes and order must match
        // write() or every later field is misread.
        value.type = istream.read_long();
        value.searchID = istream.read_long();
        value.searchTime = istream.read_longlong();
        value.SQLselect = istream.read_wstring();
        value.SQLdescribe = istream.read_wstring();
        return value;
    }

    /**
     * Returns the ResultsCriteriaEntry typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        // The typecode is built lazily and cached without synchronization, and any duplicate build
        // is equivalent.
        if (_type == null) {
            // The five members must match read() and write() in order and kind.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
            _members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[1] = new org.omg.CORBA.StructMember("searchID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[2] = new org.omg.CORBA.StructMember("searchTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            _members[3] = new org.omg.CORBA.StructMember("SQLselect", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[4] = new org.omg.CORBA.StructMember("SQLdescribe", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper.id(), "ResultsCriteriaEntry", _members);
        }
        return _type; 
    }

    /**
     * Writes a ResultsCriteriaEntry into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value A ResultsCriteriaEntry.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry value)  {
        // Both SQL strings must be non-null when written.
        ostream.write_long(value.type);
        ostream.write_long(value.searchID);
        ostream.write_longlong(value.searchTime);
        ostream.write_wstring(value.SQLselect);
        ostream.write_wstring(value.SQLdescribe);
    }

}
