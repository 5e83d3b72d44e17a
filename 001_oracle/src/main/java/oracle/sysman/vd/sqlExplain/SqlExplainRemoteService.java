/*
 * Exposes the SqlExplain service to remote clients in multi-user mode through CORBA tie objects
 * hosted by the application server. The server calls initializeService to fetch the session
 * service, then startService, then exportServices to register the tie under the name "SqlExplain";
 * stopService undoes that registration. Registering a client builds a remote handle, registers it
 * locally, and records it as a resource with the session service so the handle hears when the
 * client's session ends. Deregistration reverses these steps, and clients receive only the
 * handle's tie, never the handle itself.
 */
package oracle.sysman.vd.sqlExplain;

import java.util.Locale;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;

public class SqlExplainRemoteService extends SqlExplainServiceImpl
	implements SqlExplainServerOperations, VxaMASService
{
  
  /*
   * Registers the CORBA SqlExplainService reference object.
   */
  public boolean startService() 
  {
    boolean _result = true;
  
    if (TraceUtility.ON)
      TraceUtility.info("Starting (remote) SqlExplain service...");
    // Multi-user mode is set whatever the inherited start returns; only the returned result
    // reflects that outcome.
    _result = super.startService();
    ResourceHold.setMultiUser(true);
  
    if (_result && TraceUtility.ON)
      TraceUtility.debug("(Remote) SqlExplain service started.");
    return _result;
  }
  
  
  /*
   * Deregisters the CORBA SqlExplainService reference.
   */
  public void stopService()
  {
    if (TraceUtility.ON)
      TraceUtility.info("Stopping (remote) SqlExplain service...");
  
    // Skipped when exportServices never succeeded, since m_serviceName then stays null; a name the
    // ORB does not know is only logged.
    if (m_serviceName != null && m_tieObj != null)
    {
      try 
      {
        VxaAppServer.ORB().deregister(m_serviceName, m_tieObj);
  
        if( TraceUtility.ON)
          TraceUtility.debug("(SqlExplain service CORBA deregistration complete.)");
      }
      catch (VxxoNameNotFoundException err)
      {
        if( TraceUtility.ON )
          TraceUtility.warning("SqlExplain service name not registered.");
      }
    }
  
    // The inherited stop runs whether or not the CORBA deregistration succeeded.
    super.stopService();
    if(TraceUtility.ON)
      TraceUtility.info("(Remote) SqlExplain service stopped.");
  }
  
  
  /* 
   * exportServices(): registers with the CORBA name space 
   * for client access.
   */
  public boolean exportServices()
  {
    if (TraceUtility.ON)
      TraceUtility.info("Exporting SqlExplain service...");
  
    boolean _result = true;
  
    try
    {
      // The returned name is kept so stopService can deregister it; any exception here becomes a
      // false result instead of propagating.
      m_serviceName = VxaAppServer.ORB().register("SqlExplain",
    m_tieObj);
  
      if( TraceUtility.ON ) 
        TraceUtility.debug("(SqlExplain service CORBA registration complete.)");
    }
    catch(Exception _excp)
    {
      _result = false;
      if( TraceUtility.ON )
        TraceUtility.warning("SqlExplain service CORBA registration failed.");
    }
  
    if( _result && TraceUtility.ON )
      TraceUtility.info("(Remote) SqlExplainService exported.");
    return _result;
  }
  
  
  /*
   * registerClient(): the SqlExplain service equivalent to openSession().
   * This methods adds the given client arguments to the list of clients
   * known to this service and returns a handle to the caller for
   * subsequent use by that client.
   */
  public SqlExplainServiceHandle registerClient(SqlExplainClientCb callbackCl, 
							VxxOEMKey resId,
                            VdnTargetItem determinant,
                            VxxTargetCredentials setOfCredentials) 
    throws SimpleRecoverableException, SystemException
  {
    if (TraceUtility.ON)
      TraceUtility.info("Registering client with (remote) SqlExplain service...");
  
    SqlExplainRemoteServiceHandle serviceHandle = null;
  
    serviceHandle = new SqlExplainRemoteServiceHandle(this, callbackCl, 
        determinant, setOfCredentials);
  
    // The handle creates and registers its own tie during initialize, before it joins the local
    // registry.
    serviceHandle.initialize();
    registerClient(serviceHandle);
  
    try
    {
      // This service is passed along with the handle; the handle's clientSessionTerminated needs a
      // SqlExplainRemoteService as its user data to deregister itself.
      ResourceId returnedResId = m_sessionService.registerResource
        (resId,
         serviceHandle, this);
      
      serviceHandle.setResourceId(returnedResId);
    }
    catch(VxxInvalidOEMKeyException err1)
    {
      throw new SystemException();
    }
    catch(VdbLostConnectionException err3)
    {
      throw new SystemException();
    }
  
    if( TraceUtility.ON) 
      TraceUtility.info("Client registered with SqlExplain service.");
    // Returns the CORBA tie rather than the handle, so the client's calls go through the ORB
    // wrapper.
    return serviceHandle.getTie();
  }
  
  
  /*
   * deregisterClient(): removes the given SqlExplainService CORBA 
   * handle reference from the list of registered handles 
   * (where allowed).
   */
  public void deregisterClient(SqlExplainServiceHandle aHandle) 
    throws SystemException
  {
    if( TraceUtility.ON)
      TraceUtility.debug("De-registering service handle...");
  
    // Accepts only a tie whose delegate is a remote handle this service still has registered; any
    // other handle raises SystemException.
    if (aHandle instanceof _tie_SqlExplainServiceHandle)
    {
      SqlExplainServiceHandleOperations handleOps = ((_tie_SqlExplainServiceHandle)aHandle)._delegate();
  
      if(handleOps instanceof SqlExplainRemoteServiceHandle)
      {
        if (isRegistered((SqlExplainRemoteServiceHandle)handleOps))
        {
          SqlExplainRemoteServiceHandle remoteServiceHandle = (SqlExplainRemoteServiceHandle)handleOps;
     
          
          ResourceId resId = null;
          // The resource id is null if session registration never completed or the session has
          // already ended, so the session service is told only about resources it still tracks.
          if ((resId = remoteServiceHandle.getResourceId()) != null)
          {
            m_sessionService.deregisterResource(resId);
  
            if(TraceUtility.ON)
              TraceUtility.debug("service handle Resource deregistered");
          }
  
          // The handle leaves the local registry before finalize deregisters its tie from the ORB.
          deregisterClient(remoteServiceHandle);
          remoteServiceHandle.finalize();
  
          if (TraceUtility.ON)
            TraceUtility.debug("Service handle de-registered.");
          return;
        }
      }
    }
    throw new SystemException();
  }
  
  public String displayableName(Locale loc)
  {
    return "SqlExplain";
  }
  public boolean initializeService(VxaAppServer context, String serviceName)
  {
    if (TraceUtility.ON)
      TraceUtility.info("Initializing SqlExplain service...");
  
    // Initialization succeeds only when the application server returns a session service under
    // "vds".
    m_sessionService = (VdsImpl)context.getReference("vds");
    boolean _result = (m_sessionService != null);
  
    if (_result && TraceUtility.ON)
      TraceUtility.info("SqlExplain service initialized.");
    return _result;
  }
  public void killService()
  {
    if (TraceUtility.ON)
      TraceUtility.info("Killing SqlExplain service...");
    // Only the session service reference is dropped; nothing else is released here.
    if(m_sessionService != null)
      m_sessionService = null;
    if(TraceUtility.ON)
      TraceUtility.info("SqlExplain service killed.");
  }
  
          
  /*
   * Constructs a SqlExplainService in a remote configuration (multiuser support).
   */
  public SqlExplainRemoteService()
  {
    super();
  }

  
  /**
   * Tie wrapping this service, created together with the object and registered by exportServices.
   */
  protected _tie_SqlExplainServer m_tieObj = new _tie_SqlExplainServer(this);
  protected VxxoName m_serviceName   = null;
  
  
  private VdsImpl m_sessionService = null;
  
}
