/*
 * Holds the string constants shared by the reporting front end and its servlets. VdReportingHelper
 * joins the servlet path and servlet names into URLs, and the request parameter names serve as
 * query keys. The configuration servlet keys, dialog keys, context keys and status texts are
 * looked up by these exact strings. The last five fields, including GIF_DIR_REL_OHOME, which is
 * built with File.separator on both ends, are static but not final, so any code can reassign them
 * at runtime.
 */
package oracle.sysman.vd.reporting;

import java.io.File;

/**
 * This class holds the constants used by Reporting front-end
 * and implementation.
 */
public class VdReportingConst
{

    /**
     * No leading slash but a trailing one: the helper writes "/" before it and the servlet name
     * after it, giving for example "/em/OEMNavigationServlet".
     */
    public static final String SERVLET_PATH = "em/";

    /**
     * Each of the four servlet names is appended directly after SERVLET_PATH by the matching
     * VdReportingHelper getter (configuration, navigation, generation, directory).
     */
    public static final String CONFIGURATION_SERVLET = "OEMConfigurationServlet";
    public static final String NAVIGATION_SERVLET    = "OEMNavigationServlet";
    public static final String GENERATION_SERVLET    = "OEMGenerationServlet";
    public static final String DIRECTORY_SERVLET     = "OEMDirectoryServlet";

    // Servlet parameters
    public static final String FODLER            = "folder";
    /**
     * These values become the name half of name=value pairs in a query string, and
     * createParameterString appends them exactly as written.
     */
    public static final String REPORT_NAME       = "reportName";
    public static final String TARGET_NAME       = "targetName";
    public static final String TARGET_TYPE       = "targetType";
    public static final String REPORT_TYPE       = "reportType";
    public static final String MESSAGE_TYPE      = "messageType";
    public static final String TRIGGERING_MODE   = "triggeringMode";
    public static final String JOB_TRIGGERING    = "fromJob";
    public static final String REPORT_TITLE      = "reportTitle";

    /**
     * Definition of extra parameters to be sent to directory servlet.
     */
    public static final String WEB_TYPE          =   "Type";
    public static final String WEB_TOP_TYPE      =   "Top";
    public static final String WEB_FOLDER_TYPE   =   "Folders";
    public static final String WEB_TOP_NAV_TYPE  =   "TopNav";
    public static final String WEB_SIDE_NAV_TYPE =   "SideNav";
    public static final String WEB_SUBCATEGORY_TYPE = "subCategory";
    public static final String WEB_CATEGORY_TYPE    = "Category";
    public static final String WEB_FOLDERNAME_TYPE  = "FolderName";
    public static final String WEB_NAME_TYPE        = "Name";

    // Configuration servlet parameters    
    public static final String PASSWORD          = "password";
    /**
     * OMS_HOST and OMS_PORT are separate keys, so host and port travel as two parameters rather
     * than one host:port value.
     */
    public static final String OMS_HOST          = "omsHost";
    public static final String OMS_PORT          = "omsPort";
    public static final String WEB_SERVER_NAME   = "webServerName";
    public static final String REPOSITORY_SCHEMA = "repositorySchema";
    public static final String LOCATION_MESSAGE  = "location";
    public static final String CREDENTIALS_MESSAGE= "credentials";
    /**
     * The hyphen is part of the key, so senders and receivers must use this constant rather than a
     * spelled-out form.
     */
    public static final String DECONFIGURE_MESSAGE= "de-configure";

    // Public Constants used in dialogs
    public static final String HIST_USE_ALTERNATE   = "historyUseAlternate";
    public static final String HIST_LOCATION_USERNAME   = "historyUsername";
    public static final String HIST_LOCATION_PASSWORD   = "historyPassword";
    public static final String HIST_LOCATION_SERVICE    = "historyService";
    public static final String HIST_GET_FROM_DGLOC      = "historyLocationFromRepos";
    /**
     * Unlike the neighbouring parameter names, this constant is a complete bracketed value, so it
     * is matched or inserted as a whole string.
     */
    public static final String HISTORY_IN_REPOSITORY  =  "[HISTORICAL_LOCATION=REPOSITORY]";

    // Messages to be send from configuration 
    public static final String MSG_TARGETS_FOR_REPORT  = "targetsForReport";

    /**
     * The context keys are arbitrary labels that do not always follow the field names;
     * CONTEXT_SERVER_PORT maps to "PORT_NAME", so lookups must go through the constant.
     */
    public static final String CONTEXT_SESSION          = "SESSION";
    public static final String CONTEXT_SERVER_NAME      = "SERVER_NAME";
    public static final String CONTEXT_SERVER_PORT      = "PORT_NAME";
    public static final String CONTEXT_REQUEST_URL      = "REQUEST_URL";
    public static final String CONTEXT_QUERY_STRING     = "QUERY_STRING";
    public static final String CONTEXT_ELEMENT_INFOS    = "ELEMENT_INFOS";

    public static final String CONFIGURATION_SUCCEEDED  = "Configuration succeeded";
    /**
     * The failure text ends in ": " so a reason can be concatenated directly, as in "Configuration
     * failed: " + reason, while the success text has no separator.
     */
    public static final String CONFIGURATION_FAILED     = "Configuration failed: ";
    public static String  OEMREPORTING_CONFIG          = "reporting.properties";
    public static String  OEMREPORTING_LOG              = "reporting.log";
    public static String  EM_PARAM1                     = "$EM_PARAM1";
    public static String  EM_PARAM2                     = "$EM_PARAM2";
    //Make sure file separtor is appended before and after GIF_DIR_REL_OHOME
    public static String  GIF_DIR_REL_OHOME             = File.separator+"sysman"+File.separator+"reporting"+File.separator+"gif"
                                                            +File.separator;
}
