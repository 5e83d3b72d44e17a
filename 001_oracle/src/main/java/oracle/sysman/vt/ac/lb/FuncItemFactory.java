/*
 * Lazily created shared factory that hands the tree a new, empty FuncItem for each deferred child.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

public class FuncItemFactory implements DTreeItemFactory
{
   private static DTreeItemFactory m_factory = null;
   
   private FuncItemFactory()
   {
   }
   
   public DTreeItem createItem(DTreeDeferringParent parent, int index)
   {
      // Parent and index are ignored; the item finds its data later through its own index in the
      // parent.
      FuncItem item = new FuncItem();
      
      return item;
   }
   
   public static DTreeItemFactory getInstance()
   {
      if (m_factory == null)
      {
         m_factory = new FuncItemFactory();
      }
      return m_factory;
   }
}
