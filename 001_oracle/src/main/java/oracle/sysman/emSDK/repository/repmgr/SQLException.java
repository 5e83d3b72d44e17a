/*
 * Wraps the manager's SQL exception. Its reason is the message and the user message, and its
 * statement text (sqlStmt) is the long text an alert shows below it.
 */
package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbSQLException;

/**
 * A repository action failed on a SQL error.
 */
public class SQLException extends RepositoryActionException
{
  private VdbSQLException m_exception;

  public SQLException(VdbSQLException e)
  {
    super(e.reason);
    m_exception = e;
  }

  public VdbSQLException getException()
  {
    return m_exception;
  }

  public static String getUserMessage(VdbSQLException e)
  {
    return e.reason;
  }

  public String getUserMessage()
  {
    return getUserMessage(m_exception);
  }

  public String getLongText()
  {
    return m_exception.sqlStmt;
  }
}
