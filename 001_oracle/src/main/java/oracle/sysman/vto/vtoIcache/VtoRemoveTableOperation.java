package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Encapsulation for the remove table operation.
 *
 * @see #performOperation
 */
public class VtoRemoveTableOperation extends VtoCacheOperation
                                     implements VtoOperation 
{

  /**
   * Name of the table which is to be removed from the memory cache.
   */
  private VxxObjectName m_tableName;

  /**
   * Constructs a new <code>VtoRemoveTableOperation</code> object to
   * newly remove the table in the cache represented by the
   * given interface (m_meClient).
   *
   * @param meClient         The interface to the cache from which
   *                         the table will be removed
   * @param tableName        The name of the <code>table</code> object
   *                         to be removed from the memory cache
   */
  public VtoRemoveTableOperation(VtoMEClient meClient,  VxxObjectName tableName)
  {
    super(meClient);
    m_tableName = tableName;
  }

  /**
   * Returns the description of this operation.
   * @return                 Array of individual descriptions
   */
  public String[] getSummaryDescription()
  {
    String result[] = new String[1];
    // The table name object goes to the message formatter as is.
    result[0] = VtoMessage.getMessage("1505", new Object[] {m_tableName});
    return result;
  }

  /**
   * Starts this operation.  The operation shall execute 
   * asynchronously.  Upon completion, its status is reported by invoking
   * the <code>complete()</code> method of the given 
   * <code>VboRequestCompleteListener</code> object.
   *
   * @param listener         An object to be notified when this operation
   *                         is complete
   */
  public void performOperation(VboRequestCompleteListener listener)
  {
    // Returns immediately. Completion, success or failure, is reported only through the listener.
    m_meClient.removeTableFromCache(m_tableName, listener);
  }

  /**
   * Generates a status/error message for this operation, and a supplemental
   * error message.
   * @param error              The error message that resulted from
   *                           the failure of this operation
   * @return                   An error message for this operation
   */
  public String reportFailure(String error)
  {
    // The argument order is table, cache, then error. It must match the message's placeholders.
    Object args[] = { m_tableName, m_cacheName, error };
    return VtoMessage.getMessage("1408", args);
  }

  /**
   * Generates a "starting operation" status message for this operation.
   *
   * @return                Message describing the operation that is about
   *                        to be performed
   */
  public String reportStarting()
  {
    Object args[] = { m_tableName, m_cacheName };
    return VtoMessage.getMessage("1406", args);
  }

  /**
   * Generates a status/error message for the success of this operation. 
   *
   * @return                Message describing the operation that has just
   *                        completed
   */
  public String reportSuccess()
  {
    Object args[] = { m_tableName, m_cacheName };
    return VtoMessage.getMessage("1407", args);
  }  
}
