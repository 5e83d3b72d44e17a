package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Drawing helpers: thick lines and rectangles, inset separators, focus rectangles.
 */
public final class GraphicUtils
{
  private GraphicUtils()
  {
  }

  /**
   * A line of the given thickness; horizontal and vertical lines grow down and right.
   */
  public static void drawLine(Graphics g, int x1, int y1, int x2, int y2, int thickness)
  {
    // A thickness of 1 or less draws a single plain line.
    if (thickness <= 1)
    {
      g.drawLine(x1, y1, x2, y2);
      return;
    }
    // Lines at least as wide as they are tall, including 45 degrees, repeat downward; steeper ones
    // repeat to the right.
    boolean horizontal = Math.abs(x2 - x1) >= Math.abs(y2 - y1);
    for (int i = 0; i < thickness; i++)
    {
      if (horizontal)
        g.drawLine(x1, y1 + i, x2, y2 + i);
      else
        g.drawLine(x1 + i, y1, x2 + i, y2);
    }
  }

  /**
   * A rectangle outline whose lines are the given thickness, drawn inside the bounds.
   */
  public static void drawRect(Graphics g, int x, int y, int width, int height, int thickness)
  {
    // Each pass draws one pixel further in and stops once the rectangle would vanish: 6x6 with
    // thickness 5 draws only 3 rings.
    for (int i = 0; i < thickness && width - 2 * i > 0 && height - 2 * i > 0; i++)
      g.drawRect(x + i, y + i, width - 2 * i - 1, height - 2 * i - 1);
  }

  /**
   * A separator that looks cut into the surface: a line darker than the Graphics' color with a
   * brighter one below (or right of) it, thickness pixels in all.
   */
  public static void drawInsetSeparator(Graphics g, int x1, int y1, int x2, int y2,
                                        int thickness)
  {
    Color base = g.getColor();
    if (base == null)
      base = Color.lightGray;
    // Only exactly level lines count as horizontal; any other direction thickens to the right.
    boolean horizontal = (y1 == y2);
    // The dark part takes the larger half: thickness 3 gives 2 dark lines and 1 light one, and
    // thickness 1 gives only dark.
    int dark = (thickness + 1) / 2;
    g.setColor(base.darker());
    for (int i = 0; i < thickness; i++)
    {
      if (i == dark)
        g.setColor(base.brighter());
      if (horizontal)
        g.drawLine(x1, y1 + i, x2, y2 + i);
      else
        g.drawLine(x1 + i, y1, x2 + i, y2);
    }
    // Leaves the caller's colour in place, or light gray if there was none.
    g.setColor(base);
  }

  /**
   * A dotted rectangle outline, the usual keyboard focus mark.
   */
  public static void drawFocusRect(Graphics g, int x, int y, int width, int height)
  {
    int right = x + width - 1;
    int bottom = y + height - 1;
    // Steps of 2 put a dot on every other pixel; corners may be drawn by both loops.
    for (int i = x; i <= right; i += 2)
    {
      g.drawLine(i, y, i, y);
      g.drawLine(i, bottom, i, bottom);
    }
    for (int j = y; j <= bottom; j += 2)
    {
      g.drawLine(x, j, x, j);
      g.drawLine(right, j, right, j);
    }
  }

  /**
   * Gives g the color and font of the model Graphics and clips it to the rectangle.
   */
  public static void synchronizeGraphics(Graphics g, Graphics model, Rectangle clip)
  {
    // A null model keeps g's colour and font.
    if (model != null)
    {
      g.setColor(model.getColor());
      g.setFont(model.getFont());
    }
    // clipRect intersects with the existing clip, so this can only shrink it; a null clip leaves
    // it alone.
    if (clip != null)
      g.clipRect(clip.x, clip.y, clip.width, clip.height);
  }
}
