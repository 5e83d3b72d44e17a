package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;

import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;

/**
 * Checks a job's task dependencies: each task appears once, each depends on no task (-1) or on
 * a task of the tree, and no task depends on itself through others.
 */
public class EMTreeTaskDependencyValidator
{
  private VdiTaskTree m_tree;

  public EMTreeTaskDependencyValidator(VdiTaskTree tree)
  {
    m_tree = tree;
  }

  /**
   * A missing tree or dependency array counts as valid, and so does an empty array. A null node or
   * a repeated id makes the tree invalid.
   */
  public boolean isValid()
  {
    if (m_tree == null || m_tree.taskDependency == null)
      return true;
    VdiTaskNode[] nodes = m_tree.taskDependency;
    Hashtable parents = new Hashtable();
    for (int i = 0; i < nodes.length; i++)
    {
      if (nodes[i] == null)
        return false;
      Integer id = new Integer(nodes[i].id);
      if (parents.containsKey(id))
        return false;
      parents.put(id, new Integer(nodes[i].parentId));
    }
    // Each node's chain of parents is followed until it reaches -1. A parent id not in the tree
    // fails. A chain needing more lookups than there are nodes must loop. Example: with nodes 1→2
    // and 2→1 there are two nodes, so the third lookup fails.
    for (int i = 0; i < nodes.length; i++)
    {
      int p = nodes[i].parentId;
      for (int steps = 0; p != -1; steps++)
      {
        Integer next = (Integer) parents.get(new Integer(p));
        if (next == null || steps >= nodes.length)
          return false;
        p = next.intValue();
      }
    }
    return true;
  }
}
