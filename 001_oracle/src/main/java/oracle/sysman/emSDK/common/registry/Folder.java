package oracle.sysman.emSDK.common.registry;

/**
 * A folder of tasks or tests: its key, which definitions name in their folder paths, and the
 * display class that gives its label.
 */
public class Folder implements java.io.Serializable
{
  private String m_displayClass;
  private String m_name;

  /**
   * No checks are made; null values are kept as given.
   */
  public Folder(String displayClass, String name)
  {
    m_displayClass = displayClass;
    m_name = name;
  }

  public String getDisplayClass()
  {
    return m_displayClass;
  }

  public String getName()
  {
    return m_name;
  }
}
