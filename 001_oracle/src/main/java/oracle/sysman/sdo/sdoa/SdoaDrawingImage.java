/*
 * Holds the shapes loaded for one displayed object and paints them. Loading goes through the
 * object's load method, which calls addGeometries or addRectangles as each batch arrives. addDraw
 * chains draws so that each new drawing thread waits for the previous one to end. interruptDraw
 * sets a flag that load polls so it can stop early. The shape list is shared by the loading thread
 * and the painting thread, so it is locked for every change and every copy.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * The shapes of one displayed object in world coordinates (geometries or tile rectangles), drawn
 * on the canvas in the object's color. Loading them runs on a drawing thread that the stop
 * button (through the canvas's stop manager) interrupts.
 */
public class SdoaDrawingImage
{
  /**
   * The latest chained thread; each new draw joins it, so draws run one after another in the order
   * addDraw was called.
   */
  private static Thread s_lastDraw;

  private SdoaDisplayableInfo m_info;
  private SdoaDrawingCanvas m_canvas;
  private Vector m_shapes = new Vector();
  /**
   * Volatile because the stop listener sets it on one thread while load reads it on the drawing
   * thread.
   */
  private volatile boolean m_interrupted;
  /**
   * Shapes added in the current draw; reset at the start of each draw and reported in the closing
   * message.
   */
  private int m_count;

  public SdoaDrawingImage(SdoaDisplayableInfo info, SdoaDrawingCanvas canvas)
  {
    m_info = info;
    m_canvas = canvas;
  }

  public SdoaDisplayableInfo getInfo()
  {
    return m_info;
  }

  public String getAlias()
  {
    return m_info.getAlias();
  }

  public Color getColor()
  {
    return m_info.getColor();
  }

  /** Runs draw after the draws started before it have finished. */
  public static synchronized void addDraw(final Thread draw)
  {
    // Read and replaced under the class lock, so two callers never chain onto the same
    // predecessor.
    final Thread previous = s_lastDraw;
    Thread t = new Thread() {
      public void run()
      {
        try
        {
          if (previous != null)
            previous.join();
        }
        catch (InterruptedException e)
        {
          // If interrupted while waiting, this draw is skipped; later draws still join this thread
          // and go on once it returns.
          return;
        }
        // run rather than start, so the draw executes on this waiting thread itself.
        draw.run();
      }
    };
    s_lastDraw = t;
    t.start();
  }

  /** Loads and draws on a drawing thread; the tips follow the draw when it ends. */
  public void draw(final SdoaDrawingInfo info, final SdoaDisplay display)
  {
    // Registers with the canvas only once, so repeated draws of the same image don't add it twice.
    if (!m_canvas.containsObject(this))
      m_canvas.addObject(this);
    final SdoaStopManager stopManager = m_canvas.getStopManager();
    addDraw(new Thread() {
      public void run()
      {
        ActionListener stop = new ActionListener() {
          public void actionPerformed(ActionEvent e)
          {
            m_canvas.notifyUser(true, "3005");
            interruptDraw();
          }
        };
        // The stop listener is registered only for this draw and is removed in finally, even if
        // the load throws.
        if (stopManager != null)
          stopManager.startListeningForCancel(stop);
        try
        {
          draw(info, false);
        }
        catch (Throwable t)
        {
          SdoxUtil.displayExceptionBox(t);
        }
        finally
        {
          if (stopManager != null)
            stopManager.stopListeningForCancel(stop);
          // The tooltip is updated after success and after failure alike.
          m_canvas.setTooltipAfterZoomOrDraw(display);
        }
      }
    });
  }

  /**
   * Loads the shapes info asks for (the viewport's by default) on the calling thread, or on a
   * drawing thread of its own when background.
   */
  public void draw(final SdoaDrawingInfo info, boolean background)
  {
    // A background draw is queued on the chain and returns at once; the chained thread calls back
    // here with background false.
    if (background)
    {
      addDraw(new Thread() {
        public void run()
        {
          draw(info, false);
        }
      });
      return;
    }
    // Resetting here means a stop affects only the draw that is running.
    m_interrupted = false;
    m_count = 0;
    // Old shapes are kept only for drawSome, so a run of rows adds to what is shown, while a
    // viewport or whole-layer draw replaces it.
    if (info == null || !info.isDrawSome())
      clear();
    // The viewport is passed only for a default draw (null info, or neither drawAll nor drawSome);
    // otherwise null is passed and the loader chooses its own area.
    m_info.load(this, info, (info == null || info.isDrawViewport()) ? m_canvas.getViewport() : null);
    m_canvas.repaint();
    // The closing message is 3004 if stopped, 3003 for exactly one shape, and otherwise 3001 with
    // the count, for example "57".
    if (m_interrupted)
      m_canvas.notifyUser(true, "3004");
    else if (m_count == 1)
      m_canvas.notifyUser(true, "3003");
    else
      m_canvas.notifyUser(true, "3001", String.valueOf(m_count));
  }

  public void clear()
  {
    synchronized (m_shapes)
    {
      m_shapes.removeAllElements();
    }
    m_canvas.repaint();
  }

  public void interruptDraw()
  {
    m_interrupted = true;
  }

  public boolean drawInterrupted()
  {
    return m_interrupted;
  }

  void addGeometries(SdobGeometry[] geometries)
  {
    synchronized (m_shapes)
    {
      for (int i = 0; i < geometries.length; i++)
        m_shapes.addElement(geometries[i]);
    }
    m_count += geometries.length;
    m_canvas.repaint();
  }

  void addRectangles(VbosSdoRectangle[] rectangles, int count)
  {
    synchronized (m_shapes)
    {
      // Adds at most count rectangles and never reads past the array, while m_count grows by count
      // as given.
      for (int i = 0; i < count && i < rectangles.length; i++)
        m_shapes.addElement(rectangles[i]);
    }
    m_count += count;
    m_canvas.repaint();
  }

  /** Draws the shapes with the canvas's world-to-screen transform. */
  public void paint(Graphics g)
  {
    g.setColor(getColor());
    Object[] shapes;
    synchronized (m_shapes)
    {
      // Copied under the lock so that loading can keep adding shapes while this loop draws.
      shapes = m_shapes.toArray();
    }
    for (int i = 0; i < shapes.length; i++)
    {
      if (shapes[i] instanceof VbosSdoRectangle)
      {
        VbosSdoRectangle r = (VbosSdoRectangle) shapes[i];
        // Screen y grows downward, so the top edge comes from upperRight.y and the bottom edge
        // from lowerLeft.y.
        int x1 = m_canvas.toScreenX(r.lowerLeft.x), y1 = m_canvas.toScreenY(r.upperRight.y);
        int x2 = m_canvas.toScreenX(r.upperRight.x), y2 = m_canvas.toScreenY(r.lowerLeft.y);
        // Width and height are held at 1 or more, so a tile narrower than a pixel still shows.
        g.drawRect(x1, y1, Math.max(1, x2 - x1), Math.max(1, y2 - y1));
        continue;
      }
      SdobGeometry geo = (SdobGeometry) shapes[i];
      for (int p = 0; geo.points != null && p < geo.points.length; p++)
        g.fillRect(m_canvas.toScreenX(geo.points[p].x) - 1, m_canvas.toScreenY(geo.points[p].y) - 1, 3, 3);
      for (int l = 0; geo.lines != null && l < geo.lines.length; l++)
        line(g, geo.lines[l].start, geo.lines[l].end);
      for (int a = 0; geo.arcs != null && a < geo.arcs.length; a++)
      {
        SdobArc arc = geo.arcs[a];
        // An arc is drawn as two straight segments through its middle point.
        line(g, arc.start, arc.middle);
        line(g, arc.middle, arc.end);
      }
    }
  }

  private void line(Graphics g, VbosSdoPoint a, VbosSdoPoint b)
  {
    g.drawLine(m_canvas.toScreenX(a.x), m_canvas.toScreenY(a.y), m_canvas.toScreenX(b.x), m_canvas.toScreenY(b.y));
  }
}
