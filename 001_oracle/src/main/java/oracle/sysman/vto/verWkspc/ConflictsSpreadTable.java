package oracle.sysman.vto.verWkspc;

import java.awt.Component;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.table.SpreadTable;

/* Spread table extension with a conflicts grid for the conflicts tab
 */
public abstract class ConflictsSpreadTable extends SpreadTable
{
  // instance data members
  //
  // sub-components
  protected ConflictsGrid m_grid;

  /*Constants*/
  private static final int MIN_HEADER_HEIGHT = 19;

  /*
   * Constructor.
   */
  public ConflictsSpreadTable()
  {
    setGenericSpreadTableProperties();
  }
  /**
   * Clear all rows from the elements.
   **/
  public void clear()
  {
    TwoDDataSource tds = ((Grid)m_grid).getDataSource();
    int rowCount = tds.getRowCount();
    // Grid rows and row-header items are removed together with the same count, keeping the two
    // aligned. An empty grid is left unchanged.
    if (rowCount > 0)
    {
      ((ArrayTwoDDataSource)tds).removeRows(0, rowCount);
      Header rowHeader = getRowHeader();
      if (rowHeader != null)
      {
        ((NullOneDDataSource)rowHeader.getDataSource()).removeItems(0, rowCount);
      }
    }

  }
  /**
   * Create grid.
   * @return the Grid instance
   */
  protected Grid createGrid(TwoDDataSource tds)
  { 
    m_grid = new ConflictsGrid(tds);
    return m_grid;
  }
  /**
   * Get the sub-component grid.
   * @return the grid
   */
  public oracle.ewt.grid.Grid getGrid()
  {
    return m_grid;
  }
  /*
   * Number of columns
   * @return integer value of number of columns
   */
  public abstract int getNumColumns();
  /*
   * Returns total number of rows 
   * @return integer value representing total number of rows
   */
  public int getRowCount()
  {
    return m_grid.getRowCount();
  }
  /*
   * Get the selected row (absolute)
   * @return integer representing the selected row
   */
  public int getSelectedRow()
  {
     // Returns -1 when no cell has focus. Callers that look up table names by this row must handle
     // that case.
     int row;
     Cell focusCell = ((Grid)m_grid).getFocusCell();
     if (focusCell != null)
     {
       row = focusCell.row;
     }
     else
     {
       row = -1;
     }
     return row;
  }
  /*
   * Selects row as specified
   */
  public void selectRow(int row)
  {
    //Select row
    ((Grid)m_grid).getGridSelection().setRowSelected(row, true);  
    //Scroll row into view
    ((Grid)m_grid).scrollRowIntoView(row); 
    //Focus the grid so that selection will show    
    ((Component)m_grid).requestFocus();
  }
  /*
   * Set properties 
   */
  private void setGenericSpreadTableProperties()
  {
    //Set column width
    int defaultColumnWidth = 80;
    final int rowHeaderWidth = 17;
    setDefaultColumnWidth(defaultColumnWidth);
    setRowHeaderWidth(rowHeaderWidth);

    //Set lines to be drawn
    setVerticalSeparatorsVisible(true);
    setHorizontalSeparatorsVisible(true); 

    //No need to move columns or rows
    final boolean moveItems = false;
    final boolean resizeItems = false;
    Header rowHeader = getRowHeader();
    if (rowHeader != null)
    {
      rowHeader.setCanMoveItems(moveItems);
      rowHeader.setCanResizeItems(resizeItems);
    }
    Header colHeader = getColumnHeader();
    if (colHeader != null)
    {
      colHeader.setCanMoveItems(moveItems);
      colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
    
    // One column and one row is the smallest preferred viewport, so the table can shrink freely
    // and lets the layout decide its size.
    m_grid.setPreferredColumnsOnScreen(1); //the minimum.
    m_grid.setPreferredRowsOnScreen(1);    //ditto
  }
}
