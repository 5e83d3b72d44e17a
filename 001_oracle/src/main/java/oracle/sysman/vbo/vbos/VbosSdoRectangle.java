/*
 * Two points, lowerLeft and upperRight, sent as a CORBA struct whose helper writes them in that
 * order.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoRectangle implements java.io.Serializable
{
  public oracle.sysman.vbo.vbos.VbosSdoPoint lowerLeft;
  public oracle.sysman.vbo.vbos.VbosSdoPoint upperRight;

  public VbosSdoRectangle()
  {
  }

  public VbosSdoRectangle(oracle.sysman.vbo.vbos.VbosSdoPoint lowerLeft, oracle.sysman.vbo.vbos.VbosSdoPoint upperRight)
  {
    // The points are stored as the references given, so later changes to those objects show here.
    this.lowerLeft = lowerLeft;
    this.upperRight = upperRight;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoRectangleHelper.insert(any, this);
    return any.toString();
  }
}
