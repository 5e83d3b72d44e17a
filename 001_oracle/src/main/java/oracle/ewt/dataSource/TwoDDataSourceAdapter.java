/*
 * Do-nothing TwoDDataSourceListener; subclasses override just the callbacks they need.
 */
package oracle.ewt.dataSource;

public class TwoDDataSourceAdapter
  implements TwoDDataSourceListener
{
  public void columnsAdded(TwoDDataSourceEvent event) {}
  public void columnsRemoved(TwoDDataSourceEvent event) {}
  /**
   * CELLS_INVALID events arrive here, including single-cell setData changes and the whole-table
   * refresh after a sort.
   */
  public void invalidateCells(TwoDDataSourceEvent event) {}
  public void invalidateColumns(TwoDDataSourceEvent event) {}
  public void invalidateRows(TwoDDataSourceEvent event) {}
  public void rowsAdded(TwoDDataSourceEvent event) {}
  public void rowsRemoved(TwoDDataSourceEvent event) {}
}
