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
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * Tree proxy for VPD policy group instances.
 *
 */
public class FgacPolicyGroupProxy extends TreeProxy
    implements PopupMenuSource, TreeNodeSelectionListener
{
    
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    private String m_policyGroupInfo; //<pgname>:<obj_owner>:<obj_name>
	
    /**
     * Constructor.
     *
     * @param tree      the tree
     * @param pgInfo    the info string of the VPD policy group
     */
    public FgacPolicyGroupProxy(DataDrivenTree tree, String pgInfo)
    {
        super(tree);
		m_policyGroupInfo = pgInfo;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /** 
     * Called when the system is trying to create a right-mouse menu.
     * Returns the FGAC right-mouse menu items, with only the items
     * that apply to a policy group enabled.
     *
     * @param item         specifies the item that user has right-clicked 
     * @return Vector      the items for the right-mouse menu.
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
        // The shared menu item vector is changed in place, so the enabled state persists for later
        // callers.
        Vector m_rMenuItems = ((LbacClientComponent)(getTree().getAppComponent())).getFgacRMenuCommandItems();
        for(int i=0; i<m_rMenuItems.size();i++)
        {
            Object obj = m_rMenuItems.elementAt(i);
            
            //disable all left over items
            if ( obj instanceof PopupMenuCommandItem )
            {
                String mLabel = ((PopupMenuCommandItem)obj).getLabel();
                // Only the two policy group commands, matched by their localized labels, stay
                // enabled; every other popup item is disabled.
                if (mLabel.equals(m_msgBundle.getMessage("1420", false)) || 
                    mLabel.equals(m_msgBundle.getMessage("1410", false))) 
                { 
                    ((PopupMenuCommandItem)obj).setEnabled(true);
                    continue;
                }
                else
                    ((PopupMenuCommandItem)obj).setEnabled(false);
            }
        }
        return m_rMenuItems;
    }

    /**
     * Creates the policy group client object and its GuiObject, shows
     * its properties in the detail panel and updates the object menu
     * and toolbar for the selected policy group.
     * 
     * @param event   the tree selection event
     * @param item    the tree item
     *
     * @see           TreeItem
     * @see           TreeNodeSelectionListener
     */
    public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
    {
        Object clientComponent = getTree().getAppComponent();

        if (clientComponent instanceof LbacClientComponent)
        {
            try
            {
                LbacClientComponent lbaccompnt  = ((LbacClientComponent)clientComponent);

                FgacPolicyGroupObjectFactory  m_objFactory = lbaccompnt.getFgacPolicyGroupObjectFactory(); 
                // The full "<pgname>:<obj_owner>:<obj_name>" string is handed over unparsed; -1 is
                // passed as given.
                FgacPolicyGroupClientObject clientObject = new FgacPolicyGroupClientObject(m_objFactory,  item.getType(), m_policyGroupInfo, -1);

                FgacPolicyGroupGuiObject guiObject = new FgacPolicyGroupGuiObject(clientObject);
                ((TreeDetailAppComponent)lbaccompnt).getTreeDetail().showPropertyPanel(guiObject);
                lbaccompnt.setClientObject(clientObject);
                // The object menu must be switched to "fgac" before its submenu is read below.
                lbaccompnt.setObjectMenu("fgac");

        		//disable all left over items
                Enumeration enumer = ((BaseMIContainer)(((LbacClientComponent)(clientComponent)).getObjectMenu()).getSubMenu()).getEnumeration();
                while(enumer.hasMoreElements())
                {
                    Object obj = enumer.nextElement();
                    if(obj instanceof MenuCommandItem)
                    {
                        String mLabel = ((MenuCommandItem)obj).getLabel();
                        if (mLabel.equals(m_msgBundle.getMessage("1420", false)) || 
                            mLabel.equals(m_msgBundle.getMessage("1410", false))) 
                        { 
                            ((MenuCommandItem)obj).setEnabled(true);
                            continue;
                        }
                        else
                            ((MenuCommandItem)obj).setEnabled(false);
                    }
                }
				
				//enable all toolbar buttons and bind the first two to policy group commands
                for(int i = 0; i < lbaccompnt.getToolBar().getItemCount(); i++)
                {
                    lbaccompnt.getToolBar().getItem(i).setEnabled(true);
					
                    // Buttons 0 and 1 are rebound to add policy and drop group; all buttons are
                    // enabled, including any beyond the first two.
                    if(i ==0)
                    {
                        ((ToolBarCommandButton)(lbaccompnt.getToolBar().getItem(i))).setCommand("ADD_POLICY_TO_GROUP");
                        ((ToolBarCommandButton)(lbaccompnt.getToolBar().getItem(i))).setHelpText(m_msgBundle.getMessage("1420", false));
                    }
                    else if (i ==1)
                    {
                        ((ToolBarCommandButton)(lbaccompnt.getToolBar().getItem(i))).setCommand("DROP_POLICY_GROUP");
                        ((ToolBarCommandButton)(lbaccompnt.getToolBar().getItem(i))).setHelpText(m_msgBundle.getMessage("1410", false));
                    }
                }
            }
            catch(FgacException fe)
            {
                // If the exception comes mid-way, the panel and menus may already be partly
                // updated.
                Alert mAlert = new Alert(new BufferedFrame(), fe.reason, 0, 1);
                mAlert.setTitle(m_msgBundle.getMessage("1030", false));
                mAlert.setVisible(true);
            }
        }
     }

    /**
     * Called when a different node has been selected, but the old node
     * has not been replaced.
     *
     * @param event  the tree selection event
     * @param item   the tree node
     *
     * @see          TreeItem
     * @see          TreeNodeSelectionListener
     */
    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
    {
    }
}
