/*
 * Paints a status bar's outer border: a curved end on each side, drawn by
 * OracleButtonPainter.drawSideCurve, then top and bottom lines between the curves, then small
 * hatches at the x positions passed as an int array under the "Resizables" paint data key.
 * getOwnInsets reports insets that match what paintBorder draws. When paint state bit 4 is set,
 * the highlight color becomes the shadow color and each hatch becomes a single shadow point. The
 * Graphics color is restored once painting ends.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * OracleStatusBarPainter renders a StatusBar's outer border.
 * 
 */
public class OracleStatusBarPainter extends AbstractBorderPainter
{
  /**
   * Create an OracleStatusBarPainter.
   */
  public OracleStatusBarPainter()
  {
    super();
  }

  /**
   * @param painter
   */
  public OracleStatusBarPainter(Painter painter)
  {
    super(painter);
  }




  /**
   * Every context gets the same shared insets: 2 on top and bottom, and 7 (the 5-pixel curve plus
   * the 2-pixel line) on left and right.
   */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsets;
  }





  /**
   * Return the repaint flags for this painter.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // Adds three flag bits to those of the superclass, so the superclass's own flags are kept.
    return super.getRepaintFlags(context) | 4 |
           0x400 | 0x80;
  }



  
  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }
  

  protected void paintBorder(
   PaintContext context,
   Graphics g,
   int x,
   int y,
   int width,
   int height
  )
  {
    int         state = context.getPaintState();
    UIDefaults  defaults = context.getPaintUIDefaults();
    Color       oldColor = g.getColor();
    int         bottom = y + height - 1;
    int         right = x + width - 1;
    // Bit 4 of the paint state selects the sunken look, both for the edges and for the hatches.
    boolean     isSunken = (state & 4) != 0;

    Color backgroundColor = context.getPaintBackground();
    Color shadowColor     = defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);
    // When sunken, highlight and shadow are the same color, so both edges draw dark.
    Color highlightColor  = isSunken ? shadowColor : defaults.getColor(OracleColorScheme.CONTROL_LT_HIGHLIGHT_VERY_DARK);

    
    //paint the curves on the side
    x += _EXTRA_CURVE_WIDTH;
    OracleButtonPainter.drawSideCurve(g, shadowColor, shadowColor, shadowColor, highlightColor, highlightColor, backgroundColor, x, y, bottom, 1);
    right = right - _EXTRA_CURVE_WIDTH;
    // The right curve is placed 5 pixels in from the right edge and gets direction -1, where the
    // left one got 1.
    OracleButtonPainter.drawSideCurve(g, shadowColor, highlightColor, highlightColor, highlightColor, highlightColor, backgroundColor, right, y, bottom, -1);

    // paint the top and bottom lines
    x += _NORMAL_BORDER;
    // The lines start 2 pixels inside each curve; for x=0 and width=100, the curves sit at 5 and
    // 94 and the lines span 7..92.
    right -= _NORMAL_BORDER;

    g.setColor(shadowColor);
    g.drawLine(x, y, right, y);

    g.setColor(highlightColor);
    g.drawLine(x, bottom, right, bottom);

    // The rows just inside the top and bottom lines are filled with the background color.
    g.setColor(backgroundColor);
    g.drawLine(x, y + 1, right, y + 1);
    g.drawLine(x, bottom - 1, right, bottom - 1);

    // Now we paint the hatches...
    int[]     pivots = (int[])context.getPaintData("Resizables");

    if (pivots != null)
    {
      // Go through and paint our hatches for the "resizables"
      for (int index = 0; index < pivots.length; index++)
      {
        // Each pivot is an absolute x, and its hatch covers columns hatchX through hatchX+2.
        int hatchX = pivots[index];
        
        if (isSunken)
        {
          // Sunken it's a single shadow point
          g.setColor(shadowColor);
          g.drawLine(hatchX + 1, y + 1, hatchX + 1, y + 1);
          g.drawLine(hatchX + 1, bottom - 1, hatchX + 1, bottom - 1);
        }
        else
        {
          // Button we're doing
          //    Background, Highlight, Shadow
          g.setColor(backgroundColor);
          g.drawLine(hatchX, y, hatchX + 2, y);
          g.drawLine(hatchX, bottom, hatchX + 2, bottom);
          
          g.setColor(highlightColor);
          g.drawLine(hatchX, y + 1, hatchX, y + 1);
          g.drawLine(hatchX, bottom - 1, hatchX, bottom - 1);
          
          g.setColor(shadowColor);
          g.drawLine(hatchX + 2, y + 1, hatchX + 2, y + 1);
          g.drawLine(hatchX + 2, bottom - 1, hatchX + 2, bottom - 1);
        }
      } 
    }
    
    g.setColor(oldColor);
  }

  
  // The normal border width for a rectangular component.
  private static final int _NORMAL_BORDER      = 2;
  private static final int _EXTRA_CURVE_WIDTH  = 5;
  /**
   * The left and right inset is 5+2=7.
   */
  private static final int _EXTRA_BORDER = _EXTRA_CURVE_WIDTH + _NORMAL_BORDER;
  
  // The insets.
  private static ImmInsets  _sInsets = new ImmInsets(_NORMAL_BORDER, _EXTRA_BORDER, _NORMAL_BORDER, _EXTRA_BORDER);
}
