package oracle.sysman.emSDK.database;

/** A database call failed: the database's error text and code. */
public class DatabaseSQLException extends Exception
{
  private final int m_errorCode;

  public DatabaseSQLException(String errorText, int errorCode)
  {
    super(errorText);
    m_errorCode = errorCode;
  }

  /**
   * Same text as getMessage. The code is 0 for errors raised here rather than by the database,
   * such as "not connected".
   */
  public String getErrorText()
  {
    return getMessage();
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
