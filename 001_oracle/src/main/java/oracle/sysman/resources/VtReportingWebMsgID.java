/*
 * Declares the string keys under which VtReportingWebMsg stores its message texts, and getString
 * on that bundle with one of these constants returns the text paired with it in its contents
 * array. Interface fields are implicitly public static final, so each key is a compile-time
 * constant. VtReportingWebMsg implements this interface but still names each key through it. The
 * keys fall into groups for configuration results, servlet and report-generation errors, page
 * labels and the command-line configuration prompts.
 */
package oracle.sysman.resources;

public interface VtReportingWebMsgID {

   String  facility = "VtReportingWeb";

   /**
       The configuration was unsuccessful due to some reasons
    */
   String  CONFIGURATION_FAILED  ="1000";

   /**
    * Configuration Succeded
    */
   String CONFIGURATION_SUCCEEDED = "1001";

   /**
    * Reporting Server is already configured and the credentials supplied are invalid for
    * changing the configuration
    */
   String NO_CREDENTIALS_TO_CHANGE_CONFIG = "1002";

   /**
    * Failed to read configuration information from the http request
    */
   String FAILED_TO_GET_INFO_FROM_REQUEST = "1003";

   /**
    * Failed to write configuration information to a file
    */
   String FAILED_WRITE_FILE = "1004";

   /**
    * The server is not currently configured
    */
   String SERVER_NOT_CONFIGURED = "1005";

   /**
    * Failed to erase the configuration information from the config file
    */
   String FAILED_ERASE_CONFIG_INFO = "1006";


   /**
    * Messages used by the Reporting Servlet
    */

   String  UNEXPECTED_MESSAGE_PARAMETERS         = "1020";
   /**
    * Lookup goes by the string value alone, not by the constant's name or its place here, so the
    * codes need not be in ascending order. The bundle keeps one text per key, so a new constant
    * should take a value that no other constant here already uses.
    */
   String  COULD_NOT_CONTACT_OMS                 = "1021";
   String  GENERATION_FAILED_TITLE               = "1030";
   String  GENERATION_FAILED_CLIENT_PROBLEM      = "1031";
   String  GENERATION_FAILED_GENERATOR_EXCEPTION = "1032";
   String  GENERATION_FAILED_OTHER_EXCEPTION     = "1033";
   String  COPY_RIGHT_MESSAGE                    = "1100";
   String  VIEW_BY_CATEGORY_TTL                  = "1103";
   String  VIEW_BY_TARGET_TTL                    = "1104";
   String  REPORT_TITLE                          = "1101";
   String  REPORT_DESCRIPTION                    = "1102";
   /**
    * Its text, "Reports for {0} : {1}", has two numbered placeholders, so whoever formats it must
    * supply two arguments, and the first one fills {0}.
    */
   String  REPORTS_FOR_TARGET_HDR                = "1105";
   String  REPORTS_FOR_CAT_HDR                   = "1106";
   String  WEB_PRIVACY_STMT                      = "1107";
   String  WEB_HOME_BTN                          = "1108";
   String  WEB_HELP_BTN                          = "1109";
   String  NAVIGATION_ENTER_TARGET               = "1050";
   String  ERR_GENERIC_REPORT_NO_TARGET          = "1060";
   String  ERR_ONDEMAND_FROM_JOB                 = "1061";
   String  ERR_NO_GENERATION_YET                 = "1062";
   String  ERR_GETTING_REP_SESSION               = "1063";
   String  ERR_GETTING_DB_SESSION                = "1064";
   String  ERR_GETTING_DB_SESSION_CREDS          = "1065";
   String  ERR_GETTING_INFO_FROM_OMS             = "1066";
   String  ERR_STALE_REP_SESSION                 = "1067";
   /**
    * Its text names {0} twice, so a single argument fills both places.
    */
   String  ERR_REPORTS_USER_NON_SUPER_ADMIN      = "1070";
   String  ERR_NO_CONFIGURATION_INFO             = "1071";
   String  ERR_OBTAINING_USER_CREDS              = "1075";
   String  ERR_OBTAINING_USER_CREDS_UNAUTHORIZED = "1076";
   String  ERR_OBTAINING_USER_CREDS_QUERY_FAILED = "1077";
   String  ERR_OBTAINING_USER_CREDS_NOT_CONFIGURED = "1078";
   String  ERR_OBTAINING_USER_CREDS_SSL_PROBLEM    = "1079";
   String  ERR_NO_REPORTS_IN_CATEGORY            = "1080";
   String  ERR_NO_REPORTS_IN_SUBCATEGORY         = "1081";
   String  ERR_URL_WITH_MISSING_PARAMETERS       = "1200";
   String  ERR_GENERATING_AGAINST_A_TARGET       = "1201";
   String  GENERATION_UNDERWAY                    = "1202";
   String  WEB_ERROR_LBL                         = "1110";

   String  WEB_UNHDLED_EXCPT_LBL                = "1111";
   String  WEB_ERROR_PAGE_TTL                   = "1112";
   String  VTM_CONNECTION_FAILED                  = "1113";
   String  VTM_ERRORS                  = "1114";
   String  VTM_IO_ERROR                  = "1115";
   String  VTM_REDIRECT_ERROR                  = "1116";

   String REPORT_DOES_NOT_EXIST = "1500";

   /**
    Initialization of the message strings for the configuration prompts
    */
   String CONFIG_UTILITY_INFO_MSG = "1200";

   /**
    * The texts for these prompts show the default in {0}, so the caller passes the value that is
    * used when the user just hits return.
    */
   String PROMPT_FOR_WEBSERVER = "1201";

   String PROMPT_FOR_WEBSERVER_PORT = "1202";

   String PROMPT_FOR_OMS_NAME = "1203";

   String PROMPT_FOR_REPORTS_USER_PWD = "1204";

   String CONFIG_CONFIRM = "1205";

   String CONFIG_NOTE = "1206";

   String CONFIG_COMPLETED = "1207";

   String CONFIG_COMPLETED_INFO = "1208";

   /**
    * Its text takes four arguments: the old webserver and port in {0} and {1}, then the new
    * webserver and port in {2} and {3}.
    */
   String OLD_OMS_CONFIG_INFO = "1209";

   String CONFIG_UNSUCCESSFUL   = "1210";

   String STILL_DEFAULT_PASSWORD = "1211";

   String INCORRECT_CREDENTIALS = "1212";

   String CANNOT_CONTACT_OMS = "1213";

   /**
    * Its text uses {1} twice, once for the webserver now in use and once for the webserver to use
    * in future, so three arguments fill four places.
    */
   String DECONFIGURING_WEBSERVER_MSG = "1214";

   String GENERATION_FAILED_CANNOT_CONNECT_TO_OMS = "1220";

   String ENSURE_RUNNING_OMS_WEBSERVER_CONFIG = "1221";

   String TO_CONFIGURE_WEB_SERVER = "1222";

   String VERIFY_PASSWORD = "1223";

   String ERR_GETTING_DB_SESSION_CREDS1 = "1224";

   String BAD_URL = "1225";

   String BAD_TARGET_URL = "1226";

   String SELECT_TARGET_FOR_REPORT = "1230";

   /**
    * Its text quotes the report name {0} twice with escaped double quotes, so one argument fills
    * both.
    */
   String INFO_MSG_SELECT_TARGET = "1231";

   /**
    * Its text states N as the default answer, unlike CONFIG_CONFIRM, whose text states Y as the
    * default.
    */
   String USE_ALTERNATE_PROMPT = "1232";

   String ALTERNATE_USERNAME_PROMPT = "1233";

   String ALTERNATE_PASSWORD_PROMPT = "1234";

   String ALTERNATE_SERVICE_PROMPT = "1235";
}
