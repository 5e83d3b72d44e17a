package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Named SQL templates whose '%s' markers take values in order. ExistingTables needs the owner
 * three times.
 */
public class VtolOneSnapShotItemSQLList extends VdbSQLList
{
  /**
   * Public constructor.
   */
  public VtolOneSnapShotItemSQLList ()
  {
    //List possible tablespaces
    addSQLItem("Tablespaces", "select tablespace_name from dba_tablespaces");
    //List all tables that exist for a given schema
    addSQLItem("ExistingTables",
               "select table_name from sys.dba_tables " +
               "where owner = '%s' " +
                 //but we don't want any tables for existing snapshots to show
               " minus " +
               "(select name from sys.dba_snapshots where owner = '%s') " +
                //and beware that the log table is included . remove that too
               " minus " +
               "(select log_table from sys.dba_snapshot_logs where log_owner = '%s')"
              );
    // Takes the owner, then the table name. count(*) always returns exactly one row, which is 'Y'
    // when a primary key exists and 'N' otherwise.
    addSQLItem("PrebuiltTableHasPK",
        "select decode(count(*),0,'N','Y') " +
        "from sys.dba_constraints " +
        "where owner = '%s' and table_name = '%s' and constraint_type = 'P'");
  }

}
