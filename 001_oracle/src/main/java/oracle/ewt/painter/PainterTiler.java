/*
 * Repeats the wrapped painter at its preferred size across the area, row by row, clipped to the
 * area. The last row and column may be cut off. The minimum size is zero and getSize accepts any
 * size, so the tiler fills whatever bounds it is given.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Shape;

/**
 * Fills the painted area with copies of the wrapped painter at its preferred size, row by row
 * from the top left corner.
 */
public class PainterTiler extends AbstractWrappingPainter
{
  public PainterTiler(Painter painter)
  {
    super(painter);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return getWrappedPainter(context).getPreferredSize(context);
  }

  public Dimension getSize(PaintContext context, int width, int height)
  {
    return new Dimension(width, height);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Painter p = getWrappedPainter(context);
    Dimension tile = p.getPreferredSize(context);

    // A zero or negative step would loop forever, so without a usable tile size the wrapped
    // painter is painted once over the whole area.
    if (tile == null || tile.width <= 0 || tile.height <= 0)
    {
      p.paint(context, g, x, y, width, height);
      return;
    }

    Shape oldClip = g.getClip();
    // clipRect intersects the current clip, so tiles never spill outside the area. Example: width
    // 25 with tiles 10 wide paints at x, x+10 and x+20, the last cut to 5 pixels.
    g.clipRect(x, y, width, height);

    for (int ty = y; ty < y + height; ty += tile.height)
      for (int tx = x; tx < x + width; tx += tile.width)
        p.paint(context, g, tx, ty, tile.width, tile.height);

    g.setClip(oldClip);
  }
}
