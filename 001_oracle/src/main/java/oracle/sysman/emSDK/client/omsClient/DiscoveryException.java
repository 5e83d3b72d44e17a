package oracle.sysman.emSDK.client.omsClient;

/** The management server could not discover the node; names the node as it resolved it. */
public class DiscoveryException extends OmsClientException
{
  private String m_host;

  /**
   * canonicalHostName is kept as given and may differ from the name the caller asked to discover.
   */
  public DiscoveryException(String reason, String canonicalHostName)
  {
    super(reason);
    m_host = canonicalHostName;
  }

  public String getCanonicalHostName()
  {
    return m_host;
  }
}
