package oracle.sysman.vtt.vttIcache;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;

/**
 * Menu factory for the cache folder node in integrated mode.  It fills the
 * context (right-click) menu of the folder node and controls which items
 * are enabled.
 */
public class VttIcacheFolderIntegratedMenuFactory extends DbMenuFactory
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
        // The items are returned in display order, with command ids in two groups: 17000-17002 and
        // 17004 for one set, 17100-17102 for the other, split by separators.
        Vector commands = new Vector();
        String name;

        name = m_vttIcacheMsgBundle.getMessage("0002", false);
        commands.addElement(new PopupMenuCommandItem(17000, name, "", 0));

        name = m_vttIcacheMsgBundle.getMessage("0003", false);
        commands.addElement(new PopupMenuCommandItem(17001, name, "",0));

        name = m_vttIcacheMsgBundle.getMessage("0004", false);
        commands.addElement(new PopupMenuCommandItem(17002, name, "",0));

        // Separator
        commands.addElement(VtxSeperator.getSeperator());

        name = m_vttIcacheMsgBundle.getMessage("0005", false);
        commands.addElement (new PopupMenuCommandItem (
        		17100, name, "", 0));

        name = m_vttIcacheMsgBundle.getMessage("0006", false);
        commands.addElement (new PopupMenuCommandItem (
        		17101, name, "", 0));

        name = m_vttIcacheMsgBundle.getMessage("0007", false);
        commands.addElement (new PopupMenuCommandItem (
        		17102, name, "", 0));

        // Separator
        commands.addElement(VtxSeperator.getSeperator());

        // This item uses id 17004, not 17003, so it shares the 170xx range while 17003 belongs to
        // the cache node menu.
        name = m_vttIcacheMsgBundle.getMessage("0009", false);
        commands.addElement(new PopupMenuCommandItem(
        		17004, name, "", 0));

        return commands;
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

        types[0] = "oracle_sysman_icache_folder";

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
        // The result is discarded; the call only fails fast with a NullPointerException when
        // selection is null.
        selection.getID();
        MenuCommandItem item;
        Component cmp;
        BaseMIContainer container;
        // The cast assumes the framework always passes a BaseMIContainer; any other popup type
        // throws ClassCastException.
        container = (BaseMIContainer) menu;
        int componenetCount = container.getContent().getComponentCount();

        for (int i = 0; i < componenetCount; i++)
        {
            cmp = container.getContent().getComponent(i);
            // Every component, including separators and non-command items, starts disabled; only
            // MenuCommandItems are re-enabled below.
            cmp.setEnabled(false);

            if (cmp instanceof MenuCommandItem)
            {
                item = (MenuCommandItem) cmp;

                // These command ids stay disabled; all others are enabled.
                switch (item.getCommandId())
                {
		            // The disabled id set differs from the cache node factory's, so edit each list
		            // on its own.
		            case 901:
		            case 902:
		            case 910:
		            case 911:
		            case 930:
		            case 931:
	                case 933:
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
