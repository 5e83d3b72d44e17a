package oracle.sysman.vtl.graph;

import java.util.EventListener;

/**
 * Told when the pop-up menu is requested on a picked edge.
 */
public interface GraphRMouseEdgeListener extends EventListener
{
  /**
   * The event's edge is the one picked when the menu was requested.
   */
  public void graphRMouseEdgeEventIssued(GraphRMouseEdgeEvent event);
}
