package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

/**
 * An application command of the graph pop-up menu: the source is the graph and the ID is the
 * command ID of the GraphMenuItem chosen.
 */
public class GraphCommandEvent extends ActionEvent
{
  public GraphCommandEvent(Object source, int commandID, String command)
  {
    super(source, commandID, command);
  }

  /**
   * Copies source, ID and command; the modifiers of the given event are dropped.
   */
  public GraphCommandEvent(ActionEvent ev)
  {
    super(ev.getSource(), ev.getID(), ev.getActionCommand());
  }
}
