package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Supplies the menus of an integrated application: the menu bar menus it names (getMenuIDs) and
 * the context menu items of the object types it owns (getOwnedTypes) or adds to (getOtherTypes).
 */
public abstract class MenuFactory
{
  public MenuFactory()
  {
  }

  public String[] getMenuIDs()
  {
    // No menu bar menus by default.
    return new String[0];
  }

  public LWPopupMenu getMenu(String menuID)
  {
    // MenuFactoryAdapter asks only for ids listed by getMenuIDs.
    return new LWPopupMenu();
  }

  public abstract String[] getOwnedTypes();

  public abstract String[] getOtherTypes();

  /** The context menu items (java.awt.MenuItem) for one selected object. */
  public abstract Vector getMenuCommandItems(Selection selection);

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
  }

  public void updateMenu(Selection[] selections, LWPopupMenu menu)
  {
    // Only a single selection is passed on; none or several leave the menu as it is.
    if (selections != null && selections.length == 1)
      updateMenu(selections[0], menu);
  }

  public boolean isSameTypeMultiSelections(Selection[] selections)
  {
    // Fewer than two selections, or a first one without a type, never count as same-type.
    if (selections == null || selections.length < 2 || selections[0].getType() == null)
      return false;
    // Case-sensitive comparison of each type against the first selection's type.
    for (int i = 1; i < selections.length; i++)
      if (!selections[0].getType().equals(selections[i].getType()))
        return false;
    return true;
  }
}
