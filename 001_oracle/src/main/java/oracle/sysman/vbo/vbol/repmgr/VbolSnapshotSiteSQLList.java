/*
 * Registers the three named count queries that VbolSnapshotSiteImpl looks up by name in
 * initializeGeneral.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolSnapshotSiteSQLList extends VdbSQLList
{

  public VbolSnapshotSiteSQLList()
  {
    // count(s.gname) counts joined rows, not distinct group names.
    addSQLItem("GetSnapshotGroupCount", "SELECT count(s.gname) " +
            "FROM sys.dba_repsites s, sys.dba_repgroup g " +
            "WHERE s.gname = g.gname " +
            "AND s.snapmaster = 'Y'");
    addSQLItem("GetSnapshotCount", "SELECT count(*) FROM sys.dba_snapshots ");
    addSQLItem("GetRefreshGroupCount", "SELECT count(*) FROM sys.dba_refresh ");
  }
}
