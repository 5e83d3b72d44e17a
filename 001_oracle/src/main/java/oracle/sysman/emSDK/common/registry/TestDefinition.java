package oracle.sysman.emSDK.common.registry;

/**
 * An event test registered with the console: the data its descriptor is initialized with, the
 * data handed to the task, and its level ("basic" when none).
 */
public class TestDefinition extends BaseTaskDefinition
{
  private String[] m_descriptorData;
  private String[] m_taskData;
  private String m_level;

  public TestDefinition(String name, String descriptorClass, String taskClass, String[] targets,
                        String[] descriptorData, String[] taskData, String folder, String level,
                        String helpId)
  {
    super(name, descriptorClass, taskClass, targets, folder, helpId);
    m_descriptorData = descriptorData;
    m_taskData = taskData;
    m_level = level;
  }

  public String[] getDescriptorData()
  {
    return m_descriptorData;
  }

  public String[] getTaskData()
  {
    return m_taskData;
  }

  /** The name the test is registered under (its name). */
  public String getRawName()
  {
    // Returns the name itself; no separate raw name is kept.
    return getName();
  }

  /** A metric test's task data begin with its internal name (EMMetricTest, EMDMetricTest). */
  public String getInternalName()
  {
    // Null when there is no task data or the array is empty.
    return (m_taskData != null && m_taskData.length > 0) ? m_taskData[0] : null;
  }

  public String getLevel()
  {
    // Returned as given to the constructor, so it may be null.
    return m_level;
  }
}
