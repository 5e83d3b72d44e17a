/*
 * Keeps one client's session with the management server over CORBA. silentLogin checks the host
 * text, points the shared ORB at the server's boot host and port, asks the session service for a
 * key, checks the key's token against the password and sets up the session's crypto context; only
 * then does it store the session and start a heartbeat thread and, if listeners wait, a
 * notification thread. Both threads compare the current session key and their own thread field
 * against what they started with, so logout, which clears both, stops them. The manager getters
 * need an active session. A static primary client receives CORBA failures reported from anywhere
 * and tells its connection listeners.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.SystemException;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vds.Vds;
import oracle.sysman.vds.VdsHelper;
import oracle.sysman.vds.VdsInvalidPrincipalException;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdm.VdmManagerHelper;
import oracle.sysman.vdm.VdmNotification;
import oracle.sysman.vds.VdsVersionMismatchException;
import oracle.sysman.vxn.VxnClientBootstrap;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * A client application's session with the management server. Logging on asks the session
 * service (VDS) for a session key; the key carries a token the server sealed with the
 * user's password, which the client opens with the password it was given: a token it cannot
 * open means the password was wrong. While the session lasts, a heartbeat keeps it alive.
 */
public class Client
{
  /**
   * The dialog texts and error messages below are looked up in this bundle by number.
   */
  public static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");

  private static final String ORB_DOMAIN = "OEM";
  /**
   * The heartbeat thread waits 20 seconds between keep-alive calls.
   */
  private static final long HEARTBEAT_MILLIS = 20000;

  /**
   * One ORB is shared by every client; orb() creates it lazily and setBootAddress drops it when
   * the boot address changes.
   */
  private static VxxoEMORB s_orb;
  private static Applet s_applet;
  /**
   * The client that first logged on, or that registered a primary listener, receives the failures
   * reported through corbaExceptionEncountered.
   */
  private static Client s_primary;

  private ApplicationName m_appName;
  private VxxOEMKey m_sessionKey;
  private String m_username;
  private String m_password;
  private String m_domain;
  private boolean m_alternateLogin;
  private boolean m_fatalException;
  private Thread m_heartbeat;
  private Vector m_connectionListeners = new Vector();
  private Vector m_notificationListeners = new Vector();
  private Thread m_notifier;
  private EMClientRegistry m_registry;

  private static final long NOTIFICATION_POLL_MILLIS = 10000;
  /**
   * This list of types is passed unchanged when the notifier registers its interest.
   */
  private static final int[] NOTIFICATION_TYPES = { 1, 2, 3, 6 };

  public Client(ApplicationName appName)
  {
    m_appName = appName;
  }

  /** For an application component: its name may be given later, with the applet it runs in. */
  protected Client(ApplicationName appName, Applet applet)
  {
    m_appName = appName;
    // A null applet leaves the shared applet unchanged, because the applet field is static and
    // shared by all clients.
    if (applet != null)
      s_applet = applet;
  }

  private boolean m_thin;

  /** For a client class of its own; thin when it runs in a browser. */
  protected Client(ApplicationName appName, boolean thin)
  {
    m_appName = appName;
    m_thin = thin;
  }

  public static void setApplet(Applet applet)
  {
    s_applet = applet;
  }

  /** Thin when it runs in a browser: its applet has an applet context. */
  public boolean isThinClient()
  {
    // A client counts as thin either because it was built thin or because the shared applet has an
    // applet context.
    return m_thin || (s_applet != null && s_applet.getAppletContext() != null);
  }

  static synchronized VxxoEMORB orb()
  {
    // The ORB is created under the class lock, the same lock setBootAddress takes to drop it, so
    // the next call builds one for the new address.
    if (s_orb == null)
      s_orb = new VxxoEMORB(true, ORB_DOMAIN);
    return s_orb;
  }

  /**
   * Finds the server object registered under this name in the management domain.
   */
  static org.omg.CORBA.Object bindService(String name) throws ServiceInitException
  {
    try
    {
      // A name that is not registered becomes IncompleteOMSInitException, a naming-service failure
      // becomes BootstrapException, and any other CORBA failure becomes ServiceInitException.
      return orb().bind(new VxxoLooseName(name));
    }
    catch (VxxoNameNotFoundException e)
    {
      throw new IncompleteOMSInitException(name);
    }
    catch (VxxoNameServiceException e)
    {
      throw new BootstrapException(e.getMessage());
    }
    catch (SystemException e)
    {
      throw new ServiceInitException(e.toString());
    }
  }

  /**
   * Logs on to the management server on host oms ("host" or "host:port"; the boot port is
   * oem.BootPort, 7771 if unset). Returns true once logged on.
   */
  public boolean silentLogin(String username, String password, String oms)
    throws InvalidLoginCredentialsException, OmsClientVersionMismatchException,
           NoDomainException, ServiceInitException, SecureCommException
  {
    // These checks run before the server is contacted; an empty password passes here, and only a
    // null one is refused.
    if (oms == null || oms.trim().length() == 0)
      throw new NoDomainException(String.valueOf(oms));
    if (username == null || username.length() == 0 || password == null)
      throw new InvalidLoginCredentialsException(username);
    // Only a colon after the first character marks a port: "host:abc" and "host:" are refused,
    // while ":7771" is not checked here.
    int portColon = oms.trim().indexOf(':');
    if (portColon > 0)
    {
      try
      {
        // The parsed value is discarded; parsing only proves the port is a number.
        Integer.parseInt(oms.trim().substring(portColon + 1).trim());
      }
      catch (NumberFormatException e)
      {
        throw new NoDomainException(oms);
      }
    }
    setBootAddress(oms.trim());

    // The session service is bound only after setBootAddress, so the lookup goes to the server
    // just named.
    Vds vds = VdsHelper.narrow(bindService("VDS"));
    VxxOEMKey key;
    try
    {
      key = vds.secureLogonEx(username, Locale.getDefault().toString(),
                              VxxVersion.getProductVersion());
    }
    catch (VdsInvalidPrincipalException e)
    {
      throw new InvalidLoginCredentialsException(username);
    }
    catch (VdsVersionMismatchException e)
    {
      throw new OmsClientVersionMismatchException(e.reason);
    }
    catch (SystemException e)
    {
      throw new ServiceInitException(e.toString());
    }

    // A wrong password shows up here, not at the session service, so the session just opened is
    // logged out before the error is thrown; a failure of that logout is only traced.
    if (!tokenMatches(key, username, password))
    {
      try
      {
        vds.logout(key);
      }
      catch (SystemException e)
      {
        VxxtTRACE.out(e);
      }
      throw new InvalidLoginCredentialsException(username);
    }

    // the session's key exchange with the crypto service: the server seals what it sends the
    // session (a job's tasks, credentials) with that key
    try
    {
      EMClient.getClientCryptoContext(key);
    }
    catch (RuntimeException e)
    {
      throw new SecureCommException(e.getMessage());
    }
    // The session fields are set only after every check has passed, so a failed logon leaves the
    // fields of any earlier session as they were.
    m_sessionKey = key;
    m_username = username;
    m_password = password;
    m_domain = oms;
    m_fatalException = false;
    if (s_primary == null)
      s_primary = this;
    // Starting a new heartbeat replaces m_heartbeat, so an older heartbeat thread sees it is no
    // longer current and stops when it next wakes.
    startHeartbeat();
    synchronized (this)
    {
      // Listeners added before the logon had no session to start a notifier with, so it is started
      // here.
      if (!m_notificationListeners.isEmpty() && m_notifier == null)
        startNotifier();
    }
    return true;
  }

  /** Logs on to the management server with the values of its logon panel. */
  public void silentLogon(OMSLogonInfo info) throws ClientException
  {
    try
    {
      silentLogin(info.getUsername(), info.getPassword(), info.getDomain());
    }
    catch (InvalidLoginCredentialsException e)
    {
      // Wrong credentials always get message 2005; other client errors pass their own message on.
      throw new ClientException(m_msgBundle.getMessage("2005", false));
    }
    catch (OmsClientException e)
    {
      throw new ClientException(e.getMessage());
    }
  }

  /** As silentLogon, for a logon the user typed in a dialog over owner. */
  public void logonAndVerify(java.awt.Frame owner, OMSLogonInfo info) throws ClientException
  {
    silentLogon(info);
  }

  /** Logs on from the logon dialog, to the management server the user picked. */
  public boolean doLogon(String username, String password, Object domain)
    throws InvalidLoginCredentialsException, OmsClientVersionMismatchException,
           NoDomainException, ServiceInitException, SecureCommException, InitException
  {
    // The chosen domain's toString is taken as the host text; a null domain ends in
    // NoDomainException inside silentLogin.
    return silentLogin(username, password, domain == null ? null : domain.toString());
  }

  /**
   * Logs on some other way than to the management server (a tool's own login, with the
   * login info its panel asked for); the usual client has none.
   */
  protected boolean doAlternateLogin(String username, String password, LoginInfo info)
    throws InvalidLoginCredentialsException, InitException
  {
    // Returns false here; a subclass with a login of its own overrides it.
    return false;
  }

  private static void setBootAddress(String oms)
  {
    // The old host and port are captured to detect a change; an unset property reads as "null" in
    // this string.
    String before = System.getProperty("oem.BootHost") + ":" + System.getProperty("oem.BootPort");
    int colon = oms.indexOf(':');
    if (colon > 0)
    {
      // "dbhost:7780" sets the host to dbhost and the port to 7780.
      System.setProperty("oem.BootHost", oms.substring(0, colon));
      System.setProperty("oem.BootPort", oms.substring(colon + 1));
    }
    else
    {
      System.setProperty("oem.BootHost", oms);
      // When only a host is given, an existing port is kept; 7771 is used only when no port has
      // been set.
      if (System.getProperty("oem.BootPort") == null)
        System.setProperty("oem.BootPort", "7771");
    }
    // The same address keeps the ORB; a new one drops it, because its naming context belongs to
    // the old server, and resets the base port from the new port.
    if (!before.equals(System.getProperty("oem.BootHost") + ":" + System.getProperty("oem.BootPort")))
      synchronized (Client.class)
      {
        s_orb = null; // its naming context belongs to the server reached before
        oracle.sysman.vxx.VxxPortComputer.setBasePort(Integer.parseInt(System.getProperty("oem.BootPort").trim()));
      }
    if (s_applet != null)
      try
      {
        // Under an applet the naming context is fetched through the applet; a failure is only
        // traced and the logon goes on.
        VxnClientBootstrap.getInitialNamingContext(s_applet);
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
  }

  /** The session token opens with the password's key and names this user. */
  private static boolean tokenMatches(VxxOEMKey key, String username, String password)
    throws SecureCommException
  {
    // A missing token is reported as a secure-communication failure, not as bad credentials.
    if (key == null || key.perSessionToken == null)
      throw new SecureCommException("no session token");
    VxxdCrypt crypt = new VxxdCrypt();
    try
    {
      // The key comes from the upper-cased password, so "Secret" and "SECRET" give the same key
      // and the password check ignores case.
      byte[] clear = VxxdCrypt.decryptAsByteArray(key.perSessionToken.keyDetails,
                                                  crypt.getKeyHash(password.toUpperCase()));
      // The cleartext is split at ':' and its first field is compared with the user name ignoring
      // case, so "ADMIN:..." matches the user name admin.
      StringTokenizer st = new StringTokenizer(VxxxString.toString(clear).trim(), ":");
      return st.nextToken().equalsIgnoreCase(username);
    }
    catch (Exception e)
    {
      // Any failure to decrypt or parse, such as a token with no fields, counts as a mismatch and
      // so as invalid credentials.
      return false;
    }
    finally
    {
      // The crypt object is closed whether the check succeeds, fails or throws.
      crypt.close();
    }
  }

  private synchronized void startHeartbeat()
  {
    // The thread keeps this key and stops once the session key is a different object: after
    // logout, after a new logon, or after changePassword stores a new key.
    final VxxOEMKey key = m_sessionKey;
    m_heartbeat = new Thread("OMS client heartbeat") {
      public void run()
      {
        while (m_heartbeat == this && m_sessionKey == key)
        {
          try
          {
            Thread.sleep(HEARTBEAT_MILLIS);
            // The state is checked again after the sleep, so a logout during the wait never sends
            // a heartbeat with the old key.
            if (m_heartbeat != this || m_sessionKey != key)
              break;
            VdsHelper.narrow(bindService("VDS")).clientHeartbeat(key);
          }
          catch (InterruptedException e)
          {
            break;
          }
          catch (SystemException e)
          {
            // A CORBA failure marks the primary client as failed; any other failure sends event
            // type 1 to this client's listeners. Either way the heartbeat ends.
            corbaExceptionEncountered(e);
            break;
          }
          catch (Exception e)
          {
            VxxtTRACE.out(e);
            fireConnectionChanged(new ClientConnectionEvent(Client.this, 1, e));
            break;
          }
        }
      }
    };
    // As a daemon thread, it never keeps the JVM running on its own.
    m_heartbeat.setDaemon(true);
    m_heartbeat.start();
  }

  /** Ends the session with the management server. */
  public void logout()
  {
    // The key and thread fields are cleared before the interrupt, so both threads see the session
    // as ended even if they miss the interrupt; the notifier is not interrupted and stops after
    // its current fetch or sleep.
    VxxOEMKey key = m_sessionKey;
    m_sessionKey = null;
    Thread t = m_heartbeat;
    m_heartbeat = null;
    m_notifier = null;
    if (t != null)
      t.interrupt();
    if (key != null)
    {
      try
      {
        VdsHelper.narrow(bindService("VDS")).logout(key);
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
      // Event type 0 is sent only when a session existed, so a second logout sends nothing.
      fireConnectionChanged(new ClientConnectionEvent(this, 0, null));
    }
    if (s_primary == this)
      s_primary = null;
  }

  private void checkSession() throws InitException
  {
    // The manager getters below all call this first, so none of them hands out a manager before a
    // logon.
    if (m_sessionKey == null)
      throw new InitException("not logged on");
  }

  public JobManager getJobManager() throws InitException
  {
    checkSession();
    return new JobManager(this);
  }

  public EventManager getEventManager() throws InitException
  {
    checkSession();
    return new EventManager(this);
  }

  public UserManager getUserManager() throws InitException
  {
    checkSession();
    return new UserManager(this);
  }

  /** The registry of what is installed with this client (Client.properties of the Oracle home). */
  public oracle.sysman.emSDK.common.registry.ObjectRegistry getClientRegistry() throws InitException
  {
    try
    {
      return new oracle.sysman.emSDK.common.registry.ObjectRegistry(
        oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry.getInstance());
    }
    catch (Exception e)
    {
      throw new RegistryInitException(e.toString());
    }
  }

  /** True while logged on to the management server. */
  private oracle.sysman.vdu.VduPrincipalDetails principal()
  {
    try
    {
      // Any failure gives null, and the permission checks below then answer false.
      return EMClient.getBackendSecurityService().getCurrentPrincipalDetails(getSessionKey());
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /** True when the logged-on user is a super user of the management server. */
  public boolean isSuperUser()
  {
    oracle.sysman.vdu.VduPrincipalDetails d = principal();
    return d != null && d.isSuperUser;
  }

  /** True when the logged-on user may use jobs. */
  public boolean hasAccessToJobs()
  {
    oracle.sysman.vdu.VduPrincipalDetails d = principal();
    return d != null && (d.isSuperUser || d.hasAccessToJob);
  }

  /** True when the logged-on user may use events. */
  public boolean hasAccessToEvents()
  {
    oracle.sysman.vdu.VduPrincipalDetails d = principal();
    return d != null && (d.isSuperUser || d.hasAccessToEvent);
  }

  public boolean isLoggedIn()
  {
    return isSessionActive();
  }

  public EMClientRegistry getEMClientRegistry() throws InitException
  {
    // The registry is loaded once and cached; it does not depend on the session.
    if (m_registry == null)
      m_registry = EMClientRegistry.load();
    return m_registry;
  }

  public TargetManager getTargetManager() throws InitException
  {
    checkSession();
    return new TargetManager(this);
  }

  public boolean isSessionActive()
  {
    return m_sessionKey != null;
  }

  public VxxOEMKey getSessionKey()
  {
    return m_sessionKey;
  }

  void setSessionKey(VxxOEMKey key)
  {
    m_sessionKey = key;
  }

  public String getSessionUsername()
  {
    return m_sessionKey == null ? "" : m_sessionKey.username;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  /** The logged-on user's credential; InitException before a logon. */
  public Credential getCredential() throws InitException
  {
    // This checks m_username, which logout does not clear, so a credential is still returned after
    // logout.
    if (m_username == null)
      throw new InitException("not logged on");
    return new Credential(m_username, m_password, m_domain);
  }

  public String getDomainName()
  {
    return m_domain;
  }

  public ApplicationName getAppName()
  {
    return m_appName;
  }

  public boolean wasAlternateLogin()
  {
    return m_alternateLogin;
  }

  public void setAlternateLogin(boolean alternate)
  {
    m_alternateLogin = alternate;
  }

  public boolean wasFatalExceptionEncountered()
  {
    return m_fatalException;
  }

  /**
   * The listener is told of the server's notifications of its type: while any listener is
   * added, the client fetches its session's notifications from the notification service.
   */
  public synchronized void addNotificationListener(NotificationListener l)
  {
    // A listener added twice is kept once; the notifier starts only when a session exists and none
    // is running.
    if (!m_notificationListeners.contains(l))
      m_notificationListeners.addElement(l);
    if (m_notifier == null && m_sessionKey != null)
      startNotifier();
  }

  public synchronized void removeNotificationListener(NotificationListener l)
  {
    m_notificationListeners.removeElement(l);
    // Clearing the field tells the running notifier to stop at its next loop check.
    if (m_notificationListeners.isEmpty())
      m_notifier = null;
  }

  private void startNotifier()
  {
    final VxxOEMKey key = m_sessionKey;
    m_notifier = new Thread("OMS client notifications") {
      public void run()
      {
        // The last sequence numbers seen start at zero and are replaced by the server's returned
        // array, so each fetch continues after the previous one.
        int[] last = new int[7];
        try
        {
          VdmManager vdm = VdmManagerHelper.narrow(bindService("VdmNotificationManager"));
          // Interest is registered once each time a notifier thread starts.
          vdm.registerNotifInterest(key, NOTIFICATION_TYPES);
          while (m_notifier == this && m_sessionKey == key)
          {
            VdmNotification n = vdm.fetchNotification(key, last);
            if (n.lastNotificationSeq != null)
              last = n.lastNotificationSeq;
            // While notifications keep arriving, the loop fetches again at once; it waits 10
            // seconds only after an empty fetch.
            if (n.notifications != null && n.notifications.length > 0)
            {
              // Delivery works on a snapshot, so listeners may be added or removed while it runs.
              Object[] ls = m_notificationListeners.toArray();
              for (int i = 0; i < ls.length; i++)
                ((NotificationListener) ls[i]).deliver(n.notifications);
            }
            else
              Thread.sleep(NOTIFICATION_POLL_MILLIS);
          }
        }
        catch (InterruptedException e)
        {
        }
        catch (SystemException e)
        {
          corbaExceptionEncountered(e);
        }
        catch (Exception e)
        {
          VxxtTRACE.out(e);
        }
        synchronized (Client.this)
        {
          // The field is cleared only if it still names this thread, so a newer notifier started
          // in the meantime keeps running.
          if (m_notifier == this)
            m_notifier = null;
        }
      }
    };
    m_notifier.setDaemon(true);
    m_notifier.start();
  }

  public void registerConnectionListener(ClientConnectionListener l)
  {
    if (!m_connectionListeners.contains(l))
      m_connectionListeners.addElement(l);
  }

  /** The listener of the client that first logged on, told of CORBA failures anywhere. */
  public void registerPrimaryConnectionListener(ClientConnectionListener l)
  {
    // This replaces whichever client was primary before, even one that logged on first.
    s_primary = this;
    registerConnectionListener(l);
  }

  void fireConnectionChanged(ClientConnectionEvent event)
  {
    // The listeners are copied first, so one may register or remove listeners while being told.
    Object[] ls = m_connectionListeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((ClientConnectionListener) ls[i]).omsClientConnectionChanged(event);
  }

  /**
   * A CORBA call to the management server failed: the primary client is marked as having met
   * a fatal error and its connection listeners are told.
   */
  public static void corbaExceptionEncountered(Exception e)
  {
    VxxtTRACE.out(e);
    // With no primary client the failure is only traced.
    Client c = s_primary;
    if (c != null)
    {
      c.m_fatalException = true;
      c.fireConnectionChanged(new ClientConnectionEvent(c, 2, e));
    }
  }

  private static oracle.sysman.vxa.Vxa managementServer() throws ServiceInitException
  {
    return oracle.sysman.vxa.VxaHelper.narrow(bindService("VXA"));
  }

  /** A setting the management server keeps for all its clients (such as SQLLoggingEnabled). */
  public String getOmsSystemProperty(String name) throws NotFoundException
  {
    try
    {
      return managementServer().getOmsSystemProperty(getSessionKey(), name);
    }
    catch (oracle.sysman.vdv.VdvNameNotFoundException e)
    {
      throw new NotFoundException(name);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      throw new NotFoundException(name + ": " + e);
    }
  }

  public void setOmsSystemProperty(String name, String value) throws AuthorizationException
  {
    try
    {
      managementServer().setOmsSystemProperty(getSessionKey(), name, value);
    }
    catch (oracle.sysman.vdu.VduException e)
    {
      // A server refusal becomes AuthorizationException with the server's reason; any other
      // failure carries the exception's text.
      throw new AuthorizationException(e.reason);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      throw new AuthorizationException(e.toString());
    }
  }

  /** Shows the logon dialog over the frame (a program run on its own). */
  public void login(BufferedFrame frame, oracle.sysman.emSDK.client.appContainer.ImageLoader loader)
  {
    login(frame, loader, null);
  }

  /** Shows the logon dialog over the frame; applet is the program's applet when it runs in a browser. */
  public void login(BufferedFrame frame, oracle.sysman.emSDK.client.appContainer.ImageLoader loader, Object applet)
  {
    // An applet argument that is not an Applet is passed on as null.
    new LogonDialog(frame, loader, this, true, null, null, null, null,
                    (applet instanceof Applet) ? (Applet) applet : null).show();
  }

  /** Changes the user's password; the new password travels encrypted for this session. */
  public void changePassword(String newPassword) throws SecureCommException
  {
    try
    {
      // The new password's UTF-8 bytes are encrypted with the session's crypto context before they
      // are sent.
      byte[] sealed = EMClient.getClientCryptoContext(getSessionKey()).encrypt(newPassword.getBytes("UTF8"));
      // The server returns a new session key, which replaces the old one; because the threads
      // compare keys by reference, the running heartbeat and notifier stop when it is a new
      // object.
      setSessionKey(EMClient.getBackendSecurityService().changePassword(getSessionKey(), sealed));
      setPassword(newPassword);
    }
    catch (Exception e)
    {
      // Any failure, including an unsupported encoding, becomes SecureCommException, and the
      // stored password is left unchanged.
      throw new SecureCommException(e.getMessage());
    }
  }

  /** The management server's default password of its sysman account. */
  private static final String DEFAULT_PASSWORD = "oem_temp";

  /**
   * Logged on as sysman with the default password: warns that keeping it is a security risk and
   * asks for a new one (until a valid one is changed to, or the user cancels).
   */
  public void checkForDefaultPassword(BufferedFrame frame)
  {
    // Only a session logged on as sysman with the default password, both compared ignoring case,
    // gets this dialog.
    if (m_sessionKey == null || !"sysman".equalsIgnoreCase(m_username)
        || !DEFAULT_PASSWORD.equalsIgnoreCase(m_password))
      return;
    final BufferedDialog dlg = new BufferedDialog(frame, m_msgBundle.getMessage("3012", false), true);
    LWPasswordField pw = new LWPasswordField(20);
    LWPasswordField confirm = new LWPasswordField(20);
    LWTextField user = new LWTextField(m_username, 20);
    user.setEditable(false);
    // A one-element array lets the listener report which button closed the modal dialog.
    final boolean[] ok = new boolean[1];
    PushButton okButton = new PushButton(m_msgBundle.getMessage("3000"));
    final PushButton cancel = new PushButton(m_msgBundle.getMessage("3001"));
    ActionListener l = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Any source other than the cancel button counts as OK.
        ok[0] = e.getSource() != cancel;
        dlg.setVisible(false);
      }
    };
    okButton.addActionListener(l);
    cancel.addActionListener(l);
    okButton.setDefault(true);
    Container fields = new Container();
    fields.setLayout(new GridLayout(3, 2, 6, 6));
    String[] labels = { "3014", "3015", "3016" };
    Component[] comps = { user, pw, confirm };
    for (int i = 0; i < 3; i++)
    {
      fields.add(new LWLabel(MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage(labels[i], false))));
      fields.add(comps[i]);
    }
    ButtonBar bar = new ButtonBar();
    bar.add(okButton);
    bar.add(cancel);
    dlg.setLayout(new BorderLayout(8, 8));
    dlg.add(new MultiLineLabel(m_msgBundle.getMessage("3013", false)), BorderLayout.NORTH);
    dlg.add(fields, BorderLayout.CENTER);
    dlg.add(bar, BorderLayout.SOUTH);
    dlg.pack();
    dlg.setLocationRelativeTo(frame);
    while (true)
    {
      // The flag is reset each round, so closing the dialog any other way counts as cancel.
      ok[0] = false;
      // The dialog is modal, so this call blocks until a button hides it.
      dlg.setVisible(true);
      if (!ok[0])
        break;
      String id = null;
      // A blank password gives message 2001 and a mismatched confirmation gives 2002; the message
      // is shown and the dialog opens again.
      if (pw.getText().trim().length() == 0)
        id = "2001";
      else if (!pw.getText().equals(confirm.getText()))
        id = "2002";
      else
      {
        try
        {
          changePassword(pw.getText());
          // A successful change ends the loop; a failed one shows its message and asks again.
          break;
        }
        catch (SecureCommException e)
        {
          new AppAlert(dlg, e.getMessage(), 0, Alert.BUTTON_YES).runAlert();
          continue;
        }
      }
      new AppAlert(dlg, m_msgBundle.getMessage(id, true), 0, Alert.BUTTON_YES).runAlert();
    }
    // The dialog is disposed only once the loop ends, after a successful change or a cancel.
    dlg.dispose();
  }
}
