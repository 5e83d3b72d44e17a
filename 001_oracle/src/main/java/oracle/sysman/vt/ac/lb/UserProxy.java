/*
 * Handles a tree selection by building a UserClientObject for the stored policy and user and
 * showing it through a UserGuiObject in the detail panel. It then records that object and policy
 * on the app component and switches the object menu to its "sa" variant. Only menu entries whose
 * label equals message 2340 stay enabled, and toolbar slot 1 is rebound to the DROP_USER_ACCESS
 * command. The right-click menu is filtered by the same label rule. If building the client object
 * throws an LbacException, it is shown in an alert instead, and the menus and toolbar are left as
 * they were.
 */
package oracle.sysman.vt.ac.lb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;

/**
 * Tree proxy for one user under one policy. On selection it shows the user's property panel and
 * leaves only the action that removes the user's policy access ("DROP_USER_ACCESS") enabled.
 */
public class UserProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener {

    private String m_policy;
    private String m_user;

    /**
     * Shared by all instances. Each constructor resets its package to the access-control
     * resources, so messages 2340 and 2050 are looked up there.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public UserProxy(DataDrivenTree tree, String policy, String user) {
        super(tree);
        m_policy = policy;
        m_user = user;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    public Vector getRMenuCommandItems(TreeItem selectedItem) {
        // The cast assumes the tree's app component is an LbacClientComponent; unlike
        // treeSelectionChanged, there is no check. The vector belongs to that component, so the
        // enabled flags set here stay on its items.
        Vector menuCommandItems = ((LbacClientComponent) this.getTree().getAppComponent()).getRMenuCommandItems();
        for (int i = 0; i < menuCommandItems.size(); i++) {
            Object item = menuCommandItems.elementAt(i);
            // Items that are not popup command items keep their state. Among the rest, only those
            // labelled with message 2340 end up enabled.
            if (item instanceof PopupMenuCommandItem)
                ((PopupMenuCommandItem) item).setEnabled(
                    ((PopupMenuCommandItem) item).getLabel().equals(m_msgBundle.getMessage("2340", false)));
        }
        return menuCommandItems;
    }

    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem selectedItem) {
        Object appComponent = this.getTree().getAppComponent();
        // Selections in trees hosted by other kinds of component are ignored.
        if (!(appComponent instanceof LbacClientComponent))
            return;
        LbacClientComponent lbacAppComp = (LbacClientComponent) appComponent;
        try {
            // Built from the selected item's type and this proxy's policy and user. An
            // LbacException here skips every menu and toolbar change that follows and goes
            // straight to the alert.
            UserClientObject userObj = new UserClientObject(lbacAppComp.getLbacUserObjectFactory(),
                selectedItem.getType(), m_policy, m_user, -1);
            UserGuiObject guiObj = new UserGuiObject(userObj);
            ((TreeDetailAppComponent) lbacAppComp).getTreeDetail().showPropertyPanel(guiObj);
            // Records this user object and policy as the current selection before the object menu
            // is switched to its "sa" variant.
            lbacAppComp.setClientObject(userObj);
            lbacAppComp.setPolicyName(m_policy);
            lbacAppComp.setObjectMenu("sa");

            // Walks the submenu of the menu just set. As in getRMenuCommandItems, only entries
            // labelled with message 2340 stay enabled.
            Enumeration itemList = ((BaseMIContainer) lbacAppComp.getObjectMenu().getSubMenu()).getEnumeration();
            while (itemList.hasMoreElements()) {
                Object item = itemList.nextElement();
                if (item instanceof MenuCommandItem)
                    ((MenuCommandItem) item).setEnabled(
                        ((MenuCommandItem) item).getLabel().equals(m_msgBundle.getMessage("2340", false)));
            }
            // Toolbar slots are handled by position: 0 is disabled, 1 is enabled and rebound, 2 is
            // enabled, and any slot past 2 keeps its state. With fewer than two items, no
            // rebinding happens.
            for (int i = 0; i < lbacAppComp.getToolBar().getItemCount(); i++) {
                if (i == 1) {
                    lbacAppComp.getToolBar().getItem(i).setEnabled(true);
                    ((ToolBarCommandButton) lbacAppComp.getToolBar().getItem(i)).setCommand("DROP_USER_ACCESS");
                    ((ToolBarCommandButton) lbacAppComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("2340", false));
                }
                else if (i == 0) {
                    lbacAppComp.getToolBar().getItem(i).setEnabled(false);
                }
                else if (i == 2) {
                    lbacAppComp.getToolBar().getItem(i).setEnabled(true);
                }
            }
        }
        catch (LbacException ex) {
            // Shows the exception's reason on a new frame, titled with message 2050.
            Alert msgAlert = new Alert(new BufferedFrame(), ex.reason, 0, 1);
            msgAlert.setTitle(m_msgBundle.getMessage("2050", false));
            msgAlert.setVisible(true);
        }
    }

    /**
     * Nothing happens before the change; all the work is in treeSelectionChanged.
     */
    public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem selectedItem) {
    }
}
