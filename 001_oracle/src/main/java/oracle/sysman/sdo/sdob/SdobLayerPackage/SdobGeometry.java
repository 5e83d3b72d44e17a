/*
 * Holds one geometry as three arrays, points, lines and arcs, for transfer over CORBA;
 * SdobGeometryHelper marshals each array as a sequence, so none of them may be null when written,
 * although empty arrays are fine.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public final class SdobGeometry implements java.io.Serializable
{
  public oracle.sysman.vbo.vbos.VbosSdoPoint[] points;
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine[] lines;
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc[] arcs;

  public SdobGeometry()
  {
  }

  public SdobGeometry(oracle.sysman.vbo.vbos.VbosSdoPoint[] points, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine[] lines, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc[] arcs)
  {
    this.points = points;
    this.lines = lines;
    this.arcs = arcs;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SdobGeometryHelper.insert(any, this);
    return any.toString();
  }
}
