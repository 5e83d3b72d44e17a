/*
 * Supplies grid tooltips for the tablespaces grid through one shared instance created in the
 * static block. When the row index equals the index set by setColIdUsedM, the tooltip shows a
 * percentage computed from a "used/total" cell value; otherwise the base class decides.
 */
package oracle.sysman.vtt.vttg;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VttgTablespacesGridToolTipClient extends GridToolTipClient  
{

    private static ToolTipClient _sToolTipClient;
    private static MessageBundle m_msgBundle;
    /**
     * Compared against the row in getCellToolTipValue and the first index in shouldDisplay; -1
     * matches no index until setColIdUsedM is called.
     */
    private int _colIdUsedM;
    

    protected VttgTablespacesGridToolTipClient()
    {
        _colIdUsedM = -1;
    }

    protected Object getCellToolTipValue(Grid grid, int row, int column)
    {
        Object obj = grid.getDataSource().getData(row, column);
        if(row == _colIdUsedM)
        {
            // cell value is "used/total"; show the used share as a percentage
            StringTokenizer tokenizer = new StringTokenizer(obj.toString(), "/", false);
            String s = tokenizer.nextToken();
            String s1 = tokenizer.nextToken();
            // Example: "12.500/50.000" gives 0.25, scaled to 25 and formatted as "25"; a ratio
            // above 1, such as 60/50, is capped so the text never exceeds 100.
            double d = Double.valueOf(s).doubleValue() / Double.valueOf(s1).doubleValue();
            if(d > 1.0D)
                d = 1.0D;
            d *= 100D;
            NumberFormat numberformat = new DecimalFormat("###0.##");
            // The suffix is message 3038 of the Vttg bundle, appended directly after the formatted
            // number.
            String s2 = new String((new StringBuffer(String.valueOf(numberformat.format(d)))).append(m_msgBundle.getMessage("3038", false)).toString());
            return s2;
        } else
        {
            return super.getCellToolTipValue(grid, row, column);
        }
    }

    public static ToolTipClient getToolTipClient()
    {
        return _sToolTipClient;
    }

    public void setColIdUsedM(int i)
    {
        _colIdUsedM = i;
    }

    /**
     * Forces display when the first index is 0 or the stored index; every other position defers to
     * the base class.
     */
    protected boolean shouldDisplay(Grid grid, int i, int j)
    {
        if(i != 0 && i != _colIdUsedM)
            return super.shouldDisplay(grid, i, j);
        else
            return true;
    }

    /**
     * Runs once at class load, so getToolTipClient returns this single instance to every caller
     * and setColIdUsedM on it affects every grid using it.
     */
    static 
    {
        _sToolTipClient = new VttgTablespacesGridToolTipClient();
        m_msgBundle = new MessageBundle("Vttg");
    }
}
