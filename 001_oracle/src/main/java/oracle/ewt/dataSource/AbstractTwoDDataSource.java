package oracle.ewt.dataSource;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

/**
 * AbstractTwoDDataSource is a helpful base class for implementing
 * the TwoDDataSource interface.
 */
public abstract class AbstractTwoDDataSource
  implements TwoDDataSource
{
  /**
   * Add an event listener to this data source's listener list.
   * Listener list management is taken care of for you in
   * AbstractTwoDDataSource.
   *
   * @param listener The listener to be installed.
   * @see oracle.ewt.event.ListenerManager
   */
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    // Created on the first add; a null manager elsewhere means no listener was ever added.
    if (_manager == null)
    {
      _manager = new ListenerManager();
    }

    _manager.addListener(listener);
  }

  /**
   * Deliver a DataSourceEvent to all listeners.  For efficiency,
   * event delivery is optimized for each different type of event.
   *
   * @param id The event id to deliver.
   * @param start The start index of the event.
   * @param count The number of indexes affected by the event.
   */
  protected void fireDataSourceEvent(int id, int start, int count)
  {
    // A zero count fires nothing, so callers may pass empty ranges freely. For example, removing 0
    // rows sends no rowsRemoved.
    if (count != 0)
    {
      TwoDDataSourceEvent event = new TwoDDataSourceEvent(
        this, id, start, count
        );

      _deliverEvent(event);
    }
  }


  /**
   * Deliver a DataSourceEvent to all listeners.  For efficiency,
   * event delivery is optimized for each different type of event.
   *
   * @param id The event id to deliver.
   * @param column The start column of the event.
   * @param columnCount The number of columns affected by the event.
   * @param row The start row of the event.
   * @param rowCount The number of rows affected by the event.
   */
  protected void fireDataSourceEvent(int id, 
                                     int column, int columnCount,
                                     int row, int rowCount)
  {
    // The cell form is dropped when either dimension is zero. For example, invalidating every cell
    // of a table with 5 columns and 0 rows sends nothing.
    if ((columnCount != 0) && (rowCount != 0))
    {
      TwoDDataSourceEvent event = new TwoDDataSourceEvent(
        this, id, column, columnCount, row, rowCount
        );

      _deliverEvent(event);
    }
  }

  /**
   * Retrieve the number of columns in the data source.
   * This may be as many columns as you would like, all listeners
   * should automatically update without visual error as you
   * modify the number of columns in your data source.
   *
   * @return The number of columns of data in the data source.
   */
  public abstract int getColumnCount();

  /**
   * Retrieve a piece of data from the data source.
   * For huge data sources, this method should be optimized.
   *
   * If the value at {column, row} is an oracle.ewt.att.ColorIcon, it will
   * be rendered as the color instead of the icon.  This is a convenience
   * for many data sources involving colors.
   *
   * @param column The column of the piece of data to retrieve.
   * @param row The row of the piece of data to retrieve.
   * @return The data item at the given index.  May return null to indicate
   * no data exists at the given location.
   * @see oracle.ewt.att.ColorIcon
   */
  public abstract Object getData(int column, int row);

  /**
   * Retrieve the number of rows in the data source.
   * This may be as many rows as you would like, all listeners
   * should automatically update without visual error as you
   * modify the number of rows in your data source.
   *
   * @return The number of rows of data in the data source.
   */
  public abstract int getRowCount();

  /**
   * Remove an event listener from this data source's listener list.
   *
   * @param listener The listener to remove.
   */
  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    // Removing before any add is a no-op.
    if (_manager != null)
    {
      _manager.removeListener(listener);
    }
  }

  /**
   * Replace a piece of data in a data source.
   *
   * If not implemented, this method should throw an
   * IllegalAccessError.
   *
   * @param column The column of the piece of data to set.
   * @param row The row of the piece of data to set.
   * @param data The data to use as the replacement.
   * @throws IllegalAccessError
   */
  public abstract void setData(
    int    column,
    int    row,
    Object data
    );

  /**
   * Delivers the events to all the listeners.
   */
  private void _deliverEvent(
    TwoDDataSourceEvent event
    )
  {
    // No listener was ever added, so delivery stops here.
    if (_manager == null)
    {
      return;
    }

    Enumeration listeners = _manager.getListeners();
    if (listeners == null)
    {
      return;
    }

    // The ids 2001 to 2007 select the listener method as labelled below, and any other id reaches
    // nobody. These ids must match what subclasses fire; SortableTwoDDataSource passes 2001,
    // 2002, 2004, 2005 and 2007. 2001 to 2003 are the same numbers as the OneDDataSourceEvent item
    // ids, so only the event class tells them apart.
    switch (event.getID())
    {
      // Columns added
      case TwoDDataSourceEvent.COLUMNS_ADDED:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.columnsAdded(event);
        }
      }
      break;
    
      // Columns removed
      case TwoDDataSourceEvent.COLUMNS_REMOVED:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.columnsRemoved(event);
        }
      }
      break;
    
      // Columns invalid
      case TwoDDataSourceEvent.COLUMNS_INVALID:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.invalidateColumns(event);
        }
      }
      break;
    
      // Rows added
      case TwoDDataSourceEvent.ROWS_ADDED:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.rowsAdded(event);
        }
      }
      break;
    
      // Rows removed
      case TwoDDataSourceEvent.ROWS_REMOVED:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.rowsRemoved(event);
        }
      }
      break;
    
      // Rows invalid
      case TwoDDataSourceEvent.ROWS_INVALID:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.invalidateRows(event);
        }
      }
      break;

      // Cells invalid
      case TwoDDataSourceEvent.CELLS_INVALID:
      {
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
          listener.invalidateCells(event);
        }
      }
      break;
    }

  }

  // The listener manager
  private ListenerManager _manager;
}
