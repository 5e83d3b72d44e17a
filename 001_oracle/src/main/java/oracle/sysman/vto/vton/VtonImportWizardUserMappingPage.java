package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardUserMappingPage extends VtoDBDynamicWizardPage
        implements ItemListener, ComponentListener {
	//	Import wizard object
	private VbonImport _obj = null;
	private VtonImportWizardObject vtoObj = null;

	private VtonImportSQLList sqlList = null;
	
	//	Flag indicating if this wizard can be edited or viewed only
	private boolean m_editable = true;

	//	NLS
	private ImageBundle m_imgBundle = null;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private static StringComparator sComparator = new StringComparator(Collator
			.getInstance());

	public static final int SOURCE_USER = 0; // One-D identifier for source user
    // column.
    public static final int DESTINATION_USER = 1; // One-D identifier for
    // destination user column.
    public static final int MAPPING_COLUMNS = 2; // Number of columns in two-D
    // data source.

	//	UI components
	private MultiLineLabel m_nlsLabel = null;
	private LWCheckbox m_mappingNoCheckbox = null;
	private LWCheckbox m_mappingYesCheckbox = null;
	private SpreadTable m_mappingTable = null;
	private LWChoice destUserChoice = null;
	
	//	Compoment layout
	private GridBagLayout  gridbag = new GridBagLayout ();
	
	//	Data
	private Hashtable schemas = new Hashtable();
	private SortableTwoDDataSource mappingSource = null;
	private String[] schemaItems = null;
	
	private String fromUser = "";
	private String toUser = "";
	private String connectedUser = "";

	/**
	 * Constructor.
	 * 
	 * @param title
	 *            String title.
	 * @param VbonImportObj
	 *            VbonImport object.
	 */
	public VtonImportWizardUserMappingPage(String title, VbonImport VbonImportObj) {
		// The title argument is ignored. The page title always comes from the message bundle, and
		// vtoObj stays null with this constructor, so any page navigation that uses vtoObj needs
		// one of the other constructors.
		super(m_msgBundle.getMessage("3527", false), VbonImportObj);
		_obj = VbonImportObj;

		sqlList = new VtonImportSQLList();
	}

	/**
	 * Constructor.
	 * 
	 * @param VbonImportObj
	 *            VbonImport object.
	 * @param inObj
	 *            VtonImportWizardObject.
	 */
	public VtonImportWizardUserMappingPage(VbonImport VbonImportObj,
			VtonImportWizardObject inObj) {
		super(m_msgBundle.getMessage("3527", false), VbonImportObj);
		vtoObj = inObj;
		_obj = VbonImportObj;

		sqlList = new VtonImportSQLList();

		//	Set page editable flag from the wizard's read-only state.
		m_editable = !vtoObj.isWizardReadOnly();
	}

	/**
	 * Constructor.
	 * 
	 * @param VbonImportObj
	 *            VbonImport object.
	 * @param inObj
	 *            VtonImportWizardObject.
	 * @param editable
	 *            boolean
	 */
	public VtonImportWizardUserMappingPage(VbonImport VbonImportObj,
			VtonImportWizardObject inObj, boolean editable) {
		super(m_msgBundle.getMessage("3527", false), VbonImportObj);
		vtoObj = inObj;
		_obj = VbonImportObj;

		sqlList = new VtonImportSQLList();
		
		//	Set page editable flag.
		m_editable = editable;
	}
	
	private void _debug(String msg) {
		VxxtTRACE.out(msg);
	}

	/**
	 * Adds a new component (in the proper location) to the specified container.
	 * This method assumes the container's layout manager has already been set to
	 * a GridBagLayout.
	 * 
	 * @param container
	 *            The container being operated on.
	 * @param component
	 *            The component being added.
	 * @param anchor
	 *            The anchor location to be used for placing the component.
	 * @param fill
	 *            The fill method that should be used to rescale the component
	 *            when the original area is larger than the display area of the
	 *            component.
	 * @param gridheight
	 *            The height of this component in cells.
	 * @param gridwidth
	 *            The width of this component in cells.
	 * @param gridx
	 *            The grid x position for adding this component.
	 * @param gridy
	 *            The grid y position for adding this component.
	 * @param insets
	 *            The number of pixels of spacing to be put around this
	 *            component.
	 * @param ipadx
	 *            The pixels to be added to this component's horizontal minimum
	 *            size.
	 * @param ipady
	 *            The pixels to be added to this component's vertical minimum
	 *            size.
	 * @param weightx
	 *            The relative ratio of horizontal space to give to this
	 *            component.
	 * @param weighty
	 *            The relative ratio of vertical space to give to this
	 *            component.
	 */
	private void addComponent(Container container, Component component,
			int anchor, int fill, int gridheight, int gridwidth, int gridx,
			int gridy, Insets insets, int ipadx, int ipady, double weightx,
			double weighty) {
		GridBagLayout l = (GridBagLayout) container.getLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;
		l.setConstraints(component, c);
		container.add(component);
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentResized(ComponentEvent ce) {
		if (m_mappingTable != null && ce.getSource() == m_mappingTable) {
			Grid grid = m_mappingTable.getGrid();
			int gridWidth = ((LWComponent) grid).getInnerSize().width;

			int maxWidth = gridWidth / 2;

			// Each column gets half the inner grid width minus one pixel, so the two columns fit
			// without a horizontal scrollbar. For example, a 341-pixel grid gives 170/2... more
			// exactly 170 - 1 = 169 pixels per column.
			m_mappingTable.setColumnWidth(0, maxWidth - 1);
			m_mappingTable.setColumnWidth(1, maxWidth - 1);
		}
	}

	public void componentShown(ComponentEvent e) {
	}

	private SpreadTable createTable() {

		SpreadTable table = new SpreadTable();

		setGenericSpreadTableProperties(table);

		//	Allow only a single row to be selected.
		Grid grid = table.getGrid();
		VtxSingleRowSelection selection = new VtxSingleRowSelection();
		grid.setGridSelection(selection);

		return table;
	}

	private void getAvailableSchemas() {

		try {
			VdbStringResultSet schemaSet = doSQLQuery(sqlList
					.getSQLItem("SchemaList"));
			int numFilters = schemaSet.getNumRows();
			// The array is sized from the query result. If the query throws, schemaItems stays
			// null, and so does the choice list built from it.
			schemaItems = new String[numFilters];

			for (int i = 0; i < numFilters; i++) {
				schemaItems[i] = schemaSet.getItem(i, 0);
				// Used as a set of schema names. The value is always the empty string.
				schemas.put(schemaItems[i], "");
			}
		} catch (VdbLostConnectionException e) {
			//	Write exception message to local trace file.
			VxxtTRACE
					.out("Exception: VtonImportWizardUserMappingPage.getAvailableSchemas(): "
							+ e.reason);
			e.printStackTrace();
		} catch (VdbSQLException e) {
			// Write exception message to local trace file.
			VxxtTRACE
					.out("Exception: VtonImportWizardUserMappingPage.getAvailableSchemas(): "
							+ e.reason);
			e.printStackTrace();
		}
	}

	public Image getImage() {
		Image img = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			img = imgBundle.getImage("2044");
		}

		return img;
	}

	protected ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		}

		return m_imgBundle;
	}

	public String getIntroText() {
		String introText = "";
		if (m_msgBundle != null) {
			introText = m_msgBundle.getMessage("3529", false);
		}
		return introText;
	}
	
    /**
     * Wizard framework required method.
     *
     * Returns the index of the page after this page.
     *
     * @return the index of the page after this page
     */
	public int getNextPageIndex() {
		//	Save current index.
		int ix_index = this.getIndex();
		vtoObj.saveCurrentPageIndex(ix_index);
		
		// The next page index is fixed at 8 no matter which option is chosen.
		int ix_nextIndex = 8;

		return ix_nextIndex;
	}

    /**
     * Returns the Vbo object.
     *
     * @return the Vbo object
     */
    protected VboObject getObject()
    {
        return _obj;
    }

    /**
     * Wizard framework required method.
     *
     * Returns the index of the page before this page.
     *
     * @return the index of the page before this page
     */
	public int getPreviousPageIndex() {
		// The wizard's stored previous index is read and discarded. The return value is computed
		// here: 6 for TABLE imports, otherwise 4, and 7 overrides both when objects were specified
		// manually.
		vtoObj.getPreviousPageIndex();
		int ix_previousIndex = 4;
		try {
			String type = _obj.getImportType();
			if (type.equalsIgnoreCase("TABLE"))
				ix_previousIndex = 6;
		}
		catch(VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: getPreviousPageIndex " + e.getMessage());
			e.printStackTrace();
		}
		
		if(vtoObj.isSpecifyObjectsManually()) {
			ix_previousIndex = 7;
		}
		// Pops the index that getNextPageIndex pushed, keeping the wizard's page stack balanced.
		vtoObj.removePreviousPageIndex();
		
		return ix_previousIndex;
	}

	/**
	 * Returns the page's user visible title.
	 * 
	 * @return the page's user visible title
	 */
	public String getTitle() {
		String title = "";
		if (m_msgBundle != null) {
			title = m_msgBundle.getMessage("3528", false);
		}
		return title;
	}

	private void initMappingTable() {
		try {
			fromUser = _obj.getFromUser();
			toUser = _obj.getToUser();
			connectedUser = _obj.getUserName();

			// The source user string is split on spaces, parentheses and commas, so a value like
			// "(A, B)" yields the tokens A and B. Duplicate names collapse into a single hashtable
			// key.
			StringTokenizer st = new StringTokenizer(fromUser, " (,)");
			st.countTokens();
			Hashtable fromUserHashTable = new Hashtable();
			while (st.hasMoreTokens()) {
				String userName = st.nextToken();
				fromUserHashTable.put(userName.toUpperCase(), "");
			}

			if (mappingSource != null) {
				// Walks backwards so that removeRows does not shift the indexes of rows not yet
				// visited. Rows whose source user is no longer listed are dropped. A row that is
				// kept has its user removed from the hashtable, so only new users remain to be
				// appended, and any destination the user already edited is preserved.
				for(int j = mappingSource.getRowCount() - 1; j >=0 ; j--) {	
					String user = (String) mappingSource.getData(SOURCE_USER, j);
					if(fromUserHashTable.containsKey(user) == false) {
						mappingSource.removeRows(j, 1);
					} else {
						fromUserHashTable.remove(user);
					}
				}
				
			} else {
	            // Created only on the first call. Later calls reuse the same data source, so the
	            // table keeps its binding and its rows.
	            mappingSource = new SortableTwoDDataSource(MAPPING_COLUMNS, 0);
				mappingSource.setColumnComparator(SOURCE_USER, sComparator);
			}

			int nRows = mappingSource.getRowCount();
			int nAddedRows = fromUserHashTable.size();
			// Appends one empty row per new user after the existing rows. With 3 kept rows and 2
			// new users, rows 3 and 4 are added and then filled in the loop below.
			mappingSource.addRows(nRows, nAddedRows);

			//	Insert data to mappingSource.
			int i = nRows;
			Enumeration userKeys = fromUserHashTable.keys();
			while(userKeys.hasMoreElements()) {
				String user = (String) userKeys.nextElement();
				// Names are upper-cased before the schema lookup, so "scott" matches a schema
				// listed as SCOTT. A user with no matching schema is mapped to the connected user.
				user = user.toUpperCase();
				mappingSource.setData(SOURCE_USER, i, user);
				if (schemas.containsKey(user)) {
					mappingSource.setData(DESTINATION_USER, i, user);
				} else {
					mappingSource.setData(DESTINATION_USER, i, connectedUser.toUpperCase());
				}
				i++;
			}
			
			// The hashtable enumeration has no defined order, so the rows are sorted by source
			// user using the locale collator.
			mappingSource.sort(SOURCE_USER, true);

		} catch (VboInsufficientInitException e) {
			VxxtTRACE
					.out("Exception: VtonImportWizardUserMappingPage.initMappingSource: "
							+ e.getMessage());
			e.printStackTrace();
		}
	}
	
	protected void initializePage() {
		try {
			// init(1) must succeed before the schema list and mapping are built. If it fails, the
			// table is left unbound and only the editable flag below is still applied.
			_obj.init(1);
			
			getAvailableSchemas();
			initMappingTable();

			//	Create column header.
			String[] mappingScourceCols = new String[MAPPING_COLUMNS];
			mappingScourceCols[SOURCE_USER] = m_msgBundle.getMessage("3532",
					false);
			mappingScourceCols[DESTINATION_USER] = m_msgBundle.getMessage(
					"3533", false);
			ArrayOneDDataSource headerSource = new ArrayOneDDataSource(
					mappingScourceCols);

			NullOneDDataSource rowHeaderSource = new NullOneDDataSource(0);
			if (m_mappingTable != null) {
				m_mappingTable.setDataSources(mappingSource, headerSource,
						rowHeaderSource);

				m_mappingTable.setRowHeaderVisible(false);
				m_mappingTable.setColumnWidth(SOURCE_USER, 168);
				m_mappingTable.setColumnWidth(DESTINATION_USER, 168);

				//	Set input handler.
				Grid grid = m_mappingTable.getGrid();
				grid.setColumnCellInputHandler(SOURCE_USER, null);

				VtxChoiceInputHandler choiceHandler = new VtxChoiceInputHandler();
				((ChoiceInputHandler) choiceHandler).setItems(schemaItems);

				grid.setColumnCellInputHandler(DESTINATION_USER, choiceHandler);
				// Only one edit control is taken, for row 0, and this page listens on it. The
				// selected item is written into whichever cell has focus in itemStateChanged.
				destUserChoice = (LWChoice) choiceHandler.getEditControl(grid,
						DESTINATION_USER, 0);
				destUserChoice.addItemListener(this);
			}

			// The mapping table is enabled only when the import object's destination user is a
			// non-empty string. A null or empty value selects the "no mapping" checkbox instead.
			boolean fl_mappingTable = false;
			String toUser = _obj.getToUser();
			if (toUser != null && !toUser.equals("")) {
				fl_mappingTable = true;
			}

			if (m_mappingNoCheckbox != null) {
				m_mappingNoCheckbox.setState(!fl_mappingTable);
			}

			if (m_mappingTable != null) {
				m_mappingTable.setEnabled(fl_mappingTable);
			}

			if (m_mappingYesCheckbox != null) {
				m_mappingYesCheckbox.setState(fl_mappingTable);
			}

		} catch (VboInitFailureException e) {
			VxxtTRACE
					.out("Exception: VtonImportWizardUserMappingPage.initializePage: "
							+ e.getMessage());
			e.printStackTrace();
		} catch (VboInsufficientInitException e) {
			VxxtTRACE
					.out("Exception: VtonImportWizardUserMappingPage.initializePage: "
							+ e.getMessage());
			e.printStackTrace();
		}

		//	Set editable.
		if (m_editable == false) {
			this.setEditable(false);
		}
	}
	
	/**
	 * Case-insensitive lookup of a source user among the current rows. This assumes mappingSource
	 * has already been created.
	 */
	private boolean isItemExist(String item) {
		
		boolean flag = false;
		
		int ix_nRows = mappingSource.getRowCount();
		for (int i = 0; i < ix_nRows; i++) {
			String user = (String)mappingSource.getData(SOURCE_USER, i);
			if(item.equalsIgnoreCase(user)) {
				return true;
			}
		}
		
		return flag;
	}
	
	public void itemStateChanged(ItemEvent event) {
		if (m_mappingNoCheckbox != null
				&& event.getSource() == m_mappingNoCheckbox) {
			onMappingNoStateChanged(m_mappingNoCheckbox.getState());

		} else if (m_mappingYesCheckbox != null
				&& event.getSource() == m_mappingYesCheckbox) {
			onMappingYesStateChanged(m_mappingYesCheckbox.getState());

		} else {
			if (event.getStateChange() == ItemEvent.SELECTED
					&& event.getSource() == destUserChoice) {
				Grid grid = m_mappingTable.getGrid();
				// The cell edit is committed first, then the choice's selection is written
				// straight to the data source at the focus cell.
				grid.commitCellEdit();
				Cell curCell = grid.getFocusCell();
				String str = destUserChoice.getSelectedItem();
				grid.getDataSource().setData(curCell.column, curCell.row, str);
			}
		}
	}

	protected void onCreatePage() {
		Container content = createTitledPanel();
		createPagePanel(getImage(), content);

		//	Create upper panel
		Container container = new EwtContainer();
		container.setLayout(gridbag);

		content.add(container, "Center");

		//	Add introductory label
		m_nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
				getIntroText());
		m_nlsLabel.setFullJustification(false);
		((LWComponent) m_nlsLabel).setAlignment(1);

		//	Create default attributes.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;

		gridbag.setConstraints(m_nlsLabel, constraints);
		container.add(m_nlsLabel);

		//	Contains the checkboxes
		Container checkBoxPanel = new EwtContainer();
		checkBoxPanel.setLayout(gridbag);
		gridbag.setConstraints(checkBoxPanel, constraints);
		container.add(checkBoxPanel);

		// The shared group makes the two checkboxes mutually exclusive. "No" starts selected, so
		// the table starts disabled.
		LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();
		
		m_mappingNoCheckbox = new LWCheckbox(m_msgBundle
				.getMessage("3530", false), checkBoxGroup, true);
		m_mappingNoCheckbox.addItemListener(this);
		addComponent(checkBoxPanel, m_mappingNoCheckbox,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 10, 0, 0), 0, 0, 1, 0);

		m_mappingYesCheckbox = new LWCheckbox(m_msgBundle.getMessage("3531",
				false), checkBoxGroup, false);
		m_mappingYesCheckbox.addItemListener(this);
		addComponent(checkBoxPanel, m_mappingYesCheckbox,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 10, 10, 0), 0, 0, 1, 0);

		//	Create mappingTable
		Container mappingTablePanel = new EwtContainer();
		mappingTablePanel.setLayout(new BorderLayout());

		// From here the shared constraints are changed so the table panel fills both directions
		// and takes all the extra vertical space. The label and checkbox panel were already
		// registered, and setConstraints stores its own copy, so they are not affected.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(0, 10, 0, 10);
		constraints.weighty = 1.0;

		gridbag.setConstraints(mappingTablePanel, constraints);
		container.add(mappingTablePanel);

		m_mappingTable = createTable();
		mappingTablePanel.add(new ScrollBox(m_mappingTable, 0, 0),
				"Center");
	}

	private void onMappingNoStateChanged(boolean state) {
		// Only the newly selected state acts. Deselection events are ignored, because the partner
		// checkbox receives its own selection event.
		if (state && m_mappingTable != null) {
			m_mappingTable.setEnabled(false);
		}
	}

	private void onMappingYesStateChanged(boolean state) {
		if (state && m_mappingTable != null) {
			m_mappingTable.setEnabled(true);
		}
	}

	public void onSetActive() {
		super.onSetActive();

		// Rebuilt on every activation, because the source users may have changed on earlier pages.
		initMappingTable();
		setInitialFocus();
	}

	/**
	 * Sets the status of the controls on this page to editable or read-only.
	 * 
	 * @param editable
	 *            <b>true</b> if the page should be editable, <b>false</b>
	 *            otherwise.
	 */
	public void setEditable(boolean editable) {
		if (m_nlsLabel != null) {
			((LWComponent) m_nlsLabel).setEnabled(editable);
		}

		if (m_mappingNoCheckbox != null) {
			((LWComponent) m_mappingNoCheckbox).setEnabled(editable);
		}

		if (m_mappingYesCheckbox != null) {
			((LWComponent) m_mappingYesCheckbox).setEnabled(editable);
		}

		if (m_mappingTable != null) {
			m_mappingTable.setEnabled(editable);
		}
	}

	public void setGenericSpreadTableProperties(SpreadTable grid) {
		//	Set default column width
		grid.setDefaultColumnWidth(80);

		//	Don't show the row headers
		grid.setRowHeaderWidth(0);

		//	Tells the table to draw vertical borders. The right vertical
		// border
		// is always drawn.
		grid.setVerticalSeparatorsVisible(true);

		//	Tells the table to draw horizontal borders. The bottom
		// horizontal
		// border is always drawn.
		grid.setHorizontalSeparatorsVisible(true);

		//	Set row header properties
		Header rowHeader = grid.getRowHeader();
		if (rowHeader != null) {
			//	Set it so items can not be moved
			rowHeader.setCanMoveItems(false);
			//	Set if the rows can be resized by the user
			rowHeader.setCanResizeItems(false);

		}

		//	Set column header properties
		Header colHeader = grid.getColumnHeader();
		if (colHeader != null) {
			//	Set it so items can not be moved by users
			colHeader.setCanMoveItems(false);

			//	First Column Proxy has no HeaderSelection and does not draw
			// selection/focus
			colHeader.setHeaderSelection(NullItemSelection
					.getHeaderSelection());
		}

		Grid m_grid = grid.getGrid();
		m_grid.setDrawFocusCellHighlite(false);
	}

	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonImportWizardUserMappingPage");
	}

	/**
	 * Sets the initial focus on the item that will be editable.
	 */
	public void setInitialFocus() {
		// Focus goes to whichever of the two radio-style checkboxes is selected. The group
		// guarantees at most one is set.
		if (m_mappingNoCheckbox != null && m_mappingNoCheckbox.getState()) {
            AbstractButton ab = (AbstractButton) m_mappingNoCheckbox;
            ab.requestFocus();
		} else if (m_mappingYesCheckbox != null
				&& m_mappingYesCheckbox.getState()) {
            AbstractButton ab = (AbstractButton)m_mappingYesCheckbox;
			ab.requestFocus();
		}
	}

    /**
     * Sets the Vbo object on this page.
     *
     * @param object the Vbo object for this page
     */
    public void setObject(VboObject object)
    {
        this._obj = VbonImportHelper.narrow(object);
    }

	/**
	 * Review the wizard page input before the user transitions off of it.
	 * 
	 * @param event
	 *            The wizard event that initiated the wizard state change.
	 */
	public void wizardValidatePage(WizardEvent event) {
		// Validation is skipped while no import object is attached.
		if (_obj == null) {
			return;
		}

		try {
			//	Get the destination user and source user string.
			//	E.g. srcUserStr: foo,bar
			//	destUserStr: tmp,tmp
			String srcUserStr = "";
			String dstUserStr = "";

			int ix_nRows = mappingSource.getRowCount();
			for (int i = 0; i < ix_nRows; i++) {
				srcUserStr = srcUserStr + (String) mappingSource.getData(
						SOURCE_USER, i);
				dstUserStr = dstUserStr + (String) mappingSource.getData(
						DESTINATION_USER, i);
				if (i < ix_nRows - 1) {
					srcUserStr = srcUserStr + ",";
					dstUserStr = dstUserStr + ",";
				}
			}

			//
			// Issue an alert if the schema remap table is empty or there is
			// no source or destination user.

			if ((ix_nRows == 0) || srcUserStr == null || srcUserStr.equals("")
					|| dstUserStr == null || dstUserStr.equals("")) {

				BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
				AppAlert alert = new AppAlert(frame, 0, 4);
				alert.setMessage(m_msgBundle.getMessage("2000", false));

				//	Center the alert on the frame.
				WindowUtils.centerWindow(alert, frame);
				alert.runAlert();

				// The cursor is reset after the modal alert closes, and then the page change is
				// cancelled.
				VtxWindowsUtil.setCursor(0, frame);
				((Cancelable) event).cancel();
			} else {
				// Mapping is saved only when "yes" is selected. Otherwise an empty destination
				// user marks that no remapping is wanted, and initializePage also reads that empty
				// value.
				if ((m_mappingYesCheckbox != null)
						&& m_mappingYesCheckbox.getState()) {
					_obj.setFromUser(srcUserStr);
					_obj.setToUser(dstUserStr);
				} else {
					_obj.setToUser("");
				}
			}
		} catch( VboInsufficientInitException e) {
			//	Write exception message to local trace file.
			VxxtTRACE
					.out("VtonImportWizardUserMappingPage.InsufficientInitException: "
							+ e.getMessage());
			e.printStackTrace();
		}
	}
}
