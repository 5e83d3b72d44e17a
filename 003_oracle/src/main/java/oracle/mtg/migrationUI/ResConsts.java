/*
 * Gives each message of the migration UI a three-digit numeric key, stored as a String, running
 * from 501 up to 964. Most fields get their value from a matching static method that returns a
 * string literal. Those fields are filled in when the interface is initialized, not folded into
 * callers at compile time. A few fields hold the literal directly and so are compile-time
 * constants. Fields in an interface are implicitly public, static and final, so an implementing
 * class can name them without qualification. The static helper methods hold no state, take no
 * input, and are not inherited by implementers.
 */
package oracle.mtg.migrationUI;

/**
* Numeric keys of the migration UI's resource strings.
*/

public interface ResConsts {
/**
 * Because the initializer is a method call, ABORT is not a compile-time constant. A class that
 * reads it fetches the value at run time rather than copying "501" into its own bytecode. It also
 * cannot be a case label in a switch on strings: case ResConsts.ABORT will not compile. The first
 * read of such a field starts the interface's static initialization, which runs these initializers
 * in textual order.
 */
static final String ABORT = 
    ResConsts.begin$ABORT();

/**
 * Returns the same literal on every call, and string literals are interned, so each call yields
 * the very same String object. It runs once to fill ABORT during initialization. It can still be
 * called directly: ResConsts.begin$ABORT() returns "501" without touching the field.
 */
static String begin$ABORT() { return "501"; }


/**
 * Each field's initializer calls a helper declared after it in the text. This compiles because the
 * forward-reference restriction covers only simple-name reads of later fields, not method calls.
 * Since each helper just returns a literal, the order in which the initializers run cannot change
 * any result.
 */
static final String ABOUT_AS = 
    ResConsts.begin$ABOUT_AS();

/**
 * An implementing class can write ABOUT_AS on its own but must write ResConsts.begin$ABOUT_AS() in
 * full. A static interface method is not inherited by implementing classes, and a bare call from
 * one of them does not compile.
 */
static String begin$ABOUT_AS() { return "502"; }


/**
 * Key 503 sits between the ABOUT entries (502 and 504), so numeric order does not follow the
 * alphabetical order of the field names. Neither order can be worked out from the other; the field
 * name is the only reliable handle for a key.
 */
static final String ACCESSIBILITYGENERATE = 
    ResConsts.begin$ACCESSIBILITYGENERATE();

static String begin$ACCESSIBILITYGENERATE() { return "503"; }


/**
 * ABOUT_CONNECTED (504) and ABOUT_CONNECTEDTO (505) are separate adjacent keys even though one
 * name extends the other. Each resolves independently, and changing one value leaves the other
 * untouched.
 */
static final String ABOUT_CONNECTED = 
    ResConsts.begin$ABOUT_CONNECTED();

static String begin$ABOUT_CONNECTED() { return "504"; }


static final String ABOUT_CONNECTEDTO = 
    ResConsts.begin$ABOUT_CONNECTEDTO();

static String begin$ABOUT_CONNECTEDTO() { return "505"; }


static final String ABOUT_ORACLE = 
    ResConsts.begin$ABOUT_ORACLE();

static String begin$ABOUT_ORACLE() { return "506"; }


/**
 * Key 507 is distinct from PRO_C_GENERATION_DIALOG_TITLE, which holds 932 further down. The two
 * names differ only in GEN versus GENERATION, so code that picks the wrong field gets a different
 * key with no compile error.
 */
static final String PRO_C_GEN_DIALOG_TITLE = 
    ResConsts.begin$PRO_C_GEN_DIALOG_TITLE();

static String begin$PRO_C_GEN_DIALOG_TITLE() { return "507"; }


static final String ACTION = 
    ResConsts.begin$ACTION();

static String begin$ACTION() { return "508"; }


/**
 * The same action word appears under several independent keys: ADD is 509, ADD_HELPTEXT is 698,
 * ACCESSIBILITYADD is 741 and SHORTCUTADD is 776. Nothing in this interface links them, so each
 * must be changed on its own.
 */
static final String ADD = 
    ResConsts.begin$ADD();

static String begin$ADD() { return "509"; }


/**
 * The values are digit-only strings, so Integer.parseInt(ALL_PROJECTS) gives 510. Every value here
 * parses the same way into the range 501 to 964.
 */
static final String ALL_PROJECTS = 
    ResConsts.begin$ALL_PROJECTS();

static String begin$ALL_PROJECTS() { return "510"; }


static final String ALL_SESSIONS = 
    ResConsts.begin$ALL_SESSIONS();

static String begin$ALL_SESSIONS() { return "511"; }


static final String ANSI_COMPLIANCE = 
    ResConsts.begin$ANSI_COMPLIANCE();

static String begin$ANSI_COMPLIANCE() { return "512"; }


static final String APPLY_TOALL = 
    ResConsts.begin$APPLY_TOALL();

static String begin$APPLY_TOALL() { return "513"; }


static final String AVAILABLE = 
    ResConsts.begin$AVAILABLE();

static String begin$AVAILABLE() { return "514"; }


/**
 * BATCH_SIZE (515) and ACCESSIBILITY_BATCH_SIZE (834) are unrelated values in the numbering, even
 * though their names pair up. A key's number carries no link to any similarly named key.
 */
static final String BATCH_SIZE = 
    ResConsts.begin$BATCH_SIZE();

static String begin$BATCH_SIZE() { return "515"; }


/**
 * Cancel wording appears under several separate keys: CANCEL is 516, PROGRESS_CANCEL 770,
 * SHORTCUTCANCEL 778, ACCESSIBILITYLOGINCANCEL 734, ACCESSIBILITYPLUGINCANCEL 814,
 * ACCESSIBILITYLOGOPTIONSCANCEL 818 and ACCESSIBILITY_CANCEL_BUTTON 838. Choosing among them is up
 * to the caller.
 */
static final String CANCEL = 
    ResConsts.begin$CANCEL();

static String begin$CANCEL() { return "516"; }


static final String CAPTURE = 
    ResConsts.begin$CAPTURE();

static String begin$CAPTURE() { return "517"; }


/**
 * Capture outcomes have their own keys spread across the range: CAPTURE_FAILURE is 518, while
 * CAPTURE_SUCCESSFUL_WITH_ERRORS and CAPTURE_SUCCESSFUL_WITHOUT_ERRORS are 962 and 963 near the
 * end.
 */
static final String CAPTURE_FAILURE = 
    ResConsts.begin$CAPTURE_FAILURE();

static String begin$CAPTURE_FAILURE() { return "518"; }


static final String CAPTURE_HELPTEXT = 
    ResConsts.begin$CAPTURE_HELPTEXT();

static String begin$CAPTURE_HELPTEXT() { return "519"; }


/**
 * The numbering jumps straight from 519 to 521 here; no field in this interface holds "520". A
 * lookup built from the number 520 therefore matches none of these constants.
 */
static final String CAPTURED = 
    ResConsts.begin$CAPTURED();

static String begin$CAPTURED() { return "521"; }


static final String CAPTURING = 
    ResConsts.begin$CAPTURING();

static String begin$CAPTURING() { return "522"; }


static final String CLEARING_ORACLE_MODEL = 
    ResConsts.begin$CLEARING_ORACLE_MODEL();

static String begin$CLEARING_ORACLE_MODEL() { return "523"; }


static final String CLOSE = 
    ResConsts.begin$CLOSE();

static String begin$CLOSE() { return "524"; }


static final String COMMIT_AFTER = 
    ResConsts.begin$COMMIT_AFTER();

static String begin$COMMIT_AFTER() { return "525"; }


static final String CONFIRM_DELALLSESS = 
    ResConsts.begin$CONFIRM_DELALLSESS();

static String begin$CONFIRM_DELALLSESS() { return "526"; }


static final String CONFIRM_DELSESS = 
    ResConsts.begin$CONFIRM_DELSESS();

static String begin$CONFIRM_DELSESS() { return "527"; }


static final String CONFIRM_REMAP = 
    ResConsts.begin$CONFIRM_REMAP();

static String begin$CONFIRM_REMAP() { return "528"; }


static final String COPYRIGHT = 
    ResConsts.begin$COPYRIGHT();

static String begin$COPYRIGHT() { return "529"; }


static final String CREATE = 
    ResConsts.begin$CREATE();

static String begin$CREATE() { return "530"; }


static final String DATA_TYPES = 
    ResConsts.begin$DATA_TYPES();

static String begin$DATA_TYPES() { return "531"; }


static final String DATAFILE_DIR = 
    ResConsts.begin$DATAFILE_DIR();

static String begin$DATAFILE_DIR() { return "532"; }


/**
 * The message-level words each have their own key: DEBUG is 533, ERROR 546, INFO 565 and WARNING
 * 680. The image descriptions for the log levels are separate keys again, from 942 to 946.
 */
static final String DEBUG = 
    ResConsts.begin$DEBUG();

static String begin$DEBUG() { return "533"; }


static final String DELETE_ALL = 
    ResConsts.begin$DELETE_ALL();

static String begin$DELETE_ALL() { return "534"; }


static final String DELETE_VISIBLE = 
    ResConsts.begin$DELETE_VISIBLE();

static String begin$DELETE_VISIBLE() { return "535"; }


static final String DESTDB_DETAILS = 
    ResConsts.begin$DESTDB_DETAILS();

static String begin$DESTDB_DETAILS() { return "536"; }


/**
 * Holds only the lookup key "537", not any password text. PASSWORD (887), SOURCE_PASSWORD (664),
 * ACCESSIBILITYLOGINPASSWORD (732) and SHORTCUT_DESTINATION_PASSWORD (889) are further separate
 * keys.
 */
static final String DESTINATION_PASSWORD = 
    ResConsts.begin$DESTINATION_PASSWORD();

static String begin$DESTINATION_PASSWORD() { return "537"; }


static final String DESTINATION_SERVICE = 
    ResConsts.begin$DESTINATION_SERVICE();

static String begin$DESTINATION_SERVICE() { return "538"; }


static final String DESTINATION_USER = 
    ResConsts.begin$DESTINATION_USER();

static String begin$DESTINATION_USER() { return "539"; }


static final String DOCREATE_USERS = 
    ResConsts.begin$DOCREATE_USERS();

static String begin$DOCREATE_USERS() { return "540"; }


static final String DOES_NOT_IMPLEMENT = 
    ResConsts.begin$DOES_NOT_IMPLEMENT();

static String begin$DOES_NOT_IMPLEMENT() { return "541"; }


static final String EDIT_TEXT = 
    ResConsts.begin$EDIT_TEXT();

static String begin$EDIT_TEXT() { return "542"; }


static final String ENTER_ODBC = 
    ResConsts.begin$ENTER_ODBC();

static String begin$ENTER_ODBC() { return "543"; }


static final String ENTER_PASSWORD = 
    ResConsts.begin$ENTER_PASSWORD();

static String begin$ENTER_PASSWORD() { return "544"; }


static final String ENTER_USERNAME = 
    ResConsts.begin$ENTER_USERNAME();

static String begin$ENTER_USERNAME() { return "545"; }


/**
 * Compare a key with equals, not ==, when the other side may be built at run time. ERROR ==
 * String.valueOf(546) is false even though "546".equals(String.valueOf(546)) is true. Only
 * literals are interned, so == is reliable only against another literal.
 */
static final String ERROR = 
    ResConsts.begin$ERROR();

static String begin$ERROR() { return "546"; }


/**
 * FAILED_TO_CREATE begins a run of ten contiguous keys, 547 to 556, ending at FAILED_TO_UPGRADE.
 * Every field in that run has a name starting with FAILED_TO.
 */
static final String FAILED_TO_CREATE = 
    ResConsts.begin$FAILED_TO_CREATE();

static String begin$FAILED_TO_CREATE() { return "547"; }


static final String FAILED_TO_CREATE_TREE = 
    ResConsts.begin$FAILED_TO_CREATE_TREE();

static String begin$FAILED_TO_CREATE_TREE() { return "548"; }


static final String FAILED_TO_GET_NODE = 
    ResConsts.begin$FAILED_TO_GET_NODE();

static String begin$FAILED_TO_GET_NODE() { return "549"; }


static final String FAILED_TO_GET_TREE = 
    ResConsts.begin$FAILED_TO_GET_TREE();

static String begin$FAILED_TO_GET_TREE() { return "550"; }


static final String FAILED_TO_GET_TREE_NODES = 
    ResConsts.begin$FAILED_TO_GET_TREE_NODES();

static String begin$FAILED_TO_GET_TREE_NODES() { return "551"; }


static final String FAILED_TO_LOAD_SOURCE = 
    ResConsts.begin$FAILED_TO_LOAD_SOURCE();

static String begin$FAILED_TO_LOAD_SOURCE() { return "552"; }


static final String FAILED_TO_MAP_SOURCE = 
    ResConsts.begin$FAILED_TO_MAP_SOURCE();

static String begin$FAILED_TO_MAP_SOURCE() { return "553"; }


static final String FAILED_TO_OPEN = 
    ResConsts.begin$FAILED_TO_OPEN();

static String begin$FAILED_TO_OPEN() { return "554"; }


static final String FAILED_TO_REFRESH_TREE = 
    ResConsts.begin$FAILED_TO_REFRESH_TREE();

static String begin$FAILED_TO_REFRESH_TREE() { return "555"; }


static final String FAILED_TO_UPGRADE = 
    ResConsts.begin$FAILED_TO_UPGRADE();

static String begin$FAILED_TO_UPGRADE() { return "556"; }


static final String FK_CASCADE = 
    ResConsts.begin$FK_CASCADE();

static String begin$FK_CASCADE() { return "557"; }


static final String GENERAL = 
    ResConsts.begin$GENERAL();

static String begin$GENERAL() { return "558"; }


/**
 * The numbering goes from GENERAL at 558 straight to 560 here; no field in this interface holds
 * "559".
 */
static final String GENERATING_USERS = 
    ResConsts.begin$GENERATING_USERS();

static String begin$GENERATING_USERS() { return "560"; }


static final String GENERATION_ERROR = 
    ResConsts.begin$GENERATION_ERROR();

static String begin$GENERATION_ERROR() { return "561"; }


static final String HELP = 
    ResConsts.begin$HELP();

static String begin$HELP() { return "562"; }


static final String IGNORE = 
    ResConsts.begin$IGNORE();

static String begin$IGNORE() { return "563"; }


static final String IGNORE_ALL = 
    ResConsts.begin$IGNORE_ALL();

static String begin$IGNORE_ALL() { return "564"; }


static final String INFO = 
    ResConsts.begin$INFO();

static String begin$INFO() { return "565"; }


static final String INITIALISING = 
    ResConsts.begin$INITIALISING();

static String begin$INITIALISING() { return "566"; }


/**
 * INVALID_LENGTH, INVALID_PRECISION and INVALID_SCALE take 567 to 569. The plain LENGTH, PRECISION
 * and SCALE keys are elsewhere (571, 635 and 653), so each error key and its matching label key
 * are independent.
 */
static final String INVALID_LENGTH = 
    ResConsts.begin$INVALID_LENGTH();

static String begin$INVALID_LENGTH() { return "567"; }


static final String INVALID_PRECISION = 
    ResConsts.begin$INVALID_PRECISION();

static String begin$INVALID_PRECISION() { return "568"; }


static final String INVALID_SCALE = 
    ResConsts.begin$INVALID_SCALE();

static String begin$INVALID_SCALE() { return "569"; }


/**
 * LAST_CAPTURE (570) and LAST_PRO_C_GENERATION_DATE (933) are distinct keys far apart in the
 * numbering.
 */
static final String LAST_CAPTURE = 
    ResConsts.begin$LAST_CAPTURE();

static String begin$LAST_CAPTURE() { return "570"; }


static final String LENGTH = 
    ResConsts.begin$LENGTH();

static String begin$LENGTH() { return "571"; }


static final String LOADED = 
    ResConsts.begin$LOADED();

static String begin$LOADED() { return "572"; }


static final String LOADED_TABLE_DATA = 
    ResConsts.begin$LOADED_TABLE_DATA();

static String begin$LOADED_TABLE_DATA() { return "573"; }


static final String LOADING_DATA = 
    ResConsts.begin$LOADING_DATA();

static String begin$LOADING_DATA() { return "574"; }


static final String LOADING_SOURCE_MODEL = 
    ResConsts.begin$LOADING_SOURCE_MODEL();

static String begin$LOADING_SOURCE_MODEL() { return "575"; }


static final String LOCAL_DB = 
    ResConsts.begin$LOCAL_DB();

static String begin$LOCAL_DB() { return "576"; }


static final String LOG_SELECTCOLUMNS = 
    ResConsts.begin$LOG_SELECTCOLUMNS();

static String begin$LOG_SELECTCOLUMNS() { return "577"; }


static final String LOG_SELECTMESSAGETYPES = 
    ResConsts.begin$LOG_SELECTMESSAGETYPES();

static String begin$LOG_SELECTMESSAGETYPES() { return "578"; }


/**
 * Log window wording is spread over LOG_WINDOW 579, ACCESSIBILITYLOGWINDOW 749, SHORTCUTLOG_WINDOW
 * 790, LOGWINDOW_HELPTEXT 696 and USING_LOGWINDOW 707. Each needs its own entry wherever keys are
 * resolved.
 */
static final String LOG_WINDOW = 
    ResConsts.begin$LOG_WINDOW();

static String begin$LOG_WINDOW() { return "579"; }


static final String LOGFILE_DIR = 
    ResConsts.begin$LOGFILE_DIR();

static String begin$LOGFILE_DIR() { return "580"; }


static final String LOGGING = 
    ResConsts.begin$LOGGING();

static String begin$LOGGING() { return "581"; }


static final String LOGIN_TITLE = 
    ResConsts.begin$LOGIN_TITLE();

static String begin$LOGIN_TITLE() { return "582"; }


/**
 * MAP (583) is followed directly by MAP_HELPTEXT (584). ACCESSIBILITYMAP is 747 and SHORTCUTMAP is
 * 821, so the map wording uses four keys.
 */
static final String MAP = 
    ResConsts.begin$MAP();

static String begin$MAP() { return "583"; }


static final String MAP_HELPTEXT = 
    ResConsts.begin$MAP_HELPTEXT();

static String begin$MAP_HELPTEXT() { return "584"; }


static final String MAPPING_SOURCE_MODEL = 
    ResConsts.begin$MAPPING_SOURCE_MODEL();

static String begin$MAPPING_SOURCE_MODEL() { return "585"; }


static final String MESSAGE_TYPES = 
    ResConsts.begin$MESSAGE_TYPES();

static String begin$MESSAGE_TYPES() { return "586"; }


static final String MIGRATE = 
    ResConsts.begin$MIGRATE();

static String begin$MIGRATE() { return "587"; }


static final String MIGRATE_DATA = 
    ResConsts.begin$MIGRATE_DATA();

static String begin$MIGRATE_DATA() { return "588"; }


static final String MIGRATE_DATASTEP = 
    ResConsts.begin$MIGRATE_DATASTEP();

static String begin$MIGRATE_DATASTEP() { return "589"; }


static final String MIGRATE_HELPTEXT = 
    ResConsts.begin$MIGRATE_HELPTEXT();

static String begin$MIGRATE_HELPTEXT() { return "590"; }


static final String MIGRATE_USERSSTEP = 
    ResConsts.begin$MIGRATE_USERSSTEP();

static String begin$MIGRATE_USERSSTEP() { return "591"; }


static final String MIGRATION = 
    ResConsts.begin$MIGRATION();

static String begin$MIGRATION() { return "592"; }


static final String MIGRATION_COMPLETE = 
    ResConsts.begin$MIGRATION_COMPLETE();

static String begin$MIGRATION_COMPLETE() { return "593"; }


static final String MIGRATION_DETAILS = 
    ResConsts.begin$MIGRATION_DETAILS();

static String begin$MIGRATION_DETAILS() { return "594"; }


static final String MIGRATION_WIZARD = 
    ResConsts.begin$MIGRATION_WIZARD();

static String begin$MIGRATION_WIZARD() { return "595"; }


static final String MW_DEST = 
    ResConsts.begin$MW_DEST();

static String begin$MW_DEST() { return "596"; }


static final String MW_INTRO = 
    ResConsts.begin$MW_INTRO();

static String begin$MW_INTRO() { return "597"; }


static final String MW_SUMMARY = 
    ResConsts.begin$MW_SUMMARY();

static String begin$MW_SUMMARY() { return "598"; }


/**
 * NAME (599) is the last key before a gap: the next field, NET8_ALIAS, holds 602.
 */
static final String NAME = 
    ResConsts.begin$NAME();

static String begin$NAME() { return "599"; }


/**
 * The numbering skips 600 and 601 here; no field in this interface holds either value.
 */
static final String NET8_ALIAS = 
    ResConsts.begin$NET8_ALIAS();

static String begin$NET8_ALIAS() { return "602"; }


/**
 * NO (603) and YES (683) are unrelated numbers despite being a pair, and nothing here ties one to
 * the other.
 */
static final String NO = 
    ResConsts.begin$NO();

static String begin$NO() { return "603"; }


static final String NO_DATABASES_SELECTED = 
    ResConsts.begin$NO_DATABASES_SELECTED();

static String begin$NO_DATABASES_SELECTED() { return "604"; }


static final String NO_SELECTIONS = 
    ResConsts.begin$NO_SELECTIONS();

static String begin$NO_SELECTIONS() { return "605"; }


static final String NONE = 
    ResConsts.begin$NONE();

static String begin$NONE() { return "606"; }


static final String NOPLUGINS = 
    ResConsts.begin$NOPLUGINS();

static String begin$NOPLUGINS() { return "607"; }


static final String NOT_CANCELLED = 
    ResConsts.begin$NOT_CANCELLED();

static String begin$NOT_CANCELLED() { return "608"; }


static final String NOTDBA_USER = 
    ResConsts.begin$NOTDBA_USER();

static String begin$NOTDBA_USER() { return "609"; }


static final String NOTHING_CAPTURED = 
    ResConsts.begin$NOTHING_CAPTURED();

static String begin$NOTHING_CAPTURED() { return "610"; }


static final String NOTHING_MAPPED = 
    ResConsts.begin$NOTHING_MAPPED();

static String begin$NOTHING_MAPPED() { return "611"; }


/**
 * OBJECT (612) begins a contiguous run through OBJECT_SCRIPT (618) in which every name starts with
 * OBJECT. The very next key, 619, is ODBC_DATA_SOURCE.
 */
static final String OBJECT = 
    ResConsts.begin$OBJECT();

static String begin$OBJECT() { return "612"; }


static final String OBJECT_DATA_MIGRATE = 
    ResConsts.begin$OBJECT_DATA_MIGRATE();

static String begin$OBJECT_DATA_MIGRATE() { return "613"; }


static final String OBJECT_DATA_MIGRATE_SCRIPT = 
    ResConsts.begin$OBJECT_DATA_MIGRATE_SCRIPT();

static String begin$OBJECT_DATA_MIGRATE_SCRIPT() { return "614"; }


static final String OBJECT_MIGRATE = 
    ResConsts.begin$OBJECT_MIGRATE();

static String begin$OBJECT_MIGRATE() { return "615"; }


static final String OBJECT_REMOVE = 
    ResConsts.begin$OBJECT_REMOVE();

static String begin$OBJECT_REMOVE() { return "616"; }


static final String OBJECT_REMOVE_WARNING = 
    ResConsts.begin$OBJECT_REMOVE_WARNING();

static String begin$OBJECT_REMOVE_WARNING() { return "617"; }


static final String OBJECT_SCRIPT = 
    ResConsts.begin$OBJECT_SCRIPT();

static String begin$OBJECT_SCRIPT() { return "618"; }


/**
 * Unlike its neighbours, this field is initialized with a string literal, so it is a compile-time
 * constant. Classes that read it copy "619" into their own bytecode, so changing the value here
 * takes effect in those classes only after they are recompiled. It can serve as a switch case
 * label, and reading it does not start the interface's initialization.
 */
static final String ODBC_DATA_SOURCE = 
    "619";

/**
 * Constant fields such as ODBC_DATA_SOURCE get their values before any method-initialized field
 * during initialization. OF's helper call runs in textual order, after ABORT through OBJECT_SCRIPT
 * have been filled.
 */
static final String OF = 
    ResConsts.begin$OF();

static String begin$OF() { return "620"; }


static final String OK = 
    ResConsts.begin$OK();

static String begin$OK() { return "621"; }


static final String OPEN = 
    ResConsts.begin$OPEN();

static String begin$OPEN() { return "622"; }


static final String OPTIONS = 
    ResConsts.begin$OPTIONS();

static String begin$OPTIONS() { return "623"; }


/**
 * ORACLE (624), ORACLE8 (852) and OLITE (853) are three separate keys. The last two are adjacent,
 * far from the first.
 */
static final String ORACLE = 
    ResConsts.begin$ORACLE();

static String begin$ORACLE() { return "624"; }


static final String OWNER = 
    ResConsts.begin$OWNER();

static String begin$OWNER() { return "625"; }


/**
 * The numbering skips 626 between OWNER (625) and PAGES (627).
 */
static final String PAGES = 
    ResConsts.begin$PAGES();

static String begin$PAGES() { return "627"; }


static final String REFERENCE_GUIDE_TITLE = 
    ResConsts.begin$REFERENCE_GUIDE_TITLE();

static String begin$REFERENCE_GUIDE_TITLE() { return "628"; }


static final String PERFORMANCE = 
    ResConsts.begin$PERFORMANCE();

static String begin$PERFORMANCE() { return "629"; }


static final String PKGENERATION_ERROR = 
    ResConsts.begin$PKGENERATION_ERROR();

static String begin$PKGENERATION_ERROR() { return "630"; }


static final String PKGS_AND_PROCS = 
    ResConsts.begin$PKGS_AND_PROCS();

static String begin$PKGS_AND_PROCS() { return "631"; }


/**
 * DEFAULT_REPOSITORY_LABEL (632) and ORACLE8_REPOSITORY_LABEL (850) are separate keys, each
 * resolved independently.
 */
static final String DEFAULT_REPOSITORY_LABEL = 
    ResConsts.begin$DEFAULT_REPOSITORY_LABEL();

static String begin$DEFAULT_REPOSITORY_LABEL() { return "632"; }


static final String PKS_AND_FKS = 
    ResConsts.begin$PKS_AND_FKS();

static String begin$PKS_AND_FKS() { return "633"; }


static final String PLUGINS = 
    ResConsts.begin$PLUGINS();

static String begin$PLUGINS() { return "634"; }


static final String PRECISION = 
    ResConsts.begin$PRECISION();

static String begin$PRECISION() { return "635"; }


static final String PROCS = 
    ResConsts.begin$PROCS();

static String begin$PROCS() { return "636"; }


/**
 * PRODUCT_NAME (637) and PRODUCT_NAMETM (638) are adjacent keys. Their names differ only by the
 * trailing TM.
 */
static final String PRODUCT_NAME = 
    ResConsts.begin$PRODUCT_NAME();

static String begin$PRODUCT_NAME() { return "637"; }


static final String PRODUCT_NAMETM = 
    ResConsts.begin$PRODUCT_NAMETM();

static String begin$PRODUCT_NAMETM() { return "638"; }


static final String RECREATE = 
    ResConsts.begin$RECREATE();

static String begin$RECREATE() { return "639"; }


static final String RECREATE_REPOSITORY = 
    ResConsts.begin$RECREATE_REPOSITORY();

static String begin$RECREATE_REPOSITORY() { return "640"; }


static final String REMAP_SOURCEMODEL = 
    ResConsts.begin$REMAP_SOURCEMODEL();

static String begin$REMAP_SOURCEMODEL() { return "641"; }


static final String REMOVE = 
    ResConsts.begin$REMOVE();

static String begin$REMOVE() { return "642"; }


static final String RENAME = 
    ResConsts.begin$RENAME();

static String begin$RENAME() { return "643"; }


static final String REPOSITORY_TOO_OLD = 
    ResConsts.begin$REPOSITORY_TOO_OLD();

static String begin$REPOSITORY_TOO_OLD() { return "644"; }


static final String RESUME = 
    ResConsts.begin$RESUME();

static String begin$RESUME() { return "645"; }


static final String ROW_PREFETCH = 
    ResConsts.begin$ROW_PREFETCH();

static String begin$ROW_PREFETCH() { return "646"; }


static final String SAVE = 
    ResConsts.begin$SAVE();

static String begin$SAVE() { return "647"; }


static final String SAVE_AS = 
    ResConsts.begin$SAVE_AS();

static String begin$SAVE_AS() { return "648"; }


static final String SAVE_LOG = 
    ResConsts.begin$SAVE_LOG();

static String begin$SAVE_LOG() { return "649"; }


/**
 * SAVELOG_FAILED (650) directly follows SAVE_LOG (649). SAVE (647) and SAVE_AS (648) sit just
 * before them.
 */
static final String SAVELOG_FAILED = 
    ResConsts.begin$SAVELOG_FAILED();

static String begin$SAVELOG_FAILED() { return "650"; }


static final String SAVING = 
    ResConsts.begin$SAVING();

static String begin$SAVING() { return "651"; }


static final String SAVING_MIGRATION_DETAILS = 
    ResConsts.begin$SAVING_MIGRATION_DETAILS();

static String begin$SAVING_MIGRATION_DETAILS() { return "652"; }


static final String SCALE = 
    ResConsts.begin$SCALE();

static String begin$SCALE() { return "653"; }


static final String SCHEMA_OBJECTS = 
    ResConsts.begin$SCHEMA_OBJECTS();

static String begin$SCHEMA_OBJECTS() { return "654"; }


static final String SCRIPT = 
    ResConsts.begin$SCRIPT();

static String begin$SCRIPT() { return "655"; }


static final String SQL_SCRIPTS_GENERATED_IN = 
    ResConsts.begin$SQL_SCRIPTS_GENERATED_IN();

static String begin$SQL_SCRIPTS_GENERATED_IN() { return "656"; }


static final String SELECT_DBS = 
    ResConsts.begin$SELECT_DBS();

static String begin$SELECT_DBS() { return "657"; }


static final String SELECT_SCHEMA = 
    ResConsts.begin$SELECT_SCHEMA();

static String begin$SELECT_SCHEMA() { return "658"; }


static final String SELECT_SCHEMASTEP = 
    ResConsts.begin$SELECT_SCHEMASTEP();

static String begin$SELECT_SCHEMASTEP() { return "659"; }


static final String SELECTED = 
    ResConsts.begin$SELECTED();

static String begin$SELECTED() { return "660"; }


static final String SHOW_PAGE = 
    ResConsts.begin$SHOW_PAGE();

static String begin$SHOW_PAGE() { return "661"; }


static final String SOURCE = 
    ResConsts.begin$SOURCE();

static String begin$SOURCE() { return "662"; }


static final String SOURCE_MODEL_MAPPED = 
    ResConsts.begin$SOURCE_MODEL_MAPPED();

static String begin$SOURCE_MODEL_MAPPED() { return "663"; }


/**
 * Like the other password-named fields, this one holds only a key, "664", not credential text.
 */
static final String SOURCE_PASSWORD = 
    ResConsts.begin$SOURCE_PASSWORD();

static String begin$SOURCE_PASSWORD() { return "664"; }


static final String SOURCE_USER = 
    ResConsts.begin$SOURCE_USER();

static String begin$SOURCE_USER() { return "665"; }


static final String SOURCEDB_DETAILS = 
    ResConsts.begin$SOURCEDB_DETAILS();

static String begin$SOURCEDB_DETAILS() { return "666"; }


static final String STEP = 
    ResConsts.begin$STEP();

static String begin$STEP() { return "667"; }


static final String STOP = 
    ResConsts.begin$STOP();

static String begin$STOP() { return "668"; }


static final String SUSPEND = 
    ResConsts.begin$SUSPEND();

static String begin$SUSPEND() { return "669"; }


static final String SWITCH_PLUGIN = 
    ResConsts.begin$SWITCH_PLUGIN();

static String begin$SWITCH_PLUGIN() { return "670"; }


static final String SWITCH_PLUGIN_WARNING = 
    ResConsts.begin$SWITCH_PLUGIN_WARNING();

static String begin$SWITCH_PLUGIN_WARNING() { return "671"; }


static final String TABLES_CREATED = 
    ResConsts.begin$TABLES_CREATED();

static String begin$TABLES_CREATED() { return "672"; }


static final String THIN_SERVICE = 
    ResConsts.begin$THIN_SERVICE();

static String begin$THIN_SERVICE() { return "673"; }


static final String TOOLS = 
    ResConsts.begin$TOOLS();

static String begin$TOOLS() { return "674"; }


static final String UPGRADE_REPOSITORY = 
    ResConsts.begin$UPGRADE_REPOSITORY();

static String begin$UPGRADE_REPOSITORY() { return "675"; }


static final String USE_CAPTURE = 
    ResConsts.begin$USE_CAPTURE();

static String begin$USE_CAPTURE() { return "676"; }


static final String USERNAME = 
    ResConsts.begin$USERNAME();

static String begin$USERNAME() { return "677"; }


static final String VALID_RANGE = 
    ResConsts.begin$VALID_RANGE();

static String begin$VALID_RANGE() { return "678"; }


static final String VIEW_REPORT = 
    ResConsts.begin$VIEW_REPORT();

static String begin$VIEW_REPORT() { return "679"; }


/**
 * WARNING (680) is unrelated to the other level keys DEBUG 533, ERROR 546 and INFO 565. No
 * arithmetic on these numbers maps one level to another.
 */
static final String WARNING = 
    ResConsts.begin$WARNING();

static String begin$WARNING() { return "680"; }


static final String WELCOME = 
    ResConsts.begin$WELCOME();

static String begin$WELCOME() { return "681"; }


static final String WHICH_DBS = 
    ResConsts.begin$WHICH_DBS();

static String begin$WHICH_DBS() { return "682"; }


static final String YES = 
    ResConsts.begin$YES();

static String begin$YES() { return "683"; }


static final String MIGRATING_OM = 
    ResConsts.begin$MIGRATING_OM();

static String begin$MIGRATING_OM() { return "684"; }


static final String MIGRATION_FAILURE = 
    ResConsts.begin$MIGRATION_FAILURE();

static String begin$MIGRATION_FAILURE() { return "685"; }


static final String LOADING_LOBS = 
    ResConsts.begin$LOADING_LOBS();

static String begin$LOADING_LOBS() { return "686"; }


static final String SWITCH_MIGRATION_SOURCE = 
    ResConsts.begin$SWITCH_MIGRATION_SOURCE();

static String begin$SWITCH_MIGRATION_SOURCE() { return "687"; }


/**
 * The plugin wording uses several keys far apart in the numbering: NOPLUGINS 607, PLUGINS 634,
 * SWITCH_PLUGIN 670, SWITCH_PLUGIN_WARNING 671 and this one at 688.
 */
static final String PLEASE_SELECT_A_PLUGIN = 
    ResConsts.begin$PLEASE_SELECT_A_PLUGIN();

static String begin$PLEASE_SELECT_A_PLUGIN() { return "688"; }


static final String ALL_TABLESPACES = 
    ResConsts.begin$ALL_TABLESPACES();

static String begin$ALL_TABLESPACES() { return "689"; }


static final String EXIT = 
    ResConsts.begin$EXIT();

static String begin$EXIT() { return "690"; }


static final String ODBC_TITLE = 
    ResConsts.begin$ODBC_TITLE();

static String begin$ODBC_TITLE() { return "691"; }


static final String ODBC_SERVICE_NAME = 
    ResConsts.begin$ODBC_SERVICE_NAME();

static String begin$ODBC_SERVICE_NAME() { return "692"; }


/**
 * REPORT, SUMMARY_REPORT and GENERATE_REPORT take the contiguous keys 693 to 695. DETAILED_REPORT
 * (871) and ERRORS_REPORT (872) come much later.
 */
static final String REPORT = 
    ResConsts.begin$REPORT();

static String begin$REPORT() { return "693"; }


static final String SUMMARY_REPORT = 
    ResConsts.begin$SUMMARY_REPORT();

static String begin$SUMMARY_REPORT() { return "694"; }


static final String GENERATE_REPORT = 
    ResConsts.begin$GENERATE_REPORT();

static String begin$GENERATE_REPORT() { return "695"; }


/**
 * The keys 696 to 700 are all HELPTEXT fields: LOGWINDOW, RENAME, ADD, REMOVE and PARSE.
 * CAPTURE_HELPTEXT (519), MAP_HELPTEXT (584), MIGRATE_HELPTEXT (590) and GENERATE_HELPTEXT (957)
 * lie outside this run.
 */
static final String LOGWINDOW_HELPTEXT = 
    ResConsts.begin$LOGWINDOW_HELPTEXT();

static String begin$LOGWINDOW_HELPTEXT() { return "696"; }


static final String RENAME_HELPTEXT = 
    ResConsts.begin$RENAME_HELPTEXT();

static String begin$RENAME_HELPTEXT() { return "697"; }


static final String ADD_HELPTEXT = 
    ResConsts.begin$ADD_HELPTEXT();

static String begin$ADD_HELPTEXT() { return "698"; }


static final String REMOVE_HELPTEXT = 
    ResConsts.begin$REMOVE_HELPTEXT();

static String begin$REMOVE_HELPTEXT() { return "699"; }


static final String PARSE_HELPTEXT = 
    ResConsts.begin$PARSE_HELPTEXT();

static String begin$PARSE_HELPTEXT() { return "700"; }


static final String PREFERENCES = 
    ResConsts.begin$PREFERENCES();

static String begin$PREFERENCES() { return "701"; }


static final String EDIT = 
    ResConsts.begin$EDIT();

static String begin$EDIT() { return "702"; }


static final String FILE = 
    ResConsts.begin$FILE();

static String begin$FILE() { return "703"; }


static final String CONTENTS = 
    ResConsts.begin$CONTENTS();

static String begin$CONTENTS() { return "704"; }


static final String FIND = 
    ResConsts.begin$FIND();

static String begin$FIND() { return "705"; }


/**
 * The numbering skips 706 between FIND (705) and USING_LOGWINDOW (707).
 */
static final String USING_LOGWINDOW = 
    ResConsts.begin$USING_LOGWINDOW();

static String begin$USING_LOGWINDOW() { return "707"; }


static final String SEARCH_COMPLETE = 
    ResConsts.begin$SEARCH_COMPLETE();

static String begin$SEARCH_COMPLETE() { return "708"; }


static final String NONE_FOUND = 
    ResConsts.begin$NONE_FOUND();

static String begin$NONE_FOUND() { return "709"; }


static final String FIND_TEXT = 
    ResConsts.begin$FIND_TEXT();

static String begin$FIND_TEXT() { return "710"; }


static final String CASE_SENSITIVE = 
    ResConsts.begin$CASE_SENSITIVE();

static String begin$CASE_SENSITIVE() { return "711"; }


static final String PRINT = 
    ResConsts.begin$PRINT();

static String begin$PRINT() { return "712"; }


static final String FIND_NEXT = 
    ResConsts.begin$FIND_NEXT();

static String begin$FIND_NEXT() { return "713"; }


static final String LOGGING_OPTIONS = 
    ResConsts.begin$LOGGING_OPTIONS();

static String begin$LOGGING_OPTIONS() { return "714"; }


/**
 * Quick tour wording uses QUICK_TOUR 715 and QUICK_TOUR_TITLE 716. SHORTCUTQUICK_TOUR (810) and
 * SHORTCUT_QUICK_TOUR (829) differ only by an underscore but hold different keys.
 * ACCESSIBILITY_QUICK_TOUR and ACCESSIBILITYLOGINQUICKTOUR add 830 and 845.
 */
static final String QUICK_TOUR = 
    ResConsts.begin$QUICK_TOUR();

static String begin$QUICK_TOUR() { return "715"; }


static final String QUICK_TOUR_TITLE = 
    ResConsts.begin$QUICK_TOUR_TITLE();

static String begin$QUICK_TOUR_TITLE() { return "716"; }


static final String COMPLETE = 
    ResConsts.begin$COMPLETE();

static String begin$COMPLETE() { return "717"; }


static final String SELECT_MIGRATION_SOURCE = 
    ResConsts.begin$SELECT_MIGRATION_SOURCE();

static String begin$SELECT_MIGRATION_SOURCE() { return "718"; }


static final String GENERATE_SQL_SCRIPTS = 
    ResConsts.begin$GENERATE_SQL_SCRIPTS();

static String begin$GENERATE_SQL_SCRIPTS() { return "719"; }


static final String RELEASE_NOTES = 
    ResConsts.begin$RELEASE_NOTES();

static String begin$RELEASE_NOTES() { return "720"; }


static final String FAQ = 
    ResConsts.begin$FAQ();

static String begin$FAQ() { return "721"; }


static final String RELEASE_NOTES_TITLE = 
    ResConsts.begin$RELEASE_NOTES_TITLE();

static String begin$RELEASE_NOTES_TITLE() { return "722"; }


static final String FAQ_TITLE = 
    ResConsts.begin$FAQ_TITLE();

static String begin$FAQ_TITLE() { return "723"; }


static final String NEED_TO_CREATE_USERS = 
    ResConsts.begin$NEED_TO_CREATE_USERS();

static String begin$NEED_TO_CREATE_USERS() { return "724"; }


static final String ABORTING = 
    ResConsts.begin$ABORTING();

static String begin$ABORTING() { return "725"; }


static final String ACTION_ABORTED = 
    ResConsts.begin$ACTION_ABORTED();

static String begin$ACTION_ABORTED() { return "726"; }


static final String ORACLE_MODEL_TAB = 
    ResConsts.begin$ORACLE_MODEL_TAB();

static String begin$ORACLE_MODEL_TAB() { return "727"; }


static final String ORACLE_LITE_MODEL_TAB = 
    ResConsts.begin$ORACLE_LITE_MODEL_TAB();

static String begin$ORACLE_LITE_MODEL_TAB() { return "728"; }


static final String EMPTY_ORACLE_MODEL_TAB = 
    ResConsts.begin$EMPTY_ORACLE_MODEL_TAB();

static String begin$EMPTY_ORACLE_MODEL_TAB() { return "729"; }


static final String PARSE = 
    ResConsts.begin$PARSE();

static String begin$PARSE() { return "730"; }


/**
 * The ACCESSIBILITY-prefixed keys run from 731 to 753, then pause for NO_ITEMS_SELECTED,
 * SCRIPT_SUCCESSFUL and GEN_MIG_SCRIPTS (754 to 756). They resume at 757, so the prefix alone does
 * not mark a contiguous block.
 */
static final String ACCESSIBILITYLOGINUSERNAME = 
    ResConsts.begin$ACCESSIBILITYLOGINUSERNAME();

static String begin$ACCESSIBILITYLOGINUSERNAME() { return "731"; }


static final String ACCESSIBILITYLOGINPASSWORD = 
    ResConsts.begin$ACCESSIBILITYLOGINPASSWORD();

static String begin$ACCESSIBILITYLOGINPASSWORD() { return "732"; }


static final String ACCESSIBILITYLOGINSERVICE = 
    ResConsts.begin$ACCESSIBILITYLOGINSERVICE();

static String begin$ACCESSIBILITYLOGINSERVICE() { return "733"; }


static final String ACCESSIBILITYLOGINCANCEL = 
    ResConsts.begin$ACCESSIBILITYLOGINCANCEL();

static String begin$ACCESSIBILITYLOGINCANCEL() { return "734"; }


static final String ACCESSIBILITYLOGINHELP = 
    ResConsts.begin$ACCESSIBILITYLOGINHELP();

static String begin$ACCESSIBILITYLOGINHELP() { return "735"; }


static final String ACCESSIBILITYSWITCH_MIGRATION_SOURCE = 
    ResConsts.begin$ACCESSIBILITYSWITCH_MIGRATION_SOURCE();

static String begin$ACCESSIBILITYSWITCH_MIGRATION_SOURCE() { return "736"; }


static final String ACCESSIBILITYRELEASE_NOTES = 
    ResConsts.begin$ACCESSIBILITYRELEASE_NOTES();

static String begin$ACCESSIBILITYRELEASE_NOTES() { return "737"; }


static final String ACCESSIBILITYFAQ = 
    ResConsts.begin$ACCESSIBILITYFAQ();

static String begin$ACCESSIBILITYFAQ() { return "738"; }


static final String ACCESSIBILITYREMOVE = 
    ResConsts.begin$ACCESSIBILITYREMOVE();

static String begin$ACCESSIBILITYREMOVE() { return "739"; }


static final String ACCESSIBILITYPARSE = 
    ResConsts.begin$ACCESSIBILITYPARSE();

static String begin$ACCESSIBILITYPARSE() { return "740"; }


static final String ACCESSIBILITYADD = 
    ResConsts.begin$ACCESSIBILITYADD();

static String begin$ACCESSIBILITYADD() { return "741"; }


static final String ACCESSIBILITYRENAME = 
    ResConsts.begin$ACCESSIBILITYRENAME();

static String begin$ACCESSIBILITYRENAME() { return "742"; }


static final String ACCESSIBILITYMIGRATETABLEDATA = 
    ResConsts.begin$ACCESSIBILITYMIGRATETABLEDATA();

static String begin$ACCESSIBILITYMIGRATETABLEDATA() { return "743"; }


static final String ACCESSIBILITYGENERATESCRIPT = 
    ResConsts.begin$ACCESSIBILITYGENERATESCRIPT();

static String begin$ACCESSIBILITYGENERATESCRIPT() { return "744"; }


static final String ACCESSIBILITYCAPTURE = 
    ResConsts.begin$ACCESSIBILITYCAPTURE();

static String begin$ACCESSIBILITYCAPTURE() { return "745"; }


static final String ACCESSIBILITYMIGRATE = 
    ResConsts.begin$ACCESSIBILITYMIGRATE();

static String begin$ACCESSIBILITYMIGRATE() { return "746"; }


static final String ACCESSIBILITYMAP = 
    ResConsts.begin$ACCESSIBILITYMAP();

static String begin$ACCESSIBILITYMAP() { return "747"; }


static final String ACCESSIBILITYGENERATESQLSCRIPTS = 
    ResConsts.begin$ACCESSIBILITYGENERATESQLSCRIPTS();

static String begin$ACCESSIBILITYGENERATESQLSCRIPTS() { return "748"; }


static final String ACCESSIBILITYLOGWINDOW = 
    ResConsts.begin$ACCESSIBILITYLOGWINDOW();

static String begin$ACCESSIBILITYLOGWINDOW() { return "749"; }


static final String ACCESSIBILITYLOGOPTIONS = 
    ResConsts.begin$ACCESSIBILITYLOGOPTIONS();

static String begin$ACCESSIBILITYLOGOPTIONS() { return "750"; }


static final String ACCESSIBILITYMIGRATIONREPORTS = 
    ResConsts.begin$ACCESSIBILITYMIGRATIONREPORTS();

static String begin$ACCESSIBILITYMIGRATIONREPORTS() { return "751"; }


/**
 * The name is used exactly as spelled. Any code that refers to this key must match that spelling,
 * or it will not compile.
 */
static final String ACCESSIBILITYSUMARYVIEWREPORT = 
    ResConsts.begin$ACCESSIBILITYSUMARYVIEWREPORT();

static String begin$ACCESSIBILITYSUMARYVIEWREPORT() { return "752"; }


static final String ACCESSIBILITYSHOWHIDELOGWINDOW = 
    ResConsts.begin$ACCESSIBILITYSHOWHIDELOGWINDOW();

static String begin$ACCESSIBILITYSHOWHIDELOGWINDOW() { return "753"; }


/**
 * NO_ITEMS_SELECTED (754) and NO_SELECTIONS (605) are separate keys despite their similar names.
 */
static final String NO_ITEMS_SELECTED = 
    ResConsts.begin$NO_ITEMS_SELECTED();

static String begin$NO_ITEMS_SELECTED() { return "754"; }


static final String SCRIPT_SUCCESSFUL = 
    ResConsts.begin$SCRIPT_SUCCESSFUL();

static String begin$SCRIPT_SUCCESSFUL() { return "755"; }


static final String GEN_MIG_SCRIPTS = 
    ResConsts.begin$GEN_MIG_SCRIPTS();

static String begin$GEN_MIG_SCRIPTS() { return "756"; }


static final String ACCESSIBILITYFILESAVE = 
    ResConsts.begin$ACCESSIBILITYFILESAVE();

static String begin$ACCESSIBILITYFILESAVE() { return "757"; }


static final String ACCESSIBILITYCLOSE = 
    ResConsts.begin$ACCESSIBILITYCLOSE();

static String begin$ACCESSIBILITYCLOSE() { return "758"; }


static final String ACCESSIBILITYDELETE_VISIBLE = 
    ResConsts.begin$ACCESSIBILITYDELETE_VISIBLE();

static String begin$ACCESSIBILITYDELETE_VISIBLE() { return "759"; }


static final String ACCESSIBILITYDELETE_ALL = 
    ResConsts.begin$ACCESSIBILITYDELETE_ALL();

static String begin$ACCESSIBILITYDELETE_ALL() { return "760"; }


static final String ACCESSIBILITYFIND = 
    ResConsts.begin$ACCESSIBILITYFIND();

static String begin$ACCESSIBILITYFIND() { return "761"; }


static final String ACCESSIBILITYPREFERENCES = 
    ResConsts.begin$ACCESSIBILITYPREFERENCES();

static String begin$ACCESSIBILITYPREFERENCES() { return "762"; }


static final String ACCESSIBILITYUSING_LOGWINDOW = 
    ResConsts.begin$ACCESSIBILITYUSING_LOGWINDOW();

static String begin$ACCESSIBILITYUSING_LOGWINDOW() { return "763"; }


/**
 * Repository progress keys run 764 to 766 (CREATING, UPDATING, DROPPING). CREATING_MWB_REPOSITORY
 * and UPDATING_MWB_REPOSITORY follow at 767 and 768 as distinct entries.
 */
static final String CREATING_REPOSITORY = 
    ResConsts.begin$CREATING_REPOSITORY();

static String begin$CREATING_REPOSITORY() { return "764"; }


static final String UPDATING_REPOSITORY = 
    ResConsts.begin$UPDATING_REPOSITORY();

static String begin$UPDATING_REPOSITORY() { return "765"; }


static final String DROPPING_REPOSITORY = 
    ResConsts.begin$DROPPING_REPOSITORY();

static String begin$DROPPING_REPOSITORY() { return "766"; }


static final String CREATING_MWB_REPOSITORY = 
    ResConsts.begin$CREATING_MWB_REPOSITORY();

static String begin$CREATING_MWB_REPOSITORY() { return "767"; }


static final String UPDATING_MWB_REPOSITORY = 
    ResConsts.begin$UPDATING_MWB_REPOSITORY();

static String begin$UPDATING_MWB_REPOSITORY() { return "768"; }


static final String INSTALLING_PLUGINS = 
    ResConsts.begin$INSTALLING_PLUGINS();

static String begin$INSTALLING_PLUGINS() { return "769"; }


static final String PROGRESS_CANCEL = 
    ResConsts.begin$PROGRESS_CANCEL();

static String begin$PROGRESS_CANCEL() { return "770"; }


static final String PROGRESS_CLOSE = 
    ResConsts.begin$PROGRESS_CLOSE();

static String begin$PROGRESS_CLOSE() { return "771"; }


static final String REPOSITORY_CREATED = 
    ResConsts.begin$REPOSITORY_CREATED();

static String begin$REPOSITORY_CREATED() { return "772"; }


static final String REPOSITORY_UPDATED = 
    ResConsts.begin$REPOSITORY_UPDATED();

static String begin$REPOSITORY_UPDATED() { return "773"; }


/**
 * SHORTCUTABORT opens a contiguous run of 39 keys, 774 to 812, ending at SHORTCUTFAQ, and every
 * name in it starts with SHORTCUT. Later shortcut keys such as SHORTCUTMAP (821) and SHORTCUT_OK
 * (851) sit outside that run.
 */
static final String SHORTCUTABORT = 
    ResConsts.begin$SHORTCUTABORT();

static String begin$SHORTCUTABORT() { return "774"; }


static final String SHORTCUTACTION = 
    ResConsts.begin$SHORTCUTACTION();

static String begin$SHORTCUTACTION() { return "775"; }


static final String SHORTCUTADD = 
    ResConsts.begin$SHORTCUTADD();

static String begin$SHORTCUTADD() { return "776"; }


static final String SHORTCUTSWITCH_MIGRATION_SOURCE = 
    ResConsts.begin$SHORTCUTSWITCH_MIGRATION_SOURCE();

static String begin$SHORTCUTSWITCH_MIGRATION_SOURCE() { return "777"; }


static final String SHORTCUTCANCEL = 
    ResConsts.begin$SHORTCUTCANCEL();

static String begin$SHORTCUTCANCEL() { return "778"; }


static final String SHORTCUTCAPTURE = 
    ResConsts.begin$SHORTCUTCAPTURE();

static String begin$SHORTCUTCAPTURE() { return "779"; }


static final String SHORTCUTCLOSE = 
    ResConsts.begin$SHORTCUTCLOSE();

static String begin$SHORTCUTCLOSE() { return "780"; }


static final String SHORTCUTDELETE_ALL = 
    ResConsts.begin$SHORTCUTDELETE_ALL();

static String begin$SHORTCUTDELETE_ALL() { return "781"; }


static final String SHORTCUTDELETE_VISIBLE = 
    ResConsts.begin$SHORTCUTDELETE_VISIBLE();

static String begin$SHORTCUTDELETE_VISIBLE() { return "782"; }


static final String SHORTCUTEDIT = 
    ResConsts.begin$SHORTCUTEDIT();

static String begin$SHORTCUTEDIT() { return "783"; }


static final String SHORTCUTEXIT = 
    ResConsts.begin$SHORTCUTEXIT();

static String begin$SHORTCUTEXIT() { return "784"; }


static final String SHORTCUTFILE = 
    ResConsts.begin$SHORTCUTFILE();

static String begin$SHORTCUTFILE() { return "785"; }


static final String SHORTCUTFIND = 
    ResConsts.begin$SHORTCUTFIND();

static String begin$SHORTCUTFIND() { return "786"; }


static final String SHORTCUTGENERATE_REPORT = 
    ResConsts.begin$SHORTCUTGENERATE_REPORT();

static String begin$SHORTCUTGENERATE_REPORT() { return "787"; }


static final String SHORTCUTHELP = 
    ResConsts.begin$SHORTCUTHELP();

static String begin$SHORTCUTHELP() { return "788"; }


static final String SHORTCUTIGNORE = 
    ResConsts.begin$SHORTCUTIGNORE();

static String begin$SHORTCUTIGNORE() { return "789"; }


static final String SHORTCUTLOG_WINDOW = 
    ResConsts.begin$SHORTCUTLOG_WINDOW();

static String begin$SHORTCUTLOG_WINDOW() { return "790"; }


static final String SHORTCUTMIGRATE = 
    ResConsts.begin$SHORTCUTMIGRATE();

static String begin$SHORTCUTMIGRATE() { return "791"; }


static final String SHORTCUTGENERATE_DATABASE_MIGRATION_REPORTS = 
    ResConsts.begin$SHORTCUTGENERATE_DATABASE_MIGRATION_REPORTS();

static String begin$SHORTCUTGENERATE_DATABASE_MIGRATION_REPORTS() { return "792"; }


static final String SHORTCUTOBJECT = 
    ResConsts.begin$SHORTCUTOBJECT();

static String begin$SHORTCUTOBJECT() { return "793"; }


/**
 * SHORTCUTOK (794) and SHORTCUT_OK (851) differ only by an underscore but are distinct keys.
 * Picking one for the other compiles cleanly and resolves different text.
 */
static final String SHORTCUTOK = 
    ResConsts.begin$SHORTCUTOK();

static String begin$SHORTCUTOK() { return "794"; }


static final String SHORTCUTPARSE = 
    ResConsts.begin$SHORTCUTPARSE();

static String begin$SHORTCUTPARSE() { return "795"; }


static final String SHORTCUTOPTIONS = 
    ResConsts.begin$SHORTCUTOPTIONS();

static String begin$SHORTCUTOPTIONS() { return "796"; }


static final String SHORTCUTPREFERENCES = 
    ResConsts.begin$SHORTCUTPREFERENCES();

static String begin$SHORTCUTPREFERENCES() { return "797"; }


static final String SHORTCUTRECREATE = 
    ResConsts.begin$SHORTCUTRECREATE();

static String begin$SHORTCUTRECREATE() { return "798"; }


static final String SHORTCUTREMOVE = 
    ResConsts.begin$SHORTCUTREMOVE();

static String begin$SHORTCUTREMOVE() { return "799"; }


static final String SHORTCUTRENAME = 
    ResConsts.begin$SHORTCUTRENAME();

static String begin$SHORTCUTRENAME() { return "800"; }


static final String SHORTCUTREPORT = 
    ResConsts.begin$SHORTCUTREPORT();

static String begin$SHORTCUTREPORT() { return "801"; }


static final String SHORTCUTSAVE = 
    ResConsts.begin$SHORTCUTSAVE();

static String begin$SHORTCUTSAVE() { return "802"; }


static final String SHORTCUTSTOP = 
    ResConsts.begin$SHORTCUTSTOP();

static String begin$SHORTCUTSTOP() { return "803"; }


static final String SHORTCUTTOOLS = 
    ResConsts.begin$SHORTCUTTOOLS();

static String begin$SHORTCUTTOOLS() { return "804"; }


static final String SHORTCUTVIEW_REPORT = 
    ResConsts.begin$SHORTCUTVIEW_REPORT();

static String begin$SHORTCUTVIEW_REPORT() { return "805"; }


static final String SHORTCUTOBJECT_SCRIPT = 
    ResConsts.begin$SHORTCUTOBJECT_SCRIPT();

static String begin$SHORTCUTOBJECT_SCRIPT() { return "806"; }


static final String SHORTCUTOBJECT_MIGRATE = 
    ResConsts.begin$SHORTCUTOBJECT_MIGRATE();

static String begin$SHORTCUTOBJECT_MIGRATE() { return "807"; }


static final String SHORTCUTUSING_LOGWINDOW = 
    ResConsts.begin$SHORTCUTUSING_LOGWINDOW();

static String begin$SHORTCUTUSING_LOGWINDOW() { return "808"; }


static final String SHORTCUTFIND_NEXT = 
    ResConsts.begin$SHORTCUTFIND_NEXT();

static String begin$SHORTCUTFIND_NEXT() { return "809"; }


static final String SHORTCUTQUICK_TOUR = 
    ResConsts.begin$SHORTCUTQUICK_TOUR();

static String begin$SHORTCUTQUICK_TOUR() { return "810"; }


static final String SHORTCUTRELEASE_NOTES = 
    ResConsts.begin$SHORTCUTRELEASE_NOTES();

static String begin$SHORTCUTRELEASE_NOTES() { return "811"; }


static final String SHORTCUTFAQ = 
    ResConsts.begin$SHORTCUTFAQ();

static String begin$SHORTCUTFAQ() { return "812"; }


/**
 * ACCESSIBILITYPLUGINOK (813) is the last helper-initialized field before the run of
 * literal-initialized constants from 814 to 820.
 */
static final String ACCESSIBILITYPLUGINOK = 
    ResConsts.begin$ACCESSIBILITYPLUGINOK();

static String begin$ACCESSIBILITYPLUGINOK() { return "813"; }


/**
 * This field and the six after it are initialized with plain literals, so they are compile-time
 * constants. Classes that read them hold copies of these values and pick up a change here only
 * after recompiling. This differs from the helper-initialized fields on either side, whose values
 * are read at run time.
 */
static final String ACCESSIBILITYPLUGINCANCEL = 
    "814";

static final String ACCESSIBILITYPLUGINHELP = 
    "815";

static final String ACCESSIBILITYLOGOPTIONSOK = 
    "816";

static final String ACCESSIBILITYLOGOPTIONSHELP = 
    "817";

static final String ACCESSIBILITYLOGOPTIONSCANCEL = 
    "818";

/**
 * ACCESSIBILITYLOGOPTIONSDATAFILEDIR (819) and ACCESSIBILITY_DATA_FILE_DIRECTORY (831) are
 * distinct keys. Only the first is a compile-time constant.
 */
static final String ACCESSIBILITYLOGOPTIONSDATAFILEDIR = 
    "819";

static final String ACCESSIBILITYLOGOPTIONSCREATEANSI = 
    "820";

/**
 * Helper-based initialization resumes here with 821, so this field is again read at run time and
 * cannot be a case label.
 */
static final String SHORTCUTMAP = 
    ResConsts.begin$SHORTCUTMAP();

static String begin$SHORTCUTMAP() { return "821"; }


static final String SHORTCUTIGNORE_ALL = 
    ResConsts.begin$SHORTCUTIGNORE_ALL();

static String begin$SHORTCUTIGNORE_ALL() { return "822"; }


static final String SWITCH_REPOSITORY = 
    ResConsts.begin$SWITCH_REPOSITORY();

static String begin$SWITCH_REPOSITORY() { return "823"; }


static final String SHORTCUTSWITCH_REPOSITORY = 
    ResConsts.begin$SHORTCUTSWITCH_REPOSITORY();

static String begin$SHORTCUTSWITCH_REPOSITORY() { return "824"; }


static final String ACCESSIBILITYSWITCH_REPOSITORY = 
    ResConsts.begin$ACCESSIBILITYSWITCH_REPOSITORY();

static String begin$ACCESSIBILITYSWITCH_REPOSITORY() { return "825"; }


/**
 * MODIFY_MSACCESS_DATABASE_MENU_ITEM (826) and ACCESSIBILITY_MSACCESS_DATABASE_MENU_ITEM (846) are
 * paired by name only; their values are twenty apart.
 */
static final String MODIFY_MSACCESS_DATABASE_MENU_ITEM = 
    ResConsts.begin$MODIFY_MSACCESS_DATABASE_MENU_ITEM();

static String begin$MODIFY_MSACCESS_DATABASE_MENU_ITEM() { return "826"; }


/**
 * SHORTCUT_REFERENCE_GUIDE (827) is separate from REFERENCE_GUIDE_TITLE (628) and
 * ACCESSIBILITY_REFERENCE_GUIDE_FOR_ (828).
 */
static final String SHORTCUT_REFERENCE_GUIDE = 
    ResConsts.begin$SHORTCUT_REFERENCE_GUIDE();

static String begin$SHORTCUT_REFERENCE_GUIDE() { return "827"; }


static final String ACCESSIBILITY_REFERENCE_GUIDE_FOR_ = 
    ResConsts.begin$ACCESSIBILITY_REFERENCE_GUIDE_FOR_();

static String begin$ACCESSIBILITY_REFERENCE_GUIDE_FOR_() { return "828"; }


static final String SHORTCUT_QUICK_TOUR = 
    ResConsts.begin$SHORTCUT_QUICK_TOUR();

static String begin$SHORTCUT_QUICK_TOUR() { return "829"; }


static final String ACCESSIBILITY_QUICK_TOUR = 
    ResConsts.begin$ACCESSIBILITY_QUICK_TOUR();

static String begin$ACCESSIBILITY_QUICK_TOUR() { return "830"; }


static final String ACCESSIBILITY_DATA_FILE_DIRECTORY = 
    ResConsts.begin$ACCESSIBILITY_DATA_FILE_DIRECTORY();

static String begin$ACCESSIBILITY_DATA_FILE_DIRECTORY() { return "831"; }


static final String ACCESSIBILITY_ANSI_COMPLIANCE = 
    ResConsts.begin$ACCESSIBILITY_ANSI_COMPLIANCE();

static String begin$ACCESSIBILITY_ANSI_COMPLIANCE() { return "832"; }


static final String ACCESSIBILITY_FK_CASCADE = 
    ResConsts.begin$ACCESSIBILITY_FK_CASCADE();

static String begin$ACCESSIBILITY_FK_CASCADE() { return "833"; }


static final String ACCESSIBILITY_BATCH_SIZE = 
    ResConsts.begin$ACCESSIBILITY_BATCH_SIZE();

static String begin$ACCESSIBILITY_BATCH_SIZE() { return "834"; }


static final String ACCESSIBILITY_COMMIT_COUNT = 
    ResConsts.begin$ACCESSIBILITY_COMMIT_COUNT();

static String begin$ACCESSIBILITY_COMMIT_COUNT() { return "835"; }


static final String ACCESSIBILITY_PREFETCH_SIZE = 
    ResConsts.begin$ACCESSIBILITY_PREFETCH_SIZE();

static String begin$ACCESSIBILITY_PREFETCH_SIZE() { return "836"; }


/**
 * Several OK-related accessibility keys coexist: ACCESSIBILITYPLUGINOK 813,
 * ACCESSIBILITYLOGOPTIONSOK 816, ACCESSIBILITY_OK_BUTTON 837, ACCESSIBILITY_OK 844 and
 * ACCESSIBILITYLOGINOK 891.
 */
static final String ACCESSIBILITY_OK_BUTTON = 
    ResConsts.begin$ACCESSIBILITY_OK_BUTTON();

static String begin$ACCESSIBILITY_OK_BUTTON() { return "837"; }


static final String ACCESSIBILITY_CANCEL_BUTTON = 
    ResConsts.begin$ACCESSIBILITY_CANCEL_BUTTON();

static String begin$ACCESSIBILITY_CANCEL_BUTTON() { return "838"; }


static final String ACCESSIBILITY_HELP_BUTTON = 
    ResConsts.begin$ACCESSIBILITY_HELP_BUTTON();

static String begin$ACCESSIBILITY_HELP_BUTTON() { return "839"; }


static final String ACCESSIBILITY_LOG_FILE_DIRECTORY = 
    ResConsts.begin$ACCESSIBILITY_LOG_FILE_DIRECTORY();

static String begin$ACCESSIBILITY_LOG_FILE_DIRECTORY() { return "840"; }


static final String DESTINATION_OLITE_DATABASE = 
    ResConsts.begin$DESTINATION_OLITE_DATABASE();

static String begin$DESTINATION_OLITE_DATABASE() { return "841"; }


static final String ENTER_LITE_DATABASE_NAME = 
    ResConsts.begin$ENTER_LITE_DATABASE_NAME();

static String begin$ENTER_LITE_DATABASE_NAME() { return "842"; }


static final String ACCESSIBILITY_LITE_CHECKBOX = 
    ResConsts.begin$ACCESSIBILITY_LITE_CHECKBOX();

static String begin$ACCESSIBILITY_LITE_CHECKBOX() { return "843"; }


static final String ACCESSIBILITY_OK = 
    ResConsts.begin$ACCESSIBILITY_OK();

static String begin$ACCESSIBILITY_OK() { return "844"; }


static final String ACCESSIBILITYLOGINQUICKTOUR = 
    ResConsts.begin$ACCESSIBILITYLOGINQUICKTOUR();

static String begin$ACCESSIBILITYLOGINQUICKTOUR() { return "845"; }


static final String ACCESSIBILITY_MSACCESS_DATABASE_MENU_ITEM = 
    ResConsts.begin$ACCESSIBILITY_MSACCESS_DATABASE_MENU_ITEM();

static String begin$ACCESSIBILITY_MSACCESS_DATABASE_MENU_ITEM() { return "846"; }


static final String SHORTCUT_SUPPORT = 
    ResConsts.begin$SHORTCUT_SUPPORT();

static String begin$SHORTCUT_SUPPORT() { return "847"; }


static final String ACCESSIBILITY_SUPPORT = 
    ResConsts.begin$ACCESSIBILITY_SUPPORT();

static String begin$ACCESSIBILITY_SUPPORT() { return "848"; }


static final String SUPPORT_TITLE = 
    ResConsts.begin$SUPPORT_TITLE();

static String begin$SUPPORT_TITLE() { return "849"; }


static final String ORACLE8_REPOSITORY_LABEL = 
    ResConsts.begin$ORACLE8_REPOSITORY_LABEL();

static String begin$ORACLE8_REPOSITORY_LABEL() { return "850"; }


static final String SHORTCUT_OK = 
    ResConsts.begin$SHORTCUT_OK();

static String begin$SHORTCUT_OK() { return "851"; }


static final String ORACLE8 = 
    ResConsts.begin$ORACLE8();

static String begin$ORACLE8() { return "852"; }


static final String OLITE = 
    ResConsts.begin$OLITE();

static String begin$OLITE() { return "853"; }


/**
 * RECREATE_ORACLEMODEL_CONFIRMATION (854) is the last key before a gap; no field in this interface
 * holds "855".
 */
static final String RECREATE_ORACLEMODEL_CONFIRMATION = 
    ResConsts.begin$RECREATE_ORACLEMODEL_CONFIRMATION();

static String begin$RECREATE_ORACLEMODEL_CONFIRMATION() { return "854"; }


/**
 * The numbering resumes at 856 after skipping 855.
 */
static final String SHORTCUTAPPLIANCE = 
    ResConsts.begin$SHORTCUTAPPLIANCE();

static String begin$SHORTCUTAPPLIANCE() { return "856"; }


static final String ACCESSIBILITYLOGAPPLIANCE = 
    ResConsts.begin$ACCESSIBILITYLOGAPPLIANCE();

static String begin$ACCESSIBILITYLOGAPPLIANCE() { return "857"; }


static final String ACCESSIBILITYUSING_APPLIANCEWINDOW = 
    ResConsts.begin$ACCESSIBILITYUSING_APPLIANCEWINDOW();

static String begin$ACCESSIBILITYUSING_APPLIANCEWINDOW() { return "858"; }


static final String SHORTCUTUSING_APPLIANCEWINDOW = 
    ResConsts.begin$SHORTCUTUSING_APPLIANCEWINDOW();

static String begin$SHORTCUTUSING_APPLIANCEWINDOW() { return "859"; }


static final String APPLIANCE = 
    ResConsts.begin$APPLIANCE();

static String begin$APPLIANCE() { return "860"; }


static final String DEFAULT_TS = 
    ResConsts.begin$DEFAULT_TS();

static String begin$DEFAULT_TS() { return "861"; }


static final String TEMP_TS = 
    ResConsts.begin$TEMP_TS();

static String begin$TEMP_TS() { return "862"; }


static final String SHORTCUTCONNECT = 
    ResConsts.begin$SHORTCUTCONNECT();

static String begin$SHORTCUTCONNECT() { return "863"; }


/**
 * ACC_APPLY_BUTTON (864) and ACCESSIBILITY_APPLY (865) are adjacent but distinct keys. The ACC and
 * ACCESSIBILITY prefixes both occur in this interface, so the prefix does not identify a family.
 */
static final String ACC_APPLY_BUTTON = 
    ResConsts.begin$ACC_APPLY_BUTTON();

static String begin$ACC_APPLY_BUTTON() { return "864"; }


static final String ACCESSIBILITY_APPLY = 
    ResConsts.begin$ACCESSIBILITY_APPLY();

static String begin$ACCESSIBILITY_APPLY() { return "865"; }


static final String ENTER_SERVICE = 
    ResConsts.begin$ENTER_SERVICE();

static String begin$ENTER_SERVICE() { return "866"; }


static final String CREATEVIRTUALTABLESPACE_ERROR = 
    ResConsts.begin$CREATEVIRTUALTABLESPACE_ERROR();

static String begin$CREATEVIRTUALTABLESPACE_ERROR() { return "867"; }


static final String SETTABLESPACES_ERROR = 
    ResConsts.begin$SETTABLESPACES_ERROR();

static String begin$SETTABLESPACES_ERROR() { return "868"; }


static final String GETTABLESPACES_ERROR = 
    ResConsts.begin$GETTABLESPACES_ERROR();

static String begin$GETTABLESPACES_ERROR() { return "869"; }


static final String SELECT_LOG_DIR = 
    ResConsts.begin$SELECT_LOG_DIR();

static String begin$SELECT_LOG_DIR() { return "870"; }


static final String DETAILED_REPORT = 
    ResConsts.begin$DETAILED_REPORT();

static String begin$DETAILED_REPORT() { return "871"; }


static final String ERRORS_REPORT = 
    ResConsts.begin$ERRORS_REPORT();

static String begin$ERRORS_REPORT() { return "872"; }


static final String MIGRATION_REPORTS = 
    ResConsts.begin$MIGRATION_REPORTS();

static String begin$MIGRATION_REPORTS() { return "873"; }


static final String REPORTING_BROWSER = 
    ResConsts.begin$REPORTING_BROWSER();

static String begin$REPORTING_BROWSER() { return "874"; }


static final String MIGRATION_REPORTS_NOT_CREATED = 
    ResConsts.begin$MIGRATION_REPORTS_NOT_CREATED();

static String begin$MIGRATION_REPORTS_NOT_CREATED() { return "875"; }


static final String MIGRATION_REPORTS_CREATED = 
    ResConsts.begin$MIGRATION_REPORTS_CREATED();

static String begin$MIGRATION_REPORTS_CREATED() { return "876"; }


static final String SPECIFY_BROWSER_PROMPT = 
    ResConsts.begin$SPECIFY_BROWSER_PROMPT();

static String begin$SPECIFY_BROWSER_PROMPT() { return "877"; }


static final String INCORRECT_BROWSER_COMMAND = 
    ResConsts.begin$INCORRECT_BROWSER_COMMAND();

static String begin$INCORRECT_BROWSER_COMMAND() { return "878"; }


static final String EXECUTE_PRIVILEGES = 
    ResConsts.begin$EXECUTE_PRIVILEGES();

static String begin$EXECUTE_PRIVILEGES() { return "879"; }


static final String APPLICATION_EXIT_TITLE = 
    ResConsts.begin$APPLICATION_EXIT_TITLE();

static String begin$APPLICATION_EXIT_TITLE() { return "880"; }


static final String APPLICATION_EXIT_PROMPT = 
    ResConsts.begin$APPLICATION_EXIT_PROMPT();

static String begin$APPLICATION_EXIT_PROMPT() { return "881"; }


static final String LITE_DATABASE_DOES_NOT_EXIST = 
    ResConsts.begin$LITE_DATABASE_DOES_NOT_EXIST();

static String begin$LITE_DATABASE_DOES_NOT_EXIST() { return "882"; }


static final String SHORTCUT_AVAILABLE = 
    ResConsts.begin$SHORTCUT_AVAILABLE();

static String begin$SHORTCUT_AVAILABLE() { return "883"; }


static final String ACCESSIBILITY_AVAILABLE = 
    ResConsts.begin$ACCESSIBILITY_AVAILABLE();

static String begin$ACCESSIBILITY_AVAILABLE() { return "884"; }


static final String SHORTCUT_SELECTED = 
    ResConsts.begin$SHORTCUT_SELECTED();

static String begin$SHORTCUT_SELECTED() { return "885"; }


static final String ACCESSIBILITY_SELECTED = 
    ResConsts.begin$ACCESSIBILITY_SELECTED();

static String begin$ACCESSIBILITY_SELECTED() { return "886"; }


static final String PASSWORD = 
    ResConsts.begin$PASSWORD();

static String begin$PASSWORD() { return "887"; }


/**
 * SHORTCUT_DESTINATION_USER, SHORTCUT_DESTINATION_PASSWORD and SHORTCUT_DESTINATION_SERVICE take
 * the contiguous keys 888 to 890. The unprefixed DESTINATION_USER, DESTINATION_PASSWORD and
 * DESTINATION_SERVICE hold 539, 537 and 538.
 */
static final String SHORTCUT_DESTINATION_USER = 
    ResConsts.begin$SHORTCUT_DESTINATION_USER();

static String begin$SHORTCUT_DESTINATION_USER() { return "888"; }


static final String SHORTCUT_DESTINATION_PASSWORD = 
    ResConsts.begin$SHORTCUT_DESTINATION_PASSWORD();

static String begin$SHORTCUT_DESTINATION_PASSWORD() { return "889"; }


static final String SHORTCUT_DESTINATION_SERVICE = 
    ResConsts.begin$SHORTCUT_DESTINATION_SERVICE();

static String begin$SHORTCUT_DESTINATION_SERVICE() { return "890"; }


static final String ACCESSIBILITYLOGINOK = 
    ResConsts.begin$ACCESSIBILITYLOGINOK();

static String begin$ACCESSIBILITYLOGINOK() { return "891"; }


static final String ACCESSIBILITY_8I_CHECKBOX = 
    ResConsts.begin$ACCESSIBILITY_8I_CHECKBOX();

static String begin$ACCESSIBILITY_8I_CHECKBOX() { return "892"; }


static final String ACC_LISTBOX_DESCRIPTION = 
    ResConsts.begin$ACC_LISTBOX_DESCRIPTION();

static String begin$ACC_LISTBOX_DESCRIPTION() { return "893"; }


static final String FIND_DIALOG_TITLE = 
    ResConsts.begin$FIND_DIALOG_TITLE();

static String begin$FIND_DIALOG_TITLE() { return "894"; }


static final String FIND_TEXTFIELD_DESCRIPTION = 
    ResConsts.begin$FIND_TEXTFIELD_DESCRIPTION();

static String begin$FIND_TEXTFIELD_DESCRIPTION() { return "895"; }


static final String SEARCH_RESULTS = 
    ResConsts.begin$SEARCH_RESULTS();

static String begin$SEARCH_RESULTS() { return "896"; }


static final String ACC_CONNECT = 
    ResConsts.begin$ACC_CONNECT();

static String begin$ACC_CONNECT() { return "897"; }


static final String ACC_DEFAULT_TABLESPACE = 
    ResConsts.begin$ACC_DEFAULT_TABLESPACE();

static String begin$ACC_DEFAULT_TABLESPACE() { return "898"; }


static final String ACC_TEMP_TABLESPACE = 
    ResConsts.begin$ACC_TEMP_TABLESPACE();

static String begin$ACC_TEMP_TABLESPACE() { return "899"; }


/**
 * The ACC_DESTINATION field-description keys run contiguously from 900 to 903. With this one the
 * values reach a hundreds digit of 9, still three digits long.
 */
static final String ACC_DESTINATION_USERNAME_FIELD_DESCRIPTION = 
    ResConsts.begin$ACC_DESTINATION_USERNAME_FIELD_DESCRIPTION();

static String begin$ACC_DESTINATION_USERNAME_FIELD_DESCRIPTION() { return "900"; }


static final String ACC_DESTINATION_PASSWORD_FIELD_DESCRIPTION = 
    ResConsts.begin$ACC_DESTINATION_PASSWORD_FIELD_DESCRIPTION();

static String begin$ACC_DESTINATION_PASSWORD_FIELD_DESCRIPTION() { return "901"; }


static final String ACC_DESTINATION_8ISERVICE_FIELD_DESCRIPTION = 
    ResConsts.begin$ACC_DESTINATION_8ISERVICE_FIELD_DESCRIPTION();

static String begin$ACC_DESTINATION_8ISERVICE_FIELD_DESCRIPTION() { return "902"; }


static final String ACC_DESTINATION_8ILITESERVICE_FIELD_DESCRIPTION = 
    ResConsts.begin$ACC_DESTINATION_8ILITESERVICE_FIELD_DESCRIPTION();

static String begin$ACC_DESTINATION_8ILITESERVICE_FIELD_DESCRIPTION() { return "903"; }


static final String MIGRATE_DATA_GROUP_LABEL = 
    ResConsts.begin$MIGRATE_DATA_GROUP_LABEL();

static String begin$MIGRATE_DATA_GROUP_LABEL() { return "904"; }


static final String SHOW_INTRO_PAGE_DESCRIPTION = 
    ResConsts.begin$SHOW_INTRO_PAGE_DESCRIPTION();

static String begin$SHOW_INTRO_PAGE_DESCRIPTION() { return "905"; }


static final String LOGO_TOOLTIPTEXT = 
    ResConsts.begin$LOGO_TOOLTIPTEXT();

static String begin$LOGO_TOOLTIPTEXT() { return "906"; }


static final String COPYRIGHT_TOOLTIPTEXT = 
    ResConsts.begin$COPYRIGHT_TOOLTIPTEXT();

static String begin$COPYRIGHT_TOOLTIPTEXT() { return "907"; }


static final String CASE_SENSITIVITY_DESCRIPTION = 
    ResConsts.begin$CASE_SENSITIVITY_DESCRIPTION();

static String begin$CASE_SENSITIVITY_DESCRIPTION() { return "908"; }


static final String ACC_OLITE_SERVICE_BUTTON_DESCRIPTION = 
    ResConsts.begin$ACC_OLITE_SERVICE_BUTTON_DESCRIPTION();

static String begin$ACC_OLITE_SERVICE_BUTTON_DESCRIPTION() { return "909"; }


static final String MIGRATE_DATA_YES_DESCRIPTION = 
    ResConsts.begin$MIGRATE_DATA_YES_DESCRIPTION();

static String begin$MIGRATE_DATA_YES_DESCRIPTION() { return "910"; }


static final String MIGRATE_DATA_NO_DESCRIPTION = 
    ResConsts.begin$MIGRATE_DATA_NO_DESCRIPTION();

static String begin$MIGRATE_DATA_NO_DESCRIPTION() { return "911"; }


static final String AVAILABLE_SCHEMA_OBJECT_LIST_DESCRIPTION = 
    ResConsts.begin$AVAILABLE_SCHEMA_OBJECT_LIST_DESCRIPTION();

static String begin$AVAILABLE_SCHEMA_OBJECT_LIST_DESCRIPTION() { return "912"; }


static final String SELECTED_SCHEMA_OBJECT_LIST_DESCRIPTION = 
    ResConsts.begin$SELECTED_SCHEMA_OBJECT_LIST_DESCRIPTION();

static String begin$SELECTED_SCHEMA_OBJECT_LIST_DESCRIPTION() { return "913"; }


static final String ACCESSIBLE_PRO_C_GENERATION_INTRO_PAGE = 
    ResConsts.begin$ACCESSIBLE_PRO_C_GENERATION_INTRO_PAGE();

static String begin$ACCESSIBLE_PRO_C_GENERATION_INTRO_PAGE() { return "914"; }


static final String SELECT_PRO_C_DESTINATION_DIRECTORY = 
    ResConsts.begin$SELECT_PRO_C_DESTINATION_DIRECTORY();

static String begin$SELECT_PRO_C_DESTINATION_DIRECTORY() { return "915"; }


static final String ACCESSIBLE_SELECT_PRO_C_DESTINATION_DIRECTORY = 
    ResConsts.begin$ACCESSIBLE_SELECT_PRO_C_DESTINATION_DIRECTORY();

static String begin$ACCESSIBLE_SELECT_PRO_C_DESTINATION_DIRECTORY() { return "916"; }


static final String PRO_C_GENERATION_SUMMARY_PAGE = 
    ResConsts.begin$PRO_C_GENERATION_SUMMARY_PAGE();

static String begin$PRO_C_GENERATION_SUMMARY_PAGE() { return "917"; }


static final String ACCESSIBLE_PRO_C_GENERATION_SUMMARY_PAGE = 
    ResConsts.begin$ACCESSIBLE_PRO_C_GENERATION_SUMMARY_PAGE();

static String begin$ACCESSIBLE_PRO_C_GENERATION_SUMMARY_PAGE() { return "918"; }


/**
 * The PRO_C_GENERATION entries cluster between 914 and 934. PRO_C_GEN_DIALOG_TITLE at 507 stands
 * apart from them.
 */
static final String PRO_C_GENERATION_WIZARD_TITLE = 
    ResConsts.begin$PRO_C_GENERATION_WIZARD_TITLE();

static String begin$PRO_C_GENERATION_WIZARD_TITLE() { return "919"; }


static final String PRO_C_GENERATION_ABORTED = 
    ResConsts.begin$PRO_C_GENERATION_ABORTED();

static String begin$PRO_C_GENERATION_ABORTED() { return "920"; }


static final String PRO_C_GENERATION_WIZARD_INTRO = 
    ResConsts.begin$PRO_C_GENERATION_WIZARD_INTRO();

static String begin$PRO_C_GENERATION_WIZARD_INTRO() { return "921"; }


static final String PRO_C_GENERATION_PAGES = 
    ResConsts.begin$PRO_C_GENERATION_PAGES();

static String begin$PRO_C_GENERATION_PAGES() { return "922"; }


static final String PRO_C_GENERATION_SUMMARY = 
    ResConsts.begin$PRO_C_GENERATION_SUMMARY();

static String begin$PRO_C_GENERATION_SUMMARY() { return "923"; }


static final String PRO_C_GENERATION_PAGE_INFO = 
    ResConsts.begin$PRO_C_GENERATION_PAGE_INFO();

static String begin$PRO_C_GENERATION_PAGE_INFO() { return "924"; }


static final String PRO_C_GENERATE_WIZARD_SUMMARY = 
    ResConsts.begin$PRO_C_GENERATE_WIZARD_SUMMARY();

static String begin$PRO_C_GENERATE_WIZARD_SUMMARY() { return "925"; }


static final String PRO_C_GENERATION_DETAILS = 
    ResConsts.begin$PRO_C_GENERATION_DETAILS();

static String begin$PRO_C_GENERATION_DETAILS() { return "926"; }


static final String PRO_C_DESTINATION_DIRECTORY = 
    ResConsts.begin$PRO_C_DESTINATION_DIRECTORY();

static String begin$PRO_C_DESTINATION_DIRECTORY() { return "927"; }


static final String GENERATING_PRO_C_SOURCE_FILES = 
    ResConsts.begin$GENERATING_PRO_C_SOURCE_FILES();

static String begin$GENERATING_PRO_C_SOURCE_FILES() { return "928"; }


static final String GENERATING = 
    ResConsts.begin$GENERATING();

static String begin$GENERATING() { return "929"; }


static final String COMMENCE_PRO_C_GENERATION = 
    ResConsts.begin$COMMENCE_PRO_C_GENERATION();

static String begin$COMMENCE_PRO_C_GENERATION() { return "930"; }


static final String PRO_C_GENERATION_COMPLETED = 
    ResConsts.begin$PRO_C_GENERATION_COMPLETED();

static String begin$PRO_C_GENERATION_COMPLETED() { return "931"; }


static final String PRO_C_GENERATION_DIALOG_TITLE = 
    ResConsts.begin$PRO_C_GENERATION_DIALOG_TITLE();

static String begin$PRO_C_GENERATION_DIALOG_TITLE() { return "932"; }


static final String LAST_PRO_C_GENERATION_DATE = 
    ResConsts.begin$LAST_PRO_C_GENERATION_DATE();

static String begin$LAST_PRO_C_GENERATION_DATE() { return "933"; }


static final String NO_DEST_DIR_SPECIFIED = 
    ResConsts.begin$NO_DEST_DIR_SPECIFIED();

static String begin$NO_DEST_DIR_SPECIFIED() { return "934"; }


/**
 * The ACCESSIBLE page keys run contiguously from 935 (INTRO_PAGE) to 941 (SUMMARY_PAGE).
 * ACCESSIBLE_PRO_C_GENERATION_INTRO_PAGE (914) and the other PRO_C accessible keys are outside
 * this run.
 */
static final String ACCESSIBLE_INTRO_PAGE = 
    ResConsts.begin$ACCESSIBLE_INTRO_PAGE();

static String begin$ACCESSIBLE_INTRO_PAGE() { return "935"; }


static final String ACCESSIBLE_DESTINATION_DB_PAGE = 
    ResConsts.begin$ACCESSIBLE_DESTINATION_DB_PAGE();

static String begin$ACCESSIBLE_DESTINATION_DB_PAGE() { return "936"; }


static final String ACCESSIBLE_DO_USERS_PAGE = 
    ResConsts.begin$ACCESSIBLE_DO_USERS_PAGE();

static String begin$ACCESSIBLE_DO_USERS_PAGE() { return "937"; }


static final String ACCESSIBLE_MUST_DO_USERS_PAGE = 
    ResConsts.begin$ACCESSIBLE_MUST_DO_USERS_PAGE();

static String begin$ACCESSIBLE_MUST_DO_USERS_PAGE() { return "938"; }


static final String ACCESSIBLE_DATA_MOVE_PAGE = 
    ResConsts.begin$ACCESSIBLE_DATA_MOVE_PAGE();

static String begin$ACCESSIBLE_DATA_MOVE_PAGE() { return "939"; }


static final String ACCESSIBLE_SCHEMA_PAGE = 
    ResConsts.begin$ACCESSIBLE_SCHEMA_PAGE();

static String begin$ACCESSIBLE_SCHEMA_PAGE() { return "940"; }


static final String ACCESSIBLE_SUMMARY_PAGE = 
    ResConsts.begin$ACCESSIBLE_SUMMARY_PAGE();

static String begin$ACCESSIBLE_SUMMARY_PAGE() { return "941"; }


/**
 * The ACCESSIBLE_LOG image-description keys for INFO, ERROR, WARNING, SUMMARY and DEBUG occupy 942
 * to 946, in that order.
 */
static final String ACCESSIBLE_LOG_INFO_IMAGE_DESC = 
    ResConsts.begin$ACCESSIBLE_LOG_INFO_IMAGE_DESC();

static String begin$ACCESSIBLE_LOG_INFO_IMAGE_DESC() { return "942"; }


static final String ACCESSIBLE_LOG_ERROR_IMAGE_DESC = 
    ResConsts.begin$ACCESSIBLE_LOG_ERROR_IMAGE_DESC();

static String begin$ACCESSIBLE_LOG_ERROR_IMAGE_DESC() { return "943"; }


static final String ACCESSIBLE_LOG_WARNING_IMAGE_DESC = 
    ResConsts.begin$ACCESSIBLE_LOG_WARNING_IMAGE_DESC();

static String begin$ACCESSIBLE_LOG_WARNING_IMAGE_DESC() { return "944"; }


static final String ACCESSIBLE_LOG_SUMMARY_IMAGE_DESC = 
    ResConsts.begin$ACCESSIBLE_LOG_SUMMARY_IMAGE_DESC();

static String begin$ACCESSIBLE_LOG_SUMMARY_IMAGE_DESC() { return "945"; }


static final String ACCESSIBLE_LOG_DEBUG_IMAGE_DESC = 
    ResConsts.begin$ACCESSIBLE_LOG_DEBUG_IMAGE_DESC();

static String begin$ACCESSIBLE_LOG_DEBUG_IMAGE_DESC() { return "946"; }


static final String LOG_FILE_DIR_BUTTON_LABEL = 
    ResConsts.begin$LOG_FILE_DIR_BUTTON_LABEL();

static String begin$LOG_FILE_DIR_BUTTON_LABEL() { return "947"; }


static final String LOG_FILE_DIR_SELECTION_BUTTON_DESC = 
    ResConsts.begin$LOG_FILE_DIR_SELECTION_BUTTON_DESC();

static String begin$LOG_FILE_DIR_SELECTION_BUTTON_DESC() { return "948"; }


static final String SHORTCUTGENERATE_PRO_C_MIGRATION_REPORTS = 
    ResConsts.begin$SHORTCUTGENERATE_PRO_C_MIGRATION_REPORTS();

static String begin$SHORTCUTGENERATE_PRO_C_MIGRATION_REPORTS() { return "949"; }


/**
 * The value is the key "950", not a file name.
 */
static final String PRO_C_SUMMARY_REPORT_FILENAME = 
    ResConsts.begin$PRO_C_SUMMARY_REPORT_FILENAME();

static String begin$PRO_C_SUMMARY_REPORT_FILENAME() { return "950"; }


static final String ORACLE_MODEL_TRUNCATION_FAILURE = 
    ResConsts.begin$ORACLE_MODEL_TRUNCATION_FAILURE();

static String begin$ORACLE_MODEL_TRUNCATION_FAILURE() { return "951"; }


static final String ORACLE_MODEL_TRUNCATION_COMPLETE = 
    ResConsts.begin$ORACLE_MODEL_TRUNCATION_COMPLETE();

static String begin$ORACLE_MODEL_TRUNCATION_COMPLETE() { return "952"; }


static final String TRUNCATING_ORACLE_MODEL_TITLE = 
    ResConsts.begin$TRUNCATING_ORACLE_MODEL_TITLE();

static String begin$TRUNCATING_ORACLE_MODEL_TITLE() { return "953"; }


/**
 * NUMBER_OF_ERRORS (954) and NUMBER_OF_WARNINGS (955) are adjacent keys. Each is resolved on its
 * own.
 */
static final String NUMBER_OF_ERRORS = 
    ResConsts.begin$NUMBER_OF_ERRORS();

static String begin$NUMBER_OF_ERRORS() { return "954"; }


static final String NUMBER_OF_WARNINGS = 
    ResConsts.begin$NUMBER_OF_WARNINGS();

static String begin$NUMBER_OF_WARNINGS() { return "955"; }


static final String SHORTCUTGENERATE = 
    ResConsts.begin$SHORTCUTGENERATE();

static String begin$SHORTCUTGENERATE() { return "956"; }


static final String GENERATE_HELPTEXT = 
    ResConsts.begin$GENERATE_HELPTEXT();

static String begin$GENERATE_HELPTEXT() { return "957"; }


/**
 * The name is used exactly as it stands. The field holds key 958 and has no tie in this interface
 * to any data-move option field.
 */
static final String DATAMOVE_DISALLOWED_FOR_DSML = 
    ResConsts.begin$DATAMOVE_DISALLOWED_FOR_DSML();

static String begin$DATAMOVE_DISALLOWED_FOR_DSML() { return "958"; }


static final String DISCONNECTED_SOURCE_MODEL_LOAD_SET = 
    ResConsts.begin$DISCONNECTED_SOURCE_MODEL_LOAD_SET();

static String begin$DISCONNECTED_SOURCE_MODEL_LOAD_SET() { return "959"; }


static final String CONNECTED_SOURCE_MODEL_LOAD_SET = 
    ResConsts.begin$CONNECTED_SOURCE_MODEL_LOAD_SET();

static String begin$CONNECTED_SOURCE_MODEL_LOAD_SET() { return "960"; }


static final String SELECT_DEST_DIR_LABEL = 
    ResConsts.begin$SELECT_DEST_DIR_LABEL();

static String begin$SELECT_DEST_DIR_LABEL() { return "961"; }


static final String CAPTURE_SUCCESSFUL_WITH_ERRORS = 
    ResConsts.begin$CAPTURE_SUCCESSFUL_WITH_ERRORS();

static String begin$CAPTURE_SUCCESSFUL_WITH_ERRORS() { return "962"; }


static final String CAPTURE_SUCCESSFUL_WITHOUT_ERRORS = 
    ResConsts.begin$CAPTURE_SUCCESSFUL_WITHOUT_ERRORS();

static String begin$CAPTURE_SUCCESSFUL_WITHOUT_ERRORS() { return "963"; }


/**
 * At 964 this is the highest key in the interface. Every value from 501 up has exactly three
 * digits, so sorting the keys as strings gives the same order as sorting them as numbers. A key of
 * 1000 or more would sort as text before "501", breaking that match.
 */
static final String PROBLEM_GENERATING_REPORTS = 
    ResConsts.begin$PROBLEM_GENERATING_REPORTS();

static String begin$PROBLEM_GENERATING_REPORTS() { return "964"; }


}
