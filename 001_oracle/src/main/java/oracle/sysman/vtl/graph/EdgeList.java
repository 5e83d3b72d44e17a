package oracle.sysman.vtl.graph;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The edges of a graph. One edge joins two nodes; a second direction makes it bi-directional.
 */
public class EdgeList extends Vector
{
  /**
   * The edge joining the two nodes in either direction, or null.
   */
  public Edge findEdge(Node from, Node to)
  {
    Enumeration e = elements();
    while (e.hasMoreElements())
    {
      Edge edge = (Edge) e.nextElement();
      // Orientation is ignored; the first edge joining the two nodes is returned.
      if ((NodeList.areEqual(edge.from, from) && NodeList.areEqual(edge.to, to))
          || (NodeList.areEqual(edge.from, to) && NodeList.areEqual(edge.to, from)))
        return edge;
    }
    return null;
  }

  /**
   * The edge that runs from "from" to "to": its first direction, or its second on a
   * bi-directional edge; null otherwise.
   */
  public Edge findDirectionEdge(Node from, Node to)
  {
    Enumeration e = elements();
    while (e.hasMoreElements())
    {
      Edge edge = (Edge) e.nextElement();
      if (NodeList.areEqual(edge.from, from) && NodeList.areEqual(edge.to, to))
        return edge;
      // The reverse orientation counts only once the edge carries both directions.
      if (edge.getIsBiDirectional() && NodeList.areEqual(edge.from, to)
          && NodeList.areEqual(edge.to, from))
        return edge;
    }
    return null;
  }

  /**
   * The edge of this list that joins the same nodes as the given one, or null.
   */
  public Edge findEdge(Edge edge)
  {
    // Matches by nodes, not by identity, so an edge joining the same nodes finds this list's edge;
    // a null edge gives null.
    return (edge == null) ? null : findEdge(edge.from, edge.to);
  }
}
