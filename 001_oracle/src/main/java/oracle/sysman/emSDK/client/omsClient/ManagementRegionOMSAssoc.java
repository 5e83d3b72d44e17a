package oracle.sysman.emSDK.client.omsClient;

/** A management server, whether it runs, and the management region it serves. */
public class ManagementRegionOMSAssoc
{
  String m_oms;
  /**
   * Running servers are also counted in the region's active count by getRegionInfoList.
   */
  boolean m_active;
  String m_region;

  ManagementRegionOMSAssoc(String oms, boolean active, String region)
  {
    m_oms = oms;
    m_active = active;
    m_region = region;
  }

  public String getOMSName()
  {
    return m_oms;
  }

  public boolean isActive()
  {
    return m_active;
  }

  public String getRegionName()
  {
    return m_region;
  }
}
