package oracle.ewt.header;

/**
 * GeometryManager manages geometry for a list like component.  The base
 * unit in terms of geometry is a data source, i.e. a data source index in
 * a coordinate system.
 * The component, that is using the GeometryManager, uses the ordered view
 * of the data source to display itself.
 * <p>
 * Both positions and items are ordered using the coordinate system of the
 * component.
 * <p>Visible items are ordered by default.  Once an item is moved to a
 * new view position, an explicit view ordering is activated.  That
 * ordering starts as one-to-one.
 * @see oracle.ewt.header.Header
 */
final class GeometryManager
{
  /**
   * Create the instance.
   * @param count the initial number of items
   */
  public GeometryManager(int count)
  {
    _items = count;
    _visibleItems = count;
    _itemSize = 0;
  }

  /**
   * Adds an item to an int[].
   * @param items an int[]
   * @param start the position at which to add the item
   * @param count the number of item to add
   */
  private int[] _addToArray(int[] items,
                            int start,
                            int count)
  {
    int oldLength = items.length;
    int[] newItems = new int[oldLength + count];

    if (start != 0)
    {
      System.arraycopy(items, 0, newItems, 0, start);
    }

    if (start != oldLength)
    {
      // This copies the tail past the gap of count slots. The gap's contents are left at 0, and
      // callers reset them where needed.
      System.arraycopy(items, start, newItems,
                       start + count, oldLength - start);
    }

    return (newItems);
  }

  /**
   * Creates the _itemPositions array.
   */
  private void _createItemPositions()
  {
    _itemPositions = new int[_items];
  }

  /**
   * Creates the _itemSizes array.
   */
  private void _createItemSizes()
  {
    _itemSizes = new int[_items];

    for (int i = 0; i < _items; i++)
    {
      // A size of -1 means the item uses the default size.
      _itemSizes[i] = -1;
    }
  }

  /**
   * Lays out the component in a line, and makes any necessary
   * updates.
   * @return the length of the component's contents
   */
  private int _layout()
  {
    // With no custom sizes and no hidden or moved items, the length is simply (default +
    // separator) multiplied by the visible count. For 4 items of size 20 with a separator of 2,
    // that is 88.
    if (_itemSizes == null && _itemPositions == null)
    {
      if (_defaultSize == 0)
      {
        return (0);
      }
      else
      {
        return ((_defaultSize + _separatorSize) * _visibleItems);
      }
    }

    if (_itemPositions == null)
    {
      _createItemPositions();
    }

    int currItemStart = 0;
    int separatorSize;

    if (_separatorSize == 0)
    {
      separatorSize = 0;
    }
    else
    {
      separatorSize = _separatorSize;
    }

    // Positions are assigned in view order but stored by data source index. Hidden items get -1,
    // which is also how isItemVisible recognizes them.
    for (int vIndex = 0; vIndex < _items; vIndex++)
    {
      int index = convertVIndexToDSIndex(vIndex);

      if (!isItemVisible(index))
      {
        _itemPositions[index] = -1;

        continue;
      }

      // Each visible item starts where the previous one ended plus its separator, so the returned
      // length includes one trailing separator.
      _itemPositions[index] = currItemStart;
      currItemStart += getItemSize(index) + separatorSize;
    }

    return (currItemStart);
  }

  /**
   * Removes items from an int[].
   * @param items int[]
   * @param start the position from which to delete
   * @param count the number of items to delete
   */
  private int[] _removeFromArray(int[] items,
                                 int start,
                                 int count)
  {
    int oldLength = items.length;
    int[] newItems = new int[oldLength - count];

    if (start != 0)
    {
      System.arraycopy(items, 0, newItems, 0, start);
    }

    if (oldLength - count != start)
    {
      // This copies the entries after the removed run down into its place. When the run ends at
      // the array's end, there is nothing to copy.
      System.arraycopy(items, start + count, newItems,
                       start, oldLength - (start + count));
    }

    return (newItems);
  }

  /**
   * Updates the _dataSourceToVisible array.
   */
  private void _updateDataSourceToVisible()
  {
    for (int i = 0; i < _items; i++)
    {
      int dsIndex = _visibleToDataSource[i];
      _dataSourceToVisible[dsIndex] = i;
    }
  }

  /**
   * Updates the _visibleToDataSource array.
   */
  private void _updateVisibleToDataSource()
  {
    for (int i = 0; i < _items; i++)
    {
      int vIndex = _dataSourceToVisible[i];
      _visibleToDataSource[vIndex] = i;
    }
  }

  /**
   * Returns the visible position of the data source index.
   * @param index an index
   * @return the index in the view
   */
  public final int convertDSIndexToVIndex(int index)
  {
    if (_dataSourceToVisible == null)
    {
      if (_direction == 2)
      {
        // Right to left with no explicit order is a plain mirror of the index.
        return (_items - index - 1);
      }
      else
      {
        return (index);
      }
    }
    else
    {
      return (_dataSourceToVisible[index]);
    }
  }

  /**
   * Returns the data source index of the vIndice view position.
   * @param index an index
   * @return the index in the data source
   */
  public final int convertVIndexToDSIndex(int index)
  {
    if (_visibleToDataSource == null)
    {
      if (_direction == 2)
      {
        return (_items - index - 1);
      }
      else
      {
        return (index);
      }
    }
    else
    {
      return (_visibleToDataSource[index]);
    }
  }

  /**
   * Does layout, and returns the size of the new layout.
   * @return the component size
   */
  final int doLayout()
  {
    _itemSize = _layout();

    return (_itemSize);
  }

  /**
   * Returns the size used for computation if no item has a specific size.
   * @return the size of an item
   */
  public final int getDefaultItemSize()
  {
    return (_defaultSize);
  }

  /**
   * Returns the visible item at the given position.
   * @param position the position
   * @return the coordinate index
   */
  public final int getItemAt(int position)
  {
    // Positions past the laid-out length hit no item. Negative positions are clamped to the first
    // slot below, so they do not count as a miss.
    if (position > _itemSize)
    {
      return (-1);
    }

    if (position < 0)
    {
      position = 0;
    }

    if (_itemPositions == null)
    {
      // Without per-item positions every item is assumed to be the default size plus one
      // separator. With a default size of 20 and a separator of 2, position 45 gives step 22 and
      // item 2.
      int step = _defaultSize + _separatorSize;

      // A zero step would divide by zero, so no item can be found.
      if (step == 0)
      {
        return (-1);
      }

      int item = position / step;

      // In right-to-left order the computed slot counts from the far end. With 5 items, slot 0
      // maps to data source index 4.
      if (_direction == 2)
      {
        // The items are laid out left to right; reverse the
        // computed index for right to left.
        if (item < _items)
        {
          return (_items - item - 1);
        }
        else
        {
          return (0);
        }
      }
      else
      {
        if (item < _items)
        {
          return (item);
        }
        else
        {
          return (_items - 1);
        }
      }
    }
    else
    {
      // Linearly calculate the item.
      int separatorSize = _separatorSize;

      // This is a linear scan in view order, so its cost grows with the item count. Hidden items
      // are skipped because their position is -1.
      for (int vIndex = 0; vIndex < _items; vIndex++)
      {
        // Ignore items that aren't visible.
        int index = convertVIndexToDSIndex(vIndex);

        if (!isItemVisible(index))
        {
          continue;
        }

        int basePosition = _itemPositions[index];
        int itemSize = getItemSize(index);

        // Each item owns its own length plus the separator that follows it, so a point on a
        // separator resolves to the item before it.
        if ((position >= basePosition) &&
            (position < basePosition + itemSize + separatorSize))
        {
          return (index);
        }
      }

      return (-1);
    }
  }

  /**
   * Returns the distance to the item from the component origin.
   * @param index the index of the item
   * @return the distance to the item
   */
  public final int getItemPosition(int index)
  {
    if (_itemPositions == null)
    {
      if (_defaultSize == 0)
      {
        return (0);
      }

      if (_direction == 2)
      {
        // Right to left counts positions from the last item. With 5 items of step 22, index 0 sits
        // at 88.
        return ((_items - index - 1) * (_defaultSize + _separatorSize));
      }
      else
      {
        return (index * (_defaultSize + _separatorSize));
      }
    }
    else
    {
      return (_itemPositions[index]);
    }
  }

  /**
   * Returns the size of the item.
   * @param index the index of the item
   * @return the size of the item
   */
  public final int getItemSize(int index)
  {
    if (_itemSizes == null)
    {
      return (_defaultSize);
    }

    int itemSize = _itemSizes[index];

    return (itemSize == -1 ? _defaultSize : itemSize);
  }

  /**
   * Returns the size used between items.
   * @return the size of the separator
   */
  public final int getSeparatorSize()
  {
    return (_separatorSize);
  }

  /**
   * Returns the size of the layout
   * @return the size of the layout
   */
  public final int getTotalItemSize()
  {
    return (_itemSize);
  }

  /**
   * Returns the number of visible items in the component.
   * @return the number of visible items
   */
  public final int getVisibleItemCount()
  {
    return (_visibleItems);
  }

  /**
   * Reports whether the visible order is different from the data source
   * order.
   * @return true if the order has changed
   */
  public boolean hasOrderChanged()
  {
    return (_visibleToDataSource != null);
  }

  /**
   * Reports whether the item is visible.
   * @param index the index of the item
   * @return true if the item is visible
   */
  public final boolean isItemVisible(int index)
  {
    if (_itemPositions == null)
    {
      return (true);
    }

    return (_itemPositions[index] != -1);
  }

  /**
   * Notifies that one or more items have been added.  This method must
   * be called for insertions into the data source as well as addition
   * to the end.
   * @param index an index
   * @param count a number of items
   */
  public final void itemsAdded(int index,
                               int count)
  {
    if (_itemPositions != null)
    {
      _itemPositions = _addToArray(_itemPositions, index, count);
    }

    if (_itemSizes != null)
    {
      _itemSizes = _addToArray(_itemSizes, index, count);

      for (int i = index; i < index + count; i++)
      {
        _itemSizes[i] = -1;
      }
    }

    // Adding items resets any explicit view ordering.
    if (_dataSourceToVisible != null)
    {
      // Inserting items invalidates the permutation arrays, whose lengths no longer match, so any
      // user reordering is discarded.
      _dataSourceToVisible = null;
      _visibleToDataSource = null;
    }

    _items += count;
    _visibleItems += count;
  }

  /**
   * Notifies that one or more items have been deleted.  This method must
   * be called for deleting from the data source.
   * @param index an index
   * @param count a number of items
   */
  public final void itemsRemoved(int index,
                                 int count)
  {
    if (_itemPositions != null)
    {
      _itemPositions = _removeFromArray(_itemPositions, index, count);
    }

    if (_itemSizes != null)
    {
      _itemSizes = _removeFromArray(_itemSizes, index, count);
    }

    _items -= count;

    // The visible count is recounted from the positions that remain, because the removed items may
    // have been hidden.
    _visibleItems = 0;

    for (int i = 0; i < _items; i++)
    {
      if (isItemVisible(i))
      {
        _visibleItems++;
      }
    }
    if (_dataSourceToVisible != null)
    {
      _dataSourceToVisible = null;
      _visibleToDataSource = null;
    }
  }

  /**
   * Sets the size used if no item has a custom size.
   * @param size the item size
   */
  public final void setDefaultItemSize(int size)
  {
    _defaultSize = size;
  }

  /**
   * Sets a custom size for the item.
   * @param index the index of the item
   * @param size the size of the item
   */
  public final void setItemSize(int index,
                                int size)
  {
    if (_itemSizes == null)
    {
      _createItemSizes();
    }

    _itemSizes[index] = size;
  }

  /**
   * Sets the visibility of an item.
   * @param index the index of the item
   * @param visible true if the item should be visible
   */
  public final void setItemVisible(int index,
                                   boolean visible)
  {
    // Returning early when nothing changes keeps _visibleItems from drifting.
    if (isItemVisible(index) == visible)
    {
      return;
    }

    if (_itemPositions == null)
    {
      _createItemPositions();
    }

    // A hidden item is marked by position -1, which is how isItemVisible reports it, so the
    // visible count is kept in step with that mark.
    if (!visible)
    {
      // Hide
      _itemPositions[index] = -1;
      _visibleItems--;
    }
    else
    {
      // Show
      _itemPositions[index] = 0;
      _visibleItems++;
    }
  }

  /**
   * Moves the item to a new view position.
   * @param index the index of the item
   * @param newIndex the new view position
   */
  public final void setItemVisibleIndex(int index,
                                        int newIndex)
  {
    if (_visibleToDataSource == null)
    {
      if (convertDSIndexToVIndex(index) == newIndex)
      {
        return;
      }

      // Start explicit view ordering.
      _visibleToDataSource = new int[_items];
      _dataSourceToVisible = new int[_items];

      // The explicit order starts as a copy of the implicit one, including right-to-left reversal,
      // so the first move keeps the display unchanged apart from the moved item.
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

      // Positions must exist so the next layout can store offsets in view order.
      if (_itemPositions == null)
      {
        _createItemPositions();
      }
    }

    int visibleIndex = _dataSourceToVisible[index];

    if (visibleIndex == newIndex)
    {
      return;
    }

    // Remove from old index and add back at new index.
    // Shift elements to fill the old hole and make a new hole.
    if (visibleIndex > newIndex)
    {
      // Moving toward the front shifts the entries from newIndex up to the old slot one step back.
      // Moving toward the end shifts the entries after the old slot one step forward. Either way a
      // hole opens at newIndex. For example, moving view 4 to 1 in [a,b,c,d,e] gives [a,e,b,c,d].
      int s = newIndex;
      System.arraycopy(_visibleToDataSource, s,
                       _visibleToDataSource, s + 1, visibleIndex - s);
    }
    else
    {
      int s = visibleIndex + 1;
      System.arraycopy(_visibleToDataSource, s,
                       _visibleToDataSource, s - 1, newIndex - visibleIndex);
    }

    // Insert the index to the new location.
    _visibleToDataSource[newIndex] = index;
    // The reverse map is rebuilt from the forward map so the two remain inverses of each other.
    _updateDataSourceToVisible();
  }

  /**
   * Sets the reading direction.
   *
   * @param direction 1 for left to right, 2 for right to left
   */
  public final void setReadingDirection(int direction)
  {
    if ((direction != 1) &&
        (direction != 2))
    {
      throw (new IllegalArgumentException());
    }

    if (_direction == direction)
    {
      return;
    }

    _direction = direction;

    // An explicit order is reversed in place so that the user's reordering survives a change of
    // direction. Without an explicit order, the conversions apply the reversal directly.
    if ((_items != 0) && (_visibleToDataSource != null))
    {
      // Reverse the explicit view order, then lay out again.
      for (int i = 0; i < _items / 2; i++)
      {
        int temp = _visibleToDataSource[i];
        _visibleToDataSource[i] = _visibleToDataSource[_items - i - 1];
        _visibleToDataSource[_items - i - 1] = temp;
      }
      _updateDataSourceToVisible();
    }
    _layout();
  }

  /**
   * Sets the separator size.
   * @param separatorSize the size of the separator
   */
  public final void setSeparatorSize(int separatorSize)
  {
    _separatorSize = separatorSize;
  }

  private int[] _itemPositions;
  private int[] _itemSizes;
  private int[] _dataSourceToVisible;
  private int[] _visibleToDataSource;
  private int _items;
  private int _visibleItems;
  private int _itemSize;
  private int _defaultSize;
  private int _separatorSize;

  // reading direction: 1 = left to right, 2 = right to left
  private int _direction = 1;
} // End of class GeometryManager
