/*
 * Supplies the Diagnostics Pack client's localized strings as a ListResourceBundle. getContents
 * hands the static key/value table to the base class, which turns it into a lookup map the first
 * time any key is requested. After that, ResourceBundle.getString returns the value stored under
 * the exact key string. The values are of several kinds: error texts, button and menu labels,
 * MessageFormat patterns with {n} placeholders, and SimpleDateFormat patterns, so a caller must
 * know which kind a key holds before formatting it. Nothing is formatted here; every value is
 * returned exactly as written.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** This class contains the message text for the messages reported by the Oracle Diagnostics Pack<br>
    <br>
 */
public class VtdMsg extends ListResourceBundle implements VtdMsgID
{
  /**
   * Each row is a {key, value} pair of Strings, and the base class requires both to be non-null.
   * The rows are read into a hash map, so row order does not matter (0114 sits before 0113 and
   * both are still found), and a repeated key would keep only its last value. Numbering has gaps,
   * such as 0006, 0031 and 5015; getString on such a key throws MissingResourceException unless a
   * parent bundle has it. Keys match exactly, spaces included, so "AV " differs from "AV". Each
   * _NAME key is its sample key with _NAME appended: "MX " plus "_NAME" gives "MX _NAME", which
   * maps to Maximum.
   */
  static final Object[][] contents = 
    {
    { "0001", "The Data Gatherer client encountered an error while attempting to write trace information to a file. Note the error message number and contact Oracle Support Services." },
    { "0002", "Error during trace: {0} " + 
      "The Data Gatherer client encountered an error while attempting to generate trace output. The exception encountered is reported with the error. Note the error message number and contact Oracle Support Services." },
    { "0003", "Error getting localhost: {0} " +
      "The Data Gatherer client encountered the specified error while attempting to identify the local host name. Note the error message number " +
      "and contact Oracle Support Services. "},
    { "0004", "Successful completion." },
    { "0005", "The Data Gatherer client failed to connect to a Data Gatherer server. This error is normally " + 
      "reported with additional errors indicating the reason for the connection failure. Review the additional errors. If no " +
      "additional errors are reported, contact Oracle Support Services." },
    
    { "0007", "The expected parameter was not found" },
    
    { "0028", "Unable to connect; Data Gatherer server in use by another client." },
    { "0030", "Error in Data Gatherer communication" },
    { "0032", "Error processing message received from Data Gatherer server." },
    { "0033", "Unexpected parameter found in message received from Data Gatherer server." },
    { "0034", "Invalid analysis name.\nName cannot be empty." },
    { "0035", "Invalid analysis name.\nName cannot exceed 80 characters in length." },
    { "0036", "Invalid analysis name.\nName can not contain \"'\"." },
    { "0037", "Error getting chart details" },
    { "0038", "Unable to find table {0}{1} for class {2}.  Data may have been purged or never collected." },
    { "0039", "The specified schema is not a historical database." },
    { "0040", 
      "The Data Gatherer which created this schema\n" +
        "did not support predefined charts.\n" +
        "They are not available." },
    { "0041", "{0} \n\n{1}" },
    { "0042", "No Message Specified By Application" },
    { "0043", "Unhandled exception: {0}" },
    { "0044", "Error getting credentials: {0}" },
    { "0045", "No chart or file available for recording" },
    { "0046", "Error starting recording:\n{0}" },
    { "0047", "Error stopping recording:\n{0}" },
    { "0048", "No file specified for playback" },
    { "0049", "Error initializing playback:\n{0}" },
    { "0050", "startPlayback requires # clients = # charts" },
    { "0051", "Could not close playback file\n{0}" },
    { "0052", "Could not reset playback file\n{0}" },
    { "0053", "Cannot display help.  The help system was not initialized, or the help book {0} was not found" },
    { "0054", "Error getting help" },
    { "0055", "Help is not available.  Unable to initialize help subsystem" },
    { "0056", "Internal error handling key press" },
    { "0057", "Error connecting to repository.\n{0}" },
    { "0058", "Repository-based operations will not be available." },
    { "0059", "Unable to validate repository." },
    { "0060", "Make sure Data Gatherer is running and reconnect\n\n" },
    { "0061", "Error: no credentials specified for logon" },
    { "0062", "Invalid XY Data" },
    { "0063", "Invalid XY Label" },
    { "0064", "Invalid get filter ack" },
    { "0065", "Invalid getLocaltime ack" },
    { "0066", "Interval exceeded" },
    { "0067", "Request error " },
    { "0068", "Invalid start collection request" },
    { "0069", "Invalid get drilldown ack" },
    { "0070", "Error modifying collection, request {0,number,integer} unknown." },
    { "0071", "Cannot retrieve host and path location for discovered service.  Please supply these values.\n\n{0}" },
    { "0072", "Repository Manager was interrupted: {0}" },
    { "0073", "Error getting service types: {0}" },
    { "0074", "Timeout waiting for Data Gatherer connection. A connection could not be established to the Data Gatherer server during the specified timeout period. Verify that the Data Gatherer is started and retry the operation." },
    { "0075", "Capacity Planner connection for service {0} on host {1} already in use by client host {2}" },
    { "0076", "Unable to communicate with Data Gatherer for service {0}.\nNot connected to Data Gatherer\n{1}" },    
    { "0077", "Error processing Data Gatherer request for service {0}" },    
    { "0078", "Error getting service node: {0}" },    
    { "0079", "Timeout while reading from Data Gatherer, connection lost for service {0}" },
    { "0080", "Error reading response from Data Gatherer, connection lost for service {0}" },
    { "0081", "No error text supplied" },
    { "0082", "Error getting services:\n{0}"},
    { "0083", "Invalid help format <{0,number,integer}>"},
    { "0084", "No help available for item {0}"},
    { "0085", "Function not yet implemented"},
    { "0086", "<unused error please ignore>" },
    { "0087", "<unused error please ignore>" },
    { "0088", "<unused error please ignore>" },
    { "0089", "Unable to get user data for service {0}" },
    { "0090", "Unable to load service credentials class {0}" },
    { "0091", "Unable to load target icon and label display class {0}" },
    { "0092", "Fatal internal error" },
    { "0093", "Invalid Management Server credentials supplied" },
    { "0094", "Error reading key {0} from client properties file" },
    { "0095", "Error parsing time string {0}" },
    { "0096", "Object help is not available in analysis view." },
    { "0097", "The Data Gatherer on {0} is restarting and collection recovery is in progress for {1}.  Wait for recovery to complete and attempt connection again." },
    { "0098", "Error evaluating script command. An error has occurred in Oracle Capacity Planner while the software was evaluating the columns created by the SQL statement in a user-defined collection class. Use the details within the error message to correct the error in the script, and click Evaluate again." },
    { "0099", "Error getting property /options/{0} from the vtdclient.properties file." },
    { "0100", "Unable to locate Java class specified for tool, {0}." },
    { "0101", "Unable to access Java class specified for tool, {0}." },
    { "0102", "Unable to create an instance of Java class specified for tool, {0}." },    
    { "0103", "Java class specified for tool, {0}, is not a valid tool class." },
    { "0104", "The identifier specified for tool, {0}, is not a known tool." },
    { "0105", "This client version {0}, does not support the Agent contacted {1}." },
    { "0106", "An error has occurred while attempting to initialize the encryption service." },
    { "0107", "An error has occurred while attempting to encrypt credentials data." },
    { "0108", "An error has occurred while attempting to decrypt credentials data."},
    { "0109", "Error printing chart." },
    { "0110", "No repository credentials available.  The application is not connected to the repository." },
    { "0111", "There are no statistics classes defined for this service." },
    { "0112", "Error setting property /options/{0} in the vtdclient.properties file." },
    { "0114", "No URL provided with this tool."},
    { "0113", "To modify or add data items for user-defined charts, you must be running Data Gatherer Version 8.1.6 or later." },
    { "0115", "Unable to launch browser" },
    { "0116", "Unable to locate Java class specified for {0}, {1}." },
    { "0117", "Unable to access Java class specified for {0}, {1}." },
    { "0118", "Unable to create an instance of Java class specified for {0}, {1}." },    
    { "0119", "Java class specified for {0}, {1}, is not a valid {0} class." },    
    { "0120", "The identifier specified for {0}, {1}, is not a known {0}." },
    { "0121", "Adding a target of this type, {0}, is not allowed.  Targets of this type must be discovered through the console before monitoring them." },
    { "0122", "Check the Data Gatherer on node {0} to ensure that it is started.\n\n{1}" },
    { "0123", "Error connecting to target {0}." },
    { "0124", "Unable to locate the library necessary to support direct connect monitoring.\n" },
    { "0125", "Unable to locate the library necessary to support direct connect monitoring for library id {0}.\n" },
    { "0126", "Error attempting to read direct connect support information from client properties."},
    { "0127", "Error determining order of targets"},
    { "0128", "System credentials failed to login to oms"},
    { "0129", "properties credentials failed to login to oms"},
    { "0130", "An error has occurred while initializing the chart {0}"},
    { "0131", "The Agent on node {0} is version {1} and cannot provide host performance data.\n\nOnly database performance data will be displayed.\n\nPlease upgrade the Agent to version 9.0.1.0.0 in order to view integrated database and host performance data in the overview chart."},
    { "0132", "Cannot determine the host location for target {0}, so host performance data will not be displayed.\n\nPlease discover this target through the console in order to view integrated database and host performance data in the overview chart."},
    { "0133", "Cannot contact the Agent on node {0}.\n\nHost performance data will not be available in the overview chart for target {1}."},
    { "0134", "No tooltip available.  Select item and view help via 'Selected Item' from Help menu."},
    { "0135", "The Agent Data Gatherer version contacted does not support connecting as SYSOPER or SYSDBA. Upgrade Agent to version 9.2 or greater.\n\nContinue connecting as Normal."},
    { "0136", "Agent host name is not valid."},    
    { "5001", "Oracle Data Gatherer" },
    { "5002", "unknown" },

    { "5003", "OK" },
    { "5004", "Yes" },
    { "5005", "No" },
    { "5006", "Continue" },
    { "5007", "Dismiss" },
    { "5008", "Abort" },
    { "5009", "Retry" },
    { "5010", "Cancel" },
    { "5011", "Help" },
    { "5012", "Ignore" },
    { "5013", "Apply" },
    { "5014", "session" },
    { "5016", "True" },
    { "5017", "False" },
    { "5018", "{0} {1}@{2}" },
    
    { "5019", "Oracle Diagnostics Pack HTML Viewer" },
    { "5020", "Don't show this message again"},

    { "5021", "There is a historical collection currently active on {0}" + 
      " that should be stopped before continuing.\n\nAre you sure you want to change the Data Gatherer location?"},
    { "5022", "Error getting server time:" },
    { "5023", "The Data Gatherer client is already connected to the Data Gatherer on {0} for target {1}.\n\n" +
      "Do you wish to disconnect from this Data Gatherer and connect to the one just specified ({2})?"},
    { "5024", "Reconnecting to original Data Gatherer on {0} for target {1}."},

    // Text that is used to identify a chart. 
    { "5025", "performance chart"},
    { "5026", "class of statistics"},
    { "5027", "{0} through {1}"},
    
    //Date formats
    { "5101", "dd-MMM-yyyy HH:mm:ss" },
    { "5102", "dd-MMM-yyyy HH:'00'"},
    { "5103", "dd-MMM-yyyy"},
    { "5104", "dd-MMM-yyyy"},
    { "5105", "dd-MMM-yyyy"},
    { "5106", "yyyy"},

    { "5107", "dd-MMM-yyyy hh:mm a"},
    { "5108", "dd-MMM-yyyy hh:mm:ss a"},
    { "5109", "hh:mm:ss" },

    // Label for a normal data sample
    { "RW", "Data {0}"},

    // Labels for aggregated data samples
    { "AV ", "Average {0}"},
    { "CT ", "Count {0}"},
    { "VR ", "Variance {0}"},
    { "SD ", "Std Dev {0}"},
    { "MN ", "Minimum {0}"},
    { "MX ", "Maximum {0}"},
    { "SM ", "Sum {0} "},
    // For the name only
    { "RW_NAME", "Data"},
    { "AV _NAME", "Average"},
    { "CT _NAME", "Count"},
    { "VR _NAME", "Variance"},
    { "SD _NAME", "Std Dev"},
    { "MN _NAME", "Minimum"},
    { "MX _NAME", "Maximum"},
    { "SM _NAME", "Sum"},
    
    // Time interval units
    { "5200", "Hours"},
    { "5201", "Days"},
    { "5202", "Weeks"},
    { "5203", "Months"},
    { "5204", "Years"},
    { "5205", "Sample"},
    { "5206", "Seconds"},
    { "5207", "Minutes"},

    { "5250", "Nodes"},
    { "5251", "Rdb Databases"},
    { "5252", "Databases"},
    { "5253", "Other Services"},
    { "5254", "New {0}" },
    { "5255", "Local Host" },
    { "5256", "{0} ({1} Data Gatherer)" },

    { "5300", "Delta" },
    { "5301", "Normalize" },
    { "5302", "PctOfTotal" },
    { "5303", "Rate" },
    { "5304", "Rate(Delta)" },
    { "5305", "Add" },
    { "5306", "Subtract" },
    { "5307", "Multiply" },
    { "5308", "Divide" },
    { "5309", "Percent Divide" },
    
    //Dialogs
    { "5400", "Host Logon" },
    { "5401", "Connection Details" },
    { "5402", "Node: " },
    { "5403", "Port: " },
    { "5404", "Database Logon" },
    { "5405", "Data Gatherer Location" },
    
    { "5406", "Username: " },
    { "5407", "Password: " },
    { "5408", "Service: " },
    { "5409", "Invalid logon, please enter username and password" },
    
    { "5410", "Rdb Login Information" },
    { "5411", "Host: " },                                              
    { "5412", "Database:" },                                           
    { "5413", "Connect via:" },                                          
    { "5414", "TCP/IP" },
    { "5415", "DECNET" },
    { "5416", "{0}-{1}" },  
    
    //ApplDialog
    { "5417", "SQL*Net" },
    { "5418", "APPS Logon" },
    { "5419", "APPS Schema Name: " },
    { "5420", "APPS Schema Password: " },
    { "5421", "Application Username: " },
    { "5422", "Application Password: " },
    { "5423", "Gateway User ID: " },
                        
    { "5424", "SAP Logon" },
    { "5425", "SAP R/3 Client" },
    { "5426", "SAP Service" },
    
    { "5427", "SQLServer Logon" },
    { "5428", "SQLServer Host: " },
    { "5429", "APPS Database Name: " },

    { "5430", "Cluster Database Instance Logon" },
    { "5431", "Save as Preferred Credential" },

    { "5432", "Invalid logon, please enter a host name." },
    { "5433", "Connect as:" },

    // MSG DIALOG
    { "5550",       "{0} Login" },
    { "5551",          "Connect to a Repository (V1 repository)" },
    { "5552",       "Login to the Oracle Management Server" },
    { "5553",    "Management Server:" },
    { "5554",    "Repository Login Information" },
    { "5555", "OMS Login Information" },
    { "5556", "Launch Standalone" },
    { "5557", "Starting {0}..." },
    { "5558","Administrator:" },
    { "5559",  "Connecting to Management Server..." },
    { "5560",  "Validating Repository..." },
    { "5561","Connecting to Repository..." },
    { "5562",  "Loading Application..." }, 

    { "5580", "Connection Details..."},
    { "5581", "Connection Details"},
    { "5582", "Direct Connection"},
    { "5583", "Connect through Intelligent Agent"},
    { "5584", "Connect directly to the monitored target from the client process."},
    { "5585", "Agent Host"},
    { "5586", "Agent Port"},
    { "5587", "Direct Connect Unavailable"},
    { "5588", "The option to collect performance data using a direct connection to the target is only available for real-time performance monitoring.  Because historical data collection is performed offline, it may only be performed by using a connection to the target through the Intelligent Agent."},
    { "5589", "No Change to Direct Connect"},
    { "5590", "The current connection settings for this database specify the use of a direct connection for real-time monitoring.  The change you are making to the Agent location will apply only to historical data collection.  If you wish to utilize an Agent for real-time monitoring as well as "},
    { "5591", "for historical data collection, modify these settings from within the Performance Manager application.  Changes to the Agent location are applied to both real-time monitoring and historical collection only when both are currently configured to use an Agent connection. "},

    // hotkeys
    { "6000", "E&xit\tAlt+F4" },	// don't change the tabs.
    { "6001", "&Using Help\tControl+Shift+U" },
    { "6002", "&Contents\tControl+H" },
    { "6003", "&Search...\tControl+Shift+S" },
    { "6004", "&Window\tAlt+F1" },
    { "6005", "Selected &Item\tF1" },

    // menu options
    { "6006", "&File" },
    { "6007", "&Help" },	
    { "6008", "Take a &Quick Tour" },
    { "6009", "Quick Tour" },

    { "6010", "Co&nnect to Service...\tControl+Shift+O" },
    { "6011", "Di&sconnect from Service...\tControl+Shift+D" },
    { "6012", "Set Connection &Details..." },

    // more menu options
    { "6013", "&Add Service...\tControl+N" },

    { "6014", "{0} - {1}" },

    { "6100", "{0} Default Chart" },
    { "6101", "Show any data item for class" },
    { "6102", "Show any data item for the {0} class" },

    // Metric Dialog
    { "6200", "All data sources (may change with each refresh)" },
    { "6201", "Selected data sources (from current refresh)" },
    { "6202", "Agent Data Gatherer in use..." },
    { "6203", "Available Destinations:" },
    { "6204", "Selected Destinations:" },
    { "6205", "Add to {0}" },
    { "6206", "Remove from {0}" },

    { "6300", "CPU" },
    { "6301", "Memory" },
    { "6302", "Disk" },
    { "6303", "Database Health Overview Chart" },
    { "6304", "Database Health Overview Chart (No Host Data)" }, 

    //Errors from DG

    { "10000", "Error creating message, unsupported character encoding {0}." },
    { "10001", "Error initializing application, unable to find message class {0}." },
    { "10002", "Error attempting to access function table for aggregate {0}." },
    { "10003", "Unable to communicate error to unknown requestor." },
    { "10004", "Unknown exception while attempting to get data sources." },
    { "10005", "Error attempting to locate interval data in collection state." },
    { "10006", "Error attempting to locate time units data in collection state." },
    { "10007", "Error ending collection, unable to find corresponding request." },
    { "10008", "Unknown data type {0} specified by collection cartridge." },
    { "10009", "Error finding class {0} to decode message." },
    { "10010", "Error finding method {0}.{1} during message decode." },
    { "10011", "Security exception calling method {0}.{1} during message decode." },
    { "10012", "Illegal access exception attempting to invoke {0}.{1}." },
    { "10013", "Illegal argument exception attempting to invoke {0}.{1}." },
    { "10014", "Invocation target exception attempting to invoke {0}.{1}." },
    { "10015", "Attempted to overwrite of {0}.{1} with {2}.{3}." },
    { "10016", "Error converting parameter value {0} to integer." },
    { "10017", "Maximum number of message parameters exceeded." },
    { "10018", "Error - bad sort column {0}" },
    { "10019", "Error toggling flag" },
    { "10020", "Internal error instantiating client side drilldown." },
    { "10021", "Error initializing chart {0}. Chart id {1} not found. " },
    { "10022", "This application requires more database privileges than you have currently granted.  It is recommended you have the OEM_MONITOR role.  Contact your DBA for more information." },
    };


    /**
     * Called by ListResourceBundle to fill its lookup table. Placeholders stay unexpanded until a
     * caller formats them. MessageFormat.format on 0043 with the argument "timeout" yields
     * "Unhandled exception: timeout". 0070 uses {0,number,integer}, so its argument must be a
     * Number, and 7 gives "request 7 unknown". 0041 puts its two arguments on either side of a
     * blank line. Entries from 5101 on are SimpleDateFormat patterns; the quoted '00' in 5102
     * prints literally, so a time of 14:37 shows as 14:00.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The base class reads it once into
        // its own map, so lookups after that first load do not see later changes to the array.
        return contents;
    }
}
