/*
 * Provides the single-user form of the SqlExplain service as a lazily created shared instance. The
 * private constructor starts the inherited service once and, only if that succeeds, marks the
 * resource holder single-user; later startService and stopService calls only log warnings.
 * Sessions are SqlExplainFatServiceHandle objects that are initialized and then registered with
 * the inherited client registry, and closing a session finalizes and deregisters it.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

public final class SqlExplainFatService extends SqlExplainServiceImpl
  implements SqlExplainSessionFactory
{
  
  /*
   * Special case for the fat client: this class is a singleton.
   */
  public static SqlExplainFatService getSqlExplainFatService() 
  { 
    // The first call builds and starts the service; every later call returns that same instance.
    if (s_fatService == null)
      s_fatService = new SqlExplainFatService();
    return s_fatService;
  }
  
  
  /*
   * closeSession(): closes a SqlExplain session, deregistering the 
   * corresponding handle.
   */
  public void closeSession(SqlExplainSession aSession) 
    throws SystemException
  {
    if (TraceUtility.ON)
      TraceUtility.info("Client closing (fat) session...");
    // Only a fat handle that this service still has registered is closed; any other session,
    // including one no longer registered, raises SystemException.
    if ((aSession instanceof SqlExplainFatServiceHandle)
         && isRegistered((SqlExplainFatServiceHandle)aSession))
    {
      SqlExplainFatServiceHandle handle = (SqlExplainFatServiceHandle)aSession;
      // The handle is finalized before it leaves the registry.
      handle.finalize();
      deregisterClient(handle);

      if (TraceUtility.ON)
        TraceUtility.info("SqlExplain session closed by client.");
      return;  
    } 
    throw new SystemException();
  }


  /*
   * openSession(): creates a new SqlExplainServiceHandle, registers it and 
   * returns it.
   */
  public SqlExplainSession openSession(ClientCallback aCallback, 
                                    VdnTargetItem aDeterminant,
                                    VxxTargetCredentials setOfCredentials)
    throws SimpleRecoverableException, SystemException
  {
    if (TraceUtility.ON)
      TraceUtility.info("Opening (fat) SqlExplain service session...");
    SqlExplainFatServiceHandle handle = 
        new SqlExplainFatServiceHandle(this, aCallback, aDeterminant, setOfCredentials);
    // If initialization throws, the handle is never registered.
    handle.initialize();
    registerClient(handle);

    if (TraceUtility.ON)
      TraceUtility.info("SqlExplain service session opened.");
    return handle;
  }
  
  
  /* 
   * startService(): initializes this service.
   */
  public boolean startService() 
  {
    // Returns true without restarting anything, because the constructor already started the
    // inherited service.
    boolean _result = true;
  
    if (TraceUtility.ON)
    {
      TraceUtility.warning("Attempted to restart (fat) SqlExplainService.");
    }
    return _result;
  }

  /* 
   * stopService(): releases this service given resources.
   */
  public void stopService()
  {
    if (TraceUtility.ON)
    {
      TraceUtility.warning("Attempting to stop (fat) SqlExplainService.");
    }
  }

  
  
  /*
   * Constructs a SqlExplainService in a fat configuration (single-user support).
   */
  private SqlExplainFatService()
  { 
    if (TraceUtility.ON)
      TraceUtility.info("Starting (fat) SqlExplainService...");
    
    // Single-user mode is set only when the inherited start reports success.
    if (super.startService())
    {
      ResourceHold.setMultiUser(false);
      if (TraceUtility.ON)
        TraceUtility.info("(Fat) SqlExplainService started.");
    } 
  }


  /*
   * Un-shared reference to the (single) fat service.
   */
  private static SqlExplainFatService s_fatService = null;
  
}
