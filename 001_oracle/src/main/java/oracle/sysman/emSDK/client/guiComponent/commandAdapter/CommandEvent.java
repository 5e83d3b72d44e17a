package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.util.EventObject;

/**
 * A command issued by a menu item, button or program: its number, or its name.
 */
public class CommandEvent extends EventObject
{
  private int m_commandId;
  private String m_command;

  public CommandEvent(Object source, int commandId)
  {
    super(source);
    // The command name stays null.
    m_commandId = commandId;
  }

  public CommandEvent(Object source, String command)
  {
    super(source);
    m_command = command;
    // -1 marks a command known only by name.
    m_commandId = -1;
  }

  public CommandEvent(Object source, int commandId, String command)
  {
    super(source);
    m_commandId = commandId;
    m_command = command;
  }

  /** The command of the item that fired the action, or else its action command. */
  public CommandEvent(AWTEvent ae)
  {
    super(ae.getSource());
    Object src = ae.getSource();
    if (src instanceof CommandItem)
    {
      m_commandId = ((CommandItem) src).getCommandId();
      m_command = ((CommandItem) src).getCommand();
    }
    else
    {
      // A numeric action command also gives the number: "42" gives number 42 and name "42". Any
      // other text, or none, leaves -1.
      m_command = (ae instanceof ActionEvent) ? ((ActionEvent) ae).getActionCommand() : null;
      m_commandId = -1;
      try
      {
        if (m_command != null)
          m_commandId = Integer.parseInt(m_command);
      }
      catch (NumberFormatException e)
      {
      }
    }
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  /** The button or menu item that issued the command; null when a program issued it. */
  public CommandItem getCommandItem()
  {
    return (getSource() instanceof CommandItem) ? (CommandItem) getSource() : null;
  }

  public String toString()
  {
    return getClass().getName() + "[" + m_commandId + "," + m_command + "]";
  }
}
