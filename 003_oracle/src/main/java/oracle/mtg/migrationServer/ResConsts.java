/*
 * Defines a flat table of named String constants whose values are decimal numbers written as text,
 * from "1" up to "307"; there are no methods and no state, so there is no call order to keep. In
 * an interface every field is implicitly public, static and final, and each of these is a
 * compile-time constant, so the Java compiler copies the value into every class that reads it and
 * a renumbered entry reaches only classes compiled again afterwards. Code can read the names
 * qualified by ResConsts or, by implementing the interface, without qualification. All values are
 * distinct, so no two names resolve to the same string.
 */
package oracle.mtg.migrationServer;

public interface ResConsts {
	/**
	 * Numbering starts at "1", and "0" is never assigned. Going down the file the values rise with
	 * each line, except for one entry that holds "162" further down; any new name needs a number
	 * no other name holds.
	 */
	public static final String ADDED = "1";
	public static final String ADDED_USERS_TO_ROLE = "2";
	public static final String ADDING_USERS_TO_ROLE = "3";
	/**
	 * AT_LINE "4", LINE "109" and WARNING_OCCURED_ON_LINE "232" are three separate names with
	 * unrelated values, so picking one in place of another yields a different string.
	 */
	public static final String AT_LINE = "4";
	public static final String BACK = "5";
	public static final String BACK_TO_BEGINNING = "6";
	public static final String BEGIN_CAPTURE = "7";
	public static final String BEGIN_MIGRATE = "8";
	public static final String CHECK_LOGDIR = "9";
	public static final String CHECK_NC = "10";
	public static final String CHECKS = "11";
	public static final String CHECKS_RULES = "12";
	public static final String CLOSED_PROJECT = "13";
	public static final String COLUMN = "14";
	public static final String CREATE_REPOSITORY = "15";
	public static final String CREATED_CHECK = "16";
	public static final String CREATED_FK = "17";
	public static final String CREATED_INDEX = "18";
	public static final String CREATED_PACKAGE = "19";
	public static final String CREATED_PK = "20";
	public static final String CREATED_PROCEDURE = "21";
	public static final String CREATED_ROLE = "22";
	public static final String CREATED_RULE = "23";
	public static final String CREATED_SEQUENCE = "24";
	public static final String CREATED_SEQUENCE_TRIGGER = "25";
	public static final String CREATED_SYNONYM = "26";
	public static final String CREATED_TABLE = "27";
	public static final String CREATED_TABLESPACE = "28";
	public static final String CREATED_TRIGGER = "29";
	public static final String CREATED_UC = "30";
	public static final String CREATED_USER = "31";
	public static final String CREATED_VIEW = "32";
	public static final String CREATING = "33";
	/**
	 * Each CREATING_..._IN name has a value apart from the matching singular CREATED_ name above,
	 * for example CREATING_TABLES_IN "44" against CREATED_TABLE "27", so the two families cannot
	 * be swapped.
	 */
	public static final String CREATING_CHECKS_IN = "34";
	public static final String CREATING_FK_IN = "35";
	public static final String CREATING_INDEXES_IN = "36";
	public static final String CREATING_PK_IN = "37";
	public static final String CREATING_PKGS_IN = "38";
	public static final String CREATING_PROCS_IN = "39";
	public static final String CREATING_PUBLIC_SYNONYMS = "40";
	public static final String CREATING_ROLE = "41";
	public static final String CREATING_ROLE_PRIVILEGES = "42";
	public static final String CREATING_ROLES = "43";
	public static final String CREATING_TABLES_IN = "44";
	public static final String CREATING_TABLESPACES = "45";
	public static final String CREATING_TRIGGERS_IN = "46";
	public static final String CREATING_USER_SYNONYMS = "47";
	public static final String CREATING_USERS_IN = "48";
	public static final String CREATING_VIEWS_IN = "49";
	public static final String CURRENT_NAME = "50";
	public static final String DATA_TRUNCATED = "51";
	public static final String DATE_COLUMN = "52";
	public static final String DELETED_PROJECT = "53";
	public static final String DETAILS = "54";
	public static final String DROPPED = "55";
	public static final String ERRORS_AND_WARNINGS = "56";
	/**
	 * Singular and plural FAILED_TO_ names sit next to each other with consecutive values, such as
	 * FAILED_TO_CREATE_CHECK "60" and FAILED_TO_CREATE_CHECKS "61", and choosing the wrong form
	 * gives a different string.
	 */
	public static final String FAILED_TO_ADD_DEP = "57";
	public static final String FAILED_TO_ADDUSERS_TO_ROLE = "58";
	public static final String FAILED_TO_CREATE = "59";
	public static final String FAILED_TO_CREATE_CHECK = "60";
	public static final String FAILED_TO_CREATE_CHECKS = "61";
	public static final String FAILED_TO_CREATE_DDL = "62";
	public static final String FAILED_TO_CREATE_FK = "63";
	public static final String FAILED_TO_CREATE_IDX = "64";
	public static final String FAILED_TO_CREATE_LOG = "65";
	public static final String FAILED_TO_CREATE_PK = "66";
	public static final String FAILED_TO_CREATE_PKG = "67";
	public static final String FAILED_TO_CREATE_PROC = "68";
	public static final String FAILED_TO_CREATE_PROJECT = "69";
	public static final String FAILED_TO_CREATE_ROLE = "70";
	public static final String FAILED_TO_CREATE_RULE = "71";
	public static final String FAILED_TO_CREATE_ST = "72";
	public static final String FAILED_TO_CREATE_SYNONYM = "73";
	public static final String FAILED_TO_CREATE_TABLE = "74";
	public static final String FAILED_TO_CREATE_TABLE_DEFAULT = "75";
	public static final String FAILED_TO_CREATE_TABLES = "76";
	public static final String FAILED_TO_CREATE_TABLESPACE = "77";
	public static final String FAILED_TO_CREATE_TEMPTABLE = "78";
	public static final String FAILED_TO_CREATE_TRIGGER = "79";
	public static final String FAILED_TO_CREATE_UNIQUE = "80";
	public static final String FAILED_TO_CREATE_USER = "81";
	public static final String FAILED_TO_CREATE_USER_PRIV = "82";
	public static final String FAILED_TO_CREATE_USER_PRIVS = "83";
	public static final String FAILED_TO_CREATE_USERS = "84";
	public static final String FAILED_TO_CREATE_VIEW = "85";
	public static final String FAILED_TO_DELETE = "86";
	public static final String FAILED_TO_GEN_ROLE_PRIVS = "87";
	/**
	 * Holds "162" although it lies between "87" and "88"; the rising run below goes from
	 * PRIVILEGES "161" straight to PRIVILEGES_GRANTED "163", so "162" appears only here and
	 * sorting the lines by value would move this entry.
	 */
	public static final String FAILED_TO_GET_DEPCOL_CHANGE = "162";
	public static final String FAILED_TO_GET_DEPREL = "88";
	public static final String FAILED_TO_GET_DEPREL_TYPES = "89";
	public static final String FAILED_TO_GET_PROJECT_INFO = "90";
	public static final String FAILED_TO_GETMIG_INFO = "91";
	public static final String FAILED_TO_GRANT_PRIV = "92";
	public static final String FAILED_TO_INSERT_ROW = "93";
	public static final String FAILED_TO_LOAD_BLOB = "94";
	public static final String FAILED_TO_LOAD_CLOB = "95";
	public static final String FAILED_TO_MIGRATE_DATA_FOR = "96";
	public static final String FAILED_TO_MODIFY = "97";
	public static final String FAILED_TO_QUERY_DEPSEQ = "98";
	public static final String FAILED_TO_UPDATE_LOG = "99";
	public static final String FAILURES = "100";
	public static final String FKS = "101";
	public static final String FOREIGNKEY_NC = "102";
	public static final String FORWARD = "103";
	public static final String GRANT_PRIVS_FOR_OBJS_OWNED_BY = "104";
	public static final String GRANTED_USER_OBJS = "105";
	public static final String INDEX_NC = "106";
	public static final String INDEXES = "107";
	public static final String INVALID_REPOSITORY_VERSION = "108";
	public static final String LINE = "109";
	public static final String LOADING = "110";
	public static final String LOADING_LOB_DATA = "111";
	public static final String MAPPING = "112";
	public static final String MESSAGE = "113";
	public static final String MIGRATED_DATA_FOR = "114";
	public static final String MIGRATING_TABLE_DATA = "115";
	public static final String MODIFIED_PROJECT = "116";
	/**
	 * NO_..._CREATED and NO_..._NOT_CREATED names come in adjacent pairs with consecutive values,
	 * from "117" and "118" for checks to "147" and "148" for views, with unrelated names such as
	 * NO_OPEN_PROJECT "123" and NO_PROJECTS_EXIST "128" placed between pairs.
	 */
	public static final String NO_CHECKS_CREATED = "117";
	public static final String NO_CHECKS_NOT_CREATED = "118";
	public static final String NO_FKS_CREATED = "119";
	public static final String NO_FKS_NOT_CREATED = "120";
	public static final String NO_INDEXES_CREATED = "121";
	public static final String NO_INDEXES_NOT_CREATED = "122";
	public static final String NO_OPEN_PROJECT = "123";
	public static final String NO_PKGS_CREATED = "124";
	public static final String NO_PKGS_NOT_CREATED = "125";
	public static final String NO_PKS_CREATED = "126";
	public static final String NO_PKS_NOT_CREATED = "127";
	public static final String NO_PROJECTS_EXIST = "128";
	public static final String NO_ROLES_CREATED = "129";
	public static final String NO_ROLES_NOT_CREATED = "130";
	public static final String NO_STORED_PROCS_CREATED = "131";
	public static final String NO_STORED_PROCS_NOT_CREATED = "132";
	public static final String NO_SUCH_DIRECTORY_CAUTION = "133";
	public static final String NO_SUCH_DIRECTORY_MSG = "134";
	public static final String NO_TABLES_CREATED = "135";
	public static final String NO_TABLES_NOT_CREATED = "136";
	public static final String NO_TABLESPACES_CREATED = "137";
	public static final String NO_TABLESPACES_NOT_CREATED = "138";
	public static final String NO_TRIGGERS_CREATED = "139";
	public static final String NO_TRIGGERS_NOT_CREATED = "140";
	public static final String NO_USER_PRIVS_CREATED = "141";
	public static final String NO_USER_PRIVS_NOT_CREATED = "142";
	public static final String NO_USER_SYNONYMS_CREATED = "143";
	public static final String NO_USER_SYNONYMS_NOT_CREATED = "144";
	public static final String NO_USERS_CREATED = "145";
	public static final String NO_USERS_NOT_CREATED = "146";
	public static final String NO_VIEWS_CREATED = "147";
	public static final String NO_VIEWS_NOT_CREATED = "148";
	public static final String OBJECT_NAME_CHANGES = "149";
	public static final String OBJECT_TYPE = "150";
	public static final String OLD_REPOSITORY_VERSION = "151";
	public static final String ORACLE_HOME_CAUTION = "152";
	public static final String ORACLE_HOME_NOT_SET_MSG = "153";
	public static final String ORIGINAL = "154";
	public static final String PACKAGE_NC = "155";
	public static final String PACKAGES = "156";
	public static final String PKS = "157";
	public static final String PKS_UC = "158";
	public static final String PLUGIN_UPGRADE_TITLE = "159";
	public static final String PLUGIN_UPGRADE_WARNING = "160";
	public static final String PRIVILEGES = "161";
	/**
	 * Goes from "161" to "163" because "162" is already held by FAILED_TO_GET_DEPCOL_CHANGE;
	 * giving "162" to this name too would make the two resolve to the same string.
	 */
	public static final String PRIVILEGES_GRANTED = "163";
	public static final String PROCEDURES = "164";
	public static final String PROCESSED_DEFAULTS = "165";
	public static final String RELOAD = "166";
	public static final String ROLE_NC = "167";
	public static final String ROLES = "168";
	public static final String ROWS_INSERTED_INTO = "169";
	public static final String RULES = "170";
	public static final String SEQUENCE = "171";
	public static final String SEQUENCE_TRIGGER = "172";
	public static final String SESSION = "173";
	public static final String SQL_ERROR = "174";
	public static final String STORED_PROCEDURE_NC = "175";
	public static final String SUCCESSES = "176";
	public static final String SUMMARY = "177";
	public static final String SYNONYMS = "178";
	public static final String TBL = "179";
	public static final String TABLE_COLUMN_NC = "180";
	public static final String TABLE_NC = "181";
	public static final String TABLE_OR_VIEW_NOT_EXIST = "182";
	public static final String TABLES = "183";
	public static final String TABLESPACE_NC = "184";
	public static final String TABLESPACES = "185";
	public static final String TRIGGER_NC = "186";
	public static final String TRIGGERS = "187";
	public static final String TRUNCATING_SOURCE = "188";
	public static final String TYPE = "189";
	public static final String UC = "190";
	public static final String USR = "191";
	public static final String USER_NC = "192";
	public static final String USER_PRIVILEGES = "193";
	public static final String USERS = "194";
	public static final String VIEW_NC = "195";
	public static final String VIEWS = "196";
	/**
	 * From here the list continues at "197" right after VIEWS "196", and the names that follow are
	 * grouped by rising value rather than by name, whereas the block above mostly keeps both
	 * orders at once.
	 */
	public static final String MIGRATING_TABLE_DATA_FOR = "197";
	public static final String LOADED_BYTES_INTO_TABLE = "198";
	public static final String FAILED_TO_CONNECT = "199";
	public static final String CHECK_PASSWORD = "200";
	public static final String DATABASES = "201";
	public static final String RUNTIMEUTILCLASSES = "202";
	public static final String AUTO_NUMBER_TRIGGERS = "203";
	public static final String SEQUENCES = "204";
	public static final String AUTOMATIC_NAME_CHANGES = "205";
	public static final String DATABASE_OBJECTS = "206";
	/**
	 * No name holds "207", so values jump from DATABASE_OBJECTS "206" to "208" here.
	 */
	public static final String NEW_ORACLE_OBJECTS = "208";
	/**
	 * The four _ANCHOR names take "209" to "212" in an order unlike the names they match:
	 * AUTO_NUMBER_TRIGGERS "203" to "209", DATABASE_OBJECTS "206" to "210", NEW_ORACLE_OBJECTS
	 * "208" to "211", AUTOMATIC_NAME_CHANGES "205" to "212". The offsets 6, 4, 3 and 7 differ, so
	 * no anchor value can be derived from its section value.
	 */
	public static final String AUTO_NUMBER_TRIGGERS_ANCHOR = "209";
	public static final String DATABASE_OBJECTS_ANCHOR = "210";
	public static final String NEW_ORACLE_OBJECTS_ANCHOR = "211";
	public static final String AUTOMATIC_NAME_CHANGES_ANCHOR = "212";
	/**
	 * The _HYPERLINK names take "213" to "215" and the _HTML names take "216" to "220", while
	 * HTML_END holds "229" and PRO_C_SUMMARY_REPORT_HEADER_HTML holds "271", so these names do not
	 * share one unbroken range.
	 */
	public static final String SUMMARY_REPORT_HYPERLINK = "213";
	public static final String ERRORS_AND_WARNINGS_REPORT_HYPERLINK = "214";
	public static final String DETAILED_REPORT_HYPERLINK = "215";
	public static final String DETAILED_REPORT_HEADER_HTML = "216";
	public static final String REPORT_FOOTER_HTML = "217";
	public static final String SUMMARY_REPORT_HEADER_HTML = "218";
	public static final String ERROR_REPORT_HEADER_HTML = "219";
	public static final String ENVIRONMENT_REPORT_HEADER_HTML = "220";
	/**
	 * AUTO_NUMBER_SEQUENCES_ANCHOR "221" comes one below AUTO_NUMBER_SEQUENCES "222", the reverse
	 * of the anchors above, which all hold higher values than the names they match.
	 */
	public static final String AUTO_NUMBER_SEQUENCES_ANCHOR = "221";
	public static final String AUTO_NUMBER_SEQUENCES = "222";
	/**
	 * PRIVILEGE_NO_AND_GRANTOR "223" and GRANTOR_AND_NUMBER_OF_PRIVILEGES "265" are two separate
	 * names with unrelated values.
	 */
	public static final String PRIVILEGE_NO_AND_GRANTOR = "223";
	public static final String FAILED_TO_PUBLISH_TRIGGER = "224";
	public static final String CREATE_TRIGGER_STATEMENT_FAILED = "225";
	public static final String FAILED_TO_PUBLISH_PROCEDURE = "226";
	public static final String TRIGGER_JAVA_SOURCE = "227";
	public static final String PROCEDURE_JAVA_SOURCE = "228";
	public static final String HTML_END = "229";
	public static final String CREATED_IN_ORACLE_MODEL = "230";
	public static final String MIGRATED_TO_ORACLE = "231";
	public static final String WARNING_OCCURED_ON_LINE = "232";
	public static final String SPCONV = "233";
	public static final String CREATE_PHASE = "234";
	public static final String SOURCE_MODEL_NAME = "235";
	public static final String ORACLE_MODEL_NAME = "236";
	public static final String FAILED_TO_CLOSE_LOG_FILES = "237";
	public static final String GRANT_PRIVS_FOR_OBJS_NOT_OWNED_BY_GRANTOR = "238";
	public static final String GRANTED_GRANTOR_NOT_OWNER_OBJS = "239";
	public static final String NO_SYNONYMS_PRIVATE_CREATED = "240";
	public static final String NO_SYNONYMS_PRIVATE_NOT_CREATED = "241";
	public static final String NO_SYNONYMS_PUBLIC_CREATED = "242";
	public static final String NO_SYNONYMS_PUBLIC_NOT_CREATED = "243";
	public static final String CREATING_SYNONYMS_PRIVATE_IN = "244";
	public static final String CREATING_SYNONYMS_PUBLIC_IN = "245";
	public static final String RELATIONS = "246";
	public static final String PHASE_CAPTURING = "247";
	public static final String EXEC_PRIVS = "248";
	/**
	 * The _IMAGE names run from "249" to "261", then "263" and "264" for ERROR_IMAGE and
	 * WARNING_IMAGE, plus PRO_C_IMAGE "279" and SYNONYM_IMAGE "291", so they do not form one
	 * contiguous range.
	 */
	public static final String CONSTRAINT_IMAGE = "249";
	public static final String FOREIGN_KEY_IMAGE = "250";
	public static final String PRIMARY_KEY_IMAGE = "251";
	public static final String PROCEDURE_IMAGE = "252";
	public static final String TABLE_IMAGE = "253";
	public static final String TABLESPACE_IMAGE = "254";
	public static final String TRIGGER_IMAGE = "255";
	public static final String USER_IMAGE = "256";
	public static final String VIEW_IMAGE = "257";
	public static final String PRIVILEGE_IMAGE = "258";
	public static final String ROLE_IMAGE = "259";
	public static final String INDEX_IMAGE = "260";
	public static final String PACKAGE_IMAGE = "261";
	/**
	 * No name holds "262", so ERROR_IMAGE takes "263" right after PACKAGE_IMAGE at "261".
	 */
	public static final String ERROR_IMAGE = "263";
	public static final String WARNING_IMAGE = "264";
	public static final String GRANTOR_AND_NUMBER_OF_PRIVILEGES = "265";
	public static final String SYSTEM_PRIVILEGES = "266";
	public static final String PKS_AND_UCS = "267";
	public static final String UNABLE_TO_MIGRATE_TABLE_DATA = "268";
	public static final String MAKE_SURE_FILE_EXISTS = "269";
	public static final String ODBC_SOURCE_NOT_CONFIGURED_CORRECTLY = "270";
	/**
	 * The PRO_C_ names fall between "271" and "288", but CONVERTED_TO_PRO_C "280" and
	 * DATABASE_LABEL "282" also sit in that range, so not every value there belongs to a PRO_C_
	 * name.
	 */
	public static final String PRO_C_SUMMARY_REPORT_HEADER_HTML = "271";
	public static final String PRO_C_SOURCE_FILE_GENERATION_SUCCESS = "272";
	public static final String PRO_C_SOURCE_FILE_GENERATION_FAILURE = "273";
	public static final String PRO_C_SOURCES = "274";
	public static final String NUM_PRO_C_SOURCE_FILES_GENERATED = "275";
	public static final String NUM_PRO_C_SOURCE_FILES_NOT_GENERATED = "276";
	public static final String RENAMED_PRO_C_SOURCE_FILE = "277";
	public static final String PRO_C_SOURCES_LABEL = "278";
	public static final String PRO_C_IMAGE = "279";
	public static final String CONVERTED_TO_PRO_C = "280";
	public static final String PRO_C_SOURCE_GENERATED = "281";
	public static final String DATABASE_LABEL = "282";
	public static final String PRO_C_LABEL = "283";
	public static final String PRO_C_SOURCE_FILE_GENERATION_SKIPPED = "284";
	public static final String PRO_C_SOURCE_FILE_GENERATION_ABORTED = "285";
	public static final String PRO_C_SOURCE_FILE_ALREADY_EXISTS = "286";
	public static final String PRO_C_SOURCE_FILE_IS_READ_ONLY = "287";
	public static final String PRO_C_SOURCE_FILE_SKIPPED = "288";
	public static final String USER_STOPPED_GENERATION = "289";
	public static final String SM_LOAD_TYPE = "290";
	public static final String SYNONYM_IMAGE = "291";
	public static final String MYSQL_PLUGIN = "292";
	public static final String DATE_TYPE = "293";
	public static final String INSUFFICIENT_PERMISSIONS_TO_FILE = "294";
	public static final String COLUMN_LIST_ALREADY_INDEXED = "295";
	/**
	 * The two DSML names with similar spelling differ: GENERATING_DSML_FORMATTED_FILES "296" is
	 * plural and GENERATING_DSML_FORMATTED_FILE_FOR "297" is singular, while
	 * GENERATED_DSML_FORMATTED_FILE "299" follows FILE_SIZE "298".
	 */
	public static final String GENERATING_DSML_FORMATTED_FILES = "296";
	public static final String GENERATING_DSML_FORMATTED_FILE_FOR = "297";
	public static final String FILE_SIZE = "298";
	public static final String GENERATED_DSML_FORMATTED_FILE = "299";
	public static final String TEMP_TABLE_NC = "300";
	public static final String OBJECT_NAME_NOT_LOGGED_PROPERLY = "301";
	/**
	 * MIGRATING "302" has nothing to do with the MIGRATING_TABLE_DATA "115" and
	 * MIGRATING_TABLE_DATA_FOR "197" entries or with BEGIN_MIGRATE "8"; each is its own name.
	 */
	public static final String MIGRATING = "302";
	public static final String NO_ERROR_OR_WARNING_DATA = "303";
	public static final String NO_LOGS_TO_REPORT = "304";
	/**
	 * CAPTURING holds "307", the highest value here; PHASE_CAPTURING "247" and BEGIN_CAPTURE "7"
	 * are separate names with their own values.
	 */
	public static final String NO_SUMMARY_DATA = "305";
	public static final String CAN_NOT_EXTRACT_NAME = "306";
	public static final String CAPTURING = "307";

}
