package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Factory making FUNCTION schema items; one shared instance, created lazily.
 */
public class SchemaItemFuncFactory implements DTreeItemFactory
{
   private static DTreeItemFactory m_factory = null;

   private SchemaItemFuncFactory()
   {}
   
   public DTreeItem createItem(DTreeDeferringParent item, int index)
   {
      SQLDataSource parentSource = (SQLDataSource)(item.getDataSource());
      // The parent source's entry at this index becomes the name the new item's source queries
      // under.
      String functionName = (String)parentSource.getData(index);
      
      // The Typed data source created will return the names of the functions
      // under the schema
      SQLDataSource dataSource = new SQLDataSource("FUNCTION", functionName);
      return new SchemaItem(dataSource, "FUNCTION");
   }
   
   // Get the shared instance of this factory
   public static DTreeItemFactory getInstance()
   {
      // Lazy creation without synchronization; concurrent first calls may create two instances,
      // which is harmless since the factory has no state.
      if (m_factory == null)
         m_factory = new SchemaItemFuncFactory();

      return m_factory;
   }
}
