/*
 * Holds a role name with default and admin flags; the constructor takes isDefault before isAdmin.
 * toString goes through VboyRoleItemHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyRoleItem implements java.io.Serializable
{
  public String name = "";
  public boolean isDefault;
  public boolean isAdmin;

  public VboyRoleItem()
  {
  }

  public VboyRoleItem(String name, boolean isDefault, boolean isAdmin)
  {
    this.name = name;
    this.isDefault = isDefault;
    this.isAdmin = isAdmin;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyRoleItemHelper.insert(any, this);
    return any.toString();
  }
}
