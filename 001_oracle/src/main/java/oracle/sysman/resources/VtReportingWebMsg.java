package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
  Resource bundle holding the messages of the reporting web components.
 */

public class VtReportingWebMsg extends ListResourceBundle implements
      VtReportingWebMsgID {

   /**
     The array for the parametrized bundle is declared.
    */

   static final Object [][] contents = {

      /**
       The configuration failed.
      */

      {VtReportingWebMsgID.CONFIGURATION_FAILED,
          "Configuration Failed: "},

      /**
       Reporting Server Configuration is Successful.
       */
      {VtReportingWebMsgID.CONFIGURATION_SUCCEEDED, "Configuration Succeeded: "},

      /**
       The web server is already configured. The user does not have sufficent priviliges
       to change the configuration.
       */
      {VtReportingWebMsgID.NO_CREDENTIALS_TO_CHANGE_CONFIG,
          "The web server is currently configured to use the OMS Host {0}, repository {1}.  "
              + "You do not have the credentials necessary to change the configuration."},

      /**
       Failed to read the configuration information from the HTTP message
      */
      {VtReportingWebMsgID.FAILED_TO_GET_INFO_FROM_REQUEST,
          "Failed to read configuration information from the http request"},

      /**
       Failed to write the file containing configuration information
      */
      {VtReportingWebMsgID.FAILED_WRITE_FILE,
          "Failed to write the configuration information to the config file"},

      /**
       The web server is not configured
      */
      {VtReportingWebMsgID.SERVER_NOT_CONFIGURED,
          "The web server is not currently configured."},

      /**
       Failed to erase the configuration information from the config file
      */
      {VtReportingWebMsgID.FAILED_ERASE_CONFIG_INFO,
          "Failed to erase the configuration information from the config file"},

      /**
       Messages used by the Reporting Servlet
      */

      {VtReportingWebMsgID.UNEXPECTED_MESSAGE_PARAMETERS,
          "The HTTP message received does not have the correct parameters."},

      {VtReportingWebMsgID.COULD_NOT_CONTACT_OMS,
          "Reporting Framework could not get the needed information from the OMS. "
              + "Ask the EM Administrator to ensure the OMS is up and that the "
              + "webserver is correctly configured for reporting. {0}"},

      {VtReportingWebMsgID.GENERATION_FAILED_TITLE, "Report Generation Failed"},

      {VtReportingWebMsgID.GENERATION_FAILED_CLIENT_PROBLEM,
          "Generation of the report failed due to inability to create an OEM "
              + "Client. Ask the EM Administrator to ensure the OMS is up and "
              + "that the webserver is correctly configured for reporting. "
              + "{0}"},

      {VtReportingWebMsgID.GENERATION_FAILED_GENERATOR_EXCEPTION,
          "Generation of the report failed due to an internal generation error. "
              + "If this failure keeps recurring, ask the EM Administrator to "
              + "ensure that the OEM Repository and OMS are up. {0}"},

      {VtReportingWebMsgID.GENERATION_FAILED_OTHER_EXCEPTION,
          "Generation of the report failed due to an unexpected exception. "
              + "{0}"},

      {VtReportingWebMsgID.NAVIGATION_ENTER_TARGET,
          "Click on the target against which you want to generate the report:"},

      {VtReportingWebMsgID.ERR_GENERIC_REPORT_NO_TARGET,
          "Could not generate report. This report requires a target at "
              + "run-time which has not been specified."},

      {VtReportingWebMsgID.ERR_ONDEMAND_FROM_JOB,
          "Attempt to trigger the generation of an on-demand report from a job."},

      {VtReportingWebMsgID.ERR_NO_GENERATION_YET,
          "The requested report is defined to be generated when triggered by "
              + "a job. However, no job has yet triggered generation of this "
              + "report. Check to see if a job has been scheduled for this "
              + "report."},

      {VtReportingWebMsgID.ERR_GETTING_REP_SESSION,
          "Could not get session for the OEM Repository. Check to ensure "
              + "that the OEM Repository is up. {0}"},

      {VtReportingWebMsgID.ERR_GETTING_DB_SESSION,
          "Could not get session for the target database. Check to ensure "
              + "that the database {0} is up and that credentials have been "
              + "set for the owner {1} of the report."},

      {VtReportingWebMsgID.ERR_GETTING_DB_SESSION_CREDS,
          "Could not get session for the target database because of invalid "
              + "credentials. Set valid credentials for the report owner for "
              + "the target database."},

      {VtReportingWebMsgID.ERR_GETTING_INFO_FROM_OMS,
          "Could not get the necessary information from OMS. "
              + "Check to ensure that the OMS is up and reporting is "
              + "correctly configured. {0}"},

      {VtReportingWebMsgID.ERR_STALE_REP_SESSION,
          "Could not query the OEM Repository for the needed information. "
              + "Check to ensure that the OEM Repository is up. {0}"},

      {VtReportingWebMsgID.ERR_REPORTS_USER_NON_SUPER_ADMIN,
          "{0} is not a super-admin. Make {0} a super-admin."},

      {VtReportingWebMsgID.ERR_NO_CONFIGURATION_INFO,
          "No OMS location specified for the Servlet to connect to. "
              + "Make sure that reporting has been successfully configured for "
              + "this webserver."},

      {VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS,
          "Reporting Framework was refused the needed information from the "
              + "OMS. Ask the EM Administrator to ensure the OMS is up and "
              + "that the webserver is correctly configured for reporting. "
              + "{0}"},

      {VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS_UNAUTHORIZED,
          "This webserver is not authorized to carry out publishing."},

      {VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS_QUERY_FAILED,
          "OMS reporting service could not query configuration info."},

      {VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS_NOT_CONFIGURED,
          "Reporting is not yet configured."},

      {VtReportingWebMsgID.ERR_OBTAINING_USER_CREDS_SSL_PROBLEM,
          "Problem creating SSL socket from OMS to webserver."},

      {VtReportingWebMsgID.ERR_NO_REPORTS_IN_CATEGORY,
          "The selected category does not contain any reports."},

      {VtReportingWebMsgID.ERR_NO_REPORTS_IN_SUBCATEGORY,
          "The selected subcategory does not contain any reports."},

      {VtReportingWebMsgID.COPY_RIGHT_MESSAGE,
          "Copyright \u00a9 2000, 2002, Example Company.  All rights reserved."},

      {VtReportingWebMsgID.REPORT_TITLE, "Title"},

      {VtReportingWebMsgID.REPORT_DESCRIPTION, "Description"},

      {VtReportingWebMsgID.VIEW_BY_CATEGORY_TTL, "View by Category"},

      {VtReportingWebMsgID.VIEW_BY_TARGET_TTL, "View by Target"},

      {VtReportingWebMsgID.REPORTS_FOR_TARGET_HDR,
          "Reports for {0} : {1}"},

      {VtReportingWebMsgID.REPORTS_FOR_CAT_HDR,
          "Reports for Category : {0}"},

      {VtReportingWebMsgID.WEB_PRIVACY_STMT, "Privacy Statement"},

      {VtReportingWebMsgID.WEB_HOME_BTN, "Reporting Home"},

      {VtReportingWebMsgID.WEB_HELP_BTN, "Help"},

      {VtReportingWebMsgID.WEB_ERROR_LBL, "The Following Errors Occured :"},

      {VtReportingWebMsgID.WEB_UNHDLED_EXCPT_LBL, "Unhandled Exception from " +
            "OEMDirectoryServlet"},

      {VtReportingWebMsgID.WEB_ERROR_PAGE_TTL, "Reporting Error Page"},

      {VtReportingWebMsgID.ERR_URL_WITH_MISSING_PARAMETERS,
          "The query string received by the Servlet does not have all the "
              + "required parameters."},

      {VtReportingWebMsgID.ERR_GENERATING_AGAINST_A_TARGET,
          "Generation of the report against {0} ({1}) failed."},

      {VtReportingWebMsgID.GENERATION_UNDERWAY,
          "The report you want to view is currently being generated by a Job. "
             + "Try to view this report after some time."},
       {VtReportingWebMsgID.VTM_CONNECTION_FAILED,"Error Connecting to Target : "},
       {VtReportingWebMsgID.VTM_ERRORS,"Errors!......."},
       {VtReportingWebMsgID.VTM_IO_ERROR,"Errors!.......\n\n Could not write file "},
       {VtReportingWebMsgID.VTM_REDIRECT_ERROR,"Errors!.......\n\n Could not redirect URL "},

       {VtReportingWebMsgID.REPORT_DOES_NOT_EXIST, "Report {0} does not exist. Please check the report name."},
       /**
     Initialization of the message strings for the configuration prompts
    */
   {VtReportingWebMsgID.CONFIG_UTILITY_INFO_MSG,
       "\nThis command line utility configures a web server on this machine so that"
           + "\nit can be used for Enterprise Manager reporting.  Answer each prompt and"
           + "\nhit return.  After you answer each prompt, you will be asked for confirmation"
           + "\nbefore the web server is configured.\n\n"
           + "To quit this utility, hit CTRL-C.\nFor Help, see EM_ReportingConfig.HTML.\n\n" },

   {VtReportingWebMsgID.PROMPT_FOR_WEBSERVER,
       "Webserver Name [default is {0}]: "},

   {VtReportingWebMsgID.PROMPT_FOR_WEBSERVER_PORT,
       "Port number [default is {0}]: "},

   {VtReportingWebMsgID.PROMPT_FOR_OMS_NAME,
       "Oracle Management Server [default is {0}]: "},

   {VtReportingWebMsgID.PROMPT_FOR_REPORTS_USER_PWD,
       "Password for the REPORTS_USER Administrator : "},

   {VtReportingWebMsgID.CONFIG_CONFIRM,
       "\nYou have provided all of the information required to configure the web server.\n"
           + "Configure the web server now? [Y/N, default is Y]: "},

   {VtReportingWebMsgID.CONFIG_NOTE,
       "\nNOTE: "},

   {VtReportingWebMsgID.CONFIG_COMPLETED,
       "\nCONFIGURATION COMPLETED: "},

   {VtReportingWebMsgID.CONFIG_COMPLETED_INFO,
       "The webserver has been successfully configured.\n"
           + "You can now access the Enterprise Manager Reporting Home Page using the URL\n"
           + "{0}.\n"
           + "You can also access the Reporting Home page using the View Published Reports\n"
           + "menu command in the Enterprise Manager Console.\n"},

   {VtReportingWebMsgID.OLD_OMS_CONFIG_INFO,
       "The management server was originally configured to use the webserver\n"
           + "{0} at port {1}.\n"
           + "It will now be configured to use the webserver {2} at port {3}.\n"
           + "The original webserver will be automatically de-configured for\n"
           + "Enterprise Manager Reporting services the next time it is started.\n"},

   {VtReportingWebMsgID.CONFIG_UNSUCCESSFUL,
       "\nCONFIGURATION FAILED: "},

   {VtReportingWebMsgID.INCORRECT_CREDENTIALS,
       "The password specified for the REPORTS_USER administrator\n"
           + "on this management server is either incorrect or still set to the default\n"
           + "password.  If the password is still the default password, please change\n"
           + "this password using the Enterprise Manager Console before attempting to\n"
           + "configure the reporting web server.\n"},

   {VtReportingWebMsgID.CANNOT_CONTACT_OMS,
       "Could not contact the management server {0}.\n"
           + "Please ensure that the management server is present on the node and running.\n"},

   {VtReportingWebMsgID.DECONFIGURING_WEBSERVER_MSG,
       "The management server {0} is using a different webserver {1}\n"
           + "for Enterprise Manager reporting services.  This webserver {2}\n"
           + "will be deconfigured and will no longer support Enterprise Manager Reporting.\n\n"
           + "To access Enterprise Manager Reports in the future, please use the webserver\n"
           + "{1}."},

   {VtReportingWebMsgID.GENERATION_FAILED_CANNOT_CONNECT_TO_OMS,
       "Generation of the report failed because a connection could not be made to the Oracle Management Server {0}."},

   {VtReportingWebMsgID.ENSURE_RUNNING_OMS_WEBSERVER_CONFIG,
       "Ensure that the Oracle Management Server is running and that the webserver has been appropriately configured for Enterprise Manager Reporting."},

   {VtReportingWebMsgID.TO_CONFIGURE_WEB_SERVER,
       "To configure the webserver for Enterprise Manager Reporting, login to the machine where the webserver is running and run the oemctl script."},

   {VtReportingWebMsgID.VERIFY_PASSWORD,
       "Please also verify that the password specified for the REPORTS_USER administrator while configuring the webserver is still accurate."},

   {VtReportingWebMsgID.ERR_GETTING_DB_SESSION_CREDS1,
       "Could not get session for the database {0} due to invalid username/password. To correct this problem, use the Enterprise Manager Console to set valid preferred credentials of report owner {1} for database {0}"},

   {VtReportingWebMsgID.BAD_URL,
       "The URL entered is incorrect."},

   {VtReportingWebMsgID.BAD_TARGET_URL,
       "The target type [{0}] is not a registered type."},

   {VtReportingWebMsgID.SELECT_TARGET_FOR_REPORT,
       "Select Target for Report: "},

   {VtReportingWebMsgID.INFO_MSG_SELECT_TARGET,
       "The \"{0}\" report can be viewed for any of the targets displayed below.  Click on a target to view the \"{0}\" report."},

   {VtReportingWebMsgID.USE_ALTERNATE_PROMPT,
           "Would you like to specify an alternate location for historical data (the default is the repository) [Y/N, default is N]: "},

   {VtReportingWebMsgID.ALTERNATE_USERNAME_PROMPT,
           "Username for alternate historical data: "},

   {VtReportingWebMsgID.ALTERNATE_PASSWORD_PROMPT,
           "Password for alternate historical location: "},

   {VtReportingWebMsgID.ALTERNATE_SERVICE_PROMPT,
           "Service (alias) for alternate historical location: "},

   };

   /**
     Returns the contents of the parametrized bundle.
    */

   public Object [][] getContents()	{return contents;}
}
