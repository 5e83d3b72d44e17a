/*
 * Adapts an LWList of strings to the ToMultiItemPicker role, so that items enter and leave as
 * Transferable objects in the string flavor and the list's own events are re-sent with this picker
 * as their source. The constructor registers the picker as item, action and key listener on the
 * list. addSelectedItems runs through _checkFlavorCompatibility and _insertItems, which append and
 * select the new strings and, when sorting is on, rebuild the list in collator order through
 * sortItems. Selection queries and moves read the list's selected indexes on each call, so the
 * list itself holds all item and selection state. Bulk changes are wrapped in freezeRepaints and
 * unfreezeRepaints.
 */
package oracle.ewt.shuttle;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.Collator;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.lwAWT.LWList;

public class ListPicker implements ToMultiItemPicker,
                            ItemListener,
                            ActionListener,
                            KeyListener
{
  // Construct a ListPicker object with the passed in List as its picker
  // content.

  public ListPicker(LWList list)
  {
    // A null list is rejected at once, before any listener is registered.
    if (list == null)
      throw new IllegalArgumentException();

    _list = list;
    // Registering all three listeners lets actionPerformed, itemStateChanged and keyPressed
    // forward list events; removeActionListener and removeItemListener undo the matching
    // registrations once no outside listener is left.
    _list.addItemListener(this);
    _list.addActionListener(this);
    _list.addKeyListener(this);

    // _sort still holds its default false here, so this sort runs only if getItemsSorted is
    // overridden to report true.
    if (getItemsSorted())
      sortItems();
  }

  // Check if the passed in DataFlavor is compatible with the
  // DataFlavor this object supports.

  private boolean _checkFlavorCompatibility(Transferable[] transferables)
  {
    // A null array fails the check, while an empty array or one holding only null entries passes,
    // since nothing in it is rejected.
    if (transferables == null) return false;
    int length = transferables.length;
    for (int i = 0; i < length; i++)
    {
      Transferable transferable = transferables[i];
      // Null entries are skipped here and again in _insertItems, so they are neither rejected nor
      // inserted.
      if (transferable == null)
        continue;
      else if (!canAcceptFlavors(transferable.getTransferDataFlavors()))
        return false;
    }
    return true;
  }

  private Comparator _getComparator()
  {
    // Created on first use and shared by every ListPicker, the comparator orders strings with the
    // Collator of the default locale at that moment.
    if (_sComparator == null)
     _sComparator = new StringComparator(Collator.getInstance());
    return _sComparator;
  }


  private boolean _insertItems(Transferable[] transferables)
  {
    // The whole array is checked first, so one incompatible entry rejects the call before any item
    // is added.
    if (!_checkFlavorCompatibility(transferables))
      return false;

    int length = transferables.length;
    // New items go to the end, so the index of each added string starts at the current count and
    // is selected right after it is added; with 3 items and two new strings, indexes 3 and 4 end
    // up selected before any sort.
    int index = _list.getItemCount();

    _list.freezeRepaints();

    for (int i = 0; i < length; i++)
    {
      Transferable transferable = transferables[i];
      if (transferable != null &&
          transferable.isDataFlavorSupported(DataFlavor.stringFlavor))
      {
        String[] items = null;
        Object obj = null;
        try
        {
          obj = transferable.getTransferData(DataFlavor.stringFlavor);
          // For DataFlavor.stringFlavor the data is normally a single String, such as from a
          // StringSelection, so this cast usually throws and the catch below wraps the String in a
          // one-element array; a String[] is taken as it is.
          items = (String[])obj;
        }
        catch(ClassCastException ce)
        {
          // Any other data type makes the whole call return false, while items added from earlier
          // entries stay in the list.
          if (obj instanceof String)
          {
            items = new String[1];
            items[0] = (String)obj;
          }
          else
            return false;
        }
        catch(UnsupportedFlavorException e)
        {
          return false;
        }
        catch(IOException e)
        {
          return false;
        }
        int sz = items.length;
        for (int j = 0; j < sz; j++)
        {
          _list.add(items[j]);
          _list.select(index);
          index++;
        }
      }
    }
    // Sorting once after the whole batch means the selection set in the loop refers to positions
    // before the sort; sortItems rebuilds the list by removeAll and re-adding.
    if (getItemsSorted())
      sortItems();
    _list.unfreezeRepaints();
    return true;
  }


  private boolean _isSelectionMobile(boolean isUp)
  {
    boolean result = false;
    int[] indices = _list.getSelectedIndexes();
    int sz;
    sz = (indices == null) ? 0 : indices.length;
    if (sz == 0)
      return result;
    // Scans for the smallest and largest selected index, starting from the first and last entries:
    // here max ends as the smallest and min as the largest.
    int max = indices[0];
    int min = indices[sz - 1];
    for (int i = 0; i < sz; i++)
    {
      if (indices[i] < max)
        max = indices[i];
      if (indices[i] > min)
        min = indices[i];
    }
    // Upward movement needs the smallest selected index above 0 and downward movement needs the
    // largest below the last index; with 5 items and selection {0,2}, up is false and down is
    // true, and an empty selection gives false for both.
    return isUp ? (max != 0) : (min != _list.getItemCount() - 1);
  }

  private void _moveSelection(boolean isUp)
  {
    int[] indices = _list.getSelectedIndexes();
    int sz = (indices == null) ? 0 : indices.length;

    if (sz > 0)
    {
      String item = null;
      // The run detection below walks from the end and treats neighbouring entries that differ by
      // 1 as one block, which relies on this sort leaving the indexes ascending.
      Sort.qSort(indices, sz, true);
      try
      {
        _list.freezeRepaints();
        int i = sz - 1;
        while (i >= 0)
        {
          int max = indices[i];
          int min = max;
          int j = i;
          // Extends the block downward while indexes are consecutive; selection {1,3,4} gives the
          // block 3..4 first, then 1..1.
          while ((j>0) && (indices[j] - indices[j-1] == 1))
          {
            j--;
            min--;
          }

          if (isUp)
          {
            // Each pass takes the item at the block's bottom index max and reinserts it at min-1,
            // so after max-min+1 passes the block sits one place higher and the item above it ends
            // up below; block 3..4 in a,b,c,d,e yields a,b,d,e,c.
            for (int m = max; m >= min; m--)
            {
              item = _list.getItem(max);
              _list.remove(max);
              _list.add(item, min - 1);
              _list.select(min - 1);
            }
          }
          else
          {
            // Mirror of the upward case: the item at min is taken out and reinserted at max+1 on
            // each pass, so the block moves one place lower and the item below it moves above.
            for (int m = min; m <= max; m++)
            {
              item = _list.getItem(min);
              _list.remove(min);
              _list.add(item, max + 1);
              _list.select(max + 1);
            }
          }
          // Continues with the block before the one just moved, so blocks are handled from the
          // highest index down.
          i = j - 1;
        }
      }
      finally
      {
        // Placed in finally so that a list call that throws inside the loop still restores
        // repainting.
        _list.unfreezeRepaints();
      }
    }
  }


  public void actionPerformed(ActionEvent e)
  {
    if (_actionListener != null)
    {
      // Re-sends the list's action with this picker as source, and copies a consumption by the
      // listeners back to the incoming event when that event is itself consumable.
      ConsumableActionEvent actionEvent =
        new ConsumableActionEvent(this,
            e.getID(),
            e.getActionCommand(),
            e.getModifiers());

      _actionListener.actionPerformed(actionEvent);

      if (e instanceof ConsumableActionEvent)
      {
        if (actionEvent.isConsumed())
          ((ConsumableActionEvent)e).consume();
      }
    }
  }

  public void addActionListener(ActionListener listener)
  {
    // AWTEventMulticaster chains the listeners, so _actionListener is null until the first add and
    // again after the last remove.
    _actionListener =
      AWTEventMulticaster.add(_actionListener, listener);
  }

  public void addItemListener(ItemListener listener)
  {
    _itemListener =
      AWTEventMulticaster.add(_itemListener, listener);
  }

  // Since the list support one data flavor only, we are doing nothing
  // extra here.
  // PS to developer:
  // Just in case if the list supports more than 1 type of data flavor
  // your method should take care of its various data conversion.

  public boolean addSelectedItems(Transferable[] transferables)
  {
    return _insertItems(transferables);
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    // Returns true as soon as any offered flavor equals one in sSupportedFlavors, which holds only
    // DataFlavor.stringFlavor.
    DataFlavor[] thisFlavors = sSupportedFlavors;

    for (int i = 0; i < flavors.length; i++)
    {
      for (int j = 0; j < thisFlavors.length; j++)
      {
        if (flavors[i].equals(thisFlavors[j]))
          return true;
      }
    }
    return false;
  }

  public void deselectAll()
  {
    int[] selected = _list.getSelectedIndexes();
    int sz = (selected == null) ? 0 : selected.length;
    // Deselects by index one at a time; with nothing selected sz is 0 and nothing happens.
    for (int i = 0; i < sz; i++)
      _list.deselect(selected[i]);
  }

  public Transferable[] getAllSelectableItems()
  {
    // Each item becomes its own StringSelection; a null items array from the list gives a null
    // result rather than an empty array.
    StringSelection[] allItems = null;
    String[] items = _list.getItems();
    if (items != null)
    {
      int length = items.length;
      allItems = new StringSelection[length];
      for (int i = 0; i < length; i++)
        allItems[i] = new StringSelection(items[i]);
    }
    return allItems;
  }

  public Component getComponent()
  {
    return _list;
  }

  public boolean getItemsSorted()
  {
    return _sort;
  }

  public LWList getList()
  {
    return _list;
  }

  public Transferable[] getSelectedItems()
  {
    StringSelection[] selectedItems = null;
    String[] items = _list.getSelectedItems();
    if (items != null)
    {
      int length = items.length;
      selectedItems = new StringSelection[length];

      for (int i = 0; i < length; i++)
        selectedItems[i] = new StringSelection(items[i]);
    }
    return selectedItems;
  }

  public Object[] getSelectedObjects()
  {
    // ItemSelectable asks for Object[], and the selected StringSelection array is returned as it
    // is.
    return getSelectedItems();
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return sSupportedFlavors;
  }
  public boolean isItemSelected()
  {
    int[] selected = _list.getSelectedIndexes();
    if (selected != null)
      return (selected.length != 0);
    return false;

  }
  public boolean isReorderable()
  {
    return true;
  }

  public boolean isSelectableItemPresent()
  {
    return _list.getItemCount() != 0;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return _isSelectionMobile(false);
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return _isSelectionMobile(true);
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    if (_itemListener == null)
      return;

    ItemEvent ie = new ItemEvent(this,
          itemEvent.getID(),
          itemEvent.getItem(),
          itemEvent.getStateChange());

    _itemListener.itemStateChanged(ie);
  }

  public void keyPressed(KeyEvent keyEvent)
  {
    // Enter fires an action with a null command; other keys, or no listeners, leave the key event
    // alone.
    if ((keyEvent.getKeyCode() == KeyEvent.VK_ENTER) &&
        (_actionListener != null))
    {
      ConsumableActionEvent actionEvent =
        new ConsumableActionEvent(this, ActionEvent.ACTION_PERFORMED, null);

      _actionListener.actionPerformed(actionEvent);
      // Consuming the key event when a listener consumed the action keeps Enter from being handled
      // further.
      if (actionEvent.isConsumed())
        keyEvent.consume();
    }

  }

  public void keyReleased(KeyEvent keyEvent)
  {
    // Not used; required by the KeyListener interface.
  }

  public void keyTyped(KeyEvent keyEvent)
  {
    // Not used; required by the KeyListener interface.
  }

  public void moveSelectionDown()
  {
    _moveSelection(false);
  }

  public void moveSelectionUp()
  {
    _moveSelection(true);
  }

  public void removeActionListener(ActionListener listener)
  {
    _actionListener =
      AWTEventMulticaster.remove(_actionListener, listener);

    // Once the last listener is gone the picker stops listening for the list's action and key
    // events, since both only feed _actionListener.
    if (_actionListener == null)
    {
      _list.removeActionListener(this);
      _list.removeKeyListener(this);
    }
  }

  public void removeAllSelectableItems()
  {
    _list.freezeRepaints();
    _list.removeAll();
    _list.unfreezeRepaints();
  }

  public void removeItemListener(ItemListener listener)
  {
    _itemListener =
      AWTEventMulticaster.remove(_itemListener, listener);

    if (_itemListener == null)
    {
      _list.removeItemListener(this);
    }
  }

  public void removeSelectedItems()
  {
    String[]  items = _list.getSelectedItems();
    int sz = (items == null) ? 0 : items.length;
    _list.freezeRepaints();
    // Removes by item text, from the last selected item back to the first.
    while (--sz >= 0)
      _list.remove(items[sz]);
    _list.unfreezeRepaints();
  }

  public void setSortItems(boolean sort)
  {
    // Only records the flag; the list is re-sorted at the next insert, not now.
    _sort = sort;
  }

  protected synchronized void sortItems()
  {
    // Takes all strings out, sorts the copy with the shared comparator and adds them back in that
    // order, so the order follows the locale's collation rather than character codes.
    String[] items = _list.getItems();
    int sz = items.length;

    _list.removeAll();
    Sort.qSort(items, sz, _getComparator());
    for (int i = 0; i < sz; i++)
      _list.add(items[i]);
  }

  private LWList  _list;
  private ActionListener _actionListener;
  private ItemListener  _itemListener;

  private boolean _sort;

  private static Comparator _sComparator;

  /**
   * The one flavor this picker offers and accepts, read by canAcceptFlavors and
   * getSupportedDataFlavors.
   */
  private static final DataFlavor sSupportedFlavors[] =
                          new DataFlavor[]{DataFlavor.stringFlavor};
}
