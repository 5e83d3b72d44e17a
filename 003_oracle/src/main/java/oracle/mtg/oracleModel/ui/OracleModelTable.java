/*
 * Shows one table's column definitions in an editable grid and writes accepted edits back to the
 * model client. bottomPanel loads the columns once and lays them out with one row per column. Type
 * choices, cellEditing and cellEdited keep the length, precision and scale cells consistent with
 * each row's type, and they set a shared modified flag. apply, revert and userInterfaceBeingHidden
 * use that flag to save the edits or discard them. The class also starts a single-table data
 * migration and writes data move scripts into a timestamped directory. It writes them through a
 * generator that isGenerateDataMoveScript must load before generateDataMoveScript,
 * appendDataMoveScript or closeFile can use it.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.Column;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.LONG;
import oracle.mtg.oracleModel.server.LONG_RAW;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.TIMESTAMP;
import oracle.mtg.oracleModel.server.VARCHAR2;
import oracle.mtg.plugin.server.DataMoverScriptInterface;
import oracle.mtg.plugin.ui.MigrateTableDataNode;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * Tree node for one table that listens both to its type choice (item events) and to grid cell
 * edits.
 */
public class OracleModelTable extends OracleModelSingleTreeNode
  implements ItemListener,
             MigrateTableDataNode,
             GridEditListener,
             oracle.mtg.migrationUI.ResConsts,
             MTGAccessibility
{
  /**
   * Name of the system property that roots the script path in makeTimeStamp; it is read with
   * System.getProperty, not from the environment.
   */
  private static final String ORACLE_HOME = "ORACLE_HOME";
  /**
   * makeTimeStamp appends these path segments in order after the home directory, followed by the
   * project name.
   */
  private static final String OMWB_PLUGIN_SUBDIR = "Omwb";
  private static final String SL_SCRIPTS_SUBDIR = "sqlloader_scripts";

  /**
   * These fields are static, so every constructor call overwrites them for all instances with the
   * same resource strings.
   */
  static String
    m_accessibleName,
    m_accessibleDescription;

  /**
   * Separate bundle used for the product title in alerts; m_res supplies the other labels.
   */
  private static ResourceBundle
    res =
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * Storage-option page created in addPages; apply, revert and userInterfaceBeingShown call it, so
   * addPages must have run first.
   */
  private OracleModelTablePrefs m_creationOptions;
  /**
   * Loaded the first time bottomPanel runs; updateColumnDefinitions writes grid values into these
   * same objects and restoreColumnDefinitions replaces the array.
   */
  private Column[] m_columns;
  /**
   * Column-major grid content: the first index is grid column 0 to 6 and the second is the row,
   * with one row per table column.
   */
  private SpreadTableData m_tableData;
  private SpreadTableHeaders m_headerData;
  private MigrationUI m_appUI; //for migrate table data
  /**
   * Maps each type name used in grid column 1 and in Column.oraType to the object that says which
   * size cells apply, with their defaults and valid ranges. Every oraType must be a key, because
   * each lookup result is used without a null check.
   */
  private Hashtable m_oracleTypes;

  /**
   * Grid built in bottomPanel; all edit handlers read and write cells through its data source as
   * (column, row).
   */
  private Grid _grid;
  /**
   * Choice handler on the type column; its edit control carries this object as item listener while
   * the page is shown.
   */
  private ValidateTypeChoice _typeChoice;
  private MyGridToolTipClient _tooltipClient;
  /**
   * One handler is installed on columns 3, 4 and 5, so its single text field is shared and
   * setCellEditable switches it on or off for each cell.
   */
  private TextFieldInputHandler textHandler;
  private LWTextField textField;
  private Cell _lastCellEdited;
  /**
   * Cell value captured when editing starts; cellEdited writes it back on a failed check, and
   * validateCell compares against it to detect a change.
   */
  private String _lastCellEditedValue;
  private File _pluginDir = null;
  private File _timeStampDir = null;
  /**
   * Static, so the directory made by the latest generateDataMoveScript on any table is the one
   * appendDataMoveScript on every table writes into.
   */
  private static String m_timeStamp = null;
  /**
   * Set by isGenerateDataMoveScript; the script methods and closeFile dereference it, so that call
   * must have returned true first.
   */
  private DataMoverScriptInterface _dmsi;

  /**
   * Set by type changes and changed cell values; apply sends columns to the server only while it
   * is set, and revert reloads them only while it is set.
   */
  private boolean _bColumnDefinitionsModified = false;


  public OracleModelTable(String icon, int id, String fullName, String info)
  {
    super(icon, id, fullName, info);

    // Each node gets its own type objects; the key "LONG RAW" contains a space and must match
    // oraType exactly.
    m_oracleTypes = new Hashtable();
    m_oracleTypes.put("BLOB",new BLOB());
    m_oracleTypes.put("CHAR",new CHAR());
    m_oracleTypes.put("CLOB",new CLOB());
    m_oracleTypes.put("DATE",new DATE());
    m_oracleTypes.put("FLOAT",new FLOAT());
    m_oracleTypes.put("LONG",new LONG());
    m_oracleTypes.put("LONG RAW",new LONG_RAW());
    m_oracleTypes.put("NUMBER",new NUMBER());
    m_oracleTypes.put("RAW",new RAW());
    m_oracleTypes.put("VARCHAR2",new VARCHAR2());
    m_oracleTypes.put("TIMESTAMP",new TIMESTAMP());

    // Accessibility
    m_accessibleName=m_res.getString(ResConsts.ACCESSIBILITY_TABLE_NAME);
    m_accessibleDescription=m_res.getString(ResConsts.ACCESSIBILITY_TABLE_DESCRIPTION);
  }


  /**
   * Same setup as the four-argument constructor, passing extra on to the superclass.
   */
  public OracleModelTable(String icon, int id, String fullName,
                          String info, String extra)
  {
    super(icon, id, fullName, info, extra);

    m_oracleTypes = new Hashtable();
    m_oracleTypes.put("BLOB",new BLOB());
    m_oracleTypes.put("CHAR",new CHAR());
    m_oracleTypes.put("CLOB",new CLOB());
    m_oracleTypes.put("DATE",new DATE());
    m_oracleTypes.put("FLOAT",new FLOAT());
    m_oracleTypes.put("LONG",new LONG());
    m_oracleTypes.put("LONG RAW",new LONG_RAW());
    m_oracleTypes.put("NUMBER",new NUMBER());
    m_oracleTypes.put("RAW",new RAW());
    m_oracleTypes.put("VARCHAR2",new VARCHAR2());
    m_oracleTypes.put("TIMESTAMP",new TIMESTAMP());

    // Accessibility
    m_accessibleName=m_res.getString(ResConsts.ACCESSIBILITY_TABLE_NAME);
    m_accessibleDescription=m_res.getString(ResConsts.ACCESSIBILITY_TABLE_DESCRIPTION);
  }


  /**
   * Get the number of columns the table has as a String
   *
   * @return the number of columns as a String
   */
  public String getNumberColumns()
  {
    // Requires m_columns, which is only set once bottomPanel has loaded the columns.
    return new Integer(m_columns.length).toString();
  }


  public String getIconFile()
  {
    // The service's migration status for this table in the current project; status 2 also gates
    // enableMigrateTableDataMenuItem and migrateTableData.
    int result =
      ((OracleModelSingleTreeNode)this).getService().getMigrationEntityStatus
      ( ((WorkbenchSingleTreeNode)this).getId(), getProjectId(),OracleModel.TABLE);

    // Status 2 selects the table_c icon, 3 the table_nc icon, and any other value the plain one.
    if (result == 2)
    {
      return "images/table_c.gif";
    }
    else if ( result == 3)
    {
      return "images/table_nc.gif";
    }
    else
    {
      return "images/table.gif";
    }
  }

  public String getImageFile()
  {
    return "images/table_B.gif";
  }


  public void addPages(TabPanel tabPanel)
  {
    super.addPages(tabPanel);

    // A new options object is built each time pages are added, in editable mode, for this node's
    // id.
    m_creationOptions =
      new OracleModelTablePrefs(this,
                                true,
                                ((WorkbenchSingleTreeNode)this).getId(),
                                ((WorkbenchTreeNode)this).getIntegrationAccess());


    AccessUtils.processMnemonic(tabPanel.addPage(m_res.getString
      (ResConsts.OVERRIDE_DEFAULT_STORAGE_OPTIONS),
      m_creationOptions.getUI()));
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return(true);
  }


  // Label of the bottom panel that shows the table's columns
  protected String bottomPanelLabel()
  {
    return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
  }


  /**
   * Builds the column grid. Data and headers are cached, so later calls only rebuild the view
   * around the same SpreadTableData and attach new handlers.
   */
  protected EwtComponent bottomPanel()
  {
    // The columns are read only the first time the bottom panel is built

    if(m_columns == null)
    {
      try
      {
        // If this fetch throws, m_columns stays null and the next call retries the load.
        m_columns =
          ((WorkbenchTreeNode)this).getIntegrationAccess().getOracleModelClient().
          getTableColumns(((WorkbenchSingleTreeNode)this).getId());

        // Seven grid columns: name, type, default, length, precision, scale and description, in
        // the same order as the headers below.
        String[][]  cellData = new String[7][m_columns.length];

        for(int i = 0; i < m_columns.length; i++)
        {
          // Precondition: the column's type name must be a key of m_oracleTypes.
          OracleDataType  type = (OracleDataType) m_oracleTypes.get(m_columns[i].oraType);
          cellData[0][i] = m_columns[i].oraName;
          cellData[1][i] = m_columns[i].oraType;
          cellData[2][i] = m_columns[i].oraDefault;

          // A size goes in only one of length (column 3) or precision (column 4). A type that uses
          // precision shows it in column 4 and blanks column 3; other precision types show
          // oraPrecision as a length in column 3. Example: a precision-using type with
          // oraPrecision 10 gives "" and "10", and a length type with 30 gives "30" and "". For
          // types allowing no precision both cells stay null here.
          if(type.allowPrecision())
          {
            if(type.usePrecision())
            {
              cellData[3][i] = new String("");

              // -9999 marks an empty value; updateColumnDefinitions stores -9999 for a blank cell,
              // so a blank cell stays blank after a save and reload.
              if( m_columns[i].oraPrecision == -9999 )
                cellData[4][i] = new String("");
              else
                cellData[4][i] = new Integer(m_columns[i].oraPrecision).toString();
             }
            else
            {
              cellData[3][i] = new Integer(m_columns[i].oraPrecision).toString();
              cellData[4][i] = new String("");

            }

          }


          // Scale is shown only for types that allow it, blank when -9999; for all other types it
          // is always blank.
          if(type.allowScale())
          {
            if( m_columns[i].oraScale == -9999 )
              cellData[5][i] = new String("");
            else
              cellData[5][i] = new Integer(m_columns[i].oraScale).toString();
          }
          else
          {
             cellData[5][i] = new String("");
          }

          // The description is filled from the column model, even though setCellEditable never
          // makes column 6 editable.
          cellData[6][i] = m_columns[i].colDesc;

        }

        // Once set, these are reused by every later bottomPanel call.
        m_tableData = new SpreadTableData(cellData);

        String[] headers = new String[7];
        headers[0] = m_res.getString(ResConsts.ORACLE_NAME);
        headers[1] = m_res.getString(ResConsts.ORACLE_TYPE);
        headers[2] = m_res.getString(ResConsts.ORACLE_DEFAULT_VALUE);
        headers[3] = m_res.getString(ResConsts.ORACLE_LENGTH);
        headers[4] = m_res.getString(ResConsts.ORACLE_PRECISION);
        headers[5] = m_res.getString(ResConsts.ORACLE_SCALE);
        headers[6] = m_res.getString(ResConsts.DESCRIPTION);

        m_headerData = new SpreadTableHeaders(headers);
      }
      catch (MigrationException e)
      {
        issueAlert( res.getString(oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME)+ " "
                    + e.reason );
        // Returning null leaves no bottom panel; the alert shows the product name followed by the
        // exception's reason.
        return null;
      }
    }

    // Widths follow grid column order; the description column gets the most room.
    SpreadTable  spreadTable = new SpreadTable(m_tableData, m_headerData, null);
    spreadTable.setColumnWidth(0, 100);
    spreadTable.setColumnWidth(1, 100);
    spreadTable.setColumnWidth(2, 100);
    spreadTable.setColumnWidth(3,  50);
    spreadTable.setColumnWidth(4,  60);
    spreadTable.setColumnWidth(5,  50);
    spreadTable.setColumnWidth(6, 300);


    // Kept so every handler below can reach cells through the grid's data source.
    _grid = spreadTable.getGrid();

    // Tooltips for the length, precision and scale cells come from the row type's range strings
    // through this client.
    _tooltipClient =
      new MyGridToolTipClient(null, m_oracleTypes);

    ((LWComponent)_grid).setToolTipValue(_tooltipClient);


    _typeChoice = new ValidateTypeChoice();

    // The item listener goes on the edit control fetched for row 0, column 1;
    // userInterfaceBeingHidden removes it from that control and userInterfaceBeingShown adds it
    // back.
    _grid.setColumnCellInputHandler(1, _typeChoice);
    ((LWChoice)((ChoiceInputHandler)_typeChoice).getEditControl(_grid, 0, 1)).
      addItemListener(this);

    // The shared text field starts read-only and disabled; cellEditing enables it only for cells
    // that setCellEditable allows.
    textHandler = (TextFieldInputHandler) TextFieldInputHandler.getCellInputHandler();
    textField  =  textHandler.getLWTextField();


    ((LWTextComponent) textField).setEditable(false);
    ((LWTextComponent) textField).setEnabled(false);

    // Length, precision and scale share this handler and hence one text field.
    _grid.setColumnCellInputHandler(3, textHandler);
    _grid.setColumnCellInputHandler(4, textHandler);
    _grid.setColumnCellInputHandler(5, textHandler);

    // Routes cellEditing and cellEdited for every grid cell to this node.
    _grid.addEditListener(this);

    return new TableScrollBox(spreadTable,
                              0,
                              0);

  }

  /**
   * The first showing builds the interface through the superclass and keeps it in m_ui. Later
   * showings refresh the storage options and reattach the type listener that was removed on hide.
   */
  public Container userInterfaceBeingShown()
  {
    if (getUI() == null)
    {
      m_ui = super.userInterfaceBeingShown();
    }
    else
      {
      m_creationOptions.refresh();
      ((LWChoice)((ChoiceInputHandler)_typeChoice).getEditControl(_grid, 0, 1)).
        addItemListener(this);
    }

    return(m_ui);
  }

  /**
   * Returns whether the node may be left. With pending changes the alert's result decides: 2
   * reverts, 1 applies, and any other result returns false so the page stays with its edits and
   * listener intact. Every path that returns true disables both buttons and detaches the type
   * listener.
   */
  public boolean userInterfaceBeingHidden()
  {
    boolean fEnabled;

    boolean apply = ((WorkbenchTreeNode)this).isApplyEnabled();
    if (apply)
      {
      Alert alert =
        new Alert(MigrationApp.APP_FRAME,
                  m_res.getString(ResConsts.APPLY_CHANGES_BODY_2),
                  1,
                  7);

      alert.setTitle(res.getString(oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME));

      WindowUtils.centerWindow(alert,
                               MigrationApp.APP_FRAME);

      int id = alert.runAlert();

      alert.dispose();

      if (id == 2)
      {
        revert();
        ((WorkbenchTreeNode)this).enableApplyButton(false);
        ((WorkbenchTreeNode)this).enableRevertButton(false);
        // _typeChoice is null when bottomPanel never built the grid, so there is no listener to
        // remove.
        if (_typeChoice != null)
          ((LWChoice)((ChoiceInputHandler)_typeChoice).getEditControl(_grid, 0, 1)).
            removeItemListener(this);

        fEnabled = true;
      }
      else if (id == 1)
        {
        apply();
        ((WorkbenchTreeNode)this).enableApplyButton(false);
        ((WorkbenchTreeNode)this).enableRevertButton(false);
        if (_typeChoice != null)
          ((LWChoice)((ChoiceInputHandler)_typeChoice).getEditControl(_grid, 0, 1)).
            removeItemListener(this);

        fEnabled = true;
      }
      else
      {
        fEnabled = false;
      }

    }
    else
      {
      ((WorkbenchTreeNode)this).enableApplyButton(false);
      ((WorkbenchTreeNode)this).enableRevertButton(false);
      if (_typeChoice != null)
        ((LWChoice)((ChoiceInputHandler)_typeChoice).getEditControl(_grid, 0, 1)).
          removeItemListener(this);

      fEnabled = true;
    }

    return(fEnabled);
  }


  /**
   * Saves pending column edits and storage options. When project state 4 is set, the user is asked
   * first. Result 2 discards the edits through revert. Result 1 saves them, and only on success
   * clears that state and marks the entity mapped. Any other result saves nothing.
   */
  public void  apply()
  {

    if(_bColumnDefinitionsModified)
    {

      try
      {
        Project   project = 
            ((WorkbenchTreeNode)this).getIntegrationAccess().getProjectClient();

        if (project.isStateSet(4))
        {
          Alert alert =
            new Alert(MigrationApp.APP_FRAME,
                      m_res.getString(ResConsts.SAVE_COLUMN_CHANGES),
                      1,
                      3);
    
          alert.setTitle(res.getString(oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME));
    
          WindowUtils.centerWindow(alert,
                                   MigrationApp.APP_FRAME);
    
          int id = alert.runAlert();
    
          alert.dispose();
    
          if (id == 2)
          {
            revert();
            return;
          }
          else if (id == 1)
            {
            _bColumnDefinitionsModified = false;
            updateColumnDefinitions();
            // The flag is set again if updateColumnDefinitions caught a parse or server error, so
            // a failed save is retried on the next apply.
            m_creationOptions.apply();
            if (_bColumnDefinitionsModified)
              return;
            project.clearState(4);
            ((OracleModelSingleTreeNode)this).getService().setMigrationEntityStatusToMapped();
          }
        }
        else
        {
          // With that state clear there is no prompt; columns and options are saved, and a failed
          // column save leaves the flag set for the next apply.
          _bColumnDefinitionsModified = false;
          updateColumnDefinitions();
          m_creationOptions.apply();
        }
      }
      catch (MigrationException e)
      {
          // Failures from the project client or the status update are shown as an alert with the
          // exception message.
          Alert alert =
            new Alert(MigrationApp.APP_FRAME,
                      e.getMessage(),
                      1,
                      3);

          alert.setTitle(res.getString(oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME));

          WindowUtils.centerWindow(alert,
                                   MigrationApp.APP_FRAME);
    
          alert.runAlert();
    
          alert.dispose();
      }


    }
    else
      m_creationOptions.apply();

  }


  /**
   * Reloads columns from the server only when the grid holds unsaved column edits; storage options
   * are reverted every time.
   */
  public void   revert()
  {
    if (_bColumnDefinitionsModified)
    {
      restoreColumnDefinitions();
      _bColumnDefinitionsModified = false;
    }
    m_creationOptions.revert();
  }



  /**
   * On each selection in the type choice, resets the focused row's length, precision and scale
   * cells to the new type's defaults and marks the columns modified. Example: a type that uses
   * precision with default precision 10 and default scale 0 gives length "", precision "10" and
   * scale "0". A type that allows neither blanks all three cells.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if(event.getStateChange() == ItemEvent.SELECTED)
    {
      Cell        focusCell;
      String      oraType;
      OracleDataType  type;

      // The row comes from the grid focus, because the choice event carries only the selected
      // item.
      focusCell = _grid.getFocusCell();

      oraType = (String) event.getItem();
      type = (OracleDataType) m_oracleTypes.get(oraType);

      if(type.allowPrecision())
      {
        if(type.usePrecision())
        {
          _grid.getDataSource().setData(3,focusCell.row,(Object)"");
          _grid.getDataSource().setData(4,focusCell.row,
              (Object)Integer.toString(type.getDefaultPrecision()));
        }
        else
        {
          _grid.getDataSource().setData(3,focusCell.row,
              (Object)Integer.toString(type.getDefaultPrecision()));
          _grid.getDataSource().setData(4,focusCell.row, (Object)"");
        }
      }
      else
      {
        _grid.getDataSource().setData(3,focusCell.row, (Object)"");
        _grid.getDataSource().setData(4,focusCell.row, (Object)"");
      }

      if(type.allowScale())
      {
        _grid.getDataSource().setData(5,focusCell.row,
              (Object)Integer.toString(type.getDefaultScale()));
      }
      else
      {
        _grid.getDataSource().setData(5,focusCell.row, (Object)"");
      }

      _bColumnDefinitionsModified = true;
      ((WorkbenchTreeNode)this).enableApplyButton(true);
      ((WorkbenchTreeNode)this).enableRevertButton(true);
    }
  }


  /**
   * Checks a just-edited size cell against its row's type and returns false when the value is out
   * of range. The argument slot picks the bound: range strings take scale, precision and length in
   * that order. A null cell, any other column or a passing value returns true; only in those true
   * cases does a value differing from the snapshot set the modified flag.
   */
  private boolean validateCell(Cell cell)
  {
    if (cell == null)
    {
      return true;
    }
    String cellData = (String) _grid.getDataSource().getData(cell.column,cell.row);
    OracleDataType type = (OracleDataType)
                   m_oracleTypes.get(_grid.getDataSource().getData(1,cell.row));
    if (cell.column == 3)
    {
      if (!type.valid(null,cellData))
      {
        RunAlertTask task = new RunAlertTask(MigrationApp.APP_FRAME,
                                             "Invalid Length",
                                             type.validRangeString(null,null,cellData));
        return false;
      }
    }
    else if (cell.column == 4)
    {
      if( !type.valid(null, cellData) )
      {
        RunAlertTask task = new RunAlertTask(MigrationApp.APP_FRAME,
                                             "Invalid Precision",
                                             type.validRangeString(null,cellData,null));
        return false;
      }
    }
    else if (cell.column == 5)
    {
      // Scale is checked by passing the value in the first slot.
      if (!type.valid(cellData,null))
      {
        RunAlertTask task = new RunAlertTask(MigrationApp.APP_FRAME,
                                             "Invalid Scale",
                                             type.validRangeString(cellData,null,null));
        return false;
      }
    }
    // A null snapshot, from a cell that started out null, records no change.
    if (_lastCellEditedValue != null)
    {
      if (!_lastCellEditedValue.equals(cellData))
	_bColumnDefinitionsModified = true;
    }

    return true;
  }


  /**
   * Runs before a cell edit: captures the current value for rollback and change detection, then
   * switches the shared text field on or off for this cell.
   */
  public void cellEditing(GridEvent event)
  {
    _lastCellEditedValue = (String) _grid.getDataSource().getData(event.getCell().column,
                                                                  event.getCell().row);
    setCellEditable(event.getCell().column, event.getCell().row);
  }


  /**
   * Column 2 is always editable. Column 3 is editable only when the type allows precision but does
   * not use it, column 4 only when it uses it, and column 5 only when the type allows scale. Every
   * other cell leaves the field read-only and disabled, matching where bottomPanel places the size
   * values.
   */
  private void setCellEditable(int column, int row)
  {
    OracleDataType type = (OracleDataType)
                   m_oracleTypes.get(_grid.getDataSource().getData(1,row));
    boolean editable = column == 2
      || (column == 3 && type.allowPrecision() && !type.usePrecision())
      || (column == 4 && type.allowPrecision() && type.usePrecision())
      || (column == 5 && type.allowScale());
    ((LWTextComponent) textField).setEditable(editable);
    ((LWTextComponent) textField).setEnabled(editable);
  }


  /**
   * Runs after each cell edit: validates and rolls back an invalid value.
   */
  public void cellEdited(GridEvent event)
  {
   LWTextField t =
    ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler()).getLWTextField();

    t.addActionListener(this);

    // On a failed check the cell gets back the snapshot taken in cellEditing, so an out-of-range
    // size is not kept in the grid.
    if (!validateCell(event.getCell()))
    {
      _grid.getDataSource().setData(event.getCell().column,
                                    event.getCell().row,
                                    _lastCellEditedValue);
    }
    // This method only switches the buttons on; apply, revert and hiding switch them off.
    if (_bColumnDefinitionsModified)
    {
        ((WorkbenchTreeNode)this).enableApplyButton(true);
        ((WorkbenchTreeNode)this).enableRevertButton(true);
    }
  }


  /**
   * Copies every grid row back into m_columns and sends the array to the model client. An empty or
   * null size cell becomes -9999; for example, a precision type with precision "12" and scale ""
   * stores 12 and -9999. On a parse or server failure it prints, alerts and sets the modified flag
   * again. A non-numeric cell stops the loop before the server call, with earlier rows already
   * changed in memory.
   */
  public void   updateColumnDefinitions()
  {
    int         numberCols = 0;
    String      stringValue = null;
    TwoDDataSource  data;


    numberCols = m_columns.length;

    data = _grid.getDataSource();

    try
    {
      for(int i = 0; i < numberCols; i++)
      {
        m_columns[i].oraName = (String) data.getData(0,i);
        m_columns[i].oraType = (String) data.getData(1,i);
        m_columns[i].oraDefault = (String) data.getData(2,i);

        OracleDataType type = (OracleDataType) m_oracleTypes.get(m_columns[i].oraType);

        stringValue = null;

        // Types that do not use precision take their size from the length column, including types
        // allowing no precision, whose length cell is blank or null.
        if (!type.usePrecision() )
        {
          stringValue = (String) data.getData(3,i);
        }
        else
        {
          stringValue = (String) data.getData(4,i);
        }

        if(stringValue == null || stringValue.length() == 0)
        {
          m_columns[i].oraPrecision = -9999;
        }
        else
        {
          m_columns[i].oraPrecision = Integer.parseInt(stringValue);
        }

        // Scale is read for every type; a type without scale has a blank cell, which becomes
        // -9999.
        stringValue = (String) data.getData(5,i);

        if(stringValue == null || stringValue.length() == 0)
        {
          m_columns[i].oraScale = -9999;
        }
        else
        {
          m_columns[i].oraScale = Integer.parseInt(stringValue);
        }

      }

      ((WorkbenchTreeNode)this).getIntegrationAccess().getOracleModelClient().
        setTableColumns(m_columns, ((WorkbenchSingleTreeNode)this).getId());
    }
    catch (NumberFormatException e)
    {
      System.out.println("OracleModelTable.updateColumnDefinitions(): "+e.toString());
      _bColumnDefinitionsModified = true;
      issueAlert(e.toString());
    }
    catch (MigrationException e)
    {
      System.out.println("OracleModelTable.updateColumnDefinitions(): "+e.toString());
      _bColumnDefinitionsModified = true;
      issueAlert(e.getMessage());
    }
  }



  /**
   * Reloads the columns from the server into a new array and rewrites grid columns 1 to 5 of each
   * row by the same placement rules as bottomPanel. Names and descriptions in columns 0 and 6 keep
   * their current grid values.
   */
  public void   restoreColumnDefinitions()
  {
    try
    {
      m_columns =  ((WorkbenchTreeNode)this).getIntegrationAccess().getOracleModelClient().
          getTableColumns(((WorkbenchSingleTreeNode)this).getId());

      int numberCols = m_columns.length;

      for(int i = 0; i < numberCols; i++)
      {
        OracleDataType type = (OracleDataType) m_oracleTypes.get(m_columns[i].oraType);

        _grid.getDataSource().setData(1,i,m_columns[i].oraType);
        _grid.getDataSource().setData(2,i,m_columns[i].oraDefault);

        if(type.allowPrecision())
        {
          if(type.usePrecision())
          {
            _grid.getDataSource().setData(3,i, "");
            _grid.getDataSource().setData(4,i, m_columns[i].oraPrecision == -9999
                ? "" : Integer.toString(m_columns[i].oraPrecision));
          }
          else
          {
            _grid.getDataSource().setData(3,i, Integer.toString(m_columns[i].oraPrecision));
            _grid.getDataSource().setData(4,i, "");
          }
        }
        else
        {
          _grid.getDataSource().setData(3,i, "");
          _grid.getDataSource().setData(4,i, "");
        }

        if(type.allowScale())
        {
          _grid.getDataSource().setData(5,i, m_columns[i].oraScale == -9999
                ? "" : Integer.toString(m_columns[i].oraScale));
        }
        else
        {
          _grid.getDataSource().setData(5,i, "");
        }

      }
    }
    catch (MigrationException e)
    {
      // Server errors are only printed; the grid and m_columns keep their previous contents.
      System.out.println("OracleModelTable.restoreColumnDefinitions(): "+e.toString());
    }
  }


  /**
   * True only when the table's migration status is 2, the same value that selects the table_c
   * icon.
   */
  public boolean enableMigrateTableDataMenuItem()
  {
    boolean result = false;

    if (((OracleModelSingleTreeNode)this).getService().getMigrationEntityStatus
        (((WorkbenchSingleTreeNode )this).getId(), getProjectId(), OracleModel.TABLE) == 2)
    {
      result = true;
    }

    return result;
  }



  /**
   * Kicks off a single table data migrate operation.
   *
   */
  public void  migrateTableData()
  {
    // Does nothing unless the status is 2; any MigrationException from the status check, the
    // generation client or the mover becomes an alert.
    try
    {
      if ( ((OracleModelSingleTreeNode)this).getService().getMigrationEntityStatus
             (((WorkbenchSingleTreeNode )this).getId(), getProjectId(),OracleModel.TABLE) == 2)
      {
        // Captured so the finally block reports completion to the same UI that received
        // commandStarting.
        m_appUI = MigrationApp.APP_UI;

        m_appUI.commandStarting(m_res.getString(ResConsts.SINGLE_TABLE),
                                m_res.getString(ResConsts.MIGRATING),
                                "images/migratewizard.gif");

        Generator gen =
          ((WorkbenchTreeNode)this).getIntegrationAccess().getGenerationClient();

        // startingMigration and migrationComplete bracket the single-table move; if the move
        // throws, migrationComplete still runs and an alert is shown.
        gen.startingMigration();

        try
        {
          ((WorkbenchTreeNode)this).getIntegrationAccess().getDataMoverClient().
            migrateSingleTableData(((WorkbenchSingleTreeNode )this).getId());
        }
        finally
        {
          gen.migrationComplete();

          m_appUI.finishedSingleTableDataMigrate( ((WorkbenchSingleTreeNode )this).
                                                   getId() );
        }
      }
    }
    catch (MigrationException e)
    {
        issueAlert(e.getMessage());
    }
  }




  /**
   * Loads the project's data mover script class and keeps it in _dmsi
   * if it implements DataMoverScriptInterface.
   *
   * @return true if the class implements DataMoverScriptInterface
   *
   */

  public boolean isGenerateDataMoveScript()
  {
    String className;

    try
    {
     className =
          ((WorkbenchTreeNode)this).getIntegrationAccess().getProjectClient().getDataMoveScriptClass();


      // The class name comes from the project client, and each call instantiates a fresh object.
      // _dmsi is replaced only when that object implements the interface; otherwise, or when one
      // of the three caught exceptions is printed and false returned, _dmsi keeps any earlier
      // value.
      LoadClass   load = new LoadClass(className);

      Object obj = load.instantiate();

     if (obj instanceof DataMoverScriptInterface)
     {

       _dmsi = (DataMoverScriptInterface) obj;
       return true;
     }
     else
      return false;
    }
    catch (MigrationNoServiceException e)
    {
      System.out.println("EXCEPTION: OracleModelTable.isGenerateDataMoveScript" +
          e.toString());
      return false;
    }
    catch (MigrationBadIdException e)
    {
      System.out.println("EXCEPTION: OracleModelTable.isGenerateDataMoveScript" +
          e.toString());
      return false;
    }
    catch (MigrationInitException e)
    {
      System.out.println("EXCEPTION: OracleModelTable.getDataMoverScriptClass: " +
        e.toString());
      return false;
    }
  }


  /**
   *  Builds a timestamped directory path for the SQL*Loader control scripts and data files
   *
   * @return         the directory path
   *
   */
  public String makeTimeStamp()
  {
 
    // The result is home, Omwb, the scripts folder, the project name and a time folder, joined by
    // the file separator. Without the home property the path starts at the separator, and a failed
    // project lookup leaves the project segment empty.
    String oraclehome, timestampsubdir, projectname;
    oraclehome = projectname = "";

    oraclehome = System.getProperty(ORACLE_HOME);


    if (oraclehome == null || oraclehome.length() == 0)
      oraclehome = "";

    try
    {
       projectname =  MigrationApp.APP.getProjectClient().getProjectInfo().name;
    }
    catch(Exception e)
    {
      System.out.println("OracleModelTable.makeTimeStamp(): " + e.getMessage());
    }


    // Build path to plugindir
    m_timeStamp = oraclehome ;

    m_timeStamp += File.separator + OMWB_PLUGIN_SUBDIR; 
    m_timeStamp += File.separator + SL_SCRIPTS_SUBDIR;
    m_timeStamp += File.separator + projectname; 


    // Build path to timestampdir    
    Calendar rightNow = Calendar.getInstance();

    // Calendar.MONTH counts from zero, hence the +1, and day and month are not padded. Hour,
    // minute and second are padded to two digits, so 9:07:03 gives the suffix "09-07-03". Seconds
    // are the finest unit, so two calls within the same second produce the same directory.
    timestampsubdir = Integer.toString(rightNow.get(Calendar.DATE)) + "-" + 
                  Integer.toString(rightNow.get(Calendar.MONTH)+ 1) + "-" + 
                  Integer.toString(rightNow.get(Calendar.YEAR)) + "_";

    String hour = Integer.toString(rightNow.get(Calendar.HOUR_OF_DAY));
    if (hour.length() == 1)
         hour = "0" + hour;

    String min = Integer.toString(rightNow.get(Calendar.MINUTE));
    if (min.length() == 1)
         min = "0" + min;


    String sec = Integer.toString (rightNow.get(Calendar.SECOND));
    if (sec.length() == 1)
         sec = "0" + sec;


    timestampsubdir +=hour;
    timestampsubdir +="-";
    timestampsubdir +=min;
    timestampsubdir +="-";
    timestampsubdir +=sec;

 
    // The path is also stored in the static m_timeStamp, replacing the directory that
    // appendDataMoveScript on any table uses.
    m_timeStamp += File.separator +   timestampsubdir;

    
    return m_timeStamp;
  }



  /**
   * Generates a data move script for current table.
   */
  public void    generateDataMoveScript()
  {
    ObjectInfo info = null;
 
    // Nothing happens when the script class cannot be loaded or does not implement the interface.
    if (isGenerateDataMoveScript())
     {
      try
      {
        info =    ((WorkbenchTreeNode)this).getIntegrationAccess().getOracleModelClient().
           getObjectInformation(((WorkbenchSingleTreeNode)this).getId());
      
        // make a unique timestamp dir to generate ctl files in
        m_timeStamp = makeTimeStamp();
        File f = new File(m_timeStamp);
       
        // Any missing parent directories are created along with the time folder.
        if(!f.isDirectory())
        {
          f.mkdirs();
        }


         int id = ((WorkbenchSingleTreeNode)this).getId();


         // Passes false where appendDataMoveScript passes true, along with the new directory.
         _dmsi.insertDataMoveScript(id,
            ((WorkbenchTreeNode)this).getIntegrationAccess(),
            info, false, m_timeStamp);


        // The alert shows the completion text followed directly by the directory path.
        String completiontext = m_res.getString(ResConsts.SQLLOADER_SCRIPTS_GENERATED);
        String alerttext = completiontext + m_timeStamp;  

        issueAlert(alerttext);

      }
      catch (MigrationNoServiceException e)
      {
        issueAlert(e.reason);
      }
      catch (MigrationSQLException e)
      {
        issueAlert(e.reason);
      }
    }

  }
                           
         
    /**                         
     * Appends data move script for current table to script file already 
     * open.     
     * 
     * @param         closeFile - if true, close file.
     */
   
  public void    appendDataMoveScript(boolean closeFile)
  {
    ObjectInfo info = null;
  
    // Uses the static m_timeStamp, so generateDataMoveScript on this or another table must have
    // set it; errors here are only printed, not alerted.
    if (isGenerateDataMoveScript())
    {
      try
      {
        info =    ((WorkbenchTreeNode)this).getIntegrationAccess().getOracleModelClient().
        getObjectInformation(((WorkbenchSingleTreeNode)this).getId());
            
        int id = ((WorkbenchSingleTreeNode)this).getId();
      
        _dmsi.insertDataMoveScript(id,
        ((WorkbenchTreeNode)this).getIntegrationAccess(),
        info, true, m_timeStamp);  
              
        // closeFile performs the same close step on its own.
        if (closeFile)
          _dmsi.closeScriptFile();
      }
      catch (MigrationNoServiceException e)
      {
        System.out.println("OracleModelTable.appendDataMoveScript "+e.toString());
      }
      catch (MigrationSQLException e)
      {
        System.out.println("OracleModelTable.appendDataMoveScript "+e.toString());
      }
    }
  }


  /**
   *
   *  Class for handling tooltips that are unique to each cell.
   */


  static class MyGridToolTipClient extends GridToolTipClient
  {

    final OracleModelTable outerTable;
    private Hashtable _oracleTypes;

    public MyGridToolTipClient(OracleModelTable tabColParent,
                               Hashtable oracleTypes)
    {
      outerTable = tabColParent;
      _oracleTypes = oracleTypes;
    }

    // Tooltips are shown for every cell
    protected boolean shouldDisplay(Grid grid, int col, int row)
    {
      return true;
    }

    /**
     * Looks up the row's type from column 1 and asks it for the range text of the hovered size
     * cell, passing a label in the scale, precision or length slot; every other column gets null.
     */
    protected Object getCellToolTipValue(Grid grid, int column, int row)
    {
      String retval = null;

      String oraType = (String) grid.getDataSource().getData(1,row);
      OracleDataType type = (OracleDataType) _oracleTypes.get(oraType);

      switch (column)
      {
        case 3: //oraLength
          retval = type.validRangeString(null,null,"length");
          break;
        case 4: //oraPrecision
          retval = type.validRangeString(null,"precision",null);
          break;
        case 5: //oraScale
          retval = type.validRangeString("scale",null,null);
          break;
        default:
      }

      return retval;
    }
  }





/**
 * Closes the script file of the generator last loaded by isGenerateDataMoveScript, so a successful
 * load must come first.
 */
public  void closeFile()
{
  _dmsi.closeScriptFile();
}


}
