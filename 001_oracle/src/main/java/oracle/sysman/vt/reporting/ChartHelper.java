package oracle.sysman.vt.reporting;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import netcharts.apps.JBarchartApp;
import netcharts.apps.JLineChartApp;
import netcharts.apps.JPiechartApp;
import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFLicense2;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbStringResultSetEx;

/**
 * Helper class to generate Net Charts as GIF images.
 */
// NOTE:
// For BAR and LINE charts each row of the result set is a category: column 0
// holds the bottom label and the remaining columns hold one value per data set.
// For PIE charts each row is a slice: column 0 holds the label and
// column 1 holds the slice value.

public class ChartHelper
{

    /**
     * Message ids 10003 and 10004 used below are looked up in this bundle.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VtReporting");

    public static String BAR = "BAR"; // chart type names

    public static String LINE = "LINE"; // chart type names

    public static String PIE = "PIE"; // chart type names

    public static int BAR_CHART = 1; // chart types for checking with object instance

    public static int LINE_CHART = 2; // chart types for checking with object instance

    public static int PIE_CHART = 3; // chart types for checking with object instance

    public static int HORIZONTAL = 1; // valid orientation settings

    public static int VERTICAL = 2; // valid orientation settings

    public static int SIZE_X = 500; // chart size defaults

    public static int SIZE_Y = 400; // chart size defaults

    public static int MIN_SIZE_X = 100; // chart size limits

    public static int MIN_SIZE_Y = 100; // chart size limits

    public static int MAX_SIZE_X = 1000; // chart size limits

    public static int MAX_SIZE_Y = 1000; // chart size limits

    public static int MIN_CASCADE_LEVEL = 1; // stagger limits

    public static int MAX_CASCADE_LEVEL = 100; // stagger limits

    public static int STAGGER_X = 4;

    /** NetCharts license key. */
    private static final String NETCHARTS_36_KEY = "NetCharts3.6 KEY=<LICENSE_KEY>";

    /**
     * Constructor for ChartHelper.
     */
    public ChartHelper()
    {
        // The key must be set before any chart app is built, so every writeChart call goes through
        // an instance.
        NFLicense2.setKey(NETCHARTS_36_KEY);
    }

    /**
     * Method checkResultSet.
     * 
     * @param chartType
     *            int
     * @param rs
     *            VdbStringResultSetEx
     * @return boolean
     * @throws ChartDataInvalidException
     */
    private boolean checkResultSet(int chartType, VdbStringResultSetEx rs) throws ChartDataInvalidException
    {
        // A pie needs exactly one label column and one value column. For all chart types, every
        // column after column 0 must be numeric.
        if (chartType == PIE_CHART && rs.columnLabels.length != 2)
        {
            throw new ChartDataInvalidException(m_msgBundle.getMessage("10003", false));
        }
        return isColTypeValid(rs.columnTypes, 1);
    }

    /**
     * Builds a bar chart from the column labels and the data rows and adds it to the frame.
     * 
     * @param f
     *            Frame
     * @param colLabels
     *            String[]
     * @param dat
     *            String[][]
     * @param labelsOrientation
     *            int
     * @param staggerLimit
     *            int
     * @return the graph of the bar chart
     */
    private JGraph createBar(Frame f, String[] colLabels, String[][] dat, int labelsOrientation, int staggerLimit)
    {
        // column labels hold the dataset labels
        // column 0 of the data is the bottom axis labels
        // number of data sets is the columns used for dataset values

        // the number of rows is the depth of the RS
        int iRowCount = dat.length;

        // the number of columns is the rows being drawn + 1
        int iColumnCount = colLabels.length;

        // Builds "DataSets = ('A'),('B');". The final comma is overwritten with ';', so at least
        // two column labels are needed or the '=' is replaced instead.
        StringBuffer sb = new StringBuffer();
        StringBuffer sbDatSets[] = null;

        sb.append("DataSets = ");
        for (int i = 1; i < iColumnCount; i++)
        {
            sb.append("('");
            sb.append(colLabels[i]);
            sb.append("'),");
        }
        sb.setCharAt(sb.length() - 1, ';');

        sbDatSets = new StringBuffer[colLabels.length - 1];

        for (int i = 1; i < iColumnCount; i++)
        {
            sbDatSets[i - 1] = new StringBuffer();
            sbDatSets[i - 1].append("DataSet" + i + " = ");
        }

        StringBuffer sbLabels = new StringBuffer();
        sbLabels.append("BarLabels = ");

        for (int i = 0; i < iRowCount; i++)
        {
            // Values are inserted into the parameter text unquoted, and labels are quoted.
            sbLabels.append(quoteLabel(dat[i][0]) + ",");
            for (int j = 1; j < iColumnCount; j++)
            {
                sbDatSets[j - 1].append(dat[i][j] + ",");
            }
        }
        // With zero rows this overwrites the trailing space of "BarLabels = ", and every DataSet
        // line is likewise left without values.
        sbLabels.setCharAt(sbLabels.length() - 1, ';');

        for (int i = 1; i < iColumnCount; i++)
        {
            sbDatSets[i - 1].setCharAt(sbDatSets[i - 1].length() - 1, ';');
        }

        JBarchartApp bar = new JBarchartApp();
        bar.init();
        bar.start();

        // The data sets are declared before the labels and the values, and Update is loaded last
        // so the chart is redrawn with all parameters.
        bar.loadParams(sb.toString());
        bar.loadParams(sbLabels.toString());

        for (int i = 1; i < iColumnCount; i++)
        {
            // load the datasets in
            bar.loadParams(sbDatSets[i - 1]);
        }

        bar.loadParams("BottomTicLayout   = (STAGGER,," + staggerLimit + ");");
        bar.loadParams("BottomAxis    = (black, " + "\"Helvetica\", 10);");
        bar.loadParams("Legend    = (\" \", black, " + "\"Helvetica\", 12);");
        bar.loadParams(setOrientation(labelsOrientation));

        bar.loadParams("Update;");

        f.add(BorderLayout.CENTER, bar);

        return bar.bar;

    }

    /**
     * Method createLine.
     * 
     * @param f
     *            Frame
     * @param column_labels
     *            String[]
     * @param dat
     *            String[][]
     * @param staggerLimit
     *            int
     * @return the graph of the line chart
     */
    private JGraph createLine(Frame f, String[] column_labels, String[][] dat, int staggerLimit)
    {
        // column labels hold the dataset labels
        // column 0 of the data is the bottom axis labels
        // number of data sets is the columns used for dataset values

        JLineChartApp chart = new JLineChartApp();

        // the number of rows is the depth of the RS
        int iRowCount = dat.length;

        // the number of columns is the rows being drawn + 1
        int iColumnCount = column_labels.length;

        StringBuffer sb = new StringBuffer();
        StringBuffer sbDatSets[] = null;

        sb.append("LineSets = ");
        int i = 0;
        for (i = 1; i < iColumnCount; i++)
        {
            sb.append("('");
            sb.append(column_labels[i]);
            sb.append("'),");
        }
        sb.setCharAt(sb.length() - 1, ';');

        sbDatSets = new StringBuffer[column_labels.length - 1];

        for (i = 1; i < iColumnCount; i++)
        {
            sbDatSets[i - 1] = new StringBuffer();
            sbDatSets[i - 1].append("LineSet" + i + " = ");
        }

        StringBuffer sbLabels = new StringBuffer();
        sbLabels.append("BottomLabels = ");

        int j = 0;
        for (i = 0; i < iRowCount; i++)
        {
            sbLabels.append(quoteLabel(dat[i][0]) + ",");
            for (j = 1; j < iColumnCount; j++)
            {
                sbDatSets[j - 1].append(dat[i][j] + ",");
            }
        }
        sbLabels.setCharAt(sbLabels.length() - 1, ';');

        for (i = 1; i < iColumnCount; i++)
        {
            sbDatSets[i - 1].setCharAt(sbDatSets[i - 1].length() - 1, ';');
        }

        chart.init();
        chart.start();

        // The line-style settings are loaded before the data, and Update comes last as in the bar
        // chart.
        chart.loadParams("Line3DDepth = 10;");
        chart.loadParams("LineWidth = 50;");

        chart.loadParams(sb.toString());
        chart.loadParams(sbLabels.toString());

        for (i = 1; i < iColumnCount; i++)
        {
            // load the datasets in
            chart.loadParams(sbDatSets[i - 1]);
        }

        chart.loadParams("BottomTicLayout   = (STAGGER,," + staggerLimit + ");");
        chart.loadParams("BottomAxis    = (black, " + "\"Helvetica\", 10);");
        chart.loadParams("Grid = (grey, null);");
        chart.loadParams("GridLine = (HORIZONTAL, DOTTED, 2)");

        chart.loadParams("Legend    = (\" \", black, " + "\"Helvetica\", 12);");

        // the default orientation is used for line charts
        chart.loadParams("Update;");

        f.add(BorderLayout.CENTER, chart);

        return chart.linechart;
    }

    /**
     * Method createPie.
     * 
     * @param f
     *            <code> Frame</code> the chart will be added to
     * @param labels
     *            <code>String</code> array, column labels. Only the first is used for the Pie
     *            charts.
     * @param dat
     *            <code>String</code> array, the data
     * @return the graph of the pie chart
     */
    private JGraph createPie(Frame f, String[] labels, String[][] dat)
    {

        JPiechartApp chart = new JPiechartApp();
        StringBuffer sb = null;
        chart.init();
        chart.start();

        // build up the string for the drawing
        sb = new StringBuffer();
        sb.append("Slices = ");

        for (int i = 0; i < dat.length; i++)
        {
            // Each slice is written as (value, , 'label'), using column 1 as the value and column
            // 0 as the label.
            sb.append("(" + dat[i][1] + ", , " + quoteLabel(dat[i][0]) + "),");
        }
        sb.setCharAt(sb.length() - 1, ';');

        chart.loadParams(sb.toString());

        sb = new StringBuffer();
        sb.append("Legend = (\"");
        // The first column label becomes the legend title.
        sb.append(labels[0]);
        sb.append("\", black, ");
        sb.append("\"Helvetica\", 12);");

        chart.loadParams(sb.toString());

        // Unlike the bar and line charts, this Update has no trailing ';'.
        chart.loadParams("Update");

        f.add(BorderLayout.CENTER, chart);

        return chart.pie;

    }

    /**
     * Check the resultset columns for valid types - used in the creating chart objects
     * 
     * @param colTypes
     *            int[]
     * @param startIndex
     *            int
     * @return boolean
     * @throws ChartDataInvalidException
     *             <code>ChartDataInvalidException</code> if invalid type found.
     */
    private boolean isColTypeValid(int[] colTypes, int startIndex) throws ChartDataInvalidException
    {
        boolean valid = true;
        StringBuffer strBuff = null;

        // start at first datarow
        for (int i = startIndex; i < colTypes.length; i++)
        {
            // only numeric types as specified in java.sql.Types are valid
            if (colTypes[i] == java.sql.Types.BIGINT
                    || colTypes[i] == java.sql.Types.DECIMAL
                    || colTypes[i] == java.sql.Types.DOUBLE
                    || colTypes[i] == java.sql.Types.FLOAT
                    || colTypes[i] == java.sql.Types.INTEGER
                    || colTypes[i] == java.sql.Types.NUMERIC
                    || colTypes[i] == java.sql.Types.SMALLINT
                    || colTypes[i] == java.sql.Types.TINYINT)
            {
            }
            else
            {
                // Collects the index of every non-numeric column, for example "2, 4", and reports
                // them all in one exception.
                if (valid)
                {
                    strBuff = new StringBuffer();
                    strBuff.append(i);
                    valid = false;
                }
                else
                {
                    strBuff.append(", " + i);
                }
            }
        }
        if (!valid)
        {
            Object[] param = { strBuff.toString() };
            throw new ChartDataInvalidException(m_msgBundle.getMessage("10004", false, param));
        }
        return valid;

    }

    /**
     * Quotes a label for the parameter text: in single quotes, or in double quotes when the
     * label holds a single quote.
     * 
     * @param s
     *            the label
     * @return the quoted label
     */
    private static String quoteLabel(String s)
    {
        String q = (s != null && s.indexOf('\'') >= 0) ? "\"" : "'";
        return q + s + q;
    }

    /**
     * Method setOrientation.
     * 
     * @param orientation
     *            int
     * @return the GraphLayout parameter string
     */
    private String setOrientation(int orientation)
    {
        StringBuffer sb = new StringBuffer("GraphLayout=");

        // Any value other than HORIZONTAL gives VERTICAL.
        if (orientation == HORIZONTAL)
        {
            sb.append("HORIZONTAL;");
        } else
        {
            sb.append("VERTICAL;");
        }
        return sb.toString() ;
    }

    /**
     * Writes a Vdb character-oriented ResultSet as a GIF chart of the given specifications to a
     * ByteArrayOutputStream. The parameter <code>chartType</code> must equal <code>BAR_CHART</code>,
     * <code>LINE_CHART</code>, or <code>PIE_CHART</code>.
     * 
     * The parameter <code>labelsOrientation</code> must equal <code>HORIZONTAL</code> or <code>VERTICAL</code>. It is
     * only used for bar charts.
     * 
     * @param chartType
     *            the chart type
     * @param rs
     *            the rs
     * @param labelsOrientation
     *            the labels orientation
     * @param maxCascadeLevel
     *            the stagger limit of the bottom labels
     * @param size_x
     *            the size_x
     * @param size_y
     *            the size_y
     * @return the byte array output stream
     * @throws ChartDataInvalidException
     *             if the result set is not suitable for the chart
     * @throws IOException
     *             if the image could not be encoded
     */
    public ByteArrayOutputStream writeChart(int chartType, VdbStringResultSetEx rs, int labelsOrientation, int maxCascadeLevel, int size_x,
            int size_y) throws ChartDataInvalidException, IOException
    {
        ByteArrayOutputStream stream = null;

        // if not valid will throw a ChartDataInvalidException
        checkResultSet(chartType, rs);

        // the labels for the columns
        String[] labels = rs.columnLabels;

        String[][] dat = rs.rows;

        Frame f = new Frame();

        JGraph chartObject = null;

        // An unknown chartType leaves chartObject null, so setUseDoubleBuffer throws
        // NullPointerException.
        if (chartType == BAR_CHART)
        {
            chartObject = createBar(f, labels, dat, labelsOrientation, maxCascadeLevel);
        }
        else if (chartType == LINE_CHART)
        {
            chartObject = createLine(f, labels, dat, maxCascadeLevel);
        }
        else if (chartType == PIE_CHART)
        {
            chartObject = createPie(f, labels, dat);
        }

        // The frame is never shown. addNotify creates its native peer so the chart can render
        // offscreen.
        f.addNotify();

        JGraph g2 = chartObject;

        g2.setUseDoubleBuffer(false);

        // The size is passed through as given. The MIN and MAX size constants are not applied
        // here.
        Image image = g2.drawImage(size_x, size_y);

        stream = new ByteArrayOutputStream();
        ImageEncoder ie = new GifEncoder(image, stream);
        ie.encode();
        stream.close();

        // The frame is disposed only on success. If encoding throws, the frame's native resources
        // stay allocated.
        f.dispose();
        return stream;
    }

    /**
     * Not implemented; always returns null.
     * 
     * @param divTitle
     *            the title
     * @param subTitle
     *            the sub title
     * @param labels
     *            the labels
     * @param data
     *            the data
     * @return null
     */
    public ByteArrayOutputStream writeChart(String divTitle, String subTitle, String[] labels, String[][] data)
    {
        ByteArrayOutputStream stream = null;

        stream = null;

        return stream;

    }
}
