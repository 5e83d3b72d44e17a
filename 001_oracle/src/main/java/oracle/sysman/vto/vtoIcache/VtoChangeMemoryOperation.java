/*
 * Wraps a change of a cache's memory quota as an operation. performOperation passes the quota and
 * the completion listener to the ME client, and the report methods build messages naming the
 * cache.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/** Changes the memory allotted to a cache. */
class VtoChangeMemoryOperation extends VtoCacheOperation implements VtoOperation
{
  private long m_memoryQuota;

  public VtoChangeMemoryOperation(VtoMEClient client, long memoryQuota)
  {
    super(client);
    m_memoryQuota = memoryQuota;
  }

  public String[] getSummaryDescription()
  {
    return new String[0];
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    // The quota goes to the client unchanged; no unit conversion happens here.
    m_meClient.changeMemory(m_memoryQuota, listener);
  }

  public String reportFailure(String error)
  {
    return VtoMessage.getMessage("2208", new Object[] { m_cacheName, error });
  }

  public String reportStarting()
  {
    return VtoMessage.getMessage("2206", new Object[] { m_cacheName });
  }

  public String reportSuccess()
  {
    return VtoMessage.getMessage("2207", new Object[] { m_cacheName });
  }
}
