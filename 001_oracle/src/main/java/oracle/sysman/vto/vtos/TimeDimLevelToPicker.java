/*
 * Presents time dimension levels as rows of a three-column table (level name, source column name,
 * data type) so a shuttle control can use it as its destination list. Levels arrive as
 * Transferables carrying the SMUILevel flavor. addSelectedItems unpacks them and appends one row
 * per level, each with a new VARCHAR2 lookup-table column named from the level name and the
 * dimension attribute name. It then selects those rows and scrolls to the last. The outer picker
 * hands its list work to LevelGrid, whose LevelAttrDataSource stores SMUILevel and SMUIColumn
 * objects and renders them as strings. Enter or a double-click on a level cell raises an action
 * event that the picker re-fires to its own listeners.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Listens to its own grid's action events (registered in the constructor) and re-fires each one
 * with the picker itself as the source.
 */
class TimeDimLevelToPicker implements ToMultiItemPicker, ActionListener
{
  private MessageProvider     _messageProvider;
  private LevelTable          _table;
  private LevelGrid           _grid;
  private TableScrollBox      _scrollBox;
  /**
   * Chain of outside listeners built with AWTEventMulticaster; stays null until the first listener
   * is added.
   */
  private ActionListener      _actionListener;
  private ItemListener        _listener;
  /**
   * Gates isItemSelected, so clearing it makes the shuttle see nothing removable even when rows
   * are selected.
   */
  private boolean             _removable;
  private String              _dimAttrName = "";
  /**
   * The data source keeps the level object in column 0 and the column object in column 1. No value
   * is ever stored for column 2; its text is derived from the column object in column 1.
   */
  static final int            _COLUMN_COUNT = 3;
  static final int            _LEVEL_COLUMN = 0;
  static final int            _SOURCECOLUMN_COLUMN = 1;
  static final int            _DATATYPE_COLUMN = 2;
  private static final String _LEVEL_KEY = "LEVEL";
  private static final String _SOURCECOLUMN_KEY = "SOURCECOLUMN";
  /**
   * The only flavor this picker accepts (canAcceptFlavors) or offers (getSupportedDataFlavors). It
   * is resolved at class initialisation through class$, which turns a missing class into
   * NoClassDefFoundError.
   */
  private static final DataFlavor _sLevelFlavor =
    TransferUtils.getDataFlavor(class$("oracle.sysman.vto.vtos.SMUILevel"));
  private static final DataFlavor[] _sFlavors = { _sLevelFlavor };

  // ========================================================
  // ================= PRIVATE NESTED CLASSES ===============
  private static class LevelAttrDataSource extends ArrayTwoDDataSource
  {
    /**
     * Starts with three columns and no rows. Rows are appended only by LevelGrid.addLevel and
     * LevelGrid.addColumn.
     */
    public LevelAttrDataSource()
    {
      super(_COLUMN_COUNT, 0);
    }

    /**
     * Returns the stored column object itself, which is null when a row was added through
     * addColumn with a null column.
     */
    public SMUIColumn getColumn(int row)
    {
      return (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, row);
    }

    /**
     * Turns the stored objects into display text. Column 0 gives the level's name, and column 1
     * gives the column's name. Column 2 gives the column's data type. Columns 1 and 2 both show ""
     * when the row has no column object; any other index falls through to the stored value.
     */
    public Object getData(int columnIndex, int rowIndex)
    {
      if (columnIndex==_LEVEL_COLUMN)
        return ((SMUILevel)super.getData(_LEVEL_COLUMN, rowIndex)).getName();
      else if (columnIndex==_SOURCECOLUMN_COLUMN)
      {
        SMUIColumn col = (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, rowIndex);
        if (col==null)
          return "";
        else
          return col.getName();
      }
      else if (columnIndex==_DATATYPE_COLUMN)
      {
        SMUIColumn col = (SMUIColumn)super.getData(_SOURCECOLUMN_COLUMN, rowIndex);
        if (col==null)
          return "";
        else
          return col.getDType();
      }
      else
        return super.getData(columnIndex, rowIndex);
    }

    public SMUILevel getLevel(int row)
    {
      return (SMUILevel)super.getData(_LEVEL_COLUMN, row);
    }
  }

  /**
   * Spread table whose grid is a LevelGrid; its column header holds one label per data column.
   */
  private static class LevelTable extends SpreadTable
  {
    private final TimeDimLevelToPicker picker;
    private int _width;

    public LevelTable(TimeDimLevelToPicker picker)
    {
      // No grid data source is passed because createGrid builds a LevelGrid with its own
      // LevelAttrDataSource. The three-slot header source is filled in updateLocale.
      super(null, new ArrayOneDDataSource(_COLUMN_COUNT), null);
      this.picker = picker;
      // Lets processComponentEvent receive resize events without a registered listener.
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    /**
     * Supplies the LevelGrid that the picker's constructor later fetches through getGrid and
     * casts.
     */
    protected Grid createGrid(TwoDDataSource dataSource)
    {
      return new LevelGrid(picker);
    }

    /**
     * Splits the current width evenly over the three columns and records it in _width, so that
     * later resizes can be compared against it.
     */
    public void layoutColumns()
    {
      _width = this.getSize().width;
      // Example: a 300 px table gives 300/3 - 4 = 96 px per column.
      int columnWidth = _width/_COLUMN_COUNT - 4;
      setColumnWidth(_LEVEL_COLUMN, columnWidth);
      setColumnWidth(_SOURCECOLUMN_COLUMN, columnWidth);
      setColumnWidth(_DATATYPE_COLUMN, columnWidth);
    }

    protected void processComponentEvent(ComponentEvent e)
    {
      super.processComponentEvent(e);
      switch (e.getID())
      {
        case ComponentEvent.COMPONENT_RESIZED:
          // Re-lays the columns out only when the width differs from the last one recorded by
          // layoutColumns; a height-only resize leaves them alone.
          if (this.getSize().width != _width)
          {
            VtxSTableUtil.autoResizeAllColumns(this, true);
          }
      }
    }

    /**
     * Fixed header labels are written into the header data source after each locale change, once
     * the superclass has updated.
     */
    protected void updateLocale(Locale newLocale, Locale oldLocale)
    {
      super.updateLocale(newLocale, oldLocale);

      ArrayOneDDataSource ds = (ArrayOneDDataSource)getColumnHeader().getDataSource();
      ds.setData(_LEVEL_COLUMN, "Level Name");
      ds.setData(_SOURCECOLUMN_COLUMN, "Column Name");
      ds.setData(_DATATYPE_COLUMN, "Data Type");
    }
  }

  /**
   * Grid over a LevelAttrDataSource that gives each column its own input handler and keeps
   * whole-row selection. Rows are matched to levels by name.
   */
  private static class LevelGrid extends Grid
  {
    private final TimeDimLevelToPicker picker;
    private LookupTable   _lookupTable;
    private String        _dimAttrName;
    private ActionListener _actionListener;

    public LevelGrid(TimeDimLevelToPicker picker)
    {
      super(new LevelAttrDataSource());
      this.picker = picker;
      _dimAttrName = "";
      // Level cells raise action events, and source-column cells edit the column's name as
      // mixed-case text. Data-type cells choose from the items set through setDatatypeItems.
      setColumnCellInputHandler(_LEVEL_COLUMN, new ActionInputHandler(this));
      setColumnCellInputHandler(_SOURCECOLUMN_COLUMN, new ColumnNameInputHandler(this));
      setColumnCellInputHandler(_DATATYPE_COLUMN, new DataTypeInputHandler(this));
      // RowSelection maps every cell query onto its row, so selection is always by whole row.
      setGridSelection(new RowSelection(this));
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    /**
     * Builds the choices for a level's source column. The given column comes first, then every
     * column of the level's table whose name differs from it. Example: column B with table columns
     * A, B, C gives [B, A, C]; with a null column it gives A, B, C.
     */
    private SMUIColumn[] _getAvailableColumns(SMUIColumn column, SMUILevel level)
    {
      SMUITable table = DimensionUtils.getTable(level);
      int columnCount = table.getColumnCount();
      Vector columnVec = new Vector();

      if(column != null)
        columnVec.addElement(column);

      for(int i=0; i<columnCount; i++)
      {
        SMUIDataDescriptor col = (SMUIDataDescriptor)table.getColumn(i);
        if(column == null || !(col.getName().equals(column.getName())))
          columnVec.addElement(col);
      }

      SMUIColumn[] returnVal = new SMUIColumn[columnVec.size()];
      columnVec.copyInto(returnVal);
      return(returnVal);
    }

    /**
     * Returns the names in the same order as the given columns, one per entry.
     */
    private String[] _getColumnNames(SMUIColumn[] columns)
    {
      String[] returnVal = new String[columns.length];
      for(int i=0; i<columns.length; i++)
      {
        returnVal[i] = new String(columns[i].getName());
      }
      return(returnVal);
    }

    /**
     * Linear search that matches on level name, not identity, and returns the first matching row
     * or -1 when there is none.
     */
    private int _getIndex(SMUILevel level)
    {
      int rowCount = getRowCount();
      for(int i=0; i<rowCount; i++)
      {
        if(getLevel(i).getName().equals(level.getName()))
          return(i);
      }
      return(-1);
    }

    public void addActionListener(ActionListener l)
    {
      _actionListener = AWTEventMulticaster.add(_actionListener, l);
    }

    /**
     * Appends a row at the end holding the given level and column as given; a null column shows as
     * empty text.
     */
    public void addColumn(SMUILevel level, SMUIColumn column)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      int rowCount = getRowCount();
      ds.addRows(rowCount, 1);
      ds.setData(_LEVEL_COLUMN, rowCount, level);
      ds.setData(_SOURCECOLUMN_COLUMN, rowCount, column);
    }

    /**
     * Registers the listener on the text field that the source column's input handler returns for
     * row 0, not on the grid itself.
     */
    public void addFocusListener(FocusListener listener)
    {
      ((VtxQuotedTextField)((ColumnNameInputHandler)getColumnCellInputHandler(_SOURCECOLUMN_COLUMN)).getEditControl(this, _SOURCECOLUMN_COLUMN, 0)).addFocusListener(listener);
    }

    /**
     * Registers the listener on the choice control that the data-type handler returns for row 0.
     */
    public void addItemListener(ItemListener listener)
    {
      ((LWChoice)((DataTypeInputHandler)getColumnCellInputHandler(_DATATYPE_COLUMN)).getEditControl(this, _DATATYPE_COLUMN, 0)).addItemListener(listener);
    }

    /**
     * Appends a row whose column is a new LookupTabColumn on the current lookup table with type
     * VARCHAR2. The lookup table and attribute name are read here, so set them before adding
     * levels. Example: level "MONTH" with attribute "END_DATE" gives "MONTH_END_DATE".
     */
    public void addLevel(SMUILevel level)
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      int rowCount = getRowCount();
      ds.addRows(rowCount, 1);
      ds.setData(_LEVEL_COLUMN, rowCount, level);
      LookupTabColumn col = new LookupTabColumn();
      col.setName(getDefaultAttrName(level.getName()));
      col.setTable(getLookupTable());
      col.setDType("VARCHAR2");
      ds.setData(_SOURCECOLUMN_COLUMN, rowCount, col);
    }

    public void deselectAll()
    {
      getGridSelection().deselectAll();
    }

    public SMUIColumn getColumn(int row)
    {
      return(((LevelAttrDataSource)getDataSource()).getColumn(row));
    }

    /**
     * Finds the row by level name through _getIndex and returns that row's column object.
     */
    public SMUIColumn getColumn(SMUILevel level)
    {
      int index = _getIndex(level);
      return(((LevelAttrDataSource)getDataSource()).getColumn(index));
    }

    /**
     * With no attribute name set, the suffix is empty, so level "MONTH" gives "MONTH_".
     */
    public String getDefaultAttrName(String levelName)
    {
      return(levelName+"_"+_dimAttrName);
    }

    public SMUILevel getLevel(int row)
    {
      return(((LevelAttrDataSource)getDataSource()).getLevel(row));
    }

    /**
     * Levels are returned in row order, one entry per row.
     */
    public SMUILevel[] getLevels()
    {
      LevelAttrDataSource ds = (LevelAttrDataSource)getDataSource();
      int rowCount = getRowCount();
      SMUILevel[] returnVal = new SMUILevel[rowCount];
      for(int i=0; i<rowCount; i++)
        returnVal[i] = ds.getLevel(i);
      return(returnVal);
    }

    public LookupTable getLookupTable()
    {
      return(_lookupTable);
    }

    /**
     * Returns null when the selection reports no row array; otherwise returns the levels in the
     * order of the selected rows.
     */
    public SMUILevel[] getSelectedLevels()
    {
      int[] rows = getGridSelection().getSelectedRows();
      if(rows == null)
        return(null);
      else
      {
        SMUILevel[] returnVal = new SMUILevel[rows.length];
        for(int i=0; i<returnVal.length; i++)
          returnVal[i] = getLevel(rows[i]);
        return(returnVal);
      }
    }

    public boolean isLevelSelected()
    {
      return(getGridSelection().isSomethingSelected());
    }

    /**
     * Called by ActionInputHandler. The picker registers itself in its constructor and receives
     * the event here.
     */
    protected void processActionEvent(ActionEvent e)
    {
      if (_actionListener!=null)
        _actionListener.actionPerformed(e);
    }

    public void removeActionListener(ActionListener l)
    {
      _actionListener = AWTEventMulticaster.remove(_actionListener, l);
    }

    /**
     * Drops every row; it has the same effect as removeAllLevels because level and column share a
     * row.
     */
    public void removeAllColumns()
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      ds.removeRows(0, ds.getRowCount());
    }

    public void removeAllLevels()
    {
      ArrayTwoDDataSource ds = (ArrayTwoDDataSource)getDataSource();
      ds.removeRows(0, ds.getRowCount());
    }

    /**
     * Finds the row by level name and removes that single row.
     */
    public void removeLevel(SMUILevel level)
    {
      ((ArrayTwoDDataSource)getDataSource()).removeRows(_getIndex(level), 1);
    }

    /**
     * A level not found by name is ignored, and nothing scrolls.
     */
    public void scrollLevelIntoView(SMUILevel level)
    {
      int index = _getIndex(level);
      if(index != -1)
      {
        scrollRowIntoView(index);
      }
    }

    /**
     * Replaces the row's column object; the name and data-type cells are derived from it, so both
     * change together.
     */
    public void setColumn(int row, SMUIColumn column)
    {
      ((LevelAttrDataSource)getDataSource()).setData(_SOURCECOLUMN_COLUMN, row, column);
    }

    public void setDatatypeItems(String[] items)
    {
      ((DataTypeInputHandler)getColumnCellInputHandler(_DATATYPE_COLUMN)).setItems(items);
    }

    /**
     * Only affects default names generated by later addLevel calls; existing rows keep their
     * names.
     */
    public void setDimAttrName(String name)
    {
      _dimAttrName = name;
    }

    public void setLookupTable(LookupTable table)
    {
      _lookupTable = table;
    }

    /**
     * Clears the selection first, then selects each level found by name; levels with no matching
     * row are skipped.
     */
    public void setSelectedLevels(SMUILevel[] levels)
    {
      GridSelection selection = getGridSelection();
      selection.deselectAll();
      for(int i=0; i<levels.length; i++)
      {
        int rowIndex = _getIndex(levels[i]);
        if(rowIndex != -1)
          selection.setRowSelected(rowIndex, true);
      }
    }

    // -----------------------------------------------------
    // ======================= NESTED CLASSES ==============
    // -----------------------------------------------------

    private static class ActionInputHandler extends CellInputHandler
    {
      private final LevelGrid levelGrid;

      ActionInputHandler(LevelGrid levelGrid)
      {
        this.levelGrid = levelGrid;
      }

      /**
       * If the superclass left the key unconsumed, Enter fires an action event and consumes the
       * key so nothing else handles it.
       */
      public void keyPressed(KeyEvent event, Grid grid, int columnIndex, int rowIndex)
      {
        super.keyPressed(event, grid, columnIndex, rowIndex);
        if(!event.isConsumed())
        {
          if(event.getKeyCode() == KeyEvent.VK_ENTER)
          {
            levelGrid.processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
            event.consume();
          }
        }
      }

      /**
       * A double-click with the first mouse button fires an action event, but only if the
       * superclass left the press unconsumed.
       */
      public void mousePressed(MouseEvent event, Grid grid, int x, int y)
      {
        super.mousePressed(event, grid, x, y);
        if(!event.isConsumed())
        {
          if((event.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
          {
            if(event.getClickCount() == 2)
            {
              levelGrid.processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
              event.consume();
            }
          }
        }
      }
    }

    /**
     * Text handler for the source-column cells that writes the edited name back into the row's
     * column object.
     */
    private static class ColumnNameInputHandler extends VtxMixedCaseTextFieldInputHandler
    {
      private final LevelGrid levelGrid;

      ColumnNameInputHandler(LevelGrid levelGrid)
      {
        this.levelGrid = levelGrid;
      }

      /**
       * Calls for any other column return null untouched. Otherwise the typed mixed-case text is
       * stored as the name of the row's column object, which must be a DynamicColumn, and the cell
       * then shows that name.
       */
      public Object commitEdit(Grid grid, int columnIndex, int rowIndex)
      {
        if(columnIndex != _SOURCECOLUMN_COLUMN)
          return(null);

        VtxQuotedTextField field = (VtxQuotedTextField)getEditControl(grid, columnIndex, rowIndex);
        String name = field.getMixedCaseText();

        ((DynamicColumn)((LevelAttrDataSource)levelGrid.getDataSource()).getColumn(rowIndex)).setName(name);
        return(name);
      }
    }

    /**
     * Choice handler for the data-type cells that writes the chosen type back into the row's
     * column object.
     */
    private static class DataTypeInputHandler extends VtxChoiceInputHandler
    {
      private final LevelGrid levelGrid;

      DataTypeInputHandler(LevelGrid levelGrid)
      {
        this.levelGrid = levelGrid;
      }

      /**
       * The superclass yields the chosen string, which is then stored as the data type of the
       * row's column object; that object must be a DynamicColumn.
       */
      public synchronized Object commitEdit(Grid grid, int columnIndex, int rowIndex)
      {
        if(columnIndex != _DATATYPE_COLUMN)
          return(null);

        String dataType = (String)super.commitEdit(grid, columnIndex, rowIndex);

        ((DynamicColumn)((LevelAttrDataSource)levelGrid.getDataSource()).getColumn(rowIndex)).setDType(dataType);
        return(dataType);
      }

      public void startEdit(Grid grid, int columnIndex, int rowIndex, Object value)
      {
        super.startEdit(grid, columnIndex, rowIndex, value);
      }
    }

    /**
     * Single selection that treats every cell operation as an operation on its whole row.
     */
    private static class RowSelection extends SingleSelection
    {
      private final LevelGrid levelGrid;

      RowSelection(LevelGrid levelGrid)
      {
        this.levelGrid = levelGrid;
      }
        public boolean isCellSelected(int columnIndex, int rowIndex)
        {
          return(isRowSelected(rowIndex));
        }

        /**
         * Clearing first makes a new range replace the old selection instead of adding to it.
         */
        public void selectCellRange(int rowStart, int rowEnd, int columnStart, int columnEnd)
        {
          deselectAll();
          super.selectCellRange(rowStart, rowEnd, columnStart, columnEnd);
        }

        public void setCellSelected(int columnIndex, int rowIndex, boolean selected)
        {
          setRowSelected(rowIndex, selected);
        }
    }
  }


  // =========================================================
  // ================= PUBLIC METHODS ========================
  // =========================================================
  public TimeDimLevelToPicker(MessageProvider messageProvider)
  {
    // Pass in a message provider for loading messages
    _messageProvider = messageProvider;

    // The table builds the LevelGrid in createGrid, and getGrid hands that same grid back.
    _table = new LevelTable(this);
    _grid = (LevelGrid)_table.getGrid();
    // Grid action events reach actionPerformed, which re-fires them to this picker's listeners.
    _grid.addActionListener(this);
    // This scroll box is what getComponent returns for placing in a container.
    _scrollBox = new TableScrollBox(_table, 0, 0);
    _grid.setPreferredRowsOnScreen(4);
    _grid.setPreferredColumnsOnScreen(1);

    // Resize the columns
    VtxSTableUtil.autoResizeAllColumns(_table, true);

    _removable = true;
  }

  /**
   * Returns false for a null array and true for an empty one. Null entries are skipped, and every
   * other entry must offer a flavor that canAcceptFlavors accepts.
   */
  private boolean _checkFlavorCompatibility(Transferable[] transferables)
  {
    if(transferables == null)
      return(false);

    Transferable current;
    for(int i=0; i<transferables.length; i++)
    {
      current = transferables[i];
      if ((current != null) &&
          !canAcceptFlavors(current.getTransferDataFlavors()))
        return(false);
    }

    // desired flavor supported by all transferables
    return(true);
  }

  /**
   * The result has one slot per transferable. A slot stays null when its entry is null or lacks
   * the level flavor. Any exception while extracting a level makes the whole result null.
   */
  private SMUILevel[] _getLevels(Transferable[] transferables)
  {
    if(!_checkFlavorCompatibility(transferables))
      return(null);

    SMUILevel[] levels = new SMUILevel[transferables.length];
    Transferable current;

    for(int i=0; i<levels.length; i++)
    {
      current = transferables[i];

      if((current != null) && current.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels[i] = (SMUILevel)current.getTransferData(_sLevelFlavor);
        }
        catch(Exception e)
        {
          return(null);
        }
      }
    }
    return(levels);
  }

  /**
   * Forwards grid action events to the picker's action listeners.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Nothing is forwarded when no listener has been added yet.
    if (_actionListener != null)
      _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  }

  /**
   * Adds an action listener to the list action events.
   */
  public void addActionListener(ActionListener listener)
  {
    // Listeners added here receive events whose source is the picker, not the grid.
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  /**
   * Adds an item choice listener.
   * @param listener java.awt.ItemListener
   */
  public void addChoiceListener(ItemListener listener)
  {
    // Goes to the data-type choice control, so the listener hears data-type changes.
    _grid.addItemListener(listener);
  }

  /**
   * Adds a column to the rows
   * @param level The row level
   * @param column The column
   */
  public void addColumn(SMUILevel level, SMUIColumn column)
  {
    _grid.addColumn(level, column);
  }

  /**
   * Adds a column focus listener.
   * @param listener java.awt.FocusListener
   */
  public void addColumnNameListener(FocusListener listener)
  {
    // Goes to the source-column text field, so the listener hears focus changes while column names
    // are edited.
    _grid.addFocusListener(listener);
  }

  /**
   * This is a dummy method for this class.
   * The call DOES get routed here, but does NOT effect this class at all.
   * @param listener java.awt.event.ItemListener
   */
  public void addItemListener(ItemListener listener)
  {
  }

  /**
   * Adds a row selection listener.
   * @param listener the row selection listener
   */
  public void addRowSelectListener(GridRowSelectListener listener)
  {
    _grid.addRowSelectListener(listener);
  }

  /**
   * Moves the items into the destination picker.
   */
  public boolean addSelectedItems(Transferable[] transferables)
  {
    // Returns false when the flavors don't match or nothing arrives. Example: three levels added
    // to a two-row grid fill rows 2 to 4. Those rows become the selection, and row 4 is scrolled
    // into view.
    SMUILevel[] levels = _getLevels(transferables);
    if(levels == null || levels.length == 0)
      return(false);

    _grid.getRowCount();
    for(int i = 0; i < levels.length; i++)
    {
      _grid.addLevel(levels[i]);
    }
    _grid.setSelectedLevels(levels);
    _grid.scrollLevelIntoView(levels[levels.length - 1]);
    return(true);
  }

  /**
   * Answers whether the Transferable artifacts identified by the given flavors
   * are acceptable for this ToMultiItemPicker.
   */
  public boolean canAcceptFlavors(DataFlavor flavors[])
  {
    // Returns true as soon as any offered flavor matches the level flavor; an empty array gives
    // false.
    for(int i = 0; i < flavors.length; i++)
    {
      if(TransferUtils.supportsDataFlavor(flavors[i], _sLevelFlavor))
        return(true);
    }
    return(false);
  }

  /**
   * Translates from a class name into a class reference.
   */
  static Class class$(String className)
  {
    // Lets the static flavor field resolve SMUILevel by name, raising NoClassDefFoundError when
    // the class can't be found.
    try
    {
      return(Class.forName(className));
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Deselects all items in the user list
   */
  public void deselectAll()
  {
    _grid.deselectAll();
  }

  /**
   * Gets all the potential choices stored in the component
   */
  public Transferable[] getAllSelectableItems()
  {
    // Wraps each row's level in its own transferable, in row order.
    int size = _grid.getRowCount();
    Transferable[] values = new Transferable[size];
    for(int i = 0; i < values.length; i++)
    {
      values[i] = ObjectTransferable.createTransferable(_grid.getLevel(i));
    }
    return values;
  }

  /**
   * Gets the column reference
   */
  public SMUIColumn getColumn(int row)
  {
    return(_grid.getColumn(row));
  }

  /**
   * Gets the column associated with the level
   */
  public SMUIColumn getColumn(SMUILevel level)
  {
    return(_grid.getColumn(level));
  }

  /**
   * Returns the component to add into the container.
   */
  public Component getComponent()
  {
    return(_scrollBox);
  }

  /**
   * Get the level reference
   */
  public SMUILevel getLevel(int row)
  {
    return(_grid.getLevel(row));
  }

  /**
   * Get all of the levels
   */
  public SMUILevel[] getLevels()
  {
    return(_grid.getLevels());
  }

  /**
   * Gets the items that have been selected in this list.
   * @see ToMultiItemPicker#getSelectedItems
   */
  public Transferable[] getSelectedItems()
  {
    // A null from the grid is passed on as null rather than as an empty array.
    SMUILevel[] levels = _grid.getSelectedLevels();
    if(levels == null)
      return(null);
    Transferable[] returnVal = new Transferable[levels.length];
    for(int i=0; i<returnVal.length; i++)
    {
      returnVal[i] = ObjectTransferable.createTransferable(levels[i]);
    }
    return(returnVal);
  }

  /**
   * The get selected items method.
   * Same as @see getSelectedItems
   */
  public Object[] getSelectedObjects()
  {
    return(getSelectedItems());
  }

  /**
   * Returns the types of DataFlavor that can be provided for each transferable.
   */
  public DataFlavor[] getSupportedDataFlavors()
  {
    return(_sFlavors);
  }

  /**
   * Answers whether an item is selected in the selectable list.
   */
  public boolean isItemSelected()
  {
    // Reports false whenever setRemovable(false) is in effect, whatever the selection.
    return(_removable && _grid.isLevelSelected());
  }

  /**
   * Returns whether or not the picker shall allow for the items to be reordered.
   */
  public boolean isReorderable()
  {
    // Rows can't be reordered, so the move methods below do nothing and both mobility checks
    // return false.
    return(false);
  }

  /**
   * Checks to see whether or not the table control has items in it.
   *
   */
  public boolean isSelectableItemPresent()
  {
    int count = _grid.getRowCount();
    boolean b = (count > 0);
    return(b);
  }

  /**
   * Answers whether the selected item may be moved down in the selected list.
   */
  public boolean isSelectionDownwardlyMobile()
  {
    return(false);
  }

  /**
   * Answers whether the selected item may be moved up in the selected list.
   */
  public boolean isSelectionUpwardlyMobile()
  {
    return(false);
  }

  /**
   * This is a dummy method for this class.
   */
  public void itemStateChanged(ItemEvent e)
  {
  }

  /**
   * This is a dummy method for this class.
   */
  public void moveSelectionDown()
  {
  }

  /**
   * This is a dummy method for this class.
   */
  public void moveSelectionUp()
  {
  }

  /**
   * Removes an action listener
   */
  public void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  /**
   * This removes all of the columns from the grid.
   */
  public void removeAllColumns()
  {
    _grid.removeAllColumns();
  }

  /**
   * Removes all the selectable items from the list.
   */
  public void removeAllSelectableItems()
  {
    _grid.removeAllLevels();
  }

  /**
   * This is a dummy method for this class.
   * The call DOES get routed here, but does NOT effect this class at all.
   */
  public void removeItemListener(ItemListener listener)
  {
  }

  /**
   * Removes the selected items from the list.
   */
  public void removeSelectedItems()
  {
    // The levels are collected before any removal because each removal shifts the later rows. Each
    // level is then removed by name lookup.
    SMUILevel[] levels = _grid.getSelectedLevels();
    if(levels == null)
      return;

    for(int i=0; i<levels.length; i++)
    {
      _grid.removeLevel(levels[i]);
    }
  }

  /**
   * Scrolls the grid row into view.
   */
  public void scrollRowIntoView(int rowIndex)
  {
    _grid.scrollRowIntoView(rowIndex);
  }

  /**
   * Sets the column
   */
  public void setColumn(int row, SMUIColumn column)
  {
    _grid.setColumn(row, column);
  }

  /**
   * Sets the datatype items
   */
  public void setDatatypeItems(String[] items)
  {
    _grid.setDatatypeItems(items);
  }

  /**
   * Sets the dimension attribute name
   */
  public void setDimAttrName(String name)
  {
    _grid.setDimAttrName(name);
  }

  /**
   * Enables/disable the user list interaction.
   */
  public void setEnabled(boolean enabled)
  {
    // Disabling or enabling also clears the selection, so no stale row stays selected.
    _table.setEnabled(enabled);
    _grid.deselectAll();
  }

  /**
   * Set the lookup table reference
   */
  public void setLookupTable(LookupTable lookupTable)
  {
    _grid.setLookupTable(lookupTable);
  }

  /**
   * Enables/disable the addition and removal of items in the list.
   */
  public void setRemovable(boolean removable)
  {
    _removable = removable;
  }
}
