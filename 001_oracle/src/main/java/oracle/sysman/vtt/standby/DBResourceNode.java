/*
 * Tree node for a database resource that takes its icon from the item data held by its deferring
 * parent rather than storing one itself.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class DBResourceNode extends VtaEmTreeSQLParentNode
{
   //
   // Constructor
   //   
   public DBResourceNode(TreeDataSource dataSource, TreeProxy proxy, String name, VdbIDLSession session)
   {
      super(dataSource, proxy, name, session);
   }
   //
   // Get Icon
   //
   public Image getIcon()
   {
      // Looks up this node's item data by its index under the deferring parent and returns that
      // data's icon; with no deferring parent it returns null.
      DTreeDeferringParent d = ((DTreeDeferredChild)this).getDeferringParent();
      if (d != null)
      {
         TreeItemData tid = (TreeItemData)d.getChildData(((DTreeBaseItem)this).getIndex());
         return tid.getIcon();
      }
      return null;
   }
}
