/*
 * Keeps the regions in a Vector of ManagementRegionInfo, and each node's and server's placement in
 * an association that names its region by text. The constructor turns each region_idx of the
 * server's list into a name. toVdn turns the names back into positions in the Vector, which still
 * holds deleted regions, so those positions match the region list it sends. Every comparison of
 * region names ignores case. Changes check their input first: an unknown name throws
 * BadParameterException, and a change the regions forbid throws ManagementRegionException.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdn.VdnNodeRegionAssoc;
import oracle.sysman.vdn.VdnOMSRegionAssoc;
import oracle.sysman.vdn.VdnRegionActionItem;
import oracle.sysman.vdn.VdnRegionInfo;
import oracle.sysman.vdn.VdnRegionList;

/**
 * The management regions of the management server: groups of nodes and management servers
 * that serve them. Read with TargetManager.getRegionList(), changed here, saved with
 * TargetManager.updateRegionList(): a region deleted stays listed with action DELETED until saved.
 */
public class ManagementRegions
{
  private static final int MAX_NAME_LENGTH = 40;

  /**
   * Holds the regions in the order read, followed by the regions added. A region read and then
   * deleted stays here marked DELETED; a region added and then deleted is removed.
   */
  private Vector m_regions = new Vector();
  private ManagementRegionNodeAssoc[] m_nodes;
  private ManagementRegionOMSAssoc[] m_oms;

  ManagementRegions(VdnRegionList list)
  {
    // Each region read starts with action NONE, since the server already has it.
    for (int i = 0; i < list.region_list.length; i++)
      m_regions.addElement(new ManagementRegionInfo(list.region_list[i].regionName, ManagementRegionInfo.NONE));
    m_nodes = new ManagementRegionNodeAssoc[list.node_list.length];
    // node_list[i].region_idx is a position in region_list. The name is kept instead, so that
    // adding or removing entries of m_regions cannot shift it.
    for (int i = 0; i < m_nodes.length; i++)
      m_nodes[i] = new ManagementRegionNodeAssoc(list.node_list[i].nodeName,
                                                 list.region_list[list.node_list[i].region_idx].regionName);
    m_oms = new ManagementRegionOMSAssoc[list.oms_list.length];
    for (int i = 0; i < m_oms.length; i++)
      m_oms[i] = new ManagementRegionOMSAssoc(list.oms_list[i].omsName, list.oms_list[i].active,
                                              list.region_list[list.oms_list[i].region_idx].regionName);
  }

  /** The regions as the management server takes them: added, deleted, and where each node and server goes. */
  VdnRegionList toVdn()
  {
    // Every region goes out, deleted ones too, with its action: ADDED becomes ADD_REGION, DELETED
    // becomes DEL_REGION and anything else becomes NOOP.
    VdnRegionInfo[] r = new VdnRegionInfo[m_regions.size()];
    for (int i = 0; i < r.length; i++)
    {
      ManagementRegionInfo info = (ManagementRegionInfo) m_regions.elementAt(i);
      r[i] = new VdnRegionInfo(info.m_name, info.m_action == ManagementRegionInfo.ADDED ? VdnRegionActionItem.ADD_REGION
                               : info.m_action == ManagementRegionInfo.DELETED ? VdnRegionActionItem.DEL_REGION
                               : VdnRegionActionItem.NOOP);
    }
    VdnNodeRegionAssoc[] n = new VdnNodeRegionAssoc[m_nodes.length];
    // Each region name is turned back into its position in m_regions, which is the order of r, so
    // the index points at the right entry of the list sent.
    for (int i = 0; i < n.length; i++)
      n[i] = new VdnNodeRegionAssoc(m_nodes[i].m_node, find(m_nodes[i].m_region));
    VdnOMSRegionAssoc[] o = new VdnOMSRegionAssoc[m_oms.length];
    for (int i = 0; i < o.length; i++)
      o[i] = new VdnOMSRegionAssoc(m_oms[i].m_oms, m_oms[i].m_active, find(m_oms[i].m_region));
    return new VdnRegionList(r, n, o);
  }

  /**
   * Returns the position of the first region whose name matches ignoring case, deleted regions
   * included, or -1 if there is none.
   */
  private int find(String region)
  {
    for (int i = 0; i < m_regions.size(); i++)
      if (((ManagementRegionInfo) m_regions.elementAt(i)).m_name.equalsIgnoreCase(region))
        return i;
    return -1;
  }

  private ManagementRegionInfo region(String name) throws BadParameterException
  {
    // A null name counts as not found and is never passed to equalsIgnoreCase.
    int i = name == null ? -1 : find(name);
    if (i < 0)
      throw new BadParameterException(name);
    return (ManagementRegionInfo) m_regions.elementAt(i);
  }

  /** The regions with their counts of nodes, configured and running management servers. */
  public ManagementRegionInfo[] getRegionInfoList()
  {
    // The array holds the same objects as m_regions, so the counts are written into those objects;
    // they are zeroed first so that repeated calls don't add up. Example: two nodes in EAST, plus
    // one running and one stopped server there, give EAST 2 nodes, 2 configured and 1 active.
    ManagementRegionInfo[] r = new ManagementRegionInfo[m_regions.size()];
    m_regions.copyInto(r);
    for (int i = 0; i < r.length; i++)
      r[i].m_nodeCnt = r[i].m_configOMSCnt = r[i].m_activeOMSCnt = 0;
    for (int i = 0; i < m_nodes.length; i++)
      r[find(m_nodes[i].m_region)].m_nodeCnt++;
    for (int i = 0; i < m_oms.length; i++)
    {
      ManagementRegionInfo info = r[find(m_oms[i].m_region)];
      info.m_configOMSCnt++;
      if (m_oms[i].m_active)
        info.m_activeOMSCnt++;
    }
    return r;
  }

  public ManagementRegionNodeAssoc[] getRegionNodeAssocs()
  {
    // Returns the array this object itself changes, so moves made later show in it.
    return m_nodes;
  }

  public ManagementRegionOMSAssoc[] getRegionOMSAssocs()
  {
    return m_oms;
  }

  /** The region's place among the regions not deleted; -1 if it is not one of them. */
  public int getRegionIdx(String region)
  {
    // idx counts only regions that are not deleted. With regions A, B (deleted) and C, C gets 1.
    int idx = 0;
    for (int i = 0; i < m_regions.size(); i++)
    {
      ManagementRegionInfo info = (ManagementRegionInfo) m_regions.elementAt(i);
      if (info.m_action == ManagementRegionInfo.DELETED)
        continue;
      if (info.m_name.equalsIgnoreCase(region))
        return idx;
      idx++;
    }
    return -1;
  }

  public void addRegion(String name) throws BadParameterException, ManagementRegionException
  {
    if (!isRegionNameValid(name))
      throw new BadParameterException(name);
    // The lookup ignores case, so adding "east" fails while "EAST" exists, unless EAST is deleted.
    int i = find(name);
    if (i >= 0)
    {
      ManagementRegionInfo info = (ManagementRegionInfo) m_regions.elementAt(i);
      if (info.m_action != ManagementRegionInfo.DELETED)
        throw new ManagementRegionException(name);
      // Re-adding a region deleted since the read only undoes the delete: its action goes back to
      // NONE, so nothing is sent for it.
      info.m_action = ManagementRegionInfo.NONE;
      return;
    }
    m_regions.addElement(new ManagementRegionInfo(name, ManagementRegionInfo.ADDED));
  }

  /** Deletes an empty region: one with no node and no management server in it. */
  public void deleteRegion(String name) throws BadParameterException, ManagementRegionException
  {
    ManagementRegionInfo info = region(name);
    if (info.m_action == ManagementRegionInfo.DELETED)
      throw new BadParameterException(name);
    for (int i = 0; i < m_nodes.length; i++)
      if (m_nodes[i].m_region.equalsIgnoreCase(info.m_name))
        throw new ManagementRegionException(name);
    for (int i = 0; i < m_oms.length; i++)
      if (m_oms[i].m_region.equalsIgnoreCase(info.m_name))
        throw new ManagementRegionException(name);
    // A region added since the read was never on the server, so it is simply dropped. A region
    // read from the server stays, marked DELETED, so that toVdn sends its removal.
    if (info.m_action == ManagementRegionInfo.ADDED)
      m_regions.removeElement(info);
    else
      info.m_action = ManagementRegionInfo.DELETED;
  }

  private void checkTarget(String region) throws BadParameterException, ManagementRegionException
  {
    // region() throws BadParameterException for an unknown name. A deleted region still exists,
    // but it cannot take a node or a server.
    if (region(region).m_action == ManagementRegionInfo.DELETED)
      throw new ManagementRegionException(region);
  }

  public void isMoveNodeAllowed(String node, String region) throws BadParameterException, ManagementRegionException
  {
    // Called only for its check: it throws BadParameterException if no node matches ignoring case.
    nodeAssoc(node);
    checkTarget(region);
  }

  public void moveNodeToRegion(String node, String region) throws BadParameterException, ManagementRegionException
  {
    isMoveNodeAllowed(node, region);
    // Stores the region's own spelling from m_regions, not the caller's.
    nodeAssoc(node).m_region = region(region).m_name;
  }

  public void isMoveOMSAllowed(String oms, String region) throws BadParameterException, ManagementRegionException
  {
    omsAssoc(oms);
    checkTarget(region);
  }

  public void moveOMSToRegion(String oms, String region) throws BadParameterException, ManagementRegionException
  {
    isMoveOMSAllowed(oms, region);
    omsAssoc(oms).m_region = region(region).m_name;
  }

  private ManagementRegionNodeAssoc nodeAssoc(String node) throws BadParameterException
  {
    for (int i = 0; i < m_nodes.length; i++)
      if (m_nodes[i].m_node.equalsIgnoreCase(node))
        return m_nodes[i];
    throw new BadParameterException(node);
  }

  private ManagementRegionOMSAssoc omsAssoc(String oms) throws BadParameterException
  {
    for (int i = 0; i < m_oms.length; i++)
      if (m_oms[i].m_oms.equalsIgnoreCase(oms))
        return m_oms[i];
    throw new BadParameterException(oms);
  }

  /** A region name holds only letters, digits and '_', at most 40 of them. */
  public static boolean isRegionNameValid(String name)
  {
    // An empty name, or one over 40 characters, fails first. Character.isLetterOrDigit also
    // accepts letters and digits outside ASCII. Example: "west_1" passes, while "west-1" fails on
    // '-'.
    if (name == null || name.length() == 0 || name.length() > MAX_NAME_LENGTH)
      return false;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_')
        return false;
    }
    return true;
  }
}
