/*
 * Lays out like BorderLayout, except that for a right-to-left LWComponent it swaps the West and
 * East components for the duration of the standard layout and then puts them back.
 */
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A BorderLayout whose West and East swap in right-to-left containers.
 */
public class DirectionalBorderLayout extends BorderLayout implements DirectionalLayout
{
  public DirectionalBorderLayout()
  {
  }

  public DirectionalBorderLayout(int hgap, int vgap)
  {
    super(hgap, vgap);
  }

  public void layoutContainer(Container target)
  {
    // Only an LWComponent whose reading direction is 2 is mirrored; every other container gets the
    // plain layout.
    boolean rtl = (target instanceof LWComponent) &&
                  ((LWComponent) target).getActualReadingDirection() == 2;
    if (!rtl)
    {
      super.layoutContainer(target);
      return;
    }
    synchronized (target.getTreeLock())
    {
      Component west = getLayoutComponent(WEST);
      Component east = getLayoutComponent(EAST);
      // Both are removed before either is re-added: adding west under EAST while east is still
      // registered would overwrite that slot, and east could then no longer be removed by
      // identity.
      if (west != null)
        removeLayoutComponent(west);
      if (east != null)
        removeLayoutComponent(east);
      if (west != null)
        addLayoutComponent(west, EAST);
      if (east != null)
        addLayoutComponent(east, WEST);
      try
      {
        super.layoutContainer(target);
      }
      finally
      {
        // The original sides are restored even if the layout throws, so later queries and size
        // calculations see West and East as they were added.
        if (west != null)
          removeLayoutComponent(west);
        if (east != null)
          removeLayoutComponent(east);
        if (west != null)
          addLayoutComponent(west, WEST);
        if (east != null)
          addLayoutComponent(east, EAST);
      }
    }
  }
}
