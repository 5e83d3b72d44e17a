/*
 * Holds at most one selected item index in _item, with -1 meaning none. Selecting first deselects
 * the current item through deselectAll, then fires the cancelable selecting event. itemsAdded and
 * itemsRemoved shift the index so it keeps pointing at the same header item.
 */
package oracle.ewt.header;

/** 
 * Class implementing HeaderSelection which allows only one item to be selected.
 */
public class SingleItemSelection
  implements HeaderSelection
{
  public SingleItemSelection()
  {
  }

  public void addItemToSelection(int item)
  {
    setItemSelected(item, true);
  }

  public void deselectAll()
  {
    if (_item != -1) 
      setItemSelected(_item, false);

    // _item is cleared even if a listener cancelled the deselect event.
    _item = -1;
  }

  public int[] getSelectedItems()
  {
    if (_item == -1)
      return null;

    int[] sel = new int[1];
    sel[0] = _item;

    return sel;
  }

  public boolean isItemSelected(int item)
  {
    return (item == _item);
  }

  public void itemsAdded(int index, 
                                   int count)
  {
    if (_item == -1 || _item < index) 
      return;

    // Example: selected 4, with 3 items inserted at 2, becomes 7. Items before the insertion point
    // are unaffected.
    _item += count;
  }
  
  public void itemsRemoved(int index, int count)
  {
    if (_item == -1 || _item < index) 
      return;

    // A selection inside the removed range is dropped. Example: selected 5, removing 2 items from
    // index 2, becomes 3.
    if (_item < index + count)
      _item = -1;
    else
      _item -= count;
  }

  public void removeItemFromSelection(int item)
  {
    setItemSelected(item, false);
  }

  public void selectItemRange(int item1, int item2)
  {
    // The range collapses to item1; item2 is never used.
    if (isItemSelected(item1)) return;

    deselectAll();
    setItemSelected(item1, true);
  }

  public void setItemSelected(int item, boolean selected)
  {
    if (isItemSelected(item) == selected)
      return;

    if (selected)
    {
      // The old item is deselected before the selecting event fires, so cancelling it leaves
      // nothing selected.
      deselectAll();

      if (_header.fireCancelableEvent(HeaderEvent.ITEM_SELECTING, item))
        return;

      _item = item;

      _header.fireEvent(HeaderEvent.ITEM_SELECTED, item);

      if (_header.getDrawSelected())
        _header.paintItem(item);
    }
    else
    {
      if (_header.fireCancelableEvent(HeaderEvent.ITEM_DESELECTING, item))
        return;

      _item = -1;

      _header.fireEvent(HeaderEvent.ITEM_DESELECTED, item);

      if (_header.getDrawSelected())
        _header.paintItem(item);
    }
  }

  public void setParent(Header header)
  {
    _header = header;
    _item = -1;
  }

  private Header _header;
  private int _item = -1;
}
