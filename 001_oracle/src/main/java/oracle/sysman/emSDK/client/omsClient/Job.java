package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;

/** A job of the management server. */
public class Job extends JobAndEventBase
{
  Job(Client client, VdiMasServer server, VdiMasAgentObject job)
  {
    super(client, server, job);
  }
}
