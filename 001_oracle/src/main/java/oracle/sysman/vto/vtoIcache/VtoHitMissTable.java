/*
 * Builds a sortable four-column grid of queries: the constructor takes column titles from the
 * message bundle and sets the widths, a numeric comparator on the count column, single-row
 * selection and a column-header sort handler. addRow appends one row at a time to the data source,
 * and getSelectedQuery reads the SQL text back from the selected row.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;

/** The hit/miss page's table of queries: cache hit, number of queries, SQL text and user. */
public class VtoHitMissTable extends VtoSpreadTable
{
  public static final int STATUS_COLUMN   = 0;
  public static final int COUNT_COLUMN    = 1;
  public static final int SQL_COLUMN      = 2;
  public static final int USERNAME_COLUMN = 3;

  public static final int NUM_COLUMNS     = 4;

  /**
   * addRow indexes this array with its status argument, so status must be 0, 1 or 2; any other
   * value throws ArrayIndexOutOfBoundsException.
   */
  private static final String[] s_status = {
    VtoMessage.getMessage("0204"), VtoMessage.getMessage("0205"), VtoMessage.getMessage("0206") };

  private SortableTwoDDataSource m_ds;

  public VtoHitMissTable()
  {
    String[] colNames = new String[NUM_COLUMNS];
    colNames[STATUS_COLUMN] = VtoMessage.getMessage("0200");
    colNames[COUNT_COLUMN] = VtoMessage.getMessage("0201");
    colNames[SQL_COLUMN] = VtoMessage.getMessage("0202");
    colNames[USERNAME_COLUMN] = VtoMessage.getMessage("0203");

    // Starts with no rows; rows appear only through addRow.
    m_ds = new SortableTwoDDataSource(NUM_COLUMNS, 0);
    // Counts are stored as Long, so they sort as numbers: 9 comes before 10, where comparing them
    // as text would put "10" first.
    m_ds.setColumnComparator(COUNT_COLUMN, NumberComparator.getComparator());
    setDataSources(m_ds, new ArrayOneDDataSource(colNames), null);

    setColumnWidth(STATUS_COLUMN, 60);
    setColumnWidth(COUNT_COLUMN, 70);
    setColumnWidth(SQL_COLUMN, 300);
    setColumnWidth(USERNAME_COLUMN, 100);
    setHorizontalJustify(COUNT_COLUMN);

    // With single-row selection, rows[0] in getSelectedQuery is the only selected row.
    m_grid.setGridSelection(new SingleRowSelection());
    addResizeListener(this);

    Header columnHeader = getColumnHeader();
    // One handler serves both mouse input on header items and keys on the header.
    ColSortHandler colHandler = new ColSortHandler();
    columnHeader.setItemInputHandler(colHandler);
    columnHeader.setHeaderKeyHandler(colHandler);
  }

  public int getNumColumns()
  {
    return NUM_COLUMNS;
  }

  public void addRow(int status, long count, String sql, String username)
  {
    // The new row goes after the last row, and its index is the row count before the insert: with
    // 3 rows, the new row is index 3.
    int row = getRowCount();
    m_ds.addRows(row, 1);
    m_ds.setData(STATUS_COLUMN, row, s_status[status]);
    // Boxed as a Long, so the comparator set on this column compares it as a number.
    m_ds.setData(COUNT_COLUMN, row, new Long(count));
    m_ds.setData(SQL_COLUMN, row, sql);
    m_ds.setData(USERNAME_COLUMN, row, username);
  }

  /** The SQL text of the selected query, or null when none is selected. */
  public String getSelectedQuery()
  {
    int[] rows = getSelectedRows();
    if (rows == null || rows.length == 0)
      return null;
    return (String)m_ds.getData(SQL_COLUMN, rows[0]);
  }
}
