/*
 * Supplies grid tooltips in which column 2 shows the value stored in hidden data-source column 4
 * of the same row, while every other column falls back to default behaviour.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

public class StandbySummaryTableToolTipClient
  extends GridToolTipClient
{
  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    if (column == 2)
    {
      Object toolTipValue = grid.getDataSource().getData(4, row);
      return toolTipValue;
    }
    return super.getCellToolTipValue(grid, column, row);
  }

  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    if (column == 2) {
      // Column 2 tooltips bypass the superclass display check.
      return true;
    }
    return super.shouldDisplay(grid, column, row);
  }
}
