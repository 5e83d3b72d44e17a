package oracle.sysman.emSDK.util.graph;

import java.util.Vector;

/** The edges of a graph. */
public class EdgeList extends Vector
{
  /** The edge between the two nodes, in either direction, or null. */
  public Edge findEdge(Node a, Node b)
  {
    for (int i = 0; i < size(); i++)
    {
      Edge e = (Edge) elementAt(i);
      // Direction is ignored, so an edge from b to a also matches. The first match wins.
      if ((NodeList.areEqual(e.from, a) && NodeList.areEqual(e.to, b))
          || (NodeList.areEqual(e.from, b) && NodeList.areEqual(e.to, a)))
        return e;
    }
    return null;
  }

  /** The edge of the list between the nodes of the given edge, or null. */
  public Edge findEdge(Edge edge)
  {
    return (edge == null) ? null : findEdge(edge.from, edge.to);
  }

  /** The edge that leads from one node to the other (one way or both ways), or null. */
  public Edge findDirectionEdge(Node from, Node to)
  {
    Edge e = findEdge(from, to);
    if (e == null)
      return null;
    // An edge found in the other direction counts only when it is bidirectional.
    if (NodeList.areEqual(e.from, from) || e.getIsBiDirectional())
      return e;
    return null;
  }
}
