package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer RedoLogFileEntry.
 */
@SuppressWarnings("serial")
public final class RedoLogFileEntry implements java.io.Serializable {
    
    /**
     * The Name.
     */
    public java.lang.String name;
    
    /**
     * The Start Time.
     */
    public java.lang.String starttime;
    
    /**
     * The End Time.
     */
    public java.lang.String endtime;
    
    /**
     * The Start SCN.
     */
    public java.lang.String startscn;
    
    /**
     * The End SCN.
     */
    public java.lang.String endscn;
    
    /**
     * The Dictionary.
     */
    public boolean dictionary;
    
    /**
     * Default Constructor.
     */
    public RedoLogFileEntry() { }
    
    /**
     * Fields Constructor.
     * 
     * @param name The Name.
     * @param starttime The Start Time.
     * @param endtime The End Time.
     * @param startscn The Start SCN.
     * @param endscn The End SCN.
     * @param dictionary The Dictionary.
     */
    public RedoLogFileEntry(java.lang.String name, java.lang.String starttime, java.lang.String endtime, java.lang.String startscn, java.lang.String endscn, boolean dictionary) {
        // The time and SCN fields are Strings here, unlike the longlong times in ArchivedLogEntry,
        // and none of them is checked.
        this.name = name;
        this.starttime = starttime;
        this.endtime = endtime;
        this.startscn = startscn;
        this.endscn = endscn;
        this.dictionary = dictionary;
    }
    
    /**
     * Returns this object as a string for easy debugging.
     * 
     * @return A string representation of this object. 
     */
    @Override
    public String toString() {
        // Any null String field makes this toString throw during marshalling.
        org.omg.CORBA.Any anyVBO = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntryHelper.insert(anyVBO, this);
        return  anyVBO.toString();
    }

}
