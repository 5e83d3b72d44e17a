/*
 * Registers fixed, parameterless queries that count and list what a master replication site holds.
 * These are master groups, registered snapshots and snapshot groups, snapshot logs and refresh
 * templates. Keys ending in 9i read the dba_registered_mview views and their mview_site and
 * mview_id columns instead of the snapshot views, and the caller chooses which key to run.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterSiteSQLList extends VdbSQLList
{
  public VbolMasterSiteSQLList()
  {
    // Both master flags must be 'Y' and my_dblink = 'Y', so it counts only groups for which this
    // database is itself a master site.
    addSQLItem("GetMasterGroupCount", "SELECT count(g.gname) FROM sys.dba_repgroup g, sys.dba_repsites s WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname AND s.my_dblink = 'Y'");

    addSQLItem("GetRegisteredSnapshotCount", "SELECT count(*) FROM sys.dba_registered_snapshots ");

    addSQLItem("GetRegisteredSnapshotCount9i", "SELECT count(*) FROM sys.dba_registered_mviews ");

    addSQLItem("GetRegisteredSnapshotGroupCount", "SELECT count(*) FROM sys.dba_registered_snapshot_groups ");

    addSQLItem("GetRegisteredSnapshotGroupCount9i", "SELECT count(*) FROM sys.dba_registered_mview_groups ");

    addSQLItem("GetSnapshotLogCount", "SELECT count(*) FROM sys.dba_snapshot_logs ");

    addSQLItem("GetTemplateCount", "SELECT count(*) FROM sys.dba_repcat_refresh_templates ");

    // The (+) outer join keeps snapshots that have no matching log row; for those rows
    // current_snapshots comes back null.
    addSQLItem("GetRegisteredSnapshots", "SELECT rs.owner, rs.name, rs.snapshot_site, sl.current_snapshots, rs.updatable, rs.refresh_method "
                                   + " FROM dba_registered_snapshots rs, dba_snapshot_logs sl "
                                   + "WHERE rs.snapshot_id = sl.snapshot_id(+)");

    addSQLItem("GetRegisteredSnapshots9i", "SELECT rs.owner, rs.name, rs.mview_site, sl.current_snapshots, rs.updatable, rs.refresh_method "
                                     + " FROM dba_registered_mviews rs, dba_snapshot_logs sl "
                                     + "WHERE rs.mview_id = sl.snapshot_id(+)");

    addSQLItem("GetRegisteredSnapshotGroups", "SELECT rs.name, rs.snapshot_site FROM dba_registered_snapshot_groups rs");

    addSQLItem("GetRegisteredSnapshotGroups9i", "SELECT rs.name, rs.mview_site FROM dba_registered_mview_groups rs");
  }
}
