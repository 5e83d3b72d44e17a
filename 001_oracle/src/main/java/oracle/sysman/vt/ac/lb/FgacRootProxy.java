/*
 * Drives the menus and toolbar for a root node of the data-driven tree, identified by the label
 * the node was created with. For the right-click menu, it enables only the entries whose labels
 * match messages 1400 and 1360. On selection, it points both object factories at the item's type,
 * shows a blank banner and picks the object menu from the label. It then applies the same enabling
 * rule to that menu and disables the first two toolbar items.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacRootProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
   /**
    * Static bundle shared by all proxies; the constructor sets its package before any labels are
    * compared.
    */
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
   private String m_label;
   
   public FgacRootProxy(DataDrivenTree tree, String s)
   {
      super(tree);
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      m_label = s;
   }

   public java.util.Vector getRMenuCommandItems(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem treeItem)
   {
         // Casts without a check, so the tree's app component must be an LbacClientComponent, or a
         // ClassCastException follows.
         LbacClientComponent fcc =  (LbacClientComponent)getTree().getAppComponent();         
         // Items of this vector get their enabled state set in place and the same vector is
         // returned; entries that are not PopupMenuCommandItem keep their state.
         java.util.Vector mcis =  fcc.getFgacRMenuCommandItems();
         PopupMenuCommandItem pmci;         
         for (int i=0; i < mcis.size(); i++) { 
            Object obj = mcis.elementAt(i);
            if(obj instanceof PopupMenuCommandItem){
               pmci=(PopupMenuCommandItem) obj;
               String temp = pmci.getLabel();
               if ( temp.equals(m_msgBundle.getMessage("1400",false)) || temp.equals(m_msgBundle.getMessage("1360",false)) ) pmci.setEnabled(true);
               else pmci.setEnabled(false);
            }  
         }
      return mcis;
   }
   
   public void treeSelectionChanged(oracle.ewt.dTree.DTreeSelectionEvent obj,oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem treeItem)
   {
      MenuCommandItem mci;
      Object appComponent = getTree().getAppComponent();
      // Unlike the popup path, any other kind of app component makes this handler return without
      // changes.
      if (!(appComponent instanceof LbacClientComponent)) return;
      LbacClientComponent fcc =  (LbacClientComponent)appComponent;
      // Items with no type skip the connection switch, leaving both factories on their previous
      // connection.
      if (treeItem.getType()!= null) {
         fcc.getFgacPolicyGroupObjectFactory().setConnection(treeItem.getType());
         fcc.getFgacAppcontextObjectFactory().setConnection(treeItem.getType());
      }
      Image banner = fcc.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
      fcc.getTreeDetail().showBannerPanel(banner);
      // m_label must not be null; any label other than the two known ones keeps the current object
      // menu.
      if (m_label.equals("oracle_sa_policy")) fcc.setObjectMenu("sa");
      else if (m_label.equals("oracle_fgac_policy")) fcc.setObjectMenu("fgac");

      BaseMIContainer container = (BaseMIContainer)fcc.getObjectMenu().getSubMenu();
      Enumeration enumeration = container.getEnumeration();
      String temp;
      while(enumeration.hasMoreElements())
      {
         Object obj1 = enumeration.nextElement();
         if(obj1 instanceof MenuCommandItem)
         {
            mci = (MenuCommandItem)obj1;
            temp = mci.getLabel();
           if ( temp.equals(m_msgBundle.getMessage("1400",false)) || temp.equals(m_msgBundle.getMessage("1360",false)))
           mci.setEnabled(true);
           else mci.setEnabled(false);
         }
      }

      // The first two toolbar items are disabled and the rest enabled; with five items, indexes 2,
      // 3 and 4 end up enabled.
      for(int i=0; i < fcc.getToolBar().getItemCount(); i++){
          if(i == 0 || i == 1 )
          fcc.getToolBar().getItem(i).setEnabled(false);
          else fcc.getToolBar().getItem(i).setEnabled(true);
      }
   }

   public void treeSelectionChanging(oracle.ewt.dTree.DTreeSelectionEvent obj,oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem treeItem)
   {
   }
}
