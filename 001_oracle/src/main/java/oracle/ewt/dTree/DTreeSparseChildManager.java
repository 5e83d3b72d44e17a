/*
 * Lets a deferring parent lay out and hit-test its children without making all of them: items are
 * made on demand by the parent's factory and cached by index in _children, and _expanded lists,
 * sorted, the indexes of children known to be expanded. A row's y is its index times the child
 * height, plus the extra height of each expanded child's subtree above it. A data source listener
 * renumbers or drops cached children as rows change, and _checkCount drops them all when the item
 * count changes otherwise.
 */
package oracle.ewt.dTree;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * Manages the children of a DTreeDeferringParent: a child item is made by the parent's factory
 * only when asked for, and every collapsed child takes one row of the parent's child height, so
 * that only the expanded children need to be laid out.
 */
public class DTreeSparseChildManager implements DTreeChildManager
{
  public DTreeSparseChildManager(DTreeDeferringParent parent)
  {
    _parent = parent;

    OneDDataSource source = parent.getDataSource();
    if (source != null)
    {
      // The listener calls map onto (start, dropped, shift): invalidation drops the rows in place,
      // insertion moves later rows down by the count, removal drops the rows and moves later ones
      // up.
      source.addDataSourceListener(new OneDDataSourceListener()
      {
        public void invalidateItems(OneDDataSourceEvent e)
        {
          _rowsChanged(e.getStartIndex(), e.getItemCount(), 0);
        }

        public void itemsAdded(OneDDataSourceEvent e)
        {
          _rowsChanged(e.getStartIndex(), 0, e.getItemCount());
        }

        public void itemsRemoved(OneDDataSourceEvent e)
        {
          _rowsChanged(e.getStartIndex(), e.getItemCount(), -e.getItemCount());
        }
      });
    }
  }

  public void childExpansionChanged(DTreeItem child)
  {
    Integer key = new Integer(child.getIndex());

    if (child.isExpanded())
    {
      if (!_expanded.contains(key))
      {
        // Finds the sorted position; e.g. with [2, 7] an expanded child 5 goes between, giving [2,
        // 5, 7].
        int i = 0;
        while ((i < _expanded.size()) && (((Integer)_expanded.elementAt(i)).intValue() < key.intValue()))
          i++;
        _expanded.insertElementAt(key, i);
      }
    }
    else
    {
      _expanded.removeElement(key);
    }
  }

  public int getChildX(int index)
  {
    DTreeItem child = getItem(index);
    return (child == null) ? 0 : child.getX();
  }

  public int getChildY(int index)
  {
    int h = _parent.getChildHeight();
    // E.g. start 20, height 16, index 4, with child 1 expanded to a subtree of 48: 20 + 64 + (48 -
    // 16) = 116.
    int y = _getStartY() + index * h;

    for (int i = 0; i < _expanded.size(); i++)
    {
      int e = ((Integer)_expanded.elementAt(i)).intValue();
      if (e >= index)
        break;

      DTreeItem child = _getMadeItem(e);
      if ((child != null) && child.isExpanded())
        y += child.getSubTreeHeight() - h;
    }

    return y;
  }

  public DTreeItem getItem(int index)
  {
    _checkCount();

    if ((index < 0) || (index >= _parent.getItemCount()))
      return null;

    Integer key = new Integer(index);
    DTreeItem item = (DTreeItem)_children.get(key);

    if (item == null)
    {
      DTreeItemFactory factory = _parent.getItemFactory();
      // Without a factory or a made item nothing is cached, so the next call asks again.
      if (factory == null)
        return null;

      item = factory.createItem(_parent, index);
      if (item == null)
        return null;

      _children.put(key, item);
      item.itemAdded(_parent, index);
    }

    return item;
  }

  public DTreeItem getItemAt(int x, int y)
  {
    _checkCount();

    int start = _getStartY();

    // Above the child rows the point is on the parent's own row, unless the parent has no parent
    // or y is above it too.
    if (y < start)
      return ((_parent.getParent() != null) && (y >= _parent.getY())) ? _parent : null;

    int count = _parent.getItemCount();
    int h = _parent.getChildHeight();

    // A zero or negative child height finds nothing, which also keeps the division below from
    // failing.
    if (h <= 0)
      return null;

    int rowY = start;
    int index = 0;

    // Alternates runs of collapsed rows with an expanded child's subtree; the extra pass with next
    // = count covers the collapsed rows after the last expanded child.
    for (int i = 0; i <= _expanded.size(); i++)
    {
      int next = (i < _expanded.size()) ? ((Integer)_expanded.elementAt(i)).intValue() : count;
      DTreeItem nextItem = (i < _expanded.size()) ? _getMadeItem(next) : null;

      if ((i < _expanded.size()) && ((nextItem == null) || !nextItem.isExpanded()))
        continue;
      // After clamping, a point in the collapsed run maps to a row by division; e.g. rowY 100,
      // height 20, index 3, y 147 gives item 5.
      if (next > count)
        next = count;

      // collapsed rows from index up to next
      if (y < rowY + (next - index) * h)
        return getItem(index + (y - rowY) / h);

      rowY += (next - index) * h;
      if (next >= count)
        break;

      int sub = nextItem.getSubTreeHeight();
      if (y < rowY + sub)
        return (y < rowY + h) ? nextItem : nextItem.getItemAt(x, y);

      rowY += sub;
      index = next + 1;
    }

    return null;
  }

  public DTreeItem getNextExpandedChild(DTreeItem after)
  {
    int from = (after == null) ? -1 : after.getIndex();

    for (int i = 0; i < _expanded.size(); i++)
    {
      int e = ((Integer)_expanded.elementAt(i)).intValue();
      if (e > from)
      {
        DTreeItem child = _getMadeItem(e);
        if ((child != null) && child.isExpanded())
          return child;
      }
    }

    return null;
  }

  public DTreeItem getNextInstantiatedChild(DTreeItem after)
  {
    int from = (after == null) ? -1 : after.getIndex();
    DTreeItem best = null;

    // The Hashtable has no order, so every made child is scanned for the smallest index past
    // after.
    for (Enumeration e = _children.elements(); e.hasMoreElements();)
    {
      DTreeItem child = (DTreeItem)e.nextElement();
      int index = child.getIndex();

      if ((index > from) && ((best == null) || (index < best.getIndex())))
        best = child;
    }

    return best;
  }

  public int getSubTreeHeight()
  {
    _checkCount();

    int count = _parent.getItemCount();
    int h = _parent.getChildHeight();
    // The parent's own height plus one child row per child, plus each expanded child's subtree
    // beyond its row; e < count skips stale indexes.
    int height = _parent.getSize().height + count * h;

    for (int i = 0; i < _expanded.size(); i++)
    {
      int e = ((Integer)_expanded.elementAt(i)).intValue();
      DTreeItem child = _getMadeItem(e);

      if ((e < count) && (child != null) && child.isExpanded())
        height += child.getSubTreeHeight() - h;
    }

    return height;
  }

  public void layout(int x, int y)
  {
    if (!_parent.isExpanded())
      return;
    _checkCount();

    for (int i = 0; i < _expanded.size(); i++)
    {
      int e = ((Integer)_expanded.elementAt(i)).intValue();
      DTreeItem child = _getMadeItem(e);

      if (child != null)
        child.layout(x, getChildY(e));
    }
  }

  /**
   * Follows the data source's rows: the children made for the dropped rows [start,
   * start + dropped) go (they are made again when asked for), and those after start move by
   * shift.
   */
  private void _rowsChanged(int start, int dropped, int shift)
  {
    // Fresh tables avoid collisions when rekeying; e.g. inserting 2 rows at 3 moves cached 4 to 6
    // while the child at 6 may not be visited yet.
    Hashtable children = new Hashtable();
    Vector expanded = new Vector();

    for (Enumeration e = _children.keys(); e.hasMoreElements();)
    {
      Integer key = (Integer)e.nextElement();
      DTreeItem child = (DTreeItem)_children.get(key);
      int index = key.intValue();

      if ((index >= start) && (index < start + dropped))
      {
        child.itemRemoved();
        continue;
      }

      if (index >= start)
      {
        index += shift;
        child.setIndex(index);
      }

      children.put(new Integer(index), child);
      if (_expanded.contains(key))
        expanded.addElement(new Integer(index));
    }

    _children = children;
    // Hashtable keys come in no order, so the expanded list is sorted again.
    _expanded = _sorted(expanded);
    _lastCount = _parent.getItemCount();

    DTree tree = _parent.getTree();
    if (tree != null)
      tree.itemsInvalidated(_parent, start, Math.max(dropped, 1));
  }

  private static Vector _sorted(Vector keys)
  {
    Vector sorted = new Vector();

    for (int i = 0; i < keys.size(); i++)
    {
      int k = ((Integer)keys.elementAt(i)).intValue();
      int j = 0;
      while ((j < sorted.size()) && (((Integer)sorted.elementAt(j)).intValue() < k))
        j++;
      sorted.insertElementAt(keys.elementAt(i), j);
    }

    return sorted;
  }

  private DTreeItem _getMadeItem(int index)
  {
    return (DTreeItem)_children.get(new Integer(index));
  }

  private int _getStartY()
  {
    return _parent.getY() + _parent.getSize().height;
  }

  /**
   * When the data source's rows changed in number, the children made so far no longer match
   * their rows: they are dropped and made again when asked for.
   */
  private void _checkCount()
  {
    int count = _parent.getItemCount();

    if (count != _lastCount)
    {
      // The first call, with -1, only records the count; later changes drop all made children and
      // expansions, whose indexes may no longer match.
      if (_lastCount >= 0)
      {
        for (Enumeration e = _children.elements(); e.hasMoreElements();)
          ((DTreeItem)e.nextElement()).itemRemoved();
        _children.clear();
        _expanded.removeAllElements();
      }
      _lastCount = count;
    }
  }

  private DTreeDeferringParent _parent;
  private Hashtable _children = new Hashtable();
  private Vector _expanded = new Vector();
  private int _lastCount = -1;
}
