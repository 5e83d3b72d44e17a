/*
 * Grid tooltip client that allows a tooltip for every cell but supplies no value for any of them.
 */
package oracle.sysman.vic;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

class VicMCWToolTipClient extends GridToolTipClient
{

  public VicMCWToolTipClient() {

    super();
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    return null;
  }

  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    return true;
  }
}
