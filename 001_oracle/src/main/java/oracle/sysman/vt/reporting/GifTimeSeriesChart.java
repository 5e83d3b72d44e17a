/*
 * Builds a time-series XY chart from keyed series of dated points and writes it out as a GIF file.
 * The constructor creates and starts a JXYChartApp and places its graph in an AWT Frame. Callers
 * then add each series with addData, may set an output file name, and call generateImage.
 * generateImage runs initChartParams, which layers per-series colours, symbols and line styles,
 * the grid, date axis, tics, legend and dwell settings over the base class defaults. It then
 * realises the frame, draws the graph and encodes it with the Acme GIF encoder. m_labels,
 * m_earliestDate and m_nextShape carry state from one call to the next.
 */
package oracle.sysman.vt.reporting;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Vector;

import netcharts.apps.JXYChartApp;
import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.util.NFDate;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/***
 *
 * This class is used to generate time series charts.
 *
 */
public class GifTimeSeriesChart extends GifNetChart {

    // This frame is used to display the actual chart
    private Frame m_frame;

    public static final int MINUTE = 0;
    public static final int HOUR = 1;
    public static final int DAY = 2;
    public static final int WEEK = 3;
    public static final int MONTH = 4;
    public static final int YEAR = 5;

    private static final Integer SYMBOL_SIZE = new Integer(6);
    private static final Integer SELECTED_SYMBOL_SIZE = new Integer(12);
    private static final Integer SELECTED_LINE_SIZE = new Integer(2);
    private static final Integer DATA_LINE_WIDTH = new Integer(1);
    private static final Integer LRF_LINE_WIDTH = new Integer(1);
    private static final Integer THREED_LINE_WIDTH = new Integer(10);
    private static final Integer BORDER_WIDTH = new Integer(2);


    //todo move to nls resource
    private String m_dateLabel = "HOUR";

    // date formats
    private static String MINUTE_AGG_DATE = "%M/%d\\n%h:%m";
    /**
     * Minute and hour granularity share this pattern. initChartParams passes the chosen pattern to
     * the chart's BottomFormat setting.
     */
    private static String HOUR_AGG_DATE = "%M/%d\\n%h:%m";
    private static String DAY_AGG_DATE = "%M/%d";
    private static String MONTH_AGG_DATE = "%M/%Y";
    private static String YEAR_AGG_DATE = "%Y";

    /**
     * Series keys in the order addData received them. Position i names data set i+1 and drives the
     * per-series loop in initChartParams.
     */
    private Vector m_labels = null;
    /**
     * The earliest first-point date across all added series, used as the start of the date axis.
     * It is null until addData runs.
     */
    private NFDate m_earliestDate = null;

    /**
     * Symbol shapes, handed out in turn by getShape.
     */
    private static String[] shp = {"CIRCLE","SQUARE","DIAMOND","TRIANGLEUP","CROSS","TRIANGLEDOWN"};
    /**
     * Index of the next shape. It is kept across initChartParams calls, so a second generateImage
     * continues the cycle rather than restarting at CIRCLE.
     */
    private int m_nextShape = 0;

    /***
     *
     * C'tor
     *
     */
    public GifTimeSeriesChart() {
        // The chart is built and initialised before its graph is added to the frame.
        m_chart = createChart();
        m_frame = new Frame();
        
        //todo localize this string
        m_frame.setTitle("GifTimeSeriesChart");
        m_frame.add(m_chart.graph);
        // When this system property is set, the frame takes the configured chart size; otherwise
        // it is zero by zero. generateImage checks a different property, SHOWCHART, to decide
        // whether to show the frame.
        String showchart = System.getProperty("ORACLE_SMP_REPORTING_SHOWCHART");
        if (showchart != null) {
            m_frame.setSize(GifChartProperties.getIntProp("ChartWidth", 400),
                            GifChartProperties.getIntProp("ChartHeight", 400));
        }
        else {
            m_frame.setSize(0,0);
        }

        // set the interval for the date charts
        m_dateLabel = GifChartProperties.getProp("TimeSeriesAxisGranularity",
                                                 "HOUR");
        m_labels = new Vector();

        // The chart is started once here, per instance; generateImage only calls display.
        m_chart.start();
    }

    /***
     *
     * Adds data to the chart
     *
     */
    public void addData(String key,
                        Vector data) throws Exception
    {
        // Data sets are numbered from 1 in call order. With two series already added, this one
        // becomes DataSet3.
        int nVec = m_labels.size() + 1;
        m_chart.set("DataSet" + nVec, data);

        nVec++;
        m_labels.addElement(key);
        // Element 0 of data must be a Vector whose own element 0 is an NFDate. Another type throws
        // ClassCastException, and an empty data vector throws ArrayIndexOutOfBoundsException.
        NFDate date = (NFDate)((Vector)data.elementAt(0)).elementAt(0);
        if (m_earliestDate == null) {
           m_earliestDate =  date;
        } else {
            // Only each series' first point is compared. The axis start is therefore the earliest
            // first point, not necessarily the earliest point overall.
            if (date.before(m_earliestDate)) {
                m_earliestDate = date;
            }
        }
    }


    /**
     *
     * Creates the XY chart
     *
     */
    public JChart createChart() {
        JChart chart = null;
        // init runs before the chart is returned; the constructor calls start later.
        JXYChartApp tsChart = new JXYChartApp();
        tsChart.init();
        chart = tsChart;
        return chart;
    }

    /***
     *
     * Generates a .GiF image in a file.
     *
     */
    public File generateImage() throws Exception {
        Image image = null;

        // Every parameter is set before display is called.
        initChartParams();
        m_chart.display();

        // should we display the chart on a frame?
        if (System.getProperty("SHOWCHART") != null) {
            m_frame.setVisible(true);
        }
        else {
            // Without SHOWCHART, the frame is shown off-screen at -500,-500 and hidden again at
            // once. Making it visible realises the AWT peer without leaving a window on screen.
            m_frame.setLocation(-500, -500);
            m_frame.setVisible(true);
            m_frame.setVisible(false);
        }

        JGraph gr= m_chart.graph;
        gr.setUseDoubleBuffer(false);
        trace("producing image via drawImage...");

        // The size comes only from the ChartWidth and ChartHeight properties: 600 by 400 with the
        // loaded defaults, or 400 for a missing entry. setGifWidth and setGifHeight play no part
        // here.
        image = gr.drawImage(GifChartProperties.getIntProp("ChartWidth", 400),
                             GifChartProperties.getIntProp("ChartHeight", 400));
        gr.setUseDoubleBuffer(true);

        // The default name is relative to the working directory, and a second call overwrites the
        // same file.
        if (m_outputFilename == null) {
            m_outputFilename = "TimeSeriesChart.gif";
        }

        trace("streaming image to " + m_outputFilename + "...");

        FileOutputStream file_out = null;
        file_out = new FileOutputStream(m_outputFilename);

        // get an ENCODER and encode the image to a file
        ImageEncoder encoder = null;
        // Encodes the in-memory image into the open stream, which is closed after encode returns.
        encoder = new GifEncoder(image, file_out);
        encoder.encode();

        file_out.close();

        return(new File(m_outputFilename));
    }


    /**
     * Returns the next of the six shapes and advances, wrapping to 0, so the seventh call returns
     * CIRCLE again.
     */
    private String getShape(){
        String shape=shp[m_nextShape];
	 m_nextShape++;
    	 if (m_nextShape>=shp.length){
            m_nextShape=0;
        }
        return shape;
    }



    /***
     *
     * Initializes chart parameters.
     *
     */
    public void initChartParams() throws Exception {
        // The base settings are applied first. DwellBox, DwellLabel, Background and Legend are set
        // again below, so the values set here are the last ones applied.
        super.initChartParams();

        // Line style of each series
        Vector lineStyles = new Vector();

        // Line symbol of each series
        Vector dataSetNames = new Vector();

        Vector seriesData = new Vector();
        Vector params = new Vector();
        String leftTicLocation = new String("BOTTOM");
        String bottomTicLocation = new String("LEFT");

        //Foreach dataset, set the legend title, the dataset color, the line symbol and the line style
        for (int i = 0; i < m_labels.size(); i++) {
            // Each series gets a colour looked up by its label, plus the next shape. The same
            // colour and shape go into all three per-series vectors so that the legend entry,
            // symbol and line agree.
            String color = (String)m_colorTable.getAvailableColor(m_labels.elementAt(i).toString());
			String shape= getShape();
            Vector v = new Vector();
            v.addElement(m_labels.elementAt(i));
            v.addElement(color);
            v.addElement(shape);
            v.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesSymbolSize", 6)));
            v.addElement("FILLED");
            v.addElement("SOLID");
            v.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesLineWidth", 1)) );
            // Each entry holds the label, colour, shape, symbol size, fill, line style and line
            // width, in that order.
            seriesData.addElement(v);

            Vector lSymbol = new Vector();
            lSymbol.addElement(shape);
            // The fallback of 6 applies only when the key is missing. The loaded default is 0, so
            // symbols are size 0 unless TimeSeriesSymbolSize is changed.
            lSymbol.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesSymbolSize", 6)) ); //size
            lSymbol.addElement("FILLED");
            lSymbol.addElement(color);
            lSymbol.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesLineWidth", 1)) );
            lSymbol.addElement("null");
            dataSetNames.addElement(lSymbol);

            params = new Vector();
            params.addElement("SOLID");
            params.addElement(new Integer(GifChartProperties.getIntProp("TimeSeriesLineWidth", 1)) );
            params.addElement(color);
            params.addElement("null");
            lineStyles.addElement(params);
        }

        // Index i of LineStyle, DataSets and LineSymbol all refer to the same data set, i+1.
        m_chart.set("LineStyle", lineStyles);

        // seriesData contains the label and the color of each dataset
        m_chart.set("DataSets", seriesData);

        // Line Symbol is used in conjunction with Line Style
        // Line Symbol number matches Line Style numbers
        m_chart.set("LineSymbol", dataSetNames);

        // Grid colors
        params.removeAllElements();

        // The grid colours are the grid colour, then the background (the BackgroundColor property
        // or the default), then the grid colour again.
        Vector grid3DPlane = new Vector();
        grid3DPlane.addElement(toNetChartsColor(GRID_COLOR));
        grid3DPlane.addElement(GifChartProperties.getProp("BackgroundColor", toNetChartsColor(CHART_BACKGROUND_COLOR)));
        grid3DPlane.addElement(toNetChartsColor(GRID_COLOR));

        params.addElement(grid3DPlane);
        m_chart.set("Grid", params);

       // Set the 3d depth
        m_chart.set("Grid3DDepth", new Integer(10));

        // Date label format
        params.removeAllElements();
        params.addElement("DATE");

        // Granularity chooses the format, start and step. MINUTE gives 1m, HOUR 1h, DAY 1d and
        // MONTH 1M; WEEK uses the day format with 7d. YEAR and any other value, including
        // lowercase spellings because compareTo is case-sensitive, fall to the yearly format with
        // 1Y. The loaded default is MINUTE.
        if (m_dateLabel.compareTo("MINUTE") == 0)
        {
            params.addElement(MINUTE_AGG_DATE);
            params.addElement(m_earliestDate);
            params.addElement("1m");
        }

        else if (m_dateLabel.compareTo("HOUR") == 0)
        {
            params.addElement(HOUR_AGG_DATE);
            params.addElement(m_earliestDate);
            params.addElement("1h");
        }

        else if (m_dateLabel.compareTo("DAY") == 0)
        {
            params.addElement(DAY_AGG_DATE);
            params.addElement(m_earliestDate);
            params.addElement("1d");
        }

        else if (m_dateLabel.compareTo("MONTH") == 0)
        {
            params.addElement(MONTH_AGG_DATE);
            params.addElement(m_earliestDate);
            params.addElement("1M");
        }

        else if (m_dateLabel.compareTo("WEEK") == 0)
        {
            params.addElement(DAY_AGG_DATE);
            params.addElement(m_earliestDate);
            params.addElement("7d");
        }
        else
        {
            params.addElement(YEAR_AGG_DATE);
            params.addElement(m_earliestDate);
            params.addElement("1Y");
        }
        m_chart.set("BottomFormat", params);


        params.removeAllElements();
        params.addElement("ON");
        params.addElement("black");
        params.addElement(GifChartProperties.getProp("AxisLabelFont",
                                               "SansSerif"));
        //todo following string constant should be localizable, as part of caller
        params.addElement(GifChartProperties.getProp("AxisLabelFontSize",
                                               "9"));
        // The left and bottom tics get the same argument vector: ON, black, axis font, axis font
        // size.
        m_chart.set("LeftTics", params);
        m_chart.set("BottomTics", params);


        params.removeAllElements();
        //todo following string constant should be localizable, as part of
        // caller
        params.addElement(" ");
        params.addElement("red");
        params.addElement(GifChartProperties.getProp("AxisLabelFont",
                                               "SansSerif"));
        params.addElement(GifChartProperties.getProp("AxisLabelFontSize",
                                               "9"));
        params.addElement(new Integer(90));
        m_chart.set("LeftAxisTitle", params);

        // Set the legend
        params.removeAllElements();
        // m_hideLegend here holds the value super.initChartParams derived from ShowLegend.
        if (m_hideLegend) {
            params.addElement("OFF");
            params.addElement(toNetChartsColor(LEGEND_FOREGROUND_COLOR));
            params.addElement(GifChartProperties.getProp("LegendFont", "SansSerif"));
            params.addElement(GifChartProperties.getProp("LegendFontSize", "9"));
            m_chart.set("Legend", params);

        } else {

            // Up to 16 series get a horizontal legend along the bottom at size 10. From 17 to 24
            // series the legend is vertical at the right, still at size 10. Above 24 the size
            // drops to 9, so 30 series give a vertical legend at 9.
            if (m_labels.size() <= 16) {
                params.addElement(""); //title
                params.addElement((toNetChartsColor(LEGEND_FOREGROUND_COLOR)));
                params.addElement("SansSerif");
                //todo following string constant should be localizable, as part of caller
                params.addElement("10");
                m_chart.set("Legend", params);

                // Horizontal legend layout
                params.removeAllElements();
                params.addElement("HORIZONTAL");
                params.addElement("BOTTOM");
                m_chart.set("LegendLayout", params);
            } else {
                // Vertical legend layout
                params.addElement(""); //title
                params.addElement((toNetChartsColor(LEGEND_FOREGROUND_COLOR)));
                params.addElement("SansSerif");
                // Smaller legend font when there are many series
                if (m_labels.size() > 24)
                    params.addElement("9");
                else
                    //todo following string constant should be localizable, as part of caller
                    params.addElement("10");
                m_chart.set("Legend", params);

                params.removeAllElements();
                params.addElement("VERTICAL");
                params.addElement("RIGHT");
                m_chart.set("LegendLayout", params);

            }
        }
        // Dwell box
        params.removeAllElements();
        // Sets DwellBox again with a third element, 0, replacing the two-element list the base
        // class set.
        params.addElement(toNetChartsColor(DWELL_BOX_BACKGROUND_COLOR));
        params.addElement("NONE");
        params.addElement(new Integer(0));
        m_chart.set("DwellBox", params);

        // Dwell label
        params.removeAllElements();
        // Sets DwellLabel again, with ON as its first element where the base class had null.
        params.addElement("ON");
        params.addElement(toNetChartsColor(DWELL_BOX_FOREGROUND_COLOR) );
        params.addElement("SansSerif");
        params.addElement(DWELL_FONT_SIZE);
        m_chart.set("DwellLabel", params);

        // Set ActiveClicks to 1
        m_chart.set("ActiveClicks", new Integer(1));

        // Set the background color
        params.removeAllElements();
        // Sets Background again as a three-element list, still honouring the BackgroundColor
        // property.
        params.addElement(GifChartProperties.getProp("BackgroundColor", toNetChartsColor(CHART_BACKGROUND_COLOR)));
        params.addElement("NONE");
        params.addElement(new Integer(0));
        m_chart.set("Background", params);
    }

    /***
     *
     * Utility wrapper for specially decorated traces.
     *
     */
    private void trace(String message) {
        // All progress messages from generateImage go through VxxtTRACE.
        VxxtTRACE.out(message);
        return;
    }
}
