/*
 * Carries one change of a tree's selection as the old and new range sets, plus a flag a listener
 * can set to veto a change that is still being proposed.
 */
package oracle.ewt.dTree;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

/**
 * An event about a change of the selection of a tree.
 */
public class DTreeSelectionEvent extends EwtEvent implements Cancelable
{
  public static final int SELECTION_CHANGING = 2005;
  public static final int SELECTION_CHANGED = 2006;

  public DTreeSelectionEvent(DTree source, int id, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    super(source, id);
    _old = oldRanges;
    _new = newRanges;
  }

  public void cancel()
  {
    // Nothing here clears the flag, so one cancel holds for the life of the event.
    _cancelled = true;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return _new;
  }

  public DTreeRangeSet getOldSelectionRanges()
  {
    return _old;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private DTreeRangeSet _old;
  private DTreeRangeSet _new;
  private boolean _cancelled;
}
