package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a push button, supplying the painter of its label and image.
 */
public interface ButtonUI extends ComponentUI
{
  /**
   * Painter for the given button's label and image.
   */
  Painter getPainter(LWComponent button);
}
