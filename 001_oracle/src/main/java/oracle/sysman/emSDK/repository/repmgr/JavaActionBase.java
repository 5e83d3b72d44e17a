/*
 * Base for repository actions written in Java, forwarding every call to the repository manager
 * given by setRepositoryManager: its login, its log and error output, cancel checks, transactions,
 * statements and queries. setRepositoryManager must run first, because every other method
 * dereferences m_repMgr and throws NullPointerException while it is null. executeDDL, both
 * executeDML and selectLong turn the manager's Vdb exceptions into this package's SQLException,
 * LostConnectionException and TransactionException. Actions therefore see only the package's own
 * exception types.
 */
package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Base of the repository actions written in Java: the repository manager that runs the action
 * gives it its session, log and login.
 */
public abstract class JavaActionBase implements Action, Credentials, Logger, CancelChecker
{
  /**
   * Null until the repository manager that runs the action sets it.
   */
  private RepositoryManagerImpl m_repMgr = null;

  public void setRepositoryManager(RepositoryManagerImpl repMgr)
  {
    m_repMgr = repMgr;
  }

  public RepositoryManagerImpl getRepositoryManager()
  {
    return m_repMgr;
  }

  /**
   * Each getter asks the manager again, so it gives the credentials the manager holds at the time
   * of the call.
   */
  private VxxTargetCredentials credentials()
  {
    return m_repMgr.getRepositoryCredentials();
  }

  public String getUserName() { return credentials().username; }
  public String getPassword() { return credentials().password; }
  public String getService() { return credentials().service; }
  public String getRole() { return credentials().role; }
  public String getLocale() { return credentials().strLocale; }

  public void logPrint(String message) { m_repMgr.logPrint(message); }
  public void logPrintln(String message) { m_repMgr.logPrintln(message); }
  public void errorPrint(String message) { m_repMgr.errorPrint(message); }
  public void errorPrintln(String message) { m_repMgr.errorPrintln(message); }

  public void checkForCancel() throws InterruptedException
  {
    m_repMgr.checkForCancel();
  }

  /**
   * Unlike executeDDL and the calls after it, the transaction, statement and query calls pass
   * straight through without translating any exception.
   */
  public void startTransaction() throws SQLException, LostConnectionException, TransactionException
  {
    m_repMgr.startTransaction();
  }

  public void commitTransaction() throws SQLException, LostConnectionException, TransactionException
  {
    m_repMgr.commitTransaction();
  }

  public void rollbackTransaction() throws SQLException, LostConnectionException, TransactionException
  {
    m_repMgr.rollbackTransaction();
  }

  public Statement createStatement(String sql) throws SQLException, LostConnectionException
  {
    return m_repMgr.createStatement(sql);
  }

  public ResultSet executeQuery(String sql)
    throws SQLException, LostConnectionException, TransactionException
  {
    return m_repMgr.executeQuery(sql);
  }

  public ResultSet executeQuery(Statement statement)
    throws SQLException, LostConnectionException, TransactionException
  {
    return m_repMgr.executeQuery(statement);
  }

  /**
   * Each Vdb exception becomes the package exception of the same kind, built from it.
   */
  public void executeDDL(String sql) throws SQLException, LostConnectionException, TransactionException
  {
    try
    {
      m_repMgr.executeDDL(sql);
    }
    catch (VdbSQLException e) { throw new SQLException(e); }
    catch (VdbLostConnectionException e) { throw new LostConnectionException(e); }
    catch (VdbTransactionException e) { throw new TransactionException(e); }
  }

  public int executeDML(String sql) throws SQLException, LostConnectionException, TransactionException
  {
    try
    {
      return m_repMgr.executeDML(sql);
    }
    catch (VdbSQLException e) { throw new SQLException(e); }
    catch (VdbLostConnectionException e) { throw new LostConnectionException(e); }
    catch (VdbTransactionException e) { throw new TransactionException(e); }
  }

  public int executeDML(Statement statement)
    throws SQLException, LostConnectionException, TransactionException
  {
    try
    {
      return m_repMgr.executeDML(statement);
    }
    catch (VdbSQLException e) { throw new SQLException(e); }
    catch (VdbLostConnectionException e) { throw new LostConnectionException(e); }
    catch (VdbTransactionException e) { throw new TransactionException(e); }
  }

  /** The number the query selects (such as a sequence's next value). */
  public long selectLong(String sql) throws SQLException, LostConnectionException, TransactionException
  {
    try
    {
      // The manager gives a Long, which is unboxed to the primitive here.
      return m_repMgr.selectLong(sql).longValue();
    }
    catch (VdbSQLException e) { throw new SQLException(e); }
    catch (VdbLostConnectionException e) { throw new LostConnectionException(e); }
    catch (VdbTransactionException e) { throw new TransactionException(e); }
  }
}
