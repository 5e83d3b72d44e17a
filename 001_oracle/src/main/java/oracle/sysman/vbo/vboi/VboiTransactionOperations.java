/*
 * Adds to VboDBObjectOperations eight String getters, each of which can throw
 * VboInsufficientInitException, and two void operations, forceCommit and forceRollback, which can
 * throw VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboiTransactionOperations extends VboDBObjectOperations
{
  public String getAdvice() throws VboInsufficientInitException;

  public String getComment() throws VboInsufficientInitException;

  public String getFailTime() throws VboInsufficientInitException;

  /**
   * The two force operations take no arguments and return nothing, so their one declared way to
   * report failure is VboDataSourceUpdateException.
   */
  public void forceCommit() throws VboDataSourceUpdateException;

  public void forceRollback() throws VboDataSourceUpdateException;

  public String getForceTime() throws VboInsufficientInitException;

  public String getGlobalID() throws VboInsufficientInitException;

  public String getLocalID() throws VboInsufficientInitException;

  public String getRetryTime() throws VboInsufficientInitException;

  public String getState() throws VboInsufficientInitException;
}
