package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.event.JLEEvent;

/**
 * The selection was activated (id 1, a double click) or the secondary mouse button was clicked
 * (id 2).
 */
public class ActivationEvent extends EventObject
{
  /**
   * Ids match the listener methods: 1 for selectionActivated, 2 for secondaryMouseClicked.
   */
  public static final int SELECTION_ACTIVATED = 1;
  public static final int SECONDARY_CLICK = 2;

  public ActivationEvent(SelectionTool source, int id, JLEEvent trigger)
  {
    super(source);
    _id = id;
    _trigger = trigger;
  }

  public int getId()
  {
    return _id;
  }

  public SelectionTool getSelectionTool()
  {
    return (SelectionTool)getSource();
  }

  public JLEEvent getTriggerEvent()
  {
    return _trigger;
  }

  private int _id;
  private JLEEvent _trigger;
}
