package oracle.sysman.vtaDbApp;

/**
 * Abstract Class for determining what VtaPrefRegistry to use
 */
public abstract class VtaPrefRegistry  {

  /**
   * Key strings are the names under which values are stored and looked up, so renaming one orphans
   * any value already saved under the old name.
   */
  public static final String MAIN_WIN_BOUNDS          = "MainWindowBounds";
  public static final String MAIN_SPLITTER_POSITION   = "MainSplitterPosition";
  public static final String MAIN_SPLITTER_RATIO      = "MainSplitterRatio";
  public static final String JOB_SHOW_TARGETS         = "JobShowTargets";
  public static final String EVENT_SHOW_TARGETS       = "EventShowTargets";

  public static final String SHOW_OMS_WARNING           = "ShowOMSWarning";
  public static final String DIM_WIZARD_SHOW_WELCOME    = "DimWizardShowWelcome";
  public static final String SUMADV_WIZARD_SHOW_WELCOME = "SumAdvWizardShowWelcome";
  public static final String SCHEMA_COMP_SHOW_BY_SCHEMA = "SchemaCompShowBySchema";
  public static final String SCHEMA_COMP_SHOW_BY_GROUP  = "SchemaCompShowByGroup";
  public static final String SQL_EXECUTOR_DIR_NAME      = "SQLExecutorDirName";
  public static final String SQL_EXECUTOR_FILE_NAME     = "SQLExecutorFileName";

  // SQL Logging
  public static final String ENABLED          = "SQLLOGGING.ENABLED";
  public static final String FILENAME         = "SQLLOGGING.FILENAME";
  public static final String MAX_SIZE         = "SQLLOGGING.MAX_SIZE";
  public static final String SQLTYPE          = "SQLLOGGING.SQLTYPE";
  public static final String SAVE_PREVIOUS_LOG = "SQLLOGGING.SAVE_PREVIOUS_LOG";
  /**
   * Fallback values for the SQL logging keys when no value is stored.
   */
  public static final int defaultMaxFileSize = 50;
  public static final boolean defaultIsSavePrev = true;
  public static final boolean defaultSqlLogEnabled = false;
  public static final String SQLLOGFILE = "oemsql.log";
  public static final int defaultSqlType = 3;


  // ASG Properties
  public static final String FONT_PREF = "FontPref";

  /**
   * The constant name and its key text differ in spelling; the key text is what gets stored, so
   * changing it loses saved values.
   */
  public static final String REFRESH_REPMGR_TOPOLOTY = "REFRESH_REPLICATION_TOPOLOGY";
  public static final String REFRESH_QUEUE_TOPOLOGY = "REFRESH_QUEUE_TOPOLOGY";

  public static final String CUBE_WIZARD_SHOW_WELCOME = "CubeWizardShowWelcome";

  public static final String SQL_SCRATCHPAD_AUTO_COMMIT    = "SQLScratchPad.AutoCommit";
  
  /**
   * Available to implementations only, not to callers.
   */
  protected static final String GLOBAL_APP = "GlobalApp";

  /**
   * Flush any pending changes to the backing store.
   */
  public void flush() {
  }

  /**
   * Returns a global value for the given preference, or null if no value is set.
   */
  public abstract String getGlobalPreference(String name);

  /**
   * Returns a global value for the given preference, or defaultVal if no value is set.
   */
  public String getGlobalPreference(String name, String defaultVal) {
    // A stored value is returned as is, even when empty; only null falls back to defaultVal.
    String ret = getGlobalPreference(name);
    return (ret != null) ? ret : defaultVal;
  }

  /**
   * Returns a value for the given preference, or null if no value is set.
   */
   public abstract String getPreference(String name);

  /**
   * Returns a value for the given preference, or defaultVal if no value is set.
   */
   public String getPreference(String name, String defaultVal) {
     // Same rule as the global form: only a null value yields defaultVal.
     String ret = getPreference(name);
     return (ret != null) ? ret : defaultVal;
   }

  /**
   * Sets a global value for the given preference.
   */
  public abstract void setGlobalPreference(String name, String value);


  /**
   * Sets a value for the given preference
   */
  public abstract void setPreference(String name, String value);

}
