package oracle.sysman.vtl.graph;

import java.util.EventListener;

/**
 * Told when an execute command is issued on an edge.
 */
public interface GraphExecuteListener extends EventListener
{
  /**
   * Called once for each execute command issued on an edge.
   */
  public void executeIssued(GraphExecuteEvent event);
}
