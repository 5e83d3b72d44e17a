package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemContainer;
import oracle.ewt.util.InputEventUtils;

/**
 * The controller for horizontal menues.
 */
public class HorzMenuController extends MouseAdapter
                                implements MenuItemController, KeyListener
{
  // This property is set on the menu BAR, not the menu itself
  public static final Object _CLIENTPROP_DISPLAY_SUBMENU = "_displaySubmenu";

  /**
   * Set by installController, so each controller serves a single menu.
   */
  private LWMenu _menu;

  // This value is set to true on a mouse press when a menu
  // is activated and the menu should be deselected on a
  // mouse release.
  private boolean _hideOnRelease;


  /**
   * On a menu bar, submenus open on entry only while the bar holds the property. Any other
   * container always opens them.
   */
  private boolean _displaySubmenu(LWMenuItemContainer cont)
  {
    // Non-menu bars don't self-trigger.
    if (cont instanceof LWMenuBar)
      return (((LWMenuBar)cont).getClientProperty(_CLIENTPROP_DISPLAY_SUBMENU) != null);

    return true;
  }

  /**
   * Clearing the bar property stops neighbouring menus on the bar from opening submenus on mouse
   * entry.
   */
  private void _hideSubmenu()
  {
    _menu.setSubMenuDisplayed(false);

    // Now remove the property
    LWMenuItemContainer cont = _menu.getMenuItemContainer();
    if (cont instanceof LWMenuBar)
      ((LWMenuBar)cont).putClientProperty(_CLIENTPROP_DISPLAY_SUBMENU, null);
  }


  /**
   * Installs the controller on the specified menu item.
   *
   * @param menuItem the menu item
   */
  public void installController(LWMenuItem menuItem)
  {
    _menu = (LWMenu)menuItem;
    menuItem.addMouseListener(this);
    menuItem.addKeyListener(this);
  }

  /**
   * Track which key events just occurred.
   **/
  public void keyPressed(KeyEvent event)
  {
    // Enter and Down open the submenu only when it is closed and the menu is enabled. In every
    // other case the event is left unconsumed.
    switch (event.getKeyCode())
    {
      case KeyEvent.VK_ENTER:
      case KeyEvent.VK_DOWN:
        if (! _menu.isSubMenuDisplayed())
        {
          // Only do it if we're not already displaying the submenu
          if (_menu.isEnabled())
          {
            _menu.activate();
            event.consume();
          }
        }

        break;

      // A first Escape closes the submenu and a second one deselects the menu. Escape is always
      // consumed.
      case KeyEvent.VK_ESCAPE:
        if (_menu.isSubMenuDisplayed())
          _hideSubmenu();
        else
          _menu.setSelected(false);

        event.consume();
        break;

      // Up is consumed only when it closes an open submenu.
      case KeyEvent.VK_UP:
        if (_menu.isSubMenuDisplayed())
        {
          _hideSubmenu();
          event.consume();
        }

        break;
    }
  }

  public void keyReleased(KeyEvent event)
  {}

  public void keyTyped(KeyEvent event)
  {}

  /**
   * Retrieve all mouse entering events.
   **/
  public void mouseEntered(MouseEvent event)
  {
    // If coming from a context menu with an item selected then do something
    LWMenu menu = (LWMenu)event.getSource();
    // Acts only when an item in the same container is already selected, so simply passing over an
    // inactive bar does nothing.
    LWMenuItemContainer container = menu.getMenuItemContainer();

    if (container.getSelectedItem() != null)
    {
      // If it's a submenu, activate it, else just select it (grab focus too?)
      if (menu.isEnabled() && _displaySubmenu(container))
        menu.setSubMenuDisplayed(true);
      else
        menu.setSelected(true);

      event.consume();
    }
  }

  public void mousePressed(MouseEvent event)
  {
    LWMenu menu = (LWMenu)event.getSource();

    // Only a single left click counts; double clicks and other buttons are ignored.
    if ((menu.isEnabled()) &&
        (event.getClickCount() == 1) && (InputEventUtils.isLeftMouseButton(event)))
    {
      // If the menu is hiding, activate it.
      if (! menu.isSubMenuDisplayed())
      {
        menu.setSubMenuDisplayed(true);
      }
      else
      {
        // If the menu is already activated, then this might
        // be a click on the title, so hide it on release.
        _hideOnRelease = true;
      }

      event.consume();
    }
  }

  public void mouseReleased(MouseEvent event)
  {
    // A press that opened the submenu leaves the flag false, so its release keeps the submenu
    // open.
    LWMenuItem menu = (LWMenu)event.getSource();

    if (_hideOnRelease)
    {
      _hideOnRelease = false;
      menu.setSelected(false);

      event.consume();
    }
  }

  /**
   * Uninstalls the controller on the specified menu item.
   *
   * @param menuItem the menu item
   */
  public void uninstallController(LWMenuItem menuItem)
  {
    // Must receive the same menu item as installController did, otherwise the listeners remain
    // registered.
    menuItem.removeMouseListener(this);
    menuItem.removeKeyListener(this);
    _menu  = null;
  }
}
