/*
 * Reports each mouse release on a grid cell to a VtmGridMouseHandler as a click. The handler comes
 * from the constructor and can be replaced through setMouseClickHandler.
 */
package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

public class VtmGridMouseListener extends CellInputHandler {

    public VtmGridMouseListener(VtmGridMouseHandler handler) {
        m_mouseClickHandler = handler;
    }


    // a released mouse button is reported to the handler as a click
    public void mouseReleased(MouseEvent e, Grid grid, int column, int row) {
        // With no handler set, releases are ignored.
        if (m_mouseClickHandler!=null) {
            m_mouseClickHandler.mouseClicked(e, grid, column, row);
        }

    }

    public void setMouseClickHandler(VtmGridMouseHandler handler) {
        m_mouseClickHandler = handler;
    }

    VtmGridMouseHandler m_mouseClickHandler = null;

}
