package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a database instance: archiving, banner, instance and database details, SGA,
 * startup and log mode statements, and the repository rows that hold the stored configurations
 * and resource thresholds of a database (values go in as %s parameters).
 */
public class VboiDatabaseSQLList extends VdbSQLList
{
  public VboiDatabaseSQLList()
  {
    // log mode, archiver state
    addSQLItem("DatabasePPInfo",
      "SELECT d.log_mode, i.archiver FROM v$database d, v$instance i");
    // one value per name, in name order (log_archive_dest, log_archive_format)
    addSQLItem("InitParamGet",
      "SELECT value FROM v$parameter WHERE name IN ('%s', '%s') ORDER BY name");
    // Only destinations with status VALID are listed.
    addSQLItem("ArchiveDest81",
      "SELECT destination FROM v$archive_dest WHERE status = 'VALID'");
    // Takes one parameter name per call, unlike InitParamGet, which takes two.
    addSQLItem("InitParamGet81",
      "SELECT value FROM v$parameter WHERE name = '%s'");
    addSQLItem("GetBanner", "SELECT banner FROM v$version");
    addSQLItem("GetConfigCount",
      "SELECT COUNT(*) FROM SMP_VBO_STORED_CONFIGS WHERE DB_NAME = '%s'");
    addSQLItem("GetConfigList",
      "SELECT CONFIG_NAME FROM SMP_VBO_STORED_CONFIGS WHERE DB_NAME = '%s' ORDER BY CONFIG_NAME");
    // Rebuilds the startup time from two key rows of v$instance: the Julian day plus seconds over
    // 86400 seconds a day, so 43200 seconds adds half a day, giving 12:00:00.
    addSQLItem("InstanceStartupTimeForO7",
      "SELECT TO_CHAR(TO_DATE(j.value, 'J') + s.value / 86400, 'DD-MON-YYYY HH24:MI:SS') " +
      "FROM v$instance j, v$instance s " +
      "WHERE j.key = 'STARTUP TIME - JULIAN' AND s.key = 'STARTUP TIME - SECONDS'");
    // A value of 0 gives ALLOWED; any other value gives RESTRICTED.
    addSQLItem("InstanceRestrictedModeForO7",
      "SELECT DECODE(value, 0, 'ALLOWED', 'RESTRICTED') FROM v$instance WHERE key = 'RESTRICTED MODE'");
    // host name, instance name, startup time, logins, archiver, log switch wait
    addSQLItem("GetInstanceInfo",
      "SELECT host_name, instance_name, TO_CHAR(startup_time, 'DD-MON-YYYY HH24:MI:SS'), " +
      "logins, archiver, log_switch_wait FROM v$instance");
    // database name, log mode
    addSQLItem("GetDatabaseInfo", "SELECT name, log_mode FROM v$database");
    addSQLItem("InstanceStartupTime",
      "SELECT TO_CHAR(startup_time, 'DD-MON-YYYY HH24:MI:SS') FROM v$instance");
    // name, size in KBytes
    addSQLItem("GetSGA", "SELECT name, TO_CHAR(ROUND(value / 1024)) FROM v$sga");
    addSQLItem("GetDatabaseStatus", "SELECT status FROM v$instance");
    addSQLItem("ResourceThresholdInfo",
      "SELECT RESOURCE_NAME, THRESHOLD FROM SMP_VBO_RESOURCE_THRESHOLDS WHERE DB_NAME = '%s'");
    // No row back means no threshold is stored for that database and resource.
    addSQLItem("ResourceThresholdExists",
      "SELECT THRESHOLD FROM SMP_VBO_RESOURCE_THRESHOLDS WHERE DB_NAME = '%s' AND RESOURCE_NAME = '%s'");
    // Parameters go threshold first, then database and resource name, unlike AddResourceThreshold,
    // which takes them in column order.
    addSQLItem("UpdateResourceThreshold",
      "UPDATE SMP_VBO_RESOURCE_THRESHOLDS SET THRESHOLD = '%s' WHERE DB_NAME = '%s' AND RESOURCE_NAME = '%s'");
    addSQLItem("AddResourceThreshold",
      "INSERT INTO SMP_VBO_RESOURCE_THRESHOLDS (DB_NAME, RESOURCE_NAME, THRESHOLD) VALUES ('%s', '%s', '%s')");
    addSQLItem("InstanceMount", "ALTER DATABASE MOUNT");
    addSQLItem("InstanceOpen", "ALTER DATABASE OPEN %s");
    // START or STOP
    addSQLItem("AutomaticArchival", "ALTER SYSTEM ARCHIVE LOG %s");
    // ARCHIVELOG or NOARCHIVELOG
    addSQLItem("SetDatabaseLogMode", "ALTER DATABASE %s");
    // thread number, TO 'destination'
    addSQLItem("SystemArchiveLog", "ALTER SYSTEM ARCHIVE LOG THREAD %s ALL %s");
  }
}
