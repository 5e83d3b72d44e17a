package oracle.sysman.vto.verWkspc;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;

/**
 * Grid's selection model which allows for row selection.  Rows that are grouped will all
 * get selected.
 */
public class VerWkspcThreeRowSelection extends MultipleRowSelection {
  private Grid m_grid;

  private static final int BASE_ROW = 0;
  private static final int WKSPC1_ROW = 1;
  private static final int WKSPC2_ROW = 2;

  public VerWkspcThreeRowSelection() {
  }

  /**
   * Replaces the current selection with the group of rows containing the given cell.
   *
   * @param column the column of the cell.
   * @param row the row of the cell.
   */
  public void addCellToSelection(int column, int row)
  {
    //deselect old selection
    super.deselectAll();

    // setRowSelected below widens this single row to its whole group.
    setRowSelected(row, true);
  }

  /**
   * Indicates if there are more rows before the given row
   *
   * @param rowIndex The row number
   * @return TRUE if there are more rows before row, FALSE otherwise
   */
  public boolean earlierRowsExist(int rowIndex) {
    // The row is mapped back to the base row of its group. Only groups whose base row is at 3 or
    // more have a group before them.
    int index;
    int localFlag = getRowType(rowIndex);

    if(localFlag == BASE_ROW)
      index = rowIndex;
    else if(localFlag == WKSPC1_ROW)
      index = rowIndex - 1;
    else
      index = rowIndex - 2;

    // The first group of three rows does not count as an earlier group
    return index >= 3;
  }

  /**
   * Indicates if there are more rows after the given row
   *
   * @param rowIndex The row number
   * @return true if there are more rows after row, false otherwise
   */
  public boolean existsMoreRows(int rowIndex) {
    // The row is mapped to the last row of its group. For example, with 9 rows, row 4 maps to 5,
    // and 9 > 6 is true.
    int index;
    // Requires that setParent has run first; otherwise m_grid is null here.
    int totalRows = this.m_grid.getRowCount();
    int localFlag = getRowType(rowIndex);

    if(localFlag == BASE_ROW)
      index = rowIndex + 2;
    else if(localFlag == WKSPC1_ROW)
      index = rowIndex + 1;
    else
      index = rowIndex;

    return totalRows > index+1;
  }

  /**
   * Gets the type of the given row
   *
   * @param row The row number
   * @return BASE_ROW, WKSPC1_ROW, or WKSPC2_ROW depending on the value that row would have been stored in
   */
  private int getRowType(int row) {
    return row % 3;
  }

 /**
   * Set the selection state for a range of cells in the grid.  This will deselect any
   * cells contained in the selection that are not in the given range
   * @param startColumn the left-most column in the range to select (inclusive)
   * @param startRow the top-most row in the range to select (inclusive)
   * @param endColumn the right-most column in the range to select (inclusive)
   * @param endRow the bottom-most row in the range to select (inclusive)
   */
  public void selectCellRange(int startColumn, int startRow, int endColumn, int endRow) {
    // Only startRow decides the range. endRow is ignored, and the selection covers exactly the
    // group holding startRow. For example, startRow 5 selects rows 3 to 5.
    int newStartingIndex;
    int newEndingIndex;
    int localFlag = getRowType(startRow);

    if(localFlag == BASE_ROW) {
      newStartingIndex = startRow;
      newEndingIndex = startRow + 2;
    } else if (localFlag == WKSPC1_ROW) {
      newStartingIndex = startRow - 1;
      newEndingIndex = startRow + 1;
    } else {
      newStartingIndex = startRow - 2;
      newEndingIndex = startRow;
    }

    super.selectCellRange(startColumn, newStartingIndex, endColumn, newEndingIndex);
  }

  public void setCellSelected(int column, int row, boolean selected) {
    setRowSelected(row, selected);
  }

  public void setParent(Grid grid) {
    // Kept so that existsMoreRows can read the row count.
    this.m_grid = grid;
    super.setParent(grid);
  }

   /**
   * Set the selection state for an entire row.
   *
   * @param row the row number which should be selected or not.
   * @param state true if the row should be selected, false if it should be deselected.
   */
  public void setRowSelected(int row, boolean state) {
    // The other two rows of the group are always set to the same state. This assumes the grid's
    // row count is a multiple of three, or the last group reaches past the end.
    super.setRowSelected(row, state);

    int localFlag = getRowType(row);

    if(localFlag == BASE_ROW) {
      super.setRowSelected(row+1, state);
      super.setRowSelected(row+2, state);
    } else if(localFlag == WKSPC1_ROW) {
      super.setRowSelected(row-1, state);
      super.setRowSelected(row+1, state);
    } else {
      super.setRowSelected(row-1, state);
      super.setRowSelected(row-2, state);
    }
  }
}
