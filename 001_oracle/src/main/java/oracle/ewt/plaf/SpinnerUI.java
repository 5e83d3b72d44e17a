package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.ImmInsets;

/**
 * UI delegate for a spin box, supplying the room around its spin button.
 */
public interface SpinnerUI extends ComponentUI
{
  /**
   * Room kept around the spin button within the given spin box.
   */
  ImmInsets getSpinButtonInsets(LWComponent spinBox);
}
