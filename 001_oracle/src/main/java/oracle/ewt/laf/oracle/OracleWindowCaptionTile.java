/*
 * Paints the dotted grip texture of a window caption bar as 4 by 4 pixel dots on a 4-pixel grid,
 * with each odd column offset downward so the dots stagger. A normal tile draws dots at offsets 0,
 * 4 and 8 (12 pixels tall), and a palette tile draws them at 0 and 4 (8 pixels tall). One shared
 * instance of each style comes from the two static factories.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class OracleWindowCaptionTile extends AbstractPainter
{
  private OracleWindowCaptionTile(boolean paletteStyle)
  {
    _paletteStyle = paletteStyle;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    int height = (_paletteStyle ? _PALETTE_HEIGHT : _NORMAL_HEIGHT);
    return new Dimension(0, height);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 2;
  }
  
  /**
   * The width simply returns the x argument, and only the height depends on the style.
   */
  public Dimension getSize(PaintContext context, int x, int y)
  {
    int height = (_paletteStyle ? _PALETTE_HEIGHT : _NORMAL_HEIGHT);
    return new Dimension(x, height);
  }

  public void paint(PaintContext context,
                    Graphics g,
                    int x, int y, int w, int h)
  {
    UIDefaults defaults = context.getPaintUIDefaults();
    Color dark = Color.black;
    Color light = defaults.getColor(LookAndFeel.NORMAL_INTENSITY);

    int state = context.getPaintState();

    // paint state bit 2 selects the highlighted dot style
    boolean highlight = (state & 2) != 0;
    
    // Right is the inclusive last pixel column.
    int right = x + w - 1;

    // Snapping x down to a multiple of 4 keeps the dots on a fixed grid, so tiles painted in
    // separate strips still line up: for x = 10, painting starts at 8.
    if (x % 4 != 0)
      x -= (x % 4);
    
    for ( ; x < right; x += 4)
    {
      // Columns at multiples of 8 draw the rows at y and, for the normal style, y + 8. Other
      // columns draw one dot at y + 4. The width checks leave out dots that would be cut off near
      // the right edge.
      if (x % 8 == 0)
      {
        if (right - x >= 4)
        {
          _drawDot(g, x, y, dark, light, highlight);
          
          if (!_paletteStyle)
            _drawDot(g, x, y + 8, dark, light, highlight);
        }
      }
      else
      {
        if (right - x >= 8)
          _drawDot(g, x, y + 4, dark, light, highlight);
      }
    }
  }

  /**
   * When highlighted, dark pixels go on the dot's top-left and light pixels on its bottom-right.
   * The normal dot reverses this.
   */
  private void _drawDot(Graphics g, int x, int y,
                        Color dark, Color light,
                        boolean highlight)
  {
    if (highlight)
    {
      g.setColor(dark);
      g.drawLine(x + 1, y, x + 1, y);
      g.drawLine(x, y + 1, x, y + 1);
      g.setColor(light);
      g.drawLine(x + 2, y + 1, x + 2, y + 1);
      g.drawLine(x + 1, y + 2, x + 2, y + 2);
    }
    else
    {
      g.setColor(dark);
      g.drawLine(x + 2, y + 3, x + 2, y + 3);
      g.drawLine(x + 3, y + 2, x + 3, y + 2);
      g.setColor(light);
      g.drawLine(x + 0 + 1, y + 0 + 1, x + 1 + 1, y + 1);
      g.drawLine(x + 0 + 1, y + 1 + 1, x + 0 + 1, y + 2);
    }
  }

  /**
   * The instance is created on the first call and then reused.
   */
  public static Painter getInstance()
  {
    if (_sPainter == null)
      _sPainter = new OracleWindowCaptionTile(false);

    return _sPainter;
  }

  public static Painter getPaletteInstance()
  {
    if (_sPalettePainter == null)
      _sPalettePainter = new OracleWindowCaptionTile(true);

    return _sPalettePainter;
  }

  private boolean _paletteStyle;
  
  private static Painter _sPainter = null;
  private static Painter _sPalettePainter = null;

  /**
   * The heights match the dot rows: 0, 4 and 8 plus a 4-pixel dot give 12, and 0 and 4 give 8.
   */
  private static final int _NORMAL_HEIGHT = 12;
  private static final int _PALETTE_HEIGHT = 8;
}
