/*
 * Wraps an AWT event from a JLECanvas together with the mouse position in content coordinates; key
 * events from the canvas carry 0, 0. Getters that don't fit the wrapped event's kind return 0 or
 * false instead of failing.
 */
package oracle.bali.jle.event;

import java.awt.AWTEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.bali.jle.JLECanvas;

/**
 * A mouse or key event on a JLECanvas, with the mouse position in content coordinates.
 */
public class JLEEvent
{
  public JLEEvent(JLECanvas canvas, AWTEvent event, double x, double y)
  {
    _canvas = canvas;
    _event = event;
    _x = x;
    _y = y;
  }

  public void consume()
  {
    // Besides setting the flag that JLECanvas checks to stop delivering to further listeners, this
    // marks the wrapped input event consumed as well.
    _consumed = true;
    if (_event instanceof InputEvent)
      ((InputEvent)_event).consume();
  }

  public AWTEvent getAWTEvent()
  {
    return _event;
  }

  public JLECanvas getCanvas()
  {
    return _canvas;
  }

  public int getClickCount()
  {
    return (_event instanceof MouseEvent) ? ((MouseEvent)_event).getClickCount() : 0;
  }

  public int getID()
  {
    return _event.getID();
  }

  public int getKeyCode()
  {
    return (_event instanceof KeyEvent) ? ((KeyEvent)_event).getKeyCode() : 0;
  }

  public int getModifiers()
  {
    return (_event instanceof InputEvent) ? ((InputEvent)_event).getModifiers() : 0;
  }

  public double getX()
  {
    return _x;
  }

  public double getY()
  {
    return _y;
  }

  public boolean isConsumed()
  {
    return _consumed;
  }

  public boolean isPopupTrigger()
  {
    return (_event instanceof MouseEvent) && ((MouseEvent)_event).isPopupTrigger();
  }

  private JLECanvas _canvas;
  private AWTEvent _event;
  private double _x;
  private double _y;
  private boolean _consumed;
}
