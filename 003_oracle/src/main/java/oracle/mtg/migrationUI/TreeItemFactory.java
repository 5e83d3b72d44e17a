package oracle.mtg.migrationUI;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.TreeNode;

/**
 * Handles the creation of plugin tree items.
 */
public class TreeItemFactory implements DTreeItemFactory
{
  private TreeNodeDescription m_desc;
  
  /**
   * Creates a new item factory.
   * 
   * @param desc description of current tree
   */
  public TreeItemFactory(TreeNodeDescription desc)
  {
  	m_desc = desc;
  }
	
  /**
   * @see oracle.ewt.dTree.DTreeItemFactory#createItem
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {

    // The child data must be a TreeItemData, as TreeDataSource.getData provides; any other type
    // gives a ClassCastException.
    TreeItemData itemData = (TreeItemData)parent.getChildData(index);
    TreeNode treeNode = itemData.getTreeNode();
    // creates treeDataSource
    TreeDataSource dataSource = new TreeDataSource(itemData.getDBID(), 
      itemData.getTreeID(), itemData.getName(), treeNode, m_desc);
    // creates companion tree item
    return new TreeItem(dataSource);
  }
}
