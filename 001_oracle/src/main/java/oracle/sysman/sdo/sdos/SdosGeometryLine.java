/*
 * Keeps a straight segment as its two end points and converts it on request into an SdobLine built
 * from each end's VbosSdoPoint.
 */
package oracle.sysman.sdo.sdos;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine;

/** A straight segment of a geometry. */
public class SdosGeometryLine
{
  private SdosGeometryPoint m_start;
  private SdosGeometryPoint m_end;

  public SdosGeometryLine(SdosGeometryPoint start, SdosGeometryPoint end)
  {
    m_start = start;
    m_end = end;
  }

  public SdosGeometryPoint getStart()
  {
    return m_start;
  }

  public SdosGeometryPoint getEnd()
  {
    return m_end;
  }

  /**
   * Each call builds a new SdobLine from freshly created points, so nothing in the result is
   * shared with this segment's fields.
   */
  public SdobLine getNetLine()
  {
    return new SdobLine(m_start.getNetPoint(), m_end.getNetPoint());
  }
}
