/*
 * Stands for a schema node in the same tree and, when selected, leaves no policy-specific action
 * available. Its right-click items and every object-menu command item are disabled, and the detail
 * area shows a blank banner image. Toolbar items 0 and 1 are disabled while all others are
 * enabled.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacSchemaProxy extends TreeProxy
    implements PopupMenuSource, TreeNodeSelectionListener
{

    public FgacSchemaProxy(DataDrivenTree datadriventree)
    {
        super(datadriventree);
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Assumes the tree's app component is an LbacClientComponent. Disables every
     * PopupMenuCommandItem in the vector the component returns and gives back that same vector.
     */
    public Vector getRMenuCommandItems(TreeItem treeitem)
    {
        LbacClientComponent lbacclientcomponent = (LbacClientComponent)getTree().getAppComponent();
        Vector vector = lbacclientcomponent.getFgacRMenuCommandItems();
        for(int i = 0; i < vector.size(); i++)
        {
            Object menuItem = vector.elementAt(i);
            if(menuItem instanceof PopupMenuCommandItem)
                ((PopupMenuCommandItem)menuItem).setEnabled(false);
        }

        return vector;
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
        Object appComponent = getTree().getAppComponent();
        // Selection has no effect unless the app component is an LbacClientComponent.
        if(appComponent instanceof LbacClientComponent)
        {
            LbacClientComponent lbacclientcomponent = (LbacClientComponent)appComponent;
            // Shows a banner rather than a property panel. Unlike FgacPolicyProxy, no client
            // object is set on the component.
            Image image = ((BaseAppComponent)lbacclientcomponent).getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
            ((TreeDetailAppComponent)lbacclientcomponent).getTreeDetail().showBannerPanel(image);
            lbacclientcomponent.setObjectMenu("fgac");
            Enumeration enumeration = ((BaseMIContainer)lbacclientcomponent.getObjectMenu().getSubMenu()).getEnumeration();
            while(enumeration.hasMoreElements()) 
            {
                Object menuItem = enumeration.nextElement();
                if(menuItem instanceof MenuCommandItem)
                    ((MenuCommandItem)menuItem).setEnabled(false);
            }
            // Unlike the policy node, toolbar items 0 and 1 are disabled here, and every item from
            // index 2 on is enabled.
            for(int j = 0; j < lbacclientcomponent.getToolBar().getItemCount(); j++)
                if(j == 0 || j == 1)
                    lbacclientcomponent.getToolBar().getItem(j).setEnabled(false);
                else
                    lbacclientcomponent.getToolBar().getItem(j).setEnabled(true);

        }
    }

    public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
    }

    /**
     * Shared by all instances; each constructor call sets its package again.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

}
