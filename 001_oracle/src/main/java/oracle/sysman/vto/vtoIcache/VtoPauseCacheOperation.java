package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Encapsulation for the cache pause operation.
 */
public class VtoPauseCacheOperation extends VtoCacheOperation implements VtoOperation 
{

  /**
   * Constructs a new <code>VtoPauseCacheOperation</code> object to
   * pause the given client.
   */
  public VtoPauseCacheOperation(VtoMEClient meClient)
  {
    super(meClient);
  }

  /**
   * Returns the description of this operation.
   * @return                 Array of individual descriptions
   */
  public String[] getSummaryDescription()
  {
    // An empty array means this operation adds no lines to the summary.
    return new String[0];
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
    // state 1 is the paused state
    m_meClient.setState(1, listener);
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
    // The arguments are the cache name, then the error text.
    return VtoMessage.getMessage("2908", new Object[] { m_cacheName, error });
  }

  /**
   * Generates a "starting operation" status message for this operation.
   *
   * @return                Message describing the operation that is about
   *                        to be performed
   */
  public String reportStarting()
  {
    return VtoMessage.getMessage("2906", new Object[] { m_cacheName });
  }

  /**
   * Generates a status/error message for the success of this operation. 
   *
   * @return                Message describing the operation that has just
   *                        completed
   */
  public String reportSuccess()
  {
    return VtoMessage.getMessage("2907", new Object[] { m_cacheName });
  }
  
}
