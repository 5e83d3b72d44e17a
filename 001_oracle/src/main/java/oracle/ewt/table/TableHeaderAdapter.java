/*
 * Listens to one header of a SpreadTable, either the horizontal column header or the vertical row
 * header, applies each header change to the table's grid, and fires the matching table event.
 * Every handler branches on isHorizontal, picking column methods and column event ids for a
 * horizontal header and row ones otherwise, so one class serves both headers. The "-ing" handlers
 * only fire cancelable table events and cancel the header event when a table listener does. The
 * completed handlers update grid selection, order, size, scroll position or focus, and then notify
 * the table. TableGridAdapter carries changes in the other direction, from the grid to a header.
 */
package oracle.ewt.table;

import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderFocusListener;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderScrollListener;
import oracle.ewt.header.HeaderSelectListener;

/**
 * Class that relays events from a header inside the table to the table itself,
 * converting HeaderEvents into table events.
 */
final class TableHeaderAdapter
  implements HeaderSelectListener
           , HeaderMoveListener
           , HeaderResizeListener
           , HeaderScrollListener
           , HeaderFocusListener
{
  //-------------------------------------------------------------------------
  // TableHeaderAdapter(SpreadTable, Header) - constructor
  //-------------------------------------------------------------------------
  public TableHeaderAdapter( SpreadTable table, Header header)
  {
    // The header's orientation selects every column-or-row branch below, and it supplies item
    // sizes and visible indexes.
    _table = table;
    _header = header;
  }

    //-------------------------------------------------------------------------
    // focusItemChanged(HeaderEvent)
    //-------------------------------------------------------------------------
    public void focusItemChanged(HeaderEvent event)
    {
      int headerit = event.getHeaderItem();
      Cell cell = _table.getGrid().getFocusCell();
      // Nothing changes when the header reports item -1 or the grid has no focus cell, since there
      // is then no current row or column to keep.
      if (headerit == -1 || cell == null)
        return;
      if (_header.isHorizontal())
      {
        // Move focus to the header's column, keeping the current row
        _table.getGrid().requestFocus(headerit, cell.row, null);
      }
      else
      {
        // For a row header, focus moves to the header's row and keeps the current column; for
        // example, row item 4 with focus at column 2 requests focus at (2, 4).
        _table.getGrid().requestFocus(cell.column, headerit, null);
      }
    }

    //-------------------------------------------------------------------------
    // focusItemChanging(HeaderEvent)
    //-------------------------------------------------------------------------
    public void focusItemChanging(HeaderEvent event)
    {
    }
      

  //-------------------------------------------------------------------------
  // itemDeselected( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemDeselected ( HeaderEvent event )
  {
    Grid grid = _table.getGrid();
    GridSelection selection = grid.getGridSelection();
    int index = event.getHeaderItem();

    // batch repaints while the selection changes
    grid.freezeRepaints();


    // The grid selection is changed before the table event fires, so table listeners see the
    // updated selection.
    if (_header.isHorizontal())
    {
      selection.setColumnSelected(index, false);
      _table.fireColumnEvent(2012, index);
    }
    else
    {
      selection.setRowSelected(index, false);
      _table.fireRowEvent(2008, index);
    }
    
    // Repaints resume only after both the selection change and the event, so the grid repaints
    // once.
    grid.unfreezeRepaints();

  } // itemDeselected()


  
  
  //-------------------------------------------------------------------------
  // itemDeselecting( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemDeselecting ( HeaderEvent event )
  {
    boolean canceled = false;
    int index = event.getHeaderItem();
    // Ids 2011 and 2007 are the ones TableGridAdapter fires for grid-driven column and row
    // deselection when no header exists.
    if (_header.isHorizontal())
      canceled = _table.fireCancelableColumnEvent(2011, index);
    else
      canceled = _table.fireCancelableRowEvent(2007, index);
    
    if (canceled)
      ((Cancelable)event).cancel();
  } // itemDeselecting()


  
  //-------------------------------------------------------------------------
  // itemMoved( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemMoved ( HeaderEvent event )
  {
    // commit any pending cell edit before the grid is reordered
    _table.getGrid().commitCellEdit();
      
    int index = event.getHeaderItem();
    // The header has already placed the item, so its new visible index is read back and copied to
    // the grid; for example, a column whose header visible index is now 0 becomes the grid's first
    // visible column.
    int toIndex = _header.getItemVisibleIndex(index);
    if (_header.isHorizontal())
    {
      _table.getGrid().setColumnVisibleIndex(index, toIndex);
      // The table event carries the item's index, not its new visible index.
      _table.fireColumnEvent(2024, index);
    }
    else
    {
      _table.getGrid().setRowVisibleIndex(index, toIndex);
      _table.fireRowEvent(2026, index);      
    }

  } // itemMoved()


 
  
  //-------------------------------------------------------------------------
  // itemMoving( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemMoving ( HeaderEvent event )
  {
    int index = event.getHeaderItem();
    boolean canceled = false;
    if (_header.isHorizontal())
      canceled = _table.fireCancelableColumnEvent(2023, index);
    else
      canceled = _table.fireCancelableRowEvent(2025, index);
    
    // The header's move is canceled when the table reports a veto.
    if (canceled)
      ((Cancelable)event).cancel();
      
  } // itemMoving()


  //-------------------------------------------------------------------------
  // itemResized( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemResized ( HeaderEvent event )
  {
    int index = event.getHeaderItem();
    // Size of the header item, which is adjusted below before it is given to the grid.
    int size = _header.getItemSize(index);
    
    // to avoid flicker, pause repaints
    _table.freezeRepaints();
    // The finally block resumes table repaints even if resizing the grid or a listener throws.
    try
    {
      //set width of grid column to be the same as the header column
      if (_header.isHorizontal())
      {
        //the header width + space between cells is associated to the column
        size = size - _table.getVerticalSeparatorSize();
        // For example, a header item 80 wide with a vertical separator of 1 gives a grid column
        // width of 79.
        _table.getGrid().setColumnWidth(index, size);
        _table.fireColumnEvent(2014, index);
      }
      else
      {
        //the header height + space between cells is associated to the row
        size = size - _table.getHorizontalSeparatorSize();
        // For example, a header row 20 high with a horizontal separator of 2 gives a grid row
        // height of 18.
        _table.getGrid().setRowHeight(index, size);
        _table.fireRowEvent(2016, index);      
      }
    }
    finally
    {
      _table.unfreezeRepaints();
    }
  } // itemResized()



  
  //-------------------------------------------------------------------------
  // itemResizing( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemResizing ( HeaderEvent event )
  {
    int index = event.getHeaderItem();
    boolean canceled = false;
    if (_header.isHorizontal())
      canceled = _table.fireCancelableColumnEvent(2013, index);
    else
      canceled = _table.fireCancelableRowEvent(2015, index);
    
    // Vetoes from either resize id are passed back to the header.
    if (canceled)
      ((Cancelable)event).cancel();
      
  } // itemResizing()


  //-------------------------------------------------------------------------
  // itemScrolled( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemScrolled( HeaderEvent event )
  {
    int index = event.getHeaderItem();
    Grid grid = _table.getGrid();
    if (_header.isHorizontal())
    {
      // Scrolls the grid to the header's first item, then sets the horizontal scrollbar using the
      // same index-or-position rule as TableGridAdapter.columnScrolled.
      grid.setFirstColumnOnScreen(index);
      int position = _table.getScrollByColumn()? index : grid.getColumnPosition(index);
      _table.updateHScrollBarValue(position);

      _table.fireColumnEvent(2020, index);
    }
    else
    {
      // Row counterpart: the grid's first row follows the header, and the vertical scrollbar uses
      // the row index or getRowPosition.
      grid.setFirstRowOnScreen(index);
      int position = _table.getScrollByRow()? index : grid.getRowPosition(index);
      _table.updateVScrollBarValue(position);

      _table.fireRowEvent(2022, index);
    }

  } // itemScrolled()




  
  //-------------------------------------------------------------------------
  // itemScrolling( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemScrolling ( HeaderEvent event )
  {
    int index =  event.getHeaderItem();
    boolean canceled = false;
    if (_header.isHorizontal())
      canceled = _table.fireCancelableColumnEvent(2019, index);
    else
      canceled = _table.fireCancelableRowEvent(2021, index);
    
    // The header's scroll is canceled when the table reports a veto.
    if (canceled)
      ((Cancelable)event).cancel();
      
  } // itemScrolling()



  
  //-------------------------------------------------------------------------
  // itemSelected( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemSelected ( HeaderEvent event )
  {
    Grid grid = _table.getGrid();
    GridSelection selection = grid.getGridSelection();
    int index = event.getHeaderItem();

    // batch repaints while the selection changes
    grid.freezeRepaints(); 
    // Any in-progress cell edit is committed before the selection changes, while repaints are
    // still frozen.
    grid.commitCellEdit();

    if (_header.isHorizontal())
    {
      // The selection is set before the table event, so listeners for id 2010 see the column
      // already selected.
      selection.setColumnSelected(index, true);
      _table.fireColumnEvent(2010, index);
    }
    else
    {
      selection.setRowSelected(index, true);
      _table.fireRowEvent(2006, index);
    }

    grid.unfreezeRepaints();

  } // itemSelected()



  //-------------------------------------------------------------------------
  // itemSelecting( HeaderEvent )
  //-------------------------------------------------------------------------
  public void itemSelecting ( HeaderEvent event )
  {
    boolean canceled = false;
    
    // The ids 2009 and 2005 match the ones TableGridAdapter.columnSelecting and rowSelecting fire
    // when no header exists.
    if (_header.isHorizontal())
      canceled = _table.fireCancelableColumnEvent(2009, event.getHeaderItem());
    else
      canceled = _table.fireCancelableRowEvent(2005, event.getHeaderItem());
    
    if (canceled) ((Cancelable)event).cancel();
    
  } // itemSelecting()



  //ATTRIBUTES ================================================================
  private SpreadTable _table;
  private Header _header;
  private int _oldIndex;

} // TableHeaderAdapter class
