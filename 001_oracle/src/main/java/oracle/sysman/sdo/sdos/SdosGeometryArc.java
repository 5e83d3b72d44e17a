package oracle.sysman.sdo.sdos;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc;

/** A circular arc of a geometry, by its start, a middle point and its end. */
public class SdosGeometryArc
{
  private SdosGeometryPoint m_start;
  private SdosGeometryPoint m_middle;
  private SdosGeometryPoint m_end;

  public SdosGeometryArc(SdosGeometryPoint start, SdosGeometryPoint middle, SdosGeometryPoint end)
  {
    m_start = start;
    m_middle = middle;
    m_end = end;
  }

  /**
   * Each call builds a new SdobArc. The middle point fixes which way the arc bends.
   */
  public SdobArc getNetArc()
  {
    return new SdobArc(m_start.getNetPoint(), m_middle.getNetPoint(), m_end.getNetPoint());
  }
}
