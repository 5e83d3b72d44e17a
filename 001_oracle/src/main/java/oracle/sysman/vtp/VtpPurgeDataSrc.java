/*
 * Supplies the cells of the purge settings grid. It shows one row per purge aggregation level and,
 * optionally, a final row for performance-data purge settings. The row count comes from the
 * current aggregation settings (Agg), while cell reads and writes go to the new ones (NewAgg) and
 * to the new perf-data purge object. Each edit notifies the registered listeners, so the edited
 * cell and the dependent retain-date column are redrawn. setLoadInfo swaps in new load information
 * and drops the perf-data row.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdLoadInformation;

/**
 Purge Data Source.
*/
class VtpPurgeDataSrc implements TwoDDataSource
{
  /**
   * Total rows, including the perf-data row while m_includePerfDataPurge is true; set by
   * setNumRows and adjusted by setLoadInfo.
   */
  private int m_numrows;
  final static int NUM_COLUMNS = 4;
  VtdLoadInformation ld = null;
  VtpOptionsPage m_options;
  /**
   * When true, the last row (m_numrows-1) is the perf-data purge row instead of an aggregation
   * level.
   */
  boolean m_includePerfDataPurge = false;
  /**
   * Created by the first addDataSourceListener call; the invalidate methods dereference it, so a
   * listener must be added before any edit.
   */
  private ListenerManager _manager;

  /**
   * setNumRows dereferences li, so li must be non-null here even though getData copes with a null
   * ld later.
   */
  public  VtpPurgeDataSrc(VtdLoadInformation li, VtpOptionsPage options) {
      ld = li;
      setNumRows();
      m_options = options;
  }

  /**
   *  DataSource methods
   **/
  public void addDataSourceListener(TwoDDataSourceListener listener) {
    if(_manager == null) _manager = new ListenerManager();

    _manager.addListener(listener);
  }

  public int getColumnCount() {
    return   NUM_COLUMNS;
  }

  /**
   * With no load information every cell shows message 5731. Otherwise column 0 holds the level
   * label, column 1 the count, column 2 the higher-level label and column 3 the retain date as a
   * time string; any other column yields null.
   */
  public Object getData(int col, int row) {
    Object o = null;
    if (ld == null) {
       return new String(VtpStr.getMessage("5731"));
    }

    // Example: with 3 purge levels, m_numrows is 4, so row 3 reads the perf-data purge object
    // while rows 0 to 2 read NewAgg by row index.
    if(m_includePerfDataPurge == true && row == m_numrows-1)
    {
      if (0 == col)
      {
        o = VtpStr.getMessage("7100");
      } else if (1 == col)  // numhigher
      {
        o = new Integer(ld.getNewPerfDataPurge().getNumHigher());
      } else if (2 == col) // higherlevel
      {
        o = VtdAggregates.getLabel(ld.getNewPerfDataPurge().getHigherLevel());
      } else if (3 == col) // retain date
      {
        o = Vtd.getTimeString(ld.getNewPerfDataPurge().getRetainDate());
      }
    }
    else
    {

      if (0 == col)
      {
        ld.NewAgg();
        o = VtdAggregates.getLabel(row);
      }
      else if (1 == col)  // numhigher
      {
        o = new Integer(ld.NewAgg().getNumHigher(row));
      } else if (2 == col) // higherlevel
      {
        o = ld.NewAgg().getHigherLabel(row);
      }
      else if (3 == col) // retain date
      {
        o = Vtd.getTimeString(ld.NewAgg().getRetainDate(row));
      }
    }
    return o;
  }

  public int getRowCount() {
    return m_numrows;
  }

  /**
   * Sends one CELLS_INVALID event for the single cell at (col,row) to each listener; with no
   * listener enumeration nothing is sent.
   */
  private void invalidateCell(int col, int row) {
    Enumeration listeners = _manager.getListeners();
    if(listeners == null) return;
    TwoDDataSourceEvent
          event = new TwoDDataSourceEvent(this,TwoDDataSourceEvent.CELLS_INVALID,
                                      col,1, row, 1);
    while(listeners.hasMoreElements()) {
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(event);
    }
  }

  private void invalidateRows(int row) {
    Enumeration listeners = _manager.getListeners();
    if(listeners == null) return;

    TwoDDataSourceEvent
          event = new TwoDDataSourceEvent(this,TwoDDataSourceEvent.ROWS_INVALID,
                                      0,row);
    while(listeners.hasMoreElements()) {
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateRows(event);
    }
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener) {
    if(_manager != null) _manager.removeListener(listener);
  }

  /**
   * Only columns 1 and 2 change data, and each change then invalidates column 3, which shows the
   * retain date. The edited cell is invalidated last for every column.
   */
  public void setData(int col, int row, Object o)
  {
    if(m_includePerfDataPurge == true && row == m_numrows-1)
    {
      if (1 == col)  // numhigher
      {
        // The value must be an Integer, otherwise the cast throws ClassCastException.
        ld.getNewPerfDataPurge().setNumHigher((java.lang.Integer) o);
        invalidateCell(NUM_COLUMNS-1, row);
      }
      else if (2 == col) // higherlevel
      {
        String levelLabel = (String) o;
        ChoiceInputHandler chc = (ChoiceInputHandler) (m_options.m_table.getGrid().getColumnCellInputHandler(2));
        chc.getItems();
        int newlevel = -1;
        // The chosen label is mapped back to a level by comparing it with the label of each NewAgg
        // item; if no label matches, the level is left unchanged.
        java.util.Enumeration enumPurge = ld.NewAgg().getElements();
        while(enumPurge.hasMoreElements())
        {
          VtdAggregateItem itemPurge = (VtdAggregateItem)enumPurge.nextElement();
          String l = VtdAggregates.getLabel(itemPurge.getLevel());
          if (l.compareTo(levelLabel) == 0)
          {
            ld.getNewPerfDataPurge().setHigherLevel(itemPurge.getLevel());
            break;
          }
        }
        invalidateCell(NUM_COLUMNS-1, row);

      }
    }
    else
    {
      if (1 == col)  // numhigher
      {
        ld.NewAgg().setNumHigher(row,(java.lang.Integer) o);
        invalidateCell(NUM_COLUMNS-1, row);
      }
      else if (2 == col) // higherlevel
      {
        String levelLabel = (String) o;
        ChoiceInputHandler chc = (ChoiceInputHandler) (m_options.m_table.getGrid().getColumnCellInputHandler(2));
        chc.getItems();
        int newlevel = -1;
        java.util.Enumeration enumPurge = ld.NewAgg().getElements();
        while(enumPurge.hasMoreElements())
        {
          VtdAggregateItem itemPurge = (VtdAggregateItem)enumPurge.nextElement();
          String l = VtdAggregates.getLabel(itemPurge.getLevel());
          if (l.compareTo(levelLabel) == 0)
          {
            ld.NewAgg().setLevHigher(row,itemPurge.getLevel());
            break;
          }
        }
        invalidateCell(NUM_COLUMNS-1, row);

      }
    }
    invalidateCell(col,row);
  }

  /**
   * Replaces the load information and removes the perf-data row: setNumRows counts it, then the
   * flag is cleared and the count decremented. Rows therefore equal the purge level count, and
   * listeners are notified with that count.
   */
  public void setLoadInfo( VtdLoadInformation li )
  {
    ld = li;
    setNumRows();
    m_includePerfDataPurge = false;
    m_numrows--;
    invalidateRows(m_numrows);
  }

  private void setNumRows()
  {
    //Define the number of rows
    m_numrows = ld.Agg().getPurgeAggCount();

    m_includePerfDataPurge = true;
    m_numrows++;
  }
}
