/*
 * Holds a circular arc as three points: the start, a point on the arc in between, and the end. It
 * is a CORBA struct value, marshalled by SdobArcHelper.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public final class SdobArc implements java.io.Serializable
{
  public oracle.sysman.vbo.vbos.VbosSdoPoint start;
  public oracle.sysman.vbo.vbos.VbosSdoPoint middle;
  public oracle.sysman.vbo.vbos.VbosSdoPoint end;

  public SdobArc()
  {
  }

  public SdobArc(oracle.sysman.vbo.vbos.VbosSdoPoint start, oracle.sysman.vbo.vbos.VbosSdoPoint middle, oracle.sysman.vbo.vbos.VbosSdoPoint end)
  {
    this.start = start;
    this.middle = middle;
    this.end = end;
  }

  public String toString()
  {
    // The text comes from the Any's own rendering of the struct, after the helper inserts this
    // arc.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SdobArcHelper.insert(any, this);
    return any.toString();
  }
}
