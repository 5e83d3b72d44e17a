/*
 * Handles one table node in the data-driven tree, identified by the policy, schema and table names
 * given at construction. It supplies the node's right-click menu and, on selection, builds the
 * table's client and GUI objects and reconfigures the shared object menu and toolbar. Both paths
 * apply the same rule: enable only the items whose label equals message 1100 from the Lbac bundle,
 * and disable the others. The menus, toolbar and current client object belong to the tree's
 * LbacClientComponent and are changed in place.
 */
package oracle.sysman.vt.ac.lb;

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
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;

public  	        class TableProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	private String m_policy;	
	private String m_schema;
	private String m_table;
	/**
	 * Shared by every instance; each constructor call resets its package, so all TableProxy
	 * objects read messages from that one package.
	 */
	private static MessageBundle m_msgBundle;
	static
	{
		 m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	}
	
	public TableProxy(DataDrivenTree p_tree, String p_policy, String p_schema, String p_table)
	{
		super(p_tree);
		m_policy = p_policy;
		m_schema = p_schema;
		m_table = p_table;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
	}


	/**
	 * Returns the component's own popup item Vector, not a copy made here, after setting the
	 * enabled flag of each PopupMenuCommandItem in it; entries of other types keep their state.
	 * The cast assumes the tree's app component is an LbacClientComponent.
	 */
	public Vector getRMenuCommandItems(TreeItem item)
	{
		LbacClientComponent	l_appComp  = (LbacClientComponent)getTree().getAppComponent();		
		Vector l_PopupMenuCommandItems = l_appComp.getRMenuCommandItems();
		
		for(int i=0;i<l_PopupMenuCommandItems.size();i++)
		{
			Object obj = l_PopupMenuCommandItems.elementAt(i);
			if(obj instanceof PopupMenuCommandItem)
			{
				if(((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1100", false)))
				{
					 ((PopupMenuCommandItem)obj).setEnabled(true);
				}
				else
				{
					 ((PopupMenuCommandItem)obj).setEnabled(false);
				}
			}
		} 
		return l_PopupMenuCommandItems;
	}
	
	public void treeSelectionChanging(DTreeSelectionEvent e ,TreeItem item)
	{
	}
    
    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
    	Object 		l_appComp = getTree().getAppComponent();
    	       		    
    	// Any other kind of app component makes the selection a no-op.
    	if (l_appComp instanceof LbacClientComponent)
    	{
            try
            {
            	LbacClientComponent l_clientComponent = (LbacClientComponent)l_appComp;
                
                // Get a Table object factory 
                LbacTableObjectFactory tableFactory = ((LbacClientComponent)l_appComp).getLbacTableObjectFactory();

                // Create a Table client object 
                TableClientObject obj = new TableClientObject(tableFactory, item.getType(), 
												  m_policy, m_schema, m_table, -1);  

                // The client object receives the node's item type and -1 as its last argument; the
                // GUI wrapper is what the detail area's property panel displays.
                TableGuiObject tableGuiObj = new TableGuiObject(obj);

                ((TreeDetailAppComponent)l_appComp).getTreeDetail().showPropertyPanel(tableGuiObj);

                // locally we have the client object
                l_clientComponent.setClientObject(obj); 
                // The component now holds this table's client object and policy name, replacing
                // whatever an earlier selection stored there.
                l_clientComponent.setPolicyName(m_policy);
                
                // This must come before the submenu is read below, because the enumeration walks
                // whatever menu this call installs.
                l_clientComponent.setObjectMenu("sa");   

                Enumeration e1 = ((BaseMIContainer)(l_clientComponent.getObjectMenu().getSubMenu())).getEnumeration();
                   		
        		while( e1.hasMoreElements())
        		{
        			Object menuItem = e1.nextElement();
        			if(menuItem instanceof MenuCommandItem)
        			{
        				if(((MenuCommandItem)menuItem).getLabel().equals(m_msgBundle.getMessage("1100", false)))
        				{
        					 ((MenuCommandItem)menuItem).setEnabled(true);
        				}
        				else
        				{
        					 ((MenuCommandItem)menuItem).setEnabled(false);
        				}
        			}
        		} 
        		// Toolbar items are set by position: index 0 is disabled; index 1 is enabled,
        		// rebound to DROP_TABLE_POLICY and given message 1100 as help text; index 2 is
        		// enabled. Any further items are left unchanged.
        		for(int i=0; i<l_clientComponent.getToolBar().getItemCount();i++)
        		{
        			if(i==1)
        			{
        				l_clientComponent.getToolBar().getItem(i).setEnabled(true);	
        				((ToolBarCommandButton)l_clientComponent.getToolBar().getItem(i)).setCommand("DROP_TABLE_POLICY");
        				((ToolBarCommandButton)l_clientComponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1100", false));
        			}
        			else
        			if (i==0)
        			{
        				l_clientComponent.getToolBar().getItem(i).setEnabled(false);			
        			}
        			else
        			if(i==2)
        			{
        				l_clientComponent.getToolBar().getItem(i).setEnabled(true);
        			}
        		}
            }

            catch (LbacException e1)
            {
            	Alert errorAlert;	
            	
            	// An LbacException skips the remaining steps of the try block and is shown in an
            	// alert owned by a new BufferedFrame, with the exception's reason as text and
            	// message 2050 as title.
            	errorAlert = new Alert(new BufferedFrame(), e1.reason, 0, 1); 
            	((BufferedDialog)errorAlert).setTitle(m_msgBundle.getMessage("2050", false));
            	errorAlert.setVisible( true ); 
            }           
    	}  
    }
}
