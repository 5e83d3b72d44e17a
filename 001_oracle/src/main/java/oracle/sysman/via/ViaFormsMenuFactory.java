/*
 * Builds the popup menu for forms container and forms server selections. Each gets one properties
 * item whose label is the selection's id plus " properties ...", and ViaFormsCommandHandler later
 * strips that suffix back off.
 */
package oracle.sysman.via;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class ViaFormsMenuFactory extends MenuFactory
{
  /**
   * Overwritten on each menu build, so it only holds the most recent label.
   */
  private String label;

  private String[] _getTypes()
  {
    String[] types = {
                        "oracle_sysman_forms_container",
                        "oracle_sysman_forms"
                      };

    return types;
  }

  public Vector getMenuCommandItems(Selection s)
  {
    Vector menuItem = new Vector();

    // Any other type leaves the vector empty; the comparison is case-sensitive.
    if (s.getType().equals("oracle_sysman_forms_container")) {
      label = s.getID() + " properties ...";
      menuItem.addElement(new PopupMenuCommandItem( "oracle_sysman_cmanager_container_item", label, s.getType(), 2 ));
    }
    else if (s.getType().equals("oracle_sysman_forms")) {
      label = s.getID() + " properties ...";
      menuItem.addElement(new PopupMenuCommandItem( "oracle_sysman_cmanager_instance_item", label, s.getType(), 2 ));
    }

    return menuItem;
  }

  public String[] getOtherTypes()
  {
    return null;
  }

  public String[] getOwnedTypes()
  {
    return _getTypes();
  }

  public void updateMenu(Selection s, LWPopupMenu menu)
  {
  }
}
