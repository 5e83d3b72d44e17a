/*
 * Multiple-row grid selection that ignores single-cell selection requests and keeps its own
 * reference to the grid.
 */
package oracle.sysman.vto.lmviewer;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;

public class ArchivedLogsRowSelection extends MultipleRowSelection
{
  public ArchivedLogsRowSelection(Grid grid)
  {
    m_grid = grid;
  }

  // single cell selection is ignored
  public void addCellToSelection(int rowId, int colId)
  {
  }

  private Grid m_grid;
}
