/*
 * Holds one dimension's name, lower bound, upper bound and tolerance exactly as passed in; only
 * getters follow, so the values never change after construction.
 */
package oracle.sysman.sdo.sdos;

/** One dimension of a layer's SDO_DIM_ARRAY: its name, bounds and tolerance. */
public class SdosDimInfo
{
  private String m_dimName;
  private double m_lowerBound;
  private double m_upperBound;
  private double m_tolerance;

  /**
   * Nothing is checked, so a null name or a lower bound above the upper one is kept as given.
   */
  public SdosDimInfo(String dimName, double lowerBound, double upperBound, double tolerance)
  {
    m_dimName = dimName;
    m_lowerBound = lowerBound;
    m_upperBound = upperBound;
    m_tolerance = tolerance;
  }

  public String getDimName()
  {
    return m_dimName;
  }

  public double getLowerBound()
  {
    return m_lowerBound;
  }

  public double getUpperBound()
  {
    return m_upperBound;
  }

  public double getTolerance()
  {
    return m_tolerance;
  }
}
