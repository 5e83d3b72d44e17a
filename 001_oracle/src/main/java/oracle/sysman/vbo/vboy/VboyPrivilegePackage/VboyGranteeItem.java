/*
 * Holds a grantee name with admin and default flags, marshalled by VboyGranteeItemHelper.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyGranteeItem implements java.io.Serializable
{
  public String name = "";
  public boolean isAdmin;
  public boolean isDefault;

  public VboyGranteeItem()
  {
  }

  /**
   * The constructor takes isAdmin before isDefault, the same order as the wire format.
   */
  public VboyGranteeItem(String name, boolean isAdmin, boolean isDefault)
  {
    this.name = name;
    this.isAdmin = isAdmin;
    this.isDefault = isDefault;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyGranteeItemHelper.insert(any, this);
    return any.toString();
  }
}
