package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List used by VtoBUIDatabase.
 * 
 * @see oracle.sysman.vdb.VdbSQLList
 */
class VtoBUIDatabaseSQLList extends VdbSQLList
{
  /**
   * Constructor.
   */
  public VtoBUIDatabaseSQLList()
  {
    // The SQL lists every user, so schemas that own no objects still appear.
    addSQLItem("SchemaList",
               "SELECT username FROM sys.dba_users ORDER BY username");
  }
}
