/*
 * Declares a transaction object. It offers forced commit and forced rollback, which report failure
 * as VboDataSourceUpdateException. It also offers string getters for the transaction's IDs, state,
 * advice, times and comment, each able to throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VboiTransaction
  extends VboDBObject
{
  /**
   * Bit flag for the general data group; the implementation tests it with a bitwise AND against
   * the requested parts.
   */
  public static final int GENERAL_INIT = 1;
  
  public abstract void forceCommit() throws VboDataSourceUpdateException;
  
  public abstract void forceRollback() throws VboDataSourceUpdateException;
  
  public abstract String getAdvice() throws VboInsufficientInitException;
  
  public abstract String getComment() throws VboInsufficientInitException;
  
  public abstract String getFailTime() throws VboInsufficientInitException;
  
  public abstract String getForceTime() throws VboInsufficientInitException;
  
  public abstract String getGlobalID() throws VboInsufficientInitException;
  
  public abstract String getLocalID() throws VboInsufficientInitException;
  
  public abstract String getRetryTime() throws VboInsufficientInitException;
  
  public abstract String getState() throws VboInsufficientInitException;
}
