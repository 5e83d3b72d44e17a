/*
 * Presents a sorted list of granted privileges as both a one-dimensional and a two-dimensional
 * data source, so the same rows can feed a list and a table. Subclasses fill privilegeGrantedList
 * in initPrivilegeList, map columns through getDataAtField and setDataAtField, and push grants and
 * revocations to the grantee backend. Each change to the list is followed by a rows-added,
 * rows-removed or cells-invalid event sent to whichever listener managers exist. initialize and
 * sortDataForColumn announce the removal of every current row, change the list, then announce
 * every row as added again.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vxx.VxxSortedList;

abstract class VtoyPrivilegeDataSource
  implements TwoDDataSource, OneDDataSource
{
  protected int                 numberOfColumns;
  protected VxxSortedList       privilegeGrantedList;
  protected VboyGrantee         obj;
  protected ListenerManager     twoDManager;
  protected ListenerManager     oneDManager;
  protected VxxSortedList       alreadyGrantedList;

  private Image                 headerImage;
  static private ImageBundle    imgBundle = new ImageBundle("Vtoy");

  static public final int  NAME = 0;  
  
  VtoyPrivilegeDataSource (VboyGrantee objGrantee, int colNum)
  {
    // The image is loaded once per instance and is what getData(row) returns for rows not found in
    // alreadyGrantedList.
    headerImage = imgBundle.getImage("1003");
    obj = objGrantee;
    numberOfColumns = colNum;
  }

  //  OneDDataSource Interface
  public void addDataSourceListener (OneDDataSourceListener oneDDataSourceListener)
  {
    // Managers are created on the first listener; until then the null checks in the event methods
    // skip notification.
    if (oneDManager == null)
      oneDManager = new ListenerManager ();
    
    oneDManager.addListener (oneDDataSourceListener);
  }

  //  TwoDDataSource Interface
  public void addDataSourceListener (TwoDDataSourceListener twoDDataSourceListener)
  {
    if (twoDManager == null)
      twoDManager = new ListenerManager ();
    
    twoDManager.addListener (twoDDataSourceListener);
  }

  public void addPrivilege (Object newPriv)
  {
    // insertPrivilegeAt does not use the index; the row is the position the sorted list picks in
    // insertElement.
    insertPrivilegeAt (getRowCount (), newPriv);
  }

  protected void addRows (int numRows)
  {
    addRows (0, numRows);
  }
  
  protected void addRows (int row, int numberOfRows)
  {
    // A zero count sends no event, as when initialize runs over an empty list.
    if (numberOfRows == 0)
      return;
    
    Enumeration list;
    if (   (twoDManager != null)
        && (list = twoDManager.getListeners ()) != null)
    {
      // The event carries the first row and the count, so addRows(3, 1) announces only row 3.
      TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, row, numberOfRows);
      while (list.hasMoreElements ())
        ((TwoDDataSourceListener) list.nextElement ()).rowsAdded(e);
    }

    if (   (oneDManager != null)
        && (list = oneDManager.getListeners ()) != null)
    {
      OneDDataSourceEvent e = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, row, numberOfRows);
      while (list.hasMoreElements ())
        ((OneDDataSourceListener) list.nextElement ()).itemsAdded(e);
    }
  }

  protected void debug (String message)
  {
  }

  public int getColumnCount ()
  {
    // The count comes from the header strings, not from numberOfColumns.
    return getColumnHeaderStrings().length;
  }

  abstract public String[] getColumnHeaderStrings ();

  public Object getData (int row)
  {
    Object priv =  ((Vector) privilegeGrantedList).elementAt (row);
    // Returns null when there is no alreadyGrantedList or the privilege is in it, so only
    // privileges absent from that list show the header image.
    if ( alreadyGrantedList==null || alreadyGrantedList.searchByKey( priv) !=-1 )
            return null;
    return headerImage;
    
  }

  public Object getData (int column, int row)
  {
    Object priv =  ((Vector) privilegeGrantedList).elementAt (row);
    return getDataAtField (priv, column);
  }

  abstract public Object getDataAtField (Object priv, int column);
  
  public int getItemCount ()
  {
    return getRowCount ();
  }

  protected int getMaskForColumn (int column)
  {
    // Column 0 gives mask 1 and column 2 gives mask 4; the mask selects the sort key in the sorted
    // list.
    return 1 << column;
  }

  public int getRowCount ()
  {
    return ((Vector) privilegeGrantedList).size ();
  }

  abstract public void grantPrivilegeToBackend (Object newPriv);

  abstract public void initPrivilegeList ();

  public void initialize()
  {
    // delete existing rows
    removeRows (getRowCount());
    initPrivilegeList ();
    addRows (getRowCount());
  }

  public void insertPrivilegeAt (int index, Object newPriv)
  {
    // The backend grant runs first, so if it throws, neither the list nor the view changes.
    grantPrivilegeToBackend (newPriv);
    // insertElement returns the sorted position, which is the row announced to listeners.
    int row = privilegeGrantedList.insertElement (newPriv);
    addRows (row, 1);
  }

  private void invalidateCell (int column, int row)
  {
    // Like the row events, this checks twoDManager for null, so setData works before a table
    // listener has been added.
    if (twoDManager == null)
      return;
    Enumeration list = twoDManager.getListeners ();
    if (list == null)
      return;
    
    TwoDDataSourceEvent e = 
      new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, 
                              column, 1,
                              row,    1);
    while (list.hasMoreElements ())
      ((TwoDDataSourceListener) list.nextElement ()).invalidateCells(e);
  }

  public boolean isPrivInList (Object priv)
  {
    // searchByKey returns -1 when the key is absent.
    return privilegeGrantedList.searchByKey (priv) != -1;
  }


  public void removeDataSourceListener (OneDDataSourceListener oneDDataSourceListener)
  {
    if (oneDManager != null)
      oneDManager.removeListener (oneDDataSourceListener);
  }

  public void removeDataSourceListener (TwoDDataSourceListener twoDDataSourceListener)
  {
    if (twoDManager != null)
      twoDManager.removeListener (twoDDataSourceListener);
  }

  public void removePrivilegeAt (int row)
  {
    // The element is read before removal so the backend revoke gets it; if the revoke throws, the
    // list and view stay as they were.
    Object priv = ((Vector) privilegeGrantedList).elementAt (row);
    revokePrivilegeFromBackend (priv);
    ((Vector) privilegeGrantedList).removeElementAt (row);
    removeRows (row, 1);
  }
 
  protected void removeRowAt (int row)
  {
    removeRows (row, 1);
  }
  
  protected void removeRows (int numRows)
  {
    removeRows (0, numRows);
  }
  
  /**
   * Mirrors addRows: zero rows sends nothing, and each existing manager gets one event covering
   * offset and count.
   */
  protected void removeRows (int offset, int numberOfRows)
  {
    if (numberOfRows == 0)
      return;
    
    Enumeration list;
    if (   (twoDManager != null)
        && (list = twoDManager.getListeners ()) != null)
    {
      TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, offset, numberOfRows);
      while (list.hasMoreElements ())
        ((TwoDDataSourceListener) list.nextElement ()).rowsRemoved(e);
    }

    if (   (oneDManager != null)
        && (list = oneDManager.getListeners ()) != null)
    {
      OneDDataSourceEvent e = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, offset, numberOfRows);
      while (list.hasMoreElements ())
        ((OneDDataSourceListener) list.nextElement ()).itemsRemoved(e);
    }
  }

  abstract public void revokePrivilegeFromBackend (Object priv);

  public void setBackendObject (VboyGrantee object)
  {
    obj = object;
  }

  public void setData (int column, int row, Object data)
  {
    setData (column, row, data, true);
  }

  public void setData (int column, int row, Object data, boolean calledByUI)
  {
    Object priv = ((Vector) privilegeGrantedList).elementAt (row);
    setDataAtField (priv, column, data);
    // Edits from the UI are also granted to the backend; passing false changes only the in-memory
    // field.
    if (calledByUI == true)
      grantPrivilegeToBackend (priv);
    // Only the single edited cell is invalidated; row count and order are untouched.
    invalidateCell (column, row);
  }

  /**
   * The one-dimensional form ignores its arguments, so list edits change nothing.
   */
  public void setData (int column, Object data)
  {
  }

  abstract public void setDataAtField (Object priv, int column, Object data);

  public void sortDataForColumn (int column)
  {
    int mask = getMaskForColumn (column);
    // Already sorted by this mask means no events are sent and the view stays as it is.
    if (privilegeGrantedList.isSorted (mask) != true)
    {
      // remove all elements from view
      removeRows (getRowCount ());
      // Listeners were told every row left before the order changes, then learn every row is back
      // in the new order.
      privilegeGrantedList.sortWithMask (mask);
      // add all elements to view
      addRows (getRowCount ());
    }
  }
}
