/*
 * A snapshot-log column carried by name only; toString formats it through VbolColumnHelper and a
 * CORBA Any.
 */
package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

public final class VbolColumn implements java.io.Serializable
{
  public String name = "";

  public VbolColumn()
  {
  }

  public VbolColumn(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolColumnHelper.insert(any, this);
    return any.toString();
  }
}
