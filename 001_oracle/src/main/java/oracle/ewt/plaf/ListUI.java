/*
 * Delegate for a list: an item painter, a content fill painter and an item outset.
 */
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public interface ListUI extends ComponentUI
{
  Painter getItemPainter(LWComponent list);

  Painter getContentFill(LWComponent list);

  int getItemOutset(LWComponent list);
}
