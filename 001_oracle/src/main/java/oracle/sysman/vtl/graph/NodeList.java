package oracle.sysman.vtl.graph;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The nodes of a graph; a node is known by its label.
 */
public class NodeList extends Vector
{
  /**
   * True when both are the same node by label; two nulls are equal, a null and a node are not.
   */
  public static boolean areEqual(Node n1, Node n2)
  {
    if (n1 == null || n2 == null)
      return n1 == n2;
    // Compares labels only, so both nodes need a non-null label.
    return n1.getLabel().equals(n2.getLabel());
  }

  /**
   * Linear scan; returns the first node with that label, or null when none has it.
   */
  public Node findNode(String label)
  {
    Enumeration e = elements();
    while (e.hasMoreElements())
    {
      Node n = (Node) e.nextElement();
      if (n.getLabel().equals(label))
        return n;
    }
    return null;
  }

  public Node findNode(Node node)
  {
    return findNode(node.getLabel());
  }

  public boolean nodeAlreadyExists(String label)
  {
    return findNode(label) != null;
  }

  public boolean getAreAllNodesVisible()
  {
    Enumeration e = elements();
    while (e.hasMoreElements())
    {
      if (!((Node) e.nextElement()).isVisible())
        return false;
    }
    return true;
  }
}
