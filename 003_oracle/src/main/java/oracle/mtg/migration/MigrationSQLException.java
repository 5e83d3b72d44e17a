package oracle.mtg.migration;

public class MigrationSQLException extends MigrationException
{
  /**
   * Stays 0 unless setErrorCode is called after construction.
   */
  private int m_errorCode = 0;
  
  public MigrationSQLException(String reason)
  {
    super(reason);
  }
  
  /**
   * set the sql error code
   */
  public void setErrorCode(int errorCode) {
    m_errorCode = errorCode;
  }
  
  /**
   * get the sql error code.  If no error code, 0 will be returned
   */
  public int getErrorCode() {
    return m_errorCode;
  }

}
