package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The client of a window program: launch() shows the logon dialog over the program's frame, to
 * log on to the management server or, when the program offers one (useAlternateLogin), its own
 * login (doAlternateLogin). The launch context the program was started with is kept for it.
 */
public class ClientComponent extends EMClient
{
  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  private Object m_context;
  private Applet m_applet;
  private String m_altName;
  private LoginInfoPanel m_altPanel;
  private LoginInfo m_altInfo;
  private QuickTourProvider m_quickTour;

  public ClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context,
                         ApplicationName appName, Applet applet)
  {
    // Keeps the frame, loader, launch context and applet for launch() to hand to the logon dialog.
    super(appName, applet);
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_context = context;
    m_applet = applet;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public Object getContext()
  {
    return m_context;
  }

  public void setContext(Object context)
  {
    m_context = context;
  }

  /** The quick tour the logon dialog offers; the runtime's by default. */
  public void setQuickTourProvider(QuickTourProvider provider)
  {
    m_quickTour = provider;
  }

  /** Offers the program's own login, named title, with its panel and first values, at logon. */
  public void useAlternateLogin(String title, LoginInfoPanel panel, LoginInfo info)
  {
    // Kept until launch() passes them to the logon dialog; a later call replaces all three.
    m_altName = title;
    m_altPanel = panel;
    m_altInfo = info;
  }

  /** Loads the registry of what is installed with this client (traced when it cannot). */
  protected void createFatClientRegistry()
  {
    try
    {
      // A failure is only traced, not thrown, so launching goes on without the registry.
      getEMClientRegistry();
    }
    catch (InitException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
  }

  /**
   * Shows the logon dialog and returns when it is closed (logged on or cancelled). Becomes the
   * runtime's client (EMSDK_CLIENT_RSC) when the program registered none.
   */
  public void launch() throws BadParameterException, InitException, SecureCommException
  {
    // Only the first component launched registers itself; a client the program set beforehand is
    // left in place.
    if (ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC") == null)
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", this);
    // A provider set here wins over the runtime's; a runtime resource of another type gives the
    // dialog no quick tour.
    Object qtp = (m_quickTour != null) ? m_quickTour
      : ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");
    LogonDialog dlg = new LogonDialog(m_frame, m_imageLoader, this, true, m_altName, m_altPanel,
                                      m_altInfo,
                                      (qtp instanceof QuickTourProvider) ? (QuickTourProvider)qtp : null,
                                      m_applet);
    dlg.show();
  }
}
