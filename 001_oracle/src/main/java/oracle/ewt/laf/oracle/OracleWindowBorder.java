/*
 * Paints a 3-pixel window frame around a lightweight window, shading it with rounded corners and
 * merging it into the title bar and window colors beside them. The constructor takes the window
 * and its title bar, and paintBorder reads both on every paint: their background colors, and the
 * title bar's height to decide how far the title color runs down the sides.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

public class OracleWindowBorder extends AbstractBorderPainter
{
  public OracleWindowBorder(Component window, Component titleBar)
  {
    _titleBar = titleBar;
    _window = window;
  }

  /**
   * The insets are fixed at 3 pixels on every side and shared by all instances, matching the three
   * pixel columns and rows that paintBorder draws.
   */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsets;
  }

  /**
   * The frame is reported as transparent because the outer corner pixels, such as (x, y), are
   * never painted.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  protected void paintBorder(PaintContext context,
                             Graphics     g,
                             int x, int y, int w, int h)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    // The caller's color is saved here and restored as the last step, so the many color changes
    // below do not leak out.
    Color color = g.getColor();
    // Right and bottom are inclusive last-pixel coordinates: for x = 0 and w = 100, right is 99.
    int right = x + w - 1;
    int bottom = y + h - 1;

    // The top and left edges use the caption border color, with short diagonal steps that round
    // off the top-left and top-right corners.
    g.setColor(defaults.getColor(LookAndFeel.ACTIVE_CAPTION_BORDER));

    g.drawLine(x + 3, y, right - 4, y);
    g.drawLine(x + 1, y + 1, x + 2, y + 1);
    g.drawLine(right - 3, y + 1, right - 2, y + 1);
    g.drawLine(x + 1, y + 2, x + 1, y + 2);

    g.drawLine(x + 0, y + 3, x, bottom - 4); 
    g.drawLine(x + 1, bottom - 3, x + 1, bottom - 2);
    g.drawLine(x + 2, bottom - 2, x + 2, bottom - 2);

    g.setColor(Color.black);
    
    g.drawLine(right, y + 5, right, bottom - 3);
    g.drawLine(right - 1, bottom - 2, right - 1, bottom - 1);
    g.drawLine(right - 2, bottom - 1, right - 2, bottom - 1);

    g.drawLine(x + 5, bottom, right - 3, bottom);

    // Single dark-intensity pixels sit between the black edges and the rounded corners.
    g.setColor(defaults.getColor(LookAndFeel.DARK_INTENSITY));

    g.drawLine(x + 2, bottom - 1, x + 2, bottom - 1);
    g.drawLine(x + 4, bottom, x + 4, bottom);

    g.drawLine(right - 3, bottom - 1, right - 3, bottom - 1);
    g.drawLine(right - 2, bottom, right - 2, bottom);

    g.drawLine(right - 1, bottom - 3, right - 1, bottom - 3);
    g.drawLine(right, bottom - 2, right, bottom - 2);

    g.drawLine(right - 1, y + 2, right - 1, y + 2);
    g.drawLine(right, y + 4, right, y + 4);

    Dimension titleSize = _titleBar.getSize();
    
    g.setColor(_window.getBackground());

    g.drawLine(x + 3, bottom - 1, right - 4, bottom - 1);
    g.drawLine(right - 4, bottom - 2, right - 2, bottom - 2);
    g.drawLine(right - 2, bottom - 4, right - 2, bottom - 3);

    g.drawLine(right - 1, y + 3, right - 1, bottom - 4);
    g.drawLine(right - 2, y + 2, right - 2, y + 2);

    g.setColor(_titleBar.getBackground());
    
    // The two inner columns on each side and the top inner rows take the title bar color, from the
    // top inset down to y + 2 plus the title height.
    g.drawLine(x + 1, y + 3, x + 1, y + 2 + titleSize.height);
    g.drawLine(x + 2, y + 3, x + 2, y + 2 + titleSize.height);

    g.drawLine(right - 2, y + 3, right - 2, y + 2 + titleSize.height);
    g.drawLine(x + 2, y + 2, right - 3, y + 2);
    g.drawLine(x + 3, y + 1, right - 4, y + 1);

    ImmInsets insets = getOwnInsets(context);

    // When the title bar fills the whole interior height (h minus 6 with these insets, such as h =
    // 30 and a title of 24), there is no content area, so the bottom inner row takes the title
    // color. Otherwise the side columns below the title take the window background.
    if (titleSize.height == h - (insets.top + insets.bottom))
    {
      g.drawLine(x + 3, bottom - 2, right - 5, bottom - 2);
    }
    else
    {
      g.setColor(_window.getBackground());
      
      g.drawLine(x + 1, y + 3 + titleSize.height,
                 x + 1, bottom - 4);
      g.drawLine(x + 2, y + 3 + titleSize.height,
                 x + 2, bottom - 3);
      g.drawLine(right - 2, y + 3 + titleSize.height,
                 right - 2, bottom - 4);
      g.drawLine(x + 3, bottom - 2, 
                 right - 5, bottom - 2);
    }

    g.setColor(color);
  }

  private Component _window;
  private Component _titleBar;

  private static ImmInsets _sInsets = new ImmInsets(3, 3, 3, 3);
}
