/*
 * Holds five public strings, type, size, used, total and description, each starting empty.
 * toString packs a copy into a CORBA Any through VbogControlfileRecSecTupleHelper and returns that
 * Any's text.
 */
package oracle.sysman.vbo.vbog.VbogControlfilePackage;

public final class VbogControlfileRecSecTuple implements java.io.Serializable
{
  public String type = "";
  public String size = "";
  public String used = "";
  public String total = "";
  public String description = "";

  public VbogControlfileRecSecTuple()
  {
  }

  public VbogControlfileRecSecTuple(String type, String size, String used, String total, String description)
  {
    this.type = type;
    this.size = size;
    this.used = used;
    this.total = total;
    this.description = description;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogControlfileRecSecTupleHelper.insert(any, this);
    return any.toString();
  }
}
