package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;

/**
 * UI delegate for a tab panel, supplying the border of the sheet under the tabs.
 */
public interface TabbedPaneUI extends ComponentUI
{
  /**
   * Returns the painter for the border of the sheet below this tab panel's tabs.
   */
  BorderPainter getSheetBorderPainter(LWComponent tabPanel);
}
