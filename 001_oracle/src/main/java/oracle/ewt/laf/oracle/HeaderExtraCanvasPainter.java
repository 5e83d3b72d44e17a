/*
 * Paints a one-pixel frame around a header's extra canvas, for either a horizontal or a vertical
 * header as chosen at construction. The horizontal variant draws the bottom edge and the vertical
 * variant the right edge in normal intensity. Only while paint-state bit 4 is clear do they add
 * white top and left lines plus control-colored corner pixels. With a curved last edge they also
 * round the top-right corner (horizontal) or the bottom-left corner (vertical). The border is
 * opaque, and its insets are shared by every instance.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * Border painter for the extra canvas of a header.
 * @see #paintBorder(PaintContext, Graphics, int, int, int, int)
 */
public class HeaderExtraCanvasPainter extends AbstractBorderPainter
{
  public HeaderExtraCanvasPainter(boolean horizontal, boolean curvedLastEdge)
  {
    _horizontal = horizontal;
    _curvedLastEdge = curvedLastEdge;
  }

  protected ImmInsets getOwnInsets(PaintContext p)
  {
    return _sInsets;
  }

  protected boolean isBorderTransparent(PaintContext p)
  {
    return false;
  }

  protected void paintBorder(PaintContext p, Graphics g,
                             int x, int y,
                             int width, int height)
  {
    final Color origColor = g.getColor();

    if (_horizontal)
    {
      _paintHorizontalBorder(
        p, g, x, y, width, height);
    }
    else
    {
      _paintVerticalBorder(
        p, g, x, y, width, height);
    }

    // The color is put back only when the original was not null.
    if (origColor != null)
    {
      g.setColor(origColor);
    }
  }

  private void _paintHorizontalBorder(
    PaintContext p, Graphics g, final int x, final int y,
    final int w, final int h)
  {
    final int paintState = p.getPaintState();
    final UIDefaults uiDef = p.getPaintUIDefaults();
    final int dY = y + h - 1;
    final int dX = x + w - 1;

    final Color control =
      uiDef.getColor(LookAndFeel.CONTROL);
    final Color normalIntensity =
      uiDef.getColor(LookAndFeel.NORMAL_INTENSITY);
    final Color darkIntensity =
      uiDef.getColor(LookAndFeel.DARK_INTENSITY);

    int drawX = dX;

    g.setColor(normalIntensity);
    g.drawLine(x, dY, dX, dY);

    // Two pixels at dX - 1..dX on the top row and one at (dX, y + 1) step the corner inward to
    // round it.
    if (_curvedLastEdge)
    {
      g.drawLine(dX - 1, y, dX, y);
      g.drawLine(dX, y + 1, dX, y + 1);
    }

    if ((paintState & 4) == 0)
    {
      g.setColor(Color.white);
      if (_curvedLastEdge)
      {
        g.drawLine(dX - 1, y + 1, dX - 1, y + 1);
        // The white top line stops two pixels short of the rounded corner: with x = 0 and w = 10,
        // it ends at x = 7 instead of 9.
        drawX -= 2;
      }

      g.drawLine(x, y, drawX, y);
      g.drawLine(x, y, x, dY);

      if (_curvedLastEdge)
      {
        g.setColor(normalIntensity);
        g.drawLine(dX, y, dX, dY);
      }

      // These run last, so within this branch the bottom-left and top-right corner pixels end in
      // the control color over any white or normal-intensity pixel drawn there before.
      g.setColor(control);
      g.drawLine(x, dY, x, dY);

      g.drawLine(dX, y, dX, y);
    }
  }

  private void _paintVerticalBorder(
    PaintContext p, Graphics g, final int x, final int y,
    final int w, final int h)
  {
    final int paintState = p.getPaintState();
    final UIDefaults uiDef = p.getPaintUIDefaults();
    final int dY = y + h - 1;
    final int dX = x + w - 1;

    final Color control =
      uiDef.getColor(LookAndFeel.CONTROL);
    final Color normalIntensity =
      uiDef.getColor(LookAndFeel.NORMAL_INTENSITY);

    int drawY = dY;

    g.setColor(normalIntensity);
    g.drawLine(dX, y, dX, dY);

    if (_curvedLastEdge)
    {
      g.setColor(normalIntensity);
      g.drawLine(x, dY - 1, x, dY);
      g.drawLine(x + 1, dY, x + 1, dY);
    }

    if ((paintState & 4) == 0)
    {
      g.setColor(Color.white);

      if (_curvedLastEdge)
      {
        g.drawLine(x + 1, dY - 1, x + 1, dY - 1);
        // Mirrors the horizontal case: the white left line stops two pixels above the rounded
        // bottom-left corner.
        drawY -= 2;
      }

      g.drawLine(x, y, dX, y);
      g.drawLine(x, y, x, drawY);

      if (_curvedLastEdge)
      {
        g.setColor(normalIntensity);
        g.drawLine(x, dY, dX, dY);
      }

      g.setColor(control);
      g.drawLine(x, dY, x, dY);

      g.drawLine(dX, y, dX, y);
    }
  }

  private boolean   _curvedLastEdge;
  private boolean   _horizontal;

  // standard insets that this border contributes. these are constant
  // for all instances.
  private static final ImmInsets _sInsets = new ImmInsets(1,1,1,1);
}
