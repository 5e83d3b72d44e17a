/*
 * Stands for one policy node in a data-driven tree and reacts to its selection and right-click
 * menu. It keeps the policy group, policy, schema and object strings it was built with. On
 * selection it uses them with the app component's policy object factory to build a client object
 * and shows that object in the detail panel. It then enables the menu entry labeled by message
 * 1430 and points toolbar button 1 at a drop command. Its context menu likewise enables only the
 * entry with that label.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedDialog;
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
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyProxy extends TreeProxy
    implements PopupMenuSource, TreeNodeSelectionListener
{

    public FgacPolicyProxy(DataDrivenTree datadriventree, String policyGroup, String policy, String schema, String object)
    {
        super(datadriventree);
        m_policyGroup = policyGroup;
        m_policy = policy;
        m_schema = schema;
        m_object = object;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Assumes the tree's app component is an LbacClientComponent. Enables each popup item whose
     * label equals message 1430 and disables every other PopupMenuCommandItem, changing the items
     * inside the vector the component returns. It then returns that same vector; other entries are
     * left alone.
     */
    public Vector getRMenuCommandItems(TreeItem treeitem)
    {
        LbacClientComponent lbacclientcomponent = (LbacClientComponent)getTree().getAppComponent();
        Vector vector = lbacclientcomponent.getFgacRMenuCommandItems();
        for(int i = 0; i < vector.size(); i++)
        {
            Object menuItem = vector.elementAt(i);
            if(menuItem instanceof PopupMenuCommandItem)
                if(((PopupMenuCommandItem)menuItem).getLabel().equals(m_msgBundle.getMessage("1430",false)))
                    ((PopupMenuCommandItem)menuItem).setEnabled(true);
                else
                    ((PopupMenuCommandItem)menuItem).setEnabled(false);
        }

        return vector;
    }

    public void treeSelectionChanged(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
        // Nothing happens unless the app component is an LbacClientComponent.
        Object appComponent = getTree().getAppComponent();
        if(appComponent instanceof LbacClientComponent)
            try
            {
                LbacClientComponent lbacclientcomponent = (LbacClientComponent)appComponent;
                FgacPolicyObjectFactory fgacpolicyobjectfactory = lbacclientcomponent.getFgacPolicyObjectFactory();
                FgacPolicyClientObject fgacpolicyclientobject = new FgacPolicyClientObject(fgacpolicyobjectfactory, treeitem.getType(), m_policyGroup, m_policy, m_schema, m_object, -1);
                FgacPolicyGuiObject fgacpolicyguiobject = new FgacPolicyGuiObject(fgacpolicyclientobject);
                ((TreeDetailAppComponent)lbacclientcomponent).getTreeDetail().showPropertyPanel(fgacpolicyguiobject);
                // The client object shown in the property panel is the same instance set on the
                // component here.
                lbacclientcomponent.setClientObject(fgacpolicyclientobject);
                lbacclientcomponent.setObjectMenu("fgac");
                // Walks the object menu after it has been switched to "fgac". Menu command items
                // labeled with message 1430 are enabled and the rest disabled, matching
                // getRMenuCommandItems.
                Enumeration enumeration = ((BaseMIContainer)lbacclientcomponent.getObjectMenu().getSubMenu()).getEnumeration();
                while(enumeration.hasMoreElements()) 
                {
                    Object menuItem = enumeration.nextElement();
                    if(menuItem instanceof MenuCommandItem)
                        if(((MenuCommandItem)menuItem).getLabel().equals(m_msgBundle.getMessage("1430",false)))
                            ((MenuCommandItem)menuItem).setEnabled(true);
                        else
                            ((MenuCommandItem)menuItem).setEnabled(false);
                }
                // Toolbar by position: item 0 is disabled, item 1 is enabled and reassigned to
                // DROP_POLICY_FROM_GROUP with message 1430 as help text, and item 2 is enabled.
                // Items from index 3 on keep their current state.
                for(int i = 0; i < lbacclientcomponent.getToolBar().getItemCount(); i++)
                    if(i == 1)
                    {
                        lbacclientcomponent.getToolBar().getItem(i).setEnabled(true);
                        ((ToolBarCommandButton)lbacclientcomponent.getToolBar().getItem(i)).setCommand("DROP_POLICY_FROM_GROUP");
                        ((ToolBarCommandButton)lbacclientcomponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1430",false));
                    } else
                    if(i == 0)
                        lbacclientcomponent.getToolBar().getItem(i).setEnabled(false);
                    else
                    if(i == 2)
                        lbacclientcomponent.getToolBar().getItem(i).setEnabled(true);

            }
            catch(FgacException fgacexception)
            {
                // An FgacException thrown above skips the remaining steps. Its reason is shown in
                // an alert titled with message 1030 and owned by a new BufferedFrame.
                Alert alert = new Alert(new BufferedFrame(), fgacexception.reason, 0, 1);
                alert.setTitle(m_msgBundle.getMessage("1030",false));
                alert.setVisible(true);
            }
    }

    /**
     * No action is taken before a selection changes; all work happens in treeSelectionChanged.
     */
    public void treeSelectionChanging(DTreeSelectionEvent dtreeselectionevent, TreeItem treeitem)
    {
    }

    /**
     * Set once in the constructor and reused on every selection to build the client object.
     */
    private String m_policyGroup;
    private String m_policy;
    private String m_schema;
    private String m_object;
    private static MessageBundle m_msgBundle;

    static 
    {
        m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    }
}
