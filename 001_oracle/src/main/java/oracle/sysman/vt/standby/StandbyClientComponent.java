/*
 * Client side of the standby tool's link to the management server. It lazily creates one DB object
 * server and one StandbySessionManager built on it, and registers itself as that manager's session
 * listener. It also handles server connection events: a CORBA-error event is only traced, while
 * other events raise an alert once, with an exit choice. On logout the session manager is cleaned
 * up before the superclass logout runs. The DB session add, remove and replace callbacks do
 * nothing.
 */
package oracle.sysman.vt.standby;

import java.applet.Applet;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// StandbyClientComponent
//
public class StandbyClientComponent extends ClientComponent
                             implements ClientConnectionListener,
                                        VtaDbSessionListener
{
  private VboDBServer m_vboServer;
  private StandbySessionManager m_dbSessManager;

  private String m_username;
  private String m_password;
  private String m_service;
  private Object m_context;

  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  private boolean m_CheckSysPrivs;

  private VdbIDLSession m_session;
  private VxxTargetCredentials m_cred;

  public StandbyClientComponent(BufferedFrame frame, ImageLoader imageLoader,
                                Object context, ApplicationName appName,
                                boolean checkSysPrivs, Applet app)
  {
    this(frame, imageLoader, context, appName, checkSysPrivs, app, true);
  }

  public StandbyClientComponent(BufferedFrame frame, ImageLoader imageLoader,
                                Object context, ApplicationName appName,
                                boolean checkSysPrivs, Applet app, boolean flag)
  {
    // The superclass receives everything except checkSysPrivs, which is only kept in a field here.
    super(frame, imageLoader, context, appName, app);

    m_vboServer = null;
    m_dbSessManager = null;
    m_session = null;
    m_cred = null;

    m_frame = frame;
    m_imageLoader = imageLoader;
    m_CheckSysPrivs = checkSysPrivs;
    m_context = context;
  }

  /**
   * Session events are ignored; this and the other two session callbacks have empty bodies.
   */
  public void addVdbSession(VtaDbSessionEvent evt)
  {
  }

  protected StandbySessionManager createDbSessionManager()
  {
    // The manager is built on the lazily created object server; the two null arguments are passed
    // as they stand.
    StandbySessionManager sessManager = new StandbySessionManager(getObjectServer(), null, null, m_frame, m_imageLoader);
    boolean SQLTrace = true;
    // SQL logging is switched on for every manager created here, since SQLTrace is fixed to true.
    sessManager.setSQLLoggingOn(SQLTrace);
    return sessManager;
  }

  public VxxTargetCredentials getCredentials()
  {
    return m_cred;
  }

  public StandbySessionManager getDbSessionManager()
  {
    // The manager is created on first call only, and this component is added as its listener at
    // that moment, so repeated calls never register a duplicate listener.
    if (m_dbSessManager == null)
    {
      m_dbSessManager = createDbSessionManager();
      m_dbSessManager.addVtaDbSessionListener(this);
    }

    return m_dbSessManager;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public synchronized VxxOEMKey getOEMKey()
  {
    // After an alternate login this returns null, so callers must handle a missing key.
    if (!wasAlternateLogin())
    {
      return super.getSessionKey();
    }

    return null;
  }

  public VboDBServer getObjectServer()
  {
    if (m_vboServer == null)
    {
      m_vboServer = new VboDBServerFat();
    }

    return m_vboServer;
  }

  public void launch() throws BadParameterException, InitException
  {
    boolean launch_repeat_flag = false;

    if (launch_repeat_flag == false)
    {
      try
      {
        // Only SecureCommException is caught and turned into an alert built from EmSDK message
        // 1100; launch then returns normally. BadParameterException and InitException still
        // propagate.
        super.launch();
      }
      catch (SecureCommException e)
      {
        MessageBundle msgBundle = MessageBundle.getMessageBundle("EmSDK");
        String msgText = msgBundle.getMessage("1100", true);
        AppAlert alert = new AppAlert(m_frame, msgText, 0, 1);
        alert.runAlert();
      }
    }
  }

  public void logout()
  {
    if (m_dbSessManager != null)
    {
      // If no session manager was ever created there is nothing to clean up; cleanup must come
      // before the superclass logout.
      m_dbSessManager.doCleanup();
    }

    super.logout();
  }

  public void omsClientConnectionChanged(ClientConnectionEvent evt)
  {
    // The alert text is fetched up front, even for the event that returns without an alert.
    String msgText = MessageBundle.getMessageBundle("EmSDK").getMessage("2056", false);

    // ID 2 carries a CORBA exception; it is traced and the method returns with no alert. IDs 0 and
    // 1 only add a trace line, and any other ID goes straight to the alert below.
    if (evt.getID() == 2)
    {
      VxxUtil.stbyMsgBundle.getMessage("13442");
      VxxtTRACE.out("StandbyClientComponent: CORBA Error!" + evt.getCorbaException());
      return;
    }
    else if (evt.getID() == 0)
    {
      VxxtTRACE.out("StandbyClientComponent: client has disconnected from the OMS");
    }
    else if (evt.getID() == 1)
    {
      VxxtTRACE.out("StandbyClientComponent: OMS not available!");
    }

    // The shown flag on the event keeps the same event from raising a second alert.
    if (!evt.isAlertShown())
    {
      AppAlert alert = new AppAlert(m_frame, msgText, 0, 2);
      // Button 2 gets a standby-specific label; a return code of 2 means that button was pressed.
      alert.setButtonLabel(2, VxxUtil.stbyMsgBundle.getMessage("4051"));
      int rc = alert.runAlert();
      if (rc == 2)
      {
        VxxtTRACE.out("StandbyClientComponent: Exit pressed");
        // The cast requires StandbyUtil.getApp() to hold a StandbyBaseComponent.
        StandbyBaseComponent appCmp = (StandbyBaseComponent)StandbyUtil.getApp();
        appCmp.doAppExit();
      }
      // The alert is disposed whether or not exit was chosen.
      alert.dispose();
      evt.setAlertShown(true);
      return;
    }

  }

  public void removeVdbSession(VtaDbSessionEvent evt)
  {
  }

  public void replaceVdbSession(VtaDbSessionEvent evt1, String s)
  {
  }
}
