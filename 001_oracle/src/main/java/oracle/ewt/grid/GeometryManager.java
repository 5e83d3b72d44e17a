/*
 * Keeps the geometry of one run of grid items (rows or columns): a default item size, optional
 * per-item sizes, a separator size, hidden items and an optional reordering between data-source
 * index and visible index. Every array is created lazily, and while the arrays are null, positions
 * and hit tests are worked out arithmetically from the default size. doLayout walks the items in
 * visible order and stores each visible item's start position by data-source index, with -1 for
 * hidden items. It also stores the total extent, which getItemAt uses as its upper bound. Call
 * doLayout after changing sizes, visibility or order, because getItemPosition and getItemAt read
 * the stored values. Adding or removing items drops any custom order.
 */
package oracle.ewt.grid;

/**
 *
 * The GeometryManager class performs all the resource management for the columns
 * and the rows in the grid.
 **/
final class GeometryManager
{
  /**
   * Every item starts visible, and the total extent stays 0 until doLayout runs.
   */
  public GeometryManager(int items)
  {
    _items = items;
    _visibleItems = items;
    _itemSize = 0;
  }

  /**
   * Returns a copy with `length` zero slots inserted at `start`, e.g. [a,b,c] with start 1 and
   * length 2 gives [a,0,0,b,c]; in _itemPositions a zero means the new item counts as visible.
   */
  private int[] _addToArray(int[] array, int start, int length)
  {
    int currentLength = array.length;
    int[] newArray = new int[currentLength + length];
    if (start != 0)
      System.arraycopy(array, 0, newArray, 0, start);
    if (start != currentLength)
      System.arraycopy(array, start, newArray, start+length, currentLength - start);
    return newArray;
  }

  private void _createItemPositions()
  {
    _itemPositions = new int[_items];
  }

  /**
   * -1 marks an item with no size of its own, so getItemSize falls back to the default size.
   */
  private void _createItemSizes()
  {
    _itemSizes = new int[_items];
    for (int i = 0; i < _items; i++) 
      _itemSizes[i] = -1;
  }

  /**
   * Without any arrays the extent is computed directly, e.g. default size 20, separator 1 and 5
   * visible items give 105. If the default size is 0 the result is 0, even when the separator is
   * not.
   */
  private int _layout()
  {
    if ((_itemSizes == null) && (_itemPositions == null))
    {
      if (_defaultSize == 0)
        return 0;
      else 
        return (_defaultSize + _separatorSize) * _visibleItems;
    } 
    // Only sizes exist here; a fresh zero-filled positions array marks every item visible.
    if (_itemPositions == null)
      _createItemPositions();

    int position = 0;
    int vIndex, index;
    int sepSize = _separatorSize;

    // Walking in visible order makes positions follow the displayed order, while each position is
    // stored under its data-source index.
    for (vIndex = 0; vIndex < _items; vIndex++)
    {
      index = convertVIndexToDSIndex(vIndex);
      if (!this.isItemVisible(index))
        _itemPositions[index] = -1;
      else
      {
        _itemPositions[index] = position;
        position += (getItemSize(index)) + sepSize;
      }
    }

    return position;
  }

  /**
   * Returns a copy with `length` slots removed from `start`, e.g. [a,b,c,d,e] with start 1 and
   * length 2 gives [a,d,e].
   */
  private int[] _removeFromArray(int[] array, int start, int length)
  {
    int currentLength = array.length;
    int[] newArray = new int[currentLength - length];
    if (start != 0)
      System.arraycopy(array, 0, newArray, 0, start);
    if (currentLength - length != start)
      System.arraycopy(array, start + length, newArray, start, currentLength - (start + length));
    return newArray;
  }

  /**
   * Rebuilds the inverse map; both maps must hold a permutation of 0.._items-1.
   */
  private void _updateDataSourceToVisible()
  {
    for (int i = 0; i < _items; i++)
    {
      int currentValue = _visibleToDataSource[i];
      _dataSourceToVisible[currentValue] = i;
    }
  }

  private void _updateVisibleToDataSource()
  {
    for (int i = 0; i < _items; i++)
    {
      int currentValue = _dataSourceToVisible[i];
      _visibleToDataSource[currentValue] = i;
    }
  }

  /**
   * With no map, direction 2 mirrors the index: with 5 items, data-source 0 is visible 4.
   */
  public final int convertDSIndexToVIndex (int dataSourceIndex)
  {
    if (_dataSourceToVisible == null)
    { 
      if (_direction == 2) 
        return (_items - dataSourceIndex - 1);
      else
        return dataSourceIndex;
    }
    return (_dataSourceToVisible[dataSourceIndex]);
  }

  public final int convertVIndexToDSIndex (int visibleIndex)
  {
    if (_visibleToDataSource == null)
    { 
      if (_direction == 2) 
        return (_items - visibleIndex - 1);
      else
        return (visibleIndex);
    }
    return (_visibleToDataSource[visibleIndex]);
  }

  final int doLayout()
  {
    _itemSize = _layout();
    return _itemSize;
  }

  public final int getDefaultItemSize()
  {
    return _defaultSize;
  }

  /**
   * Positions past the laid-out total return -1, and negative positions are clamped to 0.
   * Arithmetic path: default 20 and separator 1 give a slot of 21, so position 10 falls in slot 0,
   * which is item 4 of 5 when the direction is reversed. Slots past the end clamp to the last
   * item. Otherwise the stored positions are scanned, and each hit range includes the item's
   * trailing separator.
   */
  public final int getItemAt(int position)
  {
    if (position > _itemSize)
      return -1;
    if (position < 0)
      position = 0;
    
    if (_itemPositions == null)
    {
      int size = _defaultSize + _separatorSize;
      if (size == 0)
        return -1;

      int val = position / size;
      if (_direction == 2)
        return (val < _items ? _items - val - 1 : 0);
      else 
        return (val < _items ? val : _items - 1);
    }
    else
    {
      int index, vIndex;
      int positionValue;
      int sepSize = _separatorSize;
      for (vIndex = 0; vIndex < _items; vIndex++) 
      {
        index = convertVIndexToDSIndex(vIndex);
        if (isItemVisible(index)) 
        {
          positionValue = _itemPositions[index];
          int itemSize = getItemSize(index);
          if ((position >= positionValue) && (position < positionValue + itemSize + sepSize))
            return index;
        } 
      }
    } 
    return -1;
  }

  /**
   * The arithmetic path mirrors the slot when the direction is reversed. The stored path returns
   * -1 for hidden items and reflects the last doLayout.
   */
  public final int getItemPosition(int index)
  {
    if (_itemPositions == null) 
    {
      if (_defaultSize == 0) 
        return 0;
      else 
      {
        if (_direction == 2)
          return (_items - index - 1) * (_defaultSize + _separatorSize); 
        else 
          return index * (_defaultSize + _separatorSize);
      }
    } 
    else 
      return _itemPositions[index];
  }

  public final int getItemSize(int index)
  {
    if (_itemSizes == null)
      return _defaultSize;
    else 
    {
      int result = _itemSizes[index];
      if (result == -1)
        return _defaultSize;
      else
        return result;
    }
  }

  public final int getSeparatorSize()
  {
    return _separatorSize;
  }

  public final int getTotalItemSize()
  {
    return _itemSize;
  }

  public final int getVisibleItemCount()
  {
    return _visibleItems;
  }

  /**
   * True only once setItemVisibleIndex has built the maps; a reversed direction alone does not
   * count.
   */
  public boolean hasOrderChanged()
  {
    return _visibleToDataSource != null;
  }
  
  public final boolean isItemVisible(int index)
  {
    if (_itemPositions == null)
      return true;
    else
      return _itemPositions[index] != -1;
  }

  /**
   * Inserted sizes become -1 (default) and inserted positions become 0 (visible). The maps are
   * dropped because every index after the insertion shifts.
   */
  public final void itemsAdded(int index, int length)
  {
    if (_itemPositions != null)
      _itemPositions = _addToArray(_itemPositions, index, length);

    if (_itemSizes != null)
    {
      _itemSizes = _addToArray(_itemSizes, index, length);
      for (int i = index; i < index + length; i++) 
        _itemSizes[i] = -1;
    }

    if (_dataSourceToVisible != null)
    {
      _dataSourceToVisible = null;
      _visibleToDataSource = null;
    }

    _items+=length;
    _visibleItems+=length;
  }

  /**
   * The visible count is rebuilt by scanning, since removed items may have been hidden or visible.
   */
  public final void itemsRemoved(int index, int length)
  {
    if (_itemPositions != null)
      _itemPositions = _removeFromArray(_itemPositions, index, length);
    if (_itemSizes != null)
      _itemSizes = _removeFromArray(_itemSizes, index, length);

    _items -= length;

    _visibleItems = 0;
    // FIXME : Optimize
    for (int i = 0; i < _items; i++) 
    {
      if (isItemVisible(i)) 
        _visibleItems++;
    }

    if (_dataSourceToVisible != null)
    {
      _dataSourceToVisible = null;
      _visibleToDataSource = null;
    }
  }

  public final void setDefaultItemSize(int size)
  {
    _defaultSize = size;
  }

  public final void setItemSize(int index, int size)
  {
    if (_itemSizes == null)
      _createItemSizes();
    _itemSizes[index] = size;
  }

  /**
   * The early return keeps _visibleItems in step; a repeated hide would otherwise decrement it
   * twice. A value of 0 only marks the item visible, and its real position comes from the next
   * doLayout.
   */
  public final void setItemVisible(int index, boolean value)
  {
    if (isItemVisible(index) == value)
      return;
    
    if (_itemPositions == null)
      _createItemPositions();
      
    if (!value) 
     {
      _itemPositions[index] = -1;
      _visibleItems--;
    } 
    else 
    {
      _itemPositions[index] = 0;
      _visibleItems++;
    }
  }

  /**
   * Moves one data-source item to a visible slot and shifts the items between. Example: visible
   * order [0,1,2,3]; moving item 3 to slot 1 shifts slots 1..2 right to give [0,1,1,2], then
   * writes slot 1 to give [0,3,1,2]. The maps start from the identity, or from the reversed order
   * under direction 2.
   */
  public final void setItemVisibleIndex(int dataSourceIndex, int visibleIndex)
  {
    if (_visibleToDataSource == null)
    {
      if (dataSourceIndex == visibleIndex)
        return;

      _visibleToDataSource = new int[_items];
      _dataSourceToVisible = new int[_items];
      if (_direction == 2)
      {
        for (int i = 0; i < _items; i++)
        {
          _visibleToDataSource[i] = _items - i - 1;
          _dataSourceToVisible[i] = _items - i - 1;
        }
      }
      else
      {
        for (int i = 0; i < _items; i++)
        {
          _visibleToDataSource[i] = i;
          _dataSourceToVisible[i] = i;
        }
      }
      // The arithmetic paths of _layout, getItemAt and getItemPosition ignore the maps, so
      // positions must exist for the new order to take effect.
      if (_itemPositions == null)
        _createItemPositions();
    }

    int oldVisibleIndex = _dataSourceToVisible[dataSourceIndex];
    if (oldVisibleIndex == visibleIndex)
      return;

    if (oldVisibleIndex > visibleIndex)
      System.arraycopy(_visibleToDataSource, visibleIndex, _visibleToDataSource, visibleIndex + 1, oldVisibleIndex - visibleIndex);
    else
      System.arraycopy(_visibleToDataSource, oldVisibleIndex + 1, _visibleToDataSource, oldVisibleIndex, visibleIndex - oldVisibleIndex);
    _visibleToDataSource[visibleIndex] = dataSourceIndex;

    _updateDataSourceToVisible();
  }

  /**
   * Accepts only 1 or 2. An existing map is mirrored in place, and _layout then restores the
   * stored positions to the new order.
   */
  public final void setReadingDirection(int value)
  {
    if ((value != 1) && (value != 2))
      throw new IllegalArgumentException();
    else
      if (_direction == value) 
        return;

    _direction = value;

    if ((_items != 0) && (_visibleToDataSource != null))
    {
      // Swaps both ends inward, e.g. with 5 items 0↔4 and 1↔3, and the middle item stays.
      for (int i = 0; i < _items / 2 ; i++) 
      {
        int tmp = _visibleToDataSource[i];
        _visibleToDataSource[i] = _visibleToDataSource[_items-i-1];
        _visibleToDataSource[_items - i - 1] = tmp;
      }
      _updateDataSourceToVisible();
    }

    _layout();
  }

  public final void setSeparatorSize(int value)
  {
    _separatorSize = value;
  }

  // reading direction: 1 is left to right, 2 is right to left (visible order reversed)
  private int _items, _visibleItems, _defaultSize, _separatorSize, _direction = 1; 
  /**
   * Sizes and positions are indexed by data-source index, where -1 means default size and hidden
   * respectively; the two maps are both null or both set.
   */
  private int[] _itemSizes, _itemPositions, _visibleToDataSource, _dataSourceToVisible;
  /**
   * Total extent from the last doLayout.
   */
  private int _itemSize;
}
