package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * Sees every command first; returns true when it has handled it.
 */
public interface SystemListener extends EventListener
{
  /**
   * Returning true ends the command: later system listeners and all command listeners never see
   * it.
   */
  public boolean commandIssued(SystemEvent event);
}
