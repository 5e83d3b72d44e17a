package oracle.help.topicDisplay.popup;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Closes the popup when the mouse is pressed in its parent window.
 */
class PopupMouseListener extends MouseAdapter
{
  PopupMouseListener(HTMLPopupWindow popup)
  {
    _popup = popup;
  }

  /**
   * Any button closes the popup.
   */
  public void mousePressed(MouseEvent e)
  {
    _popup.dispose();
  }

  private HTMLPopupWindow _popup;
}
