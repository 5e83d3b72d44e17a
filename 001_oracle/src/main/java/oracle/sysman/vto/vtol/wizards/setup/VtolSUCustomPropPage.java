/*
 * Abstract base for setup property pages: the constructor passes the title to VtolPropertyPage and
 * keeps the given frame, and subclasses call setRMSpreadTableProperties to give a site table one
 * fixed, read-only look.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Color;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vto.vtol.repmgr.VtolPropertyPage;

public abstract class     VtolSUCustomPropPage extends VtolPropertyPage
{
  private BufferedFrame m_frame;
  
  
  public VtolSUCustomPropPage( String title, BufferedFrame m_frame )
  {
    super(title);
    this.m_frame = m_frame;
  }

  /**
     Sets the default properties that the master data/MV site table
     should have.
    @param table   the table to set properties for
  */
  public void setRMSpreadTableProperties( SpreadTable table )
  {
    int datachar_width = 80;
    int rowHeader_percent = 20;

    // The row header width is set even though the header is hidden just below.
    table.setDefaultColumnWidth( datachar_width );
    table.setRowHeaderWidth( rowHeader_percent );
    table.setRowHeaderVisible( false );
    table.setVerticalSeparatorsVisible( false );
    table.setHorizontalSeparatorsVisible( false );

       // Get the headers
    Header rowHeader = table.getRowHeader();
    // Either header may be null, so each is checked before its items are locked against moving.
    if( rowHeader != null )
    {
      rowHeader.setCanMoveItems( false );
      rowHeader.setCanResizeItems( false );
    }

    Header columnHeader = table.getColumnHeader();
    if( columnHeader != null )
    {
      columnHeader.setCanMoveItems( false );
      // Only the column header gets the shared NullItemSelection; its items can still be resized.
      columnHeader.setHeaderSelection( NullItemSelection.getHeaderSelection() );
    }

    Grid grid = table.getGrid();
    ((LWComponent)grid).setBackground( Color.white );
    grid.setDefaultPainter( new TextPainter() );
      // End of method
  }
}
