package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a label, supplying the painter of its text and image.
 */
public interface LabelUI extends ComponentUI
{
  /**
   * Painter for the given label's text and image.
   */
  Painter getPainter(LWComponent label);
}
