/*
 * Builds the right-click command list for versioned-workspace nodes and decides which commands are
 * enabled. getMenuCommandItems reads the selection's vxx type, ID, folder flag and session, then
 * picks a fixed set of system and workspace commands by type. It copies the entries that are AWT
 * menu items into a popup menu and hands that menu to the private updateMenu, which applies the
 * LIVE-workspace rule and then the inherited extract update. The public updateMenu works on its
 * own, on a lightweight menu that is already built, and enables or disables items by command ID.
 * Labels for the workspace commands come from one shared message bundle.
 */
package oracle.sysman.vt.verWkspc;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

public class WkspcMenuFactory extends DbMenuFactory {
    /**
     * Static, so one bundle serves every instance; getVerWkspcMenuItem looks up its labels here.
     */
    private static MessageBundle m_versionMsgBundle  = new MessageBundle("VtVerWkspc");

    /**
     * Returns a new Vector of menu entries, empty when the type is blank or the vxx type matches
     * neither case below. For a non-folder of vxx type 121 it holds nine entries in order: create,
     * quick edit, remove, a separator and the five workspace commands.
     */
    public Vector getMenuCommandItems(Selection selection) {

        String name = selection.getID();
        VdbIDLSession targetSession = null;

        int vxxType = -1;
        String type = selection.getType();

        boolean isFolder = false;

        // For an EMSelection the type name is rebuilt from its vxx type index and replaces
        // getType(). Any other selection keeps vxxType at -1, falls to the default case and gets
        // an empty result.
        if (selection instanceof EMSelection) {
            targetSession = ((EMSelection)selection).getTargetSession();

            vxxType = ((EMSelection)selection).getVxxType();
            type = VxxTypeConstants.typeIndextoName(vxxType);
            isFolder = ((EMSelection)selection).isNodeTypeFolder();
        }

        Vector commandItemVector = new Vector();

        PopupCommandMenu verWkspcMenu = null;

        if (selection == null) {
            return commandItemVector;
        }

        // a folder is handled without a name of its own
        if (isFolder) {
            name="";
        }

        // do nothing for blank type
        if ((type == null) || (type.length() == 0)) {
            return commandItemVector;
        }

        // Only vxx types 122 and 121 produce entries, and 122 offers quick edit alone.
        switch(vxxType) {
        case 122:
            commandItemVector.addElement(getRMCI_SYS_QUICK_EDIT(type));
            break;
        case 121:
            commandItemVector.addElement(getRMCI_SYS_CREATE(type));

            // A folder of type 121 gets only the create entry.
            if (!isFolder) {
                commandItemVector.addElement(getRMCI_SYS_QUICK_EDIT(type));
                commandItemVector.addElement(getRMCI_SYS_REMOVE(type));
                commandItemVector.addElement(VtxSeperator.getSeperator());
                commandItemVector.addElement(getVerWkspcMenuItem(VerWkspcCommands.ROLLBACK, type));
                commandItemVector.addElement(getVerWkspcMenuItem(VerWkspcCommands.REFRESH, type));
                commandItemVector.addElement(getVerWkspcMenuItem(VerWkspcCommands.MERGE, type));
                commandItemVector.addElement(getVerWkspcMenuItem(VerWkspcCommands.SHOW_DIFF, type));
                commandItemVector.addElement(getVerWkspcMenuItem(VerWkspcCommands.SHOW_CONFLICTS, type));
            }
            break;
        default:
            break;
        }

        // Only entries that are AWT MenuItems go into the popup menu; the returned vector still
        // holds every entry, whether or not it was copied.
        if ((commandItemVector != null) && (commandItemVector.size() > 0)) {
            verWkspcMenu = new PopupCommandMenu();

            for (int i = 0; i <commandItemVector.size() ; i++) {
                if ( commandItemVector.elementAt(i) instanceof MenuItem) {
                    verWkspcMenu.add( (MenuItem)commandItemVector.elementAt(i) );
                }
            }
            // The enabling rules run against the popup menu built here, using the name that may
            // have been blanked for a folder.
            updateMenu(type, name, targetSession, verWkspcMenu);

        } else {
            return commandItemVector;
        }
        return commandItemVector;

    }

    // This method specifies which database types this class owns
    public String[] getOwnedTypes() {
        String[] targetTypes = null;
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        String srcTypes[] ={"oracle_sysman_ver_wkspc","oracle_sysman_ver_wkspc_tables"};
        targetTypes = srcTypes;
        return targetTypes;
    }

    // used to get the popup menu commands
    private PopupMenuCommandItem getVerWkspcMenuItem(int cmdID, String type) {
        String messageID = new String("");

        // Each known command ID selects its own message key, and the label is then read from the
        // shared bundle with that key.
        switch (cmdID) {
        case VerWkspcCommands.ROLLBACK:
            messageID="1003";
            break;
        case VerWkspcCommands.REFRESH:
            messageID="1004";
            break;
        case VerWkspcCommands.MERGE:
            messageID="1005";
            break;
        case VerWkspcCommands.SHOW_DIFF:
            messageID="1006";
            break;
        case VerWkspcCommands.SHOW_CONFLICTS:
            messageID="1007";
            break;
        default:
            break;
        }
        String menuLabel=m_versionMsgBundle.getMessage(messageID,false);
        // The item keeps the command ID, which updateVerWkspcMenuItems later matches on, and the
        // node type.
        PopupMenuCommandItem popupItem = new PopupMenuCommandItem(cmdID, menuLabel, type, 2);
        return popupItem;
    }

    /**
     * Converts the type name back to its index. Only index 121 gets the LIVE rule by name; the
     * inherited extract update runs for every type.
     */
    private void updateMenu(String type,String name,Object targetSession,PopupCommandMenu menu) {
        int intRetVal = -1;
        VdbIDLSession verSession = null;

        if (targetSession instanceof VdbIDLSession) {
            verSession = (VdbIDLSession)targetSession;
        }

        intRetVal = VxxTypeConstants.typeNameToIndex(type);

        if (intRetVal == 121) {
            updateVerWkspcMenuItems(menu, name);
        }
        updateExtractMenu(type,name,targetSession,menu);
    }

    /**
     * Works on a lightweight menu that must be a BaseMIContainer, or the casts below fail. Returns
     * without change when the menu is null or the selection's vxx type is not a
     * versioned-workspace type.
     */
    public void updateMenu(Selection selection, LWPopupMenu lwmenu) {


        if (lwmenu == null) {
            return ;
        }
        int i;

        String name = selection.getID();

        VdbIDLSession targetSession = null;
                int vxxType = -1;
        String type =  selection.getType();
        boolean isFolder = false;

        if (selection instanceof EMSelection) {
                        targetSession = ((EMSelection)selection).getTargetSession();
            vxxType = ((EMSelection)selection).getVxxType();
            type = VxxTypeConstants.typeIndextoName(vxxType);
            isFolder = ((EMSelection)selection).isNodeTypeFolder();
        }

        if (!VxxTypeConstants.isVerWkspcType(vxxType)) {
            return;
        }

        int size = ((BaseMIContainer)lwmenu).getContent().getComponentCount();

        Component component = null;
        MenuCommandItem mci = null;

        // isBlankFolder can only be true when isFolder is, so the folder checks below depend on
        // isFolder alone.
        boolean isBlankFolder = (isFolder && ((type == null)||(type.trim().equals(""))));

        for (i=0;i<size;i++) {
            component = ((BaseMIContainer)lwmenu).getContent().getComponent(i);

            // Items of other classes keep their current state. Each MenuCommandItem is enabled
            // first, so only the switch decides whether it ends up disabled.
            if (component instanceof MenuCommandItem) {
                mci = (MenuCommandItem)component;
                ((LWComponent)mci).setEnabled(true);

                switch (mci.getCommandId()) {
                // Commands 902 and 930 are always disabled here.
                case 902: {
                    ((LWComponent)mci).setEnabled(false);
                    break;
                }
                // 910 is disabled for any folder.
                case 910: {
                    if (isBlankFolder || isFolder) {
                        ((LWComponent)mci).setEnabled(false);
                    }
                    break;
                }
                // 911 stays enabled only for a non-folder whose ID is not LIVE, and vxx type 122
                // disables it in every case. For example, an ID of LIVE on type 121 disables it.
                // The selection's ID must not be null here.
                case 911: {
                    if ((!name.equals("LIVE")) && (!isBlankFolder) && (!isFolder)){
                    }
                    else {
                        ((LWComponent)mci).setEnabled(false);
                    }
                    if (vxxType == 122) {
                        ((LWComponent)mci).setEnabled(false);
                    }
                    break;
                }
                case 930: {
                    ((LWComponent)mci).setEnabled(false);
                    break;
                }
                default: {
                    break;
                }
                } //end switch
            }
        }
    }


    /**
     * Disables REFRESH, MERGE and SHOW_CONFLICTS when the workspace name is LIVE; other items keep
     * their state. The name must not be null.
     */
    private void updateVerWkspcMenuItems(PopupCommandMenu verWkspcMenu, String verWkspcName) {
        int cmdID = 0;
        int i;

        int size = verWkspcMenu.getItemCount();

        // Matching is by command ID, not by label; entries that are not PopupMenuCommandItems are
        // passed over.
        for (i=0;i<size;i++) {
            Object menuObj = verWkspcMenu.getItemAt(i);

            if(!(menuObj instanceof PopupMenuCommandItem)) {
                continue;
            }
            PopupMenuCommandItem item = (PopupMenuCommandItem)menuObj;

            cmdID = item.getCommandId();

            switch (cmdID) {
            case VerWkspcCommands.REFRESH:
            case VerWkspcCommands.MERGE:
            case VerWkspcCommands.SHOW_CONFLICTS:
                if (verWkspcName.equals("LIVE")) {
                    item.setEnabled(false);
                }
                break;
            default:
                break;
            }
        }
    }
}
