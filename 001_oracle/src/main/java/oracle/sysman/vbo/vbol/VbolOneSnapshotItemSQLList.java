/*
 * Registers, in the constructor, the named SQL and PL/SQL text templates used for snapshot items,
 * each through the inherited addSQLItem. Each template holds %s placeholders that must be supplied
 * in the order they appear. Several come in variants keyed by a name suffix that differ in the
 * columns or views they read. Queries read the sys.dba_* views, v$parameter and
 * mv_capabilities_table; the rest build CREATE, ALTER and DROP statements and anonymous blocks.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

public class VbolOneSnapshotItemSQLList extends VdbSQLList
{

  /**
   * Constructs a SQL list containing the SQL statements used for
   *  snapshot items.
   */
  public VbolOneSnapshotItemSQLList()
  {
    // Placeholders are the date format twice, then snapshot name and owner in that order. The
    // outer join keeps snapshots with no refresh group; for them the owner and name concatenate to
    // '.', which decode turns into a single space. Returns 16 columns.
    addSQLItem("SnapshotInfo8", "select s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, NVL(to_char(s.last_refresh, '%s'), ' '),s.type, NVL(s.next, ''),NVL(to_char(s.start_with, '%s'), ''), decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), s.update_log, s.table_name, s.query, s.refresh_method, s.master_rollback_seg, r.rollback_seg from sys.dba_snapshots s, sys.dba_refresh r where name = '%s' and owner = '%s' and r.refgroup (+) = s.refresh_group");
    // Returns the first 13 columns of SnapshotInfo8, without refresh_method, master_rollback_seg
    // and rollback_seg.
    addSQLItem("SnapshotInfo7", "select s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, NVL(to_char(s.last_refresh, '%s'), ' '),s.type, NVL(s.next, ''),NVL(to_char(s.start_with, '%s'), ''), decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), s.update_log, s.table_name, s.query from sys.dba_snapshots s, sys.dba_refresh r where name = '%s' and owner = '%s' and r.refgroup (+) = s.refresh_group");
    // Adds refresh_mode and prebuilt after SnapshotInfo8's columns, 18 in all.
    addSQLItem("SnapshotInfo8i", "select s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, NVL(to_char(s.last_refresh, '%s'), ' '),s.type, NVL(s.next, ''),NVL(to_char(s.start_with, '%s'), ''), decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), s.update_log, s.table_name, s.query, s.refresh_method, s.master_rollback_seg, r.rollback_seg, s.refresh_mode, s.prebuilt from sys.dba_snapshots s, sys.dba_refresh r where name = '%s' and owner = '%s' and r.refgroup (+) = s.refresh_group");

    // Owner comes before table name here, the reverse of SnapshotInfo. decode maps a freelist
    // count of 0 to 1 and null to -1; 12 columns.
    addSQLItem("IndexInfo8", "select index_name, tablespace_name, ini_trans, max_trans, initial_extent,next_extent, min_extents, max_extents, pct_increase, pct_free, decode(freelists, 0, 1, null, -1, freelists), decode(freelist_groups, 0, 1, null, -1, freelist_groups) from sys.dba_indexes where owner = '%s' and TABLE_NAME = '%s'");

    // Same as IndexInfo8 without freelist_groups, so 11 columns.
    addSQLItem("IndexInfo7", "select index_name, tablespace_name, ini_trans, max_trans, initial_extent,next_extent, min_extents, max_extents, pct_increase, pct_free, decode(freelists, 0, 1, null, -1, freelists) from sys.dba_indexes where owner = '%s' and TABLE_NAME = '%s'");

    // The first placeholder is a database link name placed after @, then master table and log
    // owner.
    addSQLItem("CheckSnapshotLog7", "select distinct master from sys.dba_snapshot_logs@%s where master = '%s' and log_owner = '%s' ");
    addSQLItem("CheckSnapshotLog8", "select distinct master, substr(primary_key,0,1) from sys.dba_snapshot_logs@%s where master = '%s' and log_owner = '%s'");

    addSQLItem("TableSpace7", "select tablespace_name from sys.dba_tables where owner = '%s' and table_name = '%s'");
    addSQLItem("TableSpace8", "select tablespace_name from sys.dba_tables where owner = '%s' and table_name = '%s'");

    // Owner and name are double-quoted, so they keep their exact case. The seven clause slots are
    // joined with no separators, so each clause must bring its own leading whitespace; the query
    // follows AS, then one trailing slot.
    addSQLItem("CreateSnapshot", "CREATE SNAPSHOT \"%s\".\"%s\"%s%s%s%s%s%s%s\nAS\n%s\n\n%s");
    addSQLItem("CreateSnapshot8i", "CREATE MATERIALIZED VIEW \"%s\".\"%s\"%s%s%s%s%s%s%s\nAS\n%s\n\n%s");
    addSQLItem("AlterSnapshot", "ALTER SNAPSHOT \"%s\".\"%s\"%s%s%s%s");
    addSQLItem("AlterSnapshot8i", "ALTER MATERIALIZED VIEW \"%s\".\"%s\"%s%s%s%s");

    addSQLItem("DropSnapshot", "drop snapshot  \"%s\".\"%s\"");

    // Only list is quoted; the other four values are inserted as-is, so they must already be valid
    // PL/SQL expressions.
    addSQLItem("Refresh", "BEGIN\n   DBMS_SNAPSHOT.REFRESH(\n     list => '%s',\n     method => %s,\n     rollback_seg => %s,\n     push_deferred_rpc => %s,\n     refresh_after_errors => %s);\nEND;");

    addSQLItem("QueryRewrite", "select rewrite_enabled from sys.dba_mview_analysis where owner = '%s' and mview_name = '%s' ");
    addSQLItem("GlobalQueryRewrite", "select value from v$parameter where name = 'query_rewrite_enabled' ");
    addSQLItem("LastRefreshDate", "select NVL(to_char(last_refresh, '%s'), ' ') from sys.dba_snapshots where name = '%s' and owner = '%s' ");
    addSQLItem("LastRefreshDate8i", "select NVL(to_char(last_refresh_date, '%s'), ' ') from sys.dba_mview_analysis where mview_name = '%s' and owner = '%s' ");
    // Takes format, owner, table name, with owner before name, unlike LastRefreshDate.
    addSQLItem("LastAnalyzeDate", "select NVL(to_char(last_analyzed, '%s'), ' ') from sys.dba_tables where owner = '%s' and table_name = '%s' ");
    // decode yields FRESH only for 'N'; any other value, null included, yields STALE. Staleness816
    // reads the staleness column directly.
    addSQLItem("Staleness815", "select decode(known_stale, 'N', 'FRESH', 'STALE') from sys.dba_mview_analysis where owner = '%s' and mview_name = '%s' ");
    addSQLItem("Staleness816", "select staleness from sys.dba_mviews where owner = '%s' and mview_name = '%s' ");
    // Any invalid value other than 'N', null included, yields INVALID.
    addSQLItem("CompileState815", "select decode(invalid, 'N', 'VALID', 'INVALID') from sys.dba_mview_analysis where owner = '%s' and mview_name = '%s' ");
    addSQLItem("CompileState816", "select compile_state from sys.dba_mviews where owner = '%s' and mview_name = '%s' ");

    addSQLItem("Analyze", "BEGIN\n   DBMS_STATS.GATHER_TABLE_STATS(\n     ownname => '%s',\n     tabname => '%s');\nEND;");
    addSQLItem("Compile", "alter materialized view \"%s\".\"%s\" compile");
    addSQLItem("ConsiderFresh", "alter materialized view \"%s\".\"%s\" consider fresh");

    addSQLItem("TableFreeListsAndGroups", "SELECT decode(freelists, 0, 1, null, -1, freelists), decode(freelist_groups, 0, 1, null, -1, freelist_groups) FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s' ");
    addSQLItem("ExplainMV",
               "BEGIN\n   DBMS_MVIEW.EXPLAIN_MV(\n     mvowner => '%s',\n     mvname => '%s');\nEND;");
    // nvl turns null numbers into -1, and rows come ordered by seq; EXPLAIN_MV fills
    // mv_capabilities_table, so ExplainMV must run first.
    addSQLItem("GetExplainMVResult",
               "SELECT capability_name, enabled, related_name, nvl(related_num,-1), nvl(msgno,-1), msgtxt, nvl(seq,-1) FROM mv_capabilities_table WHERE mvowner = '%s' AND mvname = '%s' order by seq");

  }
}
