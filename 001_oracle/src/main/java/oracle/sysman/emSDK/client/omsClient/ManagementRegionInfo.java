package oracle.sysman.emSDK.client.omsClient;

/** A management region with how many nodes and management servers it holds. */
public class ManagementRegionInfo
{
  /** Actions: none, added since read, deleted since read. */
  public static final int NONE = 0;
  /**
   * ADDED and DELETED tell toVdn which regions to add or delete; a deleted region added again
   * returns to NONE.
   */
  public static final int ADDED = 1;
  public static final int DELETED = 3;

  String m_name;
  int m_action;
  /**
   * The counts are zero until ManagementRegions.getRegionInfoList fills them.
   */
  int m_nodeCnt;
  int m_configOMSCnt;
  int m_activeOMSCnt;

  ManagementRegionInfo(String name, int action)
  {
    m_name = name;
    m_action = action;
  }

  public String getRegionName()
  {
    return m_name;
  }

  public int getAction()
  {
    return m_action;
  }

  public int getNodeCnt()
  {
    return m_nodeCnt;
  }

  public int getConfigOMSCnt()
  {
    return m_configOMSCnt;
  }

  public int getActiveOMSCnt()
  {
    return m_activeOMSCnt;
  }
}
