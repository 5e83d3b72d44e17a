/*
 * Paints the border of one tab in a tab bar, for tabs along any of four sides and at the start,
 * middle or end of the row. The constructor fixes orientation and position. getOwnInsets picks one
 * of twelve inset sets from them. paintBorder draws either a flat filled tab or a chiseled one
 * with light and dark edges, chosen by the 0x80 bit of the paint state. Colors come from the
 * context's UIDefaults, and the Graphics color is put back before paintBorder returns.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.UIDefaults;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public class OracleTabPainter extends AbstractBorderPainter
{
  /**
   * getOwnInsets multiplies orientation values by 3, so they must stay 0 to 3 in this order to
   * line up with the four groups of _sInsetsArr.
   */
  public static int ORIENTATION_TOP    = 0;
  public static int ORIENTATION_BOTTOM = 1;
  public static int ORIENTATION_LEFT   = 2;
  public static int ORIENTATION_RIGHT  = 3;

  /**
   * Position values are added to orientation * 3 as the offset within a group, so 0, 1 and 2
   * select the center, leftmost and rightmost entries of that group.
   */
  public static int POSITION_CENTER    = 0;
  public static int POSITION_LEFTMOST  = 1;
  public static int POSITION_RIGHTMOST = 2;

  /**
   * Vertical tabs reuse the horizontal position values, so topmost takes the leftmost slot and
   * bottommost the rightmost slot, both in the inset table and in paintBorder's tests.
   */
  public static int POSITION_TOPMOST    = POSITION_LEFTMOST;
  public static int POSITION_BOTTOMMOST = POSITION_RIGHTMOST;

  /**
   * _INNER_INSETS appears only in the inset table; _EDGE_INSETS is also the 3-pixel step by which
   * paintBorder pulls tab ends in and cuts corners.
   */
  private static final int _INNER_INSETS = 6;
  private static final int _EDGE_INSETS = 3;

  /**
   * Stores orientation and position without checking them; any orientation other than top, bottom
   * or left is painted as right.
   */
  public OracleTabPainter(Painter painter,
                          int orientation,
                          int position)
  {
    super(painter);

    _orientation = orientation;
    _position = position;
  }

  /**
   * The index is position + orientation * 3; for example a rightmost (2) left-side (2) tab reads
   * entry 8. Values out of range either throw ArrayIndexOutOfBoundsException or, for some pairs
   * such as orientation 0 with position 5, read an entry from another group.
   */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return _sInsetsArr[_position +
                       (_orientation * 3)];
  }

  /**
   * Keeps every flag the superclass reports and adds the 0x400 bit.
   */
  public int getRepaintFlags(PaintContext context)
  {
    return super.getRepaintFlags(context) | 0x400;
  }

  /**
   * Reports the border as transparent, since paintBorder leaves the cut corner pixels and the
   * 3-pixel gaps beside unselected tabs unpainted.
   */
  protected boolean isBorderTransparent(PaintContext context)
  { return true; }


  /**
   * Each orientation has an unchiseled branch and a chiseled branch. The unchiseled branch fills
   * the tab body in TabBar.itemBackground with rounded corners on the outer side. The chiseled
   * branch draws light and dark edge lines and fills the inside with the context background. Ends
   * that meet another tab are pulled in by _EDGE_INSETS.
   */
  protected void paintBorder(PaintContext context,
                             Graphics     gc,
                             int          x,
                             int          y,
                             int          width,
                             int          height)
  {
    int state = context.getPaintState();
    UIDefaults defaults = context.getPaintUIDefaults();
    // Saved so the caller's color can be restored at the end, because every branch changes it.
    Color cS = gc.getColor();

    // cWidth and cHeight hold the right and bottom edge coordinates;
    // width and height are kept in step with them.
    int cX = x;
    int cY = y;
    // Example: x = 10 and width = 50 give cWidth = 59, the last pixel column, so drawLine calls
    // use inclusive coordinates while fillRect calls use width and height.
    int cWidth = x + width - 1;
    int cHeight = y + height - 1;

    Color cBackground = context.getPaintBackground();
    Color cHiBorder = defaults.getColor("TabPanel.normal");
    Color cNormal = defaults.getColor("TabBar.itemBackground");

    Color cLight, cDark;

    // disabled
    if ((state & 4) != 0)
    {
      // With both chisel colors set to TabPanel.normal, a disabled tab keeps its shape but loses
      // its light and dark relief.
      cLight = cHiBorder;
      cDark = cHiBorder;
    }
    else
    {
      cLight = defaults.getColor("TabPanel.lightBorderColor");
      cDark = defaults.getColor("TabPanel.darkBorderColor");
    }

    //
    // TOP Tabs
    //
    if (_orientation == ORIENTATION_TOP)
    {

      //
      // Unselected Items - There's no chisel
      //
      if ((state & 0x80) == 0)
      {
        // Ends shared with a neighbouring tab are pulled in by 3 pixels, and width shrinks to
        // match; a center tab at x = 0, width = 40 ends with cX = 3, cWidth = 36, width = 34.
        if (_position != POSITION_LEFTMOST)
        {
          cX += _EDGE_INSETS;
          width -= _EDGE_INSETS;
        }

        if (_position != POSITION_RIGHTMOST)
        {
          cWidth -= _EDGE_INSETS;
          width -= _EDGE_INSETS;
        }

        gc.setColor(cNormal);
        // The body starts 3 rows down, and the two-row strip one pixel in plus the top line from
        // cX + 3 to cWidth - 3 narrow it step by step, which rounds the top corners. All three use
        // the normal color, so an unchiseled tab has no border line.
        gc.fillRect(cX, cY + _EDGE_INSETS,
                    width,
                    height - _EDGE_INSETS);
        gc.fillRect(cX + 1, cY + 1,
                    width - 2, 2);

        // Top Line
        gc.drawLine(cX + _EDGE_INSETS, cY,
                    cWidth - _EDGE_INSETS, cY);
      }

      //
      // Chiseled Items
      //
      else
      {
        //
        // Border Line
        //
        gc.setColor(cLight);

        //
        // Leftmost
        //
        if (_position == POSITION_LEFTMOST)
        {
          // The leftmost tab's left edge runs the full height below the 3-pixel corner cut.
          gc.drawLine(cX, cY + _EDGE_INSETS,
                      cX, cHeight);
        }

        //
        // Not Leftmost - Needs Trim
        //
        else
        {
          // When not leftmost, the light edge is drawn 3 pixels in and bent outward at the bottom
          // to meet the baseline; the background color then clears the pixels the bend leaves
          // behind.
          gc.drawLine(cX, cHeight,
                      cX + 1, cHeight);
          gc.drawLine(cX + 2, cHeight - 2,
                      cX + 2, cHeight - 1);
          gc.drawLine(cX + _EDGE_INSETS, cY + _EDGE_INSETS,
                      cX + _EDGE_INSETS, cHeight - _EDGE_INSETS);

          gc.setColor(cBackground);
          gc.drawLine(cX + 2, cHeight,
                      cX + 2, cHeight);
          gc.drawLine(cX + _EDGE_INSETS, cHeight - 2,
                      cX + _EDGE_INSETS, cHeight);

          // Resetting to cLight matters: the right-hand trim below draws its first segment in the
          // current color, which must be light whether or not this branch ran.
          gc.setColor(cLight);

          // From here cX and width describe the narrowed tab, so the top line and fill below stay
          // inside the drawn left edge.
          cX += _EDGE_INSETS;
          width -= _EDGE_INSETS;
        }

        //
        // Rightmost
        //
        if (_position == POSITION_RIGHTMOST)
        {
          // The rightmost tab's right edge is dark, giving the chisel its shadow side.
          gc.setColor(cDark);
          gc.drawLine(cWidth, cY + _EDGE_INSETS,
                      cWidth, cHeight);
        }

        //
        // Not Rightmost - Needs Trim
        //
        else
        {
          // Light baseline bend, a single cHiBorder pixel, then the dark right edge 3 pixels in,
          // mirroring the left trim.
          gc.drawLine(cWidth - 1, cHeight,
                      cWidth, cHeight);

          gc.setColor(cHiBorder);
          gc.drawLine(cWidth - 2, cHeight - 1,
                      cWidth - 2, cHeight - 1);

          gc.setColor(cDark);
          gc.drawLine(cWidth - _EDGE_INSETS, cHeight - _EDGE_INSETS,
                      cWidth - 2, cHeight - 2);
          gc.drawLine(cWidth - _EDGE_INSETS, cY + _EDGE_INSETS,
                      cWidth - _EDGE_INSETS, cHeight - _EDGE_INSETS);

          gc.setColor(cBackground);
          gc.drawLine(cWidth - 2, cHeight,
                      cWidth - 2, cHeight);
          gc.drawLine(cWidth - _EDGE_INSETS, cHeight - 2,
                      cWidth - _EDGE_INSETS, cHeight);

          // Narrows the right side so the top line and fill below end at the drawn right edge.
          cWidth -= _EDGE_INSETS;
          width -= _EDGE_INSETS;
        }


        //
        // Top Line
        //
        gc.setColor(cLight);
        // Light pixels at the top-left, the top line and the top-right pixels form the rounded
        // top; the cHiBorder pixels at cWidth - 1 soften the right corner.
        gc.drawLine(cX + 1, cY + 1,
                    cX + 1, cY + 2);
        gc.drawLine(cX + 2, cY + 1,
                    cX + 2, cY + 1);
        gc.drawLine(cX + _EDGE_INSETS, cY,
                    cWidth - _EDGE_INSETS, cY);
        gc.drawLine(cWidth - 2, cY + 1,
                    cWidth - 1, cY + 1);

        gc.setColor(cHiBorder);
        gc.drawLine(cWidth - 1, cY + 1,
                    cWidth - 1, cY + 2);

        gc.setColor(cBackground);
        // Background fill of the inside, then lines at cY + 2 and cY + 1 that get shorter toward
        // the top, so the fill follows the rounded corners without covering border pixels.
        gc.fillRect(cX + 1, cY + _EDGE_INSETS,
                    width - 2, height - _EDGE_INSETS);
        gc.drawLine(cX + 2, cY + 2,
                    cWidth - 2, cY + 2);
        gc.drawLine(cX + _EDGE_INSETS, cY + 1,
                    cWidth - _EDGE_INSETS, cY + 1);
      }
    }

    //
    // Bottom Tabs
    //
    else if (_orientation == ORIENTATION_BOTTOM)
    {
      //
      // Unselected Items - There's no chisel
      //
      if ((state & 0x80) == 0)
      {
        // Same narrowing as for top tabs, but the rounded end is at the bottom: the body fill
        // stops 3 rows short, and the strip and line sit at cHeight - 2 and cHeight.
        if (_position != POSITION_LEFTMOST)
        {
          cX += _EDGE_INSETS;
          width -= _EDGE_INSETS;
        }

        if (_position != POSITION_RIGHTMOST)
        {
          cWidth -= _EDGE_INSETS;
          width -= _EDGE_INSETS;
        }

        gc.setColor(cNormal);
        gc.fillRect(cX, cY,
                    width, height - _EDGE_INSETS);
        gc.fillRect(cX + 1, cHeight - 2,
                    width - 2, 2);

        // Bottom Line
        gc.drawLine(cX + _EDGE_INSETS, cHeight,
                    cWidth - _EDGE_INSETS, cHeight);
      }

      //
      // Chiseled Items
      //
      else
      {
        //
        // Border Line
        //
        gc.setColor(cLight);

        //
        // Leftmost
        //
        if (_position == POSITION_LEFTMOST)
        {
          // The leftmost edge runs from the top down to 3 pixels above the bottom, where the
          // corner is cut.
          gc.drawLine(cX, cY,
                      cX, cHeight - _EDGE_INSETS);
        }

        //
        // Not Leftmost - Needs Trim
        //
        else
        {
          // When not leftmost, this draws a light edge 3 pixels in, dark pixels at the top where
          // it joins the bar, and background pixels over the gap. Only cX moves here and width is
          // left as is, because the fill below works from cX and cWidth.
          gc.drawLine(cX + 2, cY + 1,
                      cX + 2, cY + 2);
          gc.drawLine(cX + _EDGE_INSETS, cY + _EDGE_INSETS,
                      cX + _EDGE_INSETS, cHeight - _EDGE_INSETS);

          gc.setColor(cDark);
          gc.drawLine(cX, cY,
                      cX + 1, cY);

          gc.setColor(cBackground);
          gc.drawLine(cX + 2, cY,
                      cX + 2, cY);
          gc.drawLine(cX + _EDGE_INSETS, cY,
                      cX + _EDGE_INSETS, cY + 2);

          cX += _EDGE_INSETS;
        }

        // Dark is set once here so the right edge and its trim below draw in the shadow color in
        // either branch.
        gc.setColor(cDark);


        //
        // Rightmost
        //
        if (_position == POSITION_RIGHTMOST)
        {
          gc.drawLine(cWidth, cY,
                      cWidth, cHeight - _EDGE_INSETS);
        }

        //
        // Not Rightmost - Needs Trim
        //
        else
        {
          // The right trim mirrors the left: dark top pixels, a dark edge 3 pixels in starting at
          // cY + 3, and background pixels over the gap.
          gc.drawLine(cWidth - 1, cY,
                      cWidth, cY);

          gc.drawLine(cWidth - 2, cY + 1,
                      cWidth - 2, cY + 2);
          gc.drawLine(cWidth - _EDGE_INSETS, cY + 3,
                      cWidth - _EDGE_INSETS, cHeight - _EDGE_INSETS);

          gc.setColor(cBackground);
          gc.drawLine(cWidth - 2, cY,
                      cWidth - 2, cY);
          gc.drawLine(cWidth - _EDGE_INSETS, cY,
                      cWidth - _EDGE_INSETS, cY + 2);

          // Narrows the right side so the fill and bottom line end at the drawn edge.
          cWidth -= _EDGE_INSETS;
        }

        //
        // Left Line
        //
        gc.setColor(cBackground);
        // The background fill is sized from coordinates: with cX = 3 and cWidth = 56 it covers
        // columns 4 to 55, from cY down to cHeight - 1.
        gc.fillRect(cX + 1, cY,
                    cWidth - cX - 1, cHeight - cY);

        // Single pixels in light, cHiBorder and dark round the lower-left corner.
        gc.setColor(cLight);
        gc.drawLine(cX + 1, cHeight - 2,
                    cX + 1, cHeight - 2);

        gc.setColor(cHiBorder);
        gc.drawLine(cX + 1, cHeight - 1,
                    cX + 1, cHeight - 1);

        gc.setColor(cDark);
        gc.drawLine(cX + 2, cHeight - 1,
                    cX + 2, cHeight - 1);

        //
        // Bottom Line
        //
        gc.setColor(cDark);
        // The dark bottom line and two corner pixels round the lower-right corner on the shadow
        // side.
        gc.drawLine(cX + _EDGE_INSETS, cHeight,
                    cWidth - _EDGE_INSETS, cHeight);
        gc.drawLine(cWidth - 2, cHeight - 1,
                    cWidth - 1, cHeight - 1);
        gc.drawLine(cWidth - 1, cHeight - 2,
                    cWidth - 1, cHeight - 2);

        //
        // Fill in 'Sneak out' pixels - Top 2 lines
        //
        gc.setColor(cBackground);
        gc.fillRect(cX + 1, cY - _EDGE_INSETS,
                    cWidth - 1, _EDGE_INSETS - height);
        gc.drawLine(cX + 2, cY - 2,
                    cWidth - 2, cY - 2);
        gc.drawLine(cX + _EDGE_INSETS, cY - 1,
                    cWidth - _EDGE_INSETS, cY - 1);
      }
    }

    //
    // Left Tabs
    //
    else if (_orientation == ORIENTATION_LEFT)
    {
      //
      // Unselected Items - There's no chisel
      //
      if ((state & 0x80) == 0)
      {
        // Vertical form of the narrowing: ends shared with the tab above or below are pulled in by
        // 3 rows. The rounded side is on the left, so the body fill starts at cX + 3, a two-column
        // strip sits at cX + 1 and the line at cX.
        if (_position != POSITION_TOPMOST)
        {
          cY += _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        if (_position != POSITION_BOTTOMMOST)
        {
          cHeight -= _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        gc.setColor(cNormal);
        gc.fillRect(cX + _EDGE_INSETS, cY,
                    width - _EDGE_INSETS,
                    height);
        gc.fillRect(cX + 1, cY + 1,
                    2, height - 2);

        // Left Line
        gc.drawLine(cX, cY + _EDGE_INSETS,
                    cX, cHeight - _EDGE_INSETS);
      }

      //
      // Chiseled Items
      //
      else
      {
        //
        // Border Line
        //
        gc.setColor(cLight);

        //
        // Top
        //
        if (_position == POSITION_TOPMOST)
        {
          // The topmost tab gets a light top edge from cX + 3 to the right side.
          gc.drawLine(cX + _EDGE_INSETS, cY,
                      cWidth, cY);
        }

        //
        // Not Top - Needs Trim
        //
        else
        {
          // When not topmost, this draws a light edge 3 rows down that bends at the right end, and
          // background pixels clear the gap; then cY and height shrink by 3.
          gc.drawLine(cWidth, cY,
                      cWidth, cY + 1);
          gc.drawLine(cWidth - _EDGE_INSETS + 1, cY + _EDGE_INSETS - 1,
                      cWidth - 1, cY + _EDGE_INSETS - 1);
          gc.drawLine(cX + _EDGE_INSETS, cY + _EDGE_INSETS,
                      cWidth - _EDGE_INSETS, cY + _EDGE_INSETS);

          gc.setColor(cBackground);
          gc.drawLine(cWidth, cY + _EDGE_INSETS - 1,
                      cWidth, cY + _EDGE_INSETS - 1);
          gc.drawLine(cWidth - _EDGE_INSETS + 1, cY + _EDGE_INSETS,
                      cWidth, cY + _EDGE_INSETS);

          // Reset to cLight so the bottom trim's first segment draws light whichever top branch
          // ran.
          gc.setColor(cLight);

          cY += _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        //
        // Bottom
        //
        if (_position == POSITION_BOTTOMMOST)
        {
          // The bottommost tab gets a dark bottom edge.
          gc.setColor(cDark);
          gc.drawLine(cX + _EDGE_INSETS, cHeight,
                      cWidth, cHeight);
        }

        //
        // Not Bottom - Needs Trim
        //
        else
        {
          // The bottom trim mirrors the top: light pixels at the far right, a dark edge 3 rows up
          // and background clearing; then the bottom is narrowed.
          gc.drawLine(cWidth, cHeight - 1,
                      cWidth, cHeight);

          gc.setColor(cDark);
          gc.drawLine(cWidth - _EDGE_INSETS + 1, cHeight - _EDGE_INSETS + 1,
                      cWidth - 1, cHeight - _EDGE_INSETS + 1);
          gc.drawLine(cX + _EDGE_INSETS, cHeight - _EDGE_INSETS,
                      cWidth - _EDGE_INSETS, cHeight - _EDGE_INSETS);

          gc.setColor(cBackground);
          gc.drawLine(cWidth, cHeight - _EDGE_INSETS + 1,
                      cWidth, cHeight - _EDGE_INSETS + 1);
          gc.drawLine(cWidth - _EDGE_INSETS + 1, cHeight - _EDGE_INSETS,
                      cWidth, cHeight - _EDGE_INSETS);

          cHeight -= _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        //
        // Left Line
        //
        gc.setColor(cLight);
        // Light pixels and the left line make the rounded left side, with cHiBorder and dark
        // pixels at the lower-left corner.
        gc.drawLine(cX + 1, cY + 1,
                    cX + 2, cY + 1);
        gc.drawLine(cX + 1, cY + 2,
                    cX + 1, cY + 2);
        gc.drawLine(cX, cY + _EDGE_INSETS,
                    cX, cHeight - _EDGE_INSETS);
        gc.drawLine(cX + 1, cHeight - 2,
                    cX + 1, cHeight - 2);

        gc.setColor(cHiBorder);
        gc.drawLine(cX + 1, cHeight - 1,
                    cX + 1, cHeight - 1);

        gc.setColor(cDark);
        gc.drawLine(cX + 2, cHeight - 1,
                    cX + 2, cHeight - 1);

        gc.setColor(cBackground);
        // Background fill of the inside, plus columns at cX + 2 and cX + 1 that get shorter toward
        // the left so the fill follows the rounded corners.
        gc.fillRect(cX + _EDGE_INSETS, cY + 1,
                    width - _EDGE_INSETS,
                    height - 2);
        gc.drawLine(cX + 2, cY + 2,
                    cX + 2, cHeight - 2);
        gc.drawLine(cX + 1, cY + _EDGE_INSETS,
                    cX + 1, cHeight - _EDGE_INSETS);
      }
    }

    //
    // Right Tabs
    //
    else
    {
      //
      // Unselected Items - There's no chisel
      //
      if ((state & 0x80) == 0)
      {
        // Narrowing as for left tabs, with the rounded side on the right: the body stops 3 columns
        // short, the strip sits at cWidth - 2 and the line at cWidth.
        if (_position != POSITION_TOPMOST)
        {
          cY += _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        if (_position != POSITION_BOTTOMMOST)
        {
          cHeight -= _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        gc.setColor(cNormal);
        gc.fillRect(cX, cY,
                    width - _EDGE_INSETS,
                    height);
        gc.fillRect(cWidth - 2, cY + 1,
                    2, height - 2);

        // Right Line
        gc.drawLine(cWidth, cY + _EDGE_INSETS,
                    cWidth, cHeight - _EDGE_INSETS);
      }

      //
      // Chiseled Items
      //
      else
      {
        //
        // Border Line
        //
        gc.setColor(cLight);

        //
        // Top
        //
        if (_position == POSITION_TOPMOST)
        {
          // The topmost tab gets a light top edge ending 3 pixels before the right side.
          gc.drawLine(cX, cY,
                      cWidth - _EDGE_INSETS, cY);
          // Switching to dark here matches the not-top branch, which also ends on dark, so the
          // bottom edge and right line below draw dark either way.
          gc.setColor(cDark);
        }

        //
        // Not Top - Needs Trim
        //
        else
        {
          // When not topmost, this draws a light edge 3 rows down that bends left, background
          // pixels over the gap and dark pixels at the top-left join; then cY and height shrink by
          // 3.
          gc.drawLine(cX + 1, cY + _EDGE_INSETS - 1,
                      cX + 2, cY + _EDGE_INSETS - 1);
          gc.drawLine(cX + _EDGE_INSETS, cY + _EDGE_INSETS,
                      cWidth - _EDGE_INSETS, cY + _EDGE_INSETS);

          gc.setColor(cBackground);
          gc.drawLine(cX, cY + _EDGE_INSETS - 1,
                      cX, cY + _EDGE_INSETS - 1);
          gc.drawLine(cX, cY + _EDGE_INSETS,
                      cX + 2, cY + _EDGE_INSETS);

          gc.setColor(cDark);
          gc.drawLine(cX, cY,
                      cX, cY + 1);

          cY += _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }

        //
        // Bottom
        //
        if (_position == POSITION_BOTTOMMOST)
        {
          // The bottommost tab gets a dark bottom edge ending 3 pixels before the right side.
          gc.drawLine(cX, cHeight,
                      cWidth - _EDGE_INSETS, cHeight);
        }

        //
        // Not Bottom - Needs Trim
        //
        else
        {
          // The bottom trim is drawn in dark, background pixels clear the left join, and the color
          // returns to dark for the right line.
          gc.drawLine(cX + _EDGE_INSETS, cHeight - _EDGE_INSETS,
                      cWidth - _EDGE_INSETS, cHeight - _EDGE_INSETS);
          gc.drawLine(cX + 1, cHeight - 2,
                      cX + 2, cHeight - 2);
          gc.drawLine(cX, cHeight - 1,
                      cX, cHeight);

          gc.setColor(cBackground);
          gc.drawLine(cX, cHeight - 2,
                      cX, cHeight - 2);
          gc.drawLine(cX, cHeight - 3,
                      cX + 2, cHeight - 3);
          gc.setColor(cDark);

          cHeight -= _EDGE_INSETS;
          height -= _EDGE_INSETS;
        }


        //
        // Right Line
        //
        gc.drawLine(cWidth - 2, cHeight - 1,
                    cWidth - 1, cHeight - 1);
        // Dark pixels and the right line form the rounded right side; the cHiBorder and light
        // pixels at the top-right soften that corner.
        gc.drawLine(cWidth - 1, cHeight - 2,
                    cWidth - 1, cHeight - 2);

        gc.drawLine(cWidth, cY + _EDGE_INSETS,
                    cWidth, cHeight - _EDGE_INSETS);
        gc.drawLine(cWidth - 1, cY + 2,
                    cWidth - 1, cY + 2);

        gc.setColor(cHiBorder);
        gc.drawLine(cWidth - 1, cY + 1,
                    cWidth - 1, cY + 1);

        gc.setColor(cLight);
        gc.drawLine(cWidth - 2, cY + 1,
                    cWidth - 2, cY + 1);

        gc.setColor(cBackground);
        // Background fill of the inside from cX, plus columns near the right that get shorter
        // toward the edge to follow the rounded corners.
        gc.fillRect(cX, cY + 1,
                    width - _EDGE_INSETS, height - 2);
        gc.drawLine(cWidth - 2, cY + 2,
                    cWidth - 2, cHeight - 2);
        gc.drawLine(cWidth - 1, cY + _EDGE_INSETS,
                    cWidth - 1, cHeight - _EDGE_INSETS);
      }
    }

    // Restores the caller's color saved at the start.
    gc.setColor(cS);
  }

  /**
   * Set only in the constructor and read by both getOwnInsets and paintBorder.
   */
  private int _orientation;
  private int _position;

  /**
   * Twelve inset sets in four groups of three, one group per orientation (top, bottom, left,
   * right), each ordered center, leftmost/topmost, rightmost/bottommost to match getOwnInsets'
   * index. Within a group the 1 and the first _EDGE_INSETS stay in fixed places, and the end
   * entries each turn one _INNER_INSETS into _EDGE_INSETS.
   */
  private final ImmInsets _sInsetsArr[] =
  {new ImmInsets(_EDGE_INSETS, _INNER_INSETS, 1, _INNER_INSETS),
   new ImmInsets(_EDGE_INSETS, _EDGE_INSETS, 1, _INNER_INSETS),
   new ImmInsets(_EDGE_INSETS, _INNER_INSETS, 1, _EDGE_INSETS),
   new ImmInsets(1, _INNER_INSETS, _EDGE_INSETS, _INNER_INSETS),
   new ImmInsets(1, _EDGE_INSETS, _EDGE_INSETS, _INNER_INSETS),
   new ImmInsets(1, _INNER_INSETS, _EDGE_INSETS, _EDGE_INSETS),
   new ImmInsets(_INNER_INSETS, _EDGE_INSETS, _INNER_INSETS, 1),
   new ImmInsets(_EDGE_INSETS, _EDGE_INSETS, _INNER_INSETS, 1),
   new ImmInsets(_INNER_INSETS, _EDGE_INSETS, _EDGE_INSETS, 1),
   new ImmInsets(_INNER_INSETS, 1, _INNER_INSETS, _EDGE_INSETS),
   new ImmInsets(_EDGE_INSETS, 1, _INNER_INSETS, _EDGE_INSETS),
   new ImmInsets(_INNER_INSETS, 1, _EDGE_INSETS, _EDGE_INSETS),
  };
}
