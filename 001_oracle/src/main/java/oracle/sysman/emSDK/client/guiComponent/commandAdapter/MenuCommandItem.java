/*
 * A menu item carrying a command number, a name or both, which are read when its action fires.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * A menu item that issues a command through the application's command adapter.
 */
public class MenuCommandItem extends LWMenuItem implements CommandItem
{
  /**
   * Holds -1 when the item is built with only a name, the same value CommandEvent uses for a
   * command without a number.
   */
  private int m_commandId = -1;
  private String m_command;
  private int m_enableFlags;

  public MenuCommandItem(int commandId, String label)
  {
    super(label);
    m_commandId = commandId;
  }

  public MenuCommandItem(String command, String label)
  {
    super(label);
    m_command = command;
  }

  public MenuCommandItem(String command, int commandId, String label)
  {
    super(label);
    m_command = command;
    m_commandId = commandId;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  /**
   * The number and name are read when the action fires, so changing them affects only commands
   * issued afterwards.
   */
  public void setCommandId(int commandId)
  {
    m_commandId = commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  public int getEnableFlags()
  {
    return m_enableFlags;
  }
}
