package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

/**
 * NullOneDDataSource is a pretty simple data source which holds a
 * set number of items, all of which return null when queried for data.
 */

public class NullOneDDataSource
  implements OneDDataSource
{

  /**
   * Creates a NullOneDDataSource with the specified number of items
   *
   * @param itemCount the number of items held by this data source
   */
  public NullOneDDataSource(int itemCount)
  {
    // No storage exists; only the count is kept, and getData returns null for any index.
    _itemCount = itemCount;
  }

  /**
   * Add an event listener to this data source's listener list.
   * Listener list management is taken care of for you
   * NullOneDDataSource.
   *
   * @param listener The listener to be installed.
   * @see oracle.ewt.event.ListenerManager
   */
  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (_manager == null)
    {
      _manager = new ListenerManager();
    }

    _manager.addListener(listener);
  }

  public void addItems(int index, int count)
  {
    // The count changes before listeners are notified, so a listener reading getItemCount sees the
    // new size. index is not checked against the count.
    _itemCount += count;

    if (_manager == null)
    {
      return;
    }

    // No event is built when nobody listens.
    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    OneDDataSourceEvent event =
      new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, index, 
                              count);

    while (listeners.hasMoreElements())
    {
      OneDDataSourceListener listener =
        (OneDDataSourceListener)listeners.nextElement();
      listener.itemsAdded(event);
    }
  }

  /**
   * Retrieve a piece of data from a data source.
   * @return null
   */
  public Object getData(int index)
  {
    return null;
  }

  /**
   * Return the number of items in this data source.
   */
  public int getItemCount()
  {
    return _itemCount;
  }


  /**
   * Remove an event listener from this data source's listener list.
   * Listener list management is taken care of for you in
   * NullOneDDataSource.
   *
   * @param listener The listener to remove.
   */
  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if (_manager != null)
    {
      _manager.removeListener(listener);
    }
  }

  public void removeItems(int index, int count)
  {
    // The count also drops before notification. A count larger than the current size leaves it
    // negative.
    _itemCount -= count;

    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    OneDDataSourceEvent event =
      new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, index, 
                              count);

    while (listeners.hasMoreElements())
    {
      OneDDataSourceListener listener =
        (OneDDataSourceListener)listeners.nextElement();
      listener.itemsRemoved(event);
    }
  }

  /**
   * Sets a piece of data in the data source. Null data sources do not
   * store any of their data, so this does nothing.
   */
  public void setData(int index, Object data)
  {
  }

  private int _itemCount;
  private ListenerManager _manager;
}
