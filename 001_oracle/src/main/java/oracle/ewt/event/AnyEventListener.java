/*
 * Listener pair of callbacks bracketing the start and end of event processing.
 */
package oracle.ewt.event;

import java.util.EventListener;
import java.util.EventObject;

public interface AnyEventListener extends EventListener
{
  public void processEventStart(EventObject ev);
  public void processEventEnd(EventObject ev);
}
