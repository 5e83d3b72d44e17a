package oracle.sysman.vtx;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.util.InputEventUtils;

/**
 * A read-only grid cell whose plain click selects its whole row (alone); with Control or Shift the
 * grid extends the selection as usual.
 */
public class VtxRowSelectCellInputHandler extends CellInputHandler {
    public void mousePressed(MouseEvent evt, Grid grid, int col, int row) {
        // The grid handles the press first; a consumed press, a button other than the left one or
        // a modifier leaves the grid's own selection.
        super.mousePressed(evt, grid, col, row);
        if (evt.isConsumed() || !InputEventUtils.isLeftMouseButton(evt)
                || evt.isControlDown() || evt.isShiftDown() || evt.isMetaDown())
            return;
        GridSelection selection = grid.getGridSelection();
        if (selection != null) {
            // Clears every other selection, so the row ends up selected alone.
            selection.deselectAll();
            selection.setRowSelected(row, true);
        }
    }
}
