/*
 * Defines the 31 predefined report item keys as public string constants, running from instance and
 * session items through schema and security to storage, backup and space usage items. The class
 * has no state and no methods. Because every key is a compile-time constant, Java copies its value
 * into each class that uses it, so changing a value takes effect in those classes only after they
 * are recompiled too.
 */
package oracle.sysman.vt.reports.database;

// Keys of the predefined report items; each key is its own name, like the items ReportObject names inline.
public class LocalRegistry
{
  /**
   * Every value here is distinct; two constants sharing one string would make their items
   * impossible to tell apart anywhere keys are compared, so a new key needs a string not yet used
   * in this list.
   */
  public static final String DB_AND_INSTANCE_ITEM = "DB_AND_INSTANCE_ITEM";
  public static final String DB_OPTIONS_ITEM = "DB_OPTIONS_ITEM";
  public static final String SGA_ITEM = "SGA_ITEM";
  public static final String INIT_PARAMS_ITEM = "INIT_PARAMS_ITEM";
  public static final String CURRENT_USERS_ITEM = "CURRENT_USERS_ITEM";
  public static final String SESSION_STATISTICS_ITEM = "SESSION_STATISTICS_ITEM";
  public static final String ARCHIVE_LOG_SWITCH_ITEM = "ARCHIVE_LOG_SWITCH_ITEM";
  public static final String PROCESSES_ITEM = "PROCESSES_ITEM";
  public static final String BUFFER_CACHE_ITEM = "BUFFER_CACHE_ITEM";
  public static final String SYSTEM_WAIT_STATS_ITEM = "SYSTEM_WAIT_STATS_ITEM";
  public static final String LOCKS_ITEM = "LOCKS_ITEM";
  public static final String SCHEMA_OBJECTS_ITEM = "SCHEMA_OBJECTS_ITEM";
  public static final String DISK_SPACE_ITEM = "DISK_SPACE_ITEM";
  public static final String INVALID_OBJECTS_ITEM = "INVALID_OBJECTS_ITEM";
  public static final String DB_USER_ITEM = "DB_USER_ITEM";
  public static final String DB_ROLES_ITEM = "DB_ROLES_ITEM";
  public static final String CONTROLFILES_ITEM = "CONTROLFILES_ITEM";
  public static final String DB_TABLESPACES_ITEM = "DB_TABLESPACES_ITEM";
  public static final String DB_DATAFILES_ITEM = "DB_DATAFILES_ITEM";
  public static final String DB_ROLLBACK_SEGMENTS_ITEM = "DB_ROLLBACK_SEGMENTS_ITEM";
  public static final String DB_REDO_LOGS_ITEM = "DB_REDO_LOGS_ITEM";
  public static final String DB_ARCHIVE_LOG_ITEM = "DB_ARCHIVE_LOG_ITEM";
  public static final String DB_CONTROLFILE_LAST_BACKUP_ITEM = "DB_CONTROLFILE_LAST_BACKUP_ITEM";
  public static final String DB_DATAFILE_LAST_BACKUP_ITEM = "DB_DATAFILE_LAST_BACKUP_ITEM";
  public static final String DB_BACKUPSET_ITEM = "DB_BACKUPSET_ITEM";
  public static final String DB_COPY_ITEM = "DB_COPY_ITEM";
  public static final String OBJECTS_NEAR_MAXEXT_ITEM = "OBJECTS_NEAR_MAXEXT_ITEM";
  public static final String TABLES_CANNOT_EXTEND_ITEM = "TABLES_CANNOT_EXTEND_ITEM";
  public static final String ROLLBACK_USAGE_ITEM = "ROLLBACK_USAGE_ITEM";
  public static final String ROLLBACK_SEGMENT_STATS_ITEM = "ROLLBACK_SEGMENT_STATS_ITEM";
  public static final String DATAFILE_IO_ACTIVITY_ITEM = "DATAFILE_IO_ACTIVITY_ITEM";
}
