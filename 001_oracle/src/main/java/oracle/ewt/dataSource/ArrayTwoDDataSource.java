package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

/**
 * ArrayTwoDDataSource is a TwoDDataSource implementation which in turn
 * uses an two dimensional array of objects for its storage.
 */
public class ArrayTwoDDataSource
  implements TwoDDataSource
{
  /**
   * Create an empty ArrayTwoDDataSource with the specified number of columns
   * and rows.
   */
  public ArrayTwoDDataSource(int columns, int rows)
  {
    // No storage is allocated here. Every cell reads null until setData creates the row array.
    _columns = columns;
    _rows = rows;
  }

  /**
   * add the specified number of columns at the specified index.
   * @param index The index to start in adding the columns.
   * @param columns The number of columns to add.
   */
  public void addColumns(int index, int columns)
  {
    // The array is grown before _columns changes because _addColumnsToArray reads _columns as the
    // old width. Swapping these steps would misplace the copied cells.
    _addColumnsToArray(index, columns);

    // Update the column count
    _columns += columns;

    // Deliver the event
    _addColumns(index, columns);
  }

  /**
   * Add an event listener to this data source's listener list.
   * Listener list management is taken care of for you in
   * ArrayTwoDDataSource.
   *
   * @param listener The listener to be installed.
   * @see oracle.ewt.event.ListenerManager
   */
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if (_manager == null)
    {
      _manager = new ListenerManager();
    }

    _manager.addListener(listener);
  }

  /**
   * add the specified number of rows at the specified index.
   * @param index The index to start in adding the rows.
   * @param rows The number of rows to add.
   */
  public void addRows(int index, int rows)
  {
    // Likewise, _addRowsToArray must run while _rows still holds the old count.
    _addRowsToArray(index, rows);

    // Update the row count
    _rows += rows;

    // Deliver the event
    _addRows(index, rows);
  }

  /**
   * Retrieve the number of columns in the data source.
   * This may be as many columns as you would like, all listeners
   * should automatically update without visual error as you
   * modify the number of columns in your data source.
   *
   * @return The number of columns of data in the data source.
   */
  public int getColumnCount()
  {
    return _columns;
  }

  /**
   * Retrieve a piece of data from the data source.
   * For huge data sources, this method should be optimized.
   *
   * If the value at {column, row} is an oracle.ewt.att.ColorIcon, it will
   * be rendered as the color instead of the icon.  This is a convenience
   * for many data sources involving colors.
   *
   * @param column The column of the piece of data to retrieve.
   * @param row The row of the piece of data to retrieve.
   * @return The data item at the given index.  May return null to indicate
   * no data exists at the given location.  If the column or row is not
   * below getColumnCount() or getRowCount(), an
   * ArrayIndexOutOfBoundsException is thrown.
   * @see oracle.ewt.att.ColorIcon
   */
  public Object getData(int column, int row)
  {
    // Bounds are checked against the logical counts, not the allocated array, which may hold spare
    // rows beyond _rows.
    if ((row >= _rows) || (column >= _columns))
    {
      throw new ArrayIndexOutOfBoundsException();
    }

    // If we have no array, then nothing has been added, so there is no data
    if (_data == null)
    {
      return null;
    }

    // Get the array of data
    Object[] cells = _data[row];

    // If we don't have any data in the array, then the column or row
    // has not been allocated yet, so return null
    if (cells == null)
    {
      return null;
    }
    else
    {
      return cells[column];
    }
  }

  /**
   * Retrieve the number of rows in the data source.
   * This may be as many rows as you would like, all listeners
   * should automatically update without visual error as you
   * modify the number of rows in your data source.
   *
   * @return The number of rows of data in the data source.
   */
  public int getRowCount()
  {
    return _rows;
  }

  /**
   * Remove the specified number of columns at the specified index.
   * @param index The index at which to remove the columns.
   * @param columns The number of columns to remove.
   */
  public void removeColumns(int index, int columns)
  {
    // Remove the columns in the array contents
    _removeColumnsFromArray(index, columns);

    // Reduce the column count
    _columns -= columns;

    // Deliver the event
    _removeColumns(index, columns);
  }

  /**
   * Remove an event listener from this data source's listener list.
   *
   * @param listener The listener to remove.
   */
  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    if (_manager != null)
    {
      _manager.removeListener(listener);
    }
  }

  /**
   * Remove the specified number of rows at the specified index.
   * @param index The index at which to remove the rows.
   * @param rows The number of rows to remove.
   */
  public void removeRows(int index, int rows)
  {
    // Remove the rows in the array contents
    _removeRowsFromArray(index, rows);

    // Reduce the row count
    _rows -= rows;

    // Deliver the event
    _removeRows(index, rows);
  }

  /**
   * Replace a piece of data in a data source.
   * @throws ArrayIndexOutOfBoundsException
   */
  public void setData(int column, int row, Object data)
  {
    // The same logical bound check as getData; spare allocated rows are not writable.
    if ((row >= _rows) || (column >= _columns))
    {
      throw new ArrayIndexOutOfBoundsException();
    }

    // If we have no array, then nothing has been added, so initialize
    // a new array and store it in the ArrayTwoDDataSource.
    if (_data == null)
    {
      // The row index array is sized to the current row count. Later growth happens in
      // _addRowsToArray.
      _data = new Object[_rows][];
    }

    // Get the array of data
    Object[] cells = _data[row];

    // If we don't have any data in the array, then the column or row
    // has not been allocated yet, so allocate the row
    if (cells == null)
    {
      // A new row is sized to the current column count. Rows allocated earlier were resized by
      // each column change, so all non-null rows share this length.
      _data[row] = cells = new Object[_columns];
    }

    // Now set the value in the row
    cells[column] = data;

    // Deliver an event that the cells have been changed.
    _invalidateCell(column, row);
  }

  /**
   * Delivers a columns added event to all the listeners.
   */
  private void _addColumns(int index, int columns)
  {
    // If we have no listeners, return
    if (_manager == null)
    {
      return;
    }

    // Listeners are fetched before the event is built, so a source without listeners allocates
    // nothing.
    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    // AbstractTwoDDataSource also dispatches COLUMNS_ADDED to columnsAdded.
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(
          this,
          TwoDDataSourceEvent.COLUMNS_ADDED,
          index,
          columns);

    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener listener =
          (TwoDDataSourceListener)listeners.nextElement();
      listener.columnsAdded(event);
    }
  }

  /**
   * Adds the columns into the array, shifting over the contents of the array
   * to make room for the new cells.
   */
  private void _addColumnsToArray(int index, int columns)
  {
    // If we don't have any array, then we don't need to add columns
    Object[][] newData = _data;
    // With no storage every cell already reads null, so added columns need no work.
    if (newData == null)
    {
      return;
    }

    // Compute the size of a final row, and allocate the array
    int columnCount = _columns;
    int newSize = columnCount + columns;

    // Example: 4 columns, index 1, adding 2. Cells 1..3 move to 3..5 of a 6-wide row, and cells
    // 1..2 stay null.
    int toOffset = index + columns;
    int toLength = columnCount - index;

    // Go through each row, shifting the data over
    for (int scan = 0; scan < _rows; scan++)
    {
      // Get the current row
      Object[] columnData = newData[scan];

      // Verify that the row is actually in use (not null)
      if (columnData != null)
      {
        // Create each row at the new size
        Object[] newColumnData = new Object[newSize];

        // Copy over the elements from the old array
        System.arraycopy(columnData, 0, newColumnData, 0, index);
        System.arraycopy(columnData,index,newColumnData,toOffset,toLength);

        // Replace the old row
        newData[scan] = newColumnData;
      }
    }
  }

  /**
   * Delivers a rows added event to all the listeners.
   */
  private void _addRows(int index, int rows)
  {
    // If we have no listeners, return
    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    TwoDDataSourceEvent event = new TwoDDataSourceEvent(
          this,
          TwoDDataSourceEvent.ROWS_ADDED,
          index,
          rows);

    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener listener =
          (TwoDDataSourceListener)listeners.nextElement();
      listener.rowsAdded(event);
    }
  }

  private void _addRowsToArray(int index, int rows)
  {
    // If we don't have any array, then we don't need to add rows
    Object[][] oldData = _data;
    if (oldData == null)
    {
      return;
    }

    // Figure out the existing row count
    int rowCount = _rows;

    // Create a new row array
    Object[][] newData;

    // Example: 10 rows, index 3, adding 2. Rows 3..9 move to 5..11, and rows 3..4 become null.
    int toOffset = index + rows;

    // If the existing array has room for the added rows, then just
    // shift in place
    if (oldData.length >= (rowCount + rows))
    {
      // The row array may already be longer than _rows because of the spare rows allocated ahead,
      // so small inserts often need no new array.
      newData = oldData;
    }
    else
    {
      // Allocate the rows, including a buffer of empty space
      newData = new Object[rowCount + rows + _ROWS_ALLOCATED_AHEAD][];

      // Shift the beginning of the rows which are unaffected
      System.arraycopy(oldData, 0, newData, 0, index);

      // Cache the new rows
      _data = newData;
    }

    // Shift the rows into the desired location
    System.arraycopy(oldData, index, newData, toOffset, rowCount-index);

    // If the array was reused, we then need to null out the exposed rows.
    if (newData == oldData)
    {
      // System.arraycopy shifts overlapping ranges correctly in place. However, slots
      // index..index+rows-1 still refer to the moved rows and must be cleared so the new rows read
      // null.
      int scan = index;
      for (int i = 0; i < rows; i++)
      {
        oldData[scan++] = null;
      }
    }
  }

  private void _invalidateCell(int column, int row)
  {
    // If we have no listeners, return
    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    // A single cell is reported as a 1 by 1 range.
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(
          this,
          TwoDDataSourceEvent.CELLS_INVALID,
          column,
          1,
          row,
          1);

    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener listener =
          (TwoDDataSourceListener)listeners.nextElement();
      listener.invalidateCells(event);
    }
  }

  /**
   * Delivers a columns removed event to all the listeners.
   */
  private void _removeColumns(int index, int columns)
  {

    // If we have no listeners, return
    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    TwoDDataSourceEvent event = new TwoDDataSourceEvent(
          this,
          TwoDDataSourceEvent.COLUMNS_REMOVED,
          index,
          columns);

    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener listener =
          (TwoDDataSourceListener)listeners.nextElement();
      listener.columnsRemoved(event);
    }
  }

  /**
   *
   *  Removes the columns from the array, shifting over the array contents to
   *  reclaim the location of the removed columns.
   */
  private void _removeColumnsFromArray(int index, int columns)
  {
    // If we don't have any array, then we don't need to remove columns
    Object[][] oldData = _data;
    if (oldData == null)
    {
      return;
    }

    // Compute the size of a final row, and allocate the array
    int columnCount = _columns;
    int newSize = columnCount - columns;

    // Example: 6 columns, index 1, removing 2. Cells 3..5 move to slots 1..3 of a 4-wide row.
    int fromOffset = index + columns;
    int fromLength = columnCount- index - columns;

    // Go through each row, shifting the data over
    for (int scan = 0; scan < _rows; scan++)
    {
      // Get the current row
      Object[] columnData = oldData[scan];

      // Verify that the row is actually in use (not null)
      if (columnData != null)
      {
        // Create each row at the correct size
        Object[] newColumnData = new Object[newSize];

        // Copy over the unaffected elements from the old array
        System.arraycopy(columnData, 0, newColumnData, 0, index);
        System.arraycopy(
          columnData,fromOffset,newColumnData,index,fromLength
          );

        // Replace the old row
        oldData[scan] = newColumnData;
      }
    }

  }

  /**
   * Delivers a rows removed event to all the listeners.
   */
  private void _removeRows(int index, int rows)
  {

    // If we have no listeners, return
    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    TwoDDataSourceEvent event = new TwoDDataSourceEvent(
          this,
          TwoDDataSourceEvent.ROWS_REMOVED,
          index,
          rows);

    while (listeners.hasMoreElements())
    {
      TwoDDataSourceListener listener =
          (TwoDDataSourceListener)listeners.nextElement();
      listener.rowsRemoved(event);
    }
  }

  
  /**
   *
   *  Removes the rows from the array, shifting over the array contents to
   *  reclaim the location of the removed rows.
   */
  private void _removeRowsFromArray(int index, int rows)
  {
    // If we don't have any array, then we don't need to remove rows
    Object[][] oldData = _data;
    if (oldData == null)
    {
      return;
    }

    // Compute the size of a final row, and allocate the array
    int rowCount = _rows;

    Object[][] newData;

    // If the new array length is below half the size of the old array, lets
    // realloc the array
    int newSize = rowCount - rows;
    // The array is shrunk only when it would be more than half unused. Example: length 100 with 20
    // rows left gives 40 < 50, so a 40-row array replaces it. With 40 rows left, 60 is not below
    // 50 and the array is kept.
    if ((newSize + _ROWS_ALLOCATED_AHEAD) < (oldData.length / 2))
    {

      // Create an array of the new size + a buffer
      int allocatedSize = newSize + _ROWS_ALLOCATED_AHEAD;
      newData = new Object[allocatedSize][];

      // Copy in the first part of the rows
      System.arraycopy(oldData, 0, newData, 0, index);

      // Cache the new rows
      _data = newData;
    }
    else
    {
      newData = oldData;
    }

    // shift the rows into the desired location
    System.arraycopy(
      oldData,
      index + rows,
      newData,
      index,
      rowCount - index - rows
      );

    // If the array was reused, then we need to null out the exposed items
    if (newData == oldData)
    {
      // After the in-place shift, the last rows slots still refer to rows that moved up. Clearing
      // them keeps the spare slots null for later inserts.
      int scan = rowCount;
      for (int i = 0; i < rows; i++)
      {
        oldData[--scan] = null;
      }
    }

  }


  // The listener manager
  private ListenerManager _manager;

  // The number of columns in the array
  private int _columns;
  // The number of rows in the array
  private int _rows;

  // The array of arrays to contain the data
  private Object _data[][];

  // The number of extra rows to allocate when reallocating an array
  private static int _ROWS_ALLOCATED_AHEAD = 20;

}
