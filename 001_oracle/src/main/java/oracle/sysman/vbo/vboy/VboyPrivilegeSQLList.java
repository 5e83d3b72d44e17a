package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL that lists and changes the grantees of a privilege or role.
 */
public class VboyPrivilegeSQLList extends VdbSQLList
{
  /**
   * The one shared instance; the constructor is private.
   */
  static final VboyPrivilegeSQLList sqlList = new VboyPrivilegeSQLList();

  private VboyPrivilegeSQLList()
  {
    // Both lists come back sorted by name.
    addSQLItem("GetAllRolesInDB", "SELECT role FROM sys.dba_roles ORDER BY role");
    addSQLItem("GetAllUsersInDB", "SELECT username FROM sys.dba_users ORDER BY username");
    // privilege, grantee list (with option)
    addSQLItem("GrantPrivilege", "GRANT %s TO %s");
    // Takes the privilege, then the grantee list, like GrantPrivilege. The %s values go in as
    // given, with no added quotes, so the caller supplies the exact identifier text.
    addSQLItem("RevokePrivilege", "REVOKE %s FROM %s");
    // grantee, admin option
    addSQLItem("GetGranteesOfSysPriv",
      "SELECT grantee, admin_option FROM sys.dba_sys_privs WHERE privilege = '%s' ORDER BY grantee");
    // privilege, owner, object: grantee, grantable
    addSQLItem("GetGranteesOfObjPriv",
      "SELECT grantee, grantable FROM sys.dba_tab_privs " +
      "WHERE privilege = '%s' AND owner = '%s' AND table_name = '%s' ORDER BY grantee");
    // grantee, admin option, default role
    addSQLItem("GetGranteesOfRole",
      "SELECT grantee, admin_option, default_role FROM sys.dba_role_privs WHERE granted_role = '%s' ORDER BY grantee");
    // role, default role
    addSQLItem("GetRolesOfUser",
      "SELECT granted_role, default_role FROM sys.dba_role_privs WHERE grantee = '%s'");
    // user, role list or ALL or NONE
    addSQLItem("AlterUserDefaultRoles", "ALTER USER \"%s\" DEFAULT ROLE %s");
  }
}
