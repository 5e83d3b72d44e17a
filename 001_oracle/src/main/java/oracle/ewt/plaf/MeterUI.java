package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a meter (progress or busy bar), supplying its painter.
 */
public interface MeterUI extends ComponentUI
{
  /**
   * Painter for the given meter's progress or busy bar.
   */
  Painter getPainter(LWComponent meter);
}
