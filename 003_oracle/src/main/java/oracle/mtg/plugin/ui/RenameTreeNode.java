package oracle.mtg.plugin.ui;

/**
 * Describes a 'renamable' node. Namely a node having a rename option of its
 * popup menu.
 */
public interface RenameTreeNode {
  /**
   * Returns false when the rename is not carried out.
   */
  public boolean rename(String newName);
}
