package oracle.sysman.vt.outlineMgmt;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * A proxy input handler to detect a double-click event
 * on a grid cell
 */
public class DoubleClickProxy extends ProxyInputHandler
{
	private DoubleClickListener m_page = null;

	public DoubleClickProxy(CellInputHandler inputHandler, DoubleClickListener page)
	{
		super(inputHandler);
		m_page = page;
	}

	public void mouseClicked(MouseEvent e, Grid grid, int row, int col)
	{
		if (e.getClickCount() == 2)
		{
			// The listener fires before the wrapped handler runs, and on the second click only; a
			// third click in the series does not fire again.
			m_page.onDoubleClick(row, col);
		}
		// Every click, including the double-click, is still passed to the wrapped handler so
		// normal cell behaviour is kept.
		super.mouseClicked(e, grid, row, col);
	}
}
