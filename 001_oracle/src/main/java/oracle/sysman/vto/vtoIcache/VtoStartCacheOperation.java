/*
 * One work-list operation on a cache: performOperation asks the cache's management-engine client
 * for a state change, and the listener hears the result. The report methods format the starting,
 * success and failure texts with the cache name.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/** Sets a cache to the started state. */
class VtoStartCacheOperation extends VtoCacheOperation implements VtoOperation
{

  public VtoStartCacheOperation(VtoMEClient client)
  {
    super(client);
  }

  public String[] getSummaryDescription()
  {
    // No summary lines; an empty array, never null.
    return new String[0];
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.setState(0, listener);
  }

  public String reportFailure(String error)
  {
    return VtoMessage.getMessage("2902", new Object[] { m_cacheName, error });
  }

  public String reportStarting()
  {
    return VtoMessage.getMessage("2900", new Object[] { m_cacheName });
  }

  public String reportSuccess()
  {
    return VtoMessage.getMessage("2901", new Object[] { m_cacheName });
  }
}
