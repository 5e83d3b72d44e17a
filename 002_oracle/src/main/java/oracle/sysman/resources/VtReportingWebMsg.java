/*
 * Holds the text for the web side of reporting as a ListResourceBundle. It covers error and status
 * lines for configuration and report generation, labels for the published-reports pages, and the
 * prompts and results of a console configuration utility. ResourceBundle.getBundle builds this
 * class, and on the first lookup the library calls getContents once and copies the rows into a key
 * map that answers later getString calls. Values with {0} to {3} slots are MessageFormat patterns
 * whose arguments the caller supplies. For example, 1209 needs four arguments, the old and new
 * server each with a port, while 1070 repeats {0}, so one argument fills both places.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Callers look messages up by the numeric string keys held here. A key missing from this table and
 * from any parent bundle makes getString throw MissingResourceException instead of returning null.
 * A locale-specific variant would be a separate class whose name carries a locale suffix;
 * getBundle tries that class before this one and falls back here for any key it lacks. Because the
 * keys are bare numbers, the key alone says nothing about which message it is, so a reader must
 * check the value here before reusing a number.
 */
public class VtReportingWebMsg extends ListResourceBundle implements VtReportingWebMsgID
{
  static final Object[][] contents =
  {
    { "1000", "Configuration Failed: " },
    { "1001", "Configuration Succeeded: " },
    { "1002",
      "The web server is currently configured to use the OMS Host {0}, repository {1}.  You do not have the credentials necessary to change the configuration." },
    { "1003",
      "Failed to read configuration information from the http request" },
    { "1004",
      "Failed to write the configuration information to the config file" },
    { "1005",
      "The web server is not currently configured." },
    { "1006",
      "Failed to erase the configuration information from the config file" },
    { "1020",
      "The HTTP message received does not have the correct parameters." },
    { "1021",
      "Reporting Framework could not get the needed information from the OMS. Ask the EM Administrator to ensure the OMS is up and that the webserver is correctly configured for reporting. {0}" },
    { "1030",
      "Report Generation Failed" },
    { "1031",
      "Generation of the report failed due to inability to create an OEM Client. Ask the EM Administrator to ensure the OMS is up and that the webserver is correctly configured for reporting. {0}" },
    { "1032",
      "Generation of the report failed due to an internal generation error. If this failure keeps recurring, ask the EM Administrator to ensure that the OEM Repository and OMS are up. {0}" },
    { "1033",
      "Generation of the report failed due to an unexpected exception. {0}" },
    { "1050",
      "Click on the target against which you want to generate the report:"},
    { "1060",
      "Could not generate report. This report requires a target at run-time which has not been specified."},
    { "1061",
      "Attempt to trigger the generation of an on-demand report from a job."},
    { "1062",
      "The requested report is defined to be generated when triggered by a job. However, no job has yet triggered generation of this report. Check to see if a job has been scheduled for this report."},
    { "1063", "Could not get session for the OEM Repository. Check to ensure that the OEM Repository is up. {0}"},
    { "1064", "Could not get session for the target database. Check to ensure that the database {0} is up and that credentials have been set for the owner {1} of the report."},
    { "1065", "Could not get session for the target database because of invalid credentials. Set valid credentials for the report owner for the target database."},
    { "1066", "Could not get the necessary information from OMS. Check to ensure that the OMS is up and reporting is correctly configured. {0}"},
    { "1067", "Could not query the OEM Repository for the needed information. Check to ensure that the OEM Repository is up. {0}"},
    { "1070", "{0} is not a super-admin. Make {0} a super-admin."},
    { "1071", "No OMS location specified for the Servlet to connect to. Make sure that reporting has been successfully configured for this webserver."},
    { "1075", "Reporting Framework was refused the needed information from the OMS. Ask the EM Administrator to ensure the OMS is up and that the webserver is correctly configured for reporting. {0}"},
    { "1076", "This webserver is not authorized to carry out publishing."},
    { "1077", "OMS reporting service could not query configuration info."},
    { "1078", "Reporting is not yet configured."},
    { "1079", "Problem creating SSL socket from OMS to webserver."},
    { "1080", "The selected category does not contain any reports."},
    { "1081", "The selected subcategory does not contain any reports."},
    {  "1100", "Copyright \u00a9 2000, 2002, Example Vendor Inc.  All rights reserved."},
    {  "1101", "Title" },
    {  "1102", "Description" }, 
    {  "1103", "View by Category" }, 
    {  "1104", "View by Target" }, 
    {  "1105", "Reports for {0} : {1}" }, 
    {  "1106", "Reports for Category : {0}" }, 
    {  "1107", "Privacy Statement" },
    { "1108", "Reporting Home" },
    { "1109", "Help" },
    { "1110", "The Following Errors Occured :" },
    { "1111", "Unhandled Exception from OEMDirectoryServlet" },
    { "1112", "Reporting Error Page" },
    {"1200", "The query string received by the Servlet does not have all the required parameters."}, 
    {"1201", "Generation of the report against {0} ({1}) failed."},
    {"1202", "The report you want to view is currently being generated by a Job. Try to view this report after some time."},
    {"1113", "Error Connecting to Target : "},
    {"1114", "Errors!......."},
    {"1115","Errors!.......\n\n Could not write file "},
    {"1116","Errors!.......\n\n Could not redirect URL "},
    {"1500","Report {0} does not exist. Please check the report name."},
    {"1200","\nThis command line utility configures a web server on this machine so that\nit can be used for Enterprise Manager reporting.  Answer each prompt and\nhit return.  After you answer each prompt, you will be asked for confirmation\nbefore the web server is configured.\n\nTo quit this utility, hit CTRL-C.\nFor Help, see EM_ReportingConfig.HTML.\n\n"}, 
    {"1201","Webserver Name [default is {0}]: "},
    {"1202","Port number [default is {0}]: "},
    {"1203","Oracle Management Server [default is {0}]: "},
    {"1204","Password for the REPORTS_USER Administrator : "},
    {"1205","\nYou have provided all of the information required to configure the web server.\nConfigure the web server now? [Y/N, default is Y]: "},
    {"1206","\nNOTE: "},
    {"1207","\nCONFIGURATION COMPLETED: "},
    {"1208","The webserver has been successfully configured.\nYou can now access the Enterprise Manager Reporting Home Page using the URL\n{0}.\nYou can also access the Reporting Home page using the View Published Reports\nmenu command in the Enterprise Manager Console.\n"},
    {"1209","The management server was originally configured to use the webserver\n{0} at port {1}.\nIt will now be configured to use the webserver {2} at port {3}.\nThe original webserver will be automatically de-configured for\nEnterprise Manager Reporting services the next time it is started.\n"},
    {"1210","\nCONFIGURATION FAILED: "},
    {"1212","The password specified for the REPORTS_USER administrator\non this management server is either incorrect or still set to the default\npassword.  If the password is still the default password, please change\nthis password using the Enterprise Manager Console before attempting to\nconfigure the reporting web server.\n"},
    {"1213","Could not contact the management server {0}.\nPlease ensure that the management server is present on the node and running.\n"},
    {"1214","The management server {0} is using a different webserver {1}\nfor Enterprise Manager reporting services.  This webserver {2}\nwill be deconfigured and will no longer support Enterprise Manager Reporting.\n\nTo access Enterprise Manager Reports in the future, please use the webserver\n{1}."},
    { "1220","Generation of the report failed because a connection could not be made to the Oracle Management Server {0}."},
    { "1221", "Ensure that the Oracle Management Server is running and that the webserver has been appropriately configured for Enterprise Manager Reporting."},
    { "1222", "To configure the webserver for Enterprise Manager Reporting, login to the machine where the webserver is running and run the oemctl script." },
    { "1223", "Please also verify that the password specified for the REPORTS_USER administrator while configuring the webserver is still accurate."},
    { "1224", "Could not get session for the database {0} due to invalid username/password. To correct this problem, use the Enterprise Manager Console to set valid preferred credentials of report owner {1} for database {0}"},
    { "1225", "The URL entered is incorrect."},
    { "1226", "The target type [{0}] is not a registered type."},
    { "1230", "Select Target for Report: "},
    { "1231", "The \"{0}\" report can be viewed for any of the targets displayed below.  Click on a target to view the \"{0}\" report."},
    { "1232", "Would you like to specify an alternate location for historical data (the default is the repository) [Y/N, default is N]: " },
    { "1233", "Username for alternate historical data: " },
    { "1234", "Password for alternate historical location: " },
    { "1235", "Service (alias) for alternate historical location: " }

  };

  // ---------------------------------------------------------------------
  /**
   * Returns the array that contains the messages.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance shares it. The library reads
    // it once per instance on first lookup, so a row changed afterwards reaches later getContents
    // callers but not getString on a bundle already loaded. Values come back exactly as written,
    // including embedded '\n' line breaks and any unfilled {n} slots.
    return contents;
  }

} // VtReportingWebMsg
