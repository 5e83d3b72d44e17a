package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * Asks the edge menu sources for the pop-up menu items of the picked edge.
 */
public class GraphEdgeMenuEvent extends EventObject
{
  private GraphEdge m_edge;

  /**
   * The name is not stored; only the source and edge are kept.
   */
  public GraphEdgeMenuEvent(Object source, String name, GraphEdge edge)
  {
    super(source);
    m_edge = edge;
  }

  public GraphEdge getEdge()
  {
    return m_edge;
  }
}
