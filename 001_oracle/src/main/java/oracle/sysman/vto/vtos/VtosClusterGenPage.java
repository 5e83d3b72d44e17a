/*
 * Shows and edits the general properties of a cluster object: its name, schema, tablespace, size
 * and size unit, whether it is an index or a hash cluster, the hash key count, the hash function,
 * and a table of cluster key columns. onCreatePage must run first; it builds every widget, fills
 * the tablespace choice from a SQL query and calls createTable, which creates the column data
 * source ds. initializePage then copies the object's values into the widgets while _isInitializing
 * keeps the check-box handlers from writing them back. After that, the focus, text, item and
 * table-edit listeners carry user edits back to obj or ds and flag the page as modified. Field
 * edits are held in the b...Changed flags until focus leaves the field, except in show-SQL mode,
 * where each change is written at once.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosClusterGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener,
																TableEditListener, TextListener, ComponentListener
{
	/**
	 * Widths passed to setColumnWidth in createTable for the four key-column table columns, in the
	 * order name, datatype, length, precision.
	 */
	private static short NAME_COL_WIDTH = 93;
	private static short DATATYPE_COL_WIDTH = 93;
	private static short LENGTH_COL_WIDTH = 92;
	private static short PRECISION_COL_WIDTH = 92;

	private ImageCanvas image;
	private LWLabel nameLabel;
	private VtxQuotedTextField nameField;
		/**
		 * Set by textValueChanged when the name text changes outside show-SQL mode; focusLost then
		 * writes the name to obj once and clears it, instead of writing on every keystroke.
		 */
		private boolean bNameChanged = false;
	private LWLabel schemaLabel;
	private LWChoice schemaChoice;
	private LWLabel tablespaceLabel;
	private LWChoice tablespaceChoice;
	private LWLabel sizeLabel;
	private VtxValidatedNumberField sizeField;
		/**
		 * Same buffering as bNameChanged, for the size field; cleared only when obj.setSize
		 * succeeds.
		 */
		private boolean bSizeChanged = false;
	private LWChoice sizeUnitChoice;
	private LWLabel byteLabel;
	private LWLabel typeLabel;
	private LWCheckbox indexClusterChkBox;
	private LWCheckbox hashClusterChkBox;
	private LWLabel hashKeyLabel;
	private VtxValidatedNumberField hashKeyField;
		/**
		 * Same buffering for the hash key field; it stays true if setHashKey throws, so the write
		 * is tried again on the next focus loss.
		 */
		private boolean bHashKeyChanged = false;
	private LWLabel hashFunctionLabel;
	private LWCheckbox dfltHashFunChkBox;
	private LWCheckbox exprHashFunChkBox;
	private LWTextField exprHashFunField;
		/**
		 * Same buffering for the hash expression field, cleared only after setHashColumn succeeds.
		 */
		private boolean bExprHashFunChanged = false;

	private SpreadTable columnsSpreadTable;
	private VtxQuotedTextField columnNameField;
	private LWChoice columnDatatypeChoice;
	private LWTextField columnLengthField;
	private VtxValidatedNumberField columnPrecisionField;

	private EwtContainer hashClusterEwtPanel;
	private EwtContainer clusterKeyEwtPanel;

	/**
	 * One GridBagLayout is shared by this page and hashClusterEwtPanel; it stores constraints per
	 * component, so one instance can lay out both containers. Both this field and c are null until
	 * onCreatePage creates them, so addComponent cannot run before that.
	 */
	private GridBagLayout gridbag;
	/**
	 * Reused for every addComponent call. GridBagLayout.setConstraints stores a copy, so
	 * overwriting these fields for the next component does not change the earlier ones.
	 */
	private GridBagConstraints c;

	/**
	 * Cluster the page reads in initializePage and writes from the on... handlers; setObject can
	 * replace it.
	 */
	private VbosCluster obj;

	private VtosSchemaSQLList sqlList;

	/**
	 * Backing store of the key-column table, created in createTable; the cell handlers and the
	 * column edit controls write rows through it.
	 */
	private VtosClusterColDataSource ds;
	/**
	 * True only while initializePage runs, so that the check-box handlers it calls enable or
	 * disable widgets without writing back the values just read from obj.
	 */
	private boolean _isInitializing;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private ImageBundle m_imgBundle;
    /**
     * These three labels are the items of sizeUnitChoice and also the keys that initializePage and
     * onSelectedSizeUnit map to the size unit codes 1, 2 and 4.
     */
    private static final String BYTE_STRING  = m_msgBundle.getMessage("4119", false);  // bytes
    private static final String KBYTE_STRING = m_msgBundle.getMessage("4120", false); //Kbytes
    private static final String MBYTE_STRING = m_msgBundle.getMessage("4121", false); //Mbytes

	/**
	 * Chooses the length-column input handler and whether NCHAR and NVARCHAR2 are offered in
	 * createTable.
	 */
	private boolean bDBVersion82OrHigher = false;

	public VtosClusterGenPage(VbosCluster obj, VtosCluster newPropSheet)
	{
		super(m_msgBundle.getMessage("3016", false), newPropSheet);
		this.obj = obj;
		this.sqlList = new VtosSchemaSQLList();
		this._isInitializing = false;

		bDBVersion82OrHigher = false;
		// A version of 8.2 or later sets the flag. If the check fails with a lost connection or a
		// SQL error, the flag stays false and the page behaves as for an older database.
		try
		{
			if (compareDBVersionTo("8.2") >= 0)
				bDBVersion82OrHigher = true;
		}
		catch (VdbLostConnectionException ex)
		{}
		catch (VdbSQLException ex)
		{}
	}
	
	/**
	 * Writes every constraint field into the shared c, registers it with gridbag for this
	 * component, then adds the component to aContainer. It only positions the component correctly
	 * in containers laid out by gridbag, which are this page and hashClusterEwtPanel.
	 */
	private void addComponent(Container aContainer, Component aComponent, int anchor, int fill, int gridHeight, int gridWidth,
								int gridX, int gridY, Insets insets, int iPadX, int iPadY, double weightX, double weightY)
	{
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridHeight;
		c.gridwidth = gridWidth;
		c.gridx = gridX;
		c.gridy = gridY;
		c.insets = insets;
		c.ipadx = iPadX;
		c.ipady = iPadY;
		c.weightx = weightX;
		c.weighty = weightY;
		gridbag.setConstraints(aComponent, c);
		aContainer.add(aComponent);
	}

	/**
	 * Any committed cell edit in the key-column table marks the page, and the sheet, as modified.
	 */
	public void cellEdited(TableEvent e)
	{
		this.setModified(true, true);
	}

	/**
	 * Vetoes cell edits that don't fit the row's current state. Outside create and ASM mode every
	 * edit is cancelled. For example, a row named ID with datatype DATE may edit columns 0 and 1,
	 * but editing length (2) or precision (3) is cancelled. With NUMBER, all four columns are
	 * allowed.
	 */
	public void cellEditing(TableEvent e)
	{
		if ( ((ServerObject)obj).isCreating() || 
		     isASMMode() ) {

			// Each allowed case returns early; any case that drops out of this chain, including
			// column indexes above 3, reaches the cancel at the end of the method.
			int column = e.getColumn();
			int row = e.getRow();

			// allow the cell edit to occur on all cells in a valid row with a valid datatype
			// the name column - always editable
			// the datatype column - only editable for rows with data in name column
			// the length column - only editable for CHAR VARCHAR2 NCHAR NVARCHAR2 NUMBER RAW datatypes
			// the precision column - only editable for NUMBER datatypes

			if (column == 0) {
				// allow editing the name cell always
				return;
			} else if (column == 1) {
				// Column 0 holds the name as a String; an empty name keeps the datatype locked, so
				// a type can only be picked once a name exists.
				String column0_val = (String) ds.getData(0, row);
				if (!column0_val.equals("")) {
					// allow editing the datatype cell if the name has been entered
					return;
				}
			} else if (column == 2) {
				String column0_val = (String) ds.getData(0, row);
				String column1_val = (String) ds.getData(1, row);

				if (!column0_val.equals("")) {
					// These names match the datatype choice items built in createTable. DATE,
					// ROWID and MLSLABEL fall through and have their length edit cancelled.
					if (column1_val.equals("CHAR") ||
						column1_val.equals("VARCHAR2") ||
						column1_val.equals("NCHAR") ||
						column1_val.equals("NVARCHAR2") ||
						column1_val.equals("NUMBER") ||
						column1_val.equals("RAW")) {
						// allow the length cell to be edited
						return;
					}
				}
			} else if (column == 3) {
				String column0_val = (String) ds.getData(0, row);
				String column1_val = (String) ds.getData(1, row);
				if (!column0_val.equals("")) {
					if (column1_val.equals("NUMBER")) {
						// allow the precision cell to be edited
						return;
					}
				}
			}
		}


		// deny the cell edit
		if (e instanceof Cancelable) {
			((Cancelable) e).cancel();
		}
	}

	public void componentHidden(ComponentEvent e)
	{}

	public void componentMoved(ComponentEvent e)
	{}

	public void componentResized(ComponentEvent e)
	{}

	/**
	 * Each time the page is shown, setInitialFocus puts the caret in the name field when a new
	 * cluster is being created.
	 */
	public void componentShown(ComponentEvent e)
	{
		setInitialFocus();
	}

	/**
	 * Builds the key-column spread table over a new VtosClusterColDataSource, which it stores in
	 * ds. When editable, it installs an input handler for each column, keeps each handler's edit
	 * control in a column... field and registers this page as that control's listener. Otherwise
	 * it removes row-header and grid selection. It must run before initializePage calls
	 * ds.initialize.
	 */
	private SpreadTable createTable()
	{
		// the columns can only be edited in create mode or asm mode
		boolean bEditable = ((ServerObject)this.obj).isCreating() ||
			isASMMode();

		// Given a size of 0, this data source is handed both to the column data source and to the
		// table.
		NullOneDDataSource nullDS = new NullOneDDataSource(0);

		ds = new VtosClusterColDataSource(nullDS,isASMMode());
		// ds is passed twice, followed by the null source; the table reads cell data from ds.
		SpreadTable table = new SpreadTable(ds, ds, nullDS);
		VtoPropertyPage.setGenericSpreadTableProperties(table);

		// cellEditing and cellEdited on this page receive every edit attempt and every commit.
		table.addEditListener(this);
		Header rowHeader = table.getRowHeader();

		if (bEditable) {
			// Only editable tables get a row-header handler, which is given this page and ds.
			rowHeader.setItemInputHandler(new VtosClusterColumnInputHandler(this, ds));
		} else {
			// In read-only mode the row header gets a null selection, so rows cannot be picked
			// there.
			rowHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}

		table.setColumnWidth(0, NAME_COL_WIDTH);
		table.setColumnWidth(1, DATATYPE_COL_WIDTH);
		table.setColumnWidth(2, LENGTH_COL_WIDTH);
		table.setColumnWidth(3, PRECISION_COL_WIDTH);

		Grid grid = table.getGrid();
		TextFieldInputHandler textInputHandler;
		VtxSingleRowSelection gridSelection = new VtxSingleRowSelection();
		// Selection is one row at a time; the page is told when the grid gains focus so that
		// focusGained can start a cell edit.
		grid.setDrawFocusCellHighlite(false);
		grid.setGridSelection(gridSelection);
		((Component) grid).addFocusListener(this);

		// set the justification of the length and precision columns
		ComplexAppearanceManager appManager = new ComplexAppearanceManager();
		grid.setAppearanceManager(appManager);
		Appearance app;

        app = appManager.getColumnAppearance(2);
        app.setHorizontalJustify(2);
        appManager.setColumnAppearance(2,app);

        app = appManager.getColumnAppearance(3);
        app.setHorizontalJustify(2);
        appManager.setColumnAppearance(3,app);

		if (bEditable) {
			// set up the controls for the name column text field
			VtxMixedCaseTextFieldInputHandler nameTextInputHandler = new VtxMixedCaseTextFieldInputHandler();
			// The edit control is fetched once, for cell (0,0), and kept. The change handlers
			// later take the row from the grid's focus cell, not from these coordinates.
			this.columnNameField = (VtxQuotedTextField)nameTextInputHandler.getEditControl(grid, 0, 0);
			((Component) this.columnNameField).addFocusListener(this);
			((LWTextComponent)this.columnNameField).addTextListener(this);
			grid.setColumnCellInputHandler(0, nameTextInputHandler);

			// set up the controls for the length column text field
			if ( bDBVersion82OrHigher )
				textInputHandler = new VtxTextFieldInputHandler();
			else
				textInputHandler = new VtxNumericFieldInputHandler();
			this.columnLengthField = (LWTextField)textInputHandler.getEditControl(grid, 2, 0);
			((Component) this.columnLengthField).addFocusListener(this);
			((LWTextComponent)this.columnLengthField).addTextListener(this);
			grid.setColumnCellInputHandler(2, textInputHandler);

			// set up the controls for the precision column numeric validated text field
			VtxNumericFieldInputHandler numberInputHandler = new VtxNumericFieldInputHandler();
			// Precision always uses the numeric handler, and its control is used as a
			// VtxValidatedNumberField.
			this.columnPrecisionField = (VtxValidatedNumberField)numberInputHandler.getEditControl(grid, 3, 0);
			((Component) this.columnPrecisionField).addFocusListener(this);
			((LWTextComponent)this.columnPrecisionField).addTextListener(this);
			grid.setColumnCellInputHandler(3, numberInputHandler);

			// set up the controls for the datatype Choice component
			ChoiceInputHandler choiceInputHandler = new ChoiceInputHandler();
			// Before 8.2 the list holds 7 types; from 8.2 on NCHAR and NVARCHAR2 are added, giving
			// 9. The strings must stay identical to those tested in cellEditing.
			Vector m_ColDatatypeItems = new Vector();
			m_ColDatatypeItems.addElement("CHAR");
			m_ColDatatypeItems.addElement("VARCHAR2");
			if ( bDBVersion82OrHigher )
			{
				m_ColDatatypeItems.addElement("NCHAR");
				m_ColDatatypeItems.addElement("NVARCHAR2");
			}
			m_ColDatatypeItems.addElement("NUMBER");
			m_ColDatatypeItems.addElement("RAW");
			m_ColDatatypeItems.addElement("DATE");
			m_ColDatatypeItems.addElement("ROWID");
			m_ColDatatypeItems.addElement("MLSLABEL");
			String[] items2 = new String[m_ColDatatypeItems.size()];
			m_ColDatatypeItems.copyInto(items2);
			choiceInputHandler.setItems(items2);
			grid.setColumnCellInputHandler(1, choiceInputHandler);
			// A SELECTED event from this control makes itemStateChanged call
			// selectedDatatypeChoice, which commits the cell edit as soon as a type is picked.
			this.columnDatatypeChoice = (LWChoice)choiceInputHandler.getEditControl(grid, 1, 0);
			this.columnDatatypeChoice.addItemListener(this);
		} else {
			// Replaces the single-row selection set above, so a read-only table has no selection
			// at all.
			grid.setGridSelection(new VtxGridNoSelection());
		}

		return table;
	}

	/**
	 * Called with a row index; removes that row from ds and marks the page modified.
	 */
	public void deleteColumnAt(int index)
	{
		ds.deleteColumnAt(index);
		this.setModified(true, true);
	}

	/**
	 * When the grid itself, not an edit control, gets focus in an editable table, it starts
	 * editing the first selected cell. If nothing is selected it starts at column 0, row 0, so
	 * keyboard focus goes straight into an edit control.
	 */
	public void focusGained(FocusEvent evt)
	{
		if ( ((ServerObject)this.obj).isCreating() ||
		     isASMMode() ) {

			Grid grid = columnsSpreadTable.getGrid();
			if (grid != null)
			{
				Component comp = evt.getComponent();
				if (comp == grid) {
					Cell[] cells = grid.getGridSelection().getSelectedCells();
					if (cells != null) {
						grid.startCellEdit(cells[0].column, cells[0].row);
					}
					else {
						grid.startCellEdit(0, 0);
					}
				}
			}
		}
	}

	/**
	 * Flushes buffered edits. The four form fields are written to obj only if their change flag is
	 * set. The three column edit controls have no flags and are always copied into ds for the
	 * focused row when they lose focus.
	 */
	public void focusLost(FocusEvent evt)
	{
		if (evt.getComponent() == this.nameField && this.bNameChanged)
			onChangedObjectName();
		if (evt.getComponent() == this.sizeField && this.bSizeChanged)
			onChangedSize();
		if (evt.getComponent() == this.hashKeyField && this.bHashKeyChanged )
			onChangedHashKey();
		if (evt.getComponent() == this.exprHashFunField && this.bExprHashFunChanged )
			onChangedExprHashFun();

		if (evt.getComponent() == this.columnNameField)
			onColumnNameChange();
		if (evt.getComponent() == this.columnLengthField)
			onColumnLengthChange();
		if (evt.getComponent() == this.columnPrecisionField)
			onColumnPrecisionChange();

	}

    /**
     * Created on first use because it needs the page's image loader; onCreatePage is the first
     * caller.
     */
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtos");
        }
        return m_imgBundle;
    }

	/**
	 * Upper bound passed to the hash key field's validator.
	 */
	protected static int getMaxHashKeys()
	{
		return Integer.MAX_VALUE;
	}

	/**
	 * Lower bound for the hash key field: 2 when the argument is true, otherwise 0. onCreatePage
	 * passes true in reorg or ASM mode.
	 */
	protected static int getMinHashKeys( boolean bMandatory )
	{
		return ( bMandatory ? 2 : 0 );
	}

	protected VboObject getObject()
	{
		return this.obj;
	}

	/**
	 * Loads obj at init level 1 and copies each property into its widget. In create mode it also
	 * writes the first schema and tablespace selections back into obj. It then sets the help topic
	 * and the initial focus. If init throws, the error is traced and the rest of the loading is
	 * skipped, but the initializing flag is still cleared below.
	 */
	protected void initializePage()
	{
		this._isInitializing = true;
		try
		{
			this.obj.init(1);
			boolean bCreating = ((ServerObject)this.obj).isCreating();

			// initialize the object name
			this.nameField.setText(this.obj.getObjectName());

			// initialize the schema choice
			if (!bCreating) {
				// For an existing cluster, the schema choice gets its data source again from the
				// page's schema object before the current schema is selected.
				VtosSchemaObject vo = (VtosSchemaObject)getVtoObject();
				((LWDataSourceChoice)this.schemaChoice).setDataSource(vo.getSchemaSource());
			}
			// Outside create and ASM mode the choice shows the schema but cannot be changed.
			this.schemaChoice.select(this.obj.getSchemaName());

			// only enable the schema choice if the page is opened
			// in create mode or asm mode
			this.schemaChoice.setEnabled(bCreating || isASMMode());

			if (bCreating) {
				// set the schema object value the first time the page is opened.
				onSelectSchemaName();
			}

			// initialize the tablespace choice
			String default_Tablespace = this.obj.getTablespace();
			// An empty tablespace is shown as the entry from message 3139, which
			// onSelectTablespace turns back into an empty string.
			if ( default_Tablespace.equals("") )
				default_Tablespace = m_msgBundle.getMessage("3139", false);
			// If the name is not among the queried items, select throws; the catch adds the name
			// and selects it, so a tablespace missing from the list is still shown.
			try
			{
				this.tablespaceChoice.select(default_Tablespace);
			}
			catch (IllegalArgumentException iae)
			{
				this.tablespaceChoice.addItem(default_Tablespace);
				this.tablespaceChoice.select(default_Tablespace);
			}
			if (bCreating) {
				// set the tablespace value for creating the object the first time the page is opened.
				onSelectTablespace();
			}

			// initialize the size text field
			int initialSize = this.obj.getSize();
			// A stored size of 0 is shown as an empty field, and onChangedSize turns an empty
			// field back into 0.
			if (initialSize == 0)
				((LWTextComponent)this.sizeField).setText("");
			else
				((LWTextComponent)this.sizeField).setText(String.valueOf(initialSize));

			// initialize the size unit choice
			short initialSizeUnit = this.obj.getSizeUnit();

			// Unit code 1 maps to bytes, 2 to Kbytes and 4 to Mbytes. Any other code leaves the
			// choice on its current item.
			if (initialSizeUnit == 1)
				this.sizeUnitChoice.select(BYTE_STRING);
			else if (initialSizeUnit == 2)
				this.sizeUnitChoice.select(KBYTE_STRING);
			else if (initialSizeUnit == 4)
				this.sizeUnitChoice.select(MBYTE_STRING);

			// initialize the hash cluster key text field
			((LWTextField)this.hashKeyField).setText(this.obj.getHashKey());

			// initialize the cluster type checkbox
			if (this.obj.isHashCluster()) {
				this.hashClusterChkBox.setState(true);
				onSelectedHashClusterChkBox();
			} else {
				this.indexClusterChkBox.setState(true);
				onSelectedIndexClusterChkBox();
			}

			// initialize the hash function text
			this.exprHashFunField.setText(this.obj.getHashColumn());

			// initialize the hash function checkbox
			if (this.obj.isHashDefFun()) {
				this.dfltHashFunChkBox.setState(true);
				onSelectedDfltHashFunChkBox();
			} else {
				this.exprHashFunChkBox.setState(true);
				onSelectedExprHashFunChkBox();
			}

			// initialize the columns spread table
			this.columnsSpreadTable.setEnabled(bCreating || this.isASMMode());
			this.ds.initialize(this.obj);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			e.printStackTrace();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(e.getMessage());
			e.printStackTrace();
		}

		// From here on, check-box handlers write their changes back to obj.
		this._isInitializing = false;

		// The reorg wizard has its own help book. Outside ASM mode the general help applies; ASM
		// mode sets no help here and relies on onSetActive.
		if(isReorgWizMode())
		{
			this.setHelpBook("vdktrew");
			this.setHelpTopic("vdktrewCluster_General_Page");
		}
		else if (!isASMMode())
		{
			this.setHelpBook("master");
			this.setHelpTopic("VtosClusterGenPage");
		}

		this.setInitialFocus();
	}

	/**
	 * Adds a row to ds at index. Unlike delete and the moves, it does not call setModified.
	 */
	public void insertColumnAt(int index)
	{
		ds.insertColumnAt(index);
	}

	/**
	 * Routes each item event to a handler by its source. Check boxes act only when their state is
	 * true, so only the box being checked runs its handler. The datatype choice acts only on
	 * SELECTED. Every item event, handled or not, marks the page modified.
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == this.schemaChoice)
			onSelectSchemaName();
		else if ((Component)evt.getSource() == (Component)this.tablespaceChoice)
			onSelectTablespace();
		else if ((Component)evt.getSource() == (Component)this.indexClusterChkBox &&
				 this.indexClusterChkBox.getState())
			onSelectedIndexClusterChkBox();
		else if ((Component)evt.getSource() == (Component)this.hashClusterChkBox &&
				 this.hashClusterChkBox.getState())
			onSelectedHashClusterChkBox();
		else if ((Component)evt.getSource() == (Component)this.dfltHashFunChkBox &&
				 this.dfltHashFunChkBox.getState())
		 	onSelectedDfltHashFunChkBox();
		else if ((Component)evt.getSource() == (Component)this.exprHashFunChkBox &&
				 this.exprHashFunChkBox.getState())
		 	onSelectedExprHashFunChkBox();
		else if ((Component)evt.getSource() == (Component)this.sizeUnitChoice)
			onSelectedSizeUnit();
		else if ( (Component)evt.getSource() == (Component)this.columnDatatypeChoice &&
			evt.getStateChange() == ItemEvent.SELECTED)
			selectedDatatypeChoice();

		this.setModified(true, true);
	}

	/**
	 * Swaps the row at index with its neighbour through ds and marks the page modified;
	 * moveUpColumnAt below does the same in the other direction.
	 */
	public void moveDownColumnAt(int index)
	{
		ds.moveDownColumnAt(index);
		this.setModified(true, true);
	}

	public void moveUpColumnAt(int index)
	{
		ds.moveUpColumnAt(index);
		this.setModified(true, true);
	}

	/**
	 * Writes the trimmed expression to obj as the hash column. The flag is cleared only on
	 * success.
	 */
	private void onChangedExprHashFun()
	{
		String str = this.exprHashFunField.getText().trim();
		if (str == null) str = "";
		try {
			this.obj.setHashColumn(str);
			bExprHashFunChanged = false;
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Writes the trimmed hash key text to obj; on failure the flag stays set and the next focus
	 * loss tries again.
	 */
	private void onChangedHashKey()
	{
		String str = ((LWTextField) this.hashKeyField).getText().trim();
		if (str == null) str = "";
		try {
			this.obj.setHashKey(str);
			bHashKeyChanged = false;
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Uses the mixed-case text of the quoted field. No exception path exists here, so the flag is
	 * always cleared.
	 */
	private void onChangedObjectName()
	{
		((VbosSchemaObject)this.obj).setObjectName(nameField.getMixedCaseText());
		bNameChanged = false;
	}

	/**
	 * Converts the field text to an int: empty text gives 0, and for example "250" gives 250. The
	 * size unit is stored separately by onSelectedSizeUnit.
	 */
	private void onChangedSize()
	{
		int iSize = 0;
		String str = ((LWTextField) this.sizeField).getText().trim();
		if (str == null || str.equals("")) iSize = 0;
		else iSize = Integer.valueOf(str).intValue();
		try {
			this.obj.setSize(iSize);
			bSizeChanged = false;
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Copies the length control's text into column 2 of the row that holds grid focus, since the
	 * control is shared by all rows.
	 */
	private void onColumnLengthChange()
	{
		Grid grid = columnsSpreadTable.getGrid();
		int row = grid.getFocusCell().row;

		VxxtTRACE.out("ColumnLengthChange:: 2-"+row);

		ds.setData(2, row, this.columnLengthField.getText());
	}

	/**
	 * Copies the name control's mixed-case text into column 0 of the focused row.
	 */
	private void onColumnNameChange()
	{
		Grid grid = columnsSpreadTable.getGrid();
		int row = grid.getFocusCell().row;

		ds.setData(0, row, this.columnNameField.getMixedCaseText());
	}

	/**
	 * Copies the precision control's text into column 3 of the focused row.
	 */
	private void onColumnPrecisionChange()
	{
		Grid grid = columnsSpreadTable.getGrid();
		int row = grid.getFocusCell().row;

		VxxtTRACE.out("ColumnPrecisionChange: 3-"+row);

		ds.setData(3, row, ((LWTextField)this.columnPrecisionField).getText());
	}

	/**
	 * Builds the whole page once. On the left, an image spans four rows. Each further row has a
	 * label one cell wide and then a control that uses REMAINDER to end the row. The hash widgets
	 * sit in a group box headed by the hash check box, and the key-column table fills a panel
	 * below them. It then loads the schema source and the tablespace list. Last, it disables the
	 * fields that cannot change for an existing cluster.
	 */
	protected void onCreatePage()
	{
		boolean bCreating = getVtoObject().isCreating();
		boolean bASM = isASMMode();
		boolean isReorg = isReorgWizMode();

		// The listener lets componentShown set initial focus each time the page appears.
		addComponentListener(this);
		gridbag = new GridBagLayout();
		c = new GridBagConstraints();

		// set up the main container with the gridbaglayout
		setLayout(gridbag);

		// create the image
    	this.image = new ImageCanvas(getImgBundle().getImage("1004"));

		// Add the image component to the container
		addComponent(this, this.image,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			4, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 7),
			15, 0, 0.0, 0.0);

		// Create the cluster name label
		String s = m_msgBundle.getMessage("3017", false);
		this.nameLabel = new LWLabel(s);

		addComponent(this, this.nameLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);

		// Create cluster name text
		this.nameField = new VtxQuotedTextField();
		((Component) this.nameField).addFocusListener(this);
		((LWTextComponent)this.nameField).addTextListener(this);

		// add the name textfield
		addComponent(this, this.nameField,
			GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 1.0, 0.0);

		// Create the schema label
		String s1 = m_msgBundle.getMessage("3018", false);
		this.schemaLabel = new LWLabel(s1);

		addComponent(this, this.schemaLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);

		// Create cluster schema choice
		this.schemaChoice = new LWChoice();
		this.schemaChoice.addItemListener(this);

		// add the schema choice list
		addComponent(this, this.schemaChoice,
			GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(7, 0, 7, 0),
			0, 0, 1.0, 0.0);

		// Create the tablespace label
		String s2 = m_msgBundle.getMessage("3039", false);
		this.tablespaceLabel = new LWLabel(s2);

		addComponent(this, this.tablespaceLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 8, 0),
			10, 0, 0.0, 0.0);

		// Create cluster tablespace choice
		this.tablespaceChoice = new LWChoice();
		this.tablespaceChoice.addItemListener(this);

		// add the tablespace choice list
		addComponent(this, this.tablespaceChoice,
			GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 7, 0),
			0, 0, 1.0, 0.0);

		// Create the size label
		String s3 = m_msgBundle.getMessage("3040", false);
		this.sizeLabel = new LWLabel(s3);

		addComponent(this,this.sizeLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);

		// Create cluster size text
		this.sizeField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
		((Component) this.sizeField).addFocusListener(this);
		((LWTextComponent)this.sizeField).addTextListener(this);
		((NumberTextField) this.sizeField).setSigned( false );

		// add the size textfield
		addComponent(this, this.sizeField,
			GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 1.0, 0.0);

		// Create cluster size unit choice
		this.sizeUnitChoice = new LWChoice();
		this.sizeUnitChoice.addItemListener(this);

		// add the items to the size unit choice
		this.sizeUnitChoice.addItem(BYTE_STRING);
		this.sizeUnitChoice.addItem(KBYTE_STRING);
		this.sizeUnitChoice.addItem(MBYTE_STRING);

		// add the size unit choice
		addComponent(this,this.sizeUnitChoice,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 3, 0, 0),
			0, 0, 0.0, 0.0);

		// Create the cluster type label
		String s4 = m_msgBundle.getMessage("3041", false);
		this.typeLabel = new LWLabel(s4);

		addComponent(this,this.typeLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE,
			2, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(7, 0, 0, 0),
			10, 0, 0.0, 0.0);

		// Create the cluster type checkboxes
		LWCheckboxGroup type_checkbox_group = new LWCheckboxGroup();
		String s5 = m_msgBundle.getMessage("3048", false);
		// Both type boxes share one group, so checking one unchecks the other; the index box
		// starts checked.
		this.indexClusterChkBox = new LWCheckbox(s5,type_checkbox_group, true);
		this.indexClusterChkBox.addItemListener(this);
		addComponent(this,this.indexClusterChkBox,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(7, 2, 0, 0),
			0, 0, 0.0, 0.0);

		// Laid out by the same gridbag as the page and placed inside the group box, so the hash
		// key and hash function widgets appear under the hash cluster check box.
		this.hashClusterEwtPanel = new EwtContainer();
		this.hashClusterEwtPanel.setLayout(gridbag);

		String s6 = m_msgBundle.getMessage("3047", false);
		this.hashClusterChkBox = new LWCheckbox(s6,
			type_checkbox_group, false);
		this.hashClusterChkBox.addItemListener(this);

		// encapsulate the hash cluster checkbox with it's child components into a groupbox container
		GroupBoxContainer hashClusterGB = new GroupBoxContainer(this.hashClusterChkBox, this.hashClusterEwtPanel);

		// set up the hash cluster key area with a groupbox container
		addComponent(this, hashClusterGB,
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);

		// Create the hash key label
		String s7 = m_msgBundle.getMessage("3042", false);
		this.hashKeyLabel = new LWLabel(s7);

		addComponent(hashClusterEwtPanel, this.hashKeyLabel,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 25, 7, 0),
			10, 0, 0.0, 0.0);

		// Create field to take hash cluster key size
		boolean	hashKey_optional = ( isReorg || isASMMode() );
		this.hashKeyField = new VtxValidatedNumberField( getMinHashKeys( hashKey_optional ), getMaxHashKeys());
		((Component) this.hashKeyField).addFocusListener(this);
		((LWTextComponent)this.hashKeyField).addTextListener(this);
		((NumberTextField) this.hashKeyField).setSigned( false );

		// add the hash key textfield
		addComponent(hashClusterEwtPanel,this.hashKeyField,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 7, 7),
			0, 0, 0.0, 0.0);

		// Create the hash function label
		String s8 = m_msgBundle.getMessage("3043", false);
		this.hashFunctionLabel = new LWLabel(s8);

		addComponent(hashClusterEwtPanel,this.hashFunctionLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE,
			2, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 25, 0, 0),
			0, 0, 0.0, 0.0);

		// Create the hash function checkboxes
		LWCheckboxGroup hashfunction_checkbox_group = new LWCheckboxGroup();
		String s9 = m_msgBundle.getMessage("3044", false);
		// Default and expression hash function boxes form their own group, separate from the
		// cluster type group; the default box starts checked.
		this.dfltHashFunChkBox = new LWCheckbox(s9,
			hashfunction_checkbox_group,
			true);
		this.dfltHashFunChkBox.addItemListener(this);
		addComponent(hashClusterEwtPanel,this.dfltHashFunChkBox,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0, 0, 0.0, 0.0);

		String s10 = m_msgBundle.getMessage("3045", false);
		this.exprHashFunChkBox = new LWCheckbox(s10,
			hashfunction_checkbox_group,
			false);
		this.exprHashFunChkBox.addItemListener(this);
		addComponent(hashClusterEwtPanel,this.exprHashFunChkBox,
			GridBagConstraints.WEST,
			GridBagConstraints.NONE,
			1, 1,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 7, 0),
			10, 0, 0.0, 0.0);

		this.exprHashFunField = new LWTextField();
		((Component) this.exprHashFunField).addFocusListener(this);
		((LWTextComponent)this.exprHashFunField).addTextListener(this);
		addComponent(hashClusterEwtPanel,this.exprHashFunField,
			GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 7, 7),
			0, 0, 1.0, 0.0);

		// Weights of 1.0 in both directions give this panel all extra space, so the table grows
		// with the page.
		this.clusterKeyEwtPanel = new EwtContainer();
		addComponent(this, this.clusterKeyEwtPanel,
			GridBagConstraints.WEST,
			GridBagConstraints.BOTH,
			1, GridBagConstraints.REMAINDER,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(7, 0, 0, 0),
			0, 0,
			1.0, 1.0);

		this.clusterKeyEwtPanel.setLayout(new BorderLayout());

		String s12 = m_msgBundle.getMessage("3046", false);
		this.clusterKeyEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(s12));

		this.columnsSpreadTable = createTable();
		// The table is wrapped in a scroll box and placed in the center of the panel's
		// BorderLayout.
		TableScrollBox box = new TableScrollBox((Component) this.columnsSpreadTable,0,0);

		// show six rows of the table
		this.columnsSpreadTable.getGrid().setPreferredRowsOnScreen(6);

		this.clusterKeyEwtPanel.add("Center", box);

		// now need to fill in the appropriate values / widgets...
		VtosSchemaObject schemaObj = (VtosSchemaObject)this.getVtoObject();
		((LWDataSourceChoice)this.schemaChoice).setDataSource(schemaObj.getSchemaSource());

		// In read-only mode the choice gets only the cluster's own tablespace and no query is run.
		if ( getPS().getObject().isReadOnlyMode() ) {
			try {
				this.tablespaceChoice.addItem(this.obj.getTablespace());
			} catch (VboInsufficientInitException iiex) {
				iiex.printStackTrace();
			}
		} else {
			try
			{
				// Only create mode offers the empty-tablespace entry that onSelectTablespace maps
				// to "".
				if (bCreating) {
					// only add the default tablespace if going through the
					// create cluster mode
					this.tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));
				}

				String psTSQuery;

				// The reorg wizard lists only tablespaces named by the online-permanent query;
				// other modes use the full list. The first column of each result row is added as
				// an item.
				if (isReorg) {
					psTSQuery = "TablespaceListOnlinePermanent";
				} else {
					psTSQuery = "TablespaceList";
				}

				VdbStringResultSet tablespace_rs = doSQLQuery(sqlList.getSQLItem(psTSQuery));
				int tablespace_rows = tablespace_rs.getNumRows();
				for (int t=0; t<tablespace_rows; t++) {
					this.tablespaceChoice.addItem(tablespace_rs.getItem(t, 0));
				}
			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out(e.reason);
				e.printStackTrace();
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out(e.reason);
				e.printStackTrace();
			}
		}


		// When editing an existing cluster outside ASM mode, the name, the cluster type and all
		// hash settings are shown but cannot be changed.
		if (!bCreating && !bASM ) {

			this.nameField.setEnabled(false);
			this.indexClusterChkBox.setEnabled(false);
			this.hashClusterChkBox.setEnabled(false);
			this.hashKeyLabel.setEnabled(false);
			this.hashKeyField.setEnabled(false);
			this.hashFunctionLabel.setEnabled(false);
			this.dfltHashFunChkBox.setEnabled(false);
			this.exprHashFunChkBox.setEnabled(false);
			this.exprHashFunField.setEnabled(false);
		}

		// The tablespace stays editable in the reorg wizard even for an existing cluster.
		if (!bCreating && !bASM & !isReorg)
			this.tablespaceChoice.setEnabled(false);

	}

	/**
	 * Writes the selected schema to obj, using an empty string when nothing is selected.
	 */
	private void onSelectSchemaName()
	{
		String str = this.schemaChoice.getSelectedItem();
		if (str == null ) str = "";

		((VbosSchemaObject)this.obj).setSchemaName(str);
	}

	/**
	 * Both no selection and the entry from message 3139 are stored as an empty tablespace.
	 */
	private void onSelectTablespace()
	{
		String str = this.tablespaceChoice.getSelectedItem();
		if (str == null || str.equals(m_msgBundle.getMessage("3139", false))) str = "";
		try {
			this.obj.setTablespace(str);
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Acts only in create or ASM mode: it records the default hash function unless initializing,
	 * and locks the expression field. In other modes these widgets were already disabled in
	 * onCreatePage.
	 */
	private void onSelectedDfltHashFunChkBox()
	{
		try {
			if ( ((ServerObject)this.obj).isCreating() ||
			     isASMMode() ) {
				if (!this._isInitializing) this.obj.setHashDefFun(true);
				this.exprHashFunField.setEnabled(false);
			}
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Mirror of the default handler: it records an expression hash function and unlocks the
	 * expression field.
	 */
	private void onSelectedExprHashFunChkBox()
	{
		try {
			if ( ((ServerObject)this.obj).isCreating() ||
			     isASMMode() ) {
				if (!this._isInitializing) this.obj.setHashDefFun(false);
				this.exprHashFunField.setEnabled(true);
			}
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Enables the hash key and hash function widgets. The expression field's enabled state is left
	 * to the hash function handlers.
	 */
	private void onSelectedHashClusterChkBox()
	{
		try {
			if ( ((ServerObject)this.obj).isCreating() ||
			     isASMMode() ) {
				if (!this._isInitializing) this.obj.setHashCluster(true);
				this.hashKeyLabel.setEnabled(true);
				this.hashKeyField.setEnabled(true);
				this.hashFunctionLabel.setEnabled(true);
				this.dfltHashFunChkBox.setEnabled(true);
				this.exprHashFunChkBox.setEnabled(true);
			}
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Disables the hash key and hash function widgets. It does not change obj's hash key or
	 * function values, only the cluster type.
	 */
	private void onSelectedIndexClusterChkBox()
	{
		try {
			if ( ((ServerObject)this.obj).isCreating() ||
			     isASMMode() ) {
				if (!this._isInitializing) this.obj.setHashCluster(false);
				this.hashKeyLabel.setEnabled(false);
				this.hashKeyField.setEnabled(false);
				this.hashFunctionLabel.setEnabled(false);
				this.dfltHashFunChkBox.setEnabled(false);
				this.exprHashFunChkBox.setEnabled(false);
			}
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Maps the chosen label to a unit code; for example, KBYTE_STRING gives 2. An unmatched label
	 * keeps the starting value of 1.
	 */
	private void onSelectedSizeUnit()
	{
		short iSize = 1;
		String str = this.sizeUnitChoice.getSelectedItem();
		if (str.equals(BYTE_STRING)) iSize = 1;
		else if (str.equals(KBYTE_STRING)) iSize = 2;
		else if (str.equals(MBYTE_STRING)) iSize = 4;
		try {
			this.obj.setSizeUnit(iSize);
		} catch (VboInsufficientInitException iiex)
		{
			VxxtTRACE.out(iiex.getMessage());
			iiex.printStackTrace();
		}
	}

	/**
	 * Sets help on the property sheet: reorg and ASM mode are each checked separately. The base
	 * class is then called.
	 */
	public void onSetActive()
	{
		if (this.isReorgWizMode())
		{
			((LWComponent)this.getPS()).setHelpBook("vdktrew");
			((LWComponent)this.getPS()).setHelpTopic("vdktrewCluster_General_Page");
		}

		if (this.isASMMode())
		{
			((LWComponent)this.getPS()).setHelpBook("master");
			((LWComponent)this.getPS()).setHelpTopic("vtzCluster_Property_Sheet_General_Page");
		}

		super.onSetActive();
	}

	/**
	 * Committing at once stores the new datatype in ds, so cellEditing sees it when the user moves
	 * on to the length or precision cell of that row.
	 */
	private void selectedDatatypeChoice()
	{
		Grid grid = columnsSpreadTable.getGrid();
		grid.commitCellEdit();
	}

	/**
	 * Focuses the name field only when creating. The null check covers calls made before
	 * onCreatePage has built the field.
	 */
	public void setInitialFocus()
	{
		if (((ServerObject)this.obj).isCreating() && nameField != null)
			this.nameField.requestFocus();
	}

	/**
	 * Only replaces the reference, narrowed to a cluster; the widgets show the new object's values
	 * only after initializePage runs again.
	 */
	public void setObject(VboObject obj)
	{
		this.obj = VbosClusterHelper.narrow(obj);
	}

	/**
	 * In show-SQL mode each change to a form field or column control is written to obj or ds at
	 * once. Otherwise the form fields only set their change flag, and the column controls wait for
	 * focusLost. Every text event marks the page modified.
	 */
	public void textValueChanged(TextEvent evt)
	{
		if (evt.getSource() == this.nameField)
			if ( getIsShowSQLMode() )
				onChangedObjectName();
			else
				bNameChanged = true;
		else if (evt.getSource() == this.sizeField)
		{
			if ( getIsShowSQLMode() )
				onChangedSize();
			else
				bSizeChanged = true;
		}
		else if (evt.getSource() == this.hashKeyField)
			if ( getIsShowSQLMode() )
				onChangedHashKey();
			else
				bHashKeyChanged = true;
		else if (evt.getSource() == this.exprHashFunField)
			if ( getIsShowSQLMode() )
				onChangedExprHashFun();
			else
				bExprHashFunChanged = true;

		else if (evt.getSource() == this.columnNameField)
		{
			if ( getIsShowSQLMode() )
				onColumnNameChange();
		}
		else if (evt.getSource() == this.columnLengthField)
		{
			if ( getIsShowSQLMode() )
				onColumnLengthChange();
		}
		else if (evt.getSource() == this.columnPrecisionField)
		{
			if ( getIsShowSQLMode() )
				onColumnPrecisionChange();
		}

		this.setModified(true, true);
	}
}
