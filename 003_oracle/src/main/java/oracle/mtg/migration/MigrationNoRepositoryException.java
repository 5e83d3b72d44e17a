package oracle.mtg.migration;

import java.sql.Connection;

/**
 * Carries the connection on which no repository was found, so the caller can keep using it.
 */
public class MigrationNoRepositoryException extends MigrationException
{
  private Connection _conn; 
  
  /**
   * constructor: No Repository exception
   * @param string explanation for when this exception is raised
   */
  public MigrationNoRepositoryException(String string, Connection conn)
  {
    super(string);
    _conn = conn;
  }
  
  public Connection getConnection() { return _conn; }

}
