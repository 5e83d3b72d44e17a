package oracle.ewt.header;

import java.awt.event.KeyEvent;

/**
 * Handles the key events of a Header.
 */
public interface HeaderKeyHandler
{
  /**
   * Gets the header as well as the key event, so one handler can serve several headers.
   */
  public void handleKeyEvent(Header header, KeyEvent e);
}
