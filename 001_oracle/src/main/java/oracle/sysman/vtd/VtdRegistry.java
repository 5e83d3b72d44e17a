/*
 * Reads and writes VTM configuration from JVM system properties, the EM client object registry
 * under one fixed key prefix, a lazily created client properties file, and user preference
 * registries. Every getter checks System.getProperty first, so a -D value wins over anything
 * stored. The setters write to their store and then copy the value into the system properties, so
 * the next read returns it at once. getMetaItem builds hierarchical registry keys and returns the
 * values sorted by key. initOptions copies trace flags and numeric settings into Vtd's static
 * fields, so it has to run before code reads those fields.
 */
package oracle.sysman.vtd;

import java.text.Collator;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * All members are static; the only mutable state held here is the cached s_properties registry.
 */
public class VtdRegistry
{
  /**
   * system properties values stored in a singleton System properties registry
   */
  private static VtdClientPropertiesRegistry s_properties = null;

  /**
   * key prefix for VTM keys in the client registry
   */
  private static final String S_KEY_PREFIX = "/com/oracle/sysman/em/VTM";

  // Configurable options
  /**
   * property keys
   */
  public static final String S_USER_OMS_USERNAME = "oms_username";
  /**
   * The S_USER_ keys are read through getUserOption, which falls back to the preference registries
   * when no system property of the same name exists.
   */
  public static final String S_USER_OMS_PASSWORD = "oms_password";
  public static final String S_USER_OMS_DOMAIN = "oms_domain";
  public static final String S_USER_PROMPT_SAVE = "PromptChartSave";
  public static final String S_USER_NON_NUMERIC = "DONT_SHOW_TOO_NON_NUMERIC_DATA_WARNING";
  public static final String S_USER_LAST_AGG = "DONT_SHOW_LAST_AGGREGATE_WARNING";
  public static final String S_USER_TOO_MANY_ROWS = "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING";
  public static final String S_USER_DEL_THRESHOLD_NOCONF = "DontConfirmDeleteThreshold";

  public static final String S_USER_DBHEALTH_DG_VERSION = "DontWarnDbHealthHostVersion";
  public static final String S_USER_DBHEALTH_NO_HOST_LOC = "DontWarnDbNoLoc";

  /**
   * isScreenReader returns true only when both of these options hold the text TRUE, in any letter
   * case.
   */
  public static final String S_USER_TABLE_FORMAT = "TableFormat";
  public static final String S_USER_PAUSE_CHARTS = "PauseCharts";
  
  /**
   * System-level option names are read through getSystemOption. The S_DEF_ strings for TIMEOUT,
   * PORT, MAXREQUESTS, DEFAULTCHARTINTERVAL and THREADPOOLSIZE are the defaults initOptions
   * passes, and each must parse with Integer.parseInt.
   */
  public static final String S_SYS_STANDALONE = "STANDALONE";
  public static final String S_SYS_NODEFDIRECTCONNECT = "NODEFAULTDIRECTCONNECT";
  public static final String S_SYS_HTML_VIEWER = "VtdHTMLViewer";
  public static final String S_SYS_JDBC_PROTOCOL = "JDBC_PROTOCOL";
  public static final String S_DEF_JDBC_PROTOCOL = "oci8";
  public static final String S_SYS_DEBUG_FLAGS = "DEBUG_FLAGS";
  public static final String S_SYS_VISUALIZE = "VISUALIZE";
  public static final String S_SYS_THREADPOOLSIZE = "THREADPOOLSIZE";
  public static final String S_DEF_THREADPOOLSIZE = "1";
  public static final String S_SYS_TRACEFILE = "TRACEFILE";
  public static final String S_SYS_REPORTCRED = "REPORTCREDITTEXT";
  public static final String S_SYS_REPORTLINK = "REPORTCREDITLINK";
  public static final String S_SYS_REPORTIMAGE = "REPORTCREDITIMAGE";
  public static final String S_SYS_USECHARTCACHE = "USECHARTCACHE";
  public static final String S_SYS_TIMEOUT = "TIMEOUT";
  /**
   * The value is in seconds; initOptions multiplies it by 1000, so "30" becomes 30000 in
   * Vtd.DEFAULT_SOCKET_TIMEOUT.
   */
  public static final String S_DEF_TIMEOUT = "30";
  public static final String S_SYS_PORT = "PORT";
  public static final String S_DEF_PORT = "1808";
  public static final String S_SYS_MAXREQUESTS = "MAXREQUESTSPERTHREAD";
  public static final String S_DEF_MAXREQUESTS = "10";
  public static final String S_SYS_TOO_MUCH_DATA = "too_much_data_warning_count";
  public static final String S_SYS_CHART_INTERVAL = "DEFAULTCHARTINTERVAL";
  public static final String S_DEF_CHART_INTERVAL = "5";
  public static final String S_SYS_TIME_DELAY = "CHARTSTARTTIMEDELAY";
  public static final String S_SYS_NOVTDPROPERTIES = "NOVTDPROPERTIES";
  public static final String S_SYS_DGLOC = "DGLOC";

  /**
   * read-only registry elements
   */
  public static final String S_RO_TARGET_ORDER = "target_order";
  /**
   * These are appended directly to S_KEY_PREFIX; their leading slash supplies the separator,
   * giving "/com/oracle/sysman/em/VTM/options".
   */
  public static final String S_RO_OPTIONS = "/options";
  public static final String S_RO_TARGET = "/target";

  /**
   * meta-data tree element types
   */
  public static final int META_NATIVETOOL = 0;
  /**
   * Selector values for the switch in getMetaItem, which appends a different path segment for each
   * one.
   */
  public static final int META_CHART = 1;
  public static final int META_OVERRIDE = 2;
  public static final int META_DRILLDOWN = 3;
  public static final int META_BROWSERTOOL = 4;


  /**
   * Get meta-data from the registry. The registry key is built from the meta-data type, two names
   * and the numeric codes <b>categorycode</b> and <b>code</b>.
   * <p/>
   * <b>public</b> items are stored under a "tool", "chart" or "browsertool" filter.
   * <p/>
   * <b>non-public</b> (debug) items are separately stored, using the keys "override" for a non publicly
   * advertised item available through chart overrides or "drilldown" for non publicly advertised drilldown
   * tools.
   *
   * @param whichType A flag indicating which type of meta-data call is being made
   * @return the values of the matching entries sorted by key, or null if there are none
   */
  public static String[] getMetaItem(int whichType, String tm, String no_tm, Integer categorycode,
                                     Integer code) throws Exception
  {
    // Each case appends "/meta/<kind>/" followed by tm, no_tm, categorycode and, where present,
    // code, each joined by slashes.
    String key = S_KEY_PREFIX; // Implicitly we start here

    Entry[] results = null;
    String[] keys = null;
    
    // Getting the EM client or its registry may throw, which is why getMetaItem declares throws
    // Exception.
    ObjectRegistry reg = VtdConsole.getEMClient().getClientRegistry();
    switch (whichType)
    {
    case META_NATIVETOOL: // native tools
    {
      // For example, tm "A", no_tm "B", categorycode 3 and code 7 give
      // ".../VTM/meta/tool/A/B/3/7". Because intValue() is called, both Integer arguments must be
      // non-null here.
      key += "/meta/tool/" + tm + "/" + no_tm + "/" + categorycode.intValue() + "/" + code.intValue();

      // Values and keys come from two calls on the same key; the sort below assumes results[i]
      // belongs to keys[i].
      results = reg.getSubtree(key);
      keys = reg.getSubtreeKeys(key);
      break;
    }
    case META_CHART: // charts
    {
      
      // Only the chart case accepts a null code. It then drops the last segment, so the subtree
      // covers the whole category.
      if (code != null)
        key += "/meta/chart/" + tm + "/" + no_tm + "/" + categorycode.intValue() + "/" + code.intValue();
      else // this is a MetaType chart
        key += "/meta/chart/" + tm + "/" + no_tm + "/" + categorycode.intValue();
      Vtd.TRACE("  * key = " + key);
      
      results = reg.getSubtree(key);
      keys = reg.getSubtreeKeys(key);
      break;
    }
    case META_OVERRIDE: // chart overrides
    {
      key += "/meta/override/" + tm + "/" + no_tm + "/" + categorycode.intValue() + "/" + code.intValue();
      Vtd.TRACE("  * key = " + key);
      

      results = reg.getSubtree(key);
      keys = reg.getSubtreeKeys(key);
      break;
    }
    case META_DRILLDOWN: // drill-down
    {
      key += "/meta/drilldown/" + tm + "/" + no_tm + "/" + categorycode.intValue() + "/" + code.intValue();
      Vtd.TRACE("  * key = " + key);
      
      results = reg.getSubtree(key);
      keys = reg.getSubtreeKeys(key);
    
      break;
    }
    case META_BROWSERTOOL: // browser tools
    {
      key += "/meta/browsertool/" + tm + "/" + no_tm + "/" + categorycode.intValue() + "/" + code.intValue();
      results = reg.getSubtree(key);
      keys = reg.getSubtreeKeys(key);
      break;
    }
    }

    // An empty subtree gives null rather than an empty array, so callers must check for null.
    if (keys.length == 0)
      return null;

    // Collator.getInstance() uses the default locale, so the key order is locale-sensitive rather
    // than plain String.compareTo order.
    StringComparator comparator = new StringComparator(Collator.getInstance());
    // The loop below uses each returned element as a position in keys and results, taken from
    // smallest key to largest. For example, keys {"b","a","c"} lead to results[1] being copied
    // first.
    int[] indexes =  oracle.bali.share.sort.Sort.indirectQSort(keys, keys.length, comparator);

    String[] result = new String[indexes.length];
    // take the values in sorted key order
    for (int i = 0; i < indexes.length; i++)
    {
      result[i] = results[indexes[i]].val;
      Vtd.TRACE("  * result = " + result[i]);
    }
    return result;
  }


  /**
   *  Get a read only property value (passed in as a key). These come in as a single element list, with the key
   *  matching what was passed in.
   *
   * @param key The key for the value
   * @return property value for the key, or null if not found
   */
  public static String getReadOnlyProperty(String key) throws InvalidKeyException, RegistryException,
                                                              InitException, VtdException
  {
    // Stays null when the subtree is empty or its first key does not match.
    String result = null;

    // construct the path
    String path = S_KEY_PREFIX + S_RO_OPTIONS;

    // All read-only options live in the single subtree at S_KEY_PREFIX plus "/options".
    Entry[] keys = VtdConsole.getEMClient().getClientRegistry().getSubtree(path);
    if (keys == null || keys.length == 0) return result;

    // The loop runs once with j = 0, so only the first entry is compared and any later entries are
    // never examined.
    for (int j = 0; j < 1; j++)
    {
      if (keys[j].key.equals(key))
      {
        // keys[0] is the same entry as keys[j], since j is always 0.
        result = keys[0].val;
        break;
      }
    }
    return result;
  }


  public static String getSystemOption(String key)
  {
    // Passes a null default, so a missing option yields null.
    return getSystemOption(key, null);
  }

  /**
   * Lookup order is the system property, then the default when running in a browser (the file is
   * not read), otherwise the properties file, then the default when the file has no value.
   */
  public static String getSystemOption(String key, String def)
  {
    String val = null;

    // look at System property override
    val = System.getProperty(key);
    if (val != null)
      return val;
    // look at configurable registry value
    if (ObjectRegistry.inBrowser())
      val = def;
    else
    {
      try
      {
        // getSystemPropFile creates the file-backed registry on first use, so the first lookup may
        // also throw from its constructor.
        val = VtdRegistry.getSystemPropFile().getOption(key);
        if (val == null)
          val = def;
      }
      catch (Throwable e)
      {
        // An error box is shown with message 0099 and the key. val stays null, so the caller gets
        // null here, not def.
        VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0099", new Object[]{key}));
      }
    }

    return val;
  }

  public static VtdClientPropertiesRegistry getSystemPropFile() throws Exception
  {
    // If the constructor throws, s_properties stays null and the next call tries again.
    if (s_properties == null)
      s_properties = new VtdClientPropertiesRegistry();
    return s_properties;
  }


  /**
   * Get a list of the targets to be supported by this client registry.
   *
   * @return the registry entries for the targets
   */
  public static Entry[] getTargets()
      throws InvalidKeyException, RegistryException, InitException, VtdException
  {
    // construct the path
    String path = S_KEY_PREFIX + S_RO_TARGET;

    // Returns the raw subtree entries under S_KEY_PREFIX plus "/target" without sorting them.
    return VtdConsole.getEMClient().getClientRegistry().getSubtree(path);
  }


  public static String getUserOption(String key)
  {
    // local is false, so the shared preference registry is used.
    return getUserOption(key, null, false);
  }

  public static String getUserOption(String key, String def)
  {
    return getUserOption(key, def, false);
  }

  /**
   * Lookup order is the system property, then a preference registry. def is handed to
   * getPreference, which supplies the fallback.
   */
  public static String getUserOption(String key, String def, boolean local)
  {
    String val = null;

    // look at System property override
    val = System.getProperty(key);
    if (val != null)
      return val;
    // look at configurable registry value
    try
    {
      // The local registry is used only outside a browser; inside one, local is ignored and the
      // shared registry is read.
      if (local && !ObjectRegistry.inBrowser())
        val = VtdConsole.getLocalPrefRegistry().getPreference(key, def);
      else
        val = VtdConsole.getPrefRegistry().getPreference(key, def);
    }
    catch (Throwable e)
    {
      // After the error box, val is still null, so def is not returned on this path.
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0099", new Object[]{key}));
    }

    return val;
  }

  public static String getUserOption(String key, boolean local)
  {
    return getUserOption(key, null, local);
  }

  /**
   * Initialise the options, taking the trace flags from the DEBUG_FLAGS system option.
   */
  public static void initOptions()
  {
    initOptions(VtdRegistry.getSystemOption(S_SYS_DEBUG_FLAGS));
  }

  /**
   * Trace options are set first so that Vtd.DEBUG is settled before the blocks below test it for
   * their trace messages.
   */
  public static void initOptions(String traceFlags)
  {
    // Attend to trace options
    setTraceOptions(traceFlags);

    // Process other system properties
    String key = null;
    String overrideOption = null;

    // Debug: visualize search traverse
    key = S_SYS_VISUALIZE;
    // VISUALIZE is read only from system properties, and any value turns it on, including "false".
    overrideOption = System.getProperty(key);
    if (overrideOption != null)
      Vtd.VISUALIZE = true;

    // Timeout
    key = S_SYS_TIMEOUT;
    String SOCKET_TIMEOUT_DEFAULT = S_DEF_TIMEOUT;
    // Because a default is passed, overrideOption is null only when reading the properties file
    // failed.
    overrideOption = getSystemOption(key, SOCKET_TIMEOUT_DEFAULT);
    if (overrideOption != null)
    {
      try
      {
        // The value is converted from seconds to milliseconds, so "45" gives 45000.
        Vtd.DEFAULT_SOCKET_TIMEOUT = 1000 * Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: timeout overridden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        // On a parse failure the field keeps the value it already had; the string default is not
        // applied again.
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value " + key + " (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: timeout left at default value " + Vtd.DEFAULT_SOCKET_TIMEOUT);
      }
    }

    // DGPort
    key = S_SYS_PORT;
    // Same pattern as the timeout block; a non-numeric value leaves Vtd.VP_DGPORT unchanged.
    overrideOption = getSystemOption(key, S_DEF_PORT);
    if (overrideOption != null)
    {
      try
      {
        Vtd.VP_DGPORT = Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: DG port overriden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value " + key + " (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: DG port left at default value " + Vtd.VP_DGPORT);
      }
    }

    // Max requests for port release
    key = S_SYS_MAXREQUESTS;
    overrideOption = getSystemOption(key, S_DEF_MAXREQUESTS);
    if (overrideOption != null)
    {
      try
      {
        Vtd.VP_MAX_REQUESTS_PER_THREAD = Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_MAX_REQUESTS_PER_THREAD overriden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value " + key + " (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_MAX_REQUESTS_PER_THREAD set to default " + Vtd.VP_MAX_REQUESTS_PER_THREAD);
      }
    }

    // Warning count for too much data
    key = S_SYS_TOO_MUCH_DATA;
    // No default is passed here, so when the option is absent Vtd.VP_MAX_WARNINGCOUNT is not
    // touched at all.
    overrideOption = getSystemOption(key);
    if (overrideOption != null)
    {
      try
      {
        Vtd.VP_MAX_WARNINGCOUNT = Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_MAX_WARNINGCOUNT overriden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value VP_MAX_WARNINGCOUNT (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_MAX_WARNINGCOUNT set to default " + Vtd.VP_MAX_WARNINGCOUNT);
      }
    }

    // Default chart interval
    key = S_SYS_CHART_INTERVAL;
    overrideOption = getSystemOption(key, S_DEF_CHART_INTERVAL);
    if (overrideOption != null)
    {
      try
      {
        Vtd.DEFAULT_CHART_INTERVAL = Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: DEFAULT_CHART_INTERVAL overriden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value " + key + " (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: DEFAULT_CHART_INTERVAL set to default " + Vtd.DEFAULT_CHART_INTERVAL);
      }
    }

    // Default chart time delay
    key = S_SYS_TIME_DELAY;
    // Like the warning count, this has no default, so Vtd.VP_CHART_START_TIME_DELAY changes only
    // when the option is present and numeric.
    overrideOption = getSystemOption(key);
    if (overrideOption != null)
    {
      try
      {
        Vtd.VP_CHART_START_TIME_DELAY = Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_CHART_START_TIME_DELAY overriden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value " + key + " (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_CHART_START_TIME_DELAY set to default " + Vtd.VP_CHART_START_TIME_DELAY);
      }
    }

    // Thread pool keep thread count
    key = S_SYS_THREADPOOLSIZE;
    overrideOption = getSystemOption(key, S_DEF_THREADPOOLSIZE);
    if (overrideOption != null)
    {
      try
      {
        Vtd.VP_KEEP_THREAD_COUNT = Integer.parseInt(overrideOption);
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_KEEP_THREAD_COUNT overriden to " + overrideOption);
      }
      catch (NumberFormatException nfe)
      {
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: number format exception in property value " + key + " (" + overrideOption + ")");
        if (Vtd.DEBUG) Vtd.TRACE("Vtd.setOptions: VP_KEEP_THREAD_COUNT set to default " + Vtd.VP_KEEP_THREAD_COUNT);
      }
    }
  }

  public static boolean isScreenReader()
  {
    boolean screenReader = false;
    // Both options must be set; either one alone leaves the result false.
    if (isUserOptionSet(S_USER_TABLE_FORMAT) &&
        isUserOptionSet(S_USER_PAUSE_CHARTS))
      screenReader = true;
    return screenReader;
  }

  public static boolean isUserOptionSet(String key)
  {
    boolean option = false;
    String val = VtdRegistry.getUserOption(key);
    // Only the text TRUE, in any letter case, counts as set; values such as "yes" or "1" read as
    // false.
    if (val != null && val.equalsIgnoreCase("TRUE"))
      option = true;
    return option;
  }

  /**
   * Writes the option to the properties file and then copies it into the system properties.
   */
  public static void setSystemOption(String key, String value)
  {
    // put it into registry
    try
    {
      VtdRegistry.getSystemPropFile().putOption(key, value);
      // updates system properties live
      Properties sysp = System.getProperties();
      // getSystemOption checks system properties first, so this makes the new value visible at
      // once. It is skipped when putOption throws.
      sysp.put(key, value);
    }
    catch (Throwable e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0112", new Object[]{key}));
    }
  }

  private static void setTraceOptions(String traceFlags)
  {
    // A configured TRACEFILE turns on file tracing whatever flags are passed.
    Vtd.traceFile = VtdRegistry.getSystemOption(S_SYS_TRACEFILE);
    if (Vtd.traceFile != null) Vtd.FILETRACE = true;

    // Tracing at level 2 sets DEBUG before the tokens are read, so a later NOTRC token can still
    // clear it.
    if (VxxtTRACE.isLevelEnabled(2))
      Vtd.DEBUG = true;

    // With no flags the method returns here, which also skips the VxxtTRACE setup and the
    // trace-file message below, even if DEBUG or FILETRACE is already set.
    if (traceFlags == null)
      return;

    // Flags are comma-separated and matched exactly and case-sensitively, with no trimming, so "
    // TRC" is ignored. Order matters: "TRC,NOTRC" leaves DEBUG false, while "NOTRC,TRC" leaves it
    // true.
    StringTokenizer st = new StringTokenizer(traceFlags, ",");
    while (st.hasMoreTokens())
    {
      String t = st.nextToken();
      if (t.compareTo("MSG") == 0) Vtd.MSGDEBUG = true;
      else if (t.compareTo("TRC") == 0) Vtd.DEBUG = true;
      else if (t.compareTo("CHT") == 0) Vtd.CHTDEBUG = true;
      else if (t.compareTo("PERF") == 0) Vtd.PERFDEBUG = true;
      else if (t.compareTo("NOTRC") == 0) Vtd.DEBUG = false;
      else if (t.compareTo("FILE") == 0)
      {
        // fall back to a default trace file when none is configured
        if(Vtd.traceFile == null)
        {
          // This fallback path is used only when FILE is given and no TRACEFILE option was found.
          Vtd.traceFile = new String("c:\\temp\\vptrace.txt");
        }
        Vtd.FILETRACE = true;
      }
      else if (t.compareTo("DC") == 0) Vtd.DCDEBUG = true;
      else if (t.compareTo("PORT") == 0) Vtd.DEBUG_PORT = true;
      else if (t.compareTo("DEBUG") == 0) Vtd.DEBUG_TRACE = true;
      else if (t.compareTo("VDB") == 0) Vtd.VDBDEBUG = true;
      else if (t.compareTo("ALL") == 0)
      {
        // ALL does not set PERFDEBUG, DEBUG_TRACE or FILETRACE.
        Vtd.DEBUG = true;
        Vtd.CHTDEBUG = true;
        Vtd.MSGDEBUG = true;
        Vtd.DCDEBUG = true;
        Vtd.DEBUG_PORT = true;
        Vtd.VDBDEBUG = true;
      }
    }
    // PERFDEBUG, DEBUG_TRACE and FILETRACE are not in this test, so any of them alone does not
    // enable VxxtTRACE.
    if (Vtd.DEBUG | Vtd.CHTDEBUG | Vtd.MSGDEBUG | Vtd.DCDEBUG | Vtd.DEBUG_PORT | Vtd.VDBDEBUG)
    {
      System.out.println("  * Enabling tracing: " + traceFlags);
      VxxtTRACE.enableDebugTracing();
      VxxtTRACE.configure(false, true, false, false, null, false);
    }
    // The VDB flag is also published as a system property under its own name.
    if (Vtd.VDBDEBUG) System.getProperties().put("VDB_VERBOSE_DEBUG", "true");
    if (Vtd.FILETRACE) System.out.println("  * Trace output directed to: " + Vtd.traceFile);
  }

  /**
   * Always writes to the shared preference registry, never the local one. The copy into system
   * properties still makes the value win for later local reads, because getUserOption checks
   * system properties first.
   */
  public static void setUserOption(String key, String value)
  {
    try
    {
      VtdConsole.getPrefRegistry().setPreference(key, value);
      // updates system properties live
      Properties sysp = System.getProperties();
      sysp.put(key, value);
    }
    catch (Throwable e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0112", new Object[]{key}));
    }
  }
}
