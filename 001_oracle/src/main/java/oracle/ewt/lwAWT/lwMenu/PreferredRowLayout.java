/*
 * Places the visible children of a container side by side, each at its preferred width and
 * stretched to the full inner height. When the container is a VirtualComponent whose reading
 * direction is right to left, the first child sits at the inner right edge and later children run
 * leftward; otherwise children run rightward from the left inset. Preferred size sums the visible
 * widths, takes the tallest visible height and adds insets, and minimum size is the same. One
 * stateless instance from getInstance is shared by all callers.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.VirtualComponent;

/**
 * A layout which cannot completely be specified from the
 * public lwMenu API.
 */
class PreferredRowLayout implements LayoutManager
{
  private static LayoutManager _sInstance;

  private PreferredRowLayout()
  {
  }

  private boolean _isLeftToRight(Component component)
  {
    // Only a VirtualComponent with a right-to-left reading
    // direction is laid out right to left.
    if ((component instanceof VirtualComponent) &&
        (((VirtualComponent)component).getActualReadingDirection()
          == 2))
    {
      return false;
    }

    return true;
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
      _sInstance = new PreferredRowLayout();
    }
    
    return _sInstance;
  }

  public void layoutContainer(Container container)
  {
    Dimension targetSize = container.getSize();
    Insets    insets     = container.getInsets();
    int       count      = container.getComponentCount();
    int       h          = targetSize.height -
                             (insets.top + insets.bottom);

    if (_isLeftToRight(container))
    {
      int x = insets.left;
      for (int i = 0; i < count; i++)
      {
        Component component = container.getComponent(i);

        if (component.isVisible())
        {
          Dimension size = component.getPreferredSize();
  
          component.setBounds(x,
                              insets.top,
                              size.width,
                              h);
          x = x + size.width;
        }
      }
    }
    else
    {
      // Right-to-left placement starts at the inner right edge; with a width of 300 and a right
      // inset of 10, a first child 40 wide is placed at x 250 and a following child 60 wide at x
      // 190.
      int right = targetSize.width - insets.right;
      for (int i = 0; i < count; i++)
      {
        Component component = container.getComponent(i);

        if (component.isVisible())
        {
          Dimension size = component.getPreferredSize();
          // Subtracting before setBounds makes each child end exactly where the previous one
          // began.
          right -= size.width;
          
          component.setBounds(right,
                              insets.top,
                              size.width,
                              h);
        }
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

        // For visible children of 40x20 and 60x25, the running size is 100x25 before insets are
        // added.
        dim.width   = dim.width + d.width;
        dim.height  = Math.max(d.height,dim.height);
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
