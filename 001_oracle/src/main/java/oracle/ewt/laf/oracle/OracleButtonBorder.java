/*
 * Draws a two-pixel button border from shades of the border manager's background, or light gray
 * when there is none. State 2 draws one dark rectangle. Other states draw two nested bevels whose
 * light and dark sides swap, so the button looks raised or pressed in.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.border.Border;
import oracle.ewt.border.BorderManager;

/**
 * The border of the classic EWT button: raised (state 0), pressed in (1) or flat and
 * shadowed when disabled (2), two pixels wide, in shades of the button's background.
 */
class OracleButtonBorder extends Border
{
  OracleButtonBorder(int state)
  {
    _state = state;
  }

  protected Insets getBorderInsets()
  {
    return new Insets(2, 2, 2, 2);
  }

  protected void paintBorder(Graphics g, int x, int y, int width, int height,
                             BorderManager manager)
  {
    Color bg = (manager != null) ? manager.getBorderBackground() : null;
    if (bg == null)
      bg = Color.lightGray;
    Color light = bg.brighter();
    Color dark = bg.darker();
    Color darker = dark.darker();
    int right = x + width - 1;
    int bottom = y + height - 1;
    Color old = g.getColor();
    if (_state == 2)
    {
      g.setColor(dark);
      g.drawRect(x, y, width - 1, height - 1);
    }
    else
    {
      // Every state other than 1 and 2 is drawn raised, like state 0.
      boolean pressed = (_state == 1);
      // The outer top and left line is light when raised and darkest when pressed; the inner line
      // one pixel in uses the background or dark.
      g.setColor(pressed ? darker : light);
      g.drawLine(x, y, right, y);
      g.drawLine(x, y, x, bottom);
      g.setColor(pressed ? dark : bg);
      g.drawLine(x + 1, y + 1, right - 1, y + 1);
      g.drawLine(x + 1, y + 1, x + 1, bottom - 1);
      g.setColor(pressed ? light : darker);
      g.drawLine(x, bottom, right, bottom);
      g.drawLine(right, y, right, bottom);
      g.setColor(pressed ? bg : dark);
      g.drawLine(x + 1, bottom - 1, right - 1, bottom - 1);
      g.drawLine(right - 1, y + 1, right - 1, bottom - 1);
    }
    g.setColor(old);
  }

  private int _state;
}
