/*
 * Computes one cell size from the largest visible child, derives the length of the row and its
 * starting offset through _getStart, then places each visible child in turn. Preferred and minimum
 * sizes come from the same cell size, without shrinking or insets.
 */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Enumeration;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Lays out the visible children in a row of cells of equal width, the row placed by the
 * alignment (reversed for right-to-left containers) and the cells vertically by the vertical
 * alignment. Cells shrink equally when the row does not fit.
 */
public class EqualRowLayout extends EqualLayout implements DirectionalLayout
{
  public EqualRowLayout()
  {
    this(5);
  }

  public EqualRowLayout(int interiorGap)
  {
    this(interiorGap, ALIGN_START, ALIGN_CENTER);
  }

  public EqualRowLayout(int interiorGap, int alignment, int verticalAlignment)
  {
    super(interiorGap);
    setLayoutAlignment(alignment);
    setPerpendicularAlignment(verticalAlignment);
  }

  protected Dimension getInsetLayoutSize(Container container, boolean minimum)
  {
    int count = getNumberVisibleChildren(container);
    Dimension cell = getCellSize(container, minimum);
    // Three 40-pixel cells with gap 5 need 3*40 + 2*5 = 130.
    int width = cell.width * count;
    if (count > 1)
      width += getInteriorGap() * (count - 1);
    return new Dimension(width, cell.height);
  }

  public void layoutContainer(Container container)
  {
    Insets insets = container.getInsets();
    Dimension size = container.getSize();
    int availW = size.width - insets.left - insets.right;
    int availH = size.height - insets.top - insets.bottom;
    int count = getNumberVisibleChildren(container);
    if (count == 0)
      return;
    Dimension cell = getCellSize(container, false);
    int gap = getInteriorGap();
    int cellW = cell.width;
    // Too little width shrinks all cells alike: 3 cells with gap 5 in 100 pixels get (100 - 10) /
    // 3 = 30 each, and never less than zero.
    if (cellW * count + gap * (count - 1) > availW)
      cellW = Math.max(0, (availW - gap * (count - 1)) / count);
    // Cell height is the tallest child's, capped to the available height; the vertical alignment
    // below then places that height.
    int cellH = Math.min(cell.height, availH);
    boolean rtl = (container instanceof LWComponent) &&
                  ((LWComponent) container).getActualReadingDirection() == 2;
    int used = cellW * count + gap * (count - 1);
    // For right-to-left containers _getStart swaps start and end, so ALIGN_START leaves the spare
    // width on the left.
    int x = insets.left + _getStart(availW, used, rtl);
    int y = insets.top;
    int vAlignment = getPerpendicularAlignment();
    if (vAlignment == ALIGN_CENTER)
      y += (availH - cellH) / 2;
    else if (vAlignment == ALIGN_END)
      y += availH - cellH;
    int i = 0;
    for (Enumeration e = getComponentEnumeration(container); e.hasMoreElements();)
    {
      Component c = (Component) e.nextElement();
      if (!c.isVisible())
        continue;
      // Right to left fills from the right end of the used span: with cellW 40, gap 5 and used
      // 130, the first child lands at x + 90, the second at x + 45 and the third at x. i counts
      // only visible children.
      int cx = rtl ? x + used - (i + 1) * cellW - i * gap : x + i * (cellW + gap);
      c.setBounds(cx, y, cellW, cellH);
      i++;
    }
  }
}
