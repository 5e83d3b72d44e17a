package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiTaskNode;

/**
 * The tasks of a job run as a tree: each task after the one its node names.
 */
public class TreeTaskDependency extends SingleTaskDependency
{
  private TreeTaskDependencyNode[] m_nodes;

  /**
   * The array is kept as given and converted only when getNodes runs.
   */
  public TreeTaskDependency(TreeTaskDependencyNode[] nodes)
  {
    m_nodes = nodes;
  }

  VdiTaskNode[] getNodes(int taskCount)
  {
    // One node per given node, in the same order, made fresh on each call.
    VdiTaskNode[] nodes = new VdiTaskNode[m_nodes.length];
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = m_nodes[i].toVdi();
    return nodes;
  }
}
