package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Painter that paints its preferred and minimum sizes of its wrapped painter
 * but restricted to a fixed width or height.
 * @see Painter
 */
public class FixedSizePainter extends AbstractWrappingPainter
{
  /**
   * Constants passed as the width or height to the constructor to
   * indicate the corresponding dimension is not fixed.
   */
  public static final int WIDTH_UNFIXED  = -1;
  /**
   * Both sentinels are -1. Any other value, even 0 or a negative number, is applied as a fixed
   * size.
   */
  public static final int HEIGHT_UNFIXED = -1;

  /**
   * Creates a FixedSizePainter that paints the preferred size within a
   * fixed width and height dimension.
   * @param width Width of the restricted painter.
   * @param height Height of the restricted painter.
   */
  public FixedSizePainter(
    int width,
    int height)
  {
    this(null, width, height);
  }


  /**
   * Creates a FixedSizePainter that paints the preferred size of the
   * supplied painter within a fixed width and height dimension, either or
   * both of which can be unspecified.
   * @param painter Painter whose preferred size will be restricted.
   * @param width Width of the restricted painter or WIDTH_UNFIXED if the
   * width is not to be set.
   * @param height Height of the restricted painter or HEIGHT_UNFIXED if the
   * height is not to be set.
   */
  public FixedSizePainter(
    Painter painter,
    int     width,
    int     height)
  {
    super(painter);
    _width      = width;
    _height     = height;
    _isFloating = ((painter != null) && (width == WIDTH_UNFIXED) ||
      (height == HEIGHT_UNFIXED));
  }


  /**
   * Changes dim in place. Only the fixed axes are replaced, and an unfixed axis keeps its incoming
   * value.
   */
  private void _adjustSize(Dimension dim)
  {
    if (_width != WIDTH_UNFIXED)
      dim.width = _width;
    if (_height != HEIGHT_UNFIXED)
      dim.height = _height;
  }


  public int getInvalidateFlags(PaintContext context)
  {
    int flags = super.getInvalidateFlags(context);
    // Bit 0x80 is cleared when not floating. getRepaintFlags does the same.
    if (!_isFloating)
      flags &= ~0x80;
    return flags;
  }


  public Dimension getMaximumSize(PaintContext context)
  {
    Dimension size;
    if (_isFloating)
    {
      size = super.getMaximumSize(context);
    }
    else
    {
      // If the painter doesn't float the max size is effectivley unconstrained,
      // i.e. Short.MAX_VALUE wide and high.
      size = new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
    }
    _adjustSize(size);
    return size;
  }


  public Dimension getMinimumSize(PaintContext context)
  {
    Dimension size;
    if (_isFloating)
    {
      size = super.getMinimumSize(context);
    }
    else
    {
      // When not floating, the wrapped painter's size is ignored. 1 by 1 is the start, and the
      // fixed axes then overwrite it.
      size = new Dimension(1, 1);
    }
    _adjustSize(size);
    return size;
  }


  public Painter getPainterAt(
    PaintContext context,
    int          width,
    int          height,
    int          x,
    int          y,
    Painter      interestedPainter)
  {
    // get the size we paint at
    Dimension dim = new Dimension(width, height);
    // Hit testing uses the fixed size instead of the given area. For example, width 20 fixed in a
    // 100 by 50 area tests against 20 by 50.
    _adjustSize(dim);

    return super.getPainterAt(context, dim.width, dim.height, x, y, interestedPainter);
  }


  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension size;
    if (_isFloating)
    {
      size = super.getPreferredSize(context);
    }
    else
    {
      size = new Dimension(1, 1);
    }
    _adjustSize(size);
    return size;
  }


  public int getRepaintFlags(PaintContext context)
  {
    int flags = super.getRepaintFlags(context);
    if (!_isFloating)
      flags &= ~0x80;
    return flags;
  }


  public Dimension getSize(
    PaintContext context,
    int          width,
    int          height)
  {
    Dimension size;
    if (_isFloating)
      size = super.getSize(context, width, height);
    else
      size = new Dimension(width, height);

    _adjustSize(size);
    return size;
  }


  public void paint(
    PaintContext context,
    Graphics     g,
    int          x,
    int          y,
    int          width,
    int          height)
  {
    Dimension dim = new Dimension(width, height);
    _adjustSize(dim);
    // Nothing is painted when a fixed width or height is 0 or negative.
    if (dim.width > 0 && dim.height > 0)
      super.paint(context, g, x, y, dim.width, dim.height);
  }


  private int     _width;
  private int     _height;
  private boolean _isFloating;
}
