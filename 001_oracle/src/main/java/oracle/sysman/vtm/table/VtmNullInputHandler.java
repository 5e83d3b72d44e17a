package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

/**
 * This cell input handler allows the user to select a single cell by clicking on it.
 */
public class VtmNullInputHandler extends CellInputHandler
{
    /**
     * Private constructor for the singleton class.
     */
    private VtmNullInputHandler()
    {
    }


    /**
     * Gets the singleton instance of the cell selection input handler.
     * @return the singleton instance
     */
    public static VtmNullInputHandler getCellInputHandler()
    {
        // Lazily created without synchronization, so it must be first called from a single thread,
        // such as the event thread.
        if(_sInputHandler == null)
        {
            _sInputHandler = new VtmNullInputHandler();
        }
        return _sInputHandler;
    }


    /**
     * Clears the current selection and selects the cell under the mouse if the
     * user presses the mouse without having either shift or ctrl down.
     * @param event Event which caused this to be called.
     * @param grid Grid which the mouse was in when the event occurred.
     * @param column The column which the mouse was in when the event occurred.
     * @param row The row which the mouse was in when the event occurred.
     */
    public void mousePressed(MouseEvent event, Grid grid, int column, int row)
    {
        // Focus moves on every press; shift or ctrl presses keep the current selection unchanged.
        grid.requestFocus(column, row, event);

        if ((!event.isShiftDown()) && (!event.isControlDown()))
        {
            GridSelection selection = grid.getGridSelection();

            // Leaves exactly one selected cell.
            selection.deselectAll();
            selection.setCellSelected(column, row, true);
        }
    }


    // Holds a reference to the singleton instance.
    private static VtmNullInputHandler _sInputHandler;
}
// end of the oracle.sysman.vtm.table.VtmNullInputHandler class
