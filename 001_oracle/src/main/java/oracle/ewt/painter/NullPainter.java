/*
 * Paints nothing, takes no minimum room, reports empty insets and no painter at any point, and is
 * always transparent. getPainter returns one shared instance, which wrappers, joiners and stackers
 * use in place of a null painter.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

/**
 * A painter and border painter that paints nothing, takes no room and is transparent.
 */
public class NullPainter extends AbstractPainter implements BorderPainter
{
  public NullPainter()
  {
  }

  public static BorderPainter getPainter()
  {
    return _sPainter;
  }

  public ImmInsets getFillInsets(PaintContext context)
  {
    return ImmInsets.getEmptyInsets();
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return ImmInsets.getEmptyInsets();
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter interestedPainter)
  {
    // Returning null lets containing painters such as PainterStacker and PainterJoiner fall
    // through to their other painter at that point.
    return null;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }

  private static final NullPainter _sPainter = new NullPainter();
}
