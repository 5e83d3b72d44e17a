package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * Asks the node menu sources for the pop-up menu items of the picked node.
 */
public class GraphNodeMenuEvent extends EventObject
{
  private GraphNode m_node;

  /**
   * The name is not stored; only the source and node are kept.
   */
  public GraphNodeMenuEvent(Object source, String name, GraphNode node)
  {
    super(source);
    m_node = node;
  }

  public GraphNode getNode()
  {
    return m_node;
  }
}
