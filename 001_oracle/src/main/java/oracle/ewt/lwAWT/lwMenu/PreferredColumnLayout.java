/*
 * Stacks the visible children of a container top to bottom, each placed at the container's inner
 * left edge, stretched to the full inner width and given its preferred height. preferredLayoutSize
 * reports the widest visible child by the sum of the visible heights, plus insets, and
 * minimumLayoutSize returns the same. The layout keeps no per-container state, so the single
 * instance handed out by getInstance can serve every container.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A layout which cannot completely be specified from the
 * public lwMenu API.
 */
final class PreferredColumnLayout implements LayoutManager
{
  private static LayoutManager _sInstance;


  private PreferredColumnLayout()
  {
  }


  /**
   * Implements LayoutManager.
   */
  public void addLayoutComponent(String s,
                                 Component component)
  {
  }

  public static LayoutManager getInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new PreferredColumnLayout();
    }
    
    return _sInstance;
  }

  public void layoutContainer(Container container)
  {
    Dimension targetSize = container.getSize();
    Insets    insets     = container.getInsets();
    int       count      = container.getComponentCount();
    int       y          = insets.top;
    // Every child gets this inner width whatever its own preferred width; for example, a width of
    // 200 with left and right insets of 4 gives each child 192.
    int       w          = targetSize.width -
                             (insets.left + insets.right);

    for (int i = 0; i < count; i++)
    {
      Component component = container.getComponent(i);

      if (component.isVisible())
      {
        Dimension size = component.getPreferredSize();

        component.setBounds(insets.left,
                            y,
                            w,
                            size.height);
        // Hidden children were skipped above, so they take no vertical space, matching the sum
        // made in preferredLayoutSize.
        y = y + size.height;
      }
    }
  }

  public Dimension minimumLayoutSize(Container container)
  {
    return preferredLayoutSize(container);
  }

  /**
   * @todo How should this handle non-default alignmentX component values?
   */
  public Dimension preferredLayoutSize(Container container)
  {
    int       count = container.getComponentCount();
    Dimension dim   = new Dimension(0, 0);

    for (int i = 0; i < count; i++)
    {
      Component  component = container.getComponent(i);

      if (component.isVisible())
      {
        Dimension d = component.getPreferredSize();

        dim.width   = Math.max(d.width, dim.width);
        dim.height  = dim.height + d.height;
      }
    }

    Insets insets = container.getInsets();

    dim.width  = dim.width + insets.left + insets.right;
    dim.height = dim.height + insets.top + insets.bottom;

    return dim;
  }

  public void removeLayoutComponent(Component component)
  {
  }
}
