package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Supplies the context menu items of the objects of a database tool and brings a built menu up
 * to date with the object it is shown for.
 */
public interface VtaMenuFactory
{
  /**
   * Items for all the selections at once.
   */
  public Vector getMenuCommandItems(Selection[] selections);

  /**
   * Right mouse menu items for one object given by type, name and data.
   */
  public Vector getRMMenuCommandItems(String type, String name, Object data);

  /**
   * There are overloads for both menu classes, by object or by selections.
   */
  public void updateMenu(String type, String name, Object data, LWPopupMenu menu);

  public void updateMenu(String type, String name, Object data, PopupCommandMenu menu);

  public void updateMenu(Selection[] selections, LWPopupMenu menu);

  public void updateMenu(Selection[] selections, PopupCommandMenu menu);
}
