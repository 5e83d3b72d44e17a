/*
 * Callbacks for receivers of TwoDDataSourceEvent, one for each kind of change: columns or rows
 * added, removed or invalidated, and cells invalidated.
 */
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener {

  public void columnsAdded(TwoDDataSourceEvent e);
  public void columnsRemoved(TwoDDataSourceEvent e);
  public void invalidateColumns(TwoDDataSourceEvent e);
  public void rowsAdded(TwoDDataSourceEvent e);
  public void rowsRemoved(TwoDDataSourceEvent e);
  public void invalidateRows(TwoDDataSourceEvent e);
  public void invalidateCells(TwoDDataSourceEvent e);
}
