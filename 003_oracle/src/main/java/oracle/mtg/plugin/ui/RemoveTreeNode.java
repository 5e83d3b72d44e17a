package oracle.mtg.plugin.ui;

/**
 * Describes a 'removable' node. Namely a node having a remove (delete) option of
 * its popup menu.
 */
public interface RemoveTreeNode {
  /**
   * Deletes the node for treeItem from the tree. It is called when the user picks the delete
   * option.
   */
  public void remove(Tree tree, TreeItem treeItem);
}
