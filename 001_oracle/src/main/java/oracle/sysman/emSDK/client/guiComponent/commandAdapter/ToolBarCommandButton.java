/*
 * Toolbar button that acts as a command item: its command number is the toolbar item id given to
 * the ToolBarButton constructor, and it may also carry a command name.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.toolBar.ToolBarButton;

/**
 * A toolbar button that issues a command through the application's command adapter;
 * its command number is its toolbar item id.
 */
public class ToolBarCommandButton extends ToolBarButton implements CommandItem
{
  private String m_command;

  public ToolBarCommandButton(int commandId, Image image)
  {
    super(commandId, image);
  }

  public ToolBarCommandButton(int commandId, ImageSet images)
  {
    super(commandId, images);
  }

  public ToolBarCommandButton(String command, Image image)
  {
    // Buttons made from a name alone get ID_UNSPECIFIED as item id and command number, so they are
    // told apart by getCommand().
    super(ID_UNSPECIFIED, image);
    m_command = command;
  }

  public ToolBarCommandButton(String command, ImageSet images)
  {
    super(ID_UNSPECIFIED, images);
    m_command = command;
  }

  public ToolBarCommandButton(String command, int commandId, Image image)
  {
    super(commandId, image);
    m_command = command;
  }

  public int getCommandId()
  {
    // The command number is read from the toolbar item id rather than kept in a separate field.
    return getID();
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  public void setImage(Image image)
  {
    setIcon(image);
  }

  public int getEnableFlags()
  {
    // Reports zero enable flags for every instance.
    return 0;
  }
}
