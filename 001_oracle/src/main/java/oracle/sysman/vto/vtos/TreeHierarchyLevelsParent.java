/*
 * Group node for a hierarchy's levels, fed by a TreeHierarchyLevelsDataSource. It acts as its own
 * factory, creating a TreeLevelItem for each entry, and it has no icon and is labelled with the
 * tree's message text.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeHierarchyLevelsParent extends DTreeDeferredParent
  implements DTreeItemFactory
{
  public TreeHierarchyLevelsParent(SMUIHierarchy hierarchy)
  {
    super(new TreeHierarchyLevelsDataSource(hierarchy));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int i)
  {
    return new TreeLevelItem();
  }

  public DimensionTree getDimensionTree()
  {
    return (DimensionTree) getTree();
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
    // Assumes the node sits in a DimensionTree; the cast fails otherwise.
    DimensionTree tree = (DimensionTree) getTree();

    return tree.getMessage(_HIERARCHY_LEVELS_KEY);
  }

  public void itemRemoved()
  {
    // Base removal runs first, then the data source unsubscribes from the hierarchy.
    super.itemRemoved();

    TreeHierarchyLevelsDataSource dataSource = 
      (TreeHierarchyLevelsDataSource) getDataSource();

    dataSource.hierarchyRemoved();
  }

  private final static String _HIERARCHY_LEVELS_KEY = "DIM_TREE_HLEVELS";
}
