package oracle.sysman.emSDK.client.omsClient;

/** A node discovered: its name as the host resolved, and whether it was known and refreshed. */
public class DiscoveryResult
{
  private String m_host;
  private boolean m_refreshed;

  /**
   * Built only inside this package. refreshed is true when the node was already known.
   */
  DiscoveryResult(String canonicalHostName, boolean refreshed)
  {
    m_host = canonicalHostName;
    m_refreshed = refreshed;
  }

  public String getCanonicalHostName()
  {
    return m_host;
  }

  public boolean isRefreshed()
  {
    return m_refreshed;
  }
}
