package oracle.sysman.vtl.graph;

import java.util.EventListener;
import java.util.Vector;

/**
 * Supplies the pop-up menu items for the graph background.
 */
public interface GraphMenuSource extends EventListener
{
  /**
   * Called each time the background menu opens, to supply its items.
   */
  public Vector returnGraphMenuItems(GraphMenuEvent event);
}
