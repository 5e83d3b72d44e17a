package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.tracking.KeyFilterProvider;
import oracle.ewt.event.tracking.KeyFilterSupport;
import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.lwAWT.FocusRoot;
import oracle.ewt.lwAWT.ImmediatePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.WindowUtils;

/**
 * The LWWindow class implements lightweight internal top-level windows.
 */
public class LWWindow extends LWComponent
  implements KeyFilterProvider, FocusRoot
{
  /**
   * The constructor. Creates a top-level frame-type window.
   */
  public LWWindow()
  {
    this(WindowType.FRAME);
  }


  /**
   * The constructor. Creates a non-modal LWWindow and set the type of window
   * to that passed-in.
   * @see <a href="WindowType.html">WindowType</a>
   */
  public LWWindow(WindowType type)
  {
    this(type, null, false);
  }


  /**
   * The constructor. Creates an LWWindow and set its type and leader window.
   * @param leader the leader LWWindow for this window
   * @param modal the boolean specified if a modal window or not
   * @see <a href="WindowType.html">WindowType</a>
   */
  public LWWindow(WindowType type, LWWindow leader, boolean modal)
  {
    setType(type);
    setLeader(leader);
    _modal = modal;
    _modalStyle = SystemModalStyle.getSystemModalStyle();
    _addFocusProxyComponents();

    // install the UI for this class
    updateUI((lwWindowClass == null)?
             (lwWindowClass = classForName("oracle.ewt.lwAWT.lwWindow.LWWindow")) : lwWindowClass);
  }


  /**
   * Check if the specified component can accept focus, or can contain
   * components that can accept focus.
   * @param c the component to check
   * @return the first focusable child of c, or null if neither c nor any of
   *         its children can accept focus
   */
  Component __getFirstFocusableComponent(Component c)
  {
    if (c instanceof Container)
    {
      Container container = (Container)c;
      int count = container.getComponentCount();
      for (int i = 0; i < count; i++)
      {
        Component child = __getFirstFocusableComponent(container.getComponent(i));
        if (child != null)
        {
          return(child);
        }
      }
    }
    return((_isFullyFocusable(c) && c.isFocusTraversable()) ? c : null);
  }


  /**
   * Get the modal window stack associated with the desktop. If none is
   * associated with the desktop, return null.
   *
   * @param desktop the desktop
   * @return the desktop's modal window stack.
   *
   * @see #_setModalStack(Desktop, Vector)
   */
  Vector __getModalStack(Desktop desktop)
  {
    if (desktop == null)
    {
      return(null);
    }
    return((Vector)_sModalStackTable.get(desktop));
  }


  /**
   * Add the specified window to this window's list of child
   * windows. The child window's leader is not set.  This method is provided
   * for setLeader and isn't intended to be called directly.
   * @see #getLeader
   * @see #setLeader
   */
  void _addChildWindow(LWWindow window)
  {
    if (_children == null)
    {
      // The vector is created on first use, so _children is null for a window that has never had
      // child windows.
      _children = new Vector(1, 1);
    }
    _children.addElement(window);
  }


  /**
   * Add the focus proxy components to the front and the back of this
   * LWWindow.
   */
  private void _addFocusProxyComponents()
  {
    // Index 0 and index -1 bypass the overridden addImpl, so one focus proxy always sits first and
    // the other always sits last; the overridden addImpl keeps every other child between them.
    Component c  = new FocusTransferComp(this, false);
    // Placed at (-1, -1) with zero size, so the proxy takes part in focus traversal but never
    // covers any pixel of the window.
    c.setBounds(-1, -1, 0, 0);
    super.addImpl(c, (Object)null, 0);

    c = new FocusTransferComp(this, true);
    c.setBounds(-1, -1, 0, 0);
    super.addImpl(c, (Object)null, -1);
  }


  /**
   * Add a modal window to its desktop's modal window stack. If this is the
   * first modal window associated with the desktop, then a new stack
   * is automatically associated with the desktop.
   *
   * @param desktop the desktop associated with the window
   */
  private void _addModalWindow(Desktop desktop)
  {
    Vector stack = __getModalStack(desktop);
    if (stack == null)
    {
      stack = new Vector(5);
      _setModalStack(desktop, stack);
    }
    stack.addElement(this);
  }


  /**
   * Block mouse events except those that are for a descendent of this
   * LWWindow.
   */
  private void _addMouseGrab()
  {
    _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(this);
    if (_mouseGrabProvider != null)
    {
      _mouseGrab = new MouseGrab(this);
      _mouseGrabProvider.addMouseGrab(_mouseGrab);
      _mouseGrabProvider.addMouseMotionGrab(_mouseGrab);
    }
  }


  /**
   * Clear the cached information about which parts of the window are visible.
   * This information should be cleared whenever windows are created or
   * destroyed.
   */
  private void _clearVisibleRegions()
  {
    Desktop desktop = getDesktop();
    if ((desktop != null) &&
        (desktop.getDesktopComponent() instanceof LWComponent))
    {
      LWComponent desktopComponent =
        (LWComponent)desktop.getDesktopComponent();
      // This only flags the cache as stale. The regions are recomputed lazily by the next
      // _getVisibleRegion call on any window of the desktop.
      desktopComponent.putClientProperty(_RECOMPUTE_VISIBLE_REGIONS, Boolean.TRUE);
    }
  }


  // clip the rectangle to the inner bounds of c and its parents up to the
  // enclosing Window
  private Rectangle _clipToParentsInner(Rectangle rect, Component c)
  {
    // Each step adds the component's origin so the rectangle moves into the next ancestor's
    // coordinates, then intersects it with that ancestor's bounds minus insets. The loop stops
    // below the enclosing heavyweight Window, and the total offset is taken back off at the end.
    Rectangle result = new Rectangle(rect);
    int xAdjust = 0;
    int yAdjust = 0;

    do
    {
      Rectangle bounds = c.getBounds();

      // temporary position and size bookkeeping
      result.x += bounds.x;
      result.y += bounds.y;
      xAdjust += bounds.x;
      yAdjust += bounds.y;

      if (c instanceof Container)
      {
        Insets insets = ((Container)c).getInsets();

        bounds.x += insets.left;
        bounds.y += insets.top;
        bounds.width -= insets.left + insets.right;
        bounds.height -= insets.top + insets.bottom;
      }

      // clip
      result = result.intersection(bounds);

      // iterate
      c = c.getParent();
    }
    while ((c != null) && !(c instanceof Window));

    // restore absolute position information
    result.x -= xAdjust;
    result.y -= yAdjust;

    // we're done
    return result;
  }


  /**
   * Compute and cache the visble region associated with this window. This
   * information is cached with the desktop component and must be recomputed
   * whenever windows are added to a hidden desktop component, or whenever
   * a window is moved, resized, hidden or shown.
   */
  private void _computeVisibleRegions()
  {
    Desktop desktop = getDesktop();
    if ((desktop != null) &&
        (desktop.getDesktopComponent() instanceof LWComponent))
    {
      Enumeration windows = desktop.getWindows();
      // Windows are enumerated in desktop order, front first as setWindowPosition(this, 0)
      // suggests. Each window keeps only the part not already covered by windows before it.
      Region visibleRegion = new Region();

      while (windows.hasMoreElements())
      {
        LWWindow window = (LWWindow)windows.nextElement();

        if (window.isVisible())
        {
          // compute the region
          Rectangle windowBounds = window.getBounds();

          Region regionComputation =
            new Region(windowBounds.x, windowBounds.y,
                       windowBounds.width, windowBounds.height);

          // clean out the portion of the window covered by visible regions.
          // at the very least, this is needed for proper negative clip
          // regions
          regionComputation.subtract(visibleRegion);

          // add the currently visible parts to the visible region
          // and subtract them from the region to be asigned to the window
          if (!window.isBorderTransparent())
          {
            visibleRegion.add(regionComputation);
          }
          else
          {
            ImmInsets borderInsets = window.getBorderInsets();

            windowBounds.x += borderInsets.left;
            windowBounds.y += borderInsets.top;
            windowBounds.width -= borderInsets.left + borderInsets.right;
            windowBounds.height -= borderInsets.top + borderInsets.bottom;

            visibleRegion.add(new Region(windowBounds.x, windowBounds.y,
                                         windowBounds.width,
                                         windowBounds.height));
          }

          // make the region local to the window
          regionComputation.translate(-window.getX(), -window.getY());
          window.putClientProperty(_VISIBLE_REGION, regionComputation);
        }
      }
    }
  }


  private void _fireAccessibleActiveEvent(boolean active)
  {
    AccessibleContext context = accessAccessibleContext();
    if (context != null)
    {
      if (active)
      {
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                   null, AccessibleState.ACTIVE);
      }
      else
      {
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                   AccessibleState.ACTIVE, null);
      }
    }
  }


  /**
   * Return the component in the window that has the focus.
   *
   * @return the component in the window that has the focus
   *
   * @see #_setFocusOwner(Component)
   */
  private Component _getFocusOwner()
  {
    return(_focusOwner);
  }


  /**
   * Get the object that should paint this window.
   *
   * @return whatever should be doing the painting
   */
  private ImmediatePainter _getImmediatePainter()
  {
    // A top-level window with no visible children paints itself. Otherwise it is painted through
    // an ancestor of the desktop component that paints immediately, so overlapping related windows
    // are drawn together.
    if ((getLeader() == null) && !_hasVisibleChildren())
    {
      return(this);
    }
    else
    {
      // This dereferences the desktop without a null check, so it needs the window to be on a
      // desktop.
      Desktop d = getDesktop();
      Component c = d.getDesktopComponent();

      while (c != null)
      {
        if (c instanceof ImmediatePainter)
        {
          return((ImmediatePainter)c);
        }
        c = c.getParent();
      }
    }
    return(null);
  }


  /**
   * Used by FocusTransferComp. Return the last focusable component in
   * the specified container.
   */
  private Component _getLastFocusableComponent(Component c)
  {
    if (_isFullyFocusable(c) && c.isFocusTraversable())
    {
      return(c);
    }
    else if (c instanceof Container)
    {
      Container container = (Container)c;
      for (int i = container.getComponentCount() - 1; i >= 0; i--)
      {
        Component child = _getLastFocusableComponent(container.getComponent(i));
        if (child != null)
        {
          return(child);
        }
      }
      return(null);
    }
    else
    {
      return(null);
    }
  }


  /**
   * Get the top visible modal window for the specified window stack.
   *
   * @param windowStack the window stack
   *
   * @return the top visible window on the window stack. Null is returned if
   *         the window stack is null or has no visible window
   */
  private LWWindow _getTopModalWindow(Vector windowStack)
  {
    if (windowStack == null)
    {
      return(null);
    }
    else
    {
      // The newest entries are at the end, so the search runs backward and skips modal windows
      // that are hidden but still stacked.
      for (int i = windowStack.size() - 1; i >= 0; i--)
      {
        LWWindow topWindow = (LWWindow)windowStack.elementAt(i);
        if (topWindow.isVisible())
        {
          return(topWindow);
        }
      }
      return(null);
    }
  }


  /**
   * Get the visible region, recomputing the cached regions if needed.
   */
  private Region _getVisibleRegion()
  {
    Desktop desktop = getDesktop();

    if ((desktop != null) &&
      (desktop.getDesktopComponent() instanceof LWComponent))
    {
      LWComponent desktopComponent =
        (LWComponent)desktop.getDesktopComponent();
      Region visibleRegion =
        (Region)getClientProperty(_VISIBLE_REGION);
      // A missing region or a stale flag triggers a full recompute for all windows, and the flag
      // is then cleared.
      if ((visibleRegion == null) ||
          (desktopComponent.getClientProperty(_RECOMPUTE_VISIBLE_REGIONS)
           != null))
      {
        _computeVisibleRegions();
        desktopComponent.putClientProperty(_RECOMPUTE_VISIBLE_REGIONS, null);
        visibleRegion = (Region)getClientProperty(_VISIBLE_REGION);
      }
      return(visibleRegion);
    }
    else
    {
      return(null);
    }
  }


  /**
   * Return the true if this window has any visible child windows.
   */
  private boolean _hasVisibleChildren()
  {
    if (_children != null)
    {
      // The vector is cloned so that isVisible and getDesktop calls cannot upset the iteration.
      Enumeration children = ((Vector)_children.clone()).elements();
      while (children.hasMoreElements())
      {
        LWWindow childWindow = (LWWindow)children.nextElement();
        if (childWindow.isVisible() && (childWindow.getDesktop() != null))
        {
          return(true);
        }
      }
    }
    return(false);
  }


  /**
   * Return true if this window is clipped by one of its siblings
   */
  private boolean _isClippedBySibling()
  {
    Container parent = getParent();
    if (parent instanceof ImmediatePainter)
    {
      return(((ImmediatePainter)parent).isChildClipped(this));
    }
    else
    {
      return(false);
    }
  }


  /**
   * Determine if a specified component can accept focus from within the
   * application.
   *
   * @param c the component to examine
   *
   * @return true if c is visible and enabled
   */
  private boolean _isFocusable(Component c)
  {
    return(c.isVisible() && c.isEnabled());
  }


  /**
   * Determine if a specified component can be given focus. Besides being
   * visible and enabled, the component has to be showing.
   */
  private boolean _isFullyFocusable(Component c)
  {
    return(c.isVisible() && c.isEnabled() && c.isShowing());
  }


  /**
   * Return true if this window is a descendent of the topmost modal window
   * on the desktop's modal window stack. Return true if the top window
   * doesn't exist, or if this window is modal and not yet on the stack.
   */
  private boolean _isModalDescendent()
  {
    Vector modalStack = __getModalStack(getDesktop());
    if (modalStack != null)
    {
      LWWindow modalWindow = _getTopModalWindow(modalStack);
      // A stack whose windows are all hidden imposes no restriction.
      if (modalWindow == null)
      {
        return(true);
      }
      // The window qualifies if it is the top modal window or is led by it, directly or through a
      // chain of leaders.
      for (LWWindow candidateWindow = this;
           candidateWindow != null;
           candidateWindow = candidateWindow.getLeader())
      {
        if (candidateWindow == modalWindow)
        {
          return(true);
        }
      }
      // A modal window that is not yet on the stack may activate. setVisible(true) activates it
      // before pushing it on the stack, so without this clause a new modal dialog above another
      // one could never become active.
      return(isModal() && (modalStack.indexOf(this) == -1));
    }
    else
    {
      return(true);
    }
  }


  /**
   * Move this window to the front of the desktop, after moving its leader
   * to the front, followed by this window's visible children. The specified
   * boolean indicates if repaints should be forced or not.
   */
  private void _moveToFront(boolean forcePaint)
  {
    Desktop desktop;
    // _raising guards against re-entry. A leader's moveToFront calls its children's moveToFront,
    // which would call back up to the leader and recurse forever.
    if (!_raising && ((desktop = getDesktop()) != null))
    {
      _raising = true;
      // This can return null in _getImmediatePainter when no ancestor of the desktop component
      // paints immediately, and freezeRepaints would then throw. The painter is unfrozen in the
      // finally block so a failure while raising cannot leave it frozen.
      ImmediatePainter painter = _getImmediatePainter();

      // putting and removing the window from the desktop causes a lot of
      // churn. Keep the painter frozen until the end juuuuuust to be safe
      painter.freezeRepaints();
      try
      {
        LWWindow leader = getLeader();
        // The leader is raised first and this window after it, so this window ends up above its
        // leader. Visible children are raised last so they stay above this window.
        if (leader != null)
        {
          leader.moveToFront();
        }

        // Position 0 is the front of the desktop's window order; moveToBack uses getWindowCount()
        // - 1 for the back.
        desktop.setWindowPosition(this, 0);
        if (_children != null)
        {

          // iterate over the visible children on the desktop
          Enumeration children = ((Vector)_children.clone()).elements();
          while (children.hasMoreElements())
          {
            LWWindow child = (LWWindow)children.nextElement();
            if ((child.getDesktop() != null) && child.isVisible())
            {
              child.moveToFront();
            }
          }

        }

        // paint this window and it's children
        if (forcePaint)
        {
          paintImmediate();
        }
      }
      finally
      {
        painter.unfreezeRepaints();
      }
      // This is not reset if an exception escapes the try block, and the window would then ignore
      // later raises and repaints.
      _raising = false;
    }
  }


  /**
   * Paint the border last unless it's clipped by a sibling.
   */
  private void _paintImmediate()
  {
    // with a transparent, unclipped border the interior is painted first
    // and the border afterwards
    if (isBorderTransparent() && !_isClippedBySibling())
    {
      // do interior painting
      paintImmediateInterior();

      // paint the border last
      _paintImmediateBorder();
    }
    else // default case
    {
      paintImmediate();
    }
  }


  /**
   * Paint the border of this window, clipped to the inner bounds of
   * its parents
   */
  private void _paintImmediateBorder()
  {
    if (!isShowing())
    {
      return;
    }

    // sanity check
    Component parent = getParent();
    Painter borderPainter = getBorderPainter();
    if ((parent == null) || (borderPainter == null))
    {
      return;
    }

    // ask for the graphics
    Graphics parentG = parent.getGraphics();
    if (parentG == null)
    {
      return;
    }

    // get the rectangle to clip to
    Rectangle bounds = getBounds();
    // The clip is the window's bounds limited to the inner area of each ancestor, so the border
    // never spills onto ancestor borders.
    Rectangle clip = _clipToParentsInner(bounds, parent);

    // set the clip
    parentG.clipRect(clip.x, clip.y, clip.width, clip.height);

    // do it!
    borderPainter.paint(getBorderContext(), parentG,
                        bounds.x, bounds.y,
                        bounds.width, bounds.height);

    parentG.dispose();
  }


  /**
   * Compute the parts of the first rectangle that are not covered by the
   * second one.
   *
   * @return an array of the rectangles making up the difference
   */
  private Rectangle[] _rectangleDifference(Rectangle rect1, Rectangle rect2)
  {
    // the "no intersection" case
    if (!rect1.intersects(rect2))
    {
      // Without overlap, the whole of rect1 is uncovered.
      return(new Rectangle[]{new Rectangle(rect1)});
    }

    // we have to compute the 2D set difference.
    //
    //                ------------------------------ rect1.y
    //                |                            |
    //                |             (top)          |
    //   rect2.y -----------------------------------------------------
    //                |    |                  |    |
    //                |    |                  |    |
    //                |    |                  |    |
    //                |    |                  |    |
    //  rect2.y2 -----------------------------------------------------
    //                |    |     (bottom)     |    |
    //                ------------------------------ rect1.y2
    //                rect2.x                rect2.x2
    //
    Rectangle top = null;
    Rectangle bottom = null;
    Rectangle left = null;
    Rectangle right = null;
    int rect1right = rect1.x + rect1.width;
    int rect2right = rect2.x + rect2.width;
    int rect1bottom = rect1.y + rect1.height;
    int rect2bottom = rect2.y + rect2.height;
    int count = 0;

    if (rect2.y > rect1.y) // add top
    {
      top = new Rectangle(rect1.x, rect1.y, rect1.width, rect2.y - rect1.y);
      count++;
    }

    if (rect2bottom < rect1bottom) // add bottom
    {
      bottom = new Rectangle(rect1.x, rect2bottom,
                             rect1.width, rect1bottom - rect2bottom);
      count++;
    }

    // The left and right strips span only the vertical overlap, so they never overlap the top and
    // bottom strips.
    int ySpan = Math.max(rect1.y, rect2.y);
    int y2Span = Math.min(rect1bottom, rect2bottom);

    if (rect2.x > rect1.x) // add left
    {

      left = new Rectangle(rect1.x, ySpan, rect2.x - rect1.x, y2Span - ySpan);
      count++;
    }

    if (rect2right < rect1right) // add right
    {
      right = new Rectangle(rect2right, ySpan, rect1right - rect2right, y2Span - ySpan);
      count++;
    }

    // return an array sized to the number of elements
    Rectangle[] diff = new Rectangle[count];
    count = 0;
    if (top != null)
    {
      diff[count++] = top;
    }
    if (bottom != null)
    {
      diff[count++] = bottom;
    }
    if (left != null)
    {
      diff[count++] = left;
    }
    if (right != null)
    {
      diff[count++] = right;
    }
    return(diff);
  }


  /**
   * Remove the specified window from this window's list of child windows. The
   * child window's leader is not set.
   * @see #getLeader
   * @see #setLeader
   */
  void _removeChildWindow(LWWindow window)
  {
    // This assumes _children exists. It is only called from setLeader on a window that was this
    // window's leader, which created it.
    _children.removeElement(window);
  }


  /**
   * Remove this window from its desktop's modal window stack. If the desktop
   * is null, nothing happens. If the window is the last window on the
   * stack, the modal window stack is automatically removed from the
   * desktop. If this window was not on its desktop's modal window stack,
   * nothing happens.
   *
   * @param desktop the desktop that the window belongs to
   */
  private void _removeModalWindow(Desktop desktop)
  {
    if (desktop == null)
    {
      return;
    }

    Vector stack = __getModalStack(desktop);
    if (stack != null)
    {
      stack.removeElement(this);
      if (stack.isEmpty())
      {
        _setModalStack(desktop, null);
      }
    }
  }


  /**
   * Remove the event handling that blocks events except for descendent
   * components
   */
  private void _removeMouseGrab()
  {
    if (_mouseGrabProvider != null)
    {
      _mouseGrabProvider.removeMouseGrab(_mouseGrab);
      _mouseGrabProvider.removeMouseMotionGrab(_mouseGrab);
      _mouseGrab = null;
      _mouseGrabProvider = null;
    }
  }


  private void _restoreFocus()
  {
    if (getType() == WindowType.PALETTE)
    {
      return;
    }
    // only set focus if no component inside this window other than the
    // window itself has it
    Component ownerRoot = getFocusOwner();

    // Focus is restored only when nothing inside the window already has it. The window itself
    // counts as nothing.
    if ((ownerRoot == null) || (ownerRoot == this))
    {
      Component c = _getFocusOwner();
      // The saved owner is used unless it is null or now hidden or disabled. In that case the
      // first focusable component of the content is used, and the window itself is the last
      // resort.
      if (((c == null) || !_isFocusable(c)) && (getContent() != null))
      {
        c = __getFirstFocusableComponent(getContent());
      }
      if (c == null)
      {
        c = this;
      }
      c.requestFocus();
    }
  }


  /**
   * Remember the component that should get the focus when the window is
   * activated again. A null component is ignored.
   */
  private void _setFocusOwner(Component focusOwner)
  {
    // Null is ignored so that deactivating without a focused component keeps the earlier owner.
    // setRootFocusOwner, by contrast, stores null.
    if (focusOwner != null)
    {
      _focusOwner = focusOwner;
    }
  }


  /**
   * Set the modal window stack associated with a desktop. If the stack is
   * null, it is removed from the desktop.
   *
   * @param desktop the desktop
   * @param stack the stack or null.
   *
   * @see #__getModalStack(Desktop)
   */
  private void _setModalStack(Desktop desktop, Vector stack)
  {
    if (stack == null)
    {
      _sModalStackTable.remove(desktop);
    }
    else
    {
      _sModalStackTable.put(desktop, stack);
    }
  }


  /**
   * Transfer the focus to the desktop. The focus is transferred to the
   * desktop component.
   *
   * @param desktop the desktop to transfer focus to
   */
  private void _transferFocusToDesktop(Desktop desktop)
  {
    desktop.getDesktopComponent().requestFocus();
  }


  /**
   * Keep added components between the two focus proxy components.
   */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    // Child 0 and the last child are the focus proxies. Index 0 becomes 1, and -1 or any index
    // past the end becomes count - 1, so new components always land between the proxies. With
    // content and both proxies present (count 3), index -1 maps to 2, just before the back proxy.
    if (index == 0)
    {
      index = 1;
    }
    else if ((index == -1) || (index >= getComponentCount()))
    {
      index = getComponentCount() - 1;
    }
    super.addImpl(comp, constraints, index);
  }


  /**
   * Add a KeyListener to be fired before the regular keylistener(s) for
   * key events on this window's components.
   * @param listener the key filter to install
   */
  public void addKeyFilter(KeyListener listener)
  {
    if (_filterSupport == null)
    {
      _filterSupport = new KeyFilterSupport();
      _filterSupport.setComponent(this);
    }
    _filterSupport.addKeyFilter(listener);
  }


  /**
   * Notify this window that it has been added. If the window is visible,
   * this method clears the cached information that tracks which parts of
   * the window are visible.
   */
  public void addNotify()
  {
    // Raising removes and re-adds the window on the desktop. While _raising is set, the peer is
    // kept so the reorder does not rebuild it.
    if (!_raising)
    {
      super.addNotify();
    }
    if (isVisible())
    {
      _clearVisibleRegions();
    }
  }


  /**
   * Add a PropertyChangeListener to the listener list.
   * Here is the specification of the bound properties and their
   * names for this class:<br>
   * <table border="1">
   * <tr><td><b>Property Name:</b></td><td><b>Type:</b></td></tr>
   * <tr>
   * <td><code>title</code></td><td><code>String</code></td>
   * <td><code>closable</code></td><td><code>boolean</code></td>
   * <td><code>modal</code></td><td><code>boolean</code></td>
   * <td><code>frameIcon</code></td><td><code>Image</code></td>
   * <td><code>maximizable</code></td><td><code>boolean</code></td>
   * <td><code>maximized</code></td><td><code>boolean</code></td>
   * <td><code>minimizable</code></td><td><code>boolean</code></td>
   * <td><code>minimized</code></td><td><code>boolean</code></td>
   * <td><code>resizable</code></td><td><code>boolean</code></td>
   * <td><code>content</code></td><td><code>Component</code></td>
   * <td><code>menubar</code></td><td><code>LWMenuBar</code></td>
   * <td><code>leader</code></td><td><code>LWWindow</code></td>
   * </tr>
   * </table>
   *
   * @param l the PropertyChangeListener
   *
   * @see #removePropertyChangeListener(PropertyChangeListener)
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    if (_propSupport == null)
    {
      _propSupport = new PropertyChangeSupport(this);
    }
    _propSupport.addPropertyChangeListener(l);
  }


  /**
   * Add a VetoableChangeListener to the listener list.
   * The VetoableChangeListener will get a property change event when a vetoable
   * property changes.
   *
   * <table border="1">
   * <tr><td><b>Property Name:</b></td><td><b>Type:</b></td></tr>
   * <tr>
   * <td><code>active</code></td><td><code>boolean</code></td>
   * <td><code>closed</code></td><td><code>boolean</code></td>
   * </tr>
   * </table>
   *
   * @param l the VetoableChangeListener
   *
   * @see #removeVetoableChangeListener(VetoableChangeListener)
   */
  public void addVetoableChangeListener(VetoableChangeListener l)
  {
    if (_vetoSupport == null)
    {
      _vetoSupport = new VetoableChangeSupport(this);
    }
    _vetoSupport.addVetoableChangeListener(l);
  }


  /**
   * Load the class with the specified name.
   */
  static Class classForName(String name)
  {
    // A missing class is rethrown as an Error, because it can only mean a broken build.
    try
    {
      return(Class.forName(name));
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * Close the window. A vetoable check is made first before actually
   * closing the window. If this operation succeeds, the boolean property
   * <code>PROPERTY_CLOSED</code> is set to <b>true</b>.
   * @see #PROPERTY_CLOSED
   */
  public boolean close()
  {
    Desktop desktop = getDesktop();
    // A window that is not on a desktop is not closed, yet the method still reports success.
    if (desktop != null)
    {

      try
      {
        // Listeners may veto the close. In that case nothing has changed yet and false is
        // returned.
        fireBooleanVetoableChanged(PROPERTY_CLOSED, true);
      }
      catch (PropertyVetoException e)
      {
        return(false);
      }

      // first, recursively close any children.
      if (_children != null)
      {
        // The vector is cloned because closing a child may change _children through setLeader or
        // _removeChildWindow while it is being iterated. The first child that refuses to close
        // stops the whole close, but children closed before it stay closed.
        Enumeration children = ((Vector)_children.clone()).elements();
        while (children.hasMoreElements())
        {
          LWWindow childWindow = (LWWindow)children.nextElement();
          if ((childWindow.getDesktop() != null) && !childWindow.close())
          {
            return(false);
          }
        }
      }

      // deactivate if we're the active window
      if (isActive())
      {
        // An active window that cannot be deactivated, for example because of a veto, is not
        // closed.
        if (!setActive(false))
        {
          return(false);
        }
      }

      // we're closing a modal window, remove it from the
      // desktop's modal window stack
      boolean modal = isModal();
      if (modal)
      {
        // The window leaves the modal stack before removeWindow, so the next visible modal window
        // becomes top when activation is re-evaluated.
        _removeModalWindow(desktop);
        _removeMouseGrab();
      }

      desktop.removeWindow(this);

      // unblock if we were modal
      if (modal)
      {
        // This wakes the thread blocked in setVisible(true, ...) for this modal window.
        synchronized (getTreeLock())
        {
          getTreeLock().notifyAll();
        }
      }
      // Actually force a property change
      fireBooleanPropertyChanged(PROPERTY_CLOSED, true);
    }

    return(true);
  }


  /**
   * Creates the accessible context of this window, making this window the
   * accessible parent of its content and menu bar.
   */
  protected AccessibleContext createAccessibleContext()
  {
    LWComponent menuBar = getMenuBar();
    Component   content = getContent();
    if (content instanceof Accessible)
    {
      Accessible accessibleContent = (Accessible)content;
      accessibleContent.getAccessibleContext().setAccessibleParent(this);
    }
    if (menuBar != null)
    {
      menuBar.getAccessibleContext().setAccessibleParent(this);
    }
    return(new Access(this));
  }


  /**
   * Disable the window, simultaneously setting its active state to false.
   * The boolean property <code>PROPERTY_ENABLED</code> is fired with
   * <code>Boolean.FALSE</code>.
   */
  public void disable()
  {
    if (isEnabled())
    {
      setActive(false);
      super.disable();
      fireBooleanPropertyChanged(PROPERTY_ENABLED, false);
    }
  }


  /**
   * Disposes of this instance by calling <code>close</code>. Don't override
   * this method!
   */
  public final void dispose()
  {
    close();
  }


  /**
   * Enable the window. The boolean property <code>PROPERTY_ENABLED</code>
   * is fired with <code>Boolean.TRUE</code>.
   */
  public void enable()
  {
    if (!isEnabled())
    {
      super.enable();
      fireBooleanPropertyChanged(PROPERTY_ENABLED, true);
    }
  }


  /**
   * Invoke a boolean property change event.
   *
   * @param name  the name of the property that is changing
   * @param value the value to fire (true or false).
   *
   * @see #fireBooleanVetoableChanged
   */
  protected final void fireBooleanPropertyChanged(String name, boolean value)
  {
    if (_propSupport != null)
    {
      if (value)
      {
        _propSupport.firePropertyChange(name, Boolean.FALSE, Boolean.TRUE);
      }
      else
      {
        _propSupport.firePropertyChange(name, Boolean.TRUE, Boolean.FALSE);
      }
    }
  }


  /**
   * Call the vetoable change listeners for a boolean property.
   * The vetoable change event is fired out to the VetoableChangeListeners
   *
   * @param name  the property name.
   * @param value the boolean new value.
   *
   * @see #fireBooleanPropertyChanged
   */
  protected final void fireBooleanVetoableChanged(String name,
                                                  boolean value)
    throws PropertyVetoException
  {
    if (_vetoSupport != null)
    {
      if (value)
      {
        _vetoSupport.fireVetoableChange(name, Boolean.FALSE, Boolean.TRUE);
      }
      else
      {
        _vetoSupport.fireVetoableChange(name, Boolean.TRUE, Boolean.FALSE);
      }
    }
  }


  /**
   * Fire a property change event for the specified property.
   */
  protected final void firePropertyChange(String propertyName,
                                           Object oldValue, Object newValue)
  {
    if (_propSupport != null)
    {
      _propSupport.firePropertyChange(propertyName, oldValue, newValue);
    }
  }


  /**
   * Fire a vetoable change event for the specified property.
   */
  protected void fireVetoableChange(String name,
                                    Object oldValue, Object newValue)
    throws PropertyVetoException
  {
    if (_vetoSupport != null)
    {
      _vetoSupport.fireVetoableChange(name, oldValue, newValue);
    }
  }


  /**
   * Get the content component of the window.
   * @see #setContent
   */
  public Component getContent()
  {
    return(_content);
  }


  /**
   * Get the desktop on which the window sits.
   * @see #setDesktop
   */
  public Desktop getDesktop()
  {
    return(_desktop);
  }


  /**
   * Define the focus owner for the component hierarchy rooted by this
   * window.
   * @return the component in this window that has focus or
   * <b>null</b> if the window is inactive
   */
  public Component getFocusOwner()
  {
    if (!isActive())
    {
      return(null);
    }
    // WindowUtils finds the real focus owner of the enclosing heavyweight window. It counts only
    // if this window is among its ancestors.
    Window window = WindowUtils.getWindow(this);
    if (window == null)
    {
      return(null);
    }
    Component c = WindowUtils.getFocusOwner(window);
    Component owner = c;

    while (c != null)
    {
      if (c == this)
      {
        return(owner);
      }
      c = c.getParent();
    }
    return(null);
  }


  /**
   * Get the frame icon of this window. This is usually a small image that
   * represents this window.
   * @see #setFrameIcon
   */
  public Image getFrameIcon()
  {
    return(_frameIcon);
  }


  /**
   * Get the leader window as a result of a previous setLeader call. A leader
   * window can be removed by setting the leader window to null.
   * @see #setLeader
   */
  public LWWindow getLeader()
  {
    return(_leader);
  }


  /**
   * Get the menu bar of the window.
   * @see #setMenuBar
   */
  public LWMenuBar getMenuBar()
  {
    return(_menuBar);
  }


  /**
   * Get the modal style of the window.
   * @see <a href="ModalStyle.html">ModalStyle</a>
   */
  public ModalStyle getModalStyle()
  {
    return(_modalStyle);
  }


  /**
   * Get the explicit focus owner of the component hierarchy rooted by
   * this window.
   * @see #setRootFocusOwner
   */
  public Component getRootFocusOwner()
  {
    return(_focusOwner);
  }


  /**
   * Get the title of the window.
   * @see #setTitle
   */
  public String getTitle()
  {
    return(_title);
  }


  /**
   * Get the type of the window.
   * @see <a href="WindowType.html">WindowType</a>
   */
  public WindowType getType()
  {
    return(_type);
  }


  public Object getUIClassID()
  {
    return("WindowUI");
  }


  /**
   * Hide the window.
   */
  public void hide()
  {
    if (isVisible())
    {
      _clearVisibleRegions();
      super.hide();
    }
  }


  /**
   * Determine if this window is the active window. Palette windows are
   * always active.
   * @see #setActive
   */
  public boolean isActive()
  {
    if (getType() == WindowType.PALETTE)
    {
      return(true);
    }
    return(_active);
  }


  /**
   * Return true if the window is closable. Otherwise, return false.
   * @see #setClosable
   */
  public boolean isClosable()
  {
    return(_closable);
  }


  /**
   * Return true if the window is maximizable. Otherwise, return false.
   * @see #setMaximizable
   */
  public boolean isMaximizable()
  {
    return(_maximizable);
  }


  /**
   * Return true if the window is maximized. Otherwise, return false.
   * @see #setMaximized
   */
  public boolean isMaximized()
  {
    return(_maximized);
  }


  /**
   * Return true if the window is minimizable. Otherwise, return false.
   * @see #setMinimizable
   */
  public boolean isMinimizable()
  {
    return(_minimizable);
  }


  /**
   * Return true if the window is minimized. Otherwise, return false.
   * @see #setMinimizable
   */
  public boolean isMinimized()
  {
    return(_minimized);
  }


  /**
   * Return true if the window is modal. Otherwise, return false.
   * @see #setModal
   */
  public boolean isModal()
  {
    return(_modal);
  }


  /**
   * Return true if the window is movable. Otherwise, return false.
   * @see #setMovable
   */
  public boolean isMovable()
  {
    return(_movable);
  }


  /**
   * Return true if the window is currently being resized. Otherwise, return
   * false.
   * @see #setReshaping
   */
  public boolean isReshaping()
  {
    return(_reshaping);
  }


  /**
   * Return true if the window is resizable. Otherwise, return false.
   * @see #setResizable
   */
  public boolean isResizable()
  {
    return(_resizable);
  }


  /**
   * Defines whether a window is being shown or not. Always returns <b>false</b>
   * while we're blocking repaints.
   */
  public boolean isShowing()
  {
    // During the optimized reshape the window reports not showing, so the layout and reshape code
    // in the superclass does not schedule paints of its own.
    if (_ignoreRepaints)
    {
      return(false);
    }
    else
    {
      return(super.isShowing());
    }
  }


  /**
   * Move the window to the back of the desktop.
   */
  public void moveToBack()
  {
    Desktop desktop;

    desktop = getDesktop();
    // This needs a desktop; the back is the last position.
    desktop.setWindowPosition(this, desktop.getWindowCount() - 1);
  }


  /**
   * Move the window to the front of the desktop. Don't override this
   * method.
   */
  public final void moveToFront()
  {
    _moveToFront(true);
  }


  /**
   * Size this window to its preferred size and lay it out, if it has
   * a peer.
   */
  public void pack()
  {
    // Without a peer, preferred sizes may be meaningless, so packing is skipped.
    if (isDisplayable())
    {
      setSize(getPreferredSize());
      validate();
    }
  }


  /**
   * Paint the window, but only if the clip touches its visible region.
   */
  public void paint(Graphics g)
  {
    Region visibleRegion = _getVisibleRegion();
    Rectangle clipRect = g.getClipBounds();
    // A null region, meaning no lightweight desktop component, paints without region checks. A null
    // clip means the whole window is being painted, so it is always drawn.
    if ((visibleRegion == null) ||
        ((clipRect == null) ||
         visibleRegion.intersects(clipRect.x, clipRect.y,
                                  clipRect.width, clipRect.height)))
    {
      super.paint(g);
    }
  }


  /**
   * Process key events passed up from components in this window. For modal
   * windows, unconsumed events are offered to the modal style.
   */
  public void postProcessKey(KeyEvent e)
  {
    super.postProcessKey(e);
    if (!e.isConsumed() && isModal())
    {
      ModalStyle modalStyle = getModalStyle();

      if ((modalStyle != null) && modalStyle.grabKeyEvent(this, e))
      {
        e.consume();
      }
    }
  }


  /**
   * Remove a previously added key filter.
   * @param listener the key filter to remove
   */
  public void removeKeyFilter(KeyListener listener)
  {

    if (_filterSupport != null)
    {
      _filterSupport.removeKeyFilter(listener);
    }
  }


  /**
   * Notify this window that it has been removed
   */
  public void removeNotify()
  {
    if (isVisible())
    {
      _clearVisibleRegions();
    }
    // This mirrors addNotify: the peer is not torn down during a raise.
    if (!_raising)
    {
      super.removeNotify();
    }
  }


  /**
   * Remove a PropertyChangeListener from this window.
   *
   * @param l the PropertyChangeListener being removed
   *
   * @see #addPropertyChangeListener(PropertyChangeListener)
   */
  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    if (_propSupport != null)
    {
      _propSupport.removePropertyChangeListener(l);
    }
  }


  /**
   * Remove a VetoableChangeListener from this window.
   *
   * @param l the VetoableChangeListener being removed
   *
   * @see #addVetoableChangeListener(VetoableChangeListener)
   */
  public void removeVetoableChangeListener(VetoableChangeListener l)
  {
    if (_vetoSupport != null)
    {
      _vetoSupport.removeVetoableChangeListener(l);
    }
  }


  /**
   * Called when an area in this window must be repainted.
   *
   * @param tm the time interval
   * @param x the x coordinate
   * @param y the y coordinate
   * @param width the width of the rectangle area
   * @param height the height of the rectangle area
   */
  public void repaint(long tm, int x, int y, int width, int height)
  {
    // we block repaints in two cases: while raising windows, and while
    // doing an optimized reshape that repaints the invalidated area itself
    if (!_raising && !_ignoreRepaints)
    {
      super.repaint(tm, x, y, width, height);
    }
  }


  /**
   * Reshape the size and location of this window to a specified x, y location
   * and dimensions. Small moves of a showing window are painted immediately
   * instead of through repaint requests.
   */
  public void reshape(int x, int y, int w, int h)
  {
    Component parent = getParent();
    Rectangle oldBounds = getBounds();

    if ((x != oldBounds.x) ||
      (y != oldBounds.y) ||
      (w != oldBounds.width) ||
      (h != oldBounds.height))
    {
      boolean showing = isShowing();
      // clear cached visible regions if we're showing
      if (showing)
      {
        // Any geometry change invalidates the cached visible regions of every window on the
        // desktop.
        _clearVisibleRegions();
      }

      // perform presentation-only movement if this looks like a move
      Rectangle[] diff =
        _rectangleDifference(oldBounds, new Rectangle(x, y, w, h));
      Rectangle r;
      if (showing && (parent instanceof LWComponent) && (diff.length <= 2))
      {
        // _ignoreRepaints must be cleared before painting, because isShowing() returns false while
        // it is set and _paintImmediateBorder would then return without painting.
        _ignoreRepaints = true;
        super.reshape(x, y, w, h);
        validate();

        _ignoreRepaints = false;

        // roles reversed for presentation only moves
        boolean clipped = _isClippedBySibling();
        // When a sibling overlaps this window, the border is not painted over the parent and the
        // whole window is painted at the end instead.
        if (!clipped)
        {
          _paintImmediateBorder();
        }

        for (int i = 0; i < diff.length; i++)
        {
          r = diff[i];
          // repaint the uncovered parts of the parent
          ((LWComponent)parent).paintImmediate(r.x, r.y, r.width, r.height);
        }

        if (!clipped)
        {
          paintImmediateInterior();
        }
        else
        {
          paintImmediate();
        }
      }
      else
      {
        // regular reshape followed by a repaint of the old area
        super.reshape(x, y, w, h);

        if (showing && (parent != null))
        {
          // The old area is repainted through the parent so whatever the window used to cover is
          // redrawn.
          parent.repaint(oldBounds.x, oldBounds.y,
                         oldBounds.width, oldBounds.height);
        }
      }
    }
  }


  /**
   * Set this window to be the active window.
   *
   * @param active the active status of the window. True means active, otherwise
   * false.
   * @return true if the active status request succeeds, otherwise false.
   * @see #isActive
   */
  public boolean setActive(boolean active)
  {
    // Palette windows always count as active and never change state.
    if (getType() == WindowType.PALETTE)
    {
      return(true);
    }
    if (active != isActive())
    {
      if (active)
      {
        // we can't become active if we're invisible, if we're disabled
        // or if we violate modalness
        if (!isVisible() || !isEnabled() || !_isModalDescendent())
        {
          return(false);
        }
      }

      try
      {
        fireBooleanVetoableChanged(PROPERTY_ACTIVE, active);
      }
      catch (PropertyVetoException e)
      {
        return(false);
      }

      Desktop desktop = getDesktop();
      if (desktop == null)
      {
        // just record the state while we're not on a desktop
        _active = active;
        return(true);
      }

      ImmediatePainter painter = _getImmediatePainter();
      painter.freezeRepaints();
      try
      {

        WindowManager manager = desktop.getWindowManager();
        if (active)
        {
          // The window manager may refuse activation, and then _active is left unchanged.
          if (!manager.activateWindow(this))
          {
            return(false);
          }
          _fireAccessibleActiveEvent(active);
          // forcePaint is false because _paintImmediate at the end paints once, after the state
          // has changed.
          _moveToFront(false); // don't forcepaint 'cuz we paint ourselves
        }
        else
        {
          manager.deactivateWindow(this);
          _fireAccessibleActiveEvent(active);
          // The current focus owner is saved before focus moves to the desktop, so _restoreFocus
          // can bring it back later.
          _setFocusOwner(getFocusOwner());
          _transferFocusToDesktop(desktop);
        }

        // set the property and fire the change before setting focus.
        _active = active;
        fireBooleanPropertyChanged(PROPERTY_ACTIVE, active);

        if (active)
        {
          _restoreFocus();
        }

        // paint
        _paintImmediate();
      }
      finally
      {
        painter.unfreezeRepaints();
      }
    }
    return(true);
  }


  /**
   * Set the closable property of the window.
   * @see #isClosable
   */
  public void setClosable(boolean closable)
  {
    if (closable != _closable)
    {
      _closable = closable;
      fireBooleanPropertyChanged(PROPERTY_CLOSABLE, closable);
    }
  }


  /**
   * Set the content component of the window.
   * @see #getContent
   */
  public void setContent(Component content)
  {
    if (content != _content)
    {
      Component oldContent = _content;
      AccessibleContext context = accessAccessibleContext();
      if (context != null)
      {
        // Accessibility events fire only if a context already exists. createAccessibleContext
        // parents the content and menu bar when the context is built later.
        if (oldContent instanceof Accessible)
        {
          Accessible oldAccessibleContent = (Accessible)oldContent;
          oldAccessibleContent.getAccessibleContext().setAccessibleParent(null);
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, oldContent, null);
        }
      }
      _content = content;
      firePropertyChange(PROPERTY_CONTENT, oldContent, content);
      if (context != null)
      {
        if (content instanceof Accessible)
        {
          Accessible newAccessibleContent = (Accessible)content;
          newAccessibleContent.getAccessibleContext().setAccessibleParent(this);
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, null, content);
        }
      }
    }
  }


  /**
   * Set the desktop to the specified desktop.
   * @see #getDesktop
   */
  public void setDesktop(Desktop desktop)
  {
    if (_desktop != desktop)
    {

      // if we're getting off a desktop, then we should make sure we
      // don't have focus.
      if ((desktop == null) && isActive())
      {
        setActive(false);
      }
      Desktop lastDesktop = _desktop;
      _desktop = desktop;
      firePropertyChange(PROPERTY_DESKTOP, lastDesktop, desktop);
    }
  }


  /**
   * Set the frame icon image to the specified icon image.
   * @see #getFrameIcon
   */
  public void setFrameIcon(Image icon)
  {
    if (_frameIcon != icon)
    {
      Image oldFrameIcon = _frameIcon;
      _frameIcon = icon;
      firePropertyChange(PROPERTY_FRAME_ICON, oldFrameIcon, icon);
    }
  }


  /**
   * Set the leader window. A leader window can be removed by setting the leader
   * window to null.See <a href="WindowType.html">WindowType</a> for further
   * details.
   * @see #getLeader
   */
  public void setLeader(LWWindow leader)
  {
    if (leader != _leader)
    {
      LWWindow oldLeader = _leader;

      // if we have an old leader, then remove ourselves from its
      // list of child windows
      if (oldLeader != null)
      {
        // The old and new leaders' child lists are kept in step with _leader. _addChildWindow and
        // _removeChildWindow never touch the child's leader themselves.
        oldLeader._removeChildWindow(this);
      }

      // if we have a new leader, then set ourselves as one of its windows...
      _leader = leader;
      if (leader != null)
      {
        leader._addChildWindow(this);
      }

      firePropertyChange(PROPERTY_LEADER, oldLeader, leader);

      // ...but only move to front if things are changing from or to null
      if ((oldLeader == null) || (leader == null))
      {
        moveToFront();
      }
    }
  }


  /**
   * Set the maximizable property.
   * @see #isMaximizable
   */
  public void setMaximizable(boolean maximizable)
  {
    if (maximizable != _maximizable)
    {
      _maximizable = maximizable;
      fireBooleanPropertyChanged(PROPERTY_MAXIMIZABLE, maximizable);
    }
  }


  /**
   * Set the maximized property. If the window is not maximizable, the property
   * doesn't change. The window is first restored from the minimized state.
   * @param maximized When true, the window is set to maximized. Otherwise
   * window restoration from maximized state is requested.
   * @see #isMaximized
   * @see #setMaximizable
   */
  public void setMaximized(boolean maximized)
  {
    if (isMaximizable() && (maximized != _maximized))
    {
      WindowManager manager = getDesktop().getWindowManager();

      // Minimized and maximized are kept mutually exclusive. setMinimized calls
      // setMaximized(false) in turn; this recursion ends because each call checks for an actual
      // change.
      setMinimized(false);
      _maximized = maximized;
      if (maximized)
      {
        manager.maximizeWindow(this);
      }
      else
      {
        manager.restoreMaximizedWindow(this);
      }
      fireBooleanPropertyChanged(PROPERTY_MAXIMIZED, maximized);

      // if we maximize a window, restore all of its minimized children
      if (_maximized && (_children != null))
      {
        Enumeration children =
          ((Vector)_children.clone()).elements();
        while (children.hasMoreElements())
        {
          LWWindow child = (LWWindow)children.nextElement();
          if ((child.getDesktop() != null) && child.isMinimized())
          {
            child.setMinimized(false);
          }
        }
      }
    }
  }


  /**
   * Set the menu bar of the window.
   * @see #getMenuBar
   */
  public void setMenuBar(LWMenuBar menuBar)
  {
    if (_menuBar != menuBar)
    {
      AccessibleContext context = accessAccessibleContext();
      LWComponent oldMenuBar = _menuBar;
      if (context != null)
      {
        if (oldMenuBar != null)
        {
          oldMenuBar.getAccessibleContext().setAccessibleParent(null);
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, oldMenuBar, null);
        }
      }
      _menuBar = menuBar;
      firePropertyChange(PROPERTY_MENUBAR, oldMenuBar, menuBar);
      if (context != null)
      {
        if (menuBar != null)
        {
          menuBar.getAccessibleContext().setAccessibleParent(this);
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY, null, menuBar);
        }
      }
    }
  }


  /**
   * Set the minimizable property.
   * @see #isMinimizable
   */
  public void setMinimizable(boolean minimizable)
  {
    if (minimizable != _minimizable)
    {
      _minimizable = minimizable;
      fireBooleanPropertyChanged(PROPERTY_MINIMIZABLE,
                                 minimizable);
    }
  }


  /**
   * Set the minimized property.
   * @see #isMinimized
   * @see #setMinimizable
   */
  public void setMinimized(boolean minimized)
  {
    if (minimized != _minimized)
    {
      Desktop desktop = getDesktop();
      // This needs a desktop, otherwise it throws NullPointerException. setMaximized has the same
      // need once the state changes.
      WindowManager manager = desktop.getWindowManager();
      // isActive() is called again below, after setMaximized(false), because that call can change
      // state.
      boolean active = isActive();

      // can't be maximized and minimized
      setMaximized(false);

      // transfer focus appropriately
      if (isActive())
      {
        if (minimized)
        {
          Component focusOwner;
          if ((focusOwner = getFocusOwner()) != null)
          {
            _setFocusOwner(focusOwner);
            _transferFocusToDesktop(desktop);
          }
        }

        // visibly change minimized states after having done focus
        // transfer...
        _minimized = minimized;
        if (!minimized)
        {
          // ...and before having restored focus
          _restoreFocus();
        }
      }
      else
      {
        // just minimize when inactive
        _minimized = minimized;
      }

      if (minimized)
      {
        manager.minimizeWindow(this);
      }
      else
      {
        manager.restoreMinimizedWindow(this);
      }

      fireBooleanPropertyChanged(PROPERTY_MINIMIZED, minimized);

      // minimize all visible children too
      if (_children != null)
      {
        Enumeration children =
          ((Vector)_children.clone()).elements();
        while (children.hasMoreElements())
        {
          LWWindow child = (LWWindow)children.nextElement();
          // Children follow the parent in both directions. Hidden children are skipped only when
          // minimizing, so restoring also restores them.
          if ((child.getDesktop() != null) &&
              !(minimized && !child.isVisible()))
          {
            child.setMinimized(minimized);
          }
        }
      }

      AccessibleContext context = accessAccessibleContext();
      if (context != null)
      {
        if (minimized)
        {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                     null, AccessibleState.ICONIFIED);
        }
        else
        {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                     AccessibleState.ICONIFIED, null);
        }
      }
    }
  }


  /**
   * Set the modal property.
   * @see #isModal
   */
  public void setModal(boolean modal)
  {
    // Modality cannot change while the window is shown on a desktop, because the modal stack,
    // mouse grab and blocking wait are set up only in setVisible.
    if ((getDesktop() != null) && isVisible())
    {
      throw new IllegalStateException();
    }

    if (modal != _modal)
    {
      _modal = modal;
      fireBooleanPropertyChanged(PROPERTY_MODAL, modal);
      moveToFront();
    }
  }


  /**
   * Set the modal style of the window
   * @see #getModalStyle
   * @see <a href="ModalStyle.html">ModalStyle</a>
   */
  public void setModalStyle(ModalStyle modalStyle)
  {
    if (modalStyle != _modalStyle)
    {
      ModalStyle oldModalStyle = _modalStyle;
      _modalStyle = modalStyle;
      firePropertyChange(PROPERTY_MODAL_STYLE, oldModalStyle, modalStyle);
    }
  }


  /**
   * Set the movable property.
   * @see #isMovable
   */
  public void setMovable(boolean movable)
  {
    if (movable != _movable)
    {
      _movable = movable;
      fireBooleanPropertyChanged(PROPERTY_MOVABLE, movable);
    }
  }


  /**
   * Set the reshaping property.
   * @see #isReshaping
   */
  public void setReshaping(boolean reshaping)
  {
    if (reshaping != _reshaping)
    {
      _reshaping = reshaping;
      fireBooleanPropertyChanged(PROPERTY_RESHAPING, reshaping);
    }
  }


  /**
   * Set the resizable property
   * @see #isResizable
   */
  public void setResizable(boolean resizable)
  {
    if (resizable != _resizable)
    {
      _resizable = resizable;
      fireBooleanPropertyChanged(PROPERTY_RESIZABLE, resizable);
      AccessibleContext context = accessAccessibleContext();
      if (context != null)
      {
        if (resizable)
        {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                     null, AccessibleState.RESIZABLE);
        }
        else
        {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_STATE_PROPERTY,
                                     AccessibleState.RESIZABLE, null);
        }
      }
    }
  }


  /**
   * Set the explicit component hierarchy focus owner. The stored focus
   * information can be retrieved by getRootFocusOwner.
   */
  public void setRootFocusOwner(Component focusOwner)
  {
    _focusOwner = focusOwner;
  }


  /**
   * Set the title of the window.
   * @see #getTitle
   */
  public void setTitle(String title)
  {
    if (_title != title)
    {
      // The old accessible name is captured before _title changes, because it may be derived from
      // the title.
      AccessibleContext context = accessAccessibleContext();
      String oldAccessibleName = (context == null)?
        null : context.getAccessibleName();
      String oldTitle = _title;
      _title = title;
      firePropertyChange(PROPERTY_TITLE, oldTitle, title);
      if (context != null)
      {
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                                   oldTitle, title);
        // under certain circumstances the title is the accessible name as well
        String accessibleName = context.getAccessibleName();
        // the names are compared by reference on purpose
        if (accessibleName != oldAccessibleName)
        {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                     oldAccessibleName, accessibleName);
        }
      }
    }
  }


  /**
   * Set the type of the window.
   * @see <a href="WindowType.html">WindowType</a>
   * @see #getType
   */
  public void setType(WindowType type)
  {
    if (type != _type)
    {
      WindowType oldType = _type;
      _type = type;
      // Changing the type resets the window's defaults through the new type. The type must not be
      // null.
      _type.setDefaults(this);
      firePropertyChange(PROPERTY_TYPE, oldType, type);
      moveToFront();
    }
  }


  /**
   * Show or hide the window.
   */
  public final void setVisible(boolean b)
  {
    setVisible(b, true);
  }


  /**
   * Show or hide the window.
   *
   * @param b the visibility flag
   * @param activate the activation flag
   */
  public void setVisible(boolean b, boolean activate)
  {

    if (isVisible() != b)
    {
      Desktop desktop = getDesktop();
      // Repaints are frozen while deactivating, changing visibility and activating, and released
      // in the finally block even if a listener throws.
      freezeRepaints();
      try
      {
        // deactivate as neccessary
        if (isActive() && !b)
        {
          setActive(false);
          if ((desktop != null) &&
              (getFocusOwner() != null))
          {
            _transferFocusToDesktop(desktop);
          }
          paintImmediate();
        }

        super.setVisible(b);

        // order is important-- if we're showing, then we do layout before
        // we activate
        if (b)
        {
          // Layout runs before activation, so _restoreFocus sees the final component tree and
          // positions.
          validate();
          if (activate && desktop != null)
          {
            setActive(true);
          }
          paintImmediate();
        }
      }
      finally
      {
        unfreezeRepaints();
      }

      // block or unblock as appropriate...
      synchronized (getTreeLock())
      {
        if (isModal() && (desktop != null))
        {
          if (!b)
          {
            // ...unblock if we were modal
            getTreeLock().notifyAll();
          }
          else
          {
            // ...or block until the window is hidden or closed
            _addModalWindow(desktop);
            _addMouseGrab();
            try
            {
              // This blocks the calling thread on the tree lock until the window is hidden or
              // leaves its desktop. close() and setVisible(false) wake it with notifyAll. The loop
              // re-checks the condition because any notifyAll on the tree lock wakes every waiter.
              while ((getDesktop() != null) && isVisible())
              {
                getTreeLock().wait();
              }
            }
            catch (InterruptedException ex)
            {
              // stop blocking
            }
            finally
            {
              _removeMouseGrab();
              // getDesktop() is read again here because close() may already have detached the
              // window. _removeModalWindow ignores a null desktop.
              _removeModalWindow(getDesktop());
            }
          }
        }
      }
    }
  }


  /**
   * Show the window.
   */
  public void show()
  {
    if (!isVisible())
    {
      _clearVisibleRegions();
      super.show();
    }
  }


  /**
   * Update the UI only when called with the LWWindow class.
   */
  protected void updateUI(Class uiClass)
  {
    // Only a call made with LWWindow's own class installs the UI. The constructor passes that
    // class, so the UI is installed once, from the LWWindow constructor.
    if (uiClass == ((lwWindowClass != null)? lwWindowClass :
                    (lwWindowClass = classForName("oracle.ewt.lwAWT.lwWindow.LWWindow"))))
    {
      updateUI();
    }
  }


  /**
   * Little private component that deal with focus transfer/blocking for
   * the windows immediate children.
   */
  private static class FocusTransferComp extends LWComponent
  {
    public FocusTransferComp(LWWindow window, boolean forward)
    {
      owner = window;
      _forward = forward;
    }

    public boolean isFocusTraversable()
    {
      return(true);
    }


    protected void processFocusEvent(FocusEvent e)
    {
      super.processFocusEvent(e);
      // Only focus gains are acted on. A proxy reached by traversal immediately forwards focus
      // into the content, so focus wraps inside the window instead of leaving it.
      if (e.getID() == FocusEvent.FOCUS_GAINED)
      {
        // we always want to grab focus, so only transfer on gains
        Component content = owner.getContent();
        Component c = null;
        // The proxy created with forward == true sits at the back, so tabbing forward past the
        // last child wraps to the first focusable content component. The front proxy sends
        // backward traversal to the last one.
        if (_forward)
        {
          c = owner.__getFirstFocusableComponent(content);
        }
        else
        {
          c = owner._getLastFocusableComponent(content);
        }
        // If the content has nothing focusable, the proxy keeps the focus it just gained.
        if (c != null)
        {
          c.requestFocus();
        }
      }
    }

    private final LWWindow owner;
    private boolean _forward;
  }


  /**
   * <p>Inner class of LWWindow used to provide default support for
   * accessibility.
   *
   * <p>This class implements accessibility support for the
   * <code>LWWindow</code> class.  Objects of this class are returned
   * by calling <code>getAccesssibleContext</code> on objects of type
   * <code>LWWindow</code>.
   *
   * @see javax.accessibility
   * @see javax.accessibility.AccessibleContext
   */
  private static class Access extends AccessibleLWComponent
    implements AccessibleAction
  {
    private final LWWindow owner;

    public Access(LWWindow window)
    {
      super(window);
      owner = window;
    }

    public boolean doAccessibleAction(int i)
    {
      // Action indexes are assigned in this order: close, toggle maximized, toggle minimized,
      // counting only the enabled ones. With only maximizable and minimizable set, index 0 toggles
      // maximized and index 1 toggles minimized.
      if (owner.isClosable())
      {
        if (i == 0)
        {
          owner.close();
          return(true);
        }
        else
        {
          i--;
        }
      }
      if (owner.isMaximizable())
      {
        if (i == 0)
        {
          owner.setMaximized(!owner.isMaximized());
          return(true);
        }
        else
        {
          i--;
        }
      }
      if (owner.isMinimizable())
      {
        if (i == 0)
        {
          owner.setMinimized(!owner.isMinimized());
          return(true);
        }
        else
        {
          i--;
        }
      }
      return(false);
    }

    public AccessibleAction getAccessibleAction()
    {
      return(this);
    }

    public int getAccessibleActionCount()
    {
      int actions = 0;
      if (owner.isClosable())
      {
        actions += 1;
      }
      if (owner.isMaximizable())
      {
        actions += 1;
      }
      if (owner.isMinimizable())
      {
        actions += 1;
      }
      return(actions);
    }
    /**
     * The same ordering as doAccessibleAction. An index outside the range gives null.
     */
    public String getAccessibleActionDescription(int i)
    {
      // look up the description key of the i-th available action
      String descName = null;
      if (owner.isClosable())
      {
        if (i == 0)
        {
          descName = "CLOSE_WINDOW";
        }
        i--;
      }
      if (owner.isMaximizable())
      {
        if (i == 0)
        {
          descName = "TOGGLE_MAXIMIZED";
        }
        i--;
      }
      if (owner.isMinimizable())
      {
        if (i == 0)
        {
          descName = "TOGGLE_MINIMIZED";
        }
        i--;
      }
      if (descName != null)
      {
        ResourceBundle bundle =
          ResourceBundle.getBundle(_ACCESSIBILITY_BUNDLE, getLocale());
        return(bundle.getString(descName));
      }
      else
      {
        return(null);
      }
    }


    /**
     * Children are ordered as the content if it is Accessible, then the menu bar, then child
     * windows in _children order.
     */
    public Accessible getAccessibleChild(int i)
    {
      if (i < 0)
      {
        return(null);
      }
      Component content = owner.getContent();
      if (content instanceof Accessible)
      {
        if (i == 0)
        {
          return((Accessible)content);
        }
        i--;
      }
      LWMenuBar menuBar = owner.getMenuBar();
      if (menuBar != null)
      {
        if (i == 0)
        {
          return(menuBar);
        }
        i--;
      }
      Vector children = owner._children;
      if ((children != null) && (i < children.size()))
      {
        return((Accessible) children.elementAt(i));
      }
      return(null);
    }

    public int getAccessibleChildrenCount()
    {
      int total = 0;
      Component content = owner.getContent();
      if (content instanceof Accessible)
      {
        total++;
      }
      if (owner.getMenuBar() != null)
      {
        total ++;
      }
      if (owner._children != null)
      {
        total += owner._children.size();
      }
      return(total);
    }

    public String getAccessibleName()
    {
      String result = super.getAccessibleName();
      // An empty or missing explicit name falls back to the window title.
      if ((result == null) || "".equals(result))
      {
        result = owner.getTitle();
      }
      return(result);
    }

    // an explicit accessible parent wins, then the leader window
    public Accessible getAccessibleParent()
    {
      // An explicit accessible parent wins, then the leader window, then the component hierarchy.
      if (accessibleParent != null)
      {
        return(accessibleParent);
      }
      else
      {
        LWWindow leader = owner.getLeader();
        if (leader != null)
        {
          return(leader);
        }
        else
        {
          return(super.getAccessibleParent());
        }
      }
    }

    public AccessibleRole getAccessibleRole()
    {
      return(AccessibleRole.INTERNAL_FRAME);
    }

    public AccessibleStateSet getAccessibleStateSet()
    {
      AccessibleStateSet states = super.getAccessibleStateSet();
      if (owner.isActive())
      {
        states.add(AccessibleState.ACTIVE);
      }
      if (owner.isMinimized())
      {
        states.add(AccessibleState.ICONIFIED);
      }
      if (owner.isModal())
      {
        states.add(AccessibleState.MODAL);
      }
      if (owner.isResizable())
      {
        states.add(AccessibleState.RESIZABLE);
      }
      return(states);
    }

  }


  // event supports
  private PropertyChangeSupport _propSupport;

  private VetoableChangeSupport _vetoSupport;

  // mouse grabbing stuff
  private MouseGrab _mouseGrab;

  private MouseGrabProvider _mouseGrabProvider;

  // the style used to handle key events for modal windows
  private ModalStyle _modalStyle;

  // Indicator if the window is currently blocking repaints. repaints
  // need to be blocked sometimes for optimized lightweight moves.
  private boolean _ignoreRepaints;

  // Key listeners to be fired before the regular key listeners
  private KeyFilterSupport _filterSupport;

  // true if things are raising or lowering; false otherwise
  private boolean _raising;


  //
  // --------------------------- property management --------------------------
  //
  /**
   * the type of the window
   */
  private WindowType _type;

  /**
   * the desktop on which the window is contained
   */
  private Desktop _desktop;

  /**
   * the content component
   */

  private Component _content;

  /**
   * a reference to the window's leader
   */
  private LWWindow _leader;

  /**
   * a vector of the child windows
   */
  private Vector _children;

  /**
   * the window's icon image
   */
  private Image _frameIcon;

  /**
   * The menu bar associated with the window, if there is one
   */
  private LWMenuBar _menuBar;

  /**
   * the component in the window that has the focus
   */
  private Component _focusOwner;

  /**
   * the title of the window
   */
  private String _title;

  /**
   * the window can be modal; it is false by default
   */
  private boolean _modal;

  /**
   * the window can be active; it is false by default
   */
  private boolean _active;

  /**
   * the window can be closable; it is false by default
   */
  private boolean _closable;

  /**
   * the window can be maximizable; it is false by default
   */
  private boolean _maximizable;

  /**
   * the window can be maximized; it is false by default
   */
  private boolean _maximized;

  /**
   * the window can be minimizable; it is false by default
   */
  private boolean _minimizable;

  /**
   * the window can be minimized; it is false by default
   */
  private boolean _minimized;

  /**
   * the window can be movable;  it is false by default
   */
  private boolean _movable;

  /**
   * the window is being reshaped; it is false by default
   */
  private boolean _reshaping;

  /**
   * the window can be resized; it is false by default
   */
  private boolean _resizable;

  /** property: 'closable' in chart **/
  public static final String PROPERTY_CLOSABLE = "closable";

  /** property: 'closed' in chart **/
  public static final String PROPERTY_CLOSED = "closed";

  /** property: 'desktop' in chart **/
  public static final String PROPERTY_DESKTOP = "desktop";

  /** property: 'maximizable' in chart **/
  public static final String PROPERTY_MAXIMIZABLE = "maximizable";

  /** property: 'maximized' in chart **/
  public static final String PROPERTY_MAXIMIZED = "maximized";

  /** property: 'minimizable' in chart **/
  public static final String PROPERTY_MINIMIZABLE = "minimizable";

  /** property: 'minimized' in chart **/
  public static final String PROPERTY_MINIMIZED = "minimized";

  /** property: 'modal' in chart **/
  public static final String PROPERTY_MODAL = "modal";

  /** property: 'modalStyle' in chart **/
  public static final String PROPERTY_MODAL_STYLE = "modalStyle";

  /** property: 'active in chart' **/
  public static final String PROPERTY_ACTIVE = "active";

  /** property: 'movable' in chart **/
  public static final String PROPERTY_MOVABLE = "movable";

  /** property: 'type' in chart **/
  public static final String PROPERTY_TYPE = "type";

  /** property: 'reshaping' in chart**/
  public static final String PROPERTY_RESHAPING = "reshaping";

  /** property: 'resizable in chart **/
  public static final String PROPERTY_RESIZABLE = "resizable";

  /** property: 'frameIcon' in chart **/
  public static final String PROPERTY_FRAME_ICON = "frameIcon";

  /** property: 'title in chart **/
  public static final String PROPERTY_TITLE = "title";

  /** property: 'content' in chart **/
  public static final String PROPERTY_CONTENT = "content";

  /** property: 'menubar' in chart **/
  public static final String PROPERTY_MENUBAR = "menubar";

  /** property: 'enabled' in chart**/
  public static final String PROPERTY_ENABLED = "enabled";

  /** property: 'leader in  chart**/
  public static final String PROPERTY_LEADER = "leader";

  /**
   * This maps each desktop to its stack of modal windows, shared by all windows. An entry is
   * removed when its stack empties, so the map holds no empty stacks.
   */
  private static Hashtable _sModalStackTable = new Hashtable(5);

  // Keys for storing cache information in client properties
  private static final String _RECOMPUTE_VISIBLE_REGIONS = "_lwWindowRecompute";
  private static final String _VISIBLE_REGION = "_lwWindowVisibleRegion";

  // access stuff
  static final String _ACCESSIBILITY_BUNDLE =
    "oracle.ewt.access.resource.AccessibilityBundle";

  // cached Class object of LWWindow
  static Class lwWindowClass;

}
