/*
 * Holds the display and collection settings for one chart or chart group, read from the chart's
 * properties, its collection parameter list and its collection controls, and then read or changed
 * through getters and setters. The VtdChart constructor parses only the overlay and group
 * attributes. The VtmChartData constructor parses collection parameters, then controls, then chart
 * attributes. That order matters because parseCollectionControls only builds the limit, sort and
 * view controls for features that parseCollectionParams has already marked. On/off features share
 * one BitSet indexed by the S_N constants, while chart types form an int mask where bit n stands
 * for the type code n returned by attrToChartType.
 */
package oracle.sysman.vtm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartParams;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.detailPanel.VtmFilterPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

// ===============================================================
// Class: VtmChartParams
// --------------------------------------------------------------
// This class contains all  of the parameters
// for a chart. It parses the chart properties, collection parameters
// and collection controls of the chart.
// ================================================================

public class VtmChartParams implements VtdChartParams
{
    /**
     * parseCollectionControls sets at most one of these two, depending on whether LIMIT is an
     * in-list control; the limit getters and sanityCheck try the in-list one first.
     */
    VtmInListControl m_limitInList = null;
    VtmMinMaxControl m_limitMinMax = null;


    /**
     * Set only by the VtmChartData constructor, so every method that maps resource ids (the sort
     * list, the sort name, the resource filters) depends on that constructor having been used.
     */
    protected VtmChartData m_chartData = null;
    VtdChart m_vtdChart = null;

    /**
     * Taken from the chart at construction; parseGroupAttributes uses it to choose the defaults
     * for the selection, border, border label and state flags: off for groups, on for single
     * charts.
     */
    protected boolean m_isChartGroup = false;

    // Stores which chart types are supported
    protected int m_supportedChartTypes = 15;

    /**
     * Type code as mapped by attrToChartType, starting at BAR (0); the type mask defaults to 15,
     * bits 0 to 3, which are BAR, PIE, STRIP and TABLE. parseChartTypes replaces both when
     * CHART_TYPE is present.
     */
    protected int m_defChartType = 0;


    /**
     * Timer bounds and current value, kept as strings; the int timer getters parse it, so it must
     * be set by parseTimerAttributes or setTimerValues before they are called.
     */
    protected VtmMinMaxControl m_timerMinMax = null;

    /**
     * Built only when resource sort is supported, either from the controls or from the ids of all
     * resources.
     */
    VtmInListControl m_sortInList = null;
    /**
     * Stays null unless VIEW is a collection parameter and the controls give it as an in-list.
     */
    VtmInListControl m_viewInList = null;
    /**
     * Result of parseResFilters; null when the collection controls are empty.
     */
    Vector m_availableFilters = null;
    /**
     * Never null after parseCollectionControls, which substitutes an empty Properties for a
     * missing control set.
     */
    Properties m_controls = null;


    //stores the resource that client must also sort the table by
    //ie. sort by foo, break ties by sorting on -clientSortRes
    private     String              m_clientSortRes     = null;
    /**
     * 6 for HORIZONTAL and 7 for vertical, as parseTableOrientation maps them; the setter accepts
     * only these two values.
     */
    protected   int                 m_tableOrient       = 7;
    /**
     * Same 6/7 encoding as the table orientation, read from CHART_ORIENT_DEFAULT.
     */
    protected   int                 m_chartOrient       = 7;
    /**
     * Replaced by PRECISION only when that value parses as an int.
     */
    private     int                 m_precision         = 2;

    //if bit is set then feature is supported
    private     BitSet              m_supported         = new BitSet(35);

    /**
     * A non-null result from parseOverlayParam turns on the S_NOVERLAY bit in the VtdChart
     * constructor.
     */
    private     VtmOverlayParam     m_overlayParam      = null;

    //weights for the stacked layout if one is used; null if not used
    private     int[]               m_layoutWeights     = null;
    /**
     * Stays -1 until STACK_LAYOUT is present, then becomes 6 (HORIZONTAL) or 7.
     */
    private     int                 m_stackLayoutOrient = -1;
    /**
     * Null unless DISPLAY_FRAME_SIZE is given; note that the first value is the height and the
     * second the width.
     */
    private     Dimension           m_frameSize         = null;

    /**
     * Number of drilldown groups; set to 0 when parsing fails, while the three arrays keep their
     * length, so callers should loop on this count.
     */
    private     int                 m_numTBDrilldowns           = 0;
    /**
     * Parallel arrays: index i of the class, chart and image arrays all belong to the i-th
     * TOOLBAR_DRILLDOWN group.
     */
    private     int[]               m_TBDrilldownClassID        = null;
    private     int[]               m_TBDrilldownChartID        = null;
    private     int[]               m_TBDrilldownImgID          = null;

    /**
     * First and second integers of TOOLBAR_CALLBACK.
     */
    private     int                 m_TBCallbackID          = 0;
    private     int                 m_TBCallbackImgID       = 0;

    /**
     * Stored and returned for the caller; nothing here parses or checks it.
     */
    private     int                 m_overlayIndex          = 0;

    //default resource filters
    private     Properties          m_resFilters            = null;

    //whether the default resource filters are enabled
    private     boolean             m_resFiltersEnabled     = false;

    //param to indicate the location of the border label; default is left
    private     int                 m_titleOrient           = S_LEFT;

    // Margin insets around the chart
    private     Insets              m_marginInsets          = null;

    //the background color of the chart/chartgroup
    private     Color               m_backgroundColor       = VtdUtil.CHART_BACKGROUND_COLOR;

    //predefined background colors
    private static Color s_cpuColor  = null;
    /**
     * Lazily created by parseBackgroundColor on first use and then shared by all instances.
     */
    private static Color s_memoryColor  = null;
    private static Color s_diskColor  = null;

    /**
     * Parsed with radix 16 into a packed RGB int when the matching named color is first requested.
     */
    private static final String S_CPU_COLOR_HEX = "d6dbce";
    private static final String S_MEMORY_COLOR_HEX = "bdcbc6";
    private static final String S_DISK_COLOR_HEX = "9cbcb5";
    //radix used to parse hexadecimal color strings
    private static final int S_RADIX_HEX       = 16;

    /**
     * Range and default used when LIMIT is not an in-list control, kept as strings because
     * VtmMinMaxControl takes strings: min 1, max 50, default 5.
     */
    public static final String S_DEFAULT_LIMIT_MIN       = "1";
    public static final String S_DEFAULT_LIMIT_MAX       = "50";
    public static final String S_DEFAULT_LIMIT           = "5";

    private static final String S_DEFAULT_TIMER_MIN      = Integer.toString(1);
    /**
     * 60 * 60 * 24 - 1 = 86399, one second short of a day.
     */
    private static final String S_DEFAULT_TIMER_MAX      = Integer.toString((60 * 60 * 24)-1); //1sec to <1day
    /**
     * Used as the TIMER default by both parseTimerAttributes and getTimerValues.
     */
    private static final String S_DEFAULT_TIMER_DEF      = Integer.toString(Vtd.DEFAULT_CHART_INTERVAL);

    public static final String S_MIN                     = "_MIN";
    public static final String S_MAX                     = "_MAX";
    public static final String S_DEFAULT                 = "_DEFAULT";

    /**
     * Values of m_titleOrient; parseTitleOrient maps CENTER and RIGHT, and anything else falls to
     * LEFT.
     */
    public static final int    S_LEFT                    = 1;
    public static final int    S_RIGHT                   = 2;
    public static final int    S_CENTER                  = 3;

    /**
     * Separates the items of list properties such as CHART_TYPE, HIDE, MARGIN and
     * STACK_LAYOUT_WEIGHTS.
     */
    public static final String S_DELIM                   = ",";

    /**
     * Separates the groups of TOOLBAR_DRILLDOWN; each group is then split on S_DELIM.
     */
    public static final String S_GROUP_DELIM             = ";";

    //default number of digits after the decimal point
    public static final int     S_DEFAULT_PRECISION         = 2;

    /**
     * Bit indexes into m_supported, each naming one on/off feature; read through getSupported and
     * written through setSupported.
     */
    public static final int     S_NLIMIT                    = 0;
    public static final int     S_NLIMIT_ALL                = 1;
    public static final int     S_NLIMIT_DEF_ALL            = 2;
    public static final int     S_NSORT_RESID               = 3;
    public static final int     S_NVIEW                     = 4;
    public static final int     S_NHIDE_INSTNAME            = 5;
    public static final int     S_NHIDE_GRID                = 6;
    public static final int     S_NHIDE_LEGEND              = 7;
    public static final int     S_NALLOW_REFRESH            = 8;
    public static final int     S_NSTART_PAUSED             = 9;
    public static final int     S_NSHOW_STATE               = 10;
    public static final int     S_NBORDER_LABEL             = 11;
    public static final int     S_NSHOWBORDER               = 12;
    public static final int     S_NALLOWSELECTION           = 13;
    public static final int     S_NTAB_LAYOUT               = 14;
    public static final int     S_NOVERLAY                  = 15;
    public static final int     S_NRES_FILTER               = 16;
    public static final int     S_NSTACKLAYOUT              = 17;
    public static final int     S_NMULTICOLOR               = 18;
    public static final int     S_NSHOW_EMPTY_DATA          = 19;
    public static final int     S_NDISPLAY_FRAME_SIZE       = 20;
    public static final int     S_NHIDE_HEADER_GRID         = 21;
    public static final int     S_NSHOW_CURRENT_VALUE       = 22;
    public static final int     S_NNO_GRID_SELECTION        = 23;
    public static final int     S_NSHOW_INSTANCE_STATES     = 24;
    public static final int     S_NTOOLBAR_DRILLDOWN        = 25;
    public static final int     S_NTOOLBAR_CALLBACK         = 26;
    public static final int     S_NSPLITTER                 = 27;
    public static final int     S_NSHOW_CHART_STATE         = 28;
    public static final int     S_NHIDE_POPUP_MENU          = 29;
    public static final int     S_NSHOW_TRENDS              = 30;
    public static final int     S_NMARGIN                   = 31;
    public static final int     S_NCENTER                   = 32;
    public static final int     S_NSHOW_MIN_BAR_COUNT       = 33;
    public static final int     S_NCOLOR_TAB_PARENT         = 34;

    /**
     * Highest index in use; the BitSet is created with 35 bits, S_NLAST + 1.
     */
    public static final int     S_NLAST                     = 34;

    /**
     * One shared Insets object returned by getMarginInsets when no margin is set or parsing fails.
     */
    private static final Insets s_zeroInsets = new Insets(0, 0, 0, 0);

    // ---------------------------------------------------------------
    // Constructor for VtmChartParams
    // ---------------------------------------------------------------
    public VtmChartParams(VtdChart chart) throws VtdException {
        // Lighter construction for a chart whose data is not at hand: only the overlay and group
        // attributes are parsed, with no chart types, timer or collection controls.
        m_vtdChart = chart;

        // Must be read before parseGroupAttributes, whose defaults depend on it.
        m_isChartGroup = m_vtdChart.isChartGroup();


        Properties chartProps = m_vtdChart.getInfo().getProperties();
        // Null properties become an empty set so that every later lookup falls back to its
        // default.
        if (chartProps == null) chartProps = new Properties();

        m_overlayParam = VtmOverlayParam.parseOverlayParam(chartProps);
        if(m_overlayParam != null)
            setSupported(VtmChartParams.S_NOVERLAY, true);

        parseGroupAttributes(chartProps);
    }

    /**
     * Full construction: the order below matters because each step reads the feature bits set by
     * the one before it.
     */
    public VtmChartParams(VtmChartData data) throws VtdException {
        m_chartData = data;
        m_vtdChart = m_chartData.getVtdChart();

        m_isChartGroup = m_vtdChart.isChartGroup();

        // Marks LIMIT, SORT_RESOURCE_ID, VIEW and RES_FILTER_ support, which
        // parseCollectionControls then checks before building controls.
        parseCollectionParams(m_vtdChart);
        parseCollectionControls(m_vtdChart);
        // Chart attributes come last and end with parseGroupAttributes.
        parseChartAttributes(m_vtdChart);
    }

    // ---------------------------------------------------------------
    // Converts a attribute string to a chart type integer
    // ---------------------------------------------------------------
    protected int attrToChartType(String attr) {
        // -1 marks an unknown name; parseChartTypes skips it or replaces it with TABLE (3).
        int chartType = -1;
        // Matching is exact and case-sensitive; parseChartTypes uppercases CHART_TYPE tokens, but
        // the CHART_TYPE_DEFAULT value arrives as written, so a value in lower case maps to -1
        // there.
        if (attr != null) {
            if (attr.equals("PIE"))
                chartType = 1;
            else if (attr.equals("BAR"))
                chartType = 0;
            else if (attr.equals("TABLE"))
                chartType = 3;
            else if (attr.equals("STRIP"))
                chartType = 2;
            else if (attr.equals("TREE"))
                chartType = 4;
            else if (attr.equals("PARENT_INST_TREE"))
                chartType = 6;
            else if (attr.equals("TEXTAREA"))
                chartType = 5;
            else if (attr.equals("TWO_TABLES"))
                chartType = 7;
            else if (attr.equals("SIMPLE_GRID"))
                chartType = 9;
            else if (attr.equals("TOP_SQL"))
                chartType = 8;
            else {
                if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE("***** Unrecognized chart type");
            }
        }

        if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Parsing chart type " + attr + "=" + chartType);

        return chartType;
    }

    /**
     * Filters parsed from the collection controls; null when there were no controls.
     */
    public Vector getAvailableResFilters() {
        return m_availableFilters;
    }

    public Color getBackgroundColor() {
        return m_backgroundColor;
    }

    public String getClientSortResId() {
        return m_clientSortRes;
    }


    public int getDefaultChartOrient() {
        return m_chartOrient;
    }


    /**
     * With the TableFormat user option, a graphical default is reported as TABLE. Example: default
     * PIE (1) gives the one-bit mask 2; if hasGraphicalCharts accepts it, 3 is returned instead of
     * 1.
     */
    public int getDefaultChartType() {
        //if user has TableFormat set, then translate the current type as to a table, if its a graphical chart

        if(VtdRegistry.isUserOptionSet("TableFormat") &&
                VtmChartAttr.hasGraphicalCharts(1 << m_defChartType))
            return 3;

        return m_defChartType;
    }

    public int getDefaultOverlayIndex() {
        return m_overlayIndex;
    }

    public Properties getDefaultResFilters() {
        return m_resFilters;
    }

    public String getDefaultSortResourceId() {
        // Returns null when sort is unsupported, in which case m_sortInList may never have been
        // built.
        if (!isResourceSortSupported()) return null;
        return m_sortInList.getCurrent();
    }

    public Vector getDefaultSortResourceList() throws VtdException {


        // Without a SORT_RESOURCE_ID in-list in the controls, every resource of the chart is a
        // sort candidate.
        if (!VtmInListControl.paramIsInList("SORT_RESOURCE_ID", m_controls)) {

            return m_chartData.getAllResources();
        }
        else
        {
            //create a vector of resource ids
            Vector ids =  m_sortInList.getControlList();

            Vector resourceIdVector = new Vector();

            Integer resId;

            for (int i = 0; i < ids.size(); i++)
            {
                // Each id in the list is text and must be a decimal integer; otherwise Integer
                // throws NumberFormatException.
                resId = new Integer((String)ids.elementAt(i));
                resourceIdVector.addElement(resId);
            }

            // The chart data turns the Integer ids into resource objects, in the same order.
            return m_chartData.mapResIdsToResources(resourceIdVector);
        }
    }

    /**
     * Finds the label of the current sort resource by mapping its id through the chart data;
     * returns null when sort is unsupported, nothing maps or the resource has no label.
     */
    public String getDefaultSortResourceName() throws VtdException {

        if (!isResourceSortSupported()) return null;

        String label    = null;
        String sortId = m_sortInList.getCurrent();

        Vector resIds = new Vector();
        // The current sort value must be an integer id; any other text throws
        // NumberFormatException.
        resIds.addElement(new Integer(sortId));

        Vector resources = m_chartData.mapResIdsToResources(resIds);

        if(resources != null) {
            // Only the first mapped resource is used, since exactly one id was passed in.
            VtdResource resource = (VtdResource)resources.firstElement();

            if(resource != null) {
                label = resource.getLabel();
            }
        }

        return label;
    }

    public int getDefaultTableOrient() {
        return m_tableOrient;
    }

    public Dimension getFrameSize() {
        return m_frameSize;
    }

    public boolean getHideHeaderGridSeparators() {
        return getSupported(VtmChartParams.S_NHIDE_HEADER_GRID);
    }

    public boolean getHideInstName() {
        return getSupported(VtmChartParams.S_NHIDE_INSTNAME);
    }


    public int[] getLayoutWeights() {
        return m_layoutWeights;
    }

    /**
     * Returns null when limit is unsupported or neither control was built; the in-list value wins
     * over the min-max value.
     */
    public String getLimitDefault() {
        if (!isLimitSupported()) return null;
        if (m_limitInList != null) {
            return m_limitInList.getCurrent();
        }  else if (m_limitMinMax != null) {
            return m_limitMinMax.getCurrent();
        }  else {
            return null;
        }
    }

    /**
     * True once setLimitDefault("ALL") or setLimitDefaultAll(true) has been called.
     */
    public boolean getLimitDefaultAll() {
        return getSupported(VtmChartParams.S_NLIMIT_DEF_ALL);
    }

    /**
     * Null when LIMIT was set up as a min-max control instead of an in-list.
     */
    public Vector getLimitList() {
        if (m_limitInList == null)
            return null;
        else
            return m_limitInList.getControlList();
    }

    /**
     * Null when LIMIT was set up as an in-list, or limit is unsupported.
     */
    public String getLimitMax() {
        if (m_limitMinMax == null)
            return null;
        else
            return m_limitMinMax.getMax();
    }

    public String getLimitMin() {
        if (m_limitMinMax == null)
            return null;
        else
            return m_limitMinMax.getMin();
    }

    /**
     * Builds a border painter from the parsed insets when S_NMARGIN is set, else a zero painter;
     * the painter takes top, left, bottom, right in the same order as Insets.
     */
    public FixedBorderPainter getMargin() {
        FixedBorderPainter margin = null;
        if (getSupported(VtmChartParams.S_NMARGIN)) {
            Insets inset = getMarginInsets();

            margin = new FixedBorderPainter(inset.top,inset.left,inset.bottom,inset.right);
        }  else {
            margin = new FixedBorderPainter(0,0,0,0);
        }

        return margin;
    }

    /**
     * Parsed once and cached. MARGIN holds top,left,bottom,right, for example "5,10,5,10" gives
     * Insets(5,10,5,10). Any exception, such as fewer than four tokens or a non-integer, yields
     * the zero insets and shows an error box with the raw value; because the zero insets are
     * cached, the box appears once per instance.
     */
    public Insets getMarginInsets() {
        if (m_marginInsets == null) {
            String marginAttr = null;
            try {
                if (getSupported(VtmChartParams.S_NMARGIN)) {
                    // Read again from the chart info here rather than from properties passed in,
                    // so this works with either constructor.
                    marginAttr = m_vtdChart.getInfo().getProperties().getProperty("MARGIN");
                    StringTokenizer tok = new StringTokenizer(marginAttr,S_DELIM);
                    int top    = Integer.parseInt(tok.nextToken().trim());
                    int left   = Integer.parseInt(tok.nextToken().trim());
                    int bottom = Integer.parseInt(tok.nextToken().trim());
                    int right  = Integer.parseInt(tok.nextToken().trim());
                    m_marginInsets = new Insets(top,left,bottom,right);
                }  else {
                    // Without the margin bit, including the CENTER case, no margin is applied.
                    m_marginInsets = s_zeroInsets;
                }
            }  catch (Exception e) {
                m_marginInsets = s_zeroInsets;
                VtdUtil.displayErrorBox(e,VtmMessage.formatMessage("3014",new String[] {(marginAttr == null)?"":marginAttr}));
            }
        }

        return m_marginInsets;
    }

    public int getNumToolbarDrilldown() {
        return m_numTBDrilldowns;
    }

    public VtmOverlayParam getOverlayParam() {
        return m_overlayParam;
    }


    public int getPrecision() {
        return m_precision;
    }

    public int getStackLayoutOrient() {
        return m_stackLayoutOrient;
    }

    /**
     * S_NSTART_PAUSED also reads as true whenever the PauseCharts user option is set, whatever its
     * bit says; every other index is a plain bit read.
     */
    public boolean getSupported(int i) {
        if (i == VtmChartParams.S_NSTART_PAUSED) return m_supported.get(i) || VtdRegistry.isUserOptionSet("PauseCharts");
        else return m_supported.get(i);
    }

    /**
     * Bit n set means type code n is supported; for example 10 means TABLE (3) and PIE (1).
     */
    public int getSupportedChartTypes() {
        return m_supportedChartTypes;
    }


    /**
     * Parses the stored string; throws NumberFormatException if the TIMER value is not an integer.
     */
    public int getTimerDefault() {
        return Integer.parseInt(m_timerMinMax.getCurrent());
    }

    public int getTimerMax() {
        return Integer.parseInt(m_timerMinMax.getMax());
    }

    public int getTimerMin() {
        return Integer.parseInt(m_timerMinMax.getMin());
    }

    /**
     * Builds a timer control straight from a chart's properties, with the same defaults as
     * parseTimerAttributes, so it can be made without an instance and handed to setTimerValues.
     */
    public static VtmMinMaxControl getTimerValues(VtdChart chart) throws VtdException {

        Properties props = chart.getInfo().getProperties();
        if (props == null) props = new Properties();
        return new VtmMinMaxControl("TIMER",
                                    props,
                                    S_DEFAULT_TIMER_MIN,
                                    S_DEFAULT_TIMER_MAX,
                                    S_DEFAULT_TIMER_DEF);

    }


    public int getTitleOrient() {
        return m_titleOrient;
    }


    public int getToolbarCallbackID() {
        return m_TBCallbackID;
    }

    public int getToolbarCallbackImgID() {
        return m_TBCallbackImgID;
    }


    /**
     * Null until TOOLBAR_DRILLDOWN is parsed; length is the number of groups, which can exceed
     * getNumToolbarDrilldown after a parse error.
     */
    public int[] getToolbarDrilldownChartID() {
        return m_TBDrilldownChartID;
    }

    public int[] getToolbarDrilldownClassID() {
        return m_TBDrilldownClassID;
    }

    public int[] getToolbarDrilldownImgID() {
        return m_TBDrilldownImgID;
    }

    /**
     * parseCollectionControls clears the VIEW bit when no in-list exists, so both checks normally
     * agree; either failing gives null.
     */
    public String getViewDefault() {
        String view = null;

        if (getSupported(S_NVIEW)) {
            if (m_viewInList != null) {
                view = m_viewInList.getCurrent();
            }
        }

        return view;
    }

    public Vector getViewList() {
        if (m_viewInList == null)
            return null;
        else
            return  m_viewInList.getControlList();
    }


    // ---------------------------------------------------------------
    // Checks to see if any collection parameter is supported
    // ---------------------------------------------------------------
    public boolean isCollectionParamSupported() {
        // True if any of sort, limit, view or resource filter is enabled.
        return (getSupported(S_NSORT_RESID) ||
                getSupported(S_NLIMIT) ||
                getSupported(S_NVIEW) ||
                getSupported(S_NRES_FILTER));
    }

    public boolean isDefaultResFiltersEnabled() {
        return m_resFiltersEnabled;
    }



    // ---------------------------------------------------------------
    // Checks to see if the collection supports "All"
    // ---------------------------------------------------------------
    public boolean isLimitAllSupported() {
        // Only set when LIMIT is a min-max control and a LIMIT_ALL control key exists.
        return getSupported(S_NLIMIT_ALL);
    }

    /* Checks to see if limit is supported

    */
    public boolean isLimitSupported() {
        // Set by parseCollectionParams when a parameter starts with LIMIT.
        return getSupported(S_NLIMIT);
    }

    public boolean isResFilterSupported() {
        return getSupported(VtmChartParams.S_NRES_FILTER);
    }

    // ---------------------------------------------------------------
    // Checks to see if resource sort is supported
    // ---------------------------------------------------------------
    public boolean isResourceSortSupported() {
        // Set by parseCollectionParams when a parameter starts with SORT_RESOURCE_ID.
        return getSupported(S_NSORT_RESID);
    }

    public boolean isViewSupported()  {
        return getSupported(S_NVIEW);
    }

    /**
     * Three names pick cached shared colors; any other value is read as a hex RGB number, for
     * example "ff0000" gives 0xff0000. A value that is not hex throws NumberFormatException out to
     * the constructor's caller. An absent key keeps the current color.
     */
    private void parseBackgroundColor(Properties props) {
        String bgColor = props.getProperty("BACKGROUND_COLOR");
        if (bgColor != null) {
            if (bgColor.equals("CPU_COLOR")) {
                if (s_cpuColor == null) {
                    s_cpuColor = new Color(Integer.parseInt(S_CPU_COLOR_HEX, S_RADIX_HEX));
                }
                m_backgroundColor = s_cpuColor;
            } else if(bgColor.equals("MEMORY_COLOR")) {
                if (s_memoryColor == null) {
                    s_memoryColor = new Color(Integer.parseInt(S_MEMORY_COLOR_HEX, S_RADIX_HEX));
                }
                m_backgroundColor = s_memoryColor;
            } else if(bgColor.equals("DISK_COLOR")) {
                if (s_diskColor == null) {
                    s_diskColor = new Color(Integer.parseInt(S_DISK_COLOR_HEX, S_RADIX_HEX));
                }
                m_backgroundColor = s_diskColor;
            } else {
                // Color(int) takes the low 24 bits as red, green and blue with full opacity.
                m_backgroundColor = new Color(Integer.parseInt(bgColor, S_RADIX_HEX));
            }
        }
    }

    /**
     * Only "TRUE", in any letter case, gives true; any other text such as "yes" or "1" gives
     * false, and a missing key uses defValue.
     */
    private boolean parseBoolean(Properties props, String key, String defValue) {
        String prop = props.getProperty(key,defValue);

        boolean state = (prop.equalsIgnoreCase("TRUE")) ? true : false;
        return state;
    }

    // ---------------------------------------------------------------
    // Parses the chart attributes and sets up the required values
    // ---------------------------------------------------------------
    protected void parseChartAttributes(VtdChart chart) throws VtdException {
        // Trace runs before the null check, so it may print null.
        Properties chartProps = chart.getInfo().getProperties();
        if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Properties=" + chartProps);


        if (chartProps == null) chartProps = new Properties();

        // Chart types first, so the default type is settled before the other attributes.
        parseChartTypes(chartProps);

        //get default primary orientation if specified in CHART_ORIENT_DEFAULT ==>  m_chartOrient
        parseChartOrientation(chartProps);



        // Attributes that apply to all chart types go here
        parseTimerAttributes(chartProps);
        // CLIENT_SORT_RESID is then stored as written, with no parsing; it stays null when absent.
        parseHiddenAttributes(chartProps);
        // Grab the client sort resource ID if specified
        m_clientSortRes = chartProps.getProperty("CLIENT_SORT_RESID");


        //get default orientation if specified in TABLE_ORIENT_DEFAULT  ==>  m_tableOrient
        parseTableOrientation(chartProps);

        // get precision if specified in PRECISION;     ==>     m_precision
        parsePrecision(chartProps);


        // Parse TOOLBAR_DRILLDOWN; if param is valid setSupported(S_NTOOLBAR_DRILLDOWN,true)
        parseToolbarDrilldownParam(chartProps);

        // Parse TOOLBAR_CALLBACK; if param is valid setSupported(S_NTOOLBAR_CALLBACK,true)
        parseToolbarCallbackParam(chartProps);

        // Of these six flags, only SHOW_EMPTY_DATA defaults to on.
        setSupported(S_NSHOW_EMPTY_DATA, parseBoolean(chartProps,"SHOW_EMPTY_DATA","TRUE"));
        setSupported(S_NMULTICOLOR, parseBoolean(chartProps,"MULTICOLOR_INSTANCES","FALSE"));
        setSupported(S_NSHOW_CURRENT_VALUE, parseBoolean(chartProps,"SHOW_CURRENT_VALUE","FALSE"));
        setSupported(S_NNO_GRID_SELECTION, parseBoolean(chartProps,"NO_GRID_SELECTION","FALSE"));
        setSupported(S_NSHOW_TRENDS, parseBoolean(chartProps,"SHOW_TRENDS","FALSE"));
        setSupported(S_NSHOW_MIN_BAR_COUNT, parseBoolean(chartProps,"SHOW_MIN_BAR_COUNT","FALSE"));

        // With the VtmChartData constructor this is the only place the group attributes are
        // parsed.
        parseGroupAttributes(chartProps);
    }

    protected void parseChartOrientation(Properties chartProps) {

        // Only the exact text HORIZONTAL gives 6; any other value gives 7, and an absent key
        // leaves the field as it was.
        String property = chartProps.getProperty("CHART_ORIENT_DEFAULT");

        if (property != null) {
            if (property.compareTo("HORIZONTAL") == 0)
                m_chartOrient = 6;
            else // default is Vertical
                m_chartOrient = 7;

        }

    }

    /**
     * Example: CHART_TYPE "table, pie ,foo" is trimmed and uppercased to TABLE 3, PIE 1 and FOO
     * -1; the unknown one is skipped, giving mask 8 | 2 = 10 and default 3, the first recognised
     * type. Without CHART_TYPE the mask keeps its earlier value.
     */
    protected void parseChartTypes(Properties chartProps) throws VtdException {

        String property = chartProps.getProperty("CHART_TYPE");

        // If there's a CHART_TYPE property, then we will assume that ONLY the chart
        // types listed are supported
        if(property != null) {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("Chart types " + property);
            int chartType;

            // A listed CHART_TYPE replaces the mask outright rather than adding to it.
            m_supportedChartTypes = 0;
            m_defChartType = -1;
            StringTokenizer tokens = new StringTokenizer(property,S_DELIM);
            while (tokens.hasMoreTokens()) {
                chartType = attrToChartType(tokens.nextToken().trim().toUpperCase());
                if(chartType != -1) {
                    if (Vtd.CHTDEBUG)
                        Vtd.CHTTRACE(m_chartData.getVtdChart().getLabel() + ": Supports " + chartType);
                    m_supportedChartTypes |= (1 << chartType);
                    // The first recognised type becomes the default unless CHART_TYPE_DEFAULT
                    // overrides it below.
                    if (m_defChartType == -1) {
                        m_defChartType = chartType;
                    }
                }
            }

            // No recognised token leaves only TABLE: mask 8 with default 3.
            if (m_supportedChartTypes == 0) {
                if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE(m_chartData.getVtdChart().getLabel() + ": Cartridge didn't specify supported chart types.  Defaulting to table chart");
                m_supportedChartTypes = 8;
                m_defChartType = 3;
            }
        }

        // With TableFormat, the TABLE bit is added whenever no text-like type is supported, for
        // example mask 3 (BAR, PIE) becomes 11.
        if (VtdRegistry.isUserOptionSet("TableFormat") && !supportsTextChart()) {
            m_supportedChartTypes |= 8;
        }

        //parse the cartridge specified default chart type if specified

        property = chartProps.getProperty("CHART_TYPE_DEFAULT");
        if (property != null) {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("Default chart type " + property);
            // Overrides the first listed type; the value is not trimmed or uppercased.
            m_defChartType = attrToChartType(property);
        }

        // Make sure default chart type is valid
        if(m_defChartType == -1 || !supportsChartType(m_defChartType)) {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("*** Bad default chart type");
            // An unknown default, or one not in the mask, falls back to TABLE.
            m_defChartType = 3;
        }

        // Same TableFormat rule as getDefaultChartType, applied to the stored default.
        if (VtdRegistry.isUserOptionSet("TableFormat") &&
                VtmChartAttr.hasGraphicalCharts(1 << m_defChartType)) m_defChartType = 3;
    }

    protected void parseCollectionControls(VtdChart chart) throws VtdException {
        m_controls = null;

        m_controls = chart.getInfo().getCollectionControls();
        if (m_controls == null) m_controls = new Properties();

        if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Processing collection controls " + m_controls);

        // Limit controls are built only if a LIMIT collection parameter was seen earlier.
        if (isLimitSupported()) {
            if (VtmInListControl.paramIsInList("LIMIT", m_controls)) {
                m_limitInList = new VtmInListControl("LIMIT", m_controls);
            }  else {
                m_limitMinMax = new VtmMinMaxControl("LIMIT", m_controls, S_DEFAULT_LIMIT_MIN, S_DEFAULT_LIMIT_MAX, S_DEFAULT_LIMIT);
                // Only the presence of the LIMIT_ALL key counts; its value is not read.
                if (m_controls.getProperty("LIMIT_ALL") != null) {
                    setSupported(VtmChartParams.S_NLIMIT_ALL, true);
                }
            }
        }

        if (isResourceSortSupported()) {
            // Without an in-list, one is built from every resource id joined by commas, for
            // example ids 3, 7 and 12 give "3,7,12", so sort always has a list to offer.
            if (!VtmInListControl.paramIsInList("SORT_RESOURCE_ID", m_controls)) {

                // Needs m_chartData, which only the VtmChartData constructor sets.
                Vector allResources = m_chartData.getAllResources();
                String sortInList = new String("");

                VtdResource resource;

                for (int i = 0; i < allResources.size(); i++)
                {
                    resource = (VtdResource)allResources.elementAt(i);

                    // No comma before the first id.
                    if(i == 0) {
                        sortInList += resource.getId();
                    }
                    else {
                        sortInList += "," + resource.getId();
                    }
                }

                // A fresh Properties holds the built list under SORT_RESOURCE_ID_INLIST, and the
                // in-list control is built from it instead of from the chart's controls.
                Properties props = new Properties();

                props.put("SORT_RESOURCE_ID_INLIST",sortInList);

                m_sortInList = new VtmInListControl("SORT_RESOURCE_ID",
                                                    props);
            }
            else
            {
                m_sortInList = new VtmInListControl("SORT_RESOURCE_ID", m_controls);
            }
        }

        // "View" is optional
        if (getSupported(S_NVIEW)) {
            // View needs an in-list; without one the VIEW bit is cleared so isViewSupported and
            // getViewDefault report it off.
            if (VtmInListControl.paramIsInList("VIEW", m_controls)) {
                m_viewInList = new VtmInListControl("VIEW", m_controls);
            }  else {
                setSupported(VtmChartParams.S_NVIEW, false);
            }
        }

        // Scans all controls whatever the earlier bits say, and may turn on the RES_FILTER bit
        // itself.
        m_availableFilters = parseResFilters(m_controls);
    }

    /**
     * Each parameter is uppercased and matched by prefix, so "limit" and "LIMIT_ALL" both enable
     * LIMIT; unknown names are traced and ignored. Bits are only ever set here, never cleared.
     */
    protected void parseCollectionParams(VtdChart chart) throws VtdException {
        String paramProperty = null;

        Vector vparams = chart.getInfo().getCollectionParameters();

        if (vparams != null) {
            int i;
            for (i = 0 ; i < vparams.size(); i++) {
                paramProperty = ((String)vparams.elementAt(i)).toUpperCase();
                if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE("Processing collection parameter " + paramProperty);

                if (paramProperty.startsWith("LIMIT")) {
                    setSupported(VtmChartParams.S_NLIMIT, true);
                }  else if (paramProperty.startsWith("SORT_RESOURCE_ID")) {
                    setSupported(VtmChartParams.S_NSORT_RESID, true);
                }  else if (paramProperty.startsWith("VIEW")) {
                    setSupported(VtmChartParams.S_NVIEW, true);
                }  else if (paramProperty.startsWith("RES_FILTER_")) {
                    setSupported(VtmChartParams.S_NRES_FILTER, true);
                }  else {
                    if (Vtd.CHTDEBUG)
                        Vtd.CHTTRACE("Unknown parameter " + paramProperty);
                }

            }
        }  else {
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("PARAMS - No collection parameters for " + chart.getLabel());
        }
    }

    /**
     * DISPLAY_FRAME_SIZE is height then width: "500,300" gives height 500 and width 300. Only a
     * field still at 0 takes its default, so "500,x" gives 500 by 300 plus an error box.
     */
    private void parseFrameSizeParam(Properties chartProps) {
        String dimenParam = chartProps.getProperty("DISPLAY_FRAME_SIZE");
        if (dimenParam == null) return;

        setSupported(VtmChartParams.S_NDISPLAY_FRAME_SIZE, true);

        StringTokenizer tok = new StringTokenizer(dimenParam, S_DELIM);
        // Starting at 0 by 0 lets the catch tell which part was parsed before the failure.
        m_frameSize = new Dimension(0, 0);

        String token = null;
        try {
            token = tok.nextToken().trim();
            m_frameSize.height = Integer.parseInt(token);

            // An empty string makes parseInt throw, sending a missing width into the catch.
            token = tok.hasMoreTokens() ? tok.nextToken().trim() : "";
            m_frameSize.width = Integer.parseInt(token);
        }  catch (NumberFormatException e) {
            // A bad number, or a missing second token, falls back to the default size.
            if (m_frameSize.height == 0) m_frameSize.height = 400;
            if (m_frameSize.width == 0) m_frameSize.width = 300;

            VtdUtil.displayErrorBox(VtmMessage.getMessage("0112"));
        }

    }

    /**
     * Called by both constructors; the selection, border, border label and state flags default off
     * for chart groups and on for single charts.
     */
    private void parseGroupAttributes(Properties chartProps) {

        // The PauseCharts option is folded into the stored bit here and checked again in
        // getSupported.
        setSupported(VtmChartParams.S_NSTART_PAUSED, parseBoolean(chartProps,"START_PAUSED","FALSE") || VtdRegistry.isUserOptionSet("PauseCharts"));
        setSupported(VtmChartParams.S_NALLOW_REFRESH, parseBoolean(chartProps,"ALLOW_REFRESH", "TRUE"));
        setSupported(VtmChartParams.S_NTAB_LAYOUT, parseBoolean(chartProps,"TAB_GROUP_LAYOUT", "FALSE"));
        setSupported(VtmChartParams.S_NSPLITTER, parseBoolean(chartProps,"SPLITTER", "FALSE"));
        setSupported(VtmChartParams.S_NALLOWSELECTION, parseBoolean(chartProps,"ALLOW_SELECTION", m_isChartGroup?"FALSE":"TRUE"));
        setSupported(VtmChartParams.S_NSHOWBORDER, parseBoolean(chartProps,"SHOW_BORDER", m_isChartGroup?"FALSE":"TRUE"));
        setSupported(VtmChartParams.S_NBORDER_LABEL, parseBoolean(chartProps,"SHOW_BORDER_LABEL", m_isChartGroup?"FALSE":"TRUE"));
        setSupported(VtmChartParams.S_NSHOW_STATE, parseBoolean(chartProps,"SHOW_STATE", m_isChartGroup?"FALSE":"TRUE"));
        setSupported(VtmChartParams.S_NSHOW_INSTANCE_STATES, parseBoolean(chartProps,"SHOW_INSTANCE_STATES", "FALSE"));
        setSupported(VtmChartParams.S_NSHOW_CHART_STATE, parseBoolean(chartProps,"SHOW_CHART_STATE", "FALSE"));

        parseTitleOrient(chartProps);

        // MARGIN CENTER sets only the center bit; any other value sets the margin bit, and
        // getMarginInsets parses the numbers later.
        String property = chartProps.getProperty("MARGIN");
        if (property != null) {
            if (property.equals("CENTER")) {
                setSupported(VtmChartParams.S_NCENTER,true);
            } else {
                setSupported(VtmChartParams.S_NMARGIN,true);
            }
        }

        parseBackgroundColor(chartProps);

        // Stack layout and frame size are handled together.
        parseLayoutAttributes(chartProps);

        setSupported(VtmChartParams.S_NCOLOR_TAB_PARENT, parseBoolean(chartProps,"COLOR_TAB_PARENT", "FALSE"));
    }

    /**
     * HIDE is a comma list matched without regard to case, for example "legend, popup_menu" sets
     * two bits; unknown names are traced, and bits are only ever set.
     */
    protected void parseHiddenAttributes(Properties chartProps) {
        String property;
        property = chartProps.getProperty("HIDE");

        StringTokenizer tokens;

        if (property != null) {
            String name;
            if (Vtd.CHTDEBUG)
                Vtd.CHTTRACE("VtmChartParams: Hidden " + property);
            tokens = new StringTokenizer(property,S_DELIM);
            while (tokens.hasMoreTokens()) {
                name = tokens.nextToken().trim().toUpperCase();
                if (name.equals("INSTNAME")) {
                    setSupported(VtmChartParams.S_NHIDE_INSTNAME, true);
                }   else if (name.equals("GRID_SEPARATORS")) {
                    setSupported(VtmChartParams.S_NHIDE_GRID, true);
                }  else if (name.equals("LEGEND")) {
                    setSupported(VtmChartParams.S_NHIDE_LEGEND, true);
                }  else if (name.equals("HEADER_SEPARATORS")) {
                    setSupported(VtmChartParams.S_NHIDE_HEADER_GRID, true);
                }  else if (name.equals("POPUP_MENU")) {
                    setSupported(VtmChartParams.S_NHIDE_POPUP_MENU, true);
                }  else {
                    if (Vtd.CHTDEBUG)
                        Vtd.CHTTRACE("Unrecognized chart parameter HIDE=<" + name + ">");
                }
            }
        }
    }

    private void parseLayoutAttributes(Properties chartProps) {
       parseStackLayoutParam(chartProps);
       parseFrameSizeParam(chartProps);
    }

    /**
     * An invalid value is only traced; the previous precision stays and no error box is shown.
     */
    private void parsePrecision(Properties chartProps) {
        String property = chartProps.getProperty("PRECISION");

        if (property != null) {
            try {
                m_precision = Integer.parseInt(property);
            }  catch (NumberFormatException e) {
                Vtd.TRACE( "Invalid PRECISION integer <" + property + ">");
                //Use default precision set to m_precision
            }
        }
    }

    // parse all the resource filter controls matching our prefix
    private Vector parseResFilters(Properties controls) {
        // Each control key RES_FILTER_<id> with value "op[,value]" becomes a filter; for example
        // RES_FILTER_12 = "<op>,100" maps id 12 to its resource, chooses the syntax from its data
        // type and stores 100. Entries that fail any step are dropped.
        String                  name        = null;
        String                  id_str      = null;
        String                  op          = null;
        String                  val_str     = null;
        int                     val         = 0;
        String                  token       = null;

        // Null, not an empty Vector, when there are no controls.
        if ((controls == null) || (controls.size() == 0)) return null;

        Vector filters = new Vector();

        String property;
        Enumeration keys = controls.propertyNames();

        while (keys.hasMoreElements()) {
            name = (String)keys.nextElement();
            // Any key with this prefix turns on resource filters, even if its filter is dropped
            // later.
            if (name.startsWith("RES_FILTER_")) {

                if(!isResFilterSupported())
                    setSupported(VtmChartParams.S_NRES_FILTER, true);

                // The text after the prefix must be an integer id; otherwise the key is skipped.
                id_str = name.substring(name.indexOf("RES_FILTER_") + "RES_FILTER_".length());

                int numID = -1;

                try {
                    numID = Integer.parseInt(id_str);
                }
                catch (NumberFormatException e) {
                    continue;
                }

                VtdResource resource = null;
                // Ids that the chart data cannot resolve are skipped.
                try { resource = m_chartData.idToResource(numID); }
                catch (VtdException e) { continue; }

                String label = resource.getLabel();

                int syntax;
                int min = 0;
                // Default range used when the resource gives no minimum or maximum.
                int max = Integer.MAX_VALUE - 1;

                // map the resource data type to a filter syntax; other types get no filter
                if (resource.getDataType() == 0) {
                    // Data type 0 gives syntax 1 with an Integer range; 1 gives syntax 2 with a
                    // Double range truncated by intValue, so 99.9 becomes 99; 7 gives 3 and 2
                    // gives 0, both without a range; other types are skipped.
                    syntax = 1;
                    if (resource.getRangeMin() != null)
                        min = ((Integer)resource.getRangeMin()).intValue();
                    if (resource.getRangeMax() != null)
                        max = ((Integer)resource.getRangeMax()).intValue();
                } else if (resource.getDataType() == 1) {
                    syntax = 2;
                    if (resource.getRangeMin() != null)
                        min = ((Double)resource.getRangeMin()).intValue();
                    if (resource.getRangeMax() != null)
                        max = ((Double)resource.getRangeMax()).intValue();
                } else if (resource.getDataType() == 7) {
                    syntax = 3;
                } else if (resource.getDataType() == 2) {
                    syntax = 0;
                } else continue;

                property = controls.getProperty(name);
                if (property != null) {
                    try {
                        StringTokenizer tok = new StringTokenizer(property,S_DELIM);
                        token = tok.nextToken();
                        if (token == null) continue;
                        op = token.trim();
                        // An empty operator drops the entry.
                        if (op.length() == 0)
                            continue;

                        val_str = null;
                        val = 0;
                        token = null;

                        // The value is optional: a missing second token leaves val at 0, while a
                        // non-integer value throws NumberFormatException, which the outer catch
                        // turns into dropping the filter.
                        try {
                            token = tok.nextToken();
                            if (token == null)
                                continue;

                            val_str = token.trim();
                            val = Integer.parseInt(val_str);
                        }
                        catch (NoSuchElementException e) { }

                        // The operator text is normalised by lookupOp for the chosen syntax before
                        // the filter is built.
                        op = VtmFilterPanel.Filter.lookupOp(op,syntax);

                        VtmFilterPanel.Filter filter = new VtmFilterPanel.Filter(name,label,op,syntax,min,max,val);

                        filters.addElement(filter);
                    }
                    catch (Exception e) { }
                }

            }
        }

        // May be an empty Vector when keys matched but none parsed.
        return filters;
    }

    /**
     * STACK_LAYOUT turns on stacking and gives orientation: exact HORIZONTAL is 6, any other value
     * 7.
     */
    private void parseStackLayoutParam(Properties chartProps) {

        String layoutParam = chartProps.getProperty("STACK_LAYOUT");
        if (layoutParam == null) return;

        setSupported(VtmChartParams.S_NSTACKLAYOUT, true);

        if (layoutParam.compareTo("HORIZONTAL") == 0)
            m_stackLayoutOrient = 6;
        else // default is Vertical
            m_stackLayoutOrient = 7;

        // Weights are read only when STACK_LAYOUT is set; for example "2, x,1" gives [2, 1, 1],
        // with one error box for each bad token.
        layoutParam = chartProps.getProperty("STACK_LAYOUT_WEIGHTS");
        if (layoutParam == null) return;

        StringTokenizer tok = new StringTokenizer(layoutParam, S_DELIM);
        // The array length equals the token count, fixed before any token is parsed.
        int num = tok.countTokens();
        m_layoutWeights = new int[num];
        int weight = 0;

        String token;

        for (int i = 0; i < num; i++)
        {
            token = null;
            try {
                token = tok.nextToken().trim();
                weight = Integer.parseInt(token);
                m_layoutWeights[i] = weight;
            }  catch (NumberFormatException e) {
                m_layoutWeights[i] = 1;

                VtdUtil.displayErrorBox(VtmMessage.getMessage("0111"));
            }
        }

    }

    /**
     * Same 6/7 mapping as the chart orientation; an absent key keeps the current value.
     */
    protected void parseTableOrientation(Properties chartProps) {

        String property = chartProps.getProperty("TABLE_ORIENT_DEFAULT");

        if (property != null) {
            if (property.compareTo("HORIZONTAL") == 0)
                m_tableOrient = 6;
            else // default is Vertical
                m_tableOrient = 7;
        }

    }

    /**
     * The TIMER control is built from the chart properties with range 1 to 86399 and the global
     * default interval.
     */
    protected void parseTimerAttributes(Properties chartProps) {

        //get the min/max timer settings
        m_timerMinMax = new VtmMinMaxControl("TIMER",
                                             chartProps,
                                             S_DEFAULT_TIMER_MIN,
                                             S_DEFAULT_TIMER_MAX,
                                             S_DEFAULT_TIMER_DEF);

    }

    /**
     * Matching is case-sensitive; an absent or unrecognised value gives LEFT.
     */
    private void parseTitleOrient(Properties chartProps) {
        String labelAttribute = chartProps.getProperty("BORDER_LABEL_ORIENTATION");

        if (labelAttribute != null) {
            if (labelAttribute.equals("CENTER")) {
                m_titleOrient = S_CENTER;
            } else if (labelAttribute.equals("RIGHT")) {
                m_titleOrient = S_RIGHT;
            } else {
                m_titleOrient = S_LEFT;
            }
        } else {
            m_titleOrient = S_LEFT;
        }
    }

    /**
     * TOOLBAR_CALLBACK holds "id,imageId", for example "40,7". A non-integer clears the bit and
     * shows an error box; an id parsed before the failure keeps its value.
     */
    private void parseToolbarCallbackParam(Properties chartProps) {
        String CBParam = chartProps.getProperty("TOOLBAR_CALLBACK");
        if (CBParam == null) return; //if not specified then continue

        setSupported(VtmChartParams.S_NTOOLBAR_CALLBACK,true);

        StringTokenizer tok = new StringTokenizer(CBParam, S_DELIM);

        try {

            String token;
            token = tok.nextToken().trim();
            m_TBCallbackID = Integer.parseInt(token);
            token = tok.nextToken().trim();
            m_TBCallbackImgID = Integer.parseInt(token);
        }
        catch (NumberFormatException e) {
            setSupported(VtmChartParams.S_NTOOLBAR_CALLBACK,false);

            VtdUtil.displayErrorBox(VtmMessage.getMessage("0114"));
        }
    }

    /**
     * Groups are separated by semicolons and each holds class,chart,image ids: "1,2,3;4,5,6" gives
     * two groups, class [1,4], chart [2,5], image [3,6].
     */
    private void parseToolbarDrilldownParam(Properties chartProps) {
        String drilldownParam = chartProps.getProperty(
            "TOOLBAR_DRILLDOWN");
        if (drilldownParam == null) return; //if not specified then continue

        setSupported(VtmChartParams.S_NTOOLBAR_DRILLDOWN,true);

        StringTokenizer tok = new StringTokenizer(drilldownParam, S_GROUP_DELIM);
        int num = tok.countTokens();
        m_TBDrilldownClassID = new int[num];
        m_TBDrilldownChartID = new int[num];
        m_TBDrilldownImgID = new int[num];
        // The count is set before parsing and reset to 0 on a NumberFormatException, together with
        // the bit.
        m_numTBDrilldowns = num;

        String token = null;
        StringTokenizer tok2 = null;

        try {
            for (int i = 0; i < num; i++) {
                token = null;
                token = tok.nextToken().trim();

                // Each group is split on commas into exactly three integers.
                tok2 = new StringTokenizer(token, S_DELIM);
                token = tok2.nextToken().trim();

                m_TBDrilldownClassID[i] = Integer.parseInt(token);
                token = tok2.nextToken().trim();

                m_TBDrilldownChartID[i] = Integer.parseInt(token);
                token = tok2.nextToken().trim();

                m_TBDrilldownImgID[i] = Integer.parseInt(token);
            }
        }
        catch (NumberFormatException e) {
            m_numTBDrilldowns = 0;

            setSupported(VtmChartParams.S_NTOOLBAR_DRILLDOWN,false);

            VtdUtil.displayErrorBox(VtmMessage.getMessage("0113"));
        }
    }

    // ---------------------------------------------------------------
    // Checks the minimum and maximum values against user input
    // ---------------------------------------------------------------
    public boolean sanityCheck(String paramValue, String paramName)  {
        // Returns false for any other name and for limit when limit is unsupported; "ALL" passes
        // for LIMIT only when LIMIT_ALL is supported, and every other value is checked by the
        // matching control.
        boolean    isValid = false;


        if ("LIMIT".compareTo(paramName) == 0 && isLimitSupported()) {
            if ((getSupported(S_NLIMIT_ALL) &&
                    (paramValue.compareTo("ALL") == 0))) {
                isValid = true;
            }  else if (m_limitInList != null) {
                isValid = m_limitInList.sanityCheck(paramValue, false);
            }  else if (m_limitMinMax != null) {
                isValid = m_limitMinMax.sanityCheck(paramValue, false);
            }
        }  else if ("VIEW".compareTo(paramName) == 0
                    && (m_viewInList != null)) {
            isValid = m_viewInList.sanityCheck(paramValue, false);
        }  else if ("SORT_RESOURCE_ID".compareTo(paramName) == 0 && m_sortInList != null) {
            isValid = m_sortInList.sanityCheck(paramValue, false);
        }

        return isValid;
    }

    public void setBackgroundColor(Color color) {
        m_backgroundColor = color;
    }

    /**
     * Values other than 6 and 7 are ignored without notice.
     */
    public void setDefaultChartOrient(int value) {
       if ((value == 6) || (value == 7))
        m_chartOrient = value;
    }

    /**
     * A type outside the supported mask is only traced; the default stays as it was.
     */
    public void setDefaultChartType(int value) {
        if (supportsChartType(value))
            m_defChartType = value;
        else {
            Vtd.TRACE("Unsupported chart type in saved settings");
        }
    }

    public void setDefaultOverlayIndex(int i) {
        m_overlayIndex = i;
    }

    public void setDefaultResFilters(Properties props) {
        m_resFilters = props;

    }

    public void setDefaultResFiltersEnabled(boolean state) {
        m_resFiltersEnabled = state;
    }

    /**
     * No-op when sort is unsupported; when supported, parseCollectionControls has built
     * m_sortInList.
     */
    public void setDefaultSortResourceId(String value) {
        if (!isResourceSortSupported()) return;
        m_sortInList.setCurrent(value);
    }

    /**
     * Same 6/7 rule as setDefaultChartOrient.
     */
    public void setDefaultTableOrient(int value) { //V or H
        if ((value == 6) || (value == 7))
        m_tableOrient = value;
    }


    /**
     * With a min-max control, "ALL" sets the LIMIT_DEF_ALL bit instead of the current value, and a
     * later numeric value does not clear that bit; with an in-list control the value goes straight
     * to the list.
     */
    public void setLimitDefault(String value) {

        if (!isLimitSupported()) return;
        if (m_limitInList != null) {
            m_limitInList.setCurrent(value);
        }  else if (m_limitMinMax != null) {
            if (value.equals("ALL")) {
                setSupported(VtmChartParams.S_NLIMIT_DEF_ALL, true);
            }  else {
                m_limitMinMax.setCurrent(value);
            }
        }
    }

    public void setLimitDefaultAll(boolean value) {
        setSupported(VtmChartParams.S_NLIMIT_DEF_ALL, value);
    }

    /**
     * Sets or clears a single bit, leaving all others untouched.
     */
    public void setSupported(int i, boolean value) {

        if (value) m_supported.set(i);
        else m_supported.clear(i);
    }

    /**
     * Values of 0 or below are ignored; the value is not checked here against the timer min and
     * max.
     */
    public void setTimerDefault(int value) {
        if (value > 0)
            m_timerMinMax.setCurrent((new Integer(value)).toString());
    }

    /**
     * Replaces the whole timer control, for example with the result of getTimerValues.
     */
    public void setTimerValues(VtmMinMaxControl control) {
        m_timerMinMax = control;
    }

    /**
     * Ignored unless view is supported and an in-list exists.
     */
    public void setViewDefault(String value) {
        if (getSupported(S_NVIEW)) {
            if (m_viewInList != null)
                m_viewInList.setCurrent(value);
        }
    }

    // ---------------------------------------------------------------
    // Checks to see if a particular chart type is supported
    // ---------------------------------------------------------------
    public boolean supportsChartType(int chartType) {

        // Tests bit chartType of the mask: with mask 10 and type 3, 10 & 8 = 8, which is above 0,
        // so true.
        if ((m_supportedChartTypes & (1 << chartType)) > 0) {
            return true;
        }  else {
            return false;
        }
    }

    /**
     * Covers TABLE 3, SIMPLE_GRID 9, TWO_TABLES 7, TOP_SQL 8 and TEXTAREA 5; parseChartTypes uses
     * it to decide whether TableFormat must add the TABLE bit.
     */
    private boolean supportsTextChart() {
        return (supportsChartType(3) || supportsChartType(9)
                || supportsChartType(7) || supportsChartType(8)
                || supportsChartType(5));
    }

}
