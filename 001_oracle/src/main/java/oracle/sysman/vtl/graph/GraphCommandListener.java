package oracle.sysman.vtl.graph;

import java.util.EventListener;

/**
 * Told when an application item of the graph pop-up menu is chosen.
 */
public interface GraphCommandListener extends EventListener
{
  /**
   * Called once per chosen item; the event's ID is the item's command ID.
   */
  public void graphCommandIssued(GraphCommandEvent event);
}
