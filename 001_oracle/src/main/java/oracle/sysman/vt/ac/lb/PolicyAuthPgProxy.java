/*
 * Sets the menus and toolbar while this proxy's tree node is selected. treeSelectionChanged points
 * the app component's Pg object factory at the selected item's type, sets the policy name and
 * object menu, and then enables only the command labelled with message "1180" in the object
 * submenu. getRMenuCommandItems applies the same single-command rule to the right-click items.
 * Both methods change enabled states on menu objects obtained from LbacClientComponent.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyAuthPgProxy extends TreeProxy
    implements PopupMenuSource, TreeNodeSelectionListener
{

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private String m_policy;

    public PolicyAuthPgProxy(DataDrivenTree tree, String policy)
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Enables and disables items in the vector obtained from the app component and returns that
     * same vector. Elements that are not PopupMenuCommandItem are left as they are. The cast
     * requires the app component to be an LbacClientComponent.
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
        Vector menuItems = ((LbacClientComponent)getTree().getAppComponent()).getRMenuCommandItems();
        for(int i = 0; i < menuItems.size(); i++)
        {
            Object obj = menuItems.elementAt(i);
            if(obj instanceof PopupMenuCommandItem)
                if(((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1180", false)))
                    ((PopupMenuCommandItem)obj).setEnabled(true);
                else
                    ((PopupMenuCommandItem)obj).setEnabled(false);
        }

        return menuItems;
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem item)
    {
        Object selectedObj;
        selectedObj = getTree().getAppComponent();
        // Any other app component type leaves the factories, menus and toolbar untouched.
        if(!(selectedObj instanceof LbacClientComponent))
            return;
        LbacClientComponent appComp = (LbacClientComponent)selectedObj;
        ((LbacClientComponent)selectedObj).getLbacPgObjectFactory().setConnection(item.getType());
        Image bannerImage = appComp.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
        appComp.getTreeDetail().showBannerPanel(bannerImage);
        appComp.setPolicyName(m_policy);
        appComp.setObjectMenu(new String("sa"));
        BaseMIContainer objMenuItem = (BaseMIContainer)appComp.getObjectMenu().getSubMenu();
        Enumeration elements = objMenuItem.getEnumeration();
        while(elements.hasMoreElements()) 
        {
            Object subObj = elements.nextElement();
            if(subObj instanceof MenuCommandItem)
                if(((MenuCommandItem)subObj).getLabel().equals(m_msgBundle.getMessage("1180", false)))
                    ((MenuCommandItem)subObj).setEnabled(true);
                else
                    ((MenuCommandItem)subObj).setEnabled(false);
        }
        // Toolbar slot 0 is enabled, bound to command APPLY_PG_POLICY and given message "1180" as
        // help text, which requires it to be a ToolBarCommandButton. Slot 1 is disabled, slot 2 is
        // enabled, and any later slots keep their current state.
        for(int i = 0; i < appComp.getToolBar().getItemCount(); i++)
        {
            if(i == 0)
            {
                appComp.getToolBar().getItem(i).setEnabled(true);
                ((ToolBarCommandButton)appComp.getToolBar().getItem(i)).setCommand("APPLY_PG_POLICY");
                ((ToolBarCommandButton)appComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1180", false));
                continue;
            }
            if(i == 1)
            {
                appComp.getToolBar().getItem(i).setEnabled(false);
                continue;
            }
            if(i == 2)
                appComp.getToolBar().getItem(i).setEnabled(true);
        }

    }

    /**
     * Nothing is done while the selection is changing; all updates wait for treeSelectionChanged.
     */
    public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem item)
    {
    }
}
