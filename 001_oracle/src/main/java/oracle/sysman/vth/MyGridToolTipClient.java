/*
 * Gives grid cells in row 1 that hold a Boolean one of two status messages from the "Vth" bundle
 * as their tooltip, and leaves every other cell to the inherited behaviour. One shared instance is
 * handed out by getToolTipClient, and shouldDisplay reuses getCellToolTipValue to decide whether a
 * tooltip shows.
 */
package oracle.sysman.vth;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// This is our own grid tool tip client - it will show our own special messages
// where appropriate
class MyGridToolTipClient extends GridToolTipClient
{
	static private ToolTipClient _sToolTipClient = new MyGridToolTipClient();
	private static MessageBundle m_msgBundle = new MessageBundle("Vth");
  /**
   * Both messages are looked up once, when the class loads; index 0 goes with a true cell value
   * and index 1 with false.
   */
  private static final String[] statusToolTips =
  {
    m_msgBundle.getMessage("3128", false),
    m_msgBundle.getMessage("3129", false)
  };

  protected MyGridToolTipClient()
  {
  }

  protected Object getCellToolTipValue( Grid grid, int row, int col)
  {
  
    // Boolean cells get a status tool tip
    if (row == 1)
    {
	    // The cast requires the grid's data source to be an ArrayTwoDDataSource, or it throws.
	    Object value = ((ArrayTwoDDataSource)grid.getDataSource()).getData(row,col);
	    if (value instanceof Boolean)
	    {
	      if (((Boolean)value).booleanValue())
				{
					return( statusToolTips[0] );
	      }
	      else
				{
					return( statusToolTips[1] );
				}
      } 
    }
    
    return(super.getCellToolTipValue(grid,row,col));
  }
 
  static public ToolTipClient getToolTipClient()
  {
    return _sToolTipClient;
  }
	protected boolean shouldDisplay(Grid grid, int row, int col)
	{
		// A value that is not a String hides the tooltip in every row, while a String in row 1
		// always shows.
		if (!( getCellToolTipValue(grid,row,col) instanceof String))
		{
			return false;
		}
		if (row == 1)
		{
			return true;
		}
		return super.shouldDisplay(grid,row,col);
	}
}
