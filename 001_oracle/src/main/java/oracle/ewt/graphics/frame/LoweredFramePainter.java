/*
 * Paints a sunken frame as nested one-pixel rings, dark at top and left and light at bottom and
 * right. Its ring routine also serves the groove and raised painters.
 */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A frame sunk into the surface: dark at the top and left, light at the bottom and right.
 */
public class LoweredFramePainter implements FramePainter
{
  private LoweredFramePainter()
  {
  }

  public static FramePainter getFramePainter()
  {
    return _sInstance;
  }

  public void paintFrame(Graphics g, int x, int y, int width, int height, int thickness,
                         Color base)
  {
    _draw(g, x, y, width, height, thickness, base.darker(), base.brighter());
  }

  static void _draw(Graphics g, int x, int y, int width, int height, int thickness,
                    Color topLeft, Color bottomRight)
  {
    Color old = g.getColor();
    // Ring i lies i pixels inside the rectangle. Drawing stops at the thickness, or once rings
    // would cross the middle, so width 4 with thickness 5 draws only rings 0 and 1.
    for (int i = 0; i < thickness && 2 * i < width && 2 * i < height; i++)
    {
      int right = x + width - 1 - i;
      int bottom = y + height - 1 - i;
      g.setColor(topLeft);
      g.drawLine(x + i, y + i, right, y + i);
      g.drawLine(x + i, y + i, x + i, bottom);
      g.setColor(bottomRight);
      g.drawLine(x + i, bottom, right, bottom);
      g.drawLine(right, y + i, right, bottom);
    }
    // Restoring the caller's color keeps the frame from changing what is painted next.
    g.setColor(old);
  }

  private static final LoweredFramePainter _sInstance = new LoweredFramePainter();
}
