/*
 * Carries the direction of a spin button push as an AWT event: the id is SPIN_BUTTON_SPINNING and
 * getType returns SPIN_UP or SPIN_DOWN.
 */
package oracle.ewt.button;

import java.awt.AWTEvent;

/**
 * A spin button was pushed: up (1) or down (2).
 */
public class SpinButtonEvent extends AWTEvent
{
  public static final int SPIN_BUTTON_SPINNING = 2000;
  public static final int SPIN_UP = 1;
  public static final int SPIN_DOWN = 2;

  public SpinButtonEvent(Object source, int id, int spin)
  {
    super(source, id);
    _spin = spin;
  }

  public int getType()
  {
    return _spin;
  }

  private int _spin;
}
