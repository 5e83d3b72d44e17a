/*
 * Registers named SQL templates for saving, loading and deleting backup configurations and their
 * channels, for recording the last configuration used per target, for querying database and
 * recovery catalog state, and for adding two columns to the configuration table. Each entry pairs
 * a lookup key with a statement whose '%s' markers take values in the order they appear and whose
 * '?' markers are JDBC bind parameters. Quoted markers take text; unquoted markers sit where
 * numbers go.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborBackupConfigSQLList extends VdbSQLList
{
  public VborBackupConfigSQLList()
  {
    // Lists the 30 stored columns in the same order that BackupConfigurationCreate inserts them,
    // so a reader can take values by position; the one marker is the configuration name.
    addSQLItem("getConfigInformation", "SELECT CONFIGNAME, DESCRIPTION, TYPE, USERC, RCUSERNAME, RCPASSWORD, RCSERVICENAME, " +
                                       "OVERRIDEPREFCRED, PREFUSERNAME, PREFPASSWORD, OVERRIDERMANDEF, " +
                                       "USEFILESBACKUPSET, FILESBACKUPSET, USESIZEBACKUPSET, USESIZEBACKUPSETAL, SIZEBACKUPSET, " +
                                       "SIZEAL, COPINITORA, COPYFROMDEF, COPYFROMLOCATION, COPYDESTINATION, OEMUSER, " +
                                       "PERMISSION, USEFILESBACKUPSETAL, FILESBACKUPSETAL,ISAPPLIANCEDATABASE, " +
                                       "NSRSERVER, PROXYUSAGE, USENEWRC, NEWRCTRIPLET  " +
                                       "FROM SMP_VBOR_BACKUP_CONFIGURATION " +
                                       "where CONFIGNAME = '%s'");
    // Returns every column of each channel row of one configuration in the table's own column
    // order, which channelCreate also relies on.
    addSQLItem("getChannelsInformation", "SELECT * FROM SMP_VBOR_CHANNELS_INFORMATION " +
                                         "where CONFIGNAME = '%s'");
    addSQLItem("deleteConfiguration", "DELETE FROM SMP_VBOR_BACKUP_CONFIGURATION " +
                                         "where CONFIGNAME = '%s'");
    // Removes all channel rows of a configuration, whereas deleteChannel below removes only the
    // row whose NAME also matches.
    addSQLItem("deleteChannels", "DELETE FROM SMP_VBOR_CHANNELS_INFORMATION " +
                                         "where CONFIGNAME = '%s'");
   addSQLItem("deleteChannel", "DELETE FROM SMP_VBOR_CHANNELS_INFORMATION " +
                                  "where CONFIGNAME = '%s' and NAME = '%s'");
   // Takes 28 '%s' values and two '?' binds in column order: the binds are RCPASSWORD (sixth) and
   // PREFPASSWORD (tenth), and the unquoted markers at positions 13, 16, 17 and 25 fill
   // FILESBACKUPSET, SIZEBACKUPSET, SIZEAL and FILESBACKUPSETAL, so a count of 4 goes in as 4, not
   // '4'.
   addSQLItem("BackupConfigurationCreate","INSERT INTO SMP_VBOR_BACKUP_CONFIGURATION " +
                                         "(CONFIGNAME, DESCRIPTION, TYPE, USERC, " +
                                         "RCUSERNAME, RCPASSWORD, RCSERVICENAME, " +
                                         "OVERRIDEPREFCRED, PREFUSERNAME, PREFPASSWORD, " +
                                         "OVERRIDERMANDEF, " +
                                         "USEFILESBACKUPSET, FILESBACKUPSET, " +
                                         "USESIZEBACKUPSET, USESIZEBACKUPSETAL, " +
                                         "SIZEBACKUPSET, SIZEAL, " +
                                         "COPINITORA, COPYFROMDEF, COPYFROMLOCATION, " +
                                         "COPYDESTINATION, OEMUSER, PERMISSION, " +
                                         "USEFILESBACKUPSETAL, FILESBACKUPSETAL, " +
                                         "ISAPPLIANCEDATABASE, NSRSERVER, PROXYUSAGE, " +
                                         "USENEWRC, NEWRCTRIPLET " +
                                         ")" +
                                         "VALUES " +
                                         "( " +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "?," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "?," +
                                         "'%s'," +
                                         "'%s'," +
                                         "%s," +
                                         "'%s'," +
                                         "'%s'," +
                                         "%s," +
                                         "%s," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "'%s'," +
                                         "%s," +
                                         "'%s','%s', '%s'," +
                                         "'%s','%s'" +
                                         " ) ");

   // Sets the same columns in the same order as the insert, then matches on a final '%s', so it
   // takes 29 values plus the two password binds; the first is the new CONFIGNAME and the last the
   // current one, which lets a configuration be renamed in place.
   addSQLItem("BackupConfigurationAlter","update SMP_VBOR_BACKUP_CONFIGURATION " +
                                        "set CONFIGNAME = '%s', " +
                                        "DESCRIPTION = '%s'," +
                                        "TYPE = '%s'," +
                                        "USERC = '%s'," +
                                        "RCUSERNAME = '%s'," +
                                        "RCPASSWORD = ?," +
                                        "RCSERVICENAME = '%s'," +
                                        "OVERRIDEPREFCRED = '%s'," +
                                        "PREFUSERNAME = '%s'," +
                                        "PREFPASSWORD = ?," +
                                        "OVERRIDERMANDEF = '%s', " +
                                        "USEFILESBACKUPSET = '%s', " +
                                        "FILESBACKUPSET = %s, " +
                                        "USESIZEBACKUPSET = '%s', " +
                                        "USESIZEBACKUPSETAL = '%s', " +
                                        "SIZEBACKUPSET = %s," +
                                        "SIZEAL = %s," +
                                        "COPINITORA = '%s'," +
                                        "COPYFROMDEF = '%s'," +
                                        "COPYFROMLOCATION = '%s'," +
                                        "COPYDESTINATION = '%s'," +
                                        "OEMUSER = '%s'," +
                                        "PERMISSION = '%s', " +
                                        "USEFILESBACKUPSETAL = '%s', " +
                                        "FILESBACKUPSETAL = %s," +
                                        "ISAPPLIANCEDATABASE = '%s', " +
                                        "NSRSERVER = '%s', " +
                                        "PROXYUSAGE = '%s', " +
                                        "USENEWRC = '%s', " +
                                        "NEWRCTRIPLET = '%s' " +
                                        "where CONFIGNAME = '%s'");

   // Has no column list, so its 11 values must follow the table's column order; the seventh, ninth
   // and eleventh markers are unquoted.
   addSQLItem("channelCreate","INSERT INTO SMP_VBOR_CHANNELS_INFORMATION VALUES " +
                                          "( " +
                                          "'%s'," +
                                          "'%s'," +
                                          "'%s'," +
                                          "'%s'," +
                                          "'%s'," +
                                          "'%s'," +
                                          "%s," +
                                          "'%s'," +
                                          "%s," +
                                          "'%s'," +
                                          "%s" +
                                          ") ");
   addSQLItem("getListDatafiles", "select name from v$datafile");
   // Returns the instance status as text; getDatabaseMode returns the log mode and DBID together
   // in one row.
   addSQLItem("getDatabaseState","select status from v$instance");
   addSQLItem("getDatabaseMode","select log_mode, dbid from v$database");
   // The marker is a TO_CHAR date format; passing the same format and the formatted time to
   // DBRegisteredInRC2 lets the reset time be compared as text.
   addSQLItem("DBRegisteredInRC1","select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, '%s') from v$database");
   // Arguments go DBID, reset change number, date format, formatted reset time; no row means no
   // matching incarnation is registered in the catalog.
   addSQLItem("DBRegisteredInRC2","select db_key,dbinc_key,current_incarnation from rc_database_incarnation " +
              "where dbid = '%s' and resetlogs_change# = '%s' and TO_CHAR(resetlogs_time,'%s') = '%s'");
   addSQLItem("InitParamGet", "SELECT value FROM v$parameter where name = '%s'");
   // NAME is upper-cased before comparing, so the caller must pass the name in upper case; only
   // the current incarnation can match.
   addSQLItem("DBRegisteredInRCNoMount","select db_key from rc_database_incarnation where upper(NAME) = '%s' and CURRENT_INCARNATION = 'YES'");
   // Returns one row holding 1 when a table named DBINC exists in the connected user's own schema,
   // and no rows otherwise.
   addSQLItem("isRecoveryCatalogPresent", "SELECT 1 from user_tables where table_name = 'DBINC'");
   // DBID is the only unquoted marker; values go name, DBID, autobackup disk format, target name.
   addSQLItem("insertLastUsedConfiguration", "INSERT INTO SMP_VBOR_DEFAULT_CONFIG " +
                                                "(CONFIGNAME,DBID,AUTOBACKUPDISKFORMAT,TARGETNAME) " +
                                                "VALUES " +
                                                "( " +
                                                "'%s'," +
                                                "%s,'%s'," +
                                                "'%s'" +
                                                ") ");
   // Leaves AUTOBACKUPDISKFORMAT unchanged and changes nothing when no row exists yet for the
   // target.
   addSQLItem("updateLastUsedConfiguration", "update SMP_VBOR_DEFAULT_CONFIG " +
                                                "set CONFIGNAME = '%s', DBID = %s " +
                                                "WHERE TARGETNAME = '%s'");
   addSQLItem("updateLastUsedConfigurationWithFormat", "update SMP_VBOR_DEFAULT_CONFIG " +
                                                "set CONFIGNAME = '%s', DBID = %s, AUTOBACKUPDISKFORMAT = '%s' " +
                                                "WHERE TARGETNAME = '%s'");
   addSQLItem("getLastUsedConfiguration", "select configname from SMP_VBOR_DEFAULT_CONFIG " +
                                          "where TARGETNAME = '%s'");
   // Fails with a database error on a table without NSRSERVER; the paired ALTER adds it as
   // nullable, so existing rows need no value.
   addSQLItem("checkNsrserverColumn", "SELECT NSRSERVER FROM SMP_VBOR_BACKUP_CONFIGURATION");
   addSQLItem("addNsrserverColumn", "ALTER TABLE SMP_VBOR_BACKUP_CONFIGURATION " +
           "ADD (NSRSERVER VARCHAR2(128) NULL)");

   // Same check-then-add pattern as the NSRSERVER pair, for ISAPPLIANCEDATABASE.
   addSQLItem("checkApplianceDatabaseColumn", "SELECT ISAPPLIANCEDATABASE FROM SMP_VBOR_BACKUP_CONFIGURATION");
   addSQLItem("addApplianceDatabaseColumn", "ALTER TABLE SMP_VBOR_BACKUP_CONFIGURATION " +
           "ADD (ISAPPLIANCEDATABASE VARCHAR2(32) NULL)");
  }
}
