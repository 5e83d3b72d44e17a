package oracle.help.topicDisplay.popup;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closes the popup when its parent window is closed, iconified or deactivated.
 */
class PopupWindowListener extends WindowAdapter
{
  PopupWindowListener(HTMLPopupWindow popup)
  {
    _popup = popup;
  }

  public void windowClosing(WindowEvent e)
  {
    _popup.dispose();
  }

  /**
   * Switching to another window closes the popup too.
   */
  public void windowDeactivated(WindowEvent e)
  {
    _popup.dispose();
  }

  public void windowIconified(WindowEvent e)
  {
    _popup.dispose();
  }

  private HTMLPopupWindow _popup;
}
