package oracle.ewt.lwAWT.lwMenu.laf;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * Makes a menu item answer the mouse and keys the way its container (bar or popup) needs.
 */
public interface MenuItemController
{
  /**
   * Called in pairs. uninstallController removes the listeners that installController added.
   */
  public void installController(LWMenuItem item);

  public void uninstallController(LWMenuItem item);
}
