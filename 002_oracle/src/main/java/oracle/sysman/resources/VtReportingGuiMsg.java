/*
 * Supplies the reporting console's text as a ListResourceBundle. When the class is loaded through
 * ResourceBundle.getBundle, the library instantiates it and calls getContents once, on the first
 * lookup, to build its own key-to-value table. Every key is a short numeric string and every value
 * is a String. Some values are patterns with {0} slots, such as 1001 and 3121, which a caller
 * fills with MessageFormat before display. Others, such as 3123 with its leading space or 3129,
 * are fragments meant to be joined to other text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys here must match the keys callers pass to getString. Asking for a key absent from this
 * table, and from any parent bundle, throws MissingResourceException rather than returning null.
 */
public class VtReportingGuiMsg extends ListResourceBundle implements VtReportingGuiMsgID
{
  /**
   * Each row is a {key, value} pair, and a row with a null key or value makes the first lookup
   * throw NullPointerException. Row order carries no meaning, which is why 3140 can sit between
   * 3091 and 3092. Two keys may share the same text, as 3010 and 3125 both give "Exit". The '&'
   * inside labels such as 3091 and 3097 comes back as part of the string, and the bundle does
   * nothing with it.
   */
  static final Object[][] contents =
  {
    {"1001",
     "Error establishing connection to database \"{0}\".  If the database is up, contact Oracle Support Services." },

    {"1002",
     "System error: Initialization of \"{0}\" has failed. An error occurred while trying to start the Enterprise Manager Reporting application. Contact Oracle Support Services."
       },

    {"1003", "The program will be terminated." },

    { "3006", "Reporting" },
    { "3007", "File" },
    { "3008", "New Report" },
    { "3009", "New Folder" },
    { "3010", "Exit" },
    { "3011", "Setup" },
    { "3012", "Configure Reporting Website..." },
    { "3013", "Help" },
    { "3014", "About..." },
    { "3015", "Contents..." },
    { "3050", "Show Report" },
    { "3051", "Edit..." },
    { "3052", "Publish..." },
    { "3053", "Close" },
    { "3054", "Cancel" },
    { "3055", "Delete" },
    { "3056", "Refresh" },
    { "3057", "View Published Reports..." },
    { "3058", "Create New Report Definition" },
    { "3059", "OK" },
    { "3075", "Report Definitions" },
    { "3090", "Configure Reporting Website" },
    { "3091", "Web &Server Node:"},
    { "3140", "&Port Number: " },
    { "3092", "Change Password" },
    { "3093", "New Password:" },
    { "3094", "Confirm New Password:" },
    { "3096", "Status" },
    { "3097", "SS&L Port Number:" },
    { "3098", "&Configure Web Server" },
    { "3099",
      "A reporting web server is used by Enterprise Manager for publishing reports.  Specify the node where the web server is running.  By default a web server is installed where the Oracle Management Server is installed." },
    { "3120", "Launching Enterprise Manager Reporting. Please Wait..."},
    { "3121", "User trying to connect to {0} does not have select privileges. Please correct the problem and try again."},
    { "3122", "Connecting to Management Server" },
    { "3123", " has detected a problem that may prevent further use." },
    { "3124", "An error occurred in the application you are running.  If you choose not to exit the application, you may encounter a loss of functionality until you restart.\n\nDo you want to exit?" },
    { "3125", "Exit" },
    { "3126", "?" },
    { "3127", "Pressing OK will terminate the application." },
    { "3128", "Login Information"},
    { "3129", " -- " },
    { "3130", "Unable to open a session on the plan's source database.\n Correct the problem and try again." },
    { "3131", "Report" },
    { "3132", "Reporting Web Site" },
    { "3133", "Show related reports..." },
    { "3300", "Create Job" },
    { "3301", "Job created to schedule report generation" },
    { "3302", "Report_" },
    { "3400", "Report Definitions" },
    { "3401", "Create Report..." },
    { "5000",
      "To configure the reporting website, you must be an Enterprise Manager super administrator." },
    { "5001",
      "The reporting website is not configured. You can configure the reporting website using the following dialog." },
    { "5002",
      "The reporting website is not configured.\nTo configure the reporting website, you must be an Enterprice Manager super administrator. A super administrator can use the Configure Reporting Web Server dialog from the Configure -> Reporting menu." },
    { "5003", "The attempt to change the password of reports user failed." },
    { "5004", "The password specified is not legal." },
    { "5005", "The URL specified for the configuration servlet is malformed." },
    { "5006",
      "Failed to connect to the configuration servlet at the specified web-server." },
    { "5007",
      "Failed to get response from the configuration servlet at the specified web-server." },
    { "5008",
      "The handshake at the configuration servlet failed due to {0}." },
    { "5009",
      "Failed to write configuration information to the Repository." },
    { "5010",
      "Failed to read configuration information from the Repository." },
    { "5011", "Webserver successfully configured" },
    { "5012",
      "The attempt to configure the webserver for publishing reports failed." },
    { "5013",
      "The attempt to configure the webserver for publishing reports failed due to the following reason:\n" },
    { "5014",
      "This will undo the configuration of the web server for reporting purposes.  Continue?" },
    { "5015",
      "This will change the configuration of the reporting web server.  Continue?" },
    { "5016",
      "The web server was successfully de-configured" },
    { "5017",
      "The configuration of the reporting web server was successfully changed." },
    { "5018",
      "Failed to de-configure the web server.  If you choose to continue with the deconfiguration at the OMS repository end, you will need to manually clean up the configuration at the web server.  Continue?" },
    { "5019",
      "The web server was successfully deconfigured.  There was an error in deconfiguring at the OMS repository end.  This will need to be manually cleaned up." },
    { "5020",
      "Deconfiguration was successful at the OMS repository end, but failed at the web server.  Manual clean up is necessary at the web server." },
    { "5021",
      "Failed to de-configure the web server.  If you choose to continue with the configuration change process, you will need to manually clean up the configuration at the web server.  Continue?" },
    { "5022",
      "Failed to change the configuration of the reporting web server as requested." },
    { "5023",
      "The change in configuration was successful.  There was an error in deconfiguring the original web server.  This will need to be manually cleaned up." },
    { "5024",
      "View Reporting Website Configuration..." },
    { "5025",
      "There is no webserver configured for Enterprise Manager Reporting services.  To configure a web server for this purpose, please login to the machine where the web server is running and run the oemctl script." },
    { "5026",
      "The Oracle Management Server {0} is configured to use webserver {1} @ port {2} for Enterprise Manager Reporting services." },

    { "5027",
      "Published reports cannot be viewed because there is no webserver configured for Enterprise Manager Reporting services.  To configure a webserver for this purpose, please login to the machine where the webserver is running and run the oemctl script." },

    { "5028",
      "The Oracle Management Server {0} is configured to use webserver {1} @ port {2} for Enterprise Manager Reporting services.  The webserver has been configured to retreive historical data for trending reports from the alternate location {3}." },
    { "5030",
      "View Report" }

  };

  // ---------------------------------------------------------------------
  /**
   * Returns the array that contains the messages.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. The library reads it once per
    // instance, on the first lookup, and keeps its own map. An entry changed in this array after
    // that point therefore does not show up through getString on an already loaded bundle. Code
    // calling getContents directly would see the change, and so would instances loaded later.
    return contents;
  }

} // VtReportingGuiMsg
