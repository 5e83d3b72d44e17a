/*
 * Stands in for a grid's selection in a grid where nothing is ever selected. Every query answers
 * false or empty, and every change and notification is ignored, because there is no state to keep.
 */
package oracle.sysman.vtx;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

/** The selection of a grid in which nothing can be selected. */
public class VtxGridNoSelection implements GridSelection {
    /**
     * Zero-length, so the same array can go to every caller: there is nothing in it to change.
     */
    private static final int[] NONE = new int[0];

    /**
     * Selecting requests are dropped, so isSomethingSelected stays false.
     */
    public void addCellToSelection(int column, int row) {
    }

    public void columnsAdded(int first, int num) {
    }

    public void columnsRemoved(int first, int num) {
    }

    public void deselectAll() {
    }

    /**
     * A new empty array is returned on each call.
     */
    public Cell[] getSelectedCells() {
        return new Cell[0];
    }

    public int[] getSelectedColumns() {
        return NONE;
    }

    public int[] getSelectedRows() {
        return NONE;
    }

    public boolean isCellSelected(int column, int row) {
        return false;
    }

    public boolean isColumnSelected(int column) {
        return false;
    }

    public boolean isRowSelected(int row) {
        return false;
    }

    public boolean isSomethingSelected() {
        return false;
    }

    public void removeCellFromSelection(int column, int row) {
    }

    /**
     * Row and column insertions need no shifting, since nothing is held.
     */
    public void rowsAdded(int first, int num) {
    }

    public void rowsRemoved(int first, int num) {
    }

    public void selectAll() {
    }

    public void selectCellRange(int column1, int row1, int column2, int row2) {
    }

    public void setCellSelected(int column, int row, boolean value) {
    }

    public void setColumnSelected(int column, boolean value) {
    }

    /**
     * The grid is not kept.
     */
    public void setParent(Grid grid) {
    }

    public void setRowSelected(int row, boolean value) {
    }
}
