package oracle.sysman.emSDK.client.omsClient;

/** The target manager of a tool running standalone, without a management server behind it. */
public class StandaloneTargetManager extends TargetManager
{
  /**
   * Adds nothing. Group calls fail with InternalException unless the client is an EMClient.
   */
  StandaloneTargetManager(Client client)
  {
    super(client);
  }
}
