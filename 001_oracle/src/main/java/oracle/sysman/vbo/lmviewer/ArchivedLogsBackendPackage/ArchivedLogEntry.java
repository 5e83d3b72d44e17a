package oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage;

/**
 * LogMiner Viewer ArchivedLogEntry.
 */
public final class ArchivedLogEntry implements java.io.Serializable {
    
    /**
     * The Dictionary.
     */
    public boolean dictionary;
    
    /**
     * The Start Time.
     */
    public long starttime;
    
    /**
     * The End Time.
     */
    public long endtime;
    
    /**
     * The Start SCN.
     */
    public java.lang.String startscn;
    
    /**
     * The End SCN.
     */
    public java.lang.String endscn;
    
    /**
     * The Thread Number.
     */
    public int threadnum;
    
    /**
     * The Sequence Number.
     */
    public int sequencenum;
    
    /**
     * The Name.
     */
    public java.lang.String name;
    
    /**
     * Default Constructor.
     */
    public ArchivedLogEntry() { }
    
    /**
     * Fields Constructor.
     * 
     * @param dictionary The Dictionary.
     * @param starttime The Start Time.
     * @param endtime The End Time.
     * @param startscn The Start SCN.
     * @param endscn The End SCN.
     * @param threadnum The Thread Number.
     * @param sequencenum The Sequence Number.
     * @param name The Name.
     */
    public ArchivedLogEntry(boolean dictionary, long starttime, long endtime, java.lang.String startscn, java.lang.String endscn, int threadnum, int sequencenum, java.lang.String name) {
        // The constructor stores each argument as given, with no checks. The String fields may
        // therefore be null here, and the array in RedoLogCriteriaEntry is kept by reference
        // rather than copied.
        this.dictionary = dictionary;
        this.starttime = starttime;
        this.endtime = endtime;
        this.startscn = startscn;
        this.endscn = endscn;
        this.threadnum = threadnum;
        this.sequencenum = sequencenum;
        this.name = name;
    }
    
    /**
     * Returns this object as a string for easy debugging.
     * 
     * @return A string representation of this object. 
     */
    @Override
    public String toString() {
        // toString marshals this entry into a fresh Any through the helper, so that the ORB
        // formats it. Any null String field will therefore make toString fail inside the
        // write_wstring call.
        org.omg.CORBA.Any anyVBO = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntryHelper.insert(anyVBO, this);
        // The text returned here comes from the ORB's own Any.toString rather than from these
        // fields.
        return  anyVBO.toString();
    }

}
