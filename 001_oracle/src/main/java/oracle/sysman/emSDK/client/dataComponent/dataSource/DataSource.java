package oracle.sysman.emSDK.client.dataComponent.dataSource;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.vdb.VdbCachedResultSet;

/**
 * Rows of values under column headers, for a multi-column widget: as a two-dimensional data
 * source the values (getData(column, row)), as a one-dimensional one the column headers.
 * Listeners are told of rows added, removed and replaced.
 */
public class DataSource extends AbstractTwoDDataSource implements OneDDataSource, Sortable
{
  private Vector m_headers = new Vector();
  private Vector m_rows = new Vector();
  private Vector m_headerListeners = new Vector();
  /**
   * Made on demand from m_vdbResultSet by getCachedResultSet; cleared when a new result set is
   * taken.
   */
  private oracle.sysman.vtx.VtxCachedResultSet m_cachedResultSet;
  /** The server's result set the rows were read from, if any. */
  VdbCachedResultSet m_vdbResultSet;

  public DataSource()
  {
  }

  public DataSource(String[] columnHeaders, String[][] initialData)
  {
    setHeaders(columnHeaders);
    setRows(initialData);
  }

  private void setHeaders(String[] headers)
  {
    m_headers.removeAllElements();
    for (int i = 0; headers != null && i < headers.length; i++)
      m_headers.addElement(headers[i]);
  }

  private void setRows(String[][] rows)
  {
    m_rows.removeAllElements();
    for (int i = 0; rows != null && i < rows.length; i++)
      m_rows.addElement(rows[i].clone());
  }

  public int getColumnCount()
  {
    return m_headers.size();
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getData(int column, int row)
  {
    Object[] r = (Object[]) m_rows.elementAt(row);
    // Columns past the end of a short row read as null.
    return (column < r.length) ? r[column] : null;
  }

  public void setData(int column, int row, Object data)
  {
    updateData(column, row, data);
  }

  /** Stores the value and tells the listeners (what setData does unless a subclass changes it). */
  public void updateData(int column, int row, Object data)
  {
    Object[] r = (Object[]) m_rows.elementAt(row);
    if (column >= r.length)
    {
      // Example: a row of 2 values under 4 headers, set at column 3, grows to 4 values first. A
      // column at or past the header count still throws.
      Object[] n = new Object[getColumnCount()];
      System.arraycopy(r, 0, n, 0, r.length);
      m_rows.setElementAt(r = n, row);
    }
    r[column] = data;
    fireDataSourceEvent(TwoDDataSourceEvent.CELLS_INVALID, column, 1, row, 1);
  }

  /** Adds a row at the end. */
  public void addData(Object[] row)
  {
    m_rows.addElement(row.clone());
    // The event names the new last row.
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, m_rows.size() - 1, 1);
  }

  /** Inserts a row before the one at index. */
  public void addDataAt(Object[] row, int index)
  {
    m_rows.insertElementAt(row.clone(), index);
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, index, 1);
  }

  public void removeDataAt(int row)
  {
    m_rows.removeElementAt(row);
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, row, 1);
  }

  public void clearData()
  {
    int n = m_rows.size();
    m_rows.removeAllElements();
    // Fired even when there were no rows, unlike fireHeaderEvent.
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, n);
  }

  /** New headers and rows in place of the old ones. */
  /** Takes the headers and all the rows of the result set (which it keeps as its result set). */
  public void replaceDataSet(oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    m_vdbResultSet = rs;
    m_cachedResultSet = null;
    String[] headers = rs.getColumnHeaders();
    java.util.Vector rows = new java.util.Vector();
    while (true)
    {
      // Reads pages until one comes back with fewer than 100 rows: with 250 rows the third page
      // brings 50 and ends the loop; with 200 an empty third page does.
      String[][] page = rs.getRows(rows.size(), rows.size() + 99);
      for (int i = 0; i < page.length; i++)
        rows.addElement(page[i]);
      if (page.length < 100)
        break;
    }
    String[][] r = new String[rows.size()][];
    rows.copyInto(r);
    replaceDataSet(headers, r);
  }

  public void replaceDataSet(String[] columnHeaders, String[][] rows)
  {
    int oldRows = m_rows.size();
    int oldColumns = m_headers.size();
    // Removal is told with the old row count before the rows change; then the headers are told,
    // the columns invalidated and the new rows added, in that order.
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, oldRows);
    setHeaders(columnHeaders);
    setRows(rows);
    fireHeaderEvent(OneDDataSourceEvent.ITEMS_REMOVED, 0, oldColumns);
    fireHeaderEvent(OneDDataSourceEvent.ITEMS_ADDED, 0, m_headers.size());
    fireDataSourceEvent(TwoDDataSourceEvent.COLUMNS_INVALID, 0, m_headers.size());
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, m_rows.size());
  }

  /** Orders the rows by the values of the column (as text, missing values first). */
  public void sort(final int column, final boolean ascending)
  {
    java.util.Collections.sort(m_rows, new java.util.Comparator() {
      public int compare(Object a, Object b)
      {
        // Missing values are null and come first ascending, last descending. Values compare as
        // text, so "10" sorts before "9".
        Object x = column < ((Object[]) a).length ? ((Object[]) a)[column] : null;
        Object y = column < ((Object[]) b).length ? ((Object[]) b)[column] : null;
        int c = (x == null) ? (y == null ? 0 : -1) : (y == null ? 1 : x.toString().compareTo(y.toString()));
        return ascending ? c : -c;
      }
    });
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_INVALID, 0, m_rows.size());
  }

  public void addHeaderString(String header)
  {
    m_headers.addElement(header);
    fireHeaderEvent(OneDDataSourceEvent.ITEMS_ADDED, m_headers.size() - 1, 1);
    // Existing rows are shorter than the new header count; they read null there until updateData
    // widens them.
    fireDataSourceEvent(TwoDDataSourceEvent.COLUMNS_ADDED, m_headers.size() - 1, 1);
  }

  /** The column headers. */
  public Object getData(int index)
  {
    return m_headers.elementAt(index);
  }

  public int getItemCount()
  {
    return m_headers.size();
  }

  public void setData(int index, Object data)
  {
    m_headers.setElementAt(data, index);
    fireHeaderEvent(OneDDataSourceEvent.ITEMS_INVALID, index, 1);
  }

  public void addDataSourceListener(OneDDataSourceListener l)
  {
    // A listener added twice is held once.
    if (!m_headerListeners.contains(l))
      m_headerListeners.addElement(l);
  }

  public void removeDataSourceListener(OneDDataSourceListener l)
  {
    m_headerListeners.removeElement(l);
  }

  private void fireHeaderEvent(int id, int start, int count)
  {
    // A zero count fires nothing.
    if (count == 0)
      return;
    OneDDataSourceEvent e = new OneDDataSourceEvent(this, id, start, count);
    // Iterates over a copy, so a listener may add or remove listeners while it is told.
    Object[] ls = m_headerListeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      OneDDataSourceListener l = (OneDDataSourceListener) ls[i];
      if (id == OneDDataSourceEvent.ITEMS_ADDED)
        l.itemsAdded(e);
      else if (id == OneDDataSourceEvent.ITEMS_REMOVED)
        l.itemsRemoved(e);
      else
        l.invalidateItems(e);
    }
  }

  /**
   * The client copy of the server's result set the rows were read from, if any; its element count
   * is the rows held here, as they are added and removed.
   */
  public oracle.sysman.vtx.VtxCachedResultSet getCachedResultSet()
  {
    if (m_cachedResultSet == null && m_vdbResultSet != null)
      m_cachedResultSet = new oracle.sysman.vtx.VtxCachedResultSet(m_vdbResultSet, false) {
        // The element count follows the rows held here, not the result set it was made from.
        public int getElementCount() { return DataSource.this.getRowCount(); }
      };
    return m_cachedResultSet;
  }

  public void setCachedResultSet(oracle.sysman.vtx.VtxCachedResultSet rs)
  {
    m_cachedResultSet = rs;
  }
}
