package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

public class SchemaChildItem extends DTreeDeferredChild
{

  /**
   * Return the icon for this item
   */
  public Image getIcon()
  {
    return getSchemaTree().getSchemaIcon();
  }

  /**
   * Return the label for this item
   */
  public String getLabel()
  {
    // The label is the row string itself, so this assumes the parent's data source returns String
    // rows, as the schema types do.
    return getSchemaChildItemData();
  }

  /**
   * Return the data for this item
   */
  public String getSchemaChildItemData()
  {
    // Get the actual data for this item
    String data = (String )getDeferringParent().getChildData( getIndex() );

    return data;
  }

  /**
   * Return the SchemaTree associated with this item
   */
  public SchemaTree getSchemaTree()
  {
    // This assumes the item sits in a SchemaTree; in any other tree the cast fails.
    return (SchemaTree)getTree();
  }

  /**
    * Handles itemAdded events
    */
   public void itemAdded(DTreeItem item, int range) {
     super.itemAdded(item, range);
   }
}
