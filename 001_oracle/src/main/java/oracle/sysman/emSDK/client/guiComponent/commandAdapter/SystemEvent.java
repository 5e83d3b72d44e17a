package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * A command as the system listeners see it, before the command listeners.
 */
public class SystemEvent extends CommandEvent
{
  public SystemEvent(Object source, int commandId)
  {
    super(source, commandId);
  }

  public SystemEvent(Object source, int commandId, String command)
  {
    super(source, commandId, command);
  }
}
