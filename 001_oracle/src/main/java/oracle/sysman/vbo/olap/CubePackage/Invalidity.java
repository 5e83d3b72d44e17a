/*
 * Serializable struct holding an integer cause id plus an owner and a name. InvalidityHelper
 * marshals it.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class Invalidity implements java.io.Serializable
{
  public int causeId;
  public String owner = "";
  public String name = "";

  public Invalidity()
  {
  }

  public Invalidity(int causeId, String owner, String name)
  {
    this.causeId = causeId;
    this.owner = owner;
    this.name = name;
  }

  public String toString()
  {
    // Text comes from marshalling this object into an Any through the helper.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    InvalidityHelper.insert(any, this);
    return any.toString();
  }
}
