/*
 * Registers named SQL templates used by the snapshot log screens. Each template holds '%s'
 * placeholders that callers fill in order with owner and table names before the query runs.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

public class VtolSSLogSQLList
        extends VdbSQLList {
    public VtolSSLogSQLList() {
        super();

        // Lists schema tables that are not already snapshot log masters, not log tables and not
        // materialized views, read from dba_mviews. All four placeholders take the same owner.
        this.addSQLItem("TableList816",
                        new String("select table_name from sys.dba_tables where owner = '%s' " +
                                   " minus (select distinct master from sys.dba_snapshot_logs where log_owner = '%s') " +
                                   " minus (select log_table from sys.dba_snapshot_logs where log_owner = '%s') " +
                                   " minus (select mview_name from sys.dba_mviews where owner = '%s')"));
        // Applies the same filter for older servers, but excludes snapshots by name from
        // dba_snapshots instead of dba_mviews.
        this.addSQLItem(
                "TableListPre816",
                new String("select table_name from sys.dba_tables where owner = '%s' " +
                           " minus ( select distinct master from sys.dba_snapshot_logs where log_owner = '%s'" +
                           " ) " +
                           " minus (select log_table from sys.dba_snapshot_logs where log_owner = '%s') " +
                           " minus (select name from sys.dba_snapshots where owner = '%s')"));
        // Returns a row only when the table has a primary key constraint (type 'P'); the
        // placeholders are owner, then table.
        this.addSQLItem("CheckForPrimaryKey",
                        new String("select constraint_name from dba_constraints "
                                   + "where owner = '%s' and table_name = '%s' "
                                   + "and constraint_type = 'P'"));

        this.addSQLItem("Tablespaces",
                        new String("select tablespace_name from dba_tablespaces"));
        // Gives the table's columns minus its primary-key columns. The six placeholders alternate
        // owner and table: owner, table, owner, table, owner, table.
        this.addSQLItem("AvailableColumns",
                        new String("select column_name from sys.dba_tab_columns where owner = '%s' "
                                   + "and table_name = '%s' "
                                   + "MINUS "
                                   + "select column_name from sys.dba_cons_columns where "
                                   + "constraint_name in ( select constraint_name from sys.dba_constraints where owner = '%s' "
                                   + "and constraint_type = 'P' "
                                   + "and table_name = '%s' "
                                   + "\t) "
                                   + "and owner = '%s' and table_name = '%s'"));
        // Reads the filter columns recorded for a snapshot log, keyed by owner and log name.
        this.addSQLItem("FilterColumns",
                        new String("select column_name from sys.dba_snapshot_log_filter_cols "
                                   + "where owner = '%s' and name = '%s'"));
    }
}
