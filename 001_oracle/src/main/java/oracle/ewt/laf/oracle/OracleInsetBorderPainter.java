/*
 * Draws a sunken two-line border. The outer line is shadow at top and left and the lightest
 * highlight at bottom and right; the inner line is dark shadow at top and left and plain highlight
 * at bottom and right. Colors come from the look and feel defaults through _color, which falls
 * back to fixed AWT colors. The narrow form reserves 2-pixel insets and the wide form 3, leaving
 * one spare pixel inside the lines.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * A sunken border, as around text fields and lists: two lines, shadowed at the top and left
 * and lit at the bottom and right. The wide form leaves one more pixel inside.
 */
public class OracleInsetBorderPainter extends AbstractBorderPainter
{
  public OracleInsetBorderPainter(boolean narrow)
  {
    _insets = narrow ? new ImmInsets(2, 2, 2, 2) : new ImmInsets(3, 3, 3, 3);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _insets;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) | 1 | 4;
  }

  protected void paintBorder(PaintContext p, Graphics g, int x, int y, int w, int h)
  {
    UIDefaults defaults = p.getPaintUIDefaults();
    Color shadow = _color(defaults, LookAndFeel.CONTROL_SHADOW, Color.gray);
    Color dark = _color(defaults, LookAndFeel.CONTROL_DK_SHADOW, Color.darkGray);
    Color light = _color(defaults, LookAndFeel.CONTROL_LT_HIGHLIGHT, Color.white);
    Color lit = _color(defaults, LookAndFeel.CONTROL_HIGHLIGHT, Color.lightGray);
    Color old = g.getColor();
    int right = x + w - 1;
    int bottom = y + h - 1;
    g.setColor(shadow);
    // The top and left shadow lines stop one pixel short, so the light bottom and right lines own
    // those corners. With x=0 and w=10, the top runs from 0 to 8 and column 9 spans the full
    // height.
    g.drawLine(x, y, right - 1, y);
    g.drawLine(x, y, x, bottom - 1);
    g.setColor(light);
    g.drawLine(x, bottom, right, bottom);
    g.drawLine(right, y, right, bottom);
    g.setColor(dark);
    g.drawLine(x + 1, y + 1, right - 2, y + 1);
    g.drawLine(x + 1, y + 1, x + 1, bottom - 2);
    g.setColor(lit);
    g.drawLine(x + 1, bottom - 1, right - 1, bottom - 1);
    g.drawLine(right - 1, y + 1, right - 1, bottom - 1);
    g.setColor(old);
  }

  /**
   * Returns the defaults' color for key, or fallback when the defaults are null or hold no color
   * under that key.
   */
  static Color _color(UIDefaults defaults, Object key, Color fallback)
  {
    Color c = (defaults != null) ? defaults.getColor(key) : null;
    return (c != null) ? c : fallback;
  }

  private ImmInsets _insets;
}
