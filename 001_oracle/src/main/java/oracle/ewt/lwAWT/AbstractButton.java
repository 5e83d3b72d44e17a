/*
 * Keeps a button's label, image set, armed flag and action listeners, and turns mouse, space-bar
 * and mnemonic input into pushes. Press handlers set the armed flag through setArmed, which
 * repaints with state bit 2. Release handlers clear the flag and call activate. activate sends an
 * ActionEvent back through processEvent to processActionEvent and on to the multicaster. Mouse and
 * mnemonic pushes go through _activateAfterFocus so that a focus change already requested is
 * delivered first. The _mouseDown and _keyDown flags record which gesture began the press, so a
 * release only pushes when its own press was seen here.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;

/**
 * Base of the painted buttons: a label and an image set shown by the UI's painter, pushed with
 * the mouse, the space bar or the mnemonic, firing an ActionEvent when pushed. While the mouse
 * is held down over it the button is armed (paint state 2).
 */
public abstract class AbstractButton extends AbstractPainterComponent
{
  protected AbstractButton()
  {
    this(null, null);
  }

  protected AbstractButton(String label, ImageSet imageSet)
  {
    _label = label;
    _imageSet = imageSet;
    // Enabling these masks makes AWT deliver mouse, motion, key and focus events to the process
    // methods below even when no listener is registered.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK |
                 AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    // The == test covers two nulls and the same instance, and equals covers equal text, so an
    // unchanged label costs no relayout or repaint.
    if (label == _label || (label != null && label.equals(_label)))
      return;
    _label = label;
    invalidate();
    repaint();
  }

  public ImageSet getImageSet()
  {
    return _imageSet;
  }

  public void setImageSet(ImageSet imageSet)
  {
    // Compared by identity only: an equal but distinct image set still causes a relayout and a
    // repaint.
    if (imageSet == _imageSet)
      return;
    _imageSet = imageSet;
    invalidate();
    repaint();
  }

  public void setImage(Image image)
  {
    // Null clears the image set, after which getImage returns null.
    setImageSet((image == null) ? null : new SynthesizingImageSet(image));
  }

  public Image getImage()
  {
    return (_imageSet == null) ? null : _imageSet.getImage(0);
  }

  public synchronized void addActionListener(ActionListener l)
  {
    // AWTEventMulticaster chains the listeners and yields null once the last one is removed, which
    // is why processActionEvent tests for null.
    _actionListener = AWTEventMulticaster.add(_actionListener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, l);
  }

  public boolean isFocusable()
  {
    return _focusable;
  }

  public void setFocusable(boolean focusable)
  {
    _focusable = focusable;
    super.setFocusable(focusable);
  }

  public boolean isFocusTraversable()
  {
    return _focusable && isEnabled() && isVisible();
  }

  protected boolean isArmed()
  {
    return _armed;
  }

  protected void setArmed(boolean armed)
  {
    if (armed != _armed)
    {
      _armed = armed;
      // Only a real change repaints; 2 is the bit getPaintState adds while the button is armed.
      invalidateAndRepaintIfNecessary(2);
    }
  }

  /**
   * Pushes the button as if the user had clicked it.
   */
  public void simulatePush()
  {
    if (isEnabled())
      activate();
  }

  /**
   * What pushing the button does: fires the ActionEvent.
   */
  protected void activate()
  {
    // Going through processEvent rather than calling the listeners directly lets processEventImpl
    // route the event and lets subclasses step in.
    processEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getLabel()));
  }

  protected Object getPaintData(Object key)
  {
    // Keys are compared by reference, so callers must pass these same string literals; a key built
    // at run time with equal text falls through to the superclass.
    if (key == "Label")
      return _label;
    if (key == "ImageSet")
      return _imageSet;
    return super.getPaintData(key);
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    if (_armed)
      state |= 2;
    return state;
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof ActionEvent)
      processActionEvent((ActionEvent) event);
    else
      super.processEventImpl(event);
  }

  protected void processActionEvent(ActionEvent e)
  {
    // Read once into a local, so a concurrent removeActionListener cannot null the field between
    // the test and the call.
    ActionListener l = _actionListener;
    if (l != null)
      l.actionPerformed(e);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled() || e.isConsumed())
      return;
    switch (e.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        // Only the primary button arms the button; other buttons leave _mouseDown false, so their
        // release is ignored.
        if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
        {
          _mouseDown = true;
          if (_focusable)
            requestFocus();
          setArmed(true);
        }
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (_mouseDown)
        {
          _mouseDown = false;
          // Pushes only if the button is still armed and the pointer is inside on release;
          // dragging out and releasing cancels, because processMouseMotionEvent has already
          // cleared _armed.
          boolean push = _armed && contains(e.getX(), e.getY());
          setArmed(false);
          if (push)
            _activateAfterFocus();
        }
        break;
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    // Dragging out disarms and dragging back in rearms, so the pressed look shows only while a
    // release would push.
    if (_mouseDown && e.getID() == MouseEvent.MOUSE_DRAGGED)
      setArmed(contains(e.getX(), e.getY()));
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    // Only a bare space bar counts; with Shift or Ctrl held, the key is left for other handlers.
    if (e.isConsumed() || !isEnabled() || e.getKeyCode() != KeyEvent.VK_SPACE ||
        e.getModifiers() != 0)
      return;
    if (e.getID() == KeyEvent.KEY_PRESSED)
    {
      // Auto-repeat sends further KEY_PRESSED events, and setArmed ignores them because the state
      // doesn't change.
      _keyDown = true;
      setArmed(true);
      e.consume();
    }
    else if (e.getID() == KeyEvent.KEY_RELEASED && _keyDown)
    {
      _keyDown = false;
      setArmed(false);
      e.consume();
      // Calls activate directly: the key came to this button, so the button already holds the
      // focus.
      activate();
    }
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    // Losing the focus mid-press clears _keyDown, so the later release, delivered elsewhere, never
    // pushes this button.
    if (e.getID() == FocusEvent.FOCUS_LOST && _keyDown)
    {
      _keyDown = false;
      setArmed(false);
    }
  }

  /**
   * The mnemonic (with its modifier) pushes the button.
   */
  public void postProcessKey(KeyEvent e)
  {
    if (!e.isConsumed() && e.getID() == KeyEvent.KEY_PRESSED && isShowing() && isEnabled() &&
        hasMnemonicModifier(e) && eventMatchesMnemonic(e))
    {
      e.consume();
      if (_focusable)
        requestFocus();
      _activateAfterFocus();
    }
    // Called whether or not the mnemonic matched, so the superclass still sees the event (already
    // consumed if the mnemonic was this button's).
    super.postProcessKey(e);
  }

  /**
   * The focus asked for by a push comes through the event queue; the push waits for it, so the
   * component losing the focus hands on its edit (a text field's value) before the action.
   */
  protected void _activateAfterFocus()
  {
    if (!_focusable || hasGlobalFocus())
    {
      activate();
      return;
    }
    // invokeLater queues the push behind focus events already waiting in the event queue.
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        activate();
      }
    });
  }

  protected String paramString()
  {
    return super.paramString() + ",label=" + _label;
  }

  private String _label;
  private ImageSet _imageSet;
  private boolean _armed;
  private boolean _mouseDown;
  private boolean _keyDown;
  private boolean _focusable = true;
  private transient ActionListener _actionListener;
}
