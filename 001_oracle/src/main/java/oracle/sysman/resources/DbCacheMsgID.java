/*
 * Defines the string identifiers for the DbCache facility's user-facing texts: labels, menu
 * entries, wizard pages, prompts, and progress and error messages. Each identifier is a
 * four-digit, zero-padded decimal string, and the values fall into blocks by leading digits, each
 * block gathering constants whose names share a prefix. The interface holds no behaviour or state.
 * Its fields are implicitly public, static and final compile-time constants, so javac copies each
 * value into every class that reads it, and a changed value reaches those classes only after they
 * are recompiled.
 */
package oracle.sysman.resources;

/** 
This interface provides the message IDs of the DbCache facility.
  */
public interface DbCacheMsgID
{
  /** Facility name for this interface. */
  public static final String facility = "DbCache";

  /**
   * Values 0001 to 0008 belong to the constants named for cache groups, their definitions, and the
   * backend and midtier configuration. 0009 is not assigned, so the next block starts at 0010.
   */
  public static final String MCWS_CACHE_GROUP_DEF_NAME = "0001";

  public static final String MCWS_CACHE_GROUP_DEF_OWNER = "0002";

  public static final String MCWS_CACHE_GROUP_NAME = "0003";

  public static final String MCWS_CACHE_GROUP_OWNER = "0004";

  public static final String CACHE_GROUP_DEF = "0005";

  public static final String CACHE_GROUP = "0006";

  public static final String BACKEND_CONFIG = "0007";

  public static final String MIDTIER_CONFIG = "0008";

  /**
   * The label block runs from 0010 to 0018. Because the values are strings, "0010" and "10" are
   * different identifiers, so a new ID must keep all four digits with their leading zeros to fit
   * the existing scheme.
   */
  public static final String NAME_LBL = "0010";

  public static final String COMMENT_LBL = "0011";

  public static final String OWNER_LBL = "0012";

  public static final String OWNER_DESC_LBL = "0013";

  public static final String SITES_LBL = "0014";

  public static final String CONFIG_LBL = "0015";

  public static final String BACKEND_DB = "0016";

  public static final String NUM_DEFS_LBL = "0017";

  public static final String INVALID_NAME = "0018";

  /**
   * Page names start a new block at 0020, leaving 0019 unassigned. NUM_GROUPS_LBL at 0023 also
   * lives here even though its siblings ending in _LBL sit in the 0010 block.
   */
  public static final String GENERAL_PAGE = "0020";

  public static final String OBJECTS_PAGE = "0021";

  public static final String MIDDLE_TIER_DB = "0022";

  public static final String NUM_GROUPS_LBL = "0023";

  /**
   * Object attributes take 0030 to 0034. The two OBJECT_MOD_POLICY_ variants, 0033 and 0034,
   * directly follow OBJECT_MOD_POLICY at 0032.
   */
  public static final String OBJECT_NAME = "0030";

  public static final String OBJECT_SCHEMA = "0031";

  public static final String OBJECT_MOD_POLICY = "0032";

  public static final String OBJECT_MOD_POLICY_READONLY = "0033";

  public static final String OBJECT_MOD_POLICY_UPDATABLE = "0034";

  /**
   * The 0040 block mixes button tips, labels and object type names. The type constants take the
   * consecutive values 0045 to 0052, from USER_TYPE to TABLE_TEMP_TYPE.
   */
  public static final String ADD_OBJECTS_BTN_TIP = "0040";

  public static final String ADD_USERS_BTN_TIP = "0041";

  public static final String REMOVE_BTN_TIP = "0042";

  public static final String OBJECTS_LBL = "0043";

  public static final String READONLY_LBL = "0044";

  public static final String USER_TYPE = "0045";

  public static final String TABLE_TYPE = "0046";

  public static final String PACKAGE_TYPE = "0047";

  public static final String PROCEDURE_TYPE = "0048";

  public static final String FUNCTION_TYPE = "0049";

  public static final String SEQUENCE_TYPE = "0050";

  public static final String VIEW_TYPE = "0051";

  public static final String TABLE_TEMP_TYPE = "0052";

  public static final String BACKEND_LBL = "0053";

  public static final String OBJECTS_INST_LBL = "0054";

  /**
   * NO_PRIMARY_KEY_ERROR sits at 0055 inside the label and tip range rather than in the 0200 block
   * where most constants named for errors are placed.
   */
  public static final String NO_PRIMARY_KEY_ERROR = "0055";

  public static final String DEPENDENCIES_BTN_TIP = "0056";

  /**
   * 0057 is not assigned, so REFRESH_GROUPBOX at 0058 follows DEPENDENCIES_BTN_TIP at 0056
   * directly.
   */
  public static final String REFRESH_GROUPBOX = "0058";

  public static final String REFRESH_AT = "0059";

  public static final String REFRESH_EVERY = "0060";

  public static final String SELECT_USERS_TITLE = "0061";

  public static final String SELECT_USERS_MSG = "0062";

  public static final String AVAILABLE_USERS = "0063";

  public static final String SELECTED_USERS = "0064";

  public static final String SELECT_USERS_INFO = "0065";

  /**
   * The singular, plural and separator prompts for removing users take three consecutive IDs, 0066
   * to 0068, and 0069 is left unassigned before the object selection block.
   */
  public static final String REMOVING_USERS_PROMPT_SINGULAR = "0066";

  public static final String REMOVING_USERS_PROMPT_PLURAL = "0067";

  public static final String REMOVING_USERS_PROMPT_SEP = "0068";

  /**
   * Object selection texts run from 0070 to 0077, mirroring the user selection texts at 0061 to
   * 0065 with matching TITLE, MSG, AVAILABLE_ and SELECTED_ names.
   */
  public static final String SELECT_OBJECTS_TITLE = "0070";

  public static final String SELECT_OBJECTS_MSG = "0071";

  public static final String AVAILABLE_OBJECTS = "0072";

  public static final String SELECTED_OBJECTS = "0073";

  public static final String ADD_DIALOG_INFO_1 = "0074";

  public static final String ADD_DIALOG_INFO_2 = "0075";

  public static final String USERS_AUTOMATICALLY_ADDED_MSG = "0076";

  public static final String OBJECT_NOT_FOUND = "0077";

  /**
   * Refresh progress and dialog texts occupy 0080 to 0086. No value between 0087 and 0099 is
   * assigned.
   */
  public static final String REFRESH_PROGRESS_TEXT = "0080";

  public static final String REFRESH_NOW_PROMPT_STANDALONE = "0081";

  public static final String REFRESH_NOW_PROMPT_MANUAL = "0082";

  public static final String REFRESH_GROUP_DIALOG_TITLE = "0083";

  public static final String REFRESH_GROUP_DIALOG_DESC = "0084";

  public static final String REFRESH_GROUP_DIALOG_INFO = "0085";

  public static final String REFRESH_GROUP_DIALOG_INFO_MULTIPLE = "0086";

  /**
   * Menu entries take 0100 to 0106. Since every value has exactly four digits, text order matches
   * numeric order: "0099" sorts before "0100" both as a string and as a number, so sorting the IDs
   * as text keeps the blocks in sequence.
   */
  public static final String MENU_CACHE = "0100";

  public static final String MENU_REFRESH = "0101";

  public static final String MENU_UNCACHE = "0102";

  public static final String MENU_SHOW_STATISTICS = "0103";

  public static final String MENU_CREATE_GROUP_DEF = "0104";

  public static final String MENU_REFRESH_GROUP = "0105";

  public static final String MENU_UNREGISTER = "0106";

  /**
   * Category and configuration names take 0110 to 0114, and the next block starts at 0120.
   */
  public static final String CATEGORY_LABEL = "0110";

  public static final String CACHE_GROUP_DEFS = "0111";

  public static final String CACHE_GROUPS = "0112";

  public static final String CONFIG_BACKEND = "0113";

  public static final String CONFIG_MIDTIER = "0114";

  /**
   * 0120 to 0122 hold texts named for invisible cache groups and unregistering, just ahead of the
   * 0200 block.
   */
  public static final String CACHE_GROUPS_NOT_VISIBLE = "0120";

  public static final String CANT_UNREGISTER = "0121";

  public static final String UNREGISTER_PROMPT = "0122";

  /**
   * The error block starts at 0200. 0205 is absent, so REMOVE_ALL_CACHE_GROUPS at 0206 follows
   * REMOVE_UNCACHED_GROUP_DEF_PROMPT at 0204.
   */
  public static final String REMOVE_ERROR_CACHED = "0200";

  public static final String INT_UNKNOWN_TYPE_NAME = "0201";

  public static final String INT_UNKNOWN_TYPE_ID = "0202";

  public static final String REFRESH_GROUP_NAME = "0203";

  public static final String REMOVE_UNCACHED_GROUP_DEF_PROMPT = "0204";

  public static final String REMOVE_ALL_CACHE_GROUPS = "0206";

  public static final String INVALID_ORACLE_IDENTIFIER = "0207";

  public static final String LOST_CONNECTION = "0208";

  public static final String UNKNOWN_REASON = "0209";

  public static final String REMOVE_CACHE_GROUPS_PROGRESS_TEXT = "0210";

  /**
   * 0211 and 0212 are not assigned, so NO_REFRESH_GROUP at 0213 follows
   * REMOVE_CACHE_GROUPS_PROGRESS_TEXT at 0210.
   */
  public static final String NO_REFRESH_GROUP = "0213";

  public static final String INIT_ERROR = "0214";

  public static final String DROP_USER_ERROR = "0215";

  public static final String UNCACHE_ERROR = "0216";

  /**
   * The two button texts, 0250 and 0251, form a block of their own.
   */
  public static final String OK_BTN = "0250";

  public static final String CANCEL_BTN = "0251";

  /**
   * The cache wizard block spans 0300 to 0352. Its constants mostly share the CACHE_WIZARD_
   * prefix, though the block also holds unit names, credential errors and CACHE_JOB_TYPE.
   */
  public static final String CACHE_WIZARD_TITLE = "0300";

  public static final String CACHE_WIZARD_INTRO_PAGE_LABEL = "0301";

  public static final String CACHE_WIZARD_INTRO_TEXT1 = "0302";

  public static final String CACHE_WIZARD_INTRO_TEXT2 = "0303";

  public static final String CACHE_WIZARD_GROUP_PAGE_LABEL = "0304";

  public static final String CACHE_WIZARD_GROUP_PAGE_PROMPT = "0305";

  public static final String CACHE_WIZARD_SEL_DB_PAGE_LABEL = "0306";

  public static final String CACHE_WIZARD_SEL_DB_PAGE_PROMPT = "0307";

  public static final String CACHE_WIZARD_JOB_PAGE_LABEL = "0308";

  public static final String CACHE_WIZARD_JOB_PAGE_PROMPT = "0309";

  public static final String CACHE_WIZARD_JOB_PAGE_JOB_NAME = "0310";

  public static final String CACHE_WIZARD_JOB_PAGE_JOB_DESC = "0311";

  public static final String CACHE_WIZARD_JOB_PAGE_JOB_DESC_INFO = "0312";

  public static final String CACHE_WIZARD_JOB_PAGE_WHEN_PROMPT = "0313";

  public static final String CACHE_WIZARD_JOB_PAGE_IMMEDIATELY = "0314";

  public static final String CACHE_WIZARD_JOB_PAGE_LATER = "0315";

  public static final String CACHE_WIZARD_JOB_PAGE_DATE = "0316";

  public static final String CACHE_WIZARD_JOB_PAGE_TIME = "0317";

  public static final String CACHE_WIZARD_GROUP_PAGE_SELECT = "0318";

  public static final String CACHE_WIZARD_OWNER_CRED_PAGE_LABEL = "0319";

  public static final String CACHE_WIZARD_OWNER_CRED_PAGE_PROMPT = "0320";

  /**
   * 0321 is not assigned, so TARGET_WRONG_VERSION at 0322 follows
   * CACHE_WIZARD_OWNER_CRED_PAGE_PROMPT at 0320.
   */
  public static final String TARGET_WRONG_VERSION = "0322";

  public static final String CONNECT_ERROR = "0323";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_LABEL = "0324";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_INTRO = "0325";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_YES = "0326";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_NO = "0327";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_STARTAT = "0328";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_EVERY = "0329";

  /**
   * The time unit names take consecutive values from seconds at 0330 to weeks at 0334, in the same
   * order as the unit sizes.
   */
  public static final String SECONDS_UNIT = "0330";

  public static final String MINUTES_UNIT = "0331";

  public static final String HOURS_UNIT = "0332";

  public static final String DAYS_UNIT = "0333";

  public static final String WEEKS_UNIT = "0334";

  /**
   * The username and password labels lack the CACHE_ prefix but sit inside the cache wizard range,
   * at 0335 and 0336.
   */
  public static final String WIZARD_OWNER_CRED_PAGE_USERNAME = "0335";

  public static final String WIZARD_OWNER_CRED_PAGE_PASSWORD = "0336";

  public static final String CACHE_WIZARD_OWNER_CRED_PAGE_INFO = "0337";

  public static final String CACHE_WIZARD_REFRESH_SCHEDULE_PAGE_DATEFORMAT = "0338";

  public static final String CREDENTIALS_INVALID = "0339";

  public static final String CACHE_WIZARD_SUMMARY_INTRO_TEXT = "0340";

  public static final String CACHE_WIZARD_SUMMARY_TITLE = "0341";

  public static final String CACHE_WIZARD_SUMMARY_HEADER = "0342";

  public static final String CACHE_WIZARD_SUMMARY_GROUP = "0343";

  public static final String CACHE_WIZARD_SUMMARY_BACKEND = "0344";

  public static final String CACHE_WIZARD_SUMMARY_CACHE_ON_LBL = "0345";

  public static final String CACHE_WIZARD_SUMMARY_REFRESH = "0346";

  public static final String CACHE_WIZARD_SUMMARY_REFRESH_NONE = "0347";

  public static final String CACHE_WIZARD_SUMMARY_JOB_NAME = "0348";

  public static final String CACHE_WIZARD_SUMMARY_SCHEDULE_LATER = "0349";

  public static final String CACHE_WIZARD_SUMMARY_SCHEDULE_NOW = "0350";

  public static final String CACHE_JOB_TYPE = "0351";

  public static final String CACHE_WIZARD_NO_GROUP_DEFINITIONS = "0352";

  /**
   * The refresh wizard block spans 0400 to 0422. Many of its names repeat the cache wizard names
   * with REFRESH_ in place of CACHE_, but the offsets differ: the intro texts are 0302/0303 in one
   * block and 0401/0402 in the other, so no ID can be derived from its counterpart by adding a
   * fixed amount.
   */
  public static final String REFRESH_WIZARD_TITLE = "0400";

  public static final String REFRESH_WIZARD_INTRO_TEXT1 = "0401";

  public static final String REFRESH_WIZARD_INTRO_TEXT2 = "0402";

  public static final String REFRESH_WIZARD_GROUP_PAGE_LABEL = "0403";

  public static final String REFRESH_WIZARD_GROUP_PAGE_PROMPT = "0404";

  public static final String REFRESH_WIZARD_SEL_DB_PAGE_LABEL = "0405";

  public static final String REFRESH_WIZARD_SEL_DB_PAGE_PROMPT = "0406";

  public static final String REFRESH_WIZARD_JOB_PAGE_LABEL = "0407";

  public static final String REFRESH_WIZARD_JOB_PAGE_PROMPT = "0408";

  public static final String REFRESH_WIZARD_JOB_PAGE_JOB_DESC_INFO = "0409";

  public static final String REFRESH_WIZARD_JOB_PAGE_WHEN_PROMPT = "0410";

  public static final String REFRESH_WIZARD_SUMMARY_INTRO_TEXT = "0411";

  public static final String REFRESH_WIZARD_SUMMARY_TITLE = "0412";

  public static final String REFRESH_WIZARD_SUMMARY_HEADER = "0413";

  public static final String REFRESH_WIZARD_SUMMARY_GROUP = "0414";

  public static final String REFRESH_WIZARD_SUMMARY_DBS_LBL = "0415";

  public static final String REFRESH_JOB_TYPE = "0416";

  public static final String REFRESH_WIZARD_GROUP_NOT_CACHED = "0417";

  public static final String REFRESH_WIZARD_NO_GROUPS_CACHED = "0418";

  public static final String REFRESH_WIZARD_SUMMARY_GROUPS = "0419";

  public static final String REFRESH_WIZARD_SUMMARY_MIDTIER_HEADER = "0420";

  public static final String REFRESH_WIZARD_OWNER_CRED_PAGE_LABEL = "0421";

  public static final String REFRESH_WIZARD_OWNER_CRED_PAGE_INFO = "0422";

  /**
   * Values 0500 to 0514 hold constants named for pipes, SQLPLUS runs and refresh output.
   * BEGIN_OUTPUT_RESULTS at 0508 and END_OUTPUT_RESULTS at 0514 are not adjacent.
   */
  public static final String ERROR_READING_PIPE = "0500";

  public static final String NUM_SUCCESSES = "0501";

  public static final String NUM_ERRORS = "0502";

  public static final String SQLPLUS_DIDNT_RUN = "0503";

  public static final String SQLPLUS_IO_ERROR = "0504";

  public static final String SQLPLUS_ERROR_CREATING = "0505";

  public static final String REFRESH_ERRORS = "0506";

  public static final String UNKNOWN_ERROR = "0507";

  public static final String BEGIN_OUTPUT_RESULTS = "0508";

  public static final String CREATING_REFRESH_SCRIPT = "0509";

  public static final String NO_TEMPLATES_TO_REFRESH = "0510";

  public static final String BEGIN_REFRESH_MAIN = "0511";

  public static final String END_REFRESH_MAIN = "0512";

  public static final String FAILURE_TO_REFRESH = "0513";

  public static final String END_OUTPUT_RESULTS = "0514";

  /**
   * The 0600 block holds constants named for caching, instantiation, import and export. 0605 and
   * 0607 are not assigned within it.
   */
  public static final String FAILURE_TO_CACHE = "0600";

  public static final String FAILURE_TO_INSTANTIATE = "0601";

  public static final String ERROR_DURING_INSTANTIATE = "0602";

  public static final String CANT_CHECK_INSTANTIATION = "0603";

  public static final String INSTANTIATION_IN_PROGRESS = "0604";

  public static final String ERROR_INITIALIZING_PARAMETERS = "0606";

  public static final String IMPORT_DID_NOT_RUN = "0608";

  public static final String IMPORT_ERRORS_ON = "0609";

  public static final String IMPORT_SUCCESS_TO = "0610";

  public static final String CANT_SET_REFRESH = "0611";

  public static final String IMPORT_RESULTS = "0612";

  public static final String TEMPLATE_OWNER_ERROR = "0613";

  public static final String MIDTIER_CONNECTION_NOT_DBA = "0614";

  public static final String CANT_ESTABLISH_SESSION = "0615";

  public static final String MIDTIER_IMPORT_RESULTS = "0616";

  public static final String PIPE_ERROR = "0617";

  public static final String NO_DUMPFILE = "0618";

  public static final String CANT_RUN_EXPORT = "0619";

  public static final String CANT_QUERY_REFRESH = "0620";

  public static final String NO_REFRESH_GROUP_NAME = "0621";

  public static final String CREATING_IMPORT_PARFILE = "0622";

  public static final String CREATING_EXPORT_PARFILE = "0623";

  /**
   * INDENT at 0624 is the last value of the 0600 block, and the next block resumes at 0650.
   */
  public static final String INDENT = "0624";

  /**
   * From 0650 to 0661, six BEGIN_/END_ pairs each put BEGIN on an even value and END on the next
   * odd value, for example BEGIN_IMPORT 0650 and END_IMPORT 0651.
   */
  public static final String BEGIN_IMPORT = "0650";

  public static final String END_IMPORT = "0651";

  public static final String BEGIN_REFRESH = "0652";

  public static final String END_REFRESH = "0653";

  public static final String BEGIN_INIT = "0654";

  public static final String END_INIT = "0655";

  public static final String BEGIN_EXPORT = "0656";

  public static final String END_EXPORT = "0657";

  public static final String BEGIN_CLEANUP = "0658";

  public static final String END_CLEANUP = "0659";

  public static final String BEGIN_IMPORT_PREP = "0660";

  public static final String END_IMPORT_PREP = "0661";

  public static final String CANT_REGISTER = "0662";

  /**
   * In the register pair the order is reversed: END_REGISTER takes 0663 and BEGIN_REGISTER 0664.
   * Code therefore cannot find an END ID by adding one to its BEGIN ID.
   */
  public static final String END_REGISTER = "0663";

  public static final String BEGIN_REGISTER = "0664";

  /**
   * PLSQL_FAILED at 0665 is the highest value in the interface, so a new ID placed after it keeps
   * the values unique by taking 0666 or above.
   */
  public static final String PLSQL_FAILED = "0665";
}
