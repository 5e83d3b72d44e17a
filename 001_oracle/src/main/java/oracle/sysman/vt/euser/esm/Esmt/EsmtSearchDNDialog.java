package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminGridGUIComponent;
import oracle.sysman.vt.euser.util.AdminGridHelper;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Dialog for picking one directory entry by DN: the user picks a naming context, fills attribute
 * values, searches, then picks a found entry or types a DN. The constructor builds and shows the
 * dialog modally, so it returns only after the dialog is closed.
 */
public class EsmtSearchDNDialog extends EsmtBaseDialog implements TextListener, ItemListener, GridCellSelectListener,
	AdminGridGUIComponent
{
	private LWLabel namingContextLabel;

	private LWTextField namingContextField;

	private LWTextField resultDNField;

	private MyCombo namingContextCombo;

	private PushButton browseButton;

	protected EsmcEdClient m_client = null;

	private LWLabel attributeLabel;

	private LWLabel attributeNameLabel;

	private LWTextField attributeField;

	private LWTextField attributeNameField;

	private LWCheckbox m_allAttrs = null;

	private String m_selection[];

	private String m_resultDN;

	private Grid selectionGrid = null;

	private Grid attributeGrid = null;

	private AdminGridHelper m_attributeGridHelper = null;

	private AdminGridHelper m_listGridHelper = null;

	private ImageLoader m_imageLoader = null;

	private EsmtImageListDataSource selectionDataSource = null;

	private EsmtImageListDataSource attributeDataSource = null;

	private String m_selectedNamingContext = null;

	private String m_selectedAttributeName = null;

	private EsmoDistinguishedNameSelector m_caller = null;

	private int IMAGE_COL_WIDTH = 22;

	public EsmtSearchDNDialog(EsmoDistinguishedNameSelector caller, BufferedFrame comp, String title)
	{
		this(caller, comp, title, null);
	}

	public EsmtSearchDNDialog(EsmoDistinguishedNameSelector caller, BufferedFrame comp, String title,
				  String selectedNamingContext)
	{
		// The false passed here is overridden by setModal(true) below.
		super(comp, title, false);

		m_selectedNamingContext = selectedNamingContext;

		m_caller = caller;

		// The client may be null. Fetches and field setup then only log and do nothing.
		m_client = caller.getClientObjectForDialog();

		if (m_client == null)
			debug("EsmtSearchDNDialog: WARNING: no client object!");
		else
			debug("EsmtSearchDNDialog: client object [" + m_client.getName() + "obtained..");

		m_imageLoader = caller.getImageLoaderForDialog();

		initializeFields();

		// Modal is set before showing, so setVisible blocks the constructor until the dialog is
		// disposed.
		setModal(true);
		setVisible(true);
	}

	/**
	 * Returns false if the dialog was canceled, true otherwise.
	 */
	public boolean accepted()
	{
		// This is the negation of the base class's canceled flag.
		if (super.isCanceled())
			return false;
		else
			return true;
	}

	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == browseButton)
		{
			onFetchNewEntries();
		}
		else
			super.actionPerformed(ae);
	}

	protected boolean attributeSearch()
	{
		return true;
	}

	public OneDDataSource buildHeaderOneDDataSource(String[] headers)
	{
		EsmtEdHeaderDataSource oneDDataSource = new EsmtEdHeaderDataSource();

		for (String h : headers)
		{
			oneDDataSource.addHeaderString(h);
		}

		return oneDDataSource;
	}

	public void cellDeselected(GridEvent eventobj)
	{
	}

	public void cellDeselecting(GridEvent eventobj)
	{
	}

	public void cellSelected(GridEvent eventobj)
	{
		// Process cellSelected events from selectionList.
		if (eventobj.getSource() == selectionGrid)
		{
			selectionGrid.getGridSelection();
			TwoDDataSource gridDS = selectionGrid.getDataSource();
			int col = eventobj.getColumn();
			int row = eventobj.getRow();

			// Only the DN column carries a selectable entry.
			if (col == 1)
			{
				// Get string.
				Object obj = gridDS.getData(col, row);
				if (obj != null)
				{
					String entry = (String) obj;

					// Set result text and do action.
					resultDNField.setText(entry);

					// Calling this directly refreshes m_resultDN and the confirm button even if
					// setText raised no text event.
					onChangedResultDN();
				}
				else
				{
					debug("onSelectionGridCellSelected: null data!");
				}
			}
		}
	}

	public void cellSelecting(GridEvent eventobj)
	{
	}

	/** Creates the "all attributes" check box panel. */
	private EwtContainer createAttrsCheckPanel(GridBagLayout gbl)
	{
		EwtContainer checkPanel = new EwtContainer();
		GridBagConstraints gbc;

		checkPanel.setLayout(gbl);

		m_allAttrs = new LWCheckbox("");

		m_allAttrs.addItemListener(this);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 0, 0);
		((GridBagLayout) checkPanel.getLayout()).setConstraints(m_allAttrs, gbc);
		checkPanel.add(m_allAttrs);

		m_nslString = super.m_esmtMsgBundle.getMessage("2297", false);
		LWLabel checkLabel = new LWLabel(m_nslString);
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		((GridBagLayout) checkPanel.getLayout()).setConstraints(checkLabel, gbc);
		checkPanel.add(checkLabel);

		return checkPanel;
	}

	/** Creates attribute grid panel. */
	private EwtContainer createAttrsPanel(GridBagLayout gbl)
	{
		// Create custom grid.
		attributeDataSource = getAttributeDataSource();
		m_attributeGridHelper = new AdminGridHelper(this);

		try
		{
			// On failure the exception is only printed and attributeGrid stays null. Later reads
			// through it then fail.
			attributeGrid =
				m_attributeGridHelper.createCustomGrid(attributeDataSource,
								       AdminGridHelper.CUSTOM_GRID_TWO_COLUMN_EDIT);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		String frameTitle = super.m_esmtMsgBundle.getMessage("2292", false);
		String[] columnHeaders = new String[2];
		columnHeaders[0] = super.m_esmtMsgBundle.getMessage("2294", false);
		columnHeaders[1] = super.m_esmtMsgBundle.getMessage("2295", false);

		return m_attributeGridHelper.getImageGridPanel(gbl, attributeGrid, frameTitle);
	}

	/** Creates the control panel holding the naming context, attribute, search,
	 *  selection list and result panels.
	 */
	protected EwtContainer createControlPanel()
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		EwtContainer namingContextPanel;
		EwtContainer attrsPanel;
		EwtContainer attrsCheckPanel;
		EwtContainer searchButtonPanel;
		EwtContainer listPanel;
		EwtContainer resultPanel;

		// The message bundle must exist before any create* method runs, because each one reads
		// labels from it.
		if (super.m_esmtMsgBundle == null)
		{
			super.initializeMessageBundle();
		}

		// Create control panel
		EwtContainer controlPanel = new EwtContainer();
		controlPanel.setLayout(gbl);

		// Create naming context panel.
		namingContextPanel = createNamingContextPanel(gbl);

		// Create attribute panel
		attrsPanel = createAttrsPanel(gbl);

		// Create attrs button.
		attrsCheckPanel = createAttrsCheckPanel(gbl);

		// Create search button.
		searchButtonPanel = createSearchButtonPanel(gbl);

		// Create selection field panel.
		listPanel = createListPanel(gbl);

		resultPanel = createResultPanel(gbl);

		// Add naming context panel.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		// The weighty values (0.05, 0.2, 0.6) give the selection list most of the extra height
		// when the dialog grows.
		gbc.weighty = 0.05;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbl.setConstraints(namingContextPanel, gbc);
		controlPanel.add(namingContextPanel);

		// When attribute search is off, the check box, attribute grid and search button are built
		// but never added. A fetch then happens only through a naming context change or the
		// initial fetch.
		if (attributeSearch())
		{
			// Add attribute check panel.
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.weighty = 0.05;
			gbc.insets = new Insets(5, 5, 5, 5);
			gbl.setConstraints(attrsCheckPanel, gbc);
			controlPanel.add(attrsCheckPanel);

			// Add attribute panel.
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.weighty = 0.2;
			gbc.insets = new Insets(5, 5, 5, 5);
			gbl.setConstraints(attrsPanel, gbc);
			controlPanel.add(attrsPanel);

			// Add "Search" button.
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.weighty = 0.05;
			gbc.insets = new Insets(5, 5, 5, 5);
			gbl.setConstraints(searchButtonPanel, gbc);
			controlPanel.add(searchButtonPanel);
		}

		// Add selection field panel.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.6;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbl.setConstraints(listPanel, gbc);
		controlPanel.add(listPanel);

		// Add result field panel.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.05;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbl.setConstraints(resultPanel, gbc);
		controlPanel.add(resultPanel);

		return controlPanel;
	}

	/** Creates the selection list panel holding the grid of found entries. */
	private EwtContainer createListPanel(GridBagLayout gbl)
	{
		// Create custom grid.
		selectionDataSource = getSelectionDataSource();
		m_listGridHelper = new AdminGridHelper(this);

		try
		{
			selectionGrid =
				m_listGridHelper.createCustomGrid(selectionDataSource,
								  AdminGridHelper.CUSTOM_GRID_ONE_COLUMN_LIST);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		String frameTitle = super.m_esmtMsgBundle.getMessage("2293", false);
		String[] columnHeaders = new String[1];
		columnHeaders[0] = super.m_esmtMsgBundle.getMessage("2296", false);

		// Add cellSelect listener
		selectionGrid.addCellSelectListener(this);

		return m_listGridHelper.getImageGridPanel(gbl, selectionGrid, frameTitle);
	}

	protected EwtContainer createNamingContextPanel(GridBagLayout gbl)
	{
		EwtContainer namingContextPanel = new EwtContainer();
		GridBagConstraints gbc;

		namingContextPanel.setLayout(gbl);

		// Create label for "Naming Context"
		m_nslString = super.m_esmtMsgBundle.getMessage("2291", false);
		namingContextLabel = new LWLabel(m_nslString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 5, 5);
		((GridBagLayout) namingContextPanel.getLayout()).setConstraints(namingContextLabel, gbc);
		namingContextPanel.add(namingContextLabel);

		// Create combo for "Naming Context"
		namingContextCombo = new MyCombo(this);

		// Add item listener to any change to field.
		namingContextCombo.addItemListener(this);

		// Add text listener to any change to field.
		namingContextCombo.addTextListener(this);

		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 0);
		((GridBagLayout) namingContextPanel.getLayout()).setConstraints(namingContextCombo, gbc);
		namingContextPanel.add(namingContextCombo);

		return namingContextPanel;
	}

	/** Creates the result text field panel */
	protected EwtContainer createResultPanel(GridBagLayout gbl)
	{
		EwtContainer resultPanel = new EwtContainer();
		GridBagConstraints gbc;

		resultPanel.setLayout(gbl);

		// Create label for "Result"
		m_nslString = super.m_esmtMsgBundle.getMessage("2298", false);
		LWLabel resultLabel = new LWLabel(m_nslString);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 5, 5);
		((GridBagLayout) resultPanel.getLayout()).setConstraints(resultLabel, gbc);
		resultPanel.add(resultLabel);

		// Create text field for "Result"
		resultDNField = new LWTextField();

		// Add text listener to any change to field.
		resultDNField.addTextListener(this);

		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 0);
		((GridBagLayout) resultPanel.getLayout()).setConstraints(resultDNField, gbc);
		resultPanel.add(resultDNField);

		return resultPanel;
	}

	/** Creates search button panel */
	protected EwtContainer createSearchButtonPanel(GridBagLayout gbl)
	{
		EwtContainer searchButtonPanel = new EwtContainer();
		GridBagConstraints gbc;

		searchButtonPanel.setLayout(gbl);

		// Create button for "search button"
		browseButton = new PushButton();
		browseButton.setLeftmost(true);
		browseButton.setRightmost(true);

		// Get and set the label for browse button.
		String searchString = super.m_esmtMsgBundle.getMessage("2119", false);
		browseButton.setLabel(searchString);

		// Listen for action on the browse button.
		browseButton.addActionListener(this);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 10, 5, 10);
		((GridBagLayout) searchButtonPanel.getLayout()).setConstraints(browseButton, gbc);
		searchButtonPanel.add(browseButton);

		return searchButtonPanel;
	}

	/** Display debug output. */
	protected void debug(String message)
	{
		AdminTRACE.out("EsmtSearchDNDialog: " + message);
	}

	/** Display new entries. */
	private void displayNewEntries(String entries[])
	{
		// The column count is fixed per subclass. With a value other than 1, every entry is
		// skipped and only logged.
		int numColumns = getNumListEntryColumns();
		for (String e : entries)
		{
			if (numColumns == 1)
				setEntryListItems(e);
			else
			{
				debug("displayNewEntries: cannot handle [" + numColumns + "] columns!");
				continue;
			}
		}
	}

	/** Set attribute grid names. */
	private void fillAttributeGridNames(AttributeIdentifier identifiers[]) throws EsmcEdClientException
	{
		// Only a two-column layout (name, value) is filled. For other counts, each identifier is
		// logged and skipped.
		int numColumns = getNumAttributeColumns();
		for (AttributeIdentifier id : identifiers)
		{
			String name = id.getValue();
			String value = getDefaultAttributeValue(name);
			if (numColumns == 2)
				setAttributeListItems(name, value);
			else
			{
				debug("fillAttributeGridNames: cannot handle [" + numColumns + "] columns!");
				continue;
			}
		}
	}

	/** Fill in custom attribute grid names. */
	private void fillCustomAttributeGridNames() throws EsmcEdClientException
	{
		// The grid is cleared before loading, so any values typed by the user are discarded when
		// the list changes.
		attributeDataSource.removeAll();

		AttributeIdentifier identifiers[] = getCustomAttributeIdentifiers();
		if ((identifiers != null) && (identifiers.length > 0))
			fillAttributeGridNames(identifiers);
		else
			debug("fillCustomAttributeGridNames: no attributes!");
	}

	/** Fill in standard attribute grid names. */
	private void fillStandardAttributeGridNames() throws EsmcEdClientException
	{
		attributeDataSource.removeAll();

		AttributeIdentifier identifiers[] = m_client.getAttributeIdentifiers();
		if ((identifiers != null) && (identifiers.length > 0))
			fillAttributeGridNames(identifiers);
		else
			debug("fillStandardAttributeGridNames: no attributes!");
	}

	/** Gets the attribute data source. */
	private EsmtImageListDataSource getAttributeDataSource()
	{
		EsmtImageListDataSource ds = new EsmtImageListDataSource(m_imageLoader);

		ds.setFirstImage(getCustomSearchAttributeImage());

		return ds;
	}

	/** Get custom attribute identifiers. */
	protected AttributeIdentifier[] getCustomAttributeIdentifiers() throws EsmcEdClientException
	{
		return m_client.getAttributeIdentifiers();
	}

	/** Get search attribute image number. */
	protected int getCustomSearchAttributeImage()
	{
		// This default image number is returned for both the attribute and result grids;
		// subclasses may override either one.
		return 7;
	}

	/** Get search result image number. */
	protected int getCustomSearchResultImage()
	{
		return 7;
	}

	/** Get default value for an attribute name. */
	protected String getDefaultAttributeValue(String attrName) throws EsmcEdClientException
	{
		// The default leaves every value cell blank, so no search runs until the user fills in a
		// value.
		return "";
	}

	/** Get number of attribute columns. */
	protected int getNumAttributeColumns()
	{
		return 2;
	}

	/** Get number of columns for list entries. */
	protected int getNumListEntryColumns()
	{
		return 1;
	}

	/** Get the attributes at the ldap selection.
	 *	@return attrs -- an array of Attribute objects, representing the
	 *			 attributes to find.
	 */
	private Attribute[] getSearchAttributes()
	{
		Attribute attrs[] = null;

		// Get data source.
		EsmtImageListDataSource ds = (EsmtImageListDataSource) attributeGrid.getDataSource();
		int numAttrs = ds.getRowCount();

		String attrName;
		String attrValue;
		Vector attrVector = new Vector();

		if (attributeSearch())
		{
			for (int i = 0; i < numAttrs; i++)
			{
				// Get attribute parts: name column and value column.
				attrName = (String) ds.getData(1, i);
				attrValue = (String) ds.getData(2, i);

				// Create attribute and add to vector.
				if ((attrValue != null) && (attrValue.length() != 0))
					attrVector.addElement(new Attribute(attrName, new String[]
						{ attrValue }));
			}
		}
		else
		{
			attrName = "objectclass";
			attrValue = "organizationalunit";
			attrVector.addElement(new Attribute(attrName, new String[]
				{ attrValue }));
		}

		// Copy the vector into the array of Attribute objects.
		attrs = new Attribute[attrVector.size()];
		attrVector.copyInto(attrs);

		return attrs;
	}

	/** Get current selection. */
	private String[] getSelectionByGrid()
	{
		return m_listGridHelper.getSelection();
	}

	/** Get current selection from result field. */
	private String[] getSelectionByResultField()
	{
		String selection[] = new String[1];
		selection[0] = m_resultDN;

		return selection;
	}

	/** Gets the selection data source. */
	private EsmtImageListDataSource getSelectionDataSource()
	{
		// Get image number.
		int imageNumber = getCustomSearchResultImage();

		return new EsmtImageListDataSource(m_imageLoader, imageNumber);
	}

	/** Handle data source error. */
	protected void handleDataSourceError(EsmcEdClientException ede)
	{
		String reason = ede.message;
		int additionalError = ede.getAdditionalError();

		// Get caller.
		EsmoAppComponent caller = m_caller.getAppComponentForDialog();
		if (caller != null)
		{
			// Display error.
			caller.showOperationErrorMessage(reason, additionalError);
		}
		else
			ede.printStackTrace();
	}

	/** Handles change to an input cell within an attribute grid row. */
	public void handleGridRowInputChange(int columnNumber, int rowNumber, String lines[])
	{
		// Get data source.
		EsmtImageListDataSource ds = (EsmtImageListDataSource) attributeGrid.getDataSource();

		// Get attr name.
		String attrName = (String) ds.getData(1, rowNumber);

		debug("handleGridRowInputChange: modify for [" + attrName + "]..");

		// Create new item.
		if (lines.length > 0)
		{
			String item[] = new String[2];
			item[0] = attrName;
			item[1] = lines[0];

			// Replace item.
			ds.replaceListItemAt(rowNumber, item);
		}
		else
		{
			debug("handleGridRowInputChange: no values supplied!");
		}
	}

	/** Whether or not to do a fetch upon dialog startup. */
	protected boolean initialFetchEnabled()
	{
		return false;
	}

	/** No additional controls to initialize. */
	protected void initializeControls()
	{
	}

	/** Initialize fields. */
	private void initializeFields()
	{
		String namingContexts[] = null;

		debug("initializeFields: enter..");

		if (m_client != null)
		{
			try
			{
				// Populate the naming context combo with a fixed naming context.
				namingContexts = new String[1];
				namingContexts[0] = "c=US";

				// If there are more than zero naming contexts:
				if ((namingContexts != null) && (namingContexts.length > 0))
				{
					// Load each namingContext into the NamingContext combo.
					for (int i = 0; i < namingContexts.length; i++)
					{
						debug("Adding to Context Combo[" + namingContexts[i] + "]!!");
						namingContextCombo.addItem(namingContexts[i]);
					}

					// A naming context passed to the constructor wins; the first combo item is
					// used only as the fallback.
					if (m_selectedNamingContext == null)
						m_selectedNamingContext = namingContexts[0];
				}
				else
					debug("initializeFields: no naming contexts!");

				// Populate attributes grid with custom attributes.
				fillCustomAttributeGridNames();

				// If initial fetch is enabled:
				if (initialFetchEnabled())
				{
					// Do fetch and then make a callback to set default result selection.
					onFetchNewEntries();
					// Run after the fetch so the confirm button reflects whatever the result field
					// holds after the initial search.
					onChangedResultDN();
				}
			}
			catch (EsmcEdClientException ede)
			{
				ede.printStackTrace();
			}
		}
		else
			debug("initializeFields: null client!");
	}

	public void itemStateChanged(ItemEvent ie)
	{
		// Process itemEvents from namingContextCombo.
		if (ie.getSource() == namingContextCombo)
		{
			m_selectedNamingContext = namingContextCombo.getSelectedItem();
			onChangedNamingContext();
		}
		else if (ie.getSource() instanceof LWCheckbox)
		{
			try
			{
				boolean state = m_allAttrs.getState();
				debug("itemStateChanged: [" + state + "]..");
				if (state)
					fillStandardAttributeGridNames();
				else
					fillCustomAttributeGridNames();
			}
			catch (EsmcEdClientException ede)
			{
				ede.printStackTrace();
			}
		}
	}

	/** Called when the file browse button is pressed. It should be
	 *  overridden in subclasses to perform the action.
	 */
	public void onBrowse(LWTextField browseComp, LWTextField otherComp)
	{
		debug("onBrowse: not supported..");
	}

	/** Handles clicks to the cancel button. */
	protected void onCancel()
	{
		// Selection is cleared before dispose so the caller never sees a stale selection after a
		// cancel.
		m_caller.setSelectionAccepted(false);
		m_caller.setSelection(null);
		dispose();
	}

	private void onChangedNamingContext()
	{
		// Get naming context from combo text field.
		m_selectedNamingContext = namingContextCombo.getLWTextField().getText();
		// The text field value read just above is overwritten here, so the combo's selected item
		// is what is saved and searched. A typed context that is not a combo item does not take
		// effect through this path.
		m_selectedNamingContext = namingContextCombo.getSelectedItem();

		debug("onChangedNamingContext: to " + m_selectedNamingContext);

		// Save naming context.
		EsmoAppComponent caller = m_caller.getAppComponentForDialog();
		if (caller != null)
			caller.setSelectedNamingContext(m_selectedNamingContext);

		// Start ed connection and get entries.
		onFetchNewEntries();

		// Validate naming context.
		if (m_selectedNamingContext.length() == 0)
		{
			// Set confirm button to disabled.
			setConfirmButtonEnabled(false);
		}
		else
		{
			// Set confirm button to enabled.
			setConfirmButtonEnabled(true);
		}
	}

	private void onChangedResultDN()
	{
		// Get result DN from result text field.
		m_resultDN = resultDNField.getText();

		// Validate result DN.
		if (m_resultDN.length() == 0)
		{
			// Set confirm button to disabled.
			setConfirmButtonEnabled(false);
		}
		else
		{
			// Set confirm button to enabled.
			setConfirmButtonEnabled(true);
		}
	}

	/** Handles clicks to the confirm button. */
	protected void onConfirm()
	{
		String[] selection = null;

		debug("onConfirm: enter..");

		// Get selection from result field.
		selection = getSelectionByResultField();

		// If there is a selection to process:
		if ((selection != null) && (selection.length > 0))
		{
			debug("onConfirm: [" + selection[0] + "]..");

			// Perform caller callback.
			m_caller.setSelection(selection);
			// The selection is set before the accepted flag so the caller never sees accepted with
			// an old selection.
			m_caller.setSelectionAccepted(true);
		}
		else
		{
			debug("onConfirm: no selection!");

			// Note no acceptance.
			m_caller.setSelectionAccepted(false);
		}

		// Dispose of dialog.
		dispose();
	}

	/** Handle fetch new entries from LDAP. */
	public void onFetchNewEntries()
	{
		onFetchNewEntries(true);
	}

	/**
	 * Fetches the entries matching the search attributes under the selected
	 * naming context. On a client error the error is shown and, if retry is
	 * set, the fetch is repeated once with retry disabled.
	 */
	public void onFetchNewEntries(boolean retry)
	{
		String entries[] = null;

		debug("onFetchNewEntries: enter..");

		// Get attributes from table.
		Attribute attrs[] = getSearchAttributes();
		// An empty attribute list means every value cell is blank (or none are listed), so no
		// search is sent and the selection grid keeps its earlier entries.
		if ((attrs == null) || (attrs.length == 0))
		{
			debug("onFetchNewEntries: unwilling to search!");
			return;
		}

		// If ed client exists:
		if (m_client != null)
		{
			try
			{
				// If attrs are not empty:
				if ((attrs != null) && (attrs.length > 0))
					debug("onFetchNewEntries for [" + m_selectedNamingContext + "] [" + attrs[0] + "]..");
				else
					// Messages for low level trace
					debug("onFetchNewEntries: filter is empty!");

				// Get entries that match naming context and attributes.
				entries = m_client.getEntriesAtSearchBase(m_selectedNamingContext, attrs, retry);
				// Clear entry grid.
				selectionDataSource.removeAll();

				// Display entries for user.
				if ((entries != null) && (entries.length > 0))
					displayNewEntries(entries);
				else
					debug("onFetchNewEntries: no entries!");
			}
			catch (EsmcEdClientException ede)
			{
				handleDataSourceError(ede);

				// The retry call passes false, so a failing client produces at most two attempts
				// and two error messages, never a loop.
				if (retry == true)
					onFetchNewEntries(false);
			}
		}
		else
			debug("onFetchNewEntries: null client!");
	}

	public void onSetCellSelected(int col, int row)
	{
	}

	/**
	 * Returns false here; subclasses may override it.
	 */
	protected boolean searchByTop()
	{
		return false;
	}

	/** Add list item to attribute list. */
	private void setAttributeListItems(String attr, String value)
	{
		debug("setAttributeListItems: enter for [" + attr + "] [" + value + "]..");

		// Set value as a list item.
		String item[] = new String[2];
		item[0] = attr;
		item[1] = value;

		if (attributeDataSource != null)
			attributeDataSource.addListItem(item);
		else
			debug("setAttributeListItems: attributeDataSource not set!");
	}

	/**
	 * Sets the size of this dialog.
	 *
	 */
	protected void setDialogSize()
	{
		// Initial size in pixels; the user can still resize the dialog.
		setSize(500, 600);
		setResizable(true);
	}

	/** Set entry list items. */
	private void setEntryListItems(String entry)
	{
		debug("setEntryListItems: enter for [" + entry + "]..");

		// Set entry as a list item.
		if (selectionDataSource != null)
			selectionDataSource.addListItem(entry);
		else
			debug("setEntryListItems: selectionDataSource not set!");
	}

	public void textValueChanged(TextEvent te)
	{
		// If event source is resultDNField:
		if (te.getSource() == resultDNField)
		{
			// Perform callback.
			onChangedResultDN();
		}
	}

	/** Toggles a boolean grid cell. */
	public void toggleBooleanColumn(int col, int row)
	{
		// Not supported.
	}

	static public class MyCombo extends ComboBox
	{
		private final EsmtSearchDNDialog ed;

		MyCombo(EsmtSearchDNDialog e)
		{
			ed = e;
		}

		/**
		 * This override only makes the inherited text field accessor public, for
		 * onChangedNamingContext.
		 */
		public LWTextField getLWTextField()
		{
			return super.getLWTextField();
		}
	}

}
