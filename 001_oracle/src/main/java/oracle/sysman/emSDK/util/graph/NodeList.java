package oracle.sysman.emSDK.util.graph;

import java.util.Vector;

/** The nodes of a graph, found by their labels. */
public class NodeList extends Vector
{
  public boolean nodeAlreadyExists(String label)
  {
    return findNode(label) != null;
  }

  public Node findNode(String label)
  {
    // Linear search with case-sensitive labels. When labels repeat, the node added first wins.
    for (int i = 0; i < size(); i++)
      if (((Node) elementAt(i)).getLabel().equals(label))
        return (Node) elementAt(i);
    return null;
  }

  /** The node of the list with the label of the given one, or null. */
  public Node findNode(Node node)
  {
    return (node == null) ? null : findNode(node.getLabel());
  }

  /** True when both are nodes of the same label. */
  public static boolean areEqual(Node a, Node b)
  {
    // Nodes match by label, not by identity. A null on either side gives false.
    return a != null && b != null && a.getLabel().equals(b.getLabel());
  }

  public boolean getAreAllNodesVisible()
  {
    // An empty list counts as all visible.
    for (int i = 0; i < size(); i++)
      if (!((Node) elementAt(i)).isVisible())
        return false;
    return true;
  }
}
