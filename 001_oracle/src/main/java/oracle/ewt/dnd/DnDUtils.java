package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JComponent;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.lwAWT.ImmediatePainter;
import oracle.ewt.lwAWT.LWComponent;

/*
 * DnDUtils - static drag and drop helpers
 */
class DnDUtils
{
  /**
   * _getOS - internal OS determination method
   */
  private static int _getOS()
  {
    // If already determined the variant then return it
    int variant = _sOSVariant;

    // If not yet determined
    if (variant == 0)
    {
      // Set default
      variant = _WINDOWS_OS;

      // A denied property read leaves os null, so the Windows default is kept and cached.
      String os = null;
      try
      {
        os = System.getProperty("os.name");
      }
      catch (SecurityException e)
      { }

      // If determined what the OS is then
      if (os != null)
      {
        // Use that to determine variant
        if (os.startsWith("Solaris"))
        {
          variant = _SOLARIS_OS;
        }
        else if (os.startsWith("Mac"))
        {
          variant = _MAC_OS;
        }
      }

      // Cache the determination
      _sOSVariant = variant;
    }

    return variant;
  }

  /**
   * getDefaultActions -
   * 
   * Maps the input modifiers of a drag to the default drop actions
   * for the current OS variant: copy (1) when the platform's copy
   * modifier is held down, copy or move (3) otherwise.
   */
  public static int getDefaultActions(int modifiers)
  {
    // Set the default: copy or move
    int run = 3;

    // For each OS variant
    switch(_getOS())
    {
      case _SOLARIS_OS:
      case _WINDOWS_OS:
        // Control held down selects a copy
        if ((modifiers & 2) != 0)
        {
          run = 1;
        }
        break;

      case _MAC_OS:
        // Option (Alt) held down selects a copy
        if ((modifiers & 8) != 0)
        {
          run = 1;
        }
        break;
    }

    return run;
  }

  /**
   * Returns null for null, and for components that are neither an LWComponent nor a Swing
   * JComponent.
   */
  public static DropTarget getEWTDropTarget(Component component)
  {
    if (component != null)
    {
      if (component instanceof LWComponent)
        return ((LWComponent)component).getEWTDropTarget();

      if ((_sJComponent != null) && _sJComponent.isInstance(component))
        return JFCSupport.getEWTDropTarget((JComponent)component);
    }

    return null;
  }

  /**
   * getTargetComponent -
   *
   * Finds the deepest visible child under the point, skipping the
   * grab proxy component. The point is translated into the
   * coordinates of the returned component.
   */
  public static Component getTargetComponent(
                             Component c,
                             Point     p)
  {
    Component gp = null;

    // The grab provider's proxy component is never returned as a target, so the search looks past
    // it.
    if( c instanceof MouseGrabProvider)
      gp = ((MouseGrabProvider) c).getProxyComponent();

    int x = p.x;
    int y = p.y;

    // p is rewritten only when a child is entered. If no visible child contains the point, c is
    // returned and p stays in c's coordinates.
    if (c instanceof Container)
    {
      Container container = (Container)c;

      // Prevent racing with mutators during traversal
      synchronized (container.getTreeLock())
      {
        int n = container.getComponentCount();

        // Children are tried in index order and the first hit wins; in AWT, a lower index is
        // nearer the front.
        for (int i=0; i < n; i++)
        {
          Component component = container.getComponent(i);

          if (component.isVisible())
          {
            // Skip JPanels named as glass panes
            if (component.getClass() == _sJPanel)
            {
              String name = component.getName();
              if ((name != null) && (name.indexOf("glass") != -1))
              {
                continue;
              }
            }

            if( (component != gp) ){
              Point point = component.getLocation();

              // Example: p (50, 40) and a child at (10, 15) give (40, 25) in the child.
              int childX = x - point.x;
              int childY = y - point.y;
              if (component.contains(childX, childY))
              {
                p.x = childX;
                p.y = childY;
                return getTargetComponent(component, p);
              }
            }
          }
        }
      }
    }

    return c;
  }

  /**
   * getTargetComponentOutside -
   */
  public static Component getTargetComponentOutside(
                            Component c,
                            Point     p)
  {
    // Climbs to the topmost lightweight ancestor, then searches down from there. p goes from c's
    // coordinates to those of the returned component.
    return(DnDUtils.getTargetComponent(
                      DnDUtils.getTopmostParent(
                                   c,
                                   p),
                      p));
  }


  /**
   * getTopmostParent -
   *  Walks up through lightweight parents, translating the point
   *  into the coordinates of the topmost one reached.
   */
  public static Component getTopmostParent(
                            Component c,
                            Point     p)
  {
    int x = p.x;
    int y = p.y;

    Component nnp;

    // Stops at a Window, at a component whose peer is not lightweight, or at one without a parent.
    // The point always ends in the coordinates of the returned component.
    while (!(c instanceof Window) &&
           (c != null) &&
           (c.isLightweight()))
    {
      nnp = c.getParent();
      if (nnp == null)
        break;

      // Example: p (5, 5) in a child at (20, 30) becomes (25, 35) in its parent.
      Point np = c.getLocation();
      x+=np.x;
      y+=np.y;
      c = nnp;
    }

    p.x = x;
    p.y = y;
    return c;
  }

  /**
   * paintImmediate
   *
   * Paints the given area of the component right away.
   */
  public static void paintImmediate(Component comp,
                             int x, int y, int width, int height)
  {
    // If the component is an ImmediatePainter
    if (comp instanceof ImmediatePainter)
    {
      // Delegate to its interface implementation
      ((ImmediatePainter)comp).paintImmediateUnclipped(x, y,
                                                         width, height);
    }
    else if ((_sJComponent != null) && _sJComponent.isInstance(comp))
    {
      // Any Throwable from the Swing paint is swallowed and the call returns normally.
      try
      {
        JFCSupport.__paintImmediately(comp, x, y, width, height);
      }
      catch (Throwable th)
      { } // Nothing meaningful we can do here
    }
    else if ((_sJRootPaneContainer != null) &&
             _sJRootPaneContainer.isInstance(comp))
    {
      try
      {
        JFCSupport.__rootPaint(comp, x, y, width, height);
      }
      catch (Throwable th)
      { } // Nothing meaningful we can do here
    }
    else
    {
      // Clip the graphics to the bounding box
      // Invoke java.awt.Component.update(java.awt.Graphics) with the
      // clipped graphics
      Graphics g = comp.getGraphics();
      // Clipping limits update to the given rectangle. The finally block releases the Graphics
      // even when update throws.
      try
      {
        g.clipRect(x, y, width, height);
        comp.update(g);
      }
      finally
      {
        // Dispose the graphics
        g.dispose();
      }
    }
  }

  /**
   * setEWTDropTarget - only lightweight and Swing components
   * are supported
   */
  public static void setEWTDropTarget(Component component, DropTarget dropTarget)
  {
    // Null is rejected before the type checks. Any type other than LWComponent or JComponent gets
    // IllegalArgumentException.
    if (component == null)
      throw new NullPointerException();

    if (component instanceof LWComponent)
    {
      ((LWComponent)component).setEWTDropTarget(dropTarget);
    }
    else if ((_sJComponent != null) && _sJComponent.isInstance(component))
    {
      JFCSupport.setEWTDropTarget((JComponent)component, dropTarget);
    }
    else
    {
      throw new IllegalArgumentException("Illegal component type");
    }
  }

  // Swing classes, null when Swing is not available
  private static Class _sJComponent;
  private static Class _sJPanel;
  private static Class _sJRootPaneContainer;

  static
  {
    // One try covers all three loads, so a failure leaves that class and the ones after it null.
    // Later checks test for null first, and a null _sJPanel never equals a component's class.
    try
    {
      _sJComponent  = Class.forName("javax.swing.JComponent");
      _sJPanel      = Class.forName("javax.swing.JPanel");
      _sJRootPaneContainer =
        Class.forName("javax.swing.RootPaneContainer");
    }
    catch (Throwable th)
    { }
  }

  // Internal OS Constants
  private static final int      _SOLARIS_OS     = 1;
  private static final int      _MAC_OS         = 2;
  /**
   * None of these may be 0, because 0 marks _sOSVariant as not yet determined.
   */
  private static final int      _WINDOWS_OS     = 3;
  // Internal OS variant, 0 until determined
  private static int            _sOSVariant     = 0;
}
