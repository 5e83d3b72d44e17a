/*
 * Drives the tree node for an application context inside an LbacClientComponent. When the node is
 * selected, it builds a client object from the component's factory, the node type and the stored
 * namespace, and shows that object's property panel. It then switches the component to the "fgac"
 * object menu. In that menu and in the popup menu, only items whose labels match messages 1390 and
 * 1370 stay enabled. The first two toolbar buttons are pointed at ADD_POLICY_CONTEXT and
 * DROP_APP_CONTEXT. A FgacException raised while building the client object is shown in an alert
 * instead of being thrown.
 */
package oracle.sysman.vt.ac.fg;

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
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * TreeProxy is responsible for creating the looks of the value data of the tree nodes. It can
 * associate a RMenu to the data.
 */

public class FgacAppcontextProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	/**
	 * Set once in the constructor and passed to every client object built on selection.
	 */
	private String m_namespace;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

	/*
	 * Constructor
	 * 
	 * @param aTree
	 * @param namespace
	 */
	public FgacAppcontextProxy(DataDrivenTree aTree, String namespace)
	{
		super(aTree);
		this.m_namespace = namespace;
		// The bundle is static, so setting its package here affects every use of it in this class.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

	}

	/**
	 * Gets the <code>PopupMenuCommandItem</code> for the selected <code>TreeItem</code>.
	 * 
	 * @param treeItem
	 *            selected <code>TreeItem</code>
	 * @return MenuCommandItem objects for the selected <code>TreeItem</code>
	 */
	public Vector getRMenuCommandItems(TreeItem treeItem)
	{
		
		
		// The app component must be an LbacClientComponent; this method has no instanceof check,
		// so any other component causes a ClassCastException.
		LbacClientComponent clientComp = (LbacClientComponent) (getTree().getAppComponent());
		Vector items = clientComp.getFgacRMenuCommandItems();
		for (int i = 0; i < items.size(); i++)
		{
			// Entries that are not PopupMenuCommandItem keep their current enabled state.
			Object item = items.elementAt(i);
			if (item instanceof PopupMenuCommandItem)
			{
				String label = ((PopupMenuCommandItem) item).getLabel();
				// Labels are compared to localized messages, so an item is enabled only if its
				// label equals message 1390 or 1370 exactly; every other popup item is disabled.
				if (label.equals(m_msgBundle.getMessage("1390", false)) == true ||
					label.equals(m_msgBundle.getMessage("1370", false)) == true)	
				{
					((PopupMenuCommandItem) item).setEnabled(true);
				}
				else 
					((PopupMenuCommandItem) item).setEnabled(false);
			}

		}
		return items;
	}

	public void treeSelectionChanged(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem)
	{
		Object app = (getTree().getAppComponent());
		if (app instanceof LbacClientComponent)
		{
			try
			{
				LbacClientComponent lbacClientComp = (LbacClientComponent) app;
				FgacAppcontextObjectFactory factory = lbacClientComp.getFgacAppcontextObjectFactory();
				// The tree item's type and this proxy's namespace identify which context the
				// client object represents.
				FgacAppcontextClientObject clientObject =
					new FgacAppcontextClientObject(factory, treeItem
						.getType(), m_namespace, 1);
	
				FgacAppcontextGuiObject guiObject = new FgacAppcontextGuiObject(clientObject);
			
				((TreeDetailAppComponent) lbacClientComp)
					.getTreeDetail().showPropertyPanel(guiObject);
				// The client object is registered only after the property panel for it is shown.
				lbacClientComp.setClientObject(clientObject);
				//Set the object menu for Lbac to the fgac objmenu
				lbacClientComp.setObjectMenu("fgac");
				//Disable all the menu items except the ones for adding a policy context
				//and dropping the context
				Enumeration menuItems = ((BaseMIContainer) lbacClientComp.getObjectMenu()
					.getSubMenu()).getEnumeration();
				while (menuItems.hasMoreElements())
				{
	
					Object item = menuItems.nextElement();
					// Non-MenuCommandItem entries, such as separators, are left untouched.
					if (item instanceof MenuCommandItem)
					{
						String label = ((MenuCommandItem) item).getLabel();
						if (label.equals(m_msgBundle.getMessage("1390", false)) == true ||
							label.equals(m_msgBundle.getMessage("1370", false)) == true)	
						{
							((MenuCommandItem) item).setEnabled(true);
						}
						else 
							((MenuCommandItem) item).setEnabled(false);
					}
				}
				// Every toolbar item is enabled, but only positions 0 and 1 get new commands and
				// help text. For example, with three buttons, button 2 is enabled and keeps its
				// old command.
				for(int i=0;i<lbacClientComp.getToolBar().getItemCount();i++)
				{
					lbacClientComp.getToolBar().getItem(i).setEnabled(true);
					if(i ==0)
					{
						((ToolBarCommandButton)lbacClientComp.getToolBar().getItem(i)).setCommand("ADD_POLICY_CONTEXT");
						((ToolBarCommandButton)lbacClientComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1370", false));
					}
					else if (i==1)
					{
						((ToolBarCommandButton)lbacClientComp.getToolBar().getItem(i)).setCommand("DROP_APP_CONTEXT");
						((ToolBarCommandButton)lbacClientComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1390", false));
					}
				}
							
			}
			catch (FgacException vde)
			{

				// The exception's reason becomes the alert text, shown in a new frame under
				// message 1030 as the title.
				Alert alert = new Alert(new BufferedFrame(), vde.reason, 0, 1);
				alert.setTitle(m_msgBundle.getMessage("1030", false));
				alert.setVisible(true);
			}

		}

	}

	/**
	 * Nothing happens before the selection changes; all the work is done in treeSelectionChanged.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent dTreeSelectionEvent, TreeItem treeItem)
	{
	}
}
