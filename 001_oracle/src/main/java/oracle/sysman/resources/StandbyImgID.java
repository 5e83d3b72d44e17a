/*
 * Declares the keys used by StandbyImg: each constant is a short numeric string that names one
 * image, and that bundle pairs it with a file path. Lookups use the values, not the names, so the
 * numbers must stay distinct within this interface. The same numbers, such as "1000", also appear
 * as keys in the StandbyTestsMsg bundles, but those bundles keep independent lookup tables, so the
 * overlap does not clash.
 */
package oracle.sysman.resources;

/**
 * Interface fields are implicitly public, static and final, and each of these is a compile-time
 * constant copied into the classes that use it. Changing a value therefore requires recompiling
 * those classes, not just this one.
 */
public interface StandbyImgID
{
	public static String facility = "Standby";

 //
	// **************** Application images
	//
	static String APPLICATION_ICON = "7001";
	static String TEST_ICON = "7002";
	/**
	 * STANDBY_RHS holds "7000" although it is declared after "7001" and "7002"; declaration order
	 * has no bearing on lookups.
	 */
	static String STANDBY_RHS = "7000";

  //STANDARD BACKUP WIZARD PAGES IMAGES
  // Recovery wizard pages
  static String RECOVER_WIZARD_UNTIL_PAGE = "1000";
  static String WIZARD_TBSEL_PAGE = "1001";
  static String WIZARD_TABLESPACE_ICON = "1002";
  static String WIZARD_TABLESPACE_RECOVERY_ICON = "1003";
  static String WIZARD_DATAFILE_ICON = "1004";
  static String WIZARD_DATAFILE_RECOVERY_ICON = "1005";
  static String ADD_DRCONFIG_WIZARD_FREQUENCY_PAGE = "1006";
  static String RECOVER_WIZARD_RENAME_PAGE = "1007";
  static String WIZARD_OBJECT_OPTIONS_PAGE = "1008";
  static String RECOVER_WIZARD_INTRO_PAGE = "1009";
  static String DATABASE_JOB_ICON = "1010";
  static String DATABASE_SHUTTLE_ICON = "1011";
  static String GROUP_SHUTTLE_ICON = "1012";
  static String WIZARD_DFSEL_PAGE = "1013"; // DFSEL = datafile selection
  static String WIZARD_CONFIGURATION_PAGE = "1014";
  static String WIZARD_SCHEDULE_PAGE = "1015";
  static String WIZARD_MULTIDB_PAGE = "1016";
  static String CATALOG_WIZARD_INTRO_PAGE = "1017";
  static String ADD_DRCONFIG_WIZARD_INTRO_PAGE = "1018";
  static String ADD_DRCONFIG_WIZARD_STRATEGY_CHOICE_PAGE = "1019";
  static String ADD_DRCONFIG_WIZARD_SAVESUBMIT = "1020";
  static String ADD_DRCONFIG_WIZARD_OPTIONS_PAGE = "1021";
  static String ADD_DRCONFIG_WIZARD_DURATION_PAGE = "1022";
  static String ADD_DRCONFIG_WIZARD_ARCHIVE_PAGE = "1023";
  static String CREATE_BACKUP_CONFIG = "1024";
  /**
   * No constant takes the value "1025": the numbers need to be unique, not consecutive.
   */
  static String LOGIN_BACKGROUND = "1026";
  static String INFO_ICON = "1027";

 //
	// **************** Navigator images
	//
	static String CONFIG_TREE = "2025";
	static String CONFIG = "2026";
	static String CONFIG_CONNECT = "2027";
	static String PRIMARY = "2028";
	static String STANDBY = "2029";
	static String DBRESOURCE = "2030";
	static String GENRESOURCE = "2031";

	//
	// **************** Wizard images
	//
	static String ADD_DRWIZ_INTRO_IMG = "2050";
	static String ADD_DRWIZ_NAME_IMG = "2051";
	static String ADD_DRWIZ_PRIMARY_IMG = "2052";
	static String ADD_DRWIZ_CONNECT_PRMY_IMG = "2053";

	static String ADD_DRWIZ_STANDBY_ADD_IMG = "2054";
	static String ADD_DRWIZ_STANDBY_CREATE_IMG = "2055";
	static String ADD_DRWIZ_STANDBYTYPE_LOGICAL_IMG = "2056";
	static String ADD_DRWIZ_STANDBYTYPE_PHYSICAL_IMG = "2057";
	static String ADD_DRWIZ_CREATE_STANDBY_IMG = "2058";
  static String ADD_DRWIZ_LOCATION_IMG = "2059";
	static String ADD_DRWIZ_OPTIONS_IMG = "2060";
	static String ADD_DRWIZ_SUMMARY_PAGE_IMG = "2061";

	static String ADD_DRWIZ_LOGICAL_SUPPORT_IMG = "2062";
	static String ADD_DRWIZ_IMPORT_STANDBY_IMG = "2063";
	static String ADD_DRWIZ_CONNECT_STBY_IMG = "2064";
	static String ADD_GEN_RES = "2065";
	static String SWITCHOVER_WIZ = "2066";
	static String FAILOVER_WIZ = "2067";

	//
	// **************** Test images
	//
	static String DGTESTAPP             = "2080";
	static String VIEW_LOG_APP          = "2081";
	static String VIEW_LOG_TOOLBAR      = "2082";

}
