package oracle.ewt.laf.oracle;

import java.awt.Graphics;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/** Thin dotted lines around focus items.
 *
 * The default insets are (2, 0, 2, 0).
 */
public class OracleFocusPainter extends AbstractBorderPainter
{
  /**
   * @param painter  child painter
   */
  public OracleFocusPainter(Painter painter)
  {
    super(painter);
  }

  /**
   * @param painter  child painter
   */
  public OracleFocusPainter(Painter painter,
                         int    top,
                         int    left,
                         int    bottom,
                         int    right)
  {
    super(painter);

    _insets = new ImmInsets(top, left, bottom, right);
  }

  /**
   * @param painter       child painter
   * @param drawVertical  whether to draw vertical instead of horizontal lines
   */
  public OracleFocusPainter(Painter painter,
                         boolean drawVertical)
  {
    super(painter);

    _drawVertical = drawVertical;
  }

  /*
   * Draws a horizontal focus border line.
   */
  private void _drawFocusLine(
    Graphics g, int x, int y, int noPoints)
  {
    // With _DOT_QUANT 3 and _DOT_SIZE 2, noPoints 10 gives dashes at x, x+3 and x+6, each 2 pixels
    // long. The remainder of 1 adds a single pixel at x+9.
    int i, remainder;
    // Draw all "full" focus line pieces, one every _DOT_QUANT pixels.
    int lastPointx = x + ((noPoints / _DOT_QUANT) * _DOT_QUANT);
    for (i = x; i < lastPointx; i += _DOT_QUANT)
    {
      g.drawLine(i, y, i + _DOT_SIZE - 1, y);
    }

    // Draw leftover pieces (if any)
    if ((remainder = noPoints - (lastPointx - x)) > 0)
    {
      g.drawLine(i, y,
                 i +
                 ((remainder > _DOT_SIZE)
                   ? _DOT_SIZE - 1
                   : remainder - 1), y);
    }
  }

  /*
   * Draws a vertical focus border line.
   */
  private void _drawVFocusLine(
    Graphics g, int x, int y, int noPoints)
  {
    // Same dash pattern as _drawFocusLine, applied along y. For example, height 7 gives dashes at
    // y and y+3, and the remainder of 1 adds a single pixel at y+6.
    int i, remainder;

    // Draw all "full" focus line pieces, one every _DOT_QUANT pixels.
    int lastPointy = y + ((noPoints / _DOT_QUANT) * _DOT_QUANT);
    for (i = y; i < lastPointy; i += _DOT_QUANT)
    {
      g.drawLine(x, i, x, i + _DOT_SIZE - 1);
    }

    // Draw leftover pieces (if any)
    if ((remainder = (noPoints - (lastPointy - y))) > 0)
    {
      g.drawLine(x, i,
                 x,
                 i +
                 ((remainder > _DOT_SIZE)
                   ?_DOT_SIZE - 1
                   : remainder - 1));
    }
  }

  /**
   * Return this, provided there is no content painter.
   */
  public Painter getContentPainterAt(PaintContext context,
                                         int          width,
                                         int          height,
                                         int          x,
                                         int          y,
                                         Painter      retValue)
  {
    Painter painter;

    // A hit inside the bounds with no content painter resolves to this painter. A point outside
    // the bounds keeps the superclass result.
    painter = super.getContentPainterAt(context, width, height, x, y, retValue);

    if ((((retValue == this) && (painter != null)) ||
         ((painter == null) &&
          ((x >= 0) && (y >= 0) && (x < width) && (y < height))) ))
    {
      painter = this;
    }

    return painter;
  }

  protected ImmInsets getOwnFillInsets(PaintContext context)
  {
    // The border is transparent and paints no fill, so no fill insets are reserved.
    return ImmInsets.getEmptyInsets();
  }

  /**
   * Returns the superclass flags, OR'd with the focus flag.
   */
  public int getRepaintFlags(PaintContext context)
  {
    int flags;

    // Adding the focus flag makes focus gain and loss trigger a repaint of this border.
    flags = super.getRepaintFlags(context);

    // 0x20 is the focus state flag
    flags |= 0x20;

    return flags;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  /**
   * Paint the box...only if focused.
   */
  protected void paintBorder(
    PaintContext context, Graphics g, 
    int         x,     int         y, 
    int         width, int         height)
  {
    // 0x20 is the focus state flag
    if ((context.getPaintState() & 0x20) != 0)
    {
      //Draw focus lines vertically or horizontally based on this flag.
      if (_drawVertical)
      {
        // Only the left and right edges are drawn in vertical mode. The insets still come from
        // getOwnInsets.
        _drawVFocusLine(g, x, y, height);

        _drawVFocusLine(g, x + width - 1, y, height);
      }
      else
      {
        //  Draw top and bottom.
        _drawFocusLine( g, x, y, width);
        _drawFocusLine( g, x, y + height - 1, width);
      }
    }
  }

  /** Get the default insets. */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // Painters built without explicit insets, including vertical ones, share the (2, 0, 2, 0)
    // default.
    return (_insets == null) ? _sInsets : _insets;
  }

  // The spacing from the top of one dot to the next...
  private static final int      _DOT_QUANT = 3;
  /**
   * Each period is a 2-pixel dash followed by a 1-pixel gap.
   */
  private static final int      _DOT_SIZE = _DOT_QUANT - 1;

  private ImmInsets  _insets = null;
  private static final ImmInsets _sInsets = new ImmInsets(2, 0, 2, 0);
  //Store vertical  or horizontal  focus line option.
  private boolean _drawVertical;
}
