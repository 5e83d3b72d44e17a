/*
 * Bridges a management-server client session to native code, which calls in through a CORBA server
 * object and is called back through native methods. The public constructor builds a
 * ClientComponent and, if a launch context exists, launches it and runs doOMSSetup; otherwise
 * doLogin does the same work through a silent login and then registers this object with an ORB
 * under COMPONENT. doOMSSetup creates the console, discovery, event and job helpers and attaches
 * three notification listeners, and almost every public method delegates to one of those helpers,
 * so that setup must have run first. Job, event and target notifications come back through
 * jobNotify, eventNotify and targetNotify, which pass them to the native side; mapV1Type and
 * mapV1Status translate type names and job states on the way. Nearly every method rethrows library
 * exceptions as a plain Exception that carries only a message.
 */
package oracle.sysman.vdo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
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

import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;

/**
 * Acts as the displayable container, the Runnable used for background job catch-up, the CORBA
 * servant operations and the menu command listener, all in one object.
 */
public class BridgeComponent  extends EwtContainer
                              implements Runnable, VdoDumpServerOperations,
                                         Displayable, CommandListener
{
  /**
   * Name under which registerServer publishes the tie object with the ORB.
   */
  public static final String COMPONENT = "VdoDumpServer" ;

  /**
   * ORB, servant tie and registered name are all set by registerServer; finalize deregisters only
   * when m_harnessName is non-null, so an instance that never registered skips that step.
   */
  VxxoEMORB m_orb = null ;
  _tie_VdoDumpServer m_harnessTie = null ;
  VxxoName m_harnessName = null ;

  /**
   * Host application; assigned only by the public constructor, so it stays null in instances built
   * by the package constructor.
   */
  WebApplication             myContainer;
  CommandAdapter             commandAdapter;
  LWMenu []                  myMenus;
  protected ClientComponent  m_client;
  /**
   * Static, so every instance shares one frame and the most recently constructed public instance
   * decides which frame parents the alerts.
   */
  static BufferedFrame       m_frame;
  BridgeJobNotificationListener m_jobListener;
  BridgeEventNotificationListener m_eventListener;
  BridgeTargetNotificationListener m_targetListener;
  /**
   * Holds the upper-cased login name after a successful doLogin and stays empty until then;
   * doLogin and jobNotify compare against it.
   */
  String m_userName = "";
  /**
   * Empty until the first successful doLogin; together with m_userName it lets doLogin skip a
   * repeat login.
   */
  String m_domainName = "";
  User m_user = null;
  BridgeConsole m_console = null;
  BridgeDiscovery m_discovery = null;
  BridgeEventSystem m_eventSystem = null;
  BridgeJobSystem   m_jobSystem = null;
  /**
   * Maps Integer job IDs to BridgeJob objects so shutdownBridge can release every job initialised
   * here; a second job with the same ID replaces the first.
   */
  Hashtable createdJobs = new Hashtable();
  /**
   * Set only by the package constructor; names the application whose pending jobs run() fetches.
   */
  String m_notifyApp = null;
  /**
   * Filled by doOMSSetup from the repository session and left unchanged if the session key is
   * rejected, so it can still be null afterwards.
   */
  String m_timeStampFormat = null;
  /**
   * Backend database server obtained in doOMSSetup; every repository query helper borrows a
   * session from it, so those helpers need setup to have run first.
   */
  protected VboDBServer  m_VboDBServer = null;  

  /**
   * Translates type names from the native side into the library's target type names; filled in the
   * public constructor and read only through mapV1Type.
   */
  private Hashtable stringMap = new Hashtable();
  private Hashtable shortMap = new Hashtable();

  /**
   * Message bundles are looked up by ID and used to build the text of the Exceptions thrown from
   * this class.
   */
  static final MessageBundle  m_sdkMsgBundle = MessageBundle.getMessageBundle ("EmSDK");
  static final MessageBundle  m_vtkMsgBundle = MessageBundle.getMessageBundle ("Vtk");
  static final MessageBundle  m_vtcMsgBundle = MessageBundle.getMessageBundle ("Vtc");

  /**
   * Status codes that mapV1Status returns and jobNotify passes to nJobNotify in place of the
   * library's job states.
   */
  private static final int VOXEXT_JOB_STATUS_NONE        = 0;
  private static final int VOXEXT_JOB_STATUS_SUBMITTED   = 1;
  private static final int VOXEXT_JOB_STATUS_STARTED     = 2;
  private static final int VOXEXT_JOB_STATUS_HOLDING     = 3;
  private static final int VOXEXT_JOB_STATUS_CANCELED    = 4;
  private static final int VOXEXT_JOB_STATUS_FAILED      = 5;
  private static final int VOXEXT_JOB_STATUS_COMPLETED   = 6;
  private static final int VOXEXT_JOB_STATUS_EXPIRED     = 7;
  private static final int VOXEXT_JOB_STATUS_INTERMED    = 8;

  /**
   * Application names in registration order; addElement does not check for duplicates, so one name
   * can appear more than once.
   */
  Vector registeredApplications = new Vector();
  /**
   * Static and shared by every instance; each error path stores the alert it creates here before
   * running it.
   */
  static AppAlert alert = null;

    /**
     * Command IDs compared in commandIssued to choose between login and logout.
     */
    private static      int     ID_SESS_LOGON = 1001;
    private static      int     ID_SESS_LOGOFF = 1002;

  /**
   * Implemented outside Java; eventNotify, targetNotify and jobNotify are the only Java callers.
   */
  private native void nEventNotify(EventNotification event);
  private native void nTargetNotify(TargetNotification tevent);
  protected native void nJobNotify(String appName, int jobID, String jobTimeStamp,
                         String node, int status, String outputFileName);

  /**
   * Lightweight instance used only as a Runnable by registerApplication; it has no client, console
   * or type map, so stringMap stays empty and mapV1Type returns "NoTypeMap" for every input here.
   */
  BridgeComponent(String app, String user, BridgeJobSystem jobSystem) {
    m_jobSystem = jobSystem;
    m_userName = user;
    m_notifyApp = app;
  }

  /**
   * Builds the client session for the host application; launch-property failures end construction
   * with a plain Exception, while a bad application name only raises an alert.
   */
  public BridgeComponent(WebApplication obj) throws Exception
  {
    myContainer = obj;
    m_frame     = (BufferedFrame)myContainer.getFrame();

    setLayout(new BorderLayout());

    EMApplicationName   classID = null;

    // If the name is rejected, the alert is shown and classID stays null, and construction
    // continues with that null value.
    try {
         classID = new EMApplicationName("OLE_OMS_Bridge");
    } catch (BadParameterException parmExp) {
        alert = new ExceptionAlert(m_frame, parmExp);
        alert.runAlert();
    }

    Object   launchContext = null;
    // Each launch-property failure is turned into a plain Exception with only its message, which
    // aborts construction before any client exists.
    try {
        launchContext = myContainer.getLaunchContext();
    } catch (MissingPropertyException mpExp) {
        String message = mpExp.getMessage();
        throw new Exception(message);
    } catch (MalformedPropertyException mpExp) {
        String message = mpExp.getMessage();
        throw new Exception(message);
    } catch (LaunchPropertyException lpExp) {
        String message = lpExp.getMessage();
        throw new Exception(message);
    } catch (ClassNotFoundException cnfExp) {
        String message = cnfExp.getMessage();
        throw new Exception(message);
    }

    // The client must exist before doLaunch because launching and setup both go through m_client.
    m_client = new ClientComponent((BufferedFrame)myContainer.getFrame(), myContainer, launchContext,
                                         classID, myContainer);

    // Without a launch context no session exists yet, so setup waits until doLogin succeeds.
    if(launchContext!=null){
        doLaunch();
    }

    // Example: mapV1Type("DATABASE") returns "oracle_sysman_database", and an empty type string
    // maps to the text "null".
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
     * Normalises line endings in two passes: first every carriage return is dropped, then every
     * line feed becomes CR LF. Example: "a\r\nb\nc" becomes "a\nb\nc" and then "a\r\nb\r\nc"; a
     * lone "a\rb" becomes "ab". An empty string comes back empty, and a null input throws from
     * indexOf.
     */
    protected String addCR(String in) {
      StringBuffer s = new StringBuffer();
      int i = 0;

      int j = in.indexOf('\r', i);
      while (j != -1) {
        s.append(in.substring(i, j));
        i = j+1;
        j = in.indexOf('\r', i);
      }
      // Appends whatever follows the last carriage return, or the whole string if there was none.
      s.append(in.substring(i));
      in = s.toString();

      // Second pass works on the string that now has no carriage returns, so each line feed gains
      // exactly one CR and never ends up doubled.
      s = new StringBuffer();
      i = 0;
      j = in.indexOf('\n', i);
      while (j != -1) {
        s.append(in.substring(i, j));
        s.append("\r\n");
        i = j+1;
        j = in.indexOf('\n', i);
      }
      s.append(in.substring(i));

      return s.toString();
    }

    /**
     * Delegates to the event helper built in doOMSSetup; it throws NullPointerException if setup
     * has not run or destroy has cleared the helper.
     */
    public boolean cancelAllEvents(String appName) {
      return m_eventSystem.cancelAllEvents(appName);
    }

    /**
     * Same precondition as cancelAllEvents: m_eventSystem must have been set by doOMSSetup.
     */
    public boolean cancelEventInterest(String appName,
                                       String targetType,
                                       String targetName) {
      return m_eventSystem.cancelEventInterest(appName, targetType, targetName);
    }

    /**
     * Hands a borrowed session back to the server; null is ignored so finally blocks can call this
     * even when getting the session failed, and release errors are swallowed so they do not
     * replace the caller's exception.
     */
    private void closeRepositorySession (VdbCORBASession vdbSession)
    {
        try
        {
            if (vdbSession != null)
            {
                m_VboDBServer.releaseRepositorySession (vdbSession);
            }
        }
        catch (VdbLostConnectionException vdbEx)
        {
            /* No error handling required here - just allow session to be discarded */
        }
        catch (VdbSQLException vdbEx)
        {
            /* No error handling required here - just allow session to be discarded */
        }
    }

    /**
     * Handles menu commands: logon uses the three-argument login when an applet context is present
     * and the two-argument login otherwise; logoff ends the session.
     */
    public void commandIssued(CommandEvent ce)
    {

        int     id;

        id = ce.getCommandId();
        if (id == ID_SESS_LOGON)
        {
            if (myContainer.getAppletContext() == null)
            {
                m_client.login(m_frame, myContainer);
            }
            else
            {
                m_client.login(m_frame, myContainer, (Object)myContainer);
            }
        }
        else if (id == ID_SESS_LOGOFF)
        {
            m_client.logout();
        }
    }

    /**
     * Commits the job and returns its result; each library failure becomes a plain Exception, and
     * a secure-communication failure is reported with bundle message 1100 rather than its own
     * text.
     */
    public int commitJob(BridgeJob job) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: commitJob", 2);

        int ret = -1;

        try {
            ret = job.commitJob();
        } catch (SecureCommException sceExp) {
            String msg = m_sdkMsgBundle.getMessage("1100", true);
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception in commitJob: " + msg, 15);
            throw new Exception(msg);
        } catch (BadParameterException bpExp) {
            String msg = bpExp.getMessage();
            throw new Exception(msg);
        } catch (AuthorizationException aeExp) {
            String msg = aeExp.getMessage();
            throw new Exception(msg);
        } catch (AttrNotModifyableException aemExp) {
            String msg = aemExp.getMessage();
            throw new Exception(msg);
        }

        return ret;
    }

    /**
     * Delegates to the job helper, which doOMSSetup or the package constructor sets; otherwise
     * this throws NullPointerException.
     */
    public BridgeJob createJob()
    {
        return m_jobSystem.createJob();
    }

    /**
     * removeElement drops only the first matching entry, so a name registered twice stays
     * registered after one call; returns false when the name is absent.
     */
    public boolean deRegisterApplication(String appName) {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: deRegisterApplication " + appName, 2);

      if (registeredApplications.removeElement(appName)) {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: " + appName + " deRegistered", 2);
        return true;
      }
      return false;
    }

    /**
     * Deletes the backend job and returns its result; a CORBA system failure is reported with
     * bundle message 1345 instead of its own text.
     */
    public boolean deleteJob(BridgeJob job) throws Exception {
        boolean ret = false;

        try {
            ret = job.deleteJob();
        } catch (SystemException se) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        } catch (AuthorizationException aeExp) {
            String msg = aeExp.getMessage();
            throw new Exception(msg);
        } catch (InternalException ieExp) {
            String msg = ieExp.getMessage();
            throw new Exception(msg);
        }
        return ret;
    }

    /**
     * Clears the helpers so later delegating calls fail until doOMSSetup runs again, then logs out
     * only if a session is still active.
     */
    public void destroy() {
        m_console = null;
        m_discovery = null;
        m_eventSystem = null;
        m_jobSystem = null;

        if (m_client.isSessionActive()) {
            m_client.logout();
        }
    }

    /**
     * Borrows a repository session with the client's session key, runs the statement with the
     * given bind values and always returns the session in the finally block, even when the
     * statement fails.
     */
    protected void doBridgeDMLWithBinds(String   query,
                                        String[] bindValues)
           throws Exception
    {
        VdbCORBASession vdbSession = null;

        try
        {
            vdbSession = m_VboDBServer.getRepositorySession (m_client.getSessionKey());
            vdbSession.executeDMLWithBinds (query, bindValues);

        } catch (SystemException se) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        } catch (VxxInvalidOEMKeyException ikeExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception in getRepLogonInfo! " + ikeExp, 15);
            String msg = ikeExp.getMessage();
            throw new Exception(msg);
        } catch (VdbSQLException sleExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + sleExp, 15);
            // VdbSQLException carries its text in the reason field, which becomes the new
            // Exception's message.
            throw new Exception(sleExp.reason);
        } catch (VdbLostConnectionException lleExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + lleExp, 15);
            throw new Exception(lleExp.reason);
        } finally {
            closeRepositorySession (vdbSession);
        }
    }

    /**
     * Runs a query and returns its rows as a String array per row, as the session returns them;
     * the session is always released, and any failure turns into a plain Exception so nothing is
     * returned.
     */
    protected String[][] doBridgeQueryWithBinds(String   query,
                                              String[] bindValues)
           throws Exception
    {
        VdbCORBASession vdbSession = null;
        String[][] str;
        str = null;

        try
        {
            vdbSession = m_VboDBServer.getRepositorySession (m_client.getSessionKey());
            str = vdbSession.executeQueryWithBinds (query, bindValues);

        } catch (SystemException se) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        } catch (VxxInvalidOEMKeyException ikeExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception in getRepLogonInfo! " + ikeExp, 15);
            String msg = ikeExp.getMessage();
            throw new Exception(msg);
        } catch (VdbSQLException sleExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + sleExp, 15);
            throw new Exception(sleExp.reason);
        } catch (VdbLostConnectionException lleExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("BridgeComponent - doBridgeQueryWithBinds - Exception: " + lleExp, 15);
            throw new Exception(lleExp.reason);
        } finally {
            closeRepositorySession (vdbSession);
        }
        return str;
    }

    /**
     * Returns the single integer the query yields; a CORBA SystemException is not caught here, so
     * it reaches the caller unchanged, unlike in the other query helpers.
     */
    protected int doBridgeSingletonIntQuery(String query) throws Exception {
        VdbCORBASession vdbSession = null;
        int ret = -1;
        try {
          vdbSession = m_VboDBServer.getRepositorySession(m_client.getSessionKey());
          ret = vdbSession.executeSingletonIntQuery(query);
        } catch (VxxInvalidOEMKeyException ikeExp) {
          String msg = ikeExp.getMessage();
          throw new Exception(msg);
        } catch (VdbSQLException sleExp) {
          throw new Exception(sleExp.reason);
        } catch (VdbLostConnectionException lleExp) {
          throw new Exception(lleExp.reason);
        } finally {
          closeRepositorySession(vdbSession);
        }
        return ret;
    }

   /**
    * Launches the client and then runs setup; the order matters because setup borrows a repository
    * session with the launched client's session key.
    */
   protected void doLaunch() throws Exception
    {
      try {
        m_client.launch();
        doOMSSetup();

      } catch (SecureCommException sceExp) {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n" +
                        sceExp.toString() + "\n" +
                        sceExp.getMessage(), 15);

        String msg = m_sdkMsgBundle.getMessage("1100", true);
        throw new Exception(msg);
      } catch (BadParameterException bpExp) {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n" +
                        bpExp.toString() + "\n" +
                        bpExp.getMessage(), 15);

        String msg = bpExp.getMessage();
        throw new Exception(msg);
      } catch (InitException iExp) {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("Exception during launch; cannot start OLE-OMS Bridge:\n" +
                        iExp.toString() + "\n" +
                        iExp.getMessage(), 15);

        String msg = iExp.getMessage();
        throw new Exception(msg);
      }
    }

    /**
     * Logs into the named server without prompting and returns the login result. It returns true
     * early if the same user is already logged into the same domain or server; on success it runs
     * setup, records the user and domain and registers with the ORB.
     */
    public boolean doLogin(String userName, String userPassword,
                           String domainName) throws Exception
    {

        alert = new AppAlert(m_frame, "Start doLogin", 2, 1);
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge; doLogin: " + userName + " on mgmt server " + domainName, 2);

        int attemptCount = 0;
        boolean loggedIn;

        try
        {
            // The stored name is upper-case, so a call with "scott" matches a stored "SCOTT" and
            // returns at once without contacting the server.
            if (m_userName.equals(userName.toUpperCase()) && m_domainName.equals(domainName)) {
              if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                  VxxtTRACE.out("OLE-OMS Bridge; doLogin: " + userName + " on mgmt server " + domainName +  " - already logged in!", 2);
              return true;
            }

            // Rejects an empty or null user name or password before any server work; bundle
            // message 2003 is the text thrown.
            if ((userName == null) || (userName.length() == 0) ||
                (userPassword == null) || (userPassword.length() == 0))
            {
                String msg = m_vtkMsgBundle.getMessage("2003", true);
                if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                    VxxtTRACE.out("OLE-OMS Bridge; doLogin: no username/password specified!", 15);

                throw new Exception(msg);
            }

            if ((domainName == null) || (domainName.length() == 0))
            {
                String msg = m_sdkMsgBundle.getMessage("2009", true);
                if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                    VxxtTRACE.out("OLE-OMS Bridge; doLogin: no mgmt server specified!", 15);

                throw new Exception(msg);
            }

            // Resolves the domain through the shared registry in BridgeApp; a null result means
            // the name is unknown and becomes bundle message 2005 with the domain name as its
            // parameter.
            Domain domain = Domain.getDomainInfo(oracle.sysman.vdo.BridgeApp.m_objRegistry, domainName);
            if (domain == null)
            {
                if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                    VxxtTRACE.out("OLE-OMS Bridge; doLogin: mgmt server " + domainName + " not found in client properties", 15);

                Object[] objectArray = new Object[1];
                objectArray[0] = domainName;
                String msg = m_sdkMsgBundle.getMessage("2005", true, objectArray);
                throw new Exception(msg);
            }

            // A different domain name that resolves to the same server name as the current one
            // also counts as already logged in, and m_domainName keeps its old value in that case.
            if (m_domainName != null && m_domainName.length() > 0) {
              if (m_userName.equals(userName.toUpperCase()) && Domain.getDomainInfo(oracle.sysman.vdo.BridgeApp.m_objRegistry, m_domainName).getServerName().equals(domain.getServerName())) return true;
            }

            // Writes the master host and port into the process-wide system properties before
            // silentLogin runs, so they affect every later reader in the process.
            Hashtable props = System.getProperties();
            String masterHost = domain.getMasterHost();
            String masterPort = domain.getMasterPort();

            props.put("oem.BootHost", masterHost);
            props.put("oem.BootPort", masterPort);
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: master host = " + masterHost + ", master port = " + masterPort, 2);
            // The stored user and domain change only after both the login and setup succeed;
            // registerServer runs last, so if it fails the new user and domain are already stored.
            loggedIn = m_client.silentLogin(userName, userPassword,
                                                    domainName);
            doOMSSetup();
            m_userName = userName.toUpperCase();
            m_domainName = domainName;

            registerServer(domainName);

        } catch (InvalidLoginCredentialsException cre) {
            String msg = m_vtkMsgBundle.getMessage("2005", true);
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: InvalidLoginCredentialsException: " + msg,
                              15);

            throw new Exception(msg);
        } catch (OmsClientVersionMismatchException ovmExp) {
            String msg = ovmExp.getMessage();
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: OmsClientVersionMismatchException: " + msg,
                              15);

            throw new Exception(msg);
        } catch (NoDomainException nde) {
            // The domain name fills the single parameter of bundle message 1000 for this failure.
            MessageParamList mParamList = new MessageParamList();
            mParamList.addItem(domainName);

            ParameterizedMessage pme = new ParameterizedMessage(m_vtkMsgBundle.getMessage("1000", true),
                                                                 mParamList);
            String msg = pme.getMessageText();
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: NoDomainException: " + msg,
                              15);

            throw new Exception(msg);
        } catch(BootstrapException bsExp) {
            ParameterizedMessage pme = new ParameterizedMessage(m_vtkMsgBundle.getMessage("1001", true));
            String msg = pme.getMessageText();
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: BootstrapException: " + msg, 15);
            throw new Exception(msg);
        } catch (IncompleteOMSInitException e) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: Incomplete OMS initialization: " +
                              e.getMessage(), 15);

            String msg = m_vtkMsgBundle.getMessage("1002", true);
            throw new Exception(msg);
        } catch (ServiceInitException e) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: Service Init exception: " +
                              e.getMessage(), 15);

            String msg = m_vtkMsgBundle.getMessage("1002", true);
            throw new Exception(msg);
        } catch (SystemException se)  {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: CORBA.SystemException: " + msg,
                              15);

            throw new Exception(msg);
        } catch (RegistryException re) {
            String msg = re.reason;
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: RegistryException: " + msg,
                              15);

            throw new Exception(msg);
        } catch (InitException ie) {
            String msg = ie.getMessage();
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge; doLogin: InitException: " + msg,
                              15);

            throw new Exception(msg);
        } catch (SecureCommException sce) {
            String msg = m_sdkMsgBundle.getMessage("1100", true);
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception during login; cannot start OLE-OMS Bridge:\n" +
                            sce.toString() + "\n" +
                            msg, 15);

            throw new Exception(msg);
        }

        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge; doLogin OUT", 2);

        return loggedIn;
    }

    /**
     * Must run after a session exists: it reads the timestamp format through a session opened with
     * the client's key, then builds the console, discovery, event and job helpers. Each listener
     * is built around this object, so notifications come back to targetNotify, eventNotify and
     * jobNotify.
     */
    protected void doOMSSetup() throws InitException {
      m_VboDBServer = EMClient.getBackendVboDBServer();

      VdbCORBASession vdbSession = null;
      try {
        // A rejected session key leaves m_timeStampFormat unchanged, and the session is still
        // released in finally.
        vdbSession = m_VboDBServer.getRepositorySession (m_client.getSessionKey());
        m_timeStampFormat = vdbSession.getNLSTimestampFormat();
      } catch (VxxInvalidOEMKeyException ikeExp) {
        // don't cause an exception based on a formatting string
      } finally {
        closeRepositorySession (vdbSession);
      }

      // The user handle is kept so finalize can release it.
      m_user = m_client.getUserManager().getCurrentUser();
      m_console = new BridgeConsole(m_user);

      TargetManager tm = m_client.getTargetManager();
      m_discovery = new BridgeDiscovery(tm);      
      m_targetListener = new BridgeTargetNotificationListener(this);
      m_client.addNotificationListener(m_targetListener);

      EventManager em = m_client.getEventManager();
      m_eventSystem = new BridgeEventSystem(em);
      m_eventListener = new BridgeEventNotificationListener(this);
      m_client.addNotificationListener(m_eventListener);
      JobManager jm = m_client.getJobManager();
      // The job helper receives this object as well as the job manager.
      m_jobSystem  = new BridgeJobSystem(jm, this);
      m_jobListener = new BridgeJobNotificationListener(this);
      m_client.addNotificationListener(m_jobListener);      
    }


    /**
     * Prints without a newline and always returns true.
     */
    public static boolean doTrace(String msg) {
        System.out.print(msg);
        return true;
    }

    /**
     * Hands an event notification straight to the native side.
     */
    protected void eventNotify(EventNotification evt) {
      nEventNotify(evt);
    }

    /**
     * Tears down like destroy, releases the user handle and, when a name was registered, removes
     * the servant from the ORB; a name that is no longer found is ignored.
     */
    protected void finalize() {
      destroy();
      if (m_user != null)
        m_user.release();

      if (m_harnessName != null) {
        try {
          m_orb.deregister(m_harnessName, m_harnessTie);
        } catch (VxxoNameNotFoundException nfExp) {
          // not necessary to do anything here
        }
      }
    }

    /**
     * Returns an empty menu array, so init adds no menu entries.
     */
    private LWMenu[] generateMenus() {
        return (new LWMenu[]
            {

            });
    }

    /**
     * Copies the console's version strings into a Vector in the same order; the empty array is
     * replaced by the console result before the copy.
     */
    public Vector getConsoleVersion() {
        String s[];
        s = new String[0];
        s = m_console.getConsoleVersion();

        Vector ret = new Vector();
        for (int i = 0; i < s.length; ++i) {
            ret.addElement(s[i]);
        }
        return ret;
    }

    protected BridgeDiscovery getDiscovery() {
      return m_discovery;
    }

    /**
     * The container itself is the component that gets displayed.
     */
    public Component
            getDisplay()
    {
        return this;
    }

    /**
     * The group name is passed through without type mapping; the result is a Vector of
     * BridgeTargetData in the order discovery returns them.
     */
    public Vector getGroupContents(String groupName) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: getGroupContents " + groupName, 2);

        BridgeTargetData[] s = new BridgeTargetData[0];
        try {
          s = m_discovery.getObjectsInGroup(groupName) ;
        } catch (InternalException ieExp) {
            String msg = ieExp.getMessage();
            throw new Exception(msg);
        } catch (NotFoundException nfExp) {
            String msg = nfExp.getMessage();
            throw new Exception(msg);
        } catch (SystemException se) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        }

        Vector ret = new Vector();
        for (int i = 0; i < s.length; ++i) {
          ret.addElement(s[i]);
        }
        return ret;
    }

    /**
     * The type goes through mapV1Type first, so an unknown type reaches discovery as "NoTypeMap".
     */
    public Vector getGroupsOfType(String type) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: getGroupsOfType - " + type, 2);

        String[] s = new String[0];
        try {
          s = m_discovery.getGroupsOfType(mapV1Type(type));
        } catch (InternalException ieExp) {
          String msg = ieExp.getMessage();
          throw new Exception(msg);
        } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
        }

        Vector ret = new Vector();
        for (int i = 0; i < s.length; ++i)
            ret.addElement(s[i]);

        return ret;
    }

    /**
     * Both type and emtype are mapped before the lookup, and recurse is passed through unchanged.
     */
    public Vector getObjectList(String type, String name, String emtype, boolean recurse) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: getObjectList - " + type  + "|" + name + "|" + emtype + "|" + recurse, 2);

        BridgeTargetData[] s = new BridgeTargetData[0];

        try {
          s = m_discovery.getObjectList(mapV1Type(type), name, mapV1Type(emtype), recurse) ;
        } catch (InternalException ieExp) {
          String msg = ieExp.getMessage();
          throw new Exception(msg);
        } catch (NotFoundException nfExp) {
          String msg = nfExp.getMessage();
          throw new Exception(msg);
        } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
        }

        Vector ret = new Vector();
        for (int i = 0; i < s.length; ++i)
          ret.addElement(s[i]);

        return ret;
    }

    /**
     * The discovery result is narrowed to short, so a value outside its range wraps, for example
     * 70000 becomes 4464.
     */
    public short getObjectState(String type, String name, boolean useCache) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: getObjectState - " + type + "|" + name + "|" + useCache, 2);

        short ret = 0;

        try {
          ret = (short) m_discovery.getObjectState(mapV1Type(type), name, useCache);
        } catch (InternalException ieExp) {
          String msg = ieExp.getMessage();
          throw new Exception(msg);
        } catch (NotFoundException nfExp) {
          String msg = nfExp.getMessage();
          throw new Exception(msg);
        } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
        }

        return ret;
    }

    /**
     * Maps the type and returns the console's credential strings as a Vector; a communication or
     * parameter failure is traced and rethrown with its own message.
     */
    public Vector getPreferredCredentials(String type, String name) throws Exception {
        String[] s = new String[0];

        try {
          String emType = mapV1Type(type);
          s = m_console.getPreferredCredentials(emType, name);
       } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
       } catch (BadParameterException bpExp) {
          if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
              VxxtTRACE.out("OLE-OMS Bridge: getPreferredCredentials: BadParameterException: " + bpExp, 15);

          String msg = bpExp.getMessage();
          throw new Exception(msg);
       } catch (SecureCommException sce) {
          if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
              VxxtTRACE.out("OLE-OMS Bridge: getPreferredCredentials: SecureCommException: " + sce, 15);

          String msg = sce.getMessage();
          throw new Exception(msg);
       }

       Vector ret = new Vector();
       for (int i = 0; i < s.length; ++i) {
           ret.addElement(s[i]);
       }
       return ret;
    }

    /**
     * Returns four strings in a fixed order: repository user name, password, connect descriptor
     * and the client session's user name; validateRepository depends on that order.
     */
    public Vector getRepLogonInfo()
            throws Exception
    {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: getRepLogonInfo", 2);

        // Four slots, one for each value filled from the session and client below.
        String s[] = new String[4];

        try
        {
            VdbCORBASession vdbSession = m_VboDBServer.getRepositorySession (m_client.getSessionKey());
            s[0] = new String(vdbSession.getUsername());
            s[1] = new String(vdbSession.getPassword());
            s[2] = new String(vdbSession.getConnectDescriptor());
            s[3] = new String(m_client.getSessionUsername());

            m_VboDBServer.releaseRepositorySession (vdbSession);

        } catch (SystemException se) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        } catch (VxxInvalidOEMKeyException ikeExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception in getRepLogonInfo! " + ikeExp, 15);
            String msg = ikeExp.getMessage();
            throw new Exception(msg);
        } catch (VdbSQLException sleExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception in getRepLogonInfo! " + sleExp, 15);
            throw new Exception(sleExp.reason);
        } catch (VdbLostConnectionException lleExp) {
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("Exception in getRepLogonInfo! " + lleExp, 15);
            throw new Exception(lleExp.reason);
        }

        Vector ret = new Vector();
        for (int i = 0; i < s.length; ++i)
            ret.addElement(s[i]);

        return ret;
    }

    /**
     * Returns an empty string without calling the backend when service is null or empty; otherwise
     * the type is mapped and the target service supplies the address.
     */
    public String getServiceDesc(String service, String type) throws Exception {
      String tnsAddr = "";

      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: getServiceDesc - " + service + "|" + type, 2);

      try {
        if (service != null && service.length() > 0) {
          VdnTarget target = new VdnTarget(service, mapV1Type(type));
          tnsAddr = EMClient.getBackendTargetService().getTNSAddress(target);
        }
    } catch (SystemException se){
      String msg = m_vtcMsgBundle.getMessage("1345", true);
      throw new Exception(msg);
    } catch (VdnException vdExp) {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("Exception in getServiceDesc! " + vdExp, 15);
      String msg = vdExp.getMessage();
      throw new Exception(msg);
    }
    return tnsAddr;
    }

    /**
     * Maps the type and asks discovery for the node that hosts the service.
     */
    public String getServiceNode(String service, String type) throws Exception {
      String    node = "";

      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: getServiceNode - " + service + "|" + type, 2);

      try {
        node = m_discovery.getServiceNode(service, mapV1Type(type));
      } catch (InternalException ieExp) {
        String msg = ieExp.getMessage();
        throw new Exception(msg);
      } catch (NotFoundException nfExp) {
        String msg = nfExp.getMessage();
        throw new Exception(msg);
      } catch (SystemException se) {
        String msg = m_vtcMsgBundle.getMessage("1345", true);
        throw new Exception(msg);
      }

      return node;
    }

    /**
     * Returns the format read in doOMSSetup, which is null if it could not be read.
     */
    protected String getTimeStampFormat() {
      return m_timeStampFormat;
    }

    /**
     * The name is passed through unmapped; services come back as BridgeTargetData in discovery
     * order.
     */
    public Vector getUniqueServices(String name) throws Exception {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: getUniqueServices - " + name, 2);
      BridgeTargetData[]  t = new BridgeTargetData[0];

      try {
          t = m_discovery.getUniqueServices(name);
      } catch (InternalException ieExp) {
          String msg = ieExp.getMessage();
          throw new Exception(msg);
      } catch (NotFoundException nfExp) {
          String msg = nfExp.getMessage();
          throw new Exception(msg);
      } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
      }

      Vector u = new Vector();
      for (int i = 0; i < t.length; ++i) {
          u.addElement(t[i]);
      }
      return u;
    }

    /**
     * Formats the time in the default time zone with two-digit day and month, a four-digit year
     * and a 24-hour clock, which matches the 'DD-MM-YYYY HH24:MI:SS' mask jobNotify uses to read
     * it back; the result is all digits and separators, so upper-casing changes nothing.
     */
    protected String getV1TimeStamp(Date timeStamp) {
      Calendar cal = Calendar.getInstance();

      cal.setTime(timeStamp);
      java.text.DateFormat df = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
      // format in the default timezone
      df.setTimeZone(java.util.TimeZone.getDefault());

      return df.format(cal.getTime()).toUpperCase();
    }

    /**
     * Wires the command adapter to the host application; commandIssued receives commands only
     * after this has run.
     */
    public void init()
    {

        commandAdapter = new CommandAdapter(myContainer);
        myMenus = generateMenus();
        commandAdapter.addMenus(myMenus);
        commandAdapter.addCommandListener(this);
    }

    /**
     * Initialises the job and records it in createdJobs whether initJob returns true or false; if
     * initJob throws, the job is not recorded and shutdownBridge will not release it.
     */
    public boolean initJob(BridgeJob job, int osUser, boolean priv, boolean primary) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: initJob - " + osUser + "|" + priv + "|" + primary, 2);

        boolean ret = false;
        try {
          ret = job.initJob(osUser, priv, primary);
          // we need to maintain a list of all of the created jobs
          // so that we can release them on shutdown
          createdJobs.put(new Integer(job.m_v1JobID), job);
        } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
        } catch (AuthorizationException aeExp) {
          String msg = aeExp.getMessage();
          throw new Exception(msg);
        } catch (BadParameterException bpExp) {
          String msg = bpExp.getMessage();
          throw new Exception(msg);
        } catch (NotYetSupportedException nysExp) {
          String msg = nysExp.getMessage();
          throw new Exception(msg);
        } catch (InternalException ieExp) {
          String msg = ieExp.getMessage();
          throw new Exception(msg);
        }

      return ret;
    }

    /**
     * Creates the ORB; its domain comes from the OEM.DOMAIN.NAME system property, defaulting to
     * "OEM", not from the domainName argument. Null-parameter and name-service failures raise an
     * alert before they are rethrown.
     */
    public void initORB(String domainName) throws VxxoNameServiceException, Exception
    {
        try {
          String domain = new String(System.getProperty("OEM.DOMAIN.NAME", "OEM")) ;
          m_orb = new VxxoEMORB(true, domain);
        } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
        } catch (VxxoNullParameterException npExp) {
          alert = new ExceptionAlert(m_frame, npExp, true);
          alert.runAlert();
          throw new Exception(npExp.getMessage());
        } catch (VxxoNameServiceException nsExp) {
          alert = new ExceptionAlert(m_frame, nsExp, true);
          alert.runAlert();
          throw new Exception(nsExp.getMessage());
        }

        return;
    }

    /**
     * Always refuses an exit request from the container.
     */
    public boolean isExitAllowed()
    {
        return false;
    }

    /**
     * Forwards a job notification to the native side only when the job's owner matches the
     * logged-in user, ignoring case, and its mapped application is registered. Output is fetched
     * only for certain states, the status is mapped, and the application's notification time is
     * updated afterwards.
     */
    protected void jobNotify(JobNotification jn) throws Exception {
      try {
        String name = jn.getName();
        String owner = jn.getOwner();

        if (! owner.equalsIgnoreCase(m_userName)) {
          return;
        }

        // Translates the job name and owner into the application name registered by the native
        // side.
        String appName = m_jobSystem.getV1AppName(name, owner);

        boolean found = false;
        for (Enumeration e = registeredApplications.elements(); e.hasMoreElements();) {
          if (((String) e.nextElement()).equals(appName)) {
            found = true;
            break;
          }
        }

        if (found) {
          int jobID = m_jobSystem.getV1JobID(name, owner, appName);
          String stamp = getV1TimeStamp(jn.getTimeStamp());
          // Converts the stamp to BridgeApp.m_dateTimeFormat through a query on dual, so the
          // repository does the formatting; the text comes from the first column of the first row.
          String dateQuery = "select to_char(to_date('"+stamp+"', 'DD-MM-YYYY HH24:MI:SS'), '"+oracle.sysman.vdo.BridgeApp.m_dateTimeFormat+"') from dual";
          String[][] d = doBridgeQueryWithBinds(dateQuery, new String[0]);
          String dateString = d[0][0];

          String node = jn.getNode();
          int status = jn.getStatus();
          String output = "";
          // only these states carry job output
          if (status == 9 ||
              status == 11 ||
              status == 6 ||
              status == 7)
          {
            // Statuses 9 and 11 map to COMPLETED and FAILED and statuses 6 and 7 to INTERMED; for
            // these the output is fetched and its line endings converted to CR LF.
            output = addCR(m_jobSystem.getManager().getJobOutput(jn));
            if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
                VxxtTRACE.out("OLE-OMS Bridge - jobNotify: retrieved output; status = " + status + "; output: " + output, 2);
          }

          // Reassigned only after the output check, because that check tests the library's codes,
          // not the mapped ones.
          status = mapV1Status(status);

          if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
              VxxtTRACE.out("OLE-OMS Bridge - jobNotify: " + appName + "|" + jobID + "|" + stamp + "|" + node + "|" + status + "|" + output, 2);

            nJobNotify(appName, jobID, dateString, node, status, output);            
            // The notification time is stored as the unconverted stamp, not the reformatted
            // dateString sent to the native side.
            m_jobSystem.updateAppNotificationTime(appName, jobID, stamp);
          }
      } catch (AuthorizationException aeExp) {
          if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
              VxxtTRACE.out("OLE-OMS Bridge: jobNotify -- Exception:\n" +
                          "  " + aeExp, 15);

          String msg = aeExp.getMessage();
          throw new Exception(msg);
      } catch (InternalException ieExp) {
          if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
              VxxtTRACE.out("OLE-OMS Bridge: jobNotify -- Exception:\n" +
                          "  " + ieExp, 15);

          String msg = ieExp.getMessage();
          throw new Exception(msg);
      }
    }

    /**
     * Collapses the library's job states into the fewer V1 codes; for example 12 gives FAILED (5),
     * while 0, 16 or any other unlisted value gives NONE (0).
     */
    protected int mapV1Status(int status) {
      // map the EM status to the V1 status

      switch (status) {
        // V1 submitted states
        case 1:
        case 2:
        case 3:   return VOXEXT_JOB_STATUS_SUBMITTED;

        // V1 started states
        case 4:
        case 5:   return VOXEXT_JOB_STATUS_STARTED;

        // V1 intermediate states
        case 6:
        case 7:   return VOXEXT_JOB_STATUS_INTERMED;

        // V1 holding state
        case 8:   return VOXEXT_JOB_STATUS_HOLDING;

        // V1 completed states
        case 9:
        case 10:  return VOXEXT_JOB_STATUS_COMPLETED;

        // V1 failed states
        case 11:
        case 12:  return VOXEXT_JOB_STATUS_FAILED;

        // V1 canceled states
        case 13:
        case 14:  return VOXEXT_JOB_STATUS_CANCELED;

        // V1 expired state
        case 15:  return VOXEXT_JOB_STATUS_EXPIRED;

        default: return VOXEXT_JOB_STATUS_NONE;
      }
    }

    /**
     * Unknown types map to "NoTypeMap" rather than null, so callers always pass a string on; a
     * null type throws, because Hashtable rejects null keys.
     */
    protected String mapV1Type(String type) {
      String ret = (String) stringMap.get(type);
      if (ret == null) return new String("NoTypeMap");
      return ret;
    }

    /**
     * Adds the name, duplicates included, and then counts this user's rows for it in
     * smp_vdo_jobid_serviceid. When any exist, a lightweight instance sharing m_jobSystem fetches
     * them on a new thread. The name stays registered even if the count query throws.
     */
    public boolean registerApplication(String appName) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: registerApplication " + appName, 2);

        registeredApplications.addElement(appName);
        String query;
        // Both values go through escapeLiteral so a quote inside them stays part of the SQL string
        // literal.
        query = "select count(*) from smp_vdo_jobid_serviceid where owner = '" +
                       escapeLiteral(m_userName) + "' and service_id = '" + escapeLiteral(appName) + "'";
        int cnt = doBridgeSingletonIntQuery(query);

        if (cnt > 0) {
          if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
              VxxtTRACE.out("OLE-OMS Bridge: " + appName + " has jobs to process", 2);
          // The thread gets its own instance so run() works with this application and user without
          // touching the caller's state.
          BridgeComponent bc = new BridgeComponent(appName, m_userName, m_jobSystem);
          new Thread(bc).start();
        }

        return true;
    }

    // doubles single quotes so the value can sit inside a SQL string literal
    private static String escapeLiteral(String value) {
        // A null value is returned as is, and string concatenation then writes it as null.
        if (value == null) return null;
        // Example: it's becomes it''s, which SQL reads back as it's.
        return value.replace("'", "''");
    }

    /**
     * Delegates to the event helper, which must have been built by doOMSSetup.
     */
    public boolean registerEventInterest(String appName,
                                         String targetType,
                                         String targetName) {
      return m_eventSystem.registerEventInterest(appName, targetType, targetName);
    }

    /**
     * Wraps this object in a tie servant, creates the ORB and registers the servant under
     * COMPONENT; the returned name is kept so finalize can deregister it. A null-parameter failure
     * only raises an alert and is not rethrown.
     */
    public void registerServer(String domainName) throws VxxoNameNotFoundException, Exception {
        m_harnessTie = new _tie_VdoDumpServer(this) ;
        try {
            initORB(domainName);
            m_harnessName = this.m_orb.register(COMPONENT, m_harnessTie) ;
        } catch(SystemException e) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        } catch(CannotProceed cpExp) {
            String msg = m_vtcMsgBundle.getMessage("1345", true);
            throw new Exception(msg);
        } catch (VxxoNullParameterException npExp) {
            alert = new ExceptionAlert(m_frame, npExp, true);
            alert.runAlert();
        }
    }

    /**
     * Body of the background thread: fetches active jobs first and then job history for
     * m_notifyApp and m_userName; any failure is traced and the thread ends.
     */
    public void run() {
      try {
        m_jobSystem.getActiveJobs(m_notifyApp, m_userName);
        m_jobSystem.getJobHistory(m_notifyApp, m_userName);
      } catch (Exception e) {
        String msg = e.getMessage();
        VxxtTRACE.out("Exception during job processing: " + msg);
      }
    }

    /**
     * Passes the credentials to the job; only a CORBA system failure is translated, with bundle
     * message 1345.
     */
    public boolean setJobCredentials(BridgeJob job, String username, String password) throws Exception {
      boolean ret = false;
      try {
        ret = job.setJobCredentials(username, password);
      } catch (SystemException se) {
        String msg = m_vtcMsgBundle.getMessage("1345", true);
        throw new Exception(msg);
      }

      return ret;
    }

    /**
     * Maps the target type before the call; the target and entity arrays are passed through
     * unchanged.
     */
    public boolean setJobDestinationsEx(BridgeJob job, String targetType,
                                        String[] targetArray,
                                        String[] targetEntityArray) throws Exception {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: setJobDestinations", 2);

      boolean ret = false;
      targetType = mapV1Type(targetType);
      try {
          ret = job.setJobDestinations(targetType, targetArray, targetEntityArray);
      } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
      } catch (NotYetSupportedException nysExp) {
          String msg = nysExp.getMessage();
          throw new Exception(msg);
      } catch (AuthorizationException aeExp) {
          String msg = aeExp.getMessage();
          throw new Exception(msg);
      } catch (AttrNotModifyableException aemExp) {
          String msg = aemExp.getMessage();
          throw new Exception(msg);
      }
      return ret;
    }

    /**
     * Renames the job; permission and read-only attribute failures are rethrown with their own
     * messages.
     */
    public boolean setJobName(BridgeJob job, String name) throws Exception
    {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: setJobName - " + name, 2);
        boolean ret = false;

        try {
          ret = job.setJobName(name);
        } catch (SystemException se) {
          String msg = m_vtcMsgBundle.getMessage("1345", true);
          throw new Exception(msg);
        } catch (AuthorizationException aeExp) {
          String msg = aeExp.getMessage();
          throw new Exception(msg);
        } catch (AttrNotModifyableException aemExp) {
          String msg = aemExp.getMessage();
          throw new Exception(msg);
        }

        return ret;
    }

    /**
     * Stores the notification object ID on the job and always returns true.
     */
    public boolean setJobNotificationObjectProgID(BridgeJob job,
                                                  String notifyObj) {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: setJobNotificationObjectProgID - " + notifyObj, 2);
      job.setJobNotificationObjectProgID(notifyObj);

      return true;
    }

    /**
     * A schedule string the job cannot use comes back as VtaScheduleErrorException, whose message
     * becomes the thrown Exception.
     */
    public boolean setJobSchedule(BridgeJob job, String schedule) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: setJobSchedule - " + schedule, 2);

       boolean ret = false;
       try {
         ret =  job.setJobSchedule(schedule);
       } catch (SystemException se) {
         String msg = m_vtcMsgBundle.getMessage("1345", true);
         throw new Exception(msg);
       } catch (AuthorizationException aeExp) {
         String msg = aeExp.getMessage();
         throw new Exception(msg);
       } catch (NotYetSupportedException nysExp) {
         String msg = nysExp.getMessage();
         throw new Exception(msg);
       } catch (VtaScheduleErrorException vtsExp) {
         String msg = vtsExp.getMessage();
         throw new Exception(msg);
       } catch (BadParameterException bpExp) {
         String msg = bpExp.getMessage();
         throw new Exception(msg);
       }
       return ret;
    }

    /**
     * Sets the script and its arguments on the job; only a CORBA system failure is translated.
     */
    public boolean setJobScript(BridgeJob job, String script, String[] args) throws Exception {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: setJobScript - " + script, 2);
      boolean ret = false;

      try {
        ret = job.setJobScript(script, args);
      } catch (SystemException se) {
        String msg = m_vtcMsgBundle.getMessage("1345", true);
        throw new Exception(msg);
      }
      return ret;
    }

    /**
     * Removes the three listeners first so no notifications arrive during teardown, then releases
     * every recorded job, logs out and clears the helpers through destroy.
     */
    public void shutdownBridge() {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: shutdownBridge", 2);

      m_client.removeNotificationListener(m_eventListener);
      m_client.removeNotificationListener(m_jobListener);
      m_client.removeNotificationListener(m_targetListener);

      // release the jobs we've created
      for (Enumeration e = createdJobs.elements(); e.hasMoreElements();) {
        ((BridgeJob) e.nextElement()).releaseBackendJob();
      }

      // destroy logs out again only if isSessionActive still reports an active session.
      m_client.logout();
      destroy();

      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("OLE-OMS Bridge: shutdownBridge OUT", 2);

    }

    /**
     * Forces a stack trace through VxxxStackTrace, with trace lines before and after when tracing
     * is on.
     */
    public void stackTrace() {
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("BridgeComponent - stackTrace called!", 2);
       VxxxStackTrace.force();
      if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
          VxxtTRACE.out("BridgeComponent - stackTrace forced", 2);
    }

    /**
     * Hands a target notification straight to the native side.
     */
    protected void targetNotify(TargetNotification tn) {
      nTargetNotify(tn);
    }

    /**
     * Builds a "user/password@descriptor" string from the first three values of getRepLogonInfo
     * and checks the named service against that repository.
     */
    public boolean validateRepository(String serviceName) throws Exception {
        if ( oracle.sysman.vdo.BridgeApp.m_bTracing)
            VxxtTRACE.out("OLE-OMS Bridge: validateRepository " + serviceName, 2);

        Vector creds = getRepLogonInfo();

        return RepositoryManager.validateProduct(null, ((String) creds.elementAt(0))
                                                + "/" + ((String) creds.elementAt(1))
                                                + "@" + ((String) creds.elementAt(2)),
                                      serviceName, false);
    }
}
