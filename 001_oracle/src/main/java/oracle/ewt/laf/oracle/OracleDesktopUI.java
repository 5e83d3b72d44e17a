package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.WindowManager;
import oracle.ewt.lwAWT.lwWindow.laf.BaseWindowManager;
import oracle.ewt.plaf.DesktopUI;

/**
 * UI delegate of the desktop under the Oracle look and feel: each desktop gets its own
 * BaseWindowManager, kept as a client property of the desktop.
 */
public class OracleDesktopUI extends OracleComponentUI implements DesktopUI
{
  public OracleDesktopUI(LWComponent component)
  {
    super(component);
  }

  public WindowManager getWindowManager(LWComponent desktop)
  {
    WindowManager manager = (WindowManager)desktop.getClientProperty(_MANAGER_KEY);

    // The manager is created on first request and stored on the desktop, so later calls return the
    // same one.
    if (manager == null)
    {
      BaseWindowManager base = new BaseWindowManager();
      // The desktop must be a Desktop, or the cast throws ClassCastException.
      base.setDesktop((Desktop)desktop);
      desktop.putClientProperty(_MANAGER_KEY, base);
      manager = base;
    }

    return manager;
  }

  private static final String _MANAGER_KEY = "OracleDesktopUI.windowManager";
}
