/*
 * Holds a system privilege name and its admin flag. toString renders it through VboySysPrivHelper
 * in an Any.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboySysPriv implements java.io.Serializable
{
  public String name = "";
  public boolean isAdmin;

  public VboySysPriv()
  {
  }

  public VboySysPriv(String name, boolean isAdmin)
  {
    this.name = name;
    this.isAdmin = isAdmin;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboySysPrivHelper.insert(any, this);
    return any.toString();
  }
}
