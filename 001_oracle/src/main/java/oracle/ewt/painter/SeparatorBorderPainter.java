/*
 * Draws a separator line of the given thickness along one side. That thickness is reserved as
 * inset on that side only, so the wrapped painter is painted beside the line. Colors come from the
 * look-and-feel control color, else the paint background, else light gray. They are darkened or
 * brightened for the inset or raised look. Any side other than 0, 1 or 2 acts as the right side.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.util.ImmInsets;

/**
 * A border that is a separator line along one side (0 top, 1 bottom, 2 left, 3 right) of its
 * wrapped painter, cut into the surface (inset) or standing out of it.
 */
public class SeparatorBorderPainter extends AbstractBorderPainter
{
  public SeparatorBorderPainter(int thickness, boolean inset, int side)
  {
    this(null, thickness, inset, side);
  }

  public SeparatorBorderPainter(Painter painter, int thickness, boolean inset, int side)
  {
    super(painter);
    _thickness = thickness;
    _inset = inset;
    _side = side;
    // The insets depend only on thickness and side, so they are built once here in top, left,
    // bottom, right order.
    switch (side)
    {
      case 0:
        _insets = new ImmInsets(thickness, 0, 0, 0);
        break;
      case 1:
        _insets = new ImmInsets(0, 0, thickness, 0);
        break;
      case 2:
        _insets = new ImmInsets(0, thickness, 0, 0);
        break;
      default:
        _insets = new ImmInsets(0, 0, 0, thickness);
    }
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) | 1024;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    Color base = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL) : null;
    if (base == null)
      base = context.getPaintBackground();
    if (base == null)
      base = Color.lightGray;
    Color old = g.getColor();
    // A single pixel is one line on the outer edge (offset 0): darker when inset, brighter when
    // raised.
    if (_thickness == 1)
    {
      g.setColor(_inset ? base.darker() : base.brighter());
      _line(g, x, y, w, h, 0);
    }
    else
    {
      g.setColor(_inset ? base : base.brighter().brighter());
      // The end points default to the top edge, left to right. Bottom and right move them so the
      // band starts thickness pixels in from that edge. Example: h=20 and thickness 2 on the
      // bottom give y1=y2=y+18.
      int x1 = x, y1 = y, x2 = x + w - 1, y2 = y;
      switch (_side)
      {
        case 1:
          y1 = y2 = y + h - _thickness;
          break;
        case 2:
          x2 = x;
          y2 = y + h - 1;
          break;
        case 3:
          x1 = x2 = x + w - _thickness;
          y2 = y + h - 1;
          break;
      }
      if (_inset)
        GraphicUtils.drawInsetSeparator(g, x1, y1, x2, y2, _thickness);
      else
      {
        // Offsets are reversed for bottom and right, so the first, brighter line is always the
        // band's top or left row. Example: thickness 3 on the bottom with h=20 gives y+17 bright,
        // then y+18 and y+19 darker.
        for (int i = 0; i < _thickness; i++)
        {
          g.setColor(i == 0 ? base.brighter() : base.darker());
          _line(g, x, y, w, h, (_side == 1 || _side == 3) ? _thickness - 1 - i : i);
        }
      }
    }
    // Restoring the color keeps the caller's Graphics unchanged for the wrapped painter painted
    // next.
    g.setColor(old);
  }

  /**
   * offset counts inward from the outer edge of the chosen side.
   */
  private void _line(Graphics g, int x, int y, int w, int h, int offset)
  {
    switch (_side)
    {
      case 0:
        g.drawLine(x, y + offset, x + w - 1, y + offset);
        break;
      case 1:
        g.drawLine(x, y + h - 1 - offset, x + w - 1, y + h - 1 - offset);
        break;
      case 2:
        g.drawLine(x + offset, y, x + offset, y + h - 1);
        break;
      default:
        g.drawLine(x + w - 1 - offset, y, x + w - 1 - offset, y + h - 1);
    }
  }

  private int _thickness;
  private boolean _inset;
  private int _side;
  private ImmInsets _insets;
}
