/*
 * Gives grids their Oracle look: default colors and cell padding, column width and row height
 * derived from the font, border painters, selection and disabled background colors, and separator
 * painters. At install time it hides the grid's overlay border and sets scroll insets from the
 * grid's four corner flags. getOverlayBorderPainter supplies an OracleGridBorderPainter for those
 * same flags, cached per combination. The static instantiate method lets UIDefaults build the
 * cell, checkbox and radio painters by key, and the default cell painter is one shared instance.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.laf.basic.BasicGridSeparator;
import oracle.ewt.laf.basic.GridDisablingPainter;
import oracle.ewt.laf.basic.GridFocusPainter;
import oracle.ewt.laf.basic.GridImageSetPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.util.ImmInsets;

/** UI delegate for Grids.
 */
public class OracleGridUI extends OracleComponentUI
                          implements GridUI
{
  public OracleGridUI(LWComponent target)
  {
    super(target);
  }

  public static Object instantiate(UIDefaults uiDefaults,
                                   Object     key,
                                   String     name)
  {
    Object retValue = null;

    // Any key other than the three below yields null; the default cell painter is the shared one,
    // while the check and radio painters are created anew on each call.
    if ("DefaultCellPainter".equals(key))
    {
      retValue = _getDefaultPainter();
    }
    else
    if ("Grid.checkPainter".equals(key))
    {
      retValue = new GridImageSetPainter("checkboxSet");
    }
    else
    if ("Grid.radioPainter".equals(key))
    {
      retValue = new GridImageSetPainter("radioButtonSet");
    }

    return retValue;
  }

  public Appearance getDefaultAppearance(LWComponent target)
  {
    UIDefaults uid = getUIDefaults(target);
    // A new Appearance on each call, so callers may change it without affecting other grids; only
    // the insets object is shared.
    Appearance app = new Appearance();

    app.setForeground(uid.getColor(LookAndFeel.TEXT_TEXT));
    app.setBackground(uid.getColor(OracleColorScheme.GRID));
    app.setSelectForeground(uid.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT));
    app.setSelectBackground(uid.getColor(LookAndFeel.TEXT_HIGHLIGHT));
    app.setInsets(_sDefaultInsets);

    return app;
  }

  public BorderPainter getDefaultBorderPainter(LWComponent target)
  {
    return OracleUIUtils.getWideInsetBorderPainter();
  }

  public int getDefaultColumnWidth(LWComponent target)
  {
    Font font = target.getFont();
    int  retValue = 0;

    if (font != null)
    {
      // Width of eight digits in the grid's font; 0 when no font is set.
      retValue = target.getFontMetrics(font).stringWidth("12345678");
    }

    return retValue;
  }

  public Painter getDefaultPainter(LWComponent target)
  {
    return _getDefaultPainter();
  }

  public int getDefaultRowHeight(LWComponent target)
  {
    Font font = target.getFont();
    int  retValue = 0;

    if (font != null)
    {
      // Font height plus 3 top and 3 bottom padding; e.g. a 15-pixel font gives 21. With no font
      // the result is 0.
      retValue = target.getFontMetrics(font).getHeight() +
                 _sDefaultInsets.top +
                 _sDefaultInsets.bottom;
    }

    return retValue;
  }

  /**
   * If disabled, return the content pane disabled background color.
   */
  public Color getDisabledBackgroundColor(LWComponent target)
  {
    Color color;

    // Disabled grids use the CONTROL color; enabled ones keep their own background.
    if (!target.isEnabled())
    {
      color = getUIDefaults(target).getColor(LookAndFeel.CONTROL);
    }
    else
    {
      color = target.getBackground();
    }

    return color;
  }

  /**
   * Focus indicator for selected cell.
   */
  public BorderPainter getFocusCellPainter(LWComponent target)
  {
    return GridFocusPainter.getBorderPainter();
  }

  public BorderPainter getOverlayBorderPainter(LWComponent target)
  {
    // The target must be a Grid, or the cast throws ClassCastException.
    Grid grid = (Grid)target;

    return _getBorderPainter(grid.isUpperLeft(),
                             grid.isUpperRight(),
                             grid.isLowerLeft(),
                             grid.isLowerRight());
  }

  /**
   * If the grid is inactive or disabled, make the background DARK_INTENSITY.
   */
  public Color getSelectionBackgroundColor(LWComponent target,
                                           Color       selectBg)
  {
    Color retValue;

    // Being either inactive or disabled overrides the given selection color.
    if (!target.isActive() || !target.isEnabled())
    {
      retValue = getUIDefaults(target).getColor(LookAndFeel.DARK_INTENSITY);
    }
    else
    {
      retValue = selectBg;
    }

    return retValue;
  }

  public void installUI(LWComponent target)
  {
    Grid grid = (Grid)target;

    grid.setOverlayBorderVisible(false);

    // A side gets BOX_INSET when either of its two corners is bevelled, else BOX_DISABLED_INSET;
    // e.g. only upper-left bevelled gives left 2, top 2, right 1, bottom 1.
    int leftInset   = ((grid.isUpperLeft() | grid.isLowerLeft())
                       ? BOX_INSET: BOX_DISABLED_INSET);
    int topInset    = ((grid.isUpperLeft() | grid.isUpperRight())
                       ? BOX_INSET: BOX_DISABLED_INSET);
    int bottomInset = ((grid.isLowerLeft() | grid.isLowerRight())
                       ? BOX_INSET: BOX_DISABLED_INSET);
    int rightInset  = ((grid.isUpperRight() | grid.isLowerRight())
                       ? BOX_INSET: BOX_DISABLED_INSET);

    // Horizontal scrolling takes the left and right insets, vertical scrolling the top and bottom.
    grid.setHScrollInsets(leftInset, rightInset);
    grid.setVScrollInsets(topInset, bottomInset);

    grid.setVerticalSeparatorPainter(
          BasicGridSeparator.getVerticalSeparator());

    grid.setHorizontalSeparatorPainter(
          BasicGridSeparator.getHorizontalSeparator());
  }

  private static BorderPainter _getBorderPainter(boolean upLeft,
                                                 boolean upRight,
                                                 boolean lowerLeft,
                                                 boolean lowerRight)
  {
    boolean drawBottom;
    boolean drawRight;
    int     index = 0;

    // Each corner that is off sets one bit (upper-left 8 down to lower-right 1), so all on gives
    // 0, all off gives 15, and every combination has its own slot.
    if (!upLeft)
      index += 8;

    if (!upRight)
      index += 4;
  
    if (!lowerLeft)
      index += 2;

    if (!lowerRight)
      index += 1;

    // The bottom line is drawn only when both lower corners are bevelled, and the right line only
    // when both right corners are, so the four corner flags alone fix the painter and the index
    // needs no extra bits; e.g. both upper corners only gives index 3 with neither line.
    drawBottom = lowerLeft && lowerRight;
    drawRight  = upRight && lowerRight;

    // Built on the first request for this combination and then shared by every grid using it.
    if (_sBorderPainters[index] == null)
    {
      _sBorderPainters[index] = new OracleGridBorderPainter(upLeft,
                                                            upRight,
                                                            lowerLeft,
                                                            lowerRight,
                                                            drawBottom,
                                                            drawRight);
    }

    return _sBorderPainters[index];
  }

  private static Painter _getDefaultPainter()
  {
    if (_sDefaultPainter == null)
    {
      // Wraps a TruncatingTextPainter in a GridDisablingPainter; built once, then returned both
      // here and by instantiate for the DefaultCellPainter key.
      _sDefaultPainter =
              new GridDisablingPainter(
                      new TruncatingTextPainter("Label", false));
    }

    return _sDefaultPainter;
  }

  /** default cell padding between text and walls */
  private static final ImmInsets _sDefaultInsets = new ImmInsets(3, 3, 3, 1);

  /**
   * Scroll inset on a side that has a bevelled corner.
   */
  private static final int BOX_INSET          = 2;

  /**
   * Scroll inset on a side without a bevelled corner.
   */
  private static final int BOX_DISABLED_INSET = 1;

  /**
   * One border painter per combination of the four corner flags.
   */
  private static final BorderPainter[] _sBorderPainters = 
                                                new BorderPainter[16];

  /**
   * Shared default cell painter.
   */
  private static Painter _sDefaultPainter;

}
