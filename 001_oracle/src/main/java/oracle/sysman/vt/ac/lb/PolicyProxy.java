package oracle.sysman.vt.ac.lb;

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
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;

/**
 * Proxy for a policy node; shows the policy's property panel when selected.
 */
public class PolicyProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	/**
	 * Stays null until the node is first selected, then holds the client object built for the most
	 * recent selection.
	 */
	private PolicyClientObject	m_clientObject	= null;
	private String				m_policy;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	/**
	 * Initializes a new proxy for the given policy.
	 * 
	 * @param tree
	 *            The current ddr tree of the tree app component
	 * @param policyName
	 *            The name of the policy this node represents
	 */
	public PolicyProxy(DataDrivenTree tree, String policyName)
	{

		super(tree);
		m_policy = policyName;
		// The bundle is static and shared by every proxy and data source that loads "Lbac", so
		// each constructor points it at the same resource package again; a different package here
		// would change labels for all of them.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * Gets the menu items that this proxy wants available in the right-hand
	 * view
	 * 
	 * @return a list of right popup menu items. Inside a vector.
	 */
	public Vector getRMenuCommandItems(TreeItem item)
	{
		// This is the shared vector owned by the app component, not a copy, so the enabled flags
		// set below persist until another proxy resets them.
		Vector myMenuItems = ((LbacClientComponent) this.getTree().getAppComponent()).getRMenuCommandItems();
		for (int i = 0; i < myMenuItems.size(); i++)
		{
			Object aMenuItem = myMenuItems.elementAt(i);

			if (aMenuItem instanceof PopupMenuCommandItem)
			{
				// Matching is by the localized label text, so an item is enabled only if its label
				// equals message 1080 exactly in the current locale.
				if (((PopupMenuCommandItem)aMenuItem).getLabel().equals(m_msgBundle.getMessage("1080",false)))
					((PopupMenuCommandItem)aMenuItem).setEnabled(true);
				else 
					((PopupMenuCommandItem)aMenuItem).setEnabled(false);
			}
		}
		return myMenuItems;
	}

	/**
	 * Shows the property panel of the selected policy and updates the
	 * object menu and tool bar accordingly.
	 * 
	 * @param event
	 *            The selection event
	 * @param item
	 *            The tree item that was clicked
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
	{
		// Menu and panel updates run only under an LbacClientComponent; under any other app
		// component a selection does nothing.
		Object  testAppComp = this.getTree().getAppComponent();
		if(testAppComp instanceof LbacClientComponent)
		{
			try
			{
				LbacClientComponent theAppComponent = (LbacClientComponent)testAppComp;
				LbacPolicyObjectFactory lbacPolicyObjectFactory = theAppComponent.getLbacPolicyObjectFactory();
				// The -1 is passed through unchanged to PolicyClientObject, and the item type
				// identifies the database connection the factory uses.
				m_clientObject = new PolicyClientObject(lbacPolicyObjectFactory, item.getType(), m_policy, -1);
   
				//create a gui object suitable to the client
				PolicyGuiObject guiObject = new PolicyGuiObject(m_clientObject);
 
				//retrieve the handle to the panel from the app component
				((TreeDetailAppComponent) theAppComponent).getTreeDetail().showPropertyPanel(guiObject);
				// The panel is shown before the component's client object and policy name are
				// updated, so anything the panel reads from the component during display still
				// sees the previous selection.
				theAppComponent.setClientObject(m_clientObject);
				theAppComponent.setPolicyName(m_policy);
				// The object menu must be set to "sa" before its submenu is enumerated below,
				// because the enumeration reads whatever menu is current.
				theAppComponent.setObjectMenu("sa");
				
				//Enable only the object menu item labelled with message 1080
				Enumeration listChildMenuItems = ((BaseMIContainer) theAppComponent.getObjectMenu().getSubMenu()).getEnumeration();
				while (listChildMenuItems.hasMoreElements())
				{
					Object anEnuObject = listChildMenuItems.nextElement();

					if (anEnuObject instanceof MenuCommandItem)
					{
						if (((MenuCommandItem)anEnuObject).getLabel().equals(m_msgBundle.getMessage("1080",false)))
							((MenuCommandItem)anEnuObject).setEnabled(true);
						else 
							((MenuCommandItem)anEnuObject).setEnabled(false);
					}
				}
				
				//Enable/disable tool bar buttons		
				for(int i=0;i<theAppComponent.getToolBar().getItemCount(); i++)				
					if (i==1)
					{
						(theAppComponent.getToolBar().getItem(i)).setEnabled(true);
						((ToolBarCommandButton)theAppComponent.getToolBar().getItem(i)).setCommand("DROP_POLICY");
						((ToolBarCommandButton)theAppComponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1080",false));
					}
					else if (i==0)
						(theAppComponent.getToolBar().getItem(i)).setEnabled(false);
					else if (i==2)
						(theAppComponent.getToolBar().getItem(i)).setEnabled(true);

			}
			catch (LbacException e)
			{
				// A failure shows a modal-style alert on a new frame and leaves the panel, menus
				// and toolbar as they were; m_clientObject may already hold the new object.
				Alert dialog = new Alert(new BufferedFrame(), e.reason, 0, 1);
				dialog.setTitle(m_msgBundle.getMessage("2050",false));
				dialog.setVisible(true);
			}

		}

	}

	/**
	 * No veto or preparation is needed before the selection moves.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
	{
	};

}
