/*
 * Converts between world coordinates and component pixels through one shared viewport rectangle.
 * Every viewport change goes through setViewport, which repaints and tells the viewport listeners.
 * Zooms are clipped to the current layer's extent and then call afterZoom, which may redraw the
 * layers and always updates the tip. A tool is started by startMode, which registers a cancel
 * listener with the stop manager. The mouse handlers then collect screen points into m_start,
 * m_current and m_polygon. finish ends the tool before it converts the points to world coordinates
 * and opens a query dialog or zooms.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vbo.vbos.VbosSdoTileInfo;

/**
 * The viewport on the current layer: draws the images of the displayed objects in world
 * coordinates scaled to the component (one scale for both axes, the viewport centered), zooms
 * and pans, and takes the mouse for the zoom and query tools (rectangle, circle, polygon, point),
 * which the stop manager cancels. It tells the user what happens through its notify listeners:
 * status messages and tips.
 */
public class SdoaDrawingCanvas extends LWComponent
  implements SdoaDisplayOptionsListener, SdoaDisplayStateChangedListener, MouseListener,
             MouseMotionListener
{
  /**
   * Tool modes held in m_mode; NONE means no tool is active, and every mouse handler tests the
   * mode before it acts.
   */
  private static final int NONE = 0;
  private static final int ZOOM_RECTANGLE = 1;
  private static final int ZOOM_REASONABLE = 2;
  private static final int QUERY_RECTANGLE = 3;
  private static final int QUERY_CIRCLE = 4;
  private static final int QUERY_POLYGON = 5;
  private static final int QUERY_POINT = 6;
  /** A reasonable viewport is this many fixed tiles wide and high. */
  private static final int REASONABLE_TILES = 8;

  private Frame m_frame;
  private SdoaAnalyzerComponent m_top;
  private SdoaLabelCanvas m_labelCanvas;
  /**
   * Images are painted in this order, so a later image covers an earlier one; addObject never adds
   * the same image twice.
   */
  private Vector m_images = new Vector();
  private Vector m_drawingInfos = new Vector();
  private Vector m_viewportListeners = new Vector();
  private Vector m_notifyListeners = new Vector();
  /**
   * The current layer's extent: zoomTo clips to it, and while it is null nothing is clipped and
   * displayingFullExtents reports true.
   */
  private VbosSdoRectangle m_extent;
  /**
   * The world rectangle shown. While it is null nothing but the white background is painted, and
   * the coordinate helpers use scale 1 and center 0.
   */
  private VbosSdoRectangle m_viewport;
  /**
   * When true, warnIfNotReasonable draws without asking, and the query dialogs are built with
   * warn() false.
   */
  private boolean m_drawNoWarn;
  /**
   * When true, every zoom or pan redraws all displayed layers through afterZoom.
   */
  private boolean m_drawOnZoom = true;
  private int m_mode = NONE;
  /**
   * The display captured by startMode; finish needs it because mouse events carry no display.
   */
  private SdoaDisplay m_modeDisplay;
  private boolean m_showPosition;
  /**
   * Press point of a drag tool. It is null when no drag is in progress, and that gates both
   * mouseReleased and the rubber band in mouseDragged.
   */
  private Point m_start;
  /**
   * Latest pointer position, used to paint the rubber band.
   */
  private Point m_current;
  /**
   * Screen vertices clicked so far in polygon mode; startMode and endMode empty it.
   */
  private Vector m_polygon = new Vector();
  /**
   * The same instance is passed to startListeningForCancel and stopListeningForCancel, so that a
   * cancel from the stop manager ends exactly this canvas's tool.
   */
  private ActionListener m_cancelMode = new ActionListener() {
    public void actionPerformed(ActionEvent e)
    {
      endMode();
    }
  };

  /**
   * The canvas listens to its own mouse events; the handlers ignore them while no tool is active.
   */
  public SdoaDrawingCanvas(Frame frame, SdoaAnalyzerComponent top)
  {
    m_frame = frame;
    m_top = top;
    setBackground(Color.white);
    addMouseListener(this);
    addMouseMotionListener(this);
  }

  public void setTopComponent(SdoaAnalyzerComponent top)
  {
    m_top = top;
  }

  public SdoaAnalyzerComponent getTopComponent()
  {
    return m_top;
  }

  public void setLabelCanvas(SdoaLabelCanvas labelCanvas)
  {
    m_labelCanvas = labelCanvas;
  }

  /**
   * The top component serves as the stop manager, so it must be set before any tool is started.
   */
  public SdoaStopManager getStopManager()
  {
    return m_top;
  }

  public void addViewportListener(SdoaViewportChangedListener l)
  {
    m_viewportListeners.addElement(l);
  }

  public void addNotifyUserListener(SdoaNotifyUserListener l)
  {
    m_notifyListeners.addElement(l);
  }

  /** Sends message id (with one argument) as a status message, or as a tip when not status. */
  public void notifyUser(boolean status, String id)
  {
    notify(status, SdoaMessage.getMessage(id));
  }

  /**
   * The one argument is wrapped in a one-element array for message formatting.
   */
  public void notifyUser(boolean status, String id, String arg)
  {
    notify(status, SdoaMessage.getMessage(id, new Object[] { arg }));
  }

  private void notify(boolean status, String message)
  {
    SdoaNotifyUserEvent event = new SdoaNotifyUserEvent(this, message);
    // Listeners are copied to an array first, so a listener added while the event is being
    // delivered does not receive it.
    Object[] l = m_notifyListeners.toArray();
    for (int i = 0; i < l.length; i++)
    {
      if (status)
        ((SdoaNotifyUserListener) l[i]).statusChanged(event);
      else
        ((SdoaNotifyUserListener) l[i]).tooltipNeeded(event);
    }
  }

  /** The tip for a new current layer: add one, it is not indexed, or zoom in to a small area. */
  public void setTooltipAfterLayerChange(SdoaDisplay display)
  {
    // The checks run from most basic to least: no layer, then no index, then the whole extent
    // still showing.
    SdoaLayerInfo layer = display.getCurrentLayer();
    if (layer == null)
      notifyUser(false, "3517");
    else if (!layer.hasIndex())
      notifyUser(false, "3518");
    else if (displayingFullExtents())
      notifyUser(false, "3513");
    else
      notifyUser(false, "3502");
  }

  /** The tip after a zoom or a draw: whether the viewport is now small enough to draw. */
  public void setTooltipAfterZoomOrDraw(SdoaDisplay display)
  {
    // Same chain as after a layer change, with a final choice between a viewport small enough to
    // draw and one that is not.
    SdoaLayerInfo layer = display.getCurrentLayer();
    if (layer == null)
      notifyUser(false, "3517");
    else if (!layer.hasIndex())
      notifyUser(false, "3518");
    else if (displayingFullExtents())
      notifyUser(false, "3513");
    else if (isReasonable(layer))
      notifyUser(false, "3509");
    else
      notifyUser(false, "3510");
  }

  public VbosSdoRectangle getViewport()
  {
    return m_viewport;
  }

  public boolean displayingFullExtents()
  {
    if (m_viewport == null || m_extent == null)
      return true;
    // True when the viewport covers the extent on all four sides. Example: with extent
    // (0,0)-(10,10), a viewport of (-1,0)-(10,12) counts as full, while (1,0)-(10,10) does not.
    return m_viewport.lowerLeft.x <= m_extent.lowerLeft.x && m_viewport.lowerLeft.y <= m_extent.lowerLeft.y
      && m_viewport.upperRight.x >= m_extent.upperRight.x && m_viewport.upperRight.y >= m_extent.upperRight.y;
  }

  /** True when layer has the extent the canvas shows (any layer while none is shown). */
  public boolean doesLayerShareExtents(SdoaLayerInfo layer)
  {
    // With no extent yet, every layer counts as sharing; otherwise the corners must be exactly
    // equal doubles, and a layer whose extent is null never shares.
    if (m_extent == null)
      return true;
    VbosSdoRectangle e = layer.getExtent();
    return e != null && e.lowerLeft.x == m_extent.lowerLeft.x && e.lowerLeft.y == m_extent.lowerLeft.y
      && e.upperRight.x == m_extent.upperRight.x && e.upperRight.y == m_extent.upperRight.y;
  }

  // ---- the displayed images

  public void addObject(SdoaDrawingImage image)
  {
    // A duplicate is not added, but a repaint is still requested.
    if (!m_images.contains(image))
      m_images.addElement(image);
    repaint();
  }

  public boolean containsObject(SdoaDrawingImage image)
  {
    return m_images.contains(image);
  }

  public void removeObject(SdoaDrawingImage image)
  {
    m_images.removeElement(image);
    repaint();
  }

  /** The images shown become images (in this order). */
  public void changeImages(Vector images)
  {
    // The elements are copied into a new Vector, so later changes to the caller's vector do not
    // change what is painted.
    m_images = new Vector(images);
    repaint();
  }

  public void addDrawingInfo(SdoaDrawingInfo info)
  {
    m_drawingInfos.addElement(info);
  }

  public void removeAllDrawingInfo()
  {
    m_drawingInfos.removeAllElements();
  }

  public void updateDisplay()
  {
    repaint();
  }

  /** Forgets the layer, its extent and every image. */
  public void reset()
  {
    // Ending the tool first removes its cancel listener and restores the cursor before the state
    // it used is cleared.
    endMode();
    m_images.removeAllElements();
    m_drawingInfos.removeAllElements();
    m_extent = null;
    // Setting the viewport to null also tells the viewport listeners, with the full-extents flag
    // true.
    setViewport(null);
  }

  public void wasResized(SdoaDisplay display)
  {
    // The world viewport is unchanged, but the pixel scale depends on the component size, so the
    // listeners are told anyway.
    repaint();
    fireViewportChanged();
  }

  // ---- coordinates

  private double scale()
  {
    if (m_viewport == null)
      return 1;
    // Widths are floored at 1e-12 and the component size at 1 pixel, so the division never uses
    // zero.
    double w = Math.max(m_viewport.upperRight.x - m_viewport.lowerLeft.x, 1e-12);
    double h = Math.max(m_viewport.upperRight.y - m_viewport.lowerLeft.y, 1e-12);
    // Pixels per world unit; the smaller ratio makes the whole viewport fit. Example: viewport
    // (0,0)-(100,50) in 400x300 pixels gives min(4, 6) = 4, so 75 world units show vertically,
    // centered.
    return Math.min(Math.max(getWidth(), 1) / w, Math.max(getHeight(), 1) / h);
  }

  private double centerX()
  {
    return m_viewport == null ? 0 : (m_viewport.lowerLeft.x + m_viewport.upperRight.x) / 2;
  }

  private double centerY()
  {
    return m_viewport == null ? 0 : (m_viewport.lowerLeft.y + m_viewport.upperRight.y) / 2;
  }

  public int toScreenX(double x)
  {
    // The viewport center maps to the component center. In the example (scale 4, center x 50,
    // width 400), x 60 gives 200 + 10*4 = 240.
    return (int) Math.round(getWidth() / 2.0 + (x - centerX()) * scale());
  }

  public int toScreenY(double y)
  {
    // Y is flipped because screen y grows downwards: with center y 25 and height 300, y 35 gives
    // 150 - 40 = 110.
    return (int) Math.round(getHeight() / 2.0 - (y - centerY()) * scale());
  }

  public VbosSdoPoint toWorld(int x, int y)
  {
    double s = scale();
    // Inverse of toScreenX and toScreenY: pixel (240,110) gives back (60,35) in the example above.
    return new VbosSdoPoint(centerX() + (x - getWidth() / 2.0) / s, centerY() - (y - getHeight() / 2.0) / s);
  }

  // ---- zooming

  private void setViewport(VbosSdoRectangle viewport)
  {
    // Keeping the repaint and the listener event together here means no path changes the viewport
    // without telling the listeners.
    m_viewport = viewport;
    repaint();
    fireViewportChanged();
  }

  private void fireViewportChanged()
  {
    // The full-extents flag is computed after the new viewport is stored.
    SdoaViewportChangedEvent event = new SdoaViewportChangedEvent(this, m_viewport, displayingFullExtents());
    Object[] l = m_viewportListeners.toArray();
    for (int i = 0; i < l.length; i++)
      ((SdoaViewportChangedListener) l[i]).viewportChanged(event);
  }

  /** Shows the world rectangle (kept within the layer's extent) and redraws when asked to. */
  void zoomTo(SdoaDisplay display, double x1, double y1, double x2, double y2)
  {
    // The corners are normalized, so any two opposite corners in any order work.
    double minX = Math.min(x1, x2), maxX = Math.max(x1, x2);
    double minY = Math.min(y1, y2), maxY = Math.max(y1, y2);
    // A rectangle with zero width or height is rejected before clipping.
    if (maxX - minX <= 0 || maxY - minY <= 0)
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2006"));
    if (m_extent != null)
    {
      // Clipping example: with extent (0,0)-(10,10), a request of (8,8)-(20,20) becomes
      // (8,8)-(10,10). A request wholly outside the extent is left empty and fails below.
      minX = Math.max(minX, m_extent.lowerLeft.x);
      minY = Math.max(minY, m_extent.lowerLeft.y);
      maxX = Math.min(maxX, m_extent.upperRight.x);
      maxY = Math.min(maxY, m_extent.upperRight.y);
      if (maxX - minX <= 0 || maxY - minY <= 0)
        throw new SdoxRuntimeException(SdoaMessage.getMessage("2006"));
    }
    // A new rectangle is built, so the viewport never shares points with the layer's extent.
    setViewport(new VbosSdoRectangle(new VbosSdoPoint(minX, minY), new VbosSdoPoint(maxX, maxY)));
    afterZoom(display);
  }

  /** Pans the viewport so that its center is (x, y). */
  public void panTo(SdoaDisplay display, double x, double y)
  {
    if (m_viewport == null)
      return;
    double hw = (m_viewport.upperRight.x - m_viewport.lowerLeft.x) / 2;
    double hh = (m_viewport.upperRight.y - m_viewport.lowerLeft.y) / 2;
    // The width and height are kept; unlike zoomTo, the new viewport is not clipped to the extent.
    setViewport(new VbosSdoRectangle(new VbosSdoPoint(x - hw, y - hh), new VbosSdoPoint(x + hw, y + hh)));
    afterZoom(display);
  }

  private void afterZoom(SdoaDisplay display)
  {
    // Layers are redrawn only when the option is on and at least one layer is displayed; the tip
    // is updated either way.
    if (m_drawOnZoom && display.getNumberDisplayedLayers() > 0)
      display.redrawAll(false);
    setTooltipAfterZoomOrDraw(display);
  }

  private void zoomBy(SdoaDisplay display, double factor)
  {
    if (m_viewport == null)
      return;
    // The size is scaled around the current center, and zoomTo then clips. Example: (0,0)-(10,10)
    // with factor 2 asks for (-5,-5)-(15,15).
    double hw = (m_viewport.upperRight.x - m_viewport.lowerLeft.x) * factor / 2;
    double hh = (m_viewport.upperRight.y - m_viewport.lowerLeft.y) * factor / 2;
    zoomTo(display, centerX() - hw, centerY() - hh, centerX() + hw, centerY() + hh);
  }

  public void zoomIn(SdoaDisplay display)
  {
    zoomBy(display, 0.5);
  }

  public void zoomOut(SdoaDisplay display)
  {
    zoomBy(display, 2);
  }

  /** Zooms to the layer's metadata extent or to the bounding rectangle of its geometries. */
  public void zoomToExtent(SdoaDisplay display)
  {
    SdoaZoomExtentDialog dlg = new SdoaZoomExtentDialog((BufferedFrame) m_frame, display, this);
    dlg.show();
    // The dialog's choices are read after show() returns; declining to zoom leaves the viewport
    // unchanged.
    if (!dlg.performZoom())
      return;
    SdoaLayerInfo layer = display.getCurrentLayer();
    VbosSdoRectangle r = dlg.zoomToMetadata() ? layer.getExtent() : layer.getBoundingRectangle("");
    // A layer without the chosen rectangle fails with message 2010 and no zoom.
    if (r == null)
      throw new SdoxRuntimeException(SdoaMessage.getMessage("2010"));
    zoomTo(display, r.lowerLeft.x, r.lowerLeft.y, r.upperRight.x, r.upperRight.y);
  }

  /** Zooms to the bounding rectangle of the geometries chosen in the geometry dialog. */
  public void zoomToGeometry(SdoaDisplay display)
  {
    SdoaSelectGeometryDialog dlg = new SdoaSelectGeometryDialog((BufferedFrame) m_frame, display, this);
    dlg.show();
    if (!dlg.performZoom())
      return;
    VbosSdoPoint lower = dlg.getLower(), upper = dlg.getUpper();
    // Adds a 5% margin on each side, floored at 1e-9 so that a single point still gives a
    // non-empty rectangle. Example: (0,0)-(100,20) gives margins 5 and 1, so the zoom is to
    // (-5,-1)-(105,21).
    double mx = Math.max((upper.x - lower.x) * 0.05, 1e-9), my = Math.max((upper.y - lower.y) * 0.05, 1e-9);
    zoomTo(display, lower.x - mx, lower.y - my, upper.x + mx, upper.y + my);
  }

  public void zoomToRectangle(SdoaDisplay display, boolean showPosition)
  {
    startMode(ZOOM_RECTANGLE, display, showPosition, "3501");
  }

  public void zoomToReasonable(SdoaDisplay display, boolean showPosition)
  {
    startMode(ZOOM_REASONABLE, display, showPosition, "3500");
  }

  /** The size of the fixed tile at p, null when the layer has no fixed tiles. */
  private VbosSdoTileInfo tileAt(SdoaLayerInfo layer, VbosSdoPoint p)
  {
    // Tile information is asked for only when the layer reports an index; any failure is wrapped
    // by SdoaLayerInfo.failed and thrown.
    VbosSdoIndex index = layer.hasIndex() ? layer.getSdoIndex() : null;
    if (index == null)
      return null;
    try
    {
      return index.getTileInfo(p);
    }
    catch (Exception e)
    {
      throw SdoaLayerInfo.failed(e);
    }
  }

  /** A viewport no larger than REASONABLE_TILES fixed tiles each way is reasonable to draw. */
  private boolean isReasonable(SdoaLayerInfo layer)
  {
    // With no viewport, or index type 2, the viewport counts as reasonable without a tile check.
    if (m_viewport == null || layer.getIndexType() == 2)
      return true;
    // The tile is taken at the viewport center. Example: with 1000x1000 tiles, an 8000x5000
    // viewport is reasonable, while one 8001 wide is not.
    VbosSdoTileInfo tile = tileAt(layer, new VbosSdoPoint(centerX(), centerY()));
    return tile == null || ((m_viewport.upperRight.x - m_viewport.lowerLeft.x) <= REASONABLE_TILES * tile.xTileSize
      && (m_viewport.upperRight.y - m_viewport.lowerLeft.y) <= REASONABLE_TILES * tile.yTileSize);
  }

  /** Asks before a long draw (unless drawing without warning); true to draw. */
  public boolean warnIfNotReasonable(SdoaDisplay display, SdoaDrawingInfo info)
  {
    // The checks run in order: draw all, draw some, no index, too large. The first match picks the
    // question; with none the call returns true without asking.
    if (m_drawNoWarn)
      return true;
    SdoaLayerInfo layer = display.getCurrentLayer();
    String id = null;
    if (info.isDrawAll())
      id = "1020";
    else if (info.isDrawSome())
      id = "1022";
    else if (layer != null && !layer.hasIndex())
      id = "1018";
    else if (layer != null && !isReasonable(layer))
      id = "1017";
    return id == null || SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage(id));
  }

  /** Asks before a query that may take long; true to run it. */
  public boolean confirmQuery()
  {
    return SdoxUtil.callYesNoAlert(m_frame, SdoaMessage.getMessage("1021"));
  }

  // ---- the query tools

  public void queryRectangle(SdoaDisplay display, boolean showPosition)
  {
    startMode(QUERY_RECTANGLE, display, showPosition, "3528");
  }

  public void queryCircle(SdoaDisplay display, boolean showPosition)
  {
    startMode(QUERY_CIRCLE, display, showPosition, "3524");
  }

  public void queryPolygon(SdoaDisplay display, boolean showPosition)
  {
    startMode(QUERY_POLYGON, display, showPosition, "3525");
  }

  public void queryPoint(SdoaDisplay display, boolean showPosition)
  {
    startMode(QUERY_POINT, display, showPosition, "3527");
  }

  private void startMode(int mode, SdoaDisplay display, boolean showPosition, String tipId)
  {
    // Ending any earlier tool first removes its cancel listener and clears a stale drag before the
    // new mode is set.
    endMode();
    m_mode = mode;
    m_modeDisplay = display;
    m_showPosition = showPosition;
    m_polygon.removeAllElements();
    notifyUser(false, tipId);
    setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
    getStopManager().startListeningForCancel(m_cancelMode);
  }

  private void endMode()
  {
    // Returning when no tool is active means stopListeningForCancel is never called twice for one
    // start.
    if (m_mode == NONE)
      return;
    m_mode = NONE;
    m_start = null;
    m_current = null;
    m_polygon.removeAllElements();
    setCursor(Cursor.getDefaultCursor());
    getStopManager().stopListeningForCancel(m_cancelMode);
    repaint();
  }

  private boolean warn()
  {
    return !m_drawNoWarn;
  }

  /** Ends the tool and does its work (errors shown over the frame). */
  private void finish(int mode, Point a, Point b, Vector polygon, int clicks)
  {
    // The display is read before endMode; endMode itself leaves m_modeDisplay as it is.
    SdoaDisplay display = m_modeDisplay;
    // The tool ends before any dialog opens or any error is raised, so a failure never leaves a
    // tool active.
    endMode();
    try
    {
      BufferedFrame frame = (BufferedFrame) m_frame;
      // pb stays null for the one-click tools (reasonable zoom and point query).
      VbosSdoPoint pa = toWorld(a.x, a.y), pb = (b == null) ? null : toWorld(b.x, b.y);
      switch (mode)
      {
        case ZOOM_RECTANGLE:
          zoomTo(display, pa.x, pa.y, pb.x, pb.y);
          break;
        case ZOOM_REASONABLE:
          VbosSdoTileInfo tile = tileAt(display.getCurrentLayer(), pa);
          // The new viewport is REASONABLE_TILES tiles each way around the click, or half the
          // current size when there are no tiles. Example: 500x250 tiles give hw 2000 and hh 1000;
          // with no tiles, a 100x60 viewport gives 50x30.
          double hw = (tile == null ? (m_viewport.upperRight.x - m_viewport.lowerLeft.x) / 4 : REASONABLE_TILES * tile.xTileSize / 2);
          double hh = (tile == null ? (m_viewport.upperRight.y - m_viewport.lowerLeft.y) / 4 : REASONABLE_TILES * tile.yTileSize / 2);
          zoomTo(display, pa.x - hw, pa.y - hh, pa.x + hw, pa.y + hh);
          break;
        case QUERY_POINT:
          new SdoaQueryDialog(frame, display, this, warn(), pa).show();
          break;
        case QUERY_RECTANGLE:
          // Checked in world coordinates: a rectangle with zero width or height cannot be queried.
          if (pa.x == pb.x || pa.y == pb.y)
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2006"));
          new SdoaQueryDialog(frame, display, this, warn(), pa, pb).show();
          break;
        case QUERY_CIRCLE:
          // A press and release on the same pixel gives a circle of radius zero.
          if (a.equals(b))
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2007"));
          // the world size of one pixel (the same along both axes)
          double pixel = toWorld(a.x + 1, a.y).x - pa.x;
          // With scale 4, one pixel is 0.25 world units along both axes.
          VbosSdoPoint unit = new VbosSdoPoint(pixel, pixel);
          new SdoaQueryDialog(frame, display, this, warn(), pa, pb, unit).show();
          break;
        case QUERY_POLYGON:
          // At least three vertices are needed to make an area.
          if (polygon.size() < 3)
            throw new SdoxRuntimeException(SdoaMessage.getMessage("2008"));
          VbosSdoPoint[] points = new VbosSdoPoint[polygon.size() + 1];
          for (int i = 0; i < polygon.size(); i++)
          {
            Point p = (Point) polygon.elementAt(i);
            points[i] = toWorld(p.x, p.y);
          }
          // The ring is closed by repeating the first point, so three clicks give four points.
          points[points.length - 1] = points[0];
          new SdoaQueryDialog(frame, display, this, warn(), points).show();
          break;
      }
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }

  public void mousePressed(MouseEvent e)
  {
    // Only drag tools record a press; setting m_current to the same point starts the rubber band
    // empty.
    if (m_mode == ZOOM_RECTANGLE || m_mode == QUERY_RECTANGLE || m_mode == QUERY_CIRCLE)
    {
      m_start = e.getPoint();
      m_current = m_start;
    }
  }

  public void mouseReleased(MouseEvent e)
  {
    // The tool finishes only when a press was recorded in this mode, so a release without a
    // matching press is ignored.
    if (m_start != null && (m_mode == ZOOM_RECTANGLE || m_mode == QUERY_RECTANGLE || m_mode == QUERY_CIRCLE))
      finish(m_mode, m_start, e.getPoint(), null, 1);
  }

  public void mouseClicked(MouseEvent e)
  {
    // One-click tools finish on the click itself.
    if (m_mode == ZOOM_REASONABLE || m_mode == QUERY_POINT)
      finish(m_mode, e.getPoint(), null, null, 1);
    else if (m_mode == QUERY_POLYGON)
    {
      // Every click adds a vertex; a click count of two or more ends the polygon.
      m_polygon.addElement(e.getPoint());
      if (e.getClickCount() >= 2)
        finish(m_mode, e.getPoint(), null, (Vector) m_polygon.clone(), 2);
      else
        repaint();
    }
  }

  public void mouseDragged(MouseEvent e)
  {
    // Only a drag that started with a recorded press moves the rubber band; the position is shown
    // either way.
    if (m_start != null)
    {
      m_current = e.getPoint();
      repaint();
    }
    showPosition(e);
  }

  public void mouseMoved(MouseEvent e)
  {
    // Once the polygon has a vertex, a live segment follows the pointer from the last vertex.
    if (m_mode == QUERY_POLYGON && !m_polygon.isEmpty())
    {
      m_current = e.getPoint();
      repaint();
    }
    showPosition(e);
  }

  private void showPosition(MouseEvent e)
  {
    // The world position is shown as a status message only while a tool is active, the option is
    // on and a viewport exists.
    if (m_mode != NONE && m_showPosition && m_viewport != null)
    {
      VbosSdoPoint p = toWorld(e.getX(), e.getY());
      notify(true, SdoaMessage.getMessage("2505", new Object[] { String.valueOf(p.x), String.valueOf(p.y) }));
    }
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  // ---- painting

  public void paintInterior(Graphics g)
  {
    g.setColor(Color.white);
    // The background is cleared first because the images and the rubber band draw on top of it.
    g.fillRect(0, 0, getWidth(), getHeight());
    if (m_viewport == null)
      return;
    Object[] images = m_images.toArray();
    for (int i = 0; i < images.length; i++)
      ((SdoaDrawingImage) images[i]).paint(g);
    g.setColor(Color.black);
    if (m_start != null && m_current != null)
    {
      if (m_mode == QUERY_CIRCLE)
      {
        // The circle tool is centered at the press point, with a radius equal to the distance to
        // the pointer.
        int r = (int) Math.round(m_start.distance(m_current));
        g.drawOval(m_start.x - r, m_start.y - r, 2 * r, 2 * r);
      }
      else
        g.drawRect(Math.min(m_start.x, m_current.x), Math.min(m_start.y, m_current.y),
                   Math.abs(m_current.x - m_start.x), Math.abs(m_current.y - m_start.y));
    }
    // Edges join consecutive vertices; the ring is not closed while it is being drawn.
    for (int i = 1; i < m_polygon.size(); i++)
    {
      Point a = (Point) m_polygon.elementAt(i - 1), b = (Point) m_polygon.elementAt(i);
      g.drawLine(a.x, a.y, b.x, b.y);
    }
    if (m_mode == QUERY_POLYGON && !m_polygon.isEmpty() && m_current != null)
    {
      Point last = (Point) m_polygon.lastElement();
      g.drawLine(last.x, last.y, m_current.x, m_current.y);
    }
  }

  // ---- listeners

  public void drawNoWarnChanged(boolean drawNoWarn)
  {
    m_drawNoWarn = drawNoWarn;
  }

  public void drawOnZoomChanged(boolean drawOnZoom)
  {
    m_drawOnZoom = drawOnZoom;
  }

  /** A new current layer with other extents shows its whole extent. */
  public void currentLayerChanged(SdoaDisplayStateChangedEvent event)
  {
    SdoaLayerInfo layer = event.getCurrentLayer();
    if (layer == null)
    {
      m_extent = null;
      setViewport(null);
      return;
    }
    VbosSdoRectangle extent = layer.getExtent();
    // doesLayerShareExtents must run before m_extent changes. A layer with the same extent keeps
    // the current zoom, while one with a different extent, or no viewport yet, shows its whole
    // extent.
    if (!doesLayerShareExtents(layer) || m_viewport == null)
    {
      m_extent = extent;
      // A copy of the extent is taken, so the viewport and the extent never share point objects.
      setViewport(extent == null ? null
        : new VbosSdoRectangle(new VbosSdoPoint(extent.lowerLeft.x, extent.lowerLeft.y),
                               new VbosSdoPoint(extent.upperRight.x, extent.upperRight.y)));
    }
  }

  public void displayStateChanged(SdoaDisplayStateChangedEvent event)
  {
    repaint();
  }

  public void tilesRemoved(SdoaDisplayStateChangedEvent event)
  {
    repaint();
  }
}
