package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Encapsulation for the remove PL/SQL operation.
 *
 * @see #performOperation
 */
public class VtoRemovePLSQLOperation extends VtoPLSQLOperation
       implements VtoOperation 
{

  /**
   * The progress messages IDs for the removal of a PL/SQL object.
   */
  private static String s_startMessages    [] = { "1421", "1422", "1423" };

  /**
   * The results message IDs for the removal of a PL/SQL object.
   */
  private static String s_successMessages  [] = { "1424", "1425", "1426" };
  
  /**
   * The failure message IDs for the removal of a PL/SQL object.
   */
  private static String s_failureMessages  [] = { "1427", "1428", "1429" };

  /**
   * The summary message IDs for the removal of a PL/SQL object.
   */
  private static String s_summaryMessages  [] = { "1515", "1516", "1517" };

  /**
   * Name of the object which is to be removed from the memory cache.
   */
  private VxxObjectName m_objectName;

  /**
   * Constructs a new <code>VtoRemovePLSQLOperation</code> object to
   * newly remove the PL/SQL object in the cache represented by the
   * given interface (m_meClient).
   *
   * @param meClient         The interface to the cache from which
   *                         the PL/SQL object will be removed
   * @param objectName       The name of the <code>PL/SQL object</code>
   *                         to be removed from the memory cache
   */
  public VtoRemovePLSQLOperation(VtoMEClient meClient,  VxxObjectName objectName)
  {
    // The three IDs in each array are chosen by the object's type value, so the type must be 0, 1
    // or 2.
    super(meClient, objectName, 
          s_startMessages, s_successMessages, s_failureMessages, s_summaryMessages);
    // Kept so the cache request receives the name object rather than its text form.
    m_objectName = objectName;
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
    // The result arrives later through the listener, as the operation interface requires.
    m_meClient.removePLSQLFromCache(m_objectName, listener);
  }
}
