package oracle.mtg.plugin.ui;

/**
 * Describes a 'addable' node. Namely a node having an add option of its popup
 * menu.
 */
public interface AddTreeNode {
  /**
   * Adds a new child under treeItem in the given tree. It is called when the user picks the add
   * option from this node's popup menu.
   */
  public void add(Tree tree, TreeItem treeItem);
}
