package oracle.sysman.vtt.vttIcache;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory for the cache node(s) in integrated mode.  It fills the
 * context (right-click) menu of a cache node and controls which items are
 * enabled.
 */
public class VttIcacheIntegratedMenuFactory extends DbMenuFactory
{
	// Message bundle for the cache menus.
    private static MessageBundle m_vttIcacheMsgBundle =
    	new MessageBundle("VttIcache");

    /**
     * Called by the framework when the context menu needs to be displayed.
     *
     * This method returns a vector of menu items and separators.
     * @param selection - Selection object for the selected node.
     */
    public Vector getMenuCommandItems(Selection selection)
    {
        Vector vec     = new Vector();
        String name;

        // A null selection yields an empty menu instead of an exception.
        if (selection == null)
        {
            return vec;
        }

        int vtxType  = -1;
        String type  = selection.getType();
        // For an EMSelection the type name is derived from its Vxx type index, overriding
        // getType().
        if (selection instanceof EMSelection)
        {
            vtxType = ((EMSelection) selection).getVxxType();
            type    = VxxTypeConstants.typeIndextoName(vtxType);
        }

        // An unresolved or empty type gives an empty menu, so the quick edit item is never built
        // without a type.
        if ((type == null) || (type.length() == 0))
        {
            return vec;
        }

        // Quick edit
        vec.addElement(getRMCI_SYS_QUICK_EDIT(type));

        // Separator
        vec.addElement(VtxSeperator.getSeperator());

        // Ids 17000-17002 match the folder menu, so both menus share those commands; 17200 and
        // 17003 are unique to this node.
        name = m_vttIcacheMsgBundle.getMessage("0100", false);
        vec.addElement(new PopupMenuCommandItem (17200, name, "", 0));

        name = m_vttIcacheMsgBundle.getMessage("0002", false);
        vec.addElement(new PopupMenuCommandItem(17000, name, "", 0));

        name = m_vttIcacheMsgBundle.getMessage("0003", false);
        vec.addElement(new PopupMenuCommandItem(17001, name, "",0));

        name = m_vttIcacheMsgBundle.getMessage("0004", false);
        vec.addElement(new PopupMenuCommandItem(17002, name, "",0));

        // Separator
        vec.addElement(VtxSeperator.getSeperator());

        name = m_vttIcacheMsgBundle.getMessage("0101", false);
        vec.addElement(new PopupMenuCommandItem(17003, name, "",0));

        return vec;
    }

    /**
     * Returns no additional types.
     */
    public String[] getOtherTypes()
    {
        return null;
    }

    /**
     * Returns the node type whose context menu this factory builds.
     */
    public String[] getOwnedTypes()
    {
        String[] types = new String[1];

        types[0] = "oracle_sysman_icache";

        return types;
    }

    /**
     * Called by the framework to determine which menu items should be enabled or disabled.
     *
     * @param selection - Selection object for the selected node.
     * @param menu - LWPopupMenu object.
     */
    public void updateMenu(Selection selection, LWPopupMenu menu)
    {
        // The result is discarded; this only throws when selection is null.
        selection.getID();
        MenuCommandItem item;
        Component cmp;
        BaseMIContainer container;
        container = (BaseMIContainer) menu;
        int componenetCount = container.getContent().getComponentCount();
        for (int i = 0; i < componenetCount; i++)
        {
            cmp = container.getContent().getComponent(i);
            // Separators and non-command components stay disabled; only MenuCommandItems are
            // reconsidered.
            cmp.setEnabled(false);

            if (cmp instanceof MenuCommandItem)
            {
                item = (MenuCommandItem) cmp;

                // These command ids stay disabled; all others are enabled.
                switch (item.getCommandId())
                {
                    // This set differs from the folder factory's list: 910, 931 and 933 are
                    // enabled here, 936 is disabled.
                    case 901:
                    case 902:
                    case 911:
	                case 930:
                    case 936:
                        ((LWComponent) item).setEnabled(false);
                        break;
                    default:
                        ((LWComponent) item).setEnabled(true);
                        break;
                }
            }
        }
    }
}
