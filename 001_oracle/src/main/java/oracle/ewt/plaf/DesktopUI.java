package oracle.ewt.plaf;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.WindowManager;

/**
 * UI delegate for a desktop of lightweight windows, supplying its window manager.
 */
public interface DesktopUI extends ComponentUI
{
  /**
   * Window manager for the lightweight windows of the given desktop.
   */
  WindowManager getWindowManager(LWComponent desktop);
}
