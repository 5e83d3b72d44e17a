package oracle.ewt.tabBar;

import oracle.ewt.event.Cancelable;

/**
 * A cancelable event type fired by <CODE>TabBar</CODE> components.
 *
 */
class TabBarValidateEvent extends TabBarEvent implements Cancelable
{
  /**
   * Used only for SELECTION_CHANGING, so listeners can call cancel before the selection changes.
   */
  public TabBarValidateEvent(Object source, int type, TabBarItem arg)
  {
    super(source, type, arg);
  }

  /**
   * Cancel the event.  This will cause the tab switch
   * associated with the event to not be processed.
   */
  public void cancel()
  {
    // Cancellation cannot be undone; once set, later listeners see it through isCancelled.
    _cancelled = true;
  }

  /**
   * Return true if the tab switch associated with this event
   * has been canceled.  This method is for clients who want to
   * determine if the event has already been canceled
   * (possibly by another listener).
   * @return true if the event has been cancelled
   */
  public boolean isCancelled()
  {
    return _cancelled;
  }

  private boolean _cancelled;
}
