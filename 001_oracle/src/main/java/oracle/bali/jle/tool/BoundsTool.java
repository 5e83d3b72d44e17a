/*
 * A move runs press, drags, then release. mousePressed records the single selected movable item
 * under the pointer and the press point. The first drag fires itemMoving, which can be cancelled,
 * and registers the tool as an overlay painter; every drag then fires itemMovePositioning with the
 * delta and repaints. mouseReleased moves the item by the last delta and fires itemMoved. Until
 * the release the item stays put and only the painted outline follows the pointer.
 */
package oracle.bali.jle.tool;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;

/**
 * A selection tool that also moves movable items by dragging them; its painter draws the
 * outline of the item while it is dragged.
 */
public class BoundsTool extends SelectionTool implements JLECanvas.OverlayPainter
{
  public BoundsTool()
  {
  }

  public static boolean isMovable(LayoutItem item)
  {
    // An item is movable unless the property is explicitly false, so items are movable by default.
    return !Boolean.FALSE.equals(item.getProperty(_MOVABLE_KEY));
  }

  public static boolean isResizable(LayoutItem item)
  {
    return !Boolean.FALSE.equals(item.getProperty(_RESIZABLE_KEY));
  }

  public static void setMovable(LayoutItem item, boolean movable)
  {
    // true is stored as null, which isMovable reads as movable.
    item.putProperty(_MOVABLE_KEY, movable ? null : Boolean.FALSE);
  }

  public static void setResizable(LayoutItem item, boolean resizable)
  {
    item.putProperty(_RESIZABLE_KEY, resizable ? null : Boolean.FALSE);
  }

  public void addBoundsToolListener(BoundsToolListener l)
  {
    _listeners.addElement(l);
  }

  public BoundsPainter getBoundsPainter()
  {
    return _painter;
  }

  public void mouseDragged(JLEEvent e)
  {
    if (_dragItem == null)
      return;

    // Deltas are measured from the press point: a press at (10, 10) followed by a drag to (25, 4)
    // gives dx 15 and dy -6.
    double dx = e.getX() - _pressX;
    double dy = e.getY() - _pressY;

    if (!_moving)
    {
      BoundsToolEvent event = new BoundsToolEvent(this, _dragItem, dx, dy);
      _fire(0, event);

      // After a cancelled start, later drags return at once until the next press.
      if (event.isCancelled())
      {
        _dragItem = null;
        return;
      }

      _moving = true;
      getCanvas().addOverlayPainter(this);
    }

    _dx = dx;
    _dy = dy;
    _fire(1, new BoundsToolEvent(this, _dragItem, dx, dy));
    getCanvas().repaint();
  }

  public void mousePressed(JLEEvent e)
  {
    super.mousePressed(e);

    _dragItem = null;
    _moving = false;

    // A drag can only start when the press was not consumed and exactly one item is selected.
    if (e.isConsumed() || (getSelectedItemCount() != 1))
      return;

    LayoutItem item = getSelectedItems()[0];
    JLECanvas canvas = getCanvas();
    LayoutItem hit = canvas.getHitItem(e.getX(), e.getY());

    // The walk goes up from the hit item, so a press on a child of the selected item also starts a
    // move.
    while ((hit != null) && (hit != item))
      hit = hit.getItemParent();

    if ((hit != null) && isMovable(item))
    {
      _dragItem = item;
      _pressX = e.getX();
      _pressY = e.getY();
    }
  }

  public void mouseReleased(JLEEvent e)
  {
    LayoutItem item = _dragItem;
    // Both values are saved before the fields are reset, so the move below still knows whether a
    // drag took place.
    boolean moved = _moving;

    _dragItem = null;
    _moving = false;

    // The overlay is removed even when no drag happened; the canvas is null after drop.
    if (getCanvas() != null)
    {
      getCanvas().removeOverlayPainter(this);
      getCanvas().repaint();
    }

    // A press and release with no drag in between moves nothing and fires no event.
    if ((item != null) && moved)
    {
      Point2D p = item.getItemLocation();
      item.setItemLocation(p.getX() + _dx, p.getY() + _dy);
      _fire(2, new BoundsToolEvent(this, item, _dx, _dy));
    }
  }

  /**
   * Draws the outline of the item being moved, through the bounds painter.
   */
  public void paintOverlay(Graphics g)
  {
    LayoutItem item = _dragItem;

    if ((item == null) || !_moving || (_painter == null))
      return;

    Point2D p = item.getItemLocation();
    Dimension2D size = item.getItemSize();
    // The outline is the item's rectangle shifted by the current delta and mapped to pixels.
    Rectangle r = item.getDeviceTransform().transformRect(p.getX() + _dx, p.getY() + _dy,
                                                          size.getWidth(), size.getHeight());
    _painter.drawMove(g, item, r.x, r.y, r.width, r.height);
  }

  public void removeBoundsToolListener(BoundsToolListener l)
  {
    _listeners.removeElement(l);
  }

  public void setBoundsPainter(BoundsPainter painter)
  {
    _painter = painter;
  }

  private void _fire(int kind, BoundsToolEvent event)
  {
    // Iterates over a copy, so a listener may add or remove listeners during the callback.
    for (Enumeration e = ((Vector)_listeners.clone()).elements(); e.hasMoreElements();)
    {
      BoundsToolListener l = (BoundsToolListener)e.nextElement();

      // Kind 0 marks the start, 1 each drag step, and any other value the end.
      if (kind == 0)
        l.itemMoving(event);
      else if (kind == 1)
        l.itemMovePositioning(event);
      else
        l.itemMoved(event);
    }
  }

  private static final String _MOVABLE_KEY = "jle.movable";
  private static final String _RESIZABLE_KEY = "jle.resizable";

  private Vector _listeners = new Vector();
  private BoundsPainter _painter;
  private LayoutItem _dragItem;
  private boolean _moving;
  private double _pressX;
  private double _pressY;
  private double _dx;
  private double _dy;
}
