/*
 * Registers named SQL statements under keys so that callers can look them up: role-based privilege
 * checks, per-owner table and schema lookups, the datafile list, and template queries.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vdb.VdbSQLList;

public class VbonExportSQLList extends VdbSQLList
{
  public VbonExportSQLList()
  {
    addSQLItem("GetExportPrivilege", "SELECT * FROM user_role_privs WHERE granted_role='DBA' OR granted_role='EXP_FULL_DATABASE'");
    addSQLItem("ExportFullDatabasePriv", "SELECT * FROM user_role_privs WHERE granted_role='EXP_FULL_DATABASE'");
    // The %s sits unquoted, so the text substituted for it must itself be a quoted literal.
    addSQLItem("OwnerTables", "SELECT * FROM dba_tables WHERE OWNER=%s");
    addSQLItem("DatafileList", "SELECT name FROM v$datafile ORDER BY name");
    addSQLItem("SchemaExist", "SELECT username FROM dba_users WHERE username=%s");

    // Lists only users that own at least one object, excluding the four named schemas, sorted by
    // username.
    addSQLItem("GetSchemaList", "SELECT username FROM sys.dba_users WHERE exists (SELECT DISTINCT owner FROM sys.dba_objects WHERE owner NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS') AND username = owner) ORDER BY username");

    addSQLItem("GetTemplateList", "SELECT ias_template_name FROM sys.dba_ias_templates");

    // Reads every row and column of the view that GetTemplateList selects names from.
    addSQLItem("HasiASTemplate", "SELECT * FROM sys.dba_ias_templates");
  }
}
