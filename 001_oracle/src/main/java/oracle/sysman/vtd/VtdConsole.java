package oracle.sysman.vtd;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.nls.MessageParamList;
import oracle.sysman.emSDK.common.nls.ParameterizedMessage;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtcv.VtcvUserPrefCmdListener;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtdConsole implements VTAApp, ClientConnectionListener {
  private static int m_appCount = 0;
  private static Vector m_apps = new Vector();
  private static Vector m_appContexts = new Vector();
  private static boolean m_standalone = false;
  private static VtdConsole m_vtdConsole = null;
  private static Hashtable stringMap = null;
  private static MessageBundle m_msgBundleVtk = MessageBundle.getMessageBundle("Vtk");
  private static MessageBundle m_msgBundleEmSDK = MessageBundle.getMessageBundle("EmSDK");
  private static Vector m_supportedTypes = null;
  private static EMClient m_client = null;
  private static boolean m_bClientSet = false;
  private static VboDBServerFat m_vboDBServerFat = null;
  /**
   * repository credential data is cached here
   */
  private static VxxTargetCredentials m_v2RepCred = null;
  private static VdbIDLSession m_v2RepSess = null;
  private static String m_v2Username = null;
  private static String m_v2Password = null;
  private static String m_v2Domain = null;
  private static VtaPrefRegistry s_prefReg = null;
  private static VtaPrefRegistry s_localPrefReg = null;

  private static String buildConnectNVPair(String host,
      String port, String sid) {
    // This builds a TCP descriptor. Arguments are inserted without escaping, so parentheses in
    // them change its structure.
    return new String("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=" +
        host + ")(Port=" + port + "))(CONNECT_DATA=(SID=" +
        sid + ")))");
  }

  /**
   * Obtains the repository credentials through the OMS client and caches them.
   * Cached credentials are returned directly.
   */
  public static VxxTargetCredentials connectReturningCredentials() throws
      VtdException {
    VxxtTRACE.out("VtdConsole.connectReturningCredentials");
    // if service-level credentials are available, just return them
    if (m_v2RepCred != null) {
      return m_v2RepCred;
    }

    // With no client yet and incomplete OMS credentials, no silent login is possible, so fail
    // early with the invalid-credentials message.
    if (m_client == null) {
      if (m_v2Username == null || m_v2Password == null || m_v2Domain == null) {
        throw new VtdException(m_msgBundleEmSDK.getMessage("2016", false));
      }
    }
    try {
      // A 'connect' connects to the OMS; we need to connect to the repository
      getEMClient();
      // The OMS connection is made first by getEMClient. The repository session is then opened
      // with that client's session key and released once its values have been copied.
      VboDBServer vboDBServer = EMClient.getBackendVboDBServer();
      VdbCORBASession vdbCORBASession
          = vboDBServer.getRepositorySession(getEMClient().getSessionKey());
      String protocol = VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8");
      String username = vdbCORBASession.getUsername();
      String password = vdbCORBASession.getPassword();
      vdbCORBASession.getConnectDescriptor();
      String service = vdbCORBASession.getService();
      vdbCORBASession.getRole();
      // The service name is resolved with allowRaw set, so a tnsnames alias is passed through
      // unchanged.
      String serverUrl = getConnectDescriptor(vdbCORBASession.getService(),
          protocol, true);
      VxxtTRACE.out("  * GenConn  = " + serverUrl);

      m_v2RepCred = new VxxTargetCredentials(username, password, service,
          serverUrl, java.util.Locale.getDefault().toString());
      vboDBServer.releaseRepositorySession(vdbCORBASession);
      return m_v2RepCred;
    } catch (VxxInvalidOEMKeyException ve) {
      // The exception's reason field becomes the message.
      throw new VtdException(ve.reason);
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    } catch (Throwable t) {
      t.printStackTrace();
      throw new VtdException(t.toString());
    } finally {
      // clear the m_client in case of errors
      try {
        if (m_client != null && !m_client.isLoggedIn()) {
          m_client = null;
        }
      } catch (Throwable t) {
        m_client = null;
      }
    }
  }

  /**
   * This decrements the count even when the application was never registered, so counts only
   * balance with matching registerApplication calls.
   */
  public static synchronized void deregisterApplication(WebApplication
      application, VtdAppContext context) {
    m_appCount--;
    m_apps.removeElement(application);
    m_appContexts.removeElement(context);
  }

  public static void exit(int status) {
    exit(status, true);
  }

  public static synchronized void exit(int status, boolean allowExit) {
    VxxtTRACE.out("VtdConsole.exit");
    try {
      // Preferences are flushed before the client is dropped. A failure here skips the decrement
      // and the logout, but the process can still exit below.
      getPrefRegistry().flush();
      m_appCount--;
      // Logout happens only when the last registered application exits. A client handed in through
      // setConsoleClient is owned by its supplier, so it is only forgotten, not logged out.
      if ((m_client != null) && (m_appCount == 0)) {
        if (!m_bClientSet) {
          VxxtTRACE.out("  * OMS client logout");
          m_client.logout();
        }
        m_client = null;
      }
    } catch (Throwable t) {
      VxxtTRACE.out("ERROR logging out: " + t.toString());
    }
    // Inside a launched container the JVM is never ended here, whatever allowExit says.
    if ((!VtdAppContext.isLaunched()) && (allowExit == true)) {
      VxxtTRACE.out("VtdConsole.exit: EXITING: " + VtdAppContext.isLaunched());
      VtdApp.cancelProgress();
      System.exit(status);
    } else {
      VxxtTRACE.out("VtdConsole.exit: NOT EXITING: " +
          VtdAppContext.isLaunched());
    }
  }

  public static synchronized VtdAppContext getAvailableAppContext() {
    if (m_appContexts.size() == 0) {
      return null;
    }
    return (VtdAppContext)m_appContexts.firstElement();
  }

  public static synchronized WebApplication getAvailableApplication() {
    if (m_apps.size() == 0) {
      return null;
    }
    return (WebApplication)m_apps.firstElement();
  }

  /**
   * Gets the connect descriptor based on the service name, protocol and raw string.
   * The parameters are used as follows:
   *
   * <p>if service_name contains ":", service_name is converted to a descriptor
   * <p>if service_name contains a descriptor, return the descriptor
   * <p>if allowRaw is set, any other service_name is returned as is
   * <p>if service_name is blank and protocol is thin:, return a descriptor for the local host
   * <p>if all else fails, return null
   *
   * @param serviceName The service name
   * @param protocol The protocol name
   * @param allowRaw If true, allow raw string
   */
  public static String getConnectDescriptor(String serviceName,
      String protocol, boolean allowRaw) {
    VxxtTRACE.out("VtdConsole.getConnectDescriptor(" + serviceName + ", " +
        protocol + ", " + allowRaw + ")");
    String serverUrl = null;

    if (serviceName == null || serviceName.length() <= 0) {
      // For an empty service name, only thin: protocol will work
      if (protocol.equals("thin:")) {
        String host = "";
        try {
          host = java.net.InetAddress.getLocalHost().getHostName();
        } catch (java.net.UnknownHostException ex) {
          host = "localhost";
        }
        serverUrl = buildConnectNVPair(host, "1521", "ORCL");
      }
    } else {
      // Form host:port:sid. Example: "dbhost:1521:ORCL" becomes
      // (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=dbhost)(Port=1521))(CONNECT_DATA=(SID=ORCL))). A
      // value with exactly one ":" has no separate port and sid, so the result stays null.
      if (serviceName.indexOf(":", 0) != -1) {
        // host:port:sid
        int i = 0;
        int j = serviceName.indexOf(":", i);
        String host = serviceName.substring(i, j);
        i = j + 1;
        j = serviceName.indexOf(":", i);
        if (j != -1) {
          String port = serviceName.substring(i, j);
          i = j + 1;
          String sid = serviceName.substring(i);
          serverUrl = buildConnectNVPair(host, port, sid);
        }
      } else {
        // Assume it's a tnsnames.ora, or a canned descriptor
        if ((serviceName.charAt(0) != '(') && (allowRaw == false)) {
          // leave it null
        } else {
          serverUrl = serviceName;
        }
      }
    }
    return serverUrl;
  }

  protected static User getCurrentUser() throws InitException, VtdException {
    User realCurrentUser = null;
    try {
      UserManager userMgr = getUserManager();
      realCurrentUser = userMgr.getCurrentUser();
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
    return realCurrentUser;
  }

  public static EMClient getEMClient() throws VtdException {
    try {
      // The client is built or looked up only once. An existing client in the ClientRuntime is
      // adopted through setConsoleClient, which marks it as owned elsewhere so exit and reinit do
      // not log it out.
      if (m_client == null) {
        VxxtTRACE.out("VtdConsole.getEMClient: new client for oracle.com");
        ClientRuntime clrt = ClientRuntime.getDefault();
        m_client = (EMClient)clrt.getResource("EMSDK_CLIENT_RSC");

        if (m_client == null) {
          m_client = new EMClient(new ApplicationName("oracle.com",
              "Capacity Planner"));
          clrt.setResource("EMSDK_CLIENT_RSC", m_client);
        } else {
          setConsoleClient(m_client);
        }

        // Set up resources in the ClientRuntime object
        if (clrt.getResource("EMSDK_THRD_POOL_MGR_RSC") == null) {
          clrt.setResource("EMSDK_THRD_POOL_MGR_RSC",
              new ThreadPoolManager(2, 16));
        }
        // The shared runtime resources are set from the first registered application, and only if
        // nobody has set them yet. With no application registered, they are skipped entirely.
        if (m_apps.size() > 0) {
          if (clrt.getResource("EMSDK_SYS_CMD_ADP_RSC") == null) {
            ApplicationAdapter applicationAdapter
                = new SystemCommandAdapter((WebApplication)m_apps.elementAt(0));
            applicationAdapter.addCommandListener(
                new VtcvUserPrefCmdListener(), 1431);
            clrt.setResource("EMSDK_SYS_CMD_ADP_RSC", applicationAdapter);
          }
          // The frame is read through the WebApplication cast but stored through a VtdApp cast, so
          // the first application must also be a VtdApp.
          if ( ( (WebApplication)m_apps.elementAt(0)).getFrame() != null) {
            if (clrt.getResource("EMSDK_APP_FRM_RSC") == null) {
              clrt.setResource("EMSDK_APP_FRM_RSC",
                  ( (VtdApp)m_apps.elementAt(0)).getFrame());
            }
          }
          if (clrt.getResource("EMSDK_IMG_LDR_RSC") == null) {
            clrt.setResource("EMSDK_IMG_LDR_RSC",
                (WebApplication)m_apps.elementAt(0));
          }
        }

        // Standalone mode outside a browser uses an alternate login; otherwise
        // log in silently with the cached OMS credentials or the domain
        // credentials of the application context.
        if (m_standalone && !ObjectRegistry.inBrowser()) {
          m_client.setAlternateLogin(true);
        } else {
          // Cached OMS credentials take priority. Otherwise the domain credentials of the
          // application context are tried and, when they succeed, cached. If the context has no
          // user name, no login is attempted, and the logged-in check below then fails.
          if (m_v2Username != null && m_v2Password != null && m_v2Domain != null) {
            if (m_client.silentLogin(m_v2Username, m_v2Password, m_v2Domain)
                == false) {
              throw new VtdException(VtdMsgStr.getMessage("0129"));
            }
          } else {
            String userName = VtdAppContext.getDomainUsername();
            String password = VtdAppContext.getDomainPassword();
            String domain = VtdAppContext.getDomainName();

            if (userName != null) {
              if (m_client.silentLogin(userName, password, domain) == false) {
                throw new VtdException(VtdMsgStr.getMessage("0128"));
              }
              m_v2Username = userName;
              m_v2Password = password;
              m_v2Domain = domain;
            }
          }
          // Listen for changes of the OMS connection
          m_client.registerConnectionListener(m_vtdConsole);
        }
        VxxtTRACE.out("  * silentLogin successful");
      }
      // This check runs on every call, including when the client was cached, so a client that is
      // no longer logged in raises the "2054" message instead of being returned.
      if ( (m_client.wasAlternateLogin() == true)
          || (m_client.isLoggedIn() == true)) {
        return m_client;
      }
      throw new VtdException(m_msgBundleEmSDK.getMessage("2054", false));
    } catch (BadParameterException e) {
      VxxtTRACE.out(e);
      throw new VtdException(e.getMessage());
    } catch (NoDomainException e) {
      MessageParamList paramList = new MessageParamList();
      // The message parameter is the cached domain, which may be null when the login used the
      // context domain.
      paramList.addItem(m_v2Domain);
      String msgStr = new ParameterizedMessage(m_msgBundleVtk.getMessage("1000",
          false), paramList).getMessageText();
      throw new VtdException(msgStr);
    } catch (InvalidLoginCredentialsException e) {
      throw new VtdException(m_msgBundleEmSDK.getMessage("2016", false));
    } catch (ServiceInitException e) {
      VxxtTRACE.out(e);
      throw new VtdException(e.getMessage());
    } catch (OmsClientVersionMismatchException e) {
      VxxtTRACE.out(e);
      throw new VtdException(e.getMessage());
    } catch (SecureCommException e) {
      VxxtTRACE.out(e);
      throw new VtdException(e.getMessage());
    } catch (InitException e) {
      VxxtTRACE.out(e);
      throw new VtdException(e.getMessage());
    }
  }

  /**
   * Returns the local "VTM" preference registry, creating it on first use.
   */
  public static VtaPrefRegistry getLocalPrefRegistry() throws VtdException {
    if (s_localPrefReg != null) {
      return s_localPrefReg;
    }
    s_localPrefReg = new VtaLocalPrefRegistry("VTM");
    return s_localPrefReg;
  }

  public static String getOMSDomain() {
    return m_v2Domain;
  }

  public static String getOMSPassword() {
    return m_v2Password;
  }

  public static String getOMSUsername() {
    return m_v2Username;
  }

  /**
   * Return the target credential values in a string array. For database, node and
   * OPS instance targets: string[0] = user name; string[1] = password; string[2] =
   * target name; string[3] = target data. For other target types the string array
   * is read from the serialized raw credentials, or null if there are none.
   */
  public static String[] getPrefCredentials(String targetName,
      String targetType) throws VtdException {
    VxxtTRACE.out("VtdConsole.getPrefCredentials: " + targetName + " " +
        targetType);
    try {
      User curUser = getCurrentUser();
      Target target = new Target(targetName, targetType);
      PreferredCredential prefUserCred;
      prefUserCred = curUser.getPreferredCredential(target);
      String[] credentials = null;
      // For these three types the credentials come from named fields in the order username,
      // password, target name, target data. For other types they come from a serialized String
      // array, and a different object type there raises ClassCastException.
      if (targetType.equals("oracle_sysman_database")
          || targetType.equals("oracle_sysman_node")
          || targetType.equals("oracle_sysman_opsinst")) {
        credentials = new String[4];
        credentials[0] = prefUserCred.getUsername();
        credentials[1] = prefUserCred.getPassword();
        credentials[2] = targetName;
        credentials[3] = prefUserCred.getTargetData();
      } else {
        byte[] credBytes = prefUserCred.getRawCredentials();
        if (credBytes != null) {
          ByteArrayInputStream bais = new ByteArrayInputStream(credBytes);
          ObjectInputStream ins = new ObjectInputStream(bais);
          credentials = (String[])ins.readObject();
        } else {
          VxxtTRACE.out("  * no credentials available for target " +
              targetName);
        }
      }
      if (credentials != null) {
        for (int i = 0; i < credentials.length; i++) {
          // credential values are secret and are not traced
          VxxtTRACE.out("  cred[" + i + "] = ****");
        }
      }
      return credentials;
    }
    // A truncated credential stream yields no credentials
    catch (EOFException eof) {
      VxxtTRACE.out("Exception: " + eof);
      return null;
    } catch (BadParameterException be) {
      VxxtTRACE.out(be);
      throw new VtdException(be.getMessage());
    } catch (InitException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (IOException ie) {
      VxxtTRACE.out("Exception: " + ie);
      throw new VtdException(ie.toString());
    } catch (ClassNotFoundException cn) {
      VxxtTRACE.out("Exception: " + cn);
      throw new VtdException(cn.toString());
    } catch (SecureCommException se) {
      VxxtTRACE.out("Exception: " + se);
      throw new VtdException(se.toString());
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
  }

  /**
   * Returns the preference registry: the local registry in standalone mode outside a
   * browser, otherwise a registry kept on the OMS for the session user.
   */
  public static VtaPrefRegistry getPrefRegistry() throws VtdException {
    try {
      // The registry is created once and reused. Later changes to standalone mode or the user do
      // not replace it.
      if (s_prefReg == null) {
        if (m_standalone && !ObjectRegistry.inBrowser()) {
          s_prefReg = getLocalPrefRegistry();
        } else {
          // otherwise use the preferences of the session user on the OMS
          VxxOEMKey key = getEMClient().getSessionKey();
          VdvUser vdvUser = null;
          try {
            vdvUser = getEMClient().getBackendUserManager().
                getUser(key, getEMClient().getSessionUsername());
          } catch (VdvNoSuchUserException ex) {
            VxxtTRACE.out(ex);
            throw new VtdException(ex.getMessage());
          } catch (VxxIllegalAccessException ex) {
            VxxtTRACE.out(ex);
            throw new VtdException(ex.getMessage());
          } catch (VxxInvalidOEMKeyException ex) {
            VxxtTRACE.out(ex);
            throw new VtdException(ex.getMessage());
          }
          s_prefReg = new VtaOMSPrefRegistry("VTM", vdvUser);
          VtaPrefRegistry prefReg
              = (VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
          // An existing runtime preference registry is left in place; ours is only published when
          // none is set.
          if (prefReg == null) {
            ClientRuntime.getDefault().setResource("EMSDK_PREF_RGSTRY_RSC",
                s_prefReg);
          }
        }
      }
      return s_prefReg;
    } catch (Exception e) {
      throw new VtdException(e.toString());
    }
  }

  /**
   * Obtains cached repository credentials. If the repository credentials haven't been
   * set yet, a VtdException is thrown.
   *
   * @return VxxTargetCredentials
   */
  public static VxxTargetCredentials getRepositoryCredentials() throws
      VtdException {
    if (m_v2RepCred != null) {
      return m_v2RepCred;
    }
    /* this should never happen */
    throw new VtdException(VtdMsgStr.getMessage("0110"));
  }

  /**
   * Obtains the repository session.
   *
   * @return VdbIDLSession
   */
  public static VdbIDLSession getRepositorySession() {
    return m_v2RepSess;
  }

  /**
   * Get the node for the given service
   *
   * @param targetName The target name
   * @param targetType The target type
   * @return The node name, or null if the service isn't found
   * @throws VtdException
   */
  public static String getServiceNode(String targetName, String targetType) throws
      VtdException {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdConsole.getServiceNode: " + targetName + " " + targetType);
    }
    try {
      Target target = new Target(targetName, targetType);
      TargetManager targetManager = getTargetManager();
      Target nodeTarget = targetManager.getNode(target);
      if (nodeTarget == null) {
        return null;
      }
      return nodeTarget.name;
    } catch (InitException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (InternalException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
  }

  /**
   * Get the list of target names of the given type.
   *
   * @param targetType
   * @return Vector of service names
   * @throws VtdException
   * <PRE>
   *  Note: This method relies on getTargetTypes() working.
   * </PRE>
   */
  public static Vector getServices(String targetType) throws VtdException {
    VxxtTRACE.out("VtdConsole.getServices(" + targetType + ")");
    // Unsupported types, and types with no targets, give an empty Vector, never null.
    if (isTargetTypeSupported(targetType) == false) {
      if (Vtd.DEBUG) {
        Vtd.TRACE("  * target type is not supported by framework");
      }
      return new Vector();
    }
    try {
      TargetManager targetManager = getTargetManager();
      Target[] targets = targetManager.getTargets(targetType);

      if (targets != null && targets.length > 0) {
        Vector names = new Vector(targets.length);
        for (int i = 0; i < targets.length; i++) {
          names.addElement(targets[i].name);
        }

        // sort the service names, case insensitively
        if (names != null) {
          String[] sa = new String[names.size()];
          for (int i = 0; i < names.size(); i++) {
            sa[i] = ( (String)names.elementAt(i)).toUpperCase();
          }
          Sort.qSort(sa, sa.length, LexiComparator.getComparator());
          // The clone makes names2 the right size before its slots are overwritten with
          // setElementAt.
          Vector names2 = (Vector)names.clone();
          for (int i = 0; i < names.size(); i++) {
            // Matching is case-insensitive and stops at the first hit. Names that differ only in
            // case all land in the same slot, and the slots they would have filled keep the values
            // copied from the clone.
            for (int j = 0; j < sa.length; j++) {
              if (sa[j].equalsIgnoreCase( (String)names.elementAt(i))) {
                names2.setElementAt(names.elementAt(i), j);
                break;
              }
            }
          }
          return names2;
        }
      } // if we got targets
    } catch (InitException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (InternalException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }

    return new Vector();
  }

  public static String getTNSAddress(String targetName, String targetType)
      throws VtdException {
    VxxtTRACE.out("VtdConsole.getTNSAddress: " + targetName + " " +
        targetType);
    String address = null;
    try {
      // An InitException on the first lookup is swallowed so the lower-case retry below still
      // runs. A second InitException is reported.
      try {
        address = getTargetManager().getTNSAddress(new
            Target(targetName, targetType));
      } catch (InitException e) {
        // don't throw; we'll try lower case anyway
      }
      // If the tns address is not found, then lowercase the name and try again
      if (address == null || address.length() == 0) {
        address = getTargetManager().getTNSAddress(new Target(targetName.
            toLowerCase(), targetType));
      }
      return address;
    } catch (InternalException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (InitException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
  }

  private static TargetManager getTargetManager() throws InitException,
      VtdException {
    TargetManager targetManager = null;
    try {
      targetManager = getEMClient().getTargetManager();
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
    return targetManager;
  }

  /**
   * Return the list of target types known to the target manager
   *
   * @return Vector of String types
   * @throws Exception
   */
  public static Vector getTargetTypes() throws Exception {
    // Target types are fetched once and cached for the lifetime of the class. Callers receive the
    // shared Vector itself.
    if (m_supportedTypes != null) {
      return m_supportedTypes;
    }

    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdConsole.getTargetTypes");
    }

    String[] supportedTypes = getTargetManager().getTargetTypes();
    m_supportedTypes = new Vector();
    for (int i = 0; i < supportedTypes.length; i++) {
      m_supportedTypes.addElement(supportedTypes[i]);
    }
    return m_supportedTypes;
  }

  /**
   * Get the target data (user data)
   *
   * @param targetName The target name
   * @param targetType The target type
   * @throws VtdException
   */
  public static String getUserData(String targetName, String targetType)
      throws VtdException {
    VxxtTRACE.out("VtdConsole.getTNSAddress: " + targetName + " " +
        targetType);
    String str = null;

    // When no repository session is available, null is returned without asking the target manager.
    if (!VtdRepositorySession.isAvailable()) {
      return null;
    }
    try {
      try {
        str = getTargetManager().getUserData(new Target(targetName,
            targetType));
      } catch (InitException e) {

      }
      // If the user data is not found, then lowercase the name and try again
      if (str == null || str.length() == 0) {
        str = getTargetManager().getUserData(new Target(targetName.
            toLowerCase(), targetType));
      }
    } catch (InternalException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (InitException ie) {
      VxxtTRACE.out(ie);
      throw new VtdException(ie.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
    return str;
  }

  /**
   * Get the target data (user data)
   *
   * @param service The VtdService
   * @param updateConnectInfo If true, the connect info's user data is updated.
   * @return The user data
   * @throws Exception
   */
  public static String getUserData(VtdService service,
      boolean updateConnectInfo) throws Exception {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdConsole.getUserData");
    }

    Target target = new Target(service.getLabel(), service.getType());
    String userData = null;

    try {
      userData = getTargetManager().getUserData(target);
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
    if (updateConnectInfo) {
      service.getConnectInfo().setUserData(userData);
    }
    return userData;
  }

  private static UserManager getUserManager() throws InitException,
      VtdException {
    UserManager userManager = null;
    try {
      userManager = getEMClient().getUserManager();
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    }
    return userManager;
  }

  /**
   * Applies the font preference to the frame and registers the quick tour provider.
   *
   * @param frame
   */
  public static void init(BufferedFrame frame) {
    // A font failure is shown to the user but does not stop the quick tour registration.
    try {
      setApplicationFont(frame);
    } catch (Throwable t) {
      VtdUtil.displayErrorBox(t);
    }
    ClientRuntime clrt = ClientRuntime.getDefault();
    // The quick tour provider is registered only once per runtime, bound to the first frame passed
    // in.
    if (clrt.getResource("QUICK_TOUR_PROVIDER_RSC") == null) {
      clrt.setResource("QUICK_TOUR_PROVIDER_RSC", new QuickTourImpl(frame));
    }
  }

  public static boolean isStandalone() {
    return m_standalone;
  }

  private static boolean isTargetTypeSupported(String targetType) throws
      VtdException {
    try {
      Enumeration enum1 = getTargetTypes().elements();
      while (enum1.hasMoreElements()) {
        if ( ( (String)enum1.nextElement()).compareTo(targetType) == 0) {
          return true;
        }
      }
    } catch (org.omg.CORBA.SystemException ex) {
      showCorbaExceptionAlert(ex);
      throw new VtdException(ex.toString());
    } catch (Throwable t) {
      throw new VtdException(t.toString());
    }
    return false;
  }

  public boolean logonCallback() {
    return true;
  }

  /**
   * Typically, when the connection listener is invoked, it is either
   * 1. The client is being unloaded
   * 2. The OMS is not available
   * 3. A CORBA exception has occurred.
   */
  public void omsClientConnectionChanged(ClientConnectionEvent event) {
    String warningMessage = m_msgBundleEmSDK.getMessage("2054", false);
    AppAlert alert = null;
    /* CORBA exception was thrown. */
    if (event.getID() == 2) {
      String excString = m_msgBundleEmSDK.getMessage("2055", false);
      VxxtTRACE.out("ClientComponent: CORBA Error!");
      if (event.isAlertShown() == false) {
        alert = new ExceptionAlert(getAvailableApplication().getFrame(),
            event.getCorbaException(), excString, 0, 1);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
        event.setAlertShown(true);
      }
      return;
    }
    if (event.getID() == 0) {
      VxxtTRACE.out("ClientComponent: client has disconnected from the OMS");
    } else if (event.getID() == 1) {
      VxxtTRACE.out("ClientComponent: OMS not available!");
    }
    if (event.isAlertShown() == false) {
      alert = new AppAlert(getAvailableApplication().getFrame(),
          warningMessage, 0, 1);
      alert.runAlert();
      ((BufferedDialog)alert).dispose();
      event.setAlertShown(true);
    }
  }

  public static synchronized void registerApplication(WebApplication
      application, VtdAppContext context,
      boolean standalone) {
    m_standalone = standalone;

    if (application == null || context == null) {
      return;
    }
    // A second registration of the same application is ignored, so the count and the context list
    // stay in step with m_apps. The standalone flag above is still updated for null or repeated
    // calls.
    if (m_apps.contains(application)) {
      return;
    }
    m_appCount++;
    m_apps.addElement(application);
    m_appContexts.addElement(context);
    // Each new registration replaces the listener instance that getEMClient later registers with
    // the client.
    m_vtdConsole = new VtdConsole();
  }

  public static void reinit() {
    // An adopted client is not logged out. Clearing the cached credentials forces
    // connectReturningCredentials to reconnect.
    if (m_client != null && !m_bClientSet) {
      m_client.logout();
    }
    m_client = null;
    m_v2RepCred = null;
  }

  /**
   * Sets the application font from the font preferences in the preference registry.
   *
   * @throws VtdException
   */
  public static void setApplicationFont(Frame frame) throws VtdException {
    new VtaFontPrefCmd(frame, getPrefRegistry()).load();
  }

  /**
   * Sets the client on the VtdConsole.
   *
   * @param client
   */
  public static void setConsoleClient(EMClient client) {
    m_client = client;
    m_bClientSet = true;
  }

  public static void setOMSDomain(String domain) {
    m_v2Domain = domain;
  }

  public static void setOMSPassword(String password) {
    m_v2Password = password;
  }

  public static void setOMSUsername(String username) {
    m_v2Username = username;
  }

  /**
   * Restricted access: set repository credentials.
   */
  static void setRepositoryCredentials(VxxTargetCredentials credentials) {
    m_v2RepCred = credentials;
  }

  /**
   * Set repository session.
   */
  public static void setRepositorySession(VdbIDLSession session) {
    m_v2RepSess = session;
  }

  public static void setStandaloneMode(boolean standalone) {
    m_standalone = standalone;
  }

  /**
   * Show the appropriate CORBA exception alert for the given exception.
   *
   * @param e The CORBA system exception
   */
  public final static void showCorbaExceptionAlert(org.omg.CORBA.SystemException
      e) {
    Client.corbaExceptionEncountered(e);
  }

  /**
   * Tokenize the username, password and server from the incoming credentials object.
   * Note: This method does not modify the incoming credentials object.
   */
  public static VxxTargetCredentials tokenizeCredentials(VxxTargetCredentials
      source) {
    VxxTargetCredentials credentials = new VxxTargetCredentials();
    // When both password and service are empty, the username is treated as a combined
    // "user/password@service" string. The "/" tokenizer returns delimiters as tokens, so the
    // second nextToken skips the "/" itself. Example: "scott/tiger@orcl" gives username "scott",
    // password "tiger", service "orcl".
    if ( (source.password.length() == 0) &&
        (source.service.length() == 0)) {
      // username holds "user/password@service"
      StringTokenizer tokenizer = new StringTokenizer(
          source.username, "/", true);
      if (tokenizer.hasMoreTokens()) {
        credentials.username = tokenizer.nextToken();
      }
      if (tokenizer.hasMoreTokens()) {
        tokenizer.nextToken();
      }
      try {
        // Switching the delimiter to "@" makes the password run up to the "@", so it may contain
        // "/". The next call returns the "@" delimiter, and the last call returns the service. If
        // a part is missing, NoSuchElementException ends parsing, and the fields read so far are
        // kept.
        credentials.password = tokenizer.nextToken("@");
        tokenizer.nextToken();
        credentials.service = tokenizer.nextToken();
      } catch (java.util.NoSuchElementException ex) {
      }
    } else {
      credentials.username = source.username;
      credentials.password = source.password;
      credentials.service = source.service;
    }
    return credentials;
  }
}
