/*
 * Registers named SQL templates with VdbSQLList when it is constructed, and each %s marks a value
 * supplied in order when the statement is used. The queries read the snapshot log, table,
 * constraint and column dictionary views. The other statements create, alter and drop logs. Paired
 * names differ in keyword: the plain one says SNAPSHOT LOG and the 8i one says MATERIALIZED VIEW
 * LOG.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

public class VbolSnapshotLogSQLList extends VdbSQLList
{
  public VbolSnapshotLogSQLList() 
  {
    // The three SSLogInfo queries differ only in the flags they select: DB90 has rowids,
    // primary_key and sequence, DB80 has no sequence, and DB70 has master alone. Arguments are the
    // log table, then the log owner.
    addSQLItem ("SSLogInfoDB90",
		"select distinct master, rowids, primary_key, sequence from sys.dba_snapshot_logs where " +
        "log_table = '%s' and log_owner = '%s'");

    addSQLItem ("SSLogInfoDB80",
		"select distinct master, rowids, primary_key from sys.dba_snapshot_logs where " +
        "log_table = '%s' and log_owner = '%s'");

    addSQLItem ("SSLogInfoDB70",
		"select distinct master from sys.dba_snapshot_logs where " +
        "log_table = '%s' and log_owner = '%s'");

    addSQLItem ("TableSpace",
        "select tablespace_name from sys.dba_tables where owner = '%s'" +
        " and table_name = '%s'");

    // An empty result means the table has no primary key constraint (type P).
    addSQLItem ("CheckMasterPrimaryKey", 
	    "select constraint_name from sys.dba_constraints where" +
	    " owner = '%s' and table_name = '%s' and constraint_type = 'P'");

    // Owner and table fill the two quoted slots. The seven trailing slots are joined with no
    // separators, so each clause passed in must carry its own spacing.
    addSQLItem ("CreateSnapshotLog",
	    "CREATE SNAPSHOT LOG ON \"%s\".\"%s\" " +"\n" +
	    "%s%s%s%s%s%s%s");


    addSQLItem ("CreateSnapshotLog8i",
	    "CREATE MATERIALIZED VIEW LOG ON \"%s\".\"%s\" " +"\n" +
	    "%s%s%s%s%s%s%s");
    
    // Has the same shape as the create statements but with four clause slots.
    addSQLItem ("AlterSnapshotLog", "ALTER SNAPSHOT LOG ON \"%s\".\"%s\" " + "\n" +
        "%s%s%s%s");

    addSQLItem ("AlterSnapshotLog8i", "ALTER MATERIALIZED VIEW LOG ON \"%s\".\"%s\" " + "\n" +
        "%s%s%s%s");

    // The leading two newlines keep this statement apart from any text it is appended to. The
    // single slot takes the body after ADD.
    addSQLItem ("AlterSnapshotLogWithFilterColumns",
                "\n\nALTER SNAPSHOT LOG ON \"%s\".\"%s\" " +"\n" +
                "ADD %s");
    
    addSQLItem ("AlterSnapshotLogWithFilterColumns8i",
                "\n\nALTER MATERIALIZED VIEW LOG ON \"%s\".\"%s\" " +"\n" +
		"ADD %s");

    // Eight arguments, in this order: owner and table, owner and name for the filter subquery,
    // owner and table for the key constraints, then owner and table again. Example: columns A, B,
    // C with B already a filter column and A the key give C.
    addSQLItem ("AvailableColumns",
       "select column_name from sys.dba_tab_columns" + " where owner = '%s'"
       + " and table_name = '%s'" +
       " AND column_name not in (select column_name from sys.dba_snapshot_log_filter_cols where owner = '%s'" 
       + " and name = '%s' "
       + ")" + "MINUS "
       + "select column_name from sys.dba_cons_columns" + " where constraint_name"
       + " " + "in" + " " + "(" + " " + "select constraint_name from sys.dba_constraints"
       + " " + "where owner = '%s' and constraint_type = 'P' and table_name = '%s'"
       + " \t) and owner = '%s'" + " and table_name = '%s'");

    // Identical to AvailableColumns except that the filter column view is named without the sys
    // prefix; FilterColumns9i differs from FilterColumns the same way.
    addSQLItem ("AvailableColumns9i",
       "select column_name from sys.dba_tab_columns" + " where owner = '%s'"
       + " and table_name = '%s'" +
       " AND column_name not in (select column_name from dba_snapshot_log_filter_cols where owner = '%s'" 
       + " and name = '%s' "
       + ")" + "MINUS "
       + "select column_name from sys.dba_cons_columns" + " where constraint_name"
       + " " + "in" + " " + "(" + " " + "select constraint_name from sys.dba_constraints"
       + " " + "where owner = '%s' and constraint_type = 'P' and table_name = '%s'"
       + " \t) and owner = '%s'" + " and table_name = '%s'");

    // Four arguments: owner and name for the filter columns, then owner and table for the primary
    // key. The result is the filter columns that are not in that key.
    addSQLItem ("FilterColumns", "select column_name from sys.dba_snapshot_log_filter_cols"
       + " " + "where owner = '%s'" + " and name = '%s'" + " and column_name not in" + " " + "("
       + "select column_name from sys.dba_cons_columns cc, sys.dba_constraints c"
       + " " + "where c.owner='%s' and c.table_name='%s' and c.constraint_type='P'"
       + " " + "and cc.owner=c.owner and cc.constraint_name = c.constraint_name" + ")")
       ;

    addSQLItem ("FilterColumns9i", "select column_name from dba_snapshot_log_filter_cols"
       + " " + "where owner = '%s'" + " and name = '%s'" + " and column_name not in" + " " + "("
       + "select column_name from sys.dba_cons_columns cc, sys.dba_constraints c"
       + " " + "where c.owner='%s' and c.table_name='%s' and c.constraint_type='P'"
       + " " + "and cc.owner=c.owner and cc.constraint_name = c.constraint_name" + ")")
       ;

    // The double quotes make the owner and table names match exactly as given, case included.
    addSQLItem("DropSnapshotLog",
	    "drop snapshot log on " +  "\"%s\"" + "." + "\"%s\"");

    // Any row returned means the owner already has a log on that master table.
    addSQLItem("isExistingSnapshotLog", "select log_table from sys.dba_snapshot_logs where " +
	    "log_owner = '%s' and master = '%s'");

    // Takes a refresh template name and returns the distinct source schema and object pairs of its
    // materialized view objects.
    addSQLItem("GetOriginalMasterTables",
	    "SELECT DISTINCT derived_from_sname, derived_from_oname FROM dba_repcat_template_objects WHERE " +
	    "object_type = 'MATERIALIZED VIEW' AND refresh_template_name = '%s'");
  }
}
