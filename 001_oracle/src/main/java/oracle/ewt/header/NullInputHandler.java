package oracle.ewt.header;

import java.awt.event.MouseEvent;

/**
 * A lightweight HeaderItemInputHandler for disabling mouse events
 * on a Header item.
 *
 * @see HeaderItemInputHandler
 */
public class NullInputHandler implements HeaderItemInputHandler
{
  /**
   * One shared instance; it holds no state, so any number of headers can use it.
   */
  static private NullInputHandler _sInputHandler;

  /**
   * Constructs a NullInputHandler.
   */
  protected NullInputHandler()
  {
  }

  /**
   * Returns a NullInputHandler.
   *
   * @return a HeaderItemInputHandler
   */
  static public NullInputHandler getHeaderItemInputHandler()
  {
    if (_sInputHandler == null)
      _sInputHandler = new NullInputHandler();

    return _sInputHandler;
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mouseClicked(MouseEvent event, Header header, 
                                         int item)
  {
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mouseDragged(MouseEvent event, Header header, 
                                       int item)
  {
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mouseEntered(MouseEvent event, Header header, 
                                       int item)
  {
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mouseExited(MouseEvent event, Header header, 
                                      int item)
  {
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mouseMoved(MouseEvent event, Header header, 
                                     int item)
  {
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mousePressed(MouseEvent event, Header header, 
                                       int item)
  {
  }

  /**
   * Does nothing.
   *
   * @param event the <code>MouseEvent</code>
   * @param header the <code>Header</code>
   * @param item the item index
   */
  public void mouseReleased(MouseEvent event, Header header, 
                                        int item)
  {
  }
}
