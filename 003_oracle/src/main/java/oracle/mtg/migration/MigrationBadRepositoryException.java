package oracle.mtg.migration;

import java.sql.Connection;

/**
 * Carries the connection that was open when the repository was judged bad, so the handler can
 * still use or close it.
 */
public class MigrationBadRepositoryException extends MigrationException
{
  private Connection _conn; 
  
  /**
   * constructor: Bad Repository exception
   * @param string explanation for when this exception is raised
   */
  public MigrationBadRepositoryException(String string, Connection conn)
  {
    super(string);
    _conn = conn;
  }
  
  public Connection getConnection() { return _conn; }

}
