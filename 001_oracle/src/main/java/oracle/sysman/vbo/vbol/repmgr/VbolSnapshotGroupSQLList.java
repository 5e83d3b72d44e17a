/*
 * Named SQL and PL/SQL templates for snapshot groups, registered in the constructor with
 * addSQLItem. Callers fetch one by name with getSQLItem and fill its %s markers with doSubs. In
 * VbolSnapshotGroupImpl the parameters are added in the same order as the markers. One plsql field
 * is reused for every template, so each is finished and registered before the next is built.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolSnapshotGroupSQLList extends VdbSQLList
{
  String plsql = "";

  public VbolSnapshotGroupSQLList() {
    // The three columns that initializeSnapshotGroup reads are the master link (2) and the
    // propagation mode decoded from prop_updates, where 0 gives 'Async' (3).
    this.plsql = "select s.gname, s.dblink, decode(s.prop_updates, 0, 'Async', 'Sync'),\n";

    this.plsql += " g.schema_comment from sys.dba_repsites s, sys.dba_repgroup g\n";

    this.plsql += "where s.snapmaster = 'Y'\n";

    this.plsql += "and g.gname = s.gname\n";

    this.plsql += "and s.gname = '%s'";

    addSQLItem("SnapshotGroupInfo", this.plsql);

    // The same three leading columns, read from dba_repgroup and dba_repcat, for databases older
    // than 7.3.
    this.plsql = "select g.gname, g.dblink, decode(g.prop_updates, 0, 'Async', 'Sync'),\n";

    this.plsql += "c.schema_comment from sys.dba_repgroup g, sys.dba_repcat c\n";

    this.plsql += "where g.snapmaster = 'Y'\n";

    this.plsql += "and c.gname = g.gname\n";

    this.plsql += "and g.gname = '%s'";

    addSQLItem("SnapshotGroupInfo_Pre73", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.ALTER_SNAPSHOT_PROPAGATION(\n";

    // Names sit inside '"%s"', a double-quoted identifier inside a string literal, which is why
    // the Impl doubles single quotes in them.
    this.plsql = this.plsql + "     gname => '\"%s\"',\n";

    this.plsql = this.plsql + "     propagation_mode => '%s');\n";

    this.plsql += "END;";

    addSQLItem("AlterSnapshotPropagation", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.SWITCH_SNAPSHOT_MASTER(\n";

    this.plsql = this.plsql + "     gname => '\"%s\"',\n";

    this.plsql = this.plsql + "     master => '%s');\n";

    this.plsql += "END;";

    addSQLItem("SwitchSnapshotMaster", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.COMMENT_ON_SNAPSHOT_REPSITES(\n";

    this.plsql = this.plsql + "     gname => '\"%s\"',\n";

    this.plsql = this.plsql + "     comment => '%s');\n";

    this.plsql += "END;";

    addSQLItem("AlterComment", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.DROP_SNAPSHOT_REPOBJECT(\n";

    this.plsql = this.plsql + "     oname => '\"%s\"',\n";

    this.plsql = this.plsql + "     type => '%s',\n";

    this.plsql = this.plsql + "     sname => '\"%s\"',\n";

    // The boolean marker has no quotes, so the text substituted in must be a bare PL/SQL boolean.
    this.plsql = this.plsql + "     drop_objects => %s);\n";

    this.plsql += "END;";

    addSQLItem("DropSnapshotRepObject", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.CREATE_SNAPSHOT_REPGROUP(\n";

    this.plsql = this.plsql + "     gname => '\"%s\"',\n";

    this.plsql = this.plsql + "     master => '%s',\n";

    this.plsql = this.plsql + "     propagation_mode => '%s');\n";

    this.plsql += "END;";

    addSQLItem("CreateSnapshotGroup", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.DROP_SNAPSHOT_REPGROUP(\n";

    this.plsql = this.plsql + "     gname => '\"%s\"',\n";

    this.plsql = this.plsql + "     drop_contents => %s);\n";

    this.plsql += "END;";

    addSQLItem("RemoveSnapshotGroup", this.plsql);

    this.plsql = "select column_name\n";

    // The first marker is a database link, so the column list is read from the remote site's
    // dictionary.
    this.plsql += "from sys.dba_tab_columns@%s\n";

    this.plsql += "where owner = '%s'\n";

    this.plsql += "and table_name = '%s'";

    addSQLItem("SnapshotColumns", this.plsql);

    // Nine markers are filled in order: schema, name, three option slots, the select list, master
    // schema, master table, link and two trailing clauses.
    this.plsql = "CREATE SNAPSHOT \"%s\".\"%s\" %s %s%s\n";

    this.plsql += "AS SELECT %s FROM\n";

    this.plsql += "\"%s\".\"%s\"@%s %s %s";

    addSQLItem("CreateSnapshot", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n";

    this.plsql = this.plsql + "      gname => '\"%s\"',\n";

    this.plsql = this.plsql + "      sname => '\"%s\"',\n";

    this.plsql = this.plsql + "      oname => '\"%s\"',\n";

    this.plsql = this.plsql + "      type => '%s');\n";

    this.plsql += "END;";

    addSQLItem("CreateSnapshotRepObject", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n";

    this.plsql = this.plsql + "      gname => '\"%s\"',\n";

    this.plsql = this.plsql + "      sname => '\"%s\"',\n";

    this.plsql = this.plsql + "      oname => '\"%s\"',\n";

    this.plsql = this.plsql + "      type => 'SNAPSHOT',\n";

    this.plsql = this.plsql + "      min_communication => %s);\n";

    this.plsql += "END;";

    // Same call as AddSnapshotToGroup7 plus min_communication; the two differ only in that
    // argument.
    addSQLItem("AddSnapshotToGroup8", this.plsql);

    this.plsql = "BEGIN\n";

    this.plsql = this.plsql + "   DBMS_REPCAT.CREATE_SNAPSHOT_REPOBJECT(\n";

    this.plsql = this.plsql + "      gname => '\"%s\"',\n";

    this.plsql = this.plsql + "      sname => '\"%s\"',\n";

    this.plsql = this.plsql + "      oname => '\"%s\"',\n";

    this.plsql = this.plsql + "      type => 'SNAPSHOT');\n";

    this.plsql += "END;";

    addSQLItem("AddSnapshotToGroup7", this.plsql);

    // Lists the group's objects except those that replication generated itself, sorted by object
    // name.
    this.plsql = "select  sname, oname, type from sys.dba_repobject where gname = '%s' ";

    this.plsql += "and (oname, type, sname) not in (select oname, type, sname from sys.dba_repgenerated) ";

    this.plsql += "order by 2";

    addSQLItem("RepGroupObjects", this.plsql);

    this.plsql = "select db_link from dba_db_links where owner = 'PUBLIC'";

    addSQLItem("GetPublicDBLinks", this.plsql);

    // Three variants differ only in trailing arguments. generateSnapshotReplicationSupport chooses
    // the 81 form when m_dbVersion is 2, the 80 form when it is 1 and the 7 form when it is 0.
    this.plsql = "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s, generate_80_compatible => %s); END;";

    addSQLItem("GenerateSnapSupport81", this.plsql);

    this.plsql = "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s); END;";

    addSQLItem("GenerateSnapSupport80", this.plsql);

    this.plsql = "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s'); END;";

    addSQLItem("GenerateSnapSupport7", this.plsql);
  }
}
