/*
 * Declares the shared keys for the Vbon message bundles. Each constant is a digit string that the
 * locale-specific ListResourceBundle classes in this package pair with translated text, so code
 * can look up a message or label by constant name and get the text for the current locale. The
 * numbers fall into ranges: 2001 to 2003 for debug prefixes, 2053 to 2154 for export, import and
 * load validation errors, and 3000 upward for wizard labels, choices and final messages. Bundles
 * match on a key's value, not its name, so renumbering a constant carries over to every bundle row
 * that names it once those classes are recompiled.
 */
package oracle.sysman.resources;

/**
 * Holds only constants, which are implicitly public, static and final whether or not each line
 * says so. Two constants given the same number would land on one bundle entry, so a later row
 * would replace the text of an earlier one.
 */
public interface VbonMsgID

{
    /**
     * Not itself a message key, and no contents row in either bundle uses it; it is inherited as a
     * constant by each class that implements this interface.
     */
    String facility = "Vbon";

    /*************************************generic *******************************/
    // debug msg id:
    // util path
    //
    String TCL_DEBUG_SERVICE = "2001";
    String TCL_DEBUG_UTILEXECPATH = "2003";

    // invalid values/combination
    //
    /************************* export *****************************************/
    String INVALID_EXP_INCREMENTAL_TYPE_ERR = "2053";
    String INVALID_EXP_STATISTICS_TYPE_ERR = "2055";
    String INVALID_EXP_EXPORT_TYPE_ERR = "2056";
    String INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR = "2057";

    String INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR = "2058";
    String INVALID_EXP_OWNER_ERR = "2059";
    String INVALID_EXP_OWNER_NONPRIVUSER_ERR = "2060"; // EXP_FULL_DATABASE 
    // role not
    // granted
    String INVALID_EXP_OWNER_NONPRIVUSER_SCHEMA_ERR = "2061"; // Invalid
    // schema
    // after check
    // dbobjects
    // privileges
    /************************* import *****************************************/
    String INVALID_IMP_INCREMENTAL_TYPE_ERR = "2103";
    String INVALID_IMP_IMPORT_TYPE_ERR = "2105";
    String READDUMP_TCL_GENERATION_ERR = "2106";
    String INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR = "2107";

    /************************* load *******************************************/
    String INVALID_LOAD_LOAD_TYPE_ERR = "2150";
    String INVALID_LOAD_ROWS_ERR = "2151";
    String INVALID_LOAD_BINDSIZE_ERR = "2152";
    String INVALID_LOAD_READSIZE_ERR = "2153";
    String INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR = "2154";

    /*************************** GUI labels/buttons/static fields **************/

    /************************* export *****************************************/

    // General tabs
    // **************************************************************************************
    public static final String GENERAL = "3000";
    public static final String ASSOCIATED_OBJECTS = "3001";
    public static final String ADVANCED_OPTIONS = "3002";
    public static final String GRANTS = "3003";
    public static final String INDEXES = "3004";
    public static final String ROWS = "3005";
    public static final String CONSTRAINTS = "3006";

    // Final wizard panel
    // **************************************************************************************
    public static final String JOB_INFORMATION = "3008";
    public static final String NAME = "3009";
    public static final String DESCRIPTION = "3010";
    public static final String SUBMISSION = "3011";
    public static final String DESTINATION = "3012";
    public static final String PARAMETER_FILE = "3013";
    
    // Generic
    // **************************************************************************************
    public static final String YES = "3014";
    public static final String NO = "3015";
    public static final String NONE = "3016";

    // Submission Choices
    // **************************************************************************************
    public static final String SUBMIT_NOW = "3018";
    public static final String SUBMIT_JOBLIBRARY = "3019";
    public static final String SUBMIT_NOW_AND_JOBLIBRARY = "3020";

    // Others
    // **************************************************************************************
    public static final String BYTES = "3021";
    public static final String RECORD_LENGTH = "3022";
    public static final String BUFFER_SIZE = "3023";
    public static final String INCREMENTAL_TYPE = "3024";
    /**
     * TRUE and FALSE are ordinary identifiers; Java's boolean literals are lowercase, so these
     * String keys don't clash with them.
     */
    public static final String TRUE = "3025";
    public static final String FALSE = "3026";

    // General Export tab
    // **************************************************************************************

    public static final String EXPORT_FILE = "3250";
    public static final String EXPORT_FILESIZE = "3251";
    public static final String EXPORT_TYPE = "3252";
    public static final String EXPORT_TYPE_DATABASE = "3253";
    public static final String EXPORT_TYPE_USER = "3254";
    public static final String EXPORT_TYPE_TABLE = "3255";
    public static final String EXPORT_OBJECTS = "3256";

    // Advanced Options Export tab

    public static final String STATISTICS_TYPE = "3257";
    public static final String STATISTICS_TYPE_ESTIMATE = "3258";
    public static final String STATISTICS_TYPE_COMPUTE = "3259";
    public static final String DIRECT = "3260";
    public static final String EXPORT_LOGFILE = "3261";
    public static final String CONSISTENT = "3262";
    public static final String COMPRESS = "3263";
    public static final String INCREMENTAL_TYPE_COMPLETE = "3264";
    public static final String INCREMENTAL_TYPE_CUMULATIVE = "3265";
    public static final String INCREMENTAL_TYPE_INCREMENTAL = "3266";
    public static final String RECORD = "3277";
    public static final String QUERY = "3278";

    // Final message
    // **************************************************************************************
    public static final String EXPORT_JOB_TYPE = "3279";
    public static final String EXPORT_UTILITY_NOT_FOUND = "3280";
    
    
    /************************* import *****************************************/

    // General Import tab
    public static final String IMPORT_FILE = "3500";
    public static final String IMPORT_FILESIZE = "3501";
    public static final String IMPORT_TYPE = "3502";
    public static final String IMPORT_TYPE_DATABASE = "3503";
    public static final String IMPORT_TYPE_USER = "3504";
    public static final String IMPORT_TYPE_TABLE = "3505";
    public static final String IMPORT_TYPE_FULL = "3506";
    public static final String IMPORT_OBJECTS = "3507";
    public static final String FROM_USERS = "3508";
    public static final String TO_USERS = "3509";
    public static final String TABLES = "3510";

    // Advanced Options Import tab
    public static final String INDEX_FILE = "3511";
    public static final String LOG_FILE = "3512";
    public static final String IGNORE = "3513";
    public static final String SKIP_UNUSABLE_INDEXES = "3514";
    public static final String DESTROY = "3515";
    public static final String COMMIT = "3516";
    /**
     * These two incremental choices are import-only; the other incremental labels sit in the
     * export block at 3264 to 3266.
     */
    public static final String INCREMENTAL_TYPE_SYSTEM = "3517";
    public static final String INCREMENTAL_TYPE_RESTORE = "3518";
    public static final String TOID = "3519";
    public static final String ANALYZE = "3520";
    public static final String RECALCULATE_STATISTICS = "3521";

    // Final message
    public static final String IMPORT_JOB_TYPE = "3522";
    public static final String IMPORT_UTILITY_NOT_FOUND = "3523";
    /**
     * The streams keys and OBJECT_CONSISTENT take the next numbers after the import final-message
     * keys; both bundles list OBJECT_CONSISTENT among their export rows, and lookup still finds it
     * because it goes by key alone.
     */
    public static final String STREAMS_CONFIGURATION = "3524";
    public static final String STREAMS_INSTANTIATION = "3525";
    public static final String OBJECT_CONSISTENT = "3526";
    
    /************************* load *******************************************/

    // General Load tab
    public static final String CONTROL_FILE = "3750";
    public static final String DATA_FILE = "3551";
    public static final String LOAD_METHOD = "3552";
    public static final String LOAD_METHOD_CONVENTIONAL = "3553";
    public static final String LOAD_METHOD_DIRECT = "3554";
    public static final String LOAD_METHOD_PARALLEL_DIRECT = "3555";
    public static final String SKIP = "3556";
    public static final String LOAD = "3557";
    public static final String ERRORS = "3558";
    public static final String DISCARDMAX = "3559";

    // Advanced Options Load tab
    public static final String LOAD_SKIP_UNUSABLE_INDEXES = "3560";
    public static final String SKIP_INDEX_MAINTENANCE = "3561";
    public static final String LOAD_ROWS = "3562";
    public static final String BINDSIZE = "3563";
    public static final String READSIZE = "3564";
    public static final String BAD = "3565";
    public static final String DISCARD = "3566";
    public static final String LOAD_LOG_FILE = "3567";
    public static final String FILE = "3568";

    // Final message
    public static final String LOAD_JOB_TYPE = "3569";
    public static final String LOAD_UTILITY_NOT_FOUND = "3570";
}
