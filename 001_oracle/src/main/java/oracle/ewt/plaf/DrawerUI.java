package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

/**
 * UI delegate for a drawer button and the panel it pops up.
 */
public interface DrawerUI extends ComponentUI
{
  Painter getPainter(LWComponent drawer);

  BorderPainter getDrawerBorderPainter(LWComponent drawer);

  /**
   * Painter for the arrow that marks the drawer's pop-up.
   */
  Painter getPopUpArrowPainter(LWComponent drawer);

  /**
   * How far the popped-up panel overlaps the drawer.
   */
  int getPopUpOverlap(LWComponent drawer);
}
