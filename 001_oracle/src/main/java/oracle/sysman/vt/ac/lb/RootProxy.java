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
 This proxy handles the popup menu and the selection of a policy root node
 in the tree.
 */
public class RootProxy extends TreeProxy implements PopupMenuSource,TreeNodeSelectionListener
{

  /**
   * This object is used for internationalization.Properties of the object 
   * is set in the constructor of the class
   */
  private static MessageBundle m_msgBundle = 
      MessageBundle.getMessageBundle("Lbac");

  private String m_label;

   /**
    * creates a rootProxy object
    * @param tree the tree on which the proxy acts
    */
  public RootProxy(DataDrivenTree tree,String label) {
     super(tree);
     // The message bundle is static and shared, so every constructor call resets its package on
     // the one instance used by all RootProxy objects.
     m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
     m_label = label;
  }


  /**
   * Returns the popup menu items of the application component, with only
   * the item labelled by message 1070 enabled.
   */
public Vector getRMenuCommandItems( TreeItem  treeItem ) {
    Vector menuCommandItems ;
    // The vector comes from the application component and is changed in place, so the enabled
    // states set here stay on those shared items after this call returns.
    menuCommandItems =  ((LbacClientComponent)(((TreeProxy)this).getTree().getAppComponent())).getRMenuCommandItems();
    for (int i=0; i<menuCommandItems.size(); i++) {
      Object item = menuCommandItems.elementAt(i);
      if(item instanceof PopupMenuCommandItem) {
        // Labels are compared against the localized text of message 1070, so the match depends on
        // the current bundle package and locale.
        if(((PopupMenuCommandItem)item).getLabel().equals(m_msgBundle.getMessage("1070",false))){
          ((PopupMenuCommandItem)item).setEnabled(true);
        }
        else {
          ((PopupMenuCommandItem)item).setEnabled(false);
        }
      }
    }
    
    return menuCommandItems;
  }

    /**
     * Nothing needs to happen before a root is selected; the method exists only to satisfy the
     * listener interface.
     */
    public void treeSelectionChanging(DTreeSelectionEvent e,TreeItem treeitem) {
   }
   public void treeSelectionChanged(DTreeSelectionEvent e,TreeItem treeitem) {
     Image image2;
     Object clientcomponent = ( ( TreeProxy)this ).getTree( ).getAppComponent( ); 
     if( clientcomponent instanceof LbacClientComponent ) {
        LbacClientComponent _lbcc = (LbacClientComponent)clientcomponent;
        if(treeitem.getType() != null) {
          // A null type leaves the factory's current connection unchanged, so the previous
          // selection's connection stays in effect.
          _lbcc.getLbacPolicyObjectFactory().setConnection(treeitem.getType());
        }
        image2 = _lbcc.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
        ((TreeDetailAppComponent)_lbcc).getTreeDetail().showBannerPanel(image2);
        // Any label other than these two leaves the object menu as it was.
        if(m_label.equals("oracle_sa_policy")) {
          _lbcc.setObjectMenu("sa");
        }
        else if(m_label.equals("oracle_fgac_policy")) {
          _lbcc.setObjectMenu("fgac");
        }
        // Enable only the item labelled by message 1070 in the object menu
        Enumeration policyMenuEnum = 
            ((BaseMIContainer)_lbcc.getObjectMenu().getSubMenu()).getEnumeration();
        while(policyMenuEnum.hasMoreElements()) {
          Object item = policyMenuEnum.nextElement();
          if(item instanceof MenuCommandItem) {
            if(((MenuCommandItem)item).getLabel().equals(m_msgBundle.getMessage("1070",false))){
              ((MenuCommandItem)item).setEnabled(true);
            }
            else {
              ((MenuCommandItem)item).setEnabled(false);
            }
          }
        }
        // Only the toolbar item at index 2 is enabled, and the others are left untouched; with
        // fewer than three items nothing changes.
        for(int i=0; i< _lbcc.getToolBar().getItemCount();i++) {
          if(i == 2){
            _lbcc.getToolBar().getItem(i).setEnabled(true);
          }
        }
    } // if end
  }

}
