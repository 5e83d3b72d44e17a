package oracle.sysman.vbo.vboi;

/** Holds the SQL statements used for the current configuration of the initialisation parameters
 */
public class VboiInitParamCurConfigSQLList extends VboiInitParametersSQLList {

     /**   Constructor
     *
     * Creates a new VboiInitParamCurConfigSQLList with the statements and formats for SQL operations
     *
     */
    public VboiInitParamCurConfigSQLList() {
		// The base constructor runs first, so the items below are added on top of whatever the
		// parent list registers.
		super();

		// static SQL
		// A statement to select names of the dynamically modifiable parameters from v$parameter 
		addSQLItem("GetDynamicInstanceParametersFromVParam",
			"SELECT name FROM v$parameter WHERE ISSYS_MODIFIABLE != 'FALSE'");
		
		// A statement to alter dynamic parameters (system-level)
		addSQLItem("AlterDynamicParameter",
			"ALTER SYSTEM SET %s =  %s");

		// A statement to count the background processes
		addSQLItem("NumBackgroundProcesses", "select count(*) from v$session where username is null");

		// A statement to FIND THE STATE OF THE DATABASE
		addSQLItem("GetDatabaseStatus", "SELECT status FROM v$instance");
		
		// A statement to get the Instance startup time from v$instance 
		addSQLItem("InstanceStartupTime", "SELECT startup_time FROM v$instance");

        // A statement to get the Instance startup date from v$instance, for Oracle 7
        addSQLItem("InstanceStartupDateForO7",
            "SELECT to_date(value,'J') FROM v$instance where key in 'STARTUP TIME - JULIAN'");
        
        // A statement to get the Instance startup time from v$thread, for Oracle 7
        addSQLItem("InstanceStartupTimeForO7",
            "SELECT open_time FROM v$thread");

        // A statement to get the Instance restricted mode from v$instance, for Oracle 7
        addSQLItem("InstanceRestrictedModeForO7",
            "SELECT value  FROM v$instance where key in 'RESTRICTED MODE'");
            
		// A statement to get the Oracle banner from v$version
		addSQLItem("GetBanner",
			"SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle%'");

		// A statement to check started state of V7 database
		addSQLItem("IsO7DatabaseStarted",
			"select value from v$parameter where name = 'db_name'");

		// A statement to check mounted state of V7 database
		addSQLItem("IsO7DatabaseMounted",
			"select thread# from v$recovery_log");

		// A statement to check open state of V7 database
		addSQLItem("IsO7DatabaseOpen",
			"select user from dual");

		// A statement to get the SGA information from v$sga
		addSQLItem("GetSGA",
			"SELECT name, TO_CHAR(value/1024, '9G999G990') from v$sga"
			+ " ORDER BY name");

		// A statement to get the log mode and archive change number of the database
		addSQLItem("DatabasePPInfo",
			"SELECT log_mode , archive_change# FROM v$database");

		// A statement to get data from v$parameter when two init parameters are specified
		addSQLItem("InitParamGet",
			"SELECT value FROM v$parameter where name = '%s' or name = '%s'"
			+ " ORDER BY name");

		//  A statement to get data from v$parameter when one init parameters is specified
		addSQLItem("InitParamGet81",
			"SELECT value FROM v$parameter where name = '%s'");

		//  A statement to get the "archive log list" information
		addSQLItem("ArchiveLogList",
			"archive log list");

		//  A statement to get number of configurations
		addSQLItem("GetConfigCount", 
			"SELECT COUNT(*) FROM SMP_VAI_DBCONFIG where DBNAME = '%s'");

		//  A statement to get the configuration list
		addSQLItem("GetConfigList",
			"SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG where DBNAME = '%s'");

		//  A statement to mount the instance
		addSQLItem("InstanceMount",
			"ALTER DATABASE MOUNT");

		//  A statement to open the instance
		addSQLItem("InstanceOpen",
			"ALTER DATABASE OPEN %s");
			
		//  A statement to manually set the database to archivelog or noarchivelog mode
		addSQLItem("SetDatabaseLogMode",
			"ALTER DATABASE %s");
			
		//  A statement to manually set the database to automatic or manual archival
		addSQLItem("AutomaticArchival",
			"ALTER SYSTEM ARCHIVE LOG %s");
			
		// A statement to perform a system archive log command
		addSQLItem ("SystemArchiveLog", 
			"ALTER SYSTEM ARCHIVE LOG %s %s");
			
		// A statement to get archive destinations	
		addSQLItem("ArchiveDest81", 
			"SELECT destination FROM v$archive_dest");
			
		// A statement to get database information
		addSQLItem("GetDatabaseInfo", 
			"SELECT name,log_mode,open_mode from v$database");

		// A statement to get database information without open_mode
		addSQLItem("GetDatabaseInfo805", 
			"SELECT name,log_mode from v$database");
			
		// A statement to get instance information
		addSQLItem("GetInstanceInfo", 
			"SELECT host_name, instance_name,startup_time,logins,archiver, log_switch_wait from v$instance");
	    // Resource Limit Parameters
       
        // A statement to check whether a threshold exists for this resource name
        addSQLItem ("ResourceThresholdExists",
            "SELECT RESOURCE_NAME FROM SMP_VAI_RL_THRESHOLD where DBNAME = '%s' and RESOURCE_NAME = '%s'");
            
        // A statement to update threshold of a resource name
        addSQLItem ("UpdateResourceThreshold",
            "UPDATE  SMP_VAI_RL_THRESHOLD set VALUE = '%s' where DBNAME in '%s' and RESOURCE_NAME = '%s'");
        
        // A statement to insert a row for resource name and threshold
        addSQLItem ("AddResourceThreshold",
            "INSERT INTO SMP_VAI_RL_THRESHOLD  VALUES ('%s','%s','%s')");
            
        // A statement to get the thresholds of all resources of a database   
        addSQLItem ("ResourceThresholdInfo",
            "SELECT RESOURCE_NAME,VALUE FROM SMP_VAI_RL_THRESHOLD where DBNAME = '%s'");

         // A statement to check and initialize the collected resources                    
        addSQLItem("InitializeResource",
			"select RESOURCE_NAME, CURRENT_UTILIZATION, MAX_UTILIZATION, LIMIT_VALUE, INITIAL_ALLOCATION," +
			"80 from v$resource_limit order by RESOURCE_NAME");

		// A statement to get the Offset of SGA.
			addSQLItem("OffsetForSGA",
			" select value from v$sga where name = 'Fixed Size'");
		
		// A statement to get the Database_Block_Size.
			addSQLItem("GetBlockSize",
			"SELECT value FROM v$parameter WHERE  name = 'db_block_size'");
			

	}
}
