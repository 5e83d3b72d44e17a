package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

/**
 * A check box menu item that issues a command through the application's command adapter.
 */
public class CheckboxMenuCommandItem extends LWCheckboxMenuItem implements CommandItem
{
  private int m_commandId;
  private String m_command;

  public CheckboxMenuCommandItem(int commandId, String label)
  {
    super(label);
    m_commandId = commandId;
  }

  /**
   * Built by name, the command number stays 0, not -1. It therefore also reaches listeners
   * registered for command number 0.
   */
  public CheckboxMenuCommandItem(String command, String label)
  {
    super(label);
    m_command = command;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  public int getEnableFlags()
  {
    return 0;
  }
}
