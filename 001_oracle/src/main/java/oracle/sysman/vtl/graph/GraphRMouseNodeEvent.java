package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * Tells that the pop-up menu was requested while a node is picked.
 */
public class GraphRMouseNodeEvent extends EventObject
{
  private GraphNode m_node;

  /**
   * The name is dropped; the event carries only its source and node.
   */
  public GraphRMouseNodeEvent(Object source, String name, GraphNode node)
  {
    super(source);
    m_node = node;
  }

  public GraphNode getNode()
  {
    return m_node;
  }
}
