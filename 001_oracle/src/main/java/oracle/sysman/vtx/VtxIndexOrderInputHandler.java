/*
 * A single shared handler for the order cell. A mouse press, or a space typed in the cell, asks
 * the grid's data source to toggle that row.
 */
package oracle.sysman.vtx;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * The order cell of a VtxIndexOrderDS grid: a click or the space bar toggles the row in or out of
 * the ordering.
 */
public class VtxIndexOrderInputHandler extends CellInputHandler {
    private static VtxIndexOrderInputHandler s_handler;

    private VtxIndexOrderInputHandler() {
    }

    /**
     * Made on first use, and the same instance is returned from then on.
     */
    public static CellInputHandler getCellInputHandler() {
        if (s_handler == null)
            s_handler = new VtxIndexOrderInputHandler();
        return s_handler;
    }

    public void keyPressed(KeyEvent e, Grid grid, int col, int row) {
        // Only the space character toggles; every other key gets the default handling.
        if (e.getKeyChar() == ' ')
            toggle(grid, row);
        else
            super.keyPressed(e, grid, col, row);
    }

    public void mousePressed(MouseEvent e, Grid grid, int col, int row) {
        // The default handling runs first, and then every press toggles the row.
        super.mousePressed(e, grid, col, row);
        toggle(grid, row);
    }

    /**
     * The row is passed to the one-argument nextIndexColumn, with no column. Sources that are not
     * VtxIndexOrderDS are left as they are.
     */
    private void toggle(Grid grid, int row) {
        TwoDDataSource ds = grid.getDataSource();
        if (ds instanceof VtxIndexOrderDS)
            ((VtxIndexOrderDS) ds).nextIndexColumn(row);
    }
}
