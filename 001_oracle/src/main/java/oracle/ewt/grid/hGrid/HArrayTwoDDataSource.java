package oracle.ewt.grid.hGrid;

import java.util.Enumeration;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * An implementation of the HTwoDDataSource interface where all data objects are
 * held internally and spaces are filled with empty objects. Row insertions and
 * deletions can change the row count (but not the column count).
 */

public class HArrayTwoDDataSource
  implements HTwoDDataSource
{
  /**
   * Constant returned by the getVisibleIndex() method to indicate that a
   * row is not visible.
   */

  public static final int ROW_NOT_VISIBLE = -1;

  /**
   * Indicates a row is a root row (no parent).
   */

  public static final int ROOT_PARENT_INDEX = -1;

  /**
   * Creates an empty data source with a given number of columns and rows. The
   * number of columns (must be >0) must remain constant, however
   * insertions/deletions in rows lead to changes in the table.
   */

  public HArrayTwoDDataSource(
    int columns,
    int rows)
  {
    if (columns <= 0)
      throw new IllegalArgumentException("Must have at least one column");

    // The store starts empty so that every row, including the initial ones, goes through
    // addRowsAtDepth and gets a Data object in column 0 plus an entry in the visible table.
    _store = new ArrayTwoDDataSource(columns, 0);
    addRowsAtDepth(0, rows, 0, ROOT_PARENT_INDEX);
  }

  public void addChildrenRows(int parent, int numberOfRows)
  {
    Data hData = _getRowHData(parent);
    int depth = hData.getDepth()+1;
    // Children are inserted directly after the parent, so they become its first children and any
    // existing children shift down.
    addRowsAtDepth(parent+1, numberOfRows, depth, parent);
  }

  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(l);
  }

  public void addRootRows(int index, int numberOfRows)
  {
    // A root row may not be inserted in front of a row deeper than zero, since that would steal
    // the following rows from their parent. Inserting at the end is always allowed.
    if (index < getExpandedRowCount() && _getRowDepth(index) > 0)
      throw new IllegalArgumentException("Can't insert root item here");

    addRowsAtDepth(index, numberOfRows, 0, ROOT_PARENT_INDEX);
  }

  protected void addRowsAtDepth(int expandedIndex, int rows, int depth,
    int parent)
  {
    if (rows == 0)
      return;

    // Check that depth is not inconsistent with the row we are inserting before
    if (expandedIndex < getExpandedRowCount()
     && _getRowDepth(expandedIndex) > depth)
      throw new IllegalArgumentException();

    // Check and update the parent
    if (parent == ROOT_PARENT_INDEX)
    {
      if (depth != 0)
        throw new IllegalArgumentException();
    }
    else
    {
      Data hData = _getRowHData(parent);
      if (hData.getDepth() != depth-1)
        throw new IllegalArgumentException();

      // If this parent gets its first child, update its hasChildren state unless
      // claimHasChildren is used
      if (hData._hasChildren == false)
      {
        hData._hasChildren = true;
        if (hData._claimHasChildren == false)
          sendCellInvalidateEvent(0,parent);
      }
    }
    // Add rows to store
    _store.addRows(expandedIndex, rows);
    // Convert newly added empty cells into Data objects
    for (int newRow=0; newRow<rows; newRow++)
    {
      Data hData = new Data(depth, parent);
      _store.setData(0, expandedIndex+newRow, hData);
    }
    // Update expanded table indices having larger indices
    int[] table = _visibleToStoreTable;
    // Visible-table entries point at expanded indices, so every entry at or past the insertion
    // point shifts by the number of inserted rows, e.g. inserting 2 rows at 5 turns 7 into 9.
    if (table != null)
    {
      for (int i=0; i<table.length; i++)
      {
        int index = table[i];
        if (index >= expandedIndex)
          table[i] = index+rows;
      }
    }
    // Update parent indices stored in Data objects having larger indices
    int maxRows = _store.getRowCount();
    // The scan starts after the new rows, because they were created with the correct parent and
    // must not be shifted.
    for (int i=expandedIndex+rows; i<maxRows; i++)
    {
      Data hData = _getRowHData(i);
      int parentIndex = hData.getParentRow();
      if (parentIndex >= expandedIndex)
        hData._parentRow = parentIndex+rows;
    }
    // If the change is visible, update visibleToStoreTable and send add
    // event (if there are listeners)
    if (isRowVisible(expandedIndex))
    {
      // The new visible slot is the first visible entry whose expanded index is at or beyond the
      // insertion point. Since the table was already shifted, this lands just before the former
      // occupant.
      int visibleIndex = expandedIndex>0 ?
                         _findNewVisibleIndex(expandedIndex) :
                         0;
      _expandTable(visibleIndex, rows);
      table = _visibleToStoreTable; // Get new values

      for (int i=0; i<rows; i++)
        table[visibleIndex+i] = expandedIndex+i;
      if (_listeners != null)
        processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
          TwoDDataSourceEvent.ROWS_ADDED, visibleIndex, rows));  // rows added
    }
  }

  public int addSiblingRows(int sibling, int numberOfRows)
  {
    int depth = _getRowDepth(sibling);
    int parentIndex = getParentRow(sibling);
    // Siblings go after the whole subtree of the given row, not directly after it, so that the
    // subtree stays contiguous.
    int next = sibling+getDescendantCount(sibling)+1;
    addRowsAtDepth(next, numberOfRows, depth, parentIndex);
    return next;
  }

  public void claimRowHasChildren(int row, boolean claim)
  {
    Data hData = _getRowHData(row);
    boolean oldState = hData.hasChildren();
    hData._claimHasChildren = claim;
    if (oldState != hData.hasChildren())
      sendCellInvalidateEvent(0, row);
  }

  public void collapseExpandedRow(int row)
  {
    Data hData = _getRowHData(row);
    if (hData.isExpanded() == false)
      return;

    // A row hidden by a collapsed ancestor only changes its flag. Its descendants are not in the
    // visible table, so there is nothing to shrink.
    if (isRowVisible(row) == false)
    {
      hData._expanded = false;
      return;
    }
    int visibleColumns = -1;
    int visibleIndex = -1;
    if (hData._hasChildren)
    {
      // The count is taken while still expanded; _getVisibleDescendantCount returns 0 once
      // _expanded is false.
      visibleColumns = _getVisibleDescendantCount(row);
      visibleIndex = getVisibleIndex(row)+1;
      _shrinkTable(visibleIndex, visibleColumns);
    }
    hData._expanded = false;

    // Only send the event if children are involved
    if (visibleColumns != -1)
    {
      if (_listeners != null)
        processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
          TwoDDataSourceEvent.ROWS_REMOVED, visibleIndex,  // rows removed
          visibleColumns));
    }
    // Need to send this event so that the arrow updates
    sendCellInvalidateEvent(0,row);
  }

  public final void collapseRow(int column, int row)
  {
    if (column != 0)
      throw (new IllegalArgumentException());

    // These are visible indices and are mapped to expanded indices before the work is done.
    collapseExpandedRow(_visibleToStoreTable[row]);
  }

  public void expandExpandedRow(int row)
  {
    Data hData = _getRowHData(row);
    if (hData.isExpanded() == true)
      return;
    // The flag is set before counting because _getVisibleDescendantCount returns 0 for an
    // unexpanded row.
    hData._expanded = true;
    sendCellInvalidateEvent(0,row);

    if (isRowVisible(row) == false)
      return;

    if (hData._hasChildren)
    {
      // We expand some rows in the table; then fill in their new contents.
      int visibleColumns = _getVisibleDescendantCount(row);
      int visibleIndex = getVisibleIndex(row)+1;
      _expandTable(visibleIndex, visibleColumns);
      int[] table = _visibleToStoreTable; // Get new values after expansion

      int location = visibleIndex;
      int parentDepth = hData.getDepth();
      int maxRow = getExpandedRowCount();
      row++;
      data: for (; row<maxRow; row++)
      {
        hData = _getRowHData(row);
        if (hData.getDepth() <= parentDepth)
          // Done with children
          break data;
        table[location++] = row;
        if (hData.hasChildren() == false
         || hData.isExpanded() == true)
          continue data;
        // If a sub-child is collapsed, skip over all of ITS children
        row += getDescendantCount(row);
      }
      if (_listeners != null)
        processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
          TwoDDataSourceEvent.ROWS_ADDED, visibleIndex, visibleColumns));  // rows added
    }
  }

  public final void expandRow(int column, int row)
  {
    if (column != 0)
      throw (new IllegalArgumentException());

    expandExpandedRow(_visibleToStoreTable[row]);
  }

  public int getColumnCount()
  {
    return _store.getColumnCount();
  }

  public final Object getData(int column, int row)
  {
    return getExpandedData(column, _visibleToStoreTable[row]);
  }

  /**
   * Get the number of descendants of a given row, not just the children
   */

  public int getDescendantCount(int row)
  {
    int depth = _getRowDepth(row);
    int maxRow = getExpandedRowCount();
    int count = 0;
    // Descendants are the contiguous run of deeper rows that follows; the run ends at the first
    // row at the same or a smaller depth.
    rows: for (row++; row<maxRow; row++)
    {
      if (_getRowDepth(row) <= depth)
        break rows;
      count++;
    }
    return count;
  }

  public Object getExpandedData(int column, int row)
  {
    return _store.getData(column, row);
  }

  public int getExpandedIndex(int row)
  {
    int[] table = _visibleToStoreTable;
    return table[row];
  }

  public int getExpandedRowCount()
  {
    return _store.getRowCount();
  }

  /*
   * On the expanded table
   */

  public int getParentRow(int row)
  {
    return _getRowHData(row).getParentRow();
  }

  public final int getRowCount()
  {
    int[] table = _visibleToStoreTable;
    if (table == null)
      return 0;

    return table.length;
  }

  public int getVisibleIndex(int row)
  {
    if (isRowVisible(row) == false)
      return ROW_NOT_VISIBLE;

    return _findNewVisibleIndex(row);
  }

  /**
   * The loop walks up parent links and fails at the first collapsed ancestor. A root row is always
   * visible.
   */
  public boolean isRowVisible(int row)
  {
    int parent = row;
    while (parent >= 0)
    {
      row = parent;
      parent = getParentRow(row);
      if (parent == ROOT_PARENT_INDEX)
        // row is a root item
        break;
      Data hData = _getRowHData(parent);
      if (hData.isExpanded() == false)
        // Parent is not expanded. Not visible.
        return false;
    }
    // row has a been traced to a root item and all parents before it are expanded
    return true;
  }

  protected void processTwoDDataSourceEvent(TwoDDataSourceEvent ev)
  {
    if (_listeners != null)
    {
      Enumeration e = _listeners.getListeners();
      if (e == null)
        return;

      while (e.hasMoreElements())
      {
        TwoDDataSourceListener tl =
          (TwoDDataSourceListener) e.nextElement();
        switch (ev.getID())
        {
        case TwoDDataSourceEvent.ROWS_ADDED:  // rows added
          tl.rowsAdded(ev);
          break;

        case TwoDDataSourceEvent.ROWS_REMOVED:  // rows removed
          tl.rowsRemoved(ev);
          break;

        case TwoDDataSourceEvent.CELLS_INVALID:  // cells invalidated
          tl.invalidateCells(ev);
          break;
        }
      }
    }
  }

  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    // This fails if no listener was ever added, because _listeners is created lazily.
    _listeners.removeListener(l);
  }

  public int removeRows(int row, int numberOfRows)
  {
    int visibleRows = 0;
    int totalRows = 0;
    int depth = _getRowDepth(row);
    int offset = row;
    int visibleIndex = getVisibleIndex(row);
    int newParentIndex = getParentRow(row);

    // Count all rows to delete
    for (int r=0; r<numberOfRows; r++)
    {
      // Check that we don't combine a parent and its child
      if (_getRowDepth(offset) != depth)
        throw new IllegalArgumentException("Illegal numberOfRows");
      int m = getDescendantCount(offset)+1;
      offset += m;
      totalRows += m;
    }

    // Determine the number of displayed rows to delete
    // Don't forget to include newly hidden children
    if (visibleIndex != -1)
    {
      // The span runs from the first removed row to the visible slot of the last removed expanded
      // row. When that last row is hidden, _findNewVisibleIndex points one past the range, so one
      // is subtracted.
      visibleRows = _findNewVisibleIndex(row+totalRows-1)-visibleIndex+1;
      if (isRowVisible(row+totalRows-1) == false)
        visibleRows--;
      _shrinkTable(visibleIndex, visibleRows);
    }
    // Update all subsequent references to expanded row indecies
    int[] table = _visibleToStoreTable;
    // Entries for deleted rows have already been cut by _shrinkTable, so only later rows remain at
    // or past row and shift down.
    for (int i=0; i<table.length; i++)
    {
      int index = table[i];
      if (index >= row)
        table[i] = index-totalRows;
    }
    // Delete actual rows
    _store.removeRows(row, totalRows);

    // Update parent indices stored in the rows after the deleted ones
    int maxRows = _store.getRowCount();
    for (int i=row; i<maxRows; i++)
    {
      Data hData = _getRowHData(i);
      int parentIndex = hData.getParentRow();
      if (parentIndex >= row)
        hData._parentRow = parentIndex-totalRows;
    }

    // Fire event if needed
    if (visibleRows > 0)
    {
      if (_listeners != null)
        processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
          TwoDDataSourceEvent.ROWS_REMOVED, visibleIndex,  // rows removed
          visibleRows));
    }
    // Update parent's hasChildren if needed
    if (newParentIndex != ROOT_PARENT_INDEX)
    {
      // If the row right after the parent is still a child, the parent
      // does not lose its last child.
      boolean parentNeedsUpdate;
      // First, the parent has no children left if it is the last expanded row
      if (getExpandedRowCount() - 1 == newParentIndex)
        parentNeedsUpdate = true;
      // Then, there are no children left if the row after the parent is not
      // at the children's depth
      else
        parentNeedsUpdate = _getRowDepth(newParentIndex+1) != depth;
      // Finally, update parent's hasChildren if there are no more children
      if (parentNeedsUpdate)
      {
        Data hData = _getRowHData(newParentIndex);
        hData._hasChildren = false;
        if (hData._claimHasChildren == false)
          sendCellInvalidateEvent(0,newParentIndex);
      }
    }
    return totalRows;
  }

  protected void sendCellInvalidateEvent(int column, int row)
  {
    // If no listeners do nothing
    if (_listeners == null)
      return;

    // Invalidations for hidden rows are dropped, since listeners only see visible indices.
    int visibleIndex = getVisibleIndex(row);
    if (visibleIndex != -1)
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
        TwoDDataSourceEvent.CELLS_INVALID,  // cells invalidated
        column, 1, visibleIndex, 1));
  }

  public final void setData(int column, int row, Object newObject)
  {
    setExpandedData(column, _visibleToStoreTable[row], newObject);
  }

  public void setExpandedData(int column, int row, Object newObject)
  {
    // Column 0 always holds the Data wrapper. The user object goes inside it, so depth, parent and
    // expansion state survive the update.
    if (column == 0)
    {
      Data hData = _getRowHData(row);
      hData._data = newObject;
      newObject = hData;
    }
    setStoreData(column, row, newObject);
  }

  protected void setStoreData(int column, int row, Object newObject)
  {
    _store.setData(column, row, newObject);
    sendCellInvalidateEvent(column, row);
  }

  /*
   * ------------------------------------------------------------------------
   * Private functions
   * ------------------------------------------------------------------------
   */

  /**
   * Makes room for new rows in the expanded to visible index table
   */

  private void _expandTable(int visibleRow, int numberOfRows)
  {
    // A fresh array is always allocated. Callers must re-read _visibleToStoreTable afterwards, and
    // the new slots are zero until filled.
    int[] table = _visibleToStoreTable;
    int tableLen = table == null ? 0 : table.length;
    int[] newtable =new int[tableLen+numberOfRows];
    if (visibleRow > 0)
      System.arraycopy(table, 0, newtable, 0, visibleRow);
    if (tableLen > visibleRow)
      System.arraycopy(table, visibleRow, newtable, visibleRow+numberOfRows,
        tableLen-visibleRow);
    _visibleToStoreTable = newtable;
  }

  /**
   * Finds an index in the visible table that may be used for inserting a new row
   * based on its expanded index: the first visible index whose expanded index
   * is not less than the given row.
   */

  private int _findNewVisibleIndex(int row)
  {
    int[] table = _visibleToStoreTable;
    if (table == null)
      return 0;
    int maxRows = table.length;
    // This is a linear scan that relies on visible entries being in ascending expanded order.
    for (int r=0; r<maxRows; r++)
      if (row <= table[r])
        return r;
    return maxRows;
  }

  private Data _getRowHData(
    int row)
  {
    return (Data)getExpandedData(0, row);
  }

  private int _getRowDepth(
    int row)
  {
    return ((HDataObject)getExpandedData(0, row)).getDepth();
  }

  private int _getVisibleDescendantCount(int row)
  {
    Data hData = _getRowHData(row);
    if (hData.isExpanded() == false)
      return 0;

    int depth = _getRowDepth(row);
    int maxRows = getExpandedRowCount();
    int count = 0;
    rows: for (row++; row<maxRows; row++)
    {
      // Dont allow passing beyond our next sibling
      hData = _getRowHData(row);
      if (hData.getDepth() <= depth)
        break rows;

      count++;
      // Only real children are skipped. A claimed-only row has no descendants to skip.
      if (hData._hasChildren
       && hData.isExpanded() == false)
        // Skip children of a contracted child
        row += getDescendantCount(row);
    }
    return count;
  }

  /**
   * Removes rows from the expanded to visible index table
   */

  private void _shrinkTable(int visibleRow, int numberOfRows)
  {
    // This returns before the array is touched, so a null table with zero rows is allowed.
    if (numberOfRows == 0)
      return;

    int[] table = _visibleToStoreTable;
    int tableLen = table == null ? 0 : table.length;
    int[] newTable = new int[tableLen-numberOfRows];
    System.arraycopy(table, 0, newTable, 0, visibleRow);
    System.arraycopy(table, visibleRow+numberOfRows,
                     newTable, visibleRow,
                     tableLen-numberOfRows-visibleRow);
    _visibleToStoreTable = newTable;
  }

  // Per-row hierarchy state, stored in column 0
  private final class Data implements HDataObject
  {
    public Data(int depth, int parentRow)
    {
      this._depth = depth;
      this._parentRow = parentRow;
    }

    public Object getData()
    {
      return _data;
    }

    public int getDepth()
    {
      return _depth;
    }

    public int getParentRow()
    {
      return _parentRow;
    }

    public boolean hasChildren()
    {
      // A claim makes a row look expandable, for example for lazily loaded children, even when no
      // child rows exist yet.
      return _hasChildren || _claimHasChildren;
    }

    public boolean isExpanded()
    {
      return _expanded;
    }

    Object _data;
    boolean _expanded;
    boolean _hasChildren;
    boolean _claimHasChildren;
    /**
     * The parent is stored as an expanded index, so it must be adjusted on every insert or removal
     * before it.
     */
    int _parentRow;
    private int _depth;
  }

  private int[] _visibleToStoreTable;  // maps each visible row to its expanded index
  private ArrayTwoDDataSource _store;
  private ListenerManager _listeners;
}
