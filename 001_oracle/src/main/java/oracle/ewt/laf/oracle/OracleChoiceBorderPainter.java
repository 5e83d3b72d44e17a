package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
   An EWT choice border.
   <p>
 */
public class OracleChoiceBorderPainter extends AbstractBorderPainter
{
  //-------------------------------------------------------------------------
  //
  //   PUBLIC INTERFACE
  //
  //-------------------------------------------------------------------------

  //-----------------------------------------------------------------------
  //  CONSTRUCTOR
  //-----------------------------------------------------------------------

  /**
     Constructor

   */
  public OracleChoiceBorderPainter()
  {
  }

  /**
     Constructor

     @param     child            The child painter for this border
   */
  public OracleChoiceBorderPainter(
    Painter  child
    )
  {
    super (child);
  }


  //-----------------------------------------------------------------------
  //  BorderPainter IMPLEMENTATION
  //-----------------------------------------------------------------------

  /**
     Returns the border insets

     @param     paintContext     the painters paint context

     @return    the border insets
   */
  protected ImmInsets getOwnInsets(
    PaintContext  paintContext
    )
  {
    return _sInsets;
  }

  /**
     Returns the repaint flags, adding the states this border depends on
     to those of the superclass.

     @param     paintContext     the painters paint context

     @return    the repaint flags
   */
  public int getRepaintFlags(
    PaintContext  paintContext
    )
  {
    // Adds state bits 1, 4, 0x80 and 0x400 to the superclass flags; bits 1 and 4 are the enabled
    // and pressed states read in paintBorder.
    return super.getRepaintFlags(paintContext) | 1 | 4 | 0x80 | 0x400;
  }

  /**
     Indicates if the border is transparent

     @param     paintContext     the painters paint context

     @return    true,  if the border is transparent
     @return    false, if the border is not transparent
   */
  protected boolean isBorderTransparent(
    PaintContext  paintContext
    )
  {
    return true;
  }


  /**
     Paints the border

     @param     paintContext     the painters paint context
     @param     g                the graphics object
     @param     x                x location
     @param     y                y location
     @param     w                width
     @param     h                height
   */
  protected void paintBorder(
    PaintContext  paintContext,
    Graphics      g,
    int           x,
    int           y,
    int           w,
    int           h
    )
  {
    UIDefaults uiDefaults = paintContext.getPaintUIDefaults();
    Color oldColor = g.getColor();

    Color shadowDarkIntensity = uiDefaults.getColor
                                            (OracleColorScheme.CONTROL_SHADOW_DARK);

    Color darkIntensity;
    Color borderIntensity;
    Color textIntensity;
    Color shadowLTIntensity;

    int paintState = paintContext.getPaintState();
    // Bit 1 means enabled, bit 4 pressed and bit 2 armed.
    boolean enabled = (paintState & 1) != 0;
    boolean pressed = (paintState & 4) != 0;
    boolean armed = (paintState & 2) != 0;

    // When pressed, text, border and dark colours all become one flat colour, the light intensity
    // if enabled or the background if disabled, and the highlight is replaced by the dark shadow.
    if( pressed )
    {
      Color disabledBackground = enabled ?
            uiDefaults.getColor(LookAndFeel.LIGHT_INTENSITY) :
            paintContext.getPaintBackground();

      textIntensity = disabledBackground;
      shadowLTIntensity = shadowDarkIntensity;
      borderIntensity = disabledBackground;
      darkIntensity = disabledBackground;
    }
    else
    {
      darkIntensity = uiDefaults.getColor(LookAndFeel.NORMAL_INTENSITY);
      textIntensity = uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
      shadowLTIntensity  = uiDefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT);

      borderIntensity = enabled ?
        darkIntensity:
        uiDefaults.getColor(LookAndFeel.CONTROL_HIGHLIGHT);
    }

    // Inclusive right and bottom pixel coordinates; for x=0 and w=20, x2 is 19.
    int y2 = y + h - 1;
    int x2 = x + w - 1;

    Color col1 = pressed ? shadowDarkIntensity : darkIntensity;
    Color col2 = pressed ? shadowDarkIntensity : textIntensity;

    // Draw the outer border.  Each component will do its own highlight
    // drawing
    // Top edge

    g.setColor(shadowDarkIntensity);

    // The top and left edges stop short of the corners so the corner pixels can be drawn
    // separately.
    g.drawLine(x + 1, y, x2 - 2, y);

    //  Left edge

    g.drawLine(x, y + 1, x, y2 - 2);
    
    // Corners
    
    g.drawLine(x2 -1, y + 1, x2 -1, y + 1);

    g.setColor(col1); // use col1 which is normal intensity or shadow dark for pressed
    g.drawLine(x + 1, y2 -1, x + 1, y2 - 1);

    g.setColor(darkIntensity);
    g.drawLine(x2 -2, y + 2, x2 -2, y + 2);

    if (pressed)
    {
        g.setColor(shadowDarkIntensity);
        // Bottom edge 
        g.drawLine(x, y2 - 1, x + 1, y2);
        // Right edge  
        g.drawLine(x2 - 1, y, x2, y + 1);
    }
    
    // Inner border

    // Top edge

    g.setColor(col2);
    // Single-pixel lines are drawn as zero-length lines with the same start and end point.
    g.drawLine(x + 1, y + 1, x + 1, y + 1); // Handle single pixel arrows

    if (armed)
    {
      g.setColor(darkIntensity);
    }
    else
    {
      g.setColor(textIntensity);
    }
    // The inner ring is drawn in the armed or text colour just set; the later corner and highlight
    // passes draw over parts of it.
    g.drawLine(x + 2, y + 1, x2 - 2, y + 1);
    g.drawLine(x + 1, y + 2, x + 1, y2 - 2);
    g.drawLine(x + 2, y2 - 1, x2 - 2, y2 - 1);
    g.drawLine(x2 - 1, y2 - 2, x2 - 1, y + 2); // Right Border


    // Corners
    if (!pressed)
    {
      g.setColor(shadowDarkIntensity);
      g.drawLine(x2 -2, y + 2, x2 -2, y + 2);
      g.drawLine(x2 -2, y2 - 2, x2 -2, y2 - 2);

      g.drawLine(x + 2, y + 2, x + 2, y + 2); // Handle single pixel arrows
      g.drawLine(x + 2, y2 - 2, x + 2, y2 - 2); // Single px handling
    }

    if (!pressed)
    {
      if (armed)
      {
        g.setColor(textIntensity);
        g.drawLine(x + 3, y + 1, x2 - 2, y + 1);
      }
      else
      {
        g.setColor(uiDefaults.getColor(LookAndFeel.TEXT));
      }

      // Second inner highlight line along the top and left, drawn in the text colour when armed
      // and in the TEXT default otherwise.
      g.drawLine(x + 3, y + 2, x2 - 3, y + 2);
      g.drawLine(x + 2, y + 3, x + 2, y2 - 3);
    }

    // Bottom edge
    g.setColor(shadowLTIntensity);
    // The bottom and right outer edges use the light highlight, or the dark shadow when pressed.
    g.drawLine(x + 2, y2, x2 - 1, y2);

    // Right edge
    g.drawLine(x2, y + 2, x2, y2 - 1);
    g.drawLine(x2 - 1, y2 - 1, x2 - 1, y2 - 1); // Handle single pixel arrows

    // Restores the caller's colour so that later painters are not affected.
    g.setColor(oldColor);
  }

  private static final int _INSET = 2;
  /**
   * Fixed 2-pixel inset on every side, whatever the paint state.
   */
  private static final ImmInsets _sInsets =
    new ImmInsets(_INSET, _INSET, _INSET, _INSET);
}
