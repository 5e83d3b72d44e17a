/*
 * Paints a combo box border by first drawing the inherited inset border and then adding the lines
 * that join it to the combo's push button, whose bounds come from the paint data stored under
 * "Button". Which lines appear depends on bits 4, 1 and 2 of the paint state, and their placement
 * depends on whether the interior is right-aligned. The graphics color is restored before
 * returning.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.painter.PaintContext;

public class
  ComboBoxBorderPainter extends OracleInsetBorderPainter
{
  public ComboBoxBorderPainter()
  {
    super(true);
  }

  protected void paintBorder(PaintContext p, Graphics g,
                             int  x,
                             int  y,
                             int  w,
                             int  h)
  {
    UIDefaults uiDef = p.getPaintUIDefaults();
    final Color origC = g.getColor();
    int dx = x + w - 1;
    int dy = y + h - 1;
    // The paint context must hold a PushButton under "Button". Another type throws
    // ClassCastException, and null throws NullPointerException at getBounds.
    PushButton b = (PushButton)p.getPaintData("Button");
    Rectangle bounds = b.getBounds();
    int buttonWidth = bounds.width;
    int bx = bounds.x;
    // the button sits on the left when the interior is right-aligned
    boolean rtl = (p.getInteriorAlignmentX() == 1.0f);

    super.paintBorder(p, g, x, y, w, h);

    if ((p.getPaintState() & 4) != 0)
    {
      // The outer edge on the button's side and the button's top and bottom rows are repainted in
      // the button background only while bit 1 is clear.
      if ((p.getPaintState() & 1) == 0)
      {
        // border for the button in its background color.
        g.setColor(b.getBackground());
        if (rtl)
        {
          g.drawLine(x + 1, y + 2, x + 1, dy - 2);
          g.drawLine(x + 2, y + 1, x + 2, y + 2);
          g.drawLine(x + 2, dy - 1, x + 2, dy - 2);
        }
        else
        {
          g.drawLine(dx - 1, y + 2, dx - 1, dy - 2);
          g.drawLine(dx - 2, y + 2, dx - 2, y + 2);
          g.drawLine(dx - 2, dy - 2, dx - 2, dy - 2);
        }
        g.drawLine(bx + 2, y + 1, bx + buttonWidth - 2, y + 1);
        g.drawLine(bx + 2, dy - 1, bx + buttonWidth - 2, dy - 1);
      }
      // line at beginning of the button.
      g.setColor(uiDef.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));
      if (rtl)
      {
        g.drawLine(bx + buttonWidth - 2, y + 1, bx + buttonWidth - 1, y + 1);
        g.drawLine(bx + buttonWidth - 2, dy - 1, bx + buttonWidth - 1, dy - 1);
      }
      else
      {
        g.drawLine(bx, y + 1, bx + 1, y + 1);
        g.drawLine(bx, dy - 1, bx + 1, dy - 1);
      }
    }
    else
    {
      g.setColor(uiDef.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));
      // Stepping both edges in by one puts the shadow just inside the box: with x = 0, w = 100 and
      // h = 20, the line runs at x = 98 from y = 2 to 16.
      dx--;
      dy--;
      g.drawLine(dx, y + 2, dx, dy - 2);
      if ((p.getPaintState() & 2) != 0)
      {
        g.drawLine(dx, dy - 1, dx - 1, dy - 1);
        g.drawLine(dx - 1, dy, dx - 1 - buttonWidth, dy);
      }
    }
    g.setColor(origC);
  }
}
