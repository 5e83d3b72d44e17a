package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * Root node for the levels of a dimension.
 */
class TreeLevelsParent extends DTreeDeferringRoot implements DTreeItemFactory
  {
  private static final String _LEVELS_KEY = "DIM_TREE_LEVELS";

  public TreeLevelsParent(DimensionTree cubeTree)
    {
    // The data source registers itself with the dimension tree, so this node's children follow
    // dimension changes.
    super(null, null, new TreeLevelsDataSource(cubeTree), null);
    }

  /**
   * Creates a tree item for the level at the given index.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
    // Every child is a TreeLevelItem. Each item later finds its own level from the parent's data
    // at its index, so neither the parent nor the index is needed here.
    return new TreeLevelItem();
    }

  /**
   * <b>Intended for internal use only.</b>
   * Gets the dimension tree object that contains this node.
   *
   * @return the dimension tree
   */
  public DimensionTree getDimensionTree()
    {
    // The cast assumes this node sits in a DimensionTree.
    return (DimensionTree)getTree();
    }

  public DTreeItemFactory getItemFactory()
    {
    return this;
    }

  /**
   * <b>Intended for internal use only.</b>
   * Gets the label of the levels node.
   *
   * @return the label of the levels node
   */
  public String getLabel()
    {
    // The label is the localized message stored under _LEVELS_KEY.
    return getDimensionTree().getMessage(_LEVELS_KEY);
    }
  }
