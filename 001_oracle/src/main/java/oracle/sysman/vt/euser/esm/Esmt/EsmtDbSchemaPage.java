package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;
import oracle.sysman.vt.euser.util.AdminGridGUIComponent;
import oracle.sysman.vt.euser.util.AdminGridHelper;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * This class provides the page that lets the administrator edit the schema
 * mappings stored under a base DN.
 * 
 * For an EsmtDbItemProxy, the baseDN is the database DN.
 * 
 * For an EsmtEdItemProxy, the baseDN is the enterprise domain DN.
 * 
 */
public class EsmtDbSchemaPage extends EsmoPropertyPage implements AdminGridGUIComponent, EsmoDistinguishedNameSelector, ActionListener {

	protected EwtContainer m_mainPanel = null;
	private LWLabel userDescLabel;
	protected LWLabel schemaNameLabel;
	protected String m_sPackage = "oracle.sysman.resources";
	private TreeProxy m_proxy = null;
	private EsmcEdClient m_client = null;
	private Grid mappingGrid = null;
	private EsmtImageListDataSource m_mappingDataSource = null;
	private Mapping[] m_mappings = null;
	private ImageLoader m_imageLoader = null;
	private MessageBundle m_msgBundle = null;
	private AdminGridHelper m_mappingGridHelper = null;
	private String m_baseDN = null;
	private EsmcEdAction m_action;
	private PushButton m_changeDNButton = null;
	private PushButton m_removeButton = null;
	private boolean m_selectionValid = false;
	private String[] m_selection = null;
	private EsmoPageControl m_pageControl = null;
	private boolean m_newMappings = false;
	private boolean m_removedMappings = false;
	private int m_selectedMappingRow = 0;
	private EsmoAppComponent m_app = null;

	public EsmtDbSchemaPage(EsmoGuiObject pageControl, String helpBook) {
		this(pageControl, helpBook, false);
	}

	public EsmtDbSchemaPage(EsmoGuiObject pageControl, String helpBook, boolean isUIDSet) {
		super(pageControl, helpBook, isUIDSet);

		// If the proxy is neither a database nor an enterprise domain item, m_baseDN stays null.
		// That null is then passed on to the client as the base DN.
		m_app = pageControl.getAppComponent();
	
		m_pageControl = pageControl;

		// Get client object from page control
		m_client = (EsmcEdClient) pageControl.getClientObject();

		// Get proxy
		m_proxy = pageControl.getTreeProxy();

		// Determining proxy type
		if (m_proxy instanceof EsmtDbItemProxy) {

			// If database reference, then get database DN from proxy
			m_baseDN = ((EsmtDbItemProxy) m_proxy).getEDatabaseDN();

		}
		else if (m_proxy instanceof EsmtEdItemProxy) {

			// If enterprise domain reference, then get enterprise domain DN
			// from proxy
			m_baseDN = ((EsmtEdItemProxy) m_proxy).getEDomainDN();

		}
		else {

			// Cannot determine proxy type. Log error message 
			debug("EsmtDbSchemaPage: cannot determine proxy!");
		}

		debug("EsmtDbSchemaPage: base DN for mappings [" + m_baseDN + "]..");

		// get ImageLoader from app component
		m_imageLoader = ((BaseAppComponent) pageControl.getAppComponent()).getContainer();

		//Get MessageBundle
		m_msgBundle = new MessageBundle("Esmt");

		// Messages for "Esmt" are looked up in this package.
		m_msgBundle.setPackage(m_sPackage);

		// The same action object is handed to the client on every change in setClientLatestMapSet.
		m_action = new EsmcEdAction(15);

		String helpBook1 = "master";
		String helpTopic = "EsmtDbSchemaPage";

		setHelpBook(helpBook1);
		setHelpTopic(helpTopic);
	}

	public void actionPerformed(ActionEvent action) {

		debug("actionPerformed:: " + action.toString());

		// Change DN button pressed: get the frame and the dialog title
		if (action.getSource() == m_changeDNButton) {

			debug("actionPerformed::browse directory pressed");

			BufferedFrame frame = (BufferedFrame) ((BaseAppComponent) getAppComponent())
				.getContainer().getFrame();

			String dialogTitle = getDialogTitle();

			openChangeDNDialog(frame, dialogTitle);
			
		}// If remove button was pressed, then remove selected mapping entry 
		else if (action.getSource() == m_removeButton) {

			onPressedRemoveButton();
		}
	}

	public OneDDataSource buildHeaderOneDDataSource(String[] headerLabels) {
		EsmtEdHeaderDataSource headerDS = new EsmtEdHeaderDataSource();

		for (String text : headerLabels) {

			headerDS.addHeaderString(text);
		}

		return headerDS;
	}

	protected void cleanup() {

		if (m_mappingDataSource != null) {

			m_mappingDataSource.removeAll();
		}
	}

	protected EwtContainer createChangeDNPanel(GridBagLayout mainLayout) {

		// Create new EwtContainer
		EwtContainer changeDNPanel = new EwtContainer();

		// Add layout to EwtContainer
		changeDNPanel.setLayout(mainLayout);

		// Get "Remove" button text
		String removeText = getRemoveButtonText();

		// Create Remove pushbutton
		m_removeButton = new PushButton(removeText);

		// Add listener for button
		m_removeButton.addActionListener(this);

		// Set EwtButton properties
		m_removeButton.setLeftmost(true);
		m_removeButton.setRightmost(true);

		// Create GridBagConstraints object
		GridBagConstraints buttonConstraintsLeft = new GridBagConstraints();

		// Set button constraints
		buttonConstraintsLeft.weightx = 1.0;
		// The Remove button sits to the left. The browse button below ends the row with REMAINDER
		// and sits to the right.
		buttonConstraintsLeft.anchor = GridBagConstraints.NORTHWEST;
		buttonConstraintsLeft.fill = GridBagConstraints.NONE;
		buttonConstraintsLeft.insets = new Insets(5, 5, 5, 5);

		// Add button to panel
		((GridBagLayout) changeDNPanel.getLayout()).setConstraints(m_removeButton,
			buttonConstraintsLeft);
		changeDNPanel.add(m_removeButton);

		String browseText = getDirectoryBrowseButtonText();

		// Create change pushbutton
		m_changeDNButton = new PushButton(browseText);

		// Add listener for button
		m_changeDNButton.addActionListener(this);

		// Set EwtButton properties
		m_changeDNButton.setLeftmost(true);
		m_changeDNButton.setRightmost(true);

		// Create GridBagConstraints object
		GridBagConstraints browseButtonConstraints = new GridBagConstraints();

		// Set button constraints
		browseButtonConstraints.weightx = 1.0;
		browseButtonConstraints.anchor = GridBagConstraints.NORTHEAST;
		browseButtonConstraints.gridwidth = GridBagConstraints.REMAINDER;
		browseButtonConstraints.fill = GridBagConstraints.NONE;
		browseButtonConstraints.insets = new Insets(5, 5, 5, 5);

		// Add button to panel
		((GridBagLayout) changeDNPanel.getLayout()).setConstraints(m_changeDNButton,
			browseButtonConstraints);
		changeDNPanel.add(m_changeDNButton);

		return changeDNPanel;
	}

	/**
	 * Creates control panel and returns contained EwtContainer
	 */
	protected EwtContainer createControlPanel(GridBagLayout mainLayout) {

		// Create main panel
		EwtContainer mainPanel = new EwtContainer();

		// Assign layout to main panel
		mainPanel.setLayout(mainLayout);

		// Create center panel that holds grids
		EwtContainer mappingGridPanel = createMappingGridPanel(mainLayout);

		// Create bottom panel that holds buttons
		EwtContainer changeDNPanel = createChangeDNPanel(mainLayout);

		// Create GridBagConstraints object
		GridBagConstraints mainComponentConstraint = new GridBagConstraints();

		mainComponentConstraint.anchor = GridBagConstraints.NORTHWEST;
		mainComponentConstraint.fill = GridBagConstraints.BOTH;
		mainComponentConstraint.gridwidth = GridBagConstraints.REMAINDER;
		mainComponentConstraint.weightx = 1.0;
		// The grid panel takes 0.9 of the extra height and the button panel takes 0.1.
		mainComponentConstraint.weighty = 0.9;
		mainComponentConstraint.insets = new Insets(5, 5, 5, 5);

		// Add grid panel to main panel
		((GridBagLayout) getLayout()).setConstraints(mappingGridPanel, mainComponentConstraint);
		mainPanel.add(mappingGridPanel);

		GridBagConstraints bottomComponentConstraint = new GridBagConstraints();

		bottomComponentConstraint.anchor = GridBagConstraints.NORTHWEST;
		bottomComponentConstraint.fill = GridBagConstraints.BOTH;
		bottomComponentConstraint.gridwidth = GridBagConstraints.REMAINDER;
		bottomComponentConstraint.weightx = 1.0;
		bottomComponentConstraint.weighty = 0.1;
		bottomComponentConstraint.insets = new Insets(5, 5, 5, 5);

		// Add button panel to main panel
		((GridBagLayout) getLayout()).setConstraints(changeDNPanel, bottomComponentConstraint);
		mainPanel.add(changeDNPanel);

		return mainPanel;
	}

	protected EwtContainer createMappingGridPanel(GridBagLayout mainLayout) {

		// Get datasource for mapping properties
		m_mappingDataSource = getMappingDataSource();

		// Create instance of helper class
		m_mappingGridHelper = new AdminGridHelper(this);

		try {

			// Create grid using helper
			mappingGrid = m_mappingGridHelper.createCustomGrid(m_mappingDataSource,
				AdminGridHelper.CUSTOM_GRID_FOUR_COLUMN_TWO_EDIT);
		}
		catch (Exception ex) {

			ex.printStackTrace();
		}

		// Get heading for mapping grid
		String mappingGridHeading = m_msgBundle.getMessage("2557", false);

		// The four headings follow the order of the data columns: identity, schema object and the
		// two level flags.
		String[] columnNames = new String[4];

		columnNames[0] = m_msgBundle.getMessage("2553", false);
		columnNames[1] = m_msgBundle.getMessage("2554", false);
		columnNames[2] = m_msgBundle.getMessage("2555", false);
		columnNames[3] = m_msgBundle.getMessage("2556", false);

		// Create container for grid
		return m_mappingGridHelper.getImageGridPanel(mainLayout, mappingGrid,
		mappingGridHeading, columnNames);
	}

	/**
	 * Displays debug messages to trace facility
	 */
	private void debug(String message) {

		AdminTRACE.out("EsmtDbSchemaPage: " + message);
	}

	private void fillMappingGridNames() {

		String login = null;
		String target;
		boolean bSubtreeLevelMapping = false;
		int numMappingColumns = getNumMappingColumns();
		// The caller only reaches this method when m_mappings is non-null and not empty.
		int m_mappingsSize = m_mappings.length;

		for (int i = 0; i < m_mappingsSize; i++) {

			Mapping tempMapping = m_mappings[i];

			// Get mapping target
			target = tempMapping.getTarget();

			// Get values vector for mapping
			Vector tempVector = tempMapping.getValues();

			// Determine which type of mapping has been read
			if (tempMapping.getMappingLevel() == Mapping.ENTRY_LEVEL_MAPPING) {

				debug("fillMappingGridNames: entry level mapping read..");

				// Entry level mapping set
				bSubtreeLevelMapping = true;
			}
			else {

				// Subtree level mapping set
				bSubtreeLevelMapping = false;

			}

			// If mapping values are available, list them
			if (tempVector != null && tempVector.size() > 0) {

				// Get the first value as this corresponds to
				// the Application Identity value
				login = (String) tempVector.elementAt(0);

				// If 4-column grid being used, then supply
				// checkbox values to grid
				if (numMappingColumns == 4) {

					// Set grid values
					setMappingListItems(login, target, bSubtreeLevelMapping);

				}
			}

		}

	}

	public EsmoAppComponent getAppComponentForDialog() {

		return m_pageControl.getAppComponent();
	}

	public EsmcEdClient getClientObjectForDialog() {

		return m_client;
	}

	/**
	 * Returns null datasource
	 * 
	 * The grid's datasource is set when the grid is created.
	 * @return DataSource
	 */
	public DataSource getDataSource() {

		// This method returns null because the grid's data source is set when the grid is created.
		return null;
	}

	protected String getDialogTitle() {
		return m_msgBundle.getMessage("2290", false);

	}

	protected String getDirectoryBrowseButtonText() {
		return m_msgBundle.getMessage("2290", false);

	}

	public ImageLoader getImageLoaderForDialog() {

		return m_imageLoader;
	}

	/**
	 * Creates mapping data source with associated grid properties.
	 * 
	 * @return EsmtImageListDataSource
	 */
	private EsmtImageListDataSource getMappingDataSource() {

		EsmtImageListDataSource mappingDataSource = new EsmtImageListDataSource(
			m_imageLoader);

		// Set column count on datasource
		mappingDataSource.setColumnCount(5);

		// Set first image
		mappingDataSource.setFirstImage(2);

		return mappingDataSource;
	}

	private int getNumMappingColumns() {

		return 4;
	}

	protected String getRemoveButtonText() {
		return m_msgBundle.getMessage("2410", false);

	}

	protected BaseDialog getSearchDNDialog(
		EsmoDistinguishedNameSelector dnSelector, BufferedFrame parentFrame,
		String title) {
		BaseDialog dnDialog = null;

		EsmoAppComponent appComponent = m_pageControl.getAppComponent();

		if (appComponent != null) {
			// Get dialog
			dnDialog = appComponent.getCustomSearchDNDialog(this, parentFrame,
				title);
		}
		return dnDialog;
	}

	/**
	 * Gets selector type for DN selection dialog
	 */

	public int getSelectorType() {

		// This value is handed to the DN selection dialog as the selector type.
		return 1;
	}

	public void handleGridRowInputChange(int columnNumber, int rowNumber,
        String[] values) {

    	debug("handleGridRowInputChange [" + rowNumber + "]");

		EsmtImageListDataSource imageListDS = (EsmtImageListDataSource) this
			.mappingGrid.getDataSource();

		// Data column 0 is not part of the row values, so the four values are read from columns 1
		// to 4 and written back as a four-element list.
		String value0 = (String) imageListDS.getData(1, rowNumber);
		String value1 = (String) imageListDS.getData(2, rowNumber);
		Boolean value2 = (Boolean) imageListDS.getData(3, rowNumber);
		Boolean value3 = (Boolean) imageListDS.getData(4, rowNumber);


		// If values are supplied, then modify the appropriate edit column
		// in the grid
		if (values.length > 0) {

			String inputString = values[0];

			Object[] list = new Object[4];

			// Check for Application Identity change
			if (columnNumber == 1) {

				list[0] = inputString;
				list[1] = value1;
				list[2] = value2;
				list[3] = value3;

			}
			else if (columnNumber == 2) { // Check for remote Attribute change                                      

				list[0] = value0;
				list[1] = inputString;
				list[2] = value2;
				list[3] = value3;
			}

			// Replace row items
			imageListDS.replaceListItemAt(rowNumber, list);

			// Page data has been modified
			setModified(true);

			// Update client
			setClientLatestMapSet();
		}
		else {

			debug("handleGridRowInputChange: no values supplied!");
		}

	}

	/**
	 * Reads the original mappings for the base DN from the client object
	 */

	private void initializeOriginalMappings() throws EsmcEdClientException {

		m_mappings = m_client.getSchemaMappings(m_baseDN);

	}

	/**
	 * The grid is emptied first so that calling this method again does not duplicate rows. The
	 * stored mappings are then listed and one blank row is appended for new input.
	 */
	public void initializePage() {

		// Clean up previous state
		cleanup();

		// If client object set, obtain present mapping set
		if (m_client != null) {

			try {

				// Instantiate original mapping set
				initializeOriginalMappings();

				if (m_mappings != null && m_mappings.length > 0) {

					// Fill grids with attribute values
					fillMappingGridNames();

				}
				else {

					debug("initializePage: no attributes!");
				}

				// Set blank mapping
				setMappingListItems("", "", false);

			}
			catch (EsmcEdClientException e) {

				e.printStackTrace();
			}
		}

		// Disable remove button
		m_removeButton.setEnabled(false);

	}

	public void loadTreeDialog(BufferedFrame parentFrame, String title) {
		m_app.getCustomUserMapTree(this, parentFrame, title);
	}

	/**
	 * Adds a blank mapping row if new mappings were added, then re-reads the
	 * original mapping set.
	 */

	public void notifyDataSourceChange() {

		// When the last edit added mappings, a fresh blank row is appended so the user can keep
		// adding entries. The original set is then re-read, so later comparisons start from what
		// the client now stores.
		if (m_newMappings) {
			setMappingListItems("", "", false);
		}

		// Instantiate original mapping set
		try {
			initializeOriginalMappings();
		}
		catch (EsmcEdClientException e) {
			e.printStackTrace();
		}

	}

	public void onCreatePage() {

		// Create new layout to hold components
		GridBagLayout mainLayout = new GridBagLayout();

		// Assign layout to page
		setLayout(mainLayout);

		// Create control panel
		EwtContainer controlPanel = createControlPanel(mainLayout);

		// Create GridBagConstraints object
		GridBagConstraints mainComponentConstraint = new GridBagConstraints();

		mainComponentConstraint.anchor = GridBagConstraints.NORTHWEST;
		mainComponentConstraint.fill = GridBagConstraints.BOTH;
		mainComponentConstraint.gridwidth = GridBagConstraints.REMAINDER;
		mainComponentConstraint.weightx = 1.0;
		mainComponentConstraint.weighty = 1.0;
		mainComponentConstraint.insets = new Insets(5, 5, 5, 5);

		// Add control panel to page
		((GridBagLayout) getLayout()).setConstraints(controlPanel, mainComponentConstraint);
		add(controlPanel);

	}

	/**
	 * When user selects a new DN from the dialog, this method is called
	 * @return void
	 */
	private void onNewDNSelected(String DNstring) {

		EsmtImageListDataSource imageListDS = (EsmtImageListDataSource) this
			.mappingGrid.getDataSource();

		// The chosen DN always goes into the last row, which is the blank entry row. The flags
		// already present in that row are kept.
		int lastRow = imageListDS.getRowCount() - 1;

		int selectedRow = 2;

		String value0 = (String) imageListDS.getData(1, lastRow);
		String value1 = (String) imageListDS.getData(2, lastRow);
		Boolean appIdentityCV = (Boolean) imageListDS.getData(3, lastRow);
		Boolean entryCV = (Boolean) imageListDS.getData(4, lastRow);

		Object[] list = new Object[4];

		list[0] = DNstring;
		list[1] = value1;
		list[2] = appIdentityCV;
		list[3] = entryCV;

		// Replace row items
		imageListDS.replaceListItemAt(lastRow, list);

		// Page data has been modified
		setModified(true);

		// Update client
		setClientLatestMapSet();
	}

	/**
	 * When user selects the Remove pushbutton, this method removes the selected
	 * mapping entry and updates the datasource
	 * 
	 * @return void
	 */
	private void onPressedRemoveButton() {

		// Remove selected list items
		m_mappingDataSource.removeListItem(m_selectedMappingRow);

		// Disable remove button
		m_removeButton.setEnabled(false);

		// Page data has been modified
		setModified(true);

		// Update client
		setClientLatestMapSet();

	}

	public void onSetCellSelected(int columnNumber, int rowNumber) {

		// This row is remembered for onPressedRemoveButton, which removes whichever row was
		// selected last.
		m_selectedMappingRow = rowNumber;

		boolean buttonEnabledFlag = false;

		// If empty string is selected, disable Remove button
		// Otherwise, enable button
		if (rowNumber < (m_mappingDataSource.getRowCount() - 1)) {

			buttonEnabledFlag = true;

		}

		// Set remove button's enabled status
		m_removeButton.setEnabled(buttonEnabledFlag);
	}

	/**
	 * Opens "Change Distinguished Name" dialog. The current frame and dialog
	 * title are supplied as input parameters.
	 * @return void
	 */
	private void openChangeDNDialog(BufferedFrame frame, String dialogTitle) {

		try {

			// Get custom search tree dialog
			BufferedDialog customSearchTreeDialog = getAppComponent().getCustomSearchDNDialog(
				this, frame, dialogTitle);

			// If dialog is valid, dispose of dialog
			if (customSearchTreeDialog != null) {

				customSearchTreeDialog.dispose();

			}

			// If selection exists and is valid, update grid data
			if (m_selectionValid && m_selection != null && m_selection.length > 0) {

				onNewDNSelected(m_selection[0]);

			}

		}
		catch (Exception e) {
			debug("Exception: " + e.toString());

		}

	}

	/**
	 * Sets client's current set of mappings
	 */

	private void setClientLatestMapSet() {

		debug("setClientLatestMapSet: enter.. [" + m_baseDN + "]");

		// Determine number of mappings, skipping a blank last row
		int numListItems = m_mappingDataSource.getRowCount();
		// Only a last row whose identity (column 1) is empty is treated as the blank entry row and
		// left out. Example: three stored mappings plus the blank row give a row count of 4, so 3
		// mappings are built. A last row that has been filled in, for example by onNewDNSelected,
		// is kept.
		String data = (String) m_mappingDataSource.getData(1, numListItems - 1);

		if (data == null || data.length() == 0) {

			numListItems--;
		}

		debug("setClientLatestMapSet: items to set [" + numListItems + "]");

		// The array holds exactly the rows that are kept, in grid order. Row i of the grid becomes
		// newMappings[i].
		Mapping[] newMappings = new Mapping[numListItems];

		int i = 0;

		while (i < numListItems) {

			// Get identity
			String appIdentity = (String) m_mappingDataSource.getData(1, i);

			// Get schema object
			String schemaObject = (String) m_mappingDataSource.getData(2, i);

			Boolean entryLevelMapping = (Boolean) m_mappingDataSource.getData(3,
				i);

			// Set mapping type
			int mappingType = Mapping.SUBTREE_LEVEL_MAPPING;

			if (entryLevelMapping != null) {

				// If item selected, then set mapping type
				if (entryLevelMapping.booleanValue()) {

					mappingType = Mapping.ENTRY_LEVEL_MAPPING;

				}

			}
			else {

				debug("setClientLatestMapSet: null subtree value!");
			}

			Mapping tempNewMapping = new Mapping(m_baseDN);

			// Set mapping target and value
			tempNewMapping.setTarget(schemaObject);
			tempNewMapping.addValue(appIdentity);
			tempNewMapping.setMappingLevel(mappingType);

			newMappings[i] = tempNewMapping;

			i++;

		}

		// Create new mapping set
		MappingSet mappingSet = new MappingSet(m_mappings, newMappings);

		// Set change flags
		m_newMappings = mappingSet.newMappings();
		m_removedMappings = mappingSet.removedMappings();

		// Set client action to applicable
		m_client.setAction(m_action);

		// Supply new set of changed mappings to the client
		m_client.setChangedMappings(mappingSet);

	}

	/**
	 * Sets mapping list items from mappings supplied 
	 */
	private void setMappingListItems(String appIdentity, String schemaObject,
		boolean subtreeLevel) {

		debug("setMappingListItems: enter for [" + appIdentity + "] ["
			+ schemaObject + "] [" + subtreeLevel + "]..");

		Object[] list = new Object[4];

		list[0] = appIdentity;
		list[1] = schemaObject;
		list[2] = new Boolean(subtreeLevel);
		// The two flag columns always start as opposites. toggleBooleanColumn flips both of them,
		// so they stay opposite.
		list[3] = new Boolean(!subtreeLevel);

		// Add list items to datasource
		if (m_mappingDataSource != null) {

			m_mappingDataSource.addListItem(list);

		}
		else {

			debug("setAttributeListItems: attributeDataSource not set!");

		}

	}

	public void setSelection(String[] selection) {
		m_selection = selection;
	}

	public void setSelectionAccepted(boolean select) {
		m_selectionValid = select;
	}

	/**
	 * Sets boolean mapping level properties depending on user's input
	 */
	public void toggleBooleanColumn(int x_selectedColumnNumber,
        int y_selectedRowNumber) {

    	// Whichever flag column is clicked, both flags of the row are inverted together. This
    	// keeps entry level and subtree level mutually exclusive.
    	EsmtImageListDataSource imageListDS = (EsmtImageListDataSource) this
			.mappingGrid.getDataSource();

		String appIdentity = (String) imageListDS.getData(1, y_selectedRowNumber);
		String schemaObject = (String) imageListDS.getData(2,y_selectedRowNumber);
		Boolean entryLevel = (Boolean) imageListDS.getData(3,y_selectedRowNumber);
		Boolean subtreeLevel = (Boolean) imageListDS.getData(4,y_selectedRowNumber);

		// These unboxings assume both flag cells are non-null. Rows added through
		// setMappingListItems always satisfy this.
		Boolean newEntryLevel = new Boolean(!entryLevel.booleanValue());
		Boolean newSubtreeLevel = new Boolean(!subtreeLevel.booleanValue());

		Object[] list = new Object[4];

		list[0] = appIdentity;
		list[1] = schemaObject;
		list[2] = newEntryLevel;
		list[3] = newSubtreeLevel;

		// Replace row items
		imageListDS.replaceListItemAt(y_selectedRowNumber, list);

		// Page data has been modified
		setModified(true);

		// Update client
		setClientLatestMapSet();

	}

}
