package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a table; paints the corner between the row and column headers.
 */
public interface TableUI extends ComponentUI
{
  Painter getCornerPainter(LWComponent component);
}
