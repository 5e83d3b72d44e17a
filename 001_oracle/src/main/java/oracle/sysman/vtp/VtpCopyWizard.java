/*
 * Runs a four-page wizard that copies from a source service. The pages are intro, destinations,
 * data sources and progress. create() stores the main panel, parent frame, source service and
 * session, then builds the pages and only then the wizard dialog. The inner VtpCopyWizardObject
 * hands pages to the dialog by index. Closing the window or pressing cancel is refused while the
 * progress page reports a copy running or stopping. Callers read results afterwards through the
 * accessors, and cleanupEx releases the pages and every held reference.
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

public class VtpCopyWizard extends VtoWizard
implements ImageLoader, WindowListener
{
	/**
	 * The page fields are null until createPages runs, and null again after cleanupEx.
	 */
	private VtpCopyIntroWizardPage				m_wizardPageIntro						= null;
	private VtpCopyDestinationsWizardPage		m_wizardPageDestinations				= null;
	private VtpCopyProgressWizardPage			m_wizardPageProgress					= null;
	private VtpCopyDSWizardPage					m_wizardPageDS							= null;
	private VtpCopyWizardObject					m_wizardObject							= null;
	private VtdService							m_vtdServiceSource						= null;
	private VtdSession							m_vtdSession							= null;
	private BufferedFrame						m_frameParent							= null;
	private VtpMainPanel						m_vtpMainPanel							= null;
	private static final String					COPY_WELCOME							= VtpStr.getMessage("6846");
	private static final String					COPY_DESTINATIONS						= VtpStr.getMessage("6847");
	private static final String					COPY_PROGRESS							= VtpStr.getMessage("6848");
	private static final String                 ERR_COPY_CANCEL                         = VtpStr.getMessage("0135");
	private static final String                 ERR_COPY_CANCEL_STOPPING                =  VtpStr.getMessage("0144");
	private static final String                 COPY_SETTINGS_WIZARD                    =  VtpStr.getMessage("6882");
	private static final String					COPY_DATASOURCES						= VtpStr.getMessage("6890");
	/**
	 * Must equal the number of cases handled in getPageAt, since the dialog asks for indexes 0 to
	 * NUM_PAGES - 1.
	 */
	private static final int					NUM_PAGES								= 4;

	/**
	 * Maps page indexes to pages in display order: 0 intro, 1 destinations, 2 data sources, 3
	 * progress.
	 */
	public class VtpCopyWizardObject extends VtdWizardObject
	{
		public int
		getNumPages()
		{
			return NUM_PAGES;
		}

		public VtoWizardPage
		getPageAt(int pageIndex)
		{
			switch (pageIndex)
			{
				case 0: return m_wizardPageIntro;
				case 1: return m_wizardPageDestinations;
				case 2: return m_wizardPageDS;
				case 3:
				{
					// The main panel's status bar is reset every time the progress page is
					// fetched, before the page is handed back.
					m_vtpMainPanel.resetStatusBar();
					return m_wizardPageProgress;
				}
			}
			return null; // very bad, programming error.
		}
	}

	public VtpCopyWizard(ImageLoader imgLoader)
	{
		super(imgLoader, true);
	}

	// Listen to the wizard dialog's window events before the pages are added
	protected void addPages()
	{
		((Window)getWizDialog()).addWindowListener(this);
		super.addPages();
	}

	/**
	 * Each page is cleaned up first, while the pages can still be reached by index, and only then
	 * are all references dropped.
	 */
	public void cleanupEx()
	{
		Vtd.TRACE("VtpCopyWizard.cleanup");
		for (int i = 0; i < getPageCount(); i++)
            ((VtdWizardPage)getPageAt(i)).cleanup();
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
	 * The order matters: createPages needs the session's app context, and createWizard needs the
	 * wizard object and the page fields it returns.
	 */
	public void create(VtpMainPanel mainPanel, BufferedFrame frameParent, VtdService vtdServiceSource, VtdSession vtdSession)
	{
		init();

		m_frameParent = frameParent;
		m_vtdServiceSource = vtdServiceSource;
		m_vtdSession = vtdSession;
		m_vtpMainPanel = mainPanel;
		// Create wizard object
		m_wizardObject = new VtpCopyWizardObject();
		// Create wizard pages
		createPages(m_vtdSession.getAppContext());
		// Create wizard dialog for all pages
		createWizard(m_wizardObject, m_frameParent);
	}

	// Create the wizard pages.
	public void createPages(VtdAppContext appContext)
	{
		// Only the intro page receives the app context; the other pages get just their title.
		m_wizardPageIntro = new VtpCopyIntroWizardPage(COPY_WELCOME, appContext);
		m_wizardPageDestinations = new VtpCopyDestinationsWizardPage(COPY_DESTINATIONS);
		m_wizardPageProgress = new VtpCopyProgressWizardPage(COPY_PROGRESS);
		m_wizardPageDS = new VtpCopyDSWizardPage(COPY_DATASOURCES);

		// Disable the intro page if it is not to be shown at startup
		if (!m_wizardPageIntro.displayThisPageAtStartup())
			m_wizardPageIntro.setEnabled(false);
	}

	protected void
	dismiss(boolean cancelled)
	{
		// Hides the wizard whether or not it was cancelled; nothing here depends on the flag.
		setVisible(false);
		Vtd.TRACE("Exiting Copy Collection Wizard");
	}

	public VtdAppContext getAppContext()
	{
		// Valid only after create has set the session.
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
	 * Returns null for a null URL; otherwise it blocks until the toolkit has loaded the image,
	 * using this wizard as the tracker's component.
	 */
	public final Image
	getImage(URL url)
	{
		Image	img = null;
		if (url != null)
		{
			Toolkit	toolkit = Toolkit.getDefaultToolkit();
			img = toolkit.getImage(url);
			if (img != null)
			{
				MediaTracker	tracker = new MediaTracker(this);
				try
				{
					tracker.addImage(img, 0);
					// If the wait is interrupted, the exception is swallowed and the image is
					// returned as it is.
					tracker.waitForID(0);
				}
				catch (InterruptedException ex)
				{
				}
			}
		}
		return img;
	}

	public VtpCopyIntroWizardPage getIntroPage()
	{
		return m_wizardPageIntro;
	}

	public Hashtable
	getProcessedDestinations()
	{
		// Delegates to the copier held by the progress page, so it needs the pages to exist.
		return m_wizardPageProgress.getCollectionCopier().getProcessedDestinations();
	}

	public VtpCopyProgressWizardPage
	getProgressPage()
	{
		return m_wizardPageProgress;
	}
	public Vector
	getServicesAdded()
	{
		// Returns null once cleanupEx has cleared the destinations page.
		if (m_wizardPageDestinations != null)
			return m_wizardPageDestinations.getServicesAdded();
		else
			return null;
	}
	public VtdSession
	getSession()
	{
		return m_vtdSession;
	}

	public VtdService
	getSourceService()
	{
		return m_vtdServiceSource;
	}

	/**
	 * Empty hook that create calls before it stores any state.
	 */
	public void init()
	{
	}

    // Prevents users from canceling the copy wizard while a copy
    // is in progress or stopping.
    private boolean isWizardCancelable()
    {
		// Only the progress page can block cancelling; from any other page, cancel is always
		// allowed. Copying is checked before stopping, and each case shows its own error box.
		final VtdWizardPage	selectedPage = (VtdWizardPage)getSelectedPage();
		if (selectedPage instanceof VtpCopyProgressWizardPage)
		{
			if (((VtpCopyProgressWizardPage)selectedPage).isCopying())
			{
				VtdUtil.displayErrorBox(WindowUtils.parentFrame(this), null, ERR_COPY_CANCEL, true, false, false, COPY_SETTINGS_WIZARD);
				return false;
			}
			else if (((VtpCopyProgressWizardPage)selectedPage).isStopping())
			{
				VtdUtil.displayErrorBox(WindowUtils.parentFrame(this), null, ERR_COPY_CANCEL_STOPPING, true, false, false, COPY_SETTINGS_WIZARD);
                return false;
			}
		}
		return true;

    }

    public boolean propertiesCopied()
    {
        // True once the progress page reports that the copy has started.
        return this.getProgressPage().getCopyStarted();
    }

    public void windowClosing(WindowEvent we)
    {
        // The event is vetoed through Cancelable so the dialog stays open; otherwise the default
        // close handling runs.
        if (!isWizardCancelable()) {
            ((Cancelable) we).cancel();
            return;
        }
        super.windowClosing( we);
    }


    public void wizardCanceled(WizardEvent we)
    {
        if(!isWizardCancelable())
        {
            ((Cancelable) we).cancel();
            return;
        }

       // After a normal cancel, the parent frame is brought to the front.
       super.wizardCanceled(we);
	   WindowUtils.parentFrame(this).toFront();
    }

}
