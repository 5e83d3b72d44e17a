package oracle.ewt.dTree;

/**
 * Makes the child item at an index of a deferring parent.
 */
public interface DTreeItemFactory
{
  /**
   * May return null; the sparse child manager then reports no item at that index and caches
   * nothing.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index);
}
