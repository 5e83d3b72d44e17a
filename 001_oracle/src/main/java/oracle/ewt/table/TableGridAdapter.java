/*
 * Listens to the grid owned by a SpreadTable and forwards each grid callback to the table as a
 * table event with a fixed numeric id, passing along the event's column and row. Each "-ing"
 * handler fires a cancelable table event, and if the table reports it canceled, cancels the
 * original grid event through Cancelable, so a table listener can veto the grid's change. When a
 * row or column header is installed, selection changes are routed through that header's selection.
 * Scroll and focus changes are copied onto the headers and the table's scrollbars so that grid,
 * headers and scrollbars stay aligned. TableHeaderAdapter relays changes the other way, from a
 * header to the grid.
 */
package oracle.ewt.table;

import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridColSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridScrollListener;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;

/**
 * Class that relays events from the grid inside the table to the table itself,
 * converting GridEvents into table events.
 */
final class TableGridAdapter
  implements GridCellSelectListener
           , GridColSelectListener
           , GridRowSelectListener
           , GridEditListener
           , GridFocusListener
           , GridScrollListener
{
  //-------------------------------------------------------------------------
  // TableGridAdapter(Table) - constructor
  //-------------------------------------------------------------------------
  public TableGridAdapter(SpreadTable table)
  {
    // The table is the single target of every forwarded event, and it also supplies the grid,
    // headers and scroll settings that the handlers read.
    _table = table;
  }

   //-------------------------------------------------------------------------
  // cellDeselected(GridEvent)
  //-------------------------------------------------------------------------
    public void cellDeselected(GridEvent event)
    {
      // Completed-change handlers call fireCellEvent and use no result, while the "-ing" handlers
      // act on the boolean returned by the cancelable variants.
      _table.fireCellEvent(
        2004
        , event.getColumn()
        , event.getRow()
      );
    }
      
    //-------------------------------------------------------------------------
  // cellDeselecting(GridEvent)
  //-------------------------------------------------------------------------
    public void cellDeselecting(GridEvent event)
    {
      // A true result means the table event was canceled, so the grid event is cast to Cancelable
      // and canceled; any GridEvent reaching a canceling branch must implement Cancelable or the
      // cast throws ClassCastException.
      if ( _table.fireCancelableCellEvent(
             2003
                 , event.getColumn()
                 , event.getRow()
                 )
         )
      {
        ((Cancelable) event).cancel();
      }
    }

    //-------------------------------------------------------------------------
  // cellEdited(GridEvent)
  //-------------------------------------------------------------------------
    public void cellEdited(GridEvent event)
    {
      // Editing uses the same pair pattern as selection: the cancelable id 2017 in cellEditing,
      // and id 2018 here once the value has changed.
      _table.fireCellEvent(
       2018
        , event.getColumn()
        , event.getRow()
      );
    }

  
    //-------------------------------------------------------------------------
    // cellEditing(GridEvent)
    //-------------------------------------------------------------------------
    public void cellEditing(GridEvent event)
    {
      // When the table reports cancellation, the grid's edit of this cell is stopped.
      if (_table.fireCancelableCellEvent(
             2017
              , event.getColumn()
              , event.getRow()
            )
         )
      {
        ((Cancelable)event).cancel();
       
      }
    }

    //-------------------------------------------------------------------------
    // cellSelected(GridEvent)
    //-------------------------------------------------------------------------
    public void cellSelected(GridEvent event)
    {
      // Fired after the grid has selected the cell; nothing can be vetoed at this point.
      _table.fireCellEvent(
        2002
        , event.getColumn()
        , event.getRow()
      );
    }
    //-------------------------------------------------------------------------
    // cellSelecting(GridEvent)
    //-------------------------------------------------------------------------
    public void cellSelecting(GridEvent event)
    {
      // A veto from the table cancels the grid's cell selection before it happens.
      if (_table.fireCancelableCellEvent(
                2001
                , event.getColumn()
                , event.getRow()
            )
      )
      {
          ((Cancelable)event).cancel();
        
      } 
    }

    //-------------------------------------------------------------------------
    // columnDeselected(GridEvent)
    //-------------------------------------------------------------------------
    public void columnDeselected(GridEvent event)
    {
      // Column index of the grid event; it is reused for both the header item and the fired table
      // event.
      int col = event.getColumn();
      // With a column header present, deselection is pushed onto the header's selection instead of
      // being fired here; the header-driven path in TableHeaderAdapter.itemDeselected fires the
      // same id 2012.
      Header h = _table.getColumnHeader();
      if (h != null)
      {
        HeaderSelection selection = h.getHeaderSelection();

        // The header is changed only when it still shows the column as selected, so
        // setItemSelected is called only for a real state change and not when the header already
        // matches the grid.
        if (selection.isItemSelected(col))
        {
          selection.setItemSelected(col, false);
        }
      }
      else
      {
        // With no column header, nothing else reports the change, so the table event is fired
        // directly.
        _table.fireColumnEvent(
          2012
          , col
        );
      }      
    }  
      
    //-------------------------------------------------------------------------
    // columnDeselecting(GridEvent)
    //-------------------------------------------------------------------------
    public void columnDeselecting(GridEvent event)
    {
      //if the column header is installed, that will fire the event
      if (_table.getColumnHeader() == null)  
        if (_table.fireCancelableColumnEvent(2011
                , event.getColumn()))
          ((Cancelable)event).cancel();
    }      
  

    //-------------------------------------------------------------------------
    // columnScrolled(GridEvent)
    //-------------------------------------------------------------------------
    public void columnScrolled(GridEvent event)
    {
      // Column now first on screen in the grid.
      int col = event.getColumn();
      Header h = _table.getColumnHeader();
      if (h != null)
      {
        // Keeps the header's first visible item on the grid's first visible column, so header
        // labels stay over the scrolled cells.
        h.setFirstItemOnScreen(col);
      }

      // The scrollbar value is the column index when the table scrolls by column, otherwise the
      // grid's position for that column; for example, scrolling to column 5 sets the bar to 5 in
      // the first mode and to getColumnPosition(5) in the second.
      int position = _table.getScrollByColumn()? col : _table.getGrid().getColumnPosition(col);
      _table.updateHScrollBarValue(position);

      // Unlike selection, the scrolled event is fired here whether or not a header exists.
      _table.fireColumnEvent(
        2020
        , col
      );
    }

      
    //-------------------------------------------------------------------------
    // columnScrolling(GridEvent)
    //-------------------------------------------------------------------------
    public void columnScrolling(GridEvent event)
    {
      // Column scrolling can be vetoed regardless of headers, unlike columnSelecting, which leaves
      // that to an installed header.
      if (_table.fireCancelableColumnEvent(2019
                                     , event.getColumn()))
        ((Cancelable)event).cancel();
    }




    //-------------------------------------------------------------------------
  // columnSelected(GridEvent)
  //-------------------------------------------------------------------------
    public void columnSelected(GridEvent event)
    {
      // Selecting a column first clears every row selection in the row header, so rows and columns
      // are not both selected through the headers.
      Header ih = _table.getRowHeader();
      if (ih != null)
      {
        HeaderSelection ihsel = ih.getHeaderSelection();
        
        //deselect rows
        ih.freezeRepaints();   //to prevent a repaint every time we deselect (flicker)
        ihsel.deselectAll(); //this triggers the event in the listeners
        //above deselects the rows that were selected.
        ih.unfreezeRepaints(); //now we can repaint everything once
      }
      
      // From here the flow is the same as columnDeselected, but with the opposite selection state.
      int col = event.getColumn();
      Header h = _table.getColumnHeader();
      if (h != null)
      {
        HeaderSelection selection = h.getHeaderSelection();

        // The header is set only if it does not already show the column as selected.
        if (!selection.isItemSelected(col))
        {
          selection.setItemSelected(col, true);
        }
      }
      else
      {
        // With no column header, this id is fired directly; it is the same id
        // TableHeaderAdapter.itemSelected fires for a horizontal header.
        _table.fireColumnEvent(
          2010
          , col
        );
      }      
    }

      
    //-------------------------------------------------------------------------
  // columnSelecting(GridEvent)
  //-------------------------------------------------------------------------
    public void columnSelecting(GridEvent event)
    {
      //if the column header is installed, that will fire the event
      if (_table.getColumnHeader() == null)  
        if (_table.fireCancelableColumnEvent(2009
                                     , event.getColumn()))
          ((Cancelable)event).cancel();
    }  
  
      
  //-------------------------------------------------------------------------
  // focusCellChanged(GridEvent)
  //-------------------------------------------------------------------------
  public void focusCellChanged(GridEvent event)
  {
    // Focus moves in both directions: here from the grid to the headers, and in
    // TableHeaderAdapter.focusItemChanged from a header's focus item back to the grid.
    _table.fireCellEvent(
                         2028
                         , event.getColumn()
                         , event.getRow()
                         );

    //keep the header focus items in step with the grid focus cell
    if (_table.getColumnHeader() != null)
     _table.getColumnHeader().setFocusItem(event.getColumn());
    
    // The row header follows the focus row on its own, because either header may be absent.
    if (_table.getRowHeader() != null)
      _table.getRowHeader().setFocusItem(event.getRow());

  }
 
      
    //-------------------------------------------------------------------------
    // focusCellChanging(GridEvent)
    //-------------------------------------------------------------------------
    public void focusCellChanging(GridEvent event)
    {
      // Any table focus listener can cancel, which cancels the grid's focus move.
      if (_table.fireCancelableCellEvent(2027
                                   , event.getColumn()
                                   , event.getRow()))
        ((Cancelable)event).cancel();
    }

     

    //-------------------------------------------------------------------------
    // rowDeselected(GridEvent)
    //-------------------------------------------------------------------------
    public void rowDeselected(GridEvent event)
    {
      // Row counterpart of columnDeselected, using the row header and the event's row index.
      int row = event.getRow();
      Header h = _table.getRowHeader();
      if (h != null)
      {
        HeaderSelection selection = h.getHeaderSelection();

        if (selection.isItemSelected(row))
        {
          selection.setItemSelected(row, false);
        }
      }
      else
      {
        // Fired directly only when there is no row header; TableHeaderAdapter.itemDeselected fires
        // id 2008 for a vertical header.
        _table.fireRowEvent(
          2008
          , row
        );
      }      
    }
    //-------------------------------------------------------------------------
    // rowDeselecting(GridEvent)
    //-------------------------------------------------------------------------
    public void rowDeselecting(GridEvent event)
    {
      //if the row header is installed, that will fire the event
      if (_table.getRowHeader() == null)  
        if (_table.fireCancelableRowEvent(2007
                                    , event.getRow()))
          ((Cancelable)event).cancel();      
    }


    //-------------------------------------------------------------------------
    // rowScrolled(GridEvent)
    //-------------------------------------------------------------------------
    public void rowScrolled(GridEvent event)
    {
      // Row now first on screen in the grid.
      int row = event.getRow();
      Header h = _table.getRowHeader();
      if (h != null)
      {
        // Aligns the row header's first visible item with the grid's scrolled rows.
        h.setFirstItemOnScreen(row);
      }
      
      // For example, scrolling to row 12 gives a scrollbar value of 12 when the table scrolls by
      // row, and getRowPosition(12) otherwise.
      int position = _table.getScrollByRow()? row : _table.getGrid().getRowPosition(row);
      _table.updateVScrollBarValue(position);

      // Fired regardless of whether a row header exists.
      _table.fireRowEvent(
        2022
        , row
      );
    }

    //-------------------------------------------------------------------------
    // rowScrolling(GridEvent)
    //-------------------------------------------------------------------------
    public void rowScrolling(GridEvent event)
    {
      // Row scrolling can be vetoed even when a row header is installed.
      if (_table.fireCancelableRowEvent(2021
                                  , event.getRow()))
        ((Cancelable)event).cancel();
    }

    
    //-------------------------------------------------------------------------
    // rowSelected(GridEvent)
    //-------------------------------------------------------------------------
    public void rowSelected(GridEvent event)
    {
      // Mirror of columnSelected: all column header selections are cleared before the row is
      // selected.
      Header ch = _table.getColumnHeader();
      if (ch != null)
      {
        HeaderSelection chsel = ch.getHeaderSelection();
        
        //deselect columns
        //to avoid flicker, freeze repaints
        ch.freezeRepaints();
        
        //this triggers the event in the listeners
        chsel.deselectAll();
        
        //fully repaint
        ch.unfreezeRepaints();

        //above deselects the columns that were selected.
      }

      // Row index of the grid event, used for the header item and for the table event.
      int row = event.getRow();
      Header h = _table.getRowHeader();
      if (h != null)
      {
        HeaderSelection selection = h.getHeaderSelection();

        // Skips the header update when it already shows the row as selected.
        if (!selection.isItemSelected(row))
        {
          selection.setItemSelected(row, true);
        }
      }
      else
      {
        // With no row header, the table event is fired directly, using the id
        // TableHeaderAdapter.itemSelected fires for a vertical header.
        _table.fireRowEvent(
          2006
          , row
        );
      }       
    }

      
    //-------------------------------------------------------------------------
    // rowSelecting(GridEvent)
    //-------------------------------------------------------------------------
    public void rowSelecting(GridEvent event)
    {
      //if the row header is installed, that will fire the event
      if (_table.getRowHeader()==null)
        if (_table.fireCancelableRowEvent(2005
                                    , event.getRow()))
          ((Cancelable)event).cancel();
    }




 //===========================================================================
 // ATTRIBUTES
 //===========================================================================

  private SpreadTable _table;


}
