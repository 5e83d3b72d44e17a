package oracle.ewt.header;

import java.util.EventListener;

/**
 * An interface implemented by objects that are interested
 * in header scroll events.
 *
 * @see HeaderEvent
 */
public interface HeaderScrollListener
  extends EventListener
{
  /**
   * Called when the header has been scrolled.
   * @param event the <code>HeaderEvent</code>
   * @see  #itemScrolling
   */
  public void itemScrolled(HeaderEvent event);

  /**
   * Called when a scroll is about to happen.
   * @param event the <code>HeaderEvent</code>
   * @see #itemScrolled
   */
  public void itemScrolling(HeaderEvent event);

}
