package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiTaskNode;

/**
 * One task of a job's task tree: its index, the flag the server keeps with it and the index of
 * the task it follows (-1 for a task at the root).
 */
public class TreeTaskDependencyNode
{
  private int m_id;
  private boolean m_flag;
  private int m_parentId;

  /**
   * A parentId of -1 marks a task at the root of the tree.
   */
  public TreeTaskDependencyNode(int id, boolean flag, int parentId)
  {
    m_id = id;
    m_flag = flag;
    m_parentId = parentId;
  }

  VdiTaskNode toVdi()
  {
    // The index goes in both as the node's id and as its fourth argument, so the two always match.
    return new VdiTaskNode(m_id, m_flag, m_parentId, m_id);
  }
}
