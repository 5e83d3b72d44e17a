package oracle.sysman.vtt.vttg;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VttgDatafilesGridToolTipClient extends GridToolTipClient
{

    /**
     * One shared instance is returned by getToolTipClient, so setIncludingTS affects every grid
     * that uses it.
     */
    private static ToolTipClient _sToolTipClient = new VttgDatafilesGridToolTipClient();
    private static MessageBundle m_msgBundle = new MessageBundle("Vttg");

    private boolean bIncludingTS = false;

    /**
     * Constructor
     */
    protected VttgDatafilesGridToolTipClient()
    {
    }

    /**
     * getCellToolTipValue
     * @param grid (Grid)
     * @param columnIndex (int)
     * @param rowIndex (int)
     * @return Object
     */
    protected Object getCellToolTipValue(Grid grid, int columnIndex, int rowIndex)
    {
        Object value = grid.getDataSource().getData(columnIndex, rowIndex);
        /* Edits column value for 'Free Space' to show percentage free */
        if ((bIncludingTS && (columnIndex == 4)) ||
            (!bIncludingTS && (columnIndex == 3)))
        {
            // The cell text is expected as "free/total" with an optional third "/" part; fewer
            // than two tokens make nextToken throw.
            StringTokenizer t = new StringTokenizer(value.toString(), "/", false);
            String toolTipVal = t.nextToken();
            String fullVal = t.nextToken();

            String autoextend = "";
            if(t.hasMoreTokens())
            {
                autoextend = t.nextToken();
            }

            // For example "25/100" gives 0.25, shown as "25" plus message 3038; a total of zero
            // gives infinity or NaN rather than an exception.
            double result = Double.valueOf(toolTipVal).doubleValue()/Double.valueOf(fullVal).doubleValue();
            // to avoid having a percentage larger than 1 because of inaccuracy
            if(result>1)
                result = 1;

            double retval1 = result * 100;
            NumberFormat f1 = new DecimalFormat("###0.##");
            // Any 'Y' in the third token appends message 3036 after the percentage.
            if(autoextend.indexOf('Y') >= 0)
            {
                return new String(f1.format(retval1) +
                                  m_msgBundle.getMessage("3038", false) +
                                  m_msgBundle.getMessage("3036", false));
            }
            else
                return new String(f1.format(retval1) +
                                  m_msgBundle.getMessage("3038", false));
        }
        return super.getCellToolTipValue(grid, columnIndex, rowIndex);
    }

    /**
     * getToolTipClient
     * @return ToolTipClient
     */
    public static ToolTipClient getToolTipClient()
    {
        return _sToolTipClient;
    }

    /**
     * setIncludingTS
     * @param incl (boolean)
     */
    public void setIncludingTS(boolean incl)
    {
        bIncludingTS = incl;
    }

    /**
     * shouldDisplay
     * @param grid (Grid)
     * @param columnIndex (int)
     * @param rowIndex (int)
     * @return boolean
     */
    protected boolean shouldDisplay(Grid grid, int columnIndex, int rowIndex)
    {
        // the first column and the free space column always show their tooltip
        if(columnIndex == 0)
            return true;
        // Uses the same free space column index rule as getCellToolTipValue.
        if((bIncludingTS && (columnIndex == 4)) ||
           (!bIncludingTS && (columnIndex == 3)))
            return true;
        else
            if(super.shouldDisplay(grid, columnIndex, rowIndex))
                return true;
        return false;
    }

}
