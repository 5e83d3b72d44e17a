/*
 * Holds a rectangle count and an array of rectangles as a CORBA struct. numRectangles is its own
 * field and is not derived from the array length.
 */
package oracle.sysman.vbo.vbos.VbosSdoIndexPackage;

public final class VbosSdoRectanglesInfo implements java.io.Serializable
{
  public int numRectangles;
  public oracle.sysman.vbo.vbos.VbosSdoRectangle[] rectangles;

  public VbosSdoRectanglesInfo()
  {
  }

  public VbosSdoRectanglesInfo(int numRectangles, oracle.sysman.vbo.vbos.VbosSdoRectangle[] rectangles)
  {
    this.numRectangles = numRectangles;
    this.rectangles = rectangles;
  }

  public String toString()
  {
    // The helper's write reads rectangles.length, so toString needs a non-null rectangles array.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoRectanglesInfoHelper.insert(any, this);
    return any.toString();
  }
}
