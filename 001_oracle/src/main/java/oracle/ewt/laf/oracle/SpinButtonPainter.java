/*
 * Paints the bevel of one half of a spin button around its arrow painter. The bevel is raised at
 * rest and sunken while armed; a flat button shows no bevel at rest. Insets fixed at construction
 * leave out the side that faces the other half.
 */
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
 * One arrow button of a spin button: a one-pixel bevel, raised or pressed in while armed
 * (paint state 2), around its arrow. A vertical pair shares the line between the halves.
 */
class SpinButtonPainter extends AbstractBorderPainter
{
  SpinButtonPainter(Painter arrow, boolean vertical, boolean increment, boolean flat)
  {
    super(arrow, true);
    _flat = flat;
    // A vertical increment half gets insets 1, 1, 0, 1 (no bottom) and a vertical decrement half
    // gets 0, 1, 1, 1 (no top). Horizontally, the increment half has no left inset and the
    // decrement half no right one.
    _insets = vertical ? new ImmInsets(increment ? 1 : 0, 1, increment ? 0 : 1, 1)
                       : new ImmInsets(1, increment ? 0 : 1, 1, increment ? 1 : 0);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  public int getRepaintFlags(PaintContext context)
  {
    // Armed state (bit 2) must trigger a repaint, because the bevel flips when the button is
    // pressed.
    return super.getRepaintFlags(context) | 1 | 2;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    boolean armed = (context.getPaintState() & 2) != 0;
    // A flat button draws no bevel at rest, so only its arrow shows until it is armed.
    if (_flat && !armed)
      return;
    UIDefaults defaults = context.getPaintUIDefaults();
    Color light = OracleInsetBorderPainter._color(defaults, LookAndFeel.CONTROL_LT_HIGHLIGHT,
                                                  Color.white);
    Color dark = OracleInsetBorderPainter._color(defaults, LookAndFeel.CONTROL_SHADOW,
                                                 Color.gray);
    Color old = g.getColor();
    // While armed, top and left take the dark color and bottom and right the light one, which
    // reads as pressed in; the reverse reads as raised. The caller's color is restored afterwards.
    g.setColor(armed ? dark : light);
    g.drawLine(x, y, x + w - 1, y);
    g.drawLine(x, y, x, y + h - 1);
    g.setColor(armed ? light : dark);
    g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
    g.setColor(old);
  }

  private boolean _flat;
  private ImmInsets _insets;
}
