/*
 * Delegate for a table header, supplying a default painter and appearance, a painter for extra
 * canvas, and border painters for ordinary, first, last and focused header items.
 */
package oracle.ewt.plaf;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public interface TableHeaderUI extends ComponentUI
{
  Painter getDefaultPainter(LWComponent component);
  Painter getExtraCanvasPainter(LWComponent component);
  BorderPainter getHeaderItemBorderPainter(LWComponent component);
  BorderPainter getFirstItemBorderPainter(LWComponent component);
  BorderPainter getLastItemBorderPainter(LWComponent component);
  BorderPainter getFocusItemPainter(LWComponent component);

  Appearance getDefaultAppearance(
    LWComponent component
    );
}
