/*
 * Builds a list of four named SQL query templates on construction, each added through the
 * inherited addSQLItem under a lookup key.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosAnalyzeSQLList extends VdbSQLList
{
  public VbosAnalyzeSQLList()
  {


                    // The UNION returns a row when the session has either the DBA role or the
                    // ANALYZE ANY privilege, so an empty result means neither is held.
                    addSQLItem("GetAnalyzePrivilege",
                    "SELECT granted_role FROM user_role_privs WHERE granted_role='DBA' " +
                    "UNION SELECT privilege FROM session_privs WHERE privilege='ANALYZE ANY'");

                    // The template puts no quotes around %s, so the owner value must bring its own
                    // quoting.
                    addSQLItem("OwnerTables",
                    "SELECT * FROM dba_tables WHERE OWNER=%s");

                    addSQLItem("SchemaExist",
                    "SELECT username FROM dba_users WHERE username=%s");

                    // schemas owning objects, without the system schemas
                    addSQLItem("GetSchemaList",
                    "SELECT username FROM sys.dba_users WHERE exists " +
                    "(SELECT DISTINCT owner FROM sys.dba_objects WHERE owner " +
                    "NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS')" +
                    " AND username = owner) ORDER BY username");
  }

}
