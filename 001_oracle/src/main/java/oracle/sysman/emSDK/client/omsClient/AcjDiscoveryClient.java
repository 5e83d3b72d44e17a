package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/** An application started for the appliance nodes a discovery found, with the client that found them. */
public interface AcjDiscoveryClient
{
  public void setDiscoveredNodes(Target[] nodes);

  public void setClient(Client client);
}
