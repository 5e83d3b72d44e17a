/*
 * Keeps its children in a Vector whose positions are their indexes; each insert or removal
 * renumbers the children after the change and only then tells the tree. When expanded, it stacks
 * each child's whole subtree under its own row, and finding the item at a point walks the same
 * stacking. Expansion changes go through the tree's itemExpansionChanging and happen only when
 * that returns false.
 */
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

/**
 * A tree item with a label and an icon whose children are added to it one by one.
 */
public class DTreeSimpleParent extends DTreeSimpleChild
{
  public DTreeSimpleParent()
  {
    this(null, null);
  }

  public DTreeSimpleParent(String label, Image icon)
  {
    super(label, icon);
  }

  public void addItem(DTreeItem item)
  {
    addItem(item, _items.size());
  }

  public void addItem(DTreeItem item, int index)
  {
    // An out-of-range index appends instead of failing; e.g. with 3 children, index 7 or -1
    // becomes 3.
    if ((index < 0) || (index > _items.size()))
      index = _items.size();

    _items.insertElementAt(item, index);
    item.itemAdded(this, index);
    _reindex(index + 1);

    DTree tree = getTree();
    if (tree != null)
      tree.itemsAdded(this, index, 1);
  }

  public void addItems(DTreeItem[] items, int index)
  {
    if ((items == null) || (items.length == 0))
      return;
    if ((index < 0) || (index > _items.size()))
      index = _items.size();

    // The items land at index, index + 1 and so on in array order; _reindex then renumbers only
    // the older children pushed past them.
    for (int i = 0; i < items.length; i++)
    {
      _items.insertElementAt(items[i], index + i);
      items[i].itemAdded(this, index + i);
    }
    _reindex(index + items.length);

    DTree tree = getTree();
    if (tree != null)
      tree.itemsAdded(this, index, items.length);
  }

  public DTreeItem getItem(int index)
  {
    if ((index < 0) || (index >= _items.size()))
      return null;

    return (DTreeItem)_items.elementAt(index);
  }

  /**
   * Returns the item shown at the canvas position, this one or one of its descendents.
   */
  public DTreeItem getItemAt(int x, int y)
  {
    int top = getY();
    int height = getSize().height;

    if (y < top)
      return null;
    if (y < top + height)
      return this;
    if (!isExpanded())
      return null;

    for (int i = 0; i < _items.size(); i++)
    {
      DTreeItem child = (DTreeItem)_items.elementAt(i);
      int childY = child.getY();

      // A child whose subtree covers y is the hit itself when collapsed, otherwise it searches its
      // own subtree; e.g. child y 40 and subtree height 60 cover y 40 to 99.
      if ((y >= childY) && (y < childY + child.getSubTreeHeight()))
        return child.isExpanded() ? child.getItemAt(x, y) : child;
    }

    return null;
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public DTreeItem getNextExpandedChild(DTreeItem childItem)
  {
    int from = (childItem == null) ? 0 : childItem.getIndex() + 1;

    for (int i = from; i < _items.size(); i++)
    {
      DTreeItem child = (DTreeItem)_items.elementAt(i);
      if (child.isExpanded())
        return child;
    }

    return null;
  }

  public int getSubTreeHeight()
  {
    int height = getSize().height;

    if (isExpanded())
    {
      for (int i = 0; i < _items.size(); i++)
        height += ((DTreeItem)_items.elementAt(i)).getSubTreeHeight();
    }

    return height;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void layout(int x, int y)
  {
    super.layout(x, y);

    if (isExpanded())
    {
      // Children start right under this item's row, each below the previous child's whole subtree.
      int childY = y + getSize().height;

      for (int i = 0; i < _items.size(); i++)
      {
        DTreeItem child = (DTreeItem)_items.elementAt(i);
        child.layout(x, childY);
        childY += child.getSubTreeHeight();
      }
    }
  }

  public void removeItems(int index, int count)
  {
    // The range is clipped to the children present; e.g. 5 children, index 3, count 4 removes 2,
    // and an empty result does nothing.
    if (index < 0)
      index = 0;
    if (index + count > _items.size())
      count = _items.size() - index;
    if (count <= 0)
      return;

    for (int i = 0; i < count; i++)
    {
      // Always at the same index, because the Vector closes the gap after each removal.
      DTreeItem item = (DTreeItem)_items.elementAt(index);
      _items.removeElementAt(index);
      item.itemRemoved();
    }

    _reindex(index);

    DTree tree = getTree();
    if (tree != null)
      tree.itemsRemoved(this, index, count);
  }

  /**
   * Expands or collapses this item unless a listener of the tree cancels the change.
   */
  public void setExpanded(boolean expanded)
  {
    if (expanded == _expanded)
      return;

    DTree tree = getTree();

    // Without a tree the flag just changes; no listener or deferring parent hears of it.
    if (tree == null)
    {
      _expanded = expanded;
      return;
    }

    if (!tree.itemExpansionChanging(this, expanded))
    {
      _expanded = expanded;

      DTreeItem parent = getParent();
      if (parent instanceof DTreeDeferringParent)
        ((DTreeDeferringParent)parent).childExpansionChanged(this);

      tree.itemExpansionChanged(this, expanded);
    }
  }

  private void _reindex(int from)
  {
    for (int i = from; i < _items.size(); i++)
      ((DTreeItem)_items.elementAt(i)).setIndex(i);
  }

  private Vector _items = new Vector();
  private boolean _expanded;
}
