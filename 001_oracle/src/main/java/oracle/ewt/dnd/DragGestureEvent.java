package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.util.EventObject;

/**
 * A <code>DragGestureEvent</code> is passed to
 * <code>DragGestureListener.dragGestureRecognized()</code> method of a
 * <code>DragGestureListener</code> which has been registered with a
 * particular instance of a <code>DragGestureRecognizer</code> to notify the
 * listener that the particular <em>DnD</em> gesture that the
 * <code>DragGestureRecognizer</code> is tracking has occurred.
 *
 * @see oracle.ewt.dnd.DragGestureRecognizer
 * @see oracle.ewt.dnd.DragSource
 */
public class DragGestureEvent extends EventObject
{
  /**
   * Construct a <CODE>DragGestureEvent</CODE>.
   * @param dgr the <CODE>DragGestureRecognizer</CODE> firing this event
   * @param action the user's desired drag operation
   * @param ori the origin <CODE>Point</CODE> of the drag
   * @param trigger the first event of the gesture
   * @param events the last event of the gesture, may be null
   * @throws IllegalArgumentException if <EM>dgr</EM>'s component or
   *     <CODE>DragSource</CODE> is null, <EM>trigger</EM> is null,
   *     <EM>action</EM> is not copy, move or link, or <EM>ori</EM>
   *     is null
   */
  DragGestureEvent(DragGestureRecognizer dgr,
                   int                   action,
                   Point                 ori,
                   InputEvent        trigger,
                   InputEvent        events)
  {
    // EventObject rejects a null recognizer with IllegalArgumentException before any other check
    // runs.
    super(dgr);

    // The component and DragSource are read from the recognizer once and kept, so a later
    // setComponent does not change this event.
    if ((_component = dgr.getComponent()) == null)
      throw new IllegalArgumentException("null component");

    if ((_dragSource = dgr.getDragSource()) == null)
      throw new IllegalArgumentException("null DragSource");

    // Only the first event is required; the last one may be null.
    if (trigger == null)
      throw new IllegalArgumentException("null or empty list of events");

    // Copy, move or link
    if (action != 1 &&
        action != 2 &&
        action != 0x40000000)
    {
      // Exactly one action is accepted, not a combination: 3 (copy or move) is rejected.
      throw new IllegalArgumentException("bad action");
    }

    if (ori == null)
      throw new IllegalArgumentException("null origin");

    // The origin Point is stored as passed in, and getDragOrigin hands out this same object.
    _first   = trigger;
    _last    = events;
    _action = action;
    _origin = ori;
  }

  /**
   * Retrieves the <code>Component</code> related to this event.
   *
   * @return the <code>Component</code> related to this event
   */
  public Component getComponent()
  {
    return _component;
  }
  
  /**
   * Returns the initiating action of this gesture.
   *
   * @return the drag action
   */
  public int getDragAction()
  {
    return _action;
  }

  /**
   * Returns the origin of this gesture.
   *
   * @return the origin of the drag
   */
  public Point getDragOrigin()
  {
    return _origin;
  }

  /**
   * Returns the <CODE>DragSource</CODE>
   * associated with the <code>DragGestureRecognizer</code>.
   *
   * @return the <CODE>DragSource</CODE> associated with this object
   */
  public DragSource getDragSource()
  {
    return _dragSource;
  }

  /**
   * Gets the <CODE>DragGestureRecognizer</CODE>
   * object that generated this event.
   *
   * @return the <CODE>DragGestureRecognizer</CODE> that generated
   * this event
   */
  public DragGestureRecognizer getSourceAsDragGestureRecognizer()
  {
    return (DragGestureRecognizer)getSource();
  }

  /**
   * This method returns the initial component event that triggered
   * the drag.
   *
   * @return the initial component event that triggered the drag
   */
  public InputEvent getTriggerEvent()
  {
    // Reads the recognizer's current first event rather than the one stored here. It becomes null
    // once the recognizer has been reset.
    return getSourceAsDragGestureRecognizer().getTriggerEvent();
  }

  /**
   * Starts a drag with the given <i>DnD</i> resources by invoking
   * <code>startDrag</code> on the associated <code>DragSource</code>.
   *
   * @param cur the drag cursor
   * @param img the drag image
   * @param offset the offset of the image
   * @param trans the data being dragged
   * @param dsl the <code>DragSourceListener</code>
   * @throws InvalidDnDOperationException if the drag cannot be started
   */
  public void startDrag(Cursor               cur,
                        Image            img,
                        Point                offset,
                        Transferable         trans,
                        DragSourceListener   dsl)
    throws InvalidDnDOperationException
  {
    // Always uses the DragSource captured at construction.
    _dragSource.startDrag(this, cur, img, offset, trans, dsl);
  }

  /**
   * Starts a drag with the given <i>DnD</i> resources by invoking
   * <code>startDrag</code> on the associated <code>DragSource</code>.
   *
   * @param cur the drag cursor
   * @param trans the data being dragged
   * @param dsl the <code>DragSourceListener</code>
   * @throws InvalidDnDOperationException if the drag cannot be started
   */
  public void startDrag(Cursor             cur,
                        Transferable       trans,
                        DragSourceListener dsl)
    throws InvalidDnDOperationException
  {
    _dragSource.startDrag(this, cur, trans, dsl);
  }

  /**
   * Returns the first and, if any, the last event of the gesture.
   *
   * @return the events that comprised the gesture
   */
  public Object[] toArray()
  {
    // Holds one element when there is no last event, and two otherwise.
    if (_last == null)
    {
      Object[] oa = 
        {
          _first
        };
      return oa;
    }

    Object[] oa = 
      {
        _first, _last
      };
    return oa;
  }

  /**
   * Stores the events that comprised the gesture in the given array
   * when it is large enough, clearing the remaining elements;
   * otherwise returns a new array.
   *
   * @param oa the array to store the gesture in
   *
   * @return the events that comprised the gesture
   *
   * @throws ArrayStoreException if the runtime type of the
   *                             specified array is not a supertype of
   *                             the runtime type of the first and last
   *                             events that are part of the gesture
   */
  public Object[] toArray(Object[] oa)
  {
    if (oa == null)
      return toArray();
    
    // A new array is returned when oa is too short: under 1 slot with only a first event, under 2
    // with both. Example: with only a first event, an array of length 3 comes back as [first,
    // null, null].
    if ( ((_last != null) || (oa.length < 1)) &&
         (oa.length < 2) )
        return toArray();

    oa[0] = _first;

    int ii = 0;

    if (_last == null)
      ii = 1;
    else
    {
      oa[1] = _last;
      ii    = 2;
    }

    // Slots past the stored events are set to null.
    for (; ii < oa.length; ii++)
      oa[ii] = null;

    return oa;
  }

  /* 
   * Fields 
   */

  private   InputEvent              _first;
  private   InputEvent              _last;
  private   DragSource              _dragSource;
  private   Component               _component;
  private   Point                   _origin;
  private   int                     _action;
}
