package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.event.KeyEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.StandardNavigator;

/**
 * A special HGrid navigator.
 */
public class HGridNavigator extends StandardNavigator
{
  /**
   * One shared navigator; lazy creation is not synchronized.
   */
  private static GridKeyNavigator _sInstance;
  private HGridNavigator() {
    super(true);
  }

  /**
   * Retrieves the navigator
   * @return the navigator
   */
  static public final GridKeyNavigator getGridKeyNavigator()
  {
    if (_sInstance == null)
    {
      _sInstance = new HGridNavigator();
    }
    return _sInstance;
  }

  /**
   * Handle tab key calls. In this navigator the Tab key navigation does not
   * move past the first or last visible column.
   */
  public Cell tab(Grid grid, Cell cell, KeyEvent ke, boolean isPrevious)
  {
    // With no current cell, the decision is left to the standard behaviour.
    if (cell == null)
    {
      return super.tab(grid, cell, ke, isPrevious);
    }
    if (isPrevious)
    {
      // Tab stops at the edge columns instead of wrapping to another row.
      if (grid.getPreviousVisibleColumn(cell.column) == -1)
      {
        /*
         * If there is no visible column before this one, stay on this cell
         */
        return cell;
      }
    }
    else
    {
      if (grid.getNextVisibleColumn(cell.column) == -1)
      {
        /*
         * If there is no visible column after this one, stay on this cell
         */
        return cell;
      }
    }
    return super.tab(grid, cell, ke, isPrevious);
  }
}
