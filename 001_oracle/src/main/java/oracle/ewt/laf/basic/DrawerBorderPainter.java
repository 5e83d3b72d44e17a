/*
 * Paints a one-pixel drawer border, with one shared instance per orientation 0 to 3 cached in
 * _sInstances. Each orientation leaves one side unpainted and reports a zero inset there: 0 leaves
 * the left open, 1 the bottom, 2 the top, 3 the right. Painted top and left edges are white;
 * bottom and right edges use the CONTROL_DK_SHADOW color.
 */
package oracle.ewt.laf.basic;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

/**
 * BorderPainter for drawers. The painter needs information about
 * the drawer's orientation.
 */
public class DrawerBorderPainter extends AbstractBorderPainter
{
  /**
   * Constructs a DrawerBorderPainter which paints a border around a drawer.
   */
  private DrawerBorderPainter(int orientation)
  {
    // The wrapped fixed painter has 1 pixel on every side, while getOwnInsets reports the
    // orientation's own insets.
    super(new FixedBorderPainter(1,1,1,1));
    _orientation = orientation;
  }

  /**
   * Builds the painter for an orientation on first request and returns the same instance
   * afterwards; a value outside 0 to 3 fails on the array lookup.
   */
  public static DrawerBorderPainter getDrawerBorderPainter(int orientation)
  {
    DrawerBorderPainter painter = _sInstances[orientation];
    if (painter == null) 
    {
      painter = new DrawerBorderPainter(orientation);
      _sInstances[orientation] = painter;
    }
    return painter;
  }

  /**
   * Reports the border as transparent in every context; paintBorder draws only lines and fills
   * nothing.
   */
  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    ImmInsets result = _BORDER_INSETS[_orientation];
    return result;
  }
  
  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y,
                             int width, int height)
  {
    Color oldColor = g.getColor();

    // Last pixel row and column inside the area; y 0 with height 20 gives bottom 19.
    int bottom = (y + height) - 1;
    int right = (x + width) - 1;
    Color shadow = context.getPaintUIDefaults().
                   getColor(LookAndFeel.CONTROL_DK_SHADOW);
      
    // each orientation leaves one side of the border open
    switch (_orientation) 
    {
    // Most lines stop one pixel short of a corner, so the white and shadow lines do not overdraw
    // each other.
    case 0:
      g.setColor(Color.white);
      g.drawLine(x, y, right - 1, y);

      g.setColor(shadow);
      g.drawLine(x, bottom, right - 1, bottom);
      g.drawLine(right, y + 1, right, bottom - 1);
      break;

    case 1:
      g.setColor(Color.white);
      g.drawLine(x, y + 1, x, bottom);
      g.drawLine(x + 1, y, right - 1, y);

      g.setColor(shadow);
      g.drawLine(right, y + 1, right, bottom);
      break;
      
    case 2:
      g.setColor(Color.white);
      g.drawLine(x, y, x, bottom - 1);
      
      g.setColor(shadow);
      g.drawLine(x + 1, bottom, right - 1, bottom);
      g.drawLine(right, y, right, bottom - 1);
      break;
      
    case 3:
      g.setColor(Color.white);
      g.drawLine(x + 1, y, right, y);
      g.drawLine(x, y + 1, x, bottom - 1);
      
      g.setColor(shadow);
      g.drawLine(x + 1, bottom, right, bottom);
      break;

    // Unreachable through getDrawerBorderPainter, whose lookup already fails for orientations
    // outside 0 to 3.
    default:
      throw new IllegalArgumentException();
    }

    // Restores the caller's color so later drawing on g is unaffected.
    g.setColor(oldColor);
  }

  private int               _orientation;

  private static DrawerBorderPainter[] _sInstances =
    new DrawerBorderPainter[4];
  /**
   * Indexed by orientation; the zero entry in each row matches the side that paintBorder leaves
   * open.
   */
  private static final ImmInsets[] _BORDER_INSETS = new ImmInsets[]
    {
      new ImmInsets(1, 0, 1, 1),
      new ImmInsets(1, 1, 0, 1),
      new ImmInsets(0, 1, 1, 1),
      new ImmInsets(1, 1, 1, 0)
    };

}
