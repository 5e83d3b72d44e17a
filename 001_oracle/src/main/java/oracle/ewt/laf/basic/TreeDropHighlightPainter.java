package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints a tree item and, over it, a two pixel line along its top (a drop before the item) or its
 * bottom (a drop after it) in the item's foreground colour.
 */
public class TreeDropHighlightPainter extends AbstractWrappingPainter
{
  public TreeDropHighlightPainter(Painter wrappedPainter, boolean before)
  {
    super(wrappedPainter);
    _before = before;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // The item is painted first so the line lies over it.
    super.paint(context, g, x, y, width, height);
    Color old = g.getColor();
    g.setColor(context.getPaintForeground());
    // Example: y 0, height 20 and a drop after the item fill rows 18 and 19.
    g.fillRect(x, _before ? y : y + height - 2, width, 2);
    g.setColor(old);
  }

  private boolean _before;
}
