/*
 * Bridges a client reached through native methods and a CORBA servant to a management server
 * session held in a ClientComponent. A session starts either from the launch context in the
 * container constructor (doLaunch) or from doLogin; both then run doOMSSetup, which creates the
 * console, discovery, event and job helpers and adds the three notification listeners. Request
 * methods translate V1 type names through mapV1Type, delegate to those helpers or to per-call
 * repository sessions, and rethrow library errors as plain Exceptions carrying message text.
 * Server notifications flow back through jobNotify, eventNotify and targetNotify into native
 * methods. Everything except the worker built by the three-argument constructor needs doOMSSetup
 * to have run first, and shutdownBridge undoes the setup in reverse.
 */
package oracle.sysman.vdo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.BootstrapException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.IncompleteOMSInitException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.nls.MessageParamList;
import oracle.sysman.emSDK.common.nls.ParameterizedMessage;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxStackTrace;

/**
 * A displayable container that also serves as the dump server servant (through
 * _tie_VdoDumpServer), as a menu command sink for logon and logoff, and, when built with the
 * three-argument constructor, as a Runnable worker that replays one application's jobs on its own
 * thread.
 */
public class BridgeComponent extends EwtContainer
                             implements Runnable,
                                        VdoDumpServerOperations,
                                        Displayable,
                                        CommandListener

                             
{
    WebApplication myContainer;
    CommandAdapter commandAdapter;
    LWMenu[] myMenus;

    /**
     * Declared as ClientComponent but cast to Client for login, logout, managers and listeners,
     * and to EMClient for the repository session key.
     */
    protected ClientComponent m_client;
    /**
     * Static, so alerts from any instance use the frame of the most recently constructed
     * container.
     */
    static BufferedFrame m_frame;
    /**
     * The three listener fields hold the exact instances added in doOMSSetup so that
     * shutdownBridge can remove those same objects.
     */
    BridgeJobNotificationListener m_jobListener;
    BridgeEventNotificationListener m_eventListener;
    BridgeTargetNotificationListener m_targetListener;
    /**
     * Stays empty until a successful doLogin, which stores it upper-cased; jobNotify filters by it
     * and registerApplication puts it in its count query. Workers receive the caller's value.
     */
    String m_userName = "";
    /**
     * Empty until a successful doLogin; compared with the requested server to detect a repeat
     * login.
     */
    String m_domainName = "";
    User m_user = null;
    BridgeConsole m_console = null;
    BridgeDiscovery m_discovery = null;
    BridgeEventSystem m_eventSystem = null;
    BridgeJobSystem m_jobSystem = null;
    /**
     * Maps Integer of each job's m_v1JobID to the BridgeJob, filled by initJob and walked by
     * shutdownBridge to release backend jobs.
     */
    Hashtable createdJobs = new Hashtable();
    /**
     * Set only by the worker constructor and read only by run, which limits job replay to this
     * application.
     */
    String m_notifyApp = null;
    /**
     * Filled by doOMSSetup from the repository session; stays as it was when the session key is
     * rejected.
     */
    String m_timeStampFormat = null;

    /**
     * Created by initORB and used to register and later deregister the servant.
     */
    VxxoEMORB              m_orb                         = null;

    /**
     * Null until doOMSSetup; every repository helper and getRepLogonInfo dereferences it, so they
     * must run after setup.
     */
    protected VboDBServer      m_VboDBServer              = null;
    
    // The tie back to the dump server implementation
    _tie_VdoDumpServer     m_harnessTie                  = null;
    // The name binding for the harness.
    VxxoName            m_harnessName                 = null;
    // the Registered name for the bridge
    final public static String COMPONENT                = "VdoDumpServer";

    /**
     * Maps V1 type names to server type names for mapV1Type; the empty key maps to the literal
     * string "null" so an empty group type still yields a value.
     */
    private Hashtable stringMap = new Hashtable();
    private Hashtable shortMap = new Hashtable();

    /**
     * Message texts are looked up by id; each catch of org.omg.CORBA.SystemException in this class
     * reports Vtc message 1345.
     */
    static final MessageBundle m_sdkMsgBundle = MessageBundle.getMessageBundle("EmSDK");
    static final MessageBundle m_vtkMsgBundle = MessageBundle.getMessageBundle("Vtk");
    static final MessageBundle m_vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");

    /**
     * V1 job status codes 0 to 8 returned by mapV1Status and passed as the status to nJobNotify.
     */
    private static final int VOXEXT_JOB_STATUS_NONE = 0;
    private static final int VOXEXT_JOB_STATUS_SUBMITTED = 1;
    private static final int VOXEXT_JOB_STATUS_STARTED = 2;
    private static final int VOXEXT_JOB_STATUS_HOLDING = 3;
    private static final int VOXEXT_JOB_STATUS_CANCELED = 4;
    private static final int VOXEXT_JOB_STATUS_FAILED = 5;
    private static final int VOXEXT_JOB_STATUS_COMPLETED = 6;
    private static final int VOXEXT_JOB_STATUS_EXPIRED = 7;
    private static final int VOXEXT_JOB_STATUS_INTERMED = 8;

    /**
     * Names of applications whose job notifications are forwarded; addElement keeps duplicates, so
     * one name can appear more than once.
     */
    Vector registeredApplications = new Vector();
    static AppAlert alert = null;
    
    /**
     * Command ids compared against CommandEvent ids in commandIssued.
     */
    private static int ID_SESS_LOGON = 1001;
	private static int ID_SESS_LOGOFF = 1002;
	
    /**
     * Builds a bare worker for run(): only the job system, user name and application name are set,
     * so no client, frame, ORB or type map is available to it.
     */
    BridgeComponent(String applicationName, String userName, BridgeJobSystem theJobSystem)
    {
    	// Save pointer to job system
    	m_jobSystem = theJobSystem;

    	// Save userName
    	m_userName = userName;
    	
    	// Save the name of the notification object
    	m_notifyApp = applicationName;
    }
     
    /**
     * Builds the displayed component, creates the client from the container's launch context, and
     * logs in at once when a launch context exists.
     */
    public BridgeComponent(WebApplication app) throws Exception
    {
        super();

    	myContainer = app;

    	m_frame = (BufferedFrame) myContainer.getFrame();
    	
        this.setLayout(new BorderLayout());
    
        // If the application name is rejected the alert is shown and name stays null, and
        // construction continues with that null name.
        EMApplicationName name = null;
        try
        {
            name = new EMApplicationName("OLE_OMS_Bridge");
        }
        catch(BadParameterException err)
        {
            alert = new ExceptionAlert(m_frame, err);
            alert.runAlert();
        }
 
        // Each of the four launch-context failures is rethrown as a plain Exception carrying only
        // its message, so construction stops before a client exists.
        Object contextls = null;
        try
        {
            contextls = myContainer.getLaunchContext();
        }
        catch (MissingPropertyException e)
        {
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        } 
        catch (MalformedPropertyException e) 
        {
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        } 
        catch (LaunchPropertyException e) 
        {
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        } 
        catch (ClassNotFoundException e) 
        {
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        }
        m_client = new ClientComponent((BufferedFrame) myContainer.getFrame(), 
            myContainer, contextls, name, myContainer);

        // Without a launch context no session exists yet; the session then comes later from
        // doLogin or the logon menu command.
        if (contextls != null)
        {
        	doLaunch();
        }
        
        // The type map is filled after doLaunch, so a failing launch aborts construction before
        // these entries are added.
        stringMap.put("", "null");
        stringMap.put("NODE", "oracle_sysman_node");
        stringMap.put("LISTENER", "oracle_sysman_listener");
        stringMap.put("NAMESERVER", "oracle_sysman_nameserver");
        stringMap.put("DATABASE", "oracle_sysman_database");
        stringMap.put("OPS", "oracle_sysman_opsinst");
        stringMap.put("GroupType", "oracle_sysman_group");
        stringMap.put("Network", "oracle_sysman_network");
    }

    /**
     * Normalises line ends to CR/LF in two passes: first every CR is dropped, then each LF becomes
     * CR LF. For "a\r\nb\rc\nd" pass one gives "a\nbc\nd" and pass two gives "a\r\nbc\r\nd". A
     * null argument throws NullPointerException at the first indexOf.
     */
    protected String addCR(String s)
    {
    	// Pass 1 to remove existing CRs
    	StringBuffer temp1 = new StringBuffer();
    	int prevIdx = 0;
    	int nextIdx = s.indexOf((int) '\r', prevIdx);
    	while(nextIdx != -1)
    	{
    		temp1.append(s.substring(prevIdx, nextIdx));
    		prevIdx = nextIdx + 1;
    		nextIdx = s.indexOf((int) '\r', prevIdx);
    	}
    	temp1.append(s.substring(prevIdx));
    	
    	// Pass 2 to add CR/LF
    	StringBuffer temp2 = new StringBuffer();
    	String sTemp = temp1.toString();
    	prevIdx = 0;
    	nextIdx = sTemp.indexOf((int) '\n', prevIdx);
    	while(nextIdx != -1)
    	{
    		temp2.append(sTemp.substring(prevIdx, nextIdx));
    		temp2.append("\r\n");
    		prevIdx = nextIdx + 1;
    		nextIdx = sTemp.indexOf((int) '\n', prevIdx);
    	}
    	temp2.append(sTemp.substring(prevIdx));

    	return temp2.toString();
    }

    /**
     * Delegates to the event helper, which exists only after doOMSSetup and is cleared by destroy.
     */
    public boolean cancelAllEvents(String sName)
    {
    	return m_eventSystem.cancelAllEvents(sName);
    }

    /**
     * Same precondition as cancelAllEvents: m_eventSystem must have been created by doOMSSetup.
     */
    public boolean cancelEventInterest(String nEuid, String name, String type)
    {
    	return m_eventSystem.cancelEventInterest(nEuid, name, type);
    }
    
    /**
     * Called from finally blocks; it swallows release failures so that an error thrown while
     * releasing does not replace the exception already propagating from the try block.
     */
    private void closeRepositorySession(VdbCORBASession session)
    {
        try
        {
            if (session != null)
            {
                m_VboDBServer.releaseRepositorySession(session);
            }
        }
        catch (VdbLostConnectionException e)
        {
        }
        catch (VdbSQLException e)
        {
        }
    }

    /**
     * Logon picks the two- or three-argument login depending on whether the container has an
     * applet context; logoff simply ends the client session.
     */
    public void commandIssued(CommandEvent e)
	{
        if(e.getCommandId() == ID_SESS_LOGON)
		{
			if (myContainer.getAppletContext() == null)
			{
				((Client)m_client).login(m_frame, myContainer);
			}
			else
			{
				((Client)m_client).login(m_frame, myContainer, myContainer);
			}
		}
        else if(e.getCommandId() == ID_SESS_LOGOFF)
		{
			((Client)m_client).logout();
		}
    }

    /**
     * Commits the job through BridgeJob and turns each server exception into a plain Exception; a
     * secure-communication failure gets the SDK message 1100 instead of the exception's own text.
     */
    public int commitJob(BridgeJob j) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: commitJob",2);

    	int rc = -1;
    	
    	try
    	{
    		rc = j.commitJob();
    	}
	    catch(SecureCommException err)
	    {
    		 String errorMsg = "";
			 errorMsg = m_sdkMsgBundle.getMessage("1100", true);
		     if(BridgeApp.m_bTracing)
		    	 VxxtTRACE.out("Exception in commitJob: " + errorMsg, 15);
		     throw new Exception(errorMsg);
	    }
	    catch(BadParameterException err)
	    {
	    	String errorMsg = err.getMessage();
	    	throw new Exception(errorMsg);
	    }
	    catch(AuthorizationException err)
	    {
	    	String errorMsg = err.getMessage();
	    	throw new Exception(errorMsg);
	    }
	    catch(AttrNotModifyableException err)
	    {
	    	String errorMsg = err.getMessage();
	    	throw new Exception(errorMsg);
	    }
    	
    	return rc;
    }

    /**
     * Unlike the other job calls this wraps no exceptions; it uses whichever job system is
     * current, from the constructor or from doOMSSetup.
     */
    public BridgeJob createJob()
    {
    	BridgeJob job = m_jobSystem.createJob(); 
    	
    	return job;
    }
    
    /**
     * Vector.removeElement drops only the first matching entry, so a name registered twice stays
     * registered after one call and jobNotify still forwards its jobs.
     */
    public boolean deRegisterApplication(String appName)
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: deRegisterApplication "+appName,2);
    	
    	if(registeredApplications.removeElement(appName))
    	{
        	if(BridgeApp.m_bTracing)
        		VxxtTRACE.out("OLE-OMS Bridge: "+appName+" deRegistered",2);
        		
    		// Successfully found and removed string
    		return true;
    	}
    	else
    		return false;
    }
    
    /**
     * Deletes through the job wrapper; a CORBA failure becomes Vtc message 1345, other errors keep
     * their own text.
     */
    public boolean deleteJob(BridgeJob j) throws Exception
    {
    	boolean rc = false;
     	
    	try
    	{
    		rc = j.deleteJob();
    	}
        catch(org.omg.CORBA.SystemException err)
	    {
            String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
	    }
		catch(AuthorizationException err)
		{
	    	String errorMsg = err.getMessage();
	    	throw new Exception(errorMsg);
	    }
	    catch(InternalException err)
	    {
	    	String errorMsg = err.getMessage();
	    	throw new Exception(errorMsg);
	    }
		
    	return rc;
    }
    
    /**
     * Drops the helper references so later request methods fail on null, and ends the client
     * session only when one is active, so it can follow an explicit logout.
     */
    public void destroy()
    {
		m_console = null;
        m_discovery = null;
        m_eventSystem = null;
        m_jobSystem = null;
        if (((Client)m_client).isSessionActive())
        {
            ((Client)m_client).logout();
        }

    }
    
    /**
     * Borrows a repository session keyed on the client's session key, runs the statement with the
     * bind values, and releases the session in finally whether or not it succeeded.
     */
    protected void doBridgeDMLWithBinds(String sql, String[] binds) throws Exception
    {
        VdbCORBASession repSession = null;
        try
        {
            repSession = 
              m_VboDBServer.getRepositorySession(((EMClient) m_client).getSessionKey());
            
            repSession.executeDMLWithBinds(sql, binds);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }
        catch (VxxInvalidOEMKeyException e)
        {
            if (BridgeApp.m_bTracing)
            {
                VxxtTRACE.out("Exception in getRepLogonInfo! " + e, 15);
            }
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        }
        catch (VdbSQLException e)
        {
            if (BridgeApp.m_bTracing) 
            {
              VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + e, 
                15);
            }
            
            // VdbSQLException and VdbLostConnectionException carry their text in the public reason
            // field, which becomes the message of the rethrown Exception.
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
        catch (VdbLostConnectionException e)
        {
            if (BridgeApp.m_bTracing) 
            {
              VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + e, 
                15);
            }
            
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
        finally
        {
            closeRepositorySession(repSession);
        }        
        return;    
    }
    
    /**
     * Same session borrow-and-release pattern as doBridgeDMLWithBinds, but returns the result rows
     * as a String array per row; jobNotify reads the first column of the first row.
     */
    protected String[][] doBridgeQueryWithBinds(String sql, String[] binds) throws Exception
    {
        VdbCORBASession repSession = null;
        String[][] queryResult = null;
        try
        {
            repSession = 
                m_VboDBServer.getRepositorySession(((EMClient) m_client).getSessionKey());
            
            queryResult = repSession.executeQueryWithBinds(sql, binds);
          
        }
        catch (org.omg.CORBA.SystemException e)
        {
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }
        catch (VxxInvalidOEMKeyException e)
        {
            if (BridgeApp.m_bTracing)
            {
                VxxtTRACE.out("Exception in getRepLogonInfo! " + e, 15);
            }
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        }
        catch (VdbSQLException e)
        {
            if (BridgeApp.m_bTracing) 
            {
              VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + e, 
                15);
            }
            
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
        catch (VdbLostConnectionException e)
        {
            if (BridgeApp.m_bTracing) 
            {
              VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + e, 
                15);
            }
            
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
        finally
        {
            closeRepositorySession(repSession);
        }        
        return queryResult; 
    }
    
    /**
     * Returns the single integer produced by the query, used by registerApplication for a row
     * count. A CORBA SystemException is not caught here, so it reaches the caller unchanged as a
     * runtime exception.
     */
    protected int doBridgeSingletonIntQuery(String sql) throws Exception
    {
        VdbCORBASession repSession = null;
        int queryResult = -1;
        
        try
        {
            repSession = 
                m_VboDBServer.getRepositorySession(((EMClient) m_client).getSessionKey());
            
            queryResult = repSession.executeSingletonIntQuery(sql);
            
        }
        catch (VxxInvalidOEMKeyException e)
        {
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        }
        catch (VdbSQLException e)
        {
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
        catch (VdbLostConnectionException e)
        {
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
        finally
        {
            closeRepositorySession(repSession);
        }        
        return queryResult; 
    }
    
    /**
     * Launches the client from its launch context and only then runs doOMSSetup, which needs the
     * session key that the launch establishes.
     */
    protected void doLaunch()  throws Exception
    {

    	try
    	{
    		m_client.launch();
         	// Hook up internal stuff
            doOMSSetup();
    	}
        catch(SecureCommException err)
        {
    	    if(BridgeApp.m_bTracing)
    	 	    VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n"
    				           +err.toString()+"\n"+err.getMessage(),15);
            String errorMsg = "";
			errorMsg = m_sdkMsgBundle.getMessage("1100", true);
	        throw new Exception(errorMsg);
        }
    	catch(BadParameterException err)
    	{
    		if(BridgeApp.m_bTracing)
    			VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n"
    					       +err.toString()+"\n"+err.getMessage(),15);
    		
    		String errorMsg = err.getMessage();
    		throw new Exception(errorMsg);
    		
    	}
    	catch(InitException err)
    	{
    		if(BridgeApp.m_bTracing)
    			VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n"
    					       +err.toString()+"\n"+err.getMessage(),15);
    		
    		String errorMsg = err.getMessage();
    		throw new Exception(errorMsg);
    	}
    
    }
    
    /**
     * Logs in silently to the named management server and wires up the job, event and target
     * subsystems. It returns true when already logged in as the same user on the same server, or
     * when the same user switches to a server with the same server name. On a new login it returns the result
     * of silentLogin.
     */
    public boolean doLogin(String logonUser, String password, String mgmtServer) throws Exception
    {
        alert = new AppAlert(m_frame, "Start doLogin", 2, 1);

    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: "+logonUser+" on mgmt server "+mgmtServer,2);
    	
    	int rc = 0;
    	
		try
		{

        	// See if we're already logged in
	    	if(m_userName.equals(logonUser.toUpperCase()) && m_domainName.equals(mgmtServer))
	    	{
		    	if(BridgeApp.m_bTracing)
		    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: "+logonUser+" on mgmt server "+mgmtServer+" - already logged in!",2);

	    		return true;
	    	}

		    // Make sure username field is set
		    if(logonUser == null || logonUser.length() == 0 ||
		       password == null || password.length() == 0)
		    {
                String errorMsg = m_vtkMsgBundle.getMessage("2003",true);

	    		if(BridgeApp.m_bTracing)
	    			VxxtTRACE.out("OLE-OMS Bridge; doLogin: no username/password specified!",15);
		         
                throw new Exception(errorMsg);
		    }

		    // Make sure mgmt server field is set
		    if(mgmtServer == null || mgmtServer.length() == 0)
		    {
		    	String errorMsg = m_sdkMsgBundle.getMessage("2009",true);
		    	if(BridgeApp.m_bTracing)
	    			VxxtTRACE.out("OLE-OMS Bridge; doLogin: no mgmt server specified!",15);

                throw new Exception(errorMsg);
		    }
		    
		    // Make sure we know about this server
		    Domain ds = Domain.getDomainInfo(BridgeApp.m_objRegistry, mgmtServer);
		    if(ds == null)
		    {
				if(BridgeApp.m_bTracing)
		    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: mgmt server "+mgmtServer+" not found in client properties",15);

				String errorMsg = m_sdkMsgBundle.getMessage("2005",true,new Object[]{mgmtServer});
				throw new Exception(errorMsg);
		    }
		    
		    // See if we are trying to login to the same server that we were using
		    // If so, there is nothing more to do
	    	if((m_domainName != null && m_domainName.length()>0) && m_userName.equals(logonUser.toUpperCase()) &&
	    			Domain.getDomainInfo(BridgeApp.m_objRegistry, m_domainName).getServerName().equals(ds.getServerName()))
	    	{
		    	return true;
	    	}
	    	
		    // Make sure we can connect to oms
	        Hashtable props = System.getProperties();
	        String host = ds.getMasterHost();
	        String port = ds.getMasterPort();
	        props.put("oem.BootHost", host);
	        props.put("oem.BootPort", port);

	    	if(BridgeApp.m_bTracing)
	    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: master host = "+host+", master port = "+port,2);

			// doOMSSetup and the field updates below run only when silentLogin succeeds. A failed
			// login is reported through the return value.
			rc = (((Client) m_client).silentLogin(logonUser, password, mgmtServer))?1:0;
			if(rc == 0)
				return false;

            // Hook up everything.
            doOMSSetup();

	        // Save the user name and server name of the last successful login
	        m_userName = logonUser.toUpperCase();
	        m_domainName = mgmtServer;
	        
	        // Register the dump server with the ORB
	        registerServer(mgmtServer);		    
		}
        catch(InvalidLoginCredentialsException err)
        {
        	String errorMsg = m_vtkMsgBundle.getMessage("2005",true);
        	
        	if(BridgeApp.m_bTracing)
        		VxxtTRACE.out("OLE-OMS Bridge; doLogin: InvalidLoginCredentialsException: "+errorMsg,15);

        	throw new Exception(errorMsg);
	    }
	    catch(OmsClientVersionMismatchException err)
	    {
			String errorMsg = err.getMessage();
			
			if(BridgeApp.m_bTracing)
				VxxtTRACE.out("OLE-OMS Bridge; doLogin: OmsClientVersionMismatchException: "+errorMsg,15);

			throw new Exception(errorMsg);
	    }
	    catch(NoDomainException err)
	    {
	         // Server-not-found text is built from Vtk message 1000 with the requested server name
	         // as its one parameter.
	         MessageParamList messageParamList = new MessageParamList();
	         messageParamList.addItem(mgmtServer);
			 ParameterizedMessage pmsg = new ParameterizedMessage(m_vtkMsgBundle.getMessage("1000", true), messageParamList);
			 String errorMsg = pmsg.getMessageText();

			 if(BridgeApp.m_bTracing)
				VxxtTRACE.out("OLE-OMS Bridge; doLogin: NoDomainException: "+errorMsg,15);

	         throw new Exception(errorMsg);
	    }
	    catch(BootstrapException err)
	    {
			ParameterizedMessage pmsg = new ParameterizedMessage(m_vtkMsgBundle.getMessage("1001", true));
			String errorMsg = pmsg.getMessageText();

			if(BridgeApp.m_bTracing)
				VxxtTRACE.out("OLE-OMS Bridge; doLogin: BootstrapException: "+errorMsg,15);

			throw new Exception(errorMsg);
	    }
	    catch(IncompleteOMSInitException err)
	    {
	    	if(BridgeApp.m_bTracing)
	    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: Incomplete OMS initialization: "+err.getMessage(),15);
	    	
	        // Both incomplete server initialisation and service initialisation failures report the
	        // same Vtk message 1002.
	        String errorMsg = m_vtkMsgBundle.getMessage("1002", true);
        	throw new Exception(errorMsg);
	    }
	    catch(ServiceInitException err)
	    {
	    	if(BridgeApp.m_bTracing)
	    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: Service Init exception: "+err.getMessage(),15);
	    	
	        String errorMsg = m_vtkMsgBundle.getMessage("1002", true);
        	throw new Exception(errorMsg);
	    }
        catch(org.omg.CORBA.SystemException err)
	    {
            String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
			
	    	if(BridgeApp.m_bTracing)
	    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: CORBA.SystemException: "+errorMsg,15);

	    	throw new Exception(errorMsg);
	    }
	    catch(RegistryException err)
	    {
	    	String errorMsg = err.reason;
	    	
	    	if(BridgeApp.m_bTracing)
	    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: RegistryException: "+errorMsg,15);
	    	
	    	throw new Exception(errorMsg);
	    }
	    catch(InitException err)
	    {
	    	String errorMsg = err.getMessage();
	    	
	    	if(BridgeApp.m_bTracing)
	    		VxxtTRACE.out("OLE-OMS Bridge; doLogin: InitException: "+errorMsg,15);
	    	
	    	throw new Exception(errorMsg);
	    }
	    catch(SecureCommException err)
	    {
	        String errorMsg = "";
			errorMsg = m_sdkMsgBundle.getMessage("1100", true);

		    if(BridgeApp.m_bTracing)
		    	VxxtTRACE.out("Exception during login; cannot start OLE-OMS Bridge:\n"
					           +err.toString()+"\n"+errorMsg,15);
 
	        throw new Exception(errorMsg);
	    }

        if(BridgeApp.m_bTracing)
		   VxxtTRACE.out("OLE-OMS Bridge; doLogin OUT",2);

        // Only reached after a successful login, where rc was set to 1, so this returns true.
        return (rc != 0);
    }

    /**
     * Builds the session-dependent state in a fixed order: repository server and timestamp format,
     * current user, console, then discovery, event and job helpers, each paired with a
     * notification listener added to the client. It replaces any helpers from an earlier session.
     */
    protected void doOMSSetup() throws InitException
    {
        m_VboDBServer = EMClient.getBackendVboDBServer();
        
        VdbCORBASession repSession = null;
              
        try
        {
            repSession = m_VboDBServer.getRepositorySession(
                ((EMClient) m_client).getSessionKey());
            
            
            // Get Timestamp format for repository
            m_timeStampFormat = repSession.getNLSTimestampFormat();            
        }
        catch (VxxInvalidOEMKeyException e)
        {
            // Timestamp format stays unset
        }
        finally
        {
            closeRepositorySession(repSession);
        }
        
    	// And hook up the new user
	    m_user = ((Client) m_client).getUserManager().getCurrentUser();
	
	    // Set up console
	    m_console = new BridgeConsole(m_user);

	    // Get the target manager and discovery system
	    TargetManager tm = ((Client) m_client).getTargetManager();
	    m_discovery = new BridgeDiscovery(tm);
	    m_targetListener = new BridgeTargetNotificationListener(this);
        ((Client) m_client).addNotificationListener(m_targetListener);

	    // Set up event system
	    EventManager em = ((Client) m_client).getEventManager();
    	m_eventSystem = new BridgeEventSystem(em);
    	m_eventListener = new BridgeEventNotificationListener(this);
        ((Client) m_client).addNotificationListener(m_eventListener);

    	// Set up job system
        JobManager jm = ((Client) m_client).getJobManager();
	    // The job system receives this component so it can call back into the bridge.
	    m_jobSystem = new BridgeJobSystem(jm,this);
    	m_jobListener = new BridgeJobNotificationListener(this);
        ((Client) m_client).addNotificationListener(m_jobListener);        
    }
    
    /**
     * The container is never allowed to exit through this component.
     */
    public boolean isExitAllowed()
    {
        return false;
    }
    
    /**
     * Copies the console's version strings into a Vector in the same order; m_console must exist,
     * so setup is required.
     */
    public Vector getConsoleVersion()
    {
		String[] temp = new String[0];
 
	    String[] strings = m_console.getConsoleVersion();
	    
	    Vector v = new Vector();
	    for(int x= 0; x<strings.length; x++)
	    {
	    	v.addElement(strings[x]);
	    }

	    return v;
    }
    
    /**
     * Maps the V1 type, asks discovery for the state and narrows the result to short; not-found
     * and internal errors keep their own text.
     */
    public short getObjectState(String targetType, String targetName, boolean fRollup) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getObjectState - "+targetType+"|"+targetName+"|"+fRollup,2);

    	short nState = 0;

		try
		{
			nState = (short) m_discovery.getObjectState(mapV1Type(targetType), targetName, fRollup);
		}
		catch(InternalException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(NotFoundException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(org.omg.CORBA.SystemException err)
		{
	        String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
		}
	    
	    return nState;
    }
    
    /**
     * The group name is passed through unmapped and the returned target data is copied into a
     * Vector in order; an empty result gives an empty Vector.
     */
    public Vector getGroupContents(String groupName) throws Exception
    {
 
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getGroupContents "+groupName,2);

    	BridgeTargetData[] result = new BridgeTargetData[0];
		
		try
		{
			result = m_discovery.getObjectsInGroup(groupName);
		}
		catch(InternalException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(NotFoundException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(org.omg.CORBA.SystemException err)
		{
	        String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
		}

		Vector v = new Vector();
		int x = 0;
		while(x<result.length)
		{
			v.addElement(result[x]);
			x++;
		}
		    
		return v;    
    }
    
    /**
     * Only the type is mapped; the target name goes to discovery unchanged.
     */
    public String getServiceNode(String targetName, String targetType) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getServiceNode - "+targetName+"|"+targetType,2);
 	
    	String retString = "";
		try
		{
			retString = m_discovery.getServiceNode(targetName, mapV1Type(targetType));
		}
		catch(InternalException err)
		{
			String errorMsg = err.getMessage();
			throw new Exception(errorMsg);
		}
		catch(NotFoundException err)
		{
			String errorMsg = err.getMessage();
			throw new Exception(errorMsg);
		}
		catch(org.omg.CORBA.SystemException err)
		{
			String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
			throw new Exception(errorMsg);
		}
	    
	    return retString;
    }
    
    /**
     * An empty or null name returns "" without contacting the backend; otherwise the TNS address
     * of the mapped target is fetched from the backend target service.
     */
    public String getServiceDesc(String targetName, String targetType) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getServiceDesc - "+targetName+"|"+targetType,2);

    	String retString = "";
 	
    	try
    	{
			if ((targetName != null) && (targetName.length() > 0))
			{
			   targetType = mapV1Type(targetType);
			   VdnTarget target = new VdnTarget(targetName,targetType);
			   retString = EMClient.getBackendTargetService().getTNSAddress(target);
			}
    	}
		catch(org.omg.CORBA.SystemException err)
		{
	        String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
		}
		catch(VdnException err)
		{
			if(BridgeApp.m_bTracing)
				VxxtTRACE.out("Exception in getServiceDesc! "+err, 15);

			String errorMsg = err.getMessage();
			throw new Exception(errorMsg);
		}

		    
		return retString;
    }

    /**
     * Returns a four-element Vector in a fixed order: repository user, repository password,
     * connect descriptor, and the client session's user name. validateRepository depends on the
     * first three positions.
     */
    public Vector getRepLogonInfo() throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getRepLogonInfo",2);
    	        
        VdbCORBASession repSession = null;
        String info[] = new String[4];
    	
	    try
	    {
            repSession = m_VboDBServer.getRepositorySession(((EMClient) m_client).getSessionKey());
            info[0] = new String(repSession.getUsername());
            info[1] = new String(repSession.getPassword());
            info[2] = new String(repSession.getConnectDescriptor());
            info[3] = new String(((Client) m_client).getSessionUsername());
            
            m_VboDBServer.releaseRepositorySession(repSession);
            
            
	    }
        catch (org.omg.CORBA.SystemException e)
        {
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }
        catch (VxxInvalidOEMKeyException e)
        {
            if (BridgeApp.m_bTracing)
            {
                VxxtTRACE.out("Exception in getRepLogonInfo! " + e, 15);
            }
            String errorMsg = e.getMessage();
            throw new Exception(errorMsg);
        }
        catch (VdbSQLException e)
        {
            if (BridgeApp.m_bTracing) 
            {
              VxxtTRACE.out("Exception in getRepLogonInfo! " + e, 15);
            }
            
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
        }
	    catch(VdbLostConnectionException e)
	    {
            if (BridgeApp.m_bTracing) 
            {
                VxxtTRACE.out("Exception in getRepLogonInfo! " + e, 15);
            }
            
            String errorMsg = e.reason;
            throw new Exception(errorMsg);
	    }
	    
	    Vector retVal = new Vector();
	    for(int i=0; i < info.length; i++)
	    {
	    	retVal.addElement(info[i]);
	    }
	    
		return retVal;
    }
    
    /**
     * Formats the instant in the default time zone as two-digit day, two-digit month, four-digit
     * year and 24-hour time, which is the layout the SQL mask 'DD-MM-YYYY HH24:MI:SS' in jobNotify
     * parses back.
     */
    protected String getV1TimeStamp(Date timeStamp)
    {
        Calendar greg = Calendar.getInstance(); // this gives a gregorian calendar in the default locale
        greg.setTime(timeStamp);        
        
        SimpleDateFormat sdf =  new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getDefault());
        
        return sdf.format(greg.getTime()).toUpperCase();
    }
    
    /**
     * Returns null when doOMSSetup has not fetched a format.
     */
    protected String getTimeStampFormat() {
        return m_timeStampFormat;
    }
    
    /**
     * The service type is passed to discovery as given, without mapV1Type.
     */
    public Vector getUniqueServices(String serviceType) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getUniqueServices - "+serviceType,2);
    	
    	BridgeTargetData[] result = new BridgeTargetData[0];
	
		try
		{
			result = m_discovery.getUniqueServices(serviceType);
		}
		catch(InternalException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(NotFoundException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(org.omg.CORBA.SystemException err)
		{
	        String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
		}
	    
		Vector v = new Vector();
		int x = 0;
		while(x<result.length)
		{
			v.addElement(result[x]);
			x++;
		}
		
		return v;    
    }
    
    /**
     * The target type is mapped before the lookup; the user names come back in the console's
     * order.
     */
    public Vector getPreferredCredentials(String targetType, String targetName) throws Exception
    {    	
    	String[] userList = new String[0];
    	
    	try
    	{
    	    String mappedType = mapV1Type(targetType);
    	    userList = m_console.getPreferredCredentials(mappedType, targetName);
    	}
        catch(org.omg.CORBA.SystemException err)
        {
            String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
			
            throw new Exception(errorMsg);
        }
    	catch(BadParameterException err)
    	{
    		if (BridgeApp.m_bTracing)
    			VxxtTRACE.out("OLE-OMS Bridge: getPreferredCredentials: BadParameterException: "+err, 15);

            String errorMsg = err.getMessage();
    		throw new Exception(errorMsg);
    	}
    	catch(SecureCommException err)
    	{
    		if (BridgeApp.m_bTracing)
    			VxxtTRACE.out("OLE-OMS Bridge: getPreferredCredentials: SecureCommException: "+err, 15);

    		String errorMsg = err.getMessage();
    		throw new Exception(errorMsg);
    	}
    	
    	Vector retValVect = new Vector();
    	for(int i=0;i<userList.length;i++)
    	{
    		retValVect.addElement(userList[i]);
    	}
    	    	
    	
        return retValVect;
    }
  
    /**
     * Both the target type and the group type are mapped. For example ("DATABASE", "", "", false)
     * asks discovery for "oracle_sysman_database" in group "" of type "null", because the empty
     * key maps to the string "null".
     */
    public Vector getObjectList(String targetType,
    		                        String groupName,
    		                        String groupType,
    		                        boolean bForceRefresh)
                  throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getObjectList - "+targetType+"|"+groupName+"|"+groupType+"|"+bForceRefresh,2);

		BridgeTargetData[] result = new BridgeTargetData[0];
		
		try
		{
			result = m_discovery.getObjectList(mapV1Type(targetType), groupName, mapV1Type(groupType), bForceRefresh);
		}
		catch(InternalException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(NotFoundException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(org.omg.CORBA.SystemException err)
		{
	        String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
		}
		
		Vector v = new Vector();
		int x = 0;
		while(x<result.length)
		{
			v.addElement(result[x]);
			x++;
		}

		return v;
    }
    
    /**
     * A NotFoundException is not caught here and propagates as thrown by discovery.
     */
    public Vector getGroupsOfType(String groupType) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: getGroupsOfType - "+groupType,2);
		
		String[] result = new String[0];

		try
		{
			result = m_discovery.getGroupsOfType(mapV1Type(groupType));
		}
		catch(InternalException err)
		{
	        String errorMsg = err.getMessage();
	        throw new Exception(errorMsg);
		}
		catch(org.omg.CORBA.SystemException err)
		{
	        String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
	        throw new Exception(errorMsg);
		}
		
		Vector v = new Vector();
		int x = 0;
		while(x<result.length)
		{
			v.addElement(result[x]);
			x++;
		}
		
		return v;

	}
    
    /**
     * After initJob returns, the job is stored under its V1 id whatever the boolean result, so
     * shutdownBridge will release it; a second job with the same id replaces the first entry.
     */
    public boolean initJob(BridgeJob j,
                           int objectType,
                           boolean bInterleaved,
                           boolean bContinueOnFailure)
    throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: initJob - "+objectType+"|"+bInterleaved+"|"+bContinueOnFailure,2);
    		
    	boolean rc = false;
    	
    	try
    	{
    		rc = j.initJob(objectType, bInterleaved, bContinueOnFailure);
    		createdJobs.put(new Integer(j.m_v1JobID), j);
    	}
   		catch(org.omg.CORBA.SystemException err)
        {
           String errorMsg = "";
		   errorMsg = m_vtcMsgBundle.getMessage("1345", true);
           throw new Exception(errorMsg);
        }
        catch(AuthorizationException err)
        {
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }
        catch(BadParameterException err)
        {
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }
        catch(NotYetSupportedException err)
        {
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }
        catch(InternalException err)
        {
        	String errorMsg = err.getMessage();
            throw new Exception(errorMsg);
        }
    	
    	return rc;
    }

    /**
     * The domainName argument is ignored. The ORB domain comes from the OEM.DOMAIN.NAME system
     * property, which defaults to "OEM". Null-parameter and name-service errors show an alert and
     * then throw an Exception.
     */
    public void initORB(String domainName) throws VxxoNameServiceException, Exception
    {
        try
        {
            String orbDomain = System.getProperty("OEM.DOMAIN.NAME", "OEM");
            m_orb = new VxxoEMORB(true, orbDomain);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }
        catch (VxxoNullParameterException e)
        {
            alert = new ExceptionAlert(m_frame, e, true);
            alert.runAlert();
            throw new Exception(e.getMessage());
        }
        catch (VxxoNameServiceException e)
        {
            alert = new ExceptionAlert(m_frame, e, true);
            alert.runAlert();
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Folds the server's status codes into the V1 codes. For example 1 to 3 become SUBMITTED (1),
     * 9 or 10 become COMPLETED (6) and 15 becomes EXPIRED (7); 0, negatives and anything above 15
     * become NONE (0).
     */
    protected int mapV1Status(int v2Status)
    {
    	
    	// Map the oms job status to the v1 job status
    	int rc = VOXEXT_JOB_STATUS_NONE;
    	
		switch(v2Status)
		{
		case 1:
		case 2:
		case 3:
			rc = VOXEXT_JOB_STATUS_SUBMITTED;
			break;
		case 4:
		case 5:
			rc = VOXEXT_JOB_STATUS_STARTED;
			break;
		case 6:
		case 7:
			rc = VOXEXT_JOB_STATUS_INTERMED;
			break;
		case 8:
			rc = VOXEXT_JOB_STATUS_HOLDING;
			break;
		case 9:
		case 10:
			rc = VOXEXT_JOB_STATUS_COMPLETED;
			break;
		case 11:
		case 12:
			rc = VOXEXT_JOB_STATUS_FAILED;
			break;
		case 13:
		case 14:
			rc = VOXEXT_JOB_STATUS_CANCELED;
			break;
		case 15:
			rc = VOXEXT_JOB_STATUS_EXPIRED;
			break;
		default: // Unknown status - use NONE
			break;
		}
		
		return rc;
    }
    
    /**
     * Forwards a server job notification to the native side, but only for jobs owned by the
     * logged-in user and belonging to a registered application. Along the way it converts the job
     * id to the V1 id, reformats the timestamp through the repository, fetches output for some
     * statuses and records the notification time.
     */
    protected void jobNotify(JobNotification jntfc) throws Exception
    {
	    try
	    {
            // Get job's name, owner and status
		    String jobName = jntfc.getName();
		    String owner = jntfc.getOwner();
            
		    // Ignore jobs belonging to someone else
			if(!owner.equalsIgnoreCase(m_userName))
				return;

			String appName = m_jobSystem.getV1AppName(jobName, owner);
        
			boolean bValidApp = false;
			// Linear search over the registered names; stops at the first equal entry.
			Enumeration eachApplication = registeredApplications.elements();
			while(eachApplication.hasMoreElements())
        	{
            	if(((String) eachApplication.nextElement()).equals(appName))
        		{
            		// Found the application, done!
            		bValidApp = true;
            		break;
        		}
        	}
            
			if(bValidApp)
			{
				// Convert the OMS job id in the notifications to the v1 id
				int bridgeJobID = m_jobSystem.getV1JobID(jobName, owner, appName);
            
				// Create a combined timestamp string for notifying the client
				String currentTimeStamp = getV1TimeStamp(jntfc.getTimeStamp());
				// The default-zone timestamp is parsed with a fixed mask and reformatted by the
				// repository into BridgeApp.m_dateTimeFormat, so the text sent to the client
				// follows that configured format.
				String sql = "select to_char(to_date('" + currentTimeStamp + "', 'DD-MM-YYYY HH24:MI:SS'), " +
				             "'" + BridgeApp.m_dateTimeFormat + "') from dual";		    
				String[][] tsResult = doBridgeQueryWithBinds(sql, new String[0]);
				String timeStamp = tsResult[0][0];
				
				// And get the rest of the data
				String status;
				String node = jntfc.getNode();

				int v2JobStatus = jntfc.getStatus();
        
				// Get job status and output if needed
				String jobOutput = "";
				// Output is fetched only for statuses 9, 11, 6 and 7, which mapV1Status turns into
				// COMPLETED, FAILED and INTERMED; it is passed through addCR so its line ends
				// become CR/LF.
				if(v2JobStatus == 9 	||
						v2JobStatus == 11 	||
						v2JobStatus == 6 				||
						v2JobStatus == 7)
				{
					jobOutput = addCR(m_jobSystem.getManager().getJobOutput(jntfc));

					if(BridgeApp.m_bTracing)
						VxxtTRACE.out("OLE-OMS Bridge - jobNotify: retrieved output; status = " + v2JobStatus + "; output: " + jobOutput, 2);
				}
                
				// Rest of the job notification will be handled by the native code
				status = Integer.toString(mapV1Status(v2JobStatus));

				if(BridgeApp.m_bTracing)
					VxxtTRACE.out("OLE-OMS Bridge - jobNotify: " + appName + "|"+bridgeJobID + "|" + currentTimeStamp + "|" + node + "|" + status + "|" + jobOutput,2);
    	        
				// Notify the client of the change
				nJobNotify(appName, bridgeJobID, timeStamp, node, Integer.parseInt(status), jobOutput);
		 
				// Update the cached time stamp
				m_jobSystem.updateAppNotificationTime(appName, bridgeJobID, currentTimeStamp);
			}
	    }
	    catch (AuthorizationException err)
	    {
			if(BridgeApp.m_bTracing)
				VxxtTRACE.out("OLE-OMS Bridge: jobNotify -- Exception:\n  "+err,15);
			String errorMsg = err.getMessage();
            throw new Exception(errorMsg);
	    }
	    catch (InternalException err)
	    {
			if(BridgeApp.m_bTracing)
			    VxxtTRACE.out("OLE-OMS Bridge: jobNotify -- Exception:\n  "+err,15);
				String errorMsg = err.getMessage();
			throw new Exception(errorMsg);
	    }
    }

    /**
     * Prints the text to standard output with no line end added and always returns true.
     */
    static public boolean doTrace(String theStr)
    {
    	System.out.print(theStr);
    	
    	return true;
    }
    
    private native void nEventNotify(EventNotification en);

    /**
     * Hands the notification unchanged to the native nEventNotify.
     */
    protected void eventNotify(EventNotification en)
    {
    	nEventNotify(en);
    }

    // Native job notification method
    protected native void nJobNotify(String appName, int jobID, String timeStamp, String node, int status, String jobOutput);
    
    /**
     * Shuts down, releases the current user, and deregisters the servant only when registerServer
     * got as far as obtaining a name binding.
     */
    protected void finalize()
    {
    	// First, shutdown the bridge
        destroy();
        
        // Release the user
    	if(m_user != null)
    		m_user.release();

    	// We don't care about exceptions here since we're going
    	// away anyway.
    	if (m_harnessName != null){
    		try {
    			m_orb.deregister(m_harnessName, m_harnessTie);
    		}
    		catch (VxxoNameNotFoundException ex) {};
    	}
    }
  
    /**
     * Adds the application and, when the repository already has job rows for this user and
     * application, starts a worker thread that replays them. The count query needs m_VboDBServer,
     * so setup must have run.
     */
    public boolean registerApplication (String appName) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: registerApplication "+appName,2);
    		
    	registeredApplications.addElement (appName);
  
		// Quotes are doubled so the values stay SQL literals
		String jobCountSql = "select count(*) from smp_vdo_jobid_serviceid where owner = '" + m_userName.replace("'", "''") + "' and service_id = '" + String.valueOf(appName).replace("'", "''") + "'";

		int rc = doBridgeSingletonIntQuery(jobCountSql);

		if(rc > 0)
		{

			if(BridgeApp.m_bTracing)
				VxxtTRACE.out("OLE-OMS Bridge: "+appName+" has jobs to process", 2);
			
			// Force job event processing for this app for running and historical jobs
			BridgeComponent worker = new BridgeComponent(appName, m_userName, m_jobSystem);

	        // The worker shares this component's job system, so its replay runs concurrently with
	        // any notifications handled on other threads.
	        new Thread(worker).start();
		}
		
        return true;
    }
    
    /**
     * Delegates to the event helper; requires doOMSSetup.
     */
    public boolean registerEventInterest(String owner, String name, String type)
    {
    	return m_eventSystem.registerEventInterest(owner, name, type);
    }

    /**
     * If initORB fails it throws, so register is never called with a missing ORB.
     */
    public void registerServer(String domainName) throws VxxoNameNotFoundException, Exception {
        
        m_harnessTie = new _tie_VdoDumpServer(this);
        try {
            initORB(domainName);
            m_harnessName = m_orb.register(COMPONENT, m_harnessTie);            
        }
        catch (org.omg.CORBA.SystemException e) {
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }            
        catch (org.omg.CosNaming.NamingContextPackage.CannotProceed err) {
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }
        catch (VxxoNullParameterException e) {        
            // A null-parameter failure from registration is shown in an alert and not rethrown, so
            // the method returns normally without a name binding.
            alert = new ExceptionAlert(m_frame, e, true);
            alert.runAlert();
        }
    }

    // Processes the active and historical jobs of the notification application
    public void run()
    {
    	try
    	{
    		// Only call for the specific app id
		    m_jobSystem.getActiveJobs(m_notifyApp, m_userName);
		    m_jobSystem.getJobHistory(m_notifyApp, m_userName);
        }
    	catch(Exception err)
	    {
    		String errorMsg = err.getMessage();
    		VxxtTRACE.out("Exception during job processing: "+errorMsg);
	    }
    }
    
    /**
     * Only CORBA failures are translated; other exceptions from setJobCredentials propagate as
     * thrown.
     */
    public boolean setJobCredentials(BridgeJob j,
                             String userName,
                             String password)
                             throws Exception
    {
         boolean rc = false;
         
         try
         {
        	 rc = j.setJobCredentials(userName, password);
         }
 	    catch(org.omg.CORBA.SystemException err)
 	    {
            String errorMsg = "";
			errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
 	    }

         return rc;
    }

    /**
     * The destination type is mapped first: "NODE" becomes "oracle_sysman_node", and a name not in
     * the map becomes "NoTypeMap".
     */
    public boolean setJobDestinationsEx(BridgeJob j,
                                      String destType,
                                      String[] destList,
                                      String[] destCreds)
                                      throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: setJobDestinations",2);
    	
		    destType = mapV1Type(destType);
			boolean rc = false;
			
			try
			{
				rc = j.setJobDestinations(destType, destList, destCreds);
			}
            catch(org.omg.CORBA.SystemException err)
            {
               String errorMsg = "";
			   errorMsg = m_vtcMsgBundle.getMessage("1345", true);
               throw new Exception(errorMsg);
            }
            catch(NotYetSupportedException err)
            {
               String errorMsg = err.getMessage();
               throw new Exception(errorMsg);
            }
            catch(AuthorizationException err)
            {
               String errorMsg = err.getMessage();
               throw new Exception(errorMsg);
            }
	        catch(AttrNotModifyableException err)
	        {
	           String errorMsg = err.getMessage();
	           throw new Exception(errorMsg);
	        }
			
	    return rc;
    }
    
    /**
     * Sets the name through the job wrapper, translating CORBA, authorization and not-modifiable
     * errors.
     */
    public boolean setJobName(BridgeJob j, String jobName) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: setJobName - "+jobName,2);
    	
            boolean rc = false;
            try
            {
            	rc = j.setJobName(jobName);
            }
 	        catch(org.omg.CORBA.SystemException err)
	        {
                String errorMsg = "";
			    errorMsg = m_vtcMsgBundle.getMessage("1345", true);
                throw new Exception(errorMsg);
	        }
	        catch(AuthorizationException err)
	        {
	           String errorMsg = err.getMessage();
	           throw new Exception(errorMsg);
	        }
	        catch(AttrNotModifyableException err)
	        {
	           String errorMsg = err.getMessage();
	           throw new Exception(errorMsg);
	        }
            
            return rc;
    }
    
    /**
     * Always returns true; the wrapper's setter reports no result.
     */
    public boolean setJobNotificationObjectProgID(BridgeJob j, String progId)
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: setJobNotificationObjectProgID - "+progId,2);

        j.setJobNotificationObjectProgID(progId);

        return true;
    }
    
    /**
     * Applies the schedule description through the job wrapper; a schedule error keeps its own
     * message text.
     */
    public boolean setJobSchedule(BridgeJob j, String xmlDesc) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: setJobSchedule - "+xmlDesc,2);
 	
        boolean rc = false;
           	
        try
        {
        	rc = j.setJobSchedule(xmlDesc); 
        }
		catch(org.omg.CORBA.SystemException err)
		{
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }
        catch(AuthorizationException err)
        {
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }
		catch(NotYetSupportedException err)
		{
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }
		catch(VtaScheduleErrorException err)
		{
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }
		catch(BadParameterException err)
		{
           String errorMsg = err.getMessage();
           throw new Exception(errorMsg);
        }

		return rc;
        
    }
    
    /**
     * Only CORBA failures are translated; other exceptions from setJobScript propagate as thrown.
     */
    public boolean setJobScript(BridgeJob j, String xmlDesc, String[] params) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: setJobScript - "+xmlDesc,2);
  	
        boolean rc = false;
           	
        try
        {
        	rc = j.setJobScript(xmlDesc, params); 
        }
		catch(org.omg.CORBA.SystemException err)
		{
            String errorMsg = "";
            errorMsg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(errorMsg);
        }

		return rc;
        
    }

    /**
     * Listeners are removed first so no notifications arrive while jobs are released and the
     * session ends; destroy then runs after logout and clears the helper references.
     */
    public void shutdownBridge()
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: shutdownBridge",2);

    	// Unregister client target, event and job notification listeners
        ((Client)m_client).removeNotificationListener(m_targetListener);
        ((Client)m_client).removeNotificationListener(m_eventListener);
        ((Client)m_client).removeNotificationListener(m_jobListener);

        // For every job that was initialzed, release the backend job
        Enumeration jobEnum = createdJobs.elements();
        while(jobEnum.hasMoreElements())
        {
        	BridgeJob j = (BridgeJob) jobEnum.nextElement();
        	// Releases the backend job of each BridgeJob recorded by initJob.
        	j.releaseBackendJob();
        }
        
    	// Logout of the OMS
        ((Client)m_client).logout();
 
        // Tear down everything else
        destroy();
        
        if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: shutdownBridge OUT",2);

    }

    /**
     * Forces a stack trace through VxxxStackTrace, traced before and after when tracing is on.
     */
    public void stackTrace()
    {
    	if (BridgeApp.m_bTracing)
    	{
    		VxxtTRACE.out("BridgeComponent - stackTrace called!", 2);
    	}
    	VxxxStackTrace.force();
    	if (BridgeApp.m_bTracing)
    	{
    		VxxtTRACE.out("BridgeComponent - stackTrace forced", 2);
    	}
    }
    
 	/**
 	 * Unknown names return "NoTypeMap" rather than null, for example "GROUP" gives "NoTypeMap"
 	 * while "OPS" gives "oracle_sysman_opsinst". A null type throws NullPointerException, since
 	 * Hashtable rejects null keys; in a worker instance the map is empty, so every name is
 	 * unknown.
 	 */
 	protected String mapV1Type(String type)
 	{
 		String rc = (String) stringMap.get(type);
 		if(rc == null)
 		{
 			// No mapping found
 			return new String("NoTypeMap");
 		}
 		else
 			return rc;
 	}
 	
    private LWMenu[] generateMenus() {
         LWMenu[] toReturn= null;
         toReturn = new LWMenu[0];
        
         return toReturn;		
     }
    
    /**
     * The component itself is what the container displays.
     */
    public Component getDisplay()
    {
        return this;
    }

    /**
     * Wires menu commands from the container to commandIssued; the command adapter is created
     * here, not in the constructor.
     */
    public void init()
    {
        // setup command sinks
        commandAdapter= new CommandAdapter(myContainer);
        myMenus = generateMenus();
        commandAdapter.addMenus(myMenus);
        commandAdapter.addCommandListener(this);
    }
    
    /**
     * Hands the notification unchanged to the native nTargetNotify.
     */
    protected void targetNotify(TargetNotification tntfc)
    {
    	nTargetNotify(tntfc);
    }
    
    // Native target notification method
    private native void nTargetNotify(TargetNotification tntfc);

    public boolean validateRepository(String v1CompName) throws Exception
    {
    	if(BridgeApp.m_bTracing)
    		VxxtTRACE.out("OLE-OMS Bridge: validateRepository "+v1CompName,2);
    	
    	// Needs a live repository session through getRepLogonInfo, so setup must have run;
    	// positions 0 to 2 are user, password and descriptor.
    	Vector v = getRepLogonInfo();

		// Connect string is user/password@descriptor
		boolean rc = RepositoryManager.validateProduct(
                null,
				(String) v.elementAt(0) + "/" +
				(String) v.elementAt(1) + "@" +
				(String) v.elementAt(2),
				v1CompName);
		
		return rc;
		
    }
}
