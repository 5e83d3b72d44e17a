package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

/**
 * A menu item or button that issues a command, known by number or by name.
 */
public interface CommandItem
{
  public int getCommandId();

  /**
   * Null when the item is known only by its number.
   */
  public String getCommand();

  public void setImage(Image image);

  public int getEnableFlags();
}
