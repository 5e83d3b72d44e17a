package oracle.sysman.emSDK.common.registry;

/**
 * A report element: the descriptor class that builds it and the report types it belongs to.
 */
public class ElementDefinition implements java.io.Serializable
{
  private String m_descriptorClass;
  private String[] m_reportTypes;

  /**
   * The report types array is shared with the caller, not copied.
   */
  public ElementDefinition(String descriptorClass, String[] reportTypes)
  {
    m_descriptorClass = descriptorClass;
    m_reportTypes = reportTypes;
  }

  public String getDescriptorClass()
  {
    return m_descriptorClass;
  }

  public String[] getReportTypes()
  {
    return m_reportTypes;
  }
}
