/*
 * Lets the user resize an LWWindow by dragging its border. Mouse movement picks a resize cursor
 * for the edge or corner under the pointer, or the default cursor when the window cannot be
 * reshaped. A left press starts reshaping through the base class and records the press point and
 * the edge it landed on. Each drag then derives new bounds from the pointer offset, clamps them to
 * the window's minimum and maximum sizes while keeping the opposite edge fixed, and passes them to
 * resizeWindow. A left release commits the change, and a press during reshaping cancels it.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.util.InputEventUtils;

/**
 * This listener is added to an LWWindow and listens for MouseEvents
 * to determine if the user is trying to resize the window.
 * 
 */
public final class MouseWindowResizer
  extends BaseWindowResizer implements MouseListener, MouseMotionListener
{
  //
  // MEMBERS
  //

  private int _initialMouseX;
  /**
   * Press coordinates in the source component's space. Each drag measures its offset from them.
   */
  private int _initialMouseY;
  /**
   * Bit set of the _NORTH, _SOUTH, _EAST and _WEST flags that mouseDragged applies one by one.
   */
  private int _resizeOrientation;

  private static final int _NORTH           = 0x0001;
  private static final int _SOUTH           = 0x0002;
  private static final int _EAST            = 0x0004;
  private static final int _WEST            = 0x0008;
  /**
   * Each corner is the OR of its two edges, so dragging a corner changes both axes.
   */
  private static final int _NORTHEAST       = _NORTH | _EAST;
  private static final int _NORTHWEST       = _NORTH | _WEST;
  private static final int _SOUTHEAST       = _SOUTH | _EAST;
  private static final int _SOUTHWEST       = _SOUTH | _WEST;

  /**
   * Along an edge, a point within 20 pixels of either end counts as the adjoining corner.
   */
  private static final int _RESIZE_HANDLE_SIZE = 20;
  /**
   * Border thickness assumed for components that are not Containers, since only Containers report
   * insets.
   */
  private static final Insets _sDefaultInsets = new Insets(2,2,2,2);

  //
  // CONSTRUCTORS
  //

  /////////////////////////////////////////////////////////////////////
  public MouseWindowResizer(
    final LWWindow window) 
  {
    super(window);
  }
  
  
  //
  // PRIVATE METHODS
  //

  /////////////////////////////////////////////////////////////////////
  private void _beginResizing(
    final MouseEvent event)
  {
    // The press point and orientation are stored only when the base class agrees to begin
    // reshaping.
    if (beginReshaping())
    {
      _initialMouseX        = event.getX();
      _initialMouseY        = event.getY();
      _resizeOrientation    = _getOrientation((Component)event.getSource(),
                                              _initialMouseX,
                                              _initialMouseY);
    }
  }

  /////////////////////////////////////////////////////////////////////
  private int _getOrientation(
    final Component c,
    final int startX,
    final int startY)
  {
    // determine which border edge or corner the point lies on
    int orientation = _NORTH;
    // A point inside all the border bands falls through every test and keeps _NORTH.
    final Dimension size = c.getSize();
      
    final Insets insets = c instanceof Container
                        ? ((Container)c).getInsets()
                        : _sDefaultInsets;
    
    // The top band is tested first, then the bottom, then the left, then the right. Example with
    // size 200x100 and insets of 4: (10,2) gives NORTHWEST, (100,2) gives NORTH, (2,50) gives
    // WEST, and (2,90) gives SOUTHWEST.
    if (startY < insets.top) 
    {
      if (startX < _RESIZE_HANDLE_SIZE)
        orientation = _NORTHWEST;
      else if (startX >= (size.width - _RESIZE_HANDLE_SIZE))
        orientation = _NORTHEAST;
      else
        orientation = _NORTH;
    }      
    else if (startY >= (size.height - insets.bottom)) 
    {
      if (startX < _RESIZE_HANDLE_SIZE)
        orientation = _SOUTHWEST;
      else if (startX >= (size.width - _RESIZE_HANDLE_SIZE))
        orientation = _SOUTHEAST;
      else
        orientation = _SOUTH;
    }
    else if (startX < insets.left)
    {
      if (startY < _RESIZE_HANDLE_SIZE)
        orientation = _NORTHWEST;
      else if (startY >= (size.height - _RESIZE_HANDLE_SIZE))
        orientation = _SOUTHWEST;
      else
        orientation = _WEST;
    }
    else if (startX >= (size.width -  insets.right))
    {
      if (startY < _RESIZE_HANDLE_SIZE)
        orientation = _NORTHEAST;
      else if (startY >= (size.height - _RESIZE_HANDLE_SIZE))
        orientation = _SOUTHEAST;
      else
        orientation = _EAST;
    }
    
    return orientation;
  }

  /////////////////////////////////////////////////////////////////////
  private void _updateCursor(
    final MouseEvent event,
    final boolean reshapable)
  {
    final Component comp = (Component)event.getSource();
    // 0 is Cursor.DEFAULT_CURSOR, which is used when the window cannot be reshaped.
    int cursorType = 0;
    
    if (reshapable)
    {
      int edge = _getOrientation(comp, event.getX(), event.getY());
      switch (edge)
      {
        case _NORTH:
          cursorType = Cursor.N_RESIZE_CURSOR;
          break;
          
        case _SOUTH:
          cursorType = Cursor.S_RESIZE_CURSOR;
          break;

        case _EAST:
          cursorType = Cursor.E_RESIZE_CURSOR;
          break;
          
        case _WEST:
          cursorType = Cursor.W_RESIZE_CURSOR;
          break;
          
        case _NORTHEAST:
          cursorType = Cursor.NE_RESIZE_CURSOR;
          break;
     
        case _SOUTHEAST:
          cursorType = Cursor.SE_RESIZE_CURSOR;
          break;
          
        case _NORTHWEST:
          cursorType = Cursor.NW_RESIZE_CURSOR;
          break;
          
        case _SOUTHWEST:
          cursorType = Cursor.SW_RESIZE_CURSOR;
          break;
          
        default:
          break;
      }
    }
    
    final Cursor cursor = comp.getCursor();
      
    // The cursor is replaced only when its type differs, so repeated moves over the same region
    // leave it unchanged.
    if ((cursor == null) || (cursor.getType() != cursorType))
      comp.setCursor(Cursor.getPredefinedCursor(cursorType));
  }


  //
  // BASEWINDOWRESIZER CONCRETE IMPLEMENTATION
  //

  /////////////////////////////////////////////////////////////////////
  @Override
  protected MouseListener getMouseGrab()
  {
    // Supplies this listener as the mouse grab for the base class's reshaping.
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
    // Drags count only after a press has begun reshaping.
    if (!isReshaping())
      return;
      
    // compute starting bounds
    final Rectangle currBounds = getWindowBounds();
    final int deltaX = event.getX() - _initialMouseX;
    final int deltaY = event.getY() - _initialMouseY;
    int newX = currBounds.x;
    int newY = currBounds.y;
    int newW = currBounds.width;
    // North and west move the origin by the offset and shrink the size by it, while south and east
    // grow the size. Example: NORTHWEST with bounds (100,100,200,150) and offset (-10,5) gives
    // (90,105,210,145).
    int newH = currBounds.height;

    // compute the new bounds
    if ((_resizeOrientation & _NORTH) != 0)
    {
      newY += deltaY;
      newH -= deltaY;
    }
    if ((_resizeOrientation & _WEST) != 0)
    {
      newX += deltaX;
      newW -= deltaX;
    }
    if ((_resizeOrientation & _SOUTH) != 0)
    {
      newH += deltaY;
    }
    if ((_resizeOrientation & _EAST) != 0)
    {
      newW += deltaX;
    }

    // check for invalid size
    final Container window =  getWindow();
    final Dimension minSize = window.getMinimumSize();
    final Dimension maxSize = window.getMaximumSize();
    
    // When the north edge is being dragged, y is recomputed so the bottom edge stays put. Example:
    // y 100 and height 150 give bottom 250, and a minimum height of 160 gives y 90.
    if (newH < minSize.height)
    {
      newH = minSize.height;
      
      // if this is resizing off the north edge of the window, and the
      // height is not a valid min size, we have to correct the y
      // position.  X correction is handled below.
      if ((_resizeOrientation & _NORTH) != 0)
        newY = (currBounds.y + currBounds.height) - newH;
    }
    else if (newH > maxSize.height)
    {
      newH = maxSize.height;

      if ((_resizeOrientation & _NORTH) != 0)
        newY = (currBounds.y + currBounds.height) - newH;
    }
    
    // Width gets the same clamping, and dragging the west edge keeps the right edge fixed.
    if (newW < minSize.width)
    {
      newW = minSize.width;

      if ((_resizeOrientation & _WEST) != 0)
        newX = (currBounds.x + currBounds.width) - newW;
    }
    else if (newW > maxSize.width)
    {
      newW = maxSize.width;

      if ((_resizeOrientation & _WEST) != 0)
        newX = (currBounds.x + currBounds.width) - newW;
    }

    // resize the window
    resizeWindow(newX, newY, newW, newH);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseEntered(
    final MouseEvent event)
  {
    _updateCursor(event, isWindowReshapable());
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseExited(
    final MouseEvent event)
  {
    // Leaving the component always restores the default cursor.
    event.getComponent().setCursor(Cursor.getDefaultCursor());
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseMoved(
    final MouseEvent event)
  {
    _updateCursor(event, isWindowReshapable());
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mousePressed(
    final MouseEvent event)
  { 
    // if we're reshaping, just cancel reshaping and consume the event.
    if (isReshaping())
    {
      // A press during a resize cancels it and is consumed.
      endReshaping(false);
      event.consume();
      return;
    }
    
    if (!InputEventUtils.isLeftMouseButton(event))
      return;
    
    // Only a left press can start a resize.
    _beginResizing(event);
  }

  /////////////////////////////////////////////////////////////////////
  @Override
  public void mouseReleased(
    final MouseEvent event)
  {
    if (!InputEventUtils.isLeftMouseButton(event))
      return;
      
    // Any left release asks the base class to commit the current resize.
    endReshaping(true);
  }
}
