package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * An execute command issued on an edge of the graph.
 */
public class GraphExecuteEvent extends EventObject
{
  /**
   * Carries only its source; the edge is not part of the event.
   */
  public GraphExecuteEvent(Object source)
  {
    super(source);
  }
}
