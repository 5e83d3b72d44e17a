package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.table.SpreadTable;

public abstract class VerWkspcSpreadTable extends SpreadTable 
{
    private final static int MIN_HEADER_HEIGHT = 19;
    
    protected Grid    m_grid;

    public VerWkspcSpreadTable()
    {
        // The grid is cached before the shared properties are applied, because that setup uses
        // m_grid.
        m_grid = getGrid();
        setGenericSpreadTableProperties();
    }

    /**
     * This method removes the all rows from the data source and updates the grid.
     */
    public void clear()
    {
        // Requires an ArrayTwoDDataSource, and a NullOneDDataSource on any row header. Otherwise
        // the casts below throw ClassCastException.
        TwoDDataSource dataSource = m_grid.getDataSource();
        int rowCount = dataSource.getRowCount();
        if (rowCount > 0)
        {
            ((ArrayTwoDDataSource) dataSource).removeRows( 0, rowCount);
            // The row header rows are removed in step with the data rows so both keep the same
            // count.
            Header header = getRowHeader();
            if (header != null)
            {
                ((NullOneDDataSource) header.getDataSource()).removeItems(0, rowCount);
            }
        }
    }
    /**
     * Column count for the concrete table.
     */
    public abstract int getNumColumns(); // implemented in the derived classes
    public int getRowCount()
    {
        return m_grid.getRowCount();
    }

    /**
     * Determines the row in the grid that is selected based on the location of the
     * focus cell.
     * e.g. if the focus cell is cell(0, 1) then getSelectedRow() should return 0
     *
     * @return  Integer value of the row that is selected, -1 if there is no
     *          cell with focus.
     */
    public int getSelectedRow()
    {
        int row = -1;
        // Follows the focus cell, not the selection state. It returns -1 when no cell has focus.
        Cell cell = m_grid.getFocusCell();

        if (cell != null)
        {
            row = cell.row;
        }
        return row;
    }

    /**
     * This method handles selecting a row in the spreadtable by creating a row selection
     * cell. It makes the row that is selected the focus cell. It scrolls the focus cell
     * into view.
     */
    public void selectRow(int row)
    {
        // Select the row by creating a cell
        m_grid.getGridSelection().setRowSelected(row, true);

        // Now scroll the row into view
        m_grid.scrollRowIntoView(row);

        // Need to make sure the cell in the selected row is also the focus cell
        Cell focusCell = m_grid.getFocusCell();
        int column = (focusCell != null) ? focusCell.column : 0;
        // The column of an existing focus cell is kept while focus moves to the selected row;
        // without one, the first column is used.
        m_grid.requestFocus(column, row, null);
    }

    /**
     * This method handles initializing the generic properties of the
     * spread table.
     */
    private void setGenericSpreadTableProperties()
    {
        /**
         * This must be the default width of each column. used when clicked on
         * the column separator on the headers
         */
        final int DEFAULT_COLUMN_WIDTH = 80;
        // The row header is narrowed to 17 pixels, while columns default to 80.
        final int HEADER_WIDTH      = 17;

        setDefaultColumnWidth (DEFAULT_COLUMN_WIDTH);
        setRowHeaderWidth (HEADER_WIDTH);
        setVerticalSeparatorsVisible (true);
        setHorizontalSeparatorsVisible (true);

        // Control rows on screen so we don't get a lot of extra blank space
        // at the bottom of the table before we need the scrollbar
        m_grid.setPreferredColumnsOnScreen(1);
        // A single preferred row and column keep the initial size small, so the scrollbar appears
        // instead of empty space.
        m_grid.setPreferredRowsOnScreen(1);


        /**
         * Disable the canMoveItems and canResizewItems properties of row/column header
         * will restrict the mouse events on header
         */
        Header rh  = getRowHeader ();
        if (rh != null)
        {
            // Only the row header is locked against resizing. Column headers stay resizable.
            rh.setCanMoveItems (false);
            rh.setCanResizeItems (false);
        }
        Header ch  = getColumnHeader ();
        if (ch != null)
        {
           ch.setCanMoveItems (false);
           // The null selection stops clicks on column headers from selecting anything.
           ch.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }


    }
}
