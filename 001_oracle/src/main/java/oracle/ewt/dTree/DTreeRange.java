/*
 * Describes count consecutive children of one parent from startIndex on; there are no setters, so
 * a range never changes once made.
 */
package oracle.ewt.dTree;

/**
 * A run of consecutive children of one parent item: count children from startIndex on.
 */
public class DTreeRange
{
  public DTreeRange(DTreeItem parent, int startIndex, int count)
  {
    _parent = parent;
    _start = startIndex;
    _count = count;
  }

  public boolean contains(DTreeItem item)
  {
    // The parent is compared by identity and the index must satisfy start <= index < start +
    // count, so start 3 with count 2 holds indexes 3 and 4; null gives false.
    return (item != null) && (item.getParent() == _parent) &&
           (item.getIndex() >= _start) && (item.getIndex() < _start + _count);
  }

  public int getCount()
  {
    return _count;
  }

  public DTreeItem getParent()
  {
    return _parent;
  }

  public int getStartIndex()
  {
    return _start;
  }

  public String toString()
  {
    return getClass().getName() + "[parent=" + _parent + ",start=" + _start + ",count=" + _count + "]";
  }

  private DTreeItem _parent;
  private int _start;
  private int _count;
}
