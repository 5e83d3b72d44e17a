/*
 * Declares the string keys shared by the PrvtoiMsg_* resource bundles. Each constant is a numeric
 * string that a bundle's contents table pairs with localized text, and code that looks up text
 * passes the same constant to the bundle. The bundles implement this interface so their tables can
 * name the keys without a prefix. Every field here is implicitly public, static and final, and
 * each initializer is a compile-time constant, so its value is copied into each class that uses it
 * when that class is compiled. After changing a value, the bundles and every caller must be
 * recompiled together, or they will look up different keys.
 */
package oracle.sysman.prv.resources;

/**
 * Message IDs.
 *
 */

public interface PrvtoiMsgID
{
    /** Facility */
    public static final String facility = "Prvtoi";

    /**
     * This key sits apart from the 3000 block. The bundles shown key its entry with the literal
     * "2000" rather than this name, so the two meet only because the values are equal. Renumbering
     * this constant would leave those entries under the old key.
     */
    public static final String STATUS_SYNTAX_ERROR = "2000";
    /**
     * This opens a run of consecutive keys from 3000 to 3082, with no value used twice. A new key
     * should take the next free value, 3083. Reusing one, say 3045, would make two names resolve
     * to the same bundle entry, and in each bundle the later pair in its table would overwrite the
     * earlier one.
     */
    public static final String OPS_STATUS_PAGE_LABEL = "3000";
    public static final String OPS_STATUS_DETAILS_PAGE_LABEL = "3001";
    public static final String OPS_STARTUP_DIALOG_TITLE = "3002";
    public static final String OPS_SHUTDOWN_DIALOG_TITLE = "3003";
    public static final String OPS_OK_BUTTON = "3004";
    public static final String OPS_CANCEL_BUTTON = "3005";
    public static final String OPS_AVAILABLE_LABEL = "3006";
    public static final String OPS_SELECTED_LABEL = "3007";
    public static final String OPS_VIEW_DETAILS_BUTTON = "3008";
    public static final String OPS_WORKING_LABEL = "3009";
    public static final String OPS_REFRESH_BUTTON = "3010";
    public static final String OPS_STATUS_UNAVAILABLE_TEXT = "3011";
    public static final String OPS_STARTUP_OPTIONS = "3012";
    public static final String OPS_FORCE_LABEL = "3013";
    public static final String OPS_RESTRICT_LABEL = "3014";
    public static final String OPS_NO_MOUNT_LABEL = "3015";
    public static final String OPS_MOUNT_LABEL = "3016";
    public static final String OPS_MOUNT_OPEN_LABEL = "3017";
    public static final String OPS_SELECTED_INST_ONLY = "3018";
    public static final String OPS_SELECTED_INSTANCES = "3019";
    /**
     * The bundle values for this key end with a space, so text appended directly after the label
     * stays separated from it. Keep that space in new translations.
     */
    public static final String OPS_SELECTION_COUNT_LABEL = "3020";
    public static final String OPS_STARTUP_BUTTON = "3021";
    public static final String OPS_SERVER_STARTED_TITLE = "3022";
    public static final String OPS_SERVER_STARTUP_FAILED_TITLE = "3023";
    public static final String OPS_SUCC_START_MSG = "3024";
    public static final String OPS_FAIL_START_MSG = "3025";
    public static final String OPS_SEL_INST_START_TITLE = "3026";
    public static final String OPS_SHUTDOWN_OPTIONS = "3027";
    public static final String OPS_NORMAL_LABEL = "3028";
    public static final String OPS_IMMEDIATE_LABEL = "3029";
    public static final String OPS_ABORT_LABEL = "3030";
    public static final String OPS_SHUTDOWN_DB_ONLY = "3031";
    public static final String OPS_SHUTDOWN_DB_OTHERS = "3032";
    public static final String OPS_SHUTDOWN_BUTTON = "3033";
    public static final String OPS_SERVER_STOPPED_TITLE = "3034";
    public static final String OPS_SERVER_STOP_FAILED_TITLE = "3035";
    public static final String OPS_SUCC_STOP_MSG = "3036";
    public static final String OPS_FAIL_STOP_MSG = "3037";
    public static final String OPS_SEL_INST_STOP_TITLE = "3038";
    public static final String OPS_OPR_RES_DIALOG_TITLE = "3039";
    public static final String OPS_OPERATION_LABEL = "3040";
    public static final String OPS_SAVE_BUTTON = "3041";
    public static final String OPS_PRINT_BUTTON = "3042";
    public static final String OPS_CLOSE_BUTTON = "3043";
    public static final String OPS_DETAILS_BORDER = "3044";
    public static final String OPS_STATUS_LABEL = "3045";
    public static final String OPS_SUCCEEDED_TEXT = "3046";
    public static final String OPS_INPROGRESS_TEXT = "3047";
    public static final String OPS_FAILED_TEXT = "3048";
    public static final String OPS_STATUS_DETAILS_TAB_LABEL = "3049";
    public static final String OPS_OUTPUT_TEXT_TAB_LABEL = "3050";
    public static final String OPS_HEADER_INST_NUMBER = "3051";
    public static final String OPS_HEADER_INST_NAME = "3052";
    public static final String OPS_DISPLAY_NAME = "3053";
    public static final String OPS_ONE_INST_SELECT_LABEL = "3054";
    /**
     * Unlike the single-instance key above, whose translations include the digit 1, the
     * translations for this key carry no count of their own.
     */
    public static final String OPS_MULTI_INST_SELECT_LABEL = "3055";
    public static final String OPS_ENTIRE_SELECT_LABEL = "3056";
    public static final String OPS_NODE_COLUMN_LABEL = "3057";
    public static final String OPS_NAME_COLUMN_LABEL = "3058";
    public static final String OPS_HEADER_STANDBY = "3059";
    public static final String OPS_PROGRESS_JOB_SUBMITTED = "3060";
    public static final String OPS_PROGRESS_JOB_CANCELED = "3061";
    public static final String OPS_PROGRESS_RECEIVING_CONF = "3062";
    public static final String OPS_PROGRESS_RECEIVING_STAGE = "3063";
    public static final String OPS_PROGRESS_RECEIVING_NODE = "3064";
    public static final String OPS_RUNNING_INSTS_LABEL = "3065";
    public static final String OPS_STARTUP_MODE = "3066";
    public static final String OPS_SHUTDOWN_MODE = "3067";
    public static final String OPS_OPTIONS = "3068";
    public static final String OPS_TRANSACTIONAL_LABEL = "3069";
    /**
     * Keys 3070 to 3073 hold sentence-long explanations. The short names with the same stem but no
     * _DESC suffix (3028 to 3030 and 3069) are separate keys, so a new language must translate
     * both sets.
     */
    public static final String OPS_NORMAL_LABEL_DESC = "3070";
    public static final String OPS_IMMEDIATE_LABEL_DESC = "3071";
    public static final String OPS_ABORT_LABEL_DESC = "3072";
    public static final String OPS_TRANSACTIONAL_LABEL_DESC = "3073";
    public static final String OPS_OPR_DIALOG_TITLE_STRTUP_RESULTS = "3074";
    public static final String OPS_OPR_DIALOG_TITLE_STRTUP_PROGRESS = "3075";
    public static final String OPS_OPR_DIALOG_TITLE_SHTDWN_RESULTS = "3076";
    public static final String OPS_OPR_DIALOG_TITLE_SHTDWN_PROGRESS = "3077";
    public static final String OPS_HIDE_BUTTON = "3078";
    public static final String OPS_CLUST_DB_INST_LABEL = "3079";
    public static final String OPS_HEADER_ROLE = "3080";
    public static final String OPS_ROLE_PRIMARY = "3081";
    public static final String OPS_ROLE_SECONDARY = "3082";
}
