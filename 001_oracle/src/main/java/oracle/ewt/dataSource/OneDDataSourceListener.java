package oracle.ewt.dataSource;

import java.util.EventListener;

/**
 * A OneDDataSourceListener will be notified when changes occur in a
 * OneDDataSource.
 *
 * It is recommended that you use the OneDDataSourceAdapter class instead of
 * implementing the interface directly, if possible, for forwards compatibility.
 *
 * @see OneDDataSourceEvent
 * @see OneDDataSource
 * @see oracle.ewt.event.ListenerManager
 */
public interface OneDDataSourceListener
  extends EventListener
{
  /**
    * Notification when items have been invalidated due to modification of
    * the data source.
    * @param event The source of the invalidation.
    */
  public void invalidateItems(OneDDataSourceEvent event);

  /**
   * Notification when items are added in the data source.
   * @param event The source of the added items.
   */
  public void itemsAdded(OneDDataSourceEvent event);

  /**
   * Notification when items are removed from a data source
   * @param event The source of the removed items.
   */
  public void itemsRemoved(OneDDataSourceEvent event);
}
