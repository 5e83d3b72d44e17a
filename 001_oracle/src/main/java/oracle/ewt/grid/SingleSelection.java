/*
 * Holds a grid selection of at most one thing, with -1 meaning unset. Both _column and _row set
 * means a cell, only _column set means a whole column, and only _row set means a whole row. Each
 * setter returns early when nothing would change, then fires a cancelable event that can veto the
 * change. If allowed, it clears the previous selection, stores the new indices, fires a
 * notification and repaints the affected area. Row and column insertions and removals shift the
 * stored indices so they keep pointing at the same place.
 */
package oracle.ewt.grid;

public class SingleSelection
  implements GridSelection
{
  public void addCellToSelection(int col, int row)
  {
    setCellSelected(col, row, true);
  }

  public void columnsAdded(int c, int count)
  {
    if ((_column != -1) && (_column >= c))
      _column += count;
  }

  public void columnsRemoved(int c, int count)
  {
    if ((_column != -1) && (_column >= c))
    {
      // Removing the selected column drops the whole selection, row included. Example: with
      // _column 6, removing 3 columns at 4 covers columns 4 to 6, so the selection clears; with
      // _column 8 it shifts to 5.
      if (_column < (c + count))
      {
        _row = -1;
        _column = -1;
      }
      else
        _column -= count;
    }
  }

  public void deselectAll()
  {
    // The branch order follows the three states: when both indices are set, the selection is
    // deselected as a cell rather than as a column or a row.
    if ((_column != -1) && (_row != -1))
      setCellSelected(_column, _row, false);
    else if (_column != -1)
      setColumnSelected(_column, false);
    else if (_row != -1)
      setRowSelected(_row, false);
  }

  public Grid getParent()
  {
    return _grid;
  }

  public Cell[] getSelectedCells()
  {
    if ((_column == -1) || (_row == -1))
      return null;

    Cell cells[] = new Cell[1];
    cells[0] = new Cell(_column, _row);
    return cells;
  }

  public int[] getSelectedColumns()
  {
    // Only a column-only selection counts here; a selected cell does not report its column.
    if ((_column == -1) || (_row != -1))
      return null;

    int cols[] = new int[1];
    cols[0] = _column;
    return cols;
  }

  public int[] getSelectedRows()
  {
    if ((_row == -1) || (_column != -1))
      return null;

    int rows[] = new int[1];
    rows[0] = _row;
    return rows;
  }

  public boolean isCellSelected(int col, int row)
  {
    return ((row == _row) && (_column == col));
  }

  public boolean isColumnSelected(int col)
  {
    return ((col == _column) && (_row == -1));
  }

  public boolean isRowSelected(int row)
  {
    return ((row == _row) && (_column == -1));
  }

  public boolean isSomethingSelected()
  {
    return ((_column != -1) || (_row != -1));
  }

  public void removeCellFromSelection(int col, int row)
  {
    setCellSelected(col, row, false);
  }

  public void rowsAdded(int r, int count)
  {
    if ((_row != -1) && (_row >= r))
      _row += count;
  }

  public void rowsRemoved(int r, int count)
  {
    if ((_row != -1) && (_row >= r))
    {
      if (_row < (r + count))
      {
        _row = -1;
        _column = -1;
      }
      else
        _row -= count;
    }
  }

  public void selectAll()
  {
    deselectAll();
    // Since only one item can be held, selecting everything leaves column 0 as the whole
    // selection.
    setColumnSelected(0, true);
  }

  public void selectCellRange(int startCol, int startRow, int endCol, int endRow)
  {
    // Only the start cell is selected, because a single cell is the most this class holds.
    setCellSelected(startCol, startRow, true);
  }

  public void setCellSelected(int col, int row, boolean selected)
  {
    if (isCellSelected(col, row) == selected)
      return;

    if (selected)
    {
      if (_grid.fireCancelableCellEvent(col, row, 2001))
        return;
      deselectAll();
      _column = col;
      _row = row;
      _grid.fireCellEvent(col, row, 2002);
    }
    else
    {
      if (_grid.fireCancelableCellEvent(col, row, 2003))
        return;
      _column = -1;
      _row = -1;
      _grid.fireCellEvent(col, row, 2004);
    }
    _grid.paintCell(col, row);
  }

  public void setColumnSelected(int col, boolean selected)
  {
    if (isColumnSelected(col) == selected)
      return;

    if (selected)
    {
      if (_grid.fireCancelableColumnEvent(col, 2009))
        return;
      deselectAll();
      _column = col;
      _grid.fireColumnEvent(col, 2010);
    }
    else
    {
      if (_grid.fireCancelableColumnEvent(col, 2011))
        return;
      _column = -1;
      _grid.fireColumnEvent(col, 2012);
    }
    _grid.paintColumn(col);
  }

  public void setParent(Grid grid)
  {
    _grid = grid;
    _column = -1;
    _row = -1;
  }

  public void setRowSelected(int row, boolean selected)
  {
    if (isRowSelected(row) == selected)
      return;

    if (selected)
    {
      if (_grid.fireCancelableRowEvent(row, 2005))
        return;
      deselectAll();
      _row = row;
      _grid.fireRowEvent(row, 2006);
    }
    else
    {
      if (_grid.fireCancelableRowEvent(row, 2007))
        return;
      _row = -1;
      _grid.fireRowEvent(row, 2008);
    }
    _grid.paintRow(row);
  }

  private int _column = -1;
  private Grid _grid;
  private int _row = -1;
}
