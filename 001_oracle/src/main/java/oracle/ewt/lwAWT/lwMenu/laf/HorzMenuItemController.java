/*
 * Activates a lightweight menu item from the mouse or the Enter key once installController has
 * made this object the item's mouse and key listener. Hovering selects the item and leaving
 * deselects it, and a release on an enabled item clears the selection. The mouse handlers act on
 * each event's source, while Enter acts on the item stored by the last installController call.
 */
package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * Simple controller used to activate a menu item.
 *
 */
public class HorzMenuItemController extends MouseAdapter
                                    implements MenuItemController, KeyListener
{
  public void mouseEntered(MouseEvent event)
  {
    LWMenuItem menuItem = (LWMenuItem)event.getSource();
    menuItem.setSelected(true);
    event.consume();
  }

  public void mouseExited(MouseEvent event)
  {
    LWMenuItem menuItem = (LWMenuItem)event.getSource();
    menuItem.setSelected(false);
    event.consume();
  }

  public void mouseReleased(MouseEvent event)
  {
    LWMenuItem menuItem = (LWMenuItem)event.getSource();

    if (menuItem.isEnabled())
    {
      menuItem.setSelected(false);
      // The release must still fall inside the item, so dragging off before releasing cancels the
      // activation but still deselects.
      if (menuItem.isEnabled() &&
          menuItem.contains(event.getX(), event.getY()))
      {
        menuItem.activate();
      }

      event.consume();
    }
  }

  public void keyPressed(KeyEvent event)
  {
    if (event.getKeyCode() == KeyEvent.VK_ENTER)
    {
      if (_item.isEnabled())
      {
        _item.activate();
        event.consume();
      }
    }
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyTyped(KeyEvent event)
  {
  }

  public void installController(LWMenuItem item)
  {
    _item = item;
    item.addMouseListener(this);
    item.addKeyListener(this);
  }

  public void uninstallController(LWMenuItem item)
  {
    item.removeMouseListener(this);
    item.removeKeyListener(this);
    _item = null;
  }

  private LWMenuItem _item;
}
