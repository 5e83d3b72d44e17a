/*
 * Supplies the user-interface text for standby, log transport, log apply, resource wizard,
 * performance chart and test application screens, as a standard Java list resource bundle keyed by
 * numeric strings. Callers never index the table directly; they ask ResourceBundle for a key, and
 * the bundle answers from a hash map that it builds from the contents array on first lookup. The
 * array's order therefore has no effect on lookups, and the keys are not kept sorted. Entries with
 * {0} or {1} placeholders are returned unfilled, so the caller must substitute values before
 * display. Some values end or begin with spaces or line breaks that callers join with other text,
 * so that padding must be kept.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Default resource bundle for the messages and prompts used across the Broker main UI.
 */


public class StandbyVtoMsg extends ListResourceBundle implements StandbyVtoMsgID
{
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and take no parameters. The body is empty
   * because all state lives in the static contents table. When this class is found as the default
   * bundle for its base name, any locale-specific bundle of the same base name gets it as its
   * parent. A key missing from that locale bundle then falls back to the text here. For example,
   * with no localized entry for "3711", a lookup still returns "Cancel".
   */
  public StandbyVtoMsg( )
  {
  }

  /**
   * ListResourceBundle calls this method once, when it first needs a value or the key set, and
   * copies each pair into its own lookup map. Later lookups read that map, not this method. Each
   * row must be a two-element array holding a String key and a non-null value. A null key or null
   * value makes that first lookup throw NullPointerException. A key that is not a String causes a
   * ClassCastException. If a key appears twice, the later row overwrites the earlier one in the
   * map, so the entry nearer the end of the table wins. Example: getString("3019") returns
   * "Primary".
   */
  public Object [][] getContents()
  {
    // The shared static array itself is returned, not a copy. The bundle reads it only while
    // building its map, so any change made to the array after the first lookup never reaches the
    // text that the bundle returns.
    return contents;
  }


  /**
   * Each row pairs a numeric-string key with its display text. The keys are grouped loosely by
   * screen, but numeric order is not kept: "3723" and "3724" follow "3721", and "3966" sits among
   * the 37xx keys. Long help texts are joined with + from string literals, so each forms one
   * constant value, and embedded \n characters give the line breaks. Some neighbouring rows are
   * pieces of one paragraph spread over several keys. For example, "4166", "4167", "4168", "4184"
   * and "4186" read in that order as one passage, so changing one piece means checking its
   * neighbours. The text in square brackets inside the help entries marks each property's default
   * value.
   */
  static final Object[][] contents =
  {
    // Key, String

    {"3005", "General"},
    {"3008", "Dependencies"},
    {"3009", "Properties"},
    {"3010", "Read-only Properties"},
    {"3004", "Name:"},
    {"3006", "Configuration Name:"},
    {"3016", "Resource Name:"},
    {"3007", "Information"},
    {"3017", "Status:"},
    {"3019", "Primary"},
    {"3020", "Standby"},
    



  /* Long descriptions for standby properties */
  
  {"3101", "Specifies which site this standby site is dependent upon for receiving its archived redo logs. StandbyArchiveDest must be set to the appropriate location.\n\nValues:[none] or Site Name"},

  {"3104", "Specifies the amount of SGA (in MB) to allocate for the log apply services cache. Specify 0 to use the default database value (1/4 of SGA).\n\nValues: >= 0"},

  {"3105", "Sets the number of parallel query servers reserved for the log apply services. Specify 0 to use the default database value.\n\nValues: >= 0"},

  {"3106", "Sets the maximum number of logical standby events that will be stored in the DBA_LOGSTDBY_EVENTS table. Specify 0 to use the default database value.\n\nValues: >= 0"},

  {"3107", "Sets the level of transaction consistency maintained between the primary and standby databases.\n" +
                                  "[FULL]: Transactions are applied in exact order.  This option results in the lowest performance.\n" +
                                  "READONLY: Transactions are committed out of order, SQL SELECT statements return read-consistent results.\n" +
                                  "NONE: Transactions are committed out of order, and no attempt is made to provide read-consistent results."},

  {"3108", "Controls whether skipped errors are recorded in the DBA_LOGSTDBY_EVENTS table.\n\nValues: TRUE or [FALSE]"},

  {"3109", "Controls whether skipped DDL statements are recorded in the DBA_LOGSTDBY_EVENTS table.\n\nValues: TRUE or [FALSE]"},

  {"3110", "Controls whether applied DDL statements are recorded in the DBA_LOGSTDBY_EVENTS table.\n\nValues: TRUE or [FALSE]"},

  {"3113", "Set this required property on a standby site to specify the location where archived redo logs arriving from the primary database will be copied.\n\nValues: File specification"},

  {"3114",    "Set this optional property to an integer value on primary and standby sites to trace the progress of the log transport and apply services. Oracle writes trace files on the primary and standby nodes containing an audit trail for each archived redo log.\n\nValues: [0] - 4095"},

  {"4005","Set this property on a standby site to specify the minimum number of seconds before the archiver process should try again to access a previously failed destination.\n\nValues: [300] or >= 0"},

  {"4009","Specifies the number of archiver processes to be invoked.\n\nValues: [2] or 1 - 10"},

  {"4008", "Specifies the format for filenames of archived online redo logs.\n\nValues: String (e.g. arc_%t_%s.arc)"},

  {"4007","Specifies the size of SGA buffer to be used for LGWR asynchronous transmission.\n\nValues: 0 - 20480"},

  {"4006", "Specifies the name of the site where the archive redo logs should be shipped in case the log transport to this site fails.\n\nValues: [none] or Site Name"},

  {"4010","Set optional parameter on a primary site to define the number of destinations that must succeed for the online log file to be available for reuse.\n\nValues: [1] - 10"},

  {"4011","Converts primary database datafile names to standby datafile filenames. This value is initially set up by Data Guard and should only be modified if additional primary data files have been added.\n\nValues: String pairs (e.g. \"/private1/prmy1/df1\", " + 
                              "\"/private1/stby1/df1\" )"},
 
  {"4012","Converts primary database redo log filenames to standby database redo log filenames.\n\nValues: String pairs (e.g. \"/private1/prmy1/lf1\", " + 
                              "\"/private1/stby1/lf1\" )"},

  {"4002", "Specifies the time interval (in minutes) between archiving a redo log at the standby site and applying that archived redo log to the standby database.\n\nValues: >= 0"},

  {"4003", "Specifies whether the standby destination is mandatory or optional. If mandatory, archiving to this destination must succeed for log transport services operations to continue.\n\nValues: [OPTIONAL] | MANDATORY"},

  {"4004", "Sets a limit on the number of times log transport services will retry archival operations to a remote location after a communication failure.\n\nValues: >= 0"},

  {"3119", "Set this optional property on the primary site to increase the availability of standby databases by forcing a log switch on the primary database after the amount of time you specify (in seconds) elapses.\n\nValues: [0] or 60 - 7200 seconds"},
 
  {"3120", "Lists the transactions that have been skipped by the log apply services.\n\nClick on the View/Edit Value button for more details."},

  {"3121", "Allows you to specify what database SQL statements that you do not want applied to the logical standby database.\n\nClick on the View/Edit Value button for more details."},

  {"4018", "Set this property on a standby site to enable (ON) or defer (OFF) log shipping for this standby database." + 
                                   "Log transport services will not archive redo logs to this destination if this value is off.\n\nValues: [ON] | OFF"},

  {"4188", "Specifies the log transport destination setting to this standby. SYNC and ASYNC are required for increased data protection.\n" + 
                                     "Values: SYNC | ASYNC | [ARCH]\n" + 
                                     "  SYNC: highest grade of data protection, highest performance impact on primary, \n" +
                                     "     uses log transport settings LGWR, SYNC, AFFIRM. Standby redo logs are required if physical.\n" +
                                     "  ASYNC: moderate grade of data protection, low performance impact on primary, \n" + 
                                     "     uses log transport settings LGWR, ASYNC, NOAFFIRM. Standby redo logs are required if physical.\n" + 
                                     "  ARCH: lowest grade of data protection, lowest performance impact on primary, \n" +
                                     "     uses log transport setting ARCH. Standby redo logs are not required."},

  {"3125",""},

  {"3201", "Configuration Summary"},
  {"3203", "Information"},

   {"3208","Show Sites"},
   {"3209","Show Resources"},

   {"3260","You must connect to Data Guard configuration {0} to view its properties."},
   {"3261","Connect..."},

   {"3210","The health check specifies the interval at which the Data Guard broker checks the status of all sites in the configuration. Setting this to a low value decreases the amount of time to detect an error but increases the amount of traffic between sites."},
   {"3211","The health check interval is not within the valid range. The interval must be between {0} seconds and {1} hours. Please specify a valid interval."},
   {"3230","Site Name:"},
   {"3242","Node:"},
   {"3244","Database Version:"},
   {"3245","Instance:"},
   {"3246","Primary Database"},
   {"3247","Physical Standby Database"},
   {"3248","Logical Standby Database"},
   
   {"3249","Resource Information"},
   {"3250","Generic Application Resource"},
   {"3251", "Package:"},
   {"3253", "Parent:"},
   {"3254", "Role:"},

  {"3400", "Property Name"},
  {"3401", "Value"},
  {"3402", "Description"},
  {"3403", "None"},
  {"3404", "There are none."},
  {"3405", "Log Files"},
  {"3406", "View/Edit Value..."},
  {"3407", "Edit Property:  "},
  {"3408", "View Property:  "},
  {"3409", "(To view or edit, click the View/Edit Value button.)"},
  {"3410", "The resource must be online and enabled to view this property."},
  {"3411", "No value specified - use the default."},

  {"3430", "These "},
  {"3431","logs have not been shipped:"},
  {"3432","logs have been received but have not been applied:"},
  {"3433","This log has not been shipped:"},
  {"3434","This log has been received but has not been applied:"},
  {"3435","There are no logs to ship."},
  {"3436","All logs that have been received have been applied."},
  {"3437", "Log #"},
  {"3438", "Time generated"},
  {"3439", "Time completed"},

  {"3500", "Skip the failed transaction"},
  {"3501", "Transactions to skip:"},
  {"3502", "  No transactions have failed."},
  {"3503", "A failed transaction causes the log apply services to stop. To skip a transaction, add it to the table below."},
  {"3504","  The transaction that failed most recently is:"},
  {"3505","XIDUSN"},
  {"3506","XIDSLT"},
  {"3507","XIDSQN"},
  {"3508","Status Code:"},
  {"3509","Skip a transaction."},
  {"3510", "If a transaction causes the log apply services to stop, you can skip the transaction."},
  {"3511", "Transaction to skip"},

  {"3530", "Statements that fail cause the log apply services to stop. Skip these statements and errors to avoid stopping the log apply services."},
  {"3531", "Skip a statement or error."},
  {"3532", "Add a skip statement or skip error to avoid stopping the log apply services."},
  {"3533","Type"},
  {"3534", "Always skip this statement type."},
  {"3535", "Skip this statement only if an error occurs."},
  {"3536", "Parameters"},
  {"3537", "Statement:"},
  {"3538", "Schema:"},
  {"3539", "Object name:"},
  {"3540", "Notification"},
  {"3541", "Stored procedure to call:"},
  
  {"3700", "Status"},
  {"3701", "State"},
  {"3702", "Name"},
  {"3703", "Status"},
  {"3704", "State"},
  {"3705", "Type"},
  {"3706", "Last refreshed on: "},

  {"3708", "Health Check"},
  {"3709", "Health Check Interval:"},
  {"3710",    "OK"},
  {"3711", "Cancel"},
  {"3712",  "Hours"},
  {"3713", "Minutes"},
  {"3714", "Seconds"},
  {"3715", "State:"},
  {"3716", "Type:"},
  {"3722", "Enabled:"},
  {"3717", "Online"},
  {"3718", "Offline"},
  {"3726",  "Paused"},
  {"3966", "Transport Off"},
  {"3965", "Apply Off"},
  {"3912", "Read Only"},
  {"3719", "Unknown"},
  {"3720", "Add"},
  {"3721", "Remove"},
  {"3723", "Site"},
  {"3724", "Status"},
  {"3725", ":"},
  {"3727", "Yes"},
  {"3728", "No"},
  {"3729", "Dismiss"},
  {"3730", "\nName"},
  {"3731", "\nType"},
  {"3732", "Delay\n(minutes)"},
  {"3733", "Last Log\nReceived"},
  {"3734", "Last Log\nApplied"},

   {"3600","The table has an incorrect number of columns."},
   {"3601","The table has an invalid column name."},

   {"3900","Available Columns"},
   {"3901","Selected Columns"},
   {"3902","Required Primary Keys"},
   {"3903","Optional Primary Keys"},
   {"3904","Logical Standby needs additional information to guarantee that the tables listed below will be maintained correctly. These tables contain columns that prevent Logical Standby from determining a primary key to uniquely identify rows.\n\nFor each table, select either one column or a set of columns that can be used as a primary key to uniquely identify rows. (Only those columns containing suitable data types are listed.) If this is not possible for some or all tables, you can either set those tables up as skip tables or do nothing and allow Logical Standby to maintain them without a correctness guarantee."},
   {"3905","Logical Standby can maintain the tables listed below correctly. You can improve logging performance, however, by specifying a primary key for each table.\n\nFor each table, select either one column or a set of columns that can be used as a primary key to uniquely identify rows. (Only those columns containing suitable data types are listed.)"},
   {"3802", "Please specify the schema and PL/SQL package name that will identify this resource."},
   {"3803", "What name would you like to use for the resource?"},
   {"3804", "Resource Name:"},
   {"3805", "What is the name of the schema containing the package?"},
   {"3806", "Schema Name:"},
   {"3808", "Package Name:"},
   {"3834", "Default State:"},
   {"3835", "Role:"},
   {"3836", "Parent:"},
   {"3809",  "Please specify a resource name."},
   {"3810", "Please specify a schema name."},
   {"3811", "Please specify a package name."},
   {"3827", "The resource name must be a valid Oracle identifier."},
   {"3828", "The resource name cannot contain any spaces."},
   {"3829", "The resource name cannot contain any quotes."},
   {"3830",  "A resource with this name already exists. Please specify another name."},

  {"3812",     "Add Generic Resource Wizard" },
  {"3813", "Welcome" },
  {"3814", "Name" },
  {"3815",     "State" },
  {"3816",      "Parent" },
  {"3817", "Summary" },

  {"3818",   "This wizard adds a generic resource to a site.\n\n"+
							"A PL/SQL package must already be installed in the database on this site. This"+
							" package must conform to the Data Guard Generic Resource specifications. Please"+
							" refer to the help for more information on creating resource packages.\n\n\n"+
							" The steps in creating a generic resource are: \n\n"+    
							"     1. Specify the resource package.\n"+               
							"     2. Select primary or standby role.\n"+         
							"     3. Select a parent resource."},                
   {"3819",    "Resource Name:\t" },
   {"3837",     "Site:\t\t\t\t" },
   {"3820",    "Schema:\t\t\t" },
   {"3821",    "Package:\t\t\t" },
   {"3822",    "Role:\t\t\t" },
   {"3825",   "Default State:\t\t" },
   {"3826",  "Parent:\t\t\t" },



   {"3832","Please select a parent resource that must be online before this resource can be online."},
   {"3831","Please select a default state for this resource. A default state can be any of the online states for this resource. This will be the state that this resource will be in when it is brought online."},
   {"3833","Please select either the primary or standby role for this resource. A resource can only be online in one role."},

   {"3840","Online: Data Guard configuration is started"},
   {"3841", "Offline: Data Guard configuration is stopped"},

   {"3842","Online: Data Guard site is started"},
   {"3843", "Offline: Data Guard site is stopped"},

   {"3850","Offline: Database is started nomount, log apply is stopped"},

   {"3846", "Online:  Database is open read/write, log transport is started"},
   {"3848", "Transport Off: Database is open read/write, log transport is stopped"},
   {"3847", "Offline: Database is started nomount, log transport is stopped"},
   {"3853", "Online:    Database is open limited read/write, log apply is started"},
   {"3852", "Apply Off: Database is open limited read/write, log apply is stopped"},
   {"3961", "Offline:   Database is started nomounted, log apply is stopped"},
   {"3855", "Online:    Database is mounted standby, log apply is started"}, 
   {"3959", "Read Only: Database is open read only,  log apply is stopped"},
   {"3854", "Apply Off: Database is mounted standby, log apply is stopped"},
   {"3960", "Offline:   Database is started nomount, log apply is stopped"},

   {"4196",     "The following user sessions are still connected to {0}. They will not prevent the switchover from completing, however, they may fail once the database guard is turned on after the switchover since they will be attached to the standby. \n\n" +
				"Do you want to continue with this operation?"},
   {"4028",  "The following user sessions are still connected to {0}. They will be disconnected if you choose to continue. \n\n" +
				"Do you want to continue with this operation?"},
   {"3856",    "The following user sessions are still connected. These sessions may cause this operation to fail and should be disconnected before proceeding. " +
		      		"Please disconnect the sessions and redo the operation.\n\n Do you want to continue with this operation?"},
   {"3857",       "Check Open Sessions Dialog"}, 
   {"3863", "Continue"},
   {"3864",   "Cancel"},
   {"3858", "Sid"},
   {"3862", "Serial#"},
   {"3859", "OS User"},
   {"3860", "Machine"},
   {"3861", "Program"},
   {"4195", "PID"},

   {"3906",     "The Data Guard value differs from the current database value ({0})"},
   {"3909",     "The Data Guard value differs from the current SPFILE value ({0})"},
   {"3911",   "The Data Guard value differs from the current value in both the database ({0}) and the SPFILE ({1})"},
   {"3907", "This property is not in use by Data Guard but may be modified in preparation for a role transition."},
   {"3908", "This property is currently in use by Data Guard."},
   
   {"4201","Specifies whether or not to cancel the delay option that has been set by the DelayMins property for this standby.\n\nValues: [NO] - resumes the current delay. YES - cancels the current delay."},
   {"4027","Specifies the number of processes used on the standby database for managed recovery.\n\nValues: [1] or >= 1"},
   {"3910","Set this optional property on a standby site to automate the creation and deletion of datafiles on the standby system." +
		              "When adding new primary data files in automatic mode, ensure that the appropriate changes are made to DbFileNameConvert.\n\nValues: [AUTO] | MANUAL"},

	//Performance charts

   {"3913", "Apply Behind Summary"},
   {"3914",      "Archived Log Destination % Full"},
   {"3915",        "Archive Rate"},
   {"3916",    "Apply Rate"},
   {"3917",         "Last Archived/Applied Log"},
   {"3918",                "MB"},
   {"3919",              "Logs"},
   {"3920",           "Per Standby"},
   {"3921",          "Combined"},

   {"3934", "Data Guard Configuration Performance Report"},
   {"3935", "Data Guard Configuration Performance"},
   {"3936",      "Data Guard Configuration"},

   {"3923",      "Pause All    "},

   {"3922",      "Pause All"},
   {"3926",            "Options..."},
   {"3931",   "Resume All"},

   {"3939", "Show status bar"},
   {"3940", "Status:"},
   {"3941", "Performance Chart Options Dialog"},
   {"3942", "Available Charts"},
   {"3943", "Selected Charts"},
   {"3944", "Select Charts"},
   {"3945", "Select the performance charts and the order in which to display them:"},
   {"3946", "Rate Options"},
   {"3947", "Archive Rate Units"},
   {"4098", "Apply Rate Units"},
   {"3949", "Show Apply Rate"},
   {"3950", "The status bar shows the current status for this configuration. The status collection thread interval specifies the frequency at which this status will be updated."},
   {"3951", "Refresh archive log information every  "},
   {"3952", " seconds"},

   {"3954", "Test Configuration"},
   {"3955",  "You can test the configuration setup by running this test application on the primary database. It can also be run on a logical or a read-only physical standby database."},
   {"3953", " Start Test..."},
   {"4099",      "  on site  "},


   {"3989","A connection to the primary database could not be made. Some of the charts will not be available." + "\n\n" +
      "To ensure that the proper connections can be made to all of the databases, you can set up preferred credentials for this configuration."},

   {"3924", "A connection to one or more of the standby databases could not be made. Some of the charts will not be available. You can set up preferred credentials on " +
		   "the configuration to ensure that the proper connections can be made."},
   {"3925", "Primary database is offline..."},
   {"3927", "Resuming all charts..."},
   {"3928",   "Pausing all charts..."},
   {"3929", "All charts are collecting..."},
   {"3930",     "All charts are paused..."},
   {"3932",  "Charts are stopped. Please refresh..."},
   {"3933",         "Stopping all chart activity..."},
   {"3937",        "Warning detected. Please refresh..."},
   {"3938",        "Error detected. Please refresh..."},

   {"3957","The state cannot be changed while {0} is disabled. The {1} can be enabled through the Object menu."},
   {"3958",  "Set State"},
   {"3220", "Set State Dialog"},
   {"3221", "Current State"},
   {"3962", "configuration"},
   {"3964", "resource"},
   {"3967", "The name cannot begin or end with a space."},
   {"3968", "Log Transport Summary"},
   {"3969","Log Shipping"},
   {"3970","On"},
   {"3971","Off"},
   {"3972","Valid"},
   {"4019","Deferred"},
   {"3973","A connection to the standby could not be established to check for open sessions that may prevent the operation from succeeding.\n\n" +
      "Do you want to continue the operation without checking for open sessions?"},
   {"3974",         " redo log" },
   {"3975",       " redo logs" },
   {"3976", " deleted on " },
   {"3977",            "Reason" },

   {"3978", "Database Credentials"},
   {"3979", "Please supply database login credentials for \"{0}\". You can also set preferred credentials on this database to avoid this dialog."},

   {"3999",  "Configuration Trace Level"},
   {"4000", "Log health check trace information"},

   {"4001", "The configuration log contains trace information and errors and warnings. The size of the " +
	                         "configuration log file can be reduced considerably by eliminating the health check trace information."},

   {"4014",            "Start Deleting Applied Logs..." },
   {"4015",     "Stop Deleting Applied Logs..." },
   {"4016",       "Current Log: "    },
   {"4020",       "The following SQL failed on the logical standby database. "+ 
	                          "Note: only DDL SQL can be shown. "+ 
			          "Use LogMiner Viewer to view an entire DML transaction.\n\n" + 
                                  "Once the reason causing the SQL to fail has been determined, edit the following SQL, if necessary. Then, apply it to the logical standby " +
                                  "database by clicking on the Apply SQL button."},
   {"4021", "Fixup SQL"},
   {"4022", "Apply SQL"},
   {"4023",                    "Success"},
   {"4024",                    "Normal"},
   {"4025",  "Unknown: resource is disabled"},
   {"4026",    "No charts available..."},
   {"4083", "Up Since: "},

   {"4043", "Connecting to "},
   {"4044", "Connected to {0}:{1} as {2}"},
   {"4045", "Error occurred while connecting to the database "},
   {"4046", "Add Threads started : "},
   {"4047", "Delete Threads started : "},
   {"4048", "Not connected! Validation not possible..."},
   {"4049", "Validating setup for Data Guard Test Application..."},
   {"4050", " previous transactions."},
   
   {"4073", "\nClick on Start to run test...\n"},
   {"4052", "Running in read-only mode..."},
   {"4053", "Test app has not been initialized. "},
   {"4054", "Click on Setup to create the tables..."},
   {"4055", "Continuing with SQL Exception... "},
   {"4056", "Data Guard Test Application"},
   {"4057", "Applying test value: "},
   {"4058", "Done."},
   {"4059", "\nApply test value command failed "},
   {"4060", "Switching log file..."},
   {"4061", "Switch log file command failed : "},

   {"4082", "\n\nRunning setup procedure. Please wait..."},
   {"4062", "Setup"},
   {"4063", "Launch Standby"},
   {"4064", "File"},
   {"4065", "Exit"},
   {"4066", "Options"},
   {"4067", "Apply"},
   {"4068", "Switch Log File"},
   {"4069", "TPS"},
   {"4070", "Total Transactions:"},
   {"4071", "Total Rows:"},
   {"4072", "Value:"},
   {"4051", "Start"},
   {"4074", "Stop"},
   {"4075", "0"},
   {"4076", "Status:"},
   {"4077", "Single Update Mode"},
   {"4078", "Add Threads:"},
   {"4079", "Delete Threads:"},
   {"4080", "OK"},
   {"4081", "Continuous Update Mode"},
   {"4084", "Performance"},


   {"4085", "Cannot start rexec on node "},
   {"4086", "No credentials for node "},
   {"4087", "No target for site "},
   {"4088", "Error collecting data"},
   {"4089", "Data Guard Class"},
   {"4090", "Size"},
   {"4091", "#"},
   {"4092", "Log #"},
   {"4093", "% Full"},
   {"4094", "Error running command: "},

   {"4095", "Performance - Node Credentials"},
   {"4096", "To view the disk full graph, the proper preferred credentials must be set for node {0}. See the help for details on node credentials."},
   {"4150", "The refresh interval cannot be less than {0} seconds."},
   {"4151", "Disk usage information will not be collected on site {0} due to the following error." + "\n\n" + "{1}"},
                                            
   {"3990", "A connection to the primary is required for the status checker to run."},

   // Advisor text
   {"4162", "Data Protection"},
   {"4169", "Protection Modes"},
   {"4166", "Data Guard provides multiple data protection modes. Higher protection modes"},
   {"4167", "reduce data loss but may impact performance. To increase the protection level,"},
   {"4168", "standby redo logs must be created using the Standby Redo Log Assistant and"},
   {"4184", "the transport mode must be set appropriately. The primary database will be"},
   {"4186", "restarted when changing protection modes."},
   {"4176", "Maximum Protection"},
   {"4155", "primary downtime if connectivity to the standby is lost. Requires the SYNC"},
   {"4187", "transport mode to be set on at least one standby."},
   {"4177", "Maximum Availability"},
   {"4158", "standby is lost but data may diverge. Requires SYNC transport mode. "},
   {"4178", "Maximum Performance"},
   {"4161", "the ASYNC transport mode. Can also be used with the ARCH transport mode."},

   {"4152", "Standby Redo Logs"},
   {"4163", "Standby Redo Log Assistant..."},
   {"4180", "All sites currently have a sufficient number of standby redo logs."},
   {"4170", "Standby redo logs are required to increase the data protection level."},
   {"4171", "Use the Standby Redo Log Assistant to automatically configure"},
   {"4172", "standby redo logs for each database in the configuration."},

   {"4164", "Changing the protection mode requires the primary instance to be shut down (with the \"immediate\" option) and then started restarted. This may take some time to complete.\n\nAre you sure you want to continue?"},
   {"4165", "Setting Maximum Availability mode requires bouncing the primary database.\n\nAre you sure you want to continue?"},
   {"4181", "Target:"},

   {"4182", "(not discovered)"},

   {"4183", "Permanently Disabled"},
   {"4185", " on site(s) "},
   {"4189", "Log Apply Services Summary"},
   {"4190", "Log apply services stopped due to failed transaction ("},

   {"4191", "The {0} chart will not be shown due to previous errors."},
   {"4192", "The previous warning or error condition has cleared. No refresh is needed."},

   {"4193", "Running in logical standby mode ..."},
   {"4194", "Status"},

   {"4197",    "Archived redo log information will no longer be collected on site {0} until the following condition is cleared and the page is refreshed.\n\n{1}"},
   {"4198", "Status: "},
   {"4199", "Reason: "},
   {"4200", "Failed SQL: "},

   {"4154", "Provides the highest level of data protection. No data will be lost. Possible"},
   {"4157", "Provides very high data protection. No primary downtime if connectivity to the"},
   {"4160", "No performance impact on the primary. Provides high data protection with"},
   {"4097", "The {0} chart cannot be shown due to improper or lack of node credentials."},

   {"4202", "Last Log Applied: "},
   {"4203", "Performance statistics will not be collected from site {0} because the site is disabled or offline."},

   {"4204","There is no failed transaction to skip."},

   {"4205",       "ERROR"},
   {"4206",            "STMTOPT"},
   {"4207", "SCHEMA"},
   {"4208",   "NAME"},
   {"4209",           "PROC"},
   {"4210",      "disabled"},

   {"4212","  WARNING: The primary must have Standby Redo Logs if using ASYNC or SYNC.\n" +
                                    "  Switchover to any standby site will not be allowed."},
   {"4211","After the switchover, there would be no standby databases (in SYNC mode) remaining that could support the current protection mode."}

  };
}
