/*
 * Remote view of a managed object that carries an access-control list: per-user permissions with
 * read and write calls, all user privileges, a description, and owner details including the
 * original owner and whether the owner changed. The permission, privilege and setDescription calls
 * can fail with VxxSecurityException.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxx.VxxSecurityException;

public interface VdiMasObjectWithACL extends VdiMasObject
{

  public static final String UPDATE_SECURITY_EXCEPTION_DATA 
    = "INSUFFICIENT_PRIVILEGES";  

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
