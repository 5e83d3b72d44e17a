package oracle.ewt.grid;

/**
 * GridSelection implementation that allows multiple rows/columns/cells to be
 * selected at once.
 * 
 * Only one kind of selection is kept at a time: selecting a row clears any
 * selected columns or cells, selecting a column clears any selected rows or
 * cells, and selecting a cell clears any selected rows or columns.
 * 
 */
public class MultipleSelection implements GridSelection {

  /**
   * Construct a MultipleSelection.
   */
  public MultipleSelection() {
  }

  /**
   * Specifies the parent Grid.
   * 
   * @param grid
   *          The Grid parent.
   * 
   */
  public void setParent(Grid grid) {
    // A new parent may have other dimensions, so every array is dropped and the counts are read
    // again from the grid; a null grid leaves both counts at zero.
    if (_rows != null) {
      _rows = null;
    }

    if (_columns != null) {
      _columns = null;
    }

    if (_cells != null) {
      _cells = null;
    }

    _grid = grid;
    _rowCount = (_grid == null) ? 0 : _grid.getRowCount();
    _columnCount = (_grid == null) ? 0 : _grid.getColumnCount();
    _selectedRowCount = 0;
    _selectedColumnCount = 0;
    _selectedCellCount = 0;
  }

  // ----------------------------------------------------------------------
  // Grid Selection methods
  // ----------------------------------------------------------------------

  /**
   * Add the cell relative to the table to the sum of the selected cells.
   * 
   * @param row
   *          The cell row number.
   * @param col
   *          The cell column number
   */
  public void addCellToSelection(int col, int row) {
    setCellSelected(col, row, true);
  }

  /**
   * Returns the currently selected columns, or null if none is selected.
   */
  public int[] getSelectedColumns() {
    if (_selectedColumnCount == 0) {
      return null;
    }

    int[] selected = new int[_selectedColumnCount];
    int next = 0;

    for (int col = 0; col < _columnCount; col++) {
      if (isColumnSelected(col)) {
        selected[next] = col;
        next++;

        // The scan stops once the expected number of selected columns has been found, so the
        // result is in ascending column order.
        if (next == _selectedColumnCount) {
          return selected;
        }
      }
    }

    return selected;
  }

  /**
   * Selects or deselects the given column, firing the grid's column events.
   */
  public void setColumnSelected(int col, boolean selected) {
    if (isColumnSelected(col) == selected) {
      return;
    }

    if (selected) {
      // A vetoed select leaves the state unchanged and also keeps any existing row or cell
      // selection.
      if (_grid.fireCancelableColumnEvent(col, 2009))
        return;
      // no row or cell selection is allowed together with a column selection
      if (_selectedRowCount != 0 || _selectedCellCount != 0)
        deselectAll();
      if (_columns == null) {
        // The array is created lazily using the tracked column count, not the grid's count.
        _columns = new boolean[_columnCount];
      }
      _columns[col] = true;
      _selectedColumnCount++;
      _grid.fireColumnEvent(col, 2010);
    } else {
      if (_grid.fireCancelableColumnEvent(col, 2011))
        return;
      _columns[col] = false;
      _selectedColumnCount--;
      _grid.fireColumnEvent(col, 2012);
    }
    _grid.paintColumn(col);
  }

  /**
   * Returns the currently selected cells, or null if none is selected.
   */
  public Cell[] getSelectedCells() {
    if (_selectedCellCount == 0) {
      return null;
    }

    Cell[] selected = new Cell[_selectedCellCount];
    int next = 0;

    // Cells are listed column by column, and rows in order within each column.
    for (int col = 0; col < _columnCount; col++) {
      for (int row = 0; row < _rowCount; row++) {
        if (isCellSelected(col, row)) {
          selected[next] = new Cell(col, row);
          next++;

          if (next == _selectedCellCount) {
            return selected;
          }
        }
      }
    }

    return selected;
  }

  /**
   * Returns whether the given cell is selected or not.
   */
  public boolean isCellSelected(int col, int row) {
    // _cells is indexed [column][row], matching the allocation in setCellSelected.
    return (_cells != null) && _cells[col][row];
  }

  /**
   * Selects or deselects the given cell, firing the grid's cell events.
   */
  public void setCellSelected(int col, int row, boolean selected) {
    if (isCellSelected(col, row) == selected) {
      return;
    }

    if (selected) {
      if (_grid.fireCancelableCellEvent(col, row,
          2001)) {
        return;
      }

      // to assure select at single conditions,
      // no row or column selection won't be allowed
      if (_selectedRowCount != 0 || _selectedColumnCount != 0) {
        // deselectAll also clears any selected cells, but the cell count is zero on this path
        // because a row or column selection excludes cells.
        deselectAll();
      }

      if (_cells == null) {
        _cells = new boolean[_columnCount][_rowCount];
      }

      _cells[col][row] = true;
      _selectedCellCount++;
       
      _grid.fireCellEvent(col, row, 2002);
    } 
    else {
        if (_grid.fireCancelableCellEvent(col, row,
                2003)) {
            return;
          }

          _cells[col][row] = false;
          _selectedCellCount--;

          _grid.fireCellEvent(col, row, 2004);

    }

    _grid.paintCell(col, row);
  }

  /**
   * Selects the block of visible cells between the two given cells and
   * deselects the selected cells outside of it.
   */
  public void selectCellRange(int fcol, int frow, int lcol, int lrow) {
    //
    // first find the cells in the visible coordinate system.
    //
    Grid grid = _grid;

    // Ordering is done on visible positions, so the block follows what the user sees even when
    // model indices are in another order.
    int fromRowVisible = grid.getRowVisibleIndex(frow);
    int toRowVisible = grid.getRowVisibleIndex(lrow);
    int minRowVisible;
    int maxRowVisible;

    if (fromRowVisible <= toRowVisible) {
      minRowVisible = fromRowVisible;
      maxRowVisible = toRowVisible;
    } 
    else {
      minRowVisible = toRowVisible;
      maxRowVisible = fromRowVisible;
    }

    int fromColumnVisible = grid.getColumnVisibleIndex(fcol);
    int toColumnVisible = grid.getColumnVisibleIndex(lcol);
    int minColumnVisible;
    int maxColumnVisible;

    if (fromColumnVisible <= toColumnVisible) {
      minColumnVisible = fromColumnVisible;
      maxColumnVisible = toColumnVisible;
    } 
    else {
      minColumnVisible = toColumnVisible;
      maxColumnVisible = fromColumnVisible;
    }

    // remove all cells outside the visible range
    Cell[] cellsBefore = getSelectedCells();

    if (cellsBefore != null) {
      for (int i = 0; i < cellsBefore.length; i++) {
        Cell cell = cellsBefore[i];
        int colIndexVisible = grid.getColumnVisibleIndex(cell.column);
        int rowIndexVisible = grid.getRowVisibleIndex(cell.row);

        // Any selected cell whose visible position lies outside the block is deselected.
        if (colIndexVisible < minColumnVisible ||
            colIndexVisible > maxColumnVisible ||
            rowIndexVisible < minRowVisible ||
            rowIndexVisible > maxRowVisible) {
            setCellSelected(cell.column, cell.row, false);
          }
      }
    }

    // then, select the cells that are remaining in the visible region
    int firstRow;
    int lastRow;

    // Iteration starts at the model index that is first on screen, so the getNextVisible walks
    // below move forward through the block.
    if (fromRowVisible <= toRowVisible) {
      firstRow = frow;
      lastRow = lrow;
    } 
    else {
      firstRow = lrow;
      lastRow = frow;
    }

    int firstCol;
    int lastCol;

    if (fromColumnVisible <= toColumnVisible) {
      firstCol = fcol;
      lastCol = lcol;
    } 
    else {
      firstCol = lcol;
      lastCol = fcol;
    }

    // The walk ends on reaching lastCol or lastRow, or when the grid returns -1 because no further
    // visible column or row exists.
    for (int col = firstCol; col != -1; col = grid.getNextVisibleColumn(col)) {
      for (int row = firstRow; row != -1; row = grid.getNextVisibleRow(row)) {
        if (!isCellSelected(col, row)) {
          setCellSelected(col, row, true);
        }
        
        if (row == lastRow) {
          break;
        }
      }
      
      if (col == lastCol) {
        break;
      }
    }
  }

  /**
   * Deselects the given cell.
   */
  public void removeCellFromSelection(int col, int row) {
    setCellSelected(col, row, false);
  }

  /**
   * Returns the currently selected rows, or null if none is selected.
   */
  public int[] getSelectedRows() {
    if (_selectedRowCount == 0) {
      return null;
    }

    int[] selected = new int[_selectedRowCount];
    int next = 0;

    for (int row = 0; row < _rowCount; row++) {
      if (isRowSelected(row)) {
        selected[next] = row;
        next++;
        
        if (next == _selectedRowCount) {
          return selected;
        }
      }
    }

    return selected;
  }

  /**
   * Returns whether the given row is selected.
   */
  public boolean isRowSelected(int row) {
    return ((_rows != null) && _rows[row]);
  }

  /**
   * Selects or deselects the given row, firing the grid's row events.
   */
  public void setRowSelected(int row, boolean selected) {
    if (isRowSelected(row) == selected) {
      return;
    }

    if (selected) {
      if (_grid.fireCancelableRowEvent(row, 2005))
        return;
      // to assure select at single conditions,
      // no column or cell selection won't be allowed
      if (_selectedColumnCount != 0 || _selectedCellCount != 0)
        deselectAll();
      if (_rows == null) {
        // Rows are sized from the tracked _rowCount, which rowsAdded and rowsRemoved keep current.
        _rows = new boolean[_rowCount];
      }
      _rows[row] = true;
      _selectedRowCount++;
      _grid.fireRowEvent(row, 2006);
    } else {
      if (_grid.fireCancelableRowEvent(row, 2007))
        return;
      _rows[row] = false;
      _selectedRowCount--;
      _grid.fireRowEvent(row, 2008);
    }
    _grid.paintRow(row);
  }

  /**
   * Updates the column and cell selection data for inserted columns.
   */
  public void columnsAdded(int firstColumn, int columnCount) {
    if (_columns != null) {
      // Newly inserted columns start unselected.
      _columns = _addToArray(_columns, firstColumn, columnCount);
    }

    if (_cells != null) {
      _addColumnsToCells(firstColumn, columnCount);
    }

    // Update the number of columns we have.
    _columnCount += columnCount;
  }

  /**
   * Updates the column and cell selection data for removed columns.
   */
  public void columnsRemoved(int firstColumn, int columnCount) {
    if (_columns != null) {
      // Selected columns inside the removed range are counted down before the array shrinks, while
      // their indices are still valid.
      int[] selectedColumns = getSelectedColumns();

      if (selectedColumns != null) {
        for (int i = 0; i < selectedColumns.length; i++) {
          if (selectedColumns[i] >= firstColumn && selectedColumns[i] < firstColumn + columnCount) {
            _selectedColumnCount--;
          }
        }
      }

      _columns = _removeFromArray(_columns, firstColumn, columnCount);
    }

    if (_cells != null) {
      // clear-up _selectedCellCount.
      Cell[] selectedCells = getSelectedCells();

      if (selectedCells != null) {
        for (int i = 0; i < selectedCells.length; i++) {
          if (selectedCells[i].column >= firstColumn && selectedCells[i].column < firstColumn + columnCount) {
            _selectedCellCount--;
          }
        }
      }

      // _removeColumnsFromCells expects _columnCount to still hold the old width, so the
      // subtraction comes after this call.
      _removeColumnsFromCells(firstColumn, columnCount);
    }

    // Update the number of columns we have.
    _columnCount -= columnCount;
  }

  /**
   * Updates the row and cell selection data for inserted rows.
   */
  public void rowsAdded(int firstRow, int rowCount) {
    if (_rows != null) {
      _rows = _addToArray(_rows, firstRow, rowCount);
    }

    if (_cells != null) {
      _addRowsToCells(firstRow, rowCount);
    }

    // Update the number of rows we have.
    _rowCount += rowCount;
  }

  /**
   * Updates the row and cell selection data for removed rows.
   */
  public void rowsRemoved(int firstRow, int rowCount) {
    if (_rows != null) {
      int[] selectedRows = getSelectedRows();

      if (selectedRows != null) {
        for (int i = 0; i < selectedRows.length; i++) {
          if (selectedRows[i] >= firstRow && selectedRows[i] < firstRow + rowCount) {
            _selectedRowCount--;
          }
        }
      }

      _rows = _removeFromArray(_rows, firstRow, rowCount);
    }

    if (_cells != null) {
      // Clear-up _selectedCellCount
      Cell[] selectedCells = getSelectedCells();

      if (selectedCells != null) {
        for (int i = 0; i < selectedCells.length; i++) {
          if (selectedCells[i].row >= firstRow && selectedCells[i].row < firstRow + rowCount) {
            _selectedCellCount--;
          }
        }
      }

      // _removeRowsFromCells reads the old _rowCount, so it must run before the count is reduced
      // below.
      _removeRowsFromCells(firstRow, rowCount);
    }

    // Update the number of rows we have.
    _rowCount -= rowCount;
  }

  /**
   * Selects every column in the grid.
   */
  public void selectAll() {
    // Repaints are frozen around the bulk change, and the finally block unfreezes them even if a
    // listener throws.
    _grid.freezeRepaints();

    try {
      deselectAll();
      int columnCount = _grid.getColumnCount();

      for (int i = 0; i < columnCount; i++) {
        // Select all picks every column, not every row or cell; the first column selected also
        // clears any rows or cells.
        setColumnSelected(i, true);
      }

    } finally {
      _grid.unfreezeRepaints();
    }
  }

  /**
   * Deselects everything that is currently selected.
   */
  public void deselectAll() {
    _grid.freezeRepaints();

    try {
      int[] rows = getSelectedRows();

      if (rows != null) {
        for (int i = 0; i < rows.length; i++) {
          setRowSelected(rows[i], false);
        }
      }

      int[] cols = getSelectedColumns();

      if (cols != null) {
        for (int i = 0; i < cols.length; i++) {
          setColumnSelected(cols[i], false);
        }
      }

      Cell[] cells = getSelectedCells();

      if (cells != null) {
        for (int i = 0; i < cells.length; i++) {
          setCellSelected(cells[i].column, cells[i].row, false);
        }
      }

    } finally {
      _grid.unfreezeRepaints();
    }
  }

  /**
   * Returns whether the given column is selected.
   */
  public boolean isColumnSelected(int col) {
    return ((_columns != null) && _columns[col]);
  }

  /**
   * Returns whether at least one row, column or cell is selected.
   */
  public boolean isSomethingSelected() {
    return (_selectedRowCount != 0 ||
            _selectedColumnCount != 0 ||
            _selectedCellCount != 0);
  }

  // ----------------------------------------------------------------------
  // Methods related to this class
  // ----------------------------------------------------------------------

  // Utility method to add rows to a 2 d array.
  private void _addRowsToCells(int firstRow, int rowCount) {
    int oldRowCount = _rowCount;
    boolean[][] oldArray = _cells;
    // Both dimensions are read from the current counts, so this must run before _rowCount is
    // increased.
    boolean[][] array = new boolean[_columnCount][oldRowCount + rowCount];

    // copy indexes before "firstrow"
    for (int col = 0; col < _columnCount; col++) {
      for (int row = 0; row < firstRow; row++) {
        array[col][row] = oldArray[col][row];
      }
    }

    // copy indexes after "firstRow"
    for (int col = 0; col < _columnCount; col++) {
      for (int row = firstRow; row < oldRowCount; row++) {
        // Example: 4 rows, firstRow 1, rowCount 2 moves old rows 1..3 to 3..5, leaving rows 1 and
        // 2 clear.
        array[col][row + rowCount] = oldArray[col][row];
      }
    }

    _cells = array;
  }

  // Utility method to remove rows from a 2 d array.
  private void _removeRowsFromCells(int firstRow, int rowCount) {
    int oldRowCount = _rowCount;
    boolean[][] oldArray = _cells;
    boolean[][] array = new boolean[_columnCount][oldRowCount - rowCount];

    // copy indexes before "firstrow"
    for (int col = 0; col < _columnCount; col++) {
      for (int row = 0; row < firstRow; row++) {
        array[col][row] = oldArray[col][row];
      }
    }

    // copy indexes after "firstRow + rowCount"
    for (int col = 0; col < _columnCount; col++) {
      for (int row = firstRow + rowCount; row < oldRowCount; row++) {
        array[col][row - rowCount] = oldArray[col][row];
      }
    }

    _cells = array;
  }

  // Utility method to add columns to a 2 d array
  private void _addColumnsToCells(int firstColumn, int columnCount) {
    int oldColumnCount = _columnCount;
    boolean[][] oldArray = _cells;
    // The array is built with the old _columnCount, so the caller must update the count only after
    // this runs.
    boolean[][] array = new boolean[oldColumnCount + columnCount][_rowCount];

    // copy indexes before "firstColumn"
    for (int row = 0; row < _rowCount; row++) {
      for (int col = 0; col < firstColumn; col++) {
        array[col][row] = oldArray[col][row];
      }
    }

    // copy indexes after "firstColumn"
    for (int row = 0; row < _rowCount; row++) {
      for (int col = firstColumn; col < oldColumnCount; col++) {
        array[col + columnCount][row] = oldArray[col][row];
      }
    }

    _cells = array;
  }

  // Utility method to remove columns from a 2 d array.
  private void _removeColumnsFromCells(int firstColumn, int columnCount) {
    int oldColumnCount = _columnCount;
    boolean[][] oldArray = _cells;
    boolean[][] array = new boolean[oldColumnCount - columnCount][_rowCount];

    // copy indexes before "firstColumn"
    for (int row = 0; row < _rowCount; row++) {
      for (int col = 0; col < firstColumn; col++) {
        array[col][row] = oldArray[col][row];
      }
    }

    // copy indexes after "firstColumn+columnCount"
    for (int row = 0; row < _rowCount; row++) {
      for (int col = firstColumn + columnCount; col < oldColumnCount; col++) {
        array[col - columnCount][row] = oldArray[col][row];
      }
    }

    _cells = array;
  }

  // Utility method to add a number of items to an array
  private boolean[] _addToArray(boolean[] array, int firstIndex, int indexCount) {
    boolean[] oldIndexes = array;
    int oldSize = oldIndexes.length;
    // Inserted slots are false, so new entries start unselected.
    array = new boolean[oldSize + indexCount];

    if (firstIndex != 0) {
      System.arraycopy(oldIndexes, 0, array, 0, firstIndex);
    }

    if (firstIndex != oldSize) {
      System.arraycopy(oldIndexes, firstIndex, array, firstIndex + indexCount, oldSize - firstIndex);
    }

    return array;
  }

  // Utility method to remove a number of items from an array
  private boolean[] _removeFromArray(boolean[] array, int firstIndex, int indexCount) {
    boolean[] oldIndexes = array;
    int oldSize = oldIndexes.length;
    array = new boolean[oldSize - indexCount];

    if (firstIndex != 0) {
      System.arraycopy(oldIndexes, 0, array, 0, firstIndex);
    }

    if (oldSize - indexCount != firstIndex) {
      // Example: size 8, firstIndex 2, indexCount 3 copies old 5..7 into 2..4 of a 5-slot array.
      System.arraycopy(oldIndexes, firstIndex + indexCount, array, firstIndex, oldSize - (firstIndex + indexCount));
    }

    return array;
  }

  private Grid _grid;

  // support rows
  private int _rowCount;
  private int _selectedRowCount;
  private boolean[] _rows;

  // support columns
  private int _columnCount;
  private int _selectedColumnCount;
  private boolean[] _columns;

  private int _selectedCellCount;
  // support cells
  private boolean[][] _cells;
}
