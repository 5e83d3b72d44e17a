package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Lays out the visible children of a container in cells of one size, the largest child's,
 * separated by the interior gap. Subclasses place the cells in a row or a column.
 */
public abstract class EqualLayout implements LayoutManager
{
  public static final int ALIGN_START = 0;
  public static final int ALIGN_CENTER = 1;
  public static final int ALIGN_END = 2;

  protected EqualLayout(int interiorGap)
  {
    _gap = interiorGap;
  }

  public int getInteriorGap()
  {
    return _gap;
  }

  public void setInteriorGap(int gap)
  {
    _gap = gap;
  }

  public int getLayoutAlignment()
  {
    return _alignment;
  }

  /**
   * Where the cells sit along the layout when there is room to spare: ALIGN_START,
   * ALIGN_CENTER or ALIGN_END.
   */
  public void setLayoutAlignment(int alignment)
  {
    _alignment = alignment;
  }

  public int getPerpendicularAlignment()
  {
    return _perpendicularAlignment;
  }

  /**
   * Where the cells sit across the layout (vertically in a row): ALIGN_START, ALIGN_CENTER or
   * ALIGN_END.
   */
  public void setPerpendicularAlignment(int alignment)
  {
    _perpendicularAlignment = alignment;
  }

  /**
   * Children are read from the container at layout time, so nothing is recorded here.
   */
  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  /**
   * The cell size: the largest minimum (or preferred) size among the visible children.
   */
  protected Dimension getCellSize(Container container, boolean minimum)
  {
    // Both start at 0, so with no visible children the cell is 0 by 0.
    int w = 0;
    int h = 0;
    for (Enumeration e = getComponentEnumeration(container); e.hasMoreElements();)
    {
      Component c = (Component) e.nextElement();
      if (!c.isVisible())
        continue;
      Dimension d = minimum ? c.getMinimumSize() : c.getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    return new Dimension(w, h);
  }

  protected int getNumberVisibleChildren(Container container)
  {
    int n = 0;
    // Must use the same visibility test as the layout loops, or the computed size will not match
    // the children that get placed.
    for (int i = container.getComponentCount(); --i >= 0;)
      if (container.getComponent(i).isVisible())
        n++;
    return n;
  }

  /**
   * The children in layout order.
   */
  protected Enumeration getComponentEnumeration(Container container)
  {
    // Container order by default; subclasses may override this to change the order in which cells
    // are filled.
    Vector v = new Vector();
    for (int i = 0; i < container.getComponentCount(); i++)
      v.addElement(container.getComponent(i));
    return v.elements();
  }

  /**
   * The size the cells need, without the container's insets.
   */
  protected abstract Dimension getInsetLayoutSize(Container container, boolean minimum);

  public Dimension minimumLayoutSize(Container container)
  {
    return _addInsets(container, getInsetLayoutSize(container, true));
  }

  public Dimension preferredLayoutSize(Container container)
  {
    return _addInsets(container, getInsetLayoutSize(container, false));
  }

  private static Dimension _addInsets(Container container, Dimension d)
  {
    Insets insets = container.getInsets();
    return new Dimension(d.width + insets.left + insets.right,
                         d.height + insets.top + insets.bottom);
  }

  /**
   * The offset at which cells taking used pixels start in avail pixels.
   */
  int _getStart(int avail, int used, boolean reversed)
  {
    // Never negative: if the cells overflow, every alignment starts at 0.
    int spare = Math.max(0, avail - used);
    int align = _alignment;
    // Right-to-left swaps start and end; centre stays as it is.
    if (reversed && align != ALIGN_CENTER)
      align = (align == ALIGN_START) ? ALIGN_END : ALIGN_START;
    // Example: with 100 available and 70 used, the start is 0, the centre 15 and the end 30.
    if (align == ALIGN_CENTER)
      return spare / 2;
    return (align == ALIGN_END) ? spare : 0;
  }

  private int _gap;
  private int _alignment = ALIGN_START;
  private int _perpendicularAlignment = ALIGN_CENTER;
}
