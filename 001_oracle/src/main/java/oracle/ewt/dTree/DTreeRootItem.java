package oracle.ewt.dTree;

/**
 * The root item of a DTree: it has no parent and knows its tree directly.
 */
public interface DTreeRootItem extends DTreeItem
{
  /**
   * The root has no parent to ask for its tree, so it is given one here.
   */
  public void setTree(DTree tree);
}
