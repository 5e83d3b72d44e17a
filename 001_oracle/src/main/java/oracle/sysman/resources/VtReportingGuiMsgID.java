/*
 * Gives a name to each message key of the VtReportingGui text table; every message constant is a
 * digit string that appears as a key in VtReportingGuiMsg. The keys are grouped by range: 1xxx for
 * fatal startup errors, 3xxx for labels, titles and prompts, and 5xxx for web server configuration
 * messages.
 */
package oracle.sysman.resources;

public interface VtReportingGuiMsgID
{
	/**
	 * facility is the only constant that is not a message key; no row in VtReportingGuiMsg uses
	 * it.
	 */
	public static final String facility = "VtReportingGui";

	/**
	 * The text for 1001 takes the database name in slot {0}; 1002 also has one slot, and 1003 has
	 * none.
	 */
	public static final String FAILURE_CREATING_SESSION = "1001";
	public static final String FATAL_ERROR1 = "1002";
	public static final String FATAL_ERROR2 = "1003";
	public static final String EMREPORTING_TITLE = "3006";
	public static final String EMREPORTING_MENU_TITLE_FILE = "3007";
	public static final String EMREPORTING_MENU_FILE_NEW_REPORT = "3008";
	public static final String EMREPORTING_MENU_FILE_NEW_FOLDER = "3009";
	public static final String EMREPORTING_MENU_FILE_EXIT = "3010";
	public static final String EMREPORTING_MENU_TITLE_SETUP = "3011";
	public static final String EMREPORTING_MENU_SETUP_WEBCONFIG = "3012";
	public static final String EMREPORTING_MENU_TITLE_HELP = "3013";
	public static final String EMREPORTING_MENU_HELP_ABOUT = "3014";
	public static final String EMREPORTING_MENU_HELP_CONTENT = "3015";
	public static final String EMREPORTING_BUTTONS_SHOW_REPORT = "3050";
	public static final String EMREPORTING_BUTTONS_EDIT = "3051";
	public static final String EMREPORTING_BUTTONS_PUBLISH = "3052";
	public static final String EMREPORTING_BUTTONS_CLOSE = "3053";
	public static final String EMREPORTING_BUTTONS_CANCEL = "3054";
	public static final String EMREPORTING_BUTTONS_DELETE = "3055";
	public static final String EMREPORTING_BUTTONS_REFRESH = "3056";
	/**
	 * Names and texts can differ: this key yields "View Published Reports...", and 3096 below
	 * yields "Status".
	 */
	public static final String EMREPORTING_BUTTONS_LAUNCH_BROWSER = "3057";
	public static final String EMREPORTING_BUTTONS_NEW_REPORT = "3058";
	public static final String EMREPORTING_BUTTONS_OK = "3059";
	public static final String EMREPORTING_TREE_ROOT_TITLE = "3075";
	public static final String EMREPORTING_SERVER_CONFIG_TITLE = "3090";
	public static final String EMREPORTING_SERVER_CONFIG_SERVER_LBL = "3091";
	public static final String EMREPORTING_SERVER_CONFIG_CHANGE_PSWD_LBL = "3092";
	public static final String EMREPORTING_SERVER_CONFIG_NEW_PSWD_LBL = "3093";
	public static final String EMREPORTING_SERVER_CONFIG_CONFIRM_PSWD_LBL = "3094";
	public static final String EMREPORTING_READY_STATUS = "3096";
	public static final String EMREPORTING_SERVER_CONFIG_SSL_PORT_LABEL = "3097";
	public static final String CONFIGURE_WEB_SERVER_LABEL = "3098";

	public static final String CONFIG_WEB_SERVER_INFO = "3099";

	public static final String EMREPORTING_LOGON_DIALOG_WAIT_MESSAGE  = "3120";
	public static final String EMREPORTING_NO_SELECT_PRIVS = "3121";
	public static final String EMREPORTING_CONNECTING_OMS = "3122";
	/**
	 * The text for 3123 starts with a space and has no subject of its own.
	 */
	public static final String APP_PREVENT_USE = "3123";
	public static final String APP_HELP_MESSAGE = "3124";
	public static final String APP_EXIT = "3125";
	public static final String QUESTION = "3126";
	public static final String APP_WARNING_MESSAGE = "3127";
	public static final String LOGON = "3128";
	/**
	 * The text is " -- " with a space on each side.
	 */
	public static final String SEPARATOR = "3129";
	public static final String EMREPORTING_NO_SESSION_MSG = "3130";
	public static final String EMREPORTING_MENU_TITLE = "3131";
	public static final String EMREPORTING_LAUNCH_WEB_MENU_TITLE = "3132";
	public static final String EMREPORTING_SHOW_RELATED_REPORTS = "3133";
	/**
	 * Declared after 3133 although its value is 3140; its text is the port number label of the
	 * configure dialog, next to the SSL port label 3097.
	 */
	public static final String EMREPORTING_SERVER_CONFIG_SERVER_PORT = "3140";
        public static final String REPORTING_JOB_WINDOW_TITLE = "3300";
        public static final String REPORTING_JOB_DEFAULT_DESC = "3301";
        /**
         * The text is "Report_", a prefix ending in an underscore with nothing after it.
         */
        public static final String REPORTING_JOB_DEFAULT_NAME = "3302";
        public static final String REPORTING_TREE_LABEL = "3400";
        public static final String REPORTING_CREATE_LABEL = "3401";

	public static final String NOT_SUPER_ADMIN = "5000";
	public static final String CURRENTLY_NOT_CONFIGURED = "5001";
	public static final String NON_SUPER_ADMIN_HOW_TO_CONFIGURE = "5002";
	public static final String FAILED_TO_UPDATE_PASSWORD = "5003";
	public static final String ILLEGAL_PASSWORD = "5004";
	public static final String CONFIGURATION_URL_MALFORMED = "5005";
	public static final String CONFIGURATION_SERVLET_CONNECTION_FAILED = "5006";
	public static final String CONFIGURATION_SERVLET_RESPONSE_FAILED = "5007";
	/**
	 * Slot {0} in 5008 holds the cause of the failed handshake.
	 */
	public static final String CONFIGURATION_SERVLET_TEST_FAILED = "5008";
	public static final String REPOSITORY_UPDATE_FAILED = "5009";
	public static final String REPOSITORY_QUERY_FAILED = "5010";
	public static final String CONFIGURATION_SERVLET_PASSED = "5011";
	public static final String CONFIGURATION_FAILED = "5012";
	/**
	 * The text for 5013 ends with a newline, so text added after it begins on a new line.
	 */
	public static final String CONFIGURATION_FAILED_DUE_TO = "5013";
	public static final String CONFIRM_DECONFIGURE_SERVER = "5014";
	public static final String CONFIRM_SERVER_CONFIG_CHANGE = "5015";
	public static final String DECONFIGURATION_SUCCESSFUL = "5016";
	public static final String CONFIGURATION_CHANGE_SUCCESSFUL = "5017";
	public static final String CONTINUE_WITH_DECONFIGURE_AT_OMS = "5018";
	public static final String FAILED_DECONFIGURE_AT_OMS = "5019";
	public static final String DECONFIGURATION_PARTIALLY_SUCCESSFUL = "5020";
	public static final String CONTINUE_WITH_CHANGE_CONFIGURATION = "5021";
	public static final String CONFIG_CHANGE_ABORTED = "5022";
	public static final String CONFIG_CHANGE_PARTIALLY_SUCCESSFUL = "5023";
	public static final String EMREPORTING_MENU_VIEW_WEBCONFIG = "5024";
	public static final String NO_WEBSERVER_CONFIGURED = "5025";
	/**
	 * 5026 has three slots: management server {0}, web server {1} and port {2}; 5028 adds the
	 * alternate history location as {3}.
	 */
	public static final String CONFIGURED_WEBSERVER = "5026";
	public static final String CANNOT_VIEW_REPORTS_NO_WEBSERVER_CONFIGURED = "5027";
	public static final String CONFIGURED_WEBSERVER_ALTHIST = "5028";
    /**
     * 5030 is the highest key. A new constant needs a matching row in VtReportingGuiMsg, or
     * lookups by it fail with MissingResourceException.
     */
    public static final String EMREPORTING_VIEW_REPORT_MENU_LABEL = "5030";
}
