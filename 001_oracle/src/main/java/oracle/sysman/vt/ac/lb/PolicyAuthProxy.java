/*
 * Sets the menus and toolbar while this proxy's tree node is selected, following the same steps as
 * PolicyAuthPgProxy. It differs in three ways: it enables the two commands labelled with messages
 * "1160" and "1180", it points both the Pg and the user object factories at the selected item's
 * type, and its toolbar handling only enables and disables slots.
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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyAuthProxy extends TreeProxy
    implements PopupMenuSource, TreeNodeSelectionListener
{

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private String m_policy;

    public PolicyAuthProxy(DataDrivenTree tree, String policy)
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Enables an item when its label equals message "1160" or "1180" and disables every other
     * PopupMenuCommandItem; other element types are skipped. The vector comes from the app
     * component, which must be an LbacClientComponent for the cast.
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
        Vector menuItems = ((LbacClientComponent)getTree().getAppComponent()).getRMenuCommandItems();
        for(int i = 0; i < menuItems.size(); i++)
        {
            Object obj = menuItems.elementAt(i);
            if(obj instanceof PopupMenuCommandItem)
            {
                String labelText = ((PopupMenuCommandItem)obj).getLabel();
                if(labelText.equals(m_msgBundle.getMessage("1160", false)) || labelText.equals(m_msgBundle.getMessage("1180", false)))
                    ((PopupMenuCommandItem)obj).setEnabled(true);
                else
                    ((PopupMenuCommandItem)obj).setEnabled(false);
            }
        }

        return menuItems;
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem item)
    {
        Object selectedObj = null;
        selectedObj = getTree().getAppComponent();
        if(!(selectedObj instanceof LbacClientComponent))
            return;
        LbacClientComponent appComp = (LbacClientComponent)selectedObj;
        ((LbacClientComponent)selectedObj).getLbacPgObjectFactory().setConnection(item.getType());
        ((LbacClientComponent)selectedObj).getLbacUserObjectFactory().setConnection(item.getType());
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
            {
                String labelText = ((MenuCommandItem)subObj).getLabel();
                if(labelText.equals(m_msgBundle.getMessage("1160", false)) || labelText.equals(m_msgBundle.getMessage("1180", false)))
                    ((MenuCommandItem)subObj).setEnabled(true);
                else
                    ((MenuCommandItem)subObj).setEnabled(false);
            }
        }
        // Slots 0 and 1 are disabled and every other slot is enabled. No command or help text is
        // rebound here, so slot 0 keeps whatever command it already has.
        for(int i = 0; i < appComp.getToolBar().getItemCount(); i++)
        {
            if(i == 0 || i == 1)
                appComp.getToolBar().getItem(i).setEnabled(false);
            else
                appComp.getToolBar().getItem(i).setEnabled(true);
        }

    }

    public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem item)
    {
    }
}
