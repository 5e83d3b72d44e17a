package oracle.ewt.util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.laf.basic.BasicLookAndFeel;
import oracle.ewt.lwAWT.VirtualComponent;

/**
 * The WindowUtils class provides utilities that operate on or interact with
 * Windows.
 * 
 * @see Component
 **/
public class WindowUtils
{

// ---- DEFINE PUBLIC WINDOWUTILS CLASS METHODS ---------------------------

  /**
   Center the Window on the screen.
   */
  public static void centerWindow(Window window)
  {
    Dimension size = window.getSize();
    // A window with zero width or height is left where it is.
    if (size.width == 0 || size.height == 0)
      return;
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // Example: a 1024-wide screen and a 400-wide window give x = 312. A window wider than the
    // screen is clamped to 0 so its left edge stays visible.
    int x = (screen.width - size.width) / 2;
    if (x < 0)
      x = 0;
    int y = (screen.height - size.height) / 2;
    if (y < 0)
      y = 0;
    window.setLocation(x, y);
  }

  /**
   Center the Window on top of the Component.
   */
  public static void centerWindow(Window window, Component component)
  {
    // getLocationOnScreen needs the component to be showing, so a hidden or null component falls
    // back to centring on the screen.
    if (component == null ||  !component.isShowing()) 
    {
      centerWindow(window);
      return;
    }

    Point   p  = component.getLocationOnScreen();
    Dimension compSize = component.getSize();
    Dimension size     = window.getSize();

    int x = p.x + (compSize.width - size.width) / 2;
    // Dividing the height gap by 3 places the window above the component's vertical centre.
    // Example: component at (100, 50) sized 600x300, window 200x90, gives x = 100 + 200 = 300 and
    // y = 50 + 70 = 120.
    int y = p.y + (compSize.height - size.height) / 3;

    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // The right and bottom edges are clamped before the left and top edges, so a window larger
    // than the screen keeps its top-left corner at 0.
    if (x + size.width > screen.width)
      x = screen.width - size.width;
    if (x < 0)
      x = 0;
    if (y + size.height > screen.height)
      y = screen.height - size.height;
    if (y < 0)
      y = 0;

    window.setLocation(x, y);
  }

  /** 
   * Gets the active window. If no registered window is active and the
   * applet's frame is not delivering activation events, the applet's
   * frame is returned.
   */
  public static Window getActiveWindow()
  {
    return ActiveWindowTracker.getWindowTracker().getActiveWindow();
  }

  /** 
   * Gets the component that owns the focus in the window. If the window
   * reports no focus owner but is the active window, the most recent
   * focus owner of the window is returned.
   */
  public static Component getFocusOwner(Window window)
  {
    if (window == null)
      return null;
    Component focusOwner = window.getFocusOwner();
    // The stored most recent owner is used only for the active window. Other windows may return
    // null.
    if (focusOwner == null && WindowUtils.getActiveWindow() == window)
      focusOwner = FocusUtils.getMostRecentFocusOwner(window);
    return focusOwner;
  }

  
  /**
    * Get the shared owner frame, creating it on first use.
    */
  public static Frame getSharedOwnerFrame()
  {
    // Created on first call and the same frame is returned afterwards.
    if (_sSharedOwnerFrame == null)
      _sSharedOwnerFrame = new Frame();
    return _sSharedOwnerFrame;
  }
  
  /**
   Return component's top level window.

   @param component A UI component.
   @return A Window ancestor component or null if the UI component is not
   contained in a window.
   */
  public static Window getWindow(final Component component)
  {
    Component comp = component;
    // The component itself is returned if it is a Window.
    while (comp != null )
    {
     if (comp instanceof Window)
       return (Window)comp;
     comp = comp.getParent();
    }
    return null;
  }

  /** 
    * Get the shared window listener that hides the window when it is closing.
    */
  public static WindowListener getWindowCloser()
  {
    if (_sWindowCloser == null)
      _sWindowCloser = new WindowCloser();
    return _sWindowCloser;
  }

  /**
  *   Returns the Frame ancestor of a Component.
  *
  *   If the Component is a Frame, the Frame argument is returned.
  **/
  public static Frame parentFrame(Component what)
  {
    while (what != null)
    {
      if (what instanceof Frame)
        return (Frame)what;
      else
        what = what.getParent();
    }
    return null;
  }

  /**
   Registers an applet to become part of the ActiveWindowTracker's 
   knowledge.

   @param applet An applet to register
   @see #unregisterApplet
   @see #registerWindow
   */
  public static void registerApplet(Applet applet)
  {
    ActiveWindowTracker.getWindowTracker().registerApplet(applet);
  }

  /**
   Registers a window and listens for window activate and deactivate events to
   know which window is active.

   @param window A window to register
   @see java.awt.event.WindowListener
   @see #unregisterWindow
   @see #getActiveWindow
   */
  public static void registerWindow(Window window)
  {
    window.addWindowListener(ActiveWindowTracker.getWindowTracker());
  }

  /**
   Unregisters an applet.

   @param applet An applet to unregister
   @see #registerApplet
   @see #unregisterWindow
   */
  public static void unregisterApplet(Applet applet)
  {
    ActiveWindowTracker.getWindowTracker().unregisterApplet(applet);
  }

  /**
   Unregisters a window.

   @param window A window to unregister
   @see java.awt.event.WindowListener
   @see #registerWindow
   */
  public static void unregisterWindow(Window window)
  {
    window.removeWindowListener(ActiveWindowTracker.getWindowTracker());
  }

// ---- DEFINE PRIVATE WINDOWUTILS CLASSES --------------------------------
  /**
   * Tracks the active window. ActiveWindowTracker is a WindowListener that
   * keeps track of the window that is active and is used to register and
   * unregister Applets. When no window is active and the applet's frame
   * is not delivering activation events, the applet's frame is reported
   * as the active window.
   */
  private static class ActiveWindowTracker extends WindowAdapter
  {
  /**
   * The ActiveWindowTracker
   */
  private static ActiveWindowTracker _sWindowTracker;
  
  /** Flag indicating if the Applet is generating activation events */
  private boolean _receivingAppletActivates;
  private Window  _activeWindow;
  private Applet  _applet;         // Applet registered with WindowUtils.
  private Frame   _appletFrame;    // Frame of the Applet

  /**
   * Creates a <CODE>ActiveWindowTracker</CODE>
   */
  private ActiveWindowTracker()
  {
    _receivingAppletActivates = false;
  }

  // Repaint the container and all its heavyweight descendants
  private void _definitelyRepaint(Container container)
  {
    container.repaint();
    Component[] p = container.getComponents();
    for (int i = 0; i < p.length; ++i)
    {
      Component child = p[i];
      // Lightweight children are painted by their heavyweight ancestor, so repainting the
      // container already covers them and their subtrees are skipped.
      if (child.isLightweight())
        continue;
      if (child instanceof Container)
         _definitelyRepaint((Container)child);
      else
        child.repaint();
    }
  }
    
  // Recursively descend the UIComponent heirarchy looking for VirtualComponent owners
  private void _repaint(Container container)
  {
    if (!(container instanceof VirtualComponent))
    {
      Component p[] = container.getComponents();
      for (int i = 0; i < p.length; ++i)
      {
        Component child = p[i];
        if (child instanceof Container)
          _repaint((Container)child);
      }
      return;
    }
      
    // Identity test against Boolean.TRUE: only that exact instance enables repainting. Descent
    // stops at the first VirtualComponent either way, so its descendants are never searched
    // separately.
    if (((VirtualComponent)container).getUIDefaults().get(BasicLookAndFeel.WINDOW_ACTIVATION_REPAINTING) == Boolean.TRUE)
      _definitelyRepaint(container);
  }    
  
  /** 
   * Get the active window. Returns the applet's Frame if no window is
   * active and the applet's Frame is not delivering activation events.
   */
  public Window getActiveWindow()
  {
    // Until the applet's frame reports any activation event, it stands in for "no active window".
    // The result is null when no applet is registered.
    if (!_receivingAppletActivates && _activeWindow == null)
      return _appletFrame;
    return _activeWindow;
  }

  /** 
   * Get the shared ActiveWindowTracker.
   */
  static ActiveWindowTracker getWindowTracker()
  {
    if (_sWindowTracker == null)
      _sWindowTracker = new ActiveWindowTracker();
    return _sWindowTracker;
  }

  /**
   Register an Applet.
   */
  public void registerApplet(Applet applet)
  {   
    _applet = applet;
    Frame frame = parentFrame(applet);
    _appletFrame = frame;
    
    // Register the Applet's parent Frame like any other window.
    WindowUtils.registerWindow(frame);
  }

  /**
   Unregister an Applet.
   */
  public void unregisterApplet(Applet applet)
  {
    // Calls for any applet other than the registered one are ignored.
    if (_applet != applet)
      return;
    WindowUtils.unregisterWindow(_appletFrame);
    _applet = null;
    _appletFrame = null;
  }

  /**
   * Records the activated window as the active window and repaints it.
   */
  public void windowActivated(WindowEvent event)
  {
    Window window = event.getWindow();
    // The flag is set before the repeat check below, so the first event from the applet frame
    // switches off the fallback. No shown code sets it back to false.
    if (window == _appletFrame)
    {
      // Applets parent-frame.
      _receivingAppletActivates = true;
    }
    
    Window previous = _activeWindow;
    // A repeated activation of the same window skips the repaint.
    if (previous == window)
      return;
    _activeWindow = window;
    
    _repaint(window);
    
    // Without applet activation events, the applet's frame counted as
    // active until now, so repaint it as well.
    if (!_receivingAppletActivates)
    {
      // The applet frame counted as active only while no window was, so it repaints only when
      // leaving that state.
      if (previous == null && _appletFrame != null)
      {
        _repaint(_appletFrame);
      }
    }
  }
  
  /**
   * Clears the active window if it is the deactivated one and repaints it.
   */
  public void windowDeactivated(WindowEvent event)
  {
    Window window = event.getWindow();
    if (window == _appletFrame)
    {
      // Applets parent-frame.
      _receivingAppletActivates = true;
    }
    
    if (window == _activeWindow)
      _activeWindow = null;
    
    _repaint(window);

    // Without applet activation events, queue a delayed repaint of the applet.
    if (!_receivingAppletActivates)
    {
      Component c = _applet;
      if (c != null)
        c.repaint(200);
    }
  }
}  

/**
 * Shared listener that hides a window when the user closes it.
 */
private static class WindowCloser extends WindowAdapter
{
  public WindowCloser()
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // The window is hidden, not disposed, so it can be shown again.
    e.getWindow().hide();
  }
}

/**
 * The shared Window closer
 */
private static WindowCloser _sWindowCloser;

/**
 * The shared owner frame
 */
private static Frame _sSharedOwnerFrame;

}
