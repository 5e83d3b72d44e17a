package oracle.sysman.sdo.sdos;

import oracle.sysman.vbo.vbos.VbosSdoPoint;

/** A point of a geometry (the first two ordinates). */
public class SdosGeometryPoint
{
  private double m_x;
  private double m_y;

  public SdosGeometryPoint(double x, double y)
  {
    m_x = x;
    m_y = y;
  }

  public double getX()
  {
    return m_x;
  }

  public double getY()
  {
    return m_y;
  }

  /**
   * Each call makes a new VbosSdoPoint with the same x and y.
   */
  public VbosSdoPoint getNetPoint()
  {
    return new VbosSdoPoint(m_x, m_y);
  }
}
