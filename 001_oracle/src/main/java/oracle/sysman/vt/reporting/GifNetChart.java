/*
 * Holds the shared state and setup for chart classes that draw a netcharts JChart to an image. A
 * subclass assigns m_chart, calls initChartParams to apply common settings (background, dwell box
 * and label, number format, legend), and implements generateImage to write the file. Static
 * initialisers set the shared colours once per class load: two are parsed from hex strings and the
 * rest come from the EWT UIManager. They also capture the default locale's number separators.
 * Sizes and fonts fall back to GifChartProperties, so LoadChartProperties must have run before any
 * method here reads a property.
 */
package oracle.sysman.vt.reporting;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFLicense2;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;

/***
 *
 * The GifNetChart is an abstract base class for all gif chart classes
 * that use .jar classses from netcharts.com.
 *
 */
public abstract class GifNetChart {

    /**
     * Assigned by each subclass. initChartParams, drawImage and getChart all use it, so it must be
     * set before they are called.
     */
    protected JChart m_chart;
    protected Vector m_oneValVec = null;
    /**
     * Scratch argument list that initChartParams reuses across its successive set calls.
     */
    protected Vector m_params = null;
    protected boolean m_hideLegend = false;
    protected String m_outputFilename;
    /**
     * Zero means unset, and drawImage then falls back to the ChartHeight property; the same holds
     * for m_iGifWidth with ChartWidth.
     */
    protected int m_iGifHeight = 0;
    protected int m_iGifWidth = 0;
    protected GifChartColor m_colorTable = new GifChartColor();

    public static Color CHART_BACKGROUND_COLOR = null;
    public static Color CHART_HEADER_FOOTER_COLOR = null;
    public static final String CHART_BACKGROUND_COLOR_HEX = "f7f7e7";
    public static final String CHART_HEADER_FOOTER_COLOR_HEX = "336699";
    private static final int S_RADIX_HEX = 16;

    public static final Color GRID_COLOR;
    public static final Color DWELL_BOX_BACKGROUND_COLOR;
    public static final Color DWELL_BOX_FOREGROUND_COLOR;
    public static final String DWELL_FONT = "SansSerif";
    public static final Integer DWELL_FONT_SIZE;

    public static final String AXIS_LABEL_FONT = "SansSerif";
    public static final String AXIS_LABEL_FONT_SIZE = "9";

    public static final Color LEGEND_FOREGROUND_COLOR;

    public static final String LEGEND_FONT = "SansSerif";
    public static final String LEGEND_FONT_SIZE = "9";

    static {
        // static initializer block
        NFLicense2.setKey("NetCharts3.6 KEY=YOUR_LICENSE_KEY");

        // The hex string parses to a packed RGB int, so "f7f7e7" gives red 247, green 247 and blue
        // 231.
        CHART_BACKGROUND_COLOR = new Color(Integer.parseInt(CHART_BACKGROUND_COLOR_HEX, S_RADIX_HEX));
        CHART_HEADER_FOOTER_COLOR = new Color(Integer.parseInt(CHART_HEADER_FOOTER_COLOR_HEX, S_RADIX_HEX));

        // Derived from the background colour, so changing CHART_BACKGROUND_COLOR_HEX also changes
        // the grid colour.
        GRID_COLOR = ColorUtils.darkerShadeColor(CHART_BACKGROUND_COLOR);

        DWELL_BOX_BACKGROUND_COLOR = UIManager.getColor(LookAndFeel.TOOL_TIP);

        DWELL_BOX_FOREGROUND_COLOR = UIManager.getColor(LookAndFeel.INFO_TEXT);

        DWELL_FONT_SIZE = new Integer(9);

        LEGEND_FOREGROUND_COLOR = UIManager.getColor(LookAndFeel.INFO_TEXT);
    }

    /**
     * These stay null when the default NumberFormat is not a DecimalFormat or the lookup throws,
     * and initChartParams then skips the NumberFormat setting.
     */
    private static Integer s_groupingSize = null;
    private static Character s_decimalSymbol = null;
    private static Character s_groupingSymbol = null;
    static {


        try {
            NumberFormat numberFormat;
            // Read once per class load from the default locale, so a later change of locale is not
            // picked up.
            numberFormat = NumberFormat.getNumberInstance();
            if (numberFormat instanceof DecimalFormat) {
                DecimalFormatSymbols dfs = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
                s_groupingSize = new Integer(((DecimalFormat)numberFormat).getGroupingSize());
                s_decimalSymbol = new Character(dfs.getDecimalSeparator());
                s_groupingSymbol = new Character(dfs.getGroupingSeparator());
            }                

        }
        catch (Throwable ignored) {
        }
    }

    /***
     *
     * Draws an in memory Image using the chart's JGraph
     *
     */
    protected Image drawImage() {
        Image im = null;
        JGraph gr= m_chart.graph;

        // Example: with m_iGifHeight at 0 and the loaded defaults, the height is 600 by 400
        // becomes height 400. It is also 400 if the ChartHeight entry is missing. Width follows
        // the same rule with ChartWidth, whose loaded default is 600.
        int height = ((m_iGifHeight > 0) ?
                      m_iGifHeight :
                      GifChartProperties.getIntProp("ChartHeight", 400));

        int width = (( m_iGifWidth > 0) ?
                     m_iGifWidth :
                     GifChartProperties.getIntProp("ChartWidth", 400));

        // Double buffering is off only for this one draw and is switched back on afterwards.
        gr.setUseDoubleBuffer(false);
        im = gr.drawImage(width, height);
        gr.setUseDoubleBuffer(true);

        return(im);
    }

    /***
     *
     * This method is specifically implemented by the children
     * of this abstract base class.
     *
     * Generates a .GiF image in a file.
     *
     */
    abstract public File generateImage() throws Exception;

    /***
     *
     * get accessor for this.chart
     *
     */
    public JChart getChart() {
        return m_chart;
    }

    /***
     *
     * Initializes chart parameters.
     *
     */
    public void initChartParams() throws Exception {
        // Set ActiveClicks to 1
        m_chart.set("ActiveClicks", new Integer(1));

        // why the heck is a vector a class variable????
        m_params = new Vector();

        // set the background color
        m_params.setSize(0);
        // One vector carries every argument list, and each step overwrites the leading slots and
        // appends one more, so the order of steps matters. Traced through: Background gets [bg];
        // DwellBox gets [dwellBg, NONE]; NumberFormat gets [decimal, grouping, groupingSize];
        // DwellLabel gets [null, dwellFg, SansSerif, 9]; Legend gets [null, dwellFg, legendFont,
        // legendSize]. A BackgroundColor property overrides the default colour.
        m_params.addElement(GifChartProperties.getProp("BackgroundColor", toNetChartsColor(CHART_BACKGROUND_COLOR)));
        m_chart.set("Background", m_params);

        // Dwell box
        m_params.setElementAt(toNetChartsColor(DWELL_BOX_BACKGROUND_COLOR), 0);
        m_params.addElement("NONE");
        m_chart.set("DwellBox", m_params);

        /*Setting the NumberFormat Argument*/
        if (s_decimalSymbol != null) {
        m_params.setElementAt(s_decimalSymbol, 0);
        m_params.setElementAt(s_groupingSymbol, 1);
        m_params.addElement(s_groupingSize);
        m_chart.set("NumberFormat", m_params);
        }

        // Dwell label
        m_params.setElementAt(null, 0);
        m_params.setElementAt(toNetChartsColor(DWELL_BOX_FOREGROUND_COLOR), 1);
        //todo following string constant should be localizable, as part of caller
        m_params.setElementAt("SansSerif", 2);
        m_params.addElement(DWELL_FONT_SIZE);
        m_chart.set("DwellLabel", m_params);

        // This replaces any value given earlier through setHideLegend, so the ShowLegend property
        // decides whether the legend is hidden.
        m_hideLegend = (!GifChartProperties.getBoolProp("ShowLegend", true));

        if (!m_hideLegend) {
            m_params.setElementAt(GifChartProperties.getProp("LegendFont",
                                                         "SansSerif"), 2);
            //todo following string constant should be localizable, as part of caller
            m_params.setElementAt(GifChartProperties.getProp("LegendFontSize",
                                                         "9"), 3);
            m_chart.set("Legend", m_params);
        }
    }

    public void setGifHeight(int h) {
        m_iGifHeight = h;
        // Heights below 60 are raised to 60, so 40 becomes 60. Width has no such floor.
        if (m_iGifHeight<60) m_iGifHeight = 60;
    }

    public void setGifWidth(int w) {
        m_iGifWidth = w;
    }

    public void setHideLegend(boolean hide) {
        m_hideLegend = hide;
    }

    /***
     *
     * set accessor for this.outputFilename
     *
     */
    public void setOutputFilename(String filename) {
        m_outputFilename = filename;
    }

    /**
     * Builds an X followed by two uppercase hex digits each for red, green and blue. For example,
     * Color(5, 255, 16) gives X05FF10.
     */
    public static String toNetChartsColor(java.awt.Color ctkColor) {
        String result;
        String netChartsColor;

        result = Integer.toHexString(ctkColor.getRed()).toUpperCase();
        // A single hex digit gets a leading zero, so 5 becomes 05 and every channel stays two
        // characters wide.
        if (result.length() < 2) {
            result = "0" + result ;
        }
        netChartsColor = result;

        result = Integer.toHexString(ctkColor.getGreen()).toUpperCase();
        if (result.length() < 2) {
            result = "0" + result ;
        }
        netChartsColor = netChartsColor + result;

        result = Integer.toHexString(ctkColor.getBlue()).toUpperCase();
        if (result.length() < 2) {
            result = "0" + result ;
        }
        netChartsColor = netChartsColor + result;

        //remember to put the X in front of the hex string
        // XDDCC00
        netChartsColor = "X" + netChartsColor;

        return(new String(netChartsColor));
    }
}
