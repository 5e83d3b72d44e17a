/*
 * Holds the one column-name query that VtoBUITable uses.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List used by VtoBUITable.
 * 
 * @see oracle.sysman.vdb.VdbSQLList
 */
class VtoBUITableSQLList extends VdbSQLList
{
  /**
   * Constructor.
   */
  public VtoBUITableSQLList ()
  {
    // The two %s slots take the owner and then the table name, in the order VtoBUITable adds them.
    addSQLItem("ColumnList",
               "SELECT column_name FROM sys.dba_tab_columns " +
               "WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");
  }
}
