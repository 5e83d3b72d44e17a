/*
 * Supplies the application's user-visible text (error messages, dialog and menu labels, column
 * headings, filter wording, font names and sizes, and report phrases) as a Java resource bundle
 * keyed by short numeric strings. The static contents table holds every key/value pair, and
 * getContents hands that table to ListResourceBundle, which turns it into a lookup map the first
 * time a key is requested. Callers then fetch a value by key through the usual ResourceBundle
 * methods, and many values are MessageFormat patterns that still need their arguments filled in.
 * Nothing here formats or validates text; it only stores pairs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle with no locale suffix in its class name, this class is the base bundle
 * that ResourceBundle.getBundle falls back to when no class for the requested locale exists. A
 * class such as VtmMsg_fr in the same package would take priority for that locale and use this one
 * as its parent for any keys it does not define. A key found nowhere in that chain makes getString
 * or getObject throw MissingResourceException, and it does not return null. The VtmMsgID interface
 * is implemented here, but none of its members are used in this class.
 */
public class VtmMsg extends ListResourceBundle
                                      implements VtmMsgID {

   /**
    * ListResourceBundle calls this method itself when it first needs a value, and it reads the
    * result into a map, so callers should use getString or getObject rather than scanning this
    * array. Because the map is keyed by the first element of each row, the order of rows has no
    * effect on lookups. That is why keys such as 0041, 0006 and 6903 can sit out of numeric
    * sequence without harm.
    */
   public Object[][] getContents()
   {
     // Returns the shared static table itself, not a copy, so every call and every instance see
     // the same array object. ListResourceBundle builds its lookup map from this array once per
     // bundle instance. Any change made to the array after that first lookup will not show up in
     // getString results from that instance.
     return contents;
   }
   /**
    * Each row is a pair: a four-digit string key followed by its String value. Values containing
    * {n} are MessageFormat patterns, where {n,number,integer} formats argument n as a whole number
    * and '' stands for one literal quote. For example, MessageFormat.format on the 0018 pattern
    * with argument 7 gives "Ignoring service of unknown type 7", and on the 0117 pattern with
    * arguments ("Load", "db1") gives "...A Threshold for metric 'Load' (Data Source db1) does not
    * exist." Shown raw without MessageFormat, the braces and doubled quotes would appear as-is.
    * Values split across lines with + are joined at compile time into one constant. Font sizes
    * such as 7003 are stored as strings, so callers must parse them.
    */
   static final Object[][] contents =
   {
      {"0002", "Error displaying chart "},
      {"0003", "Too many data items in {0}.\n\nData displayed is not complete. Reduce number of data items collected or switch chart types to prevent data loss."},
      {"0004", "Error getting login credentials"},
      {"0005", "Error connecting to server"},
      {"0007", "No collection cartridges of this service type are available"},
      {"0008", "Fatal error in Oracle Performance Manager"},
      {"0009", "Error changing chart orientation"},
      {"0010", "Collection parameter has the wrong format: {0}{1} = {2}"},
      {"0012", "Selected parameter value is not valid: {0} = {1}"},
      {"0013", "Please select data to collect before displaying chart" },
      {"0014", "Please select data sources before displaying chart" },
      {"0015", "Internal error: invalid display status" },
      {"0017", "Not yet implemented" },
      {"0018", "Ignoring service of unknown type {0,number,integer}"},
      {"0019", "Error expanding navigator node" },
      {"0020", "Error collapsing navigator node" },
      {"0022", "Please select a node in a connected service" },
      {"0023", "Error defining user-defined chart" },
      {"0024", "The selected cartridge does not support user-defined scripts" },
      {"0025", "A recording name must be provided for recording performance data" },
      {"0026", "Directory is invalid: {0}" },
      {"0028", "Error getting object details"},
      {"0029", "Error showing chart"},
      {"0030", "{0} command did not complete successfully" },
      {"0031", "Error initializing Performance Manager"},
      {"0032", "Error recording chart"},
      {"0033", "Error stopping recording"},
      {"0034", "Error displaying popup menu"},
      {"0035", "Error selecting chart"},
      {"0036", "Unknown data type {0}"},
      {"0039", "Error getting PrintJob"},
      {"0040", "Error destroying chart display"},
      {"0042", "Internal error handling mouse event" },
      {"0043", "Internal error resizing table" },
      {"0044", "Internal error - received null data row" },
      {"0045", "Error removing repository recording" },
      {"0046", "Error getting recordings out of repository" },
      {"0047", "Error getting recording classes out of repository" },
      {"0048", "Error starting data collection " },
      {"0049", "Error setting collection interval" },
      {"0050", "Error showing drill-down chart" },
      {"0051", "Error processing new data" },
      {"0052", "Received bad data for {0}\n\n{1}-{2} =\n{3}" },
      {"0053", "Error - bad sort column {0}" },
      {"0054", "Error - received invalid timestamp {0,number,integer}" },
      {"0055", "Error getting help" },
      {"0056", "Error in playback" },
      {"0041", "Error stopping playback" },
      {"0037", "Error closing playback" },
      {"0038", "Error resetting playback" },
      {"0027", "Error pausing playback" },
      {"0021", "Error resuming normal playback" },
      {"0006", "A service with this name already exists"},
      {"0001", "Warning! the Data Gatherer contacted is an unstable version {0,number,integer}. It should be upgraded to the latest version.  Continue?"},
      {"0057", "Please supply a label for this derived column" },
      {"0058", "The function cannot be applied to non-numeric data" },
      {"0059", "The operation cannot be applied to non-numeric data" },
      {"0060", "An error has occurred creating the " +
              "chart font {0}, size {1}" },

      {"0061", "Statistics class {0} has no associated data items" },
      {"0062", "Chart {0} has no associated data items" },
      {"0063", "The connection to the Data Gatherer was lost.  " +
                           "Please reconnect to service {0}" },
      {"0064", "Internal error: Node type {0} does not support command" },
      {"0065", "Internal error: No node selected" },
      {"0066", "Error removing user-defined chart" },
      {"0067", "Error executing command" },
      {"0068", "Command completed successfully\n{0}" },
      {"0069", "Command completed with status:\n{0}" },
      {"0070", "Error getting server commands" },

      {"0071", "The label entered is too long, please enter a " +
                           "label less than {0} characters" },
      {"0072", "The label entered is already used by another data item, " +
                           "please enter a unique label" },
      {"0073", "Must select data item to be used as data source" },
      {"0074", "Too many data items.  The maximum allowed ({0}) "
                            + "has been exceeded"},
      {"0075", "At least one data item must exist"},
      {"0076", "Cannot launch drill-down chart without current data " +
                           "as context.  Please launch drilldown again once there is data in the chart" },
      {"0077", "Error creating chart title." },

      {"6903", "The refresh rate is too fast for chart\n{0}.\n\n" +
                           "The refresh interval has been increased."},
      {"0078", "Error creating popup information"},

      {"0079", "The Performance Overview chart is not available for targets of this type."},
      {"0080", "Unable to save chart options\n{0}"},
      {"0081", "Ignoring saved chart options for {0}\n\n{1}"},

      {"0082", "Error showing historical data"},
      {"0083", "Error retrieving saved charts"},
      {"0084", "Error saving preference {0} to options file"},

      {"0085", "Error removing chart {0}"},
      {"0086", "This chart cannot be deleted because it is a predefined chart."},

      {"0087", "The Lock Monitor chart cannot be " +
                       "launched because there was no target database selected. " +
                       "Select a target database in the navigator tree before " +
                       "attempting to launch the Lock Monitor chart."},

      {"0088", "The Data Gatherer currently connected " +
                       "to is version {0}.  The Lock Monitor chart is only available " +
                       "when using Data Gatherer version {1} or later."},

      {"0089", "An error has occurred while attempting " +
                       "to launch the Lock Monitor chart."},

      {"0090", "An error has occurred while attempting " +
                       "to launch the Performance Overview chart."},
      {"0091", "Error saving custom chart"},

      {"0092", "The Performance Overview chart cannot be " +
                           "launched because there was no target selected. Select " +
                           "a target in the navigator tree before attempting to launch " +
                           "the Performance Overview chart."},
      {"0093", "The selected target is not supported for Performance Monitoring."},
      {"0094", "An error has occurred while displaying chart labels."},

      {"0095", "An error has occurred updating the detail page for chart {0}."},
      {"0096", "The selected data item cannot be used as a data source because the data item has been modified."},
      {"0097", "The selected data item cannot be modified because it is the only data item. Use the Add button to add more data items and retry the operation."},
      {"0098", "The selected data item cannot be modified because it is the currently designated data source for the chart.  Designate another data item as the data source and retry the operation."},

      {"0099", "The value entered is below the minimum allowed for "+
                            "this chart. The minimum value, {0}, will be used instead."},
      {"0100", "The value entered is above the maximum allowed for "+
                             "this chart. The maximum value, {0}, will be used instead."},

      {"0101", "Please enter a name for the new custom chart."},

      {"0102", "A chart item must be selected in order for this operation to be performed."},

      {"0103",   "An error has occurred while retrieving the list of drill-down charts."},

      {"0104",
                "Cannot execute command without current data " +
                           "as context.  Please try again once there is data in the chart" },

      {"0105", "An error has occurred while updating " +
                                  "the chart status.  The chart status button " +
                                  "may not accurately reflect the state of the data."},
      {"0106", "An error has occurred while retrieving " +
                                     "the chart status for chart {0}.  The chart " +
                                     "status button may not accurately reflect the " +
                                     "state of the data."},

      {"0107", "An error has occurred while trying to read " +
                                 "the vtdclient.properties configuration file."},
      {"0108", "An error has occurred while retrieving " +
                                      "details about the chart {0}.  Some chart " +
                                      "options may not be available. " },
      {"0109", "An error has occurred while retrieving " +
                                  "data items for chart {0}.  The chart cannot " +
                                  "be displayed."},
      {"0110", "An error has occurred while retrieving " +
                                    "data sources for chart {0}.  The chart cannot " +
                                    "be displayed."},
      {"0111", "An error has occurred while parsing the " +
                           "stack layout weights from the data collection cartridge. " +
                           "The default weight value will be used."},
      {"0112", "An error has occurred while parsing the " +
                                 "display frame size from the data collection " +
                                 "cartridge. The default display frame size will be used."},
      {"0113", "An error has occurred while parsing " +
                                        "the toolbar drilldowns. Toolbar " +
                                        "drilldowns will not be available"},
      {"0114", "An error has occurred while parsing " +
                                        "the toolbar callbacks. Toolbar " +
                                        "callbacks will not be available"},
      {"3012", "No charts available" },
      {"0115", "An error has occurred when setting threshold values for {0}"},
      {"0116",  "An error has occurred when clearing threshold values for {0}"},
      {"0117", "The Threshold cannot be reset.  A Threshold for metric ''{0}'' (Data Source {1}) does not exist."},

      {"0118", "The Top Sessions chart cannot be " +
                       "launched because there was no target database selected. " +
                       "Select a target database in the navigator tree before " +
                       "attempting to launch the Top Sessions chart."},

      {"0119", "The Data Gatherer currently connected " +
                       "to is version {0}.  The Top Sessions chart is only available " +
                       "when using Data Gatherer version {1} or later."},

      {"0120", "An error has occurred while attempting " +
                       "to launch the Top Sessions chart."},

      {"0121", "The Top SQL chart cannot be " +
                       "launched because there was no target database selected. " +
                       "Select a target database in the navigator tree before " +
                       "attempting to launch the Top SQL chart."},

      {"0122", "The Data Gatherer currently connected " +
                       "to is version {0}.  The Top SQL chart is only available " +
                       "when using Data Gatherer version {1} or later."},

      {"0123", "An error has occurred while attempting " +
                       "to launch the Top SQL chart."},

      {"0124", "An unrecognized command has been issued - {0}"},

      {"0125", "An error has occurred when editing threshold association values for {0}"},
      {"0126",   "The Threshold Association cannot be changed.  A Threshold Association for this metric does not exist or there is only one registered event test."},

      {"0127", "Cannot set thresholds without current data " +
                        "as context.  Please try again once there is data in the chart"},

      {"0128", "An error occurred while attempting to refresh threshold values."},

      {"2000", "The {0} command did not complete within " +
                                  "the timeout interval. The status of the command " +
                                  "is indeterminate. Further status information will be displayed " +
                                  "as it becomes available."},
      {"2001", "This chart can only be displayed as a table.  " +
                                  "Some of the data may be non-numeric, or there may be only one data item."},
      {"2002", "That name is already in use.  Please enter a unique name"},
      {"2003", "A report cannot be generated until the chart contains a data sample.  Please wait until the chart contains some data."},
      {"2004", "Please start the chart playback before generating a report."},
      {"2009", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with event ''{2}'' owned by {3}.  The event has been deregistered."},
      {"2010", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with an event.  The event has been deregistered."},
      {"2011", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with event ''{2}'' owned by {3}.  The modification of this event test failed."},
      {"2012", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with an event.  The modification of this event test failed."},
      {"2013", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with event ''{2}'' owned by {3}.  The event test was removed."},
      {"2014", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with an event.  The event test was removed."},
      {"2015", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with event ''{2}'' owned by {3}.  Your permission to view this event has been revoked."},
      {"2016", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with an event.  Permission to view this event has been revoked."},
      {"2017", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with a chart-only threshold.  The chart-only threshold has been overridden by the registration of event ''{2}'' owned by {3}."},
      {"2018", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with a chart-only threshold.  The chart-only threshold has been overridden by the registration of an event."},
      {"2019", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with event ''{2}'' owned by {3}.  The event registration failed."},
      {"2020", "The threshold for metric ''{0}'' (Data Source {1}) was previously associated with an event.  The event registration failed."},

      {"2021", "The threshold values for this chart have been modified by Event System " +
                                                      "registration changes.  The details of these changes are described below."},
      {"2005",  "You can view charts related to the current " +
                                 "chart by selecting Drilldown from either the menu " +
                                 "bar or the right mouse context menu and selecting a " +
                                 "related chart from the list.\n\n"},
      {"2006", "You can select a data source as the context for the " +
                                  "drilldown chart by clicking the right mouse button over " +
                                  "the data source and launching the chart from the context menu.\n\n"},
      {"2007", "The chart status button at the top right corner of each chart " +
                          "displays a menu showing the known state of each metric in the " +
                          "chart. From this menu you can navigate to drilldown charts, " +
                          "obtain advice about the metric, and set metric thresholds.\n\n"},

      {"2008", "Navigating to other charts"},

// Errors in this range are (primarily) related to chart cartridges.

      {"3000", "Possible cartridge error: Row {0} has invalid parent {1}"},
      {"3001", "Possible cartridge error: The resources for the chart do not match any available resources for the class."},
      {"3002", "Possible cartridge error: Chart parameter {0}={1} not in range {2}-{3}"},
      {"3003", "An internal error has occurred"},
      {"3004", "Internal error: ClassData not found"},
      {"3005", "Internal error: Custom chart {0} not found"},
      {"3006", "Internal error: Unexpected end of stream"},
      {"3007", "Internal error: Chart states inconsistent"},
      {"3008", "Internal error: Unrecognized diagnostics state"},
      {"3009", "Error instantiating custom options panel {0}."},
      {"3010", "Possible cartridge error: The overlay chart index {0} is invalid for overlay {1,number,integer}."},
      {"3011", "Possible cartridge error: The specified default overlay {0} is not valid. "},
      {"3013", "Internal error: Diag threshold operator {0} is not valid."},
      {"3014", "Possible cartridge error: Margin {0} is not valid"},
      {"3015", "Internal error: No data row context"},


      // Menu Items
      {"5003", "Oracle Performance Manager"},
      {"5004", "{0}:{1}:{2}"},

      // Tool names
      {"5005", "Performance Manager"},
      {"5006", "Capacity Planner"},
      {"5007", "Lock Monitor"},
      {"5008", "Performance Overview"},
      {"5009", "Top Sessions"},
      {"5010", "Trace Manager"},
      {"5011", "Trace Data Viewer"},
      {"5012", "Top SQL"},

      {"5090", "Oracle Performance Manager (TM)"},
      {"5091", "&About Oracle Performance Manager..."},
      {"5092", "Oracle Performance Manager"},
      {"5207", "Find Display..."},
      {"5208", "&Chart"},
      {"5209", "&Create..."},
      {"5210", "&Remove Chart..."},
      {"5211", "&Recordings"},
      {"5212", "Sto&p Recording\tControl+J"},
      {"5213", "Stop &All Recordings\tControl+Shift+A"},
      {"5214", "&Remove Recording"},
      {"5215", "&Play Recording\tControl+Y"},
      {"5216", "&Show Chart\tControl+O"},
      {"5217", "Create &Like..."},
      {"5220", "Help On Item"},
      {"5221", "View"},
      {"5223", "Collection"},
      {"5224", "Playback"},
      {"5225", "Refresh Rate..."},
      {"5226", "Options..."},
      {"5228", "Close"},
      {"5229", "Tools"},
      {"5230", "Save"},
      {"5231", "Save As..."},
      {"5232", "&User-Defined Charts"},
      {"5233", "Show &Overview Charts\tControl+Shift+V"},

      {"5234", "Historical Data"},
      {"5235", "Help on Chart Group"},
      {"5236", "Help on Selected Chart"},
      {"5237", "Help on Chart"},
      {"5238", "Pause Chart"},
      {"5239", "Resume Chart"},

      // Status bar messages:
      {"5401", "Ready"},


      // Navigator Tree Messages
      {"5601", "Network"},
      {"5602", "Nodes"},
      {"5603", "New Node: "},
      {"5604", "Databases"},
      {"5605", "New Database: "},
      {"5606", "Rdb Databases"},
      {"5607", "New Rdb Database: "},
      {"5608", "Predefined Displays"},
      {"5609", "User-Defined Charts"},
      {"5610", "New User-Defined Chart"},
      {"5611", "Custom Charts"},

      // Column headings
      {"5710", "Chart Name"},
      {"5711", "Collected Data"},
      {"5712", "Data Source"},
      {"5713", "Description"},
      {"5714", "Charts in Chart Group"},
      {"5715", "Show Chart"},
      {"5716", "Record Chart..."},
      {"5718", "Stop Recordings"},
      {"5719", "Collected Data"},
      {"5722", "Data Sources"},
      {"5725", "Data"},
      {"5726", "Options"},
      {"5727", "Limit to"},
      {"5728", "Limit to data sources"},
      {"5729", "No limit"},
      {"5730", "Sort the data by:"},
      {"5717", "View of data:"},
      {"5732", "Maximum Number of Data Sources to Display:"},
      // Choice list headings
      {"5733", "Collected Data"},
      {"5734", "Select One Data Item for Collection"},
      {"5735", "Select Collected Data"},
      {"5736", "Data Sources"},
      {"5737", "Select One Data Source"},
      {"5738", "Select Data Sources"},
      {"5739", "Recordings"},

      // ADVANCED QBE
      {"5801", "More"},
      {"5802", "Fewer"},
      {"5804", "Filtering Conditions"},
      {"5803", "Show only the items that meet all of the following conditions:"},
      {"5805", "is greater than"},
      {"5806", "is before"},
      {"5807", "is after"},
      {"5808", "contains"},
      {"5809", "is less than"},
      {"5810", "is equal to"},
      {"5811", "is greater than or equal to"},
      {"5812", "is less than or equal to"},
      {"5813", "No filter defined"},

      // Top Sessions QBE Strings
      {"5900",  "Show only the Sessions that meet all of the following conditions:"},
      {"5901",  "User Name"},
      {"5902",    "Operating System User Name"},
      {"5903",   "Machine Name"},
      {"5904",  "Terminal"},
      {"5905",   "Program Name"},
      {"5906", "Module Name"},
      {"5907",    "Action"},
      {"5908", "Server Process ID"},
      {"5909", "User Commits"},
      {"5910", "Rollbacks"},
      {"5911", "Parse Counts"},
      {"5912", "Total CPU Time"},
      {"5913", "Parse CPU Time"},
      {"5914", "Recursive CPU Time"},
      {"5915",      "Block Gets"},
      {"5916", "Consistent Gets"},
      {"5917",     "Physical Reads"},
      {"5918",    "Sharable Memory"},
      {"5919", "Consistent Changes"},
      {"5920", "Memory Sorts"},
      {"5921", "Disk Sorts"},
      {"5922", "Sort Rows"},
      {"5923", "Parse Count Hard"},
      {"5924", "Parse Count Total"},
      {"5925", "Parse Time Elapsed"},
      {"5926", "UGA Memory"},
      {"5927", "Logon Time"},
      {"5928", "Physical Reads %"},
      {"5929", "Logical Reads %"},
      {"5930", "0"},
      {"5931", ".0"},
      {"5932", "Session Filtering"},

      // Trace Manager QBE Strings
      {"5950", "Show only the Objects that meet all of the following conditions:"},
      {"5951", "Object Filtering"},

      // Top SQL QBE Strings
      {"5358", "Disk Reads"},
      {"5359", "Executions"},
      {"5360", "Buffer Gets"},
      {"5361", "Rows Processed"},
      {"5362", "Sorts"},
      {"5363", "Shared Memory"},
      {"5364", "Loads"},
      {"5365", "Parse Calls"},
      {"5366", "CPU Time"},
      {"5367", "Elapsed Time"},
      {"5368", "Buffer Cache Hit Ratio"},
      {"5369", "Buffer Gets Per Execution"},
      {"5370", "Buffer Gets Per Row"},
      {"5371", "Disk Reads Per Execution"},
      {"5372", "Parse Calls Per Execution"},
      {"5373", "SQL Text"},
      {"5374", "Table/View Name"},
      {"5375", "Module Name"},
      {"5376", "User Name"},
      {"5377", "Transaction Name"},
      {"5378", "Show only active SQL"},
      {"5379", "Show SQL parsed by SYS (recursive)"},
      {"5380", "Show PL/SQL statements"},
      {"5381", "Show DDL statements"},
      {"5384", "TopSQL Filtering"},
      {"5385", "SQL Statement Details"},
      {"5386", "SQL Text"},
      {"5387", "SQL Statistics"},


      // Configuration dialog
      {"6001", "{0} Script Command"},
      {"6002", "Data Items"},
      {"6003", "Derived Data"},
      {"6004", "Chart Label:"},
      {"6005", "\nScript command to define chart columns:"},
      {"6006", "Evaluate"},
      {"6007", "Remove"},
      {"6008", "Add derived data..."},
      {"6009", "Change Label"},
      {"6010", "Data Items (data source indicated by key)"},
      {"6011", "Add..."},
      {"6012", "Remove"},
      {"6013", "Modify..."},
      {"6014", "Operation:"},
      {"6015", "Function:"},
      {"6016", "Column:"},
      {"6017", "Label:"},
      {"6018", "Add/Modify Chart Columns"},
      {"6019", "User-Defined Recordings"},
      {"6020", "{0} Class"},
      {"6021", "{0} Chart"},
      {"6022", "User-defined chart name \"{0}\" has already been used for this service;  Enter a unique chart name."},

      {"6023", "Rename Column Heading"},
      {"6024", "Create Like User-Defined Chart"},
      {"6025", "Service:"},
      {"6026","Derived From"},
      {"6027","Data Item"},
      {"6028", "Set Data Source"},

      // Popup menu items
      {"6101", "Drilldown"},
      {"6102", "Historical Data"},
      {"6103", "Advice..."},
      {"6104", "View/Edit Threshold..."},
      {"6105", "Reset Threshold"},
      {"6106", "View Thresholds..."},
      {"6107", "View Thresholds"},
      {"6108", "Edit Threshold Association..."},
      {"6109", "Refresh Thresholds"},

      // New refresh rate dialog
      {"6201", "Refresh Rate"},
      {"6202", "Hours "},
      {"6203", "Minutes "},
      {"6204", "Seconds "},
      {"6205", "Apply to all charts"},
      {"6405", "{0}: {1}"},

      // Drill down data source selection dialog
      {"6301", "Select Data Source"},
      {"6302", "Select the data source you want to display in the drill-down chart."},
      {"6303", "Select the data sources you want to display in the drill-down chart."},
      {"6304", "Select a data source for use by the {0} command."},
      {"6305", "You must specify a data source to set a threshold."},
      {"6306", "{0} \n\nMetric: {1}"},
      {"6307", "Threshold State"},

      // Save Custom Dialog
      {"6320", "Save Custom Chart"},
      {"6321",  "Copy of {0}"},
      {"6322", "Save Custom Chart"},
      {"6323", "Custom Chart Name"},
      {"6324", "for all {0}"},
      {"6325", "for {0} only"},

      // Chart info dialog
      {"6401", "Updated: {0}"},
      {"6402", "Recorded: {0}"},
      {"6403", "Rate: {0}"},
      {"6404", "Error"},
      {"6406", "Static Information"},

      // Help panel
      {"6501", "Oracle Performance Manager Help"},
      // Recording Dialog
      {"6601", "Recording Parameters"},
      {"6602", "Playback File"},
      {"6603", "Recording"},
      {"6604", "Recording Directory"},
      {"6605", "Recording Name"},
      {"6607", "Recorded Charts"},

      // Recording status dialog
      {"6608", "Status"},
      {"6609", "Start Time"},
      {"6610", "Duration"},
      {"6611", "Interval"},
      {"6612", "Complete"},
      {"6613", ".rec"},
      {"6614", "c:\\temp"},
      {"6615", "Could not delete the recording file."},
      {"6616", "Total"},
      {"6617", "Active"},
      {"6618", "Unknown"},
      {"6619", "Interrupted"},

      // Miscellaneous Yes/No dialogs
      {"6701", "This service is already connected.  Reconnecting will stop all current charts and recordings for the service.  Continue reconnect?"},
      {"6702", "Disconnecting will stop all current charts and recordings for the service.  Continue disconnect?"},
      {"6703", "You are not connected to a repository.  The results of your operation will be lost when you exit the application.  Do you wish to continue without saving results?"},
      {"6704", "You are not connected to a repository.  User-defined charts will not be saved."},
      {"6705", "Delete {0}?"},
      {"6706", "Show this alert next time"},

      // Save Chart Options dialog
      {"6707", "You can save the chart options that have changed so that this chart looks the same the next time you view it.\n\nSave chart options?"},
      {"6708", "Always"},
      {"6709", "Save Options"},
      {"6710", "This chart cannot be deleted because it is a predefined chart.\n\nYou can, however, delete the options that have been saved for this chart. Deleting the chart options removes any customizations that you have made to this chart.\n\nDelete the options for this chart?"},
      // Save Chart Definition dialog
      {"6711",  "Saving a customized chart places the new chart in the Custom Charts folder.  This folder is located just below the target in the navigator tree."},
      {"6712", "Locating Custom Charts"},

      // Delete Custom Chart dialog
      {"6713", "Custom chart {0} will be deleted for all {1}.\n\nContinue?"},

      {"6714", "Report saved to {0}.  Preview report?"},
      {"6715", "Reset Threshold"},
      {"6716", "Reset threshold for ''{0}'' (Data Source {1})?"},
      {"6717", "The metric ''{0}'' (Data Source {1}) is associated with registered event ''{2}'' owned by user {3}.  To reset the threshold, modify or deregister the event."},
      {"6718", "Edit Threshold Association"},

      // Chart menu items
      {"6801",     "Pie Chart"},
      {"6802",     "Bar Chart"},
      {"6803",   "Strip Chart"},
      {"6804",   "Table"},
      {"6805",    "Horizontal Orientation"},
      {"6806",      "Vertical Orientation"},


      // Collection menu items
      {"6810", "Pause All Charts"},
      {"6811", "Resume All Charts"},
      {"6812", "Options"},
      {"6813", "Start Recording..."},
      {"6815", "Start Playback"},
      {"6816", "Pause Playback"},
      {"6817", "Stop Playback"},
      {"6818", "Fast Forward"},
      {"6819", "Print Screen..."},
      {"6820", "Reset Playback"},
      {"6821", "Hierarchical Chart"},
      {"6822", "Report Chart..."},
      {"6823", "Save Chart HTML Report"},
      {"6824", "Create User-Defined Chart..."},

      // Format for chart status button
      {"6850", "{0} {1} {2}"},
      {"6851", "Chart Threshold Status"},
      {"6852", "Unknown"},
      {"6853", "OK"},
      {"6854", "Warning"},
      {"6855", "Critical"},

      {"6860", "{0} {1} {2} {3}"},
      {"6861", "Added new filtering condition"},
      {"6862", "Removed filtering condition"},
      {"6863", "{0} - {1}"},
      {"6901", "Data access in progress"},
      {"6902", "Press start playback button to play recording"},
      {"6904", "{0}\n{1}\n{2}"},
      {"6905", "{0}-{1}"},
      {"6906", "{0}<{1,number,integer}>"},
      {"6907", "{0}<{1,number,integer}>-{2}"},
      {"6908", "The data is all zeros"},
      {"6909", "{0} ({1})"},
      {"6910","{0}.{1}"},
      {"6911", "{0} ({1})"},
      {"6912", "..."},
      {"6913", "No data. Refreshed at {0}"},

      // Titles for data sources without using data items
      {"6914", "Data sources by {0}"},
      {"6915", "First {0} data sources by {1}"},
      {"6916", "Data sources limited to {0}"},
      {"6917", "All data sources"},
      {"6918", "All data sources by {0}"},
      // Report related stuff
      // Fonts and font sizes
      {"7000", "SansSerif"},
      {"7011", "9"},
      {"7001", "SansSerif"},
      {"7012", "9"},
      {"7002", "SansSerif"},
      {"7003", "14"},
      {"7004", "SansSerif"},
      {"7010", "9"},
      {"7005", "SanSerif"},
      {"7006", "11"},
      {"7008", "SanSerif"},
      {"7009", "10"},
      {"7013", "SanSerif"},
      {"7014", "10"},
      {"7015", "SansSerif"},
      {"7016", "10"},
      {"7017", "SansSerif"},
      {"7018", "12"},

      {"7050", "(Chart form was tabular, see data table below)"},

      {"7051", "Target:"},
      {"7052", "Class:"},
      {"7053", "Chart Description:"},
      {"7054", "Date/Time:"},

      {"7055", "Performance metrics collected using Oracle Enterprise Manager, Oracle Corporation"},
      {"7056", "Charts Included"},
      // Integrated Service Specific
      {"7100", "username: "},
      {"7101", "password: "},
      {"7102", "repository service: "},
      {"7103", "target service: "},
      {"7104", "Could not validate credentials"},
      {"7105", "Error: ORACLE_HOME is not defined"},
      {"7106", "Error: "},
      {"7107", "Chart: "},
      {"7108", "Usage: Vmm2vtm username/password[@repository_service] target_service\n  Note: repository_service is optional; target_service is required"},
      // Integrated Service default views
      {"7120", "System Overview"},
      {"7121", "Performance Manager"},
      {"7122", "Capacity Planner"},
      {"7123", "Overview"},
      {"7124", "Locks"},
      {"7125", "Top Sessions"},
      {"7126", "Top SQL"},
      {"7127", "Performance"},


      // preferences dialog
      {"7200", "{0} Seconds"},
      {"7201", "None (use browser refresh button)"},
      {"7202", "Report Target : {0}"},
      {"7203", "Refresh Data Every : "},
      {"7204", "Related Charts"},
      {"7205", "data access in progress, please wait..."},
      {"7206", "Preferred credentials are not available " +
                                  "for this target, but are necessary in " +
                                  "order to display the requested information.  " +
                                  "To set preferred credentials launch the " +
                                  "Console, connect using the REPORTS_USERS " +
                                  "administrator and use Preferences... in " +
                                  "the Console's Configuration menu."},
      {"7207", "Performance"},
      {"7208", "Trending"},
      {"7209", "Performance_Category"},
      {"7210", "Trending_Category"},
      {"7211",  "Predefined report definition for Performance category.  Please do not modify or delete this entry."},
      {"7212", "Predefined report definition for Trending category.  Please do not modify or delete this entry."},
      {"7213", "Configuration"},
      {"7214", "Status"},
      {"7215", "OLAP"},
      {"7216", "Replication"},
      {"7217", "No Historical Data Available"},
      {"7218", "The repository does not contain any historical data.  In order to access these reports please initiate historical data collection from the Capacity Planner tool."},
      {"7219", "User Defined Analysis"},
      {"7220", "System Defined Analysis"},
      {"7300", "Preferences..."},
      {"7301", "Accessibility"},
      {"7302", "Always show charts in tabular format"},
      {"7303", "Pause chart refresh when showing charts"},
      {"7304", "This option disables automatic chart refresh. Use the Collection->Refresh menu item to manually refresh data."},
      {"7305",  "Refresh"},
      {"7306", "Preferences"},

// ----- REPORT TEXT
      {"7500", "up"},
      {"7501", "down"},
      {"7502", "flat"},
      {"7503", "unavailable"},
      {"7504", "{0} data trend is {1}"},
      {"7505", "{0} data value is {1}"},
      {"7506", "The Agent currently connected to is version {0}.  The RAC Database Health Overview chart is only available when using Agent version {1} or later."}
   };
}
