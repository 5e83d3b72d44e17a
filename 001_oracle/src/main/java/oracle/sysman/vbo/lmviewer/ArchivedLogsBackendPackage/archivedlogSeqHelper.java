package oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage;

/**
 * LogMiner Viewer archivedlogSeq Helper.
 */
public abstract class archivedlogSeqHelper {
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
     * @return An ArchivedLogEntry array.
     */
    public static oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry[] extract(org.omg.CORBA.Any any) {
        // A bare ArchivedLogEntry Any, or any other type, fails this check with BAD_TYPECODE.
        if (! any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    /**
     * Returns the ID for archivedlogSeq.
     * 
     * @return The ID.
     */
    public static java.lang.String id() {
        // The ID names the alias. Peers must use the same alias ID for the typecodes to compare
        // equal.
        return "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsBackend/archivedlogSeq:1.0";
    }

    /**
     * Inserts the value type into an Any.
     * 
     * @param any An Any.
     * @param value An ArchivedLogEntry array.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry[] value) {
        // The array goes through the stream so that the Any carries the alias typecode, not the
        // bare sequence typecode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the value type from a stream.
     * 
     * @param istream A stream to read from.
     * @return An ArchivedLogEntry array.
     */
    public static oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry[] read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry value[] = null;
        // The count is read first and comes from the stream unchecked. A negative value throws
        // NegativeArraySizeException, and zero yields an empty array.
        int length = istream.read_long();
        // The array is sized to the declared length before any entry is read.
        value = new oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry[length];
        // Each element is read in turn. A stream with fewer entries than its count fails partway
        // through.
        for (int i = 0;i < value.length; ++i) {
            value[i] = oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntryHelper.read(istream);
        }
        return value;
    }

    /**
     * Returns the archivedlogSeq typecode.
     * 
     * @return The typecode.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes this an unbounded sequence, so write() imposes no maximum length.
            org.omg.CORBA.TypeCode code = _orb().create_sequence_tc(0, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntryHelper.type());
            // Wrapping the sequence in an alias gives it the archivedlogSeq name that extract
            // compares against.
            _type = _orb().create_alias_tc(oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.archivedlogSeqHelper.id(), "archivedlogSeq", code);
        }
        return _type; 
    }

    /**
     * Writes an ArchivedLogEntry array into a stream.
     * 
     * @param ostream A stream to write to.
     * @param value An ArchivedLogEntry array.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry[] value) {
        // The length prefix must come before the elements, because read() sizes its array from it.
        // A null array fails here, and a null element fails inside the entry's own write.
        ostream.write_long(value.length);
        for (int i = 0;i < value.length; ++i) {
            oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntryHelper.write(ostream, value[i]);
        }
    }
    
}
