package oracle.sysman.emSDK.client.guiComponent.menu;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommand;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Holds the menu factories of the integrated applications (the client runtime's
 * EMSDK_MNU_FCT_ADP_RSC resource) and builds the context menu of a selection from the factories
 * that own or add to its type.
 */
public class MenuFactoryAdapter
{
  /**
   * Factories in the order added; combined menus list their items in this order.
   */
  private Vector m_factories = new Vector();

  public MenuFactoryAdapter()
  {
  }

  public static MenuFactoryAdapter getInstance(ClientRuntime runtime)
  {
    Object adapter = (runtime == null) ? null : runtime.getResource("EMSDK_MNU_FCT_ADP_RSC");
    // Null when there is no runtime or the resource is not an adapter; this method never creates
    // one.
    return (adapter instanceof MenuFactoryAdapter) ? (MenuFactoryAdapter) adapter : null;
  }

  public void addMenuFactory(MenuFactory factory)
  {
    // Adding the same factory twice keeps one entry, so its items are not doubled.
    if (!m_factories.contains(factory))
      m_factories.addElement(factory);
  }

  private static boolean contains(String[] types, String type)
  {
    // A null list or null entries match nothing; types match ignoring case.
    for (int i = 0; types != null && i < types.length; i++)
      if (types[i] != null && types[i].equalsIgnoreCase(type))
        return true;
    return false;
  }

  /**
   * The items of the factories for the type of the selection. With several selections only the
   * commands enabled for several items are kept (flags 0xff or 8, or 4 when all share one type).
   */
  public PopupCommandMenu getMenu(Selection[] selections)
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    // No selection, or a null first one, gives an empty menu.
    if (selections == null || selections.length == 0 || selections[0] == null)
      return menu;
    // Only the first selection's type chooses the factories and items; the other selections count
    // only for the flags check.
    String type = selections[0].getType();
    for (int f = 0; f < m_factories.size(); f++)
    {
      MenuFactory factory = (MenuFactory) m_factories.elementAt(f);
      if (!contains(factory.getOwnedTypes(), type) && !contains(factory.getOtherTypes(), type))
        continue;
      Vector items = factory.getMenuCommandItems(selections[0]);
      // Asked per factory, since a factory may override isSameTypeMultiSelections.
      boolean sameType = factory.isSameTypeMultiSelections(selections);
      for (int i = 0; items != null && i < items.size(); i++)
      {
        Object o = items.elementAt(i);
        // Entries that are not AWT menu items are skipped.
        if (!(o instanceof MenuItem))
          continue;
        if (selections.length > 1)
        {
          // With several selections an item must carry enable flags; plain menu items are dropped.
          if (!(o instanceof PopupMenuCommand))
            continue;
          int flags = ((PopupMenuCommand) o).getEnableFlags();
          // Kept when flags is 0xff, has bit 8, or has bit 4 and all types match. Example: 2|4 = 6
          // stays only for same-type selections; 2 alone is dropped.
          if (flags != 0xff && (flags & 8) == 0 && !((flags & 4) != 0 && sameType))
            continue;
        }
        menu.add((MenuItem) o);
      }
    }
    return menu;
  }

  /** The menu bar menu of the given id: the items of every factory that names the id, in order. */
  public LWPopupMenu getMenu(String menuID)
  {
    LWPopupMenu menu = new LWPopupMenu();
    for (int f = 0; f < m_factories.size(); f++)
    {
      MenuFactory factory = (MenuFactory) m_factories.elementAt(f);
      if (!contains(factory.getMenuIDs(), menuID))
        continue;
      LWPopupMenu part = factory.getMenu(menuID);
      // A factory menu that is not a BaseMIContainer throws ClassCastException here.
      Component[] items = ((BaseMIContainer) part).getContent().getComponents();
      for (int i = 0; i < items.length; i++)
        menu.add(items[i]);
    }
    return menu;
  }

  /** Lets the factories that name the menu bring it up to date with the selection. */
  public void updateMenu(Selection[] selections, LWMenu menu)
  {
    // A menu that is not an AppMenu has no id, so every factory updates it.
    String id = (menu instanceof AppMenu) ? ((AppMenu) menu).getID() : null;
    for (int f = 0; f < m_factories.size(); f++)
    {
      MenuFactory factory = (MenuFactory) m_factories.elementAt(f);
      if (id == null || contains(factory.getMenuIDs(), id))
        factory.updateMenu(selections, menu.getSubMenu());
    }
  }
}
