/*
 * Registers one query, named SchemaList, returning all database user names in alphabetical order.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

public class VtolRMPropPageSQLList extends VdbSQLList {
  public VtolRMPropPageSQLList() {
    addSQLItem( "SchemaList", "select username from sys.dba_users order by username" );
  }
}
