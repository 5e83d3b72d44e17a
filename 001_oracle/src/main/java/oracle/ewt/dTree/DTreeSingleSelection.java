/*
 * Keeps at most one item selected by cutting down multi-item range sets to their first item.
 */
package oracle.ewt.dTree;

/**
 * A selection of at most one item.
 */
public class DTreeSingleSelection extends DTreeSelection
{
  public DTreeSingleSelection()
  {
  }

  public void setSelectionRanges(DTreeRangeSet ranges)
  {
    DTreeItem first = (ranges == null) ? null : ranges.getFirstItem();

    if ((ranges != null) && (ranges.getItemCount() > 1))
      selectItem(first);
    else
      super.setSelectionRanges(ranges);
  }

  public void toggleItem(DTreeItem item)
  {
    // Toggling the selected item clears the selection.
    selectItem(isSelected(item) ? null : item);
  }
}
