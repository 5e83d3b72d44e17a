/*
 * Holds the label and icon of one tree item and tells the tree, as one invalidated item, whenever
 * either changes. Its vertical position comes from layout unless the parent is a
 * DTreeDeferringParent, which then supplies both the row y and the row height by index.
 */
package oracle.ewt.dTree;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A tree item with a label and an icon that holds its own place in the tree.
 */
public class DTreeSimpleChild extends DTreeBaseItem
{
  public DTreeSimpleChild()
  {
    this(null, null);
  }

  public DTreeSimpleChild(String label, Image icon)
  {
    _label = label;
    _icon = icon;
  }

  /**
   * Takes the text of the editing field as the new label.
   */
  public boolean commitEdit(Component editor)
  {
    // Any other editor is refused with false, leaving the label as it was.
    if (!(editor instanceof LWTextField))
      return false;

    setLabel(((LWTextField)editor).getText());
    return true;
  }

  public Image getIcon()
  {
    return _icon;
  }

  public String getLabel()
  {
    return _label;
  }

  public Dimension getSize()
  {
    Dimension size = super.getSize();
    DTreeItem parent = getParent();

    // Under a deferring parent every row takes the parent's single child height; without a tree
    // the base size stays.
    if ((parent instanceof DTreeDeferringParent) && (parent.getTree() != null))
      size.height = ((DTreeDeferringParent)parent).getChildHeight();

    return size;
  }

  public int getY()
  {
    DTreeItem parent = getParent();

    if (parent instanceof DTreeDeferringParent)
      return ((DTreeDeferringParent)parent).getChildY(getIndex());

    return _y;
  }

  public void layout(int x, int y)
  {
    _y = y;
  }

  public void setIcon(Image icon)
  {
    if (icon != _icon)
    {
      _icon = icon;
      _invalidate();
    }
  }

  public void setLabel(String label)
  {
    // References are compared, so an equal but distinct string still invalidates.
    if (label != _label)
    {
      _label = label;
      _invalidate();
    }
  }

  private void _invalidate()
  {
    DTree tree = getTree();

    if (tree != null)
      tree.itemsInvalidated(getParent(), getIndex(), 1);
  }

  private String _label;
  private Image _icon;
  private int _y;
}
