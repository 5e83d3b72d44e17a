/*
 * Paints a one-pixel bevel around a header item: top and left in white, bottom and right in the
 * normal-intensity shadow, swapped while armed. Whether a far edge gets a full line or a shortened
 * separator depends on the header's direction and on whether the item is last.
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
 * The raised border of a header item, drawn pushed in while the item is armed (state bit 2). The
 * first item of a header has a rounded outer corner.
 */
public class OracleHeaderItemPainter extends AbstractBorderPainter
{
  public OracleHeaderItemPainter(boolean horizontal, boolean first, boolean last)
  {
    _horizontal = horizontal;
    _first = first;
    _last = last;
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
                             int x, int y, int width, int height)
  {
    UIDefaults uiDef = p.getPaintUIDefaults();
    // The defaults are used without a null check, so the paint context must supply them.
    Color shadow = uiDef.getColor(LookAndFeel.NORMAL_INTENSITY);
    Color control = uiDef.getColor(LookAndFeel.CONTROL);
    boolean armed = (p.getPaintState() & 2) != 0;
    int dX = x + width - 1;
    int dY = y + height - 1;
    Color orig = g.getColor();

    g.setColor(armed ? shadow : Color.white);
    g.drawLine(x, y, dX, y);
    g.drawLine(x, y, x, dY);

    g.setColor(armed ? Color.white : shadow);
    // In a horizontal header every item gets a full bottom line and a right separator inset two
    // pixels at each end. A vertical header swaps those roles, and the last item gets both full
    // lines.
    if (_horizontal || _last)
      g.drawLine(x, dY, dX, dY);
    if (!_horizontal || _last)
      g.drawLine(dX, y, dX, dY);
    if (_horizontal)
      g.drawLine(dX, y + 2, dX, dY - 2);
    else
      g.drawLine(x + 2, dY, dX - 2, dY);

    // Repainting the first item's top-left pixel in the control color rounds that corner.
    if (_first)
    {
      g.setColor(control);
      g.drawLine(x, y, x, y);
    }

    // The earlier color is restored only when one was set.
    if (orig != null)
      g.setColor(orig);
  }

  private boolean _horizontal;
  private boolean _first;
  private boolean _last;

  private static final ImmInsets _sInsets = new ImmInsets(1, 1, 1, 1);
}
