package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.ewt.event.tracking.MouseGrabProvider;

/**
 * Layout manager that wraps the owner's real layout and keeps a list of
 * popups and the proxy component out of it.
 */
public class PopupHandler implements LayoutManager2
{

  /**
   * If this is a MouseGrabProvider, then we assumes that the
   * first component has some role to play in coordinating events
   * and that any popups must be inserted in the second position.
   * The first component is conventionally the proxy component.
   *
   */
  private int _getPopupIndex(Container parent)
  {
    // Popups are inserted after the proxy component so the proxy stays
    // first. getComponent() is called under the tree lock.
    int index;
    // Returns 1 only while the proxy is child 0, otherwise 0. AWT paints lower indices on top, so
    // popups go above all regular children but stay below the proxy.
    synchronized (parent.getTreeLock())
    {
      if ((parent instanceof MouseGrabProvider) &&
          (parent.getComponentCount() > 0) &&
          (((MouseGrabProvider)parent).getProxyComponent() == parent.getComponent(0)))
      {
        index = 1;
      }
      else
      {
        index = 0;
      }
    }
    return index;
  }

  private boolean _isProxyComponent(Component component)
  {
    Container parent = component.getParent();
    // A component counts as the proxy only while its parent is a MouseGrabProvider that returns
    // it.
    return ((parent instanceof MouseGrabProvider) &&
            ((MouseGrabProvider)parent).getProxyComponent() == component);
  }

  private void _removeAllPopups(Container parent)
  {
    // remove all popup windows before laying out the real components
    synchronized (parent.getTreeLock())
    {
      synchronized (this)
      {
        //
        // Remove all popups
        //
        _dontInvalidate = true;
        int count = _popups.size();
        for (int i = 0; i < count; i++)
        {
          parent.remove((Component)_popups.elementAt(i));
        }
        //
        // forget them
        //
        _popups.removeAllElements();
        _dontInvalidate = false;
      }
    }
  }

  private Component _removeProxy(Container parent)
  {
    Component proxy = null;
    if (parent instanceof MouseGrabProvider)
    {
      Component proxyComponent = ((MouseGrabProvider)parent).getProxyComponent();
      if (proxyComponent != null)
      {
        synchronized (parent.getTreeLock())
        {
          synchronized (this)
          {
            // Removed only if still a child of parent. It is returned only if visible, so callers
            // re-show only a visible proxy.
            if (proxyComponent.getParent() == parent)
            {
              _dontInvalidate = true;
              parent.remove(proxyComponent);
              _dontInvalidate = false;
              if (proxyComponent.isVisible())
              {
                proxy = proxyComponent;
              }
            }
          }
        }
      }
    }
    return proxy;
  }

  public void addLayoutComponent(Component component, Object constraints)
  {
    // Popups and the proxy never reach the wrapped layout.
    if (!_popups.contains(component) &&
        !_isProxyComponent(component) &&
        _wrappedLayout != null)
    {
      if (_wrappedLayout instanceof LayoutManager2)
      {
        ((LayoutManager2)_wrappedLayout).addLayoutComponent(component, constraints);
      }
      else
      {
        // A plain LayoutManager takes a String name, so constraints must be a String or null here,
        // or the cast throws ClassCastException.
        addLayoutComponent((String) constraints, component);
      }
    }
  }

  public void addLayoutComponent(String name, Component component)
  {
    if (!_popups.contains(component) &&
        !_isProxyComponent(component) &&
        _wrappedLayout != null)
    {
      _wrappedLayout.addLayoutComponent(name, component);
    }
  }

  /**
   * Append a popup to the list of popups and add it to the parent.
   */
  public void addPopup(Container parent, Component child)
  {
    synchronized (parent.getTreeLock())
    {
      synchronized (this)
      {
        // There is no duplicate check. Adding a child twice stores it twice, and one removePopup
        // leaves one entry.
        _popups.addElement(child);
        //
        // Swing popups (implementations of JPopupMenu.Popup) keep
        // their own visibility; all other popups start hidden.
        //
        if (!isSwingPopup(child))
        {
          // Non-Swing popups stay hidden until showPopup.
          child.setVisible(false);
        }
        _dontInvalidate = true;
        parent.add(child, _getPopupIndex(parent));
        _dontInvalidate = false;
      }
    }
  }

  public float getLayoutAlignmentX(Container target)
  {
    // 0.5 means centered when the wrapped layout gives no alignment.
    return (_wrappedLayout instanceof LayoutManager2) ?
      ((LayoutManager2) _wrappedLayout).getLayoutAlignmentX(target) :
      0.5F;
  }

  public float getLayoutAlignmentY(Container target)
  {
    return (_wrappedLayout instanceof LayoutManager2) ?
      ((LayoutManager2) _wrappedLayout).getLayoutAlignmentY(target) :
      0.5F;
  }
  
  public void hideProxyComponent(Container parent, Component proxy)
  {
    // Hide the proxy component, if provided
    if (proxy != null)
    {
      synchronized (parent.getTreeLock())
      {
        synchronized (this)
        {
          _dontInvalidate = true;
          proxy.setVisible(false);
          _dontInvalidate = false;
        }
      }
    }
  }

  public void invalidateLayout(Container target)
  {
    if (_wrappedLayout instanceof LayoutManager2)
      ((LayoutManager2) _wrappedLayout).invalidateLayout(target);
  }

  /**
   * owner is not used; membership depends only on this handler's list.
   */
  public synchronized boolean isPopup(PopupOwner owner, Component child)
  {
      return _popups.contains(child);
  }

  public static boolean isSwingPopup(Component comp)
  {
  
      // Only interfaces declared directly by the runtime class are checked, and the match is by
      // name so Swing classes need not be loaded.
      Class [] ifaces =  comp.getClass().getInterfaces();
      for (int i = 0; i < ifaces.length; ++i)
        if ("javax.swing.JPopupMenu$Popup".equals(ifaces[i].getName()))
          return true;
      return false;
    }


  public void layoutContainer(Container parent)
  {
    // If there is any wrapped layout, then we have to explicitly
    // exclude the popups and the proxy before laying out the other
    // components.
    if (_wrappedLayout != null)
    {
      // Popups and the proxy are taken out first so the wrapped layout neither places nor sizes
      // them. The proxy is re-shown afterwards so it covers the parent at its new size.
      _removeAllPopups(parent);
      Component proxy = _removeProxy(parent);

      //
      // Layout the other components.
      //
      _wrappedLayout.layoutContainer(parent);

      // Show the proxy component if indicated.
      if (proxy != null)
      {
        showProxyComponent(parent, proxy);
      }
    }
  }

  public Dimension maximumLayoutSize(Container target)
  {
    if (_wrappedLayout instanceof LayoutManager2)
    {
      Component proxy = _removeProxy(target);

      Dimension ret =
        ((LayoutManager2) _wrappedLayout).maximumLayoutSize(target);

      // Re-show the proxy component if needed.
      if (proxy != null)
      {
        showProxyComponent(target, proxy);
      }

      return ret;
    }
    else
    {
      // Short.MAX_VALUE (32767) in both directions means there is no maximum size.
      return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
    }
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    if (_wrappedLayout != null)
    {
      Component proxy = _removeProxy(parent);

      Dimension ret =
        _wrappedLayout.minimumLayoutSize(parent);

      // Re-show the proxy component if needed.
      if (proxy != null)
      {
        showProxyComponent(parent, proxy);
      }

      // Pass the minimum size
      return ret;
    }
    else
    {
      // With no wrapped layout there is no minimum size.
      return new Dimension(0, 0);
    }
  }

  /**
   * Delegate the request to the wrapped layout. If there is no wrapped
   * layout then answer with the current size of the container.
   *
   * @param parent the Container that receives this layout request
   * @return the preferred size for the container.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension ret;
    if (_wrappedLayout != null)
    {
      Component proxy = _removeProxy(parent);

      ret = _wrappedLayout.preferredLayoutSize(parent);

      // Re-show the proxy component if needed.
      if (proxy != null)
      {
        showProxyComponent(parent, proxy);
      }
    }
    else
    {
      // Without a wrapped layout, the current size is returned, 0x0 before the container is first
      // sized.
      ret = parent.getSize();
    }
    return ret;
  }

  public void removeLayoutComponent(Component comp)
  {
    // Unlike the add methods, this does not exclude the proxy.
    if (!_popups.contains(comp) && _wrappedLayout != null)
      _wrappedLayout.removeLayoutComponent(comp);
  }

  /**
   * Dispose of a popup and repaint the area it covered.
   */
  public void removePopup(Container parent, Component child)
  {
    synchronized (parent.getTreeLock())
    {
      synchronized (this)
      {
        if (_popups.contains(child))
        {
          _popups.removeElement(child);
          // Bounds are taken before removal so the area the popup covered can be repainted
          // afterwards.
          Rectangle bounds = child.getBounds();

          _dontInvalidate = true;
          parent.remove(child);
          _dontInvalidate = false;

          parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
      }
    }
  }

  /**
   * Save the layout manager.
   */
  public void setLayout(LayoutManager mgr)
  {
    _wrappedLayout = mgr;
  }

  /**
   * Position and resize a popup without invalidating the parent.
   */
  public void setPopupBounds(Container parent, Component child, int x, int y, int width, int height)
  {
    synchronized (parent.getTreeLock())
    {
      // Only the tree lock is held here, not this handler's monitor.
      _dontInvalidate =  true;
      child.setBounds(x, y, width, height);
      _dontInvalidate = false;
    }
  }

  public boolean shouldInvalidate()
  {
    return !_dontInvalidate;
  }

  /**
   * Make a popup visible at the given location, moved so that it fits
   * inside the parent where possible.
   */
  public void showPopup(Container parent, Component child, int x, int y)
  {
    synchronized (parent.getTreeLock())
    {
      synchronized (this)
      {
        // Make sure the popup is all in view
        Dimension container = parent.getSize();
        Dimension childSize = child.getSize();

        // The popup is moved so that it fits inside the parent. For a 200-wide parent, an 80-wide
        // child and x 150, x becomes 120. A child wider than the parent gets a negative x, which
        // is clamped to 0, so it overflows on the right. y is handled the same way.
        if ((x + childSize.width) > container.width)
          x = container.width - childSize.width;

        if (x < 0)
          x = 0;

        if ((y + childSize.height) > container.height)
          y = container.height - childSize.height;

        if (y < 0)
          y = 0;

        //
        // Show the popup now that we've computed its position
        //
        _dontInvalidate = true;
        child.setLocation(x, y);
        child.setVisible(true);
        _dontInvalidate = false;
      }
    }
  }

  /**
   * Show the proxy component, if provided, as the first child of the
   * parent, covering the whole parent.
   */
  public void showProxyComponent(Container parent, Component proxy)
  {
    // Show the proxy component, if provided
    if (proxy != null)
    {
      synchronized (parent.getTreeLock())
      {
        synchronized (this)
        {
          _dontInvalidate = true;
          // Make sure the proxy component is first in the pecking order
          if (parent.getComponentCount() == 0 || parent.getComponent(0) != proxy)
          {
            parent.add(proxy, 0);
          }

          Dimension parentSize = parent.getSize();
          Rectangle bounds = proxy.getBounds();
          // The proxy is resized only when it does not already cover the parent. For a 300x200
          // parent with the proxy already at 0,0,300,200, nothing changes.
          if ((bounds.x != 0) ||
              (bounds.y != 0) ||
              (bounds.width != parentSize.width) ||
              (bounds.height != parentSize.height))
          {
            // need to set it invisible before setting size or the
            // grey background will flicker
            proxy.setVisible(false);
            proxy.setBounds(0,
                            0,
                            parentSize.width,
                            parentSize.height);
            proxy.setVisible(true);
          }
          _dontInvalidate = false;
        }
      }
    }
  }

  // the popups currently added to the parent
  private Vector _popups = new Vector(1);

  // the wrapped layout
  private LayoutManager _wrappedLayout;

  // suppresses invalidation of the parent while popups or the proxy change
  private boolean _dontInvalidate ;
}
