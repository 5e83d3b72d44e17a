/*
 * Tracks a multi-item selection as one boolean per item index in _items, plus _itemCount, the
 * number of true entries. The array is created at the first selection and sized from the header's
 * item count. Every selection change goes through setItemSelected, which asks the header to fire a
 * cancelable event before changing state. itemsAdded and itemsRemoved shift the flags so they stay
 * aligned with the header's items. setParent must be called before any selection, because _header
 * is used directly.
 */
package oracle.ewt.header;

/** 
 * Class implement HeaderSelection which allows for multiple items to be selected.
 */
public class MultipleItemSelection
  implements HeaderSelection
{
  public MultipleItemSelection()
  {
  }

  public void addItemToSelection(int item)
  {
    setItemSelected(item, true);
  }

  public void deselectAll()
  {
    int[] sel = getSelectedItems();

    if (sel == null)
      return;

    for (int i = 0; i < sel.length; i++)
      setItemSelected(sel[i], false);
  }

  public int[] getSelectedItems()
  {
    // Returns null rather than an empty array when nothing is selected.
    if (_itemCount == 0)
      return null;

    int[] sel = new int[_itemCount];

    int offset = 0;

    for (int i = 0; i < _items.length; i++)
    {
      if (_items[i])
      {
        sel[offset++] = i;

        // Stops scanning as soon as all _itemCount selected indexes have been found.
        if (offset == _itemCount)
          return sel;
      }
    }

    return sel;
  }

  public boolean isItemSelected(int item)
  {
    // Before the first selection _items is null, so every item reads as unselected. An index
    // outside the array throws.
    if ((_items == null) || (_items[item]==false))
      return false;

    return true;
  }

  public void itemsAdded(int index, 
                                  int count)
  {
    // With no array there are no flags to shift. The array is sized from the header's count when
    // it is first needed.
    if (_items != null)
    {
      boolean[] old = _items;
      int oldCount  = old.length;
      boolean[] b   = new boolean[oldCount + count];

      if (index != 0)
      {
        System.arraycopy(old, 0, b, 0, index);
      }

      // Example: length 5, index 2, count 3 gives a new array of length 8. old[0..1] stays at
      // 0..1, old[2..4] moves to 5..7, and the inserted slots 2..4 start unselected.
      if (index != oldCount)
      {
        System.arraycopy(old, index, 
                         b, index + count, oldCount - index);
      }

      _items = b;
    }
  }
  
  public void itemsRemoved(int index, int count)
  {
    if (_items != null)
    {
      // Selected items inside the removed range are subtracted from _itemCount before their flags
      // are dropped, so the count still matches the true entries.
      int[] sel = getSelectedItems();
    
      if (sel != null)
      {
        for (int i = 0; i < sel.length; i++)
          if (sel[i] >= index && sel[i] < index + count) {
            _itemCount--;
          }
      }

      boolean[] old = _items;
      int oldCount  = old.length;
      boolean[] b   = new boolean[oldCount - count];

      if (index != 0)
      {  // If not zero, copy items up to specified index into the selected list
        System.arraycopy(old, 0, b, 0, index);
      }

      // Example: length 6, index 1, count 2 gives a new array of length 4. b[0] is old[0] and
      // b[1..3] is old[3..5]. When the removal reaches the end, there is no tail to copy.
      if (oldCount - count != index)
      {
        System.arraycopy(old, index + count, 
                         b, index, oldCount - (index + count));
      }

      _items  = b;
    }

  }

  public void removeItemFromSelection(int item)
  {
    setItemSelected(item, false);
  }

  public void selectItemRange(int item1, int item2)
  {
    Header header = _header;

    // The range is ordered by visible position, not by item index, because the two can differ.
    int v1       = header.getItemVisibleIndex(item1);
    int v2       = header.getItemVisibleIndex(item2);

    int visible1 = (v1 <= v2) ? v1 : v2;
    int visible2 = (v1 <= v2) ? v2 : v1;

    int[] sel = getSelectedItems();

    if (sel != null)
    {
      for (int i = 0; i < sel.length; i++)
      {
        int count = sel[i];

        int visible = header.getItemVisibleIndex(sel[i]);

        // Selected items outside the visible span are deselected. Items inside it keep their
        // state, so no extra events fire for them.
        if ((visible < visible1) || (visible > visible2))
          setItemSelected(count, false);
      }
    }

    int i1 = (v1 <= v2) ? item1 : item2;
    int i2 = (v1 <= v2) ? item2 : item1;

    // Walks visible order from the first end of the range to the second. The loop ends at -1 if
    // the walk runs out of visible items.
    for (int i = i1; i!=-1; i = header.getNextVisibleItem(i))
    {
      if (!isItemSelected(i))
        setItemSelected(i, true);

      if (i == i2)
        return;
    }
  }

  /**
   * Events fire only on a real change; a cancelled ITEM_SELECTING or ITEM_DESELECTING event leaves the state untouched.
   */
  public void setItemSelected(int item, boolean selected)
  {
    // No events fire when the state would not change.
    if (isItemSelected(item) == selected)
      return;

    if (selected)
    {
      if (_header.fireCancelableEvent(HeaderEvent.ITEM_SELECTING, item))
        return;

      // Lazily creates the flag array on the first successful selection.
      if (_items == null)
        _items = new boolean[_header.getItemCount()];

      _items[item] = true;
      _itemCount++;

      _header.fireEvent(HeaderEvent.ITEM_SELECTED, item);

      if (_header.getDrawSelected())
        _header.paintItem(item);
    }
    else
    {
      if (_header.fireCancelableEvent(HeaderEvent.ITEM_DESELECTING, item))
        return;

      _items[item] = false;
      _itemCount--;

      _header.fireEvent(HeaderEvent.ITEM_DESELECTED, item);

      if (_header.getDrawSelected())
        _header.paintItem(item);
    }
  }

  public void setParent(Header header)
  {
    // Attaching to a header discards all previous selection state.
    _items = null;
    _itemCount = 0;
    _header = header;
  }

  private boolean[] _items;
  private int            _itemCount;

  private Header         _header;
}
