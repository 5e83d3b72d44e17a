package oracle.ewt.dTree;

import java.awt.Component;
import java.awt.Dimension;

/**
 * A child of a DTreeDeferringParent: it is made by the parent's item factory and takes its
 * place and row height from the parent.
 */
public abstract class DTreeDeferredChild extends DTreeBaseItem
{
  protected DTreeDeferredChild()
  {
  }

  /**
   * Deferred children are not edited by default.
   */
  public boolean commitEdit(Component editor)
  {
    return false;
  }

  public DTreeDeferringParent getDeferringParent()
  {
    DTreeItem parent = getParent();
    return (parent instanceof DTreeDeferringParent) ? (DTreeDeferringParent)parent : null;
  }

  /**
   * The painted width, with the height of the parent's child rows.
   */
  public Dimension getSize()
  {
    Dimension size = super.getSize();
    DTreeDeferringParent parent = getDeferringParent();

    // The parent's row height applies only while the parent is in a tree; otherwise the painted
    // height stands.
    if ((parent != null) && (parent.getTree() != null))
      size.height = parent.getChildHeight();

    return size;
  }

  public int getY()
  {
    DTreeDeferringParent parent = getDeferringParent();
    // The position comes from the parent by index; without such a parent the child sits at 0.
    return (parent == null) ? 0 : parent.getChildY(getIndex());
  }

  /**
   * Nothing to store, because getY asks the parent each time.
   */
  public void layout(int x, int y)
  {
  }
}
