/*
 * Drives a cascading menu (LWMenu) inside a vertical menu. installController keeps the menu in
 * _menu and registers this controller as its mouse, key and property listener. Hovering opens the
 * submenu after __POPUP_DELAY and a single left press opens it at once. The forward arrow or Enter
 * activates the menu, and the back arrow or Escape hides the submenu, with the arrows swapped by
 * reading direction. While the menu is selected, a Dismisser holds a mouse grab so that entering
 * another item of the same container closes the open submenu. uninstallController undoes all of
 * this.
 */
package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.MenuUtils;
import oracle.ewt.util.InputEventUtils;

/**
 * Controller used to create pull-down menus.
 *
 */
public class VertMenuController
  implements MenuItemController, MouseListener, KeyListener,
             PropertyChangeListener
{
  public void mouseClicked(MouseEvent event)
  {
  }

  /**
   * Acts only while the submenu is hidden. A disabled menu is only selected and its submenu is
   * never shown.
   */
  public void mouseEntered(MouseEvent event)
  {
    LWMenu menu = (LWMenu)event.getSource();

    if (!menu.isSubMenuDisplayed())
    {
      if (menu.isEnabled())
      {
        menu.setSubMenuDisplayed(true,
                                 __POPUP_DELAY);
      }
      else
      {
        // Do not display the submenu of a disabled menu; only select it.
        menu.setSelected(true);
      }
      event.consume();
    }
  }

  public void mouseExited(MouseEvent event)
  {
  }

  /**
   * Double clicks, non-left buttons, disabled menus and an already open submenu are ignored.
   */
  public void mousePressed(MouseEvent event)
  {
    LWMenu menu = (LWMenu)event.getSource();

    if ((menu.isEnabled()) &&
        (event.getClickCount() == 1) &&
        InputEventUtils.isLeftMouseButton(event) &&
        !menu.isSubMenuDisplayed())
    {
      menu.setSubMenuDisplayed(true);
      event.consume();
    }
  }

  public void mouseReleased(MouseEvent event)
  {
  }

  /**
   * Reads _menu rather than the event source, so installController must have run first.
   */
  public void keyPressed(KeyEvent event)
  {
    int keyCode = event.getKeyCode();

    if (_isDisplayKey(keyCode))
    {
      if (!_menu.isSubMenuDisplayed() &&
          _menu.isEnabled())
      {
        _menu.activate();
        event.consume();
      }
    }
    else if (_isHideKey(keyCode))
    {
      if (_menu.isSubMenuDisplayed())
      {
        _menu.setSubMenuDisplayed(false);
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

  public void propertyChange(PropertyChangeEvent event)
  {
    // The new value is compared by identity with Boolean.TRUE; any other value, including null,
    // removes the grab.
    if (event.getPropertyName().equals("selected"))
    {
      if (event.getNewValue() == Boolean.TRUE)
        _addMouseGrab();
      else
        _removeMouseGrab();
    }
  }

  LWMenu __getMenu()
  {
    return (_menu);
  }

  private void _addMouseGrab()
  {
    // The guard keeps at most one Dismisser registered, even when "selected" becomes true
    // repeatedly.
    if (_dismisser == null)
    {
      _dismisser = new Dismisser(this);
      // The dismisser receives all mouse events while this menu is
      // selected.
      _grabProvider = TrackingUtils.getMouseGrabProvider(_menu);
      _grabProvider.addMouseGrab(_dismisser);
    }
  }

  // 1 is left-to-right reading direction
  private boolean _isDisplayKey(int keyCode)
  {
    // With direction 1, Right or Enter opens the submenu; otherwise Left or Enter does.
    return ((keyCode == ((_menu.getActualReadingDirection() ==
                    1) ? KeyEvent.VK_RIGHT :
                                                KeyEvent.VK_LEFT)) ||
            (keyCode == KeyEvent.VK_ENTER));
  }

  private boolean _isHideKey(int keyCode)
  {
    // Mirror of _isDisplayKey: with direction 1, Left or Escape hides the submenu; otherwise Right
    // or Escape does.
    return ((keyCode == ((_menu.getActualReadingDirection() ==
                    1) ? KeyEvent.VK_LEFT :
                                                KeyEvent.VK_RIGHT)) ||
            (keyCode == KeyEvent.VK_ESCAPE));
  }

  private void _removeMouseGrab()
  {
    if (_dismisser != null)
    {
      // Removes the grab from the provider saved when it was added. Clearing both fields lets a
      // later selection add a fresh grab.
      _grabProvider.removeMouseGrab(_dismisser);
      _grabProvider = null;
      _dismisser = null;
    }
  }

  public void installController(LWMenuItem item)
  {
    _menu = (LWMenu)item;
    item.addMouseListener(this);
    item.addKeyListener(this);

    // Always listen for property change events in order to properly
    // determine when the menu can install the MouseEvent "grab"
    // and start receiving MouseEvents aimed at other menus.
    item.addPropertyChangeListener(this);
  }

  public void uninstallController(LWMenuItem item)
  {
    item.removeMouseListener(this);
    item.removeKeyListener(this);

    item.removePropertyChangeListener(this);
    // The grab is dropped before _menu is cleared, because the Dismisser reads the menu through
    // __getMenu.
    _removeMouseGrab();

    _menu = null;
  }


    private static class Dismisser extends MouseAdapter
  {
   public Dismisser(VertMenuController ctrl)
   {
    controller = ctrl;
   }

   public void mouseEntered(MouseEvent mouseEvent)
  {
      // Events already consumed by another handler are ignored.
      if(mouseEvent.isConsumed())
            {
        return;
            }

        Component component = (Component) mouseEvent.getSource();
    LWMenu menu = controller.__getMenu();

    // If the MouseEvent was aimed at one of the menu items and not
    // a submenu window, we want to dismiss cascading menus that are
    // currently displayed
    if (menu != component                                       &&
        menu.getMenuItemContainer() == (MenuUtils.getMenuItemContainer(component)) &&
        (menu.isSubMenuDisplayed()))
    {
      // Hides the submenu using the same __POPUP_DELAY that hovering uses to show it.
      menu.setSubMenuDisplayed(false, __POPUP_DELAY, true);
    }
  }

  private final VertMenuController controller;
   }

  private LWMenu         _menu;
  private Dismisser      _dismisser;
  private MouseGrabProvider _grabProvider;

  /**
   * Delay passed to setSubMenuDisplayed when submenus are shown or hidden on hover.
   */
  static final int            __POPUP_DELAY = 300;
}
