package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Gives every child its preferred size where it stands; the container's size is that of its
 * largest child. One shared instance serves all containers.
 */
public class PreferredSizeLayout implements LayoutManager
{
  private PreferredSizeLayout()
  {
  }

  public static LayoutManager getInstance()
  {
    return _sInstance;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    // The minimum equals the preferred size, so children are never shrunk.
    return preferredLayoutSize(parent);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    int w = 0;
    int h = 0;
    for (int i = parent.getComponentCount(); --i >= 0;)
    {
      Dimension d = parent.getComponent(i).getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    // Neither insets nor child locations are counted.
    return new Dimension(w, h);
  }

  public void layoutContainer(Container parent)
  {
    for (int i = parent.getComponentCount(); --i >= 0;)
    {
      Component c = parent.getComponent(i);
      // Only the size is set; each child keeps the location it was given.
      c.setSize(c.getPreferredSize());
    }
  }

  private static final PreferredSizeLayout _sInstance = new PreferredSizeLayout();
}
