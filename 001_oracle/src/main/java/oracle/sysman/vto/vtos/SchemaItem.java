/*
 * Tree node for one schema. Its children, the tables, are loaded on demand through a
 * TablesDataSource built from the schema. The node is also its own item factory, so every child
 * index becomes a TableItem. The schema it shows is looked up again from the parent's data at this
 * node's index, not kept in a field.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.graphics.ImageUtils;

class SchemaItem extends DTreeDeferredParent
                 implements DTreeItemFactory
{
  public SchemaItem (SMUISchema schema)
  {
    super(new TablesDataSource(schema));
  }

  public DTreeItem createItem (DTreeDeferringParent parent, int index)
  {
    return new TableItem();
  }


  protected Image getIcon ()
  {
    // The icon is loaded once and kept in a static field that all schema nodes share; the class
    // object used to find the resource is resolved by name on first use and then cached.
    if (_sIcon == null)
      _sIcon = ImageUtils.getImageResource((_schemaItemClass!=null)?_schemaItemClass:(_schemaItemClass=classForName("oracle.sysman.vto.vtos.SchemaItem")), "images/schema.gif");
    return _sIcon;
  }

  public DTreeItemFactory getItemFactory ()
  {
    return this;
  }

  protected String getLabel ()
  {
    return getSchema().getName();
  }

  protected SMUISchema getSchema ()
  {
    // Asks the deferring parent for its data at this node's own index, so the result follows the
    // parent's current data at that position.
    return (SMUISchema) ((DTreeDeferredChild) this).getDeferringParent().
      getChildData(((DTreeBaseItem) this).getIndex());
  }

  public boolean isExpandable ()
  {
    return true;
  }

  public void itemRemoved ()
  {
    // After the tree's own cleanup, the table data source is told that its schema is gone.
    super.itemRemoved();

    ((TablesDataSource)getDataSource()).schemaRemoved();
  }

  private static Image _sIcon;
static Class _schemaItemClass;
  static Class classForName(String name){try{return Class.forName(name);}catch( ClassNotFoundException c ){ throw new NoClassDefFoundError(c.getMessage());}}
}
