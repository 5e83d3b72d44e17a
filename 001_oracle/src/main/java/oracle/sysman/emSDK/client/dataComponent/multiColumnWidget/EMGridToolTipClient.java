package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.popup.ToolTipClient;

/**
 * The shared tooltip client of the console's grids: shows the cell text, taking the data of a
 * hierarchical grid cell rather than the cell object.
 */
public class EMGridToolTipClient extends GridToolTipClient
{
  /**
   * One client is shared by all grids; the constructor is protected so that subclasses such as
   * GridTip can make their own.
   */
  private static ToolTipClient s_client = new EMGridToolTipClient();

  protected EMGridToolTipClient()
  {
  }

  public static ToolTipClient getEMGridToolTipClient()
  {
    return s_client;
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    Object value = super.getCellToolTipValue(grid, column, row);
    // A hierarchical grid cell holds an HDataObject; its tooltip shows the data it wraps.
    return (value instanceof HDataObject) ? ((HDataObject) value).getData() : value;
  }
}
