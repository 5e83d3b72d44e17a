package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;

/**
 * Spread table whose rows are sorted by pressing a column header: a newly pressed column sorts
 * ascending, pressing the same column again reverses the order. Only a SortableTwoDDataSource is
 * sorted; other data stays as it is.
 */
public class VtolSortableTable extends ExtractableSpreadTable
{
  /**
   * -1 means no column is sorted yet, so the first press on any column sorts it ascending.
   */
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;

  public VtolSortableTable(TwoDDataSource data, OneDDataSource columnHeader,
                           OneDDataSource rowHeader)
  {
    super(data, columnHeader, rowHeader);
    getColumnHeader().setItemInputHandler(new SortHandler());
  }

  private void _sort(int column)
  {
    TwoDDataSource ds = getGrid().getDataSource();
    // A data source that is not sortable, or a negative header index, changes nothing, not even
    // the remembered column and direction.
    if (!(ds instanceof SortableTwoDDataSource) || column < 0)
      return;
    // Example: pressing column 2 sorts ascending, pressing 2 again sorts descending, then pressing
    // 3 sorts ascending again.
    m_sortAscending = (m_sortColumn != column) ? true : !m_sortAscending;
    m_sortColumn = column;
    // The pending cell edit is committed first, so the edited value is in the data before the rows
    // are reordered.
    getGrid().commitCellEdit();
    ((SortableTwoDDataSource)ds).sort(column, m_sortAscending);
    // a row now holds other data, so its selection no longer means anything
    getGrid().getGridSelection().deselectAll();
    // After sorting, the table scrolls back to the first row.
    setFirstRowOnScreen(0);
  }

  private class SortHandler implements HeaderItemInputHandler
  {
    public void mousePressed(MouseEvent evt, Header header, int index)
    {
      _sort(index);
    }

    public void mouseClicked(MouseEvent evt, Header header, int index) {}
    public void mouseReleased(MouseEvent evt, Header header, int index) {}
    public void mouseEntered(MouseEvent evt, Header header, int index) {}
    public void mouseExited(MouseEvent evt, Header header, int index) {}
    public void mouseDragged(MouseEvent evt, Header header, int index) {}
    public void mouseMoved(MouseEvent evt, Header header, int index) {}
  }
}
