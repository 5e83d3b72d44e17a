package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migrationServer.PreferenceService;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.LONG;
import oracle.mtg.oracleModel.server.LONG_RAW;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.VARCHAR2;
import oracle.mtg.plugin.ui.Migrate;

/**
 * The DataTypeMapPrefHandler class shows the data-type mappings as part of the
 * preferences UI for a MigrationApp-based migration. The panel comprises a
 * Spread Table which provides a visual representation of the data-type map
 * table.
 */
public class DataTypeMapPrefHandler extends PreferenceHandlerBase
  implements GridFocusListener, ItemListener, ResConsts {

  private SpreadTable         m_dataTypeMappingsTable; // table of data-type mappings
  private Grid                m_grid;                  // grid associated with of the spread table
  private String              m_cols[];                // column labels for mappings table
  /**
   * Column-major: the first index is the column (0 to 4), the second is the row, matching what
   * _createMappingsTable builds.
   */
  private String              m_dataTypeMappingsData[][]; // table data
  private ValidateTypeChoice  m_oracleTypesChoice;     // choice for oracle data types
  /**
   * Keyed by source type name; each value is a Vector of OracleDataType whose last element is the
   * current default mapping.
   */
  private Hashtable           m_mappings;              // data-type mapping table
  static ResourceBundle       res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Constructor
   */
  public DataTypeMapPrefHandler () {
    // Order fixes the column indices used everywhere below: 0 source, 1 Oracle type, 2 length, 3
    // precision, 4 scale.
    m_cols = new String[] {
      res.getString(SOURCE),
      res.getString(ORACLE),
      res.getString(LENGTH),
      res.getString(PRECISION),
      res.getString(SCALE)
    };
  }

  /**
   * Gets the label to be represented as the name of this panel in the
   * PreferenceDialog's tab
   *
   * @return A string corresponding to the label to be displayed on the
   *         UI tab
   */
  public String getLabel () {
    return res.getString(DATA_TYPES);
  }

  /**
   * Returns the user interface component for modifying data type mappings
   *
   * @return A component for modifying data-type mappings
   */
  public EwtComponent getUI () {
    EwtComponent comp = new EwtComponent();
    comp.setLayout(new BorderLayout());

    m_dataTypeMappingsTable = new SpreadTable();

    // Must be set before refresh(), which replaces the table's data sources and reads the grid
    // into m_grid.
    m_dataTypeMappingsTable.getGrid().setPreferredRowsOnScreen(8);
    // refresh() assigns m_grid, so the focus listener can only be added after it.
    refresh();
    m_grid.addFocusListener(this);

    comp.add("Center", new TableScrollBox(m_dataTypeMappingsTable, 0, 0));

    return comp;
  }

  /**
   * Refreshes the data type preference page by getting the mappings from the
   * PreferenceService and recreating the data type mappings table.
   */
  public void refresh () {
    PreferenceService prefService = super.m_UIIntegration.getPreferenceService();
    ProjectImpl projectService = super.m_UIIntegration.getProjectService();

    // If the id lookup fails, -1 is passed on to getDataTypeMappings unchanged.
    int dbType = -1;
    try {
      dbType = projectService.getDatabaseType();
    } catch (MigrationBadIdException  e) {
      System.out.println("EXCEPTION: DataTypeMapPrefHandler.refresh(): " + e.toString());
    }

    m_mappings = prefService.getDataTypeMappings(dbType);

    String[][] mappingsData = _createMappingsTable();
    SpreadTableData mappingsSTDS = new SpreadTableData(mappingsData);
    ArrayOneDDataSource colDS = new ArrayOneDDataSource(m_cols);
    m_dataTypeMappingsTable.setDataSources(mappingsSTDS, colDS, null);

    // Taken after setDataSources so the listeners and input handlers below attach to the grid now
    // showing the new data.
    m_grid = m_dataTypeMappingsTable.getGrid();
    m_dataTypeMappingsTable.setColumnWidth(0, 90);
    m_dataTypeMappingsTable.setColumnWidth(1, 85);
    m_dataTypeMappingsTable.setColumnWidth(2, 90);
    m_dataTypeMappingsTable.setColumnWidth(3, 100);
    m_dataTypeMappingsTable.setColumnWidth(4, 80);

    // set dropdown for Oracle data types
    m_oracleTypesChoice = new ValidateTypeChoice(this, m_mappings);
    m_grid.setColumnCellInputHandler(1, m_oracleTypesChoice);
    // The edit control of cell (0, 1) is fetched once and shared by the whole Oracle type column,
    // so one item listener covers every row.
    LWChoice dbChoice = (LWChoice)m_oracleTypesChoice.getEditControl(m_grid, 0, 1);
    dbChoice.addItemListener(this);

    // set tooltip for number columns
    ((LWComponent)m_grid).setToolTipValue(new MyGridToolTipClient(null));

    // The shared text field handler starts read-only; focusCellChanged enables it only for cells
    // the row's Oracle type accepts.
    TextFieldInputHandler tfih = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    LWTextComponent textField = tfih.getLWTextField();
    textField.setEditable(false);
    textField.setEnabled(false);
    m_grid.setColumnCellInputHandler(2, tfih);
    m_grid.setColumnCellInputHandler(3, tfih);
    m_grid.setColumnCellInputHandler(4, tfih);
  }

  /**
   * Takes an enumeration of strings with some default ordering and alphabetizes it.
   * Returns a list with the elements from the enumeration in alphabetical order.
   *
   * @param keys Enumeration to be alphabetized.
   *
   * @return A list with the items in Enumeration in alphabetical order.
   */
  private String[]  _sortKeys (Enumeration keys) {
    int i, j;
    String key;
    Vector myKeys = new Vector();

    while (keys.hasMoreElements())
        myKeys.addElement(keys.nextElement());

    Vector sortedKeys = new Vector();

    for (i=0;i<myKeys.size();i++) {
        key = (String)myKeys.elementAt(i);
        // Finds the first position whose key is not less than this key; the empty loop body is
        // intentional.
        for (j=0;(j<sortedKeys.size()) && 
             (key.compareTo((String)sortedKeys.elementAt(j))>0);j++);
        sortedKeys.insertElementAt(key, j);
    }

    String[] keysAsStrings =  new String[sortedKeys.size()];
    for (i=0;i<keysAsStrings.length;i++) 
        keysAsStrings[i] = (String)sortedKeys.elementAt(i);

    return keysAsStrings;
  }

  /**
   * Returns a table with the mapping data once the mapping table has been built in
   * the mappings Hashtable.
   *
   * @returns A table with the mapping data in the order:
   *          SourceType | OracleType | length | precision | scale
   */
  private String[][] _createMappingsTable () {
    int i, prec, scale;
    String key;
    String[] keys = _sortKeys(m_mappings.keys()); // need mappings to be alphabetized
    OracleDataType lastType;
    // Five columns by one row per source type; with no mappings every column has length 0.
    String[][] mappingsTable = new String[5][m_mappings.size()]; //5 columns per mapping entry

    for (i = 0; i < keys.length; i++) {
        key = keys[i];
        // The last Vector element is the currently selected mapping, so this row shows the chosen
        // default.
        lastType = (OracleDataType)(((Vector)(m_mappings.get(key))).lastElement());

        mappingsTable[0][i] = key;
        mappingsTable[1][i] = lastType.getId();
        if (lastType.allowPrecision()) {
            prec = lastType.getDefaultPrecision();
            // -9999 marks "no default", shown as an empty cell.
            if (prec == -9999)
                mappingsTable[2][i] =
                mappingsTable[3][i] = "";
            else if (!lastType.usePrecision()) {
                mappingsTable[2][i] = Integer.toString(prec);
                mappingsTable[3][i] = "";
            }
            else {
                mappingsTable[2][i] = "";
                mappingsTable[3][i] = Integer.toString(prec);
            }
        }
        else
            mappingsTable[2][i] =
            mappingsTable[3][i] = "";
        if (lastType.allowScale()) {
            scale = lastType.getDefaultScale();
            if (scale == -9999)
                mappingsTable[4][i] = "";
            else
                mappingsTable[4][i] = Integer.toString(scale);
        }
        else
            mappingsTable[4][i] = "";
    }

    return mappingsTable;
  }

  /**
   * Invoked when a cell is about to lose focus.  This method validates
   * the value of the focus cell and cancels the focus change if the
   * value is not valid.
   *
   * @param evt GridEvent associated with the loss of focus
   */
  public void focusCellChanging( GridEvent evt ) {
    Cell focusCell = m_grid.getFocusCell();

    // Cancelling keeps focus on the invalid cell until the user corrects it.
    if (!validateCell(focusCell) )
      ((Cancelable)evt).cancel();
  }

  /**
   * Invoked when a cell has changed its focus.  This method determines
   * if the cell just changing should have editable text fields.  The
   * boolean properties of OracleDataType are consulted for this.
   *
   * @param evt GridEvent associated with the new focus cell
   */
  public void focusCellChanged( GridEvent evt ) {
    Grid grid = m_grid;
    TwoDDataSource dataSource = grid.getDataSource();
    String srcType = (String)dataSource.getData(0, evt.getRow());
    String oracleType = (String)dataSource.getData(1, evt.getRow());

    Hashtable mappingsTable = m_mappings;  // holds all possible data type mappings
    Vector datatypes = (Vector) mappingsTable.get(srcType);
    // datatypes-- a vector of OracleDataTypes, where the last element is the
    // default chosen option and the other elements are possible other type mappings

    OracleDataType oracleTypeObj = null;
    // If nothing matches, the loop leaves oracleTypeObj at the last element rather than null, so
    // the null check only catches an empty Vector.
    for (int i = 0, size = datatypes.size(); i < size; ++i) {
      oracleTypeObj = (OracleDataType) datatypes.elementAt(i);
      if (oracleType.equalsIgnoreCase(oracleTypeObj.getId()))
        break;
    }

    if (oracleTypeObj == null)
      return;

    TextFieldInputHandler tfih = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    LWTextComponent textField = tfih.getLWTextField();
    // Length is editable only for types that allow precision but do not use it; precision only for
    // types that use it; scale only for types that allow it.
    if (evt.getColumn() == 2 &&
        oracleTypeObj.allowPrecision() &&
        !oracleTypeObj.usePrecision()) {
      textField.setEditable(true);
      textField.setEnabled(true);
    }
    else if (evt.getColumn() == 3 &&
        oracleTypeObj.allowPrecision() &&
        oracleTypeObj.usePrecision()) {
      textField.setEditable(true);
      textField.setEnabled(true);
    }
    else if (evt.getColumn() == 4 &&
        oracleTypeObj.allowScale()) {
      textField.setEditable(true);
      textField.setEnabled(true);
    }
    else {
      textField.setEditable(false);
      textField.setEnabled(false);
    }
  }

  /**
   * Tests to ensure that the cell (given as a parameter) has a correct value, according
   * to the range allotted by the mapping table in PreferenceService.
   *
   * @returns boolean  true if the cell has a valid value; false if the cell value is
   *                   not valid.
   */
  private boolean  validateCell (Cell focusCell) {
    if (focusCell == null)
      return true;

    TextFieldInputHandler tfih = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    LWTextComponent textField = tfih.getLWTextField();
    boolean textFieldEnabled = ((Component)textField).isEnabled();

    // A disabled field means the cell could not be edited, so its value needs no check.
    if (!textFieldEnabled)
      return true;

    Grid gridView = m_grid;
    String srcType = (String)gridView.getDataSource().getData(0, focusCell.row);
    String oracleType = (String)gridView.getDataSource().getData(1, focusCell.row);
    Hashtable mappingsTable = m_mappings;  // holds all possible data type mappings
    Vector datatypes = (Vector) mappingsTable.get(srcType);
    // datatypes-- a vector of OracleDataTypes, where the last element is the
    // default chosen option and the other elements are possible other type mappings

    int i, size;
    OracleDataType oraType = null;
    // As in focusCellChanged, no match leaves oraType at the last element, and false is returned
    // only for an empty Vector.
    for (i = 0, size = datatypes.size(); i < size; ++i) {
      oraType = (OracleDataType) datatypes.elementAt(i);
      if (oracleType.equalsIgnoreCase(oraType.getId()))
        break;
    }

    if (oraType == null) {
      return false;
    }

    String cellVal = (String)gridView.getDataSource().getData(focusCell.column, focusCell.row);

    // A blank cell is tested as -9999, the same marker saveDataTypeMappings stores, so the range
    // check decides whether blank is allowed.
    if (cellVal.trim().equals(""))
      cellVal = Integer.toString(-9999);

    int value = 0;
    boolean wasInt = true;
    try {
      value = Integer.parseInt(cellVal);
    } catch (Exception e) {
      wasInt = false;
    }
    
    if (focusCell.column == 2) {
      // Non-numeric input is always rejected; a numeric value is range-checked only when the type
      // allows precision.
      if (!wasInt || (oraType.allowPrecision() && !oraType.validPrecisionOrLength(value))) {
        new RunAlertTask(super.m_UIIntegration.getFrame(),
                         res.getString(INVALID_LENGTH) + srcType,
                         res.getString(VALID_RANGE) + oraType.getValidPrecisionOrLengthRange());

        return false;
      }
    }
    else if (focusCell.column == 3) {
      if (!wasInt || (oraType.allowPrecision() && !oraType.validPrecisionOrLength(value))) {
        new RunAlertTask(super.m_UIIntegration.getFrame(),
                         res.getString(INVALID_PRECISION) + srcType,
                         res.getString(VALID_RANGE) + oraType.getValidPrecisionOrLengthRange());

        return false;
      }
    }
    else if (focusCell.column == 4) {
      if (!wasInt || (oraType.allowScale() && !oraType.validScale(value))) {
        new RunAlertTask(super.m_UIIntegration.getFrame(),
                         res.getString(INVALID_SCALE) + srcType,
                         res.getString(VALID_RANGE) + oraType.getValidScaleRange());

        return false;
      }
    }

    // Reached for any cell that passes, so even an unchanged cell marks the page as changed.
    super.markAsChanged();
    return true;
  }

  /**
   * The ItemListener is only attached to the Oracle types choice.  The type
   * attributes must be updated to preserve state.
   *
   * @param event The ItemEvent when a choice is made (assuming that at least
   *                the mouse button is released to make a selection)
   *
   */
  public void  itemStateChanged (ItemEvent event) {
    // ItemEvent also fires DESELECTED for the old item; only the new selection updates the row.
    if (event.getStateChange() == ItemEvent.SELECTED) {
      Cell focusCell = m_grid.getFocusCell();

      String oracleType = (String)event.getItem();
      String srcType = (String)m_grid.getDataSource().getData(0, focusCell.row);

      _updateTypeAttributes(srcType, oracleType, focusCell.row);
    }
  }

  /**
   * Updates the attributes in the precision, length, and scale fields after the user
   * has selected a new Oracle data type to associate with a source data type.
   *
   * @param srcType    A String representing the data type of the source data
   * @param oracleType A String representing the Oracle data type mapped
   *
   * @return void
   */
  private void  _updateTypeAttributes (String srcType, String oracleType, int row) {
    Hashtable mappingsTable = m_mappings;  // holds all possible data type mappings
    Vector datatypes = (Vector) mappingsTable.get(srcType);
    // datatypes-- a vector of OracleDataTypes, where the last element is the
    // default chosen option and the other elements are possible other type mappings

    int i, size;
    OracleDataType oraType;
    for (i = 0, size = datatypes.size(); i < size; ++i) {
      oraType = (OracleDataType) datatypes.elementAt(i);
      if (oracleType.equalsIgnoreCase(oraType.getId())) {
        String prec;
        String scale;

        if (oraType.allowPrecision()) {
            prec = Integer.toString(oraType.getDefaultPrecision());
            // -9999 means no default, so the cell is cleared; the unused one of length and
            // precision is also blanked.
            if (prec.trim().equals(Integer.toString(-9999)))
                prec = "";
            if (oraType.usePrecision()) {
                m_grid.getDataSource().setData(2, row, "");
                m_grid.getDataSource().setData(3, row, prec);
            }
            else {
                m_grid.getDataSource().setData(3, row, "");
                m_grid.getDataSource().setData(2, row, prec);
            }
        }
        else {
                m_grid.getDataSource().setData(2, row, "");
                m_grid.getDataSource().setData(3, row, "");
        }
        if (oraType.allowScale()) {
            scale = Integer.toString(oraType.getDefaultScale());
            if (scale.trim().equals("-9999"))
                scale = "";
            m_grid.getDataSource().setData(4, row, scale);
        }
        else {
            m_grid.getDataSource().setData(4, row, "");
        }
      }
    }
  }

  /**
   * Called by the Preference dialog when the user applies changes. This
   * implementation saves the data-type mappings and, if the project state
   * is set, offers to remap the Oracle model.
   */
  public void  applyChanges () {
    // The remap prompt appears only after a successful save, and only when project state 1 is set.
    if (saveDataTypeMappings()) {
      boolean stateSet = false;

      try {
        stateSet = super.m_UIIntegration.getProjectService().isStateSet(1);
      } catch (MigrationSQLException e) {
        System.out.println("EXCEPTION: DataTypeMapPrefHandler.applyChanges(): " + e.toString());
      } catch (MigrationBadIdException e) {
        System.out.println("EXCEPTION: DataTypeMapPrefHandler.applyChanges(): " + e.toString());
      }

      if (stateSet) {
        // The confirmation runs as a scheduled task, not directly inside applyChanges.
        TaskScheduler m_scheduler = new TaskScheduler();
        m_scheduler.schedule(new ConfirmMapTask(super.m_UIIntegration), 0);
      }
    }
  }

  class ConfirmMapTask implements Task {
    private UIIntegration m_UIIntegration;

    public ConfirmMapTask (UIIntegration uiIntegration) {
      m_UIIntegration = uiIntegration;
    }

    /**
     * Sets up a map task after the user has modified a data-type mapping.  It prompts
     * the user as to whether or not the Oracle model should be updated to reflect
     * the changes.
     *
     * @param te Event generated by the schedule
     *
     * @return void
     */
    public void runTask (TaskEvent te) {
      String title   = res.getString(PRODUCT_NAME);
      String message = res.getString(REMAP_SOURCEMODEL);

      // The SQLAnywhere plugin uses a dialog that also asks for the destination flag; all others
      // use a yes/no Alert and always remap with true.
      if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLAnywhere")) {
        title = "DataTypeMap Modification";
        message = "The data-type mappings have changed. Would you like\n" +
            "to create the Oracle Model in order for these data-type\n" +
            "mapping changes to take effect?";
        RemapDialog dialog = new RemapDialog(MigrationApp.APP_FRAME, title, message);
        WindowUtils.centerWindow(dialog, MigrationApp.APP_FRAME);
        if (dialog.run())
            _remap(dialog.isDestination8i());
      }
      else {
        Alert alert = new Alert(
            m_UIIntegration.getFrame(),
            message,
            1,
            3 );

        alert.setTitle(title);
        int option = alert.runAlert();
        // Only option 1 starts a remap; any other answer does nothing.
        switch (option) {
          case 1:
            alert.dispose();
            _remap(true);
        }
      }
    }

    /**
     * Loads the project's capture class by name and runs its map step; init and bad-id failures
     * end the remap silently.
     */
    private void  _remap (boolean destination8i) {
      String captureClass = null;
      Migrate migration = null;
      try {
        captureClass = m_UIIntegration.getProjectService().getCaptureClass();
        migration = (Migrate)(new LoadClass(captureClass).instantiate());
        migration.map(MigrationApp.APP, destination8i);
      } catch (MigrationInitException  e) {
      } catch (MigrationBadIdException e) {
      }
    }
  }

  /**
   * Saves the entries in the data-type mapping grid through the
   * PreferenceService.  Empty cells are stored as -9999.
   */
  public boolean  saveDataTypeMappings () {
    boolean success = false;

    int rows = m_grid.getRowCount();
    int cols = m_grid.getColumnCount();
    TwoDDataSource gridDS = m_grid.getDataSource();
    // Built column-major like the display table, so writeDataMapTable receives [column][row].
    String tableData[][] = new String[cols][rows];
    String tempStr;

    for (int c = 0; c < cols; ++c) {
      for (int r = 0; r < rows; ++r) {
        tempStr = (String)gridDS.getData(c, r);

        // Blank cells in any column are written as -9999, the marker _createMappingsTable turns
        // back into empty.
        if (tempStr.trim().equals("")) {
          tempStr = Integer.toString(-9999);
        }

        tableData[c][r] = tempStr;
      }
    }

    ProjectImpl projectService = super.m_UIIntegration.getProjectService();
    PreferenceService prefService = super.m_UIIntegration.getPreferenceService();

    try {
      // On a bad database id nothing is written and false is returned, so applyChanges offers no
      // remap.
      prefService.writeDataMapTable(tableData, projectService.getDatabaseType());
      success = true;
    } catch (MigrationBadIdException e) {
      System.out.println("EXCEPTION: DataTypeMapPrefHandler.refresh(): " + e.toString());
    }

    return success;
  }

  /**
   * A GridToolTipClient that shows the valid range of the length,
   * precision and scale cells for the Oracle type of the row.
   */
  static class MyGridToolTipClient extends GridToolTipClient {

    /**
     * Only set by the constructor; refresh passes null.
     */
    final DataTypeMapPrefHandler owner;
    private Hashtable m_oracleTypes;

    public MyGridToolTipClient(DataTypeMapPrefHandler owner) {
      this.owner = owner;

      // Keys must match the type ids shown in column 1; any other id yields null and a failure in
      // getCellToolTipValue.
      m_oracleTypes = new Hashtable();
      m_oracleTypes.put("BLOB", new BLOB());
      m_oracleTypes.put("CHAR", new CHAR());
      m_oracleTypes.put("CLOB", new CLOB());
      m_oracleTypes.put("DATE", new DATE());
      m_oracleTypes.put("FLOAT", new FLOAT());
      m_oracleTypes.put("LONG", new LONG());
      m_oracleTypes.put("LONG RAW", new LONG_RAW());
      m_oracleTypes.put("NUMBER", new NUMBER());
      m_oracleTypes.put("RAW", new RAW());
      m_oracleTypes.put("VARCHAR2", new VARCHAR2());
    }

    protected boolean shouldDisplay(Grid grid, int x, int y) {
      return true;
    }

    protected Object getCellToolTipValue(Grid grid, int column, int row) {

      String oracleType = (String)grid.getDataSource().getData(1, row);
      OracleDataType type = (OracleDataType)m_oracleTypes.get(oracleType);

      String tipString = null;

      // Columns 0 and 1 return null, so no tooltip is shown there.
      switch (column) {
        case 2:// length
          tipString = type.validRangeString(null, null, "length");
          break;
        case 3:// precision
          tipString = type.validRangeString(null, "precision", null);
          break;
        case 4:// scale
          tipString = type.validRangeString("scale", null, null);
          break;
      }

      return tipString;

    }
  }
}
