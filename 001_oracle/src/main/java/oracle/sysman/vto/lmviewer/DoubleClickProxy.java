/*
 * Wraps a grid cell input handler so that clicks with a count of two are reported to a
 * DoubleClickListener before the wrapped handler processes them.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

public class DoubleClickProxy extends ProxyInputHandler
{
	private DoubleClickListener m_page = null;

	public DoubleClickProxy(CellInputHandler handler, DoubleClickListener page)
	{
		super(handler);
		m_page = page;
	}

	// Reports double clicks to the listener, then handles the click as usual.
	public void mouseClicked( MouseEvent mouseEvent,
		Grid grid, int row, int column )
	{
		if (mouseEvent.getClickCount() == 2)
			m_page.onDoubleClick(row, column);

		// Runs for every click, double or not, so the wrapped handler keeps its normal behaviour.
		super.mouseClicked(mouseEvent, grid, row, column);
	}
}
