package oracle.sysman.emSDK.client.omsClient;

import java.util.EventListener;

/**
 * Told when the client's connection to the management server ends or fails.
 */
public interface ClientConnectionListener extends EventListener
{
  /**
   * Called on whichever thread found the change: the heartbeat, the notifier or the thread that
   * logs out.
   */
  public void omsClientConnectionChanged(ClientConnectionEvent event);
}
