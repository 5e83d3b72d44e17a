/*
 * Wraps the manager's lost-connection exception. Its reason becomes both the message and the user
 * message, and the original is kept for getException.
 */
package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;

/**
 * A repository action lost its database connection.
 */
public class LostConnectionException extends RepositoryActionException
{
  private VdbLostConnectionException m_exception;

  public LostConnectionException(VdbLostConnectionException e)
  {
    super(e.reason);
    m_exception = e;
  }

  public VdbLostConnectionException getException()
  {
    return m_exception;
  }

  /**
   * The static form gives the same text to code that holds only the Vdb exception.
   */
  public static String getUserMessage(VdbLostConnectionException e)
  {
    return e.reason;
  }

  public String getUserMessage()
  {
    return getUserMessage(m_exception);
  }
}
