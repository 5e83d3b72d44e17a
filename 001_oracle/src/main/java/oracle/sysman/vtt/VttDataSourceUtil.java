package oracle.sysman.vtt;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;

/**
 * Works out the events a one-dimensional data source sends after a refresh from its items before
 * and after.
 */
public class VttDataSourceUtil
{
  /**
   * Puts in itemsEvents the events for items added at or removed from the end, and, when
   * reportChanges is set, in deltaEvents an ITEMS_INVALID event for each run of positions whose
   * item changed.
   */
  public static void generateRefreshEvent(String[] oldItems, String[] newItems,
                                          boolean reportChanges, Vector itemsEvents,
                                          Vector deltaEvents, OneDDataSource source)
  {
    // A null array counts as empty.
    int oldCount = (oldItems == null) ? 0 : oldItems.length;
    int newCount = (newItems == null) ? 0 : newItems.length;

    // Only the count change at the tail is reported. For example, 3 old and 5 new items give
    // ITEMS_ADDED at 3 for 2 items, and the reverse gives ITEMS_REMOVED at 3 for 2.
    if (newCount > oldCount)
      itemsEvents.addElement(new OneDDataSourceEvent(source, OneDDataSourceEvent.ITEMS_ADDED,
                                                     oldCount, newCount - oldCount));
    else if (newCount < oldCount)
      itemsEvents.addElement(new OneDDataSourceEvent(source, OneDDataSourceEvent.ITEMS_REMOVED,
                                                     newCount, oldCount - newCount));

    if (!reportChanges)
      return;

    int common = Math.min(oldCount, newCount);
    int start = -1;
    // The loop goes one past the common part, where changed is always false, so a run of changes
    // reaching the end is still closed. For example, {a,b,c} to {a,x,y} gives ITEMS_INVALID at 1
    // for 2.
    for (int i = 0; i <= common; i++)
    {
      boolean changed = (i < common)
          && !(oldItems[i] == null ? newItems[i] == null : oldItems[i].equals(newItems[i]));
      if (changed && start < 0)
        start = i;
      else if (!changed && start >= 0)
      {
        deltaEvents.addElement(new OneDDataSourceEvent(source, OneDDataSourceEvent.ITEMS_INVALID,
                                                       start, i - start));
        start = -1;
      }
    }
  }
}
