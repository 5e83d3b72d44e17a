package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Disabling Painter.
 * Paints the wrapped painter in the inactive text color when disabled,
 * optionally embossed with a light highlight.
 */
public class DisablingPainter extends AbstractWrappingPainter 
{
  public DisablingPainter()
  {
    
  }

  public DisablingPainter(Painter painter)
  {
    super(painter);
  }
  
  public DisablingPainter(Painter painter, boolean dontEmbossForeground)
  {
    super(painter);
    _dontEmboss = dontEmbossForeground;
  }
  
   /**
   * Returns flags indicating how the background should be redrawn as
   * the paintFlags change.
  **/
  public int getRepaintFlags(PaintContext context)
  {
     int flags;

     flags = super.getRepaintFlags(context);

     flags |= 1;

     return flags;
   }

  /**
   * Renders the visual using the this paintingModel
   */
  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {

    Color oldColor = null;

    // The Graphics color is changed, and later restored, only when bit 1 of the paint state is
    // set; otherwise the wrapped painter draws with the caller's color.
    if ((context.getPaintState() & 1) != 0)
    {
      oldColor = g.getColor();
      UIDefaults paintUIDefaults = context.getPaintUIDefaults();

      // The emboss paints the wrapped content once, offset by one pixel right and down, in the
      // light highlight color. The inactive copy is then drawn on top at the original position.
      if (!_dontEmboss)
      {
        g.setColor(paintUIDefaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
        super.paint(context, g, x + 1, y + 1, width, height);
      }
      g.setColor(paintUIDefaults.getColor(LookAndFeel.CONTROL_INACTIVE_TEXT));
    }

    super.paint(context, g, x, y, width, height);

    if (oldColor != null)
      g.setColor(oldColor);

  }
  
  private boolean _dontEmboss;
}
