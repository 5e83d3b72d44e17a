package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosSdoDimInfo;

/**
 * The dimensions (name, bounds, tolerance) of a spatial column's dimension array, in their order.
 */
public class VtosSdoDimensionColumnList extends Vector
{
  public static VbosSdoDimInfo createAColumn(String name)
  {
    // A new dimension starts with bounds and tolerance all 0.0.
    return new VbosSdoDimInfo(name, 0.0, 0.0, 0.0);
  }

  public void addColumn(VbosSdoDimInfo info)
  {
    addElement(info);
  }

  public VbosSdoDimInfo columnAt(int index)
  {
    // Elements added through plain Vector methods must be VbosSdoDimInfo, or the cast throws
    // ClassCastException.
    return (VbosSdoDimInfo) elementAt(index);
  }
}
