/*
 * Gives grid tool tips that show an item's full name in column 0 when its cell shows a shortened
 * name. One shared instance serves all grids through getToolTipClient.
 */
package oracle.sysman.vt.ioTopology;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

public class LayoutTabularGridToolTipClient extends GridToolTipClient
{
    private static ToolTipClient _sToolTipClient= new LayoutTabularGridToolTipClient ();
    protected LayoutTabularGridToolTipClient()
	{
		super();
	}

    protected Object getCellToolTipValue(Grid grid, int col, int row)
    {
        LayoutTabularDataSource data = (LayoutTabularDataSource) grid.getDataSource();
        data.getData(col, row);
        // The truncation flag is set by LayoutTabularHItem.getData when it shortens the label, so
        // the full name is offered only after that node's label has been built.
        if ( col ==0)
        {
            LayoutTabularHItem obj = data.findData(row);
            if(obj != null && obj.getNameTruncated())
                return obj.getDataItem().getName();
        }
        return super.getCellToolTipValue(grid, col, row);
    }
	/** Return the shared tool tip client for the layout grid */
	public static ToolTipClient getToolTipClient()
	{
		return _sToolTipClient;
	}
    /** Only display for the first column */
    protected boolean shouldDisplay(Grid grid, int col, int row)
    {
        // A tip shows only for a String value, on a row that exists, in column 0.
        if(!( getCellToolTipValue(grid, col, row) instanceof String))
            return false;
        if ( row >= grid.getDataSource().getRowCount())
            return false;
        if ( col == 0 )
            return true;
        return false;
    }
}
