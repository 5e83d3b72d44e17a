/*
 * Delegate for a title bar: a caption fill, painters for the minimize, restore, maximize and close
 * icons, a button border painter and the close button spacing.
 */
package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;

public interface TitleBarUI extends ComponentUI
{
  Painter getCaptionFill(LWComponent titleBar);
  
  Painter getMinimizeIcon(LWComponent titleBar);

  Painter getRestoreIcon(LWComponent titleBar);

  Painter getMaximizeIcon(LWComponent titleBar);

  Painter getCloseIcon(LWComponent titleBar);

  BorderPainter getButtonBorderPainter(LWComponent titleBar);

  int getCloseButtonSpacing(LWComponent titleBar);
}
