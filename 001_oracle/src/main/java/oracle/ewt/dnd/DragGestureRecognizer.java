package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.util.TooManyListenersException;

/**
 * The <code>DragGestureRecognizer</code> is an abstract base
 * class for mechanisms that notify the <code>DnD system</code> that
 * the potential for a <i>DnD</i> operation has occurred.<p>
 *
 * The <code>DragGestureRecognizer</code> is associated
 * with a particular <code>Component</code>, and its
 * <code>DragGestureListener</code> is notified when
 * a <i>DnD</i> gesture has occurred.
 *
 * @see oracle.ewt.dnd.DragGestureListener
 * @see oracle.ewt.dnd.DragGestureEvent
 * @see oracle.ewt.dnd.DragSource
 */

public abstract class DragGestureRecognizer
{
  /**
   * @param ds the drag source
   *
   * @throws IllegalArgumentException if <code>ds</code> is <code>null</code>
   */
  protected
    DragGestureRecognizer(DragSource ds)
  {
    this(ds, null);
  }

  /**
   * @param ds the drag source
   * @param c  the component to track
   *
   * @throws IllegalArgumentException if <code>ds</code> is <code>null</code>
   */
  protected
    DragGestureRecognizer(DragSource ds,
                          Component         c)
  {
    this(ds, c, 0);
  }

  /**
   * @param ds the drag source
   * @param c  the component to track
   * @param sourceActions the source actions
   *
   * @throws IllegalArgumentException if <code>ds</code> is <code>null</code>
   */
  protected
    DragGestureRecognizer(DragSource ds,
                          Component          c,
                          int                sourceActions)
  {
    this(ds, c, sourceActions, null);
  }

  /**
   * @param ds the drag source
   * @param c  the component to track
   * @param sourceActions the source actions
   * @param dgl the listener to notify, may be null
   *
   * @throws IllegalArgumentException if <code>ds</code> is <code>null</code>
   */
  protected
    DragGestureRecognizer(DragSource       ds,
                          Component         c,
                          int               sourceActions,
                          DragGestureListener dgl)
  {
    if (ds == null)
      throw new IllegalArgumentException("null DragSource");

    dragSource        = ds;
    component         = c;
    // Keep only the copy, move and link bits
    this.sourceActions = sourceActions & 0x40000003;

    // The exception cannot come from addDragGestureListener as written here, since no listener is
    // set yet.
    try
    {
      // This may call registerListeners while still inside the base constructor, before the
      // subclass's field initializers have run.
      if (dgl != null)
        addDragGestureListener(dgl);
    }
    catch(TooManyListenersException tle)
    { /* do nothing */ }
  }

  /**
   * Registers the single <code>DragGestureListener</code> and, if a
   * component is set, starts listening to it.
   *
   * @throws TooManyListenersException if a listener is already registered
   */

  public synchronized void
    addDragGestureListener(DragGestureListener dragGestureListener)
      throws TooManyListenersException
  {
    // Only one listener is allowed. A second one throws, even if it is the same object.
    if (this.dragGestureListener != null)
      throw new TooManyListenersException();

    this.dragGestureListener = dragGestureListener;

    // Without a component, registration waits until setComponent.
    if(component != null) registerListeners();
  }

  /**
   * Records an event of the gesture: the first one appended, then
   * the latest one.
   */
  protected synchronized void appendEvent(InputEvent a)
  {
    // At most two events are held: the first is kept, and each later event replaces the last one.
    if (_firstEvent == null)
      _firstEvent = a;
    else
      _lastEvent = a;
  }

  /**
   * Notifies the <code>DragGestureListener</code> that a drag gesture
   * has occurred, then resets the recognizer.
   *
   * @param dragAction the drag action
   * @param p the drag origin
   */
  protected synchronized void fireDragGestureRecognized(
                                                        int    dragAction,
                                                        Point      p)
  {
    // The event constructor throws IllegalArgumentException when no first event was appended or
    // dragAction is not exactly 1, 2 or 0x40000000. In that case the recognizer is not reset.
    if(dragGestureListener != null)
      dragGestureListener.
         dragGestureRecognized(
          new DragGestureEvent(this, dragAction, p, _firstEvent, _lastEvent));

    // Resets whether or not a listener was notified, so the next gesture starts empty.
    resetRecognizer();
  }

  /**
   * Gets the component being tracked.
   */
  public synchronized Component getComponent()
  {
    return component;
  }

  /**
   * Gets the <code>DragSource</code> associated
   * with this <code>DragGestureRecognizer</code>.
   */
  public DragSource getDragSource()
  {
    return dragSource;
  }

  /**
   * Gets the permitted source actions
   */
  public synchronized int getSourceActions()
  {
    return sourceActions;
  }

  /**
   * Null until the first event is appended, and null again after a reset.
   */
  public InputEvent getTriggerEvent()
  {
    return _firstEvent;
  }

  /**
   * register yourself with your associated components
   */
  protected abstract void registerListeners();

  public synchronized void
    removeDragGestureListener(DragGestureListener dgl)
  {
    // A listener other than the registered one, including null, throws IllegalArgumentException
    // and changes nothing.
    if(dragGestureListener != null && dragGestureListener.equals(dgl))
    {
      dragGestureListener = null;

      if(component != null) unregisterListeners();
    }
    else throw new IllegalArgumentException();
  }

  public void resetRecognizer()
  {
    _firstEvent = null;
    _lastEvent  = null;
  }

  /**
   * Sets the component to track, moving the registered listeners
   * over to it.
   */
  public synchronized void setComponent(Component c)
  {
    // Listeners are registered only while both a component and a listener are present. This keeps
    // that pairing when the component changes.
    if (component != null && dragGestureListener != null)
      unregisterListeners();

    component = c;

    if (component != null && dragGestureListener != null)
      registerListeners();
  }

  /**
   * Sets the permitted source actions
   */
  public synchronized void setSourceActions(int actions)
  {
    // Uses the same mask as the constructor: 7 becomes 3, and 0x40000004 becomes 0x40000000.
    sourceActions = actions & 0x40000003;
  }


  /**
   * unregister yourself from your associated components
   */
  protected abstract void unregisterListeners();

  /*
   * fields
   */

  /* the DragSource */

  protected DragSource         dragSource;

  /* the Component we are tracking */

  protected Component               component;

  /* the consumer of the events we generate */

  protected DragGestureListener      dragGestureListener;

  /* the permitted source actions */

  protected int                     sourceActions;

  /* the first and latest events we record */

  private   InputEvent              _firstEvent;
  private   InputEvent              _lastEvent;
}
