/*
 * Wraps a VdbTransactionException as a RepositoryActionException whose message is the wrapped
 * reason; the wrapped object stays reachable, and both getUserMessage methods return that same
 * reason field.
 */
package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbTransactionException;

/**
 * A repository action could not start, commit or roll back its transaction.
 */
public class TransactionException extends RepositoryActionException
{
  private VdbTransactionException m_exception;

  public TransactionException(VdbTransactionException e)
  {
    super(e.reason);
    m_exception = e;
  }

  public VdbTransactionException getException()
  {
    return m_exception;
  }

  public static String getUserMessage(VdbTransactionException e)
  {
    return e.reason;
  }

  public String getUserMessage()
  {
    return getUserMessage(m_exception);
  }
}
