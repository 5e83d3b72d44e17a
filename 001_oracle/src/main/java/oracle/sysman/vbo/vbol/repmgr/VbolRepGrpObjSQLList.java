/*
 * Builds a keyed catalogue of SQL and PL/SQL templates for replicated objects and groups, all
 * registered in the constructor through the inherited addSQLItem. Callers fetch a template by key
 * and supply values for its %s slots in the order they appear, so changing a template's slot order
 * means changing every caller's parameter list too.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolRepGrpObjSQLList extends VdbSQLList
{

  /**
   * Scratch holder reused for the first four templates; each addSQLItem call receives the string
   * assigned just before it.
   */
  String sql = "";

  public VbolRepGrpObjSQLList()
  {

    // retrieve the object comment
    sql = "select object_comment from sys.dba_repobject where gname = '%s' and oname = '%s' and sname = '%s'";
    addSQLItem("RepObjectInfo", sql);

    // retrieve the generation_status
    sql = "select generation_status from sys.dba_repobject where gname = '%s' and oname = '%s' and sname = '%s'";
    addSQLItem("GenerationStatus8", sql);

    // retrieve the status
    sql = "select status from sys.dba_repobject where gname = '%s' and oname = '%s' and sname = '%s'";
    addSQLItem("Status", sql);

    // DDL the object
    sql = "BEGIN\n   DBMS_REPCAT.ALTER_MASTER_REPOBJECT(\n     sname => '\"%s\"',\n     oname => '\"%s\"',\n     type => '%s',\n     ddl_text => '%s');\nEND;";
    // Schema and object names sit in double quotes inside the single-quoted literal, so
    // case-sensitive names reach the call as typed; the slots are schema, object, type and DDL
    // text.
    addSQLItem("AlterRepObject", sql);

    // The first slot takes a table or view name rather than a value, and the second takes the
    // group name.
    addSQLItem("IsRepActive", "select status from %s where gname = '%s'");

    // Three variants of one call that differ only in their trailing arguments: five slots here,
    // four for the 80 key and three for the 7 key, so callers must add exactly that many
    // parameters.
    addSQLItem("GenerateSnapSupport81",
          "BEGIN " +
          "DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(" +
            "sname => '\"%s\"', " +
            "oname => '\"%s\"', " +
            "type => '%s', " +
            "min_communication => %s, " +
            "generate_80_compatible => %s); " +
          "END;");

    addSQLItem("GenerateSnapSupport80",
          "BEGIN " +
          "DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(" +
            "sname => '\"%s\"', " +
            "oname => '\"%s\"', " +
            "type => '%s', " +
            "min_communication => %s); " +
          "END;");

    addSQLItem("GenerateSnapSupport7",
          "BEGIN " +
          "DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(" +
            "sname => '\"%s\"', " +
            "oname => '\"%s\"', " +
            "type => '%s'); " +
          "END;");

    addSQLItem("SetObjectComment",
          "BEGIN\n" +
          "   DBMS_REPCAT.COMMENT_ON_REPOBJECT(\n" +
          "   sname => '%s',\n" +
          "   oname => '\"%s\"',\n" +
          "   type => '%s',\n" +
          "   comment => '%s');\nEND;");

    addSQLItem("GetDBProductVersion",
          "SELECT BANNER FROM V$VERSION@%s WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'");

    addSQLItem("MasterGroupDBLinks",
          "select dblink from sys.dba_repsites where gname = '%s' and master = 'Y'");

    // Selects the site flagged as snapshot master for the group, where the query above selects
    // sites flagged as master.
    addSQLItem("SnapshotGroupMasterDBLink",
          "select dblink from sys.dba_repsites  where snapmaster = 'Y' and gname = '%s'");

    addSQLItem("GetMasterSitesCount",
          "select count(*) from sys.dba_repsites where gname = '%s' and master = 'Y'");

    addSQLItem("GetUpdatableSnapshotsCount",
          "select count(*) from dba_snapshot_logs l, dba_registered_snapshots s, dba_repobject o "+
          "where l.snapshot_id = s.snapshot_id and o.min_communication = 'Y' and o.sname = l.log_owner and "+
          "o.oname = l.master and o.type = 'TABLE' and s.updatable = 'YES' and o.sname = '%s' and o.oname = '%s' ");

    // Counts the same thing as the previous query, but joins the registered-mviews view on
    // mview_id where that query joins the registered-snapshots view on snapshot_id; the slots are
    // schema and then object name.
    addSQLItem("GetUpdatableSnapshotsCount9i",
          "select count(*) from dba_snapshot_logs l, dba_registered_mviews s, dba_repobject o "+
          "where l.snapshot_id = s.mview_id and o.min_communication = 'Y' and o.sname = l.log_owner and "+
          "o.oname = l.master and o.type = 'TABLE' and s.updatable = 'YES' and o.sname = '%s' and o.oname = '%s' ");

  }

}
