package oracle.sysman.vt.ac.lb;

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
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Proxy for the node listing the tables protected by a policy.
 */
public class PolicyPrtTableObjsProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	private String				m_policy;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	/**
	 * Initializes a new proxy for the given policy.
	 * 
	 * @param tree
	 *            The current ddr tree of the tree app component
	 * @param policyName
	 *            The name of the policy this node belongs to
	 */
	public PolicyPrtTableObjsProxy(DataDrivenTree tree, String policyName)
	{

		super(tree);
		m_policy = policyName;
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
		// Edits the shared vector in place: only the item whose label equals message 1090 is left
		// enabled.
		Vector myMenuItems = ((LbacClientComponent) this.getTree().getAppComponent()).getRMenuCommandItems();
		for (int i = 0; i < myMenuItems.size(); i++)
		{
			Object aMenuItem = myMenuItems.elementAt(i);

			if (aMenuItem instanceof PopupMenuCommandItem)
			{
				if (((PopupMenuCommandItem)aMenuItem).getLabel().equals(m_msgBundle.getMessage("1090",false)))
					((PopupMenuCommandItem)aMenuItem).setEnabled(true);
				else
					((PopupMenuCommandItem)aMenuItem).setEnabled(false);
			}
		}
		return myMenuItems;
	}

	/**
	 * Connects the table factory to the selected item, shows a blank banner
	 * panel and updates the object menu and tool bar.
	 * 
	 * @param event
	 *            The selection event
	 * @param item
	 *            The tree item that was clicked
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
	{
		// Nothing is updated unless the tree belongs to an LbacClientComponent.
		Object  testAppComp = this.getTree().getAppComponent();
		if(testAppComp instanceof LbacClientComponent)
		{
				// Only the table factory is reconnected here; the schema factory keeps its last
				// connection.
				LbacClientComponent theAppComponent = (LbacClientComponent)testAppComp;

				((LbacClientComponent)testAppComp).getLbacTableObjectFactory().setConnection(item.getType());
				//Show a blank banner panel
				Image banner = ((BaseAppComponent) theAppComponent).getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
				((TreeDetailAppComponent) theAppComponent).getTreeDetail().showBannerPanel(banner);

				theAppComponent.setPolicyName(m_policy);
				// The object menu must be "sa" before its submenu is enumerated.
				theAppComponent.setObjectMenu("sa");
				//Enable only the object menu item labelled with message 1090
				Enumeration listChildMenuItems = ((BaseMIContainer) theAppComponent.getObjectMenu().getSubMenu()).getEnumeration();
				// Only MenuCommandItem entries are changed; any other children keep their state.
				while (listChildMenuItems.hasMoreElements())
				{
					Object anEnuObject = listChildMenuItems.nextElement();

					if (anEnuObject instanceof MenuCommandItem)
					{
						if (((MenuCommandItem)anEnuObject).getLabel().equals(m_msgBundle.getMessage("1090",false)))
							((MenuCommandItem)anEnuObject).setEnabled(true);
						else
							((MenuCommandItem)anEnuObject).setEnabled(false);
					}
				}										

				//Enable/disable tool bar buttons
				for(int i=0;i<theAppComponent.getToolBar().getItemCount(); i++)			
					if (i==0)
					{
						(theAppComponent.getToolBar().getItem(i)).setEnabled(true);
						((ToolBarCommandButton)theAppComponent.getToolBar().getItem(i)).setCommand("APPLY_TABLE_POLICY");
						((ToolBarCommandButton)theAppComponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1090",false));

					}
					else if (i==1)
						(theAppComponent.getToolBar().getItem(i)).setEnabled(false);
					else if (i==2)
						(theAppComponent.getToolBar().getItem(i)).setEnabled(true);

		}

	}

	
	
	/**
	 * Nothing needs doing before the selection changes.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
	{
	};

}
