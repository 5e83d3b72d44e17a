package oracle.sysman.emSDK.client.omsClient;

import java.net.InetAddress;
import java.util.Hashtable;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerHelper;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.reporting.ReportingManagerHelper;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventManagerHelper;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerHelper;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdm.VdmManagerHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnHelper;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetDiscoveryHelper;
import oracle.sysman.vds.Vds;
import oracle.sysman.vds.VdsHelper;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vdv.VdvUserManagerHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client of the product's own applications: a Client with the management server's
 * services (session, users, targets, jobs, events, notification, database objects,
 * reporting) looked up by the names they are registered under.
 */
public class EMClient extends Client
{
  /**
   * Crypto sessions keyed by "host:port/sessionId" and shared by every client in this VM. All
   * access is synchronized on this table.
   */
  private static Hashtable s_cryptoContexts = new Hashtable();
  private CredentialRegistry m_standaloneStore;

  public EMClient(ApplicationName appName) throws BadParameterException
  {
    super(appName);
    // super() must come first, so this check runs only after Client has already been given the
    // null name.
    if (appName == null)
      throw new BadParameterException("appName");
  }

  protected EMClient(ApplicationName appName, java.applet.Applet applet)
  {
    super(appName, applet);
  }

  /** The object server of the target naming service, where groups are created and loaded. */
  public VdiMasServer getMasServer()
  {
    return getBackendTargetService().getMasObjectServer("GROUP");
  }

  public static VxxoEMORB ORB()
  {
    return orb();
  }

  /** The service bound under name, null when it cannot be bound (callers test for it). */
  private static org.omg.CORBA.Object service(String name)
  {
    try
    {
      return bindService(name);
    }
    catch (ServiceInitException e)
    {
      // Traced, not thrown. The getBackend methods then pass null on to narrow.
      VxxtTRACE.out("EMClient: service " + name + " not bound: " + e.getMessage());
      return null;
    }
  }

  /**
   * Each service name is passed exactly as written, case included ("VDS", "Vdu", "vdv" and so on).
   */
  public static Vds getBackendSessionService()
  {
    return VdsHelper.narrow(service("VDS"));
  }

  public static Vdu getBackendSecurityService()
  {
    return VduHelper.narrow(service("Vdu"));
  }

  public static VdvUserManager getBackendUserManager()
  {
    return VdvUserManagerHelper.narrow(service("vdv"));
  }

  public static Vdn getBackendTargetService()
  {
    return VdnHelper.narrow(service("Vdn"));
  }

  public static VdnTargetDiscovery getBackendTargetDiscovery()
  {
    return VdnTargetDiscoveryHelper.narrow(service("VdnTargetDiscovery"));
  }

  public static VdjJobManager getBackendJobManager()
  {
    return VdjJobManagerHelper.narrow(service("vdj"));
  }

  public static VdeEventManager getBackendEventManager()
  {
    return VdeEventManagerHelper.narrow(service("VDE"));
  }

  public static VdmManager getBackendNotificationMgr()
  {
    return VdmManagerHelper.narrow(service("VdmNotificationManager"));
  }

  public static VboDBServer getBackendVboDBServer()
  {
    return VboDBServerHelper.narrow(service("VboDBServer"));
  }

  public static ReportingManager getBackendReportingManager()
  {
    return ReportingManagerHelper.narrow(service("reporting"));
  }

  /**
   * The crypto session of this session key with the management server's crypto server
   * (opened by a key exchange on its crypto port, once per session).
   */
  public static VxxdClientCryptoContext getClientCryptoContext(VxxOEMKey key)
  {
    // The session id of the key, as decimal text, names the crypto session.
    String name = Long.toString(key.sessionId);
    // A session id is a server's own: the context is kept per server (crypto host and port) and session.
    String server = System.getProperty("oem.BootHost", "localhost") + ":" + VxxPortComputer.getCryptoPort();
    // Lookup, creation and insertion all happen under one lock, so two threads on the same session
    // never start two key exchanges.
    synchronized (s_cryptoContexts)
    {
      VxxdClientCryptoContext cc = (VxxdClientCryptoContext) s_cryptoContexts.get(server + "/" + name);
      if (cc == null)
      {
        try
        {
          // The host is resolved only when a new context is made. A cached context keeps the
          // address it was made with.
          InetAddress host = InetAddress.getByName(System.getProperty("oem.BootHost", "localhost"));
          cc = new VxxdClientCryptoContext(host, VxxPortComputer.getCryptoPort(), name, true);
        }
        catch (VxxdCryptoSessionException e)
        {
          // Checked failures become a RuntimeException carrying only the message. Nothing is
          // cached, so the next call tries again.
          throw new RuntimeException(e.getMessage());
        }
        catch (java.net.UnknownHostException e)
        {
          throw new RuntimeException(e.getMessage());
        }
        // Kept for the life of the VM. Nothing here ever removes a context.
        s_cryptoContexts.put(server + "/" + name, cc);
      }
      return cc;
    }
  }

  /**
   * The database credentials kept for work without the management server: the store the DBA
   * Manager's Add Database writes, ORACLE_HOME/sysman/dbastudio/admin/dbastudio-USER.crd (in
   * memory only without an Oracle home).
   */
  public synchronized CredentialRegistry getStandaloneStore()
  {
    // Built once per client, on first use, under the method's lock.
    if (m_standaloneStore == null)
    {
      // ORACLE_HOME is read as a Java system property, not from the environment.
      String home = System.getProperty("ORACLE_HOME"), user = System.getProperty("user.name", "");
      // With home /u01/oh and user dba1 this gives
      // /u01/oh/sysman/dbastudio/admin/dbastudio-dba1.crd. An empty user.name gives dbastudio.crd.
      String file = (home == null) ? null : home + java.io.File.separator + "sysman" + java.io.File.separator + "dbastudio"
        + java.io.File.separator + "admin" + java.io.File.separator + "dbastudio" + (user.equals("") ? "" : "-" + user) + ".crd";
      m_standaloneStore = new CredentialRegistry(file);
    }
    return m_standaloneStore;
  }

}
