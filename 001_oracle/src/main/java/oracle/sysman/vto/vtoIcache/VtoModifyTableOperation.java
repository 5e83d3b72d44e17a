/*
 * One work-list operation: performOperation hands the table's info and the caller's listener to
 * the management-engine client. The report methods build the starting, success and failure texts
 * from the table name, the cache name and, on failure, the error.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/** Changes the synchronization settings of a table in a cache. */
class VtoModifyTableOperation extends VtoCacheOperation implements VtoOperation
{
  private VtoCachedObjectInfo m_tableInfo;

  public VtoModifyTableOperation(VtoMEClient client, VtoCachedObjectInfo info)
  {
    super(client);
    m_tableInfo = info;
  }

  public String[] getSummaryDescription()
  {
    // No summary lines; an empty array, never null.
    return new String[0];
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.modifyTableInCache(m_tableInfo, listener);
  }

  public String reportFailure(String error)
  {
    return VtoMessage.getMessage("2211", new Object[] { m_tableInfo.getObjectName(), m_cacheName, error });
  }

  public String reportStarting()
  {
    return VtoMessage.getMessage("2209", new Object[] { m_tableInfo.getObjectName(), m_cacheName });
  }

  public String reportSuccess()
  {
    return VtoMessage.getMessage("2210", new Object[] { m_tableInfo.getObjectName(), m_cacheName });
  }
}
