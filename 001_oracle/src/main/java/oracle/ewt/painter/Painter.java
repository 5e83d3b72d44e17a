package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints some content into an area, with the colors, font and state taken from a PaintContext.
 * @see AbstractPainter
 */
public interface Painter
{
  public boolean contains(PaintContext context, int width, int height, int x, int y);

  public int getInvalidateFlags(PaintContext context);

  public Dimension getMaximumSize(PaintContext context);

  public Dimension getMinimumSize(PaintContext context);

  /**
   * Returns the painter under (x, y) in an area of width x height, or null when there is none.
   * Composites treat null as "ask the next part".
   */
  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter interestedPainter);

  public Dimension getPreferredSize(PaintContext context);

  /**
   * Bit flags of the state changes that need a repaint; composites OR together the flags of their
   * parts.
   */
  public int getRepaintFlags(PaintContext context);

  public Dimension getSize(PaintContext context, int width, int height);

  public boolean isTransparent(PaintContext context);

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
