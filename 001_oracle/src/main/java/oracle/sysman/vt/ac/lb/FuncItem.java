/*
 * Tree node for a function, procedure or package whose data is held by its deferring parent and
 * looked up by the node's index on each call. The label is the stored name, and the icon is chosen
 * from the owning FuncTree by object type.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

public class FuncItem extends DTreeDeferredChild
{
   public FuncItemData getFuncItemData()
   {
      return (FuncItemData) getDeferringParent().getChildData(getIndex());
   }
   
   public FuncTree getFuncTree()
   {
      return (FuncTree) getTree();
   }
   
   public Image getIcon()
   {
      FuncTree funcTree = getFuncTree();
      FuncItemData funcItemData = getFuncItemData();
      
      // A missing object type counts as a function; FUNCTION, PACKAGE and PROCEDURE pick the
      // matching tree icon and any other type gets null. Under a tree built with the two-icon
      // constructor, PACKAGE and PROCEDURE items also get null.
      if ( funcItemData.getObjectType() != null )
      {
         if ( funcItemData.getObjectType().equals("FUNCTION"))
         {
            return funcTree.getFuncIcon();
         }
         else if ( funcItemData.getObjectType().equals("PACKAGE"))
         {
            return funcTree.getPackageIcon();
         }
         else if ( funcItemData.getObjectType().equals("PROCEDURE"))
         {
            return funcTree.getProcIcon();
         }
         else
         {
            return null;
         }
      }
      else
      {
         return funcTree.getFuncIcon();
      }
   }
   
   public String getLabel()
   {
      return getFuncItemData().getFuncName();
   }
   
   public void itemAdded(DTreeItem item, int index)
   {
      super.itemAdded(item, index);
   }
}
