/*
 * Holds a changed grantee as a type string and a name. Both default to empty, and
 * VboyChangedGranteeItemHelper marshals them.
 */
package oracle.sysman.vbo.vboy.VboyPrivilegePackage;

public final class VboyChangedGranteeItem implements java.io.Serializable
{
  public String type = "";
  public String name = "";

  public VboyChangedGranteeItem()
  {
  }

  public VboyChangedGranteeItem(String type, String name)
  {
    this.type = type;
    this.name = name;
  }

  /**
   * The text comes from the Any that the helper fills with this value.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyChangedGranteeItemHelper.insert(any, this);
    return any.toString();
  }
}
