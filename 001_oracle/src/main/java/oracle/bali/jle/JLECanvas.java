/*
 * Shows a tree of layout items rooted at one BaseContainer and turns AWT input into JLEEvents.
 * Mouse positions are mapped from pixels to content coordinates through the device transform,
 * which is only the zoom divided by the engine units. They are then handed, with key events, to
 * the listeners (usually the picked-up tool) in the order they were added, until one consumes the
 * event. Painting draws the content item with that transform and then the overlay painters on top.
 * Zoom changes are pushed down the item tree so each item can update its device position.
 */
package oracle.bali.jle;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventListener;
import oracle.bali.jle.event.JLEEventSource;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;

/**
 * A lightweight component that shows a tree of LayoutItems under its content item, zoomed, and
 * hands its mouse and key events (in content coordinates) to the current tool and listeners.
 */
public class JLECanvas extends EwtComponent implements JLEEventSource
{
  public JLECanvas()
  {
    _content = new BaseContainer();
    // The content item gets its canvas from this link rather than from a parent, and
    // BaseItem.getCanvas walks parents up to it; without it no item in the tree would find the
    // canvas, repaint or get transform updates.
    _content.__setCanvas(this);
    // Without these masks the process*Event methods below would not be called for events that no
    // AWT listener asked for.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public synchronized void addJLEEventListener(JLEEventListener l)
  {
    // A listener added twice still gets each event only once.
    if (!_listeners.contains(l))
      _listeners.addElement(l);
  }

  public Point2D contentToDevice(double x, double y)
  {
    return getDeviceTransform().transform(x, y);
  }

  public Point2D deviceToContent(double x, double y)
  {
    return getDeviceTransform().inverseTransform(x, y);
  }

  /**
   * Lets events of the given kinds (AWTEvent masks, such as KEY_EVENT_MASK) reach the listeners;
   * mouse events always do.
   */
  public void enableJLEEvents(long mask)
  {
    // Bits are only added, never cleared; processKeyEvent tests only the key bit.
    _jleMask |= mask;
  }

  public BaseContainer getContentItem()
  {
    return _content;
  }

  /**
   * The transform from content space to canvas pixels.
   */
  public AffineTransform getDeviceTransform()
  {
    // A new transform is made on each call because callers such as BaseItem.getDeviceTransform
    // translate the one they get. With engine units of 1 the scale is just the zoom, and there is
    // no translation.
    return new AffineTransform(_zoomX / _ENGINE_UNITS, _zoomY / _ENGINE_UNITS, 0, 0);
  }

  public double getEngineUnitsPerPixelX()
  {
    return _ENGINE_UNITS;
  }

  public double getEngineUnitsPerPixelY()
  {
    return _ENGINE_UNITS;
  }

  public LayoutItem getFocusedItem()
  {
    return _focusedItem;
  }

  /**
   * The component that receives the canvas's input (the canvas itself).
   */
  public LWComponent getGlassComponent()
  {
    return this;
  }

  /**
   * The topmost item under the content point, including links.
   */
  public LayoutItem getHitItem(double x, double y)
  {
    // The content item never returns itself, so this is null when no child lies under the point.
    return _content.getItemAt(x, y);
  }

  /**
   * The deepest item whose bounds hold the content point.
   */
  public LayoutItem getItemAt(double x, double y)
  {
    return _content.getItemAt(x, y);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public Dimension getPreferredSize()
  {
    // Copied so callers can't change the stored size; it is zero until setCanvasSize is called.
    return (_canvasSize != null) ? new Dimension(_canvasSize) : new Dimension(0, 0);
  }

  public LayoutTool getTool()
  {
    return _tool;
  }

  public double getZoomX()
  {
    return _zoomX;
  }

  public double getZoomY()
  {
    return _zoomY;
  }

  public boolean isFocusTraversable()
  {
    return true;
  }

  protected void paintCanvasInterior(Graphics g)
  {
    _content.paintItem(g, getDeviceTransform());
  }

  public synchronized void removeJLEEventListener(JLEEventListener l)
  {
    _listeners.removeElement(l);
  }

  /**
   * Sets the size in pixels that the canvas asks its container for.
   */
  public void setCanvasSize(int width, int height)
  {
    _canvasSize = new Dimension(width, height);
    super.setCanvasSize(width, height);
    setSize(width, height);
    invalidate();
    repaint();
  }

  public void setFocusedItem(LayoutItem item)
  {
    _focusedItem = item;
  }

  /**
   * Drops the current tool and picks up the new one.
   */
  public void setTool(LayoutTool tool)
  {
    // The old tool is dropped before the new one is picked up, so two tools never listen at once;
    // passing the current tool drops it and picks it up again.
    if (_tool != null)
      _tool.drop();

    _tool = tool;

    if (tool != null)
      tool.pickup(this, this);
  }

  public void setZoom(double zoomX, double zoomY)
  {
    // An unchanged zoom returns early, skipping a walk of the whole item tree and a repaint.
    if ((zoomX == _zoomX) && (zoomY == _zoomY))
      return;

    _zoomX = zoomX;
    _zoomY = zoomY;
    // Every item recomputes its device transform from the new zoom.
    _content.__transformChanged();
    repaint();
  }

  protected Dimension layoutCanvas()
  {
    return getPreferredSize();
  }

  /**
   * Paints what the tool draws over the items (such as the outline of a move).
   */
  protected void paintOverChildren(Graphics g)
  {
    // Iterates a copy so a painter can add or remove painters while painting.
    Enumeration e = ((Vector)_painters.clone()).elements();

    while (e.hasMoreElements())
      ((OverlayPainter)e.nextElement()).paintOverlay(g);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    // Normal AWT key listeners run first. The canvas's listeners get the event only if
    // enableJLEEvents asked for key events, and it comes with coordinates 0, 0 because a key has
    // no position.
    super.processKeyEvent(e);

    if ((_jleMask & AWTEvent.KEY_EVENT_MASK) != 0)
      _dispatch(e, 0, 0);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);

    // Taking focus on a press is what lets later key events reach this canvas.
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
      requestFocus();

    // Pixel coordinates become content coordinates: at zoom 2, pixel (40, 10) becomes (20, 5).
    Point2D p = deviceToContent(e.getX(), e.getY());
    _dispatch(e, p.getX(), p.getY());
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);

    Point2D p = deviceToContent(e.getX(), e.getY());
    _dispatch(e, p.getX(), p.getY());
  }

  /**
   * Something drawn over the canvas's items and components.
   */
  public interface OverlayPainter
  {
    public void paintOverlay(Graphics g);
  }

  public void addOverlayPainter(OverlayPainter p)
  {
    if (!_painters.contains(p))
      _painters.addElement(p);
  }

  public void removeOverlayPainter(OverlayPainter p)
  {
    _painters.removeElement(p);
  }

  private void _dispatch(AWTEvent awt, double x, double y)
  {
    JLEEvent event = new JLEEvent(this, awt, x, y);
    // A copy, so listeners may add or remove listeners while handling the event.
    Enumeration e = ((Vector)_listeners.clone()).elements();

    // Delivery stops at the first listener that consumes the event; later listeners don't see it.
    while (e.hasMoreElements() && !event.isConsumed())
    {
      JLEEventListener l = (JLEEventListener)e.nextElement();

      // Ids not listed here, such as focus events, reach no listener method.
      switch (awt.getID())
      {
        case KeyEvent.KEY_PRESSED:
          l.keyPressed(event);
          break;
        case KeyEvent.KEY_RELEASED:
          l.keyReleased(event);
          break;
        case KeyEvent.KEY_TYPED:
          l.keyTyped(event);
          break;
        case MouseEvent.MOUSE_CLICKED:
          l.mouseClicked(event);
          break;
        case MouseEvent.MOUSE_DRAGGED:
          l.mouseDragged(event);
          break;
        case MouseEvent.MOUSE_ENTERED:
          l.mouseEntered(event);
          break;
        case MouseEvent.MOUSE_EXITED:
          l.mouseExited(event);
          break;
        case MouseEvent.MOUSE_MOVED:
          l.mouseMoved(event);
          break;
        case MouseEvent.MOUSE_PRESSED:
          l.mousePressed(event);
          break;
        case MouseEvent.MOUSE_RELEASED:
          l.mouseReleased(event);
          break;
      }
    }
  }

  private static final double _ENGINE_UNITS = 1.0;

  private BaseContainer _content;
  private Vector _listeners = new Vector();
  private Vector _painters = new Vector();
  private LayoutTool _tool;
  private LayoutItem _focusedItem;
  private Dimension _canvasSize;
  private double _zoomX = 1.0;
  private double _zoomY = 1.0;
  /**
   * Zero at first, so key events reach no listener until enableJLEEvents adds KEY_EVENT_MASK.
   */
  private long _jleMask;
}
