package oracle.ewt.lwAWT.lwMenu.laf;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.MenuUtils;

// ------------------------------------------------------------------------------

/**
 * Handles keyboard navigation between the menus of a menu bar.
 */
public class MenuBarController

  extends KeyAdapter  // Listener

{

  // ----------------------------------------------------------------------------
  // Private Variables
  // ----------------------------------------------------------------------------

  private LWMenuBar _menuBar;

  // ----------------------------------------------------------------------------

  /**
   * Creates a key controller for a menubar.
   *
   * @param menuBar the menu bar associated with this controller.
   */
  public MenuBarController (LWMenuBar menuBar)
  {
    _menuBar = menuBar;
  }

  // ----------------------------------------------------------------------------

  private boolean _displaySubmenu ()
  {
    // This is the same property HorzMenuController reads and clears, so the bar and its menus
    // share one "submenus open" state.
    return (_menuBar.getClientProperty(HorzMenuController._CLIENTPROP_DISPLAY_SUBMENU) != null);
  }

  /*
   * Get the index that a child component occupies within its parent's container.
   */
  private static int _getIndex (Component c)
  {
    // The index is read under the tree lock so the children cannot change during the scan. The
    // component must have a parent.
    synchronized (c.getTreeLock())
    {
      Container parent = c.getParent();
      int count = parent.getComponentCount();

      for (int i = 0; i < count; i++)
        if (c == parent.getComponent(i))
          return i;

      return -1;
    }
  }
  
  // determine the next item, possibly in the next menubar:
  private LWMenuItem _getNextItem (LWMenuItem curItem)
    {
      // Get the next item in the current menubar:
      LWMenuItem nextItem = MenuUtils.getNextItem(_menuBar, curItem);

      // If the current item occurred after the next retrieved above, then grab
      // the next menubar (if it exists) and retrieve the item from that menubar
      // next to the first menu.
      if ((curItem != null) &&
          ((nextItem == null) ||
           (_getIndex(curItem) >= _getIndex(nextItem))))
        {
          // An index at or before the current one means the search wrapped or found nothing new.
          // The first visible item of the chained bar is then used if there is one; otherwise the
          // wrapped result stands.
          LWMenuBar nextMenuBar = (LWMenuBar)
            _menuBar.getClientProperty("_ewtNextMenuBar");
          if (nextMenuBar != null)
            {
              LWMenuItem menuBarNextItem =
                MenuUtils.getNextItem(nextMenuBar, null);
              if (menuBarNextItem != null)
                nextItem = menuBarNextItem;
            }
        }

      return nextItem;
    }

  // determine the previous item, possibly in the next menubar:
  private LWMenuItem _getPreviousItem (LWMenuItem curItem)
    {
      // Get the previous item in the current menubar:
      LWMenuItem prevItem = MenuUtils.getPreviousItem(_menuBar, curItem);

      // If the current item occurred before the previous retrieved above,
      // then grab the next menubar (if it exists)
      // and retrieve its last item.
      if ((curItem != null) &&
          ((prevItem == null) ||
           (_getIndex(curItem) <= _getIndex(prevItem))))
        {
          // The same chained bar serves both directions. Here its last visible item is taken.
          LWMenuBar nextMenuBar =
            (LWMenuBar)_menuBar.getClientProperty("_ewtNextMenuBar");
          if (nextMenuBar != null)
            {
              LWMenuItem menuBarPrevItem =
                MenuUtils.getPreviousItem(nextMenuBar, null);
              if (menuBarPrevItem != null)
                prevItem = menuBarPrevItem;
            }
        }

      return prevItem;
    }

  /*
   * Find out if left to right will be used.
   */
  private boolean _isLeftToRight()
  {
    // True only for a left-to-right reading direction.
    return _menuBar.getActualReadingDirection() ==
                                          1;
  }

  private void _selectNextItem (LWMenuItem org_curItem)
    {
      LWMenuItem nextItem = _getNextItem(org_curItem);

      // Items whose bar is not showing are never selected.
      if ((nextItem != null) && (nextItem.getParent().isShowing()))
        {
          // The next menu's submenu opens only while the bar is already in submenu mode and that
          // menu is enabled.
          boolean useSubmenu = (_displaySubmenu() &&
                                nextItem.isEnabled() &&
                                (nextItem instanceof LWMenu));

          // If we're selecting it from another menu, make sure we call deselect
          if ((org_curItem != null) &&
              (nextItem.getParent() != org_curItem.getParent()))
            {
              org_curItem.setSelected(false);
            }

          if (useSubmenu)
            {
              LWMenu menu = (LWMenu)nextItem;
              menu.setSubMenuDisplayed(true);
            }
          else
            {
              nextItem.setSelected(true);
            }
        }
    }

  private void _selectPreviousItem (LWMenuItem org_curItem)
    {
      LWMenuItem prevItem = _getPreviousItem(org_curItem);

      if ((prevItem != null) && (prevItem.getParent().isShowing()))
        {
          boolean useSubmenu = (_displaySubmenu() &&
                                prevItem.isEnabled() &&
                                (prevItem instanceof LWMenu));

          // If we're selecting it from another menu, make sure we call deselect
          if ((org_curItem != null) &&
              (prevItem.getParent() != org_curItem.getParent()))
            {
              org_curItem.setSelected(false);
            }

          if (useSubmenu)
            {
              LWMenu menu = (LWMenu)prevItem;
              menu.setSubMenuDisplayed(true);
            }
          else
            {
              prevItem.setSelected(true);
            }
        }
    }

  // ----------------------------------------------------------------------------
  // Listener
  // ----------------------------------------------------------------------------

  public void keyPressed (KeyEvent ke)
  {
    // curItem may be null; the arrow keys then start from the first or last item. Escape and Alt
    // then have nothing to deselect and only consume the key.
    LWMenuItem curItem = _menuBar.getSelectedItem();

    switch (ke.getKeyCode())
    {
      // Arrow keys
      case KeyEvent.VK_LEFT:  // Left
        // Left moves backwards in left-to-right and forwards otherwise.
        if (_isLeftToRight())
        {
          _selectPreviousItem(curItem);
        }
        else
        {
          _selectNextItem(curItem);
        }
        ke.consume();
        break;

      case KeyEvent.VK_RIGHT:  // Right
        if (_isLeftToRight())
        {
          _selectNextItem(curItem);
        }
        else
        {
          _selectPreviousItem(curItem);
        }
        ke.consume();
        break;

      case KeyEvent.VK_ESCAPE:
        // fall through:
      case KeyEvent.VK_ALT:    // Close the menu, assuming we're looking at
        // the menu bar.
        if (curItem != null)
          curItem.setSelected(false);

        ke.consume();

        break;
    }

  }

} // End of Class(MenuBarController)

// ------------------------------------------------------------------------------
