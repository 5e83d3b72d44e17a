package oracle.ewt.grid;

/**
 * A selection manager for Grid's.  The Grid class uses such a manager to
 * store and manipulate selection of column, rows and cells.
 *
 * @see Grid
 */
public interface GridSelection
{
  /**
   * Add a cell to the selection.
   */
  void addCellToSelection(int column, int row);

  /**
   * Signal that columns have been added.
   * Not generally called by users.  This method is used by a Grid which
   * shares a selection manager with another Grid.
   */
  void columnsAdded(int first, int num);

  /**
   * Signal that columns have been removed.
   * Not generally called by users.  This method is used by a Grid which
   * shares a selection manager with another Grid.
   */
  void columnsRemoved(int first, int num);

  /**
   * Clear the selection.
   */
  void deselectAll();

  /**
   * Access the list of currently selected cells.
   */
  Cell[] getSelectedCells();

  /**
   * Access the list of currently selected columns.
   */
  int[] getSelectedColumns();

  /**
   * Access the list of currently selected rows.
   */
  int[] getSelectedRows();

  /**
   * Returns true if the specified cell is selected.
   */
  boolean isCellSelected(int column, int row);

  /**
   * Returns true if the specified column is selected.
   */
  boolean isColumnSelected(int column);

  /**
   * Returns true if the specified row is selected.
   */
  boolean isRowSelected(int row);

  /**
   * Returns true if any cell in the Grid is selected.
   */
  boolean isSomethingSelected();

  /**
   * Remove a cell from the selection.
   */
  void removeCellFromSelection(int column, int row);

  /**
   * Signal that rows have been added.
   * Not generally called by users.  This method is used by a Grid which
   * shares a selection manager with another Grid.
   */
  void rowsAdded(int first, int num);

  /**
   * Signal that rows have been removed.
   * Not generally called by users.  This method is used by a Grid which
   * shares a selection manager with another Grid.
   */
  void rowsRemoved(int first, int num);

  /**
   * Select all cells in the grid.
   */
  void selectAll();

  /**
   * Select a range of cells.  This will deselect all other cells.
   */
  void selectCellRange(int column1, int row1, int column2, int row2);

  /**
   * Set a cell's selection state.   Use this method for incremental
   * selection changes such as when the user ctrl-clicks.
   */
  void setCellSelected(int column, int row, boolean value);

  /**
   * Set a column's selection state.   Use this method for incremental
   * selection changes such as when the user ctrl-clicks.
   */
  void setColumnSelected(int column, boolean value);

  /**
   * Set the component to which this selection refers.  Callers of this
   * method should preserve the existing Grid.  Implementors may assume
   * that the existing Grid is null.
   */
  void setParent(Grid grid);

  /**
   * Set a row's selection state.   Use this method for incremental
   * selection changes such as when the user ctrl-clicks.
   */
  void setRowSelected(int row, boolean value);
}
