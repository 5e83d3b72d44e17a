/*
 * Supplies the English text for the service level reporting wizard and its reports as a
 * ListResourceBundle. getContents hands over the contents table, and the inherited lookup lets
 * getString or getObject find each value by its exact string key. Keys are numeric strings grouped
 * by range: for example, the 8000s pair report identifiers with titles and descriptions, and the
 * 9500s name availability charts. Under ResourceBundle.getBundle naming, locale variants whose
 * class name adds a suffix such as _fr are searched first, and this base class serves any keys
 * they lack.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state, so every instance serves the same static table. The class declares
 * no constructor, so it gets the implicit public no-argument one, which ResourceBundle.getBundle
 * needs in order to create and cache an instance.
 */
public class VtSlrMsg extends ListResourceBundle implements VtSlrMsgID {

    /**
     * Each row is a {key, value} pair of Strings. ListResourceBundle copies the rows into its own
     * map on first lookup, so row order does not matter (5145 sits after 5149), but a repeated key
     * would keep only its last value. Values containing {0} or {1} are positional patterns in
     * MessageFormat syntax: formatting "Time Period:  {0} - {1}" with A and B gives "Time Period:
     * A - B". Entries 5138 and 5139 hold date and time pattern letters. Pieces joined with + form
     * one string, and HTML tags such as <BR> or <b> and padding spaces are part of the stored
     * text.
     */
    static final Object[][] contents = {
        { "1010", "Service Level Reporting Wizard is already running." },
        { "1011", "Error initializing application: {0}" },


        { "1900", "Illegal value = {0}."},
        { "1901", "Unknown Exception"},


        { "2000", "OK" },
        { "2001", "Cancel" },
        { "2002", "Help" },

        // Progress Steps
        { "3001", "Oracle Service Level Reporting"},
        { "3002", "Service Level Reporting"},
        { "3003", "Starting {0}..."},
        { "3004", "Initializing application"},
        { "3005", "Adding service level reports to Enterprise Manager Repository"},

        // wizard pages

        // wizard title
        { "5005", "Service Level Report Wizard"},

        // welcome panel
        { "5010", "       Welcome      "},
        { "5011", "The Service Level Report Wizard simplifies the generation of service level reports."+
            "  Use the Service Level Report Wizard to generate reports which will help you to:"},
        { "5012", "- Verify service availability"},
        { "5013", "- View response time from an end user perspective"},
        { "5014", "- Look for response time patterns"},
        { "5015", "Service Level Reports provide information on service availability and response time of service level tasks." },
        { "5016", "Display this page next time." },

        // reports panel
        { "5051", "Report"},
        { "5052", "Which service level report do you want to see?"},
        { "5053", "Description of {0}:"},
        { "5054", "Title"},
        { "5055", "Category"},

        // target page
        { "5071", "Services"},
        { "5072", "Which services do you want to include in this report?"},
        { "5073", "Some services may not be shown in the list above."+
            "  There is no reporting data available for these services."+
            "  To learn more about setting up service level data collection, visit the Help topic on "+
            "Service Level Reporting."},
        { "5074", "Available Services:"},
        { "5075", "Selected Services:"},

        // time period
        { "5101", "Time Period"},
        { "5102", "What time period do you want to include in this report?"},
        { "5103", "Current"},
        { "5104", "Time Span"},
        { "5105", "Date Range"},
        { "5106", "Week"},
        { "5107", "Month"},
        { "5108", "Year"},
        { "5109", "Start Date"},
        { "5110", "End Date"},
        { "5111", "Starting"},
        { "5112", "All dates are specified in the time zone of the Agent"},
        { "5113", "Exclude Dates..."},
        { "5114", "Previous"},
        { "5115", "Day"},


        // exclusion dates
        { "5120", "Indicate below which date ranges to exclude from this report."},
        { "5121", "Exclude"},
        { "5122", "Start Date"},
        { "5123", "Start Time"},
        { "5124", "End Date"},
        { "5125", "End Time"},
        { "5126", "Repeat Setting"},
        { "5127", "Comment"},
        { "5128", "Exclude Date Ranges"},

        // blackout
        { "5130", "Exclusion Date Range"},
        { "5131", "Untitled"},
        { "5132", "Exclusion Name"},
        { "5134", "ID"},
        { "5135", "On/Off"},
        { "5136", "Exclusion Name"},
        { "5137", "Inherited"},
        { "5138", "M/d/yyyy"},
        { "5139", "h:mm a"},
        { "5140", "Exclusion periods are not defined for this target. Click 'Create' button to define."},
        { "5141", "Exclusion periods are not defined for this target."},
        { "5142", "Exclusion periods are not defined for targets in the selected folder."},
        { "5143", "The Create function is not available at this level."},
        { "5144", "Current user privileges permit viewing only."},
        { "5150", "All changes will be lost. Cancel anyway?"},
        { "5146", "This blackout name is already used on this target. Choose another name."},
        { "5147", "Start date/time must occur before the end date/time."},
        { "5148", "Duration start date/time must occur before duration end date/time."},
        { "5149", "Duration length must be greater than interval length."},
        { "5145", "Unable to save changes."},


        // options panel
        { "5151", "Options"},
        { "5152", "What reporting options would you like to set for this report?"},
        { "5153", "Include All Service Level Tasks"},
        { "5154", "Include Service Level Tasks with Label"},
        { "5155", "Include Service Level Tasks in Group"},

        { "5156", "Include Service Level Tasks"},
        { "5157", "Include only service level tasks that violated the service level setting"},
        { "5158", "Exclude Dates"},
        { "5159", "Exclude Statistical Outliers"},

        // summary panel
        { "5230", "Summary"},
        { "5231", "Report Summary:  "},
        { "5232", "Services: "},
        { "5233", "Report Title:  {0}"},
        { "5234", "Time Period:  {0} - {1}"},
        { "5235", "Options:  {0}"},
        { "5236", "Show Report..."},
        { "5237", "Display this report in your web browser."},
        { "5238", "Save..."},
        { "5239", "Save this report definition.  Saved reports can be published to the Enterprise Manager website."+
            "  Saved reports are also available for later use with this wizard."},
        { "5240", "New Report"},

        // cancel
        { "5300", "Cancel the Service Level Report Wizard.\nAre you sure?" },


        // no reports found message ( early in the wizard )
        { "5301", "No service level reports were found.\n"+
            "The Service Level Report Wizard requires service level reports to continue."},

        // options page (post targets )
        { "5600", "Report Options"},
        { "5601", "Choose report options for this report"},
        { "5602", "This service level report could not be generated.  "+
            "There is no service level data for the services chosen for this report."},

        { "5603", "Service level reporting can generate two categories of reports:  availability reports and response time reports."},

        { "5604", "Availability reports are based on occurrences of the Enterprise Manager UpDown event."+
            "  To generate service level availability reports for a service, register the Enterprise Manager UpDown event for the services you want to report on."},


        { "5605", "Response time reports are based on the measurement of service level tasks which run as Enterprise Manager jobs."+
            "  To generate response time reports, create service level tasks using the Enterprise Manager Job system for the services you want to report on."},

        // avail descriptions
        { "6120", "Service is up"},
        { "6121", "Service is down"},
        { "6122", "Agent no longer reachable"},
        { "6123", "Agent is up"},
        { "6124", "Event registered successfully"},
        { "6125", "Event deregistered"},
       { "6133", "Node is unreachable"},

        { "6134", "<BR>All services are available"},
        { "6135", "The initial state of the service at report start time is:"},

        { "6136",  "however the last known state was not up"},

        { "6126", "up"},
        { "6127", "down"},
        { "6128", "unknown"},

        { "6129", "Timestamp"},
        { "6130", "Service State Change Details"},
        { "6131", "Current State"},
        { "6132", "Node"},

        { "6140", "Overall"},
        { "6141", "<b>Service Availability"},
        { "6142", "Overall Availability"},
        { "6143", "Number of Downtimes"},
        { "6144", "Total Downtime (minutes)"},
        { "6145", "Longest Downtime (minutes)"},
        { "6146", "Downtime Duration"},
        { "6147", "Time Down"},
        { "6148", "Time Back Online"},
        { "6149", "Comments"},
        { "6150", "Ongoing"},
        { "6151", "No downtime occurred for the following target or targets:"},
        { "6152", "Service Availability"},
        { "5606", "Note that blackout periods scheduled on the Agent are not recorded in the repository therefore are not reflected in reports" },
        { "5607", "Start blackout" },
        { "5612", "Beginning Scheduled Downtime for service" },
        { "5613", "Exiting Scheduled Downtime for service" },
        { "5608", "End blackout" },
        { "5609", "Start or End" },
        { "5611", "Scheduled downtime is reflected as uptime when viewing the overall availability of a group of services." },
        { "5610", "<b>Unknown Time</b> is usually when the agent for a service is no longer reachable.  "+
            "The agent may be down or unreachable due to network problems or the node being down.  When the "+
            "agent is unreachable the availability of the individual services on that node is unknown.  Time prior to "+
            "updown event registration or after event degregistration is also unknown time" },

        // table titles
        { "6153", "Total Downtime" },
        { "6154", "Longest Downtime" },


        // image descriptions
        { "6155", "This image contains a graphical representation of service level data.  A tabular representation of the same data follows." },


         // target names
        { "5680", "Forms Listener"    },
        { "5681", "Context Server"    },
        { "5682", "TCS Listener"      },
        { "5683", "Reports Listener"  },
        { "5684", "OAS"               },
        { "5685", "Network"           },
        { "5686", "TCF Listener"      },
        { "5687", "Web Listener"      },


        // response time viewer columns -- these can be used by both the viewer and the query generator
        { "5350", "Task Type" },
        { "5351", "Label" },
        { "5352", "Group" },
        { "5353", "Status" },
        { "5354", "Status Description" },
        { "5355", "Service Level Warning Threshold" },
        { "5356", "Service Level Threshold" },
        { "5357", "Elapsed Time" },
        { "5358", "Start Date" },
        { "5359", "Host" },


        { "5460", "Host IP" },
        { "5461", "Service" },
        { "5462", "Service Type" },
        {"5464", "Violation"},

        // availability query fields
        { "5463", "Ping Target"},
        { "5465", "Ping IP Address"},
        { "5466", "Packet Size"},
        { "5467", "Total Uptime (minutes)"},
        { "5468", "Total Downtime(minutes)"},
        { "5469", "Undetermined time(minutes)"},
        { "5470", "Percent Uptime (minutes)"},
        { "5471", "Uptime"},
        { "5472", "Downtime"},
        { "5473", "Unknown time"},
        { "5474", "Uptime %"},
        { "5475", "Downtime %"},
        { "5476", "Undetermined time %"},

        // availability chart types
        { "5477", "Scheduled Downtime"},
        { "5478", "Failures"},

        // task definition report page

        { "5479", "Service Level Threshold Not Set"},
        { "5480", "Within Service Level"},
        { "5481", "Timestamp"},
        { "5482", "Day"},
        { "5483", "Hour"},
        { "5484", "Timeouts"},


        // commands
        { "5500", "URL Access"},
        { "5501", "IP Ping"},
        { "5502", "SQL*Plus Script"},
        { "5503", "Tcl Script"},
        { "5504", "OS Command"},

        //time units
        { "5505", "Seconds"},
        { "5506", "Milliseconds"},

        // some task statuses
        { "5507", "Success"},
        { "5508", "Failure"},
        { "5509", "Unknown"},
        { "5510", "Timeout"},
        { "5511", "Service Level Violation"},

        // response time field descriptions
        { "5512", "Service Level Threshold"},

        // some statistic headers
        { "5513", "Average"},
        { "5514", "Samples"},
        { "5515", "StdDev"},
        { "5516", "Min"},
        { "5517", "Max"},


        // some chart titles

        { "5518", "Average response time for:  {0}"},

        { "5521", "There is no response time data available to report on.  "+
            "See the service level reporting help topic on "+
            "Collecting Response Time Data to learn about using Enterprise Manager jobs to generate service "+
            "level response time data."},


        { "5522", "There is no availability data available to report on.  "+
            "See the service level reporting help topic on "+
            "Collecting Availability Data to learn about using Enterprise Manager events to generate service "+
            "level availability data."},

        { "5525", "Reporting Period"},

        { "5526", "Periods Excluded from Report"},
        { "5527", "Service Level Tasks"},
        { "5528", "None Specified"},


   // status titles
        { "5529", "Normal"},
        { "5530", "Service Level Warning"},


        // summary report page titles

        { "5531", "Service Level Task Detail"},
        { "5532", "Service Level Response Time Detail"},

        { "5533", "Label"},
        { "5534", "Service Level Violations"},

        { "5535", "{0} ms"},
        { "5536", "{0} sec"},
        { "5537", "{0} min"},
        { "5538", "{0} hr"},
        { "5539", "< 10 ms"},


        {"5540", "Average this Period"},
        {"5541", "Historical Average"},

        // baseline table columns
        { "5542", "Option"},
        { "5543", "Setting"},

        //time period summaries

        { "5544", "Current {0}"},
        { "5545", "{0} Time Span"},
        { "5546", "Date Range"},
        { "5547", "Previous {0}"},

        { "5549", "Include Only Service Level Threshold Violations"},

        { "5550", "Yes"},
        { "5551", "No"},
        { "5552", "No Data"},

        { "5553", "ServiceLevels"},
        // version specific product name
        { "5554", "Service Levels"},

        // overall stats by service and client titles
        {"5555", "Summary"},
        {"5556", "Details"},
        {"5557", "Client"},

        {"5558", "Service Level Statistics"},

        //days of week
        {"5559", "Monday"},
        {"5560", "Tuesday"},
        {"5561", "Wednesday"},
        {"5562", "Thursday"},
        {"5563", "Friday"},
        {"5564", "Saturday"},
        {"5565", "Sunday"},

        {"5567", "Diagnostics"},
        {"5568", "There is no availability data to report on for some of the selected services. See the service level reporting help topic on Collecting Availability Data to learn about using Enterprise Manager events to generate service level availability data."},



        // different time periods

        {"5569", "Today"},
        {"5570", "This Week"},
        {"5571", "This Month" },
        {"5572", "This Year" },
        {"5573", "Yesterday"},
        {"5574", "Last Week"},
        {"5575", "Last Month" },
        {"5576", "Last Year" },

        {"5577", "Hourly Average Response Time"},
        {"5578", "Daily Average Response Time"},
        {"5579", "Average Response Time"},
        {"5580", "Samples Included"},

        // task codes titles
        {"6000", "URL Access Response Time"},
        {"6001", "Access the specified URLs from a target node"},
        {"6002", "Select the HTTP Server you want to measure, which serves the URLs listed below.  "+
            "The selected HTTP Server will be included in service level reports."},
        {"6003", "List of available HTTP Servers populated with the HTTP Servers discovered in the main console"},
        {"6004", "Proxy..."},
        {"6005", "Proxy Settings"},
        {"6006", "Enter the URLs to access, one per line:"},
        {"6007", "The URLs entered will be accessed serially.  The recorded time of the job will be the total time to access all of the URLs."},

        // page header/tooltips constants
        {"6008","URL List"},
        {"6009", "Proxy Server:"},
        {"6010", "Port:"},
        {"6011", "URL:"},
        {"6012", "HTTP Server List"},
        {"6013", "If your network requires a proxy server and port to connect to the internet, please specify them here."},

        // ping
        {"6020", "IP Ping Response Time"},
        {"6021", "Ping the node specified in the parameters tab from a target node"},
        {"6022", "Name or IP address of node to ping:"},
        {"6023", "Target node of the ping command"},
        {"6024", "Packet Size:"},
        {"6025", "Size of the packets transmitted by the ping command to the target node"},
        {"6026", "Bytes"},
        {"6027", "IP address"},

        //tcl script
        {"6030", "Run Tcl Script Response Time"},
        {"6031", "Run a TCL Script"},
        {"6032", "TCL Script:"},
        {"6033", "TCL Script"},
        {"6034", "Parameters:"},

        //os command
        {"6040", "Run OS Command Response Time"},
        {"6041", "Run an OS Command"},
        {"6042", "Command:"},
        {"6043", "OS Command to be executed"},
        {"6044", "OS Command"},
        {"6045", "Arguments:"},
        {"6046", "Arguments to the OS Command"},

        // sql script
        {"6050", "SQL*Plus Script Response Time"},
        {"6051", "Run a SQL Script"},
        {"6052", "Select the database whose response time you want to measure when accessed from the nodes selected to run this task."},
        {"6053", "This database list is generated according to the databases discovered in the main console"},
        {"6054", "Script Text:"},
        {"6055", "Enter the SQL to be executed against the database chosen from the list on this page"},
        {"6056", "Script Text"},
        {"6057", "SQL*Plus Script Parameters:"},
        {"6058", "Parameters to the SQL*Plus Script"},

        // page title keywords
        {"6060", "Setup"},
        {"6061", "Report Options"},
        {"6062", "OK"},
        {"6063", "Cancel"},

        // report options common
        {"6070", "The following report options are used when response time measured by this task is included in service level reports."},
        {"6071", "Group:"},
        {"6072", "Report Group Name"},
        {"6073", "Report Group Name used in Service Level Reports"},

        {"6074", "Label:"},
        {"6075", "Report Label"},
        {"6076", "Report Label used in Service Level Reports"},

        {"6077", "Indicate in report when response time exceeds threshold"},
        {"6078", "Threshold:"},
        {"6079", "Threshold"},
        {"6080", "milliseconds"},
        {"6081", "seconds"},
        {"6082", "minutes"},
        {"6083", "Time measure for the threshold (milliseconds, seconds, minutes)"},

        // override preferred credentials
        {"6090", "Override Preferred Credentials"},
        {"6091", "Username:"},
        {"6092", "Password:"},
        {"6093", "Username"},
        {"6094", "Password"},

        {"6095", "No Parameters"},

        // field validation messages
        {"6100", "{0}: An entry for this field is required."},
        {"6101", "{0}: This field can not contain a > or < symbol."},

        // http server not discovered
        {"6102", "{0}: An http server must be discovered for this task."},

        // version 9i only agents allowed for rt tasks
        {"6103", "{0}: A version 9i agent is required for the targets of Response Time tasks."},


        // report names ( 8000 series reserved for names & descriptions)
        {"8010", "EM_SL_OverallAvail" },
        {"8011", "Overall Availability" },
         {"8012", "This reports shows the overall availability for a set of services.  This report will show the combined availability of the services as well as the availability of each individual service." },
        {"8013", "EM_SL_RTByService" },
        {"8014", "Average Response Time by Service" },
         {"8015", "This report shows comparitive response time information organized by task for a service or set of services." },
        {"8016", "EM_SL_RTBaseline" },
        {"8017", "Response Time Baseline" },
         {"8018", "This report shows the response time achieved during the reporting period versus the historical baseline response time." },

        {"8019", "EM_SL_RTTimelineByClient" },
        {"8020", "Response Time Timeline by Client" },
         {"8021", "This report shows the comparison of response times from several clients accessing a service." },
        {"8022", "EM_SL_AvailStateChanges" },
        {"8023", "Service Level Availability Timeline" },
         {"8024", "This report shows the the detailed service level availability state changes." },
          {"8043", "This report shows sequential service availability state changes." },


        {"8025", "EM_SL_RTViolations" },
        {"8026", "Response Time Violations" },
         {"8027", "This report shows information about response time violations." },

        {"8028", "EM_SL_RTTimelineByService" },
        {"8029", "Response Time Timeline by Service" },
         {"8030", "This report shows response time on a timeline." },

        {"8031", "EM_SL_RTByDayOfWeek" },
        {"8032", "Response Time Comparison by Day of Week" },
         {"8033", "This report shows the hourly average response time by day of week." },

         {"8034", "EM_SL_AvailByService" },
        {"8035", "Availability by Service" },
         {"8036", "This report shows the availability of selected services." },
         {"8037", "EM_SL_AvailDiag" },
        {"8038", "Availability Diagnostics" },
         {"8039", "This report shows captured low level service availability data." },
         {"8040", "EM_SL_AvailDowntime" },
        {"8041", "Downtime Details" },
         {"8042", "This report shows details about downtime for selected services including percentage downtime, number of times down, total downtime in minutes, and comments/annotations pertaining to downtime." },

        // reports data source titles and descriptions

        {"8501", "Response Time Statistics"},
        {"8502", "Detailed response time statistics"},

        {"8503" ,"Response Time Violation Summary"},
        {"8504", "Graphical summary of response time violations"},

      {"8505" ,"Response Time Violation Details"},
      {"8506" ,"Tabular display of service level violation details"},

      {"8507" ,"Response Time Baseline by Client"},
      {"8508" ,"Tabular display of historical service level statistics"},

      {"8509" ,"Response Time by Client"},
      {"8510" ,"Contrasts service level task response time measured by various clients"},

        {"8511", "Response Time by Service"},
        {"8512", "Shows response time samples on a timeline"},

        {"8513", "Timeline of Average Response Time"},
        {"8514", "Shows response time averages on a timeline"},

        {"8515" ,"Hourly Average Response Time"},
        {"8516" ,"Shows hourly average response time for each day of the week"},

      {"8517" ,"Average Response Time"},
      {"8518" ,"Contrasts service level task response time measured by various services"},

        // availability chart names ( 9500 series reserved for availability chart names)
        {"9500", "Availability Percentage by Month"},
        {"9501", "Availability Percentage by Month"},
        {"9502", "Simple Availability Element"},
         {"9503", "Report on Target Availability"},
        {"9504", "Availability by Service"},
        {"9505", "Availability by Service"},
        {"9506", "Simple Availability Element"},
         {"9507", "Report on Target Availability"},

        {"9508", "Service Availability State Changes" },
        {"9509", "Service Availability State Changes" },
        {"9514", "Low Level Capture of Availability State Changes" },
         {"9515", "Low Level Capture of Availability State Changes" },

        {"9510", "Overall Availability" },
        {"9511", "Overall Availability Across Stack" },
        {"9512", "Overall Service Availability Timeline" },
         {"9513", "Overall Service Availability Across Stack - Timeline of Service State Changes" },
        {"9516", "Downtime Details" },
        {"9517", "Percentage downtime, number of times down, total downtime in minutes, and comments/annotations pertaining to downtime" },
         {"9518", "Service Availability Table" },

        {"9550", "Unknown time for the concurrent manager is most often when the concurrent manager cannot connect to the database.  This could mean that the database was unreachable, the node was unreachable, or the task had a database logon error."}

    };


    /**
     * Called by the inherited ResourceBundle lookup rather than by application code. It must not
     * return null, because the first key request iterates over the returned rows.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance exposes the
        // same rows. A key not found here or in a parent bundle makes getString throw
        // MissingResourceException.
        return contents;
    }
}
