/*
 * Defines the string codes that act as keys for the VtcjTasksMsg resource bundles, one constant
 * per message, label, task name or task description. Each bundle class implements this interface
 * so that its contents rows can name the codes without qualification, and a caller passes the same
 * constant to getString. Two codes are in the 2001–2002 range, and the rest lie between 3000 and
 * 3079.
 */
package oracle.sysman.resources;

/**
 * Every field here is implicitly public static final and is a compile-time String constant, so its
 * value is copied into each class that uses it. Changing a code therefore needs those classes
 * recompiled, or they keep looking up the old string.
 */
public interface VtcjTasksMsgID
{
    /**
     * A facility name, not a bundle key: no contents row in these bundles is keyed by it.
     */
    public String facility = "VtcjTasks";

    /**
     * Codes must stay distinct across the interface. Two constants holding the same string would
     * become one bundle key, and in each contents array the later row would replace the earlier
     * one.
     */
    public String MESSAGE_UNSPECIFIED = "2001";
    public String TASK_SHUTDOWNLISTENER_PASSWORD_UNSPECIFIED = "2002";

    /* Task Labels */
    public String COMMAND_LABEL = "3000";
    public String ARGUMENTS_LABEL = "3001";
    public String COMMAND_UNSPECIFIED = "3002";
    public String RUNOSCOMMAND_DISPNAME = "3003";
    public String RUNOSCOMMAND_DESC = "3004";

    /**
     * No constant here uses 3006, and further down 3018 and 3021 are skipped as well.
     */
    public String MESSAGE_LABEL = "3005";

    public String BROADCASTMESSAGE_DISPNAME = "3007";
    public String BROADCASTMESSAGE_DESC = "3008";
    public String PARAMETERS_LABEL = "3009";
    public String OVERRIDE_LABEL = "3010";
    public String USERNAME_LABEL = "3011";
    public String PASSWORD_LABEL = "3012";
    public String SCRIPT_LABEL = "3013";
    public String SCRIPT_UNSPECIFIED = "3014";
    public String RUNSQLPLUS_DISPNAME = "3015";
    public String RUNSQLPLUS_DESC = "3016";
    public String ROLE_LABEL = "3017";
    public String RUNDBASCRIPT_DISPNAME = "3019";
    public String RUNDBASCRIPT_DESC = "3020";

    /**
     * Kept separate from PARAMETERS_LABEL ("3009"), even though every bundle here gives both the
     * same text, so a bundle may label the TCL parameters field differently.
     */
    public String TASK_RUN_TCL_PARAMETERS_LABEL = "3022";
    public String TASK_RUN_TCL_TCLSCRIPT_LABEL = "3023";
    public String TASK_RUN_TCL_TCLSCRIPT_UNSPECIFIED = "3024";
    public String RUNTCL_DISPNAME = "3025";
    public String RUNTCL_DESC = "3026";
    public String USERNAME_UNSPECIFIED = "3027";
    public String PASSWORD_UNSPECIFIED = "3028";
    public String MODE_LABEL = "3029";
    public String IMMEDIATE_LABEL = "3030";
    public String ABORT_LABEL = "3031";
    public String SHUTDOWNDB_DISPNAME = "3032";
    public String SHUTDOWNDB_DESC = "3033";
    public String MOUNT_LABEL = "3034";
    public String STARTUP_LABEL = "3035";
    public String PARAMETER_FILE_LABEL = "3036";
    public String RESTRICT_CONNECTIONS_LABEL = "3037";
    public String FORCE_STARTUP_LABEL = "3038";
    public String NORMAL_STARTUP_LABEL = "3039";
    public String EXCLUSIVE_STARTUP_LABEL = "3040";
    public String PARALLEL_STARTUP_LABEL = "3041";
    public String START_MOUNT_OPEN_INSTANCE_LABEL = "3042";
    public String START_MOUNT_INSTANCE_LABEL = "3043";
    public String START_INSTANCE_LABEL = "3044";
    public String STARTUPDB_DISPNAME = "3045";
    public String STARTUPDB_DESC = "3046";
    public String TASK_STARTUPLISTENER_LABEL = "3047";
    public String STARTUPLISTENER_DISPNAME = "3048";
    public String STARTUPLISTENER_DESC = "3049";
    public String TASK_SHUTDOWNLISTENER_OVERRIDE_LABEL = "3050";
    public String TASK_SHUTDOWNLISTENER_PASSWORD_LABEL = "3051";
    public String SHUTDOWNLISTENER_DISPNAME = "3052";
    public String SHUTDOWNLISTENER_DESC = "3053";
    public String HALTJOB_MESSAGE_LABEL = "3054";
    public String HALTJOB_DISPNAME = "3055";
    public String HALTJOB_DESC = "3056";
    public String RUNRMAN_DISPNAME = "3057";
    public String RUNRMAN_DESC= "3058";
    public String SYSDBA_ROLE_LABEL = "3059";
    public String MORE_CREDENTIALS_LABEL = "3060";
    public String USERC_LABEL = "3061";
    public String USEAUX_LABEL = "3062";
    public String SERVICE_LABEL = "3063";
    public String RMAN_SCRIPT_LABEL = "3064";
    public String OK_BUTTON_LABEL = "3065";
    public String CANCEL_BUTTON_LABEL = "3066";
    public String CLOSE_BUTTON_LABEL = "3067";
    public String SPECIFY_CREDENTIALS_LABEL = "3068";
    public String SPECIFY_CREDENTIALS_INTRO_LABEL = "3069";
    public String IMPORT_BUTTON_LABEL = "3070";
    public String SPECIFY_IMPORT_FILE_TITLE = "3071";
    public String FILE_NOT_FOUND_ERROR = "3072";
    public String FILE_READ_ACCESS_ERROR = "3073";
    public String FILE_TYPE_ERROR = "3074";
    public String FILE_TYPE_INVALID_ERROR = "3075";
    public String HOST_LABEL = "3076";
    public String SID_LABEL = "3077";
    public String PORT_LABEL = "3078";
    /**
     * This is the highest code here. A new constant needs a string that no other constant holds.
     * Without a row for it in VtcjTasksMsg, any locale bundle that also lacks the row makes
     * getString throw MissingResourceException.
     */
    public String AUX_SERVICE_ALERT = "3079";
}
