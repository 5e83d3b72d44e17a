package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * In order to get around some intricate workings of the
 * Swing plumbing, a desktop layout is the desktop itself.
 * A standard layout manager cannot be interposed directly
 * into the desktop.
 */
public class DesktopLayout implements LayoutManager
{
  /**
   * Creates a new component layout for the desktop.
   * This layout is only valid for a desktop left
   * completely under program control.  It resizes
   * maximized windows located at coordinates 0,0
   * when the desktop resizes, but that's it.
   * This doesn't use constraints, instead it depends on
   * the cleverness of the windows.
   * If you want constrained layout of a desktop then
   * use the constraints of your choice...
   */
  public DesktopLayout(Desktop desk)
  {
    _desktop = desk;
  }

  /**
   * Unsupported.
   */
  public void addLayoutComponent(String string, Component component)
  {
  }

  /**
   * Layout all resizable components when the desktop
   * grows or shrinks in size.  This method is called
   * every time the Desktop container (this) gets
   * resized.
   */
  public void layoutContainer(Container parent)
  {
    Dimension size = parent.getSize();
    Enumeration e  = _desktop.getWindows();

    // Repeat this process only for maximized windows.
    while (e.hasMoreElements())
    {
      LWWindow window = (LWWindow)e.nextElement();

      if (window.isMaximized())
      {
        Point location = window.getLocation();

        // Only maximized windows at the origin are treated as filling the desktop; a maximized
        // window placed elsewhere keeps its size.
        if ((location.x == 0) && (location.y == 0))
        {
          Dimension maxSize = window.getMaximumSize();
          Dimension minSize = window.getMinimumSize();

          int width = size.width;

          if (width > maxSize.width)
            width = maxSize.width;

          // The minimum is applied last, so if the window's minimum size exceeds its maximum, the
          // minimum wins.
          if (width < minSize.width)
            width = minSize.width;

          int height = size.height;

          if (height > maxSize.height)
            height = maxSize.height;

          if (height < minSize.height)
            height = minSize.height;

          // Windows are resized but never moved here.
          window.setSize(width, height);
        }
      }
    }
  }

  /**
   * Returns the desktop's minimum size.
   */
  public Dimension minimumLayoutSize(Container parent)
  {
    return new Dimension(_MINIMUM_WIDTH, _MINIMUM_HEIGHT);
  }

  /**
   * Returns the desktop's preferred size.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    int prefWidth  = _MINIMUM_WIDTH;
    int prefHeight = _MINIMUM_HEIGHT;

    Enumeration e  = _desktop.getWindows();

    while (e.hasMoreElements())
    {
      LWWindow window = (LWWindow)e.nextElement();

      if (window.isVisible())
      {
        if (window.isMaximized())
        {
          Point location = window.getLocation();

          // Windows that fill the desktop are left out so that they do not lock the desktop's
          // preferred size to its current size.
          if ((location.x == 0) && (location.y == 0))
            continue;
        }

        Rectangle rect = window.getBounds();

        // The preferred size is the furthest right and bottom edge of the visible windows, never
        // smaller than 100 by 100.
        if (prefWidth < rect.x + rect.width)
        {
          prefWidth = rect.x + rect.width;
        }

        if (prefHeight < rect.y + rect.height)
        {
          prefHeight = rect.y + rect.height;
        }
      }
    }

    return new Dimension(prefWidth, prefHeight);
  }

  /**
   * Unsupported
   */
  public void removeLayoutComponent(Component component)
  {
  }

  // fields
  private Desktop _desktop;
  private static final int _MINIMUM_WIDTH  = 100;
  private static final int _MINIMUM_HEIGHT = 100;
}
