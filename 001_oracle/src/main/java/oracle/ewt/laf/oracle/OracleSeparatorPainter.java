/*
 * Draws a single 1-pixel separator line centered across the given area, either horizontal or
 * vertical. The line uses the scheme color CONTROL_SHADOW_DARK, and the caller's Graphics color is
 * restored afterwards. The constructor is private, so instances come only from instantiate. It
 * returns one of two lazily created shared instances, and keys it does not recognize yield null.
 * The inset and outset key variants map to the same instance, so they paint identically.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

// ---------------------------------------------------------------------
public class OracleSeparatorPainter extends AbstractPainter
{
// ---------------------------------------------------------------------
// oracle.ewt.painter.Painter Implementation
// ---------------------------------------------------------------------

  // ---------------------------------------------------------------------
  public Dimension getMinimumSize(PaintContext paintContext)
  {
    // One pixel each way: just enough room for the single line.
    return new Dimension(1, 1);
  }

  // ---------------------------------------------------------------------
  public int getRepaintFlags(PaintContext paintContext)
  {
    // No repaint flags are reported.
    return 0;
  }

  // ---------------------------------------------------------------------
  public static Object instantiate(UIDefaults defaults,
                                   Object     key,
                                   String     className)
  {
    // Inset and outset horizontal keys get the very same painter.
    if ("HorizInsetSeparator".equals(key) ||
        "HorizOutsetSeparator".equals(key))
    {
      return _getHorizontalInstance();
    }


    if ("VertInsetSeparator".equals(key) ||
        "VertOutsetSeparator".equals(key))
    {
      return _getVerticalInstance();
    }

    // Any other key, including null, yields null, because the literal's equals is called rather
    // than key's.
    return null;
  }

  // ---------------------------------------------------------------------
  public void paint(PaintContext paintContext,
    Graphics     g,
    int          x,
    int          y,
    int          w,   // the width that is available
    int          h    // the height that is available
    )
  {
    // Centering example: y = 10, h = 5 gives y = 12. For an even h = 4, (4 - 1) / 2 = 1 gives y =
    // 11, the upper of the two middle rows.
    int x2, y2;

    // Center the line within the available space
    if (_horizontal)
    {
      x2 = (x + w - 1);
      y += (h - 1)/2;
      y2 = y;
    }
    else
    {
      x += (w - 1)/2;
      x2 = x;
      y2 = (y + h - 1);
    }

    // Saved so the caller's color is put back after drawing with the scheme color.
    Color oldColor = g.getColor();

    g.setColor(paintContext.getPaintUIDefaults().
               getColor(OracleColorScheme.CONTROL_SHADOW_DARK));

    g.drawLine(x, y, x2, y2);

    g.setColor(oldColor);
  }

// ---------------------------------------------------------------------
// Support methods
// ---------------------------------------------------------------------

  private OracleSeparatorPainter(boolean horizontal)
  {
    // Private, so only the two static getters below create instances.
    _horizontal = horizontal;
  }

  private static Painter _getHorizontalInstance()
  {
    // Created on the first request, then the same object is returned every time.
    if (_sHorizInstance == null)
      _sHorizInstance = new OracleSeparatorPainter(true);

    return _sHorizInstance;
  }

  private static Painter _getVerticalInstance()
  {
    if (_sVertInstance == null)
      _sVertInstance = new OracleSeparatorPainter(false);

    return _sVertInstance;
  }

// ---------------------------------------------------------------------
// Data Members
// ---------------------------------------------------------------------

  private boolean _horizontal;

  /**
   * Shared horizontal instance, null until first requested.
   */
  private static Painter _sHorizInstance;

  /**
   * Shared vertical instance, null until first requested.
   */
  private static Painter _sVertInstance;




}
