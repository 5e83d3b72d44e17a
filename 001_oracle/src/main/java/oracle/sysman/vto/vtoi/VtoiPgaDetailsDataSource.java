/*
 * Supplies one data model to both a read-only grid and a stacked column chart of estimated
 * optimal, one-pass and multi-pass work area executions per size range, for one PGA target factor.
 * populate runs the bound query and replaces the shared result set. The grid methods and the chart
 * methods then read cells from that result by row and column. Columns 0 and 1 hold the formatted
 * range bounds, and columns 2 to 4 hold the three counts. Before populate succeeds, result is
 * null, and getRowCount reports 0.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.text.ParsePosition;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.charts.StackedColumnDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoiPgaDetailsDataSource extends VtxGridAndColHeadDataSource implements StackedColumnDataSource
{

    // Column indexes of the execution counts in the result set
    private static final int INDEX_OPTIMAL_EXECUTIONS = 2;
    private static final int INDEX_ONEPASS_EXECUTIONS = 3;
    private static final int INDEX_MULTIPASS_EXECUTIONS = 4;

    // Tooltip % string format
    private static final DecimalFormat tooltipPctFormat = new DecimalFormat("##.#");

    // X axis label format
    private static final DecimalFormat xAxisFormat = new DecimalFormat("####.#");

    // MessageBundle for displaying translated info.
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    // result set from db
    private VdbStringResultSet result = null;

    // Column headers.
    private String[] columnNames;

    private float physicalReadFactor = 1.0f;

    // Parameters used by the colorwheel to pick colors.
    static final float SATURATION = 0.4f;
    /**
     * Only the hue varies between series colors; these fixed saturation and brightness values keep
     * all three colors equally pale and light.
     */
    static final float BRIGHTNESS = 0.9f;

    // SELECT statements
    private static String sql = "select case " +
                         "         when LOW < 1024*1024 " +
                         "         then round(LOW/1024) || ' KB' " +
                         "         when LOW < 1024*1024*1024 " +
                         "         then round(LOW/1024/1024) || ' MB' " +
                         "         when LOW < 1024*1024*1024*1024 " +
                         "         then round(LOW/1024/1024/1024) || ' GB' " +
                         "         else round(LOW/1024/1024/1024/1024) || ' TB' " +
                         "       end size_range_begin, " +
                         "       case " +
                         "         when HIGH < 1024*1024 " +
                         "         then round(HIGH/1024) || ' KB' " +
                         "         when HIGH < 1024*1024*1024 " +
                         "         then round(HIGH/1024/1024) || ' MB' " +
                         "         when HIGH < 1024*1024*1024*1024 " +
                         "         then round(HIGH/1024/1024/1024) || ' GB' " +
                         "         else round(HIGH/1024/1024/1024/1024) || ' TB' " +
                         "       end size_range_end, " +
                         "   optimal, " +
                         "   onepass, " +
                         "   multipasses " +
                         "from " +
                         "  (select decode(rownum, 1, 0, low_optimal_size) low, " +
                         "         decode(sum_forward, 0, max_high_size, high_optimal_size) high, " +
                         "         optimal, " +
                         "         onepass, " +
                         "         multipasses " +
                         "   from " +
                         "     (select " +
                         "   	   low_optimal_size, " +
                         "   	   high_optimal_size+1 high_optimal_size, " +
                         "   	   estd_optimal_executions optimal, " +
                         "   	   estd_onepass_executions onepass, " +
                         "   	   estd_multipasses_executions multipasses, " +
                         "   	   sum(estd_total_executions) " +
                         "   	     over (order by high_optimal_size desc) sum_forward, " +
                         "   	   sum(estd_total_executions) " +
                         "   	     over (order by high_optimal_size) sum_backward, " +
                         "   	   sum(estd_total_executions) " +
                         "   	     over (order by high_optimal_size rows 1 preceding) sum_with_prev, " +
                         "   	   max(high_optimal_size) over () max_high_size " +
                         "      from v$pga_target_advice_histogram " +
                         "      where PGA_TARGET_FACTOR = ? ) " +
                         "   where (sum_forward != 0 or " +
                         "         (sum_forward = 0 and sum_with_prev != 0)) " +
                         "         and sum_backward != 0) " +
                         "   order by low";

    /**
     * No query runs here, so the model starts with zero rows until populate is called.
     */
    VtoiPgaDetailsDataSource(NullOneDDataSource labels)
    {
        super(labels);
    }

    protected void createHeaderArray()
    {
        // There is one header per select-list column: range start, range end and the three
        // execution counts. columnNames stays null until this runs, and getColumnCount,
        // getItemCount and getData(column) all index it.
        columnNames = new String[5];
        columnNames[0] = msgBundle.getMessage("6503", false);
        columnNames[1] = msgBundle.getMessage("6504", false);
        columnNames[2] = msgBundle.getMessage("6505", false);
        columnNames[3] = msgBundle.getMessage("6506", false);
        columnNames[4] = msgBundle.getMessage("6507", false);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // The following methods implement the oracle.sysman.charts.StackedColumnDataSource
    // interface
    //////////////////////////////////////////////////////////////////////////////////////////

    public int getCategoryCount()
    {
        // Each result row, which is one work area size range, becomes one column of the chart.
        return getRowCount();
    }

    public String getCategoryLabelLine1(int row)
    {
        // Column 0 is size_range_begin, which the query already rendered as a rounded value with a
        // unit, for example "64 KB".
        String item = result.getItem(row, 0);

        // Add a '-' so it does not run into the second line of the label.
        return (new StringBuffer(item.trim())).append("-").toString();
    }

    public String getCategoryLabelLine2(int row)
    {
        // Column 1 is size_range_end, so the two label lines read, for example, "64 KB-" above
        // "128 KB ".
        String item = result.getItem(row, 1);

        // Add a trailing ' ' to the second line of the label.
        return (new StringBuffer(item.trim())).append(" ").toString();
    }

    public long getCategorySum(int row)
    {
        int i;
        long sum = 0;

        // The total is the height of the stacked column. For example, optimal 80, one-pass 15 and
        // multi-pass 5 give 100.
        for (i = 0; i < getSeriesCount(); i++)
            sum += getExecutions(row, i);

        return sum;
    }

    public String getChartTitle()
    {
        return msgBundle.getMessage("6509", false);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // End oracle.sysman.charts.StackedColumnDataSource interface implementation.
    //////////////////////////////////////////////////////////////////////////////////////////

    public int getColumnCount()
    {
        return columnNames.length;
    }

    static Color getCoolColor(int tint, int numTints)
    {
        float hue;

        // Calculate the hue.
        hue = (float) tint / numTints;
        // The hue is the fraction of the colour wheel. For example, tint 2 of 9 gives hue 0.222,
        // and tint 0 gives hue 0.
        int ret = Color.HSBtoRGB(hue, SATURATION, BRIGHTNESS);

        return new Color(ret);
    }

    public Object getData(int column)
    {
        return columnNames[column];
    }

    public Object getData(int column, int row)
    {
        // The grid asks for (column, row), but the result set is indexed (row, column), hence the
        // swapped arguments.
        return result.getItem(row, column);
    }

    public long getExecutions(int row, int series)
    {
        int index = -1;

        // The series number maps to result columns 2, 3 and 4. Any other series leaves index at
        // -1, which is passed unchanged to getItem.
        switch (series)
        {
            case 0:
                index = 2;
                break;
            case 1:
                index = 3;
                break;
            case 2:
                index = 4;
                break;
            default:
                break;
        }

        String item = result.getItem(row, index);
        long execs = 0;

        try
        {
            // Long.valueOf throws NumberFormatException for a null or non-numeric item, so such a
            // cell prints a stack trace and counts as 0.
            execs = Long.valueOf(item).longValue();
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }

        return execs;
    }

    public Color getHighlightColor()
    {
        return Color.magenta;
    }

    public int getItemCount()
    {
        return columnNames.length;
    }

    public int getRowCount()
    {
        // The null check lets the chart and grid ask for rows before any successful populate.
        return (result == null ? 0 : result.getNumRows());
    }

    public Color getSeriesColor(int series)
    {

        switch (series)
        {
            case 0:  // optimal
                 // The tints are chosen from a nine-step wheel so the three stacked segments stay
                 // visually distinct. Unknown series fall through to null.
                 return getCoolColor(2, 9);
            case 1:  // one-pass
                return getCoolColor(5, 9);
            case 2:  // multi-pass
                return getCoolColor(0, 9);
        }

        return null;
    }

    public int getSeriesCount()
    {
        return 3;
    }

    public String getSeriesLegend(int series)
    {
        switch (series)
        {
            case 0:  // optimal
                return msgBundle.getMessage("6512", false);
            case 1:  // one-pass
                return msgBundle.getMessage("6513", false);
            case 2:  // multi-pass
                return msgBundle.getMessage("6514", false);
        }

        return null;
    }

    public String getToolTip(int row, int series)
    {
        String toolTipFmt;

        long value = getExecutions(row, series);
        // The percentage is this series' share of the stacked total. For example, 15 of 100 gives
        // 15.0, formatted "15", and 1 of 3 gives 33.33, formatted "33.3".
        float pct = value * 100.0f / getCategorySum(row);
        String pctString = tooltipPctFormat.format(pct);

        // If the series is not 0 to 2, the empty pattern makes MessageFormat return an empty
        // tooltip.
        toolTipFmt = "";

        switch (series)
        {
            case 0:  // optimal
                toolTipFmt = msgBundle.getMessage("6515", false);
                break;
            case 1:  // one-pass
                toolTipFmt = msgBundle.getMessage("6516", false);
                break;
            case 2:  // multi-pass
                toolTipFmt = msgBundle.getMessage("6517", false);
                break;
        }

        // The pattern receives the raw count as argument {0} and the already formatted percentage
        // as {1}.
        return MessageFormat.format(toolTipFmt, new Object[]
        {
            new Long(value), pctString
        });
    }

    public float getValue(int row, int series)
    {
        // The chart plots the raw count. Scaling to percentages is left to the chart's
        // hundred-percent mode.
        return (float) (getExecutions(row, series));
    }

    public Format getXAxisFormat()
    {
        // The same static instance is returned to every caller. For example, 12.34 renders as
        // "12.3".
        return xAxisFormat;
    }

    public String getXAxisTitle()
    {
        return msgBundle.getMessage("6510", false);
    }

    public Format getYAxisFormat()
    {
        // A fresh formatter is built on every call.
        return new YAxisFormat(this);
    }

    public String getYAxisTitle()
    {
        return msgBundle.getMessage("6511", false);
    }

    public boolean isAdviceAvailable()
    {
        // Advice counts as available exactly when the last query returned at least one size range.
        return (getRowCount() > 0 ? true : false);
    }

    void populate(VboiInitParamCurConfig obj, String pgaFactor)
    {
        // The old rows are removed while result still holds the previous data, so the count passed
        // here matches what the grid currently shows.
        removeRows(0, getRowCount());

        try
        {
            // pgaFactor fills the query's single bind placeholder, PGA_TARGET_FACTOR. The query
            // rounds each bound to KB, MB, GB or TB by its size. It drops empty buckets below the
            // first bucket with executions and keeps only one empty bucket past the last one. It
            // widens that bucket's upper bound to the largest size, and shows rownum 1's lower
            // bound as 0.
            result = new VdbStringResultSet(((VboDBObject) obj).executeQueryWithBinds(sql, new String[]
            {
                pgaFactor
            }));
        }
        catch (VdbLostConnectionException e)
        {
            // On failure result is not reassigned, so the previous result set stays in place.
            VxxtTRACE.out(new StringBuffer("Exception: VtoiPgaDetailsDataSource.populate: ").append(e.reason).toString());
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(new StringBuffer("Exception: VtoiPgaDetailsDataSource.populate: ").append(e.reason).toString());
            e.printStackTrace();
        }

        // This adds the new row count, or re-adds the old rows if the query failed.
        addRows(0, getRowCount());
    }

    /**
     * This is a no-op because the grid shows query results and offers no editing.
     */
    public void setData(int column, Object data)
    {
    }

    public void setData(int column, int row, Object data)
    {
    }

    static class YAxisFormat extends Format
    {
        private final VtoiPgaDetailsDataSource owner;
        DecimalFormat integerFormat;

        YAxisFormat(VtoiPgaDetailsDataSource owner)
        {
            this.owner = owner;
            integerFormat = new DecimalFormat("#0");
        }

        public StringBuffer format(Object obj, StringBuffer stringBuffer, FieldPosition fieldPosition)
        {
            // The chart must pass a Double; any other type fails this cast with
            // ClassCastException.
            double value = ((Double) obj).doubleValue();
            // Values above 99999 are shown in thousands. For example, 250000 becomes 250 and
            // prints "250K", while 99999 prints "99999".
            if (value > 99999.0D)
            {
                StringBuffer buf = new DecimalFormat("######").format(Math.round(value / 1000D), stringBuffer, fieldPosition);
                return new StringBuffer(buf.append("K").toString());
            }
            else
            {
                // "#0" drops the fraction with half-even rounding. For example, 1234.6 prints
                // "1235".
                return new StringBuffer(integerFormat.format(obj, stringBuffer, fieldPosition).toString());
            }
        }

        public Object parseObject(String s, ParsePosition parseposition)
        {
            // Parsing is not supported, since the format only renders axis labels.
            return null;
        }
    }

}
