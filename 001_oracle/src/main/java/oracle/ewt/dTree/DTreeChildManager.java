package oracle.ewt.dTree;

/**
 * <P>The <CODE>DTreeChildManager</CODE> interface is used by implementations of
 * <CODE>DTreeParentItem</CODE> to assist in managing the layout of the items
 * that represent a parent item's children.
 */
public interface DTreeChildManager
{
  /**
   * <P>Notify the child manager that the expansion state of the given item
   * was changed.
   */
  public void childExpansionChanged(DTreeItem parent);
  /**
   * Return the left border of child A.
   * @param A the non-negative index of the child
   */
  public int getChildX(int A);
  /**
   * Return the top border of child A.
   * @param A the non-negative index of the child
   */
  public int getChildY(int A);
  /**
   * Return the child at non-negative index A
   */
  public DTreeItem getItem(int A);
  /**
   * Return the child which would be at the given coordinates.
   * @param x the absolute x coordinate of the test
   * @param y the absolute y coordinate of the test
   */
  public DTreeItem getItemAt(int x, int y);
  /**
   * Return the next child item that is expanded after the passed item.
   */
  public DTreeItem getNextExpandedChild(DTreeItem after);
  /**
   * If it exists, return the next child that was instantiated after
   * the passed item.
   * @see #getNextExpandedChild(DTreeItem)
   */
  public DTreeItem getNextInstantiatedChild(DTreeItem after);
  /**
   * Return the total height of the subtree of the associated
   * DTreeParentItem.
   */
  public int getSubTreeHeight();
  /**
   * Perform layout on the children of the associated DTreeParentItem.
   * @param x the horizontal layout position
   * @param y the vertical layout position
   */
  public void layout(int x, int y);
}
