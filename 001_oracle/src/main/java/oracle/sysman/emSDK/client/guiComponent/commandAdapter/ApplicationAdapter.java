/*
 * Declares the routing of menu and toolbar commands to listeners, either for every command or for
 * one command number or name.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;

/**
 * Routes the commands of an application's menus and toolbars to the listeners registered
 * for them.
 */
public interface ApplicationAdapter extends ActionListener
{
  public void addCommandListener(CommandListener l);

  /**
   * Registers a listener only for the command with this number or with this name.
   */
  public void addCommandListener(CommandListener l, int commandId);

  public void addCommandListener(CommandListener l, String command);

  public void removeCommandListener(CommandListener l);

  public void addSystemListener(SystemListener l);

  public void commandIssued(CommandEvent event);

  public void addMenu(LWMenu menu);

  public void addMenus(LWMenu[] menus);

  public void addToolBar(ToolBar toolBar);

  public void checkStandardMenus();
}
