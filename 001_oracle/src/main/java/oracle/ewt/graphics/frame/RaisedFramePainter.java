/*
 * Paints a raised frame by giving the lowered painter's ring routine the brighter shade for top
 * and left and the darker shade for bottom and right. It is reached through one shared stateless
 * instance.
 */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A frame standing out of the surface: light at the top and left, dark at the bottom and right.
 */
public class RaisedFramePainter implements FramePainter
{
  private RaisedFramePainter()
  {
  }

  public static FramePainter getFramePainter()
  {
    return _sInstance;
  }

  public void paintFrame(Graphics g, int x, int y, int width, int height, int thickness,
                         Color base)
  {
    // Swapping the two shades relative to the lowered painter is all that turns a sunken frame
    // into a raised one. The ring count and the stop at the rectangle's middle stay the same.
    LoweredFramePainter._draw(g, x, y, width, height, thickness, base.brighter(), base.darker());
  }

  static void _draw(Graphics g, int x, int y, int width, int height, int thickness,
                    Color topLeft, Color bottomRight)
  {
    Color old = g.getColor();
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
    g.setColor(old);
  }

  private static final RaisedFramePainter _sInstance = new RaisedFramePainter();
}
