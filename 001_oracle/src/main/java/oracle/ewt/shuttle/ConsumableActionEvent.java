/*
 * An ActionEvent whose consume and isConsumed, which are protected in AWTEvent, are made public so
 * a listener can mark the action handled and the sender can then check it.
 */
package oracle.ewt.shuttle;

import java.awt.event.ActionEvent;

/**
 * An ActionEvent that the listener can mark as handled.
 */
public class ConsumableActionEvent extends ActionEvent
{
  public ConsumableActionEvent(Object source, int id, String command)
  {
    super(source, id, command);
  }

  public ConsumableActionEvent(Object source, int id, String command, int modifiers)
  {
    super(source, id, command, modifiers);
  }

  public void consume()
  {
    super.consume();
  }

  public boolean isConsumed()
  {
    return super.isConsumed();
  }
}
