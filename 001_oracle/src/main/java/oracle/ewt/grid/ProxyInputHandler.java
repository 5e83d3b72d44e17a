/*
 * Forwards editing, focus, key and mouse calls for a grid cell to another CellInputHandler, chosen
 * per cell by getCellInputHandler. Here that method returns the one default handler held in
 * _input; subclasses override it to pick a handler by column or row. Each mouse call is wrapped by
 * translateMouseEvent, first with before true and then with false, so a subclass can move the
 * event into the delegate's coordinates and restore it afterwards. Key pressed, key released and
 * mouse calls skip events that are already consumed, while keyTyped and the editing calls always
 * forward.
 */
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public abstract class ProxyInputHandler
  extends CellInputHandler
{
  protected ProxyInputHandler()
  {
    // With no explicit handler, the shared handler from NullInputHandler becomes the default, so
    // _input starts non-null on this path.
    this(NullInputHandler.getCellInputHandler());
  }

  protected ProxyInputHandler(CellInputHandler defaultHandler)
  {
    _input = defaultHandler;
  }

  public void cancelEdit(Grid g, int col, int row)
  {
    getCellInputHandler(g, col, row).cancelEdit(g, col, row);
  }

  public Object commitEdit(Grid g, int col, int row)
  {
    return getCellInputHandler(g, col, row).commitEdit(g, col, row);
  }

  public void focusGained(AWTEvent e, Grid g, int col, int row)
  {
    CellInputHandler handler = getCellInputHandler(g, col, row);
    handler.focusGained(e, g, col, row);
  }

  public void focusLost(AWTEvent e, Grid g, int col, int row)
  {
    CellInputHandler handler = getCellInputHandler(g, col, row);
    handler.focusLost(e, g, col, row);
  }

  /**
   * Every forwarding method below asks this method for its target, so overriding it is enough to
   * route each cell to its own handler. Callers call the result directly, so it must not be null.
   */
  public CellInputHandler getCellInputHandler(Grid g, int col, int row)
  {
    return _input;
  }

  public CellInputHandler getDefaultCellInputHandler()
  {
    return _input;
  }

  public Component getEditControl(Grid g, int col, int row)
  {
    return getCellInputHandler(g, col, row).getEditControl(g, col, row);
  }

  public Rectangle getEditControlBounds(Grid g, int col, int row)
  {
    return getCellInputHandler(g, col, row).getEditControlBounds(g, col, row);
  }

  public boolean isDirty(Grid g, int col, int row)
  {
    return getCellInputHandler(g, col, row).isDirty(g, col, row);
  }

  public void keyPressed(KeyEvent e, Grid g, int col, int row)
  {
    // A consumed press is not passed on, so an earlier listener can claim the key; keyTyped below
    // has no such check.
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      handler.keyPressed(e, g, col, row);
    }
  }

  public void keyReleased(KeyEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      handler.keyReleased(e, g, col, row);
    }
  }
  
  public void keyTyped(KeyEvent e, Grid g, int col, int row)
  {
    CellInputHandler handler = getCellInputHandler(g, col, row);
    handler.keyTyped(e, g, col, row);
  }
  
  public void mouseClicked(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      // The handler is looked up once and used for the whole call. The before=true call runs first
      // so the delegate sees adjusted coordinates, and the before=false call then undoes it on the
      // same event object.
      translateMouseEvent(e, g, col, row, true);
      handler.mouseClicked(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }

  public void mouseDragged(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      translateMouseEvent(e, g, col, row, true);
      handler.mouseDragged(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }

  public void mouseEntered(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      translateMouseEvent(e, g, col, row, true);
      handler.mouseEntered(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }

  public void mouseExited(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      translateMouseEvent(e, g, col, row, true);
      handler.mouseExited(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }

  public void mouseMoved(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      translateMouseEvent(e, g, col, row, true);
      handler.mouseMoved(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }

  public void mousePressed(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      translateMouseEvent(e, g, col, row, true);
      handler.mousePressed(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }
  
  public void mouseReleased(MouseEvent e, Grid g, int col, int row)
  {
    if (!e.isConsumed())
    {
      CellInputHandler handler = getCellInputHandler(g, col, row);
      translateMouseEvent(e, g, col, row, true);
      handler.mouseReleased(e, g, col, row);
      translateMouseEvent(e, g, col, row, false);
    }
  }

  /**
   * Replaces the handler that the base getCellInputHandler returns; a subclass that overrides that
   * method may never consult it.
   */
  public void setDefaultCellInputHandler(CellInputHandler defaultHandler)
  {
    _input = defaultHandler;
  }

  public void startEdit(Grid g, int col, int row, Object value)
  {
    getCellInputHandler(g, col, row).startEdit(g, col, row, value);
  }

  /**
   * An empty hook, so as written mouse events reach the delegate unchanged. Because the same event
   * object is passed both times, an override must make the false call undo what the true call did.
   */
  protected void translateMouseEvent(MouseEvent e, Grid grid,
                                     int column, int row, boolean before)
  {
  }

  public boolean validateFocus(Grid g, int col, int row)
  {
    return getCellInputHandler(g, col, row).validateFocus(g, col, row);
  }

  /**
   * Default delegate, set by both constructors and by setDefaultCellInputHandler, and read by both
   * getters.
   */
  private CellInputHandler _input; 
}
