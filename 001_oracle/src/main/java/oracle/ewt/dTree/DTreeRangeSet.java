package oracle.ewt.dTree;

import java.util.Vector;

/**
 * A set of ranges of tree items, such as a selection. Ranges of the same parent that touch or
 * overlap are merged as they are added.
 */
public class DTreeRangeSet implements Cloneable
{
  public DTreeRangeSet()
  {
  }

  public void addRange(DTreeRange range)
  {
    if ((range == null) || (range.getCount() <= 0))
      return;

    DTreeItem parent = range.getParent();
    int start = range.getStartIndex();
    int end = start + range.getCount();

    // Walks backward so removals leave the unvisited indices valid. Touching runs merge too: [2,5)
    // and [5,7) become [2,7).
    for (int i = _ranges.size() - 1; i >= 0; i--)
    {
      DTreeRange r = (DTreeRange)_ranges.elementAt(i);
      int rStart = r.getStartIndex();
      int rEnd = rStart + r.getCount();

      if ((r.getParent() == parent) && (rStart <= end) && (start <= rEnd))
      {
        start = Math.min(start, rStart);
        end = Math.max(end, rEnd);
        _ranges.removeElementAt(i);
      }
    }

    // Keeps the caller's range object when nothing merged; a merged range goes to the end of the
    // order.
    _ranges.addElement((start == range.getStartIndex() && end == start + range.getCount()) ?
                       range : new DTreeRange(parent, start, end - start));
  }

  public Object clone()
  {
    DTreeRangeSet copy = new DTreeRangeSet();
    // Shallow copy: the range objects are shared, and DTreeRange has no setters.
    copy._ranges = (Vector)_ranges.clone();
    return copy;
  }

  public boolean contains(DTreeItem item)
  {
    for (int i = 0; i < _ranges.size(); i++)
    {
      if (getRange(i).contains(item))
        return true;
    }

    return false;
  }

  /**
   * Returns the ranges whose parent has no ancestor inside this set: the items of the set that
   * are not below another item of the set.
   */
  public DTreeRangeSet getAncestorRanges()
  {
    DTreeRangeSet ret = new DTreeRangeSet();

    for (int i = 0; i < _ranges.size(); i++)
    {
      DTreeRange range = getRange(i);
      DTreeItem ancestor = range.getParent();
      boolean covered = false;

      // Starts at the range's own parent, so a range under any selected item is left out.
      while ((ancestor != null) && !covered)
      {
        covered = contains(ancestor);
        ancestor = ancestor.getParent();
      }

      if (!covered)
        ret.addRange(range);
    }

    return ret;
  }

  public int getCount()
  {
    return _ranges.size();
  }

  public DTreeItem getFirstItem()
  {
    // First in the set's order, which need not be tree order.
    if (_ranges.isEmpty())
      return null;

    DTreeRange range = getRange(0);
    return range.getParent().getItem(range.getStartIndex());
  }

  public int getItemCount()
  {
    int count = 0;

    for (int i = 0; i < _ranges.size(); i++)
      count += getRange(i).getCount();

    return count;
  }

  public DTreeItem[] getItems()
  {
    DTreeItem[] items = new DTreeItem[getItemCount()];
    int n = 0;

    for (int i = 0; i < _ranges.size(); i++)
    {
      DTreeRange range = getRange(i);

      for (int j = 0; j < range.getCount(); j++)
        items[n++] = range.getParent().getItem(range.getStartIndex() + j);
    }

    return items;
  }

  public DTreeRange getRange(int index)
  {
    return (DTreeRange)_ranges.elementAt(index);
  }

  public void removeAll()
  {
    _ranges.removeAllElements();
  }

  /**
   * Removes one item from the set, splitting the range that holds it.
   */
  public void removeItem(DTreeItem item)
  {
    for (int i = 0; i < _ranges.size(); i++)
    {
      DTreeRange r = getRange(i);

      if (r.contains(item))
      {
        int index = item.getIndex();
        int end = r.getStartIndex() + r.getCount();

        _ranges.removeElementAt(i);
        // Removing index 4 from [2,7) leaves [2,4) and [5,7); i++ puts the right part after the
        // left one.
        if (index > r.getStartIndex())
          _ranges.insertElementAt(new DTreeRange(r.getParent(), r.getStartIndex(), index - r.getStartIndex()), i++);
        if (index + 1 < end)
          _ranges.insertElementAt(new DTreeRange(r.getParent(), index + 1, end - index - 1), i);
        return;
      }
    }
  }

  /**
   * Moves the ranges of a parent after children were added (count > 0) or removed (count < 0)
   * at index, and drops the ranges of parents no longer under root; returns true if the set
   * changed.
   */
  boolean __itemsShifted(DTreeItem root, DTreeItem parent, int index, int count)
  {
    boolean changed = false;

    // Walks backward: removals keep lower indices valid, and split parts appended at the end are
    // not visited again.
    for (int i = _ranges.size() - 1; i >= 0; i--)
    {
      DTreeRange r = getRange(i);
      int start = r.getStartIndex();
      int end = start + r.getCount();

      // Ranges whose parent left the tree are dropped whatever the change.
      if (!_isUnder(r.getParent(), root))
      {
        _ranges.removeElementAt(i);
        changed = true;
      }
      else if ((r.getParent() != parent) || (count == 0))
      {
        continue;
      }
      else if (count > 0)
      {
        // Inserting 2 at index 3: [4,6) becomes [6,8), and [1,5) splits into [1,3) and [5,7).
        if (start >= index)
          _ranges.setElementAt(new DTreeRange(parent, start + count, end - start), i);
        else if (end > index)
        {
          // the run is split where the new children went in
          _ranges.setElementAt(new DTreeRange(parent, start, index - start), i);
          _ranges.addElement(new DTreeRange(parent, index + count, end - index));
        }
        else
          continue;
        changed = true;
      }
      else
      {
        // Removing 2 at index 3 (children 3 and 4): [1,7) becomes [1,5), [3,5) vanishes, [6,8)
        // becomes [4,6).
        int removedEnd = index - count;
        int newStart = (start >= removedEnd) ? start + count : Math.min(start, index);
        int newEnd = (end >= removedEnd) ? end + count : Math.min(end, index);

        // Ranges wholly before index are untouched and do not count as a change.
        if ((newStart == start) && (newEnd == end))
          continue;
        if (newEnd > newStart)
          _ranges.setElementAt(new DTreeRange(parent, newStart, newEnd - newStart), i);
        else
          _ranges.removeElementAt(i);
        changed = true;
      }
    }

    return changed;
  }

  private static boolean _isUnder(DTreeItem item, DTreeItem root)
  {
    while ((item != null) && (item != root))
      item = item.getParent();

    // A null root never matches, so with it every range would be dropped.
    return (item != null);
  }

  /**
   * True if other holds the same ranges (the same parent items) in the same order.
   */
  boolean __sameAs(DTreeRangeSet other)
  {
    // Order matters, so the same ranges merged in another order compare unequal and count as a
    // change.
    if ((other == null) || (other.getCount() != getCount()))
      return false;

    for (int i = 0; i < getCount(); i++)
    {
      DTreeRange a = getRange(i);
      DTreeRange b = other.getRange(i);

      if ((a.getParent() != b.getParent()) || (a.getStartIndex() != b.getStartIndex()) ||
          (a.getCount() != b.getCount()))
        return false;
    }

    return true;
  }

  public String toString()
  {
    return getClass().getName() + _ranges;
  }

  private Vector _ranges = new Vector();
}
