/*
 * Context menu command item identified by number, by name or by both, together with the selection
 * type it applies to and its enable flags.
 */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;

/**
 * A context menu item that issues a command, known by number or by name, for items of one type.
 */
public class PopupMenuCommandItem extends MenuItem implements CommandItem, PopupMenuCommand, VtaMenuItem
{
  /**
   * -1 marks an item built from a name only.
   */
  private int m_commandId = -1;
  private String m_command;
  private String m_type;
  private int m_enableFlags;

  public PopupMenuCommandItem(int commandId, String label, String type, int enableFlags)
  {
    // The numeric constructor first sets the name to the number as text (for example, 7 gives "7")
    // and then records the number.
    this(String.valueOf(commandId), label, type, enableFlags);
    m_commandId = commandId;
  }

  public PopupMenuCommandItem(String command, String label, String type, int enableFlags)
  {
    super(label);
    m_command = command;
    m_type = type;
    m_enableFlags = enableFlags;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public void setCommandId(int commandId)
  {
    // Changing the number leaves the name unchanged, so the two can differ afterwards.
    m_commandId = commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setCommand(String command)
  {
    // Changing the name leaves the number unchanged.
    m_command = command;
  }

  public String getType()
  {
    return m_type;
  }

  public int getEnableFlags()
  {
    return m_enableFlags;
  }

  public void setImage(java.awt.Image image)
  {
  }
}
