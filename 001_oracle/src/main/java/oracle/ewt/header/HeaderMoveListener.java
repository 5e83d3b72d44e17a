package oracle.ewt.header;

import java.util.EventListener;

/**
 * An interface implemented by objects that are interested
 * in <code>HeaderEvent</code> objects.
 * A <code>Header</code> object on which the event took place, is passed
 * along with the event.
 * @see HeaderEvent
 */
public interface HeaderMoveListener
    extends EventListener
{
  /**
   * Invoked after an item is moved.
   * @param event the <code>HeaderEvent</code>
   */
  public void  itemMoved(HeaderEvent event);

  /**
   * Invoked immediately before an item is moved.
   * Cancel the move by calling <code>HeaderEvent.cancel()</code>.
   *
   * @param event the <code>HeaderEvent</code>
   */
  public void  itemMoving(HeaderEvent event);

}
