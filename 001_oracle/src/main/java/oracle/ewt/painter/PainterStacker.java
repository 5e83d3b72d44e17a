/*
 * Overlays a bottom and a top painter on the same bounds. paint draws the bottom first and then
 * the top, so the top shows wherever both paint. Hit testing asks the top first to match what is
 * seen. Minimum and preferred sizes take the larger width and larger height separately, and flags
 * are merged with bitwise or.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints two painters in the same area, the second on top of the first; sizes are the larger
 * of the two.
 */
public class PainterStacker extends AbstractPainter
{
  public PainterStacker(Painter bottom, Painter top)
  {
    // Null layers become the shared NullPainter so later calls need no checks.
    _bottom = (bottom != null) ? bottom : NullPainter.getPainter();
    _top = (top != null) ? top : NullPainter.getPainter();
  }

  private static Dimension _max(Dimension a, Dimension b)
  {
    // Example: 40x10 and 20x30 give 40x30, a size neither painter asked for alone.
    return new Dimension(Math.max(a.width, b.width), Math.max(a.height, b.height));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _max(_bottom.getMinimumSize(context), _top.getMinimumSize(context));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _max(_bottom.getPreferredSize(context), _top.getPreferredSize(context));
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return _bottom.getInvalidateFlags(context) | _top.getInvalidateFlags(context);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return _bottom.getRepaintFlags(context) | _top.getRepaintFlags(context);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter interestedPainter)
  {
    Painter p = _top.getPainterAt(context, width, height, x, y, interestedPainter);
    return (p != null) ? p : _bottom.getPainterAt(context, width, height, x, y,
                                                  interestedPainter);
  }

  public boolean isTransparent(PaintContext context)
  {
    // Both layers must leave gaps for the stack to show through; one opaque layer covers the area.
    return _bottom.isTransparent(context) && _top.isTransparent(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // Order matters: swapping these calls would paint the bottom painter over the top one.
    _bottom.paint(context, g, x, y, width, height);
    _top.paint(context, g, x, y, width, height);
  }

  private Painter _bottom;
  private Painter _top;
}
