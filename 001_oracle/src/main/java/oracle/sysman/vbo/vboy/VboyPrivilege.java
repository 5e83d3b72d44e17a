package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;

/**
 * <p> This VboyPrivilege interface defines behaviour for granting and revoking privileges and roles to users on the database.
 * <p> The following table shows one set of steps by which the complete functionality could be achieved: -
 * <TABLE BORDER="1">
 *   <CAPTION></CAPTION>
 *   <TR>
 *     <TD>List available users
 *         (getAllUsersInDB)
 *     </TD>
 *   </TR>
 *   <TR>
 *     <TD>List available roles
 *         (getAllRolesInDB)
 *     </TD>
 *   </TR>
 *   <TR><TD>Grant privileges to user (grantToUser)</TD></TR>
 *   <TR><TD>Grant roles to user (grantToRole)</TD></TR>
 *   <TR><TD>Revoke privileges from user (revokeFromUser)</TD></TR>
 *   <TR><TD>Revoke roles from user (revokeFromRole)</TD></TR>
 *   <TR>
 *     <TD>Get changedGranteeList
 *         (getChangedGranteeList)
 *     </TD>
 *   </TR>
 * </TABLE>
 */

public interface VboyPrivilege extends VboDBObject
{

    /**
     * Used for refreshing users list.
     */
    static final int USERS_INIT = 1;
    
    /**
     * Used for refreshing roles list.
     */
    static final int ROLES_INIT = 2;
    
    /**
     * Returns array of all users in the database.
     */    
    public String[] getAllUsersInDB()
        throws VboInitFailureException;
    
    
    /**
     * Returns array of all roles in the database.
     */    
    public String[] getAllRolesInDB()
        throws VboInitFailureException;
    
    
    
    /**
     * Returns the list of all users that have been granted.
     */    
    public VboyGranteeItem[] getAllUsersGranted()
        throws VboInsufficientInitException;
    
    
    /**
     * Returns the list of all roles that have been granted.
     */    
    public VboyGranteeItem[] getAllRolesGranted()
        throws VboInsufficientInitException;
    
    
    /**
     * Grants the privileges of the given grantee item to a user.
     */
    public void grantToUser(VboyGranteeItem granteeItem)
        throws VboInsufficientInitException,
               VboyUnnecessaryException;
               
    
    /**
     * Grants the privileges of the given grantee item to a role.
     */
    public void grantToRole(VboyGranteeItem granteeItem)
        throws VboInsufficientInitException,
               VboyUnnecessaryException;
    
    
    /**
     * Revokes the privileges of the given grantee item from a user.
     */
    public void revokeFromUser(VboyGranteeItem granteeItem)
        throws VboInsufficientInitException,
               VboyUnnecessaryException;


    /**
     * Revokes the privileges of the given grantee item from a role.
     */
    public void revokeFromRole(VboyGranteeItem granteeItem)
        throws VboInsufficientInitException,
               VboyUnnecessaryException;


    /**
     * Updates the grant options of a user.
     */
    public void updateOptionsOfUser(VboyGranteeItem granteeItem)
        throws VboInsufficientInitException,
               VboyUnnecessaryException;

    
    
    /**
     * Updates the grant options of a role.
     */
    public void updateOptionsOfRole(VboyGranteeItem granteeItem)
        throws VboInsufficientInitException,
               VboyUnnecessaryException;

    
    /**
     * Returns a change list of all grantees that have had changes made to them.
     */
    public VboyChangedGranteeItem[] getChangedGranteeList();
    

}
