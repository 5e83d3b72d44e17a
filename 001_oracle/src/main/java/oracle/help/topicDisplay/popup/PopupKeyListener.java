package oracle.help.topicDisplay.popup;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Closes the popup when a key is pressed in its parent window.
 */
class PopupKeyListener extends KeyAdapter
{
  PopupKeyListener(HTMLPopupWindow popup)
  {
    _popup = popup;
  }

  /**
   * Any key, a modifier alone included, closes the popup.
   */
  public void keyPressed(KeyEvent e)
  {
    _popup.dispose();
  }

  private HTMLPopupWindow _popup;
}
