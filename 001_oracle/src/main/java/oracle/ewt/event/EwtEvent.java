package oracle.ewt.event;

import java.awt.AWTEvent;

/**
 * Base of the toolkit's own component events; ids from 2000 up are the component's own.
 */
public class EwtEvent extends AWTEvent
{
  /**
   * The id is passed on as given; no range is checked here.
   */
  public EwtEvent(Object source, int id)
  {
    super(source, id);
  }
}
