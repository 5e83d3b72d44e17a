package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * OracleStatusSplitPainter is a Painter for splitters in the StatusBar,
 * either static or resizable. 
 */
public class OracleStatusSplitPainter extends AbstractPainter
{

  /**
   * Get the Painter for a resizable StatusBar member.
   */
  public static Painter getResizablePainter()
  {
    // Lazily creates a single shared instance; there is no synchronization, so concurrent first
    // calls may each build one, which only wastes an object.
    if ( _sPainter == null )
      _sPainter = new OracleStatusSplitPainter(true);

    return _sPainter;
  }

  /**
   * Get the Painter for a static StatusBar member.
   */
  public static Painter getStaticPainter()
  {
    if ( _sStaticPainter == null )
      _sStaticPainter = new OracleStatusSplitPainter(false);
      
    return _sStaticPainter;
  }


  //
  // Painter implementation
  //


  /**
   * Returns the minimum size of the thing we're painting.
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    // Square 3 by 3 minimum size, which matches the three columns the resizable splitter draws.
    return new Dimension(_SIZE, _SIZE);
  }

  /**
   * Return the repaint flags for this painter.
   */
  public int getRepaintFlags(PaintContext context)
  {
    // 133 is the bit set 0x80 | 4 | 1, so bit 4, the disabled bit tested in paint, triggers a
    // repaint.
    return 133;
  }


  
  /**
   * The paint method.
   */
  public void paint(
    PaintContext paintContext,
    Graphics g,
    int x,
    int y,
    int width,
    int height
    )
  {
    Color oldColor = g.getColor();
    UIDefaults  defaults = paintContext.getPaintUIDefaults();
    
    // Normalize the width and height
    int   bottom = y + height - 1;
    int   right = x + width - 1;
    boolean   disabled = (paintContext.getPaintState() & 4) != 0;

    if (!disabled)
    {
      // The result of this lookup is discarded and has no effect on what is painted.
      defaults.getColor(LookAndFeel.CONTROL);
      Color lightColor = defaults.getColor(OracleColorScheme.CONTROL_LT_HIGHLIGHT_VERY_DARK);      
      Color shadowColor = defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK);      
      
      if (_resizable)
      {
        // We're resizable...paint the border
        g.setColor(lightColor);
        // Resizable splitters span the full height with a light line at x and a shadow line at x +
        // 2; column x + 1 is left unpainted.
        g.drawLine(x, y, x, bottom);

        g.setColor(shadowColor);
        g.drawLine(x + 2, y, x + 2, bottom);
      }
      else
      {
        // We're a static border
        g.setColor(shadowColor);
        // Static splitters leave one pixel clear at the top and bottom, drawing a shadow line and
        // then a light line beside it.
        g.drawLine(x, y + 1, x, bottom - 1);
        
        g.setColor(lightColor);
        g.drawLine(x + 1, y + 1, x + 1, bottom - 1);        
      }
    }
    else
    {
      g.setColor(defaults.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));
      
      // We're disabled...draw the single line in the shadow color.
      if (_resizable)
      {
        // When disabled, only the middle column is drawn, in the shadow color.
        g.drawLine(x + 1, y, x + 1, bottom);
      }
      else
        g.drawLine(x + 1, y + 1, x + 1, bottom - 1);
    }

    // Restore the original color.
    if (oldColor != null)
      g.setColor(oldColor);
  }

    
  //
  // Private implementation
  //

  /**
   * Constructor for a single instance.
   */
  private OracleStatusSplitPainter(boolean resizable)
  {
    // Private constructor; instances come only from the two cached factory methods.
    _resizable = resizable;
  }

  
  // Are we resizable?
  private boolean _resizable;
 
  // Our size
  private static final int _SIZE = 3;

  // The painters
  private static Painter _sPainter;
  private static Painter _sStaticPainter;
}
