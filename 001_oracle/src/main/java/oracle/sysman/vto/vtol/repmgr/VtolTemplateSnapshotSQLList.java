/*
 * Registers named replication-metadata queries for template snapshots in one shared instance built
 * at class load, whose private constructor files each query text under a key through addSQLItem.
 * Each query carries '%s' placeholders that callers fill in the order they appear.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Singleton containing the SQL queries used for
 * template snapshots.
 **/
public class VtolTemplateSnapshotSQLList extends VdbSQLList
{
  /**
   * The single, static instance.
   */

  public static final VtolTemplateSnapshotSQLList sqlList = new VtolTemplateSnapshotSQLList();

  /**
   * The list's constructor
   */ 
  private VtolTemplateSnapshotSQLList()
  {
    String vpd = "";

    addSQLItem("ColumnGroups",
            "select group_name, group_comment \nfrom sys.dba_repcolumn_group \nwhere sname = '%s' and oname = '%s'");
    // Needs four values, schema and object twice; MINUS keeps the replicated columns that belong
    // to no column group.
    addSQLItem("GetShadowColumns",
            "select cname from sys.DBA_REPCOLUMN where sname = '%s' and oname = '%s' MINUS (select column_name from dba_repgrouped_column where sname = '%s' and oname = '%s')");
    // Placeholder order here is group, object, schema, unlike the schema-first queries around it.
    addSQLItem("GetColsInGroup",
            "select column_name from sys.dba_repgrouped_column\twhere group_name = '%s' and oname = '%s' and sname = '%s'");
    // Takes the column first, then owner and table.
    addSQLItem("GetColumnType",
            "select data_type from sys.dba_tab_columns  where column_name = '%s' and owner='%s' and table_name='%s'");
    addSQLItem("GetPrimaryKeyColumns",
            "select col from sys.dba_repkey_columns where sname = '%s' and oname = '%s'");
    // Ordering by position returns the primary key columns in key order.
    addSQLItem("GetSpecialColumnQuery",
            "select col.column_name from sys.dba_cons_columns col, sys.dba_constraints con where col.owner = '%s' and col.table_name = '%s'  and col.owner=con.owner and col.constraint_name=con.constraint_name and  con.constraint_type='P' order by col.position");
    addSQLItem("getTheRequiredFlags",
            "select compare_old_on_delete, compare_old_on_update from sys.dba_repcolumn where sname = '%s' and oname = '%s'  and cname = '%s' ");
    addSQLItem("GetTableColumns",
            "select column_name, data_type from sys.dba_tab_columns  where owner='%s' and table_name='%s' order by column_id");
    // A column qualifies when either compare-old flag is 'Y'.
    addSQLItem("getCompareColumns",
            "select cname from sys.dba_repcolumn where sname = '%s' and oname = '%s'  and (compare_old_on_delete = 'Y' or compare_old_on_update = 'Y')");
  }

}
