package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * LogMiner Viewer DisplayColumnEntry.
 */
@SuppressWarnings("serial")
public final class DisplayColumnEntry implements java.io.Serializable {
    
    /**
     * Column Name.
     */
    public java.lang.String name;
    
    /**
     * Column Display Order.
     */
    public int roworder;
    
    /**
     * Column Display Status.
     */
    public int isvisible;
    
    /**
     * Column Display Name.
     */
    public java.lang.String displayname;
    
    /**
     * Default Constructor.
     */
    public DisplayColumnEntry() { }
    
    /**
     * Fields Constructor.
     * 
     * @param name Column Name.
     * @param roworder Column Display Order.
     * @param isvisible Column Display Status.
     * @param displayname Column Display Name.
     */
    public DisplayColumnEntry(java.lang.String name, int roworder, int isvisible, java.lang.String displayname) {
        // Each argument is stored as given. The Strings may be null until the entry is marshalled,
        // and marshalling then fails.
        this.name = name;
        this.roworder = roworder;
        this.isvisible = isvisible;
        this.displayname = displayname;
    }
    
    /**
     * Returns this object as a string for easy debugging.
     * 
     * @return A string representation of this object. 
     */
    @Override
    public String toString() {
        // toString goes through an ORB Any, so a null name or displayname makes it throw.
        org.omg.CORBA.Any anyVBO = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntryHelper.insert(anyVBO, this);
        return  anyVBO.toString();
    }

}
