/*
 * Grid tooltip helper that always shows a tooltip for row 0, taking the text from the data source
 * value at (3, col) for that column. All other rows use the default grid behavior.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

public class DBParamGridToolTipClient extends GridToolTipClient
  {
    protected Object getCellToolTipValue(Grid grid, int row, int col)
    {
      if (row == 0)
      {
        return grid.getDataSource().getData(3, col);
      }
      return super.getCellToolTipValue(grid, row, col);
    }

    protected boolean shouldDisplay(Grid grid, int row, int col)
    {
      if (row == 0)
      {
        return true;
      }
      return super.shouldDisplay(grid, row, col);
    }
  }
