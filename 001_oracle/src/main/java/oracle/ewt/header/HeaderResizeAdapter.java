package oracle.ewt.header;

/**
 * An adapter class used for HeaderResizeListener events.
 * Implements all the interface methods as empty methods.
 *
 * @see HeaderEvent
 * @see HeaderResizeListener
 */
public abstract class HeaderResizeAdapter
    implements HeaderResizeListener
{
  /**
   * Invoked after an item is resized.
   *
   * @param event the <code>HeaderEvent</code>
   */
  public void itemResized(HeaderEvent event)
  {
  }

  /**
   * Invoked before an item is resized.
   * Listeners can cancel the resize by invoking the
   * <code>HeaderEvent.cancel()</code> method.
   *
   * @param event the <code>HeaderEvent</code>
   */
  public void itemResizing(HeaderEvent event)
  {
  }

}
