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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Proxy for the protected objects node of a policy.
 */
public class PolicyPrtObjsProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private String m_policy = null;
	/**
	 * Initializes a new proxy for the given policy.
	 * 
	 * @param tree
	 *            The current ddr tree of the tree app component
	 * @param policyName
	 *            The name of the policy this node belongs to
	 */
	public PolicyPrtObjsProxy(DataDrivenTree tree, String policyName)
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
		// Like the other proxies, this edits the app component's shared menu vector in place,
		// enabling only the items labelled with messages 1110 and 1090.
		Vector myMenuItems = ((LbacClientComponent) this.getTree().getAppComponent()).getRMenuCommandItems();
		for (int i = 0; i < myMenuItems.size(); i++)
		{
			Object aMenuItem = myMenuItems.elementAt(i);
			String theLabel = null;

			if (aMenuItem instanceof PopupMenuCommandItem)
			{		
				theLabel = ((PopupMenuCommandItem)aMenuItem).getLabel();
				if (theLabel.equals(m_msgBundle.getMessage("1110",false)) ||
					theLabel.equals(m_msgBundle.getMessage("1090",false)))
					((PopupMenuCommandItem)aMenuItem).setEnabled(true);
				else
					((PopupMenuCommandItem)aMenuItem).setEnabled(false);
			}
		}
		return myMenuItems;
	}

	/**
	 * Connects the table and schema factories to the selected item, shows a
	 * blank banner panel and updates the object menu and tool bar.
	 * 
	 * @param event
	 *            The selection event
	 * @param item
	 *            The tree item that was clicked
	 */
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
	{
		Object  testAppComp = this.getTree().getAppComponent();
		// Nothing is updated unless the tree belongs to an LbacClientComponent.
		if(testAppComp instanceof LbacClientComponent)
		{
				// Both factories are pointed at this item's connection before its children are
				// expanded, since the child data sources query through them.
				LbacClientComponent theAppComponent = (LbacClientComponent)testAppComp;

				((LbacClientComponent)testAppComp).getLbacTableObjectFactory().setConnection(item.getType());
				((LbacClientComponent)testAppComp).getLbacSchemaObjectFactory().setConnection(item.getType());
				//Show a blank banner panel
				Image banner = ((BaseAppComponent) theAppComponent).getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
				((TreeDetailAppComponent) theAppComponent).getTreeDetail().showBannerPanel(banner);

				theAppComponent.setPolicyName(m_policy);
				// Set before the submenu enumeration below so the "sa" menu is the one filtered.
				theAppComponent.setObjectMenu("sa");
				//Enable only the object menu items labelled with messages 1090 and 1110
				Enumeration listChildMenuItems = ((BaseMIContainer) theAppComponent.getObjectMenu().getSubMenu()).getEnumeration();
				// Only MenuCommandItem entries are touched; separators or other children keep
				// their state.
				while (listChildMenuItems.hasMoreElements())
				{
					Object anEnuObject = listChildMenuItems.nextElement();
					String theLabel = null;

					if (anEnuObject instanceof MenuCommandItem)
					{
						theLabel = ((MenuCommandItem)anEnuObject).getLabel();
						if (theLabel.equals(m_msgBundle.getMessage("1090",false)) ||
							theLabel.equals(m_msgBundle.getMessage("1110",false)))
							((MenuCommandItem)anEnuObject).setEnabled(true);
						else
							((MenuCommandItem)anEnuObject).setEnabled(false);
						
					}
				}										

				//Enable/disable tool bar buttons
				for(int i=0;i<theAppComponent.getToolBar().getItemCount(); i++)			
					if (i==2)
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
