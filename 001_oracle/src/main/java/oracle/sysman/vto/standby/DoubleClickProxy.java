package oracle.sysman.vto.standby;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/*
 * catches double click events from the table and passes them to the page
 */
public class DoubleClickProxy
        extends ProxyInputHandler
{

    private DoubleClickListener m_page = null;

    /**
     * Creates a new DoubleClickProxy instance.
     *
     * @param cih input handler for the cell
     * @param page listener notified on double clicks
     */
    public DoubleClickProxy(CellInputHandler cih,
                            DoubleClickListener page)
    {
        super(cih);
        this.m_page = page;
    }

    public void mouseClicked(MouseEvent e,
                             Grid g,
                             int col,
                             int row)
    {
        // Only a click count of exactly 2 is passed on; a third click in the same sequence is not.
        if (e.getClickCount() == 2)
        {
            m_page.onDoubleClick(col, row);
        }
        // The wrapped handler still receives every click, including double clicks, after the
        // listener has run.
        super.mouseClicked(e, g, col, row);
    }

}
