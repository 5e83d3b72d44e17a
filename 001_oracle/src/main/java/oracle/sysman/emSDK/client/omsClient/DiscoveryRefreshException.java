package oracle.sysman.emSDK.client.omsClient;

/** The node was known, but refreshing what runs on it failed. */
public class DiscoveryRefreshException extends DiscoveryException
{
  /**
   * Catch this before DiscoveryException, which it extends, to tell refresh failures apart.
   */
  public DiscoveryRefreshException(String reason, String canonicalHostName)
  {
    super(reason, canonicalHostName);
  }
}
