/*
 * Chooses how a click changes the selection. It can toggle one item, take a contiguous run of
 * siblings between the anchor and the clicked item, or replace the selection with the single
 * clicked item.
 */
package oracle.ewt.dTree;

/**
 * A selection of any number of items: control-click toggles an item, shift-click selects the
 * run of siblings from the anchor item.
 */
public class DTreeMultipleSelection extends DTreeSelection
{
  public DTreeMultipleSelection()
  {
  }

  public void toggleItem(DTreeItem item)
  {
    // A parentless item, such as the root, is ignored because every range is keyed by its parent.
    if ((item == null) || (item.getParent() == null))
      return;

    DTreeRangeSet ranges = getSelectionRanges();

    if (ranges.contains(item))
      ranges.removeItem(item);
    else
      ranges.addRange(new DTreeRange(item.getParent(), item.getIndex(), 1));

    changeSelection(ranges);
  }

  protected void itemClicked(DTreeItem item, DTreeItem anchor, boolean extend, boolean toggle)
  {
    if (toggle && !extend)
    {
      toggleItem(item);
    }
    else if (extend && (anchor != null) && (item != null) &&
             (anchor.getParent() == item.getParent()) && (item.getParent() != null))
    {
      int a = anchor.getIndex();
      int b = item.getIndex();
      // With toggle also held, the run is added to the current ranges instead of replacing them.
      DTreeRangeSet ranges = toggle ? getSelectionRanges() : new DTreeRangeSet();

      // For example, anchor index 5 and item index 2 give start 2 and count 4, covering indexes 2
      // through 5.
      ranges.addRange(new DTreeRange(item.getParent(), Math.min(a, b), Math.abs(a - b) + 1));
      changeSelection(ranges);
    }
    else
    {
      selectItem(item);
    }
  }
}
