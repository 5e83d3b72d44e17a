/*
 * Declares the grantee operations that the privilege interfaces share. They list the users and
 * roles in the database, list those already granted, grant, revoke and update options for one user
 * or role at a time, and report changed grantees. Each change method takes one VboyGranteeItem
 * that carries a name and the admin and default flags.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;

public interface VboyPrivilegeOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  /**
   * The database-wide lists declare VboInitFailureException, while the granted lists and the
   * changes declare VboInsufficientInitException.
   */
  String[] getAllUsersInDB() throws VboInitFailureException;
  String[] getAllRolesInDB() throws VboInitFailureException;
  VboyGranteeItem[] getAllUsersGranted() throws VboInsufficientInitException;
  VboyGranteeItem[] getAllRolesGranted() throws VboInsufficientInitException;
  /**
   * Changes can also throw VboyUnnecessaryException, whose reason field carries the text.
   */
  void grantToUser(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException;
  void grantToRole(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException;
  void revokeFromUser(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException;
  void revokeFromRole(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException;
  void updateOptionsOfUser(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException;
  void updateOptionsOfRole(VboyGranteeItem granteeItem) throws VboInsufficientInitException, VboyUnnecessaryException;
  /**
   * Declares no checked exceptions, unlike every other method here.
   */
  VboyChangedGranteeItem[] getChangedGranteeList();
}
