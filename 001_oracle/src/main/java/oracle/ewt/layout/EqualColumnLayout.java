/*
 * Stacks the visible children top to bottom in cells sized to the largest child, shrinking every
 * cell equally when the column does not fit. The column is as wide as the widest child, capped to
 * the available width, and centered horizontally.
 */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Enumeration;

/**
 * Lays out the visible children in a column of cells of equal height and width, from the
 * top by default.
 */
public class EqualColumnLayout extends EqualLayout
{
  public EqualColumnLayout()
  {
    this(5);
  }

  public EqualColumnLayout(int interiorGap)
  {
    super(interiorGap);
  }

  protected Dimension getInsetLayoutSize(Container container, boolean minimum)
  {
    int count = getNumberVisibleChildren(container);
    Dimension cell = getCellSize(container, minimum);
    // Three children 20 pixels tall with the default gap of 5 need 3*20 + 2*5 = 70.
    int height = cell.height * count;
    if (count > 1)
      height += getInteriorGap() * (count - 1);
    return new Dimension(cell.width, height);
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
    int cellH = cell.height;
    // Too little height shrinks all cells alike: 3 cells with gap 5 in 50 pixels get (50 - 10) / 3
    // = 13 each, and never less than zero.
    if (cellH * count + gap * (count - 1) > availH)
      cellH = Math.max(0, (availH - gap * (count - 1)) / count);
    int cellW = Math.min(cell.width, availW);
    int used = cellH * count + gap * (count - 1);
    // Spare height is placed by the layout alignment, never reversed.
    int y = insets.top + _getStart(availH, used, false);
    int x = insets.left + (availW - cellW) / 2;
    for (Enumeration e = getComponentEnumeration(container); e.hasMoreElements();)
    {
      Component c = (Component) e.nextElement();
      if (!c.isVisible())
        continue;
      c.setBounds(x, y, cellW, cellH);
      y += cellH + gap;
    }
  }
}
