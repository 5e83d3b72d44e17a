/*
 * Supplies popup menu items for performance selections in the console tree. getOwnedTypes reports
 * three selection types, but getMenuCommandItems builds an item for only two of them: a single
 * "properties" entry labelled with the selection's ID. Any other type, including the overview
 * type, gets an empty vector. getOtherTypes returns null and updateMenu does nothing.
 */
package oracle.sysman.vtm.integration;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class VtmMenuFactory extends MenuFactory
{
    /**
     * Holds the label most recently built; each matching call overwrites it.
     */
    private String label;

    public VtmMenuFactory()
    {
    }

    /**
     * Returns the array of valid types for this
     * menu factory.
     */
    private String[] _getTypes()
    {
        return new String[] {
            "oracle_sysman_performance_container",
            "oracle_sysman_performance", "oracle_sysman_performance_overview"};
    }

    public Vector getMenuCommandItems(Selection selection)
    {
        Vector menuCommandItems = new Vector();

        // Prints the selection to standard output on every call.
        System.out.println("VtmMenuFactory.getMenuCommandItems(): selection = " +
                          selection.getType() + ", " + selection.getID());

        if(selection.getType().equals("oracle_sysman_performance_container"))
        {
            // A selection with ID "orcl" gives the label "orcl properties ...".
            label = selection.getID() + " properties ...";
            // Both branches pass the same final argument, 2; only the command identifier differs
            // between the container and instance types.
            PopupMenuCommandItem menuCommandItem =
                new PopupMenuCommandItem("oracle_sysman_performance_container_item",
                                         label,
                                         selection.getType(),
                                         2);
            menuCommandItems.addElement(menuCommandItem);
        }
        else if(selection.getType().equals("oracle_sysman_performance"))
        {
            label = selection.getID() + " properties ...";
            PopupMenuCommandItem menuCommandItem =
                new PopupMenuCommandItem("oracle_sysman_performance_instance_item",
                                         label,
                                         selection.getType(),
                                         2);
            menuCommandItems.addElement(menuCommandItem);
        }

        return menuCommandItems;
    }
    
    public String[] getOtherTypes()
    {
        return null;
    }

    public String[] getOwnedTypes()
    {
        return _getTypes();
    }

    public void updateMenu(Selection selection, LWPopupMenu menu)
    {
    }
}
