/*
 * Paints the four corner patches of a grid with beveled edges, filled with the scheme's header
 * color, or with the control color for the lower right. getPainter hands out one lazily created,
 * shared instance per corner constant. paint reads an optional "table.drawRaised" Boolean from the
 * paint context and dispatches on the instance's corner to a routine that draws either a raised
 * bevel or a flatter outline; bit 4 of the paint state also affects that choice. All colors come
 * from the context's UIDefaults under OracleColorScheme and LookAndFeel keys, and paint puts back
 * the previous Graphics color when it was non-null.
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

public class OracleCornerPainter extends AbstractPainter
{
  /**
   * These values select the shared painters; getPainter returns null for any other value.
   */
  public static final int UPPER_LEFT  = 0;
  public static final int UPPER_RIGHT = 1;
  public static final int LOWER_LEFT  = 2;
  public static final int LOWER_RIGHT = 3;

  /**
   * Private, so instances come only from getPainter, one per corner.
   */
  private OracleCornerPainter(int corner)
  {
    _corner = corner;
  }

  public Dimension 
  getMinimumSize(PaintContext pCtx)
  {
    // Reports no minimum size; the patch takes whatever space the layout gives it.
    return new Dimension(0,0);
  }

  public int
  getRepaintFlags(PaintContext pCtx)
  {
    return 128;
  }

  public void
  paint(PaintContext pCtx, 
        Graphics g,
        int x, int y, int w, int h)
  {
    Color oldColor = g.getColor();

    // The "table.drawRaised" paint data may ask for a flat corner;
    // without it the corner is drawn raised.
    Object dataState = pCtx.getPaintData("table.drawRaised");
    boolean drawRaised;
    if (dataState instanceof Boolean)
      drawRaised = ((Boolean)dataState).booleanValue();
    else
      drawRaised = true;
    
    // A corner value outside the four constants draws nothing, but the color is still restored.
    switch(_corner)
    {
    case UPPER_LEFT:
      _paintUpperLeft(pCtx, g, x, y, w, h, drawRaised);
      break;
    case UPPER_RIGHT:
      _paintUpperRight(pCtx, g, x, y, w, h, drawRaised);
      break;
    case LOWER_LEFT:
      _paintLowerLeft(pCtx, g, x, y, w, h, drawRaised);
      break;
    case LOWER_RIGHT:
      _paintLowerRight(pCtx, g, x, y, w, h, drawRaised);
      break;
    }

    if (oldColor != null)
    {
      g.setColor(oldColor);
    }
  }

  // ------------------------------------------------------------------------
  //  Painter Access
  // ------------------------------------------------------------------------

  /**
   * Returns the shared upper left corner painter.
   **/
  public static Painter
  getPainter()
  {
    return getPainter(UPPER_LEFT);
  }

  public static Painter 
  getPainter(int corner)
  {
    Painter p = null;
    
    // Each painter is created on its first request and returned for every later one.
    switch (corner)
    {
    case UPPER_LEFT:
      if (_sUpperLeft == null)
        _sUpperLeft = new OracleCornerPainter(UPPER_LEFT);
      p = _sUpperLeft;
      break;
    case UPPER_RIGHT:
      if (_sUpperRight == null)
        _sUpperRight = new OracleCornerPainter(UPPER_RIGHT);
      p = _sUpperRight;
      break;
    case LOWER_LEFT:
      if (_sLowerLeft == null)
        _sLowerLeft = new OracleCornerPainter(LOWER_LEFT);
      p = _sLowerLeft;
      break;
    case LOWER_RIGHT:
      if (_sLowerRight == null)
        _sLowerRight = new OracleCornerPainter(LOWER_RIGHT);
      p = _sLowerRight;
      break;
    }
    return p;
  }

  
  private void _paintUpperLeft(PaintContext pCtx, 
                               Graphics    g, 
                               int         x, 
                               int         y, 
                               int         w, 
                               int         h,
                               boolean     drawRaised)
  {
    UIDefaults uiDefaults  = pCtx.getPaintUIDefaults();
    // right and bottom are the last pixel column and row inside the patch; for x=0, w=16, right is
    // 15.
    int bottom = (y + h) - 1;
    int right = (x + w) - 1;
    Color header = uiDefaults.getColor(OracleColorScheme.HEADER);
    Color fullIntensity = uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY); 
    
    g.setColor(header);
    g.fillRect(x, y, w, h);

    g.setColor(fullIntensity);
    // The dark bottom and right edges start one pixel in, which leaves (x, bottom) and (right, y)
    // in the fill color for the branches below to settle.
    g.drawLine(x+1, bottom, right, bottom);
    g.drawLine(right, y+1, right, bottom);

    // CONTROL_SHADOW marks the three notch pixels (x, y), (x, y+1) and (x+1, y).
    g.setColor(uiDefaults.getColor(LookAndFeel.CONTROL_SHADOW));
    g.drawLine(x, y, x, y+1);
    g.drawLine(x+1, y, x+1, y);
      
    // If someone has a reason not to paint things as doubly-raised
    // we'll check the pCtx state flags to find that out
    int ctxFlags = pCtx.getPaintState();
    // Bit 4 of the paint state forces the flat form even when raised drawing is requested.
    if (!drawRaised || ((ctxFlags & 4) != 0))
    {
    
      // Hmph ... deep V
      g.setColor(header);
      // Flat form: left and top stay in the fill color, and the two open end pixels are closed in
      // the dark color.
      g.drawLine(x, y+2, x, bottom-1);
      g.drawLine(x+2, y, right-1, y);
      g.setColor(fullIntensity);
      g.drawLine(right, y, right, y);
      g.drawLine(x, bottom, x, bottom);
    }
    else
    {
      // Bubble
      g.setColor(Color.white);
      // Raised form: white left and top edges, with a white step at (x+1, y+1) rounding the notch;
      // their far ends are reset to the header color so white never meets the dark edges.
      g.drawLine(x, y+2, x, bottom);
      g.drawLine(x+1, y+1, x+1, y+1);
      g.drawLine(x+2, y, right, y);
      g.setColor(header);
      g.drawLine(right, y, right, y);
      g.drawLine(x, bottom, x, bottom);
    }
  }

  private void _paintUpperRight(PaintContext pCtx, 
                                Graphics    g, 
                                int         x, 
                                int         y, 
                                int         w, 
                                int         h,
                                boolean     drawRaised)
  {
    UIDefaults uiDefaults  = pCtx.getPaintUIDefaults();
    int bottom = (y + h) - 1;
    int right = (x + w) - 1;
    Color header = uiDefaults.getColor(OracleColorScheme.HEADER);
    Color fullIntensity = 
      uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY); 
    Color lightHiliteColor = 
      uiDefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);

    Color darkColor = uiDefaults.getColor(LookAndFeel.CONTROL_DK_SHADOW);
    
    g.setColor(header);
    g.fillRect(x, y, w, h);

    // Dab it black and shade it lighter
    g.setColor(fullIntensity);
    // Three dark pixels round the top-right corner: (right-1, y), (right, y) and (right, y+1).
    g.drawLine(right-1, y, right, y);
    g.drawLine(right, y+1, right, y+1);
      
    // If someone has a reason not to paint things as doubly-raised
    // we'll check the pCtx state flags to find that out
    int ctxFlags = pCtx.getPaintState();
    if (!drawRaised || ((ctxFlags & 4) != 0))
    {
      g.setColor(fullIntensity);
      // Flat form: only a two-row dark band along the bottom.
      g.drawLine(x, bottom, right, bottom);
      g.drawLine(x, bottom-1, right, bottom-1);
    }
    else
    {
      // Bubble
      
      g.setColor(fullIntensity);
      // Raised form: dark right column and next-to-last row, a CONTROL_DK_SHADOW bottom row, and
      // white left and top edges that stop short of the dark ones; the white pixel at (right-1,
      // y+1) meets the rounded corner.
      g.drawLine(right, y, right, bottom);
      g.drawLine(x, bottom-1, right, bottom-1);
      g.setColor(darkColor);
      g.drawLine(x, bottom, right, bottom);

      g.setColor(Color.white);
      g.drawLine(x, y, x, bottom-2);
      g.drawLine(x+1, y, right-2, y);
      g.drawLine(right-1, y+1, right-1, y+1);
    }
  }


  private void _paintLowerLeft(PaintContext pCtx, 
                               Graphics    g, 
                               int         x, 
                               int         y, 
                               int         w, 
                               int         h,
                               boolean     drawRaised)
  {
    UIDefaults uiDefaults  = pCtx.getPaintUIDefaults();
    int bottom = (y + h) - 1;
    int right = (x + w) - 1;
    Color header = uiDefaults.getColor(OracleColorScheme.HEADER);
    Color fullIntensity = 
      uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY); 
    Color lightHiliteColor = 
      uiDefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);

    Color darkColor = uiDefaults.getColor(LookAndFeel.CONTROL_DK_SHADOW);
    
    g.setColor(header);
    g.fillRect(x, y, w, h);
      
    // The paint state flags decide between a flat right edge and the
    // fully shaded corner
    int ctxFlags = pCtx.getPaintState();
    // Unlike the other three corners, the two dark right-hand columns are drawn only when raising
    // is requested and bit 4 is set; every other case, including drawRaised false, gets the full
    // bevel below.
    if (drawRaised && ((ctxFlags & 4) != 0))
    {
      g.setColor(fullIntensity);
      g.drawLine(right, y, right, bottom);
      g.drawLine(right-1, y, right-1, bottom);
    }
    else
    {
      // Dab it black and shade it lighter
      g.setColor(fullIntensity);
      // The pixel (x+1, bottom-1) is drawn dark here and white below, so it ends up white; (right,
      // y) is finally reset to the header color.
      g.drawLine(x+1, bottom-1, x+1, bottom-1);
      g.drawLine(x, bottom, right, bottom);
      g.drawLine(right-1, y, right-1, bottom);
      g.setColor(darkColor);
      g.drawLine(right, y, right, bottom);

      g.setColor(Color.white);
      g.drawLine(x, y, right, y);
      g.drawLine(x, y, x, bottom-2);
      g.drawLine(x+1, bottom-1, x+1, bottom-1);
      g.setColor(header);
      g.drawLine(right, y, right, y);
    }
  }


  private void _paintLowerRight(PaintContext pCtx, 
                                Graphics    g, 
                                int         x, 
                                int         y, 
                                int         w, 
                                int         h,
                                boolean     drawRaised)
  {
    UIDefaults uiDefaults  = pCtx.getPaintUIDefaults();
    int bottom = (y + h) - 1;
    int right = (x + w) - 1;
    Color control = uiDefaults.getColor(LookAndFeel.CONTROL);
    Color fullIntensity = 
      uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY); 
    Color lightHiliteColor = 
      uiDefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);

    Color darkColor = uiDefaults.getColor(LookAndFeel.CONTROL_DK_SHADOW);
    
    // This corner fills with CONTROL, not HEADER.
    g.setColor(control);
    g.fillRect(x, y, w, h);

    // Three dark pixels round the bottom-right corner.
    g.setColor(fullIntensity);
    g.drawLine(right-1, bottom, right, bottom);
    g.drawLine(right, bottom-1, right, bottom-1);

    // If someone has a reason not to paint things as doubly-raised
    // we'll check the pCtx state flags to find that out
    int ctxFlags = pCtx.getPaintState();
    if (!drawRaised || ((ctxFlags & 4) != 0))
    {
      // The color is still NORMAL_INTENSITY, so the flat form only adds a dark right column.
      g.drawLine(right, y, right, bottom);
    }
    else
    {
      // Raised form: dark bottom row, dark column right-1 down to bottom-1, and a dark pixel at
      // (right-2, bottom-1), then a white top row and left column.
      g.setColor(fullIntensity);
      g.drawLine(x, bottom, right, bottom);
      g.drawLine(right-1, y, right-1, bottom-1);
      g.drawLine(right - 2, bottom-1, right -2, bottom-1);
      g.setColor(Color.white);
      g.drawLine(x, y, right, y);
      g.drawLine(x, y, x, bottom-2);
      g.setColor(control);
      // The white top row crosses the dark column at (right-1, y), so that pixel goes back to the
      // fill color.
      g.drawLine(right-1, y, right-1, y);  // Off chance of being wedged
    }
  }
  
  /**
   * One of the four corner constants, fixed at construction; it picks the routine that paint
   * calls.
   */
  private int _corner;
  
  /**
   * Shared painters, one per corner, filled in by getPainter.
   */
  private static Painter _sLowerLeft;
  private static Painter _sLowerRight;
  private static Painter _sUpperLeft;
  private static Painter _sUpperRight;
}
