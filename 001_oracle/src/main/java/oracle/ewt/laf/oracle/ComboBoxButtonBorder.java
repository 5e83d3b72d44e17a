/*
 * Paints the border of a combo box's button in one of four styles chosen from the paint state. The
 * bits are checked in the order 4, then 1, then 2, then a default style, so a higher bit hides the
 * lower ones. Insets are one pixel per side, widened on two sides while bit 2 is set, and the
 * border reports itself transparent. Colors come from the context's UI defaults, and the original
 * graphics color is put back at the end.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

public class ComboBoxButtonBorder extends AbstractBorderPainter
{
  private static final ImmInsets _INSETS = new ImmInsets(1,1,1,1);
  private static final ImmInsets _ARMED_INSETS = new ImmInsets(2,2,1,1);

  public ComboBoxButtonBorder()
  {
    super(null, true);
  }

  /**
   * Tests the same bit 2 that, when bits 4 and 1 are clear, selects the doubled dark lines along
   * the left and top edges in paintBorder.
   */
  protected ImmInsets getOwnInsets(PaintContext p)
  {
    boolean armed = ((p.getPaintState() & 2) != 0);
    return armed ? _ARMED_INSETS : _INSETS;
  }

  protected boolean isBorderTransparent(PaintContext p)
  {
    return true;
  }

  protected void paintBorder(PaintContext p, Graphics g,
                          int left,
                          int top,
                          int w, int h)
  {
    UIDefaults uiDef = p.getPaintUIDefaults();
    int state = p.getPaintState();

    final Color origC = g.getColor();

    // Bottom
    int bottom = top + h - 1;
    // Final X
    int right  = left + w - 1;
    
    g.setColor(uiDef.getColor(LookAndFeel.CONTROL));
    if((state & 4) != 0)
    {      
      g.drawLine(left + 2, top, right - 1, top);
      g.drawLine(left + 2, bottom, right - 1, bottom);
      g.drawLine(right, top + 1, right, bottom - 1);

      g.setColor(uiDef.getColor(OracleColorScheme.CONTROL_SHADOW_DARK));
      // Reading direction 2 swaps left and right, so the full-height shadow line lands on the
      // right edge and the single corner pixels land on the left.
      boolean rightToLeft =
        p.getReadingDirection() == 2;
      if(rightToLeft)
      {
        int tempL = left;
        left = right;
        right = tempL;
      }
      // This line runs from top - 1 to bottom + 1, one pixel beyond the rectangle above and below.
      g.drawLine(left, top - 1, left, bottom + 1);
      g.drawLine(right, top, right, top);
      g.drawLine(right, bottom, right, bottom);
      // After the swap, left holds the right edge, so stepping back one keeps the two-pixel ticks
      // inside: with left = 0 and right = 19, they cover x = 0..1 normally and x = 18..19
      // right-to-left.
      if(rightToLeft)
        left--;
      g.drawLine(left, top, left + 1, top);
      g.drawLine(left, bottom, left + 1, bottom);

    }
    else if((state & 1) != 0)
    {
      g.setColor(uiDef.getColor(LookAndFeel.DARK_INTENSITY));
      g.drawLine(left, top, right - 1, top);
      
      g.setColor(uiDef.getColor(LookAndFeel.NORMAL_INTENSITY));
      g.drawLine(left, top + 1, left, bottom - 2);
      g.drawLine(left + 1, bottom - 1, right - 1, bottom - 1);
      
      g.drawLine(left, bottom, right - 1, bottom);

      g.drawLine(right, top, right, bottom - 2);

      g.drawLine(left + 1, top + 1, left + 1, top + 1);
      g.drawLine(left + 1, bottom - 2, left + 1, bottom - 2);
      g.drawLine(right - 1, bottom - 2, right - 1, bottom - 2);
      g.drawLine(right - 1, top + 1, right - 1, top + 1);
    }
    else if((state & 2) != 0)
    {
      g.setColor(uiDef.getColor(LookAndFeel.DARK_INTENSITY));

      g.drawLine(left, top + 1, left, bottom - 2);
      g.drawLine(left + 1, top + 1, left + 1, bottom - 2);

      g.drawLine(left, top, right - 1, top);
      g.drawLine(left, top + 1, right - 2, top + 1);

      g.setColor(uiDef.getColor(LookAndFeel.NORMAL_INTENSITY));
      g.drawLine(left, bottom, right - 1, bottom);
      g.drawLine(right, top, right, bottom - 2);

      g.drawLine(left, bottom - 1, left + 1, bottom -1);
      g.drawLine(right - 1, bottom - 1, right, bottom - 1);
      g.drawLine(right - 1, top + 1, right, top + 1);
      g.setColor(uiDef.getColor(LookAndFeel.TEXT));
      g.drawLine(right, bottom, right, bottom);
    }
    else // default/enabled
    {
      g.setColor(uiDef.getColor(LookAndFeel.DARK_INTENSITY));
      g.drawLine(left, top, right - 1, top);
      
      g.setColor(uiDef.getColor(LookAndFeel.NORMAL_INTENSITY));
      g.drawLine(left, top + 1, left, bottom - 1);
      
      g.drawLine(left, top + 1, right, top + 1);

      g.drawLine (left, bottom - 1, right - 1, bottom - 1);

      g.drawLine(right, top, right, bottom - 3);

      g.drawLine(left, bottom - 2, left + 1, bottom - 2);
      g.drawLine(right - 1, bottom - 2, right, bottom - 2);

      g.setColor(uiDef.getColor(LookAndFeel.TEXT));
      g.drawLine(left + 2, top + 1, right - 2, top + 1);

      g.drawLine(left + 1, top + 2, left + 1, bottom - 3);
    }
    
    g.setColor(origC);    
  }
}
