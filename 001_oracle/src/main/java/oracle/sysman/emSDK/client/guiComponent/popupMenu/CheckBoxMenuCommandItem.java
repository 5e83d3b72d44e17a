/*
 * Check box context menu item carrying a command number, the selection type it applies to, and
 * enable flags that are read when a menu is built for several selections.
 */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.CheckboxMenuItem;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;

/**
 * A check box context menu item that issues a command for items of one type.
 */
public class CheckBoxMenuCommandItem extends CheckboxMenuItem implements CommandItem, PopupMenuCommand
{
  private int m_commandId;
  private String m_type;
  private int m_enableFlags;

  public CheckBoxMenuCommandItem(int commandId, String label, String type, int enableFlags)
  {
    super(label);
    m_commandId = commandId;
    m_type = type;
    m_enableFlags = enableFlags;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    // The command name is the number as text; for example, 12 gives "12".
    return String.valueOf(m_commandId);
  }

  public String getType()
  {
    return m_type;
  }

  public int getEnableFlags()
  {
    return m_enableFlags;
  }

  /**
   * Does nothing, so the item shows no image.
   */
  public void setImage(java.awt.Image image)
  {
  }
}
