package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a role. The name is bound as ? in the queries and put in as %s in the DDL.
 */
public class VboyRoleSQLList extends VdbSQLList
{
  static final VboyRoleSQLList sqlList = new VboyRoleSQLList();

  private VboyRoleSQLList()
  {
    // name, authentication clause (" IDENTIFIED ...")
    addSQLItem("RoleCreate", "CREATE ROLE \"%s\"%s");
    // The authentication clause carries its own leading space, as in RoleCreate.
    addSQLItem("RoleAlter", "ALTER ROLE \"%s\"%s");
    addSQLItem("RoleDrop", "DROP ROLE \"%s\"");
    // Counts every grantee of the role, whether user or role.
    addSQLItem("GranteeCountOfRole", "SELECT COUNT(*) FROM sys.dba_role_privs WHERE granted_role = ?");
    // password required: NO, YES, GLOBAL or EXTERNAL
    addSQLItem("RolePasswd", "SELECT password_required FROM sys.dba_roles WHERE role = ?");
  }
}
