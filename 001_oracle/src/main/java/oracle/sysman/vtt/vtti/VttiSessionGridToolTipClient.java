package oracle.sysman.vtt.vtti;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

/**
 * A template for ToolTipClients for Grids.
 * WARNING: Do NOT keep any grid specific info in the state of this class
 */

public class VttiSessionGridToolTipClient extends GridToolTipClient
{

  /**
   * One shared instance serves every grid.
   */
  private static ToolTipClient  _sToolTipClient =
    new VttiSessionGridToolTipClient();

  protected VttiSessionGridToolTipClient()
  {
  }

  public static ToolTipClient getToolTipClient()
  {
    return _sToolTipClient;
  }

  protected boolean shouldDisplay( Grid grid,
                                   int row,
                                   int column)
  {
    boolean bRes;
    // The first row always gets a tooltip. Every other row is decided by the base class check.
    if (row == 0){
       bRes = true;
       return bRes;
    }

    bRes = super.shouldDisplay(grid,row,column);
    return bRes;
  }

}
