/*
 * Paints a groove as two rings drawn with the lowered painter's ring routine. The outer ring is
 * dark at top and left, and the inner ring has the two colors swapped. The painter is one shared
 * stateless instance.
 */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A frame cut into the surface as a groove: a lowered outer half and a raised inner half.
 */
public class InsetFramePainter implements FramePainter
{
  private InsetFramePainter()
  {
  }

  public static FramePainter getFramePainter()
  {
    return _sInstance;
  }

  public void paintFrame(Graphics g, int x, int y, int width, int height, int thickness,
                         Color base)
  {
    // The outer ring takes the extra pixel of an odd thickness. Thickness 3 gives outer 2 and
    // inner 1. Thickness 1 gives outer 1 and inner 0, so only the lowered ring is drawn.
    int outer = (thickness + 1) / 2;
    LoweredFramePainter._draw(g, x, y, width, height, outer, base.darker(), base.brighter());
    LoweredFramePainter._draw(g, x + outer, y + outer, width - 2 * outer, height - 2 * outer, thickness - outer,
          base.brighter(), base.darker());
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

  private static final InsetFramePainter _sInstance = new InsetFramePainter();
}
