/*
 * Runs one drag from startDrag until a mouse release or an Escape key press, through a listener
 * added to the toolkit for every component's mouse, motion and key events. Each dragged or
 * released mouse event moves the DragTracker image, walks up from the component under the pointer
 * to the first active DropTarget, and compares it with _target to choose which of enter, exit,
 * over or action-changed to send to the target and to the source listener. A release drops on the
 * current target, and _end then undoes what startDrag set up and reports dragDropEnd. _dragAction
 * carries the previous event's action from one event to the next, and _dropOperation and _success,
 * set through the package setters, are read only by _end.
 */
package oracle.ewt.dnd;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

import oracle.ewt.util.InputEventUtils;

/**
 * Runs one drag: follows the mouse until the button is released (or Escape is pressed), finds
 * the drop target under it, passes the drag and drop events to the target and tells the drag
 * source's listener how it went.
 */
public class DragSourceContext
{
  DragSourceContext(DragGestureEvent trigger, Cursor cursor, Image image, Point offset,
                    Transferable transferable, DragSourceListener listener)
  {
    // Only the trigger and the transferable are required: a null cursor keeps the component's
    // cursor, a null image draws nothing, a null offset becomes (0,0) in DragTracker, and a null
    // listener means no source callbacks.
    if (trigger == null || transferable == null)
      throw new NullPointerException();
    _trigger = trigger;
    _cursor = cursor;
    _image = image;
    _offset = offset;
    _transferable = transferable;
    _listener = listener;
  }

  public Component getComponent()
  {
    return _trigger.getComponent();
  }

  public DragGestureEvent getTrigger()
  {
    return _trigger;
  }

  public int getSourceActions()
  {
    return _trigger.getSourceAsDragGestureRecognizer().getSourceActions();
  }

  public Transferable getTransferable()
  {
    return _transferable;
  }

  public Cursor getCursor()
  {
    return _cursor;
  }

  /**
   * A null cursor is stored but leaves the component's current cursor as it is.
   */
  public synchronized void setCursor(Cursor c)
  {
    _cursor = c;
    if (c != null)
      getComponent().setCursor(c);
  }

  void setDragOperation(int operation)
  {
    _dropOperation = operation;
  }

  void setDragSuccess(boolean success)
  {
    _success = success;
  }

  void startDrag()
  {
    DragSource.setCurrentDragSourceContext(this);
    Component source = getComponent();
    // Saved before the drag cursor is set so that _end can put it back.
    _oldCursor = source.getCursor();
    if (_cursor != null)
      source.setCursor(_cursor);
    // Seeds the previous action with the gesture's action, so the first move is compared against
    // what the gesture started with.
    _dragAction = _trigger.getDragAction();
    Component window = SwingUtilities.getRoot(source);
    DragTracker.start(window, _image, _offset);
    _tracker = new AWTEventListener()
    {
      public void eventDispatched(AWTEvent event)
      {
        _handle(event);
      }
    };
    // The listener sees events of all components, not only the source's, which lets the drag
    // follow the pointer into other components; _end removes it.
    Toolkit.getDefaultToolkit().addAWTEventListener(_tracker,
                                                    AWTEvent.MOUSE_EVENT_MASK |
                                                    AWTEvent.MOUSE_MOTION_EVENT_MASK |
                                                    AWTEvent.KEY_EVENT_MASK);
  }

  private void _handle(AWTEvent event)
  {
    if (event instanceof KeyEvent)
    {
      KeyEvent ke = (KeyEvent) event;
      if (ke.getID() == KeyEvent.KEY_PRESSED && ke.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
        // Escape ends the drag without a drop: the current target gets dragExit and the end event
        // is sent at once.
        ke.consume();
        _exitTarget();
        _end();
      }
      return;
    }
    MouseEvent me = (MouseEvent) event;
    int id = me.getID();
    // Presses, clicks, moves and enter/exit events are ignored; only dragging and the final
    // release matter.
    if (id != MouseEvent.MOUSE_DRAGGED && id != MouseEvent.MOUSE_RELEASED)
      return;
    Component from = me.getComponent();
    if (from == null)
      return;
    Point p = me.getPoint();
    Component window = SwingUtilities.getRoot(from);
    if (window != null)
    {
      Point w = SwingUtilities.convertPoint(from, p, window);
      DragTracker.moveTo(w.x, w.y);
    }
    Component over = DnDUtils.getTargetComponentOutside(from, p);
    DropTarget target = null;
    while (over != null)
    {
      DropTarget t = DnDUtils.getEWTDropTarget(over);
      if (t != null && t.isActive())
      {
        target = t;
        break;
      }
      // Each step up adds the child's position so p moves into the parent's coordinates, e.g.
      // (5,5) in a child at (10,20) becomes (15,25) in the parent, so p stays relative to the
      // component the walk stopped at.
      p.x += over.getX();
      p.y += over.getY();
      over = over.getParent();
    }
    int userAction = DnDUtils.getDefaultActions(InputEventUtils.getMods(me));
    // The modifier keys pick the user's action, which is then limited to what the source allows,
    // e.g. a user MOVE (2) against source actions COPY (1) gives 0, ACTION_NONE.
    int action = userAction & getSourceActions();
    // On a change of target, the old one gets dragExit before the new one gets dragEnter; no
    // dragOver is sent for the same event.
    if (target != _target)
    {
      _exitTarget();
      _target = target;
      if (target != null)
      {
        target.dragEnter(new DropTargetDragEvent(target.getDropTargetContext(), p, action,
                                                 getSourceActions()));
        // The source listener gets the raw user action and the target's default actions;
        // DragSourceDragEvent.getDropAction intersects them with the source actions.
        if (_listener != null)
          _listener.dragEnter(new DragSourceDragEvent(this, userAction,
                                                      target.getDefaultActions(),
                                                      me.getModifiers()));
      }
    }
    else if (target != null && id == MouseEvent.MOUSE_DRAGGED)
    {
      DropTargetDragEvent dtde =
        new DropTargetDragEvent(target.getDropTargetContext(), p, action, getSourceActions());
      DragSourceDragEvent dsde =
        new DragSourceDragEvent(this, userAction, target.getDefaultActions(),
                                me.getModifiers());
      // A change of action since the previous event, such as pressing or releasing a modifier,
      // sends dropActionChanged instead of dragOver for that move.
      if (action != _dragAction)
      {
        target.dropActionChanged(dtde);
        if (_listener != null)
          _listener.dropActionChanged(dsde);
      }
      else
      {
        target.dragOver(dtde);
        if (_listener != null)
          _listener.dragOver(dsde);
      }
    }
    // Stored after every mouse event that gets this far, including ones that entered a new target.
    _dragAction = action;
    if (id == MouseEvent.MOUSE_RELEASED)
    {
      if (_target != null)
      {
        DropTarget t = _target;
        // Cleared before the drop so that _exitTarget never sends dragExit to a target that
        // receives the drop.
        _target = null;
        // Reset before the drop call, so an operation recorded during earlier drag events does not
        // reach the end event.
        _dropOperation = java.awt.dnd.DnDConstants.ACTION_NONE;
        // Erased before the drop so the XOR image is not on screen while the target reacts;
        // DragTracker.stop in _end then finds nothing drawn and does not XOR it back.
        DragTracker.eraseFeedback();
        t.drop(new DropTargetDropEvent(t.getDropTargetContext(), p, action,
                                       getSourceActions(), true));
      }
      // Reached on every release, with or without a target.
      _end();
    }
  }

  /**
   * Does nothing when there is no current target, so Escape outside any target sends no dragExit.
   */
  private void _exitTarget()
  {
    DropTarget t = _target;
    _target = null;
    if (t != null)
    {
      t.dragExit(new DropTargetEvent(t.getDropTargetContext()));
      if (_listener != null)
        _listener.dragExit(new DragSourceEvent(this));
    }
  }

  private void _end()
  {
    // The listener is removed first so that no further event reaches _handle while the drag is
    // torn down.
    Toolkit.getDefaultToolkit().removeAWTEventListener(_tracker);
    DragTracker.stop();
    getComponent().setCursor(_oldCursor);
    DragSource.setCurrentDragSourceContext(null);
    if (_listener != null)
      _listener.dragDropEnd(new DragSourceDropEvent(this, _success ? _dropOperation
                                                      : java.awt.dnd.DnDConstants.ACTION_NONE,
                                                    _success));
  }

  private DragGestureEvent _trigger;
  private Cursor _cursor;
  private Cursor _oldCursor;
  private Image _image;
  private Point _offset;
  private Transferable _transferable;
  private DragSourceListener _listener;
  private AWTEventListener _tracker;
  /**
   * The active drop target under the pointer at the previous event, or null.
   */
  private DropTarget _target;
  /**
   * The action of the previous mouse event, used to detect action changes.
   */
  private int _dragAction;
  private int _dropOperation;
  private boolean _success;
}
