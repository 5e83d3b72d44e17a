/*
 * Wraps a ColumnList as one side of a shuttle, exposing its rows as transferables that carry
 * SMUIColumn objects under a single data flavor and accepting such transferables back. List events
 * are passed on to the shuttle in picker form: double clicks and the Enter key become an action
 * event from this picker, and any selection change becomes one shared item event. addSelectedItems
 * sorts the list again after inserting, and reordering is not supported.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.shuttle.ToMultiItemPicker;

class ColumnPicker
  implements ToMultiItemPicker, ItemListener, ActionListener, KeyListener
{
  /**
   * The backing list; most calls cast it to LWDataSourceList to reach its selection, item count
   * and mode methods.
   */
  private ColumnList _list;
  private ActionListener _actionListener;
  private ItemListener _itemListener;
  /**
   * Built once and reused for every notification, so item listeners always get a SELECTED event
   * with this picker as source and a null item, never the list's own event.
   */
  private ItemEvent _itemEvent;

  public ColumnPicker()
  {
    _list = new ColumnList();
    _itemEvent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null,
                               ItemEvent.SELECTED);

    ((LWDataSourceList)_list).addItemListener(this);
    ((LWDataSourceList)_list).addActionListener(this);
    _list.addKeyListener(this);
  }

  /**
   * Returns false for a null array or when any non-null entry offers no flavor matching the column
   * flavor; null entries are passed over and an empty array passes.
   */
  private boolean _checkFlavorCompatibility(Transferable[]  transferables)
  {
    if (transferables == null)
      return (false);

    int count = transferables.length;

    for (int i = 0; i < count; i++)
    {
      Transferable transferable = transferables[i];

      if ((transferable != null) &&
          (canAcceptFlavors(transferable.getTransferDataFlavors()) == false))
      {
        return (false);
      }
    }

    return (true);
  }

  private SMUIColumn[] _getColumns(Transferable[]  transferables)
  {
    // One incompatible transferable rejects the whole batch.
    if (_checkFlavorCompatibility(transferables) == false)
      return (null);

    int count = transferables.length;
    // Output index matches input index; an entry stays null when its transferable does not report
    // the column flavor as supported.
    SMUIColumn[] columns = new SMUIColumn[count];

    for (int i = 0; i < count; i++)
    {
      Transferable transferable = transferables[i];

      if (transferable.isDataFlavorSupported(_sColumnFlavor))
      {
        try
        {
          columns[i] = (SMUIColumn)transferable.getTransferData(_sColumnFlavor);
        }
        catch (Exception e)
        {
          // A failure extracting any one column discards the whole result rather than returning a
          // partial array.
          return (null);
        }
      }
    }

    return (columns);
  }

  //////////////////////////////////////////////////
  // ToMultiItemPicker, ToItemPicker Interface

  public void actionPerformed(ActionEvent e)
  {
    // This listener is called when the user double clicks on
    // one of the picks.  We want to trigger the same action
    // as though the user had clicked the ">" button.

    _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  }

  public void addActionListener(ActionListener listener)
  {
    // AWTEventMulticaster chains listeners, so the field is null until the first add and then
    // holds one listener or a chain.
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  public void addItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    int count = flavors.length;

    // Returns true as soon as any one offered flavor maps to the column flavor.
    for (int i = 0; i < count; i++)
    {
      DataFlavor flavor = flavors[i];

      if (TransferUtils.supportsDataFlavor(flavor, _sColumnFlavor))
        return (true);
    }

    return (false);
  }

  public void deselectAll()
  {
    ((LWDataSourceList)_list).deselectAll();
  }

  public Transferable[] getAllSelectableItems()
  {
    // Every row, selected or not, is wrapped in a new transferable.
    int items = ((LWDataSourceList)_list).getItemCount();
    Transferable[] transferables = new Transferable[items];

    for (int i = 0; i < items; i++)
      transferables[i] = ObjectTransferable.createTransferable(_list.getColumn(i));

    return (transferables);
  }

  public Component getComponent()
  {
    return (_list);
  }

  public Transferable[] getSelectedItems()
  {
    int[] indices = ((LWDataSourceList)_list).getSelectedIndexes();

    // Returns null rather than an empty array when nothing is selected.
    if ((indices == null) || (indices.length == 0))
      return (null);

    Transferable[] transferables = new Transferable[indices.length];

    for (int i = 0; i < indices.length; i++)
    {
      int index = indices[i];

      transferables[i] = ObjectTransferable.createTransferable(_list.getColumn(index));
    }

    return (transferables);
  }

  public Object[] getSelectedObjects()
  {
    return (getSelectedItems());
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return (_sFlavors);
  }

  public boolean isItemSelected()
  {
    // A negative selected index means nothing is selected.
    return (((LWDataSourceList)_list).getSelectedIndex() >= 0);
  }

  public boolean isMultipleMode()
  {
    return (((LWDataSourceList)_list).isMultipleMode());
  }

  public boolean isReorderable()
  {
    // Reordering is not offered, and the move-up and move-down methods below do nothing.
    return (false);
  }

  public boolean isSelectableItemPresent()
  {
    return (((LWDataSourceList)_list).getItemCount() > 0);
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return (false);
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return (false);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Always forward the same item event to the listeners.

    _itemListener.itemStateChanged(_itemEvent);
  }

  public void keyPressed(KeyEvent e)
  {
    // Pressing Enter on the list triggers the same action
    // as though the user had clicked the ">" button.

    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      _actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
      // Consuming the key stops Enter from reaching other key handlers once the action has fired.
      e.consume();
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void moveSelectionDown()
  {
  }

  public void moveSelectionUp()
  {
  }

  public void removeActionListener(ActionListener listener)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  public void removeAllSelectableItems()
  {
    int items = ((LWDataSourceList)_list).getItemCount();

    _list.removeColumns(0, items);
  }

  public void removeItemListener(ItemListener listener)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  public void removeSelectedItems()
  {
    // Rows are removed one at a time, re-reading the selected index after each removal because
    // later indices shift; the loop ends once the index is negative.
    int index = ((LWDataSourceList)_list).getSelectedIndex();

    while (index >= 0)
    {
      _list.removeColumns(index, 1);
      index = ((LWDataSourceList)_list).getSelectedIndex();
    }
  }

  public boolean addSelectedItems(Transferable[]  transferables)
  {
    // Returns false and leaves the list unchanged when the transferables are rejected or yield no
    // columns.
    SMUIColumn[] columns = _getColumns(transferables);

    if ((columns == null) || (columns.length == 0))
      return (false);

    int items = ((LWDataSourceList)_list).getItemCount();
    // New columns are appended, then sort moves them, which is why the selection below is found by
    // name instead of by position.
    _list.addColumns(items, columns);
    _list.sort();

    ((LWDataSourceList)_list).deselectAll();
    // Only the first added column is selected and scrolled into view.
    String name = columns[0].getName();
    int index = _list.getIndex(name);
    ((LWDataSourceList)_list).select(index);
    ((LWDataSourceList)_list).makeVisible(index);

    return (true);
  }

  public void setMultipleMode(boolean multipleMode)
  {
    // The list is always put in multiple mode, whatever the argument
    ((LWDataSourceList)_list).setMultipleMode(true);
  }

  //////////////////////////////////////////////////
  // SMUIColumn Access

  public SMUIColumn[] getColumns()
  {
    // Returns a new array in current list order, empty when the list is empty.
    int count = ((LWDataSourceList)_list).getItemCount();
    SMUIColumn[] columns = new SMUIColumn[count];

    for (int i = 0; i < count; i++)
      columns[i] = _list.getColumn(i);

    return (columns);
  }

  /**
   * Replaces all items, then notifies item listeners, if any were registered.
   */
  public void setColumns(SMUIColumn[] columns)
  {
    int count = ((LWDataSourceList)_list).getItemCount();

    // Clears the list, then inserts the given columns at the front without sorting them.
    _list.removeColumns(0, count);
    _list.addColumns(0, columns);

    if (_itemListener != null)
      _itemListener.itemStateChanged(_itemEvent);
  }

  //////////////////////////////////////////////////
  // Data Flavor Support

  private static final DataFlavor _sColumnFlavor =
    TransferUtils.getDataFlavor(ColumnPicker.smuiColumnClass != null
                                ? ColumnPicker.smuiColumnClass
                                : (ColumnPicker.smuiColumnClass = classForName("oracle.sysman.vto.vtos.SMUIColumn")));

  /**
   * Static initializers run in textual order, so _sColumnFlavor already exists here. It resolves
   * SMUIColumn through classForName and caches that class in smuiColumnClass.
   */
  private static final DataFlavor[] _sFlavors =
  {
    _sColumnFlavor
  };

  //////////////////////////////////////////////////
  // Class Lookup

  static Class classForName(String name)
  {
    // Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
    // inside a static field initializer, where checked exceptions cannot be thrown.
    try
    {
      return (Class.forName(name));
    }
    catch (ClassNotFoundException e)
    {
      throw (new NoClassDefFoundError(e.getMessage()));
    }
  }

  /**
   * Has no initializer, so it is null until the flavor initializer assigns the resolved class.
   */
  static Class smuiColumnClass;
}
