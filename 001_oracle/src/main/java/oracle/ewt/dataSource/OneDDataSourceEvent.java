package oracle.ewt.dataSource;

import java.awt.AWTEvent;

/**
 * An OneDDataSourceEvent describes a change in a one dimensional data source
 *
 * @see OneDDataSource
 * @see OneDDataSourceListener
 * @see oracle.ewt.event.ListenerManager
 */
public class OneDDataSourceEvent
  extends AWTEvent
{
  // Base value of all data source events
  private static final int ONEDDATASOURCEEVENT_START = 2000;

  /**
   * These ids are 2001, 2002 and 2003. Two-dimensional column events use the same numbers, so the
   * event class, not the id, tells them apart.
   */
  public static final int ITEMS_ADDED = ONEDDATASOURCEEVENT_START + 1;
  public static final int ITEMS_REMOVED = ONEDDATASOURCEEVENT_START + 2;
  public static final int ITEMS_INVALID = ONEDDATASOURCEEVENT_START + 3;

  /**
   * Create a DataSourceEvent event from the given source with
   * the given ID, start, and count.
   * @param source The OneDDataSource which sourced the event.
   * @param id The type of event to send.
   * @param start The start location affected by this event
   * @param count The number of indexes affected by this event.
   */
  public OneDDataSourceEvent(Object source, int id, int start, int count)
  {
    super(source, id);

    _start = start;
    _count = count;
  }

  public int getItemCount()
  {
    return _count;
  }

  /**
   * @return The source of the event as a OneDDataSource,
   * never null.
   */
  public OneDDataSource getOneDDataSource()
  {
    // The cast throws ClassCastException if the event was built with a source that is not a
    // OneDDataSource.
    return (OneDDataSource)super.getSource();
  }

  public int getStartIndex()
  {
    return _start;
  }

  // The start of the data source event, in index
  private int _start;
  // The total number of items affected by the event
  private int _count;
}
