/*
 * Runs the service level reporting applet on the Vtd framework. init registers one instance in the
 * static vtslr field, logs an EMClient in with the domain credentials from VtdAppContext, and
 * hands the frame and client to ReportWizardMaster.doWizard. The static helpers MessageBox and
 * busy work through the registered instance's frame, so they depend on init having run. clearApp
 * drops that instance so a later init can start again, and isApplicationRunning stops a second
 * start by raising the existing wizard instead.
 */
package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.vt.slr.wizard.ReportWizardMaster;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrApp extends VtdApp
{
  public static int MessageBox(String statement)
  {
    // Uses the fixed button code 1025 and the registered app's frame as parent.
    return MessageBox(statement, 1025);
  }

  public static int MessageBox(String statement, int buttons)
  {
     // Throws NullPointerException if no app is registered, since vtslr is read here without a
     // null check.
     return Vtd.MessageBox((BufferedFrame)((WebApplication)vtslr).getFrame(), statement, buttons);
  }

  public static int MessageBox(BufferedFrame parent, String statement, int buttons)
  {
     return Vtd.MessageBox(parent, statement, buttons);
  }

  public void adjustSplitter()
  {
  }

  public static void busy(boolean b)
  {
    busy(b, null);
  }

  public static void busy(boolean b, String msg)
  {
    // Does nothing before init has registered the app or while its frame is null, so callers may
    // use busy at any time.
    if ((vtslr==null) || (((WebApplication)vtslr).getFrame()==null))
    {
      return;
    }

    if (b == true)
    {
      Vtd.setBusy(((WebApplication)vtslr).getFrame());
    }
    else
    {
      // Passing false resets the cursor set by an earlier busy(true); the message argument is not
      // used by either branch.
      Vtd.resetBusy(((WebApplication)vtslr).getFrame(), null);
    }
  }

  public static void clearApp()
  {
    // After this, isApplicationRunning returns false and the next init registers and starts a new
    // instance.
    vtslr = null;
  }

  /**
   * Return the application.
   */
  public static VtdApp getApp()
  {
    return vtslr;
  }

  public String getAppName()
  {
    return "SlrApp";
  }

  /**
   * @return EMClient
   */
  protected EMClient getEMClient() throws VtdException
  {
    // Initialize and login the EMClient, if it doesn't exist
    try
      {
        // The client is built and logged in once per SlrApp and then reused on later calls.
        if (null == m_client)
          {
            VxxtTRACE.out("VtdConsole.getEMClient: new client for oracle.com, Service Level Reporting");
            m_client = new EMClient(
                            new ApplicationName(
                                "oracle.com",
                                "Service Level Reporting"));

                String username = VtdAppContext.getDomainUsername();
                String password = VtdAppContext.getDomainPassword();
                String domain = VtdAppContext.getDomainName();

          // A false result from silentLogin is turned into a VtdException, as is each checked
          // client exception below, keeping only its toString text.
          if (false == m_client.silentLogin(username, password, domain))
            {
              throw new VtdException("Vtd credentials failed to login to oms");
            }
          VxxtTRACE.out("  * silentLogin successful");
          }
          return m_client;
      }
      catch (BadParameterException bpe)
      {
        throw new VtdException(bpe.toString());
      }
      catch (NoDomainException nde)
      {
        throw new VtdException(nde.toString());
      }
      catch (InvalidLoginCredentialsException ilce)
      {
        throw new VtdException(ilce.toString());
      }
      catch (ServiceInitException sie)
      {
        throw new VtdException(sie.toString());
      }
      catch (OmsClientVersionMismatchException ome)
      {
        throw new VtdException(ome.toString());
      }
    catch (SecureCommException sce)
      {
        throw new VtdException(sce.toString());
    }
  }

  /**
   * Return the icon to use during the applet introduction.
   */
  public Image getIconImage()
  {
    return SlrImg.getImage("1016");
  }

  /**
   * Return the large icon.
   */
  public Image getLargeImage()
  {
    return SlrImg.getImage("1016");
  }

  /**
   * Return the main application panel.
   * @param session The web session in which the app will be
   * displayed.
   * @return A panel in which the app will be shown.
   */
  public Displayable getMainPanel(VtdSession session)
  {
    if (m_mainPanel == null)
    {
      // Created once and returned on every later call, whatever session is passed.
      m_mainPanel = new BaseAppComponent(this);
    }

    return m_mainPanel;
  }

  /**
   * No placebo panel is used; always returns null.
   */
  public EwtComponent getPlaceboPanel()
  {
    return null;
  }

  /**
   * Return the login image.
   */
  public Image getRepLogonImage()
  {
    return SlrImg.getImage("1018");
  }

  public String getShortTitle()
  {
    return SlrStr.getMessage("3002");
  }

  public String getTitle()
  {
    return SlrStr.getMessage("3001");
  }

  public void init()
  {
    // Only installs an SlrAppContext when none was set earlier.
    if (getAppContext() == null)
      setAppContext(new SlrAppContext(this));

    // If an instance is already registered, that call has already brought its wizard to the front,
    // so this one returns without starting a second.
    if (isApplicationRunning() == true)
       return;

    // Registered before super.init so the static helpers can reach this frame during startup.
    vtslr = this;

    try
    {
      super.init();

      SlrUtil.startTimer();
      // Wrapped by SlrUtil.startTimer and SlrUtil.endTimer with the label given there.
      EMClient client = getEMClient();
      SlrUtil.endTimer("SlrApp - getEMClient");
      // Kept in the static m_wiz so isApplicationRunning can call toFront on it.
      m_wiz = new ReportWizardMaster();
      ReportWizardMaster.doWizard(this, ((WebApplication)this).getFrame(), client, this);
    }
    catch (Throwable e)
    {
      // Any failure during startup, including a failed login, is shown in a message box built from
      // message 1011 and the exception text, then traced, and the process ends with status 1.
      Object[] arglist =
        {
          e.toString()
        };
      String msg = SlrStr.formatMessage("1011", arglist);
      Vtd.MessageBox((BufferedFrame)((WebApplication)this).getFrame(), msg, 8208);
      VxxtTRACE.out(e);
      VtdConsole.exit(1);
    }
  }

  /**
   * Register the help book.
   */
  public void initHelp()
  {
    // Register Help
    String helpbook = SlrHelp.getHelpBook();
    Class helpBook2;
    try {
      // Looked up by name at run time; if the class is absent the trace below is written and the
      // app runs on without this help book.
      helpBook2 = Class.forName("oracle.sysman.help.vtslr.VtSlrDoc");
      ((WebApplication)this).addHelpBook(helpBook2, "/oracle/sysman/help/vtslr{0}", helpbook, getTitle());
    }
    catch (ClassNotFoundException e) {
      Vtd.TRACE("**** Exception finding help in oracle.sysman.help.vtslr ");
      VxxtTRACE.out(e);
    }
  }

  /**
   * Synchronized on the class; returns true whenever an instance is registered and, as a side
   * effect, brings an existing wizard to the front.
   */
  public static synchronized boolean isApplicationRunning()
  {
    if (vtslr == null)
      return false;
    if (m_wiz != null)
      m_wiz.toFront();
    return true;
  }

  public boolean isRealtimeClient()
  {
    return false;
  }

  public void start()
  {
    super.start();
  }

  public boolean supportsMainFrame()
  {
    return false;
  }

  private static SlrApp vtslr = null;
  private EMClient m_client = null;
  private static ReportWizardMaster m_wiz = null;

  protected BaseAppComponent m_mainPanel;

  static EwtComponent s_imagePanel = null;
}
