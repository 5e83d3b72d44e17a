/*
 * Abstract base that ties a backend VboObject to the server that provided it and, in one
 * constructor, to an IDL session, and runs SQL queries through that object. Constructors either
 * look up the backend object or accept just a server. When a lookup throws, the exception is only
 * traced and the backend object stays null, so doSQLQuery later returns null instead of querying.
 * doCleanUp, also run from finalize, hands the object back to its server and clears the reference.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolGraphObject
{
//    ----------------------------------------------------------------------
//    --  DATA MEMBERS
//    ----------------------------------------------------------------------
    private VboObject  m_backendObj;
	  private VboServer  			m_server;
    private VdbIDLSession 	m_sess;
    private ListenerManager m_listenerManager;
    private boolean         m_release;

//////////////////////////////////////////////////////////
//  FUNCTION IMPLEMENTATIONS
//////////////////////////////////////////////////////////

    public VtolGraphObject ()
    {
      m_listenerManager = new ListenerManager();        
      m_release = true;
      m_server     = null;
      m_sess       = null;
    }

    /**
     * Looks up an existing object by name, owner and type inside the given session's CORBA
     * session. The server and session are stored before the lookup, so they are kept even if the
     * lookup fails.
     */
    public VtolGraphObject (String m_name, String m_owner,  VdbIDLSession  m_session,
    	         int m_type, VboDBServer m_dbServer)
    {          
      m_listenerManager = new ListenerManager();         
      m_release    = true;
      m_server     = m_dbServer;
      m_sess        = m_session;        
      
    
      try{
        // This local shadows the field of the same name; the field is set only through
        // setBackendObj below.
        VboObject m_backendObj;
        m_backendObj = m_dbServer.getExistingSessObject(m_name,  
                    m_session.getCORBASession(), m_owner, m_type);        
        setBackendObj(m_backendObj);                    
      }catch(Exception exp){
          VxxtTRACE.out("Exception thrown in VtolGraphObject constructor");
      }

       
    }
        
    /**
     * Works like the session constructor but finds the object with target credentials and keeps no
     * session, so getSession returns null for objects built this way.
     */
    public VtolGraphObject (String m_objName, String m_owner, VxxTargetCredentials m_targCred, 
    	         int m_type, VboDBServer m_dbServer) throws VtoCreationFailureException
    {   
      m_listenerManager = new ListenerManager();         
      m_release    = true;    
      m_server     = m_dbServer;
      m_sess        = null;        
    
      try{
        VboObject m_backendObj;
        m_backendObj = m_dbServer.getExistingObject(m_objName, m_targCred, m_owner, m_type);
        setBackendObj(m_backendObj);        
      }catch(Exception exp){
        VxxtTRACE.out("VtolGraphObject constructor exception");
      }
      
    }
        		    
    public VtolGraphObject (VboServer m_server)
    {
      m_listenerManager = new ListenerManager();
      m_release   = true;
      this.m_server    = m_server;
      this.m_sess = null;    
    }

    /**
     * Release happens only when a server is known, but the reference is cleared either way, so
     * later doSQLQuery calls return null.
     */
    public void doCleanUp()
    {
      if(m_server != null)
        m_server.release(m_backendObj);
      m_backendObj = null;
    }
    
	  /**
	   * Returns null when no backend object is set, and also when the object cannot be narrowed to
	   * a database object. SQL and connection errors from the query pass to the caller.
	   */
	  public VdbStringResultSet doSQLQuery(String m_query)  throws VdbSQLException, VdbLostConnectionException
    {
        VdbStringResultSet m_queryResultSet = null; 
                    
        if(m_backendObj != null)        
        {
          m_queryResultSet = queryThruObject(m_query);                
        }
                  
        return m_queryResultSet;
    }

    protected void finalize()
    {
        doCleanUp();
    }

    public VboObject getBackendObj()
    {
      return m_backendObj;
    }
    
    public VdbIDLSession	getSession()
    {
      return m_sess;      
    }
    
    public VboServer getVboServer()
    {
        return m_server;
    }
            
    private VdbStringResultSet queryThruObject(String m_querySQL)
      throws VdbSQLException, VdbLostConnectionException
    {
      VboDBObject  m_reentMVBObject;        
      
      // Narrowing to VboDBObject gives access to executeQuery. A null result means the object
      // cannot be used that way, and the query is skipped.
      m_reentMVBObject = VboDBObjectHelper.narrow(m_backendObj);    
      
      if(m_reentMVBObject == null) 
      {      
        return null;
      }
      
        String SQLQueryStatement = null;
        VdbSQLItem m_SQLQueryStmt    = null;
      
      // The SQL is wrapped in a VdbSQLItem, and the statement text taken back from that item, not
      // the raw string, is what executes.
      m_SQLQueryStmt = new VdbSQLItem("Ridiculous!", m_querySQL);
      SQLQueryStatement = m_SQLQueryStmt.getStatement();
        
      return new VdbStringResultSet(m_reentMVBObject.executeQuery(SQLQueryStatement));           
    }
    
    public void setBackendObj(VboObject  obj)
    {
        m_backendObj = obj;
    }
    
}
