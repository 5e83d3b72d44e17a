package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.StandaloneTargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * The VtolStreamsSetupWizardObject is the object that handles the base-level
 * functionality for the streams setup wizard.
 * 
 */

public class VtolStreamsSetupWizardObject extends VtoDBWizardObject {

	/**
	 * Page Index, first page
	 */
	public static final int WELCOME = 0;

	/**
	 * Page Index, second page
	 */
	public static final int SOURCE_DATABASE = 1;

	/**
	 * Page Index, third page
	 */
	public static final int SELECT_DESTINATION = 2;

	/**
	 * Page Index, fourth page
	 */
	public static final int DATABASE_LINK = 3;

	/**
	 * Page Index, fifth page
	 */
	public static final int SELECT_OBJECTS = 4;

	/**
	 * Page Index, sixth page
	 */
	public static final int SUMMARY = 5;

	/**
	 * Default number of pages
	 */
	private final static int NUM_PAGES = 6;

	/**
	 * A reference to the list of databases.
	 */
	private Vector m_databases = null;
	
	private VdbIDLSession m_session;

	/**
	 * Target Manager instance
	 */
	protected TargetManager m_targetManager = null;

	/**
	 * Holds the Object Names selected in the object selection page
	 */
	private String[] m_objectNames;

	/**
	 * Holds the Object Types selected in the object selection page
	 */
	private short[] m_objectTypes;

	/**
	 * String array to hold schema names
	 */
	private String[] m_schemaNames = null;

	/**
	 * Instance of EMClient
	 */
	private EMClient m_client = null;

	/**
	 * MessageBundle to hold resources from Vtol
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * @param proxy
	 *            session
	 * @param server
	 *            database server
	 * @param databaseList
	 *            reference to a list of databases
	 * @param emClient
	 *            EM client instance
	 * @throws VtoCreationFailureException
	 */
	public VtolStreamsSetupWizardObject(VdbIDLSession proxy, VboDBServer server, Vector databaseList, EMClient emClient)
			throws VtoCreationFailureException {
		// The backend object is created by class name, so this string must match the
		// VbolStreamsSetup class exactly.
		super("oracle.sysman.vbo.vbol.stream.VbolStreamsSetup", proxy, server);
		m_databases = databaseList;
		m_session = proxy;
		m_client = emClient;
	}

	public boolean arePagesResizable() {
		return true;
	}

	public void doCleanup() {
		VbolStreamsSetup obj = VbolStreamsSetupHelper.narrow(getBackendObj());
		// Every page shares the one backend object, so releasing its sessions here closes them for
		// the whole wizard.
		obj.releaseAllSessions();
	}

	public String getDisplayName() {
		return "Streams Setup Wizard";
	}

	public int getNumPages() {
		// This count must match the page index constants WELCOME through SUMMARY, which run 0 to
		// 5.
		return NUM_PAGES;
	}

	/**
	 * @see oracle.sysman.vto.VtoWizardObject#getPageAt(int)
	 */
	public VtoWizardPage getPageAt(int index) {
		// An index outside 0 to 5 falls to the default branch and returns null.
		VtoDBDynamicWizardPage page = null;
		// Each call builds a new page around the same backend object, so page state lives in that
		// object or in this wizard object, not in the pages.
		VbolStreamsSetup obj = VbolStreamsSetupHelper.narrow(getBackendObj());

		switch (index) {
		case WELCOME:
			page = new VtolStreamsSetupWizWelcomePage(obj, this);
			break;

		case SOURCE_DATABASE:
			page = new VtolStreamsSetupWizSourceDBPage(obj, this, m_session);
			break;

		case SELECT_DESTINATION:
			page = new VtolStreamsSetupWizDestinationPage(obj, this, m_databases);
			break;

		case DATABASE_LINK:
			page = new VtolStreamsSetupWizDBLinkPage(obj, this);
			break;

		case SELECT_OBJECTS:
			page = new VtolStreamsSetupObjSelPage(obj, this,
					m_session, null);
			break;
	
		case SUMMARY:
			page = new VtolStreamsSetupWizSummaryPage(obj, this, m_client);
			break;

		default: {
		}
		}
		return page;
	}

	public Dimension getPreferredPageSize() {
		// Preferred size is 580 by 370 pixels; the pages may still be resized, as
		// arePagesResizable returns true.
		return new Dimension(580, 370);
	}

	/**
	 * Gets the object names selected in the objects selection page
	 * 
	 * @return object names selected in the objects selection page
	 */
	protected String[] getSelectedObjectsNames() {
		return m_objectNames;
	}

	/**
	 * Gets the object types of the selected objects in the objects selection
	 * page
	 * 
	 * @return object types of the selected objects
	 */
	protected short[] getSelectedObjectsTypes() {
		return m_objectTypes;
	}

	/**
	 * Checks whether this wizard is launched in OMS mode or Standalone mode
	 * 
	 * @return true, if the wizard is running in OMS mode false, if the wizard is
	 *         running in Standalone mode
	 */
	public boolean isOMSMode() {
		// The target manager is looked up once from the navigation tree resource and cached for
		// later calls.
		if (m_targetManager == null) {
			VtaEmTree tree = (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
			m_targetManager = tree.getTargetManager();
		}
		// Standalone mode is recognised only by the standalone manager type; any other manager
		// counts as OMS mode.
		if (m_targetManager instanceof StandaloneTargetManager) {
			return false;
		}
		return true;

	}

	/**
	 * Sets the object names and types of the selected objects in the objects
	 * selection page
	 * 
	 * @param objectNames
	 *            object names of the selected objects in the objects selection
	 *            page
	 * @param objectTypes
	 *            object types of the selected objects in the objects selection
	 *            page
	 */
	protected void setSelectedObjectsNamesAndTypes(String[] objectNames, short[] objectTypes) {
		// The arrays are stored as given, so names and types are expected to be parallel, entry
		// for entry.
		m_objectNames = objectNames;
		m_objectTypes = objectTypes;
	}

	/**
	 * Nothing is written here.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException {
	}

}
