package oracle.sysman.vto;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List of the enable-roles dialog: the roles granted to the user, the roles enabled in the
 * session, and the statement that sets them.
 */
public class VtoEnableRoleSQLList extends VdbSQLList
{
  public VtoEnableRoleSQLList()
  {
    addSQLItem("GrantedRoles", //$NON-NLS-1$
               "SELECT granted_role FROM user_role_privs ORDER BY granted_role"); //$NON-NLS-1$
    addSQLItem("EnabledRoles", "SELECT role FROM session_roles ORDER BY role"); //$NON-NLS-1$ //$NON-NLS-2$
    // The caller fills %s with the role list. SET ROLE enables exactly the listed roles and
    // disables the rest for the session.
    addSQLItem("SetRoles", "SET ROLE %s"); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
