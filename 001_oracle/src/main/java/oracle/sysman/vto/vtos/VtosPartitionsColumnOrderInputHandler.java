package oracle.sysman.vto.vtos;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Grid cell handler that steps a column-order cell by space key or mouse press.
 */
public class VtosPartitionsColumnOrderInputHandler extends CellInputHandler {

    /**
     * One shared instance serves all grids; created lazily and not synchronized.
     */
    private static VtosPartitionsColumnOrderInputHandler _sInputHandler = null;
    private static final int SPACE = (int) ' ';

    private VtosPartitionsColumnOrderInputHandler() {
        super();
    }

    /**
  * Get the shared input handler for the column order cells
  */
    public static CellInputHandler getCellInputHandler() {
        if(_sInputHandler == null) {
            _sInputHandler = new VtosPartitionsColumnOrderInputHandler();
        }
        return _sInputHandler;
    }

    /**
     * Handle key pressing
     * If user presses space, we need to toggle the value of the cell.
     * @param event the key event
     */
    public void keyPressed(KeyEvent event, Grid g, int c, int r) {
        if ( event.getKeyChar() == SPACE ) {
            toggleValue( g, c, r);
        }
    }

    /**
     * Mouse pressed event
     */
    public void mousePressed(MouseEvent event, Grid g, int col, int row) {
        // The base handling runs first, then the value steps once per press.
        super.mousePressed(event, g, col, row);
        toggleValue(g, col, row);
    }

    /**
     * Advance the column order value of a cell
     */
    private void toggleValue(Grid g, int col, int row) {
        TwoDDataSource dataSource = g.getDataSource();

        Object data = dataSource.getData(col, row);
        // Empty cells and grids backed by other data sources are left unchanged.
        if(data == null) return;
        if(!(dataSource instanceof VtosPartitionsColumnsDataSource)) return;

        ((VtosPartitionsColumnsDataSource)dataSource).nextIndexColumn(row, col);
        // Event 2020 is fired so the grid repaints the changed cell.
        g.fireCellEvent(col, row, 2020);


    }
}
