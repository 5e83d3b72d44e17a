/*
 * An AWT event that carries the spin box's value; SPINBOX_VALUE_CHANGED is the only id declared
 * here.
 */
package oracle.ewt.spinBox;

import java.awt.AWTEvent;

/**
 * The value of a spin box changed.
 */
public class SpinBoxEvent extends AWTEvent
{
  public static final int SPINBOX_VALUE_CHANGED = 2000;

  public SpinBoxEvent(Object source, int id, Object value)
  {
    super(source, id);
    _value = value;
  }

  public Object getValue()
  {
    return _value;
  }

  private Object _value;
}
