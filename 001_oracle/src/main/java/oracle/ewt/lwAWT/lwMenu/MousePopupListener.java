package oracle.ewt.lwAWT.lwMenu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Pops up a popup menu where the popup mouse gesture (the right button) is made on the
 * component it listens to.
 */
public class MousePopupListener extends MouseAdapter
{
  public MousePopupListener(LWPopupMenu menu)
  {
    _menu = menu;
  }

  public void mousePressed(MouseEvent e)
  {
    // Both press and release are checked, since platforms differ in which one is the popup
    // trigger.
    _check(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    _check(e);
  }

  private void _check(MouseEvent e)
  {
    // A trigger already consumed is left to whoever took it. The component must be showing for the
    // popup to be placed on screen.
    if (e.isPopupTrigger() && !e.isConsumed() && e.getComponent().isShowing())
    {
      e.consume();
      _menu.popup(e.getComponent(), e.getX(), e.getY());
    }
  }

  private LWPopupMenu _menu;
}
