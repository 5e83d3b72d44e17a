package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vde.VdeEvent;

/** An event of the management server. */
public class Event extends JobAndEventBase
{
  Event(Client client, VdiMasServer server, VdeEvent event)
  {
    super(client, server, event);
  }
}
