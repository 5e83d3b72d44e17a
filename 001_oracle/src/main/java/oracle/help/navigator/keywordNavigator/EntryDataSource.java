/*
 * Shows the entries of one keyword list item as a read-only table with two columns, title and
 * source, through an order array that maps each table row to an entry index. populateDataSource
 * swaps the item: it reports the old rows as removed, then adds the new ones in their natural
 * order. A header click sorts the order array in place and invalidates every cell. getData,
 * getTopicForRow and the sort all read entries through _order, so it must always have one slot per
 * entry of the item.
 */
package oracle.help.navigator.keywordNavigator;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.help.common.Topic;

/**
 * The entries of one keyword as table rows: the topic's title and its source. A click on a
 * column header sorts the rows by that column.
 */
class EntryDataSource extends AbstractTwoDDataSource implements HeaderItemInputHandler
{
  EntryDataSource()
  {
  }

  public int getColumnCount()
  {
    return 2;
  }

  public Object getData(int column, int row)
  {
    // The row goes through _order, so sorting changes what a row shows without reordering the
    // item's own entries.
    int entry = _order[row];
    return (column == 0) ? _item.getTopic(entry).getLabel() : _item.getSource(entry);
  }

  KeywordListItem getListItem()
  {
    return _item;
  }

  public int getRowCount()
  {
    return (_item == null) ? 0 : _item.getEntryCount();
  }

  Topic getTopicForRow(int row)
  {
    // A row out of range gives null rather than throwing, and so does any row while no item is
    // set.
    return ((row < 0) || (row >= getRowCount())) ? null : _item.getTopic(_order[row]);
  }

  public void mouseClicked(MouseEvent evt, Header header, int index)
  {
    // With fewer than two rows there is nothing to sort; a header index outside the two columns is
    // ignored.
    if ((index < 0) || (index >= getColumnCount()) || (getRowCount() < 2))
      return;

    // a stable insertion sort of the row order by the column's text
    for (int i = 1; i < _order.length; i++)
    {
      int e = _order[i];
      String text = _text(index, e);
      int j = i - 1;

      // Moving only on a strict greater-than keeps ties in their current order. Titles "b","A","a"
      // at order [0,1,2] become [1,0,2], then "a" passes "b" and stops at the equal "A", giving
      // [1,2,0].
      while ((j >= 0) && (_text(index, _order[j]).compareToIgnoreCase(text) > 0))
      {
        _order[j + 1] = _order[j];
        j--;
      }
      _order[j + 1] = e;
    }

    fireDataSourceEvent(TwoDDataSourceEvent.CELLS_INVALID, 0, getColumnCount(), 0, getRowCount());
  }

  public void mouseDragged(MouseEvent evt, Header header, int index)
  {
  }

  public void mouseEntered(MouseEvent evt, Header header, int index)
  {
  }

  public void mouseExited(MouseEvent evt, Header header, int index)
  {
  }

  public void mouseMoved(MouseEvent evt, Header header, int index)
  {
  }

  public void mousePressed(MouseEvent evt, Header header, int index)
  {
  }

  public void mouseReleased(MouseEvent evt, Header header, int index)
  {
  }

  /**
   * Shows the entries of item (none when null).
   */
  void populateDataSource(KeywordListItem item)
  {
    int old = getRowCount();

    // Clearing the item first makes getRowCount return 0 while listeners handle the removal event.
    _item = null;
    _order = new int[0];
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, old);

    _item = item;
    _order = new int[getRowCount()];
    for (int i = 0; i < _order.length; i++)
      _order[i] = i;
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, _order.length);
  }

  public void setData(int column, int row, Object data)
  {
    throw new IllegalAccessError("index is read only");
  }

  private String _text(int column, int entry)
  {
    String s = (column == 0) ? _item.getTopic(entry).getLabel() : _item.getSource(entry);
    // A null title or source sorts as empty text, ahead of every other.
    return (s == null) ? "" : s;
  }

  private KeywordListItem _item;
  private int[] _order = new int[0];
}
