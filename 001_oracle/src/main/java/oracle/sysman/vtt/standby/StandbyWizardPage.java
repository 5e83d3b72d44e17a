/*
 * Base for pages of the standby wizard. Each page keeps its StandbyWizard, builds a left image
 * panel and a right content panel inside its page container, and receives wizard events passed on
 * by that wizard. Showing the content component runs initializePage once, until setInitNeeded asks
 * for it again. A selection change runs CreateEx, marks the page initialized, revalidates the
 * panels, records the wizard's baseline name and calls onSetActive. Alerts cancel the pending
 * wizard event before they appear, and aborts go through the wizard.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class StandbyWizardPage extends WizardPage implements
		ComponentListener, WindowListener, WizardListener,
		WizardValidateListener {

	protected final static int PAD = 10;
	protected final static int CHILD_TOP_PAD = 0;

	protected StandbyWizard m_Wiz = null;
	protected EwtContainer m_panelWizardPage = null;
	private String m_strTitle = null;
	private boolean m_initNeeded = true;
	protected boolean m_bInitialized = false;
	protected EwtContainer m_panelRight = null;
	/**
	 * Media tracker ID for this page's images; the wizard's loader thread waits only on ID 1, and
	 * the two-argument constructor uses 0.
	 */
	private int m_nTrackerID = 0;
	/**
	 * Baseline name recorded at the last selection change and compared in getBaselinePageModified.
	 */
	private String m_strInputBaselineName = "";

	private EwtContainer m_panelLeft = null;
	private MultiLineLabel m_labelBanner = null;
	private String m_strBanner;
	protected String m_frameTitle;
	private boolean doImage = true;
	private ImageCanvas imageCanvas = null;

	public StandbyWizardPage(EwtContainer panelPage, String strTitle,
			StandbyWizard Wiz, int nTrackerID) {
		super(panelPage, strTitle);
		m_Wiz = Wiz;
		m_panelWizardPage = panelPage;
		m_nTrackerID = nTrackerID;
		// Create is called from this superclass constructor, so a subclass override runs before
		// the subclass's own field initializers. The content listener added after it is what
		// triggers onShow.
		Create();

		// Need to catch the componentShown() event
		//
		this.getContent().addComponentListener(this);
	}

	public StandbyWizardPage(EwtContainer panelPage, StandbyWizard Wiz) {
		super(panelPage);
		m_Wiz = Wiz;
		m_panelWizardPage = panelPage;
		m_nTrackerID = 0;
		Create();

		// Need to catch the componentShown() event
		//
		this.getContent().addComponentListener(this);
	}

	protected void Create() {

	}

	/**
	 * suppressImage must be called before this method to take effect, because doImage is read
	 * here; the banner font comes from the wizard, whose Create already ran during launch in its
	 * constructor.
	 */
	protected void Create(String strBanner, String imageName) {

		Image imageSite = null;
		this.addWizardValidateListener(this);

		m_panelRight = new EwtContainer();
		m_panelRight.setLayout(new BorderLayout(5, 5));

		m_labelBanner = new MultiLineLabel(WordWrapper.getTextWrapper(),
				strBanner);
		m_labelBanner.setFont(getWizard().getBannerFont());
		m_labelBanner.setAlignment(3);

		m_panelLeft = new EwtContainer();
		if (doImage) {
			imageSite = getWizard().getImageBundle().getImage(imageName);
			// Registering the image with the wizard's tracker under this page's ID lets the loader
			// thread wait for it when the ID is 1.
			getWizard().getMediaTracker().addImage(imageSite, m_nTrackerID);

			// Create and add the image canvas
			imageCanvas = new ImageCanvas(imageSite);
			imageCanvas.setScalingMode(2);
			m_panelLeft.setLayout(new java.awt.BorderLayout(5, 5));
			m_panelLeft.add(imageCanvas, java.awt.BorderLayout.CENTER);
		}

		wizardLayout(m_panelLeft, m_panelRight);

	}

	protected void CreateEx() {

	}

	protected void addToPage(EwtContainer newComponent) {
		m_panelRight.add(newComponent, BorderLayout.CENTER);
	}

	protected void addToPage(EwtContainer newComponent, int index) {
		m_panelRight.add(newComponent, index);
	}

	protected void cancelEvent(WizardEvent evt) {
		if (evt != null) {
			((Cancelable) evt).cancel();
		}
	}

	public void componentHidden(ComponentEvent evt) {

	}

	public void componentMoved(ComponentEvent evt) {

	}

	public void componentResized(ComponentEvent evt) {

	}

	public void componentShown(ComponentEvent evt) {
		onShow();
	}

	/**
	 * True when the wizard's current baseline name differs from the one recorded at the last
	 * selection change; equals is called on the wizard's value, so that value must not be null.
	 */
	public boolean getBaselinePageModified() {
		return (!(getWizard().getInputBaselineName()
				.equals(m_strInputBaselineName)));
	}

	public MessageBundle getMessageBundle() {
		return ((getWizard()).getMessageBundle());
	}

	// ------------------------------------------------------------------------
	// Function: getPageTitle
	// Parameters:
	//
	// This method returns the title of this page.
	//
	// ------------------------------------------------------------------------
	public String getPageTitle() {
		return m_frameTitle;
	}

	protected StandbyWizard getWizard() {

		return m_Wiz;
	}

	protected void initializePage() {

	}

	protected boolean isEventCancelled(WizardEvent evt) {

		if (evt != null) {
			return (((Cancelable) evt).isCancelled());
		}
		return false;
	}

	public boolean isInitNeeded() {
		return m_initNeeded;
	}

	public boolean isInitialized() {
		return m_bInitialized;
	}

	public void onPreviousPage() {
	}

	protected void onSetActive() {
	}

	/**
	 * Runs initializePage on the first show and after each setInitNeeded, not on every show.
	 */
	protected void onShow() {
		if (isInitNeeded()) {
			initializePage();
			m_initNeeded = false;
		}
	}

	protected void runAbort(WizardEvent e, String message) {
		m_Wiz.runAbort(e, message);
	}

	protected void runAlert(WizardEvent e, String message) {
		runAlert(e, message, 1);
	}

	/**
	 * The event is cancelled first so the page change does not go ahead; the alert is disposed
	 * only when runAlert returns 4. runAlert passes severity 1, runInfo passes 2 and runStop
	 * passes 0.
	 */
	protected void runAlert(WizardEvent e, String message, int severity) {
		cancelEvent(e);
		AppAlert alert = new AppAlert(m_Wiz.getFrame(), message, severity,
				1);
		int alertStatus = alert.runAlert();

		if (alertStatus == 4) {
			alert.dispose();
		}
	}

	protected void runInfo(WizardEvent e, String message) {
		runAlert(e, message, 2);
	}

	protected void runStop(WizardEvent e, String message) {
		runAlert(e, message, 0);
	}

	public void setBanner(String strBanner) {

		m_strBanner = strBanner;

		if (m_labelBanner != null) {
			m_labelBanner.setText(m_strBanner);
			m_labelBanner.repaint();
		}
	}

	public void setInitNeeded() {
		m_initNeeded = true;
	}

	public void setPageTitle(String frameTitle) {
		m_frameTitle = frameTitle;
	}

	protected void suppressImage() {
		doImage = false;
	}

	/**
	 * Does nothing when the image is suppressed or when no canvas was built by Create with an
	 * image.
	 */
	protected void updateImage(String imageName) {
		Image imageSite = null;
		if (doImage) {
			if (imageCanvas != null) {
				imageSite = getWizard().getImageBundle().getImage(imageName);
				getWizard().getMediaTracker()
						.addImage(imageSite, m_nTrackerID);
				imageCanvas.setImage(imageSite);
			}
		}
	}

	public boolean validatePageEx() {
		boolean result = true;
		result = validatePage();
		return result;
	}

	public void windowActivated(WindowEvent evt) {

		VxxtTRACE.out("StandbyWizardPage::windowActivated()");
	}

	public void windowClosed(WindowEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::windowClosed()");
	}

	public void windowClosing(WindowEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::windowClosing()");
	}

	public void windowDeactivated(WindowEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::windowDeactivated()");
	}

	public void windowDeiconified(WindowEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::wizardDeiconified()");
	}

	public void windowIconified(WindowEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::windowIconified()");
	}

	public void windowOpened(WindowEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::windowOpened()");
	}

	public void wizardApplyState(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::wizardApplyState()");

	}

	public void wizardCanceled(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::wizardCancelled()");

	}

	public void wizardFinished(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::wizardFinished()");

	}

	/**
	 * The image panel goes to WEST and the content panel to CENTER of the page container, with
	 * 5-pixel gaps.
	 */
	public void wizardLayout(EwtContainer panelLeft, EwtContainer panelRight) {

		m_panelWizardPage.setLayout(new BorderLayout(5, 5));

		m_panelWizardPage.add(panelLeft, BorderLayout.WEST);
		m_panelWizardPage.add(panelRight, BorderLayout.CENTER);
	}

	public void wizardSelectionChanged(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::wizardSelectionChanged()");

		// onSetActive is called on the event's page, not on this object; the wizard calls this
		// handler on that same page.
		StandbyWizardPage curPage = (StandbyWizardPage) (evt.getPage());
		if (curPage == null) {

			return;
		}
		CreateEx();
		m_bInitialized = true;

		m_panelWizardPage.validate();
		m_Wiz.validate();
		m_panelLeft.validate();

		// Recorded after validation; later calls to getBaselinePageModified compare against this
		// value.
		m_strInputBaselineName = getWizard().getInputBaselineName();

		curPage.onSetActive();

	}

	public void wizardValidatePage(WizardEvent evt) {
		VxxtTRACE.out("StandbyWizardPage::wizardValidatePage()");
	}

}
