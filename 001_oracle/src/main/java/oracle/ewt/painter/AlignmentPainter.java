package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Painter decorator that draws its wrapped Painter
 * aligned in its interior.  Alignment is determined by calls to
 * PaintContext.getInteriorAlignmentX() and PaintContext.getInteriorAlignmentY().
*/
public class AlignmentPainter extends AbstractWrappingPainter
{
  public AlignmentPainter(
    Painter painter)
  {
    super(painter);
  }


  /**
   * Places the wrapped painter's size inside the given area. On an axis where it is too large, it
   * is clamped to the area and kept at the area's origin. Otherwise the spare space times the
   * alignment is added. For example, width 100, painter 40 and alignment 0.5 give x + 30. The int
   * cast truncates.
   */
  private Rectangle _getPainterBounds(
    PaintContext context,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    float alignX = getAlignmentX(context);
    float alignY = getAlignmentY(context);

    Dimension dim = getSize(context, width, height);
    if (dim.width > width)
    {
      dim.width = width;
    }
    else
    {
      x += (int)(alignX * (double)(width - dim.width));
    }

    if (dim.height > height)
    {
      dim.height = height;
    }
    else
    {
      y += (int)(alignY * (height - dim.height));
    }

    return new Rectangle(x, y, dim.width, dim.height);
  }


  /**
   * Returns the x-axis alignment to use when painting the constituent
   * Painter.  Overriding subclasses can modify or replace this value.
   * The default implementation returns the value of
   * PaintContext.getInteriorAlignmentX().
   */
  protected float getAlignmentX(
    PaintContext context)
  {
    return context.getInteriorAlignmentX();
  }


  /**
   * Returns the y-axis alignment to use when painting the constituent
   * Painter.  Overriding subclasses can modify or replace this value.
   * The default implementation returns the value of
   * PaintContext.getInteriorAlignmentY().
   */
  protected float getAlignmentY(
    PaintContext context)
  {
    return context.getInteriorAlignmentY();
  }


  public Painter getPainterAt(
    PaintContext context,
    int          width,
    int          height,
    int          x,
    int          y,
    Painter      painter)
  {
    // Finds the bounds relative to a zero origin, then moves the point into the wrapped painter's
    // own coordinates.
    Rectangle painterBounds = _getPainterBounds(context,
      0, 0, width, height);

    return super.getPainterAt(context,
      painterBounds.width, painterBounds.height, x - painterBounds.x,
      y - painterBounds.y, painter);
  }


  public int getRepaintFlags(PaintContext context)
  {
    // also repaint when the interior alignments change
    return super.getRepaintFlags(context) |
      0x800 |
      0x1000;
  }


  /**
   * Reported transparent because only the aligned rectangle is painted, and the rest of the area
   * is left untouched.
   */
  public boolean isTransparent(PaintContext context)
  {
    return true;
  }


  public void paint(
    PaintContext context,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    Rectangle painterBounds = _getPainterBounds(context, x, y, width, height);

    super.paint(context, g, painterBounds.x, painterBounds.y,
      painterBounds.width, painterBounds.height);
  }
}
