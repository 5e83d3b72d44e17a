/*
 * Keeps a per-session cache of services grouped by type string, plus a repository connection and
 * credentials that are static and so shared by every session. getServices and addService fill the
 * cache lazily through loadServices, which asks VtdConsole for the discovered service names of a
 * type. getReposAutoSession and getReposTransSession open the shared repository session on first
 * use once credentials are set. Serialization writes only the version and language, so after
 * deserialization the cache starts empty and the app context must be supplied again through
 * setAppContext.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsValidationFailedException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtdSession implements VtdObject, Serializable, Cloneable
{
  static final long serialVersionUID = 7668184313005127440L;
  private int m_version = 92000;
  private String m_lang;

  private static final int m_requiredRepositoryVersion = 3;
  private transient boolean m_cpClient;
  private transient Vector m_services;
  /**
   * Static, so setCredentials on any instance replaces the credentials seen by all sessions;
   * reinit clears it.
   */
  private static transient VxxTargetCredentials m_reposCredentials = null;
  private transient Image m_icon;
  /**
   * Single shared repository session, created by connectToRepository only while null and dropped
   * by reinit.
   */
  private static transient VtdRepositorySession m_reposSession;
  /**
   * Maps a service type string to the Vector of VtdService objects for that type, filled lazily
   * per type.
   */
  private transient Hashtable m_serviceTypes;
  private transient VtdAppContext m_appContext;
  private static transient boolean s_initDone = false;
  transient Vector m_connectedServices;

  public static final int EXPECTED_REPOSITORY_VERSION = 1;
  public static final String REPOSITORY_APP_NAME = "VTM";
  static final String s_selTypes = "SELECT TARGET_TYPE_NAME, TARGET_TYPE_ID, TARGET_TYPE_V1STR,TARGET_TYPE_V2STR, CREDENTIALS_CLASS, ENABLE_FOR_CP,ENABLE_FOR_PM, ENABLE_FOR_OTHER, TARGET_ICON_IMAGE,TARGET_DEAD_ICON_IMAGE, DEFAULT_SERVICE_NAME FROM SMP_VTD_TARGET_TYPE";

  /**
   * The no-argument constructor leaves the app context null; loadServices, getApp and
   * validateRepository dereference it, so it must be set before they run.
   */
  public VtdSession()
  {
    m_serviceTypes = new Hashtable();
  }

  public VtdSession(VtdAppContext vctx)
  {
    Vtd.TRACE("VtdSession.<init>");
    m_serviceTypes = new Hashtable();
    m_appContext = vctx;
    m_cpClient = false;
  }

  protected void addConnectedService(VtdService service)
  {
    if (m_connectedServices == null)
      m_connectedServices = new Vector();
    m_connectedServices.addElement(service);
  }

  /**
   * An uncached type first gets the services VtdConsole reports for it, so the new service lands
   * after them; with two discovered services it becomes element 2.
   */
  public void addService(VtdService service)
  {
    Vector typeServices = (Vector)m_serviceTypes.get(service.getType());
    if (typeServices == null)
    {
      typeServices = loadServices(service.getType());
      if (typeServices == null)
        typeServices = new Vector();
    }
    typeServices.addElement(service);
    m_serviceTypes.put(service.getType(), typeServices);
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    Vtd.TRACE("VtdSession.clone");
    // Object.clone is shallow, so the copy shares the service-type table and the
    // connected-services vector with this session.
    VtdSession copy = (VtdSession)super.clone();
    copy.m_appContext = m_appContext;
    return copy;
  }

  public static void connectToRepository()
    throws Exception
  {
    Vtd.TRACE("VtdSession.connectToRepository");
    if (m_reposSession == null)
      m_reposSession = new VtdRepositorySession(m_reposCredentials);
  }

  public Hashtable getAllKnownServices()
  {
    return m_serviceTypes;
  }

  public WebApplication getApp()
  {
    return getAppContext().getApp();
  }

  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }

  public String getCartridgeId()
  {
    return null;
  }

  public Vector getConnectedServices()
  {
    return m_connectedServices;
  }

  public VxxTargetCredentials getCredentials()
  {
    return m_reposCredentials;
  }

  public VtdDataGatherer getDataGatherer()
  {
    return null;
  }

  public String getDesc()
  {
    return VtdMsgStr.getMessage("5002");
  }

  public VtdExtendedHelp getExtendedHelp()
  {
    return VtdExtendedHelp.getNoHelpForItem(getLabel());
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public String getLabel()
  {
    return VtdMsgStr.getMessage("5014");
  }

  public String getLang()
  {
    return m_lang;
  }

  /**
   * Uses the shared session if it exists, else connects when credentials are present; with
   * neither, for example right after reinit, it returns null and callers must check.
   */
  public static VdbAutoCommitSession getReposAutoSession()
    throws Exception
  {
    if (m_reposSession != null)
      return m_reposSession.getAutoSession();
    if (m_reposCredentials != null)
    {
      connectToRepository();
      return m_reposSession.getAutoSession();
    }
    return null;
  }

  public static VdbTransactionSession getReposTransSession()
    throws Exception
  {
    if (m_reposSession != null)
      return m_reposSession.getTransSession();
    if (m_reposCredentials != null)
    {
      connectToRepository();
      return m_reposSession.getTransSession();
    }
    return null;
  }

  public int getSDKVersion()
  {
    // getDataGatherer returns null in this class, so unless a subclass overrides it the result is
    // Vtd.VP_UNKNOWN_SDK_VERSION.
    if (getDataGatherer() != null)
      return getDataGatherer().getVersion();
    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }

  public Vector getServices(String type)
  {
    return getServices(true, type);
  }

  /**
   * With load false an uncached type yields null; with load true the loaded list, even an empty
   * one, is cached so the console is asked once per type.
   */
  public Vector getServices(boolean load, String type)
  {
    Vtd.TRACE("VtdSession.getServices(" + load + ", " + type + ") : " + m_services);

    Vector typeServices = (Vector)m_serviceTypes.get(type);
    if ((typeServices == null) && (load))
    {
      typeServices = loadServices(type);
      if (typeServices == null)
        typeServices = new Vector();
      m_serviceTypes.put(type, typeServices);
    }
    return typeServices;
  }

  public boolean isCPClient()
  {
    return m_cpClient;
  }

  public void isCPClient(boolean cpClient)
  {
    m_cpClient = cpClient;
  }

  /**
   * Runs the target-type query through the auto-commit repository session and returns a vector
   * with one element per result row.
   */
  private Vector loadServiceTypes()
    throws VtdException
  {
    Vector types = new Vector();
    VdbStatement statement = null;
    try
    {
      VdbAutoCommitSession session = getReposAutoSession();
      statement = session.createStatement("SELECT TARGET_TYPE_NAME, TARGET_TYPE_ID, TARGET_TYPE_V1STR,TARGET_TYPE_V2STR, CREDENTIALS_CLASS, ENABLE_FOR_CP,ENABLE_FOR_PM, ENABLE_FOR_OTHER, TARGET_ICON_IMAGE,TARGET_DEAD_ICON_IMAGE, DEFAULT_SERVICE_NAME FROM SMP_VTD_TARGET_TYPE");

      VdbResultSet resultSet = session.executeQuery(statement);

      while (resultSet.next())
        types.addElement(null);
      statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      // Connection loss, SQL errors and any other Throwable, including having no repository
      // session, all become a VtdException with error code 3.
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch (VdbSQLException e)
    {
      throw new VtdException(new VtdError(3, e.reason), true);
    }
    catch (Throwable e)
    {
      throw new VtdException(new VtdError(3, e.toString()), true);
    }
    finally
    {
      // Errors while closing are only traced, so they cannot replace an exception already thrown
      // from the try block.
      try
      {
        if (statement != null)
          statement.close();
      }
      catch (VdbSQLException e)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
      catch (VdbLostConnectionException e)
      {
        Vtd.TRACE("VdbSQLException attempting to close statement");
      }
    }

    return types;
  }

  /**
   * Builds one discovered VtdService per name VtdConsole reports for the type, upper-casing the
   * name while keeping the original as discovered name, e.g. "db1" becomes "DB1". On failure the
   * user sees an error and the services built so far are returned.
   */
  private Vector loadServices(String type)
  {
    Vtd.TRACE("VtdSession.loadServices: " + type);

    Vector result = new Vector();

    VtdServiceType serviceType = VtdServiceType.getServiceType(type);
    try
    {
      Vector names = VtdConsole.getServices(type);

      if (names != null)
      {
        Enumeration enumeration = names.elements();
        while (enumeration.hasMoreElements())
        {
          String name = (String)enumeration.nextElement();
          VtdService service = new VtdService(this, name.toUpperCase(), serviceType);
          service.setDiscoveredName(name);
          service.setDiscovered(true);
          service.getConnectInfo().setDiscoveredNode(VtdConsole.getServiceNode(name, type));
          result.addElement(service);
        }
      }
    }
    catch (VtdException e)
    {
      Object[] args = { e.toString() };
      m_appContext.MessageBox(VtdMsgStr.formatMessage("0073", args), 1032);
    }
    catch (Throwable e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0073", new Object[] { e.toString() }));
    }
    return result;
  }

  /**
   * Reads in the order writeObject writes, an int then the language; transient fields keep their
   * defaults, leaving the app context null.
   */
  private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException
  {
    Vtd.TRACE("VtdSession.readObject");

    m_serviceTypes = new Hashtable();

    m_version = in.readInt();
    m_lang = ((String)in.readObject());

    m_serviceTypes = new Hashtable();
  }

  /**
   * Clears the shared session and credentials, so every later getRepos*Session call returns null
   * until credentials are set again.
   */
  public static void reinit()
  {
    m_reposSession = null;
    m_reposCredentials = null;
  }

  protected void removeConnectedService(VtdService service)
  {
    if (m_connectedServices == null)
      return;
    m_connectedServices.removeElement(service);
  }

  public void setAppContext(VtdAppContext appContext)
  {
    Vtd.TRACE("VtdSession.setAppContext: m_appContext==null ? " + (appContext == null));
    m_appContext = appContext;
  }

  public void setCredentials(VxxTargetCredentials credentials)
  {
    m_reposCredentials = credentials;
  }

  public void setLang(String lang)
  {
    m_lang = lang;
  }

  public static void setRepositoryCredentials(VxxTargetCredentials credentials)
  {
    m_reposCredentials = credentials;
  }

  public boolean supportsExtendedHelp()
  {
    return false;
  }

  /**
   * Asks the backend session service to validate the product for the current EM client session
   * against required version 3. Returns false if the EM client cannot be obtained, or after
   * showing the validation failure reason in a modal alert on the application frame.
   */
  public boolean validateRepository(String product)
  {
    AppAlert alert = null;
    EMClient emClient= null;

    try {
      emClient = VtdConsole.getEMClient();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }

    try {
      EMClient.getBackendSessionService().validateProduct(emClient.getSessionKey(),product,3);
      return true;
    }catch(VdsValidationFailedException e) {
      String errmsg =e.reason;
      alert = new AppAlert(m_appContext.getApp().getFrame(),errmsg,0,4);
      alert.runAlert();
      alert.dispose();
      return false;
    }
  }

  /**
   * Only the version and language are written; the order must match readObject.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    Vtd.TRACE("VtdSession.writeObject");

    out.writeInt(m_version);
    out.writeObject(m_lang);
  }

}
