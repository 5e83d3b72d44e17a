/*
 * Serializable struct holding one proxy user's name, which defaults to an empty string; toString
 * renders it through a CORBA Any filled by its helper.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

public final class VboyProxyUsersItem implements java.io.Serializable
{
  public String name = "";

  public VboyProxyUsersItem()
  {
  }

  public VboyProxyUsersItem(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyProxyUsersItemHelper.insert(any, this);
    return any.toString();
  }
}
