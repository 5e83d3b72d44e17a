/*
 * Value struct pairing an attribute name with a 16-bit order value; toString prints it through an
 * Any filled by VbosOIDAttrHelper.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public final class VbosOIDAttr implements java.io.Serializable
{
  public String attrName = "";
  public short order;

  public VbosOIDAttr()
  {
  }

  public VbosOIDAttr(String attrName, short order)
  {
    this.attrName = attrName;
    this.order = order;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOIDAttrHelper.insert(any, this);
    return any.toString();
  }
}
