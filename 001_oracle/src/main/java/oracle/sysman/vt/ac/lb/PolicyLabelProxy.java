/*
 * Gives a policy-label node in the data-driven tree its behaviour: a right-click menu whose
 * command items come back disabled, and a selection handler that blanks the detail banner,
 * switches the object menu to "sa", disables its command entries and leaves one toolbar button
 * enabled. Both paths reach the owning LbacClientComponent through getTree().getAppComponent().
 * Only the selection handler checks that type first; the popup path casts without checking.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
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

/**
 * <p>Title: PolicyLabelProxy.java</p>
 * <p>Description: PolicyLabelProxy</p>
 */

/**
 * Policy label tree proxy
 */
public class PolicyLabelProxy extends TreeProxy implements PopupMenuSource , TreeNodeSelectionListener 
{
	/**
	 * Shared by every instance of this class; each constructor call sets its package again on the
	 * same bundle object.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private String m_policy;

	/**
	 * Constructor
	 * @param tree parent tree 
	 */	
	public PolicyLabelProxy(DataDrivenTree tree, String policy)
	{
		super(tree);

		// Policy name kept from construction; no method shown here reads it.
		m_policy = policy;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * Called before the popup menu is displayed.
	 * @param node the selected node
	 */
	public Vector getRMenuCommandItems (TreeItem node)
	{
		LbacClientComponent comp;
		Vector popVector;
		Object obj;
		
		// Unchecked cast: a ClassCastException results if the tree's app component is not an
		// LbacClientComponent, unlike treeSelectionChanged, which tests the type first.
		comp = (LbacClientComponent)getTree().getAppComponent();
		popVector = comp.getRMenuCommandItems();
			
		// Only entries that are PopupMenuCommandItem instances are disabled, and that happens on
		// the objects inside the returned vector itself; any other kind of entry is passed through
		// as is.
		for (int i=0; i<popVector.size(); i++)
		{
			obj = popVector.elementAt(i);
			if (obj instanceof PopupMenuCommandItem)
				((PopupMenuCommandItem)obj).setEnabled(false);
		}
		
		return popVector;
	}
	
	/**
	 * Called on tree selection changed
	 * @param event tree selection event
	 * @param item the selected node
	 */	
	public void treeSelectionChanged (DTreeSelectionEvent event, TreeItem item)
	{
		LbacClientComponent dtac;
		Image emptyImage;
		Object obj;
		
		obj = getTree().getAppComponent();
		
		// With any other kind of app component the handler does nothing.
		if (obj instanceof LbacClientComponent)
		{
			dtac = (LbacClientComponent)obj;
			emptyImage	= dtac.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
	
			((TreeDetailAppComponent)dtac).getTreeDetail().showBannerPanel(emptyImage);
			// The menu is switched before its submenu is fetched, so the disabling loop below
			// works on the "sa" submenu.
			dtac.setObjectMenu("sa");
			// Cast assumes the submenu is a BaseMIContainer; in it, only MenuCommandItem entries
			// are disabled and other entries are skipped.
			BaseMIContainer container = (BaseMIContainer)dtac.getObjectMenu().getSubMenu();
			Enumeration e = container.getEnumeration();
			
			while (e.hasMoreElements()) 
			{
				obj = e.nextElement();
				
				if (obj instanceof MenuCommandItem)
				{
					MenuCommandItem mi = (MenuCommandItem)obj;
					mi.setEnabled(false);					
				}
			}
			
			// only the third tool bar item stays enabled
			for (int i=0; i<dtac.getToolBar().getItemCount(); i++)
			{
				if (i!=2)
					dtac.getToolBar().getItem(i).setEnabled(false);
				else
					dtac.getToolBar().getItem(i).setEnabled(true);
			}
		}
		else
			return;
	}
	
	/**
	 * Nothing is done before the selection changes; all the work happens in treeSelectionChanged.
	 */
	public void treeSelectionChanging (DTreeSelectionEvent event, TreeItem item)
	{
		
	}
}
