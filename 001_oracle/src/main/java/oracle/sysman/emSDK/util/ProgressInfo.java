package oracle.sysman.emSDK.util;

/**
 * How a ProgressListener counts: atStep is reported every step units up to max.
 */
public class ProgressInfo
{
  private int m_increment;
  private int m_length;

  /**
   * increment is the step size and length the maximum; neither is checked.
   */
  public ProgressInfo(int increment, int length)
  {
    m_increment = increment;
    m_length = length;
  }

  public int getStep()
  {
    return m_increment;
  }

  public int getMax()
  {
    return m_length;
  }
}
