/*
 * Drives a tree node that stands for the users of one named policy. The node keeps the policy name
 * from construction. When the node is selected, it hands the tree item's type to the user object
 * factory, clears the banner and sets the policy name and the object menu. It then enables only
 * the menu item whose label equals message 1160 and rewires the toolbar buttons by position. The
 * popup path applies the same label match to the command items it gets from the app component, so
 * both paths change the enabled state of items the component holds.
 */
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
 *
 * Policy User Proxy Class 
 *
 * This is the proxy class for Users associated with a SA policy in the 
 * navigation tree.
 * 
 */
public class PolicyAuthUserProxy
    extends TreeProxy
    implements PopupMenuSource, TreeNodeSelectionListener
{
  /**
   * Static, so all instances share one bundle, and each constructor sets its package again.
   */
  private static MessageBundle   m_msgBundle;
  /**
   * The policy this node lists users for, passed to setPolicyName when the node is selected.
   */
  private String m_policy;
  
  static
  {
    m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  }

  
  
  /**
   * 
   * @param tree
   * @param policy
   */
  public PolicyAuthUserProxy(DataDrivenTree tree,String policy)
  {
    super(tree);
    m_policy = policy;
    // Message lookups in this class depend on the package being set on the shared bundle.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  
  
  /**
   * This method returns Popup menu items for Gui elements.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {

    // The app component is cast here without a type check, unlike in treeSelectionChanged. Any
    // other component type throws ClassCastException.
    Vector                  CIvector = 
      ((LbacClientComponent)(this.getTree().getAppComponent()))
         .getRMenuCommandItems();
    for(int i =0;i<CIvector.size();i++)
    {
      Object obj = CIvector.elementAt(i);
      if(obj instanceof PopupMenuCommandItem)
      {
        // The match is on the localized label text of message 1160. The matching popup item is
        // enabled and every other PopupMenuCommandItem is disabled; other entries are left
        // unchanged.
        if(((PopupMenuCommandItem)obj).getLabel().equals(m_msgBundle.getMessage("1160", false)))
        ((PopupMenuCommandItem)obj).setEnabled(true);
        else
          ((PopupMenuCommandItem)obj).setEnabled(false);
      }
    }
    // The vector is returned with its items' enabled flags already set for this node.
    return CIvector;
  }

  
  /**
   * Updates the banner, menus and tool bar for the selected policy user node.
   */
  public void treeSelectionChanged(DTreeSelectionEvent event,
      TreeItem item)      
  {      
    Object appComponent = this.getTree().getAppComponent();    
    // Selection events from a tree owned by any other component type are ignored.
    if(appComponent instanceof LbacClientComponent)
    {
      LbacClientComponent lbacGUI = (LbacClientComponent) appComponent;
      ((LbacClientComponent)appComponent)
               .getLbacUserObjectFactory().setConnection(item.getType());

      //Reset banner incase it was to some thing else
      Image banner = ((BaseAppComponent)lbacGUI).getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");    
      ((TreeDetailAppComponent)lbacGUI).getTreeDetail().showBannerPanel(banner);
      
      // The policy name and the "sa" object menu are set before the loop below, which reads
      // getObjectMenu() and so sees the menu chosen here.
      lbacGUI.setPolicyName(m_policy);
      lbacGUI.setObjectMenu("sa");
      
      // The submenu is cast to BaseMIContainer to enumerate its entries.
      for (Enumeration e1 = ((BaseMIContainer) lbacGUI.getObjectMenu()
          .getSubMenu()).getEnumeration(); e1.hasMoreElements();)
      {
        Object o1 = e1.nextElement();
        
        // Only MenuCommandItem entries are toggled, using the same message 1160 label match as the
        // popup path.
        if(o1 instanceof MenuCommandItem)
        {
          if(((MenuCommandItem)o1).getLabel().equals(m_msgBundle.getMessage("1160", false)))
            ((MenuCommandItem)o1).setEnabled(true);
          else
            ((MenuCommandItem)o1).setEnabled(false);
        }
      }
      
      
          // The buttons are set by position, so the code depends on toolbar order: button 0 is
          // enabled and given the APPLY_USER_POLICY command, button 1 is disabled, button 2 is
          // enabled, and buttons 3 and beyond are left as they are.
          for (int i =0;i<lbacGUI.getToolBar().getItemCount();i++)
          {
            if(i==0)
            {
              (lbacGUI.getToolBar().getItem(i)).setEnabled(true);
              ((ToolBarCommandButton) lbacGUI.getToolBar().getItem(i)).
                          setCommand("APPLY_USER_POLICY");
              ((ToolBarCommandButton) lbacGUI.getToolBar().getItem(i)).
                          setHelpText(m_msgBundle.getMessage("1160", false));
            }
            else if (i==1)
              (lbacGUI.getToolBar().getItem(i)).setEnabled(false);
            else if (i==2 )
              (lbacGUI.getToolBar().getItem(i)).setEnabled(true);
          }
    }
  }



  /**
   * Nothing is done here.
   * @param event
   */
  public void treeSelectionChanging(DTreeSelectionEvent event,
         TreeItem item)
  {
  }


}
