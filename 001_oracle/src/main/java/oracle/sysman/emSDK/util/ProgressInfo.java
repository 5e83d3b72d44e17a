package oracle.sysman.emSDK.util;

/**
 * How a ProgressListener counts: atStep is reported every increment units up to length.
 */
public class ProgressInfo
{
  private int m_increment;
  private int m_length;

  public ProgressInfo(int increment, int length)
  {
    m_increment = increment;
    m_length = length;
  }

  public int getIncrement()
  {
    return m_increment;
  }

  public int getLength()
  {
    return m_length;
  }
}
