package oracle.ewt.header;

import oracle.ewt.event.Cancelable;

/**
 * A HeaderEvent fired before a change, which a listener may cancel.
 */
class HeaderValidateEvent extends HeaderEvent implements Cancelable
{
  public HeaderValidateEvent(Object source, int id, int item)
  {
    super(source, id, item);
  }

  public void cancel()
  {
    // Nothing resets the flag, so a cancelled event stays cancelled.
    _cancel = true;
  }

  public boolean isCancelled()
  {
    return _cancel;
  }

  private boolean _cancel = false;
}
