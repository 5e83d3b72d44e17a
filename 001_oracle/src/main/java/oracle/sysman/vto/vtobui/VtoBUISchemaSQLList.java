/*
 * Registers the two per-schema name queries that VtoBUISchema runs: table names from
 * sys.dba_objects and materialized view names from sys.dba_snapshots.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List used by VtoBUISchema.
 * 
 * @see oracle.sysman.vdb.VdbSQLList
 */
class VtoBUISchemaSQLList extends VdbSQLList
{
  /**
   * Constructor.
   */
  public VtoBUISchemaSQLList ()
  {
    // The %s slot takes the schema name, which VtoBUISchema quote-doubles before substitution.
    addSQLItem("TableList", 
               "SELECT object_name FROM sys.dba_objects " +
               "WHERE owner = '%s' AND object_type = 'TABLE' " +
               "ORDER BY object_name");
  
    addSQLItem("MViewList",
               "SELECT name FROM sys.dba_snapshots " +
               "WHERE owner = '%s' ORDER BY name");
  }
}
