package oracle.ewt.grid;

import java.awt.event.KeyEvent;

/**
 * A navigator which wraps around the edges of the grid.
 * Moving past the last row or column continues at the opposite end,
 * advancing to the next column or row.
 * 
 * @see GridKeyNavigator
 */
public class 
WrappingNavigator
  implements GridKeyNavigator
{
  ///////////////////////////////////////////////////////////////////////////
  //
  // CONSTRUCTORS
  //
  ///////////////////////////////////////////////////////////////////////////

  protected 
  WrappingNavigator()
  {
    this(false);
  }

  private
  WrappingNavigator(
    boolean tabAsArrow 
    )
  {
    _tabAsArrow = tabAsArrow;
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // GridKeyNavigator IMPLEMENTATION
  //
  ////////////////////////////////////////////////////////////////////////

  public Cell 
  down(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    int rowIndex = cell.row;
    int colIndex = cell.column;

    int nextRow = grid.getNextVisibleRow(rowIndex);
    // -1 means there is no further visible row; wrapping restarts at the first visible row, found
    // by searching after -1.
    if (nextRow == -1)
    {
      // Wrap.
      nextRow = grid.getNextVisibleRow(-1);

      // Move to the next column, wrapping at the last one.
      colIndex = grid.getNextVisibleColumn(colIndex);

      // Past the last visible column, it wraps to the first, so Down from the bottom-right cell
      // reaches the top-left cell.
      if (colIndex == -1)
        colIndex = grid.getNextVisibleColumn(-1);
    }

    return new Cell(colIndex, nextRow);
  }
  
  public Cell 
  end(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    // Searching before getRowCount() finds the last visible row even when the final row is hidden.
    int endRow = grid.getPreviousVisibleRow(grid.getRowCount());

    // The same Cell instance is returned when nothing moves, so callers can detect no movement by
    // identity.
    if (endRow == cell.row)
      return cell;

    return new Cell(cell.column, endRow);
  }

  /** Moves up when shift is down, otherwise down.
   *  @return the Cell reached from cell after pressing Enter.
   */  
  public Cell 
  enter(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e, 
    boolean  shiftDown
    )
  {
    return shiftDown ? up(grid, cell, e) : down(grid, cell, e);
  }
  
  /** Factory method.
   *  @return the single shared instance of this manager.
   */
  public static GridKeyNavigator 
  getGridKeyNavigator()
  {
    // The shared instance is created lazily without synchronization, so concurrent first calls may
    // each create one.
    if (_sManager == null)
    {
      _sManager = new WrappingNavigator();
    }

    return _sManager;
  }

  /** Factory method.
   *  @return the single shared instance of this manager which moves
   *          on Tab like the left and right arrow keys.
   */
  public static GridKeyNavigator 
  getTabKeyNavigator()
  {
    if (_sTabManager == null)
    {
      _sTabManager = new WrappingNavigator(true);
    }

    return _sTabManager;
  }

  public Cell 
  home(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    int homeRow = grid.getNextVisibleRow(-1);

    if (homeRow == cell.row)
      return cell;

    return new Cell(cell.column, homeRow);
  }

  public Cell 
  left(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    int colIndex = grid.getPreviousVisibleColumn(cell.column);
    int rowIndex = cell.row;
 
    // Past the first visible column, it wraps to the last column of the previous visible row,
    // wrapping again from the first row to the last.
    if (colIndex == -1)
    {
      int colCount = grid.getColumnCount();
      int rowCount = grid.getRowCount();

      colIndex = grid.getPreviousVisibleColumn(colCount);
      rowIndex = grid.getPreviousVisibleRow(rowIndex);
      if (rowIndex == -1)
        rowIndex = grid.getPreviousVisibleRow(rowCount);
    }

    return new Cell(colIndex, rowIndex);
  }

  public Cell 
  pageDown(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    int rowCount = grid.getRowCount();

    // The bottom check compares against the raw last index, so a hidden last row does not stop
    // paging here.
    if (cell.row == rowCount - 1)
      return cell;

    int onscreenRows = grid.getOnScreenRowCount();
    int rowIndex     = cell.row;
    int pageRow      = rowIndex;

    // Steps one visible row at a time, up to the on-screen row count; for example, with 10
    // on-screen rows, at most 10 rows are skipped.
    while (onscreenRows != 0)
    {
      rowIndex = grid.getNextVisibleRow(pageRow);

      // At the grid edge, the last row reached is kept instead of wrapping; paging never wraps.
      if (rowIndex == -1)
      {
        rowIndex = pageRow;
        break;
      }

      pageRow = rowIndex;
      onscreenRows--;
    }

    return new Cell(cell.column, rowIndex);
  }

  public Cell 
  pageUp(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    // Row 0 is treated as the top even if it is hidden.
    if (cell.row == 0)
      return cell;

    int onscreenRows = grid.getOnScreenRowCount();
    int rowIndex     = cell.row;
    int pageRow      = rowIndex;

    while (onscreenRows != 0)
    {
      rowIndex = grid.getPreviousVisibleRow(pageRow);

      if (rowIndex == -1)
      {
        rowIndex = pageRow;
        break;
      }

      pageRow = rowIndex;
      onscreenRows--;
    }

    return new Cell(cell.column, rowIndex);
  }

  public Cell 
  right(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    int colIndex = grid.getNextVisibleColumn(cell.column);
    int rowIndex = cell.row;

    if (colIndex == -1)
    {
      colIndex = grid.getNextVisibleColumn(-1);
      rowIndex = grid.getNextVisibleRow(rowIndex);
      if (rowIndex == -1)
        rowIndex = grid.getNextVisibleRow(-1);
    }

    return new Cell(colIndex, rowIndex);
  }

  public Cell 
  tab(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e, 
    boolean  shiftDown
    )
  {
    // Control-Tab never moves the cell and is not consumed here.
    if (e.isControlDown())
      return cell;

    // The default navigator leaves Tab alone; only getTabKeyNavigator's instance treats it as an
    // arrow key.
    if (!_tabAsArrow)
      return cell;

    return shiftDown ? left(grid, cell, e) : right(grid, cell, e);
  }

  public Cell 
  up(
    Grid     grid, 
    Cell     cell, 
    KeyEvent e
    )
  {
    e.consume();

    int colIndex = cell.column;
    int rowIndex = grid.getPreviousVisibleRow(cell.row);

    // Check if at first row already and wrap to last
    if (rowIndex == -1)
    {
      int colCount = grid.getColumnCount();

      rowIndex = grid.getPreviousVisibleRow(grid.getRowCount());
  
      // Move to the previous column, wrapping at the first one.
      colIndex = grid.getPreviousVisibleColumn(colIndex);
  
      if (colIndex == -1)
        colIndex = grid.getPreviousVisibleColumn(colCount);  
    }

    return new Cell(colIndex, rowIndex);
  }


  ///////////////////////////////////////////////////////////////////////////
  //
  // IMPLEMENTATION
  //
  ///////////////////////////////////////////////////////////////////////////

  // DATA MEMBERS ///////////////////////////////////////////////////////////
 
  private boolean _tabAsArrow;
  private static WrappingNavigator _sManager;
  private static WrappingNavigator _sTabManager;
}
