package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * A command as the system listeners see it, before the command listeners.
 */
public class SystemEvent extends CommandEvent
{
  public SystemEvent(Object source, int commandId)
  {
    // The selections stay null with this constructor and the next.
    super(source, commandId);
  }

  public SystemEvent(Object source, int commandId, String command)
  {
    super(source, commandId, command);
  }

  private oracle.sysman.emSDK.client.guiComponent.selection.Selection[] m_selections;

  /** With the selections the command was issued on. */
  public SystemEvent(Object source, int commandId, String command,
                     oracle.sysman.emSDK.client.guiComponent.selection.Selection[] selections)
  {
    super(source, commandId, command);
    // The array is kept as given.
    m_selections = selections;
  }

  /** The selections the command was issued on; null when the adapter keeps none. */
  public oracle.sysman.emSDK.client.guiComponent.selection.Selection[] getSelections()
  {
    return m_selections;
  }
}
