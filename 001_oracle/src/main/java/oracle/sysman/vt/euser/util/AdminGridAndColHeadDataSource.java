package oracle.sysman.vt.euser.util;

import java.util.Enumeration;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 *   Data source holding the data for the column header and the grid.
 *   An AdminGridAndColHeadDataSource is a grid of cells,
 *   where the first row of cell values are used as the column headings,
 *   and the data held in the remaining rows is used for the grid data.
 *   The use of this class means that the throw-away column header
 *   can have its own NullOneDDataSource thus removing any dependencies
 *   with the grid data.  Remember, the column header will
 *   not be user editable.
 */


public abstract class AdminGridAndColHeadDataSource implements TwoDDataSource, OneDDataSource {
  public AdminGridAndColHeadDataSource( NullOneDDataSource nullOneDDataSource )
  {
    rowDataSource = nullOneDDataSource;
    
    // Subclasses must not depend on their own field initializers inside createHeaderArray, because
    // it runs before those initializers do.
    createHeaderArray();
  }

  /*
   *    Bookkeeping
   */
  
  protected abstract void createHeaderArray();
  public abstract int getColumnCount();
  public abstract int getRowCount();

  /*
   *    Adding listeners (TwoDDataSourceListeners and OneDDataSourceListeners)
   */

  private ListenerManager                       twoDManager;
  private ListenerManager                       oneDManager;

  public final void addDataSourceListener( OneDDataSourceListener l ) {
    if ( oneDManager == null )
      oneDManager = new ListenerManager();
    oneDManager.addListener( l );
  }
  
  public final void addDataSourceListener( TwoDDataSourceListener l ) {
    if ( twoDManager == null )
      twoDManager = new ListenerManager();
    twoDManager.addListener( l );
  }
  
  /*
   *    Row manipulation
   */
 
  public final void addRows( int firstRow, int rowCount) {
    // A zero count returns before any event is sent or the row source is updated.
    if ( rowCount == 0 )
      return;
    // twoDManager is created only by addDataSourceListener, so with no two-D listener
    // ever added this returns without sending an event.
    Enumeration listeners = twoDManager == null ? null : twoDManager.getListeners();
    if ( listeners == null )
      return;

    // rows added
    TwoDDataSourceEvent event = new TwoDDataSourceEvent( this,
           TwoDDataSourceEvent.ROWS_ADDED, firstRow, rowCount );
    while ( listeners.hasMoreElements() )  {
      TwoDDataSourceListener listener =
           (TwoDDataSourceListener)listeners.nextElement();
      listener.rowsAdded( event );
    }
    //
    //   Let the underlying NullOneDDataSource know.
    if (rowDataSource !=null) rowDataSource.addItems( firstRow, rowCount);
  }

  public final void invalidateRows( int firstRow, int rowCount) {
    if ( rowCount == 0 )
      return;
    Enumeration listeners = twoDManager == null ? null : twoDManager.getListeners();
    if ( listeners == null )
      return;

    // rows invalidated
    TwoDDataSourceEvent event = new TwoDDataSourceEvent( this,
         TwoDDataSourceEvent.ROWS_INVALID, firstRow, rowCount );
    while ( listeners.hasMoreElements() )  {
      TwoDDataSourceListener listener =
         (TwoDDataSourceListener)listeners.nextElement();
      listener.invalidateRows( event );
    }
  }

  public final void removeDataSourceListener( OneDDataSourceListener l ) {
    if ( oneDManager != null )
      oneDManager.removeListener( l );
  }

  public final void removeDataSourceListener( TwoDDataSourceListener l ) {
    if ( twoDManager != null )
      twoDManager.removeListener( l );
  }

  public final void removeRows( int firstRow, int rowCount) {
    if ( rowCount == 0 )
      return;
    Enumeration listeners = twoDManager == null ? null : twoDManager.getListeners();
    if ( listeners == null )
      return;

    // rows removed
    TwoDDataSourceEvent event = new TwoDDataSourceEvent( this,
          TwoDDataSourceEvent.ROWS_REMOVED, firstRow, rowCount );
    while ( listeners.hasMoreElements() )  {
      TwoDDataSourceListener listener =
         (TwoDDataSourceListener)listeners.nextElement();
      listener.rowsRemoved( event );
    }
    //
    //   Let the underlying NullOneDDataSource know. 
    if (rowDataSource!=null) rowDataSource.removeItems(firstRow,  rowCount);
  }

  /**
   * Unlike invalidateRows, a zero count still sends an event here, and that event carries the same
   * invalidate code.
   */
  public final void updateRows( int firstRow, int rowCount)  {

    Enumeration listeners = twoDManager == null ? null : twoDManager.getListeners();
    if ( listeners == null )
      return;

    TwoDDataSourceEvent event = new TwoDDataSourceEvent( this,
          TwoDDataSourceEvent.ROWS_INVALID, firstRow, rowCount );
    while ( listeners.hasMoreElements() )  {
      TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
      listener.invalidateRows( event );
    }
  }
  

  
  /*
  * Cell manipulation
  */
 

  public final void invalidateCell(int row, int column) {

    Enumeration listeners = twoDManager.getListeners();
    if ( listeners == null )
      return;

    // cells invalidated
    TwoDDataSourceEvent event = new TwoDDataSourceEvent( this,
          TwoDDataSourceEvent.CELLS_INVALID, row, 1, column, 1);
    while ( listeners.hasMoreElements() )  {
      TwoDDataSourceListener listener =
            (TwoDDataSourceListener)listeners.nextElement();
      listener.invalidateCells( event );
    }
  }


  /*
   *    Data retrieval
   */

  public abstract Object getData( int row, int column);
  public abstract Object getData( int index);

  public abstract void setData(int row, int column, Object newValue);
  public abstract void setData( int index, Object newValue );

  public abstract int getItemCount();






  /**
   * This may be null; the row add and remove methods then update only the two-D listeners.
   */
  private NullOneDDataSource      rowDataSource = null;




}
