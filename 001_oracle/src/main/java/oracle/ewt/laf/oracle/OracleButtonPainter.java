package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * The Oracle button border: raised, with rounded ends on the outer sides of a row of buttons
 * (leftmost, rightmost) and square joins between them; pressed when armed (state 2) or set
 * (state 8), outlined when it is the default button (state 0x40). A flat button shows its
 * border only under the mouse (state 0x10) or when pressed.
 */
public class OracleButtonPainter extends AbstractBorderPainter
{
  public OracleButtonPainter(Painter painter)
  {
    this(painter, true, true, false);
  }

  public OracleButtonPainter(Painter painter, boolean leftmost, boolean rightmost)
  {
    this(painter, leftmost, rightmost, false);
  }

  public OracleButtonPainter(Painter painter, boolean leftmost, boolean rightmost,
                             boolean flat)
  {
    super(painter, true);
    _leftmost = leftmost;
    _rightmost = rightmost;
    _flat = flat;
    // A rounded end needs two extra pixels: the inset is 4 on a leftmost or rightmost side and 2
    // at a join.
    _insets = new ImmInsets(2, leftmost ? 4 : 2, 2, rightmost ? 4 : 2);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    // The border never fills its area, so whatever lies behind shows through between the lines.
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Of these bits, paintBorder reads 2 and 8 (pressed), 0x10 (flat hover) and 0x40 (default).
    return super.getRepaintFlags(context) | 1 | 2 | 4 | 8 | 0x10 | 0x40;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    int state = context.getPaintState();
    boolean pressed = (state & (2 | 8)) != 0;
    // A flat button draws nothing unless it is pressed or under the mouse.
    if (_flat && !pressed && (state & 0x10) == 0)
      return;
    UIDefaults defaults = context.getPaintUIDefaults();
    Color light = OracleInsetBorderPainter._color(defaults, LookAndFeel.CONTROL_LT_HIGHLIGHT,
                                                  Color.white);
    Color shadow = OracleInsetBorderPainter._color(defaults, LookAndFeel.CONTROL_SHADOW,
                                                   Color.gray);
    Color dark = OracleInsetBorderPainter._color(defaults, LookAndFeel.CONTROL_DK_SHADOW,
                                                 Color.darkGray);
    Color bg = context.getPaintBackground();
    // The corner pixels outside a curve need a background. Without one, the CONTROL color is used.
    if (bg == null)
      bg = OracleInsetBorderPainter._color(defaults, LookAndFeel.CONTROL, Color.lightGray);
    Color top = pressed ? shadow : light;
    Color bottomColor = pressed ? light : shadow;
    Color old = g.getColor();
    int right = x + w - 1;
    int bottom = y + h - 1;
    // The top and bottom lines stop two pixels short of a rounded end, where drawSideCurve paints
    // the corners.
    int left = x + (_leftmost ? 2 : 0);
    int end = right - (_rightmost ? 2 : 0);
    g.setColor(top);
    g.drawLine(left, y, end, y);
    g.setColor(bottomColor);
    g.drawLine(left, bottom, end, bottom);
    // The default button gets a dark line just above its bottom edge.
    if ((state & 0x40) != 0)
    {
      g.setColor(dark);
      g.drawLine(left, bottom - 1, end, bottom - 1);
    }
    // On the left end, the edge and the upper step and pixel take the top color, and the lower
    // ones take the bottom color.
    if (_leftmost)
      drawSideCurve(g, top, top, top, bottomColor, bottomColor, bg, x, y, bottom, 1);
    else
    {
      g.setColor(top);
      g.drawLine(x, y, x, bottom);
    }
    // On the right end, only the edge takes the top color, and every step takes the bottom color.
    if (_rightmost)
      drawSideCurve(g, top, bottomColor, bottomColor, bottomColor, bottomColor, bg,
                    right, y, bottom, -1);
    else
    {
      g.setColor(bottomColor);
      g.drawLine(right, y, right, bottom);
    }
    g.setColor(old);
  }

  /**
   * Draws the rounded end of a button whose outer column is x, from y to bottom: the end
   * bulges away from the button, which lies on the side given by direction (1: to the right,
   * -1: to the left). The colors are for the outer edge, the upper and lower corner steps, the
   * upper and lower inner edge, and the corner pixels outside the curve.
   */
  public static void drawSideCurve(Graphics g, Color edge, Color upperStep, Color upperInner,
                                   Color lowerStep, Color lowerInner, Color outside,
                                   int x, int y, int bottom, int direction)
  {
    // For example, with x=10 and direction 1, the edge runs down column 10 from y+2 to bottom-2,
    // the steps sit in column 11 and the inner pixels in column 12.
    int x1 = x + direction;
    g.setColor(edge);
    g.drawLine(x, y + 2, x, bottom - 2);
    g.setColor(upperStep);
    g.drawLine(x1, y + 1, x1, y + 1);
    g.setColor(upperInner);
    g.drawLine(x1 + direction, y, x1 + direction, y);
    g.setColor(lowerStep);
    g.drawLine(x1, bottom - 1, x1, bottom - 1);
    g.setColor(lowerInner);
    g.drawLine(x1 + direction, bottom, x1 + direction, bottom);
    // A null outside color leaves the four corner pixels as they are.
    if (outside != null)
    {
      g.setColor(outside);
      g.drawLine(x, y, x, y + 1);
      g.drawLine(x1, y, x1, y);
      g.drawLine(x, bottom - 1, x, bottom);
      g.drawLine(x1, bottom, x1, bottom);
    }
  }

  private boolean _leftmost;
  private boolean _rightmost;
  private boolean _flat;
  private ImmInsets _insets;
}
