/*
 * Group node for a hierarchy's join keys. Children are built on demand from a
 * TreeJoinKeysDataSource, each as a TreeJoinKeyItem for the key at that index, and removal
 * detaches the data source from the hierarchy.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeJoinKeysParent extends DTreeDeferredParent
  implements DTreeItemFactory
{
  public TreeJoinKeysParent(SMUIHierarchy hierarchy)
  {
    super(new TreeJoinKeysDataSource(hierarchy));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int i)
  {
    // The hierarchy comes from the data source, which holds the only reference to it in this node.
    TreeJoinKeysDataSource dataSource = 
      (TreeJoinKeysDataSource) getDataSource();

    SMUIHierarchy hierarchy = dataSource.getHierarchy();

    return new TreeJoinKeyItem(hierarchy.getJoinKey(i));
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
    DimensionTree tree = (DimensionTree) getTree();

    return tree.getMessage(_JOIN_KEYS_KEY);
  }

  public void itemRemoved()
  {
    // Base removal runs before the data source unsubscribes.
    super.itemRemoved();

    TreeJoinKeysDataSource dataSource = 
      (TreeJoinKeysDataSource) getDataSource();

    dataSource.hierarchyRemoved();
  }

  private final static String _JOIN_KEYS_KEY = "DIM_TREE_JOIN_KEYS";
}
