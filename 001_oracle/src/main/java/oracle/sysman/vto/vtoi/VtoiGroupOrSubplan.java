package oracle.sysman.vto.vtoi;

/**
 * A consumer group or a subplan that a resource plan directive can name.
 */
public class VtoiGroupOrSubplan
{
  private String m_name;
  private boolean m_group;

  /**
   * isGroup false means a subplan; there is no third kind.
   */
  public VtoiGroupOrSubplan(String name, boolean isGroup)
  {
    m_name = name;
    m_group = isGroup;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isGroup()
  {
    return m_group;
  }

  public boolean isSubplan()
  {
    return !m_group;
  }
}
