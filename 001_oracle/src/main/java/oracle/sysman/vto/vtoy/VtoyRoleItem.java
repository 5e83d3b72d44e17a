package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;

/** 
 * Class used in grantee dialogs to keep track of user{profile,role} info
 */
public final class VtoyRoleItem implements Serializable
{
  /**
   * Plain holder mirroring the fields of VboyRoleItem, so it can be serialized.
   */
  private String   name;
  private boolean  isDefault;
  private boolean  isAdmin;

  /** 
   * Constructor
   */
  public VtoyRoleItem()
  {
  }

  /** 
   * Constructor
   * @param name = name of {profile,role}
   * @param isDefault = true, if the user {profile,role} is a default profile/role
   * @param isAdmin = true, if the user {profile,role} is granted with admin option
   */
  public VtoyRoleItem(String name, boolean isDefault, boolean isAdmin)
  {
    this.name = name;
    this.isDefault = isDefault;
    this.isAdmin = isAdmin;
  }

  /**
   * Initialize with a VboyRoleItem.
   */
  void fromVboyRoleItem(VboyRoleItem vboyRoleItem)
  {
    // Copies values only; later changes here do not reach the given VboyRoleItem.
    this.name      = vboyRoleItem.name;
    this.isDefault = vboyRoleItem.isDefault;
    this.isAdmin   = vboyRoleItem.isAdmin;
  }

  /** 
   * @return the name of the user profile
   */
  public String getName()
  {
    return name;
  }

  /** 
   * @return true, if the user role is granted with ADMIN OPTION
   */
  public boolean isAdmin()
  {
    return isAdmin;
  }

  /** 
   * @return true, if the user profile is a default profile
   */
  public boolean isDefault()
  {
    return isDefault;
  }

  /** sets the admin value for the user role
   * @param isAdmin boolean value
   */
  public void setAdmin(boolean isAdmin)
  {
    this.isAdmin = isAdmin;
  }

  /** sets the isDefault value for the user profile
   * @param isDefault boolean value
   */
  public void setDefault(boolean isDefault)
  {
    this.isDefault = isDefault;
  }

  /** sets the name
   * @param name String value
   */
  public void setName(String name)
  {
    this.name = name;
  }

  /** convert to a VboyRoleItem instance.
   */
  VboyRoleItem toVboyRoleItem()
  {
    // Builds a new VboyRoleItem each call.
    return new VboyRoleItem(name, isDefault, isAdmin);
  }
}
