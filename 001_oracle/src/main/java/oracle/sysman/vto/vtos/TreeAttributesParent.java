/*
 * Forms the deferred tree node that lists a level's attributes. Its children come from a
 * TreeAttributesDataSource over that level, and each is shown as a TreeColumnItem made by this
 * node acting as its own item factory. The label is the DIM_TREE_ATTRIBUTES message from the
 * owning DimensionTree. Removal tells the data source to detach from the level.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeAttributesParent extends DTreeDeferredParent implements DTreeItemFactory
{
  private static final String _ATTRIBUTES_KEY = "DIM_TREE_ATTRIBUTES";

  public TreeAttributesParent(SMUILevel level)
  {
    super(new TreeAttributesDataSource(level));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return new TreeColumnItem();
  }

  /**
   * The cast requires the node to sit in a DimensionTree; getLabel relies on it.
   */
  public DimensionTree getDimensionTree()
  {
    return (DimensionTree)getTree();
  }

  public Image getIcon()
  {
    return null;
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  public String getLabel()
  {
    return getDimensionTree().getMessage(_ATTRIBUTES_KEY);
  }

  /**
   * Handle removal of this item by notifying the data source about it.
   */
  public void itemRemoved()
  {
    super.itemRemoved();

    ((TreeAttributesDataSource)getDataSource()).levelRemoved();
  }
}
