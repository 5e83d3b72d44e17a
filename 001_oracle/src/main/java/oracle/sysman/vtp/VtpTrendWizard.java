/*
 * Builds a four-page trend wizard (intro, date, goal and summary pages) over a VtpDataSet for a
 * chart frame. A caller invokes create, which stores the parent frame, the data set and its
 * analysis class, builds the pages, and passes an inner wizard object to createWizard. That object
 * serves the pages to the wizard framework by index. The wizard listens to its own dialog's window
 * events, and cleanupEx releases the pages and the held references when the wizard is finished.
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

        public VtpTrendWizard(ImageLoader imageloaderObj)
        {
            super(imageloaderObj, true);
	}

	protected void addPages()
	{
		((Window)getWizDialog()).addWindowListener(this);
		// The wizard registers itself for its dialog's window events before the superclass adds
		// pages, so close requests reach windowClosing below.
		super.addPages();
	}

	public void cleanupEx()
	{
		if(Vtd.DEBUG)
		{
			Vtd.TRACE("VtpTrendWizard.cleanup");
		}

		// Every page the wizard reports is cast to VtdWizardPage and asked to release its own
		// resources before the fields pointing to the pages are cleared.
		for(int i = 0; i < getPageCount(); i++)
			((VtdWizardPage)getPageAt(i)).cleanup();

		m_wizardPageIntro = null;
		m_wizardPageDate = null;
		m_wizardPageGoal = null;

		m_wizardObject = null;
		m_vtpAnalysisClass = null;
		m_frameParent = null;

		super.cleanup();
	}

	public void create(BufferedFrame frameParent, VtpDataSet vtpDataSet)
	{
		init();

		// The parent must be stored before createPages, because the intro page receives it cast to
		// VtpAnalysisChartFrame.
		m_frameParent = frameParent;
		m_vtpDataSet = vtpDataSet;
		m_vtpAnalysisClass = vtpDataSet.getAnalysisClass();

		// Pages are built before createWizard so that the wizard object's getPageAt returns them
		// rather than null.
		m_wizardObject = new VtpTrendWizardObject();
		createPages();
		createWizard(m_wizardObject, m_frameParent);
	}

	public void createPages()
	{
		m_wizardPageIntro = new VtpTrendIntroWizardPage(TREND_WELCOME, (VtpAnalysisChartFrame)m_frameParent);
		m_wizardPageDate = new VtpTrendDateWizardPage(TREND_DATE);
		m_wizardPageGoal = new VtpTrendGoalWizardPage(TREND_GOAL);
		m_wizardPageSummary = new VtpTrendSummaryWizardPage(TREND_SUMMARY);

		// An intro page that asks not to be shown at startup is disabled rather than left out of
		// the page list.
		if(!m_wizardPageIntro.displayThisPageAtStartup())
			m_wizardPageIntro.setEnabled(false);
	}

	protected void dismiss(boolean fromOKButton)
	{
		setVisible(false);

		if(Vtd.DEBUG)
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

	public final Image getImage(URL url)
	{
		// Loads the image synchronously: MediaTracker blocks until image id 0 finishes loading. An
		// interruption is ignored and the image is returned as loaded so far, and a null url gives
		// null.
		Image image = null;
		if(url != null)
		{
			image = Toolkit.getDefaultToolkit().getImage(url);
			if(image != null)
			{
				MediaTracker tracker = new MediaTracker(this);
				try
				{
					tracker.addImage(image, 0);
					tracker.waitForID(0);
				}
				catch(InterruptedException interruptedexception) { }
			}
		}
		return image;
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
	{}

	private boolean isWizardCancelable()
	{
		// Returns true, so windowClosing and wizardCanceled pass each event on to the superclass.
		return true;
	}

	public void windowClosing(WindowEvent we)
	{
		if(!isWizardCancelable())
		{
			((Cancelable)we).cancel();
			return;
		} else
		{
			super.windowClosing(we);
			return;
		}
	}

	public void wizardCanceled(WizardEvent event)
	{
		if(!isWizardCancelable())
		{
			((Cancelable)event).cancel();

			return;
		} else
		{
			super.wizardCanceled(event);

			// After the superclass has handled the cancel, the frame containing this wizard is
			// raised.
			WindowUtils.parentFrame(this).toFront();

			return;
		}
	}

	public static String ICEBROWSER_FONT = "7";
	private VtpTrendIntroWizardPage m_wizardPageIntro;
	private VtpTrendDateWizardPage m_wizardPageDate;
	private VtpTrendGoalWizardPage m_wizardPageGoal;
	private VtpTrendSummaryWizardPage m_wizardPageSummary;
	private VtpTrendWizardObject m_wizardObject;
	private BufferedFrame m_frameParent;
	private VtpAnalysisClass m_vtpAnalysisClass;
	private VtpDataSet m_vtpDataSet;
	private static final String TREND_WELCOME = VtpStr.getMessage("6919");
	private static final String TREND_DATE = VtpStr.getMessage("6920");
	private static final String TREND_GOAL = VtpStr.getMessage("6921");
	private static final String TREND_SUMMARY = VtpStr.getMessage("6922");

	/**
	 * Supplies the wizard framework with the four page fields by position, so the pages must be
	 * created first.
	 */
	public class VtpTrendWizardObject extends VtdWizardObject
	{

		public int getNumPages()
		{
			return 4;
		}

		public VtoWizardPage getPageAt(int index)
		{
			// Indexes 0 to 3 map to the intro, date, goal and summary pages, and any other index
			// yields null.
			switch(index)
			{
			case 0:
				return m_wizardPageIntro;

			case 1:
				return m_wizardPageDate;

			case 2:
				return m_wizardPageGoal;

			case 3:
				return m_wizardPageSummary;
			}
			return null;
		}

		public VtpTrendWizardObject()
		{
		}
	}

}
