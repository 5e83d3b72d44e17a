package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer LogMinerColumnEntry.
 */
@SuppressWarnings("serial")
public final class LogMinerColumnEntry implements java.io.Serializable {
    
    /**
     * Column Name.
     */
    public java.lang.String name;
    
    /**
     * Column Type.
     */
    public java.lang.String type;
    
    /**
     * Default Constructor.
     */
    public LogMinerColumnEntry() { }
    
    /**
     * Fields Constructor.
     * 
     * @param name Column Name.
     * @param type Column Type.
     */
    public LogMinerColumnEntry(java.lang.String name, java.lang.String type) {
        // Both Strings are stored as passed. Either may be null until the entry is marshalled,
        // which then fails.
        this.name = name;
        this.type = type;
    }
    
    /**
     * Returns this object as a string for easy debugging.
     * 
     * @return A string representation of this object. 
     */
    @Override
    public String toString() {
        // A null field makes this debugging toString throw, because it writes the entry into an
        // Any.
        org.omg.CORBA.Any anyVBO = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntryHelper.insert(anyVBO, this);
        return  anyVBO.toString();
    }

}
