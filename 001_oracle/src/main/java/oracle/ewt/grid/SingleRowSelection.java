/*
 * Keeps a selection of at most one whole row, with -1 meaning none. Cell calls select or deselect
 * that cell's row, and column calls do nothing. It overrides each SingleSelection method using its
 * own _row and _grid fields. Each change first fires a cancelable row event, then stores the new
 * state, fires a notification event and repaints the row.
 */
package oracle.ewt.grid;

public class SingleRowSelection extends SingleSelection
  implements GridSelection
{
  public Grid getParent()
  {
    return _grid;
  }


  public void addCellToSelection(int col, int row)
  {
    setRowSelected(row, true);
  }

  public void columnsAdded(int c, int count)
  {
  }

  public void columnsRemoved(int c, int count)
  {
  }

  public void deselectAll()
  {
    if (_row != -1)
      setRowSelected(_row, false);
  }

  public Cell[] getSelectedCells()
  {
    return null;
  }

  public int[] getSelectedColumns()
  {
    return null;
  }

  public int[] getSelectedRows()
  {
    if (_row == -1)
      return null;

    int rows[] = new int[1];
    rows[0] = _row;
    return rows;
  }

  public boolean isCellSelected(int col, int row)
  {
    return isRowSelected(row);
  }

  public boolean isColumnSelected(int col)
  {
    return false;
  }

  public boolean isRowSelected(int row)
  {
    return (_row == row);
  }

  public boolean isSomethingSelected()
  {
    return (_row != -1);
  }

  public void removeCellFromSelection(int col, int row)
  {
    setRowSelected(row, false);
  }

  public void rowsAdded(int row, int count)
  {
    if ((_row != -1) && (_row >= row))
      _row += count;
  }

  public void rowsRemoved(int row, int count)
  {
    // Example: with _row 5, removing 2 rows at 3 covers rows 3 and 4, so the selection shifts to
    // 3. With _row 4 the selected row itself is removed, so the selection is cleared.
    if ((_row != -1) && (_row >= row))
    {
      if (_row < (row + count))
      {
        _row = -1;
      }
      else
        _row -= count;
    }
  }

  public void selectAll()
  {
    deselectAll();
    setRowSelected(0, true);
  }

  public void selectCellRange(int startCol, int startRow, int endCol, int endRow)
  {
    setRowSelected(startRow, true);
  }

  public void setCellSelected(int col, int row, boolean selected)
  {
    setRowSelected(row, selected);
  }

  public void setColumnSelected(int col, boolean selected)
  {
  }

  public void setParent(Grid grid)
  {
    _row = -1;
    _grid = grid;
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
      // A listener can veto the deselectAll call. If the old row is still selected, the new
      // selection is abandoned without firing events or repainting.
      if (_row != -1)
        return;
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

  private int _row;
  private Grid _grid;
}
