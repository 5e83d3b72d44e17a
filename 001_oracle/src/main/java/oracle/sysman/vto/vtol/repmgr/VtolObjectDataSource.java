package oracle.sysman.vto.vtol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * A generic data source holding arbitrary objects in a Vector. Only column 0 returns data, which
 * is the object itself. Callers supply the headers through setColumnHeaderStrings.
 */
public class VtolObjectDataSource
  implements OneDDataSource,
             TwoDDataSource
{
  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;
  protected Vector items = null;
  protected String[] _colHeaderArray;

  public VtolObjectDataSource()
  {
    super();
    items = new Vector();
    addRows(getRowCount());
  }

  public VtolObjectDataSource(Vector itemVector)
  {
    super();
    if(itemVector == null)
    {
      items = new Vector();
    } else
    {
      // The caller's Vector is used directly as storage. Later changes through this source also
      // show up in the caller's Vector.
      items = itemVector;
   }
    // With a non-empty vector, rows are announced here. No listener can be registered this early,
    // though, so nothing receives the event.
    addRows(getRowCount());
  }

  /**
   * Add a listener to the data source's one dimensional listener list.
   *
   * @param    l One dimensional data source listener
   */
  public void addDataSourceListener(OneDDataSourceListener l)
  {
    if (oneDManager == null)
      oneDManager = new ListenerManager();

    oneDManager.addListener(l);
  }

  /**
   * Add a specified listener to the data source's two dimensional listener list.
   *
   * @param    l Two dimensional data source listener
   */
  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    if (twoDManager == null)
      twoDManager = new ListenerManager();

    twoDManager.addListener(l);
  }

  /**
   * Adds an object to the table
   *
   * @param    obj The object to add
   */
  public void addObject(Object obj)
  {
    items.addElement(obj);
    addRows(items.size() - 1, 1);
  }

  /**
   * The object is inserted at index and the event reports that exact position. index must lie
   * between 0 and the current size.
   */
  public void addObject(Object obj, int index)
  {
    items.insertElementAt(obj,index);
    addRows(index,1);
  }

  /**
   * Replaces the table contents with the given objects
   *
   * @param    list The objects to show
   */
  public void addObjects(Vector list)
  {
        // The old rows are announced as removed, then the contents are replaced with a copy of the
        // list's elements and announced from row 0.
        removeRows(items.size());
        items.removeAllElements();
        Enumeration e = list.elements();
        while (e.hasMoreElements())
          {
          Object o = e.nextElement();
                items.addElement(o);
          }
        addRows(0,list.size());

    }


  /**
   * Adds the specified number of rows to the data source. When the data sources's listeners have been notified, the data source will contain the new rows.
   *
   * @param    cnt The number of rows to add
   */
  private void addRows(int cnt)
    {
    addRows(0,cnt);
    }

  /**
   * Adds the specified number of rows to the data source beginning at a particular index. When the data sources's listeners have been notified, the data source will contain the new rows.
   *
   * @param    index    The first index of the rows to add
   * @param    cnt      The number of elements to add
   */
  protected void addRows(int index, int cnt)
    {
    TwoDDataSourceEvent twoDEvent;
    OneDDataSourceEvent oneDEvent;

    // Make sure we should fire an event.
    if (cnt == 0)
      return;

    if (twoDManager != null)
      {
      Enumeration listeners = twoDManager.getListeners();

      if (listeners != null)
        {
        // Create the rows-added event.
        twoDEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
          {
          TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
          l.rowsAdded(twoDEvent);
          }
        }
      }

    if (oneDManager != null)
      {
      Enumeration listeners = oneDManager.getListeners();
      if (listeners != null)
        {
        // Create the items-added event.
        oneDEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
          {
          OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
          l.itemsAdded(oneDEvent);
          }
        }
      }
    }

  public int getColumnCount()
  {
    // Throws a NullPointerException until setColumnHeaderStrings has been called, because
    // _colHeaderArray starts out null.
    return getColumnHeaderStrings().length;
  }

  public String[] getColumnHeaderStrings()
  {
    return _colHeaderArray;
  }

  /**
   * Returns the data in the specified row.
   *
   * @param   row The row of the data element
   * @return  The object contained at the coordinates
   */
  public Object getData(int row)
  {
        Object obj = null;
        obj = String.valueOf(row+1);
        return obj;
  }

  /**
   * Returns the data in the specified column/row.
   *
   * @param col The column of the data element
   * @param row The row of the data element
   * @return The object contained at the coordinates
   * @see oneDManager
   * @see twoDManager
   */
  public Object getData(int col, int row)
  {
    Object obj = null;

    Object item = items.elementAt(row);

    switch (col)
    {
      // Process the first column
      case 0:
      // The stored object itself is returned for column 0. Every other column yields null.
      obj = item;
      break;

      default:
      break;
    }

    return obj;
  }

  /**
   * Returns the number of items in the receiver
   *
   * @return The number of items in the receiver
   */
  public int getItemCount()
  {
    return getRowCount();
  }

  public Object getObjectAt(int row)
  {
    return items.elementAt(row);
  }

  public Object getObjectAtRow(int row)
  {
    return items.elementAt(row);
  }

  public int getRowCount()
  {
    return items.size();
  }

  /**
   * Given the column/row coordinates, tell the registered TwoDDataSourceListeners that the data contained within the cell is no longer valid.
   *
   * @param col The column
   * @param row The row
   * @return void
   * @see twoDManager
   */
  protected void invalidateCell(int col, int row)
  {
    // No listener has been registered yet.
    if (twoDManager == null)
      return;

    Enumeration listeners = twoDManager.getListeners();

    // If there are no listeners, then quit.
    if (listeners == null)
      return;

    // Create the invalidate-cells event.
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, col, 1, row, 1);

    // Send the event.
    while (listeners.hasMoreElements())
      ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(event);
  }

  /**
   * Removes all rows from the data source. When the data source's listeners have been notified, the data source will contain no rows.
   *
   * @return void
   * @see oneDManager
   * @see twoDManager
   */
  public void removeAllRows()
  {
    removeRows(items.size());
    items.removeAllElements();
  }

  /**
   * Remove a listener from the data source's one dimensional listener list.
   *
   * @param l OneDDataSourceListener The one dimensional data source listener
   * @return void
   */
  public void removeDataSourceListener(OneDDataSourceListener l)
  {
    if (oneDManager != null)
      oneDManager.removeListener(l);
  }

  /**
   * Remove a specified listener from the data source's two dimensional listener list.
   *
   * @param l TwoDDataSourceListener The two dimensional data source listener
   * @return void
   */
  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    if (twoDManager != null)
      twoDManager.removeListener(l);
  }

  /**
   * Removes the item in the 1-D data source at the specified index. When the data source's listeners have been notified, the 1-D data source will contain the removed rows.
   *
   * @param index    The index of the row to remove
   * @return void
   */
  public void removeRowAt(int index)
  {
    items.removeElementAt(index);
    removeRows(index,1);
  }

  /**
   * Removes the specified number of rows from the data source. When the data source's listeners have been notified, the data source will contain the removed rows.
   *
   * @param cnt The number of rows to remove
   * @return void
   * @see oneDManager
   * @see twoDManager
   */
  protected void removeRows(int cnt)
  {
    removeRows(0, cnt);
  }

  /**
   * Removes the specified number of rows from the data source beginning at a particular index. When the data source's listeners have been notified, the data source will contain the removed rows.
   *
   * @param      index    The index of the row to begin removing
   * @param      cnt      The number of rows to remove
   * @return     void
   * @see        oneDManager
   * @see        twoDManager
   */
  protected void removeRows(int index, int cnt)
  {
    TwoDDataSourceEvent twoDEvent;
    OneDDataSourceEvent oneDEvent;

    // Make sure we should fire an event.
    if (cnt == 0)
      return;

    // Get the listeners.

    if (twoDManager != null)
    {
      Enumeration listeners = twoDManager.getListeners();

      if (listeners != null)
      {
        // Create the rows-removed event.
        twoDEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
        {
          TwoDDataSourceListener l = (TwoDDataSourceListener)listeners.nextElement();
          l.rowsRemoved(twoDEvent);
        }
      }
    }

    if (oneDManager != null)
    {
      Enumeration listeners = oneDManager.getListeners();

      if (listeners != null)
      {
        // Create the items-removed event.
        oneDEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, index, cnt);

        // Send the event.
        while (listeners.hasMoreElements())
        {
          OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
          l.itemsRemoved(oneDEvent);
        }
      }
    }
  }

  public void setColumnHeaderStrings(String[] strArray)
  {
     // Copies the caller's array, so later changes to strArray do not alter the headers.
     _colHeaderArray = new String[strArray.length];
     for (int i = 0; i < strArray.length; i++)
     {
        _colHeaderArray[i] = strArray[i];
     }
  }


  /**
   * Invalidates the specified cell; the value is not stored.
   *
   * @param col The column of the data element
   * @param row The row of the data element
   * @param val The object contained at the coordinates
   */
  public void setData(int col, int row, Object val)
  {
    // The value is not stored anywhere. Listeners are only told to repaint the cell.
    invalidateCell(col, row);
  }

  /**
   * Sets the data in the specified row; does nothing.
   *
   * @param    row  The row of the data element
   * @param    val  The value for the row
   */
  public void setData(int row, Object val)
  {
  }

  public void setObjectAt(Object object, int index)
  {
    items.setElementAt(object, index);
    // Every column of the changed row is invalidated. Before any headers have been set, no event
    // is sent.
    if(_colHeaderArray != null)
    {
      for(int i=0; i < _colHeaderArray.length; i++)
        invalidateCell(i,index);
    }
  }
}
