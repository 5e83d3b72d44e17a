package oracle.sysman.vt.reporting;

import java.util.Properties;

/***
 *
 * The GifChartProperties class is used to set/get properties for GiF charts.
 *
 */
public class GifChartProperties extends Properties {

    /**
     * Null until LoadChartProperties runs; every static getter dereferences it, so calling any
     * getter first throws a NullPointerException.
     */
    private static GifChartProperties s_chartProperties;

    /***
     *
     * C'tor
     *
     */
    private GifChartProperties(String jarFile) throws Exception {
        // set defaults
        put("ChartWidth", "600");
        // These are defaults only; the jarFile argument is not read, so nothing here overrides
        // them.
        put("ChartHeight", "400");

        put("AxisLabelFont", "SansSerif");
        put("AxisLabelFontSize", "10");
        put("LegendFont", "SansSerif");
        put("LegendFontSize", "10");
        put("ShowLegend", "true");

        //DEFAULT BAR CHART PROPERITES
        put("BarChartOrientation", "VERTICAL");
        put("BarDepth", "15");
        //DEFAULT PIE CHART PROPERITES
        put("PieDepth", "10");
        //DEFAULT TIME SERIES CHART PROPERITES
        put("TimeSeriesSymbolSize", "0");
        put("TimeSeriesAxisGranularity", "MINUTE");
        put("TimeSeriesIncludeKeyInLegendLabel", "false");
        put("TimeSeriesLineWidth", "1");
    }

    /**
     * Replaces the shared instance on each call, so every later lookup sees only the new defaults.
     */
    public static void LoadChartProperties(String jarFile) throws Exception {
        s_chartProperties = new GifChartProperties(jarFile);
    }

    /***
     *
     * Gets a Boolean property from the backing Properties object.
     * Returns the default value if the value cannot be found.
     *
     */
    public static boolean getBoolProp(
        String key,
        boolean def)
    {
        String str = getProp(key);

        // Any value other than a case-insensitive "true" gives false; def is used only when the
        // key is absent.
        return ((str != null) ? (new Boolean(str).booleanValue()) : def);
    }

    /***
     *
     * Gets an Integer property from the backing Properties object.
     * Returns the default value if the value cannot be found.
     *
     */
    public static int getIntProp(
        String key,
        int def)
    {
        String str = getProp(key);
        // A present but non-numeric value throws NumberFormatException rather than falling back to
        // def.
        return ((str != null) ? Integer.parseInt(str) : def);
    }

    /***
     *
     * Gets a string property from the backing Properties object.
     * Returns null if the key is not found.
     *
     */
    public static String getProp(String key) {
        // The cast assumes every stored value is a String; a non-String value put under a key
        // would throw ClassCastException here.
        return (String)s_chartProperties.get(key);
    }

    /***
     *
     * Gets a string property from the backing Properties object.
     * Returns the default value if the key is not found.
     *
     */
    public static String getProp(
        String key,
        String def)
    {
        String str = getProp(key);
        return ((str != null) ? str : def);
    }
}
