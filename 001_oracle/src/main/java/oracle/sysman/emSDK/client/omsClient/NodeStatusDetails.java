package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdn.VdnNodeStateInfo;

/**
 * The state of a node's agent as the management server last saw it. Status: 1 up, 2 agent down,
 * 3 node down, 4 agent bad, 5 manually configured (no agent), 6 not monitored by this region.
 */
public class NodeStatusDetails
{
  private VdnNodeStateInfo m_info;

  NodeStatusDetails(VdnNodeStateInfo info)
  {
    m_info = info;
  }

  public int getNodeStatus()
  {
    // The server's status value counts from 0; adding 1 gives the 1 to 6 of the class comment,
    // e.g. 0 becomes 1, up.
    return m_info.nodeStatus.value() + 1;
  }

  public String getRegionName()
  {
    return m_info.regionName;
  }

  public boolean isNodeInSameRegion()
  {
    return m_info.isSameRegion;
  }

  /** Seconds since the agent last answered. */
  public long getTimeSinceLastPing()
  {
    return m_info.timeSinceLastPing;
  }

  /** Seconds since the node went down. */
  public long getTimeSinceNodeDown()
  {
    return m_info.timeSinceNodeDown;
  }
}
