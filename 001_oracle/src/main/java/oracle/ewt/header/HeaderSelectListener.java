package oracle.ewt.header;

import java.util.EventListener;

/**
 * An interface implemented by objects that are interested
 * in <code>HeaderEvent</code> objects.
 * A <code>Header</code> object on which the event took place, is passed
 * along with the event.
 * @see HeaderEvent
 */
public interface HeaderSelectListener
    extends EventListener
{
  /**
   * Invoked after an item is selected.
   * @param event the <code>HeaderEvent</code>
   */
  public void  itemSelected(HeaderEvent event);

  /**
   * Invoked immediately before an item is selected.
   * Cancel the selection by calling <code>HeaderEvent.cancel()</code>.
   *
   * @param event the <code>HeaderEvent</code>
   */
  public void  itemSelecting(HeaderEvent event);

  /**
   * Invoked after an item is deselected.
   * @param event the <code>HeaderEvent</code>
   * @see #itemSelected
   */
  public void  itemDeselected(HeaderEvent event);

  /**
   * Invoked immediately before an item is deselected.
   * Cancel the deselection by calling <code>HeaderEvent.cancel()</code>.
   *
   * @param event the <code>HeaderEvent</code>
   * @see #itemSelecting
   */
  public void  itemDeselecting(HeaderEvent event);

}
