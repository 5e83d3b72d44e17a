package oracle.sysman.vtl.graph;

import java.util.EventObject;

/**
 * Asks the graph menu sources for the pop-up menu items of the graph background.
 */
public class GraphMenuEvent extends EventObject
{
  /**
   * The name is ignored; only the source is kept.
   */
  public GraphMenuEvent(Object source, String name)
  {
    super(source);
  }
}
