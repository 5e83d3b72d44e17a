/*
 * Builds a catalogue of Oracle statements by registering each under a key through the inherited
 * addSQLItem. The entries cover instance status, version banner, SGA sizes, archiving settings,
 * stored configurations and active instances.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.vdb.VdbSQLList;

public class PrvboiOPSSQLList extends VdbSQLList
{
  public PrvboiOPSSQLList()
  {
    addSQLItem("GetDatabaseStatus", "SELECT status FROM v$instance");
    addSQLItem("GetBanner", "SELECT BANNER FROM V$VERSION WHERE BANNER LIKE'%Oracle_ %' OR BANNER LIKE '%Oracle__ %' OR BANNER LIKE '%PL/SQL%'");

    addSQLItem("IsO7DatabaseStarted", "select value from v$parameter where name = 'db_name'");
    addSQLItem("IsO7DatabaseMounted", "select thread# from v$recovery_log");
    addSQLItem("IsO7DatabaseOpen", "select user from dual");

    // Divides each SGA value by 1024 and formats it with group separators, so 2097152 bytes shows
    // as 2,048 in a comma-grouping locale.
    addSQLItem("GetSGA", "SELECT name, TO_CHAR(value/1024, '9G999G990') from v$sga ORDER BY name");

    addSQLItem("DatabasePPInfo", "SELECT log_mode , archive_change# FROM v$database");
    // Entries with %s markers are not valid SQL until each marker is replaced; this one takes two
    // parameter names.
    addSQLItem("InitParamGet", "SELECT value FROM v$parameter where name = '%s' or name = '%s' ORDER BY name");
    // This is an SQL*Plus command, not an SQL statement.
    addSQLItem("ArchiveLogList", "archive log list");

    addSQLItem("GetConfigCount", "SELECT COUNT(*) FROM SMP_VAI_DBCONFIG where DBNAME = '%s'");
    addSQLItem("GetConfigList", "SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG where DBNAME = '%s'");

    addSQLItem("InstanceMount", "ALTER DATABASE MOUNT");
    addSQLItem("InstanceOpen", "ALTER DATABASE OPEN %s");

    addSQLItem("SetDatabaseLogMode", "ALTER DATABASE %s");
    addSQLItem("AutomaticArchival", "ALTER SYSTEM ARCHIVE LOG %s");
    addSQLItem("SystemArchiveLog", "ALTER SYSTEM ARCHIVE LOG %s %s");
    addSQLItem("GetActiveInstancesCount", "SELECT COUNT(*) FROM v$active_instances");
    addSQLItem("GetActiveInstances", "SELECT inst_number, inst_name FROM v$active_instances");
    // Joins on instance number to add each active instance's role.
    addSQLItem("GetActiveInstancesWithRole", "SELECT a.inst_number, a.inst_name, i.instance_role FROM v$active_instances a, gv$instance i where a.inst_number=i.instance_number");
  }
}
