/*
 * Lays out a stack of cards in which every child is sized to fill the container inside its insets,
 * so which card shows depends only on visibility. addLayoutComponent hides a new child when a
 * sibling is already visible, and flipToComponent hides the visible siblings and shows the given
 * one. The instance keeps no state of its own.
 */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A card layout needing no card names: every child fills the container, and only one is
 * visible at a time; flipToComponent shows the one given. One shared instance serves all
 * containers.
 */
public class NamelessCardLayout implements LayoutManager
{
  private NamelessCardLayout()
  {
  }

  public static LayoutManager getLayoutManager()
  {
    return _sInstance;
  }

  /**
   * Shows this child of its container and hides the others.
   */
  public static void flipToComponent(Component component)
  {
    Container parent = component.getParent();
    // A component with no container has no siblings to hide, so nothing changes, not even its own
    // visibility.
    if (parent == null)
      return;
    // Holding the tree lock keeps the child list from changing while it is walked.
    synchronized (parent.getTreeLock())
    {
      for (int i = parent.getComponentCount(); --i >= 0;)
      {
        Component c = parent.getComponent(i);
        if (c != component && c.isVisible())
          c.setVisible(false);
      }
    }
    component.setVisible(true);
    // Validating lays the container out again so the shown card gets its full bounds.
    parent.validate();
  }

  public void addLayoutComponent(String name, Component comp)
  {
    // When the child has no parent yet its visibility is left as it is.
    Container parent = comp.getParent();
    // only the first card starts visible
    if (parent != null)
    {
      for (int i = parent.getComponentCount(); --i >= 0;)
      {
        Component c = parent.getComponent(i);
        if (c != comp && c.isVisible())
        {
          comp.setVisible(false);
          break;
        }
      }
    }
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  /**
   * Example: children of 100x40 and 60x80 with insets of 5 on every side give 100+10 by 80+10, so
   * 110x90.
   */
  private static Dimension _size(Container parent, boolean minimum)
  {
    int w = 0;
    int h = 0;
    for (int i = parent.getComponentCount(); --i >= 0;)
    {
      Dimension d = minimum ? parent.getComponent(i).getMinimumSize()
                            : parent.getComponent(i).getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    Insets insets = parent.getInsets();
    return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return _size(parent, true);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return _size(parent, false);
  }

  public void layoutContainer(Container parent)
  {
    // Hidden children get the same bounds as the visible one, so flipping only has to change
    // visibility.
    Insets insets = parent.getInsets();
    Dimension size = parent.getSize();
    for (int i = parent.getComponentCount(); --i >= 0;)
      parent.getComponent(i).setBounds(insets.left, insets.top,
                                       size.width - insets.left - insets.right,
                                       size.height - insets.top - insets.bottom);
  }

  private static final NamelessCardLayout _sInstance = new NamelessCardLayout();
}
