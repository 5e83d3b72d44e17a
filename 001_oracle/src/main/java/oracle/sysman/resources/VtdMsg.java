/*
 * Supplies the English text for the client's numbered messages and UI labels as a
 * java.util.ListResourceBundle. The static table pairs each key string with its text, and
 * getContents hands the whole table to ResourceBundle, which turns it into a key lookup the first
 * time a key is requested. Error text sits under keys "0001" to "0136" and "10000" to "10022".
 * Labels, units, logon fields, menu entries, chart titles and date patterns sit under the "5xxx"
 * and "6xxx" keys. Statistic prefixes use keys such as "AV " and "AV _NAME". Callers fetch entries
 * by exact key, for example with getString("0004").
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class declares no constructor, so the public no-argument constructor inherited from the
 * default constructor is the one ResourceBundle.getBundle uses when it loads this bundle by its
 * base name. All behaviour beyond returning the table comes from ListResourceBundle, which answers
 * getString, getObject and getKeys from the pairs returned by getContents.
 */
public class VtdMsg extends ListResourceBundle implements VtdMsgID
{
    /**
     * ListResourceBundle calls this when it builds its key lookup, and the returned array must
     * hold two-element rows made of a String key and a non-null value. A null key or null value
     * makes that load throw NullPointerException. The shared static array is returned itself
     * rather than a copy, so every call yields the same object.
     */
    public Object[][] getContents()
    {
        // A key that is absent from the table, such as "0006" or "0031", makes
        // ResourceBundle.getString throw MissingResourceException unless a parent bundle supplies
        // it. Keys are compared as whole strings, so "0001" and "1" are different keys.
        return contents;
    }

    static final Object[][] contents =
    {
        new Object[]{"0001", "The Data Gatherer client encountered an error while attempting to "
                + "write trace information to a file. Note the error message number and contact "
                + "Oracle Support Services."},
        new Object[]{"0002", "Error during trace: {0} The Data Gatherer client encountered an error "
                + "while attempting to generate trace output. The exception encountered is "
                + "reported with the error. Note the error message number "
                + "and contact Oracle Support Services."},
        new Object[]{"0003", "Error getting localhost: {0} The Data Gatherer client encountered "
                + "the specified error while attempting to identify the local host name. Note the "
                + "error message number and contact Oracle Support Services. "},
        new Object[]{"0004", "Successful completion."},
        new Object[]{"0005", "The Data Gatherer client failed to connect to a Data Gatherer server."
                + " This error is normally reported with additional errors indicating the reason "
                + "for the connection failure. Review the additional errors. If no additional errors"
                + " are reported, contact Oracle Support Services."},
        new Object[]{"0007", "The expected parameter was not found"},
        new Object[]{"0028", "Unable to connect; Data Gatherer server in use by another client."},
        new Object[]{"0030", "Error in Data Gatherer communication"},
        new Object[]{"0032", "Error processing message received from Data Gatherer server."},
        new Object[]{"0033", "Unexpected parameter found in message received from Data Gatherer server."},
        new Object[]{"0034", "Invalid analysis name.\nName cannot be empty."},
        new Object[]{"0035", "Invalid analysis name.\nName cannot exceed 80 characters in length."},
        new Object[]{"0036", "Invalid analysis name.\nName can not contain \"\'\"."},
        new Object[]{"0037", "Error getting chart details"},
        new Object[]{"0038", "Unable to find table {0}{1} for class {2}.  Data may have been purged or never collected."},
        new Object[]{"0039", "The specified schema is not a historical database."},
        new Object[]{"0040", "The Data Gatherer which created this schema\ndid not support "
                + "predefined charts.\nThey are not available."},
        // Generic error text control message
        new Object[]{"0041", "{0} \n\n{1}"},
        new Object[]{"0042", "No Message Specified By Application"},
        new Object[]{"0043", "Unhandled exception: {0}"},
        new Object[]{"0044", "Error getting credentials: {0}"},
        new Object[]{"0045", "No chart or file available for recording"},
        new Object[]{"0046", "Error starting recording:\n{0}"},
        new Object[]{"0047", "Error stopping recording:\n{0}"},
        new Object[]{"0048", "No file specified for playback"},
        new Object[]{"0049", "Error initializing playback:\n{0}"},
        new Object[]{"0050", "startPlayback requires # clients = # charts"},
        new Object[]{"0051", "Could not close playback file\n{0}"},
        new Object[]{"0052", "Could not reset playback file\n{0}"},
        new Object[]{"0053", "Cannot display help.  The help system was not initialized, or the help book {0} was not found"},
        new Object[]{"0054", "Error getting help"},
        new Object[]{"0055", "Help is not available.  Unable to initialize help subsystem"},
        new Object[]{"0056", "Internal error handling key press"},
        // Error making connection
        new Object[]{"0057", "Error connecting to repository.\n{0}"},
        new Object[]{"0058", "Repository-based operations will not be available."},
        new Object[]{"0059", "Unable to validate repository."},
        new Object[]{"0060", "Make sure Data Gatherer is running and reconnect\n\n"},

        new Object[]{"0061", "Error: no credentials specified for logon"},
        new Object[]{"0062", "Invalid XY Data"},
        new Object[]{"0063", "Invalid XY Label"},
        new Object[]{"0064", "Invalid get filter ack"},
        new Object[]{"0065", "Invalid getLocaltime ack"},
        new Object[]{"0066", "Interval exceeded"},
        new Object[]{"0067", "Request error "},
        new Object[]{"0068", "Invalid start collection request"},
        new Object[]{"0069", "Invalid get drilldown ack"},
        new Object[]{"0070", "Error modifying collection, request {0,number,integer} unknown."},
        // Error retrieving host and path
        new Object[]{"0071", "Cannot retrieve host and path location for discovered service.  Please supply these values.\n\n{0}"},
        new Object[]{"0072", "Repository Manager was interrupted: {0}"},
        new Object[]{"0073", "Error getting service types: {0}"},
        // Timeout waiting for Oracle Capacity Planner connection accept
        new Object[]{"0074", "Timeout waiting for Data Gatherer connection. A connection could not "
                + "be established to the Data Gatherer server during the specified timeout period."
                + " Verify that the Data Gatherer is started and retry the operation."},
        new Object[]{"0075", "Capacity Planner connection for service {0} on host {1} already in use by client host {2}"},
        // Failed to send message to Oracle Capacity Planner server
        new Object[]{"0076", "Unable to communicate with Data Gatherer for service {0}.\nNot connected to Data Gatherer\n{1}"},
        // Error waiting for response from Oracle Capacity Planner server
        new Object[]{"0077", "Error processing Data Gatherer request for service {0}"},
        // Error getting list of node for Oracle capacity planner service node
        new Object[]{"0078", "Error getting service node: {0}"},
        new Object[]{"0079", "Timeout while reading from Data Gatherer, connection lost for service {0}"},
        new Object[]{"0080", "Error reading response from Data Gatherer, connection lost for service {0}"},
        // No error text passed up from lower layers on exception
        new Object[]{"0081", "No error text supplied"},
        new Object[]{"0082", "Error getting services:\n{0}"},
        // Invalid help request format
        new Object[]{"0083", "Invalid help format <{0,number,integer}>"},
        // No help available for item
        new Object[]{"0084", "No help available for item {0}"},
        // Function not yet implemented
        new Object[]{"0085", "Function not yet implemented"},
        // Unused error
        new Object[]{"0086", "<unused error please ignore>"},
        // Unused error
        new Object[]{"0087", "<unused error please ignore>"},
        // Unused error on client
        new Object[]{"0088", "<unused error please ignore>"},
        // Error getting user data for service
        new Object[]{"0089", "Unable to get user data for service {0}"},
        // Unable to load service credentials class {0}
        new Object[]{"0090", "Unable to load service credentials class {0}"},
        // Unable to load target icon and label display class {0}
        new Object[]{"0091", "Unable to load target icon and label display class {0}"},
        new Object[]{"0092", "Fatal internal error"},
        new Object[]{"0093", "Invalid Management Server credentials supplied"},
        new Object[]{"0094", "Error reading key {0} from client properties file"},
        new Object[]{"0095", "Error parsing time string {0}"},
        // Object help not available in analysis view
        new Object[]{"0096", "Object help is not available in analysis view."},
        new Object[]{"0097", "The Data Gatherer on {0} is restarting and collection recovery is"
                + " in progress for {1}.  Wait for recovery to complete and attempt connection"
                + " again."},
        new Object[]{"0098", "Error evaluating script command. An error has occurred in Oracle "
                + "Capacity Planner while the software was evaluating the columns created by the"
                + " SQL statement in a user-defined collection class. Use the details within the"
                + " error message to correct the error in the script, and click Evaluate again."},
        // Error getting a property option from the vtdclient.properties file.
        new Object[]{"0099", "Error getting property /options/{0} from the vtdclient.properties file."},
        // Unable to locate Java class specified for a tool
        new Object[]{"0100", "Unable to locate Java class specified for tool, {0}."},
        // Unable to access the default constructor of the Java class for a tool
        new Object[]{"0101", "Unable to access Java class specified for tool, {0}."},
        // Unable to instantiate the Java class specified for a tool
        new Object[]{"0102", "Unable to create an instance of Java class specified for tool, {0}."},
        new Object[]{"0103", "Java class specified for tool, {0}, is not a valid tool class."},
        // The identifier specified for a tool is not one known to be supported
        new Object[]{"0104", "The identifier specified for tool, {0}, is not a known tool."},
        // This client version does not support the agent contacted.
        new Object[]{"0105", "This client version {0}, does not support the Agent contacted {1}."},
        // An error has occurred while attempting to initialize the encryption service.
        new Object[]{"0106", "An error has occurred while attempting to initialize the encryption service."},
        new Object[]{"0107", "An error has occurred while attempting to encrypt credentials data."},
        new Object[]{"0108", "An error has occurred while attempting to decrypt credentials data."},
        new Object[]{"0109", "Error printing chart."},
        new Object[]{"0110", "No repository credentials available."
                + "  The application is not connected to the repository."},
        new Object[]{"0111", "There are no statistics classes defined for this service."},
        new Object[]{"0112", "Error setting property /options/{0} in the vtdclient.properties file."},
        new Object[]{"0114", "No URL provided with this tool."},
        new Object[]{"0113", "To modify or add data items for user-defined charts, you must be running Data Gatherer Version 8.1.6 or later."},
        // Unable to launch browser
        new Object[]{"0115", "Unable to launch browser"},
        new Object[]{"0116", "Unable to locate Java class specified for {0}, {1}."},
        new Object[]{"0117", "Unable to access Java class specified for {0}, {1}."},
        new Object[]{"0118", "Unable to create an instance of Java class specified for {0}, {1}."},
        new Object[]{"0119", "Java class specified for {0}, {1}, is not a valid {0} class."},
        new Object[]{"0120", "The identifier specified for {0}, {1}, is not a known {0}."},
        new Object[]{"0121", "Adding a target of this type, {0}, is not allowed.  "
                + "Targets of this type must be discovered through the console before monitoring them."},
        // Check the Data Gatherer on node {0} to ensure that it is started.
        new Object[]{"0122", "Check the Data Gatherer on node {0} to ensure that it is started.\n\n{1}"},
        // Error connecting to target {0}.
        new Object[]{"0123", "Error connecting to target {0}."},
        new Object[]{"0124", "Unable to locate the library necessary to "
                + "support direct connect monitoring.\n"},
        new Object[]{"0125", "Unable to locate the library necessary to "
                + "support direct connect monitoring for library id {0}.\n"},
        new Object[]{"0126", "Error attempting to read direct connect support information from client properties."},
        new Object[]{"0127", "Error determining order of targets"},
        new Object[]{"0128", "System credentials failed to login to oms"},
        new Object[]{"0129", "properties credentials failed to login to oms"},
        new Object[]{"0130", "An error has occurred while initializing the chart {0}"},
        // The agent does not support remote host monitoring in the integrated chart.
        new Object[]{"0131", "The Agent on node {0} is version {1} and cannot provide host "
                + "performance data.\n\nOnly database performance data will be displayed.\n\n"
                + "Please upgrade the Agent to version 9.0.1.0.0 in order to view integrated "
                + "database and host performance data in the overview chart."},
        new Object[]{"0132", "Cannot determine the host location for target {0}, "
                + "so host performance data will not be displayed.\n\nPlease discover "
                + "this target through the console in order to view integrated database and "
                + "host performance data in the overview chart."},
        // Cannot contact the agent to obtain remote host information.
        new Object[]{"0133", "Cannot contact the Agent on node {0}.\n\nHost performance data will not "
                + "be available in the overview chart for target {1}."},
        //Message to be displayed when Click on Toolbar button
        new Object[]{"0134", "No tooltip available.  Select item and view help via 'Selected Item' "
                + "from Help menu."},
        // version 9.2 agent warning
        new Object[]{"0135", "The Agent Data Gatherer version contacted does not support "
                + "connecting as SYSOPER or SYSDBA. Upgrade Agent to version 9.2 or greater.\n"
                + "\nContinue connecting as Normal."},
        new Object[]{"0136", "Agent host name is not valid."},
        // Generic Strings
        new Object[]{"5001", "Oracle Data Gatherer"},
        new Object[]{"5002", "unknown"},
        new Object[]{"5003", "OK"},
        new Object[]{"5004", "Yes"},
        new Object[]{"5005", "No"},
        new Object[]{"5006", "Continue"},
        new Object[]{"5007", "Dismiss"},
        new Object[]{"5008", "Abort"},
        new Object[]{"5009", "Retry"},
        new Object[]{"5010", "Cancel"},
        new Object[]{"5011", "Help"},
        new Object[]{"5012", "Ignore"},
        new Object[]{"5013", "Apply"},
        new Object[]{"5014", "session"},
        new Object[]{"5016", "True"},
        new Object[]{"5017", "False"},
        new Object[]{"5018", "{0} {1}@{2}"},
        new Object[]{"5019", "Oracle Diagnostics Pack HTML Viewer"},
        new Object[]{"5020", "Don't show this message again"},
        new Object[]{"5021", "There is a historical collection currently active on "
                + "{0} that should be stopped before continuing.\n\n"
                + "Are you sure you want to change the Data Gatherer location?"},
        new Object[]{"5022", "Error getting server time:"},
        new Object[]{"5023", "The Data Gatherer client is already connected to the Data Gatherer on {0} for target {1}."
                + "\n\nDo you wish to disconnect from this Data Gatherer and connect to the one just specified ({2})?"},
        new Object[]{"5024", "Reconnecting to original Data Gatherer on {0} for target {1}."},
        new Object[]{"5025", "performance chart"},
        new Object[]{"5026", "class of statistics"},
        new Object[]{"5027", "{0} through {1}"},
        // Date formats
        new Object[]{"5101", "dd-MMM-yyyy HH:mm:ss"},
        new Object[]{"5102", "dd-MMM-yyyy HH:'00'"},
        new Object[]{"5103", "dd-MMM-yyyy"},
        new Object[]{"5104", "dd-MMM-yyyy"},
        new Object[]{"5105", "dd-MMM-yyyy"},
        new Object[]{"5106", "yyyy"},
        new Object[]{"5107", "dd-MMM-yyyy hh:mm a"},
        new Object[]{"5108", "dd-MMM-yyyy hh:mm:ss a"},
        new Object[]{"5109", "hh:mm:ss"},
        new Object[]{"RW", "Data {0}"},
        new Object[]{"AV ", "Average {0}"},
        new Object[]{"CT ", "Count {0}"},
        new Object[]{"VR ", "Variance {0}"},
        new Object[]{"SD ", "Std Dev {0}"},
        new Object[]{"MN ", "Minimum {0}"},
        new Object[]{"MX ", "Maximum {0}"},
        new Object[]{"SM ", "Sum {0} "},
        new Object[]{"RW_NAME", "Data"},
        new Object[]{"AV _NAME", "Average"},
        new Object[]{"CT _NAME", "Count"},
        new Object[]{"VR _NAME", "Variance"},
        new Object[]{"SD _NAME", "Std Dev"},
        new Object[]{"MN _NAME", "Minimum"},
        new Object[]{"MX _NAME", "Maximum"},
        new Object[]{"SM _NAME", "Sum"},
        new Object[]{"5200", "Hours"},
        new Object[]{"5201", "Days"},
        new Object[]{"5202", "Weeks"},
        new Object[]{"5203", "Months"},
        new Object[]{"5204", "Years"},
        new Object[]{"5205", "Sample"},
        new Object[]{"5206", "Seconds"},
        new Object[]{"5207", "Minutes"},
        // Client side repository strings
        new Object[]{"5250", "Nodes"},
        new Object[]{"5251", "Rdb Databases"},
        new Object[]{"5252", "Databases"},
        new Object[]{"5253", "Other Services"},
        new Object[]{"5254", "New {0}"},
        new Object[]{"5255", "Local Host"},
        new Object[]{"5256", "{0} ({1} Data Gatherer)"},
        // Client side drilldowns
        new Object[]{"5300", "Delta"},
        new Object[]{"5301", "Normalize"},
        new Object[]{"5302", "PctOfTotal"},
        new Object[]{"5303", "Rate"},
        new Object[]{"5304", "Rate(Delta)"},
        new Object[]{"5305", "Add"},
        new Object[]{"5306", "Subtract"},
        new Object[]{"5307", "Multiply"},
        new Object[]{"5308", "Divide"},
        new Object[]{"5309", "Percent Divide"},
        new Object[]{"5400", "Host Logon"},
        new Object[]{"5401", "Connection Details"},
        // Node
        new Object[]{"5402", "Node: "},
        // Port
        new Object[]{"5403", "Port: "},
        // Rdb Logon
        new Object[]{"5404", "Database Logon"},
        new Object[]{"5405", "Data Gatherer Location"},
        new Object[]{"5406", "Username: "},
        new Object[]{"5407", "Password: "},
        new Object[]{"5408", "Service: "},
        new Object[]{"5409", "Invalid logon, please enter username and password"},
        new Object[]{"5410", "Rdb Login Information"},
        new Object[]{"5411", "Host: "},
        new Object[]{"5412", "Database:"},
        new Object[]{"5413", "Connect via:"},
        new Object[]{"5414", "TCP/IP"},
        new Object[]{"5415", "DECNET"},
        new Object[]{"5416", "{0}-{1}"},
        new Object[]{"5417", "SQL*Net"},
        // Appl Title
        new Object[]{"5418", "APPS Logon"},
        // Apps schema name
        new Object[]{"5419", "APPS Schema Name: "},
        // Apps schema password
        new Object[]{"5420", "APPS Schema Password: "},
        // Apps user name
        new Object[]{"5421", "Application Username: "},
        // Apps user password
        new Object[]{"5422", "Application Password: "},
        // Gateway user id
        new Object[]{"5423", "Gateway User ID: "},
        // SAP Title
        new Object[]{"5424", "SAP Logon"},
        // SAP R/3 client
        new Object[]{"5425", "SAP R/3 Client"},
        // SAP Service
        new Object[]{"5426", "SAP Service"},
        // SQLServer Title
        new Object[]{"5427", "SQLServer Logon"},
        // SQLServer Host Name
        new Object[]{"5428", "SQLServer Host: "},
        new Object[]{"5429", "APPS Database Name: "},
        new Object[]{"5430", "Cluster Database Instance Logon"},
        new Object[]{"5431", "Save as Preferred Credential"},
        new Object[]{"5432", "Invalid logon, please enter a host name."},
        new Object[]{"5433", "Connect as:"},
        // App starting text
        new Object[]{"5550", "{0} Login"},
        new Object[]{"5551", "Connect to a Repository (V1 repository)"},
        new Object[]{"5552", "Login to the Oracle Management Server"},
        new Object[]{"5553", "Management Server:"},
        new Object[]{"5554", "Repository Login Information"},
        new Object[]{"5555", "OMS Login Information"},
        new Object[]{"5556", "Launch Standalone"},
        new Object[]{"5557", "Starting {0}..."},
        new Object[]{"5558", "Administrator:"},
        new Object[]{"5559", "Connecting to Management Server..."},
        new Object[]{"5560", "Validating Repository..."},
        new Object[]{"5561", "Connecting to Repository..."},
        new Object[]{"5562", "Loading Application..."},
        new Object[]{"5580", "Connection Details..."},
        new Object[]{"5581", "Connection Details"},
        new Object[]{"5582", "Direct Connection"},
        new Object[]{"5583", "Connect through Intelligent Agent"},
        new Object[]{"5584", "Connect directly to the monitored target from the client process."},
        new Object[]{"5585", "Agent Host"},
        new Object[]{"5586", "Agent Port"},
        new Object[]{"5587", "Direct Connect Unavailable"},
        new Object[]{"5588", "The option to collect performance data using a direct connection "
                + "to the target is only available for real-time performance monitoring.  Because "
                + "historical data collection is performed offline, it may only be performed by using "
                + "a connection to the target through the Intelligent Agent."},
        new Object[]{"5589", "No Change to Direct Connect"},
        new Object[]{"5590", "The current connection settings for this database specify the use "
                + "of a direct connection for real-time monitoring.  The change you are making to "
                + "the Agent location will apply only to historical data collection.  If you wish to "
                + "utilize an Agent for real-time monitoring as well as "},
        new Object[]{"5591", "for historical data collection, modify these settings from within "
                + "the Performance Manager application.  Changes to the Agent location are applied "
                + "to both real-time monitoring and historical collection only when both "
                + "are currently configured to use an Agent connection. "},
        // Exit
        new Object[]{"6000", "E&xit\tAlt+F4"},
        // Using Help
        new Object[]{"6001", "&Using Help\tControl+Shift+U"},
        // Contents
        new Object[]{"6002", "&Contents\tControl+H"},
        // Search
        new Object[]{"6003", "&Search...\tControl+Shift+S"},
        // Window
        new Object[]{"6004", "&Window\tAlt+F1"},
        // Selected Item
        new Object[]{"6005", "Selected &Item\tF1"},
        // &File
        new Object[]{"6006", "&File"},
        // &Help
        new Object[]{"6007", "&Help"},
        // Quick Tour
        new Object[]{"6008", "Take a &Quick Tour"},
        // Quick Tour Title
        new Object[]{"6009", "Quick Tour"},
        // Connect to Service...
        new Object[]{"6010", "Co&nnect to Service...\tControl+Shift+O"},
        // Disconnect from Service...
        new Object[]{"6011", "Di&sconnect from Service...\tControl+Shift+D"},
        // Set Connection Details
        new Object[]{"6012", "Set Connection &Details..."},
        // Add Service...
        new Object[]{"6013", "&Add Service...\tControl+N"},
        // Frame Title
        new Object[]{"6014", "{0} - {1}"},
        // Text for generic user defined MenuItem
        new Object[]{"6100", "{0} Default Chart"},
        // Text for generic SpySet MenuItem
        new Object[]{"6101", "Show any data item for class"},
        // Text for generic SpySet MenuItem
        new Object[]{"6102", "Show any data item for the {0} class"},
        // Selection chooser controls
        // Label for ChartSourceChooser
        new Object[]{"6200", "All data sources (may change with each refresh)"},
        // Label for ChartSourceChooser
        new Object[]{"6201", "Selected data sources (from current refresh)"},
        // Error text for ChartSourceChooser
        new Object[]{"6202", "Agent Data Gatherer in use..."},
        // Label for SourceDestinationChooser
        new Object[]{"6203", "Available Destinations:"},
        // Label for SourceDestinationChooser
        new Object[]{"6204", "Selected Destinations:"},
        // Label for SourceDestinationChooser
        new Object[]{"6205", "Add to {0}"},
        // Label for SourceDestinationChooser
        new Object[]{"6206", "Remove from {0}"},
        // Chart titles for default charts
        // CPU
        new Object[]{"6300", "CPU"},
        // Memory
        new Object[]{"6301", "Memory"},
        // Disk
        new Object[]{"6302", "Disk"},
        // Overview Chart
        new Object[]{"6303", "Database Health Overview Chart"},
        // Overview Chart (without host data)
        new Object[]{"6304", "Database Health Overview Chart (No Host Data)"},
        // MESSAGE PARAMETER ERRORS
        new Object[]{"10000", "Error creating message, unsupported character encoding {0}."},
        new Object[]{"10001", "Error initializing application, unable to find message class {0}."},
        new Object[]{"10002", "Error attempting to access function table for aggregate {0}."},
        new Object[]{"10003", "Unable to communicate error to unknown requestor."},
        new Object[]{"10004", "Unknown exception while attempting to get data sources."},
        new Object[]{"10005", "Error attempting to locate interval data in collection state."},
        new Object[]{"10006", "Error attempting to locate time units data in collection state."},
        new Object[]{"10007", "Error ending collection, unable to find corresponding request."},
        new Object[]{"10008", "Unknown data type {0} specified by collection cartridge."},
        new Object[]{"10009", "Error finding class {0} to decode message."},
        new Object[]{"10010", "Error finding method {0}.{1} during message decode."},
        new Object[]{"10011", "Security exception calling method {0}.{1} during message decode."},
        new Object[]{"10012", "Illegal access exception attempting to invoke {0}.{1}."},
        new Object[]{"10013", "Illegal argument exception attempting to invoke {0}.{1}."},
        new Object[]{"10014", "Invocation target exception attempting to invoke {0}.{1}."},
        new Object[]{"10015", "Attempted to overwrite of {0}.{1} with {2}.{3}."},
        new Object[]{"10016", "Error converting parameter value {0} to integer."},
        new Object[]{"10017", "Maximum number of message parameters exceeded."},
        // Error - bad sort column {0}
        new Object[]{"10018", "Error - bad sort column {0}"},
        new Object[]{"10019", "Error toggling flag"},
        new Object[]{"10020", "Internal error instantiating client side drilldown."},
        new Object[]{"10021", "Error initializing chart {0}. Chart id {1} not found. "},
        new Object[]{"10022", "This application requires more database privileges than you have"
                + " currently granted.  It is recommended you have the OEM_MONITOR role.  "
                + "Contact your DBA for more information."},
    };
}
