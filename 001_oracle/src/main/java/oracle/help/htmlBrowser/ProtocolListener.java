/*
 * Receives the ProtocolEvent sent when a help-protocol link is followed.
 */
package oracle.help.htmlBrowser;

import java.util.EventListener;

public interface ProtocolListener extends EventListener
{
  public void protocolReceived(ProtocolEvent event);
}
