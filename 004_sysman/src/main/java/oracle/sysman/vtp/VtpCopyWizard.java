/*
 * Drives a four-page wizard that copies a collection from a source service to chosen destinations.
 * `create` stores the main panel, parent frame, source service and session, builds the four pages,
 * and hands a `VtpCopyWizardObject` to `createWizard`; that object then serves the pages by index.
 * Closing the window and cancelling both go through `isWizardCancelable`, which vetoes the event
 * while the progress page is copying or stopping. `create` must run before the getters that reach
 * into the session or pages. `cleanupEx` releases each page and nulls every reference, so later
 * getter calls return null or fail.
 */
package oracle.sysman.vtp;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.guiUtil.VtdWizardObject;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

public class VtpCopyWizard extends VtoWizard implements ImageLoader, WindowListener
{
  private VtpCopyIntroWizardPage m_wizardPageIntro;
  private VtpCopyDestinationsWizardPage m_wizardPageDestinations;
  private VtpCopyProgressWizardPage m_wizardPageProgress;
  private VtpCopyDSWizardPage m_wizardPageDS;
  private VtpCopyWizardObject m_wizardObject;
  private VtdService m_vtdServiceSource;
  private VtdSession m_vtdSession;
  private BufferedFrame m_frameParent;
  private VtpMainPanel m_vtpMainPanel;

  private static final String COPY_WELCOME = VtpStr.getMessage("6846");
  private static final String COPY_DESTINATIONS = VtpStr.getMessage("6847");
  private static final String COPY_PROGRESS = VtpStr.getMessage("6848");

  private static final String ERR_COPY_CANCEL = VtpStr.getMessage("0135");
  private static final String ERR_COPY_CANCEL_STOPPING = VtpStr.getMessage("0144");
  private static final String COPY_SETTINGS_WIZARD = VtpStr.getMessage("6882");
  private static final String COPY_DATASOURCES = VtpStr.getMessage("6890");

  private static final int NUM_PAGES = 4;

  public VtpCopyWizard(ImageLoader imageLoader)
  {
    super(imageLoader, true);
  }

  /**
   * Registers this wizard as a listener on the wizard dialog, so a close of that window reaches
   * `windowClosing` and its cancel check.
   */
  protected void addPages()
  {
    Window window = getWizDialog();
    window.addWindowListener(this);

    super.addPages();
  }

  /**
   * Calls `cleanup` on every page the wizard reports, then clears all held references so pages,
   * session and frames can be released.
   */
  public void cleanupEx()
  {
    Vtd.TRACE("VtpCopyWizard.cleanup");

    for (int i = 0; i < getPageCount(); i++)
    {
      ((VtdWizardPage) getPageAt(i)).cleanup();
    }

    m_wizardPageIntro = null;
    m_wizardPageDestinations = null;
    m_wizardPageProgress = null;
    m_wizardPageDS = null;
    m_wizardObject = null;
    m_vtdServiceSource = null;
    m_vtdSession = null;
    m_frameParent = null;
    m_vtpMainPanel = null;

    super.cleanup();
  }

  /**
   * The session must be non-null because `createPages` takes its application context from it.
   * Pages are built before `createWizard`, which needs the wizard object to hand them out.
   */
  public void create(VtpMainPanel mainPanel, BufferedFrame frameParent,
                     VtdService vtdServiceSource, VtdSession vtpSession)
  {
    init();

    m_frameParent = frameParent;
    m_vtdServiceSource = vtdServiceSource;
    m_vtdSession = vtpSession;
    m_vtpMainPanel = mainPanel;
   
    m_wizardObject = new VtpCopyWizardObject(this);

    // create the pages
    createPages(m_vtdSession.getAppContext());
    createWizard(m_wizardObject, m_frameParent);
  }

  /**
   * The pages are built in intro, destinations, progress, data-source order. The wizard object
   * serves them in a different order, with data sources before progress.
   */
  public void createPages(VtdAppContext appContext)
  {
    // create our pages
    m_wizardPageIntro = new VtpCopyIntroWizardPage(COPY_WELCOME, appContext);
    m_wizardPageDestinations = new VtpCopyDestinationsWizardPage(COPY_DESTINATIONS);
    m_wizardPageProgress = new VtpCopyProgressWizardPage(COPY_PROGRESS);
    m_wizardPageDS = new VtpCopyDSWizardPage (COPY_DATASOURCES);

    // Of the four pages, only the intro page can be disabled, and only when its own startup
    // setting says not to show it.
    if (!m_wizardPageIntro.displayThisPageAtStartup())
    {
      m_wizardPageIntro.setEnabled(false);
    }
  }

  /**
   * Only hides the wizard; `cancelAll` is not consulted and nothing is released here.
   */
  protected void dismiss(boolean cancelAll)
  {
    setVisible(false);
    Vtd.TRACE("Exiting Copy Collection Wizard");
  }

  public VtdAppContext getAppContext()
  {
    return m_vtdSession.getAppContext();
  }

  public VtpCopyDSWizardPage getDataSourcePage()
  {
    return m_wizardPageDS;
  }

  public VtpCopyDestinationsWizardPage getDestinationsPage() 
  {
    return m_wizardPageDestinations;
  }

  /**
   * Loads Image into our component.
   *
   * @param url Image to load into component.
   * @return The image that was loaded into component.
   */
  public final Image getImage(URL url)
  {
    Image img = null;

    if (url != null)
    {
      Toolkit tk = Toolkit.getDefaultToolkit();
      img = tk.getImage(url);
      if (img != null)
      {
        MediaTracker mt = new MediaTracker(this);

        try
        {
          mt.addImage(img, 0);
          mt.waitForID(0);
        }
        catch (InterruptedException ie)
        {
          //if interrupted unpredictable behavior will occur
        }
      }
    }

    return img;
  }

  public VtpCopyIntroWizardPage getIntroPage()
  {
    return m_wizardPageIntro;
  }

  /**
   * Needs the progress page and its copier to exist, so it is only meaningful after `create` and
   * before `cleanupEx`.
   */
  public Hashtable getProcessedDestinations()
  {
    return m_wizardPageProgress.getCollectionCopier().getProcessedDestinations();
  }

  public VtpCopyProgressWizardPage getProgressPage ()
  {
    return m_wizardPageProgress;
  }

  /**
   * Returns null before the pages are created or after `cleanupEx`.
   */
  public Vector getServicesAdded ()
  {
    if (m_wizardPageDestinations != null)
    {
      return m_wizardPageDestinations.getServicesAdded();
    }
    else
    {
      return null;
    }
  }

  public VtdSession getSession()
  {
    return m_vtdSession;
  }

  public VtdService getSourceService()
  {
    return m_vtdServiceSource;
  }

  public void init()
  {
  }

  /**
   * Returns true unless the selected page is the progress page and it is copying or stopping.
   * Copying is checked first, and each state shows its own error box before returning false.
   */
  private boolean isWizardCancelable()
  {
    boolean cancelable = true;
    VtdWizardPage selectedPage = (VtdWizardPage)getSelectedPage();

    if (selectedPage instanceof VtpCopyProgressWizardPage)
    {
      if (((VtpCopyProgressWizardPage) selectedPage).isCopying())
      {
        cancelable = false;
        VtdUtil.displayErrorBox(WindowUtils.parentFrame(this), null, ERR_COPY_CANCEL, true, false, false, COPY_SETTINGS_WIZARD);
      }
      else if (((VtpCopyProgressWizardPage) selectedPage).isStopping())
      {
        cancelable = false;
        VtdUtil.displayErrorBox(WindowUtils.parentFrame(this), null, ERR_COPY_CANCEL_STOPPING, true, false, false, COPY_SETTINGS_WIZARD);
      }
    }

    return cancelable;
  }

  public boolean propertiesCopied ()
  {
    return getProgressPage().getCopyStarted(); // whether the copy/move of properties is started...
  }

  /**
   * Relies on the window event also being `Cancelable`, so that the close can be vetoed while the
   * copy is busy.
   */
  public void windowClosing(WindowEvent e)
  {
    // need to check if work thread is copying. If so, do not allow the user to cancel
    if (!isWizardCancelable())
    {
      ((Cancelable) e).cancel();

      return;
    }

    super.windowClosing(e);
  }

  public void wizardCanceled(WizardEvent e)
  {
    // need to check if work thread is copying. If so, do not allow the user to cancel
    if (!isWizardCancelable())
    {
      ((Cancelable) e).cancel();

      return;
    }

    // After the normal cancel handling, the parent frame is brought to the front.
    super.wizardCanceled(e);
    WindowUtils.parentFrame(this).toFront();
  }

  /**
   * Maps wizard page indices to the pages held by the enclosing wizard, and reads its fields
   * directly.
   */
  public static class VtpCopyWizardObject extends VtdWizardObject
  {
    private final VtpCopyWizard wizard;

    public VtpCopyWizardObject(VtpCopyWizard wizard) {
      this.wizard = wizard;
    }

    public int getNumPages ()
    {
      return NUM_PAGES;
    }

    /**
     * Index 0 gives intro, 1 destinations, 2 data sources and 3 progress; any other index gives
     * null. Each request for index 3 resets the main panel's status bar before returning the
     * progress page.
     */
    public VtoWizardPage getPageAt (int index)
    {
      VtoWizardPage retVal = null;

      switch (index)
      {
        case 0:
          retVal = wizard.m_wizardPageIntro;
          break;

        case 1:
          retVal = wizard.m_wizardPageDestinations;
          break;

        case 2:
          retVal = wizard.m_wizardPageDS;
          break;

        case 3:
          wizard.m_vtpMainPanel.resetStatusBar();
          retVal = wizard.m_wizardPageProgress;
          break;
        default:
          break;
      }

      return retVal;
    }
  }
}
