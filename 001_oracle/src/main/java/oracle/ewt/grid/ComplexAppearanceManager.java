package oracle.ewt.grid;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.plaf.GridUI;

/**
 * An implementation of the {@link oracle.ewt.grid.AppearanceManager}
 * interface that stores appearances per cell, per column and per row.
 */
public class ComplexAppearanceManager
  implements AppearanceManager
{
/**
 * Invoked to notify the AppearanceManager that rows have been added to
 * the Grid.
 * 
 * @param row The row which was added.
 * 
 * @param count The number of rows added.
 */
  public void rowsAdded(int row, int count)
  {
    if (_rows != null)
    {
      _rows.addItems(row, count);
    }

    if (_cells != null)
    {
      _cells.addRows(row, count);
    }

    // The counts track grid size so lazily created stores get the right dimensions.
    _rowCount += count;
  }

/**
 * Invoked to notify the AppearanceManager that rows have been removed from
 * the Grid.
 *
 * @param row The row which was removed.
 *
 * @param count The number of rows removed.
 */
  public void rowsRemoved(int row, int count)
  {
    if (_rows != null)
    {
      _rows.removeItems(row, count);
    }

    if (_cells != null)
    {
      _cells.removeRows(row, count);
    }

    _rowCount -= count;
  }

/**
 * Invoked to notify the AppearanceManager that columns have been added to
 * the Grid.
 *
 * @param column The column which was added.
 *
 * @param count The number of columns added.
 */
  public void columnsAdded(int column, int count)
  {
    if (_columns != null)
    {
      _columns.addItems(column, count);
    }

    if (_cells != null)
    {
      _cells.addColumns(column, count);
    }

    _columnCount += count;
  }

/**
 * Invoked to notify the AppearanceManager that columns have been removed
 * from the Grid.
 *
 * @param column The column which was removed.
 *
 * @param count The number of columns removed.
 */
  public void columnsRemoved(int column, int count)
  {
    if (_columns != null)
    {
      _columns.removeItems(column, count);
    }

    if (_cells != null)
    {
      _cells.removeColumns(column, count);
    }

    _columnCount -= count;
  }

/**
 * Establishes the parent for the AppearanceManager.  This is normally
 * called by a {@link Grid}.
 *
 * @param grid The Grid.
 */
  public void setParent(Grid grid)
  {
    // A new parent drops all per-cell, row and column appearances, while the default _appearance
    // is kept.
    _columns = null;
    _rows    = null;
    _cells   = null;
    _grid    = grid;

    _columnCount = (grid == null) ? 0 : _grid.getColumnCount();
    _rowCount    = (grid == null) ? 0 : _grid.getRowCount();
  }

/**
 * Returns the {@link Appearance} which should be used when a given cell is
 * painted.
 *
 * @param column The column of the cell.
 *
 * @param row The row of the cell.
 *
 * @return The Appearance.
 */
  public Appearance getCellPaintingAppearance(int column, int row)
  {
    // Lookup order is cell, then column, then row, then the grid default; the first non-null wins.
    Object appearance = null;

    if (_cells != null)
    {
      appearance = _cells.getData(column, row);
    }

    if ((appearance == null) && (_columns != null))
    {
      appearance = _columns.getData(column);
    }

    if ((appearance == null) && (_rows != null))
    {
      appearance = _rows.getData(row);
    }

    if (appearance != null)
    {
      return (Appearance) appearance;
    }

    return _getAppearance();
  }

/**
 * Returns a copy of the {@link Appearance} used to paint the given cell.
 *
 * @param column The column of the cell.
 *
 * @param row The row of the cell.
 *
 * @return The Appearance.
 */
  public Appearance getCellAppearance(int column, int row)
  {
    Appearance appearance = getCellPaintingAppearance(column, row);

    // Callers get a copy so they cannot alter the stored appearance.
    return (appearance == null) ? appearance : appearance.copy();
  }

/**
 * Sets the Appearance for the given column.
 *
 * @param column The column.
 *
 * @param appearance The Appearance.
 */
  public void setColumnAppearance(int column, Appearance appearance)
  {
    if (_columns == null)
    {
      // Created on first use with the current column count; null entries fall back to the default.
      _columns = new ArrayOneDDataSource(_columnCount);
    }

    if (appearance != null)
    {
      // The stored value is a copy, so later changes to the caller's object have no effect.
      appearance = appearance.copy();
    }

    _columns.setData(column, appearance);
  }

/**
 * Returns the Appearance set for the given column.
 *
 * @param column The Column.
 *
 * @return The Appearance.
 */
  public Appearance getColumnAppearance(int column)
  {
    if (_columns != null)
    {
      Object appearance = _columns.getData(column);

      if (appearance != null)
      {
        return ((Appearance) appearance).copy();
      }
    }

    return getAppearance();
  }

/**
 * Sets the Appearance for the given row.
 *
 * @param row The row.
 *
 * @param appearance The Appearance.
 */
  public void setRowAppearance(int row, Appearance appearance)
  {
    if (_rows == null)
    {
      _rows = new ArrayOneDDataSource(_rowCount);
    }

    if (appearance != null)
    {
      appearance = appearance.copy();
    }

    _rows.setData(row, appearance);
  }

/**
 * Returns the Appearance set for the given row.
 *
 * @param row The row.
 *
 * @return The Appearance.
 */
  public Appearance getRowAppearance(int row)
  {
    if (_rows != null)
    {
      Object appearance = _rows.getData(row);

      if (appearance != null)
      {
        return ((Appearance) appearance).copy();
      }
    }

    return getAppearance();
  }

/**
 * Sets the default <i>set</i> Appearance for the Grid.  This is applied to
 * all cells in the Grid that are not individually set.
 *
 * @param appearance The Appearance.
 */
  public void setAppearance(Appearance appearance)
  {
    // A null argument throws here; it is not a way to reset to the UI default.
    _appearance = appearance.copy();
  }

/**
 * Returns the default Appearance to be used in areas not managed by the
 * AppearanceManager.
 *
 * @return The default appearance.
 */
  public Appearance getAppearance()
  {
    return _getAppearance().copy();
  }

/**
 * Sets the Appearance for the given cell.
 *
 * @param column The column of the cell.
 *
 * @param row The row of the cell.
 *
 * @param appearance The Appearance.
 */
  public void setCellAppearance(int column, int row, Appearance appearance)
  {
    if (_cells == null)
    {
      _cells = new ArrayTwoDDataSource(_columnCount, _rowCount);
    }

    if (appearance != null)
    {
      appearance = appearance.copy();
    }

    _cells.setData(column, row, appearance);
  }

  private Appearance _createAppearance()
  {
    // Needs a parent grid; with no grid set this throws.
    GridUI gridUI = (GridUI) _grid.getUI();

    return gridUI.getDefaultAppearance(_grid);
  }

  private Appearance _getAppearance()
  {
    if (_appearance == null)
    {
      _appearance = _createAppearance();
    }

    return _appearance;
  }

  private Grid _grid;
  private int _columnCount;
  private int _rowCount;
  private ArrayOneDDataSource _rows;
  private ArrayOneDDataSource _columns;
  private ArrayTwoDDataSource _cells;
  private Appearance _appearance;
}
