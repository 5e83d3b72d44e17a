package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer ResultsCriteriaEntry.
 */
@SuppressWarnings("serial")
public final class ResultsCriteriaEntry implements java.io.Serializable {
    
    /**
     * Criteria Type.
     */
    public int type;
    
    /**
     * Criteria ID.
     */
    public int searchID;
    
    /**
     * Criteria Timestamp.
     */
    public long searchTime;
    
    /**
     * SQL SELECT Statement.
     */
    public java.lang.String SQLselect;
    
    /**
     * SQL Describe Statement.
     */
    public java.lang.String SQLdescribe;
    
    /**
     * Default Constructor.
     */
    public ResultsCriteriaEntry() { }
    
    /**
     * Fields Constructor.
     * 
     * @param type Criteria Type.
     * @param searchID Criteria ID.
     * @param searchTime Criteria Timestamp.
     * @param SQLselect SQL SELECT Statement.
     * @param SQLdescribe SQL Describe Statement.
     */
    public ResultsCriteriaEntry(int type, int searchID, long searchTime, java.lang.String SQLselect, java.lang.String SQLdescribe) {
        // The values are stored unchecked, and the SQL Strings may be null until the entry is
        // marshalled.
        this.type = type;
        this.searchID = searchID;
        this.searchTime = searchTime;
        this.SQLselect = SQLselect;
        this.SQLdescribe = SQLdescribe;
    }
    
    /**
     * Returns this object as a string for easy debugging.
     * 
     * @return A string representation of this object. 
     */
    @Override
    public String toString() {
        // A null SQLselect or SQLdescribe makes this toString throw, because it marshals into an
        // Any.
        org.omg.CORBA.Any anyVBO = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper.insert(anyVBO, this);
        return  anyVBO.toString();
    }

}
