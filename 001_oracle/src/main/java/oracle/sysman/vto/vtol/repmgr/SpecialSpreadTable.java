/*
 * Extends a spread table so that chosen rows paint as disabled. The table supplies its own grid
 * through createGrid, and its public methods pass row marks on to that grid. When a cell is
 * painted, the grid checks the cell's row against its list of marked row indexes.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;

public class SpecialSpreadTable extends SpreadTable {
  /**
   * Default constructor.
   */
  public SpecialSpreadTable() {
    super();
  }

  public SpecialSpreadTable(TwoDDataSource grid, OneDDataSource row, OneDDataSource column) {
    super(grid, row, column);
  }

  /**
   * Overriding this makes the table's grid a DisableRowGrid, and the casts in
   * removeAllDisabledRows and setRowDisabled depend on that.
   */
  protected Grid createGrid(TwoDDataSource source) {
    return new DisableRowGrid(this, source);
  }

  public void removeAllDisabledRows() {
    ((DisableRowGrid) getGrid()).removeAllDisabledRows();
  }

  public void setRowDisabled(int row) {
    ((DisableRowGrid) getGrid()).setDisabledRow(row);
  }

  static class DisableRowGrid extends Grid {
    private final SpecialSpreadTable spreadTable;
    private Vector disabledRows;

    public DisableRowGrid(SpecialSpreadTable table, TwoDDataSource source) {
      super(source);
      spreadTable = table;
      disabledRows = new Vector();
    }

    protected int getCellPaintState(int state, int column, int row) {
      if (isRowDisabled(row)) {
        // paint cells of disabled rows in the disabled state
        state = state | 1;
      }
      return state;
    }

    /**
     * Does a linear scan over the marked indexes, and an empty list returns false at once.
     */
    public boolean isRowDisabled(int row) {
      int size = disabledRows.size();
      if (size == 0) {
        return false;
      }

      for (int i = 0; i < size; i++) {
        if (((Integer) disabledRows.elementAt(i)).intValue() == row) {
          return true;
        }
      }
      return false;
    }

    public void removeAllDisabledRows() {
      disabledRows.removeAllElements();
    }

    public void setDisabledRow(int row) {
      // Nothing checks for duplicates, so marking a row twice adds two entries. Marks stay until
      // removeAllDisabledRows clears them.
      disabledRows.addElement(new Integer(row));
    }
  } // DisableRowGrid
}
