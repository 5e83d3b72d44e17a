/*
 * Maps navigation keys to the next focus cell of a grid. It moves only between visible rows and
 * columns, using the grid's next and previous visible queries, which return -1 when there is none.
 * Each move consumes the key event and returns the current cell unchanged when no move is
 * possible. There are two shared instances: the standard one ignores tab, while the tab variant
 * treats tab and shift-tab as right and left arrows.
 */
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class StandardNavigator implements GridKeyNavigator
{
  public Cell down(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    int row = currentCell.row;
    int newrow = grid.getNextVisibleRow(row);
    if (newrow == -1)
      return currentCell;
    return new Cell(currentCell.column, newrow);
  }

  public Cell end(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();

    int last = grid.getRowCount();
    // Asking for the row before the row count gives the last visible row, even when the final rows
    // are hidden.
    int lastVisible = grid.getPreviousVisibleRow(last);
    if (currentCell.row == lastVisible)
      return currentCell;
    
    return new Cell(currentCell.column, lastVisible);
  }

  public Cell enter(Grid grid, Cell currentCell, KeyEvent e, boolean shiftKey)
  {
    if (shiftKey)
      return up(grid, currentCell, e);
    else
      return down(grid, currentCell, e);
  }

  public static GridKeyNavigator getGridKeyNavigator()
  {
    if (_sManager == null)
    {
      _sManager = new StandardNavigator();
    }
    return _sManager;
  }

  public static GridKeyNavigator getTabKeyNavigator()
  {
    if (_sTabManager == null)
    {
      _sTabManager = new StandardNavigator(true);
    }
    return _sTabManager;
  }

  public Cell home(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    // Asking for the row after -1 gives the first visible row.
    int first = grid.getNextVisibleRow(-1);
    if (currentCell.row == first)
      return currentCell;
    return new Cell(currentCell.column, first);
  }

  public Cell left(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    int newcol = grid.getPreviousVisibleColumn(currentCell.column);
    if (newcol == -1)
      return currentCell;
    return new Cell(newcol, currentCell.row);
  }

  public Cell pageDown(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    int rowCount = grid.getRowCount();
    if (currentCell.row == (rowCount-1))
      return currentCell;

    // Moves by one screenful of visible rows and stops at the last visible one. Example: on row 10
    // with 5 rows on screen and rows 12 and 13 hidden, the steps visit 11, 14, 15, 16 and 17,
    // giving 17.
    int pages = grid.getOnScreenRowCount();

    int newrow = currentCell.row;
    while (pages != 0)
    {
      int last = newrow;
      newrow = grid.getNextVisibleRow(last);
      if (newrow == -1)
      {
        newrow = last;
        break;
      }
      pages--;
    }
    return new Cell(currentCell.column, newrow);
  }

  public Cell pageUp(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    if (currentCell.row == 0)
      return currentCell;

    int pages = grid.getOnScreenRowCount();

    int newrow = currentCell.row;
    while (pages != 0)
    {
      int last = newrow;
      newrow = grid.getPreviousVisibleRow(last);
      if (newrow == -1)
      {
        newrow = last;
        break;
      }
      pages--;
    }
    return new Cell(currentCell.column, newrow);
  }

  public Cell right(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    int row = currentCell.row;
    int newcol = grid.getNextVisibleColumn(currentCell.column);
    if (newcol == -1)
      return currentCell;
    return new Cell(newcol, currentCell.row);
  }

  public Cell tab(Grid grid, Cell currentCell, KeyEvent e, boolean shiftKey)
  {
    // For control-tab, and always for the standard navigator, the focus cell stays and the event
    // is returned unconsumed, leaving the key to other handlers.
    if (e.isControlDown())
      return currentCell;

    if (_tabAsArrow == false)
      return currentCell;

    if (shiftKey)
      return left(grid, currentCell, e);
    return right(grid, currentCell, e);
  }

  public Cell up(Grid grid, Cell currentCell, KeyEvent e)
  {
    e.consume();
    int newrow = grid.getPreviousVisibleRow(currentCell.row);
    if (newrow == -1)
      return currentCell;
    return new Cell(currentCell.column, newrow);
  }

  protected StandardNavigator()
  {
    this(false);
  }

  protected StandardNavigator(boolean tabAsArrow)
  {
    _tabAsArrow = tabAsArrow;
  }

  private boolean _tabAsArrow;
  
  private static StandardNavigator _sManager;
  private static StandardNavigator _sTabManager;
}
