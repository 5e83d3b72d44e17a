package oracle.bali.jle.tool;

import java.awt.Cursor;
import java.awt.Graphics;

import oracle.bali.jle.LayoutItem;

/**
 * Draws what a bounds tool shows: selection marks, control points and the outline of an item
 * being moved or resized, at pixel positions.
 */
public interface BoundsPainter
{
  /**
   * Positions are in canvas pixels.
   */
  public void drawControlPoint(Graphics g, ControlPoint cp, int x, int y);

  public void drawMove(Graphics g, LayoutItem item, int x, int y, int width, int height);

  public void drawResize(Graphics g, LayoutItem item, int x, int y, int width, int height);

  public void drawSelection(Graphics g, LayoutItem item, int x, int y, int width, int height);

  /**
   * Control point size in pixels, used to place and hit-test the marks.
   */
  public int getControlPointHeight();

  public int getControlPointWidth();

  public Cursor getMoveCursor();
}
