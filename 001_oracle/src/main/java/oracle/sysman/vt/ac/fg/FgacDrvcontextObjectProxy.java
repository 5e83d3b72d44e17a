/*
 * Represents one object under a tree node and updates the application's UI when that object is
 * selected. treeSelectionChanged builds an FgacAppcontextClientObject from the node type and the
 * namespace, attribute, schema and object name held here. It shows that object in the detail panel
 * through FgacDrvcontextGuiObject, then sets the enabled state of the object menu items and
 * toolbar buttons. getRMenuCommandItems applies the same label rule to the popup items that
 * treeSelectionChanged applies to the object menu.
 */
package oracle.sysman.vt.ac.fg;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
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

public class FgacDrvcontextObjectProxy extends TreeProxy 
  implements PopupMenuSource, TreeNodeSelectionListener
{
  private String m_namespace;
  private String m_attribute;
  private String m_schema;
  private String m_object;
  
  /**
   * The bundle is static and shared, so the constructor sets its package again on each
   * construction.
   */
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Fgac");  
  
  public FgacDrvcontextObjectProxy(
      DataDrivenTree tree, 
      String namespace, 
      String attribute, 
      String schema, 
      String object)
  {
    super(tree);
    m_namespace = namespace;
    m_attribute = attribute;
    m_schema = schema;
    m_object = object;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }
  
  /**
   * Takes the popup items from the application, enables each PopupMenuCommandItem whose label
   * equals message "1380" and disables every other one. Items of other types are left as they are,
   * and the same vector is returned after the changes.
   */
  public Vector getRMenuCommandItems(TreeItem ti)
  {
    LbacClientComponent app = 
      (LbacClientComponent) (getTree().getAppComponent());
    Vector items = app.getFgacRMenuCommandItems();

    for (int i = 0; i < items.size(); i++)
    {
      Object item = items.elementAt(i);
      if (item instanceof PopupMenuCommandItem)
      {
        String cmd = ((PopupMenuCommandItem) item).getLabel();

        // Items are matched by comparing their displayed label with localized text from the
        // bundle.
        if (cmd.equals(
              m_msgBundle.getMessage("1380", false)))
        {
          ((PopupMenuCommandItem) item).setEnabled(true);
        } 
        else 
        {
          ((PopupMenuCommandItem) item).setEnabled(false);
        }
      }
    }

    return items;
  }

  public void treeSelectionChanged(DTreeSelectionEvent dtse, TreeItem d)
  {
    Object appComponent = getTree().getAppComponent();
    LbacClientComponent thisApp = null;
    // Nothing happens unless the app component is an LbacClientComponent.
    if (appComponent instanceof LbacClientComponent)
    {
      try
      {
        thisApp = (LbacClientComponent) appComponent;

        FgacAppcontextObjectFactory factory = thisApp.getFgacAppcontextObjectFactory();
        // The client object combines this proxy's stored values with the type of the selected tree
        // item.
        FgacAppcontextClientObject cl_obj = new FgacAppcontextClientObject(
            factory,
            d.getType(),
            m_namespace,
            m_attribute,
            m_schema,
            m_object,
            -1);

        GuiObject guiObj = new FgacDrvcontextGuiObject(cl_obj);
 
        // Place the details page into the TreeDetail application window.
        ((TreeDetailAppComponent)thisApp).getTreeDetail().showPropertyPanel(guiObj);
        // The detail panel and the application are given the same client object instance.
        thisApp.setClientObject(cl_obj);

        // Set the menu based on supported actions.
        thisApp.setObjectMenu("fgac");
        // After the object menu switches to "fgac", its submenu follows the popup rule: only a
        // MenuCommandItem labelled with message "1380" is enabled, and other MenuCommandItems are
        // disabled.
        BaseMIContainer objectMenu = (BaseMIContainer)thisApp.getObjectMenu().getSubMenu();
        Enumeration menuItems = objectMenu.getEnumeration();
        while (menuItems.hasMoreElements())
        {
          Object obj = menuItems.nextElement();
          if (obj instanceof MenuCommandItem)
          {
            String cmd = ((MenuCommandItem) obj).getLabel();
            if (cmd.equals(m_msgBundle.getMessage("1380", false)))
            {
              // Enable the drop command.
              ((MenuCommandItem) obj).setEnabled(true);              
            }
            else 
            {
              // For unsupported commands, disable the menu item.
              ((MenuCommandItem) obj).setEnabled(false); 
            }
          }
        }

        // Update the toolbar
        for(int i = 0; i < thisApp.getToolBar().getItemCount(); i++)
        {
          // Toolbar buttons are handled by position. Index 0 is disabled; index 1 is enabled,
          // bound to DROP_POLICY_CONTEXT and given message "1380" as help text; index 2 is
          // enabled. Higher indexes keep their state, so with four buttons index 3 is unchanged.
          if(i == 1)
          {
            // Show the drop button and enable it.
            thisApp.getToolBar().getItem(i).setEnabled(true);
            // Set the command.  This command will be used for the button.
            ((ToolBarCommandButton)(thisApp.getToolBar().getItem(i))).setCommand(
                "DROP_POLICY_CONTEXT");
            // Put up the help text for the drop command.
            ((ToolBarCommandButton)(thisApp.getToolBar().getItem(i))).setHelpText(
                m_msgBundle.getMessage("1380", false));
          }
          else if(i == 0)
          {
            thisApp.getToolBar().getItem(i).setEnabled(false);
          }
          else if(i == 2)
          {
            thisApp.getToolBar().getItem(i).setEnabled(true);
          }
        }
      }
      catch (FgacException fe)
      {
        // An FgacException from any step in the try skips the remaining steps and shows its reason
        // in an alert titled with message "1030".
        Alert dlg = new Alert(
            new BufferedFrame(),
            fe.reason,
            0,
            1);
        dlg.setTitle(m_msgBundle.getMessage(
            "1030",
            false));
        dlg.setVisible(true);
      }
    }
  }

  /**
   * Nothing is prepared before the selection changes; all updates happen in treeSelectionChanged.
   */
  public void treeSelectionChanging(DTreeSelectionEvent dtse, TreeItem d){}
}
