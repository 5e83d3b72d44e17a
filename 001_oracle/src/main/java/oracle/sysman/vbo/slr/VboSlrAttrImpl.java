package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Framework mapped implementation for: VboSlrAttr.
 */ 
public class VboSlrAttrImpl 
    extends VboDBObjectImpl
    implements VboSlrAttrOperations
{
    //
    // Instance attribute for VboSlrAttr.
    //
    VboSlrAttributes  m_current  = new VboSlrAttributes();
    /**
     * m_original stays at its defaults, because setOriginal and doSQL are empty.
     */
    VboSlrAttributes  m_original = new VboSlrAttributes();
    
    //
    // Default Constructor
    //
    public VboSlrAttrImpl(){    }
    /**
     * Constructor specific to Vbo
     */    
   public VboSlrAttrImpl(boolean firstTime)
   {
       // The firstTime flag is ignored.
       this();
   } 
    
    //
    // Attribute setters and getters for VboSlrAttrImpl.
    //
    /*
     * Getter and setter for member: m_bShowWelcome.
     */
    
    public boolean getShowWelcome()
    {
        return m_current.m_bShowWelcome;
    }

    public void setShowWelcome ( boolean m_bShowWelcome)
    {
        m_current.m_bShowWelcome = m_bShowWelcome;
    }
    
    //
    // Operations for VboSlrAttrImpl: doSQL
    //
    protected void doSQL( short command) {  

    }
    
    //
    // Operations for VboSlrAttrImpl: getCurrent
    //
    protected oracle.sysman.vbo.VboAttributesObject getCurrent (){
        return m_current; }
    
    //
    // Operations for VboSlrAttrImpl: getImplObject
    //
    protected oracle.sysman.vbo.VboObjectImpl getImplObject (oracle.sysman.vbo.VboObject target){  
       // Only works for targets made by getTieObject; any other VboObject throws
       // ClassCastException.
       return (oracle.sysman.vbo.VboObjectImpl)
                          ( 
                            ( (_tie_VboSlrAttr) target )._delegate() )
                            ;
    }
    
    //
    // Operations for VboSlrAttrImpl: getOriginal
    //
    protected oracle.sysman.vbo.VboAttributesObject getOriginal (){
        return m_original; }
    
    //
    // Operations for VboSlrAttrImpl: getTieObject
    //
    public oracle.sysman.vbo.VboObject getTieObject(){  
        // A new tie is made on each call, all delegating to this one implementation.
        return new _tie_VboSlrAttr( this);
    }
    
    //
    // Operations for VboSlrAttrImpl: initCreating
    //
    public void initCreating (
	java.util.Locale l, 
	oracle.sysman.vdb.VdbAutoCommitSession srvSession)
    throws oracle.sysman.vbo.VboInitFailureException
    {
        super.initCreating ( l, srvSession);
    }
    
    //
    // Operations for VboSlrAttrImpl: initFromDataSource
    //
    protected void initFromDataSource (int from)
    throws oracle.sysman.vbo.VboInitFailureException{
        try
        {
            initWelcome();
        }
        catch(Exception e)
        {
            VxxtTRACE.out(e);
            // Any load failure becomes an init failure; the cause goes to the trace only.
            throw new VboInitFailureException (0, "Needs to be fixed", new java.lang.String [] {});
        }
    }
    
    /**
     * Initialize internal object with state from data source
     */
    protected void initWelcome() throws VboInitFailureException
    {
        try
        {
            VdbStatement stmt;
            stmt = createStatement( VboSlrSQLList.sqlList.getSQLItem("GetShowWelcome"));
            
            VdbResultSet rset = executeQuery(stmt);
            
            // Only the first row is read; extra rows in the state table are ignored.
            if(rset.next())
            {
                m_current.m_bShowWelcome = rset.getBoolean(1);
            }
            else
            {
                // An empty state table is treated as an init failure.
                throw new VboInitFailureException (0, "Requested setting does not exist", new java.lang.String [] {});
            }
            // The statement is closed only on success; if the query throws, it stays open.
            stmt.close(); 
        }
        catch (Exception e)
        {
           VxxtTRACE.out(e);
           throw new VboInitFailureException(0, "Needs to be fixed", new java.lang.String [] {});
        }
    }
    
    //
    // Operations for VboSlrAttrImpl: removeFromDataSource
    //
    public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException{}
    
    //
    // Operations for VboSlrAttrImpl: saveSelectiveState
    //
    public void saveSelectiveState (int since){
        super.saveSelectiveState( since);
    }
    
    //
    // Operations for VboSlrAttrImpl: saveState
    //
    protected void saveState() {  
        super.saveState();
    }
    
    //
    // Operations for VboSlrAttrImpl: setCurrent
    //
    protected void setCurrent (oracle.sysman.vbo.VboAttributesObject attr) {
    }
    
    //
    // Operations for VboSlrAttrImpl: setInitFlags
    //
    protected void setInitFlags (int flags) {
        super.setInit( flags);
    }
    
    //
    // Operations for VboSlrAttrImpl: setOriginal
    //
    protected void setOriginal( oracle.sysman.vbo.VboAttributesObject attr) {
    }
    
    //
    // Operations for VboSlrAttrImpl: validate
    //
    protected void validate()
    throws oracle.sysman.vbo.VboValidateException{}
    
    
    //
    // Operations for VboSlrAttrImpl: updateDataSource
    //
    public void updateDataSource (boolean canInsert)
    throws    oracle.sysman.vbo.VboValidateException,
              oracle.sysman.vbo.VboDataSourceUpdateException,
              oracle.sysman.vbo.VboInsufficientInitException
    {
        updateExistingSlrAttr();
    }
    
    private void updateExistingSlrAttr()
    throws VboDataSourceUpdateException
    {
        try
       {
            VdbStatement stmt; 
            
            // showWelcomeModified always returns true, so the update runs on every save.
            if(showWelcomeModified()== true)  // means data has changed, need to Update
            {
                stmt = createStatement( VboSlrSQLList.sqlList.getSQLItem("UpdateShowWelcome"));
                // The UPDATE has no WHERE clause, so every row in the state table gets this value.
                stmt.bindParameter(m_current.m_bShowWelcome);                  
                executeDML(stmt);                
                stmt.close();
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new VboDataSourceUpdateException (0, "Needs to be added", new java.lang.String [] {});
        }
    }
    
    // Always reports a change, so every update is written
    private boolean showWelcomeModified()
    {
            return true;       
    }
}
