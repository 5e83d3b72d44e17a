package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints a one pixel horizontal or vertical line, solid or dotted (every second pixel), through
 * the middle of its bounds in the current colour.
 */
public class LinePainter extends AbstractPainter
{
  public LinePainter(boolean horizontal, boolean dotted)
  {
    _horizontal = horizontal;
    _dotted = dotted;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _horizontal ? new Dimension(0, 1) : new Dimension(1, 0);
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (_horizontal)
    {
      // Odd spare room rounds toward the top: height 4 puts the line at y + 1, and height 5 at y +
      // 2.
      int yy = y + (height - 1) / 2;
      // Dotted lines draw single pixels at every second position, starting at the first one.
      if (!_dotted)
        g.drawLine(x, yy, x + width - 1, yy);
      else
        for (int i = x; i < x + width; i += 2)
          g.drawLine(i, yy, i, yy);
    }
    else
    {
      int xx = x + (width - 1) / 2;
      if (!_dotted)
        g.drawLine(xx, y, xx, y + height - 1);
      else
        for (int i = y; i < y + height; i += 2)
          g.drawLine(xx, i, xx, i);
    }
  }

  private boolean _horizontal;
  private boolean _dotted;
}
