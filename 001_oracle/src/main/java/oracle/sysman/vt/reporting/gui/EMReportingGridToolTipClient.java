/*
 * One shared tooltip client for the report grid. It forces tooltips on the publish-status column,
 * index 2, and leaves every other cell to GridToolTipClient's own decision.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

public class EMReportingGridToolTipClient extends GridToolTipClient 
{
	/**
	 * Created once when the class loads, and handed out by getToolTipClient to every grid that
	 * asks.
	 */
	private static ToolTipClient _sToolTipClient = 
			new EMReportingGridToolTipClient();
	
	protected EMReportingGridToolTipClient()
	{
	}
	
	public static ToolTipClient getToolTipClient()
	{
		return _sToolTipClient;
	}	
	
	protected boolean shouldDisplay(
								Grid grid,
								int column,
								int row)		
	{
		// always show the tooltip on the publish status column
		if (column == 2)
			return true;
		
		return super.shouldDisplay(
									grid,
									column,
									row);
	}
}
