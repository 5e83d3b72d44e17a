package oracle.ewt.header;

/**
 * An adapter class used for HeaderMoveListener events.
 * Implements all the interface methods as empty methods.
 *
 * @see HeaderEvent
 * @see HeaderMoveListener
 */
public abstract class HeaderMoveAdapter
  implements HeaderMoveListener
{
  /**
   * Constructs a HeaderMoveAdapter.
   */
  public HeaderMoveAdapter()
  {
  }

  /**
   * Invoked after an item is moved.
   *
   * @param event the <code>HeaderEvent</code>
   */
  public void itemMoved(HeaderEvent event)
  {
  }

  /**
   * Invoked before an item is moved.
   * Listeners can cancel the move by invoking the
   * <code>HeaderEvent.cancel()</code> method.
   *
   * @param event the <code>HeaderEvent</code>
   */
  public void itemMoving(HeaderEvent event)
  {
  }
}
