package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * Tells that the execute menu of the picked edge direction is about to be shown, so that the listener enables its items.
 */
public class ExecuteMenuDisplayEvent extends EventObject
{
  private GraphExecuteMenu m_menu;
  private GraphEdge m_edge;

  public ExecuteMenuDisplayEvent(Object source, String name, GraphExecuteMenu menu, GraphEdge edge)
  {
    super(source);
    m_menu = menu;
    m_edge = edge;
  }

  /**
   * The menu about to show, whose items the listener enables.
   */
  public GraphExecuteMenu getMenu()
  {
    return m_menu;
  }

  public GraphEdge getEdge()
  {
    return m_edge;
  }
}
