package oracle.ewt.dataSource;

import java.text.Collator;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;

/**
 * A SortableTwoDDataSource is a TwoDDataSource which may
 * be sorted by column.  The sorting rules used may be customized on
 * a column by column basis or changed globally.
 *
 * @see TwoDDataSource
 * @see Comparator
 */
public class SortableTwoDDataSource
  extends AbstractTwoDDataSource
  implements Sortable
{
  /**
   * Creates an empty SortableTwoDDataSource 
   */
  public SortableTwoDDataSource()
  {
    this(0, 0);
  }

  /**
   * Creates a SortableTwoDDataSource with the specified initial size
   *
   * @param columns the number of columns
   * @param rows the number of rows
   */
  public SortableTwoDDataSource(int columns, int rows)
  {
    // Rows are kept as an ArrayOneDDataSource of row objects, each itself an ArrayOneDDataSource
    // of cells. Both levels start as phantom null entries.
    _columns = columns;
    _rows = rows;

    // Contains the rows to be sorted
    _data = new ArrayOneDDataSource(_rows);

    // Creates the sorter
    _sorter = new RowComparator();
  }

  /**
   * add the specified number of columns at the specified index.
   * @param index The index to start in adding the columns.
   * @param columns The number of columns to add.
   */
  public void addColumns(int index, int columns)
  {
    // Shift over all the rows
    for(int i = 0; i < getRowCount(); i++)
    {
      // Rows never written are null and are skipped. A row created later by setData is sized from
      // the already updated column count.
      ArrayOneDDataSource row = (ArrayOneDDataSource)_data.getData(i);

      if (row != null)
      {
        row.addItems(index,columns);
      }
    }

    // Shift the comparators if they are in use
    if (_comparators != null)
    {
      // Comparators move with their columns, so each stays on the same column after the shift.
      _comparators.addItems(index, columns);
    }

    // Update the column count
    _columns += columns;

    // Deliver the columns added event
    fireDataSourceEvent(TwoDDataSourceEvent.COLUMNS_ADDED, index, columns);
  }

  /**
   * add the specified number of rows at the specified index.
   * @param index The index to start in adding the rows.
   * @param rows The number of rows to add.
   */
  public void addRows(int index, int rows)
  {
    // Shift the rows over
    _data.addItems(index, rows);

    // Update the row count
    _rows += rows;

    // Deliver the rows added event
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, index, rows);
  }

  /**
   * @return The Comparator used for column; may not be null.
   */
  public Comparator getColumnComparator(int column)
  {
    // If there is a column comparator use it
    if (_comparators != null)
    {
      // A null entry means no comparator was set for that column, so the default applies.
      Comparator comparator = (Comparator)_comparators.getData(column);
      if (comparator != null)
      {
        return comparator;
      }
    }

    // Use the default comparator
    return getDefaultComparator();
  }

  public int getColumnCount()
  {
    return _columns;
  }

  public Object getData(int column, int row)
  {
    // A row never written reads null at every column.
    ArrayOneDDataSource cells = (ArrayOneDDataSource)_data.getData(row);

    if (cells == null)
    {
      return null;
    }

    return cells.getData(column);

  }

  /**
   * @return The default comparator to use for columns which do
   * not have explicit comparators, may not be null.
   */
  public Comparator getDefaultComparator()
  {
    // If no default comparator has been used, create one
    if (_defaultComparator == null)
    {
      // Built at first use from Collator.getInstance(), the collator for the current default
      // locale.
      _defaultComparator = new StringComparator(Collator.getInstance());
    }

    return _defaultComparator;
  }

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
    // Shift over all the rows
    for(int i = 0; i < getRowCount(); i++)
    {
      ArrayOneDDataSource row = (ArrayOneDDataSource) _data.getData(i);

      if (row != null)
      {
        row.removeItems(index,columns);
      }
    }

    // Shift the comparators if they are in use
    if (_comparators != null)
    {
      _comparators.removeItems(index, columns);
    }

    // Update the column count
    _columns -= columns;

    // Deliver the columns removed event
    fireDataSourceEvent(TwoDDataSourceEvent.COLUMNS_REMOVED, index, columns);
  }

  /**
   * Remove the specified number of rows at the specified index.
   * @param index The index at which to remove the rows.
   * @param rows The number of rows to remove.
   */
  public void removeRows(int index, int rows)
  {
    // Remove the rows
    _data.removeItems(index, rows);

    // Update the row count
    _rows -= rows;

    // Deliver the rows removed event
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, index, rows);
  }

  /**
   * Set the comparator used for column, may not be null.
   * The comparator is not immediately used to resort each
   * column but will be used for the next sort.
   */
  public void setColumnComparator(
    int        column,
    Comparator comparator
    )
  {
    // Lazy create the column comparators array
    if (_comparators == null)
    {
      // Sized to the current column count. addColumns and removeColumns keep it aligned with the
      // columns afterwards.
      _comparators = new ArrayOneDDataSource(getColumnCount());
    }

    // Cache the comparator
    _comparators.setData(column, comparator);
  }

  public void setData(
    int    column,
    int    row,
    Object data
    )
  {
    ArrayOneDDataSource cells = (ArrayOneDDataSource)_data.getData(row);

    if (cells == null)
    {
      // A row is created on the first write to it, at the current column count.
      cells = new ArrayOneDDataSource(getColumnCount());
      _data.setData(row, cells);
    }

    cells.setData(column, data);

    // Deliver the cells invalid event
    fireDataSourceEvent(
      TwoDDataSourceEvent.CELLS_INVALID,
      column,
      1,
      row,
      1
      );
  }

  /**
   * @param comparator The comparator to use when comparing columns
   * for which no explicit comparator has been set.
   */
  public void setDefaultComparator(Comparator comparator)
  {
    _defaultComparator = comparator;
  }

  public void sort(
    int     column,
    boolean ascending
    )
  {
    // Get the comparator for the column
    Comparator comparator = getColumnComparator(column);

    // First prepare the row comparisons
    _sorter.setComparisonData(column, comparator, ascending);

    // Now, put all of the rows into an array, and sort the array
    int rows = _rows;
    Object rowSet[] = new Object[rows];
    for (int loop = 0; loop < rows; loop++)
    {
      rowSet[loop] = _data.getData(loop);
    }

    // _sorter was configured just above with this column, comparator and direction. Null rows are
    // part of the array and reach the comparator too.
    Sort.qSort(rowSet, rowSet.length, _sorter);

    // And now that everything is sorted, stick it back in
    _data.removeItems(0, rows);
    // The sorted rows replace the old ones wholesale. With zero rows, addItems returns early, and
    // the closing invalidate is dropped by the base class when _columns or _rows is 0.
    _data.addItems(0, rowSet);

    // Tell the listeners that all cells are invalid
    fireDataSourceEvent(TwoDDataSourceEvent.CELLS_INVALID, 0, _columns, 0,
                        _rows);
  }

  private ArrayOneDDataSource  _data;
  private ArrayOneDDataSource  _comparators;

  private Comparator _defaultComparator;
  private RowComparator _sorter;
  private int _columns;
  private int _rows;
}
