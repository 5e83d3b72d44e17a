/*
 * Names the string constants that the GUI side uses as property keys and values when it reads a
 * VtdChartInfo. As interface fields they are implicitly public, static and final, and an
 * implementing class can use them without qualification. VtdChartInfo looks properties up through
 * java.util.Properties, which matches keys exactly and is case-sensitive. The text of each
 * constant must therefore equal what the provider stored, and changing a value makes lookups fail
 * for charts that use the old spelling.
 */
package oracle.sysman.vtd;

/**
 *  Holds key names used for parsing ChartInfo object properties on the
 *  GUI side.<br>
 *
 */

public interface VtdChartParams {

     /**
      * A constant's Java name and its string can differ. S_SORT_RESID holds "SORT_RESOURCE_ID",
      * S_BORDER_LABEL holds "SHOW_BORDER_LABEL" and S_TITLE_ORIENT holds
      * "BORDER_LABEL_ORIENTATION". To trace a property in stored data, search for the string
      * value.
      */
     public final static String S_LIMIT           = "LIMIT";
     public final static String S_LIMIT_ALL       = "LIMIT_ALL";
     public final static String S_SORT_RESID      = "SORT_RESOURCE_ID";
     public final static String S_VIEW            = "VIEW";
     public final static String S_RES_FILTER      = "RES_FILTER_";
     public final static String S_ALL             = "ALL";
     public final static String S_CHART_TYPE      = "CHART_TYPE";
     public final static String S_CHART_TYPE_DEFAULT = "CHART_TYPE_DEFAULT";
     public final static String S_CHART_ORIENT_DEFAULT = "CHART_ORIENT_DEFAULT";
     public final static String S_HIDE            = "HIDE";
     public final static String S_TIMER           = "TIMER";
     public final static String S_CLIENT_SORT_RESID = "CLIENT_SORT_RESID";
     public final static String S_TABLE_ORIENT_DEFAULT = "TABLE_ORIENT_DEFAULT";
     public final static String S_PRECISION       = "PRECISION";
     public final static String S_ALLOW_REFRESH   = "ALLOW_REFRESH";
     public final static String S_START_PAUSED    = "START_PAUSED";
     public final static String S_SHOW_STATE      = "SHOW_STATE";
     public final static String S_BORDER_LABEL    = "SHOW_BORDER_LABEL";
     public final static String S_SHOW_BORDER     = "SHOW_BORDER";
     public final static String S_ALLOWSELECTION  = "ALLOW_SELECTION";
     public final static String S_TAB_LAYOUT      = "TAB_GROUP_LAYOUT";
     public final static String S_SPLITTER        = "SPLITTER";
     public final static String S_OVERLAY_LABEL   = "OVERLAY_LABEL";
     public final static String S_OVERLAY         = "OVERLAY";
     public final static String S_OVERLAY_DEFAULT = "OVERLAY_DEFAULT";
     public final static String S_STACKLAYOUT     = "STACK_LAYOUT";
     public final static String S_STACKLAYOUTWTS  = "STACK_LAYOUT_WEIGHTS";
     public final static String S_DISPLAY_FRAME_SIZE      = "DISPLAY_FRAME_SIZE";
     public final static String S_SHOW_EMPTY_DATA = "SHOW_EMPTY_DATA";
     public final static String S_MULTICOLOR      = "MULTICOLOR_INSTANCES";
     public final static String S_SHOW_CURRENT_VALUE = "SHOW_CURRENT_VALUE";
     public final static String S_NO_GRID_SELECTION = "NO_GRID_SELECTION";
     public final static String S_SHOW_INSTANCE_STATES = "SHOW_INSTANCE_STATES";
     public final static String S_TOOLBAR_DRILLDOWN = "TOOLBAR_DRILLDOWN";
     public final static String S_TOOLBAR_CALLBACK = "TOOLBAR_CALLBACK";
     public final static String S_SHOW_CHART_STATE = "SHOW_CHART_STATE";
     public final static String S_POPUP_MENU      = "POPUP_MENU";

     public final static String S_TITLE_ORIENT    = "BORDER_LABEL_ORIENTATION";

     public final static String S_SHOW_TRENDS     = "SHOW_TRENDS";
     public final static String S_MARGIN          = "MARGIN";
     public final static String S_BACKGROUND_COLOR = "BACKGROUND_COLOR";

     public final static String S_COLOR_TAB_PARENT = "COLOR_TAB_PARENT";

     // Chart types
     public final static String S_PIE_CHART       = "PIE";
     /**
      * The chart-type strings start at S_PIE_CHART above and are all upper case. Because the
      * comparison is exact, a provider that stored "Pie" would not match S_PIE_CHART.
      */
     public final static String S_STRIP_CHART     = "STRIP";
     public final static String S_BAR_CHART       = "BAR";
     public final static String S_TREE_CHART      = "TREE";
     public final static String S_TABLE_CHART     = "TABLE";
     public final static String S_TEXTAREA        = "TEXTAREA";
     public final static String S_PARENT_INST_TREE = "PARENT_INST_TREE";
     public final static String S_SIMPLE_GRID     = "SIMPLE_GRID";
     public final static String S_TWO_TABLES      = "TWO_TABLES";
     public final static String S_TOP_SQL = "TOP_SQL";

     public final static String S_INSTNAME        = "INSTNAME";
     public final static String S_GRID_SEPARATORS = "GRID_SEPARATORS";
     public final static String S_HEADER_SEPARATORS = "HEADER_SEPARATORS";

     public final static String S_LEGEND          = "LEGEND";

     /**
      * S_TRUE is a form that getBooleanProperty in VtdChartInfo reads as true, since Boolean
      * parsing ignores case. S_FALSE, any other text or a missing key reads as false.
      */
     public final static String S_TRUE            = "TRUE";
     public final static String S_FALSE           = "FALSE";
     public final static String S_HORIZONTAL      = "HORIZONTAL";
     public final static String S_VERTICAL        = "VERTICAL";
     public final static String S_LEFT_VAL        = "LEFT";
     public final static String S_RIGHT_VAL       = "RIGHT";
     public final static String S_CENTER_VAL      = "CENTER";
     /**
      * These keys sit after the value constants, not in the key block at the top. Their position
      * in the interface has no effect on lookup.
      */
     public final static String S_SHOW_MIN_BAR_COUNT = "SHOW_MIN_BAR_COUNT";
     public final static String S_CPU_COLOR = "CPU_COLOR";
     public final static String S_MEMORY_COLOR = "MEMORY_COLOR";
     public final static String S_DISK_COLOR = "DISK_COLOR";
}
