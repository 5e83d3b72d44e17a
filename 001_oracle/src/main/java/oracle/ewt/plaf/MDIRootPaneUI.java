/*
 * Delegate for an MDI root pane, supplying a default logo painter and border painters for the
 * desktop, the horizontal and vertical tool bars and the status bar.
 */
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public interface MDIRootPaneUI extends ComponentUI
{
  Painter getDefaultLogoPainter(LWComponent component);
  BorderPainter getDesktopBorder(LWComponent component);
  BorderPainter getHorizontalToolBarBorder(LWComponent component);
  BorderPainter getVerticalToolBarBorder(LWComponent component);
  BorderPainter getStatusBarBorder(LWComponent component);
}
