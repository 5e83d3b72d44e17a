/*
 * Registers two named queries, TablespaceInfo and ProfileInfo, which return sorted tablespace
 * names and distinct profile names.
 */
package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

public class VtoyUserGenSQLList extends VdbSQLList
{
  public VtoyUserGenSQLList()
  {
    addSQLItem("TablespaceInfo", "SELECT tablespace_name FROM dba_tablespaces ORDER BY tablespace_name");

    addSQLItem("ProfileInfo", "SELECT DISTINCT profile FROM dba_profiles ORDER BY profile");
  }
}
