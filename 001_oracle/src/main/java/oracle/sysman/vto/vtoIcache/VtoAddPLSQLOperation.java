package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Represents a VtoOperation that adds a PL/SQL object to the cache
 */
public class VtoAddPLSQLOperation extends VtoPLSQLOperation implements VtoOperation
{
  /**
   * Each message table holds three message IDs, passed to the base class together with the object
   * name.
   */
  private static String[] s_startMessages =
    { "1412", "1413", "1414" };

  private static String[] s_successMessages =
    { "1415", "1416", "1417" };

  private static String[] s_failureMessages =
    { "1418", "1419", "1420" };

  private static String[] s_summaryMessages =
    { "1509", "1510", "1511" };

  private VxxObjectName m_objectName;

  /**
   * Creates a VtoOperation given a cached object to add to the cache.
   * 
   * @param client the client that performs the operation
   * @param cachedobj the object in question
   */
  public VtoAddPLSQLOperation(VtoMEClient client, VtoCachedObjectInfo cachedobj)
  {
    super(client, cachedobj.getObjectName(), s_startMessages, s_successMessages, s_failureMessages,
        s_summaryMessages);
    m_objectName = cachedobj.getObjectName();
  }

  /**
   * @see VtoOperation#performOperation
   */
  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.addPLSQLToCache(m_objectName, listener);
  }
}
