package oracle.sysman.vto.vtoi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * SQL List of the resource manager pages: the roles and users that can be granted a consumer
 * group, and the plan the instance runs now.
 */
public class VtoiResourceSQLList extends VdbSQLList
{
  public VtoiResourceSQLList()
  {
    // Both lists come sorted by name.
    addSQLItem("RoleList", "SELECT role FROM sys.dba_roles ORDER BY role"); //$NON-NLS-1$ //$NON-NLS-2$
    addSQLItem("UserList", "SELECT username FROM sys.dba_users ORDER BY username"); //$NON-NLS-1$ //$NON-NLS-2$
    // One row: the value of resource_manager_plan, which names the plan in use.
    addSQLItem("GetActivePlan", //$NON-NLS-1$
               "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'"); //$NON-NLS-1$
  }
}
