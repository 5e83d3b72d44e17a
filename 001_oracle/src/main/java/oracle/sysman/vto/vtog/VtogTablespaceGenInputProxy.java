/*
 * Wraps a grid cell input handler so that a double click on a cell also runs the tablespace page's
 * edit action before the wrapped handler gets the click.
 */
package oracle.sysman.vto.vtog;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

public class VtogTablespaceGenInputProxy extends ProxyInputHandler
{
  public VtogTablespaceGenInputProxy(CellInputHandler handler, VtogTablespaceGenPage page)
  {
    super(handler);
    m_page = page;
  }

  public void mouseClicked(MouseEvent e, Grid g, int row, int col)
  {
    if ( e.getClickCount() == 2 )
    {
      m_page.onPressedEditButton();
    }
    super.mouseClicked(e, g, row, col);
  }
  
  /**
   * This null initializer runs right after super(handler) and before the rest of the constructor
   * body, so the page assigned there is kept.
   */
  private VtogTablespaceGenPage m_page = null;  
}
