package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the welcome page for the streams setup wizard.
 * 
 */
public class VtolStreamsSetupWizWelcomePage extends VtolRMWizardPage {
	/**
	 * Panel for the image to be shown in the wizard.
	 */
	private EwtContainer _imagePanel;

	/**
	 * Panel for the controls in the wizard.
	 */
	private EwtContainer _controlPanel;

	/**
	 * Label for the wizard welcome page
	 */
	private MultiLineLabel _label;

	/**
	 * Image bundle for creating images.
	 */
	private ImageBundle m_imgBundle;

	/**
	 * Instance of the streams setup object being managed by this streams setup
	 * wizard.
	 * 
	 */
	private VbolStreamsSetup m_obj;

	/**
	 * Instance of the streams setup wizard object that uses this page.
	 */
	private VtolStreamsSetupWizardObject m_wizObj;

	/**
	 * MessageBundle for resources in Vtol.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * Constructor for the VtolStreamsSetupWizWelcomePage.
	 * 
	 * @param streamsObj
	 *            Instance of the streams setup object that uses this page.
	 * @param streamsWizObj
	 *            Instance of the streams setup wizard object
	 */
	public VtolStreamsSetupWizWelcomePage(VbolStreamsSetup streamsObj,
			VtolStreamsSetupWizardObject streamsWizObj) {
		// The page title comes from message 8701 of the Vtol bundle; the same streams object is
		// passed up so the base page manages it too.
		super(msgBundle.getMessage("8701", false), streamsObj);
		m_obj = streamsObj;
		m_wizObj = streamsWizObj;
	}

	/**
	 * Overriding VtoWizardPage.getNextPageIndex()
	 */
	public int getNextPageIndex() {
		// The index is saved before returning so the wizard can record which page led to the next
		// one; this page itself is always WELCOME.
		int curIndex = getIndex();
		// Streams administrators skip SOURCE_DATABASE and go straight to destination selection;
		// only non-administrators are redirected below.
		int nextPage = VtolStreamsSetupWizardObject.SELECT_DESTINATION;

		final String serviceName = m_obj.getCurrentDatabaseServiceName();
		final String userName = m_obj.getCurrentUser();
		// The check uses the service and user of the current connection, so the page chosen
		// depends on who launched the wizard.
		final boolean isStrmadmin = m_obj.isTrueStreamsAdmin(serviceName, userName);

		System.out.println("serviceName : " + serviceName);
		System.out.println("isStrmadmin : " + isStrmadmin);

		// Users that are not streams administrators go to the source database page
		if (!isStrmadmin) {
			nextPage = VtolStreamsSetupWizardObject.SOURCE_DATABASE;
		}

		m_wizObj.saveCurrentPageIndex(curIndex);
		return nextPage;
	}

	/**
	 * Overriding VtoWizardPage.getObject()
	 */
	protected VboObject getObject() {
		return m_obj;
	}

	/**
	 * Calls VbolStreamsSetup.initializeGeneral()
	 * 
	 * @see VbolStreamsSetup#initializeGeneral()
	 */
	protected void initializePage() {
		try {
			// A failed initialization is only traced, not rethrown, so the welcome page still
			// shows and navigation continues.
			m_obj.initializeGeneral();
		} catch (VboInitFailureException e) {
			VxxtTRACE.out("initializePage - VboInitFailureException: " + e.reason);
		}
	}

	/**
	 * Overriding VtoWizardPage.isStep()
	 */
	protected boolean isStep() {
		// Returning false keeps the welcome page out of the numbered wizard steps.
		return false;
	}

	/**
	 * This function lays out the components on this page.
	 */
	private void layoutComponents() {
		_controlPanel.setLayout(new GridBagLayout());

		// Border painter adds 10 pixels above and below the label text.
		_label.setBorderPainter(new FixedBorderPainter(10, 0, 10, 0));

		_addComponent(_controlPanel, // container
				_label, // component
				GridBagConstraints.WEST, // anchor
				GridBagConstraints.BOTH, // fill
				1,
				0,
				-1,
				-1,
				new Insets(0, 5, 0, 5), // insets
				0,
				0,
				1.0, // weightx
				1.0); // weighty

		// This is a simple two column layout.
		EwtContainer panel = (EwtContainer) getContent();
		// The page content is a two-column border layout: image on the west, label in the center,
		// with 20 pixel gaps between them.
		BorderLayout layoutMgr = new BorderLayout();
		layoutMgr.setHgap(20);
		layoutMgr.setVgap(20);
		panel.setLayout(layoutMgr);

		panel.add(_imagePanel, BorderLayout.WEST);
		// The label was added to the control panel above; adding it here moves it into the content
		// panel, since an AWT component has only one parent.
		panel.add(_label, BorderLayout.CENTER);
	}

	/**
	 * Creates the components of this page.
	 */
	protected void onCreatePage() {
		_controlPanel = new EwtContainer();

		/*
		 * Retrieve the image bundle.
		 */
		_imagePanel = createImagePanel(getImgBundle().getImage("2070"));

		_label = new MultiLineLabel(msgBundle.getMessage("8923", false));
		// The label text is wrapped at word boundaries so the welcome message fits the resizable
		// page width.
		_label.setAlignment(1);
		_label.setTextWrapper(WordWrapper.getTextWrapper());

		layoutComponents();
	}

	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtolStreamsSetupWizWelcomePage");
	}

	/**
	 * Cast the VboObject to its actual type.
	 */
	public void setObject(VboObject obj) {
		// The generic object is narrowed to the streams setup type so m_obj keeps its concrete
		// type after the wizard swaps objects.
		m_obj = VbolStreamsSetupHelper.narrow(obj);
	}
}
