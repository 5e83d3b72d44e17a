/*
 * Declares the string keys that pick message texts for the standby tool, grouped by screen or
 * task: the add-site wizard and its progress steps, connect dialogs, failover and switchover, log
 * viewing, verify, redo logs, restart and reset, and error texts. Every field is a compile-time
 * String constant, so the Java compiler copies each literal into any class that reads it, and
 * changing a value takes effect there only after that class is recompiled. Callers write
 * StandbyMsgID.NAME, or use the bare name in a class that implements this interface. Each value is
 * a string of decimal digits except facility, and related keys share a numeric band that is not
 * kept in declaration order.
 */
package oracle.sysman.resources;

//-----------------------------------------------------------------------
// STANDBY Messages.xlf IDs
//-----------------------------------------------------------------------

public interface StandbyMsgID
{
  /**
   * The one constant whose value is a word and not digits, so any code that walks these fields
   * expecting numeric keys has to handle it apart from the rest.
   */
  public static final String facility = "Standby";

  /**
   * Menu item keys start the 3000 band but are not declared in numeric order: 3023 to 3026 follow
   * 3010 here, and 3011 and 3012 are declared further down, so check the whole interface before
   * picking a new number.
   */
  public static final String MENUITEM_ADD_DRCONFIG_WIZARD = "3000";
  /**
   * Sits between the first two menu keys and takes 3001, so the menu items run 3000, then 3002
   * onward.
   */
  public static final String DATABASE = "3001";

  public static final String MENUITEM_ADD_SITE_WIZARD = "3002";
  public static final String MENUITEM_ADD_RESOURCE_WIZARD = "3003";
  public static final String MENUITEM_SETMANAGED = "3004";
  public static final String MENUITEM_DELETE = "3007";
  public static final String MENUITEM_REMOVE = "3008";
  /**
   * Failover and switchover keep the consecutive values 3009 and 3010, while the later menu items
   * jump to 3023 and above.
   */
  public static final String MENUITEM_FAILOVER = "3009";
  public static final String MENUITEM_SWITCHOVER = "3010";
  public static final String MENUITEM_ABOUTDG = "3023";
  public static final String MENUITEM_REFRESH = "3024";
  public static final String CREATE_BUTTON = "3025";
  public static final String MENUITEM_TRACE = "3026";

  /**
   * These two fill the gap between 3010 and 3013, which is why the menu block above skips 3011 and
   * 3012.
   */
  public static final String DRNETWORK = "3011";
  public static final String APP_NAME = "3012";

  public static final String ADD_DRWIZ_TITLE = "3013";
  public static final String ADD_SITEWIZ_TITLE = "3014";
  public static final String MENUITEM_EDIT = "3015";
  /**
   * The two wizard page keys 3016 and 3017 follow the edit item at 3015 with no gap.
   */
  public static final String WIZARD_UNNUMBERED_PAGE = "3016";
  public static final String WIZARD_PAGENOFM = "3017";

  /**
   * Verify and reset take 3018 and 3019, just before the welcome page band that starts at 3020.
   */
  public static final String MENUITEM_VERIFY = "3018";
  public static final String MENUITEM_RESET = "3019";

  //drwiz welcome page
  public static final String ADD_DRWIZ_INTRO_TITLE = "3020";
  /**
   * The welcome page keys run 3020 to 3022 and then jump to 3027 and 3028, because 3023 to 3026
   * are already held by menu items declared above.
   */
  public static final String ADD_DRWIZ_INTRO_INFO_CREATEDR = "3021";
  public static final String ADD_DRWIZ_INTRO_INFO_ADDSITE = "3022";
  public static final String ADD_DRWIZ_INTRO_WARN = "3027";
  public static final String ADD_DRWIZ_INTRO_REQBUTTON = "3028";

  // name page information
  public static final String ADD_DRWIZ_NAME_TITLE = "3030";
  /**
   * The name page keys run 3030 to 3037, but the length error for the same field is declared far
   * below as 4180, so a search by number alone misses it.
   */
  public static final String ADD_DRWIZ_NAME_INFO = "3031";
  public static final String ADD_DRWIZ_NAME_NAME = "3032";
  public static final String ADD_DRWIZ_NAME_ERR_NONAME = "3033";
  public static final String ADD_DRWIZ_NAME_ERR_ORACLEID = "3035";
  /**
   * Error keys for this page skip 3034, so 3033, 3035, 3036 and 3037 are the four error values in
   * the 3030 band.
   */
  public static final String ADD_DRWIZ_NAME_ERR_DUPLICATE = "3036";
  //error invalid number of bytes used by name.
  public static final String ADD_DRWIZ_NAME_ERR_BYTES = "3037";

  // primary page information for wizard
  public static final String ADD_DRWIZ_PRIMARY_TITLE = "3080";
  /**
   * The primary page takes 3080 to 3093 yet is declared before the login page in the 3070 band, so
   * the source order here is by screen, not by value.
   */
  public static final String ADD_DRWIZ_PRIMARY_INFO = "3081";
  public static final String ADD_DRWIZ_PRIMARY_SELECT = "3082";
  public static final String ADD_DRWIZ_PRIMARY_NAME_INFO = "3083";
  public static final String ADD_DRWIZ_PRIMARY_NAME = "3084";
  public static final String ADD_DRWIZ_PRIMARY_ERR_NODB = "3085";
  public static final String ADD_DRWIZ_PRIMARY_ERR_NONAME = "3086";
  public static final String ADD_DRWIZ_PRIMARY_ERR_ORACLEID = "3087";
  public static final String ADD_DRWIZ_PRIMARY_ERR_DUPLICATE = "3089";

  /**
   * The missing-connection error takes 3090, one step after the duplicate error at 3089.
   */
  public static final String ADD_DRWIZ_PRIMARY_ERR_NO_CONNECTION = "3090";

  //error primary credentials missing page information
  public static final String ADD_DRWIZ_PRIMARY_ERR_PREFCRED = "3093";

  //primary database login page information
  public static final String ADD_DRWIZ_CONNECT_PRMY_TITLE = "3070";
  /**
   * The login page keys run 3070 to 3075; the error keys 3076 to 3078 follow at once, and the
   * standby connect title takes 3079, the last value before the primary page band at 3080.
   */
  public static final String ADD_DRWIZ_CONNECT_PRMY_INFO = "3071";
  public static final String ADD_DRWIZ_CONNECT_PRMY_USERNAME = "3072";
  public static final String ADD_DRWIZ_CONNECT_PRMY_PASSWORD = "3073";
  public static final String ADD_DRWIZ_CONNECT_PRMY_SERVICE = "3074";
  public static final String ADD_DRWIZ_CONNECT_PRMY_ROLE = "3075";

  //constants needed for error checking of database connect dialog
  public static final String ADD_DRWIZ_CONNECT_PRMY_ERR_LOGIN1 = "3076";
  public static final String ADD_DRWIZ_CONNECT_PRMY_ERR_LOGIN2 = "3077";
  public static final String ADD_DRWIZ_CONNECT_PRMY_ERR_LOGIN3 = "3078";

  //constants for standby database connection page.
  public static final String ADD_DRWIZ_CONNECT_STBY_TITLE = "3079";

  // standby (secondary) database information
  public static final String ADD_DRWIZ_STANDBY_TITLE = "3040";
  /**
   * Keys for the standby choice page run 3040 to 3045 and skip 3042; the next block, the standby
   * type page, starts again at 3050.
   */
  public static final String ADD_DRWIZ_STANDBY_INFO = "3041";
  public static final String ADD_DRWIZ_STANDBY_NEW_PHYS = "3043";
  public static final String ADD_DRWIZ_STANDBY_EXISTING = "3044";
  public static final String ADD_DRWIZ_STANDBY_NEW_LOG = "3045";

  //types of standby database.
  public static final String ADD_DRWIZ_STANDBYTYPE_TITLE = "3050";
  /**
   * The standby type page uses 3050 to 3053 with physical at 3052 and logical at 3053, the same
   * relative order as the database type keys 3412 and 3413 further down.
   */
  public static final String ADD_DRWIZ_STANDBYTYPE_INFO = "3051";
  public static final String ADD_DRWIZ_STANDBYTYPE_PHYSICAL = "3052";
  public static final String ADD_DRWIZ_STANDBYTYPE_LOGICAL = "3053";

  // copy type page
  public static final String ADD_DRWIZ_COPYTYPE_TITLE = "3270";
  /**
   * The copy type page takes 3270 to 3274, just past the options page band that ends at 3266, and
   * is declared before the location page keys that start at 3200.
   */
  public static final String ADD_DRWIZ_COPYTYPE_RMAN_COPY = "3271";
  public static final String ADD_DRWIZ_COPYTYPE_OS_COPY = "3272";
  public static final String ADD_DRWIZ_COPYTYPE_COMPRESS = "3273";
  public static final String ADD_DRWIZ_COPYTYPE_INTRO = "3274";

  // file location page
  public static final String ADD_DRWIZ_LOCATION_FROM_COLUMN = "3200";
  /**
   * The location page spans 3200 to 3259 and also 13100 to 13106; since these are strings, "13100"
   * sorts before "3200" in a text sort, so compare them as numbers when ordering keys.
   */
  public static final String ADD_DRWIZ_LOCATION_TO_COLUMN = "3201";
  public static final String ADD_DRWIZ_LOCATION_REAL_COLUMN = "3202";
  public static final String ADD_DRWIZ_LOCATION_CON_COPY = "3203";
  public static final String ADD_DRWIZ_LOCATION_TITLE = "3204";
  public static final String ADD_DRWIZ_LOCATION_INTRO_CHOICE = "3205";
  public static final String ADD_DRWIZ_LOCATION_DEFAULT_CHOICE = "3206";
  public static final String ADD_DRWIZ_LOCATION_CUSTOMIZE = "3207";
  public static final String ADD_DRWIZ_LOCATION_REAL = "3208";
  public static final String ADD_DRWIZ_LOCATION_NETWORK = "3209";
  /**
   * The keys ending in OS_ONLY take 3210 and 3211, directly after the network key at 3209.
   */
  public static final String ADD_DRWIZ_LOCATION_INTRO_OS_ONLY = "3210";
  public static final String ADD_DRWIZ_LOCATION_DEFAULT_OS_ONLY = "3211";
  /**
   * The location page's second intro jumps to 3240, because 3220 to 3238 belong to the jobs and
   * options blocks declared below.
   */
  public static final String ADD_DRWIZ_LOCATION_INTRO2 = "3240";
  public static final String ADD_DRWIZ_LOCATION_SAD = "3241";
  /**
   * The error keys in this run use 3243 to 3249 and skip 3242 and 3248, with the lose-changes
   * warning at 3250.
   */
  public static final String ADD_DRWIZ_LOCATION_ERR_NOREAL = "3243";
  public static final String ADD_DRWIZ_LOCATION_ERR_NOBASE = "3244";
  public static final String ADD_DRWIZ_LOCATION_ERR_TO_EMPTY = "3245";
  public static final String ADD_DRWIZ_LOCATION_ERR_REAL_EMPTY = "3246";
  public static final String ADD_DRWIZ_LOCATION_ERR_NOTERM = "3247";
  public static final String ADD_DRWIZ_LOCATION_ERR_NOSAD = "3249";
  public static final String ADD_DRWIZ_LOCATION_WARN_LOSE_CHANGES = "3250";
  public static final String ADD_DRWIZ_LOCATION_COMPRESS = "3253";
  public static final String ADD_DRWIZ_LOCATION_ERR_SAME_NAME = "3254";
  public static final String ADD_DRWIZ_LOCATION_ERR_NO_SIZE = "3255";
  /**
   * The directory map keys run 3256 to 3259, where the location band ends and the options band
   * resumes at 3260.
   */
  public static final String ADD_DRWIZ_LOCATION_DIR_MAP_TITLE = "3256";
  public static final String ADD_DRWIZ_LOCATION_DIR_MAP_INTRO = "3257";
  public static final String ADD_DRWIZ_LOCATION_DIR_MAP_PCOL = "3258";
  public static final String ADD_DRWIZ_LOCATION_DIR_MAP_SCOL = "3259";
  /**
   * These keys for the location page move to the 13100 band: controlfile 13100, datafile 13101,
   * logfile 13102, the two not-checked texts 13103 and 13104, existing files 13105 and tempfile
   * 13106.
   */
  public static final String ADD_DRWIZ_LOCATION_CONTROLFILE = "13100";
  public static final String ADD_DRWIZ_LOCATION_DATAFILE = "13101";
  public static final String ADD_DRWIZ_LOCATION_LOGFILE = "13102";
  public static final String ADD_DRWIZ_LOCATION_NOT_CHECKED1 = "13103";
  public static final String ADD_DRWIZ_LOCATION_NOT_CHECKED2 = "13104";
  public static final String ADD_DRWIZ_LOCATION_EXISTING_FILES = "13105";
  public static final String ADD_DRWIZ_LOCATION_TEMPFILE = "13106";

  // options page
  public static final String ADD_DRWIZ_OPTIONS_TITLE = "3230";
  /**
   * The options page first takes 3230 to 3238 and then 3260 to 3266, wrapping around the location
   * keys 3240 to 3259, so the 3200 to 3274 span holds four screens and the jobs keys.
   */
  public static final String ADD_DRWIZ_OPTIONS_INFO = "3231";
  public static final String ADD_DRWIZ_OPTIONS_EDIT_INFO = "3233";
  public static final String ADD_DRWIZ_OPTIONS_IBUTTON = "3234";
  public static final String ADD_DRWIZ_OPTIONS_LBUTTON = "3235";
  public static final String ADD_DRWIZ_OPTIONS_PHYS_INFO = "3237";
  public static final String ADD_DRWIZ_OPTIONS_PHYS_CHECKBOX = "3238";
  /**
   * These options keys continue at 3260, one past the last location key at 3259.
   */
  public static final String ADD_DRWIZ_OPTIONS_LFILE_MSG = "3260";
  public static final String ADD_DRWIZ_OPTIONS_INST_BOX = "3261";
  public static final String ADD_DRWIZ_OPTIONS_LISTENER_BOX = "3262";
  public static final String ADD_DRWIZ_OPTIONS_PBUTTON = "3263";
  public static final String ADD_DRWIZ_OPTIONS_INST_ERR = "3264";
  /**
   * The two default password keys end the options page at 3265 and 3266, four below the copy type
   * title at 3270.
   */
  public static final String ADD_DRWIZ_OPTIONS_DEFAULT_PW1 = "3265";
  public static final String ADD_DRWIZ_OPTIONS_DEFAULT_PW2 = "3266";

  // jobs
  public static final String ACTIVE_JOB_EXISTS_ERROR = "3220";
  public static final String LIBRARY_JOB_EXISTS_ERROR = "3221";
  public static final String BACKUP_DESCRIPTION_DATAFILE = "3222";
  public static final String CREATE_JOB_DESC = "3223";
  public static final String CREATE_JOB_DISPNAME = "3224";
  public static final String CREATE_JOB_NAME = "3228";
  public static final String OSCOPY_JOB_NAME = "3229";
  /**
   * These two job names sit at 3420 and 3421, far from the other job keys in the 3220s.
   */
  public static final String COPY_PROGRESS_JOB_NAME = "3420";
  public static final String DGCTRL_JOB_NAME = "3421";

  // standby import page
  public static final String ADD_DRWIZ_IMPORT_STANDBY_TITLE = "3060";
  /**
   * The import page takes 3060 to 3066, between the standby type page at 3050 and the login page
   * at 3070.
   */
  public static final String ADD_DRWIZ_IMPORT_STANDBY_SELECT = "3061";
  public static final String ADD_DRWIZ_IMPORT_STANDBY_NAME_INFO = "3062";
  public static final String ADD_DRWIZ_IMPORT_STANDBY_NAME = "3063";
  public static final String ADD_DRWIZ_IMPORT_STANDBY_ERR_NODB = "3064";
  public static final String ADD_DRWIZ_IMPORT_STANDBY_ERR_NONAME = "3065";
  /**
   * The declaration wraps onto the next line, and its value is "3066", the last in the import page
   * band.
   */
  public static final String ADD_DRWIZ_IMPORT_STANDBY_ERR_NODISCOVERED =
    "3066";

  //constants for logical support
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_TITLE = "3720";
  /**
   * The logical support keys take 3720 to 3727, just below the wizard check keys that start at
   * 3730.
   */
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_INFO = "3721";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_OWNER = "3722";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_TABLENAME = "3723";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_COLUMN = "3724";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_DATA_TYPE = "3725";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_LTA_BUTTON = "3726";
  public static final String ADD_DRWIZ_LOGICAL_SUPPORT_INFO2 = "3727";

  //create standby page constants
  public static final String ADD_DRWIZ_CREATE_STANDBY_TITLE = "3100";
  /**
   * The create standby page uses 3100 to 3107 and skips 3103, with the two error keys at 3104 and
   * 3105 placed before host and home at 3106 and 3107.
   */
  public static final String ADD_DRWIZ_CREATE_STANDBY_INFO = "3101";
  public static final String ADD_DRWIZ_CREATE_STANDBY_SELECT = "3102";

  public static final String ADD_DRWIZ_CREATE_STANDBY_ERR_NONODE = "3104";
  public static final String ADD_DRWIZ_CREATE_STANDBY_ERR_GETLISTENER = "3105";


  public static final String ADD_DRWIZ_CREATE_STANDBY_HOST = "3106";
  public static final String ADD_DRWIZ_CREATE_STANDBY_OHOME = "3107";

  /**
   * Wizard checks and warnings fill 3730 to 3790, declared mostly in rising order with some values
   * skipped, such as 3736, 3739, 3743 and 3747.
   */
  public static final String ADD_DRWIZ_DRSSTART_TRUE = "3730";
  public static final String ADD_DRWIZ_ADD_DRSSTART = "3731";
  public static final String ADD_DRWIZ_PRMY_CONTROLFILE_ERROR = "3732";
  public static final String ADD_DRWIZ_STBY_CONTROLFILE_ERROR = "3733";
  public static final String ADD_DRWIZ_STBY_DBID_ERROR = "3734";
  public static final String ADD_DRWIZ_STBY_VERSION_ERROR = "3735";
  public static final String ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR = "3737";
  public static final String ADD_DRWIZ_PRMY_NOMOUNT_ERROR = "3738";
  public static final String ADD_DRWIZ_LOGICAL_BOUNCE_WARN = "3740";
  /**
   * The two node keys take 3741 and 3742, and a matching database key lies at 3785, further down
   * this block.
   */
  public static final String ADD_DRWIZ_NO_DISCOVERED_NODES = "3741";
  public static final String ADD_DRWIZ_NO_FILTERED_NODES = "3742";
  public static final String ADD_DRWIZ_NOMOUNT_ERROR = "3744";
  public static final String ADD_DRWIZ_INIT_CONTENT_WARN = "3745";

  public static final String ADD_DRWIZ_NOPRMYDB_ERROR = "3746";

  public static final String ADD_DRWIZ_PRMY_NOTOPEN_ERROR = "3748";

  public static final String ADD_DRWIZ_NO_OPS_ERROR = "3749";

  public static final String ADD_DRWIZ_NODATA_ERROR = "3750";

  public static final String ADD_DRWIZ_PHYS_BOUNCE_WARN = "3751";
  public static final String ADD_DRWIZ_ARCHLOGMODE_ERROR = "3752";
  public static final String ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR = "3753";
  public static final String ADD_DRWIZ_SHUTDOWN_WARN = "3754";

  public static final String ADD_DRWIZ_COPY_WARN = "3755";
  public static final String ADD_DRWIZ_ADD_ORATAB = "3756";
  public static final String ADD_DRWIZ_CHANGE_PWFILE = "3757";
  public static final String ADD_DRWIZ_STBY_COMPAT_ERROR = "3758";
  public static final String ADD_DRWIZ_PRMY_VERSION_ERROR = "3759";
  public static final String ADD_DRWIZ_PRMY_COMPAT_ERROR = "3760";
  public static final String ADD_DRWIZ_LOGICAL_NODE_ERROR = "3761";
  public static final String ADD_DRWIZ_LISTENER_FILE_WARN = "3762";
  public static final String ADD_DRWIZ_DISCOVER = "3763";
  public static final String ADD_DRWIZ_PRIMARY_POOL_SIZE_WARN = "3764";
  public static final String ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN = "3765";
  public static final String ADD_DRWIZ_PRMY_COMPAT_WARN = "3766";
  /**
   * The time texts come in two runs of three in the same unit order, seconds, minutes, hours: 3768
   * to 3770 and 3771 to 3773, so each key in the second run is its twin in the first plus 3.
   */
  public static final String ADD_DRWIZ_TIME_REMAINING = "3767";
  public static final String ADD_DRWIZ_SECONDS_TEXT = "3768";
  public static final String ADD_DRWIZ_MINUTES_TEXT = "3769";
  public static final String ADD_DRWIZ_HOURS_TEXT = "3770";
  public static final String ADD_DRWIZ_SECONDS_TEXTP = "3771";
  public static final String ADD_DRWIZ_MINUTES_TEXTP = "3772";
  public static final String ADD_DRWIZ_HOURS_TEXTP = "3773";
  /**
   * Total time and average rate follow the time unit keys as 3774 and 3775.
   */
  public static final String ADD_DRWIZ_TOTAL_TIME = "3774";
  public static final String ADD_DRWIZ_AVERAGE_BPS = "3775";
  public static final String ADD_DRWIZ_PRMY_ARCH_ERROR = "3776";
  public static final String ADD_DRWIZ_PRMY_EDITION_ERROR = "3777";
  public static final String ADD_DRWIZ_PRMY_TBLSPACE_ERROR = "3778";
  public static final String ADD_DRWIZ_BACKUP_ERROR = "3779";
  public static final String ADD_DRWIZ_PRMY_TEMPFILE_WARN = "3780";
  public static final String ADD_DRWIZ_PRMY_RMAN_WARN1 = "3781";
  public static final String ADD_DRWIZ_PRMY_RMAN_WARN2 = "3782";
  public static final String ADD_DRWIZ_NOSPFILE_ERROR = "3783";
  public static final String ADD_DRWIZ_NOPRMYNODE_ERROR = "3784";
  public static final String ADD_DRWIZ_NO_FILTERED_DBS = "3785";
  /**
   * The maximum sites error at 3786 lies in the same band as the other wizard checks, even though
   * it concerns the site count.
   */
  public static final String ADD_DRWIZ_MAXSITES_ERROR = "3786";
  public static final String ADD_DRWIZ_SPFILE_ERROR = "3787";
  public static final String ADD_DRWIZ_COMPATIBLE_ERROR = "3788";
  public static final String ADD_DRWIZ_PRIMARY_LOGP_SIZE_WARN = "3789";

  /**
   * The tempfile choice key ends this band at 3790.
   */
  public static final String ADD_DRWIZ_PRMY_TEMPFILE_CHOICE = "3790";


  //constants needed for instance name specification before copy datafiles
  public static final String STBY_INSTANCE_DIALOG_TITLE = "3110";
  /**
   * The instance dialog keys take 3110 to 3117 and skip 3115 and 3116; the print button key is
   * 3117.
   */
  public static final String STBY_INSTANCE_NAME_LABEL = "3111";
  public static final String STBY_INSTANCE_DIALOG_LABEL = "3112";
  public static final String OK_BUTTON_TEXT = "3113";
  public static final String HELP_BUTTON_TEXT = "3114";
  public static final String PRINT_BUTTON_TEXT = "3117";

  // add site wizard summary page information

  public static final String ADD_DRWIZ_SUMMARY_PAGE_TITLE = "3140";
  /**
   * The summary page keys take 3140 to 3153 and skip 3141 and 3142; two of the declarations wrap
   * their value onto the next line.
   */
  public static final String ADD_DRWIZ_SUMMARY_PAGE_FINISH = "3143";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_CONFIGURATION_STMT =
    "3144";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_CONFIGURATION_NAME =
    "3145";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_PRIMARY_SITE_NAME = "3146";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_HOST_NAME = "3147";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_INSTANCE_NAME = "3148";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_DATABASE_RESOURCE = "3149";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_STANDBY_SITE_NAME = "3150";
  public static final String ADD_DRWIZ_SUMMARY_PAGE_STANDBY_TYPE = "3151";
  /**
   * The state key is 3152, and the finish-site text that follows takes 3153, the last summary page
   * value.
   */
  public static final String ADD_DRWIZ_SUMMARY_PAGE_STATE = "3152";

  //directions for accessing database and site properties.
  public static final String ADD_DRWIZ_SUMMARY_PAGE_FINISH_SITE = "3153";

  // generic default names
  public static final String DEFAULT_SITE_EXTENSION = "3165";

  /**
   * The two default name keys are 3165 and 3168, three apart.
   */
  public static final String DEFAULT_DB_RES_NAME = "3168";

  //constants for steps during the copy datafiles process
  public static final String DRWIZ_STEP_VERIFY_PRMY = "3298";
  /**
   * Step keys for the datafile copy run 3298 to 3308 and skip 3299 and 3300, but other DRWIZ_STEP
   * keys are declared much later at 3434, 3435, 3443 and 13453.
   */
  public static final String DRWIZ_STEP_START_STBY_INSTANCE = "3301";
  public static final String DRWIZ_STEP_COPY_DATAFILES = "3302";
  public static final String DRWIZ_STEP_DISCOVER_STANDBY = "3303";
  public static final String DRWIZ_STEP_CONFIGURE = "3304";
  public static final String DRWIZ_STEP_RENAME_FILES = "3305";

  /**
   * The primary instance steps take 3306, 3307 and 3308, in the order open, stop, mount.
   */
  public static final String DRWIZ_STEP_OPEN_PRMY_INSTANCE = "3306";

  public static final String DRWIZ_STEP_STOP_PRMY_INSTANCE = "3307";
  public static final String DRWIZ_STEP_MOUNT_PRMY_INSTANCE = "3308";


  //constants for progress dialog
  public static final String DRWIZ_PROGRESS_ADD_SITE_TITLE = "3805";
  /**
   * Progress keys fill 3805 to 3878; from 3808 to 3821 each action is followed by its error key
   * one higher, as 3808 and 3809 or 3820 and 3821.
   */
  public static final String DRWIZ_PROGRESS_TITLE = "3806";
  public static final String DRWIZ_PROGRESS_CONNECTING = "3807";
  public static final String DRWIZ_PROGRESS_ORAHOME = "3808";
  public static final String DRWIZ_PROGRESS_ORAHOME_ERROR = "3809";
  public static final String DRWIZ_PROGRESS_COPYINITFILE = "3810";
  public static final String DRWIZ_PROGRESS_COPYINITFILE_ERROR = "3811";
  public static final String DRWIZ_PROGRESS_COPYLFILE = "3812";
  public static final String DRWIZ_PROGRESS_COPYLFILE_ERROR = "3813";
  public static final String DRWIZ_PROGRESS_STARTLISTENER = "3814";
  public static final String DRWIZ_PROGRESS_STARTLISTENER_ERROR = "3815";
  public static final String DRWIZ_PROGRESS_STARTINSTANCE = "3816";
  public static final String DRWIZ_PROGRESS_STARTINSTANCE_ERROR = "3817";
  public static final String DRWIZ_PROGRESS_COPYCONTROL = "3818";
  public static final String DRWIZ_PROGRESS_COPYCONTROL_ERROR = "3819";
  public static final String DRWIZ_PROGRESS_COPYFILEALL = "3820";
  public static final String DRWIZ_PROGRESS_COPYFILEALL_ERROR = "3821";
  public static final String DRWIZ_PROGRESS_COPYFILE = "3822";

  /**
   * The add keys here pair less directly: add config 3826 has its error at 3834, add site 3827 at
   * 3835 and add database resource 3828 at 3836, so each error is its action plus 8.
   */
  public static final String DRWIZ_PROGRESS_ADDCONFIG = "3826";
  public static final String DRWIZ_PROGRESS_ADDSITE = "3827";
  public static final String DRWIZ_PROGRESS_ADDDBRES = "3828";
  public static final String DRWIZ_PROGRESS_GETLFILE = "3831";
  public static final String DRWIZ_PROGRESS_RENAME_FILES = "3832";
  public static final String DRWIZ_PROGRESS_RENAME_FILES_ERROR = "3833";
  public static final String DRWIZ_PROGRESS_ADDCONFIG_ERROR = "3834";
  public static final String DRWIZ_PROGRESS_ADDSITE_ERROR = "3835";
  public static final String DRWIZ_PROGRESS_ADDDBRES_ERROR = "3836";

  /**
   * The start error is 3842 and has no action key beside it in this block.
   */
  public static final String DRWIZ_PROGRESS_DRSSTART_ERROR = "3842";

  /**
   * Get site takes 3843 and its error 3844, then the password file pair takes 3845 and 3846.
   */
  public static final String DRWIZ_PROGRESS_GETSITE = "3843";
  public static final String DRWIZ_PROGRESS_GETSITE_ERROR = "3844";
  public static final String DRWIZ_PROGRESS_PWFILE = "3845";
  public static final String DRWIZ_PROGRESS_PWFILE_ERROR = "3846";

  /**
   * From here the progress keys mostly pair action and error at adjacent values again, such as
   * 3848 and 3849 or 3870 and 3871.
   */
  public static final String DRWIZ_PROGRESS_LOGICAL_PRMY_SET = "3848";
  public static final String DRWIZ_PROGRESS_LOGICAL_PRMY_SET_ERROR = "3849";
  public static final String DRWIZ_PROGRESS_SETDRPARAMS = "3851";
  public static final String DRWIZ_PROGRESS_WAITINGFORDR = "3853";
  public static final String DRWIZ_PROGRESS_DRTIMEOUT = "3854";
  public static final String DRWIZ_PROGRESS_WAITINGFORNOTIFICATION = "3855";
  /**
   * The datafile copy keys come as a set: copying at 3856, done at 3857 and error at 3860, with
   * the repository error at 3858 in between.
   */
  public static final String DRWIZ_PROGRESS_COPYING_DATAFILE = "3856";
  public static final String DRWIZ_PROGRESS_COPYING_DATAFILE_DONE = "3857";
  public static final String DRWIZ_PROGRESS_REPOS_ERROR = "3858";
  public static final String DRWIZ_PROGRESS_COPYING_DATAFILE_ERROR = "3860";
  public static final String DRWIZ_PROGRESS_COPYING_TIMEOUT_ERROR = "3861";
  public static final String DRWIZ_PROGRESS_LOGICAL_UNRESTRICT_ERROR = "3862";
  public static final String DRWIZ_PROGRESS_LOGSWITCH_ERROR = "3863";
  public static final String DRWIZ_PROGRESS_LOGICAL_INITSCN_ERROR = "3864";
  public static final String DRWIZ_PROGRESS_STBY_STARTUP = "3865";
  public static final String DRWIZ_PROGRESS_STBY_STARTUP_ERROR = "3866";
  public static final String DRWIZ_PROGRESS_LOGICAL_SETUP = "3867";
  public static final String DRWIZ_PROGRESS_LOGICAL_START_ERROR = "3868";
  public static final String DRWIZ_PROGRESS_LOGICAL_STOP_ERROR = "3869";
  public static final String DRWIZ_PROGRESS_CREATE_SPFILE = "3870";
  public static final String DRWIZ_PROGRESS_CREATE_SPFILE_ERROR = "3871";
  public static final String DRWIZ_PROGRESS_LOGICAL_DICT_MSG = "3872";
  public static final String DRWIZ_PROGRESS_STBY_MOUNT_DB_ERR = "3873";
  public static final String DRWIZ_PROGRESS_STBY_OPEN_DB_ERR = "3874";
  public static final String DRWIZ_PROGRESS_RMINIT_ERROR = "3875";
  public static final String DRWIZ_PROGRESS_REMDEST_ERROR = "3876";
  /**
   * The database name change pair, 3877 and 3878, closes the progress band.
   */
  public static final String DRWIZ_PROGRESS_CHG_DBNAME = "3877";
  public static final String DRWIZ_PROGRESS_CHG_DBNAME_ERROR = "3878";

  /**
   * These step keys are numbered 3434 and 3435 and are declared among the progress keys, not with
   * the step keys at 3298 to 3308.
   */
  public static final String DRWIZ_STEP_ENABLE_DISCOVERY = "3434";
  public static final String DRWIZ_STEP_ADD_CONFIG = "3435";

  /**
   * Open, shutdown and mount progress take 3439, 3441 and 3442, and the add site step below takes
   * 3443.
   */
  public static final String DRWIZ_PROGRESS_OPEN_DB = "3439";
  public static final String DRWIZ_PROGRESS_SHUTDOWN_DB = "3441";
  public static final String DRWIZ_PROGRESS_MOUNT_DB = "3442";

  public static final String DRWIZ_STEP_ADD_SITE = "3443";

  /**
   * The finish and status keys run 3360 to 3370; as strings "3360" and "13360", the verify skip
   * key declared far below, are different values though their last four digits match.
   */
  public static final String DRWIZ_CREATION_DONE = "3360";
  public static final String PROGRESS_PROCESSING_DONE = "3361";
  public static final String PROGRESS_PROCESSING_FAILED = "3362";
  public static final String PROGRESS_PROCESSING_CANCELLING = "3363";
  public static final String PROGRESS_PROCESSING_CANCELLEDBYUSER = "3364";
  public static final String PROGRESS_PROCESSING_TERMINATED = "3365";
  /**
   * The progress dialog buttons use 3366 to 3369: cancel, close, show detail and hide detail.
   */
  public static final String PROGRESS_BUTTON_CANCEL = "3366";
  public static final String PROGRESS_BUTTON_CLOSE = "3367";
  public static final String PROGRESS_BUTTON_SHOWDETAIL = "3368";
  public static final String PROGRESS_BUTTON_HIDEDETAIL = "3369";
  public static final String CHECKLIST_DIALOG_TITLE = "3370";

  /**
   * The wizard error keys take 3350 to 3359, just below the finish keys that start at 3360.
   */
  public static final String DRWIZ_JOB_ERROR = "3350";
  public static final String DRWIZ_LFILE_ERROR = "3351";

  public static final String DRWIZ_STANDBY_CREATE_ERROR = "3353";

  /**
   * The retrieval errors use 3355, 3358 and 3359, with the add-to-init error at 3357 between them.
   */
  public static final String DRWIZ_RETRIEVE_INITFILE_ERR = "3355";
  public static final String DRWIZ_ADDTOINIT_ERROR = "3357";

  public static final String DRWIZ_RETRIEVE_DATAFILELIST_ERR = "3358";

  public static final String DRWIZ_RETRIEVE_CONTROLFILENAME_ERR = "3359";

  // Database State
  public static final String STATE_ONLINE = "3406";
  public static final String STATE_OFFLINE = "3407";

  // Site types
  public static final String SITE_TYPE_PRIMARY = "3410";
  public static final String SITE_TYPE_STANDBY = "3411";
  // Database types
  public static final String DATABASE_TYPE_PHYSICAL = "3412";
  public static final String DATABASE_TYPE_LOGICAL = "3413";
  public static final String HELP_BOOK_TITLE = "3414";

  // Database connection dialog information
  public static final String CONNECT_LABEL = "3500";
  /**
   * The connect dialog keys run 3500 to 3518 and skip 3512.
   */
  public static final String ONLY_ONE_PASSWORD = "3501";
  public static final String ONLY_ONE_SERVICE = "3502";
  public static final String HS_CONNECT_INFO = "3503";
  public static final String ADD_TO_PC = "3504";
  public static final String USERNAME_LABEL = "3505";
  public static final String PASSWORD_LABEL = "3506";
  public static final String CONFIRM_PASSWORD_LABEL = "3507";
  public static final String SERVICE_LABEL = "3508";
  /**
   * The connect dialog has its own button keys, 3509 and 3510, distinct from the button keys 3113
   * and 3114 of the instance dialog.
   */
  public static final String OK_BUTTON = "3509";
  public static final String CANCEL_BUTTON = "3510";
  public static final String SITE_LABEL = "3511";
  public static final String LOGIN_INFO = "3513";
  public static final String CURR_CONNECT = "3514";
  public static final String NO_TARGET_ERROR = "3515";
  public static final String NO_DISCOVERY_INFO = "3516";
  public static final String SERVICE2_LABEL = "3517";
  public static final String LOG_BUTTON = "3518";

  // switchover and failover wizards
  public static final String FAILOVER_WIZ_TITLE = "3600";
  /**
   * The failover and switchover keys start at 3600 and reach 3702 within the 3600 band, grouped in
   * steps of ten: intro 3610s, type 3620s, standby 3630s, summary 3650s, confirm 3660s, steps
   * 3670s, progress 3680s and 3690s.
   */
  public static final String SWITCHOVER_WIZ_TITLE = "3601";
  public static final String FAILOVER_INTRO_TITLE = "3610";
  /**
   * The failover intro texts are 3611 to 3614 and the switchover intro texts are 3615 to 3618,
   * four each.
   */
  public static final String FAILOVER_INTRO_FAIL_INFO = "3611";
  public static final String FAILOVER_INTRO_FAIL_INFO2 = "3612";
  public static final String FAILOVER_INTRO_FAIL_INFO3 = "3613";
  public static final String FAILOVER_INTRO_FAIL_INFO4 = "3614";
  public static final String FAILOVER_INTRO_SWITCH_INFO = "3615";
  public static final String FAILOVER_INTRO_SWITCH_INFO2 = "3616";
  public static final String FAILOVER_INTRO_SWITCH_INFO3 = "3617";
  public static final String FAILOVER_INTRO_SWITCH_INFO4 = "3618";
  public static final String FAILOVER_FAILTYPE_TITLE = "3620";
  public static final String FAILOVER_FAILTYPE_INFO = "3621";
  public static final String FAILOVER_FAILTYPE_GRACEFUL = "3622";
  public static final String FAILOVER_FAILTYPE_FORCED = "3623";
  /**
   * Standby page keys run 3630 to 3638, with the current log text at 3638 after the no-standby
   * error at 3637.
   */
  public static final String FAILOVER_STANDBY_TITLE = "3630";
  public static final String FAILOVER_STANDBY_SWITCH_INFO = "3631";
  public static final String FAILOVER_STANDBY_SWITCH_INFO2 = "3632";
  public static final String FAILOVER_STANDBY_FAIL_INFO = "3633";
  public static final String FAILOVER_STANDBY_FAIL_GRACEFUL_INFO = "3634";
  public static final String FAILOVER_STANDBY_FAIL_FORCED_INFO = "3635";
  public static final String FAILOVER_STANDBY_SELECT = "3636";
  public static final String FAILOVER_STANDBY_ERR_NOSTBY = "3637";

  public static final String FAILOVER_STANDBY_CURRENTLOG = "3638";

  /**
   * The summary page keys 3650 to 3655 list failover type, primary, standby, host and instance.
   */
  public static final String FAILOVER_SUMMARY_TITLE = "3650";
  public static final String FAILOVER_SUMMARY_PAGE_FAILTYPE = "3651";
  public static final String FAILOVER_SUMMARY_PAGE_PRIMARY_SITE_NAME = "3652";
  public static final String FAILOVER_SUMMARY_PAGE_STANDBY_SITE_NAME = "3653";
  public static final String FAILOVER_SUMMARY_PAGE_HOST_NAME = "3654";
  public static final String FAILOVER_SUMMARY_PAGE_INSTANCE_NAME = "3655";

  public static final String FAILOVER_SUMMARY_PAGE_STANDBY_TYPE = "36556";
  public static final String FAILOVER_SUMMARY_PAGE_SWITCH_WARNING = "36557";
  public static final String FAILOVER_SUMMARY_PAGE_FAIL_WARNING = "36558";

  /**
   * The confirm and configuration check keys take 3660 to 3669, with two confirm keys and eight
   * configuration keys.
   */
  public static final String FAILOVER_CONFIRM_GRACEFUL_ACTION = "3660";
  public static final String FAILOVER_CONFIRM_FORCED_ACTION = "3661";
  public static final String FAILOVER_CONFIG_IS_PRIMARY = "3662";
  public static final String FAILOVER_CONFIG_PRIMARY_RUNNING = "3663";
  public static final String FAILOVER_CONFIG_PRIMARY_ENABLED = "3664";
  public static final String FAILOVER_CONFIG_PRIMARY_ONLINE = "3665";
  public static final String FAILOVER_CONFIG_PRIMARY_STATUS = "3666";
  public static final String FAILOVER_CONFIG_SWITCH_STANDBY_VIABLE = "3667";
  public static final String FAILOVER_CONFIG_FAIL_STANDBY_VIABLE = "3668";
  public static final String FAILOVER_CONFIG_SWITCH_STANDBY_OFFLINE = "3669";
  /**
   * The step keys take 3670 to 3674; their progress keys below take 3682 onward, two per step.
   */
  public static final String FAILOVER_STEP_FAILOVER = "3670";
  public static final String FAILOVER_STEP_SWITCHOVER = "3671";
  public static final String FAILOVER_STEP_SHUTDOWN_PRMY = "3672";
  public static final String FAILOVER_STEP_RESTART_PRMY = "3673";
  public static final String FAILOVER_STEP_RESTART_STBY = "3674";

  /**
   * The progress keys pair action and error at adjacent values from 3682 to 3691: failover 3682
   * and 3683, switchover 3684 and 3685, shutdown primary 3686 and 3687, restart primary 3688 and
   * 3689, restart standby 3690 and 3691.
   */
  public static final String FAILOVER_PROGRESS_STBY_BEO_ERR = "3680";
  public static final String FAILOVER_PROGRESS_PRMY_BEO_ERR = "3681";
  public static final String FAILOVER_PROGRESS_FAILOVER = "3682";
  public static final String FAILOVER_PROGRESS_FAILOVER_ERR = "3683";
  public static final String FAILOVER_PROGRESS_SWITCHOVER = "3684";
  public static final String FAILOVER_PROGRESS_SWITCHOVER_ERR = "3685";
  public static final String FAILOVER_PROGRESS_SHUTDOWN_PRMY = "3686";
  public static final String FAILOVER_PROGRESS_SHUTDOWN_PRMY_ERR = "3687";
  public static final String FAILOVER_PROGRESS_RESTART_PRMY = "3688";
  public static final String FAILOVER_PROGRESS_RESTART_PRMY_ERR = "3689";
  public static final String FAILOVER_PROGRESS_RESTART_STBY = "3690";
  public static final String FAILOVER_PROGRESS_RESTART_STBY_ERR = "3691";

  /**
   * The generic shutdown and startup errors take 3696 and 3697, after the restart standby pair.
   */
  public static final String FAILOVER_PROGRESS_SHUTDOWN_DB_ERR = "3696";
  public static final String FAILOVER_PROGRESS_STARTUP_DB_ERR = "3697";

  /**
   * The reason keys are 3700 for a known reason and 3701 for an unknown one.
   */
  public static final String ERR_REASON = "3700";
  public static final String ERR_REASON_UNKNOWN = "3701";

  /**
   * The alert log key at 3702 is the highest value in this failover band.
   */
  public static final String FAILOVER_PROGRESS_BEGIN_ALERT_LOG = "3702";


  // exception keys

  public static final String DDV_SELECT_FAILED = "1001";
  public static final String NO_DISCOVERED_DATABASES = "1003";
  public static final String NO_REPOSITORY_SESSION = "1004";
  public static final String INSUFFICIENT_PRIVILEGES = "1005";
  public static final String NO_OMS_CONNECTION = "1006";
  public static final String DG_VERSION_ERROR = "1007";
  public static final String DG_UID_ERROR = "1008";
  public static final String DG_UID_SEQ_ERROR = "1009";


  /**
   * The remove and delete keys take 3900 to 3906, and the managed keys continue from 3907.
   */
  public static final String REMOVE_CONFIG_INFO = "3900";
  public static final String REMOVE_CONFIRM_CONFIG = "3901";
  public static final String REMOVE_ACTION = "3902";
  public static final String DELETE_INFO = "3903";
  public static final String DELETE_WARNING = "3904";
  public static final String DELETE_CONFIRM = "3905";
  public static final String DELETE_ACTION = "3906";

  /**
   * The two description keys are 3907 and 3909, one apart, and the action keys further down are
   * 3914 and 3915.
   */
  public static final String SETMAN_DESC = "3907";
  public static final String SETUNMAN_DESC = "3909";

  public static final String SETMAN_INFO = "3910";
  public static final String SETMAN_WARNING_CONFIG = "3911";
  public static final String SETMAN_WARNING_SITE = "3912";
  public static final String SETMAN_CONFIRM = "3913";

  public static final String SETMAN_ACTION = "3914";
  public static final String SETUNMAN_ACTION = "3915";

  /**
   * Cancel confirm, verify description and operation failed end this band at 3916, 3917 and 3918.
   */
  public static final String CONFIRM_CANCEL = "3916";
  public static final String VERIFY_DESC = "3917";

  public static final String OPERATION_FAILED = "3918";

  // Logical Transport Agent utility
  public static final String LTA_DISPLAY_NAME = "3950";

  // view logs window
  public static final String VIEWLOG_TITLE = "3975";
  /**
   * The log viewer keys use three bands: 3975 to 3999 for the first menus and errors, 4060 to 4150
   * for further menus and dialogs, and 13001 to 13021 further down.
   */
  public static final String VIEWLOG_MENUITEM_FILE = "3976";
  public static final String VIEWLOG_MENUITEM_VIEW = "3977";
  public static final String VIEWLOG_MENUITEM_CONFIGLOG = "3978";
  public static final String VIEWLOG_MENUITEM_ALERTLOG = "3979";
  public static final String VIEWLOG_MENUITEM_CLOSE = "3980";
  public static final String VIEWLOG_MENUITEM_WINDOW = "3981";
  public static final String VIEWLOG_MENUITEM_CASCADE = "3982";
  public static final String VIEWLOG_MENUITEM_TILEH = "3983";
  public static final String VIEWLOG_MENUITEM_TILEV = "3984";
  public static final String VIEWLOG_MENUITEM_CLOSEALL = "3985";
  public static final String VIEWLOG_XML_ERR = "3986";
  /**
   * The connection and availability errors take 3987 to 3989, between the log viewer menu items
   * and best fit at 3990.
   */
  public static final String LOST_CONNECTION_ERR = "3987";
  public static final String MUST_CONNECT_PRIMARY = "3988";
  public static final String DATA_GUARD_UNAVAILABLE = "3989";

  public static final String VIEWLOG_MENUITEM_BESTFIT = "3990";

  public static final String ENABLED_REQUIRED = "3991";

  /**
   * The log wait and connection keys fill 3992 to 3999, the last values before the help keys at
   * 4000.
   */
  public static final String WAITING_FOR_LOG = "3992";
  public static final String DELETING_OBJECT = "3993";
  public static final String LOST_PRIMARY_CONNECTION_ERR = "3994";
  public static final String LOST_STANDBY_CONNECTION_ERR = "3995";
  public static final String SQL_PRIMARY_ERROR = "3996";
  public static final String SQL_STANDBY_ERROR = "3997";
  public static final String WAITING_FOR_LOG_ERR = "3998";
  public static final String WAITING_FOR_ALERT_LOG = "3999";

  // Help/About
  public static final String HELP_ABOUT_DATAGUARD = "4000";
  /**
   * The help keys take 4000 to 4003.
   */
  public static final String HELP_ABOUT_VERSION = "4001";
  public static final String HELP_ABOUT_COPYRIGHT = "4002";
  public static final String HELP_ABOUT_RESERVED = "4003";

  /**
   * The bounce keys take 4004 to 4006, one per object kind: configuration, primary, standby.
   */
  public static final String BOUNCE_REQUIRED_CONFIG_OBJECT = "4004";
  public static final String BOUNCE_REQUIRED_PRIMARY_OBJECT = "4005";
  public static final String BOUNCE_REQUIRED_STANDBY_OBJECT = "4006";

  // alternate archive log location dialog
  public static final String LOG_DEST_TITLE = "4010";
  /**
   * The archive log destination dialog takes 4010 to 4020; the remove destination keys continue at
   * 4021 to 4024 and then 4027 and 4028, because 4025 and 4026 are declared just after them.
   */
  public static final String LOG_DEST_INFO1 = "4011";
  public static final String LOG_DEST_OK = "4012";
  public static final String LOG_DEST_CANCEL = "4013";
  public static final String LOG_DEST_ID = "4014";
  public static final String LOG_DEST_DESTINATION = "4015";
  public static final String LOG_DEST_REMOVE = "4016";
  public static final String LOG_DEST_INFO2 = "4017";
  public static final String LOG_DEST_INFO3 = "4018";
  public static final String LOG_DEST_NOROOM_ERROR = "4019";
  public static final String LOG_DEST_NOCHOICE_ERROR = "4020";

  public static final String REMOVE_DEST_INFO = "4021";
  public static final String REMOVE_AUTO_DEST = "4022";
  public static final String REMOVE_MAN_DEST = "4023";
  public static final String REMOVE_NO_DEST = "4024";

  public static final String REMOVE_DEST_GRPBOX_INFO = "4027";
  public static final String REMOVE_DEST_GRPBOX_TITLE = "4028";

  /**
   * These two take 4025 and 4026, the values that the remove destination group steps over.
   */
  public static final String INVALID_SITE_ERROR = "4025";
  public static final String STANDBY_SITE_DISABLED = "4026";

  /**
   * The parameter warning keys take 4030 to 4036, their two buttons 4037 and 4038, and the invalid
   * configuration key 4039.
   */
  public static final String STANDBY_ARCHIVE_DEST_WARN = "4030";
  public static final String FAL_SERVER_WARN = "4031";
  public static final String FAL_CLIENT_WARN = "4032";
  public static final String DB_FILE_NAME_CONVERT_WARN = "4033";
  public static final String DR_PARAMETERS_WARN_INTRO = "4034";
  public static final String DR_PARAMETERS_WARN_QUESTION = "4035";
  public static final String DR_PARAMETERS_WARN_TITLE = "4036";
  public static final String DR_PARAMETERS_YES_BUTTON = "4037";
  public static final String DR_PARAMETERS_NO_BUTTON = "4038";

  public static final String INVALID_CONFIGURATION = "4039";

  /**
   * The two convert warnings here are 4041 and 4042, with the second named as it stands.
   */
  public static final String LOG_FILE_NAME_CONVERT_WARN = "4041";
  public static final String DB_FILE_NAME_CONVERT_WARN021401 = "4042";

  /**
   * Job and activity keys take 4044 to 4049 and skip 4047.
   */
  public static final String JOB_ERR_UNK_CMD = "4044";
  public static final String JOB_ERR_CAUGHT = "4045";
  public static final String JOB_CANCELED = "4046";
  public static final String ACTIVITY_MESSAGE = "4048";
  public static final String NO_CANCEL = "4049";

  /**
   * Online required and exit take 4050 and 4051.
   */
  public static final String ONLINE_REQUIRED = "4050";

  public static final String EXIT_LABEL = "4051";

  /**
   * The log viewer menus from here are grouped in tens: file items at 4060, edit at 4070, search
   * at 4080, the find dialog at 4090, save as at 4100, print at 4110, window titles at 4120,
   * status at 4130 and options at 4140.
   */
  public static final String VIEWLOG_MENUITEM_OPTIONS = "4060";
  public static final String VIEWLOG_MENUITEM_SAVEAS = "4061";
  public static final String VIEWLOG_MENUITEM_PRINT = "4062";

  public static final String VIEWLOG_MENUITEM_EDIT = "4070";
  public static final String VIEWLOG_MENUITEM_CUT = "4071";
  public static final String VIEWLOG_MENUITEM_COPY = "4072";
  public static final String VIEWLOG_MENUITEM_PASTE = "4073";
  public static final String VIEWLOG_MENUITEM_DELETE = "4074";
  public static final String VIEWLOG_MENUITEM_SELECTALL = "4075";

  public static final String VIEWLOG_MENUITEM_SEARCH = "4080";
  public static final String VIEWLOG_MENUITEM_FIND = "4081";
  public static final String VIEWLOG_MENUITEM_FINDNEXT = "4082";
  public static final String VIEWLOG_MENUITEM_PREVERROR = "4083";
  public static final String VIEWLOG_MENUITEM_NEXTERROR = "4084";

  public static final String VIEWLOG_FIND_TITLE = "4090";
  public static final String VIEWLOG_FIND_TEXT = "4091";
  public static final String VIEWLOG_FIND_DIRECTION = "4092";
  public static final String VIEWLOG_FIND_DIRECTION_FORWARD = "4093";
  public static final String VIEWLOG_FIND_DIRECTION_BACKWARD = "4094";
  /**
   * The find errors take 4095 to 4098.
   */
  public static final String VIEWLOG_FIND_NOTFOUND_ERROR = "4095";
  public static final String VIEWLOG_FIND_NOPREV_ERROR = "4096";
  public static final String VIEWLOG_FIND_NONEXT_ERROR = "4097";
  public static final String VIEWLOG_FIND_INVALID_ERROR = "4098";

  public static final String VIEWLOG_SAVEAS_TITLE = "4100";
  public static final String VIEWLOG_SAVEAS_FILE = "4101";
  /**
   * The save errors take 4102 to 4104, one each for open, memory and unknown failures.
   */
  public static final String VIEWLOG_SAVEAS_OPEN_ERROR = "4102";
  public static final String VIEWLOG_SAVEAS_MEMORY_ERROR = "4103";
  public static final String VIEWLOG_SAVEAS_UNKNOWN_ERROR = "4104";

  public static final String VIEWLOG_PRINT_TITLE = "4110";

  public static final String VIEWLOG_WINDOW_TITLE_CONFIGLOG = "4120";
  public static final String VIEWLOG_WINDOW_TITLE_ALERTLOG = "4121";
  /**
   * Error and warning titles each have a singular and a plural key: 4122 and 4123 for errors, 4124
   * and 4125 for warnings.
   */
  public static final String VIEWLOG_WINDOW_TITLE_ERROR_SINGULAR = "4122";
  public static final String VIEWLOG_WINDOW_TITLE_ERROR_PLURAL = "4123";
  public static final String VIEWLOG_WINDOW_TITLE_WARNING_SINGULAR = "4124";
  public static final String VIEWLOG_WINDOW_TITLE_WARNING_PLURAL = "4125";
  /**
   * The two keyword keys take 4126 and 4127, one for tail and one for cat, matching the scope keys
   * 4143 and 4144 in the options dialog below.
   */
  public static final String VIEWLOG_WINDOW_TITLE_TAIL_KEYWORD = "4126";
  public static final String VIEWLOG_WINDOW_TITLE_CAT_KEYWORD = "4127";

  public static final String VIEWLOG_STATUS_CONFIGLOG_PROGRESS = "4130";
  public static final String VIEWLOG_STATUS_ALERTLOG_PROGRESS = "4131";

  /**
   * The options dialog runs 4140 to 4150, with its two errors at 4149 and 4150.
   */
  public static final String VIEWLOG_OPTIONS_TITLE = "4140";
  public static final String VIEWLOG_OPTIONS_LOG_INTRO = "4141";
  public static final String VIEWLOG_OPTIONS_SCOPE_INTRO = "4142";
  public static final String VIEWLOG_OPTIONS_CAT_SCOPE = "4143";
  public static final String VIEWLOG_OPTIONS_TAIL_SCOPE = "4144";
  public static final String VIEWLOG_OPTIONS_OPTIONS_INTRO = "4145";
  public static final String VIEWLOG_OPTIONS_TAIL_HIGHLIGHT_OPTION = "4146";
  public static final String VIEWLOG_OPTIONS_ERRORS_OPTION = "4147";
  public static final String VIEWLOG_OPTIONS_EXP_OPTION = "4148";
  public static final String VIEWLOG_OPTIONS_NOLOG_ERROR = "4149";
  public static final String VIEWLOG_OPTIONS_NOEXP_ERROR = "4150";

  /**
   * Enable, disable and set take 4162 to 4164, but restart, declared with them, takes 4178, past
   * the chart error at 4177.
   */
  public static final String MENUITEM_ENABLE = "4162";
  public static final String MENUITEM_DISABLE = "4163";
  public static final String MENUITEM_SET = "4164";
  public static final String MENUITEM_RESTART = "4178";


  /**
   * The remove keys take 4167 to 4171: intro, two info texts, then the two choices in the same
   * order.
   */
  public static final String REMOVE_INTRO = "4167";
  public static final String REMOVE_INFO_NAV = "4168";
  public static final String REMOVE_INFO_DRC = "4169";
  public static final String REMOVE_FROM_NAV = "4170";
  public static final String REMOVE_FROM_DRC = "4171";

  /**
   * The state keys take 4172 to 4174, and the action keys follow at 4175 and 4176.
   */
  public static final String CURRENT_STATE = "4172";
  public static final String SETTING_STATE = "4173";
  public static final String CONFIRM_STATE = "4174";

  public static final String VERIFY_ACTION = "4175";
  public static final String RESTART_ACTION = "4176";

  public static final String CHART_ERROR = "4177";

  /**
   * This band from 4180 holds the name length error for the wizard name page, whose other keys sit
   * at 3030 to 3037.
   */
  public static final String ADD_DRWIZ_NAME_ERR_MAXLENGTH = "4180";
  public static final String RECONNECT_REQUIRED = "4181";
  /**
   * The instance name errors take 4182 and 4183, and the script menu item follows at 4184.
   */
  public static final String INST_NAME_ERR_MAXLENGTH = "4182";
  public static final String INST_NAME_ERR_BAD_CHAR = "4183";
  public static final String MENUITEM_PERL = "4184";

  /**
   * The timeout keys are 5000 and 5001.
   */
  public static final String OPERATION_TIMEOUT = "5000";
  public static final String TIMEOUT = "5001";

  // Log Viewer Specific constants
  public static final String VIEWLOG_NO_DIR_ERR = "13001";

  public static final String VIEWLOG_NO_DISCOVERY_ERR = "13005";
  public static final String VIEWLOG_NO_SESSION_ERR = "13006";
  public static final String VIEWLOG_NO_LOG_ERR = "13007";

  public static final String VIEWLOG_JOB_FAILED_ERR = "13008";
  public static final String TAILFILE_CTRL_NO_FILE_ERR = "13009";
  public static final String TAILFILE_CTRL_NAME_DLG_LABEL = "13010";
  public static final String VIEWLOG_JOB_DESC = "13011";
  public static final String VIEWLOG_JOB_DISPNAME = "13012";
  public static final String TAILFILE_JOB_NAME = "13013";

  /**
   * The log name dialog takes 13014 to 13017, and the credential dialogs follow at 13018 to 13021.
   */
  public static final String VIEWLOG_NAME_DLG_TITLE = "13014";
  public static final String VIEWLOG_NAME_DLG_MSG = "13015";
  public static final String VIEWLOG_NAME_DLG_CONFIG_LABEL = "13016";
  public static final String VIEWLOG_NAME_DLG_ALERT_LABEL = "13017";

  public static final String VIEWLOG_NODE_CREDS_TITLE = "13018";
  public static final String VIEWLOG_NODE_CREDS_INTRO = "13019";
  public static final String VIEWLOG_DB_CREDS_TITLE = "13020";
  public static final String VIEWLOG_DB_CREDS_INTRO = "13021";
  /**
   * Connect and credential errors take 13025 to 13031 and skip 13028 and 13029.
   */
  public static final String CONNECT_STANDBY_ERR = "13025";
  public static final String NO_EMKEY_ERR = "13026";
  public static final String ADD_DRWIZ_REUSE_PWFILE = "13027";
  public static final String PRIMARY_CREDS_ERR = "13030";
  public static final String STANDBY_CREDS_ERR = "13031";

  /**
   * The pre-copy check keys run 13032 to 13048, with the primary and standby node labels at 13045
   * and 13046.
   */
  public static final String DATAFILE_DIR_EXISTS_ERR = "13032";
  public static final String DATAFILE_DIR_PERMS_ERR = "13033";
  public static final String DATAFILE_DIR_SPACE_ERR = "13034";
  public static final String DATAFILE_RHOSTS_ERR = "13035";
  public static final String INSTANCE_EXISTS_ERR = "13036";
  public static final String LISTENER_EXISTS_ERR = "13037";
  public static final String ORAPWD_EXISTS_ERR = "13038";
  public static final String SMART_CHECK_ERR = "13039";
  public static final String SMART_CHECK_STARTUP_ERR = "13040";
  public static final String SMART_CHECK_ACTIVITY_MESSAGE = "13041";
  public static final String DRC_EXISTS_ERR = "13042";
  public static final String ORATAB_EXISTS_ERR = "13043";
  public static final String INITFILE_EXISTS_ERR = "13044";
  public static final String PRIMARY_NODE = "13045";
  public static final String STANDBY_NODE = "13046";

  public static final String PRMY_DATAFILE_DIR_EXISTS_ERR = "13047";
  public static final String MKDIR_ERR = "13048";

  /**
   * The password check takes 13049 and the login check 13059, ten apart, with the node credential
   * keys 13050 to 13057 between them.
   */
  public static final String SMART_CHECK_PASSWORD_ERR = "13049";
  public static final String SMART_CHECK_LOGIN_ERR = "13059";

  /**
   * Node credential keys take 13050 to 13057: primary dialog 13052, standby dialog 13054, standby
   * password dialog 13056.
   */
  public static final String NODE_CREDS = "13050";
  public static final String NODE_CRED_ERR = "13051";
  public static final String PRIMARY_NODE_DLG_TITLE = "13052";
  public static final String NODE_CRED_BLANK = "13053";
  public static final String STANDBY_NODE_DLG_TITLE = "13054";
  public static final String PASSWORD_ERR = "13055";
  public static final String STANDBY_PW_DLG_TITLE = "13056";

  public static final String STANDBY_DB_CREDS = "13057";

  /**
   * The copy errors take 13060 and 13062 to 13065, then options 13069 and the null session error
   * 13070.
   */
  public static final String DGCOPY_ERR = "13060";
  public static final String DGCOPY_STBY_ERR = "13062";
  public static final String DGCOPY_PRMY_ERR = "13063";
  public static final String DGCOPY_NO_TBLSPACE_ERR = "13064";
  public static final String DGCOPY_TBLSPACE_STATUS_ERR = "13065";
  public static final String DG_OPTIONS = "13069";
  public static final String NULL_SESSION_ERR = "13070";

  /**
   * The node errors are 13080 and 13081, and the script keys follow at 13082 to 13087.
   */
  public static final String NODE_GET_DISCOVERED_ERR = "13080";
  public static final String NODE_GET_CREDS_ERR = "13081";

  public static final String PERL_STARTUP_MESSAGE = "13082";
  public static final String PERL_STARTUP_ERR = "13083";
  public static final String PERL_COMM_ERR = "13084";
  public static final String RESTART_CONFIRM = "13086";
  public static final String RESTART_DB_ACTION = "13087";

  /**
   * The date and time keys take 13090 to 13097, each one a separate message key.
   */
  public static final String DATE_FORMAT_DEFAULT = "13090";
  public static final String TIME_FORMAT_DEFAULT = "13091";
  public static final String DATE_SINCE_LABEL = "13092";
  public static final String DATE_BEFORE_LABEL = "13093";
  public static final String DATE_LABEL = "13094";
  public static final String TIME_LABEL = "13095";
  public static final String ALERT_DATE_FORMAT = "13096";
  public static final String DRC_DATE_FORMAT = "13097";

  /**
   * The script dialog takes 13200 and 13201, and the restart dialog takes 13210 to 13216.
   */
  public static final String PERL_DIALOG_TITLE = "13200";
  public static final String PERL_DIALOG_INFO = "13201";

  public static final String RESTART_DIALOG_TITLE = "13210";
  public static final String RESTART_DIALOG_INFO = "13211";
  public static final String RESTART_COPY_CHKBOX = "13212";
  public static final String RESTART_YES = "13213";
  public static final String RESTART_NO = "13214";
  public static final String RESTART_DIALOG_WARN = "13215";
  public static final String RESTART_DIALOG_ERROR = "13216";

  /**
   * The options keys take 13217 to 13221, and the remove warning and access keys continue at 13223
   * and 13224.
   */
  public static final String MENUITEM_OPTIONS = "13217";
  public static final String OPTIONS_DIALOG_TITLE = "13218";
  public static final String OPTIONS_DIALOG_INFO = "13219";
  public static final String OPTIONS_RESTORE = "13220";
  public static final String OPTIONS_DO_SCAN = "13221";
  public static final String REMOVE_WARNING = "13223";
  public static final String DATA_GUARD_NOT_ACCESSIBLE = "13224";

  // Bounce Database dialog
  public static final String BOUNCE_DB_CREDS_TITLE = "13240";
  public static final String BOUNCE_DB_CREDS_INTRO = "13241";
  public static final String BOUNCE_DB_NO_CREDS = "13242";
  public static final String BOUNCE_DB_PROGRESS = "13243";

  public static final String VIEWLOG_CONFIG_SELECTED_ERROR = "13244";

  // database reset action
  public static final String RESET_CONFIRM = "13334";
  public static final String RESET_ACTION = "13335";
  public static final String RESET_ACTION_WAIT = "13336";

  // log tail errors
  public static final String ERROR_RM_FILE = "13300";
  public static final String ERROR_UNK_CMD = "13301";
  public static final String ERROR_CMD_OUTPUT = "13302";
  public static final String ERROR_CMD_FAILED = "13303";
  public static final String ERROR_NT_MONITOR = "13304";
  public static final String ERROR_FILE_EXIST = "13305";
  public static final String ERROR_FILE_OPEN = "13306";
  public static final String ERROR_DIR_EXIST = "13307";
  public static final String ERROR_SOCK_OPEN = "13308";
  public static final String ERROR_CANCEL = "13309";
  public static final String ERROR_FORK = "13310";
  public static final String ERROR_NO_PID = "13311";
  public static final String ERROR_CHILD = "13312";
  public static final String ERROR_CAT_SINCE = "13313";
  public static final String ERROR_CAT_BEFORE = "13314";
  public static final String ERROR_CAT_DATE = "13315";
  public static final String ERROR_UID = "13316";
  public static final String ERROR_HOSTNAME = "13317";
  public static final String ERROR_EXEC = "13318";
  public static final String ERROR_COPYACCEPT_SIZE = "13318";
  public static final String ERROR_COPYFILE_HANDSHAKE = "13319";


  // standby redo wizard
  public static final String STANDBY_REDO_TITLE = "13400";
  public static final String STANDBY_REDO_INTRO2 = "13402";
  public static final String STANDBY_REDO_INTRO3 = "13403";
  public static final String STANDBY_REDO_INTRO4 = "13404";
  public static final String STANDBY_REDO_SITE_COL = "13405";
  public static final String STANDBY_REDO_HOST_COL = "13406";
  public static final String STANDBY_REDO_SIZE_COL = "13407";
  public static final String STANDBY_REDO_NAME_COL = "13408";

  /**
   * Redo errors and progress fill 13409 to 13426; the three add log errors are 13416, 13423 and
   * 13424.
   */
  public static final String STANDBY_REDO_LOGINFO_ERR = "13409";
  public static final String STANDBY_REDO_ADDING_LOGS = "13410";
  public static final String STANDBY_REDO_VERIFYING_SPACE = "13411";
  public static final String STANDBY_REDO_SPACE_WARN = "13412";
  public static final String STANDBY_REDO_SPACE_ERR = "13413";
  public static final String STANDBY_REDO_NO_SPACE = "13414";
  public static final String STANDBY_REDO_NO_LOG_ERR = "13415";
  public static final String STANDBY_REDO_ADD_LOG_ERR = "13416";
  public static final String STANDBY_REDO_NO_PRMY_SESSION_ERR = "13417";
  public static final String STANDBY_REDO_NOT_CHECKED1 = "13418";
  public static final String STANDBY_REDO_NOT_CHECKED2 = "13419";
  public static final String STANDBY_REDO_REMOVE_BUTTON = "13420";
  public static final String STANDBY_REDO_ONLINE = "13421";
  public static final String STANDBY_REDO_PAUSE = "13422";
  public static final String STANDBY_REDO_ADD_LOG_ERR1 = "13423";
  public static final String STANDBY_REDO_ADD_LOG_ERR2 = "13424";
  public static final String STANDBY_REDO_ADD_LOG_COMPLETE = "13425";
  public static final String STANDBY_REDO_ADDING_LOG = "13426";

  // switchover and verify wizard
  public static final String VERIFY_STEP_VERIFY_CONFIG = "13320";
  public static final String VERIFY_STEP_CHECKING_BROKER = "13321";
  public static final String VERIFY_STEP_SWITCHLOG = "13322";

  public static final String VERIFY_PROGRESS_STARTVIEWER = "13323";
  public static final String VERIFY_PROGRESS_VERIFY = "13324";
  public static final String VERIFY_PROGRESS_STATUS = "13325";
  public static final String VERIFY_PROGRESS_CHECK_BROKER = "13326";
  public static final String VERIFY_PROGRESS_SWITCHLOG = "13327";
  public static final String VERIFY_PROGRESS_LOGAPPLY = "13328";
  public static final String VERIFY_PROGRESS_DONE = "13329";
  public static final String VERIFY_PROGRESS_SUCCESS = "13330";
  public static final String VERIFY_PROGRESS_INFO = "13331";
  public static final String VERIFY_PROGRESS_STARTVIEWER_A = "13332";
  public static final String VERIFY_PROGRESS_STARTVIEWER_C = "13333";
  public static final String VERIFY_PROGRESS_NO_SESSION = "13337";

  /**
   * The keys here run 13338 to 13350, and the state keys below take 13351 to 13356.
   */
  public static final String VERIFY_RFMPROCSTRTED = "13338";
  public static final String VERIFY_RFMP_FO_SUBMIT = "13339";
  public static final String VERIFY_RFMP_SO_SUBMIT = "13340";
  public static final String VERIFY_RFMP_FO_IN_PROGRESS = "13341";
  public static final String VERIFY_RFMP_SO_IN_PROGRESS = "13342";
  public static final String VERIFY_RFMP_WROP_IN_PROGRESS = "13343";
  public static final String VERIFY_RFMP_OLD_PRIMARY = "13344";
  public static final String VERIFY_RFMP_HC_IN_PROGRESS = "13345";
  public static final String VERIFY_RFMP_BOOT_IN_PROGRESS = "13346";
  public static final String VERIFY_RFMP_HC_ENBL = "13347";
  public static final String VERIFY_RFMP_RESTART_PENDING = "13348";
  public static final String VERIFY_RFMP_SBYBOOT_PENDING = "13349";
  public static final String VERIFY_RFMP_DEL_IN_PROGRESS = "13350";

  public static final String VERIFY_DMON_NOT_STARTED = "13351";
  public static final String VERIFY_DMON_UNKNOWN = "13352";
  public static final String VERIFY_DMON_NORMAL = "13353";
  public static final String VERIFY_DMON_PROCESS_REQUEST = "13354";
  public static final String VERIFY_DMON_REQUEST = "13355";
  public static final String VERIFY_DMON_BUSY = "13356";

  public static final String VERIFY_NO_CURRENTLOG = "13357";

  /**
   * The skip reasons start at 13358 to 13362, and further skip reasons appear at 13367, 13373,
   * 13378, 13397, 13432, 13439 and 13443.
   */
  public static final String VERIFY_SKIP = "13358";
  public static final String VERIFY_SKIP_NOT_ONLINE = "13359";
  public static final String VERIFY_SKIP_NOT_ENABLED = "13360";
  public static final String VERIFY_SKIP_NODEST = "13361";
  public static final String VERIFY_SKIP_CANCEL = "13362";

  /**
   * The result keys from 13363 to 13399 follow no single group: errors, skip reasons, setup steps
   * and validation results are mixed in rising order.
   */
  public static final String VERIFY_PROGRESS_LOGERRORS = "13363";
  public static final String VERIFY_PROGRESS_ERRORS = "13364";
  public static final String VERIFY_DG_BROKER_OFF = "13365";
  public static final String VERIFY_PROGRESS_CONNERRORS = "13366";
  public static final String VERIFY_SKIP_NO_DBRES = "13367";
  public static final String VERIFY_PROGRESS_CHECK_BROKER_ALL = "13368";
  public static final String VERIFY_PROGRESS_STATUS_ALL = "13369";
  public static final String VERIFY_STEP_VERIFY_SCAN = "13370";
  public static final String VERIFY_PROGRESS_LOGAPPLY_SUCCESS = "13371";
  public static final String VERIFY_PROGRESS_SKIP_STARTVIEWER = "13372";
  public static final String VERIFY_PROGRESS_SKIP_CURRENT = "13373";
  public static final String SITE_ENABLED_REQUIRED = "13374";
  public static final String SITE_PERMANENTLY_DISABLED = "13375";
  public static final String VERIFY_SITE_PERMANENTLY_DISABLED = "13376";
  public static final String VERIFY_PROGRESS_INCOMPLETE = "13377";
  public static final String VERIFY_SKIP_TIMEOUT = "13378";
  public static final String VERIFY_PROGRESS_VALIDATING_SITE = "13379";
  public static final String VERIFY_PROGRESS_SETUP = "13380";
  public static final String VERIFY_STEP_VERIFY = "13381";
  public static final String VERIFY_PROGRESS_CHECK_DRC = "13382";
  /**
   * The validation results take 13383 to 13392 in one run.
   */
  public static final String VERIFY_VALIDATE_UNKNOWN = "13383";
  public static final String VERIFY_VALIDATE_OUTDATED = "13384";
  public static final String VERIFY_VALIDATE_INVALID_NAME = "13385";
  public static final String VERIFY_VALIDATE_INVALID_UID = "13386";
  public static final String VERIFY_VALIDATE_INVALID_UIDSEQ = "13387";
  public static final String VERIFY_VALIDATE_NEED_REDISCOVER = "13388";
  public static final String VERIFY_VALIDATE_NEED_REDISCOVER_INFO = "13389";
  public static final String VERIFY_VALIDATE_NO_ORATAB = "13390";
  public static final String VERIFY_VALIDATE_NOT_DISCOVERED = "13391";
  public static final String VERIFY_VALIDATE_NEED_REDISCOVER_INFO1 = "13392";
  public static final String VERIFY_DUP_DESTIDS = "13393";
  public static final String VERIFY_NODE_CREDS_TITLE = "13394";
  public static final String VERIFY_NODE_CREDS_INTRO = "13395";
  public static final String VERIFY_NO_NODE_CREDS = "13396";
  public static final String VERIFY_SKIP_NO_MRP = "13397";
  /**
   * The failover summary key at 13398 and the wizard key at 13399 are declared inside the verify
   * band.
   */
  public static final String FAILOVER_SUMMARY_PAGE_NEED_REDISCOVER = "13398";
  public static final String ADD_DRWIZ_STBY_ACTID_ERROR = "13399";

  /**
   * Keys from 13427 on come from several screens in one rising run: verify, redo steps, failover,
   * switchover and the edit dialogs.
   */
  public static final String VERIFY_LOCAL_DEST_NOT_VALID = "13427";
  public static final String STANDBY_REDO_STEP_CHECK_FREE = "13428";
  public static final String STANDBY_REDO_STEP_CREATING = "13429";
  public static final String STANDBY_REDO_STEP_START_APPLY = "13430";
  public static final String STANDBY_REDO_SKIPPING = "13431";
  public static final String VERIFY_SKIP_CHECKS = "13432";
  public static final String VERIFY_DISABLED = "13433";
  public static final String FAILOVER_DETECTED_PRIMARY = "13434";
  public static final String FAILOVER_PROGRESS_PRIMARY_SESSION_PROBLEM = "13435";
  public static final String MISSING_SRLS = "13436";
  public static final String FAILOVER_CANNOT_FETCH_PROP_LAL = "13437";
  public static final String FAILOVER_CANNOT_FETCH_PROP_DM = "13438";
  public static final String VERIFY_SKIP_NO_LSP = "13439";
  public static final String SWITCHOVER_IN_PROG = "13440";
  public static final String NEED_TO_CLOSE_EDIT_DIALOGS = "13441";

  /**
   * The internal error, skip and backup keys take 13442 to 13444.
   */
  public static final String DATA_GUARD_INTERNAL_ERROR = "13442";
  public static final String VERIFY_SKIP_LSP_NOT_READY = "13443";
  public static final String HOT_BACKUP_LOG_ERROR = "13444";

  /**
   * The copy and open progress keys take 13445 to 13454, with a step key at 13453 among them.
   */
  public static final String DRWIZ_PROGRESS_COPYING_LOGFILE = "13445";
  public static final String DRWIZ_PROGRESS_COPYING_LOGFILE_ERR = "13446";
  public static final String DRWIZ_PROGRESS_RECOVER_STANDBY= "13447";
  public static final String DRWIZ_PROGRESS_OPEN_STANDBY = "13448";
  public static final String DRWIZ_PROGRESS_ADDING_TEMPFILES = "13449";
  public static final String DRWIZ_PROGRESS_QUIESCE_ERROR = "13450";
  public static final String DRWIZ_PROGRESS_ADDING_TEMPFILES_ERR= "13451";
  public static final String DRWIZ_PROGRESS_SHUTTING_DOWN= "13452";
  public static final String DRWIZ_STEP_PREPARE_STANDBY = "13453";
  public static final String DRWIZ_PROGRESS_BOUNCE_DB = "13454";

  /**
   * The remote command and delete request keys take 13455 and 13456.
   */
  public static final String REMOTE_CMD_ERR = "13455";
  public static final String CONFIRM_DELETE_REQUEST = "13456";

  public static final String VERIFY_PROGRESS_CONTINUING_SITE = "13457";

  /**
   * The discover keys 13458 and 13459 lack the RE in their names and differ from the rediscover
   * keys at 13388, 13389 and 13392.
   */
  public static final String VERIFY_VALIDATE_NEED_DISCOVER = "13458";
  public static final String VERIFY_VALIDATE_NEED_DISCOVER_INFO = "13459";

  public static final String STANDBY_REDO_PRMY_OFFLINE_ERR = "13460";

  /**
   * The logging and quiesce progress keys take 13461 to 13468, with two wizard warnings at 13466
   * and 13467.
   */
  public static final String DRWIZ_PROGRESS_SUPPLEMENTAL_LOGGING = "13461";
  public static final String DRWIZ_PROGRESS_QUIESCING = "13462";
  public static final String DRWIZ_PROGRESS_QUIESCE_WARNING = "13463";
  public static final String DRWIZ_PROGRESS_PREPARING = "13464";

  public static final String ADD_DRWIZ_COPYING_FILE_NUM = "13465";
  public static final String ADD_DRWIZ_LOGICAL_QUIESCE_WARN= "13466";
  public static final String ADD_DRWIZ_LOGICAL_BOUNCE_WARN2 = "13467";
  public static final String DRWIZ_PROGRESS_LOGICAL_QUIESCE_ERROR = "13468";

  /**
   * The direct connect keys take 13469 and 13470, and the discovered site text takes 13471.
   */
  public static final String CONNECT_DIRECT_TITLE = "13469";
  public static final String CONNECT_DIRECT_INFO = "13470";
  public static final String DISCOVERED_SITE_INFO = "13471";

  /**
   * The three session keys at 13472 to 13474 continue the logging progress keys at 13461 and
   * 13462.
   */
  public static final String DRWIZ_PROGRESS_SUPPLEMENTAL_LOGGING_ERR = "13472";
  public static final String DRWIZ_PROGRESS_SUPPLEMENTAL_LOGGING_WARNING = "13473";
  public static final String DRWIZ_PROGRESS_PRIVATE_SESSION_ERR = "13474";

  /**
   * The last keys run 13475 to 13483; the three script errors are split as 13478, 13479 and 13483.
   */
  public static final String INSTANCE_NOT_STARTED = "13475";
  public static final String SWITCHOVER_NOT_ALLOWED = "13476";
  public static final String SRLS = "13477";
  public static final String NO_PERL_ERROR1 = "13478";
  public static final String NO_PERL_ERROR2 = "13479";
  public static final String CONFIG_SETTING = "13480";
  public static final String DATA_PROTECTION_SETTINGS = "13481";
  public static final String SWITCH_TO_LOGICAL_NOT_ALLOWED = "13482";
  public static final String NO_PERL_ERROR3 = "13483";

}
