package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

// A Tree item used to represent a schema or schema child
public class SchemaItem extends DTreeDeferredParent
{
   // The type of children for this item (PROGRAMS, FUNCTION, TABLE etc.)
   private String m_childType = null;
   
   
   /**
    * Tree node for one schema. a_childType picks which icon, tree cast and child factory are used;
    * it must be non-null, since every lookup calls equals on it.
    */
   public SchemaItem(SQLDataSource a_dataSource, String a_childType)
   {
      super(a_dataSource);
      m_childType = a_childType;
   }

   protected int getChildIconHeight()
   {
      // Row height of this item's children's icons. For "PROGRAMS" it falls through to 0, because
      // only a procedure type reads the program tree icon here.
      if (m_childType.equals("FUNCTION"))
      {
         FuncTree func = getFuncTree();
         return func.getFuncIcon().getHeight(func);
      }
      else if (m_childType.equals("TABLE"))
      {
         TableTree table = getTableTree();
         return table.getTableIcon().getHeight(table);
      }
      else if (m_childType.equals("VIEW"))
      {
         TableTree table = getTableTree();
         return table.getViewIcon().getHeight(table);
      }
      else if (m_childType.equals("PACKAGE"))
      {
         FuncTree func = getFuncTree();
         return func.getPackageIcon().getHeight(func);
      }
      else if (m_childType.equals("PROCEDURE"))
      {
         ProgTree program = getProgTree();
         return program.getProcIcon().getHeight(program);
      }
      return 0;
   }

   // Get the tree that the item is displayed in
   public FuncTree getFuncTree()
   {
      // Each getXxxTree cast only works when the item sits in a tree of that class; the wrong
      // child type for the tree throws ClassCastException.
      return (FuncTree)getTree();
   }
   
   public Image getIcon()
   {
      if (m_childType.equals("FUNCTION") || m_childType.equals("PACKAGE"))
         return getFuncTree().getSchemaIcon();
      else if (m_childType.equals("TABLE") || m_childType.equals("VIEW"))
         return getTableTree().getSchemaIcon();
      else if (m_childType.equals("PROGRAMS"))
         return getProgTree().getSchemaIcon();
      
      // An unknown child type gives no icon, and getItemFactory likewise returns null.
      return null;
   }
   
   public DTreeItemFactory getItemFactory()
   {
      if (m_childType.equals("FUNCTION") || m_childType.equals("PACKAGE"))
         return FuncItemFactory.getInstance();
      else if (m_childType.equals("TABLE") || m_childType.equals("VIEW"))
         return TableItemFactory.getInstance();
      else if (m_childType.equals("PROGRAMS"))
         return ProgramItemFactory.getInstance();
      
      return null;
   }
   
   public String getLabel()
   {
      return getSchemaName();
   }
   
   public ProgTree getProgTree()
   {   
      return (ProgTree)getTree();
   }

   public SQLDataSource getSQLDataSource()
   {
      return (SQLDataSource)getDataSource(); 
   }

   // Get the name of the schema represented by the tree item
   public String getSchemaName()
   {      
      // The name is not stored on the item; it is fetched from the parent's child data at this
      // item's index, so it is only valid while the item is attached.
      return (String)getDeferringParent().getChildData(getIndex());
   }

   // Get the tree that the item is displayed in
   public SchemaTree getSchemaTree()
   {
      return (SchemaTree)getTree();
   }

   // Get the tree that the item is displayed in
   public TableTree getTableTree()
   {      
      return (TableTree)getTree();
   }

   // Always expandable
   public boolean isExpandable()
   {
      return true;
   }
   
   // Called when added as a child
   public void itemAdded(DTreeItem parent, int index)
   {
      super.itemAdded(parent, index);
   }
   
   // When the object is no longer expanded
   // the Data Source flushes its cache of child names
   public void setExpanded(boolean shouldExpand)
   {
      // Acts only on a real state change, so repeated calls do not refetch or clear the data.
      if (isExpanded() != shouldExpand)
      {
         SQLDataSource source = getSQLDataSource();
         
         // Refresh the source data before expanding
         if (shouldExpand)
            source.refreshData();
         
         // Refreshing before the superclass expands means the children are built from current
         // data; clearing only after collapse drops the cached names.
         super.setExpanded(shouldExpand);        

         // No need to keep the data in cache
         if (shouldExpand == false) 
            source.clearData();
      }
   }
}
