package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

/**
 * The action of a GraphMenuItem, read as its command ID and action command.
 */
public class GraphMenuCommandEvent extends ActionEvent
{
  public GraphMenuCommandEvent(ActionEvent ev)
  {
    super(ev.getSource(), ev.getID(), ev.getActionCommand(), ev.getModifiers());
  }

  public int getCommandID()
  {
    // The wrapped event's source must be a GraphMenuItem, or this cast throws.
    return ((GraphMenuItem) getSource()).getCommandID();
  }
}
