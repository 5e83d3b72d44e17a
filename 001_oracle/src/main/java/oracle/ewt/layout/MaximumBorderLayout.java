package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;

/**
 * A BorderLayout whose maximum size is unbounded unless its center child limits it, for
 * containers that should stretch with their window.
 */
public class MaximumBorderLayout extends DirectionalBorderLayout
{
  public MaximumBorderLayout()
  {
  }

  public MaximumBorderLayout(int hgap, int vgap)
  {
    super(hgap, vgap);
  }

  public Dimension maximumLayoutSize(Container target)
  {
    java.awt.Component center = getLayoutComponent(BorderLayout.CENTER);
    if (center == null)
      return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    // Only the centre grows: the maximum is the preferred size of the border parts plus the
    // centre's maximum.
    Dimension pref = preferredLayoutSize(target);
    Dimension cmax = center.getMaximumSize();
    Dimension cpref = center.getPreferredSize();
    return new Dimension(_add(pref.width - cpref.width, cmax.width),
                         _add(pref.height - cpref.height, cmax.height));
  }

  private static int _add(int a, int b)
  {
    // Sums in long and clamps, because a centre maximum of Integer.MAX_VALUE plus the borders
    // would otherwise wrap to a negative value.
    long s = (long) a + b;
    return (s > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) s;
  }
}
