package oracle.sysman.emSDK.common.target;

/**
 * A named property of a target or of its node.
 */
public class TargetProperty implements java.io.Serializable
{
  /**
   * Both values are set once in the constructor; there are no setters.
   */
  private String m_name;
  private String m_value;

  public TargetProperty(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
