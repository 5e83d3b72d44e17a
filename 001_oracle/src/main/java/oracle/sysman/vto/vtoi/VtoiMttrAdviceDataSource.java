package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class supplies both grid rows and one line graph from v$mttr_target_advice, with x as the
 * MTTR estimate and y as the total I/O factor.
 */
class VtoiMttrAdviceDataSource extends VtxGridAndColHeadDataSource implements LineGraphDataSource
{
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    private VdbStringResultSet result = null;
    private String[] columnNames;
    private int desiredMttr;
    private float totalIOFactor = 1.0f;

    // column numbers of mttr advice
    private static final int TARGET_FOR_ESTIMATE = 0;
    /**
     * This index matches estd_total_io_factor, the eighth column in the query in populate.
     */
    private static final int TOTAL_IO_FACTOR = 7;

    VtoiMttrAdviceDataSource(NullOneDDataSource parent)
    {
        super(parent);
    }

    protected void createHeaderArray()
    {
        // The eight headers follow the order of the eight columns selected in populate.
        columnNames = new String[8];
        columnNames[0] = msgBundle.getMessage("6300", false);
        columnNames[1] = msgBundle.getMessage("6301", false);
        columnNames[2] = msgBundle.getMessage("6302", false);
        columnNames[3] = msgBundle.getMessage("6303", false);
        columnNames[4] = msgBundle.getMessage("6304", false);
        columnNames[5] = msgBundle.getMessage("6305", false);
        columnNames[6] = msgBundle.getMessage("6306", false);
        columnNames[7] = msgBundle.getMessage("6307", false);
    }

    public String getChartTitle()
    {
        // Return a title for the chart
        return msgBundle.getMessage("6308", false);
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public Color getCurveColor(int row)
    {
        // Get the color of a specific curve
        return Color.blue;
    }

    public int getCurveCount()
    {
        // Return the number of curves in the chart
        return 1;
    }

    public String getCurveLegend(int row)
    {
        // Get the legend of a specific curve
        return msgBundle.getMessage("6311", false);
    }

    /**
     * A value that cannot be parsed is plotted as 0.
     */
    public float getCurveX(int row, int ptIndex)
    {
        // Return the X-value of a specific data point for the specific curve
        String s = result.getItem(ptIndex, TARGET_FOR_ESTIMATE);
        float x = 0.0f;
        try
        {

            // Float.valueOf also throws NullPointerException for a null item, which this catch
            // does not handle.
            x = Float.valueOf(s).floatValue();
        }
        catch (NumberFormatException ex)
        {
        }
        return x;
    }

    public float getCurveY(int row, int ptIndex)
    {
        // Return the Y-value of a specific data point for the specific curve
        String s = result.getItem(ptIndex, TOTAL_IO_FACTOR);
        float y = 0.0f;
        try
        {

            y = Float.valueOf(s).floatValue();
        }
        catch (NumberFormatException ex)
        {
        }
        return y;
    }

    public Object getData(int col)
    {
        // Return the value which describes the "column header"
        // element for a specific column
        return columnNames[col];
    }

    public Object getData(int col, int row)
    {
        // Return the language binding specific Object describing
        // a specific data element. Normally the object array is of type
        // "element [column][row]"
        return result.getItem(row, col);
    }

    public Color getHighlightColor()
    {
        // Get the color of the highlight point
        return Color.magenta;
    }

    public Pointf getHighlightPoint()
    {
        // Get the point the highlight point is located at
        return new Pointf(desiredMttr, totalIOFactor);
    }

    public String getHighlightPointLegend()
    {
        // Get the legend for the highlight point
        return msgBundle.getMessage("6312", false);
    }

    public int getItemCount()
    {
        // Return the number of items available per point
        return columnNames.length;
    }

    public int getPointCount(int curveIndex)
    {
        // Return the number of data points for a specific curve
        return getRowCount();
    }

    public int getRowCount()
    {
        return (result == null) ? 0 : result.getNumRows();
    }

    public String getToolTip(int curveIndex, float x, float y)
    {
        // Return a tool tip for a specific point on a curve
        float pct = (y - 1.0f) * 100.0f;

        StringBuffer xStr = new StringBuffer();
        getXAxisFormat().format(new Double(x), xStr, new FieldPosition(0));

        StringBuffer pctStr = new StringBuffer();
        // The size of the change is formatted without its sign, since the chosen message gives the
        // direction.
        getYAxisFormat().format(new Double(Math.abs(pct)), pctStr, new FieldPosition(0));

        String fmt;
        // A change under 1e-5 percent counts as no change, so float noise does not pick the
        // increase or decrease text.
        if (Math.abs(pct) < 1e-5)
            fmt = msgBundle.getMessage("6313", false);
        else if (pct > 0)
            fmt = msgBundle.getMessage("6314", false);
        else
            fmt = msgBundle.getMessage("6315", false);

        // Argument {0} is the formatted MTTR and {1} is the formatted percentage.
        return MessageFormat.format(fmt, xStr, pctStr);
    }

    public Format getXAxisFormat()
    {
        // Return the X-axis format for this data source.
        return new DecimalFormat("####.#");
    }

    public String getXAxisTitle()
    {
        // Return a chart X-axis title
        return msgBundle.getMessage("6309", false);
    }

    public Format getYAxisFormat()
    {
        // Return the Y-axis format for this data source.
        return new DecimalFormat("#0.00");
    }

    public String getYAxisTitle()
    {
        // Return a chart Y-axis title
        return msgBundle.getMessage("6310", false);
    }

    public boolean isAdviceAvailable()
    {
        int rowCount = getRowCount();
        // Advice needs at least two points, and every row must have an I/O factor.
        if (rowCount < 2)
            return false;
        for (int i = 0; i < rowCount; i++)
        {
            String s = result.getItem(i, TOTAL_IO_FACTOR);
            if (s == null || s.equals(""))
                return false;
        }

        return true;
    }

    void populate(VboiInitParamCurConfig curConfig)
    {
        // Clear any old results
        removeRows(0, getRowCount());

        // Create query to populate the data source
        String query = "SELECT mttr_target_for_estimate, dirty_limit, estd_cache_writes,"
            + " estd_cache_write_factor, estd_total_writes, estd_total_write_factor, "
            + " estd_total_ios, estd_total_io_factor"
            + " FROM v$mttr_target_advice "
            + " ORDER BY mttr_target_for_estimate";

        try
        {
            // If the query fails, result keeps its previous value, and addRows below uses those
            // rows.
            result = new VdbStringResultSet(curConfig.executeQuery(query));
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(new StringBuffer("Exception: VtoiMttrAdviceDataSource.populate: ").append(ex.reason).toString());
            ex.printStackTrace();
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(new StringBuffer("Exception: VtoiMttrAdviceDataSource.populate: ").append(ex.reason).toString());
            ex.printStackTrace();
        }

        // Rows are added only after result has been set, because getRowCount reads from it.
        addRows(0, getRowCount());
    }

    public void setData(int col, int row, Object obj)
    {
    }

    public void setData(int col, Object obj)
    {
    }

    public void setDesiredMttr(int mttr, float pctChange)
    {
        desiredMttr = mttr;
        // The second argument is stored as the y value of the highlight point, a factor like the
        // curve's y values.
        totalIOFactor = pctChange;
    }

    public void setHighlightPoint(float x, float y)
    {
        // Set the X and Y value of the highlight point
        desiredMttr = (int) (x + 0.5);
        totalIOFactor = y;
    }
}
