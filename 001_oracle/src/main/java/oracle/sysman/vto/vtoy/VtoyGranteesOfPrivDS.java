/*
 * Presents the grantees of one privilege as a table data source and as its own row-header source,
 * both driven by one sorted list of VboyGranteeItem rows. Subclasses fill granteesList in
 * initGranteesList and supply the header strings. This class reads and edits cells, adds and
 * removes grantees, and re-sorts by column. Each change is reported to the table and row-header
 * listeners, which are held in two lazily created managers. initialize and sortDataForColumn
 * report the change as every old row removed and every new row added, rather than as cell updates.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class VtoyGranteesOfPrivDS implements TwoDDataSource, OneDDataSource
{
  /**
   * Column indexes understood by getData and setData; a page built with fewer columns never
   * reaches the higher ones, because both methods check col against numberOfColumns.
   */
  public static final int   NAME = 0;
  public static final int   ISADMIN = 1;  
  public static final int   ISDEFAULT = 2;    
    
  protected int                    numberOfColumns;    
  /**
   * Reference list for marking new grantees; when it is non-null, rows whose grantee is absent
   * from it get headerImage in the row header.
   */
  protected VxxSortedList  originalGranteesList;         
  /**
   * Rows in display order, read through a Vector cast by index; subclasses fill it in
   * initGranteesList.
   */
  protected VxxSortedList  granteesList;  
  protected VboyPrivilege         privilege;                 
   
  /**
   * Created on first registration; while either is null, no events of that kind are sent.
   */
  private   ListenerManager      twoDManager; 
  private   ListenerManager      oneDManager;  
  
  private   OneDDataSource      columnHeaderDS; 
  
  protected static ImageBundle   vtoy_imgBundle = new ImageBundle("Vtoy");    
  protected static MessageBundle vtoy_msgBundle = new MessageBundle("Vtoy");    
  protected static Image              headerImage = vtoy_imgBundle.getImage("1003");  
  
  // Ctor
  VtoyGranteesOfPrivDS(VboyPrivilege privInstance, int numOfColumns) {      
      privilege = privInstance;
      numberOfColumns = numOfColumns;  
  }
  
  public void    addDataSourceListener (OneDDataSourceListener listener)
  {
    if (oneDManager == null)
    {
      oneDManager = new ListenerManager ();
    }
    oneDManager.addListener (listener);
  } 
   
  public void    addDataSourceListener (TwoDDataSourceListener listener)
  {
    if (twoDManager == null)
    {
      twoDManager = new ListenerManager ();
    }
    twoDManager.addListener (listener);
  } 
  
  public void addGrantee (VboyGranteeItem item) 
  {
    // insertElement returns the row the item landed on in sorted order, and that row is what
    // listeners are told was added.
    int insertionAt = granteesList.insertElement(item);    
    addRows(insertionAt, 1);   
  } 
   
  /**
   * The argument is a count starting at row 0, not a position: addRows(5) announces rows 0 to 4.
   */
  private void addRows (int at)
  {  
    addRows(0, at);   
  }    
  
  /**
   * Sends one ROWS_ADDED event to table listeners and one ITEMS_ADDED event to row-header
   * listeners, with the same start and count; a count of zero sends nothing.
   */
  private void addRows(int rowIndex, int numberOfRows)
  {
    if (numberOfRows == 0) 
      return; 
    
    if (twoDManager!= null)
    {
      Enumeration listeners = twoDManager.getListeners();
      if (listeners != null)
      {       
        TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
                                                TwoDDataSourceEvent.ROWS_ADDED,
                                                rowIndex, numberOfRows);
        while (listeners.hasMoreElements())
        {
          ((TwoDDataSourceListener)(listeners.nextElement())).
                                                           rowsAdded (evt);
        }
      }
    }
    if (oneDManager!= null)
    {
      Enumeration listeners = oneDManager.getListeners();
      if (listeners != null)
      {       
        OneDDataSourceEvent evt = new OneDDataSourceEvent(this,
                                               OneDDataSourceEvent.ITEMS_ADDED,
                                                       rowIndex, numberOfRows);
        while (listeners.hasMoreElements())
        {
          ((OneDDataSourceListener)(listeners.nextElement())).
                                                          itemsAdded(evt);
        }
      }
    }
  }   
    
  public int getColumnCount ()
  {
    return numberOfColumns;
  } 
  
  public OneDDataSource   getColumnHeaderDS ()
  {
    if ( columnHeaderDS == null )
    {
      columnHeaderDS = new ArrayOneDDataSource(getColumnHeaderStrings());
    }
    return columnHeaderDS;
  }   
  
  public abstract String [] getColumnHeaderStrings();   

  public Object  getData (int index)
  {
    // Row-header cell for the row at index; rows the model holds but the reference list lacks show
    // the header image.
    Object granteeName = ((Vector)granteesList).elementAt(index);
    // If the originalGranteesList is null, return null
    if (originalGranteesList != null)
    {
      // Look up the grantee in the original grantee list. If it
      // is not found, it means the grantee was added. Return the header icon.
      // Otherwise, return null.
      return (originalGranteesList.searchByKey(granteeName) == -1) 
               ? headerImage : null;
    }
    else
      return null;
  } 

  public Object getData (int col, int row)
  {
    Object retObj = null;
  
    int rowCnt = getRowCount();
    // Any row or column outside the model yields null instead of an exception.
    if(row >= 0 && row < rowCnt  && col >= 0 && col < numberOfColumns) 
    {
      VboyGranteeItem item = (VboyGranteeItem)((Vector)granteesList).elementAt(row);
      switch(col)
      {
        case NAME:
          retObj = item.name;
          break;
        case ISADMIN:
          // Flags are wrapped as Boolean objects, which setData unwraps when a cell is edited.
          retObj = new Boolean(item.isAdmin);
          break;
        case ISDEFAULT:
          retObj = new Boolean(item.isDefault);
          break;
        default:
          break;
      }   
    }
  
    return(retObj);
  }   
  
  public int getItemCount ()
  {
    return getRowCount();
  }
  
  // Returns the mask associated with the column. For now, the mask
  // is just 2 raised to the column index.
  protected int getMaskForColumn(int startColumn)
  {
    // Each column maps to one bit, so column 2 gives mask 4; sortDataForColumn passes this to the
    // sorted list.
    return (1 << startColumn);     
  }    

  public int     getRowCount ()
  {
    return ((Vector)granteesList).size();
  }
  
  public OneDDataSource  getRowHeaderDS ()
  {
    // The source is its own row header, so header cells come from getData(int).
    return this;
  } 
  
  public abstract void initGranteesList();
  
  /**
   * Removal is announced using the old row count before the list is rebuilt, then additions using
   * the new count, so listeners see a full reset.
   */
  public void    initialize ()
  {
    // Remove all rows first
    removeRows(getRowCount());
    
    // Initialize model from privilege object
    initGranteesList();
    
    // Add number of rows in model back
    addRows(getRowCount());
  }
  
  /**
   * Notifies table listeners that the single cell at col and row changed; row-header listeners are
   * not told.
   */
  private void invalidateCell(int col, int row)
  {
    if (twoDManager == null) return;

    Enumeration listeners = twoDManager.getListeners();

    if (listeners == null) return;

    TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
                                    TwoDDataSourceEvent.CELLS_INVALID,
                                                        col, 1, row, 1);

    while (listeners.hasMoreElements())
    {
      ((TwoDDataSourceListener)(listeners.nextElement())).
                                                  invalidateCells(evt);
    }
  }  
  
  public boolean isGranteeInList(VboyGranteeItem item)
  { 
    // searchByKey returns -1 when no matching key is found, which is the only case that gives
    // false.
    int index = granteesList.searchByKey(item);
    return (index != -1);
  }  
  
  public void    removeDataSourceListener (OneDDataSourceListener listener)
  {
    if (oneDManager != null)
    {
      oneDManager.removeListener (listener);
    }
  }
  
  public void    removeDataSourceListener (TwoDDataSourceListener listener)
  {
    if (twoDManager != null)
    {
      twoDManager.removeListener (listener);
    }
  }
  
  public void removeGranteeAt(int index) 
  {   
    ((Vector)granteesList).removeElementAt(index);
    // The element is removed before listeners are notified, so getRowCount read during the event
    // already reflects the removal.
    removeRows(index, 1); 
  } 
   
  private void removeRowAt (int at)
  { 
    removeRows(at, 1);
  }   
  
  private void removeRows (int at)
  {  
    // Like addRows(int), the argument is a count from row 0.
    removeRows(0, at);   
  }     
  
  /**
   * Mirrors addRows: one ROWS_REMOVED event for the table, one ITEMS_REMOVED event for the row
   * header, and nothing when n is zero.
   */
  private void removeRows(int at, int n)
  {
    if (n == 0) 
      return;
    
    if (twoDManager!= null)
    {
      Enumeration listeners = twoDManager.getListeners();
      if (listeners != null)
      {       
        TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
                                              TwoDDataSourceEvent.ROWS_REMOVED,
                                                           at, n);
        while (listeners.hasMoreElements())
        {
          ((TwoDDataSourceListener)(listeners.nextElement())).
                                                      rowsRemoved (evt);
        }
      }
    }
    if (oneDManager!= null)
    {
      Enumeration listeners = oneDManager.getListeners();
      if (listeners != null)
      {
        OneDDataSourceEvent evt = new OneDDataSourceEvent(this,
                                              OneDDataSourceEvent.ITEMS_REMOVED,
                                                           at, n);
        while (listeners.hasMoreElements())
        {
          ((OneDDataSourceListener)(listeners.nextElement())).
                                                         itemsRemoved (evt);
        }
      }
    }
  }   
  
  public void setBackendObject(VboyPrivilege backendObject)
  {
    privilege = backendObject;
  }
  
  public void setData(int col, int row, Object val) 
  {
    try
    {  
      // Editor entry point; rejected edits are traced and dropped, so the caller sees no error and
      // the row stays unchanged.
      setData(col, row, val, true);
    }
    catch(VboyUnnecessaryException ex)
    {
      VxxtTRACE.out(ex);
    }
  }
    
  public void setData(int col, int row, Object val, 
                      boolean generateEvent) 
                      throws VboyUnnecessaryException
  {
    int rowCnt = getRowCount();
    // The same bounds check as getData, but here a miss throws instead of returning null.
    if(row >= 0 && row < rowCnt  && col >= 0 && col < numberOfColumns) 
    {
      VboyGranteeItem item = (VboyGranteeItem)((Vector)granteesList).elementAt(row);
      switch(col)
      {
        case NAME:
          // Grantee names cannot be edited in the table; only the two flag columns can be changed.
          throw new VboyUnnecessaryException("Name can not be changed.");
        case ISADMIN:
          // val must be a Boolean here; any other type fails the cast.
          item.isAdmin = ((Boolean)val).booleanValue();
          break;
        case ISDEFAULT:
          item.isDefault = ((Boolean)val).booleanValue();
          break;
        default:
          break;
      }   
      // The cell is redrawn after any in-range edit of the flag columns.
      invalidateCell (col, row);
    }
    else
    {
      throw new VboyUnnecessaryException("Index out of range.");
    } 
 
  } 
   
  // Intentionally left blank
  public void setData(int row, Object val) {}  
  
  public void sortDataForColumn(int col)
  {        
    // Find the mask associated with column
    int mask = getMaskForColumn(col);
                                 
    // The list is left alone when it is already ordered for this column, so repeated clicks send
    // no events.
    if (!granteesList.isSorted(mask))
    {
      // Listeners are told that all rows are gone before the reorder and that all are back after
      // it, because row positions change in between.
      removeRows(getRowCount());
      granteesList.sortWithMask(mask);
      addRows(getRowCount());
    }          
  }   
   
}
