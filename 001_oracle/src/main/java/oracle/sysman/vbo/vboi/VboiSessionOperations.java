/*
 * Declares the operations a session object offers. These are two ways to disconnect, both
 * reporting failure as VboDataSourceUpdateException, and getters for the session's identity, login
 * details, current SQL, long-running operations and resumable statements. There is also one setter
 * for the resumable timeout. Every getter, and the setter, declares VboInsufficientInitException
 * instead.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;

public interface VboiSessionOperations
        extends VboDBObjectOperations
{

  void disconnect()
          throws VboDataSourceUpdateException;
  
  /**
   * A separate operation from disconnect, but it declares the same update exception, so callers
   * can handle failures of both alike.
   */
  void disconnectPostTransactional()
          throws VboDataSourceUpdateException;

  String getConsumerGroup()
          throws VboInsufficientInitException;

  String getLastActivity()
          throws VboInsufficientInitException;

  String getLoggedOnSince()
          throws VboInsufficientInitException;

  String getMachine()
          throws VboInsufficientInitException;

  String getOSUser()
          throws VboInsufficientInitException;

  String getProgram()
          throws VboInsufficientInitException;

  String getSchemaName()
          throws VboInsufficientInitException;

  long getSerialNumber()
          throws VboInsufficientInitException;

  long getSessionID()
          throws VboInsufficientInitException;

  String getStatus()
          throws VboInsufficientInitException;

  String getTerminal()
          throws VboInsufficientInitException;

  String getType()
          throws VboInsufficientInitException;

  String getUserName()
          throws VboInsufficientInitException;

  // Long operation support
  boolean isLongOpSession()
          throws VboInsufficientInitException;
  
  /**
   * Returns an array of the long-op column type. The history variant below returns the same
   * element type, so one routine can display rows from both.
   */
  VboiSessionLongOpColumn[] getSessionLongOpInfo()
          throws VboInsufficientInitException;

  String getSessionSQL()
          throws VboInsufficientInitException;

  int getSessionSQLCommandType()
          throws VboInsufficientInitException;

  VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo()
          throws VboInsufficientInitException;
  
  String getSessionHashValue()
          throws VboInsufficientInitException;
  String getSessionAddress()
          throws VboInsufficientInitException;
  
  boolean hasResumableStmts()
    throws VboInsufficientInitException;
  
  /**
   * The only setter here, and it declares the init exception rather than the update exception that
   * the disconnect methods use.
   */
  void setResumableTimeOut(int timeOut)
    throws VboInsufficientInitException;
  
  int getResumableTimeOut()
    throws VboInsufficientInitException;
  
  VboiSessionResumableStmt[] getSessionResumableStmts()
    throws VboInsufficientInitException;

}
