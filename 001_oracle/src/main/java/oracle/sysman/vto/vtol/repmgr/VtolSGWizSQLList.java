/*
 * Builds a catalog of named SQL query texts, each registered under a key through the inherited
 * addSQLItem, all within the constructor, so a new instance already holds every query. Parameters
 * are marked with %s in the order they appear in the text. For example, GroupObjects7 takes a
 * database link, then a group name, then the link again. Keys and placeholder order must stay in
 * step with the values a caller supplies.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
  This class is an adapter for adding sql items to VdbSQLList. 
 */

public class VtolSGWizSQLList extends VdbSQLList
{
  /**
     The constructor for VtolSGWizSQLList. It loads all the items
    */
  public VtolSGWizSQLList()
  {
    addSQLItem("GlobalName", "select global_name from global_name");

    // ----------------  ScheduledLinks -------------------------------

    String sLinks = "select distinct dblink\n";
    // Selects each distinct link that has a non-null interval in the schedule table, except the
    // single link named by the one %s.
    sLinks += "from sys.defschedule\n";
    sLinks += "where interval is not null\n";
    sLinks += "and dblink <> '%s'";
    addSQLItem("ScheduledLinks", sLinks);

    // AllLinks takes no parameter and returns every link name once; PublicLinks keeps only those
    // owned by PUBLIC.
    addSQLItem("AllLinks", "select distinct db_link \nfrom sys.dba_db_links");
    addSQLItem("PublicLinks", "select distinct db_link \nfrom sys.dba_db_links\nwhere owner = 'PUBLIC'");
    // MasterGroups reads dba_repgroup and MasterGroupsPre73 reads dba_repcat. Both take only the
    // remote link and keep rows where master = 'Y'.
    addSQLItem("MasterGroups", "select gname\nfrom sys.dba_repgroup@%s\nwhere master = 'Y'");
    addSQLItem("MasterGroupsPre73", "select gname\nfrom sys.dba_repcat@%s\n" + "where master = 'Y'");

    // ------------- GroupObjects7 -----------------------------------

    String rep7Obj = "select o.oname, nls_initcap(o.type), o.sname\n";
    rep7Obj += "from sys.dba_repobject@%s o\n";
    // Three placeholders: link, group name, then link again. MINUS removes any row also listed in
    // dba_repgenerated, and INDEX and TRIGGER objects are filtered out here, unlike in
    // GroupObjects8.
    rep7Obj += "where o.gname = '%s' and o.type not in ('INDEX', 'TRIGGER')\n";
    rep7Obj += "minus\n";
    rep7Obj += "select g.oname, nls_initcap(g.type), g.sname\n";
    rep7Obj += "from sys.dba_repgenerated@%s g";
    
    addSQLItem("GroupObjects7", rep7Obj);

    // ------------ GroupObjects8 ------------------------------------
    
    String rep8Obj = "select o.oname, nls_initcap(o.type), o.sname\n";
    rep8Obj += "from sys.dba_repobject@%s o\n";
    // Identical to GroupObjects7 except that no object type is excluded.
    rep8Obj += "where o.gname = '%s'\n";
    rep8Obj += "minus\n";
    rep8Obj += "select g.oname, nls_initcap(g.type), g.sname\n";
    rep8Obj += "from sys.dba_repgenerated@%s g";
    
    addSQLItem("GroupObjects8", rep8Obj);

    // Each row joins owner and name with a dot, such as SCOTT.RG1, and the rows are ordered by
    // owner.
    addSQLItem("RefreshGroups", "select rowner || '.' || rname\nfrom sys.dba_refresh order by rowner");
    
    // count(*) always returns one row, 0 when the user is absent, whereas SnapshotExists and
    // TableViewExists return no row at all for a missing object.
    addSQLItem("SchemaExists", "select count(*)\nfrom sys.dba_users\nwhere username = '%s'");
    addSQLItem("SnapshotExists", "select name\nfrom sys.dba_snapshots\nwhere name = '%s'\nand owner = '%s'");   
    addSQLItem("TableViewExists", "select object_name\nfrom sys.dba_objects\nwhere object_name = '%s'\nand owner = '%s'\nand object_type in ('TABLE', 'VIEW')");
    addSQLItem("SnapshotLog", "select distinct master\nfrom sys.dba_snapshot_logs@%s\nwhere master = '%s'\nand log_owner = '%s'");
    // Adds the primary_key column. SnapshotLog and SnapshotLog7 share one text, and all three take
    // link, master table and log owner in that order.
    addSQLItem("SnapshotLog8", "select distinct master, primary_key\nfrom sys.dba_snapshot_logs@%s\nwhere master = '%s'\nand log_owner = '%s'");
    addSQLItem("SnapshotLog7", "select distinct master\nfrom sys.dba_snapshot_logs@%s\nwhere master = '%s'\nand log_owner = '%s'");
    addSQLItem("TableColumns", "select column_name, data_type\nfrom sys.dba_tab_columns@%s\nwhere owner = '%s'\nand table_name = '%s'");

    // ------------ GetDBProductVersion ------------------------------------
    String getVerQuery = "SELECT BANNER FROM V$VERSION@%s WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'";

    // In LIKE, % matches any run of characters and _ matches exactly one. Banners with Oracle
    // followed by one or two characters and a space therefore match, and the only %s is the link
    // after the @.
    addSQLItem("GetDBProductVersion", getVerQuery);

    // ------------ PrimaryKeyExists ------------------------------------
    String pkQuery = 
      "SELECT 1 " +
      "FROM all_constraints@%s " +
      "WHERE owner = '%s' " +
      "and table_name = '%s' " +
      "and constraint_type = 'P'";

    // Each fragment ends in a space so the keywords do not run together once concatenated. The
    // placeholders are link, owner and table.
    addSQLItem("PrimaryKeyExists", pkQuery);    
  }
}
