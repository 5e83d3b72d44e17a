/*
 * Paints a one-pixel dotted rectangle on the outer edge of the given area, in the context's
 * foreground color. The private constructor passes a null wrapped painter, and getBorderPainter
 * creates one instance lazily and hands it to every caller.
 */
package oracle.ewt.laf.basic;

import java.awt.Graphics;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Draws the dotted focus rectangle around the focus cell of a grid or the focus item of a header,
 * in the paint foreground.
 */
public class GridFocusPainter extends AbstractBorderPainter
{
  public static BorderPainter getBorderPainter()
  {
    if (_sPainter == null)
      _sPainter = new GridFocusPainter();

    return _sPainter;
  }

  private GridFocusPainter()
  {
    super(null, true);
  }

  /**
   * One pixel on each side, the width of the single dotted line.
   */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsets;
  }

  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
    g.setColor(context.getPaintForeground());

    int right = x + width - 1;
    int bottom = y + height - 1;

    // Dots fall on every second pixel from the corner. With x=0 and width 5, right is 4 and dots
    // land at 0, 2 and 4; with width 4, right is 3 and the last dot is at 2, so that corner stays
    // blank.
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

  private static GridFocusPainter _sPainter;
  private static final ImmInsets _sInsets = new ImmInsets(1, 1, 1, 1);
}
