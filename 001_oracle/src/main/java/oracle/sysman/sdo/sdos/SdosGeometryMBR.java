/*
 * Holds a bounding rectangle as its lower-left and upper-right corner points, exactly as given;
 * nothing checks that the first corner really lies below and left of the second.
 */
package oracle.sysman.sdo.sdos;

/** The minimum bounding rectangle of a geometry. */
public class SdosGeometryMBR
{
  private SdosGeometryPoint m_lowerLeft;
  private SdosGeometryPoint m_upperRight;

  public SdosGeometryMBR(SdosGeometryPoint lowerLeft, SdosGeometryPoint upperRight)
  {
    m_lowerLeft = lowerLeft;
    m_upperRight = upperRight;
  }

  public SdosGeometryPoint getLowerLeft()
  {
    return m_lowerLeft;
  }

  public SdosGeometryPoint getUpperRight()
  {
    return m_upperRight;
  }
}
