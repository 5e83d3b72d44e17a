package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableFocusListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwIndexSetViewIndexColDialog extends BufferedDialog implements FocusListener, ItemListener, KeyListener, TextListener, ComponentListener, TableEditListener, TwoDDataSourceListener, TableFocusListener, ActionListener, WindowListener {
	private CtxwPreferenceViewOptionsPage m_page;
	private CtxwsPreferenceView m_obj;

	private boolean m_cancel = true;
	private String m_columns;
	private String m_storageClause;
	private String m_tablespaceClause;
	private int m_row;

	private Cell m_lastCell = null;

	private LWLabel tableOwnerLabel;
	private LWChoice tableOwnerChoice;
	private LWLabel tableNameLabel;
	private LWChoice tableNameChoice;
	private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
	private PushButton okButton;
	private PushButton applyButton;
	private PushButton cancelButton;
	private PushButton showSQLButton;
	private LWLabel indexSetLabel;
	private LWTextField indexSetName;
	private LWLabel tablespaceLabel;
	private LWChoice tablespaceChoice;
	protected LWTextArea storageTextArea;

	private SpreadTable columnTable;
	private ScrollBox columnTableScrollBox;
	private CtxwIndexSetViewIndexColDataSource colDS;
	private Header header;
	private ImagePainter _rowHeaderPainter;
	private LWChoice actionChoice;
	private LWTextField phraseValueField;
	private ComboBox relationChoice;
	private LWTextField phraseLangField;
	private LWTextField relatedPhraseField;
	private short m_numColumnTableCols = 1;
	private VdbStringResultSet vdbColumnResultSet = null;
	private boolean m_bSectionResized = false;
	private boolean m_bFocusTable = false;

	private boolean m_bShowSQLWindowState = false;

	private CtxwMgrComponent m_component;
	private BufferedFrame m_parentframe;

	private VdbIDLSession m_session;
	private Vector columnList;

	private CtxwSchemaSQLList sqlList;
	private static MessageBundle msgBundle = new MessageBundle("Ctxw");

	static {
		msgBundle.setPackage("oracle.sysman.resources");
	} // Initialize Localized message bundle

	public CtxwIndexSetViewIndexColDialog(BufferedFrame p_parent, CtxwPreferenceViewOptionsPage p_page, CtxwsPreferenceView p_obj, String p_indexColumns, String p_storageClause, int p_row) {
		// The dialog is modal; the object, existing column list, storage clause and row index must
		// all be set before createLayout runs initializeDialog.
		super(p_parent, msgBundle.getMessage("4087", false), true);

		m_page = p_page;
		m_obj = p_obj;
		m_columns = p_indexColumns;
		m_storageClause = p_storageClause;
		m_row = p_row;

		// The size must be set before locateWindow, because the offset from the page is derived
		// from it.
		setSize(400, 450);
		locateWindow();

		createLayout();
	}

	public void actionPerformed(ActionEvent ae) {
		if ((ae.getSource() == okButton) || (ae.getSource() == applyButton)) {
			// For OK and Apply, write the index column values back to the add/edit table

			String columnString = "";

			// Builds the comma separated column list in index order: pass k collects the row whose
			// order cell reads k. Rows ordered 2, blank, 1 with names A, B, C give "C,A". An order
			// value that is not a whole number throws NumberFormatException here.
			for (int currentIndex = 1; currentIndex <= colDS.getOrder(); currentIndex++) {
				for (int j = 0; j < colDS.getRowCount(); j++) {
					String indexOrder = ((String) colDS.getData(2, j));

					// Blank order cells are skipped; an order cell holding null rather than ""
					// throws NullPointerException here.
					if (!indexOrder.equals("") && (((new Integer(indexOrder)).intValue()) == currentIndex)) {
						// Add current column to comma separated list
						if (!columnString.equals("")) {
							// Need to add comma before adding next column, except for the
							// first column!!
							columnString = columnString.concat(",");
						}

						columnString = columnString.concat((String) colDS.getData(0, j)); // Add next column
					}
				} // end for
			} // end for

			String storageString = "";

			if (!storageTextArea.getText().equals("")) {
				storageString = storageTextArea.getText();
				storageString.trim();

				// storageString.trim() discards its result, so the prefix test runs on the
				// untrimmed text; leading spaces or a lowercase keyword make it fail and reset the
				// tablespace choice to the default entry.
				if (!storageString.startsWith("TABLESPACE ")) {
					// Tablespace has been manually deleted, so the tablepace choice
					// won't be accurate, reset it to "<default>"
					tablespaceChoice.select(msgBundle.getMessage("4076", false));
				}
			}

			// Nothing is written back unless at least one column has an order number, so OK or
			// Apply with no ordered columns leaves the page unchanged.
			if (colDS.getOrder() >= 1) {
				// A row of -1 means a new entry; any other value is the row being edited and is
				// passed through to the page unchanged.
				if (m_row == -1) {
					// ADD mode
					m_page.addToIndexTable(columnString, storageString, m_row);
				} else {
					// EDIT mode
					if (!columnString.equals(m_columns) || !storageString.equals(m_storageClause)) {
						// Only add to table when the strings HAVE CHANGED (when the user
						// clicks ok/apply without making ANY changes, that shouldn't
						// effect the underyling table)
						m_page.addToIndexTable(columnString, storageString, m_row);
					}
				}

				// Save the tablespace and storage clause for the next add
				// tablespace - used to initialize the input screen
				m_page.setIndexSetTablespace(tablespaceChoice.getSelectedItem());

				// storage clause - used to prefill the input screen
				m_page.setIndexSetStorageClause(storageTextArea.getText());
			}

			if (ae.getSource() == okButton) {
				// For the OK button, exit after performing the edit and other tasks
				dispose();
			} else {
				// Apply button clicked
				// Reset state of dialog so user doesn't accidently add a duplicate when
				// they click OK later
				colDS.resetOrder();

				for (int i = 0; i < colDS.getRowCount(); i++) {
					colDS.setData(2, i, "");
				}
			}
		} else if (ae.getSource() == cancelButton) {
			// Cancel button clicked
			dispose();
		}
	}

	protected PushButton addOneButton(String label) {
		PushButton button = buttonPanel.addButton(label);
		button.addActionListener(this);
		return button;
	}

	void buildButtonPanel() {
		okButton = addOneButton(msgBundle.getMessage("5199", false));
		cancelButton = addOneButton(msgBundle.getMessage("6001", false));
		applyButton = addOneButton(msgBundle.getMessage("5196", false));
		HelpButton helpButton = new HelpButton();

		buttonPanel.addHelpButton(helpButton);
	}

	public void cellEdited(TableEvent pTableEvent) {
	}

	public void cellEditing(TableEvent pTableEvent) {
	}

	public void columnsAdded(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	public void columnsRemoved(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	public void componentHidden(ComponentEvent pComponentEvent) {
	}

	public void componentMoved(ComponentEvent pComponentEvent) {
	}

	public void componentResized(ComponentEvent pComponentEvent) {
		Component eventComp = pComponentEvent.getComponent();

		// Resize events can arrive before createColumnTable has assigned the table, so they are
		// ignored until then.
		if (columnTable == null) {
			return;
		}

		if (eventComp == columnTable.getGrid()) //Col table resized
		{
			Rectangle gridRect = ((Component) columnTable.getGrid()).getBounds();
			// Column 0 gets half the grid, and columns 1 and 2 a quarter each, with the remainder
			// and 10 pixels moved from the order column to column 1. A width of 402 gives 201,
			// 100+2+10=112 and 100-10=90.
			int fourthWidth = (gridRect.width / 2);
			int halfOfRemainingWidth = gridRect.width / 4;
			int oddWidth = gridRect.width % 4;

			columnTable.setColumnWidth(0, fourthWidth);
			columnTable.setColumnWidth(1, halfOfRemainingWidth + oddWidth + 10);
			columnTable.setColumnWidth(2, halfOfRemainingWidth - 10);
		}
	}

	public void componentShown(ComponentEvent pComponentEvent) {
	}

	private SpreadTable createColumnTable() {
		NullOneDDataSource nullDS = new NullOneDDataSource(0);

		colDS = new CtxwIndexSetViewIndexColDataSource(this, nullDS);
		((VtxGridAndColHeadDataSource) colDS).addDataSourceListener(this);

		columnTable = new SpreadTable(colDS, colDS, nullDS);

		LWComponent comp = (LWComponent) columnTable.getGrid();
		comp.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3065", false));

		CtxwIndexSetViewIndexColDialog.setGenericSpreadTableProperties(columnTable);
		((Component) columnTable.getGrid()).addComponentListener(this);
		columnTable.addEditListener(this);
		columnTable.addFocusListener((TableFocusListener) this);
		Grid colGrid = columnTable.getGrid();
		colGrid.setDrawFocusCellHighlite(false);
		colGrid.setGridSelection(new SingleSelection());

		columnTable.getRowHeader();

		// Remove the input handlers on the columns, the data source provides the cellrenderer
		// We want the ordinals to have their own handler, which provides visual feedback
		colGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
		colGrid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
		// Only the order column takes input; names and types are read only.
		colGrid.setColumnCellInputHandler(2, VtxIndexOrderInputHandler.getCellInputHandler());

		// Center order column
		colGrid.setColumnPainter(2, new FixedAlignmentPainter(new TextPainter()));

		return columnTable;
	}

	public void createLayout() {
		EwtComponent contentPnl = new EwtComponent();
		contentPnl.setLayout(new BorderLayout(10, 10));
		contentPnl.setBorderPainter(new FixedBorderPainter(10, 10, 5, 10));

		//****************************************************
		// Create GridPanel for Table, Tablespace, and Index Options
		// This holds table name, table owner, tablespace, etc.
		//****************************************************
		CtxwGridPanel gPanel = new CtxwGridPanel(3, 2);
		String tlabel = msgBundle.getMessage("4006", false);
		tableOwnerLabel = new LWLabel(tlabel, 1);
		MnemonicUtils.processMnemonic(tableOwnerLabel);
		gPanel.addLabel(tableOwnerLabel);
		tableOwnerChoice = new LWChoice();
		tableOwnerChoice.addItemListener(this);
		tableOwnerLabel.setLabelFor(tableOwnerChoice);
		gPanel.addComp(tableOwnerChoice, 2);

		String tablabel = msgBundle.getMessage("4007", false);
		tableNameLabel = new LWLabel(tablabel, 1);
		MnemonicUtils.processMnemonic(tableNameLabel);
		gPanel.addLabel(tableNameLabel);
		tableNameChoice = new LWChoice();
		tableNameChoice.addItemListener(this);
		tableNameLabel.setLabelFor(tableNameChoice);
		gPanel.addComp(tableNameChoice, 2);

		String tspaceLabel = msgBundle.getMessage("4074", false);
		tablespaceLabel = new LWLabel(tspaceLabel, 1);
		MnemonicUtils.processMnemonic(tablespaceLabel);
		gPanel.addLabel(tablespaceLabel);
		tablespaceChoice = new LWChoice();
		tablespaceChoice.addItemListener(this);
		tablespaceLabel.setLabelFor(tablespaceChoice);
		gPanel.addComp(tablespaceChoice, 2);
		// **************************************************

		contentPnl.add("North", gPanel);

		//****************************************************
		// Create Panel to organize Index Columns and Storage Clause
		//****************************************************
		EwtComponent columnCompPnl = new EwtComponent();

		String indexColLabel = msgBundle.getMessage("4000", false);
		columnCompPnl.setLayout(new BorderLayout(5, 5));
		columnCompPnl.setBorderPainter((UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5),
		        indexColLabel)));
		createColumnTable(); // Create table with list of columns
		columnTableScrollBox = new ScrollBox(columnTable, 0, 0);
		columnCompPnl.add("Center", columnTableScrollBox);

		//****************************************************
		// Create Panel for Storage Clause
		//****************************************************
		EwtComponent storagePanel = new EwtComponent();
		String storageClause = msgBundle.getMessage("4075", false);
		storagePanel.setLayout(new BorderLayout(0, 5));
		storagePanel.setBorderPainter((UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5),
		        storageClause)));

		storageTextArea = new LWTextArea();
		storageTextArea.setRows(3);
		storageTextArea.addTextListener(this);
		((LWComponent) storageTextArea).getAccessibleContext().setAccessibleName(storageClause);
		storagePanel.add("North", storageTextArea);

		// *****Details End, Begin Buttons Panel ************************
		columnCompPnl.add("South", storagePanel);
		contentPnl.add("Center", columnCompPnl);

		add("Center", contentPnl);
		buildButtonPanel();
		add("South", buttonPanel);

		setHelpBook("master");
		setHelpTopic("ctxwaddeditindexdialog");

		addWindowListener(this);
		initializeDialog();
	}

	public void focusCellChanged(TableEvent pTableEvent) {
	}

	public void focusCellChanging(TableEvent pTableEvent) {
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent pFocusEvent) {
	}

	private void initializeDialog() {
		sqlList = new CtxwSchemaSQLList(m_obj.getUserType());
		// Order matters: the table choice sets the object's table, which the column query reads,
		// and the tablespace choice must exist before the storage clause is filled.
		populateTableChoice();
		populateTablespaceChoice();
		populateColumnTable(); // Populate list of table columns
		populateStorageClause(); // Add storage clause if edit
	}

	public void invalidateCells(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	public void invalidateColumns(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	public void invalidateRows(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	public void itemStateChanged(ItemEvent pItemEvent) {
		if (pItemEvent.getStateChange() == ItemEvent.SELECTED) {
			// Update choices whenever the dropdown lists have a new item selected
			if ((pItemEvent.getSource() == tableOwnerChoice) || (pItemEvent.getSource() == tableNameChoice) || (pItemEvent.getSource() == tablespaceChoice)) {
				updateRemoteObject(pItemEvent.getSource());
			}
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	private void locateWindow() {
		//Get the dimensions of the window to be placed.
		Dimension windowSize = this.getSize();

		this.getToolkit().getScreenSize();

		Point ptParent = m_page.getLocationOnScreen();
		// Places the dialog a quarter of its width right of the page and a twelfth of its height
		// down: at 400x450 that is +100 and +37.
		int left_pos = (ptParent.x + (windowSize.width / 4));
		int top_pos = (ptParent.y + (windowSize.height / 12));

		this.setLocation(new Point(left_pos, top_pos));
	}

	private void orderColumns() {
		String colname = null;
		int currentpos = 0;

		// tokenize the column string and show order numbers in the gui
		for (int i = m_columns.indexOf(","); i != -1; i = m_columns.indexOf(",", currentpos)) {
			colname = m_columns.substring(currentpos, i);

			// Find the row with current column and set its order number
			for (int j = 0; j < colDS.getRowCount(); j++) {
				if (colname.equals((String) colDS.getData(0, j))) {
					colDS.nextIndexColumn(j); // Add next column
				}
			}

			currentpos = i + 1;
		}

		// Last column should now use remaining string
		colname = m_columns.substring(currentpos);

		// Find the row with current column and set its order number
		for (int j = 0; j < colDS.getRowCount(); j++) {
			if (colname.equals((String) colDS.getData(0, j))) {
				colDS.nextIndexColumn(j); // Add next column
			}
		}
	}

	private void populateColumnTable() {
		VdbParamList params = new VdbParamList();
		VdbStringResultSet rSet;

		try {
			params.addItem(m_obj.getTableOwner());
			params.addItem(m_obj.getTableName());

			rSet = m_page.execSQLQuery(sqlList.getSQLItem("IndexSetColumnList"), params);
			colDS.populate(m_obj, rSet);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: CtxwIndexSetViewIndexColDialog.populateColumnTable(): " + e.getMessage());
			e.printStackTrace();
		}

		// Add order numbers to columns used in index
		if (m_columns != null) {
			// Order numbers can only be applied after populate has loaded the rows, since
			// orderColumns looks names up in the data source.
			orderColumns();
		}
	}

	private void populateStorageClause() {
		if ((m_storageClause != null) && (m_storageClause.length() > 0)) {
			// Add existing storage clause to edit box
			storageTextArea.setText(m_storageClause);
		} else // Get the default storage clause to be used
		{
			if ((m_page.getIndexSetStorageClause() != null) && (m_page.getIndexSetStorageClause().length() > 0)) {
				// Get the default storage clause to be used
				storageTextArea.setText(m_page.getIndexSetStorageClause());
			}
		}
	}

	private void populateTableChoice() {
		// The flag holds isCreating(), so despite its name it is true while the object is being
		// created.
		boolean bEditMode = ((ServerObject) m_obj).isCreating();

		try {
			String initialValue = m_obj.getTableOwner();
			if (bEditMode == true) {
				// Clear the initial owner unless the user type is 2
				if (m_obj.getUserType() != 2) {
					initialValue = null;
				}
			}
			((CtxwDBPropertyPage) m_page).populateChoice(tableOwnerChoice, initialValue, "CtxwUserSchemaList",
			        null, true);

			VdbParamList params = new VdbParamList();
			// The table list query is keyed on whatever owner populateChoice left selected, so the
			// owner choice must be filled first.
			params.addItem(tableOwnerChoice.getSelectedItem());
			initialValue = m_obj.getTableName();
			((CtxwDBPropertyPage) m_page).populateChoice(tableNameChoice, initialValue, "TableList", params, true);

			// With no table name known, a placeholder entry is added and selected so the choice is
			// not left empty.
			if ((initialValue == null) || (initialValue.length() == 0)) {
				tableNameChoice.addItem(msgBundle.getMessage("4078", false));
				tableNameChoice.select(msgBundle.getMessage("4078", false));
			} else {
				m_obj.setTableName(tableNameChoice.getSelectedItem()); // Update tablename

				// The table name is locked once the object has any preference attributes.
				if (m_obj.getPrefAttrCount() != 0) {
					// Disable table name when an attribute is assigned
					tableNameChoice.setEnabled(false);
				}
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: CtxwIndexSetViewIndexColDialog.populateColumnTable(): " + e.getMessage());
			e.printStackTrace();
		}
	}

	private void populateTablespaceChoice() {
		VdbStringResultSet result;
		result = m_page.execSQLQuery(sqlList.getSQLItem("TablespaceList"), null);

		// Add the explicit choice for creating the index in the schemas default tablespace
		tablespaceChoice.addItem(msgBundle.getMessage("4076", false));

		for (int i = 0; i < result.getNumRows(); i++) { // Add values to choice box
			tablespaceChoice.addItem(result.getItem(i, 0)); // Add name
		}

		if (m_columns == null) {
			// Choose the most recently used tablespace for the index tables
			if ((m_page.getIndexSetStorageClause() == null) || (m_page.getIndexSetStorageClause().length() == 0)) {
				m_page.setIndexSetTablespace(null);
				tablespaceChoice.select(msgBundle.getMessage("4076", false));
			} else {
				tablespaceChoice.select(m_page.getIndexSetTablespace());
			}
		} else {
			// In edit mode m_storageClause is read directly, so it must not be null whenever
			// m_columns is set.
			int tspaceKeyword = m_storageClause.indexOf("TABLESPACE "); // Find where keyword
			// was found

			if (tspaceKeyword != -1) { // If keyword was found, then...
				// 11 is the length of "TABLESPACE " including its space. In "TABLESPACE USERS
				// PCTFREE 10" the name starts at 11 and ends at the next space, giving "USERS".
				tspaceKeyword = tspaceKeyword + 11; // Skip the word TABLESPACE
				// The search starts one past the name start, so a one-letter name still ends at
				// the following space.
				int tspaceSpace = m_storageClause.indexOf(" ", tspaceKeyword + 1); // Get ending
				// position for
				// word
				String tspaceString = null;

				if (tspaceSpace != -1) {
					tspaceString = m_storageClause.substring(tspaceKeyword, tspaceSpace); // Put tablespace
					// in string
				} else { // Tablespace must be at end of clause
					tspaceString = m_storageClause.substring(tspaceKeyword);
				}

				// Choose tablespace for existing table
				tablespaceChoice.select(tspaceString);
			} else { // Tablespace not found, just choose most recent
				if (m_page.getIndexSetTablespace() != null) {
					tablespaceChoice.select(m_page.getIndexSetTablespace());
				}
			}
		}
	}

	public void rowsAdded(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	public void rowsRemoved(TwoDDataSourceEvent pTwoDDataSourceEvent) {
	}

	/**
	 * Generic set up of spread table features.
	 */

	public static void setGenericSpreadTableProperties(SpreadTable spTable) {
		// The row header is as wide as a row is tall, so each header cell is square.
		int rowHeight = 17;

		//  Set default size for columns and rows in grid
		spTable.setDefaultColumnWidth(80);
		spTable.setDefaultRowHeight(rowHeight);

		//  Set row header width
		spTable.setRowHeaderWidth(rowHeight);

		spTable.setVerticalSeparatorsVisible(true);
		spTable.setHorizontalSeparatorsVisible(true);

		// disable resizing and reordering of rows and columns
		Header rHeader = spTable.getRowHeader();
		if (rHeader != null) {
			rHeader.setCanMoveItems(false);
			rHeader.setCanResizeItems(false);
		}

		Header cHeader = spTable.getColumnHeader();
		if (cHeader != null) {
			cHeader.setCanMoveItems(false);
			cHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}

		Grid gr = spTable.getGrid();
		gr.setDrawFocusCellHighlite(false);

		gr.setPreferredColumnsOnScreen(1);
		gr.setPreferredRowsOnScreen(1);
	}

	public void setInitialFocus() {
	}

	/**
	 * Rewrites the storage text so that any TABLESPACE part matches the choice and the other
	 * attributes are kept. Choosing the default entry removes the TABLESPACE part.
	 */
	private void setStorageClause() {
		String tempString = storageTextArea.getText();
		String chosenTspaceString = tablespaceChoice.getSelectedItem();
		String defaultTspaceString = "";

		if (!msgBundle.getMessage("4076", false).equals(chosenTspaceString)) {
			defaultTspaceString = "TABLESPACE " + chosenTspaceString + " ";
		}

		if (tempString.length() == 0) {
			storageTextArea.setText(defaultTspaceString); // Make default tablespace be the only attribute
		} else { // Already a storage clause, so...
			// Uppercasing lets a lowercase keyword be found, but it also uppercases every other
			// attribute written back below.
			tempString = tempString.toUpperCase();

			int tspaceKeyword = tempString.indexOf("TABLESPACE");
			String otherAttributes = "";

			if (tspaceKeyword != -1) { // Already a tablespace attribute
				// Strip remainder of before and after TABLESPACE attribute
				int tspaceSpace = tempString.indexOf(" ", tspaceKeyword);

				// Removes the keyword and the word after it. "TABLESPACE A PCTFREE 10" with B
				// chosen becomes "TABLESPACE B PCTFREE 10". Text before the keyword is dropped.
				if (tspaceSpace != -1) { // Tablespace not last attribute
					int tspaceEnd = tempString.indexOf(" ", tspaceSpace + 1); // Get end position

					if (tspaceEnd != -1) {
						otherAttributes = tempString.substring(tspaceEnd + 1);
					}

					storageTextArea.setText(defaultTspaceString + otherAttributes);
				} else { // Tablespace must be last attribute
					// 10 is the length of "TABLESPACE"; this branch runs when the keyword has no
					// following space, so nothing after it is kept.
					otherAttributes = tempString.substring(tspaceKeyword + 10);

					storageTextArea.setText(defaultTspaceString + otherAttributes);
				}
			} else { // Just add tablespace attribute on front of other attributes
				storageTextArea.setText(defaultTspaceString + tempString);
			}
		}
	}

	public void textValueChanged(TextEvent te) {
		// Text changes in the storage area reach here too, but updateRemoteObject acts only on the
		// three choices, so typing stores nothing.
		updateRemoteObject(te.getSource());
	}

	/**
	 * updateRemoteObject
	 * 
	 * Called when a choice or the storage text changes so that changes made by the user are
	 * properly returned to the remote object
	 */
	protected void updateRemoteObject(Object changedObject) {
		//This method is called frequently, often times the source doesn't need to be saved, so avoid doing
		// unnessicary work!
		try {
			//Update remote object from dialog fields
			if (changedObject == tableOwnerChoice) // If table creator has changed
			{
				String newOwner = tableOwnerChoice.getSelectedItem(); // get new creator name

				if (newOwner != null) {
					// Check if init value is equal to new value, if so then quit
					if (newOwner.equals(m_obj.getTableOwner())) {
						return; // Don't reset values if there is no change
					}
				}

				m_obj.setTableOwner((newOwner == null) ? "" : newOwner); // Set new table creator

				VdbParamList params = new VdbParamList();
				params.addItem(newOwner);
				((CtxwDBPropertyPage) m_page).populateChoice(tableNameChoice, null, "TableList", params, true); // Populate
				//table
				// names
				m_obj.setTableName(tableNameChoice.getSelectedItem()); // Update tablename
				populateColumnTable(); // Populate list of table columns
			} else if (changedObject == tableNameChoice) // Table name has changed
			{
				String newName = tableNameChoice.getSelectedItem();

				if (newName != null) {
					if (newName.equals(m_obj.getTableName())) // Check if init value is equal to new value
					{
						return; // Don't reset values if there is no change
					}
				}

				m_obj.setTableName((newName == null) ? "" : newName);

				VdbParamList params = new VdbParamList();
				params.addItem(tableOwnerChoice.getSelectedItem());
				params.addItem(newName);

				// populateColumnTable already applies the order numbers when m_columns is set, so
				// the orderColumns call below runs a second pass over the same rows.
				populateColumnTable(); // Populate list of table columns

				if (m_columns != null) // Add order numbers to columns used in index
				{
					orderColumns();
				}

			} else if (changedObject == tablespaceChoice) {
				setStorageClause();
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: CtxwIndexSetViewIndexColDialog.updateRemoteObject(): " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void windowActivated(WindowEvent pWindowEvent) {
		setInitialFocus();
	}

	public void windowClosed(WindowEvent pWindowEvent) {
	}

	public void windowClosing(WindowEvent pWindowEvent) {
		// Closing the window disposes it without writing anything back, the same as Cancel.
		pWindowEvent.getWindow().dispose();
	}

	public void windowDeactivated(WindowEvent pWindowEvent) {
	}

	public void windowDeiconified(WindowEvent pWindowEvent) {
	}

	public void windowIconified(WindowEvent pWindowEvent) {
	}

	public void windowOpened(WindowEvent pWindowEvent) {
	}
}
