package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

/**
 * A painter that paints a border around its wrapped painter. The border's own insets come from
 * getOwnInsets; a wrapped border painter's insets are added inside them.
 */
public abstract class AbstractBorderPainter extends AbstractWrappingPainter
  implements BorderPainter
{
  public AbstractBorderPainter()
  {
    this(null);
  }

  public AbstractBorderPainter(Painter painter)
  {
    this(painter, false);
  }

  /**
   * @param transparent whether the wrapped painter leaves parts unpainted, so that this painter
   *        counts as transparent whatever the wrapped painter says
   */
  public AbstractBorderPainter(Painter painter, boolean transparent)
  {
    super(painter);
    _transparent = transparent;
  }

  protected abstract ImmInsets getOwnInsets(PaintContext context);

  /**
   * By default the fill area starts inside the border.
   */
  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    return getOwnInsets(context);
  }

  /**
   * Whether the border leaves part of its area unpainted.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }

  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
  }

  public ImmInsets getInsets(PaintContext context)
  {
    // This border's own insets are outside, and a wrapped border's insets are inside. Own 2 and
    // wrapped 1 on a side give 3.
    return _add(getOwnInsets(context), _getWrappedInsets(context));
  }

  public ImmInsets getFillInsets(PaintContext context)
  {
    ImmInsets own = getOwnFillInsets(context);
    Painter wrapped = getWrappedPainter(context);
    // With a wrapped border painter, the fill area lies inside this border's full insets plus the
    // wrapped fill insets.
    if (wrapped instanceof BorderPainter)
      return _add(getOwnInsets(context), ((BorderPainter) wrapped).getFillInsets(context));
    return own;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _grow(context, getWrappedPainter(context).getMinimumSize(context));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _grow(context, getWrappedPainter(context).getPreferredSize(context));
  }

  public Dimension getMaximumSize(PaintContext context)
  {
    Dimension d = getWrappedPainter(context).getMaximumSize(context);
    // A wrapped maximum of Short.MAX_VALUE or more in both directions counts as unbounded and is
    // returned unchanged. Adding insets would overflow the sense of that value.
    if (d.width >= Short.MAX_VALUE && d.height >= Short.MAX_VALUE)
      return d;
    return _grow(context, d);
  }

  public Painter getPainterAt(PaintContext context, int width, int height,
                              int x, int y, Painter interestedPainter)
  {
    // The content is asked first. The border answers only when no content painter claims the
    // point.
    Painter p = getContentPainterAt(context, width, height, x, y, interestedPainter);
    return (p != null) ? p : getBorderPainterAt(context, width, height, x, y,
                                                interestedPainter);
  }

  /**
   * The wrapped painter's painter at the point (in this painter's coordinates), or null when the
   * point is outside the area inside the border or the wrapped painter has none there.
   */
  public Painter getContentPainterAt(PaintContext context, int width, int height,
                                     int x, int y, Painter interestedPainter)
  {
    ImmInsets insets = getOwnInsets(context);
    // The point moves into the inner area's coordinates. Width 100 with left 3 and right 3 gives
    // an inner width of 94, and x 3 becomes 0.
    int ix = x - insets.left;
    int iy = y - insets.top;
    int iw = width - insets.left - insets.right;
    int ih = height - insets.top - insets.bottom;
    // Points on the border, or outside the whole area, never reach the wrapped painter.
    if (ix < 0 || iy < 0 || ix >= iw || iy >= ih)
      return null;
    return getWrappedPainter(context).getPainterAt(context, iw, ih, ix, iy, interestedPainter);
  }

  /**
   * This painter when the point is on the border, else null.
   */
  protected Painter getBorderPainterAt(PaintContext context, int width, int height,
                                       int x, int y, Painter interestedPainter)
  {
    // Outside the whole area the point belongs to neither part.
    if (x < 0 || y < 0 || x >= width || y >= height)
      return null;
    ImmInsets insets = getOwnInsets(context);
    boolean inside = x >= insets.left && y >= insets.top &&
                     x < width - insets.right && y < height - insets.bottom;
    return inside ? null : this;
  }

  public boolean isTransparent(PaintContext context)
  {
    // Any one of the three makes this painter transparent.
    return _transparent || isBorderTransparent(context) ||
           getWrappedPainter(context).isTransparent(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    ImmInsets insets = getOwnInsets(context);
    // The border is painted first, then the wrapped painter inside it. A wrapped border painter
    // handles its own insets.
    paintBorder(context, g, x, y, width, height);
    super.paint(context, g, x + insets.left, y + insets.top,
                width - insets.left - insets.right,
                height - insets.top - insets.bottom);
  }

  private ImmInsets _getWrappedInsets(PaintContext context)
  {
    Painter wrapped = getWrappedPainter(context);
    if (wrapped instanceof BorderPainter)
      return ((BorderPainter) wrapped).getInsets(context);
    return null;
  }

  private Dimension _grow(PaintContext context, Dimension d)
  {
    ImmInsets insets = getOwnInsets(context);
    // Adds this border's own insets only. 50x20 with insets of 2 all round gives 54x24.
    return new Dimension(d.width + insets.left + insets.right,
                         d.height + insets.top + insets.bottom);
  }

  private static ImmInsets _add(ImmInsets a, ImmInsets b)
  {
    // Null counts as empty. Comparing identity with the shared empty insets avoids a new object.
    if (b == null || b == ImmInsets.getEmptyInsets())
      return a;
    if (a == ImmInsets.getEmptyInsets())
      return b;
    // The constructor takes the sides in the order top, left, bottom, right.
    return new ImmInsets(a.top + b.top, a.left + b.left, a.bottom + b.bottom, a.right + b.right);
  }

  private boolean _transparent;
}
