package oracle.ewt.event.tracking;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.ComponentUtils;

/**
 * A MouseGrabProvider which receives mouse events on a proxy component,
 * offers them to the registered grabs and redispatches the events that
 * are not grabbed to the component under the mouse in the proxy's parent.
 */
public class GlassMouseGrabProvider implements MouseGrabProvider
{

  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------
  public void addMouseGrab(
    MouseListener listener)
  {
    // Grab lists are changed without locking.
    _grabs = AWTEventMulticaster.add(listener, _grabs);
  }

  public void addMouseMotionGrab(
    MouseMotionListener listener)
  {
    _motionGrabs = AWTEventMulticaster.add(listener, _motionGrabs);
  }

  /**
   * Get the cursor when the event was consumed or not.
   */
  protected Cursor getCursor(
    Component comp,
    boolean   mouseGrabbed,
    boolean   finalMouseGrabbed)
  {
    if (!mouseGrabbed)
    {
      return comp.getCursor();
    }
    else
    {
      return null;
    }
  }


  /**
   * The proxy is made once, with one dispatcher that listens on it.
   */
  public Component getProxyComponent()
  {
    if (_proxy == null)
    {
      _proxy = new Proxy();
      Disp disp = new Disp();
      _proxy.addMouseListener(disp);
      _proxy.addMouseMotionListener(disp);
    }

    return _proxy;
  }

  public void processMouseGrabs(
    MouseEvent event)
  {
    // Motion events go to the motion grabs, the rest to the mouse grabs
    int id = event.getID();
    // Motion events go to the motion grabs and the other mouse events go to the mouse grabs;
    // unknown ids are dropped.
    if (id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_DRAGGED)
    {
      if (_motionGrabs != null)
      {
        switch (event.getID())
        {
        case MouseEvent.MOUSE_MOVED:
          _motionGrabs.mouseMoved(event);
          break;

        case MouseEvent.MOUSE_DRAGGED:
          _motionGrabs.mouseDragged(event);
          break;
        }
      }
    }
    else
    {
      if (_grabs != null)
      {
        switch (event.getID())
        {
        case MouseEvent.MOUSE_CLICKED:
          _grabs.mouseClicked(event);
          break;

        case MouseEvent.MOUSE_ENTERED:
          _grabs.mouseEntered(event);
          break;

        case MouseEvent.MOUSE_EXITED:
          _grabs.mouseExited(event);
          break;

        case MouseEvent.MOUSE_PRESSED:
          _grabs.mousePressed(event);
          break;

        case MouseEvent.MOUSE_RELEASED:
          _grabs.mouseReleased(event);
          break;
        }
      }
    }
  }

  public void removeMouseGrab(
    MouseListener listener)
  {
    _grabs = AWTEventMulticaster.remove(_grabs, listener);
  }

  public void removeMouseMotionGrab(
    MouseMotionListener listener)
  {
    _motionGrabs = AWTEventMulticaster.remove(_motionGrabs, listener);
  }

  // --------------------------------------------------------------
  // PRIVATE CLASS
  // --------------------------------------------------------------

  /**
   * The proxy component must remember to not paint.
   */
  private static class Proxy extends LWComponent
  {
    Proxy()
    {
    }

    /**
     * Never paint.
     */
    public final void repaint(long time, int x, int y, int width, int height)
    {
    }
  }



  // Listens on the proxy and dispatches the mouse events.
  private class Disp
      implements MouseListener, MouseMotionListener
  {
    // --------------------------------------------------------------
    // PUBLIC CONSTRUCTORS
    // --------------------------------------------------------------
    public Disp()
    {
    }

    // --------------------------------------------------------------
    // PRIVATE METHODS
    // --------------------------------------------------------------
    private Component _checkTarget(
      MouseEvent event)
    {
      return _checkTarget(event, new Point());
    }

    /**
     * Finds the component under the mouse in the proxy's parent and puts its local point into
     * outCoordinate. It sends synthetic exit and enter events when that component changes.
     */
    private Component _checkTarget(
      MouseEvent event,
      Point      outCoordinate)
    {
      Component mouseComponent = null;

      // On Mouse Exits there is no target
      if (event.getID() != MouseEvent.MOUSE_EXITED)
      {
        outCoordinate.x = event.getX();
        outCoordinate.y = event.getY();

        // Get the target at the location we're in
        mouseComponent =
            ComponentUtils.getTargetComponent(
                getProxyComponent().getParent(),
                outCoordinate);
      }

      // Do the dispatching
      if (mouseComponent != _mouseComponent)
      {
        // While dragging, only the dragged component gets exit and enter events.
        if ((_mouseComponent != null) && 
            (_dragComponent == null || (_dragComponent == _mouseComponent)))
        {
          try
          {
            _redispatchEvent(event, _mouseComponent, MouseEvent.MOUSE_EXITED);
          }
          finally
          {
            // The target is updated in finally, so a listener that throws still leaves the
            // tracking correct.
            _mouseComponent = null;
          }
        }

        if ((mouseComponent != null) && 
            (_dragComponent == null || (_dragComponent == mouseComponent)))
        {
          try
          {
            _redispatchEvent(
              event, mouseComponent, MouseEvent.MOUSE_ENTERED, outCoordinate);
          }
          finally
          {
            _mouseComponent = mouseComponent;
          }
        }
      }

      return mouseComponent;
    }

    /**
     * Converts the proxy-parent point into comp's coordinates by subtracting each ancestor's
     * location.
     */
    private void _redispatchEvent(
      MouseEvent event,
      Component  comp,
      int        id)
    {
      // Bail out if we've got nothing to do with this event
      if (comp == null)
        return;

      Container parent = getProxyComponent().getParent();

      Point target = new Point(event.getX(), event.getY());

      // Get to the right location by subtracting the component offset
      Component c = comp;
      while ((c != parent) && (c != null))
      {
        Point cpos = c.getLocation();
        target.x -= cpos.x;
        target.y -= cpos.y;

        c = c.getParent();
      }

      _redispatchEvent(event, comp, id, target);
    }

    private void _redispatchEvent(
      MouseEvent event,
      Component  comp,
      int        id,
      Point      relativeCoordinate)
    {
      // Bail out if we've got nothing to do with this event
      if (comp == null)
        return;

      // Create a new MouseEvent, add in any clicks, etc
      MouseEvent replacementEvent =
        new MouseEvent(
          comp,                              // The new event always belongs to the target
          id,
          event.getWhen(),
          event.getModifiers(),
          relativeCoordinate.x,
          relativeCoordinate.y,
          event.getClickCount(),
          event.isPopupTrigger());

      // The grabs see the event first; if they consume it, the component never gets it.
      processMouseGrabs(replacementEvent);

      Component proxy = getProxyComponent();

      boolean consumed = replacementEvent.isConsumed();

      // If we don't have MOUSE_ENTERED grabbed,
      // we need to dispatch a new MOUSE_EXITED
      if(id == MouseEvent.MOUSE_ENTERED)
      {
        // Remembers whether the grabs took the enter, so the exit can be paired the same way.
        _enterGrabbed = consumed;
      }

      if(id == MouseEvent.MOUSE_EXITED)
      {
        // If the grabs took the exit but not the enter, the component still gets a fresh exit, so
        // its enter is always followed by an exit.
        if(consumed && !_enterGrabbed)
        {
          consumed = false;
          replacementEvent =
            new MouseEvent(
              comp,                              // The new event always belongs to the target
              id,
              event.getWhen(),
              event.getModifiers(),
              relativeCoordinate.x,
              relativeCoordinate.y,
              event.getClickCount(),
              event.isPopupTrigger());
        }

        _enterGrabbed = false;
      }

      // Dispatch the event if it is not grabbed
      if (!consumed && comp != proxy.getParent())
      {
          // LWComponents get the event through redispatchEvent
          if (comp instanceof LWComponent) {
              ((LWComponent) comp).redispatchEvent(replacementEvent);
          } else {
              comp.dispatchEvent(replacementEvent);
          }
      }

      // Figure out the cursor
      Cursor cursor = getCursor(comp, consumed, replacementEvent.isConsumed());

      if (cursor == null)
      {
        // Restore the default if it is null, since it must always
        // be set.
        cursor = Cursor.getDefaultCursor();
      }

      // The proxy's cursor is set only when it changes.
      if (cursor == proxy.getCursor())
      {
        // Don't set the same cursor
        return;
      }

      // Set the cursor on the proxy
      proxy.setCursor(cursor);
    }

    // --------------------------------------------------------------
    // PUBLIC MOUSE_LISTENER METHODS
    // --------------------------------------------------------------
    public void mouseClicked(MouseEvent e)
    {
      Point pos = new Point();
      Component target = _checkTarget(e, pos);

      // Only send the click to the component that got the press
      if ((target == _clickComponent))
      {
        _redispatchEvent(e, target, MouseEvent.MOUSE_CLICKED, pos);
      }
    }

    // --------------------------------------------------------------
    // PUBLIC MOUSE_MOTION_LISTENER METHODS
    // --------------------------------------------------------------
    public void mouseDragged(MouseEvent e)
    {
      // Runs the target check first so enter and exit still follow the mouse during a drag.
      _checkTarget(e);
      // Always send this to the _dragComponent,
      // regardless of where the mouse is
      _redispatchEvent(e, _dragComponent, MouseEvent.MOUSE_DRAGGED);
    }

    public void mouseEntered(MouseEvent e)
    {
      _checkTarget(e);
    }

    public void mouseExited(MouseEvent e)
    {
      // Sends the exit to the component the mouse was in
      _checkTarget(e);
    }

    public void mouseMoved(MouseEvent e)
    {
      Component oldTarget = _mouseComponent;

      Point pos = new Point();

      Component newTarget = _checkTarget(e, pos);

      // Only send the move if the target did not change
      if (oldTarget != newTarget)
        return;

      // If there is no target available, there is nothing for
      // us to do
      if (newTarget == null)
        return;

      _redispatchEvent(e, newTarget, MouseEvent.MOUSE_MOVED, pos);
    }

    public void mousePressed(MouseEvent e)
    {
      Point pos = new Point();
      Component target = _checkTarget(e, pos);

      // The press goes out before the drag and click targets are set, but finally still sets them
      // if dispatch throws.
      try
      {
        // Dispatch the event
        _redispatchEvent(e, target, MouseEvent.MOUSE_PRESSED, pos);
      }
      finally
      {
        // We need to remember the component for dragging and clicking
        _clickComponent = target;
        _dragComponent  = target;

        // Always consume the press on the proxy
        e.consume();
      }
    }

    public void mouseReleased(MouseEvent e)
    {
      // Send the release only to the _dragComponent, regardless
      // of where the mouse is
      if (_dragComponent != null)
      {
        // The release goes to the pressed component even when the mouse has left it.
        try
        {
          _redispatchEvent(e, _dragComponent, MouseEvent.MOUSE_RELEASED);
        }
        finally
        {
          // We're no longer dragging
          _dragComponent = null;
        }
      }
    }

    // --------------------------------------------------------------
    // PRIVATE INSTANCE VARIABLES
    // --------------------------------------------------------------

    // the component the mouse is currently in
    private Component _mouseComponent;

    // the component that got the press, receives drags and the release
    private Component _dragComponent;

    // to deliver the mouse click, it's gotta end at the starting
    // location. Otherwise, this is just a press-drag-release
    private Component _clickComponent;

    /**
     * True when the grabs consumed the last synthetic enter.
     */
    private boolean   _enterGrabbed;
  }

  // --------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  // --------------------------------------------------------------

  // the proxy component receiving the mouse events
  private Component _proxy;

  private MouseListener       _grabs;
  private MouseMotionListener _motionGrabs;
}
