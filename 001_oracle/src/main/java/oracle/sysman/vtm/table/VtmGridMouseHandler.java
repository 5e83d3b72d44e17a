/*
 * Callback receiving a grid click with its column and row.
 */
package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;

public interface VtmGridMouseHandler {
    public void mouseClicked(MouseEvent e, Grid grid, int column, int row);
}
