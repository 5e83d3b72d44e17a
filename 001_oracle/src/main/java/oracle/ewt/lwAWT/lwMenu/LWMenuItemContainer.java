package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;
import java.util.Enumeration;

/**
 * What holds menu items: a menu bar (horizontal) or a popup menu (vertical).
 */
public interface LWMenuItemContainer
{
  /** The container the items are added to. */
  public Container getContent();

  public Enumeration getEnumeration();

  /** The menu that opened this container, or null for a menu bar or a root popup. */
  public LWMenuInvoker getMenuInvoker();

  /** 1 for a horizontal row of items (a menu bar), else vertical. */
  public int getOrientation();

  public LWMenuItem getSelectedItem();

  /**
   * Called by LWMenuItem.setSelected, with notify true, after the item's own state has changed.
   */
  public void itemSelectionChange(LWMenuItem item, boolean newState);
}
