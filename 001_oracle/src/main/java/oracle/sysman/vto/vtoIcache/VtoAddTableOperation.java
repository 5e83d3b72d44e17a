package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Represents a VtoOperation that adds a table to the cache
 */
public class VtoAddTableOperation extends VtoCacheOperation implements VtoOperation
{
  private VtoCachedObjectInfo m_tableInfo;

  /**
   * Creates a VtoOperation given a cached object to add to the cache.
   * 
   * @param client the client that performs the operation
   * @param cachedobj the object in question
   */
  public VtoAddTableOperation(VtoMEClient client, VtoCachedObjectInfo cachedobj)
  {
    super(client);
    m_tableInfo = cachedobj;
  }

  /**
   * @see VtoOperation#getSummaryDescription
   */
  public String[] getSummaryDescription()
  {
    // Both lines share one parameter array; its single slot is replaced after the first message is
    // built, so the order of these steps matters.
    String[] descrip = new String[2];
    Object[] params =
      { m_tableInfo.getObjectName() };
    descrip[0] = VtoMessage.getMessage("1507", params);
    params[0] = m_tableInfo.getSyncPolicy().getDescription();
    descrip[1] = VtoMessage.getMessage("1508", params);
    return descrip;
  }

  /**
   * @see VtoOperation#performOperation
   */
  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.addTableToCache(m_tableInfo, listener);
  }

  /**
   * @see VtoOperation#reportFailure
   */
  public String reportFailure(String error)
  {
    return VtoMessage.getMessage("1405", new Object[]
      { m_tableInfo.getObjectName(), m_cacheName, error });
  }

  /**
   * @see VtoOperation#reportStarting
   */
  public String reportStarting()
  {
    return VtoMessage.getMessage("1403", new Object[]
      { m_tableInfo.getObjectName(), m_cacheName });
  }

  /**
   * @see VtoOperation#reportSuccess
   */
  public String reportSuccess()
  {
    return VtoMessage.getMessage("1404", new Object[]
      { m_tableInfo.getObjectName(), m_cacheName });
  }
}
