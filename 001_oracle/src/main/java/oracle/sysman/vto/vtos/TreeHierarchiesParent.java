/*
 * Root node for the hierarchy group. Its children come lazily from a TreeHierarchiesDataSource
 * bound to the given tree, and it serves as its own factory, building one TreeHierarchyItem per
 * hierarchy. The label is the tree's message for its key.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeHierarchiesParent extends DTreeDeferringRoot implements DTreeItemFactory
{
  public TreeHierarchiesParent(DimensionTree dimensionTree)
  {
    super(null, null, new TreeHierarchiesDataSource(dimensionTree), null);
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int i)
  {
    return new TreeHierarchyItem();
  }

  public DimensionTree getDimensionTree()
  {
    return (DimensionTree) getTree();
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  public String getLabel()
  {
    DimensionTree tree = (DimensionTree) getTree();

    return tree.getMessage(_HIERARCHIES_KEY);
  }

  private final static String _HIERARCHIES_KEY = "DIM_TREE_HIERARCHIES";
}
