package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Factory making TABLE schema items; views are listed by the same source type.
 */
public class SchemaItemTableFactory implements DTreeItemFactory
{
   private static DTreeItemFactory m_factory = null;

   private SchemaItemTableFactory()
   {}
   
   public DTreeItem createItem(DTreeDeferringParent item, int index)
   {
      SQLDataSource parentSource = (SQLDataSource)(item.getDataSource());
      // The name at the child index keys the new item's "TABLE" data source.
      String tableName = (String)parentSource.getData(index);
      
      // The Typed data source created will return the names of the tables (and views)
      // under the schema
      SQLDataSource dataSource = new SQLDataSource("TABLE", tableName);
      return new SchemaItem(dataSource, "TABLE");
   }
   
   // Get the shared instance of this factory
   public static DTreeItemFactory getInstance()
   {
      // Lazily created shared instance without synchronization; stateless, so duplicates are
      // harmless.
      if (m_factory == null)
         m_factory = new SchemaItemTableFactory();

      return m_factory;
   }
}
