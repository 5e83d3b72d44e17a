package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Factory making PROGRAMS schema items, whose sources list procedures and packages.
 */
public class SchemaItemProgramFactory implements DTreeItemFactory
{
   private static DTreeItemFactory m_factory = null;

   private SchemaItemProgramFactory()
   {}
   
   public DTreeItem createItem(DTreeDeferringParent item, int index)
   {
      SQLDataSource parentSource = (SQLDataSource)(item.getDataSource());
      // The name at the child index becomes the key for the new item's data source.
      String programName = (String)parentSource.getData(index);
      
      // The Typed data source created will return the names of the Programs (procedures, packages)
      // under the schema
      SQLDataSource dataSource = new SQLDataSource("PROGRAMS", programName);
      return new SchemaItem(dataSource, "PROGRAMS");
   }
   
   // Get the shared instance of this factory
   public static DTreeItemFactory getInstance()
   {
      // Lazily created, with no locking around it; the factory holds no state.
      if (m_factory == null)
         m_factory = new SchemaItemProgramFactory();

      return m_factory;
   }
}
