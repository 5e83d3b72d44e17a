package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.button.PushButton;

/**
 * A push button that issues a named command; its action listener is typically the
 * application's command adapter.
 */
public class CommandButton extends PushButton implements CommandItem
{
  private String m_command;

  public CommandButton(String command, String label)
  {
    super(label);
    m_command = command;
  }

  public int getCommandId()
  {
    // -1 means no number. Listeners registered for the name returned by getCommand receive it.
    return -1;
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setImage(Image image)
  {
  }

  public int getEnableFlags()
  {
    return 0;
  }
}
