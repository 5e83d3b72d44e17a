package oracle.sysman.vto;

import java.awt.event.KeyEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Input handler of the create-object lists: mouse and navigation go on to the grid's default
 * handler, but no cell is ever edited, since the list of object types is read-only.
 */
public class VtoCreateObjInputProxy extends ProxyInputHandler
{
  public VtoCreateObjInputProxy(CellInputHandler handler)
  {
    super(handler);
  }

  /**
   * Left empty so typing never starts an edit. Mouse and navigation input still goes to the
   * wrapped handler.
   */
  public void keyTyped(KeyEvent evt, Grid grid, int col, int row)
  {
  }

  /**
   * Left empty, so no cell editor ever opens, whatever the wrapped handler would do.
   */
  public void startEdit(Grid grid, int col, int row, Object data)
  {
  }
}
