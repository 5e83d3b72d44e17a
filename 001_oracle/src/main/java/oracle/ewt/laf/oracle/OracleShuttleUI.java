/*
 * Supplies the shuttle control's button images, button painters and button layouts. A button
 * number indexes _sImages to find its image key in the component's UIDefaults. getButtonPainter
 * builds each button's painter once and caches it in a static array shared by all shuttles.
 * Numbers 0–7 get an aligned, bordered focus painter over the image. Numbers 8–11 get the same
 * painter stacked on the background painter and wrapped in OracleButtonPainter. ButtonLayout is an
 * EqualLayout that lines the visible buttons up along one axis, overlapping neighbors by 2 pixels.
 * When move-all is allowed it drops two of the gaps, so buttons are paired.
 */
package oracle.ewt.laf.oracle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Enumeration;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.layout.EqualLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.plaf.ShuttleUI;
import oracle.ewt.shuttle.Shuttle;

/**
 * @hidden
 */
public class OracleShuttleUI extends OracleComponentUI
  implements ShuttleUI
{



// ---------------------------------------------------------------------
  /**
   * Creates the UI for the given shuttle.
   */
  public OracleShuttleUI(LWComponent target)
  {
    super(target);
  }

// ---------------------------------------------------------------------

  public Image createButtonImage(LWComponent source, int button)
  {
    // button is used directly as an array index, so it must be 0..11 or an
    // ArrayIndexOutOfBoundsException results.
    UIDefaults uiDefaults = getUIDefaults(source);
    String     imageKey;

    imageKey = _sImages[button];

    return uiDefaults.getImage(imageKey);
  }

  // ---------------------------------------------------------------------
  public Painter getButtonPainter(LWComponent source, int button)
  {
    // Twelve slots, one per image key. The array is static, so the painter built from the first
    // shuttle's UIDefaults is reused for every later shuttle.
    if (_sPainters == null)
      _sPainters = new Painter[12];

    if (_sPainters[button] != null)
      return _sPainters[button];

    // The strip is cut using state mask 1.
    ImageStrip buttonImages = new ImageStrip(createButtonImage(source, button), 1);

    // Indices 0–7 are the move arrows and get the plain painter. Indices 8–11, the reorder images,
    // get the button-style painter.
    if (button < 8)
      _sPainters[button] = _createPainter(new ImageSetPainter(buttonImages));
    else
      _sPainters[button] = _createReorderPainter(new ImageSetPainter(buttonImages));

    return _sPainters[button];
  }

  // ---------------------------------------------------------------------
  public int getComponentGap(LWComponent source)
  {
    // Fixed 5-pixel spacing, handed to both button layouts.
    return 5;
  }

  // ---------------------------------------------------------------------
  public LayoutManager getHorizontalButtonLayout(LWComponent source)
  {
    // A new layout object is created on every call, bound to this UI and to this shuttle.
    return new ButtonLayout(this, getComponentGap(source), (Shuttle)source, true);
  }

  // ---------------------------------------------------------------------
  public LayoutManager getVerticalButtonLayout(LWComponent source)
  {
    return new ButtonLayout(this, getComponentGap(source), (Shuttle)source, false);
  }

  /**
   * Nesting order, innermost first: image, focus painter, fixed border (0, 2, 0, 2), then
   * alignment.
   */
  private Painter _createPainter(Painter innerPainter)
  {
    return
      new AlignmentPainter(
        new FixedBorderPainter(
          new OracleFocusPainter(
            innerPainter
          ), 0, 2, 0, 2
        )
      );
  }

  /**
   * The background painter is stacked under the standard image painter, and the pair is wrapped in
   * OracleButtonPainter with both flags false.
   */
  private Painter _createReorderPainter(Painter painter)
  {
    return
      new OracleButtonPainter(
        new PainterStacker(
          OracleUIUtils.getBackgroundPainter(),
          _createPainter(painter)
        ), false, false
      );
  }

    /**
     * The array position is the button number, so this order must match the numbers callers pass
     * in.
     */
    private final static String[] _sImages =
      { "Shuttle.rightArrow",
        "Shuttle.rightAllArrow",
        "Shuttle.leftArrow",
        "Shuttle.leftAllArrow",
        "Shuttle.downArrow",
        "Shuttle.downAllArrow",
        "Shuttle.upArrow",
        "Shuttle.upAllArrow",
        "Shuttle.reorderUpRight",
        "Shuttle.reorderDownRight",
        "Shuttle.reorderUpLeft",
        "Shuttle.reorderDownLeft"
      };

  private static Painter[] _sPainters;

  /**
   * Stacks visible buttons vertically when _horizontal is true and side by side otherwise, each
   * new cell starting 2 pixels before the previous one ends.
   */
  private static class ButtonLayout extends EqualLayout
  {
    ButtonLayout(OracleShuttleUI ui,
                 int             gap,
                 Shuttle         shuttle,
                 boolean         h)
    {
      // gap is handed to EqualLayout.
      super(gap);

      _ui         = ui;
      _shuttle    = shuttle;
      _horizontal = h;
    }


    /**
     * Size along the stack. Every cell but the last overlaps its neighbor by 2 pixels, so each
     * counts as height - 2. Example: 4 visible buttons, cell height 22, interior gap 5, move-all
     * allowed. That gives 4 * 20 = 80, plus 1 gap = 85, plus 2 = 87. This matches the layout: 3
     * steps of 20, the last cell's 22, and one gap.
     */
    private Dimension _getHorizontalLayoutSize(Container c, boolean min)
    {
      int count      = getNumberVisibleChildren(c);

      Dimension size = getCellSize(c, min);

      // The +2's are for the border
      size.height = size.height - 2;

      int total = (size.height) *  count;

      int gaps = (count) - 1;

      if (_shuttle.isMoveAllAllowed())
      {
        // Exclude the middle two gaps for these buttons
        gaps -= 2;
      }

      // With move-all allowed and fewer than 4 visible buttons the subtraction goes negative, so
      // it is clamped.
      if (gaps < 0)
        gaps = 0;

      if (gaps > 0)
        total += getInteriorGap() * gaps;

      // Adds back the 2 pixels the last cell does not share with any neighbor.
      total += 2;

      return new Dimension(size.width, total);
    }


    /**
     * Same computation as the horizontal case, taken along the width.
     */
    private Dimension _getVerticalLayoutSize(Container c, boolean min)
    {
      int count      = getNumberVisibleChildren(c);

      Dimension size = getCellSize(c, min);

      // The +2's are for the border
      size.width = size.width - 2;

      int total = (size.width) *  count;

      int gaps = (count) - 1;

      if (_shuttle.isMoveAllAllowed())
      {
        // Exclude the middle two gaps for these buttons
        gaps -= 2;
      }

      if (gaps < 0)
        gaps = 0;

      if (gaps > 0)
        total += getInteriorGap() * gaps;

      total += 2;

      return new Dimension(total, size.height);
    }


    /**
     * Places each visible child at the current y, then advances y. Cross-axis size and position
     * come from the minimum cell size, the container insets and the perpendicular alignment.
     */
    private void _layoutHorizontal(final Container c)
    {
      int count       = getNumberVisibleChildren(c);
      Insets insets   = c.getInsets();
      Dimension size  = c.getSize();

      int width  = size.width;
      int height = size.height;

      // Calculate outer layout parameters:
      // They are modified below based on actual container size
      // and number of visible children.
      int count2      = getNumberVisibleChildren(c);
      int cellHeight  = getCellSize(c, true).height;
      int gaps        = count2 - 1;

      // Exclude the gap between the Move-All buttons
      if (_shuttle.isMoveAllAllowed())
        gaps -= 2;

      if (gaps < 0)
        gaps = 0;

      // Always layout in as small a space as possible
      Dimension maxSize = getCellSize(c, true);

      if (cellHeight > maxSize.height)
        cellHeight = maxSize.height;

      // Fills the width inside the insets, capped at the minimum cell width.
      int cellWidth = width - insets.left - insets.right;

      if (cellWidth > maxSize.width)
        cellWidth = maxSize.width;

      int y      = insets.top;
      int layoutSize = (cellHeight - 2) * count2;

      if (count2 > 1)
        layoutSize += getInteriorGap() * gaps;

      // Perpendicular position:
      int  perpendicularAlignment =
              getPerpendicularAlignment();

      // -- Retrieve Children
      // -- Lay out children
      Component comp;
      int       cellX;
      int       index = 0;
      Enumeration components = getComponentEnumeration(c);

      while (components.hasMoreElements())
      {
        comp = (Component)components.nextElement();

        if (comp.isVisible())
        {
          cellX = insets.left;

          // Calculate the correct X offset
          if (perpendicularAlignment != 0)
          {
            // Alignment 0 keeps the left inset, 2 pushes the cell to the right inset, and any
            // other value centers it. Example: width 100, no insets, cellWidth 40, centered gives
            // cellX = 30.
            if (perpendicularAlignment == 2)
              cellX  = width - insets.right - cellWidth;
            else
              cellX += (width - insets.left - insets.right
                        - cellWidth) >> 1;
          }

          comp.setBounds(cellX, y, cellWidth, cellHeight);


          // Steps 2 pixels less than the cell height, so the next button overlaps this one by 2
          // pixels.
          y += cellHeight - 2;

          // Leave space between some buttons if the MoveAll buttons are
          // allowed
          if (_shuttle.isMoveAllAllowed() && (index == 0 ||
              (index == (count - 2))))
          {
            // Skip this gap
          }
          else
          {
            y += getInteriorGap();
          }
        }

        // index counts every child, visible or not, while count counts only visible ones. With 4
        // visible children and move-all allowed, the gap is skipped after index 0 and index 2,
        // pairing buttons 0–1 and 2–3.
        index += 1;
      }
    }


    /**
     * Mirror of _layoutHorizontal: steps along x and positions each cell vertically by alignment.
     */
    private void _layoutVertical(final Container c)
    {
      int count       = getNumberVisibleChildren(c);
      Insets insets   = c.getInsets();
      Dimension size  = c.getSize();

      int width  = size.width;
      int height = size.height;

      // Calculate outer layout parameters:
      // They are modified below based on actual container size
      // and number of visible children.
      int count2      = getNumberVisibleChildren(c);
      int cellWidth   = getCellSize(c, true).width;
      int gaps        = count2 - 1;

      // Exclude the gap between the Move-All buttons
      if (_shuttle.isMoveAllAllowed())
        gaps -= 2;

      if (gaps < 0)
        gaps = 0;

      // Always layout in as small a space as possible
      Dimension maxSize = getCellSize(c, true);

      if (cellWidth > maxSize.width)
        cellWidth = maxSize.width;

      // Fills the height inside the insets, capped at the minimum cell height.
      int cellHeight = height - insets.top - insets.bottom;

      if (cellHeight > maxSize.height)
        cellHeight = maxSize.height;

      int x      = insets.left;
      int layoutSize = (cellWidth - 2) * count2;

      if (count2 > 1)
        layoutSize += getInteriorGap() * gaps;

      // Perpendicular position:
      int  perpendicularAlignment =
              getPerpendicularAlignment();

      // -- Retrieve Children
      // -- Lay out children
      Component comp;
      int       cellY;
      int       index = 0;

      for (Enumeration components = getComponentEnumeration(c);
         components.hasMoreElements();)
      {
        comp = (Component)components.nextElement();

        if (comp.isVisible())
        {
          cellY = insets.top;

          // Calculate the correct Y offset
          if (perpendicularAlignment != 0)
          {
            // Alignment 2 pushes the cell to the bottom inset, and any non-zero value other than 2
            // centers it.
            if (perpendicularAlignment == 2)
              cellY  = height - insets.bottom - cellHeight;
            else
              cellY += (height - insets.top - insets.bottom
                        - cellHeight) >> 1;
          }

          comp.setBounds(x, cellY, cellWidth, cellHeight);

          // Steps 2 pixels less than the cell width, so neighbors overlap by 2 pixels.
          x += cellWidth - 2;

          // Leave space between some buttons if the MoveAll buttons are
          // allowed
          if (_shuttle.isMoveAllAllowed() && (index == 0 ||
              (index == (count - 2))))
          {
            // Skip this gap
          }
          else
          {
            x += getInteriorGap();
          }
        }

        index += 1;
      }
    }

    /**
     * min is passed through to getCellSize, so minimum and preferred sizes differ only through the
     * cell size.
     */
    protected Dimension getInsetLayoutSize(Container c, boolean min)
    {
      if (_horizontal)
        return _getHorizontalLayoutSize(c, min);
      else
        return _getVerticalLayoutSize(c, min);
    }

    /**
     * Orientation is fixed at construction.
     */
    public void layoutContainer(final Container c)
    {
      if (_horizontal)
        _layoutHorizontal(c);
      else
        _layoutVertical(c);
    }

    private boolean _horizontal;

    private OracleShuttleUI _ui;

    /**
     * isMoveAllAllowed is read on every size and layout pass, so a change to it takes effect at
     * the next layout.
     */
    private Shuttle _shuttle;
  }

}
