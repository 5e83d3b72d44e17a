/*
 * Draws a rounded, shaded border for popup menus and raised areas. Exactly two shared instances
 * exist, distinguished by a flag. The popup variant adds white highlight lines and reserves 3
 * pixels per side, while the raised variant reserves 2. paintBorder draws single-pixel lines that
 * leave the corners cut: normal intensity for the outline, black and dark intensity for the bottom
 * and right shadow. It then restores the Graphics color.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

public class OraclePopupMenuBorder extends AbstractBorderPainter
{
  /**
   * Fill insets lie inside the border insets: the popup variant fills from 2 pixels in, and the
   * raised variant from 1 on two sides and 2 on the other two.
   */
  public ImmInsets getOwnFillInsets(PaintContext paintcontext)
  {
    return _isPopUpBorder ? _POPUP_FILL_INSETS : _RAISED_FILL_INSETS;
  }

  protected ImmInsets getOwnInsets(PaintContext paintcontext)
  {
    return _isPopUpBorder ? _POPUP_INSETS : _RAISED_INSETS;
  }

  public static OraclePopupMenuBorder getPopUpBorderPainter()
  {
    return _POPUP_MENU_BORDER;
  }

  public static OraclePopupMenuBorder getRaisedBorderPainter()
  {
    return _RAISED_BORDER;
  }

  /**
   * Transparent because the cut corners, such as pixel (x, y), are never drawn, so whatever is
   * behind them must show through.
   */
  protected boolean isBorderTransparent(PaintContext paintcontext)
  {
    return true;
  }

  protected void paintBorder(PaintContext paintcontext, Graphics g, int x, int y,
                             int w, int h)
  {
    UIDefaults uidefaults = paintcontext.getPaintUIDefaults();
    Color oldColor = g.getColor();
    // right_x and bottom_y are the last column and row, and the offsets below count from them. For
    // a 10x10 box at 0,0, right_x is 9 and the top line runs from 3 to 5.
    int bottom_y = y + h - 1;
    int right_x = x + w - 1;
    g.setColor(uidefaults.getColor(LookAndFeel.NORMAL_INTENSITY));
    g.drawLine(x + 3, y, right_x - 4, y);
    // These short lines step diagonally around each corner, joining the straight edges without
    // touching the corner pixels themselves.
    g.drawLine(x + 1, y + 1, x + 2, y + 1);
    g.drawLine(x + 1, y + 2, x + 1, y + 2);
    g.drawLine(right_x - 3, y + 1, right_x - 2, y + 1);
    g.drawLine(right_x - 2, y + 2, right_x - 2, y + 2);
    g.drawLine(x + 1, bottom_y - 3, x + 1, bottom_y - 2);
    g.drawLine(x + 2, bottom_y - 2, x + 2, bottom_y - 2);
    g.drawLine(right_x - 2, bottom_y - 3, right_x - 2, bottom_y - 2);
    g.drawLine(right_x - 3, bottom_y - 2, right_x - 3, bottom_y - 2);
    // The right edge sits one column in from right_x, because the outermost column is kept for the
    // black shadow drawn later.
    g.drawLine(x, y + 3, x, bottom_y - 4);
    g.drawLine(right_x - 1, y + 3, right_x - 1, bottom_y - 3);
    g.drawLine(x + 3, bottom_y - 1, right_x - 4, bottom_y - 1);
    
    // Popup only: a white highlight runs one pixel inside the top and left edges.
    if (_isPopUpBorder)
    {
      g.setColor(Color.white);
      g.drawLine(x + 3, y + 1, right_x - 4, y + 1);
      g.drawLine(x + 2, y + 2, x + 2, y + 2);
      g.drawLine(x + 1, y + 3, x + 1, bottom_y - 4);
      g.drawLine(x + 2, bottom_y - 3, x + 2, bottom_y - 3);
      g.drawLine(right_x - 3, y + 2, right_x - 3, y + 2);
      g.drawLine(right_x - 2, y + 3, right_x - 2, y + 3);
    }
    
    // The black shadow starts 5 pixels in from the left and down from the top, so it appears only
    // along the lower and right sides.
    g.setColor(Color.black);
    g.drawLine(x + 5, bottom_y, right_x - 4, bottom_y);
    g.drawLine(right_x - 3, bottom_y - 1, right_x - 2, bottom_y - 1);
    g.drawLine(right_x - 1, bottom_y - 3, right_x - 1, bottom_y - 2);
    g.drawLine(right_x, y + 5, right_x, bottom_y - 4);
    // Single dark-intensity pixels blend the shadow into the corners and into the ends of the
    // edges.
    g.setColor(uidefaults.getColor(LookAndFeel.DARK_INTENSITY));
    g.drawLine(x + 2, bottom_y - 1, x + 2, bottom_y - 1);
    g.drawLine(x + 4, bottom_y, x + 4, bottom_y);
    g.drawLine(right_x - 3, bottom_y, right_x - 3, bottom_y);
    g.drawLine(right_x - 1, bottom_y - 1, right_x - 1, bottom_y - 1);
    g.drawLine(right_x, bottom_y - 3, right_x, bottom_y - 3);
    g.drawLine(right_x, y + 4, right_x, y + 4);
    g.drawLine(right_x - 1, y + 2, right_x - 1, y + 2);
    g.setColor(oldColor);
  }

  /**
   * Private, so the two static instances are the only ones that can exist.
   */
  private OraclePopupMenuBorder(boolean popupBorder)
  {
    _isPopUpBorder = popupBorder;
  }

  private static final OraclePopupMenuBorder _POPUP_MENU_BORDER;
  private static final OraclePopupMenuBorder _RAISED_BORDER;
  private static final ImmInsets _POPUP_INSETS;
  private static final ImmInsets _RAISED_INSETS;
  private static final ImmInsets _POPUP_FILL_INSETS;
  private static final ImmInsets _RAISED_FILL_INSETS;
  private boolean _isPopUpBorder;

  static
  {
    _POPUP_MENU_BORDER = new OraclePopupMenuBorder(true);
    _RAISED_BORDER = new OraclePopupMenuBorder(false);
    _POPUP_INSETS = new ImmInsets(3, 3, 3, 3);
    _RAISED_INSETS = new ImmInsets(2, 2, 2, 2);
    _POPUP_FILL_INSETS = new ImmInsets(2, 2, 2, 2);
    _RAISED_FILL_INSETS = new ImmInsets(1, 1, 2, 2);
  }
}
