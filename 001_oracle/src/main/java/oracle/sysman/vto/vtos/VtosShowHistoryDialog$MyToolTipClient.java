/*
 * Supplies grid tooltips for a history dialog. The tooltip for a cell is the SQL of the history
 * element at index j, whatever i is. A tooltip is forced when that SQL contains a newline;
 * otherwise the decision falls back to the superclass.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

class MyToolTipClient extends GridToolTipClient
{

    protected Object getCellToolTipValue(Grid grid, int i, int j)
    {
        // A null array or an index j past its end gives no tooltip; a negative j is not checked.
        if(m_HistoryArray == null || j >= m_HistoryArray.length)
            return null;
        VtosDBHistoryElement element = m_HistoryArray[j];
        return element.getSql();
    }

    protected boolean shouldDisplay(Grid grid, int i, int j)
    {         
        boolean display = false;
        VtosDBHistoryElement element;
        if(m_HistoryArray != null && j < m_HistoryArray.length)
        {
            element = m_HistoryArray[j];
            // getSql must return non-null here, or indexOf throws.
            if(element.getSql().indexOf("\n") >= 0)
                display = true;
        }
         
        // Single-line SQL, or a row with no element, leaves the decision to GridToolTipClient.
        if(!display)
            display = super.shouldDisplay(grid, i, j);
        return display;
    }

    private final VtosShowHistoryDialog dialog;
    /**
     * Stored as passed to the constructor and indexed by the grid's j argument.
     */
    private VtosDBHistoryElement m_HistoryArray[];

    public MyToolTipClient(VtosShowHistoryDialog historyDialog, VtosDBHistoryElement historyArray[])
    {
        super();
        dialog = historyDialog;
        m_HistoryArray = historyArray;
    }
}
