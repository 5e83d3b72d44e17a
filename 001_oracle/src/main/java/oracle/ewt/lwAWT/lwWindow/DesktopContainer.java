package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.DesktopUI;
import oracle.ewt.util.FocusUtils;

/**
 * The container of lightweight windows.
 * The desktop container renders and manages desktops and their
 * windows.  By default a desktop uses a DesktopLayout.
 */
public class DesktopContainer extends LWComponent implements Desktop
{
  /**
   * Initializes instance of this class.
   */
  public DesktopContainer()
  {
    setLayout(new DesktopLayout(this));

    // focus events and tracking of window activation are only
    // needed when the new focus APIs are available
    if (FocusUtils.areNewFocusAPIsAvailable())
    {
      enableEvents(AWTEvent.FOCUS_EVENT_MASK);
      _activeListener = new ActiveListener(this);
    }
  }
  
  /**
   * Adds a desktop listener.
   * @see Desktop#addDesktopListener
   */
  public void addDesktopListener(DesktopListener l)
  {
    if (_listeners == null)
    {
      _listeners = new ListenerManager();
    }
    
    _listeners.addListener(l);
  }
  
  /**
   * This method is called when this component's peer is created
   * (generally when the component is made visible for the first time).
   * This subclass ensures that a desktop created event is posted.
   * @see java.awt.Component#addNotify
   */
  public void addNotify()
  {
    super.addNotify();
    
    // It is up to the window manager to configure the desktop.
    // This is handled by handling the events.
    // desktop added
    processEvent(new DesktopEvent(this, DesktopEvent.DESKTOP_ADDED, null));
  }

  /**
   * Adds a lightweight window to the desktop.  This method
   * does not cause the window to be visible, change its layout
   * or do anything else to it.  The order in which windows are
   * added determines their front to back stacking order, with
   * the first window added being the top window.
   * @see #addWindow(LWWindow)
   * @see #addWindow(LWWindow,boolean)
   * @see Desktop#getWindows
   * @see LWWindow
   */
  public final void addWindow(LWWindow window)
  {
    addWindow(window, window.isVisible());
  }
  
  /**
   * Adds a lightweight window to the desktop and optionally shows it.
   * Calling this method can change the window's position in the stacking
   * order of the desktop.  Windows are always added a position 0.
   * <p>Note that it is the responsibility of the desktop to order windows
   * in terms of their type (modal first; then palettes; then
   * top-level dialogs; then all others) and on top of their regular counterparts.
   * The <code>setPosition</code> method of <code>WindowManager</code> can be
   * used to change the actual position in the stacking order at a lower level.
   * Generally, this method is used to bring the window to the top of the
   * desktop.
   * @param window lightweight window to add
   * @param showIt if true, makes the window visible
   * @see Desktop#getWindows
   * @see LWWindow
   */
  public void addWindow(LWWindow window, boolean showIt)
  {
    // A window belongs to at most one desktop: re-adding it here does nothing, and a window from
    // another desktop is removed from it first.
    Desktop desktop = window.getDesktop();
    
    if (desktop != null)
    {
      if (desktop == this)
        return;
      else
      {
        desktop.removeWindow(window);
      }
    }

    // We change the visibility before adding the window.  This gives the
    // window a chance to create a model dependent layer before being drawn.
    window.setVisible(showIt);
    
    // Windows are per the instruction from the window manager
    // always placed at the front of the desktop.  This way the
    // user doesn't have to play catch me if they can with
    // windows.
    
    synchronized (getTreeLock())
    {
      // Position 0 is asked for and then pushed back behind any windows in higher layers, so the
      // window goes to the front of its own layer only. The tree lock keeps the child list, the
      // window's desktop and the count consistent.
      add(window, _getLayeredPosition(window, 0));
      
      window.setDesktop(this);
      _windowCount++;
    }
  
    // window added
    processEvent(new DesktopEvent(this, DesktopEvent.WINDOW_ADDED, window));

    // The listener is added only when the new focus APIs exist, and removeWindow checks the same
    // condition, so adds and removes stay paired.
    if (FocusUtils.areNewFocusAPIsAvailable())
    {
      window.addPropertyChangeListener(_activeListener);
      _tryTransferFocus(window);
    }
  }
  
  /**
   * Returns the accessible context for this component.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }
  
  /**
   * Returns an instance of the component - "this".
   * @see oracle.ewt.lwAWT.lwWindow.Desktop#getDesktopComponent
   */
  public Component getDesktopComponent()
  {
    return this;
  }
  
  /**
   * Returns the UI class id for this component.
   * @see oracle.ewt.lwAWT.LWComponent#getUIClassID
   */
  public Object getUIClassID()
  {
    return "DesktopUI";
  }
  
  /**
   * Returns the window at the given location.  Windows are
   * ordered from front to back.
   * @see Desktop#getWindow
   */
  public LWWindow getWindow(int index)
  {
    // windows are stored in order from front to back
    return (LWWindow)getComponent(index);
  }

  /**
   * Returns the window at a particular stacking position index.
   */
  public LWWindow getWindowAtStackPosition(int position)
  {
    return (LWWindow)getComponent(position);
  }
  
  /**
   * Returns the number of available windows in the desktop.
   * @see Desktop#getWindowCount
   */
  public int getWindowCount()
  {
    return _windowCount;
  }
  
  /**
   * Returns the window manager for the desktop.  This window manager
   * is defined by the active UI.
   * @see DesktopUI
   * @see WindowManager
   */
  public WindowManager getWindowManager()
  {
    DesktopUI dui = (DesktopUI)getUI();
    return dui.getWindowManager(this);
  }
  
  /**
   * Returns an enumeration of the window components present in the desktop.
   * Please note that the window container contains more than windows, this
   * enumeration will only enumerate those objects which are window
   * components.  The windows are ordered from the front of the desktop to
   * the back.
   */
  public Enumeration getWindows()
  {
    // The component array is taken once, so the enumeration does not see windows added or removed
    // after this call.
    return new WindowEnum(getComponents());
  }
                                       
  /**
   * The focus traversable property is meaningless on the desktop.
   * For now, we are leaving it up to the desktop to determine if
   * focus traversable is a meaningful value.
   */
  public boolean isFocusTraversable()
  {
    return FocusUtils.areNewFocusAPIsAvailable();
  }
  
  /**
   * Returns the preferred size.  The desktop returns the largest
   * preferred size of any of the windows on the desktop.
   */
  public Dimension preferredSize()
  {
    return new Dimension(super.preferredSize());
  }
  
  /**
   * Processes desktop events.  Event listeners are notified
   * of the event.  Note that the events are only processed
   * if the event has been enabled for handling.  If there
   * are no listeners registered for that event, then the
   * event is guaranteed to not be fired.
   */
  protected void processDesktopEvent(DesktopEvent de)
  {
    // Listeners are created lazily, so an event fired before any listener is added is simply
    // dropped. Ids other than 2000 to 2003 are ignored.
    if (_listeners != null)
    {
      Enumeration e = _listeners.getListeners();
      
      if (e != null)
      {
        int id = de.getID();
        
        while (e.hasMoreElements())
        {
          DesktopListener l = (DesktopListener)e.nextElement();
          
          switch (id)
          {
          case DesktopEvent.DESKTOP_ADDED:
            l.desktopAdded(de);
            break;
            
          case DesktopEvent.DESKTOP_REMOVED:
            l.desktopRemoved(de);
            break;
            
          case DesktopEvent.WINDOW_ADDED:
            l.windowAdded(de);
            break;
            
          case DesktopEvent.WINDOW_REMOVED:
            l.windowRemoved(de);
            break;
          }
        }
      }
    }
  }
  
  /**
   * Process all events.
   * Adds handling for desktop events.
   * @see LWComponent#processEvent
   */
  protected void processEventImpl(AWTEvent e)
  {
    if (e instanceof DesktopEvent)
    {
      processDesktopEvent((DesktopEvent)e);
    }
    
    super.processEventImpl(e);
  }
  
  /**
   * Processes focus events.  This method is overriden
   * by the desktop so that users can enter this component
   * but focus transfers directly to the last focused
   * window in the desktop.
   * @see LWComponent#processFocusEvent
   */
  protected void processFocusEvent(FocusEvent fe)
  {
    super.processFocusEvent(fe);
    if (fe.getID() == FocusEvent.FOCUS_GAINED)
    {
      // if we have the new focus APIs available,
      // check the list of windows to see if one
      // is active (focused), but because our
      // focus system was different, it may not
      // have been visible.

      if (FocusUtils.areNewFocusAPIsAvailable() && isAutoFocusTransfer())
      {
        // Only window children are checked; other child components are skipped.
        for (Enumeration e = getWindows(); e.hasMoreElements(); )
        {
          LWWindow window = (LWWindow)e.nextElement();
          if (window.isActive())
          {
            _tryTransferFocus(window);
            break;
          }
        }
      }
    }
  }

  /**
   * Add support for desktop removed event.
   * @see LWComponent#removeNotify
   */
  public void removeNotify()
  {
    super.removeNotify();

    // desktop removed
    processEvent(new DesktopEvent(this, DesktopEvent.DESKTOP_REMOVED, null));
  }

  /**
   * Removes a desktop listener from the desktop.
   * @see Desktop#removeDesktopListener
   */
  public void removeDesktopListener(DesktopListener l)
  {
    if (_listeners != null)
    {
      _listeners.removeListener(l);
    }
  }

  /**
   * Removes a window from the desktop.  This method does not
   * do anything else to the window, causing it to repaint,
   * calling other methods or otherwise affecting the window.
   * @see Desktop#removeWindow
   */
  public void removeWindow(LWWindow window)
  {
    Desktop wd = window.getDesktop();

    // A window on another desktop, or on none, is ignored, so removing it twice has no effect.
    if (wd == this)
    {
      if (FocusUtils.areNewFocusAPIsAvailable())
      {
        window.removePropertyChangeListener(_activeListener);
      }
      synchronized (getTreeLock())
      {
        remove(window);
        window.setDesktop(null);
        _windowCount--;
      }
      // window removed
      processEvent(new DesktopEvent(this, DesktopEvent.WINDOW_REMOVED, window));
    }
  }
  
  /**
   * Repaints the specified rectangle of the desktop, unless repaints
   * are being suppressed while a window is moved in the stacking order.
   */
  public void repaint(long tm, int x, int y, int width, int height)
  {
    // this is an experimental technique for reducing
    // paint overhead when restacking windows.
    if (!_ignoreRepaints)
    {
      super.repaint(tm, x, y, width, height);
    }
  }
  
  /**
   * Set the stacking position of a window in this desktop.
   * This is a re-arrangement operation
   */
  public void setWindowPosition(LWWindow window, int newPosition)
  {
    Desktop desktop = window.getDesktop();

    if (desktop != this)
    {
      // the window maybe from another desktop...
      // a no-op is okay (its the responsibility of the window
      // manager to maintain stacking position), however,
      // a bad mistake is not.

      if (desktop == null)
      {
        // the window is on no desktop, nothing to do
        return;
      }

      // A window on no desktop is quietly ignored, but one on another desktop is a caller error.
      throw new IllegalArgumentException();
    }

    // The requested position is adjusted to the window's layer, so a window can never be moved in
    // front of a higher layer or behind a lower one.
    int current = _getLayeredPosition(window, newPosition);

    // change the position of the window in the desktop.

    _ignoreRepaints = true;
    // add on a component that is already a child moves it. Repaints are suppressed during the move
    // and one window repaint follows it; an exception inside add would leave repaints suppressed.
    add(window, current);
    _ignoreRepaints = false;
    window.repaint();
  }

  // find the layer interval that the window belongs in
  private int _getLayer(LWWindow w)
  {
    // this routine assumes that only legal changes will be made to the
    // layered positions of the windows on the desktop.

    if (w.isModal())
      return _MODAL_LAYER;

    WindowType type = w.getType();

    // Layers are checked from highest to lowest, so a modal palette is placed in the modal layer.
    if (type == WindowType.PALETTE)
      return _PALETTE_LAYER;

    if ((type == WindowType.DIALOG) && (w.getLeader() == null))
        return _FLOATING_DIALOG_LAYER;

    return _DEFAULT_LAYER;
  }

  // compute the position in the desktop that the window should
  // reside.

  private int _getLayeredPosition(LWWindow window, int newPosition)
  {
    // we have been requested to move the window in the stacking
    // order, and that the current position, stored in the stored
    // argument is a legal position.  We need to find a legal
    // position for the window by first making sure it properly
    // appears in the correct layer.

    int target = _getLayer(window);
    // Counts windows that stay in front of this one. For example, with layers [300, 0, 0], a
    // target of layer 0 and newPosition 1, the modal window is skipped, the first layer-0 window
    // gives 1, and the result is 2.
    int current = 0;

    for (Enumeration e = getWindows(); e.hasMoreElements(); )
    {
      LWWindow w = (LWWindow)e.nextElement();

      // The window being placed is skipped, so its own current slot does not count against the
      // position.
      if (w == window)
        continue;
      else
      {
        int layer = _getLayer(w);

        // Windows are assumed to be sorted by layer, highest first; the first lower layer found
        // marks the back of this window's layer.
        if (target > layer)
        {
          // we need to stick it in front of the topmost
          // layer that doesn't exceed our own. No point
          // scanning any more.
          break;
        }
        else
        {
          if ((target == layer) && (newPosition <= current))
            // we are already on the layer, but we need to honour
            // the requested position which is lower than or equal
            // to all the other position values so far.
            break;
          current++;
        }
      }
    }

    return current;
  }
  
  // ActiveListener calls this when a window of the desktop becomes active
  void __windowActivated(LWWindow window)
  {
    _tryTransferFocus(window);
  }

  private void _tryTransferFocus(LWWindow window)
  {
    if (isAutoFocusTransfer() && window.isActive())
    {
      // Focus moves into the window only while the desktop itself holds focus, so focus is never
      // pulled away from another component.
      if (LWComponent.getFocusedComponent() == this)
      {
        Component focusOwner = window.getRootFocusOwner();

        // When the window has no remembered focus owner, the first focusable component of its
        // content is used; if there is none, focus stays on the desktop.
        if (focusOwner == null)
        {
          focusOwner = window.__getFirstFocusableComponent(window.getContent());
        }
  
        if (focusOwner != null)
        {
          focusOwner.requestFocus();
        }
      }
    }
  }

  // Test to see if we should transfer the focus, override this
  // to return false if you want to stop this from happening.

  protected boolean isAutoFocusTransfer()
  {
    // only true when the new focus APIs are usable.
    return FocusUtils.areNewFocusAPIsAvailable();
  }

  private ListenerManager _listeners;
  private boolean _ignoreRepaints;
  private int _windowCount;

  /**
   * Higher values stack in front. These values are compared only to each other, never to
   * positions.
   */
  private static int _DEFAULT_LAYER        = 0;
  private static int _FLOATING_DIALOG_LAYER = 100;
  private static int _PALETTE_LAYER           = 200;
  private static int _MODAL_LAYER          = 300;

  private static class WindowEnum implements Enumeration
  {
    public WindowEnum(Component[] components)
    {
      _comps = components;
    }
    
    public boolean hasMoreElements()
    {
      // Skips non-window children and leaves _index on the next window, so nextElement relies on
      // hasMoreElements having been called first.
      for (; _index < _comps.length; _index++)
      {
        if (_comps[_index] instanceof LWWindow)
          return true;
      }

      return false;
    }
    
    public Object nextElement()
    {
      if (_index >= _comps.length)
        throw new NoSuchElementException();

      Component comp = _comps[_index];
      _index++;
      return comp;
    }

    private Component[] _comps;
    int _index;
  }

  // this class is maintained only during the life of the
  // desktop.

  private static class Access extends AccessibleLWComponent
  {
    public Access(DesktopContainer desktop)
    {
      super(desktop);
      _this = desktop;
    }

    public Accessible getAccessibleChild(int i)
    {
      if (i < 0)
      {
        return null;
      }
      
      Component[] comps = _this.getComponents();
      int len = comps.length;
      if (i >= len)
      {
        return null;
      }  
      
      // Index through all comps. Every skipped component shifts the
      // requested index i by one, so when i equals the component
      // index j, we will have found the child.
      
      for (int j = 0; j < len; ++j)
      {
        Component comp = comps[j];
        
        // Subwindows are still included in getComponents(), but are not
        // included in the calculation for count, so skip them here as well.
          
        if ((comp instanceof LWWindow) && 
             (((LWWindow)comp).getLeader() != null))
        {
          // Each skipped child raises i by one, so i keeps matching j. For example, with children
          // [subwindow, A, B] and i = 0, the subwindow makes i 1, and A at j 1 is returned.
          i++;
          continue;
        }
        

        {
          if (!(comp instanceof Accessible)) 
          {
            i++;
            continue;
          }
          else
          {
            if(i == j) 
            {
              return (Accessible)comp;
            }
              
          }
        }             
      }  
 
      return null;
    }

    public int getAccessibleChildrenCount()
    {
      Component[] comps = _this.getComponents();
      int count = comps.length;
      for (int i = 0; i < comps.length; ++i)
      {
        Component comp = comps[i];        
        
        // Subwindows are still included in getComponents(), but aren't
        // counted as accessible children of the desktop.
          
        if ((comp instanceof LWWindow) && 
             (((LWWindow)comp).getLeader() != null))
        {
          --count;
          continue;
        }
        

        // The count is every child minus windows that have a leader and minus non-accessible
        // components, the same rule getAccessibleChild follows.
        if (!(comp instanceof Accessible)) --count;
      }
      return count;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.DESKTOP_PANE;
    }

    private DesktopContainer _this;
  }

  // handler for the new focus API

  private ActiveListener _activeListener;
}
