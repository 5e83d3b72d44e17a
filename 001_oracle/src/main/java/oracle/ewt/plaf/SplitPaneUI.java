package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a splitter, supplying the painter of its dividing bar.
 */
public interface SplitPaneUI extends ComponentUI
{
  /**
   * Painter for the dividing bar of the given splitter.
   */
  Painter getSplitterPainter(LWComponent splitter);
}
