/*
 * Supplies one shared tool tip client for grids, created once in the static block, that always
 * shows a tip for row 0 and leaves every other cell to the grid's default rule.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

// Class VttgRollbackSegmentsGridToolTipClient
public class VttgRollbackSegmentsGridToolTipClient extends GridToolTipClient
{
  private static ToolTipClient _sToolTipClient = null;

  static
  {
    _sToolTipClient = new VttgRollbackSegmentsGridToolTipClient();
  }

  protected VttgRollbackSegmentsGridToolTipClient()
  {
  }

  public static ToolTipClient getToolTipClient()
  {
    return _sToolTipClient;
  }

  protected boolean shouldDisplay(Grid grid, int row, int col)
  {
    if ( row == 0 )
    {
      return true;
    }
    else
      return super.shouldDisplay(grid, row, col);
  }
}
