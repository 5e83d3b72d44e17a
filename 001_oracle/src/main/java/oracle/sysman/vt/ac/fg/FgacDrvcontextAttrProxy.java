/*
 * Sets the menus and toolbar for an attribute row. Its right-click list is the component's shared
 * command list with only the item labelled by message 1380 of the Fgac bundle enabled. On
 * selection it blanks the banner, installs the "fgac" object menu, enables only the matching item
 * there, and updates toolbar buttons by position. The first button is left as the previous
 * selection set it, since the shared state in the app component is changed only where this code
 * assigns it.
 */
package oracle.sysman.vt.ac.fg;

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
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/////////////////////////////////////////////////////////////////////////////
public class FgacDrvcontextAttrProxy
        extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
  /**
   * Static and shared by all instances; the constructor sets its package before any lookup.
   */
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Fgac");
    public FgacDrvcontextAttrProxy(DataDrivenTree tree)
    {
      super(tree);
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Popup items are compared by label; any match is enabled and every other popup item disabled.
     */
    public Vector getRMenuCommandItems(TreeItem item)
    {
      Object runtime = getTree().getAppComponent();
      Vector menuItems = ((LbacClientComponent)(runtime)).getFgacRMenuCommandItems();

      for (int i =0; i < menuItems.size(); i++)
      {
        Object obj = menuItems.elementAt(i);
        // Entries that are not PopupMenuCommandItem keep their current state.
        if (obj instanceof PopupMenuCommandItem)
        {
          if (((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1380", false)))
          {
            ((PopupMenuCommandItem)obj).setEnabled(true);
          }
          else
          {
            ((PopupMenuCommandItem)obj).setEnabled(false);
          }
        }
      }
      return menuItems;
    }

	/////////////////////////////////////////////////////////////////////////
	public void treeSelectionChanged(
	  DTreeSelectionEvent event, TreeItem startItem)
	{
		Object runtime = getTree().getAppComponent();
		// Nothing changes when the app component is of another type.
		if (runtime instanceof LbacClientComponent)
		{
			LbacClientComponent appComponent = (LbacClientComponent)runtime;
			Image image =  appComponent.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
			((TreeDetailAppComponent) appComponent).getTreeDetail().showBannerPanel(image);
			// Change object menu and toolbar to this object
			appComponent.setObjectMenu("fgac");

      // The menu is read after setObjectMenu, so the enumeration covers the "fgac" menu just
      // installed.
      Enumeration menuItems = ((BaseMIContainer)appComponent.getObjectMenu().getSubMenu() ).getEnumeration();
      while (menuItems.hasMoreElements())
      {
        Object obj = menuItems.nextElement();
        if (obj instanceof MenuCommandItem)
        {
          if (((MenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1380", false)))
          {
            ((MenuCommandItem)obj).setEnabled(true);
          }
          else
          {
            ((MenuCommandItem)obj).setEnabled(false);
          }
        }
      }

			// Buttons are matched by index; index 0 and any past index 2 are not touched.
			for (int i = 0; i < appComponent.getToolBar().getItemCount(); i++)
			{
				if (i == 1)
				{
					// The shared second button is enabled and pointed at the drop-policy-context
					// command with message 1380 as help text, and keeps both until another
					// selection changes them.
					appComponent.getToolBar().getItem(i).setEnabled(true);
          ((ToolBarCommandButton)appComponent.getToolBar().
               getItem(i)).setCommand("DROP_POLICY_CONTEXT");
          ((ToolBarCommandButton)appComponent.getToolBar().
               getItem(i)).setHelpText(m_msgBundle.getMessage("1380", false));
        }
				else if (i == 1)
				{
					appComponent.getToolBar().getItem(i).setEnabled(false);
				}
				else if (i == 2)
				{
					// The third button is enabled.
					appComponent.getToolBar().getItem(i).setEnabled(true);
				}
			}
		}
	}
	
	/////////////////////////////////////////////////////////////////////////
	public void treeSelectionChanging(
		DTreeSelectionEvent event, TreeItem startItem) {
	}
}
