package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
   The EWT border for the choice button.
  <p>
 */
public class OracleChoiceButtonBorder extends AbstractBorderPainter
{
  //-------------------------------------------------------------------------
  //
  //   PUBLIC INTERFACE
  //
  //-------------------------------------------------------------------------

  /**
     Constructor

   */
  public OracleChoiceButtonBorder()
  {
    // Passes no child painter.
    super(null, true);
  }

  //---------------------------------------------------------------------
  //  BorderPainter IMPLEMENTATION
  //---------------------------------------------------------------------

  /**
     Returns the border insets

     @param     paintContext     the painters paint context

     @return    the border insets
   */
  protected ImmInsets getOwnInsets(
    PaintContext  paintContext
    )
  {
    // Bit 2 of the paint state is the armed state.
    int armed = paintContext.getPaintState() & 2;

    // When armed the content shifts by 1 toward the bottom right: left and top grow by 1 while
    // bottom and right shrink by 1.
    return armed != 0 ? _sArmedInsets : _sInsets;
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
    int paintState = paintContext.getPaintState();
    Color oldColor = g.getColor();

    int y2 = y + h - 1;
    int x2 = x + w - 1;

    int armed = paintState & 2;

    // Armed draws a two-pixel dark left edge; otherwise, if not pressed (bit 4 clear), it draws a
    // light top edge; when pressed and not armed, nothing is drawn.
    if( (armed) != 0 )
    {
      Color col2 = uiDefaults.getColor(LookAndFeel.DARK_INTENSITY);
      // Left Border
      g.setColor(col2);
      g.drawLine(x, y + 1, x, y2 - 1);
      g.drawLine(x + 1, y + 1, x + 1, y2 - 1);
    }
    else if ((paintState & 4) == 0)
    {
      g.setColor(uiDefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      // Top Border
      g.drawLine(x, y, x2 - 1, y);
    }

    g.setColor(oldColor);
  }

  private static ImmInsets _sInsets = new ImmInsets(0, 0, 0, 0);

  /**
   * Negative bottom and right insets balance the positive top and left ones, so the overall size
   * stays the same.
   */
  private static ImmInsets _sArmedInsets= new ImmInsets(1, 1, -1, -1);
}
