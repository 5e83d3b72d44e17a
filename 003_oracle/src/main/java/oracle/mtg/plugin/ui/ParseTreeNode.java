package oracle.mtg.plugin.ui;

/**
 * Describes a 'parsable' node. Namely a node having a parse option of its popup
 * menu.
 */
public interface ParseTreeNode {
  /**
   * Performs the parse action offered by this node's popup menu.
   */
  public void parse();
}
