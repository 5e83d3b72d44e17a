package oracle.ewt.dataSource;

/**
 * ArrayOneDDataSource is a OneDDataSource implementation which in turn
 * uses an array of objects for its storage.
 */

public class ArrayOneDDataSource
  extends AbstractOneDDataSource
{

  /**
   * Constructs an empty DataSource with the specified size.
   */
  public ArrayOneDDataSource(int itemCount)
  {
    // This leaves _items null. The source then holds itemCount items that all read as null until
    // the first setData allocates storage.
    _itemCount = itemCount;
  }

  /**
   * Constructs a data source containing the elements of the specified
   * array, in the order they are listed in the array.
   * @param items the array to use
   */
  public ArrayOneDDataSource(Object[] items)
  {
    if (items != null)
    {
      // Record the item count
      _itemCount = items.length;

      // Allocate the array, and copy the elements:
      _items = new Object[_itemCount];
      // The caller's array is copied, so later changes to it do not show through here.
      System.arraycopy(items, 0, _items, 0, _itemCount);
    }
  }


  /**
   * Adds items into the array - all items after the index
   * parameter shift down to be at index+count. If the index is 0,
   * or equal to the array length, only one part of the array is copied,
   * since the items will be added at the beginning or end of the array.
   */
  private void _addToArray(
    int index,
    int count
    )
  {
    // Figure out what to allocate
    Object[] oldItems = (_items != null) ? _items : new Object[_itemCount];
    // A null array counts as _itemCount phantom null items here.
    int itemCount = 0;
    if (oldItems != null)
    {
      itemCount =  oldItems.length;
    }

    // Allocate the array
    Object[] newItems = new Object[itemCount + count];

    // Copy unaffected items
    if (index != 0)
    {
      System.arraycopy(oldItems, 0, newItems, 0, index);
    }

    // Copy the end items
    if (index != itemCount)
    {
      // Example: 5 items, index 2, count 3. Items 2..4 move to 5..7, and slots 2..4 are left null
      // for the caller to fill.
      System.arraycopy(oldItems,index,newItems,index+count,itemCount-index);
    }

    // Cache the new array of objects
    _items = newItems;

    // Update the cached count
    _itemCount = _items.length;
  }

  /**
   * Removed items from the array. Removed items are set to be null
   * before the array is shrunk to fit.
   */
  private void _removeFromArray(
    int index,
    int count
    )
  {
    // If we don't have anything, just reduce the phantom amount of items
    Object[] oldItems = _items;
    // Without storage only the phantom count shrinks, and no bounds are checked.
    if (oldItems == null)
    {
      _itemCount -= count;
      return;
    }

    // Figure out what to allocate
    int itemCount = oldItems.length;

    // Allocate the array
    Object[] newItems = new Object[itemCount - count];

    // Copy unaffected items
    if (index != 0)
    {
      System.arraycopy(oldItems, 0, newItems, 0, index);
    }

    // Copy the end items
    if (itemCount - count != index)
    {
      // Example: 8 items, index 2, count 3. Items 5..7 move to slots 2..4 of a 5-item array.
      System.arraycopy(
        oldItems, index + count, newItems, index, itemCount - (index + count)
        );
    }

    // Let the removed Object pool be garbage collected
    for (int i = index; i < index + count; i++)
    {
      // This clears the removed slots in the old array, which is dropped right after.
      _items[i] = null;
    }

    // Cache the new array of objects
    _items = newItems;

    // Update the cached count
    _itemCount = _items.length;
  }

  /**
   * add in count items at index. Data that was formerly at index and after
   * is moved up.
   * Will fire the DataSourceEvent ITEMS_ADDED.
   */
  public void addItems(int index, int count)
  {
    // Without storage the new items are phantom nulls. The event fires in either case.
    if(_items == null)
    {
      _itemCount+=count;
    }
    else
    {
      _addToArray(index,count);
    }

    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, index, count);
  }

  public void addItems(int index, Object data[])
  {
    // A null or empty array adds nothing and fires no event.
    if ((data == null) || (data.length <= 0))
    {
      return;
    }

    // Allocate some space for the new items
    _addToArray(index, data.length);

    // Add the data items to the array:
    System.arraycopy(data, 0, _items, index, data.length);
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, index, data.length);
  }

  /**
   * Retrieve a piece of data from a data source.
   */
  public Object getData(int index)
  {
    // Phantom items read as null.
    if (_items == null)
    {
      return null;
    }

    // Simply lookup the object in the cache
    return _items[index];
  }

  /**
   * Return the number of items in this data source.
   */
  public int getItemCount()
  {
    return _itemCount;
  }

  /**
   * Remove count items from the array, starting at index.
   * Will fire the DataSourceEvent ITEMS_REMOVED.
   */
  public void removeItems(int index, int count)
  {
    _removeFromArray(index,count);
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_REMOVED, index, count);
  }

  public void setData(int index, Object data)
  {
    // Allocate an array of objects
    if (_items == null)
    {
      // Storage is allocated on the first write at the current phantom size, so index must be
      // below _itemCount.
      _items = new Object[_itemCount];
    }

    _items[index] = data;
    // Every write is reported as one invalidated item, even when the value is unchanged.
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_INVALID, index, 1);
  }

  private Object[] _items;
  private int _itemCount;
}
