/*
 * Draws a horizontal track and a beveled thumb whose left edge is the model value scaled across
 * the track, and turns mouse presses, drags and key presses into new model values. Every change
 * passes through _setValue, which clamps the value to the model's range and skips values equal to
 * the current one. The slider repaints when the model reports any property change, through the
 * listener that setModel moves from the old model to the new one.
 */
package oracle.ewt.slider;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;

/**
 * Horizontal slider over a BoundedRangeModel: a track with a thumb at the model's value. Pressing
 * or dragging the mouse and the arrow, Home and End keys set the model's value.
 */
public class Slider extends LWComponent
{
  public Slider()
  {
    this(null);
  }

  public Slider(BoundedRangeModel model)
  {
    // Key events must be enabled here for processKeyEvent to receive them when no key listener is
    // registered.
    enableEvents(AWTEvent.KEY_EVENT_MASK);
    setModel((model != null) ? model : new BoundedRangeModelImpl(0, 100, 0));
  }

  public BoundedRangeModel getModel()
  {
    return _model;
  }

  public void setModel(BoundedRangeModel model)
  {
    // Detaching from the old model stops it from repainting this slider after the swap.
    if (_model != null)
      _model.removePropertyChangeListener(_listener);

    _model = model;

    if (_model != null)
      _model.addPropertyChangeListener(_listener);

    repaint();
  }

  public boolean isFocusTraversable()
  {
    return isEnabled();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(150, _THUMB_HEIGHT + 4);
  }

  public Dimension getMinimumSize()
  {
    return new Dimension(_THUMB_WIDTH * 3, _THUMB_HEIGHT + 4);
  }

  public void paintInterior(Graphics g)
  {
    Dimension size = getInnerSize();
    int trackY = size.height / 2 - 2;

    g.setColor(Color.gray);
    // The track runs from half a thumb in from each edge, so the thumb's centre can reach both of
    // its ends.
    g.drawRect(_THUMB_WIDTH / 2, trackY, size.width - _THUMB_WIDTH, 3);

    int x = _valueToX(size.width);
    int y = (size.height - _THUMB_HEIGHT) / 2;

    g.setColor(isEnabled() ? Color.lightGray : getBackground());
    g.fillRect(x, y, _THUMB_WIDTH, _THUMB_HEIGHT);
    g.setColor(Color.white);
    g.drawLine(x, y, x + _THUMB_WIDTH - 1, y);
    g.drawLine(x, y, x, y + _THUMB_HEIGHT - 1);
    g.setColor(Color.darkGray);
    g.drawLine(x + _THUMB_WIDTH - 1, y, x + _THUMB_WIDTH - 1, y + _THUMB_HEIGHT - 1);
    g.drawLine(x, y + _THUMB_HEIGHT - 1, x + _THUMB_WIDTH - 1, y + _THUMB_HEIGHT - 1);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);

    if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled())
    {
      requestFocus();
      _setValueFromX(e.getX());
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);

    if (e.getID() == MouseEvent.MOUSE_DRAGGED && isEnabled())
      _setValueFromX(e.getX());
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);

    // Only key presses count, and with no model there is nothing to change.
    if (e.getID() != KeyEvent.KEY_PRESSED || !isEnabled() || _model == null)
      return;

    int value = _model.getValue();

    switch (e.getKeyCode())
    {
    case KeyEvent.VK_LEFT:
    case KeyEvent.VK_DOWN:
      value--;
      break;
    case KeyEvent.VK_RIGHT:
    case KeyEvent.VK_UP:
      value++;
      break;
    case KeyEvent.VK_HOME:
      value = _model.getMinimum();
      break;
    case KeyEvent.VK_END:
      value = _model.getMaximum();
      break;
    default:
      return;
    }

    // The event is consumed only for the six handled keys; any other key returns above unconsumed.
    e.consume();
    _setValue(value);
  }

  private int _valueToX(int width)
  {
    if (_model == null)
      return 0;

    int range = _model.getMaximum() - _model.getMinimum();
    int track = width - _THUMB_WIDTH;

    if (range <= 0 || track <= 0)
      return 0;

    // Example: a range of 0..100 and an inner width of 110 give a track of 100, so a value of 25
    // puts the thumb's left edge at 25. The long cast keeps the product from overflowing for wide
    // ranges.
    return (int)((long)(_model.getValue() - _model.getMinimum()) * track / range);
  }

  private void _setValueFromX(int x)
  {
    if (_model == null)
      return;

    int track = getInnerSize().width - _THUMB_WIDTH;
    int range = _model.getMaximum() - _model.getMinimum();
    // The pointer is treated as the thumb's centre: x is shifted into inner coordinates and back
    // by half a thumb. Example: origin 0, width 110, range 0..100 and x 55 give pos 50 and value
    // 50; a point past either end is clamped to 0 or the track length.
    int pos = x - getInnerOrigin().x - _THUMB_WIDTH / 2;

    if (track <= 0)
      return;

    pos = Math.max(0, Math.min(track, pos));
    _setValue(_model.getMinimum() + (int)Math.round((double)pos * range / track));
  }

  private void _setValue(int value)
  {
    // Clamping keeps arrow steps at the ends inside the range, and an unchanged value is not set
    // on the model again.
    value = Math.max(_model.getMinimum(), Math.min(_model.getMaximum(), value));

    if (value != _model.getValue())
      _model.setValue(value);
  }

  private class Listener implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      // Any model property, not only the value, triggers a full repaint.
      repaint();
    }
  }

  private BoundedRangeModel _model;
  private final Listener _listener = new Listener();

  private static final int _THUMB_WIDTH = 10;
  private static final int _THUMB_HEIGHT = 18;
}
