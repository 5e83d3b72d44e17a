/*
 * Declares the operations behind a grantee: reading all granted roles and system, object, column,
 * consumer group and XDB resource privileges as arrays, granting or revoking one item of each
 * kind, and two boolean checks. The method set and parameter types are the same as in VboyGrantee.
 * This interface extends VboDBObjectOperations rather than VboDBObject and carries none of
 * VboyGrantee's constants.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;

/**
 * oracle.sysman.vbo.vboy Operations interface.
 * This interface defines the access to the interface definition
 */

public interface VboyGranteeOperations extends VboDBObjectOperations
{

  //--------------------------------------------------------------------------
  // Methods dealing with ROLES
  //--------------------------------------------------------------------------
  public VboyRoleItem[] getAllGrantedRoles ()
      throws VboInsufficientInitException;

  //--------------------------------------------------------------------------
  // Methods dealing with SYSTEM privileges
  //--------------------------------------------------------------------------
  public VboySysPriv[] getAllGrantedSysPrivs ()
      throws VboInsufficientInitException;

  //--------------------------------------------------------------------------
  // Methods dealing with OBJECT privileges
  //--------------------------------------------------------------------------
  public VboyObjPriv[] getAllGrantedObjPrivs ()
      throws VboInsufficientInitException;

  /**
   * Takes one object privilege and returns nothing; like the array getters it declares
   * VboInsufficientInitException.
   */
  public void objGranteePrivEnabled (VboyObjPriv objpriv)
      throws VboInsufficientInitException;

  //--------------------------------------------------------------------------
  // Methods dealing with COLUMN level privileges
  //--------------------------------------------------------------------------
  public VboyColumnPriv[] getAllGrantedColumnPrivs ()
      throws VboInsufficientInitException;


  //--------------------------------------------------------------------------
  // Methods dealing with Consumer Groups privileges
  //--------------------------------------------------------------------------
  public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs()
      throws VboInsufficientInitException;

  //--------------------------------------------------------------------------
  // Methods dealing with XDB RES privileges
  //--------------------------------------------------------------------------
  public VboyXDBResPriv[] getAllGrantedXDBResPrivs ()
      throws VboInsufficientInitException;

  /**
   * This check and hasXDBWriteAclPriv are the only methods here that declare no checked exception.
   */
  public boolean isVerWkspcInstalled ();


  //--------------------------------------------------------------------------
  // Methods to determine if XDB WRITE ACL privilege can be granted
  //--------------------------------------------------------------------------
  public boolean hasXDBWriteAclPriv (String s1);
  //--------------------------------------------------------------------------
  // Methods dealing with granting privileges
  //--------------------------------------------------------------------------
  public void grantSysPriv (VboySysPriv sysPriv)
      throws VboInsufficientInitException;

  /**
   * Each grant method accepts the element type the matching getter returns, so an item from
   * getAllGrantedRoles can be passed straight here.
   */
  public void grantRoleItem (VboyRoleItem roleItem)
      throws VboInsufficientInitException;

  public void grantObjPriv (VboyObjPriv objPriv)
      throws VboInsufficientInitException;

  /**
   * A VboyColumnPriv is the record whose text form, built by VboyColumnPrivList.getName, is
   * "PRIVILEGE (COLUMN) ON SCHEMA.OBJECT".
   */
  public void grantColumnPriv (VboyColumnPriv colPriv)
      throws VboInsufficientInitException;

  /**
   * VboyConsumerGroupPrivList finds these records by group name alone.
   */
  public void grantConsumerGroupPriv (VboyConsumerGroupPriv cgPriv)
      throws VboInsufficientInitException;

  public void grantXDBResPriv (VboyXDBResPriv xpriv)
      throws VboInsufficientInitException;

  //--------------------------------------------------------------------------
  // Methods for revoking privileges
  //--------------------------------------------------------------------------
  public void revokeSysPriv (VboySysPriv sysPriv)
      throws VboInsufficientInitException;

  /**
   * Revokes pair one for one with the grants above and take the same parameter types.
   */
  public void revokeRoleItem (VboyRoleItem roleItem)
      throws VboInsufficientInitException;

  public void revokeObjPriv (VboyObjPriv objPriv)
      throws VboInsufficientInitException;

  public void revokeColumnPriv (VboyColumnPriv colPriv)
      throws VboInsufficientInitException;

  public void revokeConsumerGroupPriv (VboyConsumerGroupPriv cgPriv)
      throws VboInsufficientInitException;

  public void revokeXDBResPriv (VboyXDBResPriv xpriv)
           throws VboInsufficientInitException;
  //--------------------------------------------------------------------------
  // END VboyGranteeOperations
  //--------------------------------------------------------------------------
}
