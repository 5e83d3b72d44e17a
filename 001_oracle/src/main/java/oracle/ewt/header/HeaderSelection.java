package oracle.ewt.header;

/**
 * The interface implemented by classes managing selections within a
 * <code>Header</code>.
 * See {@link MultipleItemSelection} for a sample implementation.
 */
public interface HeaderSelection
{
  /**
   * Add an item to the current selection.
   *
   * @param item the item
   */
  public void addItemToSelection(int item);

  /**
   * Deselect the current selection.
   */
  public void deselectAll();

  /**
   * Get an array containing all the currently selected items.
   */
  public int[] getSelectedItems();

  /**
   * Determine if an item is currently selected.
   *
   * @param item the item
   */
  public boolean isItemSelected(int item);

  /**
   * Items have been added to the parent Header.
   *
   * @param index The index of the first item added
   * @param count The number of items added
   */
  public void itemsAdded(int index, int count);

  /**
   * Items have been removed from the parent Header.
   *
   * @param index The index of the first item removed
   * @param count The number of items to remove
   */
  public void itemsRemoved(int index, int count);

  /**
   * Remove an item from the current selection.
   *
   * @param item the item
   */
  public void removeItemFromSelection(int item);

  /**
   * Select a range of items.
   *
   * @param item1 the first item in the range
   * @param item2 the second item in the range
   */
  public void selectItemRange(int item1, int item2);

  /**
   * Set the selection state of an item.
   *
   * @param item the item
   * @param selected set to true to select, false to deselect.
   */
  public void setItemSelected(int item, boolean selected);

  /**
   * Set the parent of the selection object.
   *
   * @param header the parent
   */
  public void setParent(Header header);
}
