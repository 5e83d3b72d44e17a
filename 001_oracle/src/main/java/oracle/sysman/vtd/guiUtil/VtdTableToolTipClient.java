/*
 * Builds grid cell tooltips from a VtdTableDataInterface: each cell shows the help text from the
 * data source, or a fixed fallback message when that text is null or empty, and no cell is ever
 * excluded from display.
 */
package oracle.sysman.vtd.guiUtil;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

public class VtdTableToolTipClient extends GridToolTipClient {
    //----------------------------------------------------------------------------
    // Ctor
    public VtdTableToolTipClient(VtdTableDataInterface dataSource) {
        super();
        // Stored without a check, so a null source fails on the first tooltip request.
        m_dataSource = dataSource;
    }

//----------------------------------------------------------------------------------
// Returns the help text for the cell, or a default message when there is none
    protected Object getCellToolTipValue(Grid grid, int row, int col) {
        String help = m_dataSource.getHelp(row, col);
        if (help != null && help.length() != 0) {
            return help;
        }
        return VtdMsgStr.getMessage("0134");
    }

    protected boolean shouldDisplay(Grid grid, int row, int column) {
        return true;
    }
    
    //----------------------------------------------------------------------------------
    // Instance variables
    VtdTableDataInterface m_dataSource=null;
}
