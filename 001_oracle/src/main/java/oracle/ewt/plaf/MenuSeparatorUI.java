package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a menu separator, supplying its painter.
 */
public interface MenuSeparatorUI extends ComponentUI
{
  /**
   * Painter for the given menu separator's line.
   */
  Painter getPainter(LWComponent separator);
}
