package oracle.mtg.plugin.ui;

/**
 * Describes a 'popable' node. Namely a node having a popup menu.
 */
public interface PopupTreeNode {
  /**
   * Shows this node's popup menu at the point x, y, which is given in the tree's coordinates.
   */
  public void popupMenu(Tree tree, TreeItem treeItem, int x, int y);
}
