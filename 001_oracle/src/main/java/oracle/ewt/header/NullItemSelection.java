package oracle.ewt.header;

/**
 * Selection that ignores every request; getSelectedItems always returns null and isItemSelected
 * always false.
 */
public class NullItemSelection implements HeaderSelection
{
  private NullItemSelection()
  {
  }

  public void addItemToSelection(int item)
  {}

  public void deselectAll()
  {}

  /**
   * Returns one shared instance, created on first use.
   */
  static public HeaderSelection getHeaderSelection()
  {
    if (_sManager == null)
      _sManager = new NullItemSelection();

    return _sManager;
  }

  public int[] getSelectedItems()
  {
    return null;
  }

  public boolean isItemSelected(int item)
  {
    return false;
  }

  public void itemsAdded(int index, int count)
  {}

  public void itemsRemoved(int index, int count)
  {}

  public void removeItemFromSelection(int item)
  {}

  public void selectItemRange(int item1, int item2)
  {}

  public void setItemSelected(int item, boolean selected)
  {}

  public void setParent(Header header)
  {}

  static private NullItemSelection _sManager;
}
