package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * Tells that the pop-up menu was requested while an edge is picked.
 */
public class GraphRMouseEdgeEvent extends EventObject
{
  private GraphEdge m_edge;

  /**
   * The name is dropped; the event carries only its source and edge.
   */
  public GraphRMouseEdgeEvent(Object source, String name, GraphEdge edge)
  {
    super(source);
    m_edge = edge;
  }

  public GraphEdge getEdge()
  {
    return m_edge;
  }
}
