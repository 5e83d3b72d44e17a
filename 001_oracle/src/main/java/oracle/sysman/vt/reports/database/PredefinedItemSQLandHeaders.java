/*
 * Holds the SQL text and column headers for each predefined database report as paired public
 * constants, with no state and no methods. Each query puts a %s after every selected expression,
 * in the slot where a column alias goes. The header array paired with a query lists one entry per
 * %s in the same order, so the i-th header labels the i-th column. Several reports come in
 * variants suffixed O7, O8, O815, O9, 80, 8i and the like, which read different views or columns
 * and so carry their own headers; a variant query must be used with the header of the same length
 * and order. The queries read the v$ dynamic views, the sys.dba_* dictionary views and, for OLAP,
 * the all_olap_* views.
 */
package oracle.sysman.vt.reports.database;

// Headers are Vto message ids; the Vto bundle is not in the tree, so each id is the column's name in upper case.
public class PredefinedItemSQLandHeaders
{
  /**** Instance ****/
  public static final String databaseAndInstanceSqlO815 =
    "SELECT d.name %s, d.created %s, d.log_mode %s, i.instance_name %s, i.host_name %s, i.version %s, i.startup_time %s, i.status %s, i.archiver %s FROM v$database d, v$instance i";
  /**
   * This variant differs from the O8 one only by the added i.archiver column, so its header has
   * nine entries against eight.
   */
  public static final String[] databaseAndInstanceHeaderO815 =
    {"NAME", "CREATED", "LOG_MODE", "INSTANCE_NAME", "HOST_NAME", "VERSION", "STARTUP_TIME", "STATUS", "ARCHIVER"};
  public static final String databaseAndInstanceSqlO8 =
    "SELECT d.name %s, d.created %s, d.log_mode %s, i.instance_name %s, i.host_name %s, i.version %s, i.startup_time %s, i.status %s FROM v$database d, v$instance i";
  public static final String[] databaseAndInstanceHeaderO8 =
    {"NAME", "CREATED", "LOG_MODE", "INSTANCE_NAME", "HOST_NAME", "VERSION", "STARTUP_TIME", "STATUS"};
  /**
   * With no v$instance join, this variant takes its version text from v$version, keeping only
   * banner lines that start with 'Oracle'; if several lines match, the join with v$database gives
   * one row per matching line.
   */
  public static final String databaseAndInstanceSqlO7 =
    "SELECT d.name %s, d.created %s, d.log_mode %s, v.banner %s FROM v$database d, v$version v WHERE v.banner LIKE 'Oracle%'";
  public static final String[] databaseAndInstanceHeaderO7 =
    {"NAME", "CREATED", "LOG_MODE", "BANNER"};

  public static final String databaseOptionSql =
    "SELECT parameter %s, value %s FROM v$option ORDER BY parameter";
  public static final String[] databaseOptionHeader = {"PARAMETER", "VALUE"};

  public static final String sgaSql = "SELECT name %s, value %s FROM v$sga";
  public static final String[] sgaHeader = {"NAME", "VALUE"};

  /**
   * The two parameter queries differ only in the view read, v$parameter here and
   * v$system_parameter in the O815 one, and both use the three-column initParamHeader.
   */
  public static final String initParamSql =
    "SELECT name %s, value %s, isdefault %s FROM v$parameter ORDER BY name";
  public static final String initParamSqlO815 =
    "SELECT name %s, value %s, isdefault %s FROM v$system_parameter ORDER BY name";
  public static final String[] initParamHeader = {"NAME", "VALUE", "ISDEFAULT"};

  public static final String currentUsersSql =
    "SELECT username %s, sid %s, serial# %s, status %s, osuser %s, machine %s, program %s FROM v$session WHERE username IS NOT NULL ORDER BY username";
  public static final String[] currentUsersHeader =
    {"USERNAME", "SID", "SERIAL#", "STATUS", "OSUSER", "MACHINE", "PROGRAM"};
  /**
   * Adds logon_time as an eighth column to the plain variant; both drop sessions with no username
   * and sort by username.
   */
  public static final String currentUsersSqlO8 =
    "SELECT username %s, sid %s, serial# %s, status %s, osuser %s, machine %s, program %s, logon_time %s FROM v$session WHERE username IS NOT NULL ORDER BY username";
  public static final String[] currentUsersHeaderO8 =
    {"USERNAME", "SID", "SERIAL#", "STATUS", "OSUSER", "MACHINE", "PROGRAM", "LOGON_TIME"};

  /**
   * Joins each session to its statistic values and those to the statistic names. The t.value > 0
   * filter drops statistics a session has not counted, so a session whose values are all zero has
   * no rows at all.
   */
  public static final String sessionStatsSql =
    "SELECT s.username %s, s.sid %s, n.name %s, t.value %s FROM v$session s, v$sesstat t, v$statname n WHERE s.sid = t.sid AND t.statistic# = n.statistic# AND s.username IS NOT NULL AND t.value > 0 ORDER BY s.username, n.name";
  public static final String[] sessionStatsHeader = {"USERNAME", "SID", "NAME", "VALUE"};

  /**
   * Matches every wait event whose name starts with 'log file switch', so several rows can come
   * back, one per matching event.
   */
  public static final String logSwitchWaitingSQLO8 =
    "SELECT event %s, total_waits %s, total_timeouts %s, time_waited %s FROM v$system_event WHERE event LIKE 'log file switch%'";
  public static final String[] logSwitchWaitingHeaderO8 =
    {"EVENT", "TOTAL_WAITS", "TOTAL_TIMEOUTS", "TIME_WAITED"};

  /**
   * The join on p.addr = s.paddr keeps only processes that have a session. The header calls
   * p.username OS_USERNAME and s.username USERNAME, so the two user columns are told apart only by
   * their position.
   */
  public static final String processesSql =
    "SELECT p.spid %s, p.username %s, p.program %s, s.username %s, s.status %s FROM v$process p, v$session s WHERE p.addr = s.paddr ORDER BY p.spid";
  public static final String[] processesHeader =
    {"SPID", "OS_USERNAME", "PROGRAM", "USERNAME", "STATUS"};

  /**
   * Computes one overall hit ratio as (1 - physical reads / (db block gets + consistent gets)) *
   * 100, rounded to two places, under the fixed label 'DEFAULT'. For example 200 physical reads
   * against 1000 block gets and 9000 consistent gets gives 1 - 200/10000 = 0.98, shown as 98.
   */
  public static final String bufferCacheHitRateSql =
    "SELECT 'DEFAULT' %s, ROUND((1 - p.value / (g.value + c.value)) * 100, 2) %s FROM v$sysstat p, v$sysstat g, v$sysstat c WHERE p.name = 'physical reads' AND g.name = 'db block gets' AND c.name = 'consistent gets'";
  /**
   * Gives the same ratio per buffer pool instead of one overall figure. The WHERE clause skips any
   * pool whose gets add up to zero, which keeps the divisor above zero; a pool with 0 block gets
   * and 0 consistent gets yields no row. Both variants share bufferCacheHitRateHeader.
   */
  public static final String bufferCacheHitRateSql8i =
    "SELECT name %s, ROUND((1 - physical_reads / (db_block_gets + consistent_gets)) * 100, 2) %s FROM v$buffer_pool_statistics WHERE db_block_gets + consistent_gets > 0";
  public static final String[] bufferCacheHitRateHeader = {"NAME", "HIT_RATIO"};

  /**
   * Lists every system wait event, longest total wait first, with no limit on the number of rows.
   */
  public static final String systemWaitStatsSql =
    "SELECT event %s, total_waits %s, total_timeouts %s, time_waited %s, average_wait %s FROM v$system_event ORDER BY time_waited DESC";
  public static final String[] systemWaitStatsHeader =
    {"EVENT", "TOTAL_WAITS", "TOTAL_TIMEOUTS", "TIME_WAITED", "AVERAGE_WAIT"};

  /**
   * The inner join with v$session gives each lock row its holder's username; lmode and request are
   * passed through as v$lock holds them.
   */
  public static final String locksSql =
    "SELECT s.username %s, l.sid %s, l.type %s, l.id1 %s, l.id2 %s, l.lmode %s, l.request %s FROM v$lock l, v$session s WHERE l.sid = s.sid ORDER BY l.sid";
  public static final String[] locksHeader =
    {"USERNAME", "SID", "TYPE", "ID1", "ID2", "LMODE", "REQUEST"};

  /**** Performance ****/
  public static final String topSQLsSql =
    "SELECT sql_text %s, executions %s, disk_reads %s, buffer_gets %s, rows_processed %s FROM v$sqlarea WHERE executions > 0 ORDER BY disk_reads DESC";
  public static final String[] topSQLsHeader =
    {"SQL_TEXT", "EXECUTIONS", "DISK_READS", "BUFFER_GETS", "ROWS_PROCESSED"};
  /**
   * Both v$db_object_cache queries sort by executions, highest first, and return all matching
   * rows; this one keeps type 'TABLE' and the next keeps the four PL/SQL kinds named in its IN
   * clause.
   */
  public static final String topTablesSql =
    "SELECT owner %s, name %s, executions %s, loads %s, locks %s, pins %s FROM v$db_object_cache WHERE type = 'TABLE' ORDER BY executions DESC";
  public static final String[] topTablesHeader =
    {"OWNER", "NAME", "EXECUTIONS", "LOADS", "LOCKS", "PINS"};
  public static final String topProceduresSql =
    "SELECT owner %s, name %s, type %s, executions %s, loads %s, sharable_mem %s FROM v$db_object_cache WHERE type IN ('PROCEDURE', 'FUNCTION', 'PACKAGE', 'PACKAGE BODY') ORDER BY executions DESC";
  public static final String[] topProceduresHeader =
    {"OWNER", "NAME", "TYPE", "EXECUTIONS", "LOADS", "SHARABLE_MEM"};

  /**** Schema ****/
  public static final String schemaObjectsSql =
    "SELECT owner %s, object_type %s, COUNT(*) %s FROM sys.dba_objects GROUP BY owner, object_type ORDER BY owner, object_type";
  /**
   * The query above groups by owner and object type, giving one row per pair, so COUNT labels a
   * computed column rather than a view column.
   */
  public static final String[] schemaObjectsHeader = {"OWNER", "OBJECT_TYPE", "COUNT"};

  /**
   * Keeps only segments of type TABLE, largest by bytes first.
   */
  public static final String tableDiskSpaceSql =
    "SELECT owner %s, segment_name %s, tablespace_name %s, bytes %s, blocks %s, extents %s FROM sys.dba_segments WHERE segment_type = 'TABLE' ORDER BY bytes DESC";
  public static final String[] tableDiskSpaceHeader =
    {"OWNER", "SEGMENT_NAME", "TABLESPACE_NAME", "BYTES", "BLOCKS", "EXTENTS"};

  public static final String invalidObjectSql =
    "SELECT owner %s, object_name %s, object_type %s, last_ddl_time %s FROM sys.dba_objects WHERE status = 'INVALID' ORDER BY owner, object_name";
  public static final String[] invalidObjectHeader =
    {"OWNER", "OBJECT_NAME", "OBJECT_TYPE", "LAST_DDL_TIME"};

  /**
   * Sorts by owner, name and the sequence column of dba_errors; sequence is used only for ordering
   * and is not among the selected columns, so the header has six entries.
   */
  public static final String proceduralObjErrorsSql =
    "SELECT owner %s, name %s, type %s, line %s, position %s, text %s FROM sys.dba_errors ORDER BY owner, name, sequence";
  public static final String[] proceduralObjErrorsHeader =
    {"OWNER", "NAME", "TYPE", "LINE", "POSITION", "TEXT"};

  /**
   * The two statistics variants pick analyzed tables by different tests: the 80 one needs
   * last_analyzed set and shows it as a sixth column, the 70 one needs num_rows set and has five
   * columns, each with its own header.
   */
  public static final String objectsWithStatisticsSql80 =
    "SELECT owner %s, table_name %s, num_rows %s, blocks %s, avg_row_len %s, last_analyzed %s FROM sys.dba_tables WHERE last_analyzed IS NOT NULL ORDER BY owner, table_name";
  public static final String[] objectsWithStatisticsHeader80 =
    {"OWNER", "TABLE_NAME", "NUM_ROWS", "BLOCKS", "AVG_ROW_LEN", "LAST_ANALYZED"};
  public static final String objectsWithStatisticsSql70 =
    "SELECT owner %s, table_name %s, num_rows %s, blocks %s, avg_row_len %s FROM sys.dba_tables WHERE num_rows IS NOT NULL ORDER BY owner, table_name";
  public static final String[] objectsWithStatisticsHeader =
    {"OWNER", "TABLE_NAME", "NUM_ROWS", "BLOCKS", "AVG_ROW_LEN"};

  /**
   * The reverse test of the pair above, with SYS and SYSTEM tables left out; the 80 variant adds
   * the temporary column, so its header has four entries against three.
   */
  public static final String objectsWithOutStatisticsSql80 =
    "SELECT owner %s, table_name %s, tablespace_name %s, temporary %s FROM sys.dba_tables WHERE last_analyzed IS NULL AND owner NOT IN ('SYS', 'SYSTEM') ORDER BY owner, table_name";
  public static final String[] objectsWithOutStatisticsHeader80 =
    {"OWNER", "TABLE_NAME", "TABLESPACE_NAME", "TEMPORARY"};
  public static final String objectsWithOutStatisticsSql70 =
    "SELECT owner %s, table_name %s, tablespace_name %s FROM sys.dba_tables WHERE num_rows IS NULL AND owner NOT IN ('SYS', 'SYSTEM') ORDER BY owner, table_name";
  public static final String[] objectsWithOutStatisticsHeader =
    {"OWNER", "TABLE_NAME", "TABLESPACE_NAME"};

  /**
   * Here a table counts as analyzed when num_rows is set and an index as unanalyzed when
   * distinct_keys is null; the 80 variant tests last_analyzed on both sides instead. ORDER BY 1,
   * 2, 3 sorts by owner, table and index by position, and both variants share one header.
   */
  public static final String analyzedTablesWithUnanalyzedIndexesSql =
    "SELECT i.table_owner %s, i.table_name %s, i.index_name %s FROM sys.dba_indexes i, sys.dba_tables t WHERE t.owner = i.table_owner AND t.table_name = i.table_name AND t.num_rows IS NOT NULL AND i.distinct_keys IS NULL ORDER BY 1, 2, 3";
  public static final String analyzedTablesWithUnanalyzedIndexesSql80 =
    "SELECT i.table_owner %s, i.table_name %s, i.index_name %s FROM sys.dba_indexes i, sys.dba_tables t WHERE t.owner = i.table_owner AND t.table_name = i.table_name AND t.last_analyzed IS NOT NULL AND i.last_analyzed IS NULL ORDER BY 1, 2, 3";
  public static final String[] analyzedTablesWithUnanalyzedIndexesHeader =
    {"TABLE_OWNER", "TABLE_NAME", "INDEX_NAME"};

  /**
   * A constraint_type of 'P' together with status 'DISABLED' gives one row per disabled primary
   * key constraint.
   */
  public static final String tablesWithDisabledPrimaryKeysSql =
    "SELECT owner %s, table_name %s, constraint_name %s, status %s FROM sys.dba_constraints WHERE constraint_type = 'P' AND status = 'DISABLED' ORDER BY owner, table_name";
  public static final String[] tablesWithDisabledPrimaryKeysHeader =
    {"OWNER", "TABLE_NAME", "CONSTRAINT_NAME", "STATUS"};

  public static final String userObjectsInSystemTablespaceSql =
    "SELECT owner %s, segment_name %s, segment_type %s FROM sys.dba_segments WHERE tablespace_name = 'SYSTEM' AND owner NOT IN ('SYS', 'SYSTEM') ORDER BY owner, segment_name";
  public static final String[] userObjectsInSystemTablespaceHeader =
    {"OWNER", "SEGMENT_NAME", "SEGMENT_TYPE"};
  /**
   * Unlike the variant above, this one also leaves out OUTLN and adds bytes, so it pairs with the
   * four-entry header below.
   */
  public static final String userObjectsInSystemTablespaceSql80 =
    "SELECT owner %s, segment_name %s, segment_type %s, bytes %s FROM sys.dba_segments WHERE tablespace_name = 'SYSTEM' AND owner NOT IN ('SYS', 'SYSTEM', 'OUTLN') ORDER BY owner, segment_name";
  public static final String[] userObjectsInSystemTablespaceHeader80 =
    {"OWNER", "SEGMENT_NAME", "SEGMENT_TYPE", "BYTES"};

  /**
   * chain_cnt > 0 keeps tables with a nonzero chain count, highest first; the 80 variant adds
   * last_analyzed as a fifth column.
   */
  public static final String rowChainingMigrationSql =
    "SELECT owner %s, table_name %s, num_rows %s, chain_cnt %s FROM sys.dba_tables WHERE chain_cnt > 0 ORDER BY chain_cnt DESC";
  public static final String[] rowChainingMigrationHeader =
    {"OWNER", "TABLE_NAME", "NUM_ROWS", "CHAIN_CNT"};
  public static final String rowChainingMigrationSql80 =
    "SELECT owner %s, table_name %s, num_rows %s, chain_cnt %s, last_analyzed %s FROM sys.dba_tables WHERE chain_cnt > 0 ORDER BY chain_cnt DESC";
  public static final String[] rowChainingMigrationHeader80 =
    {"OWNER", "TABLE_NAME", "NUM_ROWS", "CHAIN_CNT", "LAST_ANALYZED"};

  /**** Security ****/
  public static final String userSqlO7 =
    "SELECT username %s, default_tablespace %s, temporary_tablespace %s, profile %s, created %s FROM sys.dba_users ORDER BY username";
  /**
   * The O8 query puts account_status second and expiry_date last, so its seven headers have
   * ACCOUNT_STATUS at index 1 and every later O7 column shifted by one.
   */
  public static final String[] usersHeaderO7 =
    {"USERNAME", "DEFAULT_TABLESPACE", "TEMPORARY_TABLESPACE", "PROFILE", "CREATED"};
  public static final String userSqlO8 =
    "SELECT username %s, account_status %s, default_tablespace %s, temporary_tablespace %s, profile %s, created %s, expiry_date %s FROM sys.dba_users ORDER BY username";
  public static final String[] usersHeaderO8 =
    {"USERNAME", "ACCOUNT_STATUS", "DEFAULT_TABLESPACE", "TEMPORARY_TABLESPACE", "PROFILE", "CREATED", "EXPIRY_DATE"};

  public static final String userRolesSql =
    "SELECT role %s, password_required %s FROM sys.dba_roles ORDER BY role";
  public static final String[] userRolesHeader = {"ROLE", "PASSWORD_REQUIRED"};

  public static final String userTSQuotaSql =
    "SELECT username %s, tablespace_name %s, bytes %s, max_bytes %s FROM sys.dba_ts_quotas ORDER BY username, tablespace_name";
  public static final String[] userTSQuotaHeader =
    {"USERNAME", "TABLESPACE_NAME", "BYTES", "MAX_BYTES"};

  /**** Storage ****/
  public static final String controlFileSql = "SELECT name %s, status %s FROM v$controlfile";
  public static final String[] controlFileHeader = {"NAME", "STATUS"};

  /**
   * The O815 variant drops min_extents and pct_increase and adds logging, extent_management and
   * allocation_type, going from eight columns to nine; the two headers cannot be swapped.
   */
  public static final String tableSpaceSql =
    "SELECT tablespace_name %s, status %s, contents %s, initial_extent %s, next_extent %s, min_extents %s, max_extents %s, pct_increase %s FROM sys.dba_tablespaces ORDER BY tablespace_name";
  public static final String[] tableSpaceHeader =
    {"TABLESPACE_NAME", "STATUS", "CONTENTS", "INITIAL_EXTENT", "NEXT_EXTENT", "MIN_EXTENTS", "MAX_EXTENTS", "PCT_INCREASE"};
  public static final String tableSpaceSqlO815 =
    "SELECT tablespace_name %s, status %s, contents %s, logging %s, extent_management %s, allocation_type %s, initial_extent %s, next_extent %s, max_extents %s FROM sys.dba_tablespaces ORDER BY tablespace_name";
  public static final String[] tableSpaceHeaderO815 =
    {"TABLESPACE_NAME", "STATUS", "CONTENTS", "LOGGING", "EXTENT_MANAGEMENT", "ALLOCATION_TYPE", "INITIAL_EXTENT", "NEXT_EXTENT", "MAX_EXTENTS"};

  public static final String datafileSqlO7 =
    "SELECT file_name %s, tablespace_name %s, bytes %s, status %s FROM sys.dba_data_files ORDER BY tablespace_name, file_name";
  /**
   * Joins dba_data_files to v$datafile on file_id = file#, so the status shown comes from the
   * dynamic view; ORDER BY 2, 1 sorts by tablespace, then file name.
   */
  public static final String datafileSqlO8 =
    "SELECT d.file_name %s, d.tablespace_name %s, d.bytes %s, v.status %s FROM sys.dba_data_files d, v$datafile v WHERE d.file_id = v.file# ORDER BY 2, 1";
  /**
   * UNION ALL appends the temporary files. The result columns take their names from the first
   * branch, so only that branch carries placeholders, and ORDER BY 2, 1 sorts the combined rows by
   * tablespace, then file name. All three datafile variants use datafileHeader.
   */
  public static final String datafileSqlO815 =
    "SELECT file_name %s, tablespace_name %s, bytes %s, status %s FROM sys.dba_data_files UNION ALL SELECT file_name, tablespace_name, bytes, status FROM sys.dba_temp_files ORDER BY 2, 1";
  public static final String[] datafileHeader = {"FILE_NAME", "TABLESPACE_NAME", "BYTES", "STATUS"};

  public static final String rollbackSegmentsSql =
    "SELECT segment_name %s, owner %s, tablespace_name %s, status %s, initial_extent %s, next_extent %s, min_extents %s, max_extents %s FROM sys.dba_rollback_segs ORDER BY segment_name";
  public static final String[] rollbackSegmentsHeader =
    {"SEGMENT_NAME", "OWNER", "TABLESPACE_NAME", "STATUS", "INITIAL_EXTENT", "NEXT_EXTENT", "MIN_EXTENTS", "MAX_EXTENTS"};

  /**
   * The join with v$logfile gives one row per log member, so a group with two members shows twice
   * with the same group#, sequence# and bytes. The variant below adds thread# in front and sorts
   * by thread, then group.
   */
  public static final String redoLogsSQL =
    "SELECT l.group# %s, f.member %s, l.sequence# %s, l.bytes %s, l.status %s, l.archived %s FROM v$log l, v$logfile f WHERE l.group# = f.group# ORDER BY l.group#";
  public static final String[] redoLogsHeader =
    {"GROUP#", "MEMBER", "SEQUENCE#", "BYTES", "STATUS", "ARCHIVED"};
  public static final String redoLogsSQLParallelOption =
    "SELECT l.thread# %s, l.group# %s, f.member %s, l.sequence# %s, l.bytes %s, l.status %s, l.archived %s FROM v$log l, v$logfile f WHERE l.group# = f.group# ORDER BY l.thread#, l.group#";
  public static final String[] redoLogsHeaderParallelOption =
    {"THREAD#", "GROUP#", "MEMBER", "SEQUENCE#", "BYTES", "STATUS", "ARCHIVED"};

  /**
   * The O7 variant reads v$log_history, while the O8 and O9 ones read v$archived_log, the O9 one
   * adding dest_id and status. All three put the newest sequence first, and each has its own
   * header.
   */
  public static final String archiveLogsSQLO7 =
    "SELECT thread# %s, sequence# %s, time %s, low_change# %s, high_change# %s, archive_name %s FROM v$log_history ORDER BY sequence# DESC";
  public static final String[] archiveLogsHeaderO7 =
    {"THREAD#", "SEQUENCE#", "TIME", "LOW_CHANGE#", "HIGH_CHANGE#", "ARCHIVE_NAME"};
  public static final String archiveLogsSQLO8 =
    "SELECT name %s, thread# %s, sequence# %s, first_change# %s, first_time %s, completion_time %s FROM v$archived_log ORDER BY sequence# DESC";
  public static final String[] archiveLogsHeaderO8 =
    {"NAME", "THREAD#", "SEQUENCE#", "FIRST_CHANGE#", "FIRST_TIME", "COMPLETION_TIME"};
  public static final String archiveLogsSQLO9 =
    "SELECT name %s, dest_id %s, thread# %s, sequence# %s, first_change# %s, first_time %s, completion_time %s, status %s FROM v$archived_log ORDER BY sequence# DESC";
  public static final String[] archiveLogsHeaderO9 =
    {"NAME", "DEST_ID", "THREAD#", "SEQUENCE#", "FIRST_CHANGE#", "FIRST_TIME", "COMPLETION_TIME", "STATUS"};

  /**
   * Keeps only rows with file# 0 and sorts by completion time, newest first, so the first row is
   * the latest such backup.
   */
  public static final String controlfileLastSQL =
    "SELECT checkpoint_change# %s, checkpoint_time %s, completion_time %s FROM v$backup_datafile WHERE file# = 0 ORDER BY completion_time DESC";
  public static final String[] controlfileLastHeader =
    {"CHECKPOINT_CHANGE#", "CHECKPOINT_TIME", "COMPLETION_TIME"};
  /**
   * MAX per datafile name gives each file's latest backup completion time; the inner join leaves
   * out any datafile with no row in v$backup_datafile.
   */
  public static final String datafileLastSQL =
    "SELECT d.name %s, MAX(b.completion_time) %s FROM v$datafile d, v$backup_datafile b WHERE d.file# = b.file# GROUP BY d.name ORDER BY d.name";
  public static final String[] datafileLastHeader = {"NAME", "COMPLETION_TIME"};
  public static final String backupsetsSQL =
    "SELECT recid %s, set_stamp %s, set_count %s, backup_type %s, pieces %s, completion_time %s FROM v$backup_set ORDER BY completion_time DESC";
  public static final String[] backupsetsHeader =
    {"RECID", "SET_STAMP", "SET_COUNT", "BACKUP_TYPE", "PIECES", "COMPLETION_TIME"};
  public static final String copiesSQL =
    "SELECT name %s, file# %s, status %s, completion_time %s FROM v$datafile_copy ORDER BY completion_time DESC";
  public static final String[] copiesHeader = {"NAME", "FILE#", "STATUS", "COMPLETION_TIME"};

  /**** Object Space Usage ****/
  public static final String tablesUnableToExtendSql =
    "SELECT s.owner %s, s.segment_name %s, s.segment_type %s, s.tablespace_name %s, s.next_extent %s FROM sys.dba_segments s WHERE s.next_extent > (SELECT MAX(f.bytes) FROM sys.dba_free_space f WHERE f.tablespace_name = s.tablespace_name) ORDER BY 1, 2";
  /**
   * The query above lists a segment when its next_extent is larger than the biggest free chunk in
   * its tablespace; for example a next_extent of 10 MB against a biggest free chunk of 8 MB is
   * listed.
   */
  public static final String[] tablesUnableToExtendHeader =
    {"OWNER", "SEGMENT_NAME", "SEGMENT_TYPE", "TABLESPACE_NAME", "NEXT_EXTENT"};
  /**
   * A segment is listed once it is within five extents of its limit: with max_extents 121, 116
   * extents qualifies and 115 does not. CACHE segments are left out.
   */
  public static final String nearingMaxExtentsSql =
    "SELECT owner %s, segment_name %s, segment_type %s, tablespace_name %s, extents %s, max_extents %s FROM sys.dba_segments WHERE extents >= max_extents - 5 AND segment_type <> 'CACHE' ORDER BY 1, 2";
  public static final String[] nearingMaxExtentsHeader =
    {"OWNER", "SEGMENT_NAME", "SEGMENT_TYPE", "TABLESPACE_NAME", "EXTENTS", "MAX_EXTENTS"};
  /**
   * Lists segments with more than 100 extents, SYS excluded, most extents first.
   */
  public static final String overextendedSegmentsSql =
    "SELECT owner %s, segment_name %s, segment_type %s, tablespace_name %s, extents %s, bytes %s FROM sys.dba_segments WHERE extents > 100 AND owner <> 'SYS' ORDER BY extents DESC";
  public static final String[] overextendedSegmentsHeader =
    {"OWNER", "SEGMENT_NAME", "SEGMENT_TYPE", "TABLESPACE_NAME", "EXTENTS", "BYTES"};

  /**
   * Links each transaction to its session and to its rollback segment name by undo segment number,
   * so sessions without an open transaction do not appear.
   */
  public static final String currentRollbackUsageSql =
    "SELECT r.name %s, s.username %s, s.sid %s, t.used_ublk %s, t.used_urec %s FROM v$transaction t, v$session s, v$rollname r WHERE t.ses_addr = s.saddr AND t.xidusn = r.usn ORDER BY r.name";
  public static final String[] currentRollbackHeader =
    {"NAME", "USERNAME", "SID", "USED_UBLK", "USED_UREC"};
  /**
   * Ten columns of v$rollstat counters per named rollback segment, matched through usn and sorted
   * by name.
   */
  public static final String rollbackStatsSql =
    "SELECT n.name %s, s.extents %s, s.rssize %s, s.writes %s, s.xacts %s, s.gets %s, s.waits %s, s.shrinks %s, s.wraps %s, s.extends %s FROM v$rollname n, v$rollstat s WHERE n.usn = s.usn ORDER BY n.name";
  public static final String[] rollbackStatsHeader =
    {"NAME", "EXTENTS", "RSSIZE", "WRITES", "XACTS", "GETS", "WAITS", "SHRINKS", "WRAPS", "EXTENDS"};
  public static final String datafileIOStatsSql =
    "SELECT d.name %s, f.phyrds %s, f.phywrts %s, f.phyblkrd %s, f.phyblkwrt %s, f.readtim %s, f.writetim %s FROM v$datafile d, v$filestat f WHERE d.file# = f.file# ORDER BY d.name";
  public static final String[] datafileIOStatsHeader =
    {"NAME", "PHYRDS", "PHYWRTS", "PHYBLKRD", "PHYBLKWRT", "READTIM", "WRITETIM"};

  /**** Replication ****/
  public static final String summarySql =
    "SELECT g.cnt %s, o.cnt %s, t.cnt %s, e.cnt %s FROM (SELECT COUNT(*) cnt FROM sys.dba_repgroup) g, (SELECT COUNT(*) cnt FROM sys.dba_repobject) o, (SELECT COUNT(*) cnt FROM sys.deftran) t, (SELECT COUNT(*) cnt FROM sys.deferror) e";
  /**
   * summarySql cross-joins four single-row COUNT subqueries, so it always returns exactly one row
   * of four counts, even when all of them are zero.
   */
  public static final String[] summaryHeader =
    {"REPGROUPS", "REPOBJECTS", "DEFTRAN", "DEFERROR"};
  /**
   * The O7 variant selects deferred_tran_db where this one selects destination_list; both fall
   * under the DESTINATION header at index 2.
   */
  public static final String deferredTransSql =
    "SELECT deferred_tran_id %s, delivery_order %s, destination_list %s, start_time %s FROM sys.deftran ORDER BY start_time";
  public static final String deferredTransSqlO7 =
    "SELECT deferred_tran_id %s, delivery_order %s, deferred_tran_db %s, start_time %s FROM sys.deftran ORDER BY start_time";
  public static final String[] deferredTransHeader =
    {"DEFERRED_TRAN_ID", "DELIVERY_ORDER", "DESTINATION", "START_TIME"};
  public static final String adminRequestSql =
    "SELECT id %s, gname %s, dblink %s, request %s, status %s, timestamp %s, errnum %s FROM sys.dba_repcatlog ORDER BY id";
  public static final String[] adminRequestHeader =
    {"ID", "GNAME", "DBLINK", "REQUEST", "STATUS", "TIMESTAMP", "ERRNUM"};
  /**
   * UPPER makes the match on the job's what text case-insensitive, so any casing of the purge call
   * is found.
   */
  public static final String purgeSql =
    "SELECT job %s, what %s, next_date %s, interval %s, broken %s FROM sys.dba_jobs WHERE UPPER(what) LIKE '%DBMS_DEFER_SYS.PURGE%'";
  public static final String[] purgeHeader = {"JOB", "WHAT", "NEXT_DATE", "INTERVAL", "BROKEN"};
  public static final String purgeStatSql =
    "SELECT txns_enqueued %s, calls_enqueued %s, txns_purged %s, last_enqueue_time %s, last_purge_time %s FROM v$replqueue";
  public static final String[] purgeStatHeader =
    {"TXNS_ENQUEUED", "CALLS_ENQUEUED", "TXNS_PURGED", "LAST_ENQUEUE_TIME", "LAST_PURGE_TIME"};
  /**
   * Both sys.defschedule queries give one row per dblink: this one the job schedule, the next the
   * transfer counters.
   */
  public static final String pushSql =
    "SELECT dblink %s, job %s, interval %s, next_date %s, last_date %s, disabled %s FROM sys.defschedule ORDER BY dblink";
  public static final String[] pushHeader =
    {"DBLINK", "JOB", "INTERVAL", "NEXT_DATE", "LAST_DATE", "DISABLED"};
  public static final String pushStatSql =
    "SELECT dblink %s, total_txn_count %s, total_error_count %s, avg_throughput %s, avg_latency %s FROM sys.defschedule ORDER BY dblink";
  public static final String[] pushStatHeader =
    {"DBLINK", "TOTAL_TXN_COUNT", "TOTAL_ERROR_COUNT", "AVG_THROUGHPUT", "AVG_LATENCY"};
  public static final String refreshSql =
    "SELECT rowner %s, rname %s, job %s, next_date %s, interval %s, broken %s FROM sys.dba_refresh ORDER BY rowner, rname";
  public static final String[] refreshHeader =
    {"ROWNER", "RNAME", "JOB", "NEXT_DATE", "INTERVAL", "BROKEN"};
  /**
   * Restricts v$parameter to a fixed list of eleven names, sorted by name; a name with no row in
   * the view gives no row.
   */
  public static final String initParamsSql =
    "SELECT name %s, value %s FROM v$parameter WHERE name IN ('compatible', 'distributed_transactions', 'global_names', 'job_queue_interval', 'job_queue_processes', 'open_links', 'parallel_max_servers', 'parallel_min_servers', 'processes', 'replication_dependency_tracking', 'shared_pool_size') ORDER BY name";
  public static final String[] initParamsHeader = {"NAME", "VALUE"};
  public static final String mgroupConfigSql =
    "SELECT gname %s, master %s, status %s, schema_comment %s FROM sys.dba_repgroup WHERE master = 'Y' ORDER BY gname";
  public static final String[] mgroupConfigHeader = {"GNAME", "MASTER", "STATUS", "SCHEMA_COMMENT"};
  public static final String mGroupsAndSitesSql =
    "SELECT gname %s, dblink %s, masterdef %s, master %s FROM sys.dba_repsites ORDER BY gname, dblink";
  public static final String[] mGroupsAndSitesHeader = {"GNAME", "DBLINK", "MASTERDEF", "MASTER"};

  /**
   * The master site summaries shrink by variant. O90 and O8i both return four counts under
   * masterSiteHeader, O8i reading the snapshot views where O90 reads the mview views; O80 returns
   * three and O73 two, each with its own header. Each variant cross-joins single-row counts, so it
   * returns one row.
   */
  public static final String masterSiteSqlO90 =
    "SELECT g.cnt %s, l.cnt %s, m.cnt %s, t.cnt %s FROM (SELECT COUNT(*) cnt FROM sys.dba_repgroup WHERE master = 'Y') g, (SELECT COUNT(*) cnt FROM sys.dba_mview_logs) l, (SELECT COUNT(*) cnt FROM sys.dba_registered_mviews) m, (SELECT COUNT(*) cnt FROM sys.dba_repcat_refresh_templates) t";
  public static final String masterSiteSqlO8i =
    "SELECT g.cnt %s, l.cnt %s, m.cnt %s, t.cnt %s FROM (SELECT COUNT(*) cnt FROM sys.dba_repgroup WHERE master = 'Y') g, (SELECT COUNT(*) cnt FROM sys.dba_snapshot_logs) l, (SELECT COUNT(*) cnt FROM sys.dba_registered_snapshots) m, (SELECT COUNT(*) cnt FROM sys.dba_repcat_refresh_templates) t";
  public static final String[] masterSiteHeader =
    {"MASTER_GROUPS", "MVIEW_LOGS", "REGISTERED_MVIEWS", "TEMPLATES"};
  public static final String masterSiteSqlO80 =
    "SELECT g.cnt %s, l.cnt %s, t.cnt %s FROM (SELECT COUNT(*) cnt FROM sys.dba_repgroup WHERE master = 'Y') g, (SELECT COUNT(*) cnt FROM sys.dba_snapshot_logs) l, (SELECT COUNT(*) cnt FROM sys.deftran) t";
  public static final String[] masterSiteHeaderO80 =
    {"MASTER_GROUPS", "SNAPSHOT_LOGS", "DEFTRAN"};
  public static final String masterSiteSqlO73 =
    "SELECT g.cnt %s, l.cnt %s FROM (SELECT COUNT(*) cnt FROM sys.dba_repgroup WHERE master = 'Y') g, (SELECT COUNT(*) cnt FROM sys.dba_snapshot_logs) l";
  public static final String[] masterSiteHeaderO73 = {"MASTER_GROUPS", "SNAPSHOT_LOGS"};

  /**
   * The three log variants have seven, six and four columns: O8 drops sequence and reads
   * dba_snapshot_logs, and O73 keeps only owner, master, table and log_trigger.
   */
  public static final String mvLogsSql =
    "SELECT log_owner %s, master %s, log_table %s, rowids %s, primary_key %s, filter_columns %s, sequence %s FROM sys.dba_mview_logs ORDER BY log_owner, master";
  public static final String[] mvLogsHeader =
    {"LOG_OWNER", "MASTER", "LOG_TABLE", "ROWIDS", "PRIMARY_KEY", "FILTER_COLUMNS", "SEQUENCE"};
  public static final String mvLogsSqlO8 =
    "SELECT log_owner %s, master %s, log_table %s, rowids %s, primary_key %s, filter_columns %s FROM sys.dba_snapshot_logs ORDER BY log_owner, master";
  public static final String[] mvLogsHeaderO8 =
    {"LOG_OWNER", "MASTER", "LOG_TABLE", "ROWIDS", "PRIMARY_KEY", "FILTER_COLUMNS"};
  public static final String mvLogsSqlO73 =
    "SELECT log_owner %s, master %s, log_table %s, log_trigger %s FROM sys.dba_snapshot_logs ORDER BY log_owner, master";
  public static final String[] mvLogsHeaderO73 = {"LOG_OWNER", "MASTER", "LOG_TABLE", "LOG_TRIGGER"};
  public static final String templatesSql =
    "SELECT refresh_template_name %s, owner %s, refresh_group_name %s, public_template %s, template_comment %s FROM sys.dba_repcat_refresh_templates ORDER BY refresh_template_name";
  public static final String[] templatesHeader =
    {"REFRESH_TEMPLATE_NAME", "OWNER", "REFRESH_GROUP_NAME", "PUBLIC_TEMPLATE", "TEMPLATE_COMMENT"};

  /**
   * Counts groups with master = 'N', plus snapshots and refresh groups, as one row of three
   * counts.
   */
  public static final String mvSiteSql =
    "SELECT g.cnt %s, m.cnt %s, r.cnt %s FROM (SELECT COUNT(*) cnt FROM sys.dba_repgroup WHERE master = 'N') g, (SELECT COUNT(*) cnt FROM sys.dba_snapshots) m, (SELECT COUNT(*) cnt FROM sys.dba_refresh) r";
  public static final String[] mvSiteHeader = {"MVIEW_GROUPS", "MVIEWS", "REFRESH_GROUPS"};
  /**
   * The two group queries differ only in which dba_repsites flag picks the site's dblink:
   * masterdef = 'Y' here, master = 'Y' in the O7 variant.
   */
  public static final String mvGroupsSql =
    "SELECT g.gname %s, s.dblink %s, g.status %s FROM sys.dba_repgroup g, sys.dba_repsites s WHERE g.master = 'N' AND s.gname = g.gname AND s.masterdef = 'Y' ORDER BY 1";
  public static final String mvGroupsSqlO7 =
    "SELECT g.gname %s, s.dblink %s, g.status %s FROM sys.dba_repgroup g, sys.dba_repsites s WHERE g.master = 'N' AND s.gname = g.gname AND s.master = 'Y' ORDER BY 1";
  public static final String[] mvGroupsHeader = {"GNAME", "DBLINK", "STATUS"};
  /**
   * This variant reads dba_mviews, while the other two read dba_snapshots. All three fill the same
   * six headers by position, so mview_name shows under NAME, refresh_mode under TYPE and
   * last_refresh_date under LAST_REFRESH.
   */
  public static final String mvsSql =
    "SELECT owner %s, mview_name %s, master_link %s, refresh_mode %s, refresh_method %s, last_refresh_date %s FROM sys.dba_mviews ORDER BY owner, mview_name";
  public static final String mvsSqlO817 =
    "SELECT owner %s, name %s, master_link %s, type %s, refresh_method %s, last_refresh %s FROM sys.dba_snapshots ORDER BY owner, name";
  public static final String mvsSqlO815 =
    "SELECT owner %s, name %s, master_link %s, type %s, refresh_method %s, last_refresh %s FROM sys.dba_snapshots ORDER BY owner, name";
  public static final String[] mvsHeader =
    {"OWNER", "NAME", "MASTER_LINK", "TYPE", "REFRESH_METHOD", "LAST_REFRESH"};
  /**
   * One row per member of a refresh group, sorted by group owner and name, then by member owner
   * and name.
   */
  public static final String refreshGroupsSql =
    "SELECT rowner %s, rname %s, owner %s, name %s, type %s FROM sys.dba_refresh_children ORDER BY rowner, rname, owner, name";
  public static final String[] refreshGroupHeader = {"ROWNER", "RNAME", "OWNER", "NAME", "TYPE"};

  /**** OLAP ****/
  public static final String measFolderSql =
    "SELECT catalog_name %s, description %s FROM all_olap_catalogs ORDER BY catalog_name";
  /**
   * The OLAP queries read the all_olap_* views, which list what the connected user can see, unlike
   * the sys.dba_* views used in the other sections.
   */
  public static final String[] measFolderHeader = {"CATALOG_NAME", "DESCRIPTION"};
  public static final String cubeSql =
    "SELECT owner %s, cube_name %s, display_name %s, description %s FROM all_olap_cubes ORDER BY owner, cube_name";
  public static final String[] cubeHeader = {"OWNER", "CUBE_NAME", "DISPLAY_NAME", "DESCRIPTION"};
  public static final String dimSql =
    "SELECT owner %s, dimension_name %s, display_name %s, description %s FROM all_olap_dimensions ORDER BY owner, dimension_name";
  public static final String[] dimHeader = {"OWNER", "DIMENSION_NAME", "DISPLAY_NAME", "DESCRIPTION"};
}
