package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import oracle.ewt.event.tracking.MouseGrabProvider;
import oracle.ewt.event.tracking.TrackingUtils;
import oracle.ewt.util.ComponentUtils;

/*
 *  A unified drag processor. This will make a dragging interaction between
 *  two MenuItems behave consistently.
 */
final class DragRedispatcher extends MouseAdapter 
  implements MouseMotionListener
{
  // The currently pressed component. Used to match up with released event.
  private Component _pressedComponent;
  // The currently over component. Used to keep track of when it changes.
  private LWMenuItem  _overItem;
  // Our root component. Intersections can only occur in decendents of
  // this object.
  private Component  _rootComponent;
  // The source of this mouse stream. Events are only sent to its
  // descendents.
  private MouseGrabProvider  _mouseGrabProvider;
  // An offset from the pressed _pressedComponent and our source component
  private Point  _pressedComponentOffset;
  // The one and only instance of this class
  private static DragRedispatcher _sInstance;

  /**
   *  Construct a Dispatcher.
   */
  private DragRedispatcher()
  {
  }

  //  Redispatch the drag event.
  //  @param mouseevent the MouseEvent to repackage.
  private void _fireEvent(
    int id,
    LWMenuItem  intersect,
    MouseEvent  mouseevent)
  {
    Point  p;

    // The tree lock keeps the hierarchy fixed between the ancestry check and the translation.
    synchronized (intersect.getTreeLock())
    {
      // Is our new drag intersect a child of the source?  
      if (!_isDescendent(intersect, (Component)_mouseGrabProvider))
        return;

      // This gives us the reverse translation
      p = ComponentUtils.translatePoint(
                intersect,
                (Component)_mouseGrabProvider,
                0,
                0);
    }

    // When we're returning the event, subtract the offset 
    // of the intersect.
    MouseEvent nevent = new MouseEvent(
                              intersect,
                              id,
                              mouseevent.getWhen(),
                              mouseevent.getModifiers(),
                              (mouseevent.getX() + 
                                 _pressedComponentOffset.x - p.x),
                              (mouseevent.getY() + 
                                 _pressedComponentOffset.y - p.y),
                              mouseevent.getClickCount(),
                              mouseevent.isPopupTrigger());


    // Grab listeners see the new event before the item does.
    _mouseGrabProvider.processMouseGrabs(nevent);

    intersect.redispatchEvent(nevent);
 }

  /**
   *  Get the component under the current event.
   *  @param mouseevent the current event
   *  @return the menu item at the event point.
   */
  private LWMenuItem _getMenuItemAt(
    MouseEvent mouseevent)
  {
    Component comp =  ComponentUtils.getTargetComponent(
                            (Component)_mouseGrabProvider,
                            new Point(
                                mouseevent.getX() + _pressedComponentOffset.x,
                                mouseevent.getY() + _pressedComponentOffset.y));

    // Only menu items within the same root menu hierarchy count as targets.
    if (comp != null &&
        comp instanceof LWMenuItem &&
        MenuUtils.isMenuDescendent(comp, _rootComponent))
    {
      return (LWMenuItem)comp;
    }
    return null;
  }

  /**
   *  Is the component the given ancestor or one of its descendents?
   */
  private boolean _isDescendent(
    Component comp,
    Component ancestor)
  {
    while (comp != null)
    {
      if (comp == ancestor)
        return true;

      comp = comp.getParent();
    }
    return false;
  }

  /**
   *  Start a new drag.
   */
  private void _startDrag(
    MouseEvent mouseevent)
  {
    _pressedComponent =  (Component)mouseevent.getSource();

    _rootComponent =  (Component)
      MenuUtils.getRootMenuItemContainer(_pressedComponent);

    // A component outside any menu container serves as its own root.
    if (_rootComponent == null)
      _rootComponent = _pressedComponent;

    _overItem = null;
    _mouseGrabProvider = TrackingUtils.getMouseGrabProvider(_pressedComponent);

    // This gives us the translation between the mouse grab provider
    // and _pressedComponent.

    _pressedComponentOffset = 
      ComponentUtils.translatePoint(_pressedComponent,
                                    (Component)_mouseGrabProvider,
                                    0,0);
  }

  /**
   *  Return the singleton instance, creating it if need be.
   *  @return the only instance of this class
   */
  public static DragRedispatcher getInstance()
  {
    if (_sInstance == null)
      _sInstance = new DragRedispatcher();
    return _sInstance;
  }

  // This event occurs while dragging across MenuItems.
  // We translate it into enter and exits as needed.
  public void mouseDragged(
    MouseEvent mouseevent)
  {
    // A drag that arrives with no recorded press starts the drag itself.
    if (_pressedComponent == null)
    {
      _startDrag(mouseevent);
    }

    LWMenuItem intersect = _getMenuItemAt(mouseevent);

    if (intersect != _overItem)
    {

      // The pressed component never gets enter or exit events. The old item exits before the new
      // one enters.
      if (_overItem != null && _overItem != _pressedComponent)
        _fireEvent(MouseEvent.MOUSE_EXITED,
                   _overItem,
                   mouseevent);

      if (intersect != null && intersect != _pressedComponent)
        _fireEvent(MouseEvent.MOUSE_ENTERED,
                   intersect,
                   mouseevent);

      _overItem = intersect;
    }

    mouseevent.consume();
  }

  public void mouseMoved(
    MouseEvent mouseevent)
  {
    // Do nothing. We don't use hover.
  }

  /**
   *  Start a new drag, if one isn't in process.
   */
  public void mousePressed(
    MouseEvent mouseevent)
  {
    // A press during an active drag is left unconsumed and does not restart the drag.
    if (_pressedComponent != null)
      return;

    _startDrag(mouseevent);

    mouseevent.consume();
  }

  // End the drag and consume the release event of the pressed component.
  public void mouseReleased(
    MouseEvent mouseevent)
  {
    // If we didn't press this, or this object stole it,
    // then just return.
    if (_pressedComponent == null || 
          _pressedComponent != mouseevent.getSource())
      return;

    LWMenuItem intersect = _getMenuItemAt(mouseevent);

    // A release over a different item is sent to that item as well.
    if (intersect != null && intersect != _pressedComponent)
      _fireEvent(MouseEvent.MOUSE_RELEASED,
                 intersect,
                 mouseevent);

    // Resetting all state lets the next press start a fresh drag.
    _pressedComponent =  null;
    _rootComponent =  null;
    _overItem = null;
    _mouseGrabProvider = null;
    _pressedComponentOffset = null;

    mouseevent.consume();
  }
}
