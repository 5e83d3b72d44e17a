/*
 * Runs a property page that lets the user choose which columns of a template snapshot take part,
 * grouped by column group. Page setup builds three tables: the object's column groups, the columns
 * of the group picked in the first table, and the columns currently selected for the snapshot.
 * Loading fills a primary key list first, then each group with its columns and compare flags from
 * SQL queries, then the selected table from the snapshot's stored column names. Add and Remove
 * move columns into or out of the selected table, and after either one the whole selected list is
 * written back to the snapshot and the page is marked modified. Removal refuses primary key
 * columns and only drops compare-flagged columns when the rest of their group goes too.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlSQLStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own tables for resize and row selection events and to its two buttons for clicks.
 */
public class VtolTemplateColGrpPage extends VtolRMPropertyPage implements TableResizeListener, GridRowSelectListener, ActionListener
{

  private EwtContainer    _columnsPanel;
  private PushButton      _addBtn;
  private PushButton      _removeBtn;
  private SpreadTable     _colGrpList;
  private SingleItemSelection _colGrpRowHeaderSelection;
  private VtolTemplateColGrpDataSource _colGrpDataSource;
  private ArrayOneDDataSource      _colGrpColumnHeaderDS;
  private SingleRowSelection  _colGrpRowSelection;
  private SpreadTable     _selectColTable;
  protected MultipleItemSelection _selectColRowHeaderSelection;
  private VtolTemplateColumnDataSource _selectedColDataSource;
  private ArrayOneDDataSource      _selectedColColumnHeaderDS;
  /**
   * Key columns of the original table, loaded before the groups so that group loading and removal
   * can check membership by name.
   */
  private VtolObjectDataSource _primaryKeys;
  private SpreadTable     _colGrpColTable;
  protected MultipleItemSelection _colGrpColRowHeaderSelection;
  private VtolTemplateColumnGDataSource _colGrpColDataSource;
  private ArrayOneDDataSource      _colGrpColColumnHeaderDS;
  /**
   * Snapshot being edited; its column name list is read when loading and replaced on every add or
   * remove.
   */
  private VbolTemplateSnapshot obj;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   * Static, yet reassigned from the message bundle by every constructor; compared by name to
   * recognise the extra group that loadColumnGroups appends last.
   */
  private static String SHADOW_GROUP;
  private VtolTemplateSnapshotSQLList sqlList = VtolTemplateSnapshotSQLList.sqlList;

  public VtolTemplateColGrpPage(VbolTemplateSnapshot obj)
  {
    super(msgBundle.getMessage("8043", false), obj);
    this.obj = obj;

    // Must be set before loadColumnGroups runs, because that method names the appended group with
    // this value and getColumnGroupsColumns compares against it.
    SHADOW_GROUP = msgBundle.getMessage("8041", false);
  }

  /**
   * Linear scan by name over the group-columns table; returns true on the first match and false
   * for an empty table.
   */
  private boolean AlreadyThere(String columnName)
  {
    int         numRows = 0;
    numRows = ((VtolObjectDataSource)_colGrpColDataSource).getRowCount();

    for (int i=0; i<numRows; i++)
    {
      if (((VbolTemplateColumn)(((VtolObjectDataSource)_colGrpColDataSource).getObjectAtRow(i))).name.equals(columnName))
        return true;
    }

    return false;
  }

  /**
   * Returns false when a column of the same name is already in the selected table, so adding a
   * column twice is reported instead of duplicated.
   */
  private boolean OkToAdd(String colName)
  {
    for (int i=0; i<((VtolObjectDataSource)_selectedColDataSource).getRowCount(); i++)
    {

      if (colName.equals(((VbolTemplateColumn)(((VtolObjectDataSource)_selectedColDataSource).getObjectAtRow(i))).name))
        return false;
    }
    return true;
  }
  /**
   * Rebuilds the snapshot's column list from the selected table in row order, so the snapshot
   * always mirrors the table; an empty table yields a zero-length array, not null.
   */
  private void ReloadSelectedColumns()
  {

    int         numRows = ((VtolObjectDataSource)_selectedColDataSource).getRowCount();
    String      name;
    String      colList[] = new String[numRows];

    for (int i=0; i<numRows; i++)
    {
      name = ((VbolTemplateColumn)(((VtolObjectDataSource)_selectedColDataSource).getObjectAtRow(i))).name;
      colList[i] = name;
    }

    obj.setColumns(colList);
    setModified(true, true);
  }


  /**
   * Dispatches by comparing the event source with the two buttons; events from any other source
   * are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == (Object)_addBtn)
      onAddColumns();
    else if (e.getSource() == (Object)_removeBtn)
      onRemoveColumns();
  }

  /**
   * Decides whether a compare-flagged column may leave the selected list; a true result means the
   * removal was done here, possibly together with the rest of its group. Assumes getTheColumnGroup
   * finds the column's group.
   */
  private boolean checkOnOtherColumns(Vector removedList, VbolTemplateColumn column)
  {
    int s;
    String grpName;
    Vector temp;

    VbolTemplateColumnGroup group = getTheColumnGroup(column.column_group_name);
    grpName= column.column_group_name;
    s = group.columns.length;
    // A one-column group has no partners to check, so the column is removed at once.
    if (s == 1)
    {
      removeFromSelectedColumnsList(column);
      return true;
    }

    if (removedList.size() == 0)
      return true;

    // temp is not reset between outer passes, so it counts matching flagged partners across the
    // whole removal list.
    temp = new Vector();
    for (int i=0; i<removedList.size(); i++)
    {
      VbolTemplateColumn testCol = (VbolTemplateColumn) removedList.elementAt(i);
      for (int j=0; j<s; j++)
      {
        VbolTemplateColumn grpCol = group.columns[j];
        if (grpCol.name.equals(testCol.name))
        {
          // Reference comparison skips the column under test itself; only partners flagged with Y
          // on delete or update are counted.
          if ((grpCol != column) && ((grpCol.compare_old_on_delete.equals("Y")) || (grpCol.compare_old_on_update.equals("Y"))))
            temp.addElement(grpCol);
        }
      }
      // Example: group A, B, C all flagged and all removed, s is 3. Pass for A adds nothing, pass
      // for B makes temp 1, pass for C makes temp 2 which equals s minus 1, so A, B and C all
      // leave both lists. Removing only A and B never reaches 2 and returns false.
      if (temp.size() == (s-1))
      {
        for (int j=0; j<group.columns.length; j++)
        {
          VbolTemplateColumn grpCol = group.columns[j];
          removeFromSelectedColumnsList(grpCol);
          removedList.removeElement(grpCol);
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Despite its name, returns false when the exact object is still in the list and true when it is
   * absent; callers negate it to mean still pending.
   */
  private boolean columnAlreadyDeleted(Vector list, VbolTemplateColumn column)
  {
    VbolTemplateColumn pc;
    for (int j=0; j<list.size(); j++)
    {
      pc = (VbolTemplateColumn)list.elementAt(j);
      if (pc == column)
        return false;
    }
    return true;
  }

  /**
   * Compares the column's name with each row of _primaryKeys, skipping rows whose name is null.
   */
  private boolean columnIsPrimaryKey(VbolTemplateColumn column)
  {
    int                 numRows;
    String              pkName;

    numRows = _primaryKeys.getRowCount();
    for (int j=0; j<numRows; j++)
    {
      pkName = ((VbolTemplateColumn)_primaryKeys.getData(0, j)).name;
      if (pkName != null)
        if (pkName.equals(column.name))
          return true;
    }
    return false;
  }

  /**
   * Nothing to do once a resize ends; the interface requires the method.
   */
  @Override
  public void columnResized(TableEvent e)
  {
  }

  @Override
  public void columnResizing(TableEvent e)
  {
    // Cancels any attempt to resize column 0 of the three tables, keeping the 25-pixel image
    // column at its fixed width.
    if (((e.getSource() == (Object)_colGrpList) || 
        (e.getSource() == (Object)_colGrpColTable) || 
        (e.getSource() == (Object)_selectColTable))  && 
         (e.getColumn()==0) && (e instanceof Cancelable))
      ((Cancelable)e).cancel();
  }

  /**
   * Builds the middle table that shows the columns of the chosen group; multiple selection lets
   * several columns be added at once.
   */
  protected SpreadTable createColGrpColumnsTable()
  {
    _colGrpColDataSource = new VtolTemplateColumnGDataSource(getImageLoader());
    String [] _colHeaders = ((VtolObjectDataSource)_colGrpColDataSource).getColumnHeaderStrings();
    _colGrpColColumnHeaderDS = new ArrayOneDDataSource(_colHeaders);
    SpreadTable table = new SpreadTable(_colGrpColDataSource, _colGrpColColumnHeaderDS, _colGrpColDataSource);

    setRMSpreadTableProperties(table);
    table.setColumnWidth(1, 200);
    table.setColumnWidth(2, 160);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();

    _colGrpColRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_colGrpColRowHeaderSelection);
    grid.setGridSelection(new MultipleRowSelection());
    grid.addRowSelectListener(this);
    // Column 0 is painted as an image, narrowed to 25 pixels below and protected from resizing by
    // columnResizing.
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(appMgr);
    appMgr.getColumnAppearance(0).setHorizontalJustify(3);
    table.setColumnWidth(0, 25);
    table.addResizeListener(this);

    return table;
  }

  /**
   * Builds the group list with single row selection, so rowSelected sees at most one group; the
   * row header is hidden and column headers cannot be moved or selected.
   */
  protected SpreadTable createColumnGroupTable()
  {
    _colGrpDataSource = new VtolTemplateColGrpDataSource(getImageLoader());
    String [] _colHeaders = ((VtolObjectDataSource)_colGrpDataSource).getColumnHeaderStrings();
    _colGrpColumnHeaderDS = new ArrayOneDDataSource(_colHeaders);
    SpreadTable table = new SpreadTable(_colGrpDataSource, _colGrpColumnHeaderDS, _colGrpDataSource);
    table.setDefaultColumnWidth(240);
    table.setRowHeaderWidth(17);
    table.setRowHeaderVisible(false);
    table.setVerticalSeparatorsVisible(false);
    table.setHorizontalSeparatorsVisible(false);

    Header columnHeader = table.getColumnHeader();
    if (columnHeader != null)
    {
      columnHeader.setCanMoveItems(false);
      columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    Header rowHeader = table.getRowHeader();
    _colGrpRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(_colGrpRowHeaderSelection);

    Grid grid = table.getGrid();
    grid.setBackground(Color.white);
    grid.setDefaultPainter(new TextPainter());
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    _colGrpRowSelection = new SingleRowSelection();
    grid.setGridSelection(_colGrpRowSelection);
    grid.addRowSelectListener(this);
    table.setColumnWidth(0, 25);
    table.addResizeListener(this);

    return table;
  }

  /**
   * Same setup as createColGrpColumnsTable but bound to the selected-columns source; its multiple
   * selection feeds onRemoveColumns.
   */
  protected SpreadTable createSelectedColumnsTable()
  {
    _selectedColDataSource = new VtolTemplateColumnDataSource(getImageLoader());
    String [] _colHeaders = ((VtolObjectDataSource)_selectedColDataSource).getColumnHeaderStrings();
    _selectedColColumnHeaderDS = new ArrayOneDDataSource(_colHeaders);
    SpreadTable table = new SpreadTable(_selectedColDataSource, _selectedColColumnHeaderDS, _selectedColDataSource);

    setRMSpreadTableProperties(table);
    table.setColumnWidth(1, 200);
    table.setColumnWidth(2, 160);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();

    _selectColRowHeaderSelection = new MultipleItemSelection();
    rowHeader.setHeaderSelection(_selectColRowHeaderSelection);
    grid.setGridSelection(new MultipleRowSelection());
    grid.addRowSelectListener(this);
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
    grid.setAppearanceManager(appMgr);
    appMgr.getColumnAppearance(0).setHorizontalJustify(3);
    table.setColumnWidth(0, 25);
    table.addResizeListener(this);

    return table;
  }

  /**
   * Removes the given columns from the selected table under two rules: primary key columns are
   * always kept with a message, and columns flagged for compare on delete or update go only
   * through checkOnOtherColumns. Other columns are simply dropped.
   */
  private void doTheColumnRemoval(Vector removedList)
  {
    int          numRows;
    VbolTemplateColumn  column;
    VttlParamList   list;
    VttlSQLStatement s;
    String       pkName;
    Vector       tempList, tempList2;

    list = new VttlParamList();

    // Works on a copy so the caller's list stays intact while refused columns are taken out of the
    // working list.
    tempList = new Vector();
    for (int i=0; i<removedList.size(); i++)
    {
      column = (VbolTemplateColumn)removedList.elementAt(i);
      tempList.addElement(column);
    }

    for (int i=0; i<removedList.size(); i++)
    {
      column = (VbolTemplateColumn)removedList.elementAt(i);
      numRows = _primaryKeys.getRowCount();
      for (int j=0; j<numRows; j++)
      {
        pkName = ((VbolTemplateColumn)_primaryKeys.getData(0, j)).name;
        if (pkName != null)
        {
          if (pkName.equals(column.name))
          {
            list = new VttlParamList();
            list.addItem(pkName);
            s = new VttlSQLStatement(msgBundle.getMessage("8039", false), list);
            showUserMessage(s.getSQLStatement());
            // The key column is dropped from the working list so the later pass never removes it;
            // one message is shown per matching key row.
            tempList.removeElement(column);
          }
        }
      }
    }

    // Second snapshot to iterate over, because checkOnOtherColumns and the branches below remove
    // entries from tempList during the loop.
    tempList2 = new Vector();
    for (int i=0; i<tempList.size(); i++)
      tempList2.addElement(tempList.elementAt(i));


    numRows = tempList2.size();
    for (int i=0; i<numRows; i++)
    {
      column = (VbolTemplateColumn)tempList2.elementAt(i);
      // Skips columns a previous checkOnOtherColumns call already removed as part of a whole
      // group.
      if (!(columnAlreadyDeleted(tempList, column)))
      {
        if ((column.compare_old_on_delete.equals("Y")) || (column.compare_old_on_update.equals("Y")))
        {
          // A false result leaves the column selected and shows a message naming it.
          if (!(checkOnOtherColumns(tempList, column)))
          {
            list = new VttlParamList();
            list.addItem(column.name);
            s = new VttlSQLStatement(msgBundle.getMessage("8040", false), list);
            showUserMessage(s.getSQLStatement());
            tempList.removeElement(column);
          }
        }
        else
        {
          tempList.removeElement(column);
          removeFromSelectedColumnsList(column);
        }
      }
    }
  }

  /**
   * Fills group.columns with the group's columns, each carrying its type, compare flags and group
   * name, and marks the group when any column is a primary key.
   */
  private void getColumnGroupsColumns(VbolTemplateColumnGroup group)
  {
    VdbParamList        list;
    VdbStringResultSet  results;
    VdbStringResultSet  typeResults;
    VbolTemplateColumn  column;
    String              name;

    name = group.name;
    list = new VdbParamList();
    // The appended group uses its own query, with schema and name bound twice; other groups bind
    // group name, object name, then schema.
    if (name.equals(SHADOW_GROUP))
    {
      list.addItem(obj.getOriginalSchema());
      list.addItem(obj.getOriginalName());
      list.addItem(obj.getOriginalSchema());
      list.addItem(obj.getOriginalName());
      results  = doSQLQuery(sqlList.getSQLItem("GetShadowColumns"), list);
    }
    else
    {
      list.addItem(name);
      list.addItem(obj.getOriginalName());
      list.addItem(obj.getOriginalSchema());
      results  = doSQLQuery(sqlList.getSQLItem("GetColsInGroup"), list);
    }

    // Cleared first so a failed query leaves columns null, which loadAllColumns and rowSelected
    // both check for.
    group.columns = null;
    if (results != null)
    {
      group.columns = new VbolTemplateColumn[results.getNumRows()];
      group.required = msgBundle.getMessage("8046", false);

      for (int j=0; j<results.getNumRows(); j++)
      {
        name = results.getItem(j, 0);
        column = new VbolTemplateColumn();
        column.name = name;

        // The same parameter list is reused, so it is cleared before binding the column name,
        // schema and object name for the type query.
        list.clearParameters();
        list.addItem(name);
        list.addItem(obj.getOriginalSchema());
        list.addItem(obj.getOriginalName());
        typeResults = doSQLQuery(sqlList.getSQLItem("GetColumnType"), list);

        // When the type query fails the column keeps its default type.
        if (typeResults != null)
          column.type = typeResults.getItem(0, 0);

        column.column_group_name = group.name;
        group.columns[j] = column;

        // Requires group.columns to hold the column already and column.name to be set, since the
        // flag query binds that name.
        getTheRequiredFlags(column, group);

        // Depends on loadPrimaryKeys having run; if several key columns are in one group, the last
        // one found is stored in primary_key.
        if (columnIsPrimaryKey(column))
        {
          group.required = msgBundle.getMessage("8047", false);
          group.primary_key = column.name;
        }
      }
    }
  }

  /**
   * Looks a group up by name in the group table; returns null when no row matches.
   */
  private VbolTemplateColumnGroup getTheColumnGroup(String group)
  {
    int                 numRows;
    VbolTemplateColumnGroup returnGroup;

    numRows = ((VtolObjectDataSource)_colGrpDataSource).getRowCount();
    for (int i=0; i<numRows; i++)
    {
      returnGroup = (VbolTemplateColumnGroup)(((VtolObjectDataSource)_colGrpDataSource).getObjectAtRow(i));
      if (returnGroup.name.equals(group))
        return returnGroup;
    }
    return null;
  }

  /**
   * Always leaves both compare flags non-null, defaulting to N on a failed or empty query, so the
   * equals calls during removal never meet a null flag.
   */
  private void getTheRequiredFlags(VbolTemplateColumn column, VbolTemplateColumnGroup group)
  {
    VdbParamList        list;
    VdbStringResultSet  results;

    list = new VdbParamList();
    list.addItem(obj.getOriginalSchema());
    list.addItem(obj.getOriginalName());
    list.addItem(column.name);
    if ((results  = doSQLQuery(sqlList.getSQLItem("getTheRequiredFlags"), list)) != null)
    {
      if (results.getNumRows() != 0)
      {
        column.compare_old_on_delete = results.getItem(0, 0);
        column.compare_old_on_update = results.getItem(0, 1);
      }
      else
      {
        column.compare_old_on_delete = "N";
        column.compare_old_on_update = "N";
      }
    }
    else
    {
        column.compare_old_on_delete = "N";
        column.compare_old_on_update = "N";
    }
  }

  /**
   * Load order matters: keys must exist before groups are checked against them, and groups must be
   * loaded before loadAllColumns walks them. Relies on the data sources created in onCreatePage.
   */
  protected void initializePage()
  {
    try
    {
      obj.init(1);
      loadPrimaryKeys();
      loadColumnGroups();
      loadAllColumns();
    }
    catch (Exception ex)
    {
      // Any failure is only traced; the page still opens with whatever was loaded, and the help
      // settings below are applied in every case.
      VxxtTRACE.out("Exception: VtolTemplateColGrpPage.initializePage: " + ex.getMessage());
    }

    setHelpBook("master");
    setHelpTopic("VtolTemplateColGrpPage");
  }

  /**
   * Returns false when the snapshot has no column list yet, so a new snapshot starts with an empty
   * selected table.
   */
  private boolean isColumnExist(String name)
  {
    String      colList[] = obj.getColumns();

    if (colList == null)
      return false;

    for (int i=0; i<colList.length; i++)
      if (colList[i].equals(name))
        return true;

    return false;
  }

  /**
   * Needs the tables, buttons and panel from onCreatePage. The panel stacks a label, the
   * group-columns table, the Add and Remove buttons, then a label and the selected table; the page
   * stacks the group list label, the group list and that panel.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    _columnsPanel.setLayout(new GridBagLayout());

    LWLabel label = new LWLabel(msgBundle.getMessage("8038", false));
    label.setLabelFor(_colGrpColTable.getGrid());
    _addComponent(_columnsPanel, label, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

    _addComponent(_columnsPanel, new ScrollBox(_colGrpColTable, 0, 0), GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 2, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

    _addComponent(_columnsPanel, _addBtn, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);

    _addComponent(_columnsPanel, _removeBtn, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, 1, 2, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);


    LWLabel label1 = new LWLabel(msgBundle.getMessage("8079", false) + ":");
    label1.setLabelFor(_selectColTable.getGrid());
    _addComponent(_columnsPanel, label1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 3, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);


    _addComponent(_columnsPanel, new ScrollBox(_selectColTable, 0, 0), GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 2, 0, 4, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);


    BorderPainter bp = UIManager.createGroupBoxPainter(msgBundle.getMessage("9023", false));
    _columnsPanel.setBorderPainter(bp);

    LWLabel label2 = new LWLabel(msgBundle.getMessage("3201", false) + ":");
    label2.setLabelFor(_colGrpList.getGrid());
    _addComponent(this, label2, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);


    _addComponent(this, new ScrollBox(_colGrpList, 0, 0), GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 1, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);


    _addComponent(this, _columnsPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

  /**
   * Fills the selected table with every group column whose name is in the snapshot's stored list,
   * walking groups in table order and skipping groups with no columns.
   */
  private void loadAllColumns()
  {
    int         numRows, numColumns;
    VbolTemplateColumn  column;
    VbolTemplateColumnGroup group;

    ((VtolObjectDataSource)_selectedColDataSource).removeAllRows();
    numRows = ((VtolObjectDataSource)_colGrpDataSource).getRowCount();

    for (int i=0; i<numRows; i++)
    {
      group = (VbolTemplateColumnGroup) (((VtolObjectDataSource)_colGrpDataSource).getObjectAtRow(i));
      if (group.columns != null)
      {
        numColumns = group.columns.length;
        for (int j=0; j<numColumns; j++)
        {
          column = group.columns[j];
          if (isColumnExist(column.name))
            ((VtolObjectDataSource)_selectedColDataSource).addObject(column);
        }
      }
    }
  }

  /**
   * Reloads the group table from the query and always appends one more group named SHADOW_GROUP,
   * even when the query fails.
   */
  private void loadColumnGroups()
  {
    VbolTemplateColumnGroup group;
    VdbParamList        list;
    VdbStringResultSet  results;

    ((VtolObjectDataSource)_colGrpDataSource).removeAllRows();
    list = new VdbParamList();
    list.addItem(obj.getOriginalSchema());
    list.addItem(obj.getOriginalName());
    if ((results  = doSQLQuery(sqlList.getSQLItem("ColumnGroups"), list)) != null)
    {
      for (int i=0; i<results.getNumRows(); i++)
      {
        // add data source for this one from which to get columns
        group = new VbolTemplateColumnGroup();
        group.name = results.getItem(i, 0);
        ((VtolObjectDataSource)_colGrpDataSource).addObject(group);
        // Called after the group is added to the table, but reads only the group object, so the
        // order is not required by this lookup.
        getColumnGroupsColumns(group);
      }
    }

    group = new VbolTemplateColumnGroup();
    group.name = SHADOW_GROUP;
    ((VtolObjectDataSource)_colGrpDataSource).addObject(group);
    getColumnGroupsColumns(group);
  }

  /**
   * Fills _primaryKeys with the table's key columns and their types, clearing any previous load
   * first.
   */
  private void loadPrimaryKeys()
  {
    VbolTemplateColumn  column;
    VdbParamList        list;
    VdbStringResultSet  results;
    VdbStringResultSet  typeResults;
    String              name;

    _primaryKeys.removeAllRows();
    list = new VdbParamList();
    list.addItem(obj.getOriginalSchema());
    list.addItem(obj.getOriginalName());

    results  = doSQLQuery(sqlList.getSQLItem("GetPrimaryKeyColumns"), list);

    // fall back to the special column query when no primary key columns are found
    if ((results == null) || (results.getNumRows() == 0))
      results  = doSQLQuery(sqlList.getSQLItem("GetSpecialColumnQuery"), list);

    // If both queries fail, _primaryKeys stays empty and no column is treated as a key.
    if (results != null)
    {
      for (int i=0; i<results.getNumRows(); i++)
      {
        name = results.getItem(i, 0);
        column = new VbolTemplateColumn();
        column.name = name;

        // Clearing is needed because the schema and name parameters are still bound from the key
        // query.
        list.clearParameters();
        list.addItem(name);
        list.addItem(obj.getOriginalSchema());
        list.addItem(obj.getOriginalName());
        typeResults = doSQLQuery(sqlList.getSQLItem("GetColumnType"), list);

        if (typeResults != null)
          column.type = typeResults.getItem(0, 0);

        _primaryKeys.addObject((Object)column);
      }
    }
  }

  /**
   * Copies the selected group columns into the selected table, reporting each name already present
   * instead of adding it.
   */
  private void onAddColumns()
  {
    int          row[];
    VbolTemplateColumn  column;
    VttlSQLStatement s;
    VttlParamList       list;

    row = _colGrpColRowHeaderSelection.getSelectedItems();
    if (row != null && row.length>0)
    {
      // Walks the selection from last to first, so columns picked together are appended in reverse
      // row order.
      for (int i=row.length-1; i>=0; i--)
      {
        column = (VbolTemplateColumn) (((VtolObjectDataSource)_colGrpColDataSource).getObjectAtRow(row[i]));
        if (OkToAdd(column.name))
        {
          ((VtolObjectDataSource)_selectedColDataSource).addObject(column);
        }
        else
        {
          list = new VttlParamList();
          list.addItem(column.name);
          s = new VttlSQLStatement(msgBundle.getMessage("8042", false), list);
          showUserMessage(s.getSQLStatement());
        }
      }
    }

    // Runs even when nothing was selected, which still rewrites the snapshot list and marks the
    // page modified.
    ReloadSelectedColumns();
  }

  /**
   * Creates the widgets and data sources that every other method uses; the key source must exist
   * before any load, and the tables before layoutComponents.
   */
  protected void onCreatePage()
  {
    _columnsPanel = new EwtContainer();
    _addBtn = new PushButton("    " + msgBundle.getMessage("9003", false) + "   ");
    _removeBtn = new PushButton(msgBundle.getMessage("9019", false));

    _primaryKeys = new VtolObjectDataSource();

    _colGrpColTable = createColGrpColumnsTable();
    _selectColTable   = createSelectedColumnsTable();
    _colGrpList = createColumnGroupTable();

    _removeBtn.addActionListener(this);
    _addBtn.addActionListener(this);

    layoutComponents();
  }

  /**
   * Gathers the selected rows of the selected table and hands them to doTheColumnRemoval, which
   * decides what really leaves.
   */
  private void onRemoveColumns()
  {
    int         row[];
    VbolTemplateColumn  column;
    Vector      removedList;

    row = _selectColRowHeaderSelection.getSelectedItems();

    removedList = new Vector();
    if (row != null && row.length>0)
    {
      for (int i=row.length-1; i>=0; i--)
      {
        column = (VbolTemplateColumn) (((VtolObjectDataSource)_selectedColDataSource).getObjectAtRow(row[i]));
        removedList.addElement(column);
      }

      doTheColumnRemoval(removedList);
    }

    ReloadSelectedColumns();
  }

  /**
   * Removes only the first row whose name matches and then stops; nothing happens if no row
   * matches.
   */
  private void removeFromSelectedColumnsList(VbolTemplateColumn column)
  {
    int         numRows = 0;
    VbolTemplateColumn  tempCol;

    numRows = ((VtolObjectDataSource)_selectedColDataSource).getRowCount();

    for (int i=0; i<numRows; i++)
    {
      tempCol = (VbolTemplateColumn)(((VtolObjectDataSource)_selectedColDataSource).getObjectAtRow(i));
      if (column.name.equals(tempCol.name))
      {
        ((VtolObjectDataSource)_selectedColDataSource).removeRowAt(i);
        return;
      }
    }
  }

  @Override
  public void rowDeselected(GridEvent e)
  {
  }

  @Override
  public void rowDeselecting(GridEvent e)
  {
  }

  @Override
  public void rowResized(TableEvent e)
  {
  }

  @Override
  public void rowResizing(TableEvent e)
  {
  }

  /**
   * Reacts only to selection in the group list; the other two tables also send this event and are
   * ignored. The middle table is emptied and then refilled with the columns of the selected group.
   */
  @Override
  public void rowSelected(GridEvent e)
  {
    int               groupRow[];
     if (e.getSource() == (Object)_colGrpList.getGrid()   )
     {
       groupRow  = _colGrpList.getGrid().getGridSelection().getSelectedRows();

       VbolTemplateColumnGroup group = null;
       VdbParamList list;
       list = new VdbParamList();
       ((VtolObjectDataSource)_colGrpColDataSource).removeAllRows();

       if (groupRow != null && groupRow.length>0)
       {
         for (int i=groupRow.length-1; i>=0; i--)
         {
           group  = (VbolTemplateColumnGroup) (((VtolObjectDataSource) _colGrpDataSource).getObjectAtRow(groupRow[i]));
           if (group.columns != null)
             for (int j=0; j<group.columns.length; j++)
             {
               VbolTemplateColumn column = group.columns[j];
               ((VtolObjectDataSource)_colGrpColDataSource).addObject(column);
            }
        }
      }
    }
  }

  @Override
  public void rowSelecting(GridEvent e)
  {
  }

  /**
   * Keeps obj pointing at the new object, narrowed to a template snapshot, so later loads and
   * saves use it.
   */
  public void setObject(VboObject object)
  {
    super.setObject(object);
    obj = VbolTemplateSnapshotHelper.narrow(object);
  }
}
