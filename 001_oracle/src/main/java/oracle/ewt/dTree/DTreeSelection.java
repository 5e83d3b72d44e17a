package oracle.ewt.dTree;

/**
 * The selection of a DTree: a set of item ranges. Each change is offered to the tree's
 * selection listeners first (who may cancel it) and reported to them after.
 */
public abstract class DTreeSelection
{
  protected DTreeSelection()
  {
  }

  public boolean getHasSelection()
  {
    return _hasSelection;
  }

  /**
   * Returns a copy of the selected ranges.
   */
  public DTreeRangeSet getSelectionRanges()
  {
    // A copy, so callers may change it and pass it back through changeSelection.
    return (DTreeRangeSet)_ranges.clone();
  }

  public DTree getTree()
  {
    return _tree;
  }

  public boolean isSelected(DTreeItem item)
  {
    return _ranges.contains(item);
  }

  /**
   * Called by the tree after children were added to parent; the ranges are already moved.
   */
  public void itemsAdded(DTreeItem parent, int index, int count)
  {
    // Reports only when the ranges differ from those last reported.
    _notifyShift();
  }

  /**
   * Called by the tree after children were removed from parent; the ranges are already moved.
   */
  public void itemsRemoved(DTreeItem parent, int index, int count)
  {
    _notifyShift();
  }

  /**
   * Makes item the only selected item; null clears the selection.
   * @return true if the selection changed
   */
  public boolean selectItem(DTreeItem item)
  {
    DTreeRangeSet ranges = new DTreeRangeSet();

    if ((item != null) && (item.getParent() != null))
      ranges.addRange(new DTreeRange(item.getParent(), item.getIndex(), 1));

    return changeSelection(ranges);
  }

  public void setSelectionRanges(DTreeRangeSet ranges)
  {
    // Cloned so later changes to the caller's set do not reach the selection.
    changeSelection((ranges == null) ? new DTreeRangeSet() : (DTreeRangeSet)ranges.clone());
  }

  /**
   * Selects an unselected item, deselects a selected one.
   */
  public abstract void toggleItem(DTreeItem item);

  /**
   * Offers the new ranges to the tree's listeners and takes them unless cancelled.
   * @return true if the selection changed (asking for the same ranges changes nothing)
   */
  protected boolean changeSelection(DTreeRangeSet newRanges)
  {
    DTreeRangeSet old = (DTreeRangeSet)_ranges.clone();
    DTree tree = getTree();

    if (old.__sameAs(newRanges))
      return false;

    // A false answer from the tree leaves the selection as it was; listeners get a clone, so they
    // cannot alter what is taken.
    if ((tree != null) && !tree.__selectionChanging(old, (DTreeRangeSet)newRanges.clone()))
      return false;

    _ranges = newRanges;
    // _last records what was last reported; _notifyShift compares against it.
    _last = (DTreeRangeSet)newRanges.clone();
    _hasSelection = (newRanges.getCount() > 0);

    if (tree != null)
      tree.__selectionChanged(old, (DTreeRangeSet)newRanges.clone());

    return true;
  }

  /**
   * Handles a click (or keyboard move) on item; extend and toggle follow the shift and control keys.
   */
  protected void itemClicked(DTreeItem item, DTreeItem anchor, boolean extend, boolean toggle)
  {
    selectItem(item);
  }

  void __itemClicked(DTreeItem item, DTreeItem anchor, boolean extend, boolean toggle)
  {
    itemClicked(item, anchor, extend, toggle);
  }

  /**
   * Returns the live set, not a copy.
   */
  DTreeRangeSet __getRanges()
  {
    return _ranges;
  }

  void __setTree(DTree tree)
  {
    _tree = tree;
  }

  private void _notifyShift()
  {
    DTreeRangeSet old = _last;

    // Nothing is reported when the shift left the ranges as last reported.
    if (_ranges.__sameAs(old) && (_hasSelection == (_ranges.getCount() > 0)))
      return;

    _last = (DTreeRangeSet)_ranges.clone();
    _hasSelection = (_ranges.getCount() > 0);

    DTree tree = getTree();
    // Shifts are reported only after the fact, with no chance to cancel.
    if (tree != null)
      tree.__selectionChanged(old, (DTreeRangeSet)_ranges.clone());
  }

  private DTree _tree;
  private DTreeRangeSet _ranges = new DTreeRangeSet();
  private DTreeRangeSet _last = new DTreeRangeSet();
  private boolean _hasSelection;
}
