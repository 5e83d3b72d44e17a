package oracle.sysman.emSDK.client.omsClient;

/** A node and the management region it belongs to. */
public class ManagementRegionNodeAssoc
{
  String m_node;
  /**
   * The region name as ManagementRegions spells it; compared ignoring case.
   */
  String m_region;

  ManagementRegionNodeAssoc(String node, String region)
  {
    m_node = node;
    m_region = region;
  }

  public String getNodeName()
  {
    return m_node;
  }

  public String getRegionName()
  {
    return m_region;
  }
}
