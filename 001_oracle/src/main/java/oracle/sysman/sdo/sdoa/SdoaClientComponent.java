/*
 * Holds the database connection state for the analyzer: the service name, credentials, login info,
 * the current session and lazily built helpers (session manager, object server, preference
 * registry). launch() chooses the login path. A layer context supplies the service and credentials
 * directly, and a DB context goes through doAlternateLogin(). With no usable context, the logon
 * utility is run and the application exits if that returns null. The session listener callbacks
 * keep m_session in step with the session manager, and the connect-dialog callback re-logs in and
 * asks the app component to reinitialise. The private parsing methods split a combined
 * user/password@service string into the three parser fields.
 */
package oracle.sysman.sdo.sdoa;

import java.applet.Applet;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public class SdoaClientComponent extends ClientComponent
                                 implements VtaDbSessionListener
                                 , VtaDbConnectDialogCallback
{
  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  private String      m_appName;

  /**
   * Stored from the constructor argument.
   */
  private boolean m_CheckSysPrivs = false;
  private VdbIDLSession m_session = null;
  private VxxTargetCredentials m_cred = null;
  /**
   * Supplies the credential registry, object server and session manager used by the lazy getters
   * below.
   */
  private SdoaAnalyzerComponent m_appComponent = null;
  protected VTADBLoginInfo dbLoginInfo = null;
  private Object        m_context;
  
  /**
   * Shared message bundle that supplies the alert texts used by ParseUserString().
   */
  private static MessageBundle msgFile =
                        MessageBundle.getMessageBundle("VtaDB");

  private VtaDbSessionManager m_dbSessManager;
  private VboDBServer m_vboServer = null;
  private VtaPrefRegistry m_prefReg = null;
  
  //parser data
  private String m_username;
  private String m_password;
  private String m_service;

  public SdoaClientComponent(BufferedFrame frame, ImageLoader loader, Object context,
                             ApplicationName appName, boolean checkSysPrivs, 
                             Applet applet, SdoaAnalyzerComponent appComponent)
    {
      // Delegates with doPrefs set to true.
      this(frame, loader, context, appName, checkSysPrivs, applet, true, appComponent);
    }

  public SdoaClientComponent(BufferedFrame frame, ImageLoader loader, Object context,
                             ApplicationName appName, boolean checkSysPrivs, 
                             Applet applet, boolean doPrefs,
                             SdoaAnalyzerComponent appComponent)
    {

      super(frame, loader, context, appName, applet);

      m_frame = frame;
      m_imageLoader = loader;
      m_CheckSysPrivs = checkSysPrivs;
      m_context = context;
      
      m_appComponent = appComponent;

      m_appName = appName.getName();
    }

    //*************************************************************************
    // User name and password parsing methods
    //*************************************************************************
    private String[] GetNextToken(String currentString)
    {
      //takes a filled string and parses for next token

      String[] returnStrings = new String[2];
      // Scans from the start up to the first space, '@' or '/', and returns {rest, token}. For
      // example, "scott/tiger@db" gives token "scott" and rest "/tiger@db". The rest keeps the
      // delimiter for GetTokenStart() to strip.
      returnStrings[0] = "";
      returnStrings[1] = "";

      int strPos = 0;
      //find the next space or delimiter
      while ((strPos < currentString.length()) &&
             (currentString.substring(strPos,strPos+1).compareTo(" ") != 0) &&
             (currentString.substring(strPos,strPos+1).compareTo("@") != 0) &&
             (currentString.substring(strPos,strPos+1).compareTo("/") != 0))
      {
        strPos++;
      }
      String newToken = currentString.substring(0,strPos);
      String newString = currentString.substring(strPos);

      if (newString == null)
      {
        returnStrings[0] = "";
      }
      else
      {
        returnStrings[0] = newString;
      }
      returnStrings[1] = newToken;

      return returnStrings;
    }

    private String[] GetTokenStart(String currentString)
    {
      //takes a filled string and splits off a leading / or @ delimiter

      String[] returnStrings = new String[2];
      returnStrings[0] = "";
      returnStrings[1] = "";

      String delimeter = "";
      currentString.trim();

      // An empty string returns null, and ParseUserString() treats that as the end of its loop.
      if (currentString.length() == 0)
      {
        return null;
      }
      // The first character is always returned as the "delimiter", even when it is an ordinary
      // letter; only '/' or '@' is stripped from the rest. This is how ParseUserString() tells a
      // username token apart from a password or service token.
      delimeter = currentString.substring(0,1);
      if ((delimeter.compareTo("/") == 0) || (delimeter.compareTo("@") == 0))
      {
        currentString = currentString.substring(1);
      }
      currentString.trim();

      if (currentString == null)
      {
        returnStrings[0] = "";
      }
      else
      {
        returnStrings[0] = currentString;
      }
      returnStrings[1] = delimeter;

      return returnStrings;
    }

    private boolean ParseUserString()
    {
      //can give exception
      boolean retVal = true;
      // Requires m_username, m_password and m_service to be non-null. m_username holds the raw
      // combined string to parse.
      m_username.trim();
      m_password.trim();
      m_service.trim();

      String userString = m_username;

      // A '/' inside the user string together with a separately given password is rejected with an
      // alert, as is an '@' together with a separately given service. Either case returns false
      // before any field is changed.
      if ((userString.indexOf('/') != -1) &&
          (m_password.length() != 0))
      {
        AppAlert alert = new AppAlert(m_frame, 0, 4);
        alert.setMessage(msgFile.getMessage("3003", true));
        alert.setTitle(SdoaMessage.getMessage("0023"));
        alert.runAlert();
        return false;
      }
      else if ((userString.indexOf('@') != -1) &&
               (m_service.length() != 0))
      {
        AppAlert alert = new AppAlert(m_frame, 0, 4);
        alert.setMessage(msgFile.getMessage("3004", true));
        alert.setTitle(SdoaMessage.getMessage("0023"));
        alert.runAlert();
        return false;
      }

      String firstDelim = "";
      if (!(userString.equals("")))
        firstDelim = userString.substring(0,1);

      String newToken = "";
      String[] nextChar = new String[2];
      // Trace for "scott/tiger@db". Round 1: the delimiter is "s", so username becomes "scott" and
      // the rest is "/tiger@db". Round 2: password becomes "tiger". Round 3: service becomes "db"
      // and the rest is empty. Round 4: GetTokenStart returns null and the loop breaks.
      // GetNextToken never returns null, so only that null exit ends the loop.
      while (nextChar != null)
      {
        nextChar = GetTokenStart(userString);
        if (nextChar == null)
        {
          break;
        }
        userString = nextChar[0];
        String thisDelim = nextChar[1];
        if (thisDelim.compareTo("/") == 0)
        {
          //force nulling if the user string begins with /
          if (firstDelim.compareTo("/") == 0)
          {
            // Without this, m_username would keep the raw string such as "/tiger@db", because the
            // username branch never runs when the string starts with '/'.
            m_username = "";
          }
          nextChar = GetNextToken(userString);
          userString = nextChar[0];
          m_password = nextChar[1];
        }
        else if (thisDelim.compareTo("@") == 0)
        {
          nextChar = GetNextToken(userString);
          userString = nextChar[0];
          m_service = nextChar[1];
        }
        else
        {
          nextChar = GetNextToken(userString);
          userString = nextChar[0];
          m_username = nextChar[1];
        }
      }
      return retVal;
    }

    public void addVdbSession(VtaDbSessionEvent event)
    {
      m_session = event.getSession();
      // Each new session from the manager has SQL tagging switched off; replaceVdbSession does the
      // same.
      m_session.setSQLTaggingOn(false);

    } // VtaDbSessionEvent

    protected boolean doAlternateLogin()
            throws InvalidLoginCredentialsException, InitException
    {
      //
      // When we get context, create the dbLoginInfo object
      // from the context.
      //
      m_service = ((DBContext)m_context).getService();
      dbLoginInfo = new VTADBLoginInfo(m_service,
                 ((DBContext)m_context).getRole());

      createFatClientRegistry();

      return true;
    }

    protected boolean doAlternateLogin(String user,
                                       String password,
                                       LoginInfo loginInfo)
      throws InvalidLoginCredentialsException, InitException
    {
      return doAlternateLogin(user, password, loginInfo, (String)null);
    }

    /**
     * Takes over the given login info and creates the client registry.
     *
     */
    protected boolean doAlternateLogin(String user,
                                       String password,
                                       LoginInfo loginInfo, String currServ)
            throws InvalidLoginCredentialsException, InitException
    {
      // The login info must be a VTADBLoginInfo or the cast throws. The currServ argument is
      // accepted but not read here.
      dbLoginInfo = (VTADBLoginInfo)loginInfo;
      m_username = user;
      m_password = password;

      createFatClientRegistry();

      return true;
    }

    public Object getContext()
    {
      return m_context;
    }

    /**
     * Returns the credentials to attach to the target
     *
     */
    public VxxTargetCredentials getCredentials()
    {
      // Built once, on the first call after a service name is known, from the app component's
      // credential registry; it stays null while m_service is null.
      if ((m_cred == null) && (m_service != null))
      {
        CredentialRegistry registry  = m_appComponent.getCredentialRegistry();
        m_cred = new VxxTargetCredentials(registry.getDBCredential(m_service).getUsername(),
                          registry.getDBCredential(m_service).getPassword(),
                          m_service,
                          registry.getDBCredential(m_service).getRole(),
                          Locale.getDefault().toString());
      }
      return m_cred;
    }

    /**
     * Returns the DBSessionManager that manages the connection
     * to the database
     */
    public VtaDbSessionManager getDbSessionManager()
    {
      // Return the session manager if already set
      if (m_dbSessManager != null)
        return m_dbSessManager;

      // With a context, get the session manager from the runtime.
      if (m_context != null)
      {
        // Only when a context exists is the shared runtime resource tried. Otherwise, or if the
        // runtime has none, a VthSessionManager is created from the app component's object server
        // and credential registry.
        m_dbSessManager = (VtaDbSessionManager)ClientRuntime.getDefault().
                                                             getResource("DB_SESSION_MGR_RSC");
      }
      // If no session manager available, create a new one
      if (m_dbSessManager == null)
      {
        m_dbSessManager = new VthSessionManager(
            m_appComponent.getObjectServer(), null, null, m_frame, m_imageLoader, m_appComponent.getCredentialRegistry()
                                               );
      }

      return m_dbSessManager;
    }

    public VTADBLoginInfo getLoginInfo()
    {
      return dbLoginInfo;
    }

    /**
     * Returns the session key, or null if an alternate login was done.
     *
     */
    public synchronized VxxOEMKey getOEMKey()
    {
      VxxOEMKey sessionKey = null;
      // After an alternate login no session key is handed out, so callers must handle null.
      if (!wasAlternateLogin())
        sessionKey = super.getSessionKey();

      return sessionKey;
    }

    /**
     * Returns the server object
     */
    public VboDBServer getObjectServer()
    {
      if (m_vboServer == null)
      {
        // Created on first use and cached. handleNoSessionException reads m_vboServer directly, so
        // this getter must have run before it.
        m_vboServer =  new VboDBServerFat();
      }

      return m_vboServer;
    }


    private VtaPrefRegistry getPrefRegistry()
    {
      if (m_prefReg == null)
      {
        m_prefReg = (VtaPrefRegistry)ClientRuntime.getDefault().
                                                   getResource("EMSDK_PREF_RGSTRY_RSC");
      }
      return m_prefReg;
    }

    /**
     * Returns the name of the target service name
     *
     */
    public String getServiceName()
    {
      return m_service;
    }

    /**
     * Returns the database session
     */
    public VdbIDLSession getSession()
    {
      // Looked up by target name through the app component's session manager, not this class's
      // getDbSessionManager(). The result is null until a service is known or if no session
      // matches.
      if ((m_session == null) && (m_service != null))
      {
        VtaDbSessionManager dbSessManager = m_appComponent.getDbSessionManager();
        m_session = dbSessManager.findSessionByTarget(m_service);
      }
      return m_session;
    }

    public String getUsername()
    {
      return m_username;
    }

    /**
     * Handles a failure to get a session. For some error numbers and SYSDBA
     * credentials a disconnected session is created; otherwise the exception
     * is shown.
     *
     */
    private boolean handleNoSessionException(VxxTargetCredentials cred,
                                          Exception exp,
                                          long errorNum)
    {
      boolean retVal = false;

      // Cleared first, so every path except a successful disconnected session leaves m_session
      // null.
      m_session = null;

      //
      // For a bootstrap image loader, these errors and SYSDBA credentials
      // call getSessionDisconnected
      //
      if ((m_imageLoader instanceof VtaDbBootstrapApp) &&
          ((errorNum == 1089) ||
           (errorNum == 1034) ||
           (errorNum == 1033)) &&
          isSYSDBA(cred))
      {
        try
        {
          VdbIDLSessionFactory serverObj = (VdbIDLSessionFactory)m_vboServer;
          m_session = new VdbIDLSession
            (serverObj.getSessionDisconnected(null, cred));

          retVal = true;
        }
        catch (VdbLostConnectionException e)
        {
          runExceptionAlert(e);
        }
        catch (VdbSQLException e)
        {
          runExceptionAlert(e);
        }
      }
      else
      {
        runExceptionAlert(exp);
      }


      return retVal;
    }

    /**
     * Is the credential information for a SYSDBA
     */
    private boolean isSYSDBA(VxxTargetCredentials cred)
    {
      // Matches the user name "internal" or the role SYSDBA or SYSOPER, all ignoring case.
      if (cred.username.equalsIgnoreCase("internal") ||
          cred.role.equalsIgnoreCase("SYSDBA") ||
          cred.role.equalsIgnoreCase("SYSOPER"))
      {
        return true;
      }

      return false;
    }

    /**
     * Check if the spatial option is supported
     */
    private boolean isSpatialOptionSupported(VdbIDLSession sess)
    {
      // A null session, a lost connection and an SQL error all return false, so callers cannot
      // tell "unsupported" from "could not check".
      if (sess == null )
        return false;
      try
      {
       return sess.isOptionSupported ((short) 18);
      }
      catch (VdbLostConnectionException lce)
      {
        return false;
      }
      catch (VdbSQLException sqe)
      {
        return false;
      }
    }

    /**
     * Launch the main GUI.
     *
     */
    public void launch() throws BadParameterException, InitException
    {
      // A layer context carries its own service and credentials, so m_cred is built here instead
      // of lazily in getCredentials().
      if (m_context instanceof SdoaLayerContext)
      {
        DBContext dbCtx = (SdoaLayerContext)m_context;
        if (dbCtx != null)
        {
          m_service = dbCtx.getService();
          m_cred = new VxxTargetCredentials(dbCtx.getUsername(),
                                            dbCtx.getPassword(),
                                            m_service,
                                            dbCtx.getRole(),
                                            Locale.getDefault().toString());
        }
        setContext(dbCtx);
      }

      // The login paths below run only after an alternate login or when there is no context;
      // otherwise launch() does nothing more.
      if (wasAlternateLogin() || m_context == null)
      {
        //
        // If a DBContext, try doAlternateLogin
        //
          if ((m_context instanceof DBContext)&& doAlternateLogin())
            return;

          // A LaunchContext that is not a DBContext ends launch() without any login.
          if (m_context instanceof LaunchContext)
            return;

          //
          // Otherwise fall back to the logon.
          //
          m_context = null;    // so we really log in on the dialog
          setContext(null);

          // A null result from the logon utility ends the application through the app component.
          if (LogonUtility.launch((WebApplication)m_imageLoader, m_appName) == null)
            m_appComponent.exit();
      }
    }

    public void logout()
    {
      // Clean up the sessions of the session manager
      if(m_dbSessManager != null)
        m_dbSessManager.doCleanup();
      super.logout();
    } // Logout

    public void onConnectDialogCancel(VtaDbConnectDialog dialog)
    {
    } // onCancel

    public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
    {
      boolean success = false;
      try
      {
        dbLoginInfo = new VTADBLoginInfo(dialog.getService(),
                                       dialog.getRole());
        // The previous service is captured before m_service is overwritten, and only when a
        // session exists; otherwise null is passed.
        String serviceName = (m_session == null) ? null : m_service;
        m_service = dialog.getService();
        success = doAlternateLogin(dialog.getUsername(),
                                   dialog.getPassword(),
                                   dbLoginInfo,
                                   serviceName);
        if (success)
        {
          // Only after a successful login is the app component asked to reinitialise for the new
          // connection.
          m_appComponent.reconnectInitialize();
        }
      }
      catch (Throwable exp)
      {
        // Any failure is shown and reported as false to the dialog.
        SdoxUtil.displayExceptionBox(exp);
        success = false;
      }

      return success;
    } // onOK

    public void removeVdbSession(VtaDbSessionEvent event)
    {
      m_session = null;
    } // VtaDbSessionEvent

    public void replaceVdbSession(VtaDbSessionEvent event, String oldName)
    {
      // Requires dbLoginInfo to be set by an earlier login; it takes the new target's name before
      // the session is replaced.
      dbLoginInfo.setServiceName(event.getTargetName());
      m_session = event.getSession();
      m_session.setSQLTaggingOn(false);

    }

    private void runExceptionAlert(Exception exp)
    {
      ExceptionAlert errorAlert = new ExceptionAlert(m_frame, exp);
      errorAlert.setTitle(SdoaMessage.getMessage("0023"));
      errorAlert.runAlert();
    }

    public void setPreferredFont()
    {
      // Fills m_prefReg from the runtime if it is not yet set; without a registry the font
      // preference is not loaded.
      getPrefRegistry();

      VtaFontPrefCmd fontPrefCmd = null;
      if (m_prefReg != null)
      {
        fontPrefCmd = new VtaFontPrefCmd(m_frame, m_prefReg);
      }

      if ( fontPrefCmd != null )
      {
        fontPrefCmd.load();
      }

    }
}
