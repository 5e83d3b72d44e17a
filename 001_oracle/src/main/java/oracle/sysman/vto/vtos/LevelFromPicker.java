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
import oracle.ewt.table.TableScrollBox;

/**
 *
 * A Level multi-item picker. 
 * Levels are represented in the form of a dual pane selection model.
 * 
 **/
class LevelFromPicker implements ToMultiItemPicker, 
                                 ItemListener, 
                                 ActionListener, 
                                 KeyListener {
  private LevelList _list;
  private TableScrollBox _scrollBox;
  private ActionListener _actionListener;
    private ItemListener _itemListener;
  /**
   * A single event instance is reused for every notification. Its item is null, so listeners learn
   * only that something changed, not which item.
   */
  private ItemEvent _itemEvent = 
      new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, 
                    ItemEvent.SELECTED);
  // The only data flavor this picker accepts: SMUILevel objects.
  private static final DataFlavor _sLevelFlavor = 
        TransferUtils.getDataFlavor(SMUILevel.class);
  private static final DataFlavor[] _sFlavors = {
    _sLevelFlavor
  };
  /**
   * Construct an empty level from picker.
   */
  public LevelFromPicker() {
    // The picker listens to its own list and re-fires item, action and Enter-key events with
    // itself as the source.
    _list = new LevelList();
    ((LWDataSourceList) _list).addItemListener(this);
    ((LWDataSourceList) _list).addActionListener(this);
    ((Component) _list).addKeyListener(this);
    // The scroll box wraps the list, and getComponent hands out the scroll box rather than the
    // list.
    _scrollBox = new TableScrollBox(_list, 0, 0);
  }
  /**
   * Check flavor compatibility.
   **/
  private boolean _checkFlavorCompatibility(Transferable[] transferable) {
    // A null array accepts nothing. An empty array passes, and addSelectedItems then returns false
    // because no levels are produced.
    if (transferable == null)
      return false;
    for (int i = 0; i < transferable.length; i++) {
      Transferable item = transferable[i];
      if (item == null)
        continue;
      DataFlavor[] flavors = item.getTransferDataFlavors();
      if (!canAcceptFlavors(flavors))
        return false;
    }
    return true;
  }
  /**
   * Get level objects from the transferables.
   **/
  private SMUILevel[] _getLevels(Transferable[] objectTransferables) {
    // The whole batch is rejected if any non-null transferable lacks the level flavor, so no level
    // is added from a mixed batch.
    if (!_checkFlavorCompatibility(objectTransferables))
      return null;
    // The array has one slot per transferable, and a slot stays null when its item does not
    // support the level flavor.
    SMUILevel[] levels = new SMUILevel[objectTransferables.length];
    for (int i = 0; i < objectTransferables.length; i++) {
      Transferable item = objectTransferables[i];
      if (item != null && item.isDataFlavorSupported(_sLevelFlavor)) {
        try {
          Object object = item.getTransferData(_sLevelFlavor);
          levels[i] = (SMUILevel) object;
        }
        catch (Exception e) {
          // Any retrieval or cast failure discards the whole batch, so nothing is ever added from
          // a partly read batch.
          return null;
        }
      }
    }
    return levels;
  }
  /**
   * Fire action events.
   */
  public void actionPerformed(ActionEvent e) {
    // Fire a similar action event of our own, with this picker 
    // as the source.
    if (_actionListener != null)
      _actionListener.actionPerformed(new ActionEvent(this, 
                                          ActionEvent.ACTION_PERFORMED, ""));
  }
  /**
   * Add action listener.
   **/
  public void addActionListener(ActionListener l) {
    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  /**
   * Add item listener.
   **/
  public void addItemListener(ItemListener l) {
    _itemListener = AWTEventMulticaster.add(_itemListener, l);
  }

  /**
   * Add the (selected) items to the end of the list.
   **/
  public boolean addSelectedItems(Transferable[] objectTransferables) {
    SMUILevel[] levels = _getLevels(objectTransferables);
    if (levels == null || levels.length == 0)
      return false;
    
    // add new levels to the end of list.
    int insertPoint = ((LWDataSourceList) _list).getItemCount();
    // The insert point only matters until the sort below, which reorders the entire list.
    _list.addLevels(insertPoint, levels);
                  
    // Sort again.
    _list.sort();
    
    // Deselect all current selections and select the first 
    // 'inserted' level.
    ((LWDataSourceList) _list).deselectAll();
    // The new level is found again by name because sorting moved it. getIndex returns the first
    // name match, or 0 if there is none, so with duplicate names the earlier level is selected.
    String name = levels[0].getName();
    int index = _list.getIndex(name);
    ((LWDataSourceList) _list).select(index);
    ((LWDataSourceList) _list).makeVisible(index);
      return true;
  }
  /**
   * An object implementing this interface should use this method to decide whether 
   * or not it can possibly ever transfer to this object.
   * @param flavors the unordered set of DataFlavors
   * @returns true if this object can accept any of the flavors
   * @see DataFlavor
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors) {
    // Iterate over flavors and check its data flavor
    for (int i = 0; i < flavors.length; i++) {
      // One matching flavor is enough for the whole set to be accepted.
      if (TransferUtils.supportsDataFlavor(flavors[i], 
                                               _sLevelFlavor))
        return true;
    }
    return false;
  }
  /**
   * Remove selection, if any, in the list.
   */
  public void deselectAll() {
    ((LWDataSourceList) _list).deselectAll();
  }
  
  /**
   * get all selectable items
   * @returns a Transferable array representing all levels in the list
   */
  public Transferable[] getAllSelectableItems() {
    int itemCount = ((LWDataSourceList) _list).getItemCount();
    Transferable[] level = new Transferable[itemCount];
    for (int i = 0; i < itemCount; i++)
      level[i] = ObjectTransferable.createTransferable(_list.getLevel(i));
    
    return level;
  }
  /**
   * get available component
   * @returns the Component that is the visual representation of 
   *                   the ToItemPicker interface
   */
  public Component getComponent() {
    return _scrollBox;
  }
  /**
   * Returns the list of levels.
   * @return the levels in the list
   */
  public SMUILevel[] getLevels() {
    int count = ((LWDataSourceList) _list).getItemCount();
    SMUILevel[] levels = new SMUILevel[count];
    for (int i = 0; i < levels.length; i++)
       levels[i] = _list.getLevel(i);
    return levels;
  }
  /**
   * get selected items
   * @returns a Transferable array [of multiple items] that is
   *                   currently selected
   */
  public Transferable[] getSelectedItems() {
    int[] indexes = ((LWDataSourceList)_list).getSelectedIndexes();
    // When nothing is selected this returns null rather than an empty array, and
    // getSelectedObjects passes that null on.
    if (indexes == null || indexes.length == 0)
      return null;
    Transferable[] level = new Transferable[indexes.length];
    for (int i = 0; i < indexes.length; i++)
      level[i] = 
               ObjectTransferable.createTransferable
                    (_list.getLevel(indexes[i]));
    return level;
  }

  /**
   * get selected objects
   * @returns an Object array that is currently selected
   */
  public Object[] getSelectedObjects() {
    // Each returned element is a Transferable wrapping a level, not the level itself.
    return getSelectedItems();
  }
  
  /**
   * get array of supported data flavors
   * @returns an array of supported data flavors
   * @see DataFlavor
   */
  public DataFlavor[] getSupportedDataFlavors() {
    // The same static array is returned to every caller.
    return _sFlavors;
  }
  /**
   * Does _list have selection?
   * @returns true if an item is selected and false if not.
   **/
  public boolean isItemSelected() {
    return ((LWDataSourceList)_list).getSelectedIndex() >= 0;
  }
  /**
   * get multiple selection mode
   * @returns boolean indicating whether the component
   *          allows multiple selection or not
   */
  public boolean isMultipleMode() {
    return ((LWDataSourceList)_list).isMultipleMode();
  }
  /**
   * are selectable items reorderable
   * @returns boolean indicating whether the selectable
   *          items are reorderable
   */
  public boolean isReorderable() {
    // This stays false to match the move methods below, which do nothing.
    return false;
  }
  /**
   * Does _list have items?
   * @returns true if any items are present and false if not
   */
  public boolean isSelectableItemPresent() {
    return ((LWDataSourceList) _list).getItemCount() > 0;
  }
  /**
   * is selection downwardly mobile?
   * @returns boolean indicating whether the item can 
   *          be moved down using the moveSelectionDown() method
   */
  public boolean isSelectionDownwardlyMobile() {
    return false;
  }
  /**
   * is selection upwardly mobile?
   * @returns boolean indicating whether the item can 
   *          be moved up using the moveSelectionUp() method
   */
  public boolean isSelectionUpwardlyMobile() {
    return false;
  }
  /**
   * Notify _itemListener listener about the state change 
   * of _list.
   **/
  public void itemStateChanged(ItemEvent e) {
    // The list's own event is dropped, and listeners receive the shared picker event with this
    // picker as source.
    _itemListener.itemStateChanged(_itemEvent);
  }

  /**
   * A key has been pressed. This method is used by the list 
   * to forward notification of enter keystrokes to the application.
   * @see KeyListener
   **/
  public void keyPressed(KeyEvent e) {
    // Only Enter is turned into an action. Consuming it keeps the key from being processed
    // further.
    if (e.getKeyCode() == KeyEvent.VK_ENTER){
      // Fire a similar action event of our own instead.
      if (_actionListener != null)
        _actionListener.actionPerformed(
                       new ActionEvent(this,
                                       ActionEvent.ACTION_PERFORMED, ""));
      // Once we have fired an action event, consume the event.
      e.consume();
    }
  }
  /**
   * A key was released.
   */
  public void keyReleased(KeyEvent e) {}
  /**
   * A key was typed.
   */
  public void keyTyped(KeyEvent e) {}
  /**
   * move selection down
   * The levels picker does not support move actions.
   */
  public void moveSelectionDown() {}
  /**
   * move selection up
   * The levels picker does not support move actions.
   */
  public void moveSelectionUp() {}
  /**
   * Remove action listener.
   **/
  public void removeActionListener(ActionListener l) {
    _actionListener = AWTEventMulticaster.remove(_actionListener, l);
  }
  /**
   * Remove all selectables.
   **/
  public void removeAllSelectableItems() {
    // This clears the list from index 0 across the current item count.
    _list.removeLevels(0, ((LWDataSourceList) _list).getItemCount());
  }
  /**
   * Remove item listener.
   **/
  public void removeItemListener(ItemListener l) {
    _itemListener = AWTEventMulticaster.remove(_itemListener, l);
  }
  /**
   * Remove selected items.
   **/
  public void removeSelectedItems() {
    // Remove the selected items one at a time until no item 
    // remains selected.
    int index = ((LWDataSourceList)_list).getSelectedIndex();
    // The selected index is queried again after each removal because removing an item shifts later
    // indices. The loop ends only when nothing is selected.
    while (index >= 0) {
        _list.removeLevels(index, 1);
        index = ((LWDataSourceList)_list).getSelectedIndex();
    }
  }
  /**
   * Set component enabled / disabled.
   **/
  public void setEnabled(boolean enabled) {
     ((LWDataSourceList)_list).setEnabled(enabled);
  }
  /**
   * Set the list of levels.
   **/
  public void setLevels(SMUILevel[] levels) {
    // clear the old levels
    _list.removeLevels(0, ((LWDataSourceList)_list).getItemCount());
    // add the new levels
    _list.addLevels(0, levels);
    // notify the item listeners
    if (_itemListener != null)
      _itemListener.itemStateChanged(_itemEvent);
  }
  /**
   * Set multiple selection mode.
   **/
  public void setMultipleMode(boolean yes) {
     ((LWDataSourceList)_list).setMultipleMode(true);
  }
}
