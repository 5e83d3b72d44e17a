package oracle.sysman.emSDK.client.omsClient;

/** The node has no agent: its targets are configured by hand. */
public class ManuallyConfiguredException extends DiscoveryException
{
  /**
   * Carries the node's canonical host name along with the reason.
   */
  public ManuallyConfiguredException(String reason, String canonicalHostName)
  {
    super(reason, canonicalHostName);
  }
}
