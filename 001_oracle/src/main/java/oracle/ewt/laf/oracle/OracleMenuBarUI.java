package oracle.ewt.laf.oracle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.laf.MenuBarController;

/**
 * UI delegate of the MenuBar under the Oracle look and feel: the common colours, font and border,
 * and the keys that move between the bar's menus.
 */
public class OracleMenuBarUI extends OracleComponentUI
{
  public OracleMenuBarUI(LWComponent component)
  {
    super(component);
  }

  public void installUI(LWComponent c)
  {
    super.installUI(c);
    // The component must be an LWMenuBar. Each install creates a new controller, and uninstall
    // removes the most recent one.
    _controller = new MenuBarController((LWMenuBar) c);
    c.addKeyListener(_controller);
  }

  public void uninstallUI(LWComponent c)
  {
    c.removeKeyListener(_controller);
    super.uninstallUI(c);
  }

  private MenuBarController _controller;
}
