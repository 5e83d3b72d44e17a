package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

/**
 * AbstractOneDDataSource is a helpful base class for implementing
 * the OneDDataSource interface.
 */
public abstract class AbstractOneDDataSource
  implements OneDDataSource
{
  /**
   * Add an event listener to this data source's listener list.
   * Listener list management is taken care of for you in
   * AbstractOneDDataSource.
   *
   * @param listener The listener to be installed.
   * @see oracle.ewt.event.ListenerManager
   */
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    // The manager is created on the first add, so a source nobody listens to never allocates one.
    // Every other method treats a null manager as an empty listener list.
    if (_manager == null)
    {
      _manager = new ListenerManager();
    }

    _manager.addListener(listener);
  }

  /**
   * Deliver a DataSourceEvent to all listeners.  For efficiency,
   * event delivery is optimized for each different type of event.
   *
   * @param id The event id to deliver.
   * @param start The index of the start of the event.
   * @param count The number of items affected by the event.
   */
  protected void fireDataSourceEvent(
    int id,
    int start,
    int count
    )
  {
    // No listener has ever been added, so no event is built and nothing is delivered.
    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    // Unlike the two-dimensional base class, a count of zero is still delivered. Callers that want
    // to suppress empty changes must check before firing.
    OneDDataSourceEvent event = new OneDDataSourceEvent(
      this,
      id,
      start,
      count
      );

    // Each id maps to exactly one listener method. An id other than the three item ids builds the
    // event but reaches no listener.
    switch (id)
    {
      case OneDDataSourceEvent.ITEMS_ADDED:
      {
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener listener =
            (OneDDataSourceListener)listeners.nextElement();
          listener.itemsAdded(event);
        }
      }
      break;
    
      case OneDDataSourceEvent.ITEMS_REMOVED:
      {
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener listener =
            (OneDDataSourceListener)listeners.nextElement();
          listener.itemsRemoved(event);
        }
      }
      break;
    
      case OneDDataSourceEvent.ITEMS_INVALID:
      {
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener listener =
            (OneDDataSourceListener)listeners.nextElement();
          listener.invalidateItems(event);
        }
      }
      break;
    }
  }

  /**
   * Retrieve a piece of data from the data source.
   * For huge data sources, this method should be optimized.
   *
   * If the value at index is an oracle.ewt.att.ColorIcon, it will rendered
   * using the color instead of the icon.  This is a convenience
   * for many data sources involving colors.
   *
   * @param index The index of the piece of data to retrieve.
   * @return The data item at index.  May return null to indicate
   * no data exists at index.
   * @see oracle.ewt.att.ColorIcon
   */
  public abstract Object getData(int index);

  /**
   * Return the number of items in the data source.  The number of items
   * returned by this does not need to reflect the number of entries in your
   * data source by exactly.  The intent is to provide an enumeration of all
   * items which should be considered.  For example, a file system
   * may not want to include ".", "..", or files which are marked hidden in
   * the item count.
   * @return The number of items in the data source.
   */
  public abstract int getItemCount();

  /**
   * Remove an event listener from this data source's listener list.
   * Listener list management is taken care of for you in
   * AbstractOneDDataSource.
   *
   * @param listener The listener to remove.
   */
  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    // Removing before any add leaves the manager uncreated rather than allocating an empty one.
    if (_manager != null)
    {
      _manager.removeListener(listener);
    }
  }

  /**
   * Replace a piece of data in a data source.
   *
   * If not implemented, this method should throw an
   * IllegalAccessError.
   *
   * @param index The index of the piece of data to set.
   * @param data The data to use as the replacement.
   * @throws IllegalAccessError not modifiable.
   */
  public abstract void setData(
    int    index,
    Object data
    );

  // The listener manager
  private ListenerManager _manager;
}
