/*
 * Operations side of the ACL-bearing object contract, extending the base object operations with
 * the same methods as VdiMasObjectWithACL: permission and privilege reads and writes, description,
 * type and owner tracking. The permission, privilege and setDescription calls can fail with
 * VxxSecurityException.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxx.VxxSecurityException;

public interface VdiMasObjectWithACLOperations extends VdiMasObjectOperations
{

  public boolean permissionsChanged();

  public VdiPermission[] getPermissions() throws VxxSecurityException;
 
 
  public VdiPermission getPermission(String userName) throws VxxSecurityException;

 
  public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException;
  

  public void setPermission(VdiPermission permission) throws VxxSecurityException;
  

  public void setPermissions(VdiPermission permissions[]) throws VxxSecurityException;


  public String getDescription();
  

  public String getObjType ();

  public String getOriginalOwner();


  public boolean ownerChanged();

  public boolean canChangeOwner();

  public void setOwner(String owner);


  public void setDescription(String description) throws VxxSecurityException;
  
}
