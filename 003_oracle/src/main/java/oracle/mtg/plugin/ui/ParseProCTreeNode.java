package oracle.mtg.plugin.ui;

/**
 * Describes a 'parsable' node. Namely a node having a parse option of its popup
 * menu.
 */
public interface ParseProCTreeNode {
  /**
   * Parses a Pro*C source. It is kept separate from ParseTreeNode so that a node can offer either
   * parse action independently.
   */
  public void parse();
}
