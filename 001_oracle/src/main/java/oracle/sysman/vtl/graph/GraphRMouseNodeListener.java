package oracle.sysman.vtl.graph;

import java.util.EventListener;

/**
 * Told when the pop-up menu is requested on a picked node.
 */
public interface GraphRMouseNodeListener extends EventListener
{
  /**
   * The event's node is the one picked when the menu was requested.
   */
  public void graphRMouseNodeEventIssued(GraphRMouseNodeEvent event);
}
