/*
 * Fills a cell background with the paint background color, using the look-and-feel control color
 * when that background is white. Before filling, the rectangle is grown outward by the Appearance
 * insets so the fill also covers the inset margins. One shared instance is reached through
 * getPainter.
 */
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.painter.ColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

class GrayBGPainter extends ColorChange 
{
  private GrayBGPainter()
  {
    super(FilledRectPainter.getPainter());
  }

  protected Color getColor(PaintContext context)
  {
    Color color = context.getPaintBackground();
    if (Color.white.equals(color))
    {
      return context.getPaintUIDefaults().getColor(LookAndFeel.CONTROL);
    }
    else
      return color;
  }

  public static Painter getPainter()
  {
    return _sInstance;
  }

  /**
   * Example: insets left 2 and right 3 turn x 10 and width 50 into x 8 and width 55.
   */
  public void paint(PaintContext context, 
                    Graphics      g, 
                    int           x, 
                    int           y, 
                    int           width, 
                    int           height) 
  {
    Object appearance = context.getPaintData("Appearance");
    if ((appearance != null) && (appearance instanceof Appearance))
    {
      ImmInsets insets =((Appearance)appearance).getInsets();
      x -= insets.left;
      y -= insets.top;
      width += insets.left + insets.right;
      height += insets.top + insets.bottom;
    }
    super.paint(context, g, x , y , width , height);
  }

  private static final Painter _sInstance = new GrayBGPainter();
}
