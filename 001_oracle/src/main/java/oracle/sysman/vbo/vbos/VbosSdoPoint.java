/*
 * An x and y pair of doubles sent as a CORBA struct; toString is built from an Any through its
 * helper.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoPoint implements java.io.Serializable
{
  public double x;
  public double y;

  public VbosSdoPoint()
  {
  }

  public VbosSdoPoint(double x, double y)
  {
    this.x = x;
    this.y = y;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoPointHelper.insert(any, this);
    return any.toString();
  }
}
