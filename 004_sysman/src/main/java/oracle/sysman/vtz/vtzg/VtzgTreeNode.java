package oracle.sysman.vtz.vtzg;

import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTATreeNode;
import oracle.sysman.vtaGallery.VTATreeNodeBase;

/**
 * Node of the analysis review tree. Under the plan it keeps only the objects the analysis found
 * problems with (dependency or grant problems, whichever names it was given).
 */
public class VtzgTreeNode extends VTATreeNode
{
  private String[] m_dependNames = null;
  private String[] m_grantNames = null;

  public VtzgTreeNode()
  {
    super();
  }

  public VtzgTreeNode(VdbIDLSession session, int type, String schema, String label, String[] dependNames,
                      String[] grantNames)
  {
    super(session, type, schema, label);
    m_dependNames = dependNames;
    m_grantNames = grantNames;
  }

  public VTATreeNodeBase newInstance()
  {
    // New nodes share this node's name arrays, so they filter the same way.
    return new VtzgTreeNode(null, -1, null, "", m_dependNames, m_grantNames);
  }

  /** Drops, below the plan, the objects without problems. */
  public void fixDown()
  {
    // Only the root filters; its direct children are the plan's objects.
    if (!isRoot())
      return;
    HTreeItem next;
    for (HTreeItem child = getFirstChild(); child != null; child = next)
    {
      // The next sibling is read before the child may be removed, so the loop does not depend on a
      // removed item's links.
      next = child.getNext();
      VTATreeNode node = (VTATreeNode) child;
      // Matched by qualified name, the same way VtzgAnalysisThread.qualify built the problem
      // names.
      if (!hasProblem(VtzgAnalysisThread.qualify(node.getSchema(), node.getName())))
        getTree().removeItem(child);
    }
  }

  private boolean hasProblem(String name)
  {
    for (int k = 0; k < 2; k++)
    {
      String[] names = (k == 0) ? m_dependNames : m_grantNames;
      for (int i = 0; names != null && i < names.length; i++)
        if (names[i].equals(name))
          return true;
    }
    return false;
  }
}
