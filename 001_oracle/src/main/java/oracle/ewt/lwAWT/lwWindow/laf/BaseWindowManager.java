package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.lwAWT.KeyProcessor;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;
import oracle.ewt.lwAWT.lwWindow.WindowType;

public class BaseWindowManager
    implements WindowManager, DesktopListener, ComponentListener
{
  /*========================================================================
   * private variables
   *========================================================================*/

  /**
   * The Desktop this manager is working for.
   */
  private Desktop            _desktop;
  /**
   * The bounds of the resize outline, in desktop coordinates.
   */
  private Rectangle          _resizeRect;
  /**
   * The location of the move outline, in desktop coordinates.
   */
  private Point              _movePoint;
  /**
   * The currently active lightweight window.
   */
  private LWWindow          _activeWindow;
  private MouseGrabProvider _grabProvider;
  private Window            _window;
  /**
   * A list of windows in the desktop. The order in this list is most-to-
   * least recently activated.
   */
  private Vector            _activationList;
  /**
   * A list of windows in the desktop. Activated windows are moved to the
   * head of this list.  The main difference between this list and
   * _activationList is that a forward activation transfer moves the
   * active window to the tail of this list.
   */
  private Vector            _navigationList;

  // size in pixels for resize border.
  private static final int _RESIZE_BORDER_THICKNESS = 2;

  // strings for client properties, for restore when maximized.
  private static final String _CLIENTPROP_RESTORE_BOUNDS = "restoreBounds";
  // strings for client properties, for restore when minimized.
  private static final String _CLIENTPROP_MINIMIZE_BOUNDS = "minimizeBounds";

  /**
   * Called both from desktopAdded and setDesktop; the provider is re-fetched each time and the
   * previous one is not removed first.
   */
  private void _addMouseGrab()
  {
    _grabProvider = TrackingUtils.getMouseGrabProvider(
        _desktop.getDesktopComponent());
    // if it has a mouse grab provider then we need to add the mouse grab
    // if none, point-in-component will provide the mouse activations.
    if (_grabProvider != null)
    {
      // The shared activater gets both button and motion grabs, so _removeMouseGrab must drop
      // both.
      _grabProvider.addMouseGrab(MouseWindowActivater.getInstance());
      _grabProvider.addMouseMotionGrab(MouseWindowActivater.getInstance());
    }
  }

  //
  // Draw a resize border for the specified window.
  //
  private void _drawResizeBorder(
      LWWindow window,
      int    x,
      int    y,
      int    width,
      int    height)
  {
    Component comp = window.getDesktop().getDesktopComponent();
    // getGraphics is called on every draw and the result is never disposed.
    Graphics  g    = comp.getGraphics();
    // the drawRect uses XOR mode, which keeps an arithmetic symmetry
    // but not a color symmetry.  The color value of the background
    // is being computed from the XOR'ing of this value when xor'd against
    // the final drawing color.
    // Therefore if the background color does not contain a valid RGB
    // value, the results will be garbled.
    Color backgroundColor  = comp.getBackground();
    // turn a SystemColor into a Color.
    if (backgroundColor instanceof SystemColor)
      backgroundColor  = new Color(backgroundColor.getRGB());

    g.setColor(Color.black);
    // XOR drawing means a second identical call erases the outline; every draw in the move and
    // resize calls is paired to restore the screen.
    g.setXORMode(backgroundColor);
    // Inset by one pixel with a two-pixel stroke, so the outline sits just inside the bounds.
    GraphicUtils.drawRect(g,
        x + 1, y + 1, width - 2, height - 2, 2);
    window.getToolkit().sync();
  }

  //
  // return the reading direction of the desktop component
  // (1 is left to right, 2 is right to left).
  //
  private int _getActualReadingDirection()
  {
    Component com = _desktop.getDesktopComponent();
    if (com instanceof LWComponent)
      return ((LWComponent)com).getActualReadingDirection();
    return 1;
  }

  //
  // find a place to put a minimized window.
  //
  private Rectangle _getMinimizeBounds(LWWindow window)
  {
    Component comp = _desktop.getDesktopComponent();
    Dimension size = new Dimension();
    Rectangle bounds = comp.getBounds();
    // Offsets translate the desktop origin back to its parent so slots line up with the visible
    // area.
    int yAdjust = -bounds.y;
    int xAdjust = -bounds.x;
    bounds.y = 0;

    if (comp instanceof LWComponent)
    {
      ((LWComponent)comp).clipToParents(bounds);
    }
    size.width = bounds.width;
    size.height = bounds.height;
    Rectangle[] minimizedRects = _getMinimizedRects(window);
    Rectangle tentative = (Rectangle)
        window.getClientProperty(_CLIENTPROP_MINIMIZE_BOUNDS);
    // A slot remembered from the last restore is reused only if it is free and lies fully inside
    // the visible area.
    if (tentative != null && !_rectIntersects(tentative, minimizedRects)
        && bounds.contains(tentative.x, tentative.y)
        && bounds.contains(tentative.x + tentative.width,
        tentative.y + tentative.height))
    {
      return tentative;
    }
    Rectangle result;
    Dimension windowSize = window.getMinimumSize();
    int x = 0;
    int maxY = yAdjust + size.height - windowSize.height;
    // Slots fill bottom row first, moving up one minimized height per row.
    for (int y = maxY; y >= 0; y -= windowSize.height)
    {
      // Strict less-than leaves the last column unused when the width divides exactly; for width
      // 300 and slot 100, x takes 0 and 100 only.
      while (x + windowSize.width < size.width)
      {
        // right to left: fill from the right edge.
        if (_getActualReadingDirection() == 2)
        {
          result = new Rectangle(
              size.width - x - windowSize.width + xAdjust,
              y, windowSize.width, windowSize.height);
        }
        else
        {
          result = new Rectangle(x + xAdjust, y, windowSize.width, windowSize.height);
        }
        if (!_rectIntersects(result, minimizedRects))
          return result;
        x += windowSize.width;
      }
      x = 0;
    }
    // When every slot is taken, falls back to the bottom-left corner, overlapping whatever is
    // there.
    return new Rectangle(
        0, bounds.y + size.height - windowSize.height,
        windowSize.width, windowSize.height);
  }

  //
  // Get a rectangular array presenting all the minimzed rectangles.
  //
  private Rectangle[] _getMinimizedRects(LWWindow window)
  {
    // Grows one element per minimized window; quadratic copying, but fine for a few windows.
    Rectangle[] results = new Rectangle[0];
    Enumeration children = _desktop.getWindows();
    while (children.hasMoreElements())
    {
      LWWindow child = (LWWindow)children.nextElement();
      if (child != window && child.isMinimized())
      {
        // Append a rectangle to the array.
        Rectangle[] temp = new Rectangle[results.length + 1];
        System.arraycopy(results, 0, temp, 0, results.length);
        results = temp;
        results[results.length - 1] = child.getBounds();
      }
    }
    return results;
  }

// helper func, used by window activation.

  private boolean _isTraversible(LWWindow test)
  {
    // Palettes never take activation through keyboard traversal.
    return (test.isVisible()
          && test.isEnabled()
          && test.getType() != WindowType.PALETTE);
  }

//
  // Determine whether or not the specified rectangle intersects any of the
  // rectangles in the rectangular array.
  //
  private boolean _rectIntersects(Rectangle rect, Rectangle[] rects)
  {
    for (int i = 0; i < rects.length; i++)
      if (rect.intersects(rects[i]))
      {
        return true;
      }
    return false;
  }

  private void _removeMouseGrab()
  {
    // if it has a mouse grab provider then we need to remove the mouse grab
    if (_grabProvider != null)
    {
      _grabProvider.removeMouseGrab(MouseWindowActivater.getInstance());
      _grabProvider.removeMouseMotionGrab(MouseWindowActivater.getInstance());
      _grabProvider = null;
    }
  }

  private void _setWindowContentsVisible(LWWindow window, boolean isVisible)
  {
    // Set the visibility of the window content.
    Component tc = window.getContent();
    if (tc != null)
      tc.setVisible(isVisible);

    // Set the visibility of the menu bar.
    LWComponent mb = window.getMenuBar();
    if (mb != null)
      mb.setVisible(isVisible);
  }

  /*========================================================================
   * WindowManager implementation
   *========================================================================*/

  /**
   * Activate the specified window.  This is called when a window becomes
   * active.  Presumably, the window manager will deactivate the previously
   * active window.
   * @param newActive The new window becoming active.
   */
  public boolean activateWindow(LWWindow newActive)
  {
    // optimize for less objects.  otherwise set
    // the active flag on the old active window.
    if (_activeWindow != newActive)
    {
      // The old window may refuse deactivation, and then the new one is not activated either and
      // the lists stay unchanged.
      if (_activeWindow != null)
      {
        // if the active window cannot be deactivated, then this
        // deactivation must be denied.
        if (!_activeWindow.setActive(false))
        {
          return false;
        }
      }
      _activeWindow = newActive;
      // bring the new active window to the head of the activation list.
      _activationList.removeElement(newActive);
      // Both lists move the window to the front; only transferActivationForward makes them differ.
      _activationList.insertElementAt(newActive, 0);
      // bring the newly active window to the head of the navigation list.
      _navigationList.removeElement(newActive);
      _navigationList.insertElementAt(newActive, 0);
    }
    return true;
  }

  /**
   * This is called when a user begins dragging a lightweight window.
   * The window manager may prefer to only render a window outline and
   * to postpone actually moving the window until the drag completes.
   * @see #endMovingWindow
   */
  public void beginMovingWindow(LWWindow window)
  {
    window.setReshaping(true);
    // draw the first rectangle.
    Dimension size = window.getSize();
    // The starting point is kept so moveWindow can erase this first outline.
    _movePoint = window.getLocation();
    _drawResizeBorder(window, _movePoint.x, _movePoint.y, size.width, size.height);
  }

  /**
   * This is called when a user begins dragging an exterior edge of a
   * lightweight window.  The window manager may prefer to only render a
   * window outline and to do the real resizing at the end of the drag.
   * @see #endResizingWindow
   */
  public void beginResizingWindow(LWWindow window)
  {
    window.setReshaping(true);
    // draw the first resizing frame.
    // set up the initial resize window.
    _resizeRect = window.getBounds();
    _drawResizeBorder(window, _resizeRect.x, _resizeRect.y, _resizeRect.width, _resizeRect.height);
  }

  /**
   * When a component is hidden, perhaps a focus transfer is appropriate.
   * @param e An event resulting from hiding a component.
   */
  public void componentHidden(ComponentEvent e)
  {
    // transfer keyboard activation to another window.
    if (_activeWindow == null)
      transferActivationForward();
  }

  /**
   * When a component is moved, presently we do nothing.
   * @param e An event resulting from moving a component.
   */
  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * When a component is resized, presently we do nothing.
   * @param e An event resulting from resizing a component.
   */
  public void componentResized(ComponentEvent e)
  {
  }

  /**
   * When a component is shown, presently we do nothing.
   * @param e An event resulting from showing a component.
   */
  public void componentShown(ComponentEvent e)
  {
  }

  /**
   * This is called when the application deactivates the specified
   * window.  This clears the active window.
   * @param oldActive The window that will no longer be active.
   */
  public void deactivateWindow(LWWindow oldActive)
  {
    // no window is in charge.  When the next key event occurs,
    // forward or backward transfer of activation will occur.
    _activeWindow = null;
  }

  /**
   * When a desktop is added to the window manager, it opens up the
   * mouse grab receptacle on the desktop component.
   * @param e An event resulting from adding a desktop.
   */
  public void desktopAdded(DesktopEvent e)
  {
    _addMouseGrab();
  }

  /**
   * When a desktop is removed from the window manager, it closes off the
   * mouse grab receptacle on the desktop component.
   * @param e An event resulting from removing a desktop.
   */
  public void desktopRemoved(DesktopEvent e)
  {
    _removeMouseGrab();
  }

  /**
   * This is called when a user has just released the mouse after dragging
   * a window.  The boolean parameter is true if the reshape should
   * actually be processed and false if the reshape has been cancelled.
   * @see #beginMovingWindow
   */
  public void endMovingWindow(LWWindow window, boolean reshapeIt)
  {
    // no matter what, erase the old rect.
    Dimension size = window.getSize();
    _drawResizeBorder(window, _movePoint.x, _movePoint.y, size.width, size.height);
    // if it is to be reshaped, relocate the window.
    if (reshapeIt)
      window.setLocation(_movePoint.x, _movePoint.y);
    window.setReshaping(false);
  }

  /**
   * This is called when a user has just released the mouse after resizing
   * a window.  The boolean parameter is true if the reshape should
   * actually be processed and false if the reshape has been cancelled.
   * @see #beginResizingWindow
   */
  public void endResizingWindow(LWWindow window, boolean reshapeIt)
  {
    // Erases the last outline before applying or discarding the new bounds.
    _drawResizeBorder(window, _resizeRect.x, _resizeRect.y, _resizeRect.width, _resizeRect.height);
    if (reshapeIt)
    {
      window.setBounds(_resizeRect.x, _resizeRect.y, _resizeRect.width, _resizeRect.height);
    // valiate _after_ setting the bounds.
      window.validate();
    }
    window.setReshaping(false);
  }

  /**
   * Resize the specified window so that it completely covers the desktop.
   */
  public void maximizeWindow(LWWindow window)
  {
    Component comp = window.getDesktop().getDesktopComponent();
    Dimension size = comp.getSize();
    // Existing restore bounds are kept so maximizing a minimized window still restores to the
    // original size.
    if (window.getClientProperty(_CLIENTPROP_RESTORE_BOUNDS) == null)
    {
      window.putClientProperty(_CLIENTPROP_RESTORE_BOUNDS, window.getBounds());
    }
    _setWindowContentsVisible(window, true);
    Rectangle bounds = new Rectangle(0, 0, size.width, size.height);

    // clip the maximized window to the visible area of the desktop.
    if (comp instanceof LWComponent)
    {
      ((LWComponent)comp).clipToParents(bounds);
    }
    // limit the window based on maximum bounds
    Dimension maxBounds  = window.getMaximumSize();
    // Clamped after clipping, so the maximum size wins over the visible area.
    if (bounds.width > maxBounds.width)  bounds.width = maxBounds.width;
    if (bounds.height > maxBounds.height) bounds.height = maxBounds.height;

    window.setBounds(bounds);
    // valiate _after_ setting the bounds.
    window.validate();
  }

  /**
   * Minimize the specified window to a tiny size (i.e. to the size of
   * a minibar).
   */
  public void minimizeWindow(LWWindow window)
  {
    // windows that are not minimizable are hidden instead, except frames,
    // which are always minimized.
    if (window.isMinimizable() || (window.getType() == WindowType.FRAME))
    {
      // transfer keyboard activation if this was the active window.
      if (window.isActive())
      {
        // Must run before the bounds change, while this window is still the active one being
        // pushed to the tail.
        transferActivationForward();
      }
      // if the previous bounds are lost, park them in a client property
      // for the purpose of setVisible.
      if (window.getClientProperty(_CLIENTPROP_RESTORE_BOUNDS) == null)
      {
        window.putClientProperty(_CLIENTPROP_RESTORE_BOUNDS, window.getBounds());
      }
      // hide all the components contained in the window.
      _setWindowContentsVisible(window, false);
      // resize to the minimized bounds and validate _after_
      // the bounds are set.
      window.setBounds(_getMinimizeBounds(window));
      window.validate();
    }
    else
    {
      window.setVisible(false);
    }
  }

  /**
   * This is called when a user is in the middle of dragging a window.
   * The window manager may prefer to only render a single-pixel outline
   * during a window drag.
   * @param window The window being moved.
   * @param x The new location of the upper left corner of the window.
   * @param y The new location of the upper left corner of the window.
   */
  public void moveWindow(LWWindow window, int x, int y)
  {
    Dimension size = window.getSize();
    // Erase at the old position, then draw at the new one; reversing the order leaves stale
    // outlines.
    _drawResizeBorder(window, _movePoint.x, _movePoint.y, size.width, size.height);
    _movePoint.x = x;
    _movePoint.y = y;
    _drawResizeBorder(window, _movePoint.x, _movePoint.y, size.width, size.height);
  }

  /**
   * This is called when a user is in the middle of resizing a window.
   * The window manager may prefer to only render a single-pixel outline
   * during a window resize.
   * @param window The window being resized.
   * @param tlx The new location of the upper left corner of the window.
   * @param tly The new location of the upper left corner of the window.
   * @param width The new width of the window.
   * @param height The new height of the window.
   */
  public void resizeWindow(LWWindow window,
      int tlx,
      int tly,
      int width,
      int height)
  {
    _drawResizeBorder(window, _resizeRect.x, _resizeRect.y, _resizeRect.width, _resizeRect.height);
    Dimension compSize = window.getDesktop().getDesktopComponent().getSize();
    // Shrinking past the left edge pins the edge at 0 and reduces the width by the overshoot; tlx
    // -5, width 100 gives 0 and 95.
    if (tlx < _resizeRect.x && tlx < 0)
    {
      width += tlx; // adjust the width
      tlx = 0;
    }
    else if (tlx > compSize.width - _RESIZE_BORDER_THICKNESS) // 2 pixels in
    {
      tlx = compSize.width - _RESIZE_BORDER_THICKNESS;
    }
    if (tly < _resizeRect.y && tly < 0)
    {
      height += tly; // adjust the height
      tly = 0;
    }
    else if (tly > compSize.height - _RESIZE_BORDER_THICKNESS) // 2 pixels from bottom.
    {
      tly = compSize.height - _RESIZE_BORDER_THICKNESS;
    }
    int brx = tlx + width; // bottom right corner.
    // Only clamps when the edge grows past the desktop, so an already oversized window is not
    // forced smaller.
    if (brx > _resizeRect.x + _resizeRect.width && brx > compSize.width)
    {
      width = compSize.width - tlx;
    }
    else if (brx < _RESIZE_BORDER_THICKNESS)
    {
      width = _RESIZE_BORDER_THICKNESS - tlx;
    }

    int bry = tly + height; // bottom right corner.
    if (bry > _resizeRect.y + _resizeRect.height && bry > compSize.height)
    {
      height = compSize.height - tly;
    }
    else if (bry < _RESIZE_BORDER_THICKNESS)
    {
      height = _RESIZE_BORDER_THICKNESS - tly;
    }

    _resizeRect.x = tlx;
    _resizeRect.y = tly;
    _resizeRect.width = width;
    _resizeRect.height = height;
    _drawResizeBorder(window, _resizeRect.x, _resizeRect.y, _resizeRect.width, _resizeRect.height);
  }

  /**
   * Unmaximize the specified window, restoring the bounds it had
   * before it was maximized.
   * @param window The window to unmaximize.
   * @see #maximizeWindow
   */
  public void restoreMaximizedWindow(LWWindow window)
  {
    // look up the restore bounds so that the restore can be executed.
    window.setBounds((Rectangle)
        window.getClientProperty(_CLIENTPROP_RESTORE_BOUNDS));
    // valiate _after_ setting the bounds.
    window.validate();
    // Cleared so a later maximize records fresh restore bounds.
    window.putClientProperty(_CLIENTPROP_RESTORE_BOUNDS, null);
  }

  /**
   * Unminimize the specified window, restoring the bounds it had
   * before it was minimized.
   * @param window The window to unminimize.
   * @see #minimizeWindow
   */
  public void restoreMinimizedWindow(LWWindow window)
  {
    // park the current minminal rect. It may be valuable for the next
    // set of minimizations.
    window.putClientProperty(_CLIENTPROP_MINIMIZE_BOUNDS, window.getBounds());
    // show all the components contained in the window.
    _setWindowContentsVisible(window, true);
    Rectangle restoreBounds = (Rectangle)
               window.getClientProperty(_CLIENTPROP_RESTORE_BOUNDS);
    if (restoreBounds == null)
    {
      // With no saved bounds the window is only reshown, and stays at its minimized size.
      window.setVisible(true, false);
    }
    else
    {
      window.setBounds(restoreBounds);
      // remove the contents of the restore bounds to avoid invalid restores.
      window.putClientProperty(_CLIENTPROP_RESTORE_BOUNDS, null);
    }
    window.validate();
  }

  /**
   * Set the desktop.  If the desktop is not null, the BaseWindowManager
   * registers the windows of that desktop in its activation and
   * navigation lists and listens to the desktop.
   */
  public void setDesktop(Desktop desktop)
  {
    // Setting the same desktop again is a no-op, so listeners are never doubled.
    if ((desktop != _desktop))
    {
      if (_desktop != null)
      {
        // reset the activation list, to minimize GC overhead.
        _activationList = null;
        _navigationList = null;
        _activeWindow    = null;
        _desktop.removeDesktopListener(this);
        _removeMouseGrab();
        if (_desktop instanceof KeyProcessor)
        {
          ((KeyProcessor)_desktop).
              removePostKeyListener(KeyWindowActivater.getInstance());
        }
      }
      _desktop = desktop;
      if (desktop != null)
      {
        Enumeration windows = desktop.getWindows();
        _activationList = new Vector(1);
        _navigationList = new Vector(1);
        // Initial list order is the desktop's enumeration order, not activation recency.
        while (windows.hasMoreElements())
        {
          LWWindow old = (LWWindow)windows.nextElement();
          _activationList.addElement(old);
          // add the window to the end of the navigation list.
          _navigationList.addElement(old);
          // keep track of the active window.
          if (old.isActive())
          {
            _activeWindow = old;
          }
        }
        _addMouseGrab();
        desktop.addDesktopListener(this);
        if (desktop instanceof KeyProcessor)
        {
          ((KeyProcessor)desktop).addPostKeyListener(
              KeyWindowActivater.getInstance());
        }
      }
    }
  }

  /**
   * Activate the previous lightweight window in the navigation list.
   */
  public void transferActivationBackward()
  {
    // first, locate the representative modal window for this desktop.
    LWWindow modalWindow = null;
    if (_activeWindow != null)
    {
      // find the nearest modal window among the active window and its leaders.
      for (LWWindow tm = _activeWindow; tm != null; tm = tm.getLeader())
      {
        if (tm.isModal())
        {
          modalWindow = tm;
          break;
        }
      }
    }
    // Scans from the tail, the reverse of forward transfer, which reaches the window most recently
    // pushed back.
    for (int i = _navigationList.size() - 1; i >= 0; i--)
    {
      LWWindow window = (LWWindow)_navigationList.elementAt(i);
      // is the window in a position to take keyboard focus?
      if (_isTraversible(window))
      {
        // if there is no modal window, then set the first traversible
        // window in the list active.
        if (modalWindow == null)
        {
          window.setActive(true);
          return;
        }
        // otherwise, make sure that 'window' is an owned window
        for (LWWindow trw = window; trw != null; trw = trw.getLeader())
        {
          // once the modal window is found, then the underlying window
          // is also modal.
          if (trw == modalWindow)
          {
            window.setActive(true);
            return;
          }
        }
      }
    }
  }

  /**
   * Activate the next lightweight window in the navigation list.
   */
  public void transferActivationForward()
  {
    // first, locate the representative modal window for this desktop.
    LWWindow modalWindow = null;
    // when there is no active window (typically the case when a window
    // is unminimized), use the most recently activated visible modal window.
    if (_activeWindow != null)
    {
      // push the active window to the tail of the navigation list.
      _navigationList.removeElement(_activeWindow);
      // Moving the active window to the tail before the scan keeps it from being picked again
      // unless it is the only candidate.
      _navigationList.addElement(_activeWindow);
      // find the nearest modal window among the active window and its leaders.
      for (LWWindow tm = _activeWindow; tm != null; tm = tm.getLeader())
      {
        if (tm.isModal())
        {
          modalWindow = tm;
          break;
        }
      }
    }
    else
    {
      // With nothing active, the most recently activated visible modal window still restricts
      // which windows can become active.
      int max = _activationList.size();
      for (int i = 0; i < max; i++)
      {
        LWWindow mw = (LWWindow)_activationList.elementAt(i);
        if (mw.isModal() && mw.isVisible())
        {
          modalWindow = mw;
          break;
        }
      }
    }
    for (Enumeration e = _navigationList.elements(); e.hasMoreElements(); )
    {
      LWWindow window = (LWWindow)e.nextElement();
      // is the window in a position to take keyboard focus?
      if (_isTraversible(window))
      {
        // if there is no modal window, then set the first traversible
        // window in the list active.
        if (modalWindow == null)
        {
          window.setActive(true);
          return;
        }
        // otherwise, make sure that 'window' is an owned window
        for (LWWindow trw = window; trw != null; trw = trw.getLeader())
        {
          // once the modal window is found, then the underlying window
          // is also modal.
          if (trw == modalWindow)
          {
            window.setActive(true);
            return;
          }
        }
      }
    }
  }

  /**
   * Receive window added events.
   */
  public void windowAdded(DesktopEvent event)
  {
    Component window = event.getWindow();
    _activationList.addElement(window);
    _navigationList.addElement(window);
    // Listening lets componentHidden move activation when a window hides.
    window.addComponentListener(BaseWindowManager.this);
  }

  /**
   * Receive window removed events.
   */
  public void windowRemoved(DesktopEvent event)
  {
    Component window = event.getWindow();
    _activationList.removeElement(window);
    _navigationList.removeElement(window);
    // Activation moves on only if nothing is active; removing the active window itself leaves
    // _activeWindow set.
    if (_activeWindow == null)
    {
      transferActivationForward();
    }
    window.removeComponentListener(BaseWindowManager.this);
  }
}
