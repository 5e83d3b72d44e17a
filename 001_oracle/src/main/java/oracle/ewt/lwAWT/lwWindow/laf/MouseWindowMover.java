/*
 * Moves an internal window when its title bar is dragged with the left button. A press records the
 * mouse position in window coordinates and arms the title bar. The first qualifying drag starts
 * reshaping through the base class. Each drag then clamps the pointer to the desktop and asks the
 * desktop's window manager to move the window by the offset from the press point. A left release
 * commits the move, a press during reshaping cancels it, and both paths disarm the title bar.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowManager;
import oracle.ewt.util.InputEventUtils;

/**
 * This is a mouse listener applied to a title bar component.
 */
class MouseWindowMover 
  extends BaseWindowMover implements MouseListener, MouseMotionListener
{
  //
  // MEMBERS
  //

  private TitleBar _titleBar;
  /**
   * Press point in window coordinates. It stays null until the first left press, so drags before
   * then are ignored.
   */
  private Point    _initialMousePos;


  //
  // CONSTRUCTORS
  //

  /////////////////////////////////////////////////////////////////////
  public MouseWindowMover(
    final LWWindow window,
    final TitleBar titleBar) 
  {
    super(window);
    _titleBar = titleBar;
  }


  //
  // PRIVATE METHODS
  //

  /////////////////////////////////////////////////////////////////////
  private Point _getTranslatedPoint(
    final MouseEvent event)
  {
    // get window
    final LWWindow window = getWindow();
    // The source must be the window or lie inside it, because the loop stops only on reaching the
    // window. Example: a click at (5,3) in a title bar placed at (4,20) within the window yields
    // (9,23).
    Component comp = (Component)event.getSource();
    int x = event.getX();
    int y = event.getY();
     
    // translate mouse position up to the window coordinate system
    while (comp != window)
    {
      final Point pos = comp.getLocation();
      x += pos.x;
      y += pos.y;
      comp = comp.getParent();
    }

    return new Point(x,y);
  }


  //
  // BASEWINDOWMOVER CONCRETE IMPLEMENTATION
  //

  /////////////////////////////////////////////////////////////////////
  @Override
  protected void endReshaping(
    final boolean commitReshape)
  {
    // The title bar is disarmed whether the reshape was committed or cancelled.
    super.endReshaping(commitReshape);
    _titleBar.setArmed(false);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  protected MouseListener getMouseGrab()
  {
    // Supplies this listener as the mouse grab the base class uses while reshaping.
    return this;
  }


  //
  // MOUSELISTENER IMPLEMENTATION
  //

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseClicked(
    final MouseEvent event)
  {
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseDragged(
    final MouseEvent event)
  {
    // Drags are ignored when the window cannot be reshaped, when the left button is not held, or
    // when no left press has been recorded.
    if (!isWindowReshapable() ||
        !InputEventUtils.isLeftMouseButton(event) ||
        (_initialMousePos == null))
    {
      return;
    }
      
    // initiate reshaping
    if (!isReshaping())
      beginReshaping();

    // get the current mouse position and crop it to the desktop.
    Point pos = _getTranslatedPoint(event);
    final LWWindow window = getWindow();
    // Adding windowPos converts the window-relative pointer to desktop coordinates.
    final Point windowPos = getWindowLocation();
    final Desktop desktop = window.getDesktop();

    if (desktop == null)
      return;
      
    final Dimension desktopSize = desktop.getDesktopComponent().getSize();

    // The pointer is clamped to the desktop, 0 through its width or height. Example: windowPos.x
    // 100 and pos.x -120 give desktop x -20, so pos.x becomes -100, which is desktop x 0.
    if ((pos.x + windowPos.x) < 0)
      pos.x = -windowPos.x;
    else if ((pos.x + windowPos.x) > desktopSize.width)
      pos.x = desktopSize.width - windowPos.x;
      
    if ((pos.y + windowPos.y) < 0)
      pos.y = -windowPos.y;
    else if ((pos.y + windowPos.y) > desktopSize.height)
      pos.y = desktopSize.height - windowPos.y;
    
    // now move the window.
    final int xDelta = pos.x - _initialMousePos.x;
    // Because pos is measured relative to the window's current position, the offset from the press
    // point is the further movement needed. Example: press (30,10), pointer (45,12) and window at
    // (100,50) move the window to (115,52).
    final int yDelta = pos.y - _initialMousePos.y;
    final int wndX = windowPos.x + xDelta;
    final int wndY = windowPos.y + yDelta;
    final WindowManager windowManager = desktop.getWindowManager();

    windowManager.moveWindow(window, wndX, wndY);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseEntered(
    final MouseEvent event)
  {
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseExited(
    final MouseEvent event)
  {
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseMoved(
    final MouseEvent event)
  {
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mousePressed(
    final MouseEvent event)
  { 
    // if we're reshaping, just cancel reshaping and consume the event.
    if (isReshaping())
    {
      // A second press while a move is in progress cancels it without committing.
      endReshaping(false);
      event.consume();
      return;
    }
    
    if (!InputEventUtils.isLeftMouseButton(event))
      return;
    
    // Only a left press records the anchor and arms the title bar.
    _initialMousePos = _getTranslatedPoint(event);
    
    _titleBar.setArmed(true);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseReleased(
    final MouseEvent event)
  {
    // Any left release asks the base class to commit, even when no drag took place.
    if (!InputEventUtils.isLeftMouseButton(event))
      return;
      
    // commit reshape if possible
    endReshaping(true);
  }
}
