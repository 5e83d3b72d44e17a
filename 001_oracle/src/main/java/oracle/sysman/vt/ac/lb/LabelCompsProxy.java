/*
 * Handles a tree node tied to one policy. Its popup menu returns the app component's command items
 * with every PopupMenuCommandItem disabled. Selecting the node builds a LabelClientObject for the
 * item's type and the policy, then shows LabelCompGuiObject's three pages in the detail panel. It
 * then records the policy on the component, switches the object menu and disables all of its
 * command items, and sets the toolbar so that only items 0 and 1 are disabled. If the lookup
 * fails, an alert shows the exception's reason.
 */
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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;

public class LabelCompsProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	public LabelCompsProxy(DataDrivenTree tree, String policyName)
	{
		super(tree);

		m_policy = policyName;

		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	public Vector getRMenuCommandItems(TreeItem treeItem)
	{
		// Unlike treeSelectionChanged, this casts without an instanceof check, so the tree's app
		// component must be an LbacClientComponent.
		LbacClientComponent lbacComp = (LbacClientComponent) getTree()
				.getAppComponent();
		Vector commandItems = lbacComp.getRMenuCommandItems();
		Object item = null;

		for (int index = 0; index < commandItems.size(); index++)
		{
			item = commandItems.elementAt(index);

			// Only popup command items are disabled; other entries in the vector are returned
			// untouched.
			if (item instanceof PopupMenuCommandItem)
			{
				((PopupMenuCommandItem) item).setEnabled(false);

			}

		}
		return commandItems;
	}

	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem treeItem)
	{
		Object oAppComponent = getTree().getAppComponent();

		// Selections under any other app component type are ignored.
		if (oAppComponent instanceof LbacClientComponent)
		{
			try
			{
				LbacClientComponent lbacComp = (LbacClientComponent) oAppComponent;

				LbacLabelsObjectFactory f = lbacComp
						.getLbacLabelsObjectFactory();

				// Mode 1 is passed straight through to the server-object lookup in the
				// LabelClientObject constructor.
				LabelClientObject obj = new LabelClientObject(f, treeItem
						.getType(), m_policy, 1);

				LabelCompGuiObject gobj = new LabelCompGuiObject(obj);

				((TreeDetailAppComponent) lbacComp).getTreeDetail()
						.showPropertyPanel(gobj);

				lbacComp.setPolicyName(m_policy);
				lbacComp.setObjectMenu("sa");

				BaseMIContainer bm = (BaseMIContainer) lbacComp.getObjectMenu()
						.getSubMenu();
				Enumeration menuItems = bm.getEnumeration();

				while (menuItems.hasMoreElements())
				{
					Object menuItem = menuItems.nextElement();

					// Only MenuCommandItem entries of the switched menu are disabled; other
					// entries keep their state.
					if (menuItem instanceof MenuCommandItem)
						((MenuCommandItem) menuItem).setEnabled(false);
				}

				for (int index = 0; index < lbacComp.getToolBar().getItemCount(); index++)
				{
					// With four toolbar items, items 0 and 1 are disabled and items 2 and 3 are
					// enabled.
					if (index == 0 || index == 1)
						lbacComp.getToolBar().getItem(index)
								.setEnabled(false);
					else
						lbacComp.getToolBar().getItem(index).setEnabled(true);
				}
			} 
			catch (oracle.sysman.vd.ac.lb.LbacException f)
			{
				// The alert is parented to a new BufferedFrame and uses the reason text of the
				// LbacException raised by the constructor.
				Alert dlg = new Alert(new BufferedFrame(), f.reason,
						0, 1);
				dlg.setTitle(m_msgBundle.getMessage("2050", false));
				dlg.setVisible(true);
			}
		}
	}

	public void treeSelectionChanging(DTreeSelectionEvent event,
			TreeItem treeItem)
	{

	}

	private String m_policy;

	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Lbac");
}
