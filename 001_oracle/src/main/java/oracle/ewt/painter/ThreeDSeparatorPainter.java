/*
 * Paints a two-pixel etched line made of one shadow-colored line and one highlight-colored line
 * beside it; which one comes first gives the inset or raised look. paint reads both colors from
 * the context's UI defaults, falls back to gray and white, and puts the Graphics color back
 * afterwards. The minimum size reserves the two pixels across the line and nothing along it, so
 * the line's length comes entirely from the area it is given.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;

/**
 * A two-pixel separator line that looks cut into the surface (inset) or raised out of it,
 * horizontal or vertical, centered across its area (or along its start edge when not).
 */
public class ThreeDSeparatorPainter extends AbstractPainter
{
  public ThreeDSeparatorPainter(boolean inset, boolean horizontal, boolean centered)
  {
    _inset = inset;
    _horizontal = horizontal;
    _centered = centered;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _horizontal ? new Dimension(0, 2) : new Dimension(2, 0);
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 1024;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    // A missing UIDefaults or a missing color key leaves null here, and the gray and white
    // fallbacks below cover it.
    Color dark = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL_SHADOW) : null;
    Color light = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT) : null;
    if (dark == null)
      dark = Color.gray;
    if (light == null)
      light = Color.white;
    // Inset puts the dark line on the top or left and the light one after it; raised swaps them.
    Color first = _inset ? dark : light;
    Color second = _inset ? light : dark;
    Color old = g.getColor();
    if (_horizontal)
    {
      // Centering example: a height of 10 puts the first line at y + 4 and the second at y + 5.
      int ly = _centered ? y + (height - 2) / 2 : y;
      g.setColor(first);
      g.drawLine(x, ly, x + width - 1, ly);
      g.setColor(second);
      g.drawLine(x, ly + 1, x + width - 1, ly + 1);
    }
    else
    {
      int lx = _centered ? x + (width - 2) / 2 : x;
      g.setColor(first);
      g.drawLine(lx, y, lx, y + height - 1);
      g.setColor(second);
      g.drawLine(lx + 1, y, lx + 1, y + height - 1);
    }
    // The caller's color is restored so whatever paints next with the same Graphics is unaffected.
    g.setColor(old);
  }

  private boolean _inset;
  private boolean _horizontal;
  private boolean _centered;
}
