/*
 * Server-side SqlExplain service that exposes itself through CORBA and binds each client handle to
 * a session resource. initializeService must run first, because it obtains the "vds" session
 * service that registerClient and deregisterClient use. exportServices binds the tie object under
 * the name "SqlExplain", and stopService removes that binding before the base class stops.
 * registerClient creates and initializes a remote handle, adds it to the base service, registers
 * it as a session resource, and returns its tie. deregisterClient reverses these steps for a tie
 * wrapping a registered remote handle.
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

/**
 * This class fulfils our implementation of the VxaMASService interface.
 */	
public class SqlExplainRemoteService extends SqlExplainServiceImpl
				  implements SqlExplainServerOperations, VxaMASService
{
    // non-Explain Plan Server methods

    /**
     * Constructor creates the _tie object for later interface to the ORB.
     */
    public SqlExplainRemoteService()
    {
	super();
	
	// The tie wraps this object as the CORBA servant. It is only bound to a name later, in
	// exportServices.
	m_tieObj = new _tie_SqlExplainServer(this);
    }
    
    // MASService methods
    public void deregisterClient(SqlExplainServiceHandle sice)
	throws SystemException
    {
	if(TraceUtility.ON)
	    TraceUtility.debug("De-registering service handle...");
	// A non-tie argument, a tie whose delegate is not a remote handle, or a handle this service
	// has not registered each raise a SystemException before any state changes.
	if (sice instanceof _tie_SqlExplainServiceHandle)
	{
	    SqlExplainServiceHandleOperations handleOps =
		((_tie_SqlExplainServiceHandle)sice)._delegate();
	    if ((!(handleOps instanceof SqlExplainRemoteServiceHandle)) ||
		!isRegistered((SqlExplainRemoteServiceHandle)handleOps))
	    {
		throw new SystemException();
	    }

	    SqlExplainRemoteServiceHandle seh = (SqlExplainRemoteServiceHandle)handleOps;
	    ResourceId seResId = seh.getResourceId();
	    // A handle whose resource id was never set, or was cleared when its session ended, skips
	    // session deregistration but is still removed from the base service.
	    if (seResId != null)
	    {
		m_sessionService.deregisterResource(seResId);
		if(TraceUtility.ON)
		    TraceUtility.debug("service handle Resource deregistered");
	    }	    
	    super.deregisterClient(seh);

	    // finalize is called explicitly and only after removal from the service; it deregisters
	    // the handle's tie from the ORB and then runs the base cleanup.
	    seh.finalize();
	}
	else
	{
	    throw new SystemException();
	}
	if(TraceUtility.ON)
	    TraceUtility.debug("Service handle de-registered.");
    }

    public String displayableName(Locale locale)
    {
	// The same name is returned for every locale.
	return "SqlExplain";
    }

    public boolean exportServices()
    {
	if(TraceUtility.ON)
	    TraceUtility.info("Exporting SqlExplain service...");
	
	boolean serviceExported = false;
	 
	// bind VDS service name with ORB	
	try
	{
	    // The ORB returns the bound name, which stopService needs for deregistration. Any
	    // exception leaves the name unset and makes this method return false.
	    m_serviceName = VxaAppServer.ORB().register("SqlExplain", m_tieObj);
	    serviceExported = true;
	    if(TraceUtility.ON)
		TraceUtility.debug("(SqlExplain service CORBA registration complete.)");
	}
	catch (Exception ce)
	{
	    if(TraceUtility.ON)
		TraceUtility.warning("SqlExplain service CORBA registration failed.");
	}	    

	if(serviceExported && TraceUtility.ON)
	    TraceUtility.info("(Remote) SqlExplainService exported.");
	
	// declare service up and running
	return serviceExported;
    }    
    
    public boolean initializeService(VxaAppServer appServer, String name)
    {
	// @todo - should we complain if name is not "sqlexplain"?
	
	if(TraceUtility.ON)
	    TraceUtility.info("Initializing SqlExplain service...");

	// use the VDS instance for accessing resources
	m_sessionService = (VdsImpl)appServer.getReference("vds");
	
	// Success depends only on the app server returning a "vds" reference.
	boolean serviceInitialized = (m_sessionService != null);
	
	if(serviceInitialized && TraceUtility.ON)
	    TraceUtility.info("SqlExplain service initialized.");	
	return serviceInitialized;
    }

    public void killService()
    {
	if(TraceUtility.ON)
	    TraceUtility.info("Killing SqlExplain service...");

	// Only the session-service reference is dropped here; an ORB binding made by exportServices
	// remains until stopService.
	m_sessionService = null;

	if(TraceUtility.ON)
	    TraceUtility.info("SqlExplain service killed.");	
    }
    
    // SqlExplainServer methods

    public SqlExplainServiceHandle registerClient(SqlExplainClientCb userCb,
						  VxxOEMKey sessionKey,
						  VdnTargetItem ti,
						  VxxTargetCredentials credentials)
	throws SimpleRecoverableException, SystemException
    {
	if(TraceUtility.ON)
	    TraceUtility.info ("Registering client with (remote) SqlExplain service...");

	// instantiate handle associated with client's sql explain session
	SqlExplainRemoteServiceHandle serviceHandle =
	    new SqlExplainRemoteServiceHandle(this, userCb, ti, credentials);
	// initialize must precede registration because it creates and registers the handle's tie,
	// which is what the client receives.
	serviceHandle.initialize();

	// Adding the handle to the base service here is what lets deregisterClient's isRegistered
	// check pass later.
	registerClient(serviceHandle);
	
	try
	{
	// register handle for automatic cleanup when session ends, and
	// collaborate with our SqlExplainRemoteServiceHandle for basic
	// callback implementation

	    serviceHandle.setResourceId(m_sessionService.registerResource(sessionKey,
									  serviceHandle,
									  this));
	}
	catch (VxxInvalidOEMKeyException iOEMKe)
	{
	    // An invalid session key and a lost database connection both reach the client as a plain
	    // SystemException with no detail.
	    throw new SystemException();
	}
	catch (VdbLostConnectionException lCe)
	{
	    throw new SystemException();
	}
	
	if(TraceUtility.ON)
	    TraceUtility.info("Client registered with SqlExplain service.");	

	// The client receives the CORBA tie, not the handle itself, and deregisterClient expects that
	// same tie back.
	return serviceHandle.getTie();
    }

    public boolean startService()
    {
	if(TraceUtility.ON)
	    TraceUtility.info("Starting (remote) SqlExplain service...");
	
	// The base result is returned as-is, but multi-user mode below is switched on even if the base
	// start fails.
	boolean serviceStarted = super.startService();
	
	// this instance is used by multiple users of multiple targets
	ResourceHold.setMultiUser(true);	
	
	if(serviceStarted && TraceUtility.ON)
	    TraceUtility.debug("(Remote) SqlExplain service started.");
	
	return serviceStarted;
    }
    
    public void stopService()
    {
	if(TraceUtility.ON)
	    TraceUtility.info("Stopping (remote) SqlExplain service...");
	
	// In this class the name is set only by a successful exportServices, so a service that was
	// never exported skips ORB deregistration.
	if((m_serviceName != null) && (m_tieObj != null))
	{
	    try
		{
		    VxaAppServer.ORB().deregister(m_serviceName, m_tieObj);
		    if(TraceUtility.ON)
			TraceUtility.debug("(SqlExplain service CORBA deregistration complete.)");		
		}
	    catch (VxxoNameNotFoundException nfe)
	    {
		// An unknown name is only logged, so stopping continues to the base class.
		if(TraceUtility.ON)
		    TraceUtility.warning("SqlExplain service name not registered.");
	    }
	}	    

	super.stopService();

	if(TraceUtility.ON)
	    TraceUtility.info("(Remote) SqlExplain service stopped.");
    }
    

    // -------------------------------------
    // protected
    // -------------------------------------
    protected _tie_SqlExplainServer m_tieObj = null;
    /**
     * Name returned by the ORB at export; it is null until exportServices succeeds.
     */
    protected VxxoName m_serviceName = null;
     
    // -------------------------------------
    // private
    // -------------------------------------
    private VdsImpl m_sessionService = null;    
}
