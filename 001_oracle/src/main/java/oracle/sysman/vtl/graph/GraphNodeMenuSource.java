package oracle.sysman.vtl.graph;

import java.util.EventListener;
import java.util.Vector;

/**
 * Supplies the pop-up menu items (MenuItems or the string "SEPARATOR") for a picked node.
 */
public interface GraphNodeMenuSource extends EventListener
{
  /**
   * Each returned entry must be a MenuItem or the string "SEPARATOR".
   */
  public Vector returnNodeMenuItems(GraphNodeMenuEvent event);
}
