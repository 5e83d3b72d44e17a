/*
 * Runs a four-page trend wizard over a data set shown in an analysis chart frame. create stores
 * the parent frame and data set and takes the analysis class from the data set. It then builds the
 * pages and hands a VtpTrendWizardObject to createWizard. That object serves pages by index
 * straight from this wizard's fields, so the pages must exist before createWizard runs. cleanupEx
 * releases the pages and drops the references once the wizard is finished.
 */
package oracle.sysman.vtp;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdWizardObject;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

public class VtpTrendWizard extends VtoWizard
  implements ImageLoader, WindowListener
{
  private VtpTrendIntroWizardPage   m_wizardPageIntro;
  private VtpTrendDateWizardPage    m_wizardPageDate;
  private VtpTrendGoalWizardPage    m_wizardPageGoal;
  private VtpTrendSummaryWizardPage m_wizardPageSummary;

  /**
   * Page source passed to createWizard; it reads this wizard's page fields directly rather than
   * keeping its own copies.
   */
  private VtpTrendWizardObject m_wizardObject;
  private BufferedFrame        m_frameParent;

  private VtpAnalysisClass     m_vtpAnalysisClass;
  private VtpDataSet           m_vtpDataSet;

  private final static String  TREND_WELCOME = VtpStr.getMessage("6919");
  private final static String  TREND_DATE    = VtpStr.getMessage("6920");
  private final static String  TREND_GOAL    = VtpStr.getMessage("6921");
  private final static String  TREND_SUMMARY = VtpStr.getMessage("6922");

  public static String ICEBROWSER_FONT = "7";

  public VtpTrendWizard(ImageLoader loader)
  {
    super(loader, true);
  }

  /**
   * Registers this wizard as a listener on its own dialog before the pages are added, so close
   * requests reach windowClosing below.
   */
  protected void addPages()
  {
    ((Window) getWizDialog()).addWindowListener(this);
    super.addPages();
  }

  /**
   * Each page's cleanup runs while the pages are still reachable through getPageCount and
   * getPageAt. The references are cleared afterwards, and the superclass cleanup runs last.
   */
  public void cleanupEx()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpTrendWizard.cleanup");

    for (int i = 0; i < getPageCount(); i++)
      ((VtdWizardPage) getPageAt(i)).cleanup();

    m_wizardPageIntro   = null;
    m_wizardPageDate    = null;
    m_wizardPageGoal    = null;
    m_wizardObject      = null;
    m_vtpAnalysisClass  = null;
    m_frameParent       = null;

    super.cleanup();
  }

  public void create(BufferedFrame frameParent, VtpDataSet dataSet)
  {
    init();

    m_frameParent = frameParent;
    m_vtpDataSet  = dataSet;

    m_vtpAnalysisClass = m_vtpDataSet.getAnalysisClass();

    m_wizardObject = new VtpTrendWizardObject(this);

    // Order matters: the wizard object returns the page fields, which stay null until createPages
    // has run.
    createPages();
    createWizard(m_wizardObject, m_frameParent);
  }

  public void createPages()
  {
    // The parent frame is cast to VtpAnalysisChartFrame, so create must receive that kind of frame
    // or this throws ClassCastException.
    m_wizardPageIntro = new VtpTrendIntroWizardPage(TREND_WELCOME, (VtpAnalysisChartFrame) m_frameParent);
    m_wizardPageDate  = new VtpTrendDateWizardPage(TREND_DATE);
    m_wizardPageGoal  = new VtpTrendGoalWizardPage(TREND_GOAL);

    m_wizardPageSummary = new VtpTrendSummaryWizardPage(TREND_SUMMARY);

    // The intro page remains at index 0 of the sequence, but it is disabled when it is not meant
    // to show at startup.
    if (!m_wizardPageIntro.displayThisPageAtStartup())
      m_wizardPageIntro.setEnabled(false);
  }

  protected void dismiss(boolean ok)
  {
    setVisible(false);

    if (Vtd.DEBUG)
      Vtd.TRACE("Exiting Copy Collection Wizard");
  }

  public VtpAnalysisClass getAnalysisClass()
  {
    return m_vtpAnalysisClass;
  }

  public VtpDataSet getDataSet()
  {
    return m_vtpDataSet;
  }

  public VtpTrendDateWizardPage getDatePage()
  {
    return m_wizardPageDate;
  }

  public VtpTrendGoalWizardPage getGoalPage()
  {
    return m_wizardPageGoal;
  }

  /**
   * Returns null for a null URL; otherwise it waits on a MediaTracker until the image has loaded.
   * An interrupt ends the wait silently, and the image is returned as it stands, possibly
   * incomplete.
   */
  public final Image getImage(URL url)
  {
    Object image = null;

    if (url != null)
    {
      image = Toolkit.getDefaultToolkit().getImage(url);

      if (image != null)
      {
        MediaTracker tracker = new MediaTracker(this);

        // block until the image is fully loaded
        try
        {
          tracker.addImage((Image) image, 0);
          tracker.waitForID(0);
        }
        catch (InterruptedException e)
        {
        }
      }
    }

    return (Image) image;
  }

  public VtpTrendIntroWizardPage getIntroPage()
  {
    return m_wizardPageIntro;
  }

  public BufferedFrame getParentFrame()
  {
    return m_frameParent;
  }

  public VtpTrendSummaryWizardPage getSummaryPage()
  {
    return m_wizardPageSummary;
  }

  public void init()
  {
  }

  /**
   * Returns true, so windowClosing and wizardCanceled pass the event on to the superclass instead
   * of vetoing it through Cancelable.
   */
  private boolean isWizardCancelable()
  {
    return true;
  }

  public void windowClosing(WindowEvent event)
  {
    if (!isWizardCancelable())
    {
      ((Cancelable) event).cancel();
    }
    else
    {
      super.windowClosing(event);
    }
  }

  public void wizardCanceled(WizardEvent event)
  {
    if (!isWizardCancelable())
    {
      ((Cancelable) event).cancel();
    }
    else
    {
      super.wizardCanceled(event);
      // After the superclass handles the cancel, the frame that contains this wizard is raised so
      // it comes back to the front.
      WindowUtils.parentFrame(this).toFront();
    }
  }

  public static class VtpTrendWizardObject extends VtdWizardObject
  {
    private final VtpTrendWizard wizard;

    public VtpTrendWizardObject(VtpTrendWizard trendWizard)
    {
      wizard = trendWizard;
    }

    /**
     * Must match the four cases in getPageAt; any other index yields null there.
     */
    public int getNumPages()
    {
      return 4;
    }

    public VtoWizardPage getPageAt(int index)
    {
      switch (index)
      {
        case 0 :
          return wizard.m_wizardPageIntro;

        case 1 :
          return wizard.m_wizardPageDate;

        case 2 :
          return wizard.m_wizardPageGoal;

        case 3 :
          return wizard.m_wizardPageSummary;
      }

      return null;
    }
  }
}
