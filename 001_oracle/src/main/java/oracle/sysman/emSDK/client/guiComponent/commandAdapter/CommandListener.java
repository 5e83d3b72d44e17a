package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * Receives the commands it registered for with an ApplicationAdapter.
 */
public interface CommandListener extends EventListener
{
  /**
   * Called after every system listener has declined the command, on the thread that issued it.
   */
  public void commandIssued(CommandEvent event);
}
