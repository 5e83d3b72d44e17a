/*
 * Paints a grid's frame from six flags fixed at construction: bevelled patterns at up to four
 * corners, a top and left line, and optional bottom and right lines. Colors come from the paint
 * context's UIDefaults, and the paint state picks one of three patterns. When state flag 4 is
 * clear it draws the frame lines plus shaded corners; when flags 4 and 1 are both set, corners
 * only with light-intensity inner pixels; otherwise, corners only in the dark shadow color.
 * getOwnInsets reserves one pixel for each side that can be drawn.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/** Border painter for grids, with optional bevelled corners and
 * optional bottom and right lines.
 */
public class OracleGridBorderPainter extends AbstractBorderPainter
{
  public OracleGridBorderPainter()
  {
    // All four corners bevelled and both optional lines drawn.
    this(true, true, true, true, true, true);
  }

  public OracleGridBorderPainter(final boolean upperLeft,
                                 final boolean upperRight,
                                 final boolean lowerLeft,
                                 final boolean lowerRight,
                                 final boolean drawBottom,
                                 final boolean drawRight)
  {
    _upperLeft  = upperLeft;
    _upperRight = upperRight;
    _lowerLeft  = lowerLeft;
    _lowerRight = lowerRight;
    _drawBottom = drawBottom;
    _drawRight  = drawRight;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    // Right adds 1 and bottom adds 2 to pick from _sInsetsArr; e.g. bottom without right gives
    // index 2, insets (1, 1, 1, 0), with no right-hand pixel reserved.
    int index = 0;
    if (_drawRight)
      index += 1;
    
    if (_drawBottom)
      index += 2;

    return _sInsetsArr[index];
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }

  /**
   * Paint the border lines and corners for the current paint state.
   */
  protected void paintBorder(
    PaintContext context, Graphics g, 
    int         x,     int         y, 
    int         width, int         height)
  {
    // Saved so the caller's color can be put back after painting.
    Color oldColor = g.getColor();


    int      state  = context.getPaintState();
    UIDefaults uid    = context.getPaintUIDefaults();
    // Last pixel row and column inside the box; e.g. x = 0 and width = 10 give rightX = 9.
    final int bottomY = y + height - 1;
    final int rightX  = x + width - 1;

    Color    mgColor;
    Color    ghColor;
    Color    dkColor;
    Color    ltColor;
    Color    bkColor;

    ltColor = Color.white;
    
    mgColor = uid.getColor(LookAndFeel.DARK_INTENSITY);
    ghColor = uid.getColor(LookAndFeel.CONTROL_HIGHLIGHT);
    dkColor = uid.getColor(LookAndFeel.CONTROL_SHADOW);
    bkColor = uid.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);

    // state flag 4: active
    int active = ((state & 4) != 0) ? 1 : 0;

    // Inactive: the frame lines are drawn first, so the corner patterns below overwrite their end
    // pixels.
    if (active == 0)
    {      
      // Draw main and shadow color box
      g.setColor(mgColor);
      g.drawLine(x, y, rightX, y);
      g.drawLine(x, y, x, bottomY);

      // The right and bottom lines use the highlight color, unlike the mid-tone top and left
      // lines.
      if (_drawRight)
      {
        g.setColor(ghColor);
        g.drawLine(rightX, y, rightX, bottomY);
      }
      
      if (_drawBottom)
      {
        g.setColor(ghColor);
        g.drawLine(x, bottomY, rightX, bottomY);
      }

      // Draw 3D bevel corners
      if (_upperRight)
      {
        // A dark point beside the corner plus a four-pixel dark run down the right edge from y to
        // y + 3, then a mid-tone pixel one step inside.
        g.setColor(dkColor);
        g.drawLine(rightX - 1, y, rightX - 1, y);
        g.drawLine(rightX,     y, rightX,     y + 3);
        g.setColor(mgColor);
        g.drawLine(rightX - 1, y + 1, rightX - 1, y + 1);
      }

      // Mirror of the upper-right pattern, with the four-pixel dark run along the bottom row from
      // x to x + 3.
      if (_lowerLeft)
      {
        g.setColor(dkColor);
        g.drawLine(x,     bottomY - 1, x,     bottomY - 1);
        g.drawLine(x,     bottomY,     x + 3, bottomY);
        g.setColor(mgColor);
        g.drawLine(x + 1, bottomY - 1, x + 1, bottomY - 1);
      }

      if (_upperLeft)
      {
        // The corner pixel and its neighbours on each edge in the darkest color, with a mid-tone
        // inner diagonal pixel.
        g.setColor(bkColor);
        g.drawLine(x, y, x, y + 1);
        g.drawLine(x + 1, y, x + 1, y);
        g.setColor(mgColor);
        g.drawLine(x + 1, y + 1, x + 1, y + 1);
      }
      
      if (_lowerRight)
      {
        // White on the corner and its two edge neighbours, with the highlight color on the inner
        // diagonal pixel.
        g.setColor(ltColor);
        g.drawLine(rightX,     bottomY,     rightX - 1, bottomY);
        g.drawLine(rightX,     bottomY - 1, rightX,     bottomY - 1);

        g.setColor(ghColor);
        g.drawLine(rightX - 1, bottomY - 1, rightX - 1, bottomY - 1);
      }
    }
    // state flag 1
    else if (((state & 1) != 0))
    {
      // Active with flag 1 set: no frame lines, only corners, with light-intensity inner pixels at
      // the lower-left and upper-right.
      if (_upperLeft)
      {
        g.setColor(bkColor);
        g.drawLine(x, y, x, y + 1);
        g.drawLine(x + 1, y, x + 1, y);

        if (active == 0)
        {
          g.setColor(mgColor);
          g.drawLine(x + 1, y + 1, x + 1, y + 1);
        }
      }

      if (_lowerLeft)
      {
        g.setColor(uid.getColor(LookAndFeel.LIGHT_INTENSITY));
        g.drawLine(x + 1, bottomY - 1, x + 1, bottomY - 1);

        if (active != 0)
        {
          g.setColor(bkColor);
          g.drawLine(x, bottomY - 1, x, bottomY);
          g.drawLine(x + 1, bottomY, x + 1, bottomY);
        }
      }

      if (_upperRight) // right
      {
        g.setColor(uid.getColor(LookAndFeel.LIGHT_INTENSITY));
        g.drawLine(rightX - 1, y + 1, rightX - 1, y + 1);

        if (active != 0)
        {
          g.setColor(bkColor);
          g.drawLine(rightX - 1, y, rightX, y);
          g.drawLine(rightX, y + 1, rightX, y + 1);
        }
      }

      if (_lowerRight)
      {
        g.setColor(bkColor);
        g.drawLine(rightX,     bottomY,     rightX - 1, bottomY);
        g.drawLine(rightX,     bottomY - 1, rightX,     bottomY - 1);

        if (active == 0)
        {
          g.setColor(mgColor);
          g.drawLine(rightX - 1, bottomY - 1, rightX - 1, bottomY - 1);
        }
      }
    }
    else
    {
      // Active without flag 1: no frame lines; each enabled corner gets its three dark-shadow
      // pixels.
      g.setColor(bkColor);

      if (_upperLeft)
      {
        g.drawLine(x, y, x, y + 1);
        g.drawLine(x + 1, y, x + 1, y);
      }

      if (_lowerLeft)
      {
        g.drawLine(x, bottomY - 1, x, bottomY);
        g.drawLine(x + 1, bottomY, x + 1, bottomY);
      }

      if (_upperRight)
      {
        // right
        g.drawLine(rightX - 1, y, rightX, y);
        g.drawLine(rightX,     y + 1, rightX,     y + 1);
      }

      if (_lowerRight)
      {
        g.drawLine(rightX,     bottomY,     rightX - 1, bottomY);
        g.drawLine(rightX,     bottomY - 1, rightX,     bottomY - 1);
      }
    }
   
    // Restore the original color.
    if (oldColor != null)
    {
      g.setColor(oldColor);
    }
  }

  private boolean _upperLeft;
  private boolean _upperRight;
  private boolean _lowerLeft;
  private boolean _lowerRight;
  private boolean _drawBottom;
  private boolean _drawRight;

  /**
   * Indexed by getOwnInsets; entries are (top, left, bottom, right) and are always 1 at top and
   * left.
   */
  private static final ImmInsets[] _sInsetsArr = new ImmInsets[]
    {
     new ImmInsets(1, 1, 0, 0),
     new ImmInsets(1, 1, 0, 1),
     new ImmInsets(1, 1, 1, 0),
     new ImmInsets(1, 1, 1, 1)
    };
}
