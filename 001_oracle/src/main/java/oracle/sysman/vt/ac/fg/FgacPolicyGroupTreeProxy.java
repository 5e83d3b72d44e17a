/*
 * Sets which menu entries and toolbar buttons are available when a policy-group node is
 * right-clicked or selected. Both getRMenuCommandItems and treeSelectionChanged enable only the
 * command items whose label equals message "1400" from the shared Fgac bundle and disable the
 * rest, matching on the localized label text. A selection also shows a blank banner, switches the
 * object menu to "fgac" and sets up the first three toolbar buttons. All of this state lives on
 * the app component and is changed in place.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyGroupTreeProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener {

	/**
	 * This bundle is static and shared, and each constructor sets its package again.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
	
	/**
	 * Constructor for FgacPolicyGroupTreeProxy.
	 */
	public FgacPolicyGroupTreeProxy(DataDrivenTree dataTree) {
		super(dataTree);
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * @see oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource#getRMenuCommandItems(TreeItem)
	 */
	public Vector getRMenuCommandItems(TreeItem selTreeItem) {
		// The cast is unchecked here, so the app component must be an LbacClientComponent or this
		// throws ClassCastException.
		LbacClientComponent appComp = (LbacClientComponent)getTree().getAppComponent();
		Vector fgacRMenuCommandItems = appComp.getFgacRMenuCommandItems();
		
		for (int i=0; i<fgacRMenuCommandItems.size(); i++) {
			Object item = fgacRMenuCommandItems.elementAt(i);
		
			// Entries of other types keep their current enabled state.
			if (item instanceof PopupMenuCommandItem) {
				if (((PopupMenuCommandItem)item).getLabel().equals(m_msgBundle.getMessage("1400", false))) {
					((PopupMenuCommandItem)item).setEnabled(true);
				} else {
					((PopupMenuCommandItem)item).setEnabled(false);
				}
			}
		}
		// Returns the same vector the app component holds, with its items' enabled flags now
		// changed.
		return fgacRMenuCommandItems;
	}

	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener#treeSelectionChanged(DTreeSelectionEvent, TreeItem)
	 */
	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem selTreeItem) {
		Object appComponent = getTree().getAppComponent();
		// Other app components get no banner, menu or toolbar changes.
		if (!(appComponent instanceof LbacClientComponent)) {
			return;
		}
		LbacClientComponent appComp = (LbacClientComponent)appComponent;
		
		//Changing the banner.
		Image bannerImage = null;
		bannerImage = appComp.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");		
		appComp.getTreeDetail().showBannerPanel(bannerImage);
		
		//Enable only one menu.
		appComp.setObjectMenu("fgac");
		// setObjectMenu has to run first so that this enumeration walks the "fgac" submenu's
		// items.
		Enumeration selItems = ((BaseMIContainer)appComp.getObjectMenu().getSubMenu()).getEnumeration();
		while (selItems.hasMoreElements()) {
			Object item = selItems.nextElement();
			if (item instanceof MenuCommandItem) {
				if (((MenuCommandItem)item).getLabel().equals(m_msgBundle.getMessage("1400", false))) {
					((MenuCommandItem)item).setEnabled(true);
				} else {
                    ((MenuCommandItem)item).setEnabled(false);
				}
			}
		}
		
		//Enable the first and third buttons, disable the second
		for (int i=0; i<appComp.getToolBar().getItemCount(); i++) {
			// Buttons are handled by position, and any beyond index 2 keep their state. Item 0
			// must be a ToolBarCommandButton for the casts below. It is enabled, given the
			// CREATE_POLICY_GROUP command, and gets the "1400" text as its help.
			if (i == 0) {
				appComp.getToolBar().getItem(i).setEnabled(true);
			    ((ToolBarCommandButton)appComp.getToolBar().getItem(i)).setCommand("CREATE_POLICY_GROUP");
		        ((ToolBarCommandButton)appComp.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1400", false));
		
			} else if (i == 1) {
				// The second button is disabled whenever a policy-group node is selected.
				appComp.getToolBar().getItem(i).setEnabled(false);
		} else if (i == 2) {
                appComp.getToolBar().getItem(i).setEnabled(true);
            }
        }
    }
    
	/*
	 * (non-Javadoc)
	 * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener#treeSelectionChanging(DTreeSelectionEvent, TreeItem)
	 */
	public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem selTreeItem) {
	}

}
