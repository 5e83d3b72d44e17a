/*
 * Supplies one shared tree item factory, created on first request, whose createItem returns a new
 * SchemaChildItem for every call without reading the parent item or index.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

public class SchemaItemSchemaFactory implements DTreeItemFactory
{
   private static DTreeItemFactory m_factory = null;

   /**
    * Private, so the only instance comes through getInstance.
    */
   private SchemaItemSchemaFactory()
   {}
   
   public DTreeItem createItem(DTreeDeferringParent item, int index)
   {
      return new SchemaChildItem();
   }
   
   // Get the shared instance of this factory
   public static DTreeItemFactory getInstance()
   {
      // Built on the first call, then the same instance is returned on every later call.
      if (m_factory == null)
         m_factory = new SchemaItemSchemaFactory();

      return m_factory;
   }
}
