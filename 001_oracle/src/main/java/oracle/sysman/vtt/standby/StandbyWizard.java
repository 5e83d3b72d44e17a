/*
 * Drives a multi-page standby wizard dialog. Construction loads the "Standby" image and message
 * bundles, builds a WizardDialog, and registers this object as the dialog's window listener and as
 * its own wizard listener. It then starts a background thread that waits on the media tracker and
 * loads tree icons. Wizard events are passed on to the selected page, which is always cast to
 * StandbyWizardPage, and each selection change rewrites the dialog title from the subclass's page
 * count and page index. Closing the window, or an abort alert answered with status 1, removes all
 * pages and disposes the dialog.
 */
package oracle.sysman.vtt.standby;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.EventObject;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class StandbyWizard extends Wizard implements ImageLoader,
		Runnable, VTAApp, WizardListener, WindowListener {

	private static MessageBundle m_msgBundle = new MessageBundle("Standby");
	/**
	 * Preferred size returned by getWidth and getHeight and used to size and centre the dialog;
	 * field initializers run before the constructor body, so setPreferredSize in the first
	 * constructor replaces these defaults.
	 */
	int m_prefWidth = 650;
	int m_prefHeight = 515;
	int m_minWidth = 380;
	int m_minHeight = 450;
	protected WizardDialog m_WizardDialog = null;
	private boolean m_bLogonDone = false;
	private MediaTracker m_MediaTracker = null;
	private ImageBundle imageBundle = null;
	private static MessageBundle msgBundle = null;
	private Font m_Font = null;
	private boolean m_bNoConsoleAlertDone = false;
	private boolean m_bDatabasePageModified = false;
	/**
	 * Set by launch when the icon-loading thread starts and cleared by run when it ends; launch
	 * and runWizard both test it for null.
	 */
	private Thread m_threadBaseWizard = null;
	private VtoApp m_vtoApp = null;
	private BufferedFrame m_parentFrame;

	private boolean m_launchedStandalone = false;
	private Object m_launchContext = null;

	// ------------------------------------------------------------------------
	// Initialize
	// ------------------------------------------------------------------------
	public StandbyWizard(int prefWidth, int prefHeight) {

		// The size must be set before launch, because Create copies getWidth and getHeight into
		// the dialog; m_parentFrame stays null on this path.
		setPreferredSize(prefWidth, prefHeight);
		VxxtTRACE.out("StandbyWizard::constructor");
		launch();
	}

	public StandbyWizard(BufferedFrame parentFrame, boolean launchedStandalone) {

		m_launchedStandalone = launchedStandalone;
		this.m_parentFrame = parentFrame;
		VxxtTRACE.out("StandbyWizard::constructor 2");
		launch();
	}

	public void Create() {
		m_MediaTracker = new MediaTracker(this);

		// This font is used for the page banners
		m_Font = new Font("Times", Font.BOLD, 16);

		m_WizardDialog = new WizardDialog(this, m_parentFrame);
		m_WizardDialog.setPreferredSize(this.getWidth(), this.getHeight());
		m_WizardDialog.addWindowListener(this);
		// Registering as its own wizard listener routes apply, cancel, finish and selection events
		// to the methods at the end of this class, which pass them to pages.
		this.addWizardListener(this);
	}

	/**
	 * Same steps as Create() plus a 12-point plain sans-serif dialog font; launch calls this form,
	 * and the dialog owner comes from the m_parentFrame field.
	 */
	public void Create(BufferedFrame bframe) {
		m_MediaTracker = new MediaTracker(this);

		// This font is used for the page banners
		m_Font = new Font("Times", Font.BOLD, 16);

		m_WizardDialog = new WizardDialog(this, m_parentFrame);
		m_WizardDialog.setPreferredSize(this.getWidth(), this.getHeight());
		m_WizardDialog.addWindowListener(this);
		this.addWizardListener(this);

		int standardSize = 12;
		Font font = new Font("sansserif", Font.PLAIN, standardSize);
		m_WizardDialog.setFont(font);
	}

	public void askBeforeExiting(EventObject evt) {

	}

	protected void destroyWizard() {
		disposeWizard();
		return;
	}

	public void disposeWizard() {
		// Pages are removed before the dialog is disposed; the null check covers a call made
		// before Create has built the dialog.
		this.removeAllPages();
		if (m_WizardDialog != null) {
			m_WizardDialog.dispose();
		}
		return;
	}

	public void doNext() {
		super.doNext();
	}

	public void doPrevious() {
		// The current page gets onPreviousPage before super.doPrevious moves the selection back; a
		// page that is not a StandbyWizardPage would throw ClassCastException here.
		StandbyWizardPage curPage = (StandbyWizardPage) this.getSelectedPage();
		curPage.onPreviousPage();

		super.doPrevious();
	}

	public void exitApplication() {
		this.destroyWizard();
		return;
	}

	public Dialog getApplicationDialog() {
		return (this.getWizardDialog());
	}

	public Frame getApplicationFrame() {
		return (this.getFrame());
	}

	public int getApplicationID() {
		return (0);
	}

	public String getApplicationIconImageName() {
		return ("7001");
	}

	public String getApplicationLargeIconImageName() {
		return ("2066");
	}

	public Font getBannerFont() {
		return m_Font;
	}

	public BufferedFrame getFrame() {
		return m_parentFrame;
	}

	public int getHeight() {
		return m_prefHeight;
	}

	public final Image getImage(URL url) {
		Image image = Toolkit.getDefaultToolkit().getImage(url);
		return image;
	}

	public ImageBundle getImageBundle() {
		return imageBundle;
	}

	public ImageLoader getImageLoader() {
		return (this);
	}

	protected String getInputBaselineName() {

		return "";
	}

	public Object getLaunchContext() {
		return m_launchContext;
	}

	public MediaTracker getMediaTracker() {
		return m_MediaTracker;
	}

	/**
	 * Null until the first launch sets msgBundle; each later launch replaces it with a new bundle.
	 */
	public static MessageBundle getMessageBundle() {
		return msgBundle;
	}

	public int getMinHeight() {
		return m_minHeight;
	}

	public int getMinWidth() {
		return m_minWidth;
	}

	public VtoApp getVtoApp() {
		return m_vtoApp;
	}

	public int getWidth() {
		return m_prefWidth;
	}

	protected abstract int getWizardCurrentPageIndex(
			StandbyWizardPage pageCurrent);

	public WizardDialog getWizardDialog() {
		return (m_WizardDialog);
	}

	protected abstract int getWizardPageCount();

	protected abstract String getWizardTitle();

	/**
	 * The bundles are created first, and then Create builds the media tracker that run waits on,
	 * so the thread must start only after Create. A new thread starts only when no earlier one is
	 * still recorded.
	 */
	private void launch() {
		// Load the resource bundles and build the dialog
		imageBundle = new ImageBundle(this, "Standby");
		msgBundle = new MessageBundle("Standby");

		Create(m_parentFrame);
		if (m_threadBaseWizard == null) // only one launch at a time
		{
			m_threadBaseWizard = new Thread(this);
			m_threadBaseWizard.start();
		}
	}

	public boolean logonCallback() {
		m_bLogonDone = true;
		return true;
	}

	/**
	 * Only WINDOW_CLOSING is handled, by calling windowClosing directly; super is not called, so
	 * no other window event is processed here.
	 */
	protected void processWindowEvent(WindowEvent evt) {
		// This will invoke the WindowListener
		if (evt.getID() == WindowEvent.WINDOW_CLOSING) {
			windowClosing(evt);
		}
		return;
	}

	/**
	 * Blocks until every image added to the media tracker with ID 1 has loaded, then loads tree
	 * icons with this object as the loader. If the wait is interrupted, icon loading is skipped,
	 * but the field is still cleared, so runWizard then takes its lock-free branch.
	 */
	public void run() {

		// we started this thread to load images. wait for that thing to
		// finish, and then halt.
		try {
			m_MediaTracker.waitForID(1);
			VxxtTRACE.out("Loading Images");
			VtxVtaIconInitializer.staticLoadTreeIcons(this);
			VxxtTRACE.out("Images Loaded");
		} catch (InterruptedException e) {
		}
		m_threadBaseWizard = null;
	}

	/**
	 * Cancelling the event stops the page change before the alert shows; alert status 1 disposes
	 * the whole wizard, and any other status only closes the alert.
	 */
	protected void runAbort(WizardEvent e, String message) {

		VxxtTRACE.out("StandbyWizard:runAbort()");

		// Cancel the requested page transition, and display error messager.
		((Cancelable) e).cancel();
		AppAlert alert = new AppAlert(getFrame(), message, 0, 9);
		int alertStatus = alert.runAlert();

		if (alertStatus == 1) {
			alert.dispose();
			this.exitApplication();
			return;
		}

		// Other answers close the alert and leave the wizard open.
		alert.dispose();
		return;
	}

	public void runWizard() {

		// Synchronize on the image loading thread while it is still running.
		//
		if (m_threadBaseWizard != null) {
			// Holds the monitor of the loading Thread object for the whole modal dialog run; the
			// else branch runs without a lock once run has cleared the field.
			synchronized (m_threadBaseWizard) {
				runWizardDialog();
			}
		} else {
			runWizardDialog();
		}
	}

	private void runWizardDialog() {
		showCenter();
		VxxtTRACE.out("StandbyWizard::runWizardDialog()");

		if (!m_WizardDialog.runDialog()) {
			m_WizardDialog.dispose();
			VxxtTRACE.out("StandbyWizard::runWizardDialog(): disposed");
		}
	}

	public void selectPage(WizardPage pageToSelect, boolean fPrevious) {
		super.selectPage(pageToSelect, fPrevious);
	}

	/**
	 * The argument is cast to LaunchContext, so any other type throws ClassCastException; a
	 * context with null credentials is ignored and the previous one is kept.
	 */
	public void setLaunchContext(Object launchContext) {
		if (((LaunchContext) launchContext).credentials != null) {
			this.m_launchContext = launchContext;
		}

	}

	protected void setPreferredSize(int width, int height) {
		m_prefWidth = width;
		m_prefHeight = height;
	}

	public void setTitle(String strTitle) {
		if (m_WizardDialog != null) {
			m_WizardDialog.setTitle(strTitle);
		}
		return;
	}

	public void setVtoApp(VtoApp vtoApp) {
		m_vtoApp = vtoApp;

	}

	protected void setWizardTitle(StandbyWizardPage selectedWizardPage) {

		String strWizardTitle = getWizardTitle();
		String strPageTitle = selectedWizardPage.getPageTitle();
		String strTitle;

		int nPageCount = getWizardPageCount();
		int nPageCurrent = getWizardCurrentPageIndex(selectedWizardPage);

		// The first and last pages get a two-parameter message, and interior pages also show their
		// position. For 5 pages, index 0 and index 4 use the short form, while index 2 yields
		// (title, 2, 3, page title) because nPagesInterior is 5 - 2 = 3.
		if (nPageCurrent == 0 || nPageCurrent == nPageCount - 1) {
			Object[] messageParameters = new Object[2];
			messageParameters[0] = strWizardTitle;
			messageParameters[1] = strPageTitle;
			strTitle = m_msgBundle.getMessage("3016", false,
					messageParameters);
		} else {
			int nPagesInterior = nPageCount - 2;
			Object[] messageParameters = new Object[4];
			messageParameters[0] = strWizardTitle;
			messageParameters[1] = new Integer(nPageCurrent);
			messageParameters[2] = new Integer(nPagesInterior);
			messageParameters[3] = strPageTitle;
			strTitle = m_msgBundle.getMessage("3017", false,
					messageParameters);
		}

		if (m_WizardDialog != null) {
			m_WizardDialog.setTitle(strTitle);
		}
		return;
	}

	public void showCenter() {
		// Show the dialog in the middle of the screen

		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division centres the box: on a 1280 by 1024 screen with a size of 650 by 515, x
		// = 640 - 325 = 315 and y = 512 - 257 = 255.
		int xPos = screenDim.width / 2 - getWidth() / 2;
		int yPos = screenDim.height / 2 - getHeight() / 2;
		if (m_WizardDialog != null) {
			m_WizardDialog.setBounds(xPos, yPos, getWidth(), getHeight());
		}
	}

	public void windowActivated(WindowEvent evt) {

	}

	public void windowClosed(WindowEvent evt) {

	}

	/**
	 * Disposes the pages and the dialog with no confirmation, since askBeforeExiting is empty.
	 */
	public void windowClosing(WindowEvent evt) {

		VxxtTRACE.out("StandbyWizard::windowClosing()");

		// Dispose of the wizard
		destroyWizard();
		return;
	}

	public void windowDeactivated(WindowEvent evt) {

	}

	public void windowDeiconified(WindowEvent evt) {

	}

	public void windowIconified(WindowEvent evt) {

	}

	public void windowOpened(WindowEvent evt) {

	}

	/**
	 * Forwards to the event's page without a null check, unlike wizardCanceled; wizardFinished
	 * does the same.
	 */
	public void wizardApplyState(WizardEvent evt) {

		VxxtTRACE.out("StandbyWizard::wizardApplyState()");

		// Forward to the current page
		((StandbyWizardPage) (evt.getPage())).wizardApplyState(evt);

	}

	public void wizardCanceled(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizard::wizardCanceled()");

		if (((StandbyWizardPage) (evt.getPage())) != null) {
			((StandbyWizardPage) (evt.getPage())).wizardCanceled(evt);
		}
	}

	public void wizardFinished(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizard::wizardFinished()");

		StandbyWizardPage stdWizPage = ((StandbyWizardPage) (evt.getPage()));
		stdWizPage.wizardFinished(evt);
	}

	public void wizardSelectionChanged(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizard::wizardSelectionChanged()");

		StandbyWizardPage curPage = (StandbyWizardPage) (evt.getPage());

		if (curPage == null) {
			// No page selected
			return;
		}

		// Update the dialog title for the selected page
		//
		setWizardTitle(curPage);
		// The title is updated before the page's own handler runs; that handler then calls
		// onSetActive.
		curPage.wizardSelectionChanged(evt);
	}

}
