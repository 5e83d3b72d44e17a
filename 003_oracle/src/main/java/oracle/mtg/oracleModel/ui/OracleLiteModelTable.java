/*
 * Shows one table's columns in an editable grid and keeps them in step with the Oracle model
 * server, and also runs that table's data migration and data-move script generation. bottomPanel
 * loads the columns once into m_columns and builds the grid, which has five columns: name, type,
 * length, precision and scale. The type choice (itemStateChanged) and the cell edit callbacks
 * (cellEditing, cellEdited, validateCell) change the grid and set _bColumnDefinitionsModified.
 * apply copies the grid back to the server, and revert reloads the grid from it. bottomPanel must
 * run before any method that uses _grid or m_columns, and addPages must run before apply and
 * revert. The script methods share the static m_timeStamp directory and the _dmsi object that
 * isGenerateDataMoveScript loads.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationServer.Generator;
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
import oracle.mtg.oracleModel.server.NCHAR;
import oracle.mtg.oracleModel.server.NCLOB;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.NVARCHAR2;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.VARCHAR2;
import oracle.mtg.plugin.server.DataMoverScriptInterface;
import oracle.mtg.plugin.ui.MigrateTableDataNode;

/**
 * The node listens to itself: the type choice reports selections through itemStateChanged, and the
 * grid reports edits through cellEditing and cellEdited. The grid focus callbacks are empty.
 */
public class OracleLiteModelTable extends OracleModelSingleTreeNode 
    implements ItemListener, GridFocusListener,  
               MigrateTableDataNode, MTGAccessibility, GridEditListener,
               oracle.mtg.migrationUI.ResConsts
{
  /**
   * Used only for the product-name prefix on the alert that bottomPanel raises when loading fails.
   * Every other string comes from the inherited m_res and m_puiRes bundles.
   */
  private static ResourceBundle res = 
              ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes"); 

  /**
   * Created in addPages. apply and revert call it without a null check, so addPages must have run
   * first.
   */
  private OracleLiteModelTablePrefs m_creationOptions;

  /**
   * Loaded lazily by bottomPanel and holds one entry per grid row in the same order.
   * updateColumnDefinitions writes the grid into these objects, and restoreColumnDefinitions
   * replaces the array with a fresh server copy.
   */
  private Column[] m_columns;
  private SpreadTableData m_tableData;
  private SpreadTableHeaders m_headerData;
  private MigrationUI m_appUI;
  /**
   * Keys are the type names exactly as they appear in Column.oraType and in grid column 1,
   * including "LONG RAW" with a space. Every lookup uses the result without a null check, so each
   * column type must be one of these keys.
   */
  private Hashtable m_oracleTypes;
  private Grid _grid;
  private ValidateTypeChoice _typeChoice;
  private MyGridToolTipClient _tooltipClient;
  private TextFieldInputHandler _textInputHandler;
  private LWTextField _textField;
  /**
   * Both accessibility strings are static, so each constructor call overwrites them for every
   * instance.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  private Cell _lastCellEdited;
  /**
   * Holds the cell text captured in cellEditing before the edit. validateCell compares against it
   * to detect a change, and cellEdited writes it back when the new value fails validation.
   */
  private String _lastCellEditedValue;
  private File _pluginDir = null;
  private File _timeStampDir = null;
  /**
   * Static, so it is shared by every table node. appendDataMoveScript on any table writes into the
   * directory that the last generateDataMoveScript or makeTimeStamp call produced.
   */
  private static String m_timeStamp = null;
  /**
   * Set as a side effect of isGenerateDataMoveScript. Each successful call replaces it with a
   * newly loaded instance, and closeFile closes whichever instance was set last.
   */
  private DataMoverScriptInterface _dmsi;
 
  /**
   * Set by a type change, by a validated edit whose text differs from the previous value, and by a
   * failed save. Cleared by apply and revert.
   */
  private boolean _bColumnDefinitionsModified = false;

  public OracleLiteModelTable (String name, int id, String text, String description)
  {

    super( name, id, text, description);

    m_oracleTypes = new Hashtable();
    m_oracleTypes.put("BLOB",new BLOB());
    m_oracleTypes.put("CHAR",new CHAR());
    m_oracleTypes.put("CLOB",new CLOB());
    m_oracleTypes.put("DATE",new DATE());
    m_oracleTypes.put("FLOAT",new FLOAT());
    m_oracleTypes.put("LONG",new LONG());
    m_oracleTypes.put("LONG RAW",new LONG_RAW());
    m_oracleTypes.put("NCHAR",new NCHAR());
    m_oracleTypes.put("NCLOB",new NCLOB());
    m_oracleTypes.put("NUMBER",new NUMBER());
    m_oracleTypes.put("NVARCHAR2",new NVARCHAR2());
    m_oracleTypes.put("RAW",new RAW());
    m_oracleTypes.put("VARCHAR2",new VARCHAR2());

    // The text comes from inherited resources, and it is stored in the static fields shared by
    // every node.
    m_accessibleName  = m_res.getString(ResConsts.ACCESSIBILITY_TABLE_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_TABLE_DESCRIPTION);
   } 


  public String getNumberColumns()
  {
    // Dereferences m_columns, so it needs bottomPanel to have loaded the columns first.
    return new Integer(m_columns.length).toString();
  }


  public String getIconFile()
  {

    // Status 2 also gates data migration in enableMigrateTableDataMenuItem and migrateTableData.
    int status = getService().getMigrationEntityStatus(
                     getId(), getProjectId(), OracleModel.TABLE);

    // Status 2 picks table_c.gif, status 3 picks table_nc.gif, and any other value picks the plain
    // icon.
    if (status == 2)
      return "images/table_c.gif"; 
    else if (status == 3)
      return "images/table_nc.gif";
    else
      return "images/table.gif";
  }

  public String getImageFile()
  {
    return "images/table_B.gif";
  }

  public void addPages(TabPanel parent)
  {
    super.addPages(parent);

    // This options panel is what apply and revert delegate to after handling the column
    // definitions.
    m_creationOptions = new OracleLiteModelTablePrefs
      (this, true, getId(), getIntegrationAccess());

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
    return true;
  }

  protected String bottomPanelLabel() 
  {
    return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
  }

  /**
   * The server is queried only on the first call. Later calls build a new SpreadTable and grid
   * over the cached m_tableData and m_headerData, and they replace _grid and the input handlers
   * that the edit callbacks use.
   */
  protected EwtComponent bottomPanel() 
  {
    if (m_columns == null)
      {
        try {
          m_columns = getIntegrationAccess().
            getOracleModelClient().getTableColumns(getId());
                

          // The array is indexed [gridColumn][row], so a table with 3 columns gives a 5-by-3
          // array.
          String[][] cells = new String[5][m_columns.length];

          for (int ii = 0; ii < m_columns.length; ii++) 
            {
              OracleDataType type = (OracleDataType)m_oracleTypes.get(m_columns[ii].oraType);
 

              cells[0][ii] = m_columns[ii].oraName;
              cells[1][ii] = m_columns[ii].oraType;

              // Length and precision both come from oraPrecision. A type that uses precision puts
              // the value in column 3 and leaves column 2 blank; otherwise it goes in column 2.
              // For example, oraPrecision 10 on a type that uses precision gives Length "" and
              // Precision "10". When the type allows no precision, both cells are left null, and
              // validateCell's change check accepts null values.
              if (type.allowPrecision())
                {
                  // see if the precision is really length (ie CHAR types)
                  if (type.usePrecision())
                    {
                      cells[2][ii] = new String("");
                      cells[3][ii] = new Integer(m_columns[ii].oraPrecision).toString();
                    }
                  else
                    {
                      cells[2][ii] = new Integer(m_columns[ii].oraPrecision).toString();
                      cells[3][ii] = new String("");
                    }
                }

              if (type.allowScale())
                cells[4][ii] = new Integer(m_columns[ii].oraScale).toString();
              else
                cells[4][ii] = new String("");

            }
          // The loop assigns scale for every row but assigns length and precision only when the
          // type allows precision.
          m_tableData = new SpreadTableData(cells);

          String[] headerStrings = new String[5];
          headerStrings[0] = m_res.getString(ResConsts.ORACLE_NAME); 
          headerStrings[1] = m_res.getString(ResConsts.ORACLE_TYPE); 
          headerStrings[2] = m_res.getString(ResConsts.ORACLE_LENGTH); 
          headerStrings[3] = m_res.getString(ResConsts.ORACLE_PRECISION); 
          headerStrings[4] = m_res.getString(ResConsts.ORACLE_SCALE); 

          m_headerData = new SpreadTableHeaders(headerStrings);

        } catch (MigrationException re) {
          // When getTableColumns throws, m_columns stays null, so the next call tries the load
          // again. Returning null means the caller gets no bottom panel.
          String message = res.getString(
               oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME)+" "+re.reason;
          issueAlert(message);
          return null;
        }
      }

    SpreadTable st = new SpreadTable(m_tableData, m_headerData, null );

    // set some meaningful column width for sql table columns
    st.setColumnWidth(0, 100);
    st.setColumnWidth(1, 100);
    st.setColumnWidth(2, 50);
    st.setColumnWidth(3, 60);
    st.setColumnWidth(4, 50);

    _grid = st.getGrid();

    // The outer argument is passed as null and neither inner constructor reads it.
    _tooltipClient = new MyGridToolTipClient(null, m_oracleTypes);
    ((LWComponent)_grid).setToolTipValue(_tooltipClient);

    _typeChoice = new ValidateTypeChoice(null, m_oracleTypes);
    // Grid column 1 is edited through a choice that lists the keys of m_oracleTypes.
    _grid.setColumnCellInputHandler(1, _typeChoice);

    // set  our ItemListener onto the LWChoice associated with the _typeChoice repository
    LWChoice choice =
      (LWChoice)(((ChoiceInputHandler) _typeChoice).getEditControl(_grid, 0, 1));
    // Attaching this node to the choice's control is what routes each type selection to
    // itemStateChanged.
    choice.addItemListener(this);


    _textInputHandler  = 
      (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();


   // get a handle to the textfield that is created when a cell is being edited
    _textField = _textInputHandler.getLWTextField();
     ((LWTextComponent)_textField).setEditable(false);
     ((LWTextComponent)_textField).setEnabled(false);

   // set the input handler as an ineditable text field for locations
   // that aren't handled else where
   _grid.setColumnCellInputHandler(2, _textInputHandler);
   _grid.setColumnCellInputHandler(3, _textInputHandler);
   _grid.setColumnCellInputHandler(4, _textInputHandler);

   // Focus events do nothing. The edit listener drives cellEditing and cellEdited, which capture,
   // unlock, validate and possibly roll back each edit.
   _grid.addFocusListener(this);
   _grid.addEditListener(this);
   return new TableScrollBox(st, 0,0);
  }


  public Container userInterfaceBeingShown() 
  {
    m_ui =  super.userInterfaceBeingShown();

    return m_ui;
  }


  public boolean userInterfaceBeingHidden()
  {
    return true;
  }
  
  
  public void apply()
  {
    // Column definitions are saved before the creation options. The flag stays set when the save
    // only logged an error.
    if (_bColumnDefinitionsModified)
      {
        // The flag is cleared before the save because the save's catch blocks set it again, so a
        // later apply retries.
        _bColumnDefinitionsModified = false;
        updateColumnDefinitions();
      }

    // The creation options are applied even if the column save failed.
    m_creationOptions.apply();

  }

  public void revert()
  {
    if (_bColumnDefinitionsModified)
      {
        // This reloads from the server and rewrites the grid. The flag is cleared even when the
        // reload only printed an error.
        restoreColumnDefinitions();
        _bColumnDefinitionsModified = false;
      }
    m_creationOptions.revert();
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Only the selection half of the event is handled, so a deselect does not reset the row twice.
    if (e.getStateChange() == ItemEvent.SELECTED) 
      {
        // The row comes from the grid's focus cell, which is assumed to be the row whose type was
        // just chosen.
        Cell currentCell = _grid.getFocusCell(); 
        
	String newType = (String)e.getItem();
        OracleDataType dataType = (OracleDataType)m_oracleTypes.get(newType);
        // This uses the same length-or-precision split as bottomPanel, but with the new type's
        // defaults. For example, a type that uses precision with a default precision of 10 and no
        // scale gives Length "", Precision "10" and Scale "".
        if (dataType.allowPrecision())
	  {
              if (dataType.usePrecision())
	     {
               _grid.getDataSource().setData(2, currentCell.row, "");
               _grid.getDataSource().setData(3, currentCell.row, 
                 Integer.toString( dataType.getDefaultPrecision()));
             }
             else
               {
                 _grid.getDataSource().setData(2, currentCell.row, 
                   Integer.toString( dataType.getDefaultPrecision()));
                 _grid.getDataSource().setData(3, currentCell.row, "");
               }
          }
        else
          {
            _grid.getDataSource().setData(2, currentCell.row, "");
            _grid.getDataSource().setData(3, currentCell.row, "");
          }

        if (dataType.allowScale())
          _grid.getDataSource().setData(4, currentCell.row, 
            Integer.toString( dataType.getDefaultScale()));
        else
          _grid.getDataSource().setData(4, currentCell.row, "");


        // A type change always counts as a modification, even when the same type is chosen again.
        _bColumnDefinitionsModified = true; 
        enableApplyButton(true);
        enableRevertButton(true);
      }
  }

  public void focusCellChanged(GridEvent e){}

  public void focusCellChanging(GridEvent e) { }

  /**
   * Returns false after raising an alert when the new text in a length, precision or scale cell is
   * out of range for the row's type. Name and type cells get no range check. A null cell passes.
   */
  private boolean validateCell(Cell cell)
   {
    if (cell == null)
      return true;

    String data = (String) _grid.getDataSource().getData(cell.column, cell.row);

    OracleDataType dataType = 
        (OracleDataType)m_oracleTypes.get(_grid.getDataSource().getData(1, cell.row));

    if (cell.column == 2)
      {
         // Length and precision are both checked through the second argument of valid; scale uses
         // the first. validRangeString takes scale, precision and length in that order.
         if (!dataType.valid(null, data))
            {
              new RunAlertTask(MigrationApp.APP_FRAME,
                "Invalid Length", dataType.validRangeString(null, null, data));
              return false;
            }
       }
     else if (cell.column == 3)
       {
         if (!dataType.valid(null, data))
            {
              new RunAlertTask(MigrationApp.APP_FRAME,
                 "Invalid Precision", dataType.validRangeString(null, data, null));
              return false;
            }
      }
    else if (cell.column == 4)
      {
        if (!dataType.valid(data, null))
          {
            new RunAlertTask(MigrationApp.APP_FRAME,
              "Invalid Scale", dataType.validRangeString(data, null, null));
            return false;
          }
      }
    // The comparison is null-aware, so editing a value back to the same text leaves the flag
    // alone. Invalid edits return before this point and never set it.
    if (_lastCellEditedValue == null ? data != null : !_lastCellEditedValue.equals(data))
      _bColumnDefinitionsModified = true; 

    return true;
  }

  /**
   * Runs before an edit. It records the current text so the edit can be undone, then makes the
   * text field editable only where the row's type permits. Length is editable for types that allow
   * precision but don't use it, precision for types that use it, and scale for types that allow
   * scale. Any other column is locked.
   */
  public void cellEditing(GridEvent ge)
   {
     _lastCellEditedValue =
          (String)_grid.getDataSource().getData(ge.getCell().column, ge.getCell().row);

     String type = (String) _grid.getDataSource().getData(1, ge.getRow());
     OracleDataType dataType = (OracleDataType)m_oracleTypes.get(type);
     LWTextField textField = ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler()).getLWTextField(); 

     if (ge.getColumn() == 2 && dataType.allowPrecision() && !dataType.usePrecision())
       {
         ((LWTextComponent)textField).setEditable(true);
         ((LWTextComponent)textField).setEnabled(true);
       }
     else if (ge.getColumn() == 3  && dataType.allowPrecision() && dataType.usePrecision())
      {
        ((LWTextComponent)textField).setEditable(true);
        ((LWTextComponent)textField).setEnabled(true);
      }
     else if (ge.getColumn() == 4  && dataType.allowScale() )
       {
          ((LWTextComponent)textField).setEditable(true);
          ((LWTextComponent)textField).setEnabled(true);
       }
    else
       {
         ((LWTextComponent)textField).setEditable(false);
         ((LWTextComponent)textField).setEnabled(false);
       }

      // Apply and Revert are enabled as soon as editing starts, before any value has changed.
      enableApplyButton(true);
      enableRevertButton(true);

   }

  /**
   * Runs after an edit. validateCell reads the new value from the data source, so the rollback has
   * to come after it. On failure, the text captured in cellEditing is written back.
   */
  public void cellEdited(GridEvent ge)
  {
    String type = (String) _grid.getDataSource().getData(1, ge.getRow());
    OracleDataType dataType = (OracleDataType)m_oracleTypes.get(type);


    LWTextField textField = ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler()).getLWTextField(); 
    textField.addActionListener(this);

    // restore the previous value when the edited one is out of range
    if (!validateCell(ge.getCell())) 
        _grid.getDataSource().setData(ge.getCell().column,
                     ge.getCell().row, _lastCellEditedValue);

    enableApplyButton(true);
    enableRevertButton(true);
  }  

  /**
   * Supplies the type column's choice items from the keys of the given map.
   */
  class ValidateTypeChoice extends ChoiceInputHandler
    {
      String[] items;

      public ValidateTypeChoice(final OracleLiteModelTable outer, Hashtable table)
      {
        super();
        items = null;
        // The array is sized to the map, and the loop advances i once per key, so every slot is
        // filled. The items follow Hashtable enumeration order, which has no defined sorting.
        items = new String[table.size()];

        int i = 0;
        for (Enumeration e = table.keys();e.hasMoreElements();i++)
          {
            items[i] = (String)e.nextElement();
          }
        setItems(items);
      }

      /**
       * These three handlers only pass the event on to ChoiceInputHandler.
       */
      public void focusGained(AWTEvent ae, Grid grid, int i, int j)
      {
        super.focusGained(ae, grid, i, j);
      }

      public void mousePressed(MouseEvent e, Grid grid, int i, int j)
      {
        super.mousePressed(e, grid, i, j);
      }

      public void keyPressed( KeyEvent e, Grid grid, int i, int j )
      {
        super.keyPressed(e, grid, i, j);
      }
   }

  /**
   * Gives each length, precision or scale cell a tooltip describing the valid range for that row's
   * type.
   */
  class MyGridToolTipClient extends GridToolTipClient  
   {
      private Hashtable _oracleTypes;

      public MyGridToolTipClient(final OracleLiteModelTable outer, Hashtable table)
      {
        super();
        _oracleTypes = table;
      }

      /**
       * Every cell is offered a tooltip. Cells outside columns 2 to 4 get a null value from
       * getCellToolTipValue.
       */
      protected boolean shouldDisplay(Grid grid, int row, int column) 
      {
        return true;
      }

      protected Object getCellToolTipValue(Grid grid, int column, int row)
        {
           Object retObj = null;

             // get the type so we know what values are valid for length/precision/scale
           String type = (String)grid.getDataSource().getData(1, row);
           OracleDataType dataType = (OracleDataType)_oracleTypes.get(type);
          switch (column)
            {
             case 2: //length
               // The words "length", "precision" and "scale" are passed in the argument slot where
               // validateCell passes the cell text, so the range message is built around the word
               // instead of a value.
               retObj = dataType.validRangeString(null, null, "length");
               break;
             case 3: //precision
               retObj = dataType.validRangeString(null, "precision", null);
               break;
             case 4: //scale
               retObj = dataType.validRangeString("scale", null, null);
               break;
             default:
               break;
            }  
            return retObj;
       }
    }
 
    /**
     * Copies the grid back into m_columns row by row and sends them to the server in one call. A
     * NumberFormatException or MigrationException is shown and keeps the modified flag set, and any
     * rows already copied stay changed in m_columns.
     */
    public void updateColumnDefinitions()
    {
      // The row count comes from m_columns, so the grid must have exactly one row per loaded
      // column.
      int numCols = m_columns.length;

      String oraName;
      String oraPrecision;
      String oraScale;

      OracleDataType dataType;

       TwoDDataSource data = _grid.getDataSource();

      try {

       for (int ii = 0; ii < numCols; ii++) 
         {

           m_columns[ii].oraName = (String)data.getData(0, ii);
           m_columns[ii].oraType = (String)data.getData(1, ii);

           dataType =  (OracleDataType)m_oracleTypes.get(m_columns[ii].oraType);
 
           oraName = null;
           // length and precision are both stored as the column's precision
           if (!dataType.usePrecision())
              oraPrecision = (String)data.getData(2, ii);
            else
               oraPrecision = (String)data.getData(3, ii);

            // A blank or null cell is stored as 0. Text such as "12" parses to 12, while "1x"
            // throws NumberFormatException and stops the loop partway.
            if (oraPrecision != null && oraPrecision.length() != 0)
              m_columns[ii].oraPrecision =  Integer.parseInt(oraPrecision);
            else
              m_columns[ii].oraPrecision =  0;
           
            oraScale = (String)data.getData(4, ii);
            if (oraScale != null && oraScale.length() != 0)
              m_columns[ii].oraScale =  Integer.parseInt(oraScale);
            else
              m_columns[ii].oraScale =  0;
         }
         // All rows go to the server in one call, and only after every row has parsed.
         getIntegrationAccess().getOracleModelClient().setTableColumns(m_columns, getId());

       } catch (NumberFormatException ne) {
         _bColumnDefinitionsModified = true;
         System.out.println("OracleLiteModelTable.updateColumnDefinitions(): "+ne.toString());
         issueAlert(ne.toString());
       } catch (MigrationException re) {
         _bColumnDefinitionsModified = true;
         System.out.println("OracleLiteModelTable.updateColumnDefinitions(): "+re.toString());
         issueAlert(re.getMessage());
      }


  }

public void restoreColumnDefinitions()
  {
    OracleDataType dataType;
    try {      
      // The server copy replaces m_columns before the grid is rewritten, so the grid and the array
      // agree again.
      m_columns = getIntegrationAccess().getOracleModelClient().getTableColumns(getId());

      int numCols = m_columns.length;

      for (int ii = 0; ii < numCols; ii++) 
        {

          dataType = (OracleDataType)m_oracleTypes.get(m_columns[ii].oraType);

          _grid.getDataSource().setData(1, ii, m_columns[ii].oraType);
          // This applies the same length-or-precision placement as bottomPanel, but writes empty
          // strings where bottomPanel leaves nulls.
          if (dataType.allowPrecision())
             {
               // see if the precision is really length (ie CHAR types)
               if (dataType.usePrecision())
                 {
                   _grid.getDataSource().setData(2, ii, "");
                   _grid.getDataSource().setData(3, ii,  Integer.toString(m_columns[ii].oraPrecision));
                }
              else
                {
                  _grid.getDataSource().setData(2, ii, Integer.toString(m_columns[ii].oraPrecision));
                  _grid.getDataSource().setData(3, ii, "");
                }
              }
          else
             {
               _grid.getDataSource().setData(2, ii, "");
               _grid.getDataSource().setData(3, ii, "");
              }

           if (dataType.allowScale())
              _grid.getDataSource().setData(4, ii,  Integer.toString(m_columns[ii].oraScale));
           else
              _grid.getDataSource().setData(4, ii, "");
      }
    } catch (MigrationException re) {
       // On failure the error is only printed, and the grid keeps its edited values.
       System.out.println("OracleLiteModelTable.restoreColumnDefinitions(): "+re.toString());
    }
  
  }


  public boolean enableMigrateTableDataMenuItem()
  {
    // Enabled only for the same status 2 that selects the table_c.gif icon.
    int status = getService().getMigrationEntityStatus(getId(), 
                                                       getProjectId(),
                                                       OracleModel.TABLE);

    if (status == 2)
      return true;
    else
      return false;
  }

  public void migrateTableData()
  {
    try
      {
        // If the object status is not completed, dont migrate.
        int status = getService().getMigrationEntityStatus(
                                                      getId(), 
                                                      getProjectId(),
                                                      OracleModel.TABLE);
    
        // Other statuses return quietly, before commandStarting, so the UI shows no command for
        // them.
        if (status != 2)
          return;
    
        // The application UI is read from the static MigrationApp.APP_UI on every call.
        m_appUI = MigrationApp.APP_UI;
       
        m_appUI.commandStarting(m_res.getString(ResConsts.SINGLE_TABLE), m_res.getString(ResConsts.MIGRATING), "images/migratewizard.gif");
        Generator dataMover = getIntegrationAccess().getGenerationClient();
        // startingMigration() and migrationComplete() bracket the single-table move. If the move
        // throws, migrationComplete() and the finish notice still run and an alert is shown.
        dataMover.startingMigration();
        try
          {
            getIntegrationAccess().getDataMoverClient().migrateSingleTableData(getId()); 
          }
        finally
          {
            dataMover.migrationComplete(); 
            m_appUI.finishedSingleTableDataMigrate(getId());
          }
      } catch (MigrationException re) {
         issueAlert(re.getMessage());
     }
  }

  /**
   * Loads and instantiates the class named by the project's data-move script setting. It returns
   * true and stores the object in _dmsi only when the object implements DataMoverScriptInterface.
   * The three caught failures print the error and return false.
   */
  public boolean isGenerateDataMoveScript()
  {
    try{

        String className = getIntegrationAccess().getProjectClient().getDataMoveScriptClass();
        // Each call creates a new instance, so generate, append and close may each work on a
        // different object.
        LoadClass loadclass = new LoadClass(className);

        Object obj =  loadclass.instantiate();
        if (obj instanceof DataMoverScriptInterface)
          {
            _dmsi = (DataMoverScriptInterface)obj;
            return true;
          }
         else 
           return false;

       }
       catch(MigrationNoServiceException e)
       {
         System.out.println("EXCEPTION: OracleLiteModelTable.isGenerateDataMoveScript"+e.toString());
         return false;
       }
       catch(MigrationBadIdException e)
       {
         System.out.println("EXCEPTION: OracleLiteModelTable.isGenerateDataMoveScript"+e.toString());
         return false;
       }
       catch(MigrationInitException m)
       {
         System.out.println("EXCEPTION: OracleLiteModelTable.getDataMoverScriptClass: "+m.toString());
         return false;
       }
  }

  /**
   * Builds the directory path
   * ORACLE_HOME/Omwb/sqlloader_scripts/<project>/<day-month-year_hh-mm-ss> and stores it in the
   * static m_timeStamp. Day and month are not padded, while hour, minute and second are padded to
   * two digits, so hour 9 becomes "09".
   */
  public String makeTimeStamp()
   {
        // This is a Java system property, not an environment variable. When it is missing or
        // empty, the path starts with the separator.
        String oracleHome = System.getProperty("ORACLE_HOME");
        if (oracleHome == null || oracleHome.length() == 0) 
          {
            oracleHome = "";
          }
 
       // get current project name
         String proName = "";
         try {
           // If the project lookup throws, the name stays empty and the path gets an empty segment
           // at that point.
           proName = MigrationApp.APP.getProjectClient().getProjectInfo().name;
         } catch (Exception e) {
           System.out.println("OracleLiteModelTable.makeTimeStamp(): "+e.getMessage());
         }

         m_timeStamp = oracleHome;
         m_timeStamp += File.separator;
         m_timeStamp += "Omwb";
         m_timeStamp += File.separator;
         m_timeStamp += "sqlloader_scripts";
         m_timeStamp += File.separator;
         m_timeStamp += proName;

         // format the date string and time string
         Calendar calendar = Calendar.getInstance();
         String year  = Integer.toString(calendar.get(Calendar.YEAR));
         // Calendar.MONTH counts from 0, so 1 is added to get the usual month number.
         String month = Integer.toString(calendar.get(Calendar.MONTH) + 1);
         String day   = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
         String calstr =   day +"-" + month+"-" +year+"_";
         String hour = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
         if (hour.length() == 1)
           hour = "0"+hour;
         String minute = Integer.toString(calendar.get(Calendar.MINUTE));
         if (minute.length() == 1)
           minute = "0"+minute;
         String second = Integer.toString(calendar.get(Calendar.SECOND));
         if (second.length() == 1)
           second = "0"+second;
         calstr +=  hour +"-" + minute +"-" + second;

         m_timeStamp += File.separator;
         m_timeStamp += calstr;
         return m_timeStamp;
  }


  public void generateDataMoveScript()
   { 
      if (isGenerateDataMoveScript())
        {
       try  {
          ObjectInfo oInfo = 
            getIntegrationAccess().getOracleModelClient().getObjectInformation(getId());
          // A new directory name is made on every generate call and shared through the static
          // field with later appendDataMoveScript calls.
          m_timeStamp = makeTimeStamp();
      
          File timestamp_dir = new File(m_timeStamp);
          // Missing parent directories are created as well. The result of mkdirs is not checked.
          if (!timestamp_dir.isDirectory())
           timestamp_dir.mkdirs();

         // false is passed here, where appendDataMoveScript passes true, for the same directory.
         _dmsi.insertDataMoveScript(getId(), getIntegrationAccess(), oInfo, false, m_timeStamp);
         // The alert shows the resource message followed by the directory path.
         issueAlert(m_res.getString(ResConsts.SQLLOADER_SCRIPTS_GENERATED)+m_timeStamp);
       }
       catch(MigrationNoServiceException e)
       {
          issueAlert(e.reason);
       }
       catch(MigrationSQLException s)
       {
          issueAlert(s.reason);
       }
     }

 }
   
  public void appendDataMoveScript(boolean bLastCall)
    {
      // Writes into the directory from the most recent makeTimeStamp call, so a generate call must
      // come first. Errors are only printed.
      if (isGenerateDataMoveScript())
        {
      try  {
         ObjectInfo oInfo =
            getIntegrationAccess().getOracleModelClient().getObjectInformation(getId());
         _dmsi.insertDataMoveScript(getId(), getIntegrationAccess(), oInfo, true, m_timeStamp);
         // Only the last call in a series closes the script file, and it closes it on the _dmsi
         // instance loaded by this call.
         if (bLastCall)
           _dmsi.closeScriptFile();        
      }catch(MigrationNoServiceException e)
      {
        System.out.println("OracleLiteModelTable.appendDataMoveScript "+e.toString());
      }
      catch (MigrationSQLException s)
      {
        System.out.println("OracleLiteModelTable.appendDataMoveScript "+s.toString());
      }
    }
  }

  public void closeFile()
    {
      // Needs _dmsi to have been set by an earlier successful isGenerateDataMoveScript call.
      _dmsi.closeScriptFile();
   }
}
