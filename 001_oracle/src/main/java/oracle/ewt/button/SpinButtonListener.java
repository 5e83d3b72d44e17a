package oracle.ewt.button;

import java.util.EventListener;

/**
 * Told each time a spin button spins.
 */
public interface SpinButtonListener extends EventListener
{
  /**
   * Called once for each spin. The direction is in getType.
   */
  public void spinButtonSpinning(SpinButtonEvent e);
}
