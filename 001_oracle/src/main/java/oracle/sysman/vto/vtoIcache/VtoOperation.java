package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Defines the primitive operations of adding a table to a memory cache
 * and removing a table from a memory cache.
 */
public interface VtoOperation
{
  /**
   * Get the description of this operation.
   * @return                 Array of individual descriptions
   */
  String[] getSummaryDescription();

  /**
   * Starts this <code>VtoOperation</code>.  The operation shall execute 
   * asynchronously.  Upon completion, its status is reported by invoking
   * the <code>complete()</code> method of the given 
   * <code>VboRequestCompleteListener</code> object.
   *
   * @param listener         An object to be notified when this operation
   *                         is complete
   */
  void performOperation(VboRequestCompleteListener listener)
  throws InterruptedException;
  
  /**
   * Generates a status/error message for this operation, and a supplemental
   * error message.
   * @param error              The error message that resulted from
   *                           the failure of this operation
   * @return                   An error message for this operation
   */
  String reportFailure(String error);
  
  /**
   * Generates a "starting operation" status message for this operation.
   *
   * @return                Message describing the operation that is about
   *                        to be performed
   */
  String reportStarting();

  /**
   * Generates a status/error message for the success of this operation. 
   *
   * @return                Message describing the operation that has just
   *                        completed
   */
  String reportSuccess();
  
}
