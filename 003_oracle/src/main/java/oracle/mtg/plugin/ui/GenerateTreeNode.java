package oracle.mtg.plugin.ui;

/**
 * Describes a 'generatable' node. Namely a node having an generate option of its
 * popup menu.
 */
public interface GenerateTreeNode {
  /**
   * Performs the generate action offered by this node's popup menu.
   */
  public void generate();
}
