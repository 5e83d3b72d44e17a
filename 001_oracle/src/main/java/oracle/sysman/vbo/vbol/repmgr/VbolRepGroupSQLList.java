/*
 * Registers named SQL and PL/SQL templates for reading and controlling a replication group, each
 * keyed by a string and holding %s placeholders that are filled in order. The constructor adds
 * them all, so a new instance is ready for lookup by key.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolRepGroupSQLList extends VdbSQLList
{
   public VbolRepGroupSQLList()
   {
addSQLItem("RepGroupInfo",
      "select decode(master, 'Y', 1, 0), status, NVL(schema_comment, ' ') from sys.dba_repgroup WHERE gname = '%s'");
addSQLItem("RepGroupStatus",
      "select status from sys.dba_repgroup WHERE gname = '%s'");
// The first placeholder takes a view name and the second the group name, so one status query can
// serve different dictionary views.
addSQLItem("IsRepActive",
      "select status from %s where gname = '%s'");
addSQLItem("SuspendRepActivity",
      "BEGIN\n" +
      "   DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n" +
      "   gname => '\"%s\"');\n" +
      "END;");
addSQLItem("ResumeRepActivity",
      "BEGIN\n" +
      "   DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
      "   gname => '\"%s\"');\n" +
      "END;");
addSQLItem("SetSchemaComment",
      "BEGIN\n" +
      "   DBMS_REPCAT.COMMENT_ON_REPGROUP(\n" +
      "   gname => '\"%s\"',\n" +
      "   comment => '%s');\n" +
      "END;");
addSQLItem("RepGroupObjects",
      "select  sname, oname, type, status, generation_status " +
      "from sys.dba_repobject " +
      "where gname = '%s' " +
      "and (oname, type, sname) not in " +
      "(select oname, type, sname from sys.dba_repgenerated) " +
      "order by 2");
// This is the RepGroupObjects query without the generation_status column.
addSQLItem("RepGroupObjects7",
      "select  sname, oname, type, status " +
      "from sys.dba_repobject " +
      "where gname = '%s' " +
      "and (oname, type, sname) not in " +
      "(select oname, type, sname from sys.dba_repgenerated) " +
      "order by 2");
addSQLItem("GetNumRepSites",
      "select count(*) from sys.dba_repsites where gname = '%s'");
addSQLItem("GetDBProductVersion",
      "SELECT BANNER FROM V$VERSION@%s " +
      "WHERE BANNER LIKE '%Oracle_ %' " +
      "OR BANNER LIKE '%Oracle__ %'");
   }
}
