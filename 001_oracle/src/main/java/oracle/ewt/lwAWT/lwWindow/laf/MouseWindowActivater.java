/*
 * Handles mouse events on internal windows through one shared instance. A left or right press
 * inside an enabled LWWindow makes that window active. For a window that is disabled, every mouse
 * event whose component lies within its content or menu bar is consumed. Both steps first find the
 * enclosing window by climbing parents from the event's component, and they skip events that are
 * already consumed.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Listener which can be added to internal window components.  This
 * listener listens for button presses on internal windows to determine
 * which window should be activated.
 * 
 */
final class MouseWindowActivater 
  implements MouseListener, MouseMotionListener
{
  //
  // STATIC VARIABLES
  //

  // singleton reference
  private static MouseWindowActivater _sInstance;


  //
  // CONSTRUCTORS
  //

  /////////////////////////////////////////////////////////////////////
  private MouseWindowActivater()
  {
  }
    

  //
  // PRIVATE METHODS
  //

  /////////////////////////////////////////////////////////////////////
  private void _consumeDisabledEvent(
    final MouseEvent event)
  {
    // Already consumed events are left alone, so an earlier listener's decision stands.
    if (event.isConsumed())
      return;

    final Component c = event.getComponent();
    // c may be the window itself or any of its descendants. A null window means the component is
    // not inside an internal window.
    final LWWindow window = _getWindow(c);

    // if a disabled window, consume all events on its content and
    // menu bar components.
    if ((window != null) && 
        !window.isEnabled() && 
        _isContentComponent(c, window))
    {
      // Events on other parts of a disabled window, such as its own border area, are not consumed
      // here.
      event.consume();
    }
  }

  /////////////////////////////////////////////////////////////////////
  private LWWindow _getWindow(
    final Component c)
  {
    // Same upward walk as the key listener: the first LWWindow ancestor, c included, or null.
    Component comp = c;
    
    while (comp != null)
    {
      if (comp instanceof LWWindow)
        return (LWWindow)comp;
        
      comp = comp.getParent();
    }
    
    return null;
  }

  /////////////////////////////////////////////////////////////////////
  private boolean _isContentComponent(
    Component c,
    final LWWindow w)
  {
    final Component content = w.getContent();
    final LWMenuBar menuBar = w.getMenuBar();
    
    // Climbs from c until it reaches w. This relies on c being w or inside w, which holds because
    // w was found among c's ancestors. When c is w itself the result is false.
    while (c != w)
    {
      if ((c == content) || (c == menuBar))
        return true;
        
      c = c.getParent();
    }

    return false;
  }


  //
  // STATIC METHODS
  //

  /////////////////////////////////////////////////////////////////////
  public static MouseWindowActivater getInstance()
  {
    // Created on the first call and shared afterward.
    if (_sInstance == null)
      _sInstance = new MouseWindowActivater();
      
    return _sInstance;
  }


  //
  // MOUSELISTENER IMPLEMENTATION
  //

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseClicked(
    final MouseEvent event)
  {
    _consumeDisabledEvent(event);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseDragged(
    final MouseEvent event)
  {
    _consumeDisabledEvent(event);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseEntered(
    final MouseEvent event)
  {
    _consumeDisabledEvent(event);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseExited(
    final MouseEvent event)
  {
    _consumeDisabledEvent(event);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseMoved(
    final MouseEvent event)
  {
    _consumeDisabledEvent(event);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mousePressed(
    final MouseEvent event)
  {
    if (event.isConsumed())
      return;
    
    final LWWindow window = _getWindow(event.getComponent());

    if (window != null)
    {
      // A press on a disabled window never activates it. It is consumed only when it lands within
      // the content or menu bar.
      if (!window.isEnabled())
        _consumeDisabledEvent(event);
      else
        window.setActive(true);
    }
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseReleased(
    final MouseEvent event)
  {
    _consumeDisabledEvent(event);
  }
}
