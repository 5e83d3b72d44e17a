package oracle.sysman.emSDK.common.registry;

/**
 * What tasks and tests registered with the console share: a name, the descriptor class that shows
 * them, the class the agent runs, the target types they apply to, a folder path ("a/b") and a help id.
 */
public abstract class BaseTaskDefinition implements java.io.Serializable
{
  private String m_name;
  private String m_descriptorClass;
  private String m_taskClass;
  private String[] m_targets;
  private String m_folder;
  private String m_helpId;

  /**
   * Arguments are stored as given, nulls included; the targets array is kept, not copied.
   */
  protected BaseTaskDefinition(String name, String descriptorClass, String taskClass,
                               String[] targets, String folder, String helpId)
  {
    m_name = name;
    m_descriptorClass = descriptorClass;
    m_taskClass = taskClass;
    m_targets = targets;
    m_folder = folder;
    m_helpId = helpId;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDescriptorClass()
  {
    return m_descriptorClass;
  }

  public String getTaskClass()
  {
    return m_taskClass;
  }

  /**
   * Returns the stored array itself, so a caller that changes it changes this definition.
   */
  public String[] getTargets()
  {
    return m_targets;
  }

  public String getFolder()
  {
    return m_folder;
  }

  public String getHelpId()
  {
    return m_helpId;
  }

  /** The internal name of a metric test (its metric id); null for the others. */
  public String getInternalName()
  {
    return null;
  }
}
