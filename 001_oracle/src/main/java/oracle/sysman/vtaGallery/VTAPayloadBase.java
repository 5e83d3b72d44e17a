package oracle.sysman.vtaGallery;

/**
 * Supplies children by index to a tree node; indexes run from 0 to getNumChildren() - 1 after
 * getChildren() has run.
 */
public abstract class VTAPayloadBase {
    /*
     *  Stores the session the payload works with
     */
    protected Object m_session = null;
    
    // Controls whether the object can display its children
    protected boolean m_enabled = true;

    /**
     * Null until setGridDataSourceAction is called.
     */
    protected String m_gridDataSourceAction = null;
    
     /** 
     * Disables the payload, so that its children
     * are no longer accessible
     */
    public void disable( ) {
        // A disabled payload is skipped by the tree on expansion, which keeps children from being
        // fetched and added twice.
        setEnabled(false);
    }
     /**   
     * Returns the class name of the nth child of 
     * the object that the payload represents 
     */
    public abstract String getChildClassName (int index);
    
     /**   
     * Returns the label of the nth child of 
     * the object that the payload represents 
     */
    public abstract String getChildLabel (int index);
    
     /*
     *  Returns the collaborating payload for the
     *  nth child of the object that the payload represents 
     */
    public abstract VTAPayloadBase getChildPayload (int index);
    
    /**
     * Returns the index of the state icon for the given object
     */
    public int getChildStateIconIndex(int index) { return -1; }  
    /**   
     * Returns the type of the nth child of 
     * the object that the payload represents 
     */
    public abstract int getChildType(int index);
    /**   
     * Retrieves children for the abstract object 
     * the payload represents
     */
    public abstract void getChildren() throws Exception;
    /**   
     * Returns the requested field of the nth child object 
     * the object that the payload represents 
     */
    public abstract String getField (int index, int column);
      
    public String getGridDataSourceAction() {
        return m_gridDataSourceAction;
    }
   
    /**   
     * Returns the number of children of the abstract object. 
     */
    public abstract int getNumChildren();
   /*
    * Returns the name of the nth child of the object
     * that the payload represents 
    */
    public String getObjName (int index){
        // Column 0 of a child's fields is taken as its name.
        return getField(index,0);
    }
   /*
    * Returns the collaborating session for the payload  
    */
    protected Object getSessionBase() {
        // Starts out null until setSession is called.
        return m_session;
    }
    
    public boolean isEnabled() {
        return m_enabled;
    }
    /** 
     * Controls whether the children can be explored 
     * for the object represented by the payload
     */
    public void setEnabled(boolean enabled) {
        // The tree clears this after loading children and sets it again when a collapsed node is
        // cleaned up, allowing a new fetch.
        m_enabled = enabled;
    }
     
    public void setGridDataSourceAction(String s) {
        m_gridDataSourceAction = s;
    }
   /*
    * Sets the session that the payload is 
    * collaborating with
    */ 
    public void setSession(Object session) {
        m_session = session;
    }
}
