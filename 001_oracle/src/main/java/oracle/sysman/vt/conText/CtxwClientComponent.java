/*
 * A database client component that builds its own session manager. It is a VthSessionManager made
 * from this component's object server, frame and image loader, with system-privilege checking
 * turned off. Its credential store is the registry injected through setCredentialRegistry, or the
 * standalone store when none has been set.
 */
package oracle.sysman.vt.conText;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;

public class CtxwClientComponent
  extends VTADbClientComponent
  implements VtaDbSessionListener
{
  /**
   * Stays null until setCredentialRegistry is called, and createDbSessionManager reads it.
   */
  private CredentialRegistry m_credReg;
  private VtaDbSessionManager m_dbSessManager;

  private ImageLoader m_imageLoader;
  private boolean m_allowDirectLogon = false;

  private static MessageBundle m_ctxMsgBundle;

  public CtxwClientComponent(BufferedFrame    windowOpener,
                            ImageLoader    imageLoader,
                            Object         objectServer,
                            ApplicationName applicationName,
                            boolean         cancelled,
                            Applet         containerFrame,
                            boolean         showConnector,
                            String          softwareLevel)
  {
    super(windowOpener,
          imageLoader,
          objectServer,
          applicationName,
          cancelled,
          containerFrame,
          showConnector,
          softwareLevel);
  }

  protected VtaDbSessionManager createDbSessionManager()
  {
    // Made during the logon, before setCredentialRegistry: the standalone store is the same one.
    VtaDbSessionManager dbSessManager = new VthSessionManager(getObjectServer(),
                                                              null,
                                                              null,
                                                              getFrame(),
                                                              getImageLoader(),
                                                              m_credReg != null ? m_credReg : getStandaloneStore());
    // Managers made here never check system privileges.
    dbSessManager.setCheckSysPrivs(false);
    return dbSessManager;
  }

  public void setCredentialRegistry(CredentialRegistry credReg)
  {
    // Only affects session managers created after this call.
    m_credReg = credReg;
  }
}
