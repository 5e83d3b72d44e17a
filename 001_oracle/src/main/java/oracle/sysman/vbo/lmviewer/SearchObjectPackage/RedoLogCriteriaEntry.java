package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer RedoLogCriteriaEntry.
 */
@SuppressWarnings("serial")
public final class RedoLogCriteriaEntry implements java.io.Serializable {
    
    /**
     * Criteria Type.
     */
    public int type;
    
    /**
     * Criteria ID.
     */
    public int searchID;
    
    /**
     * Dictionary Type
     */
    public int dictType;
    
    /**
     * Dictionary Name.
     */
    public java.lang.String dictName;
    
    /**
     * Redo Logs Check Boolean Flag
     */
    public boolean useSameRedoLogFiles;
    
    /**
     * A list of Redo Logs to analyse
     */
    public java.lang.String[] redoLogs;
    
    /**
     * Default Constructor.
     */
    public RedoLogCriteriaEntry() { }
    
    /**
     * Fields Constructor.
     * 
     * @param type Criteria Type.
     * @param searchID Criteria ID.
     * @param dictType Dictionary Type.
     * @param dictName Dictionary Name.
     * @param useSameRedoLogFiles Redo Logs Check Boolean Flag.
     * @param redoLogs A list of Redo Logs to analyse.
     */
    public RedoLogCriteriaEntry(int type, int searchID, int dictType, java.lang.String dictName, boolean useSameRedoLogFiles, java.lang.String[] redoLogs) {
        // The redoLogs array is stored by reference, so later changes to the caller's array show
        // up in this entry.
        this.type = type;
        this.searchID = searchID;
        this.dictType = dictType;
        this.dictName = dictName;
        this.useSameRedoLogFiles = useSameRedoLogFiles;
        this.redoLogs = redoLogs;
    }
    
    /**
     * Returns this object as a string for easy debugging.
     * 
     * @return A string representation of this object. 
     */
    @Override
    public String toString() {
        // A null dictName, a null redoLogs array, or a null element in it makes toString throw.
        org.omg.CORBA.Any anyVBO = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper.insert(anyVBO, this);
        return  anyVBO.toString();
    }

}
