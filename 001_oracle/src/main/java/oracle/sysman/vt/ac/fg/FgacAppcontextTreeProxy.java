/*
 * Sets the menus and toolbar when an app-context row is in use. For the right-click menu it takes
 * the shared command list from the LbacClientComponent and enables only the item whose label
 * equals message 1360 of the Fgac bundle. On selection it blanks the banner, switches the object
 * menu to "fgac", applies the same label rule to that menu, and sets the toolbar by position. The
 * menu and toolbar items belong to the app component, so the row selected last decides their
 * state.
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
public class FgacAppcontextTreeProxy
        extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
  /**
   * Static and shared by all instances; the constructor sets its package before any lookup.
   */
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Fgac");
  public FgacAppcontextTreeProxy(DataDrivenTree tree)
  {
    super(tree);
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  /**
   * Matching is by label text: any popup item whose label equals the message is enabled and every
   * other popup item is disabled.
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
				if (((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1360", false)))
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
        // Only MenuCommandItem entries are touched; others keep whatever state they had.
        if (obj instanceof MenuCommandItem)
        {
          if (((MenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1360", false)))
          {
            ((MenuCommandItem)obj).setEnabled(true);
          }
          else
          {
            ((MenuCommandItem)obj).setEnabled(false);
          }
        }
      }
      
      // Buttons are matched by index; those past index 2 are left alone, and with fewer than three
      // buttons only the ones present change.
      for (int i = 0; i < appComponent.getToolBar().getItemCount(); i++)
      {
        if (i == 0)
        {
          // The shared first button is enabled and pointed at the create-app-context command with
          // message 1360 as help text, and keeps both until another selection changes them.
          appComponent.getToolBar().getItem(i).setEnabled(true);
          ((ToolBarCommandButton)appComponent.getToolBar().
          getItem(i)).setCommand("CREATE_APP_CONTEXT");
          ((ToolBarCommandButton)appComponent.getToolBar().
          getItem(i)).setHelpText(m_msgBundle.getMessage("1360", false));
        }
        else if (i == 1)
        {
          // The second button is disabled for this row.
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
