/*
 * Supplies the replication console's user-visible text as a Java resource bundle, mapping numeric
 * string keys such as "9001" to English labels, prompts, progress messages and errors.
 * ListResourceBundle calls getContents, turns the returned key/value pairs into its own lookup
 * table on the first lookup, and then answers getString or getObject from that table. The bundle
 * hands back raw text only. Slots like {0} or '%s' inside a value are left for the caller to fill
 * in. All the state lives in the one static array, which every instance shares.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Acting as the base bundle for its name, it is the fallback that ResourceBundle.getBundle uses
 * for any key that no more specific locale bundle of the same base name defines. The key/value
 * table comes from ListResourceBundle, and the only member added here is the contents array.
 * VtolMsgID is implemented, but no member of it is used in the code shown.
 */
public class VtolMsg extends ListResourceBundle implements VtolMsgID
{
  /**
   * The method returns the shared static array itself, not a copy. ListResourceBundle reads it
   * once, when it first builds its lookup map, so changing the array after the first lookup does
   * not change the text this bundle returns. The array is package-visible, so other classes in
   * oracle.sysman.resources can also reach it directly.
   */
  public Object[][] getContents() {
    return contents;
  }
/**
 * Each row is a {key, value} pair, and both parts are Strings. Lookup goes through a hash map
 * built from the rows, so the order of the rows does not matter. For example, "2006" sits before
 * "2003" and both are still found by key. When the same key appears in more than one row, the map
 * keeps whichever row comes later in the array. Values joined with + are compile-time constants
 * and form one string. Values with {0}, {1} and so on, like "9030" or "8150", are
 * MessageFormat-style patterns, while "8039", "8040" and "8042" carry %s instead.
 */
static final Object[][] contents = {
		{"2000", "Error"}, 

		{"2001", "Statement: --------------------\n\n"}, 

		{"2002", "\n" + "Stack Trace:-------------------\n\n"}, 

		{"2006", "No database connection avaiable. Please disconnect and try again."}, 

		{"2003", "An initialization error has occurred. Please try the following:\n 1. Click the General page\n 2. Click on another object\n 3. Re-click on this object\n 4. If error still occurs close and restart application"}, 

		{"2004", "Error pushing transactions!"}, 

		{"2005", "No master group selection found. Click on the master group you want to add objects to."}, 

		{"9002", "Materialized View Log"}, 

		{"9001", "General"}, 

		{"9003", "Add"}, 

		{"9004", "Schema"}, 

		{"9005", "Table"}, 

		{"9006", "Tables"}, 

		{"9008", "Views"}, 

		{"9017", "PL/SQL"}, 

		{"9010", "Synonyms"}, 

		{"9012", "Indexes"}, 

		{"9007", "View"}, 

		{"9013", "Package"}, 

		{"9014", "Package Body"}, 

		{"9011", "Index"}, 

		{"9015", "Function"}, 

		{"9016", "Procedure"}, 

		{"9009", "Synonym"}, 

		{"9024", "Tablespace"}, 

		{"9018", "Status"}, 

		{"9026", "Objects"}, 

		{"9019", "Remove"}, 

		{"9027", "Type"}, 

		{"9025", "Show"}, 

		{"3501", "Name"}, 

		{"9028", "Materialized Views"}, 

		{"9029", "Suspending replication activity..."}, 

		{"9030", "Generating replication support for {0}..."}, 

		{"9031", "Create"}, 

		{"9032", "Edit"}, 

		{"9033", "Browse"}, 

		{"9034", "Master Group"}, 

		{"9035", "Administrative Request"}, 

		{"9036", "Link"}, 

		{"9037", "Scheduled Link"}, 

		{"9038", "Set Scheduled Link"}, 

		{"9039", "Minimum"}, 

		{"9040", "Running job {0}..."}, 

		{"9040", "In order to change the propagation mode replication activity must be suspended. Do you want to suspend replication activity?"}, 

		{"9042", "Changing propagation is an asynchronous activity and it could be some time before this interface reflects the changes you are making. In addition, support needs to be generated before the changes actually take effect."}, 

		{"9043", "Altering propagation from "}, 

		{"9044", "Current"}, 

		{"9045", "Available"}, 

		{"9046", "Job ID"}, 

		{"9047", "Trigger"}, 

		{"9048", "Purging..."}, 

		{"9049", "CHAR"}, 

		{"9050", "VARCHAR2"}, 

		{"9051", "NUMBER"}, 

		{"9052", "DATE"}, 

		{"9053", "RAW"}, 

		{"9054", "There is invalid data entered!"}, 

		{"9055", "# of Arguments"}, 

		{"9056", "Set"}, 

		{"9057", "Segments"}, 

		{"9058", "Master Definition Site"}, 

		{"9060", "Retrieving propagation information can be a time consuming query. Do you want to retrieve the propagation information?"}, 

		{"9059", "Retrieve Propagation Information?"}, 

		{"9061", "Transactions pushed successfully!"}, 

		{"9062", "Another process is already pushing transaction!"}, 

		{"9063", "Applying user changes..."}, 

		{"8029", "No Deployment Template Selection found. Click on the deployment template you want to add objects to."}, 

		{"8030", "No Deployment Template Selection found. Click on the deployment template you want to add parameters to."}, 

		{"9064", "Materialized View"}, 

		{"9065", "No refresh group selection found. Click on the refresh group you want to add materialized views to."}, 

		{"9066", "Adding object {0} to group {1}..."}, 

		{"9067", "Adding materialized view {0} to refresh group {1}..."}, 

		{"9068", "This site is not the master definition site. Objects can only be added to a master group at the master definition site."}, 

		{"9069", "Unable to find a database connection at the selected node. Try selecting the node with the label of the object type you want to create."}, 

		{"9070", "OK All"}, 

		{"9072", "About Replication Manager"}, 

		{"9073", "There is no repository connection available!\n\nIf you are connected directly to the database there is no repository connection to save your defaults to. Defaults will be saved only for the duration of this session.\n\nIf you are using the OMS, expand a database connection to retrieve a repository connection."}, 

		{"9074", "Preferences"}, 

		{"9075", "Prompt"}, 

		{"9076", "Drop Objects"}, 

		{"9077", "Drop Object"}, 

		{"9078", "Fetch Propagation Modes"}, 

		{"9079", "Generate Options"}, 

		{"9080", "Add Object"}, 

		{"9081", "Remove Object"}, 

		{"9082", "Add Database"}, 

		{"9083", "Group Delete"}, 

		{"9084", "Destination Map"}, 

		{"9085", "Retrieving propagation info at site "}, 

		{"9110", "An initialization error has occurred!"}, 

		{"9086", "Creating or editing a column group requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"9087", "Materialized View Group"}, 

		{"9088", "Checking replication activity..."}, 

		{"9089", "Reordering resolution methods requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"9090", "Adding or removing resolution methods requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"9091", "No materialized view group selection found. Click on the materialized view group you want to add objects to."}, 

		{"9092", "Default"}, 

		{"9093", "Deferred Transaction"}, 

		{"9094", "Retrieving admin request count "}, 

		{"9095", "Retrieving transaction count "}, 

		{"9096", "Applying admin requests at master site '"}, 

		{"9097", "Sequence"}, 

		{"9098", "Sequences"}, 

		{"9099", "Adding materialized view {0} to group {1}..."}, 

		{"9100", "Adding materialized view {0}..."}, 

		{"9101", "Adding object {0}..."}, 

		{"9103", "Materialized View"}, 

		{"9650", "Row ID"}, 

		{"9651", "Primary Key"}, 

		{"9652", "Log Table"}, 

		{"9653", "Supported Refresh Types"}, 

		{"9654", "With Sequence Value"}, 

		{"9102", "Filter Columns"}, 

		{"9101", "Available Columns"}, 

		{"9102", "Filter Columns"}, 

		{"9150", "Initial"}, 

		{"9151", "Maximum"}, 

		{"9200", "Connection Qualifier"}, 

		{"9203", "Remark"}, 

		{"9201", "Master Definition Site"}, 

		{"9202", "Master Site"}, 

		{"9204", "Replication Activity"}, 

		{"9205", "Submit Stop Request"}, 

		{"9206", "Submit Start Request"}, 

		{"9207", "Administrative requests with errors"}, 

		{"9208", "View Administrative Request"}, 

		{"9209", "Administrative Request Details"}, 

		{"9210", "Retrieving replication status..."}, 

		{"9211", "Removing master group..."}, 

		{"9212", "Before you start replication activity, make sure that the replication support for objects has been generated. You can view this in the Objects Tab."}, 

		{"9213", "Total number of administrative requests"}, 

		{"9251", "Master Sites"}, 

		{"9252", "Domain"}, 

		{"9253", "Change"}, 

		{"3005", "You must Apply or Revert your changes before executing this command!"}, 

		{"9254", " to "}, 

		{"9255", "You have changed the master definiton site!\nPlease Apply or Revert this change before continuing."}, 

		{"9300", "Operations"}, 

		{"9301", "Resume Replication Activity"}, 

		{"9302", "Suspend Replication Activity"}, 

		{"9303", "Generate"}, 

		{"9304", "Apply"}, 

		{"9305", "Min Communications"}, 

		{"9306", "At All Sites"}, 

		{"9307", "Replication support for all tables"}, 

		{"9308", "Administrative Requests"}, 

		{"3600", "# of Requests"}, 

		{"3750", "Are you sure you want to purge the administrative requests?"}, 

		{"9311", "Selected"}, 

		{"9310", "Purge"}, 

		{"9309", "All"}, 

		{"3601", "Purging master log..."}, 

		{"9312", "Purging request {0}..."}, 

		{"9313", "Are you sure you want to purge the selected requests?"}, 

		{"9314", "Generating replication support requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"9315", "Apply Admin Requests"}, 

		{"9350", "Validate"}, 

		{"9351", "Errors"}, 

		{"9352", "Links"}, 

		{"9353", "Generation"}, 

		{"9354", "Validity"}, 

		{"9355", "Scheduling"}, 

		{"9356", "Existence"}, 

		{"9357", "Validating master group {0}..."}, 

		{"9380", "In order to start the replication activity on the master group.\nWe need to do the following things.\n\n1. Generate replication support for objects. \n2. Resume the activity of the master group.\n"}, 

		{"9381", "Generate support for objects and start replication"}, 

		{"9382", "Cannot add this table because there are no columns in the table."}, 

		{"9383", "Use Existing Object"}, 

		{"9384", "Copy Row Data"}, 

		{"9385", "<Not Applicable>"}, 

		{"3700", "Add object(s) to group"}, 

		{"3701", "Add"}, 

		{"9020", "Cancel"}, 

		{"9021", "OK"}, 

		{"9022", "Help"}, 

		{"3702", "Objects to display"}, 

		{"3703", "Available Objects"}, 

		{"3704", "Selected Objects"}, 

		{"9400", "Add master site to the group"}, 

		{"9401", "Database links to display"}, 

		{"9402", "Existing replication sites"}, 

		{"9403", "Public database links"}, 

		{"9404", "All database links"}, 

		{"9405", "None, manually entered below"}, 

		{"9406", "Link Name:"}, 

		{"9407", "Available Links"}, 

		{"9408", "Show Domain"}, 

		{"9409", "Search Options"}, 

		{"9410", "Close"}, 

		{"9411", "Starts With"}, 

		{"9412", "Contains"}, 

		{"9450", "Yes"}, 

		{"9451", "No"}, 

		{"9452", "Yes For All"}, 

		{"9453", "No For All"}, 

		{"9454", "Do you want to drop the object {0} from the database?"}, 

		{"9455", "Drop Object?"}, 

		{"9456", "Please also login to master definition site to remove the current site from the master group."}, 

		{"9457", "Please also login to the removed site to remove the master group."}, 

		{"9500", "Set Time Interval"}, 

		{"9501", "Every"}, 

		{"9502", "Seconds"}, 

		{"9503", "Minutes"}, 

		{"9504", "Hours"}, 

		{"9505", "Days"}, 

		{"9550", "Select a rollback segment"}, 

		{"9551", "Change Replication Activity?"}, 

		{"9552", "Adding or Removing objects from a group requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"9553", "Removing master sites requires that you suspend replication activity (quiesce).  Do you want to suspend replication activity?"}, 

		{"9554", "Do you want to resume replication activity on the group?"}, 

		{"9555", "Adding master sites with the Replication Management tool requires that you suspend replication activity (quiesce). However, you can use the replication management API to add master sites without suspending replication activity. See the Replication Management API Reference for instructions.\n\nDo you want to suspend replication activity?"}, 

		{"3000", "Change Master Definition Site"}, 

		{"3001", "Current Master Definition Site"}, 

		{"3002", "Available Master Sites"}, 

		{"3003", "Notify all master sites"}, 

		{"3004", "Notify the current master definition site"}, 

		{"3006", "There are no available master sites to relocate the master definition site to!"}, 

		{"3050", "Set Alternate Key Columns"}, 

		{"3051", "Set alternate key columns for table '"}, 

		{"3052", "'."}, 

		{"3100", "Set Object Characteristics"}, 

		{"3101", "Use existing object"}, 

		{"3102", "Copy row data"}, 

		{"3200", "Reorder"}, 

		{"3201", "Column Groups"}, 

		{"3202", "Update Resolution Methods"}, 

		{"3203", "Conflict Resolution"}, 

		{"3204", "Operations occur immediately on this page!"}, 

		{"3205", "Selected Column Group Resolution Methods"}, 

		{"3250", "Column Group"}, 

		{"3251", "Group Name"}, 

		{"9023", "Columns"}, 

		{"3252", "Creating column group {0}..."}, 

		{"3253", "Refreshing data..."}, 

		{"3254", "Removing columns from column group {0}..."}, 

		{"3255", "Adding columns to column group {0}..."}, 

		{"3300", "Creating {0}..."}, 

		{"3301", "Refresh"}, 

		{"3302", "Next Date"}, 

		{"3303", "Interval"}, 

		{"3304", "Push changes from materialized views to master before refresh"}, 

		{"3305", "Continue to refresh despite errors"}, 

		{"3306", "Refresh Group"}, 

		{"3307", "Rollback Segment"}, 

		{"3308", "Use default rollback segment"}, 

		{"3309", "Delete group when last member deleted"}, 

		{"3400", "Request"}, 

		{"3401", "Object"}, 

		{"3402", "Error"}, 

		{"3450", "Source"}, 

		{"3451", "Group"}, 

		{"3452", "When"}, 

		{"3453", "User ID"}, 

		{"3454", "Role"}, 

		{"3455", "Master"}, 

		{"3500", "Enter DDL Text"}, 

		{"3502", "Alter Replicated Object"}, 

		{"3503", "Altering a replicated object requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"3504", "Any alteration of master objects using the Replication Management tool requires that you suspend replication activity (quiesce). However, you can use the replication management API to add columns to a master table without suspending replication activity. Specifically, you can use the ADD_MASTER_COLUMN procedure in the DBMS_REPCAT package.\n\nSee the Replication Management API Reference for instructions."}, 

		{"3550", "Generate Replication Support"}, 

		{"3551", "Generation Status"}, 

		{"3552", "Alter Object"}, 

		{"3553", "Replication Support"}, 

		{"3554", "Procedure Prefix"}, 

		{"3555", "Package Prefix"}, 

		{"3650", "Execute DDL"}, 

		{"3651", "Masters to execute at"}, 

		{"3652", "Select All"}, 

		{"3653", "Execute Now"}, 

		{"3800", "Destination"}, 

		{"3801", "Link Enabled"}, 

		{"3802", "# Transactions"}, 

		{"3803", "Schedule"}, 

		{"3804", "Push Transactions"}, 

		{"3805", "DB Destination"}, 

		{"3850", "Add Materialized View(s) To Refresh Group"}, 

		{"3851", "Selected Materialized Views"}, 

		{"3852", "Available Materialized Views"}, 

		{"3860", "Refreshing materialized views..."}, 

		{"3861", "Refreshing materialized view {0}..."}, 

		{"3870", "Now"}, 

		{"3871", "Calendar Date"}, 

		{"3872", "User Expression"}, 

		{"3873", "Date Expression"}, 

		{"3874", "Date Options"}, 

		{"3890", "Parallel Propagation"}, 

		{"3891", "Stop On Error"}, 

		{"3892", "Delay Seconds"}, 

		{"3893", "Options"}, 

		{"3894", "Processes"}, 

		{"3895", "Enabled"}, 

		{"3896", "Test Link"}, 

		{"3897", "Link test passed!"}, 

		{"3898", "Link test failed!"}, 

		{"3899", "Testing link {0}..."}, 

		{"3840", "Batch Size"}, 

		{"3841", "Execute As User"}, 

		{"3900", "Last Date"}, 

		{"3901", "Job Number"}, 

		{"3902", "# Failures"}, 

		{"3903", "Make Broken"}, 

		{"3904", "Make Normal"}, 

		{"3905", "Run Now"}, 

		{"3906", "Normal"}, 

		{"3907", "Broken"}, 

		{"3908", "Local Job"}, 

		{"3909", "Remote Job"}, 

		{"3910", "Users"}, 

		{"3911", "Privilege"}, 

		{"3912", "Login"}, 

		{"3913", "NLS Enviroment"}, 

		{"3914", "User/Enviroment"}, 

		{"3920", "Available Users"}, 

		{"3921", "Propagator"}, 

		{"3922", "Purge Job"}, 

		{"3923", "Connected User"}, 

		{"3924", "Global Name"}, 

		{"3925", "Version"}, 

		{"3926", "Database Job Processes"}, 

		{"3927", "Materialized View Refresh Processes"}, 

		{"3928", "Global Names"}, 

		{"3929", "Parameters"}, 

		{"3940", "Row Replication Support"}, 

		{"3941", "Minimum Communication"}, 

		{"3942", "Pre-7.3 Triggers"}, 

		{"3950", "ID"}, 

		{"3951", "# of Calls"}, 

		{"3952", "Delivery Order"}, 

		{"3953", "Start Time"}, 

		{"3955", "The job to refresh the materialized view has been submitted successfully. To check the status of the job please go to Jobs panel in the console. The name of the job is "}, 

		{"3957", "Refresh Materialized View"}, 

		{"3958", "Populate Immediately option on Refresh page is enabled. The creation of materialized view that populate immediately can be a very time consuming operation. Do you want to do it right now?"}, 

		{"3959", "Populate Immediately option on Refresh page is enabled. The creation of materialized view that populate immediately can be a very time consuming operation. Do you want to do it right now? A better alternative is to submit a job to do it by click on Submit Job button."}, 

		{"3960", "The job to create the materialized view has been submitted successfully. To check the status of the job please go to Jobs panel in the console. The name of the job is "}, 

		{"3961", "Cannot create a new job to create the materialized view"}, 

		{"3962", "Create Materialized View"}, 

		{"3963", "There must be at least one table exist to use Prebuilt Table option"}, 

		{"3965", "Make the materialized view updatable (Used in Advanced Replication only)"}, 

		{"3966", "Start Date"}, 

		{"3967", "Refresh Type"}, 

		{"3968", "Last Refresh Date"}, 

		{"3969", "Owner"}, 

		{"3970", "Master Info"}, 

		{"3971", "Materialized View Query"}, 

		{"3972", "Refresh Method"}, 

		{"3973", "FORCE"}, 

		{"3974", "COMPLETE"}, 

		{"3975", "FAST"}, 

		{"3976", "Primary Key"}, 

		{"3977", "Row ID"}, 

		{"3978", "Enable the materialized view for query rewrite (Used in Data Warehousing only)"}, 

		{"3979", "FORCE - Incremental refresh if possible or complete refresh if incremental refresh is not possible"}, 

		{"3980", "FAST - Incremental refresh"}, 

		{"3981", "COMPLETE - Complete refresh"}, 

		{"3983", "on demand"}, 

		{"3984", "on each commit"}, 

		{"3985", "automatically on"}, 

		{"3986", "never"}, 

		{"3987", "then refresh every"}, 

		{"3988", "Refresh to occur"}, 

		{"4001", "Populate materialized view immediately."}, 

		{"4002", "Materialized View Query"}, 

		{"4003", "Refresh Now"}, 

		{"4004", "This can be a very time consuming operation. Do you want to do it right now?"}, 

		{"3956", "This can be a very time consuming operation. Do you want to do it right now? A better alternative is to submit a job to do it by click on Submit Job button."}, 

		{"4005", "Build from Existing Table"}, 

		{"4006", "A table can be registered as a pre-initialized materialized view if their names match and they belong to the same schema."}, 

		{"4007", "Analyze"}, 

		{"4008", "Compile"}, 

		{"4009", "Last Analyze Date"}, 

		{"4010", "Refresh State"}, 

		{"4011", "Compile State"}, 

		{"4012", "A rowid materialized view cannot be created on prebuilt table. In order to use prebuilt table you have to specify Primary Key as refresh method in Refresh page."}, 

		{"4013", "Same as Materialized View Storage Setting"}, 

		{"4014", "Specify Index Storage Setting"}, 

		{"4015", "There is already an existing table with the same name. In order to use that name you must choose Build from Existing Table option on General page."}, 

		{"3982", "Submit Job"}, 

		{"3964", "Build from Existing Table option requires the prebuilt table to have primary key on it."}, 

		{"4016", "Analyze the materialized view after it is created (Used in Data Warehousing only)"}, 

		{"4017", "You have disabled the query rewrite option. As a result, this materialized view will not be used for query rewrite. Do you like to continue with the current setting?"}, 

		{"4018", "You have enabled the query rewrite option. However, the global query rewrite parameter is set to false. As a result, none of the materialized view will be used for query rewrite. Do you like to continue with the current setting?"}, 

		{"4019", "You have disabled the query rewrite option. And the global query rewrite parameter is set to false. As a result, none of the materialized view will be used for query rewrite. To enable a materialized view for query rewrite both the query rewrite option and the global query rewrite parameter need to be set to true. Do you like to continue with current setting?"}, 

		{"3989", "This job could not be submitted because there was no target database selected.  Before submitting this job select a target database in the navigator tree."}, 

		{"3990", "The database you have chosen is in 'STARTED' mode. \nThis job can only be submitted when you are connected to a database in 'OPEN' mode"}, 

		{"3991", "The database you have chosen is in 'MOUNTED' mode. \nThis job can only be submitted when you are connected to a database in 'OPEN' mode"}, 

		{"3992", "This job could not be submitted because the Preferred Credentials are either not set or are invalid for this database and for the node \"{0}\".  This wizard requires both valid database and valid node preferred credentials.  To set this information, select Preferences from the Configuration menu of the Enterprise Manager Console then use the Preferred Credentials tab of the Preferences dialog."}, 

		{"3993", "This job could not be submitted because the Preferred Credentials for this database are either not set or are invalid.  To set this information, select Preferences from the Configuration menu of the Enterprise Manager Console then use the Preferred Credentials tab of the Preferences dialog."}, 

		{"3994", "This job could not be submitted because the Preferred Credentials for node \"{0}\" are either not set or are invalid.  To set this information, select Preferences from the Configuration menu of the Enterprise Manager Console then use the Preferred Credentials tab of the Preferences dialog."}, 

		{"3995", "The materialized view has been compiled successfully."}, 

		{"3996", "Do not create default index on the materialized view"}, 

		{"3997", "Create the default index with the setting below"}, 

		{"3998", "Consider the materialized view fresh"}, 

		{"3999", "Refresh the materialized view with data from master tables"}, 

		{"4000", "The materialized view has been altered to be considered fresh"}, 

		{"4036", "Drop all objects in the group"}, 

		{"4037", "Delete the group from all master sites"}, 

		{"4038", "Delete Master Group"}, 

		{"4039", "Delete Materialized View Group"}, 

		{"4055", "Reorder Resolution Methods"}, 

		{"4056", "Method"}, 

		{"4057", "Parameter Column"}, 

		{"4020", "Update Resolution Methods"}, 

		{"4021", "User Function"}, 

		{"4022", "Methods"}, 

		{"4023", "Earliest Time Stamp"}, 

		{"4024", "Latest Time Stamp"}, 

		{"4025", "Priority Group"}, 

		{"4026", "Site Priority"}, 

		{"4027", "Overwrite"}, 

		{"4028", "Discard"}, 

		{"4029", "Average"}, 

		{"4030", "Additive"}, 

		{"4031", "There are no priority groups available for the group {0}!"}, 

		{"4032", "You must enter the name of the user function\n(i.e. 'package.function') for this resolution method.\n"}, 

		{"4033", "You must choose a parameter column for a user function"}, 

		{"4034", "You must select a parameter column for the resolution method"}, 

		{"4040", "Error Call"}, 

		{"4041", "Call #"}, 

		{"4042", "Retry"}, 

		{"4043", "Retrying error {0}..."}, 

		{"4044", "Local Error"}, 

		{"4045", "Calls"}, 

		{"4050", "Last Error"}, 

		{"4051", "Job Status"}, 

		{"4060", "Transactions"}, 

		{"4063", "Delete Deferred Transaction(s)?"}, 

		{"4061", "Are you sure you want to delete the selected deferred transactions?\nDeleting deferred transactions cause any changes within the transaction to be lost!"}, 

		{"4062", "Are you sure you want to delete all deferred transactions?\nDeleting deferred transactions cause any changes within the transaction to be lost!"}, 

		{"4064", "Push"}, 

		{"4065", "Delete All"}, 

		{"4066", "Delete Selected"}, 

		{"4067", "Delete to all destinations"}, 

		{"4068", "Delete Deferred Transactions"}, 

		{"4069", "Deleting deferred transaction {0}..."}, 

		{"4070", "Pushing transactions..."}, 

		{"4080", "Propagation"}, 

		{"4081", "Async"}, 

		{"4082", "Sync"}, 

		{"4083", "Add Destination to Group"}, 

		{"4084", "Database"}, 

		{"4090", "Data Type"}, 

		{"4091", "Comment"}, 

		{"4092", "Create Priority Group"}, 

		{"4093", "Edit Priority Group"}, 

		{"4094", "Add Priority"}, 

		{"4095", "Set Column Length"}, 

		{"4096", "Enter Length"}, 

		{"5000", "Push Options"}, 

		{"5001", "Parallelism"}, 

		{"5010", "Details"}, 

		{"5011", "Following is the deferred transactions that are in the queue for execution on this database."}, 

		{"5012", "Transactions Report"}, 

		{"5013", "Transaction Calls Report"}, 

		{"5020", "Operation"}, 

		{"5021", "Call #"}, 

		{"5022", "Details for Call # {0}"}, 

		{"5023", "Column"}, 

		{"5024", "Data Type"}, 

		{"5025", "Original Val"}, 

		{"5026", "New Val"}, 

		{"5027", "Current Val"}, 

		{"5028", "Transaction Calls"}, 

		{"5029", "Value"}, 

		{"5040", "Destination ID"}, 

		{"5041", "Source ID"}, 

		{"5042", "Are you sure you want to delete the selected error(s)?"}, 

		{"5043", "Delete Error(s)?"}, 

		{"5044", "Following is the deferred transaction errors on this database. Select an error and press Details for more information."}, 

		{"5045", "List Report..."}, 

		{"5046", "Object Report..."}, 

		{"5047", "Errors Report"}, 

		{"5048", "Error Calls Report"}, 

		{"5060", "Error Calls"}, 

		{"6000", "Set Date"}, 

		{"6010", "Link To Master"}, 

		{"6011", "Scheduled"}, 

		{"6012", "Public"}, 

		{"6013", "Select the database link to use to access the master site that contains the master group the materialized view group will be based on."}, 

		{"6014", "Available Links"}, 

		{"6015", "Master Groups"}, 

		{"6016", "Select a master group on the remote database to base the materialized view group on. Select the propagation mode to this master."}, 

		{"6017", "Asynchronous"}, 

		{"6018", "Synchronous"}, 

		{"6019", "Ready"}, 

		{"6020", "Propagation Mode"}, 

		{"6021", "Add the objects from the master group to the materialized view group that are to be replicated."}, 

		{"6022", "Master Group Objects:"}, 

		{"6023", "Materialized View Group Objects:"}, 

		{"6024", "The following schema don't exist therefore any objects with these schemas will not be created.\nSchemas:\n"}, 

		{"6025", "Checking if table or view {0} exists..."}, 

		{"6026", "Default Materialized View Storage"}, 

		{"6027", "There is a table or view named {0}.\nIt must be dropped before a materialized view can be created."}, 

		{"6029", "Checking if materialized view {0} exists..."}, 

		{"6030", "Checking if materialized view log exists on {0}..."}, 

		{"6031", "Checking if schema {0} exists..."}, 

		{"6032", "Materialized View Defaults"}, 

		{"6033", "Fast Refresh"}, 

		{"6034", "Use a storage clause"}, 

		{"6035", "Choose the default values for all materialized views that will be created."}, 

		{"6036", "Storage"}, 

		{"6037", "Materialized View Customization"}, 

		{"6038", "Use a where clause"}, 

		{"6039", "Show SQL"}, 

		{"6040", "Materialized view already exists."}, 

		{"6041", "Where Clause"}, 

		{"6042", "Settings for the selected materialized view"}, 

		{"6043", "Select the materialized view you would like to customize."}, 

		{"6044", "SQL for materialized view {0}"}, 

		{"6045", "Where clause for materialized view {0}"}, 

		{"6046", "Storage for materialized view {0}"}, 

		{"6047", "Please Wait"}, 

		{"6048", "Creating materialized view group {0}..."}, 

		{"6049", "Creating materialized view {0}..."}, 

		{"6052", "Materialized View Settings"}, 

		{"6053", "Operators"}, 

		{"6054", "Table Columns"}, 

		{"6055", "Functions"}, 

		{"6056", "Base Table Alias"}, 

		{"6057", "Enter an optional where clause to restrict the data in the materialized view."}, 

		{"6058", "String Functions"}, 

		{"6059", "Numeric Functions"}, 

		{"6060", "Date Functions"}, 

		{"6061", "Other Functions"}, 

		{"6062", "Conversion Functions"}, 

		{"6063", "Paste"}, 

		{"6064", "Press the Finish button to view your selections for the materialized view group to be created."}, 

		{"6065", "Press the Finish button to view the objects you have selected to be added to the materialized view group."}, 

		{"6066", "Finish"}, 

		{"7000", "Type of Setup"}, 

		{"7001", "Setup Master Sites"}, 

		{"7002", "Setup Materialized View Sites"}, 

		{"7003", "The Setup Wizard can perform two types of replication setup. You can either setup a multi-master enviroment or a materialized view site enviroment."}, 

		{"7004", "Select the type of setup"}, 

		{"7005", "Record a script"}, 

		{"7006", "Press the Finish button to view your selections and setup the replicated enviroment.\n\nOptionally you may record a script of the PL/SQL to do the setup.\n\n"}, 

		{"7007", "Customize Sites"}, 

		{"7008", "Customize Master Site: {0}"}, 

		{"7009", "Customize Materialized View Site: {0}"}, 

		{"7010", "Customize Master Sites"}, 

		{"7011", "Customize Materialized View Sites"}, 

		{"7012", "Customize"}, 

		{"7013", "Optionally you may customize the settings for a specific master site by selecting it and hitting the Customize button."}, 

		{"7014", "Optionally you may customize the settings for a specific materialized view site by selecting it and hitting the Customize button."}, 

		{"7015", "Schemas"}, 

		{"7016", "The following schemas will not be replicated:\n\n"}, 

		{"7017", "Schema Password"}, 

		{"7018", "Select schemas to be created on the materialized view sites if they are not available on the materialized view sites and if they will contain the objects in the template."}, 

		{"7019", "Master Site Schemas"}, 

		{"7020", "Materialized View Site Schemas"}, 

		{"7021", "Link Scheduling"}, 

		{"7022", "Set the default scheduling for each database link to be created."}, 

		{"7023", "Oracle 8 Options"}, 

		{"7024", "Oracle 7 Options"}, 

		{"7025", "Set Default Link Scheduling"}, 

		{"7026", "Specify the databases to setup as master sites. The SYSTEM account password is required at each of these sites."}, 

		{"7027", "Specify the databases to setup as materialized view sites. The SYSTEM account password is required at each of these sites."}, 

		{"7028", "Materialized View Sites"}, 

		{"7029", "Performing checks..."}, 

		{"7030", "Connecting to site {0}..."}, 

		{"7031", "Could not connect to site {0}."}, 

		{"7032", "Connection Error"}, 

		{"7033", "Add Site"}, 

		{"7034", "Enter connection information for the SYSTEM account of the database that is to be the Master Site that Materialized View Sites are to access."}, 

		{"7035", "SYSTEM Password"}, 

		{"7036", "Materialized View Master Site"}, 

		{"7037", "Purge Scheduling"}, 

		{"7038", "Checking rollback segment existence..."}, 

		{"7039", "The following sites do not have the default rollback segment specified. The default will be used for these sites.\nSites:\n"}, 

		{"7040", "Rollbacks Segments Don't Exist"}, 

		{"7041", "Set the default scheduling for the purge job."}, 

		{"7042", "Set Default Purge Job Scheduling"}, 

		{"7043", "Optionally specify schemas to be created at the master sites to contain objects to be replicated."}, 

		{"7044", "Default Users"}, 

		{"7045", "Enter the default administrator and optionally a different propagator to be created at each master site."}, 

		{"7046", "Enter the default administrator and optionally a different propagator to be created at each materialized view site."}, 

		{"7047", "Use a propagator different from the administrator"}, 

		{"7048", "Administrator"}, 

		{"7049", "Propagator\\Receiver"}, 

		{"7050", "Connecting to site {0} as {1}..."}, 

		{"7051", "Schema Already Exists"}, 

		{"7052", "Password"}, 

		{"7053", "Administrator at the Materialized View Site"}, 

		{"7054", "Propagator/Receiver at the Materialized View Site"}, 

		{"7055", "Account to connect to at the Master Site"}, 

		{"7056", "Using Clause"}, 

		{"7057", "Public link already exists but is not working!"}, 

		{"7058", "Public link already exists and is working!"}, 

		{"7059", "Public link already exists!"}, 

		{"7060", "From"}, 

		{"7061", "To"}, 

		{"7062", "Using Clause for link to the master site:"}, 

		{"7063", "Propagator already exists!"}, 

		{"7064", "Create Schema"}, 

		{"7065", "Site"}, 

		{"7066", "Username"}, 

		{"7067", "Sites Adding"}, 

		{"7068", "A propagator already exists at this site. If you know the password enter it here."}, 

		{"7069", "Schema already exists at this site. If you know the password enter it here."}, 

		{"7070", "Enter the password of the account."}, 

		{"7071", "Any links requiring {0} password at site {1} will not be created. The user will have to create them!"}, 

		{"7072", "Checking if schema {0} exists at site {1}..."}, 

		{"7073", "Checking for propagator at site {0}..."}, 

		{"7074", "Existing Propagator's Password?"}, 

		{"7075", "Could not connect. Do you want to try again?"}, 

		{"7076", "/*Connecting to site {0} as user {1}...*/"}, 

		{"7077", "Connection failed reason: "}, 

		{"7078", "Scheduling purge at site {0}..."}, 

		{"7079", "Creating link {0} at site {1}..."}, 

		{"7080", "Scheduling link {0} at site {1}..."}, 

		{"7081", "Creating materialized view receiver {0} at master site {1}..."}, 

		{"7082", "The receiver {0} at master site {1} already exists!\nThe receiver needs to be granted specific privileges for replication to work properly.\nDo you want to grant him privileges?"}, 

		{"7083", "Granting materialized view receiver privileges to {0} at master site {1}..."}, 

		{"7084", "Creating user {0} at site {1}..."}, 

		{"7085", "/* Creating replication administrator at site {0} */"}, 

		{"7086", "/* Creating propagator at site {0} */"}, 

		{"7087", "Granting privileges to schema {0} at site {1}..."}, 

		{"7088", "Creating public link {0} at site {1}..."}, 

		{"7089", "Testing link {0} at site {1}..."}, 

		{"7090", "Creating receiver {0} at site {1}..."}, 

		{"7091", "Granting admin privileges to {0} at site {1}..."}, 

		{"7092", "/* Setting up a multi-master replication enviroment */"}, 

		{"7093", "/* Setting up a materialized view site replication enviroment */"}, 

		{"7095", "The receiver {0} has been granted significant privileges at the master site {1}. Access to this account should not be granted widely."}, 

		{"7098", "/* Registering propagator {0} at site {1} ... */"}, 

		{"7096", "Materialized View Index"}, 

		{"7097", "Enter the administrator and optionally the propagator too be created at each site."}, 

		{"7100", "Site name cannot be empty!"}, 

		{"7101", "Password cannot be empty!"}, 

		{"7102", "Schema cannot be empty!"}, 

		{"8000", "Index Storage"}, 

		{"8001", "Local"}, 

		{"8002", "Propagator/Receiver at the Master Site"}, 

		{"8003", "Administrator at the Master Site"}, 

		{"8004", "Schemas to be replicated:"}, 

		{"8005", "The Setup Wizard will setup the following databases as master sites."}, 

		{"8006", "The Setup Wizard will setup the following databases as materialized view sites."}, 

		{"8007", "Materialized View Site"}, 

		{"8008", "SQL Script"}, 

		{"8009", "The Materialized View Group Wizard will create the following materialized view group with the following replicated objects."}, 

		{"8010", "The Materialized View Group Wizard will add the following objects to the materialized view group."}, 

		{"8011", "Packages"}, 

		{"8012", "Package Bodies"}, 

		{"8013", "Objects Adding to the Group"}, 

		{"8014", "Triggers"}, 

		{"8015", "Procedures"}, 

		{"8016", "Refresh Group Template"}, 

		{"8017", "Materialized View Group Wizard"}, 

		{"8018", "Materialized View Group Edit Wizard"}, 

		{"5590", "iAS Template"}, 

		{"5591", "Instantiated iAS Template"}, 

		{"8021", "Deployment Template Wizard"}, 

		{"8022", "Create\nNew"}, 

		{"8026", "Deployment Template Parameter"}, 

		{"8024", "User Values"}, 

		{"8025", "Parameter Value"}, 

		{"8027", "Database Link"}, 

		{"8028", "Edit User\n Values..."}, 

		{"8031", "Are you sure you want to delete ALL deployment templates?"}, 

		{"8032", "Are you sure you want to delete ALL deployment template objects?"}, 

		{"8033", "Authorized Users"}, 

		{"8034", "Template Name"}, 

		{"8035", "Selected Users"}, 

		{"8036", "Show DDL"}, 

		{"8037", "Hide DDL"}, 

		{"8038", "Selected Column Groups"}, 

		{"8040", "Columns '%s' is part of conflict resolution and can not be removed!"}, 

		{"8041", "Shadow Column Group"}, 

		{"8042", "Column '%s' has already been selected!"}, 

		{"8039", "Columns '%s' is a primary key and can not be removed!"}, 

		{"8043", "Column Subsetting"}, 

		{"8046", "No"}, 

		{"8047", "Yes"}, 

		{"8048", "Delete"}, 

		{"8049", "Update"}, 

		{"8050", "Select Master Objects"}, 

		{"8044", "Required"}, 

		{"8051", "Setup Wizard"}, 

		{"8052", "Setup Wizard"}, 

		{"8053", "Offline Instantiation Wizard"}, 

		{"8054", "Template Script Generation"}, 

		{"8055", "Oracle Server"}, 

		{"8056", "Java Replication Client"}, 

		{"8057", "The Offline Instantiation Wizard can generate the necessary instantiation files for Oracle Server as well as Oracle Lite."}, 

		{"8058", "Select the type of client for"}, 

		{"8059", "Available Users"}, 

		{"8060", "Template Security"}, 

		{"8061", "Description:"}, 

		{"8062", "Create Deployment Template"}, 

		{"8063", "Deployment Template Wizard"}, 

		{"8065", "Template User Parameter Values"}, 

		{"8064", "Deployment Template Object"}, 

		{"8066", "Template Type: Public"}, 

		{"8067", "Template Type: Private"}, 

		{"8068", "Please enter a location for the generated files"}, 

		{"8069", "Please specify the location for the generated files"}, 

		{"8070", "Select a deployment template:"}, 

		{"8071", "Selected Users"}, 

		{"8072", "Select Users"}, 

		{"8084", "Specify Parameters Values"}, 

		{"8073", "There are no deploymenet templates for instantiation!"}, 

		{"8074", "You must specify a directory location for the files that will be generated by the wizard for offline instantiation."}, 

		{"8075", "Removing Deployment Template..."}, 

		{"8076", "Removing All Deployment Templates..."}, 

		{"8077", "Site ID"}, 

		{"8078", "Site Name"}, 

		{"8079", "Replicated Columns"}, 

		{"8080", "User"}, 

		{"8081", "Selected users have different values. Parameter value may not be changed."}, 

		{"8082", "Select the user(s) for whom you want the offline instantiation to be done. Also provide the global name of the materialized view site where this user is located."}, 

		{"8083", "Optionally, override parameter values for each user. Otherwise default values as specified in the template will be used."}, 

		{"8085", "Offline Instantiation File Generation in Progress..."}, 

		{"8086", "Press the Finish button to start the offline instantiation file generation of deployment template {0}."}, 

		{"8087", "All User Site IDs must be specified for offline instantiation file generation to take place."}, 

		{"8088", "Copy Template Wizard"}, 

		{"8089", "Copy Deployment Templates"}, 

		{"8090", "You can copy one or more deployement templates to one or more sites."}, 

		{"8091", "Select the templates you would like to copy:"}, 

		{"8092", "All selected templates must have a valid name when copied. The length must not exceed 28."}, 

		{"8093", "No deployment template has been selected for copying!"}, 

		{"8094", "User Auth"}, 

		{"8095", "New Template Name"}, 

		{"8096", "Copying in Progress..."}, 

		{"8097", "No master site has been selected for copying!"}, 

		{"8098", "Copy To Different Master Site(s)"}, 

		{"8099", "Copy To The Same Master Site"}, 

		{"8100", "Database Link Name"}, 

		{"8101", "Processing: {0}"}, 

		{"8102", "Save The Compare Results into:"}, 

		{"8103", "Compare"}, 

		{"8104", "Compare Deployment Templates"}, 

		{"8105", "Select 2 deployment templates to compare from the following list:"}, 

		{"8106", "Save Deployment Templates Comparsion Results As"}, 

		{"8107", "Compare results have been written to {0}"}, 

		{"8108", "    Results of comparing template {0} with template {1}:"}, 

		{"8109", "Comparision successful, however an Open and/or Write error occured while trying to write the results to {0}. Make sure the directory exists and you have the neccessary write privilages to that directory!"}, 

		{"8110", "Results of offline instantiation file generations:"}, 

		{"8111", "    The templates are identical!"}, 

		{"8112", "Specify a prompt string and a default value for each parameter. During template instantiation, users are prompted for a parameter value with the prompt string you specify. If users do not enter a value for a parameter, then the default value you specify is used."}, 

		{"8113", "Template Parameters:"}, 

		{"8114", "Template Parameters"}, 

		{"8115", "User {0} is not authorized to have access to template {1}. Would you like to add {2} to the authorized template users?"}, 

		{"8116", "Materialized View"}, 

		{"8117", "Create Template Parameter"}, 

		{"8118", "Edit Template Parameter"}, 

		{"8119", "For each selected user, enter a parameter value"}, 

		{"8120", "Warning"}, 

		{"8121", "Cannot remove objects from a template that has already been instantiated."}, 

		{"8122", "Please specify a template name."}, 

		{"8123", "Template with the same namse exists. Please use another name."}, 

		{"8124", "Add Objects to Deployment Template"}, 

		{"8125", "Template Objects:"}, 

		{"8126", "DDL validation failed. Please ensure that DDL statement is correct. Do you want to proceed?"}, 

		{"8127", "Creating template {0}..."}, 

		{"8128", "Creating authorized user {0}..."}, 

		{"8129", "Creating template object {0}..."}, 

		{"8130", "Creating template parameter {0}..."}, 

		{"8131", "Binding template parameter for user ({0}) and value ({1}) ..."}, 

		{"8132", "Do you want to continue?"}, 

		{"8133", "Column subsetting in progress ..."}, 

		{"8134", "Connection Information"}, 

		{"8135", "URL: "}, 

		{"8136", "SSL"}, 

		{"8137", "The template name must not exceed 28 characters."}, 

		{"8143", "A purge job has already been scheduled at site {0} by user {1}. Therefore it will not be re-scheduled by user {2}."}, 

		{"8144", "A push job has already been scheduled at site {0} with link {1} by user {2}. Therefore it will not be re-scheduled by user {3}."}, 

		{"8145", "Security"}, 

		{"8146", "Sites"}, 

		{"8147", "Private"}, 

		{"8148", "Removing All Deployment Template Objects..."}, 

		{"8150", "  Offline Instantiation File Generation Completed {0}.\n\n" + "  Begin Date Time:          {1}\n" + "  End Date Time:          {2}\n" + "  Directory where files are stored:    {3}\n" + "  Number of instantiations requested:  {4}\n" + "  Number of successful instantiation:    {5}\n" + "  Number of failed instantiation:      {6}\n"}, 

		{"8149", "with ERRORS"}, 

		{"8151", "Private - Template is accessible only to authorized users"}, 

		{"8152", "Public - Template is accessible to all users"}, 

		{"8154", "Welcome to the Deployment Template Wizard.\n\nThis wizard will guide you through the following steps to create a deployment template:\n\n  Step 1: Specify name\n  Step 2: Add Materialized Views\n  Step 3: Choose Subsetting Options\n  Step 4: Apply Row Subsetting\n  Step 5: Define Template Parameters\n  Step 6: Apply Column Subsetting\n  Step 7: Add Objects"}, 

		{"8155", "Specify the general properties of the deployment template."}, 

		{"8157", "Add Materialized Views"}, 

		{"8158", "Add materialized views to the deployment template and specify whether they are updatable. An updatable materialized view enables users to insert, update, and delete rows in the materialized view. For a materialized view to be updatable, its master table must be part of a master group and the master table must have a primary key."}, 

		{"8159", "Available Tables"}, 

		{"8160", "Materialized Views To Be Created"}, 

		{"8161", "Updatable"}, 

		{"8163", "Apply Row Subsetting"}, 

		{"8164", "Specify a WHERE clause for a materialized view if you want it to contain a subset of the rows at the master table. You can use template parameters to customize row subsetting for individual users.\n\nFor example, to customize sales data for each salesperson, you can define the WHERE clause \"sales_rep_id = :sales_rep_id\". When the template is instantiated later, each salesperson can specify a unique parameter value."}, 

		{"8165", "Available Materialized Views"}, 

		{"8166", "Where clause for materialized view {0}"}, 

		{"8167", "Construct WHERE clause graphcially..."}, 

		{"8168", "Get WHERE clause"}, 

		{"8169", "Enter value for {0}"}, 

		{"8170", "Default Value"}, 

		{"8180", "Column Name"}, 

		{"8181", "Data Type"}, 

		{"8184", "Choose Subsetting Options"}, 

		{"8185", "A materialized view can contain a subset of the data in a master table. Row subsetting means that the materialized view does not contain all of the rows in the master. That is, the materialized view is created with a query that includes a WHERE clause. Column subsetting means that the materialized view does not contain all of the columns in the master. That is, the materialized view is created with a query that specifies a subset of the columns."}, 

		{"8186", "Apply Row Subsetting"}, 

		{"8187", "Apply Column Subsetting"}, 

		{"8188", "Choose the subsetting options that you want to apply:"}, 

		{"8190", "Apply Column Subsetting"}, 

		{"8191", "Specify the columns to include in each materialized view. Primary key columns and columns involved in conflict resolution must be included."}, 

		{"8192", "Available columns for materialized view {0}"}, 

		{"8201", "Add objects other than materialized views to the deployment template. Select existing objects to add or click the New button to create a new object at the materialized view site. None of the objects you add on this page can be refreshed at the materialized view site. If you add a table, then a table, not a materialized view, is created at the materialized view site that includes all of the rows of the master table."}, 

		{"8203", "Available Objects"}, 

		{"8204", "Selected Objects"}, 

		{"8212", "Updatable materialized views"}, 

		{"8213", "Readonly materialized views"}, 

		{"8220", "The following objects will be created in the template {0}."}, 

		{"8221", "SQL for creating template {0}"}, 

		{"8222", "You have finished specifying the information needed to create a deployment template. Please review the summary information. Click the Back button to make changes to the deployment template, or click the Finish button to complete the creation of the deployment template."}, 

		{"8700", "Template Script Generation Wizard"}, 

		{"8701", "Welcome"}, 

		{"8702", "Welcome to the Template Script Generation Wizard.\nThis wizard will setup the master site and generate scripts to setup, create and refresh materialized views on the materialized view sites.\nThe generated scripts can be distributed to replication users on the materialized view sites for execution using Oracle SQL*Plus.\n\n  Step 1: Select Template\n  Step 2: Specify Materialized View Proxy\n  Step 3: Select Users\n  Step 4: Specify Parameter Values\n  Step 5: Set Refresh Schedule\n  Step 6: Select Schemas"}, 

		{"8703", "Specify Materialized View Proxy"}, 

		{"8704", "Master Site SYSTEM Password"}, 

		{"8705", "The master site requires a user which is used as a proxy by materialized view site when it connects for refreshing data. Access privileges to the Materialized view site are controlled by granting them to the proxy user."}, 

		{"8706", "Create a new proxy user"}, 

		{"8707", "Do not create a proxy user. The following proxy user already exists"}, 

		{"8708", "Proxy Username"}, 

		{"8709", "Proxy Password"}, 

		{"8711", "Please provide the SYSTEM password."}, 

		{"8712", "Proxy User"}, 

		{"8713", "Input can't be empty"}, 

		{"8714", "Password and confirm password of proxy user are not the same!"}, 

		{"8715", "Confirm Password"}, 

		{"8716", "Global Database Name of Materialized View Site"}, 

		{"8717", "Set Refresh Schedule"}, 

		{"8718", "Select a start date and specify an interval to refresh the template objects on the materialized view site."}, 

		{"8719", "Select Template"}, 

		{"8720", "Please select the database type on the Materialized View sites. Different scripts are generated depending on the database type. If you have mixed environment, you need to run the wizard once for each type."}, 

		{"8721", "Summary"}, 

		{"8722", "Connect to current site as SYSTEM..."}, 

		{"8723", "Could not connect to current site."}, 

		{"8724", "SYSTEM password is required for administrative setup at the current site.\nPlease enter the SYSTEM password of the current connected database. The current database is the master site that materialized view sites are to access."}, 

		{"8725", "Materialized View Administrator"}, 

		{"8726", "Checking if schema {0} exists at current site ..."}, 

		{"8727", "{0} already exists in the current database. Please enter another name for proxy user."}, 

		{"8728", "Enter the location for the generated files and press the Finish button to start file generation"}, 

		{"8729", "You must select at least one user."}, 

		{"8730", "Template file generation in progress"}, 

		{"8731", "Setup master site"}, 

		{"8732", "Generate materialized view site setup script"}, 

		{"8733", "Generate offline instantation files"}, 

		{"8734", "Generate refresh materialized views script"}, 

		{"8735", "Processing completed."}, 

		{"8736", "Processing canceled by user."}, 

		{"8737", "Processing failed."}, 

		{"8738", "Canceling..."}, 

		{"8739", "\n" + "*Attempting forcible termination*"}, 

		{"8740", "Cancel"}, 

		{"8741", "Close"}, 

		{"8742", "Show Details"}, 

		{"8743", "Hide Details"}, 

		{"8744", "Setup Script Name"}, 

		{"8745", "Template Scripts Directory"}, 

		{"8746", "Refresh Script Name"}, 

		{"8747", "Save to..."}, 

		{"8748", "Schemas to be created"}, 

		{"8749", "You have finished specifying information needed to setup the master site and to generate the scripts that setup, create and refresh materialized views on the materialized view sites. These scripts must be executed on the materialized view sites using Oracle SQL*Plus.\n\nReview the summary. Press Back button to make any changes. Press Script Locations... button to modify the name and location of the scripts."}, 

		{"8750", "Modify Script Locations"}, 

		{"8751", "Select Schemas"}, 

		{"8752", "Please provide system password!"}, 

		{"8250", "Global default values"}, 

		{"8251", "Prompt String"}, 

		{"8252", "Override the default value for some users"}, 

		{"8253", "Default value for user: {0}"}, 

		{"8254", "Use default value"}, 

		{"8255", "Override default value"}, 

		{"8256", "Details for object: {0}"}, 

		{"8257", "Details for parameter: {0}"}, 

		{"8138", "Remove All"}, 

		{"8142", "The template comment must not exceed 30 characters."}, 

		{"8139", "Save Script"}, 

		{"8140", "Save to file..."}, 

		{"8141", "Duplicate parameter."}, 

		{"8300", "Connected to site "}, 

		{"8301", "Enterprise Mode"}, 

		{"8302", "Standard Mode"}, 

		{"8303", "Mode"}, 

		{"8304", "The following instructions show how to create, customize and deploy a template. Click the button associated with each step to launch the appropriate wizard."}, 

		{"8305", "Step 1 "}, 

		{"8306", "Create and populate a deployment template"}, 

		{"8307", "Step 2 "}, 

		{"8308", "Manage materialized view logs for the materialized views in the deployment templates"}, 

		{"8309", "Step 3 "}, 

		{"8310", "(Optional) Configure a set of deployment sites."}, 

		{"8311", "Step 4 "}, 

		{"8312", "Deploy the template to a target site."}, 

		{"8313", "You are about to cancel your replication setup. As a consequence of your action, you will be put into READ ONLY mode. \nDo you really want to cancel it?"}, 

		{"8314", "Your replication setup has completed successfully.\nIf you want to go further into the replication, you have to re-login as a user with REPADMIN privileges, or you will be put into READ ONLY mode.\n\nDo you want to re-login?"}, 

		{"8315", "Replication Manager Setup"}, 

		{"8316", "Please choose an existing user or create a new user as the administrator/propagator/receiver at the master site {0}."}, 

		{"8317", "Choose an existing user"}, 

		{"8318", "Create a new user"}, 

		{"8320", "Mode Selection"}, 

		{"8321", "Current Mode: "}, 

		{"8322", "Go ..."}, 

		{"8400", "Original   "}, 

		{"8401", "Select Template"}, 

		{"8402", "Include New Values"}, 

		{"8403", "Materialized View Log"}, 

		{"5500", "Name"}, 

		{"5501", "Status"}, 

		{"5502", "Definition Site"}, 

		{"5520", "Log Table"}, 

		{"5521", "Owner"}, 

		{"5522", "Master"}, 

		{"5530", "Name"}, 

		{"5531", "Owner"}, 

		{"5532", "Public"}, 

		{"5533", "Instantiated"}, 

		{"5570", "Name"}, 

		{"5571", "Owner"}, 

		{"5580", "Name"}, 

		{"5581", "Owner"}, 

		{"5582", "Refresh Group"}, 

		{"5540", "Name"}, 

		{"5541", "Master"}, 

		{"5542", "Propagation"}, 

		{"5543", "Remark"}, 

		{"5550", "Name"}, 

		{"5551", "Schema"}, 

		{"5552", "Master Owner"}, 

		{"5553", "Master Table"}, 

		{"5554", "Master Link"}, 

		{"5555", "Type"}, 

		{"5556", "Updatable"}, 

		{"5557", "Can Use Log"}, 

		{"5558", "Last Refresh"}, 

		{"5560", "Name"}, 

		{"5561", "Owner"}, 

		{"5562", "Broken"}, 

		{"5563", "Next Date"}, 

		{"5564", "Interval"}, 

		{"8451", "Topology"}, 

		{"8452", "Reg. Materialized View"}, 

		{"8453", "Reg. Materialized View Grps"}, 

		{"8454", "Admin Reqs"}, 

		{"8455", "Errors"}, 

		{"8456", "Deferred Trans"}, 

		{"8457", "No replication set up was detected on this database."}, 

		{"8458", "Refreshing topology map. Please wait..."}, 

		{"8459", "Fetching state information. Please wait..."}, 

		{"8460", "Automatically refresh when this page is visible"}, 

		{"8461", "Trying to cancel the operation. Please wait..."}, 

		{"8462", "Legend"}, 

		{"8463", "Master site"}, 

		{"8464", "Master site with errors"}, 

		{"8465", "Materialized view site"}, 

		{"8466", "Materialized view site with errors"}, 

		{"8467", "Site that is functioning as both a master site and a materialized view site (a dual site)"}, 

		{"8468", "Dual site with errors"}, 

		{"8469", "Materialized views and materialized view groups registered at the selected master site"}, 

		{"8470", "Working database link between two master sites"}, 

		{"8471", "Broken database link between two master sites"}, 

		{"8472", "Database link between a materialized view site and a master site"}, 

		{"8473", "One or more database links from materialized view sites to the selected master site"}, 

		{"8474", "Number of administration requests"}, 

		{"8475", "Number of deferred transactions to be applied at the site to which the arrow is pointing"}, 

		{"8476", "Number of error transactions at the site to which the arrow is pointing"}, 

		{"8512", "Schedule"}, 

		{"8513", "Push"}, 

		{"8514", "Purge"}, 

		{"8515", "Purge schedule is only available for Oracle v8 or above."}, 

		{"8520", "Regular purging of deferred transactions applied from a site's deferred transaction queue keeps the size of the queue manageable."}, 

		{"8521", "using rollback segment"}, 

		{"8522", "Purge starting on"}, 

		{"8523", "Not Scheduled"}, 

		{"8524", "then purge every"}, 

		{"8525", "with delay seconds"}, 

		{"8526", "Purge Schedule"}, 

		{"8530", "Push Schedule propagation of replicated data (push) for each database link."}, 

		{"8531", "Not Scheduled"}, 

		{"8532", "Continuous Push"}, 

		{"8533", "Periodic Push"}, 

		{"8534", "Starting on"}, 

		{"8535", "then push every"}, 

		{"8536", "with delay seconds"}, 

		{"8537", "Parallel Propagation Processes"}, 

		{"8538", "Stop on Error"}, 

		{"8539", "Disable the Schedule"}, 

		{"8540", "Options"}, 

		{"8541", "Push Schedule for {0}"}, 

		{"8542", "Database LInks:"}, 

		{"8544", "Database Link"}, 

		{"8545", "Job Owner"}, 

		{"8546", "Edit Push Schedule"}, 

		{"8547", "Not submitted"}, 

		{"8548", "Push Schedule Disabled"}, 

		{"8550", "Configuration"}, 

		{"8551", "Initialization Parameters"}, 

		{"8552", "Status of Administrative Requests"}, 

		{"8553", "# Errors"}, 

		{"8554", "# Pending Requests"}, 

		{"8555", "Parameter Name"}, 

		{"8556", "Value"}, 

		{"8557", "Database parameters for replication. You can change global_names and job_queue_processes."}, 

		{"8560", "DBMS Jobs"}, 

		{"8561", "Job ID"}, 

		{"8562", "Status"}, 

		{"8563", "# Failures"}, 

		{"8564", "Definition"}, 

		{"8565", "Next Date"}, 

		{"8566", "Interval"}, 

		{"8567", "User"}, 

		{"8568", "Broken"}, 

		{"8569", "Normal"}, 

		{"8570", "Run"}, 

		{"8571", "Delete"}, 

		{"8572", "Edit..."}, 

		{"8573", "Are you sure you want to remove this job?"}, 

		{"8574", "Running job {0}."}, 

		{"8575", "Following is the list of jobs submitted by using the DBMS package."}, 

		{"8580", "Edit Job"}, 

		{"8581", "OK"}, 

		{"8582", "Cancel"}, 

		{"8583", "Normal"}, 

		{"8584", "Broken"}, 

		{"8585", "Set..."}, 

		{"8586", "Job Number:"}, 

		{"8587", "Status:"}, 

		{"8588", "# Failures:"}, 

		{"8589", "User:"}, 

		{"8590", "Job Definition:"}, 

		{"8591", "Next Date:"}, 

		{"8592", "Interval:"}, 

		{"8593", "Last Date:"}, 

		{"8594", "Can not find the job."}, 

		{"8600", "Removing materialized view group..."}, 

		{"8610", "Description:"}, 

		{"8611", "Link To Master:"}, 

		{"8620", "Summary information of materialized view replication on the master site."}, 

		{"8621", "Number of master groups"}, 

		{"8622", "Number of registered materialized view groups"}, 

		{"8623", "Number of registered materialized views"}, 

		{"8624", "Number of materialized view logs"}, 

		{"8625", "Number of templates"}, 

		{"8640", "Location"}, 

		{"8641", "Updatable"}, 

		{"8642", "Registered Materialized Views"}, 

		{"8643", "Registered Materialized View Groups"}, 

		{"8650", "Summary information of materialized view replication on the materialized view site."}, 

		{"8651", "Number of materialized view groups"}, 

		{"8652", "Number of materialized views"}, 

		{"8653", "Number of refresh groups"}, 

		{"8660", "New..."}, 

		{"8661", "Create Job"}, 

		{"8662", "Not Submitted"}, 

		{"8670", "You are not logged-in as Replication administrator.\nYou must login as Replication administrator to create a master group and successfully start the replication activity.\nPlease login as Replication administrator and try again."}, 

		{"8671", "Setup for master sites has not been done yet. Please perform the setup for the master site before creating any master groups."}, 

		{"8672", "Template functionality is only available for Oracle v8.1.5 or above."}, 

		{"5100", "Explain Materialized View"}, 

		{"5101", "To check whether a capability is enabled or disabled for your materialized view, refer to the table below. For an explanation of why a capability is disabled, refer to the Explanation column"}, 

		{"5102", "Name of Capability"}, 

		{"5103", "Related Information"}, 

		{"5104", "Related Number"}, 

		{"5105", "Message Number"}, 

		{"5106", "Explanation"}, 

		{"5107", "Sequence"}, 

		{"5108", "Explain"}, 

		{"5110", "You cannot create the following parameters because they already exist in the template: {0}. "}, 

		{"5111", "You cannot create the following objects because they already exist in the template: {0}. "}, 

		{"5112", "\n" + "Do you want to continue?"}, 

		{"5600", "Name:"}, 

		{"5601", "Co&mment:"}, 

		{"5602", "O&wner:"}, 

		{"5603", "The template owner is the account from which the backend database will prepare the template for instantiation. In addition, the middle tier database will use this account to instantiate the template."}, 

		{"5604", "When this template was prepared for export some temporary metadata was created for the template. Once you export the template and import it into all the middle tier databases you should clean up the metadata by selecting the Post Instantiation Cleanup operation."}, 

		{"5605", "Instantiated on:"}, 

		{"5610", "A&dd..."}, 

		{"5611", "Re&move"}, 

		{"5612", "O&bjects to Instantiate:"}, 

		{"5613", "This template cannot be changed, since it has been prepared for export and it may have been instantiated on some middle tier databases."}, 

		{"5650", "In order to add an object to an iAS Template, the containing schema must be included in the template. Also, in order to connect to the middle tier as a given user, that user must be instantiated in the template."}, 

		{"5651", "&Users to Instantiate:"}, 

		{"5614", "User"}, 

		{"5615", "Table"}, 

		{"5617", "PL/SQL Package"}, 

		{"5618", "PL/SQL Procedure"}, 

		{"5619", "PL/SQL Function"}, 

		{"5620", "Sequence"}, 

		{"5621", "View"}, 

		{"5622", "Temporary Table"}, 

		{"5630", "Refre&sh Group:"}, 

		{"5632", "E&dit..."}, 

		{"5631", "&Backend Database:"}, 

		{"5640", "Instantiated O&bjects:"}, 

		{"5670", "Instantiated &Users:"}, 

		{"5660", "Add Users to iAS Template"}, 

		{"5661", "Select the users to add to the template:"}, 

		{"5663", "&Selected Users"}, 

		{"5662", "&Available Users"}, 

		{"5680", "Add Objects to iAS Template"}, 

		{"5681", "Select the objects to add to the template:"}, 

		{"5683", "&Selected Objects"}, 

		{"5682", "&Available Objects"}, 

		{"5690", "Prepare for Export"}, 

		{"5691", "iAS &Template to prepare for export:"}, 

		{"5692", "Authentication Credentials"}, 

		{"5693", "&Username: "}, 

		{"5694", "&Password: "}, 

		{"5695", "To access objects on the backend database from the \n" + "middle tier database, {product} must setup a proxy \n" + "for all users in this template.  Enter the account to \n" + "use to authenticate users:"}, 

		{"5696", "After you prepare a template for export, you export the template, copy the export files to your middle tier machines, and import the files into the middle tier databases."}, 

		{"5697", "The password is not valid for the specified username."}, 

		{"5700", "Post Instantiation Cleanup"}, 

		{"5701", "{TODO product} will remove the temporary metadata which it created for the template.  After this operation completes, you can no longer export the template or import the generated export dump file.  If you want to instantiate this template on another middle tier database, you must re-run the Prepare for Export and export operations."}, 

		{"5702", "iAS &Template:"}, 

		{"5800", "iAS Template functionality is not supported in Server releases prior to Oracle 8.1.7."}, 

		{"5801", "Prepare for Export can only be invoked when the application is connected to the Oracle Management Server (OMS). Exit and relaunch the application and connect to the OMS before trying to perform this command again."}, 

		{"5900", "Priority Groups"}, 

		{"5901", "Priority Values"}, 

		{"5902", "Priority"}, 

		{"5910", "Statistics"}, 

		{"5911", "Following is the replication performance statistics."}, 

		{"5912", "Round Trips Per Txn"}, 

		{"5913", "Avg Bytes per Txn"}, 

		{"5914", "% Error Txns"}, 

		{"5915", "% Sleeping"}, 

		{"5916", "Total Txn Count"}, 

		{"5917", "Avg Throughput"}, 

		{"5918", "Avg Latency"}, 

		{"5919", "Total Bytes Sent"}, 

		{"5920", "Total Bytes Received"}, 

		{"5921", "Total Round Trips"}, 

		{"5922", "Total Admin Count"}, 

		{"5923", "Total Error Count"}, 

		{"5924", "Total Sleep Time"}, 

		{"5925", "Reset"}, 

		{"5926", "Transaction Queue"}, 

		{"5927", "Following is the performance statistics for transaction queue since instance startup."}, 

		{"5928", "Performance Metric"}, 

		{"5929", "Average Number of Calls"}, 

		{"5930", "Incoming Rate of Transactions"}, 

		{"5931", "Transactions Enqueued"}, 

		{"5932", "Calls Enqueued"}, 

		{"5933", "Transactions Purged"}, 

		{"5934", "Seconds Since Last Enqueue"}, 

		{"5935", "Seconds Since Last Purge"}, 

		{"5936", "This tab contains statistics for propagation of deferred transactions from the current site to the sites listed in the Database Link column. For more information about the statistics, click the Help button. To clear statistics for a remote site, select the database link for the site and click the Reset button."}, 

		{"5937", "This tab contains performance statistics about the deferred transactions queue. All values are stored since the start of the current database instance. For more information about the statistics, click the Help button."}, 

		{"5938", "Adding objects, editing objects, or generating replication support requires suspending replication activity. Do you want to suspend replication activity?"}, 

		{"5939", "Time Since Last Enqueue"}, 

		{"5940", "Time Since Last Purge"}, 

		{"5941", "Select the schemas that contain objects in the template. These schemas must be selected even if they already exist at the materialized view site. If these schemas do not exist at the materialized view site, then instantiation will create them there."}, 

		{"5942", "You are not logged-in as Replication administrator.\nYou must login as Replication administrator to start replication activity.\nPlease login as Replication administrator and try again."}, 

		{"5943", "Select schemas to be created on the materialized view sites if they are not available on the materialized view sites."}, 

		{"5950", "Refresh Interval"}, 

		{"8800", "Name:"}, 

		{"8801", "Capture#:"}, 

		{"8802", "Queue:"}, 

		{"8803", "Status:"}, 

		{"8804", "Session ID:"}, 

		{"8805", "Serial#:"}, 

		{"8806", "Associated Session Information:"}, 

		{"8807", "State:"}, 

		{"8808", "Highest processed SCN:"}, 

		{"8809", "Total admin messages:"}, 

		{"8810", "Total messages received:"}, 

		{"8811", "Total messages enqueued"}, 

		{"8812", "Total bytes received:"}, 

		{"8813", "Total bytes enqueued:"}, 

		{"8814", "Queue"}, 

		{"8815", "State"}, 

		{"8816", "SCN#"}, 

		{"8817", "Messages Received"}, 

		{"8818", "Messages Enqueued"}, 

		{"8819", "Bytes Received"}, 

		{"8820", "Bytes Enqueued"}, 

		{"8821", "Error State"}, 

		{"8822", "Total Applied"}, 

		{"8824", "Commit Waits"}, 

		{"8825", "Assigned"}, 

		{"8826", "Total Received"}, 

		{"8828", "Coordidate State"}, 

		{"8829", "Source Database"}, 

		{"8830", "Capture"}, 

		{"8831", "Propagate"}, 

		{"8832", "Apply"}, 

		{"8843", "Source Database:"}, 

		{"8844", "Rule Set:"}, 

		{"8845", "Errors:"}, 

		{"8846", "Local ID"}, 

		{"8847", "Message Count"}, 

		{"8848", "Source Commit SCN"}, 

		{"8849", "Receiver"}, 

		{"8850", "Error Number"}, 

		{"8851", "Error Message"}, 

		{"8852", "Following is the list of all the objects being applied at this database."}, 

		{"8853", "Operations for Object : "}, 

		{"8854", "Source Object"}, 

		{"8855", "Source Schema"}, 

		{"8856", "Transactions applied"}, 

		{"8857", "Dependency waits"}, 

		{"8858", "Waits to commit"}, 

		{"8859", "Administrative requests issued"}, 

		{"8860", "Transaction assigned"}, 

		{"8861", "Transaction received"}, 

		{"8863", "Time low-watermark was updated"}, 

		{"8864", "Low-watermark message"}, 

		{"8865", "Low-watermark message create time"}, 

		{"8866", "Time high-watermark was updated"}, 

		{"8867", "High-watermark messages"}, 

		{"8868", "High-watermark message create time"}, 

		{"8869", "Session Statistics"}, 

		{"8870", "Coordinator session information:"}, 

		{"8871", "Coordinator statistics information:"}, 

		{"8872", "No statistics available since the coordinator is not running at this time."}, 

		{"8873", "No statistics available since the reader is not running at this time."}, 

		{"8874", "Number of messages received"}, 

		{"8880", "Last received time"}, 

		{"8876", "Last received message number"}, 

		{"8877", "Last received message time"}, 

		{"8878", "SGA used"}, 

		{"8879", "Reader statistics information:"}, 

		{"8881", "Reader session information:"}, 

		{"8882", "Slaves Statistics"}, 

		{"8883", "Queue Statistics"}, 

		{"8884", "Startup time"}, 

		{"8885", "Dynamic"}, 

		{"8886", "No Streams were setup on this database"}, 

		{"8887", "Destination Database:"}, 

		{"8888", "Username:"}, 

		{"8889", "Password:"}, 

		{"8890", "Destination Selection"}, 

		{"8891", "Destination Database"}, 

		{"8892", "TNS Descriptor:"}, 

		{"8899", "Select the destination database where changes will be applied. Provide the Streams administrator credentials at the destination database. If you are running setup for the first time, provide DBA credentials so that a Streams administrator can be created."}, 

		{"8893", "Select the tables for which you want to capture changes. Select a schema to capture changes for all the tables in the schema. Select the database to capture changes for all of the tables in the database. You can only capture for tables with primary or unique key."}, 

		{"8894", "Please provide a username for the Streams administrator!"}, 

		{"8895", "Please provide the password for the Streams administrator!"}, 

		{"8909", "Please provide a DBA username!"}, 

		{"8910", "Please provide the password for the DBA user!"}, 

		{"8896", "Could not connect to the destination database."}, 

		{"8897", "Object Selection"}, 

		{"8898", "No selection made. Please select one or more objects."}, 

		{"8900", "The following database link exists, but is inactive. It will be used to propagate the changes from the current database to the destination database."}, 

		{"8901", "The following database link exist, but it is inactive. This database link will be used to propagate the changes from the current database to the destination database."}, 

		{"8902", "There is no database link that can be used. The following database link will be created."}, 

		{"8903", "Queue Schema:"}, 

		{"8904", "Start"}, 

		{"8905", "Stop"}, 

		{"8906", "DBA Username:"}, 

		{"8907", "Create a new Streams administrator"}, 

		{"8908", "Streams Administrator:"}, 

		{"8911", "Drop this database link and create a new one"}, 

		{"8912", "Save to files..."}, 

		{"8913", "You have finished specifying information needed to set up Streams. Review the summary of operations and press Finish to setup Streams."}, 

		{"8914", "Streams setup in progress"}, 

		{"8915", "Generates Streams setup scripts"}, 

		{"8916", "Streams Setup Script:"}, 

		{"8917", "Directory:"}, 

		{"8918", "Export/Import Script:"}, 

		{"8919", "Streams Startup Script:"}, 

		{"8920", "Source Database:"}, 

		{"8921", "Database Link:"}, 

		{"8922", "Streams setup for replication has completed {0}. \n" + "  - The following script files has been created :\n" + "    Streams setup SQL script for replication: {1}\n" + "    Export/Import shell script: {2}\n" + "    Streams startup SQL script: {3}\n" + "    Those scripts are stored in the following directory: {4}\n" + "  "}, 

		{"8923", "The Streams Setup Wizard configures the current database and a destination database for replication of data.\n\n After running this wizard, you will be able to capture changes to specified database objects in the current database and propagate and apply those changes at the destination database."}, 

		{"8924", "Create Streams administrator"}, 

		{"8925", "Grant privileges to Streams administrator"}, 

		{"8926", "Dropping the database link to the destination database..."}, 

		{"8927", "Creating a database link to the destination database..."}, 

		{"8928", "Setting up Streams queue at source database..."}, 

		{"8929", "Setting up Streams queue at destination database..."}, 

		{"8930", "Defining all the objects to be applied..."}, 

		{"8931", "Defining all the objects to be propagated..."}, 

		{"8932", "Defining all the objects to be captured..."}, 

		{"8933", "Instantiating the destination database..."}, 

		{"8934", "Starting up the Streams..."}, 

		{"8935", "Queue Schema"}, 

		{"8936", "Source Queue"}, 

		{"8937", "Source Queue Schema"}, 

		{"8938", "Destination Queue"}, 

		{"8939", "Destination Queue Schema"}, 

		{"8940", "Destination Database Link"}, 

		{"8941", "Source Queue:"}, 

		{"8942", "Source Queue Schema:"}, 

		{"8943", "Destination Queue:"}, 

		{"8944", "Destination Queue Schema:"}, 

		{"8945", "Destination Database Link:"}, 

		{"8946", "Following is the list of all the objects being propagated to the destination database."}, 

		{"8947", "Specify password for user SYS as SYSDBA to create Streams administrator."}, 

		{"8948", "Copy Objects"}, 

		{"8949", "Specify whether you want existing data in the objects to be replicated."}, 

		{"8950", "Do not replicate existing data"}, 

		{"8951", "Replicate existing data"}, 

		{"8952", "Only those changes captured after the Streams processes starts will be replicated."}, 

		{"8953", "Existing data will be replicated using Export/Import utilities before any changes to the data are replicated."}, 

		{"8954", "Summary of Operations:"}, 

		{"8955", "Following is the list of all the objects being captured at this database."}, 

		{"8956", "Following is the list of all the objects that are being captured, propagating from, or applied to this database."}, 

		{"8957", "Copy existing data to the destination database before applying any changes"}, 

		{"8958", "This is the source database. Changes to objects in this database will be captured. You are not the Streams administrator on this database. Specify the Streams administrator credentials. If you are running setup for the first time, provide DBA credentials so that a Streams administrator can be created."}, 

		{"8959", "Could not connect to the current database."}, 

		{"8960", "Save Scripts..."}, 

		{"8980", "Rules"}, 

		{"8981", "Condition"}, 

		{"8982", "Evaluation Context"}, 

		{"8983", "Rule Set"}, 

		{"8984", "Rule Set Owner"}, 

		{"10000", "Coordinator Statistics"}, 

		{"10001", "Reader Statistics"}, 

		{"10002", "Server Statistics"}, 

		{"10003", "Server statistics information:"}, 

		{"10006", "Server ID"}, 

		{"10007", "XIDUSN"}, 

		{"10008", "XIDSLT"}, 

		{"10009", "XIDSQN"}, 

		{"10010", "Depends on XIDUSN"}, 

		{"10011", "Depends on XIDSLT"}, 

		{"10012", "Depends on XIDSQN"}, 

		{"10013", "Total assigned"}, 

		{"10014", "Apply time"}, 

		{"10015", "Applied message number"}, 

		{"10016", "Applied message time"}, 

		{"10017", "Session ID"}, 

		{"10018", "Serial number"}, 

		{"10019", "Server"}, 

		{"10020", "No server found"}, 

		{"10022", "Elapsed dequeue time"}, 

		{"10023", "Elapsed schedule time"}, 

		{"10024", "Elapsed apply time"}, 

		{"10025", "Commit SCN"}, 

		{"10026", "Total message dequeued"}, 

		{"10027", "Dequeue time"}, 

		{"10028", "Dequeued message number"}, 

		{"10029", "Dequeued message create time"}, 

		{"10030", "Capture Statistics"}, 

		{"10031", "Propagation Statistics"}, 

		{"10032", "Total messages captured"}, 

		{"10033", "Capture time"}, 

		{"10034", "Capture message number"}, 

		{"10035", "Capture message create time"}, 

		{"10036", "Enqueue time"}, 

		{"10037", "Enqueue message number"}, 

		{"10038", "Enqueue message create time"}, 

		{"10039", "Elapsed capture time"}, 

		{"10040", "Elapsed rule time"}, 

		{"10041", "Elapsed enqueue time"}, 

		{"10042", "Elapsed LCR time"}, 

		{"10043", "Capture Time"}, 

		{"10044", "Message Create Time"}, 

		{"10045", "Messages Propagated"}, 

		{"10046", "Receiver ID"}, 

		{"10047", "Receiver Name"}, 

		{"8961", "Retrieving Capture process status..."}, 

		{"8962", "Stopping Capture process..."}, 

		{"8963", "Starting Capture process..."}, 

		{"8964", "Active database link between two databases"}, 

		{"8965", "Broken database link"}, 

		{"8967", "Number of capture processes"}, 

		{"8968", "Number of propagations"}, 

		{"8969", "Number of propagations (one or more with apply errors)"}, 

		{"8970", "Number of apply processes"}, 

		{"8971", "Number of apply processes (one or more with apply errors)"}, 

		{"8972", "Executing error transaction {0}..."}, 

		{"8973", "Deleting error transaction {0}..."}, 

		{"8974", "Delete"}, 

		{"8975", "Execute"}, 

		{"8976", "Are you sure you want to cancel this operation?"}, 

		{"8977", "Change Type"}, 

		{"8978", "Process Name"}, 

		{"8979", "Process Type"}, 

		{"10048", "The destination database must be of version 9.2.0.0.0 or above and must be in Enterprise Edition mode"}, 

		{"10049", "Name Prefix:"}, 

		{"10050", "Generated Scripts"}, 

		{"10051", "File {0} already exists. Would you like to overwrite the existing file?"}, 

		{"10052", "You haven't saved the script yet. Would you like to save it now?"}, 

		{"10053", "Setup streams administrator at source and destination"}, 

		{"10054", "Setup a database link to the destination"}, 

		{"10055", "Setup Streams queue at source and destination"}, 

		{"10056", "Define all the objects to be applied, progagated, and captured"}, 

		{"10057", "Creating Streams administrator at source database..."}, 

		{"10058", "Granting privileges to Streams administrator at source database..."}, 

		{"10059", "Creating Streams administrator at destination database..."}, 

		{"10060", "Granting privileges to Streams administrator at destination database..."}, 

		{"10061", "Note: The instantiation and startup step cannot be completed in standalone mode. You need to either manually run the corresponding script or re-run setup wizard in OMS mode to complete the setup process. "}, 

		{"10062", "Capture, propagate, and apply data definition language (DDL) changes"}, 

		{"10063", "Specify the directory location and name prefix of the script files that will be generated."}, 

		{"10064", "Coordinator"}, 

		{"10065", "Reader"}, 

		{"10066", "Retrieving Apply process status..."}, 

		{"10067", "Stopping Apply process..."}, 

		{"10068", "Starting Apply process..."}, 

		{"10069", "Number of Errors:"}, 

		{"10070", "Streams setup needs to copy data using Oracle Export/Import utitlities. You do not have Oracle Management Server (OMS) setup. This wizard cannot run export/import jobs without OMS.\n\n" + "Following Streams setup scripts have been saved:\n" + "Streams setup SQL script: {0}\n" + "Export/Import shell script: {1}\n" + "Streams startup SQL script: {2}\n" + "Those scripts are stored in the following directory: {3}\n\n" + "Execute these scripts manually to setup your Streams environment."}, 

		{"10074", "Following is the list of all the rules defined at this database."}, 

		{"10075", "Oracle Streams requires that the database be in archive log mode. Please log in as a user with SYSDBA privilege and change the database to archive log mode. You can change the database to archive log mode by selecting Configuration node under Instance in the navigator tree and then selecting the Recovery tab. \nDo you want to continue?"}, 

		{"10076", "Rule Set Owner:"}, 

		{"10077", "Rules:"}, 

		{"10078", "The database \"{0}\" is in 'STARTED' mode. \nThis job can only be submitted when you are connected to a database in 'OPEN' mode"}, 

		{"10079", "The database \"{0}\" is in 'MOUNTED' mode. \nThis job can only be submitted when you are connected to a database in 'OPEN' mode"}, 

		{"10080", "This job could not be submitted because the Preferred Credentials are either not set or are invalid for database \"{0}\" and for the node \"{1}\".  This wizard requires both valid database and valid node preferred credentials.  To set this information, select Preferences from the Configuration menu of the Enterprise Manager Console then use the Preferred Credentials tab of the Preferences dialog."}, 

		{"10081", "This job could not be submitted because the Preferred Credentials for database \"{0}\" are either not set or are invalid.  To set this information, select Preferences from the Configuration menu of the Enterprise Manager Console then use the Preferred Credentials tab of the Preferences dialog."}, 

		{"10082", "Validating preferred credentials for the connected node,\nsource database, and destination database. "}, 

		{"10083", "Turning on supplemental logging..."}, 

		{"10084", "Switching log file..."}, 

		{"10085", "Creating default tablespace for LogMiner..."}, 

		{"10086", "Setting default tablespace for LogMiner..."}, 

		{"10087", "Turn on supplemental logging and set default tablespace for LogMiner"}, 

		{"10088", "Specify password for user SYS as SYSDBA in order to complete the setup at the source database."}};

}
