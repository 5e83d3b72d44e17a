/*
 * Tree proxy for a policy's labels node. Selecting the node builds a LabelClientObject from the
 * node type and the stored policy, and shows it in the detail property panel. It then resets the
 * owning LbacClientComponent's policy name, object menu and toolbar state. Its right-click menu
 * reuses the component's command items with every popup item disabled, and an LbacException is
 * shown in an alert.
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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;

public class LabelProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
    /**
     * Shared by all instances and loaded in the static block; each constructor call re-points its
     * package at the resources package before messages are read.
     */
    private static MessageBundle m_msgBundle;
    private String m_policy;
    
    public LabelProxy(DataDrivenTree tree, String policy) 
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Returns the component's own vector, so the disabling here also affects anyone else holding
     * it; only PopupMenuCommandItem elements are changed.
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
        LbacClientComponent comp = (LbacClientComponent)getTree().getAppComponent();
        Vector retVec = comp.getRMenuCommandItems();

        for (int i=0; i<retVec.size(); i++)
        {
            Object o = retVec.elementAt(i);
            if (o instanceof PopupMenuCommandItem) {
                ((PopupMenuCommandItem)o).setEnabled(false);
            }
        }

        return retVec;
    }

    public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem item)
    {
        Object appComp = this.getTree().getAppComponent();

        // Only an LbacClientComponent owner is handled; any other app component makes the
        // selection a no-op.
        if (appComp instanceof LbacClientComponent) {
            try {
                LbacLabelsObjectFactory factory =
                            ((LbacClientComponent)appComp).getLbacLabelsObjectFactory();
    
                LabelClientObject obj =
                    new LabelClientObject(factory, item.getType(),
                            m_policy, -1);
    
                LabelGuiObject gui = new LabelGuiObject(obj);
    
                ((TreeDetailAppComponent)appComp).getTreeDetail().showPropertyPanel(gui);
                Enumeration menuItems;
                
                ((LbacClientComponent)appComp).setPolicyName(m_policy);
                ((LbacClientComponent)appComp).setObjectMenu("sa");

                BaseMIContainer objMenu =((BaseMIContainer)((LbacClientComponent)appComp).getObjectMenu().getSubMenu());

                menuItems = objMenu.getEnumeration();
                
                // Every MenuCommandItem in the object submenu is disabled; other elements are left
                // as they are.
                while (menuItems.hasMoreElements()) {
                    Object elem=menuItems.nextElement();
                    if (elem instanceof MenuCommandItem)
                        ((MenuCommandItem)elem).setEnabled(false);
                }

                // Items at indexes 0 and 1 are disabled and all later ones enabled; with four
                // items that gives disabled, disabled, enabled, enabled.
                for (int i=0; i<((LbacClientComponent)appComp).getToolBar().getItemCount(); i++) {
                    if (i== 0 || i == 1) {
                        ((LbacClientComponent)appComp).getToolBar().getItem(i).setEnabled(false);
                    }
                    else
                    {
                        ((LbacClientComponent)appComp).getToolBar().getItem(i).setEnabled(true);
                    }
                }
            }
            catch (LbacException e) {
                // The alert is parented to a new BufferedFrame and shows the exception's reason
                // text.
                Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
                alert.setTitle(m_msgBundle.getMessage("2050", false));
                alert.setVisible(true);
            }
        }
    }
    
    public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem item)
    {
    }

    static
    {
        m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    }
}
