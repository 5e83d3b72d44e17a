/*
 * Delegate for a spin button, supplying painters for its increment and decrement parts.
 */
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public interface SpinButtonUI extends ComponentUI
{
  Painter getIncrementPainter(LWComponent spinButton);

  Painter getDecrementPainter(LWComponent spinButton);
}
