package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.toolBar.ToolBarCheck;

/**
 * A toolbar button that stays pressed or released and issues a command each time it changes.
 */
public class ToolBarCommandToggleButton extends ToolBarCheck implements CommandItem
{
  public ToolBarCommandToggleButton(int commandId, Image image)
  {
    super(commandId, image);
  }

  public ToolBarCommandToggleButton(int commandId, oracle.ewt.graphics.ImageSet images)
  {
    super(commandId, images);
  }

  public int getCommandId()
  {
    return getID();
  }

  public String getCommand()
  {
    // Known only by number: listeners find it through its toolbar item id.
    return null;
  }

  public void setImage(Image image)
  {
    setIcon(image);
  }

  public int getEnableFlags()
  {
    return 0;
  }
}
