package oracle.mtg.migration;

import java.sql.Connection;

/**
 * Keeps the connection and the older repository version number it found, so the handler can decide
 * about an upgrade.
 */
public class MigrationOldRepositoryException extends MigrationException {
  private Connection _conn;
  private int _oldVersion;
  
  /**
   * constructor: Old Repository exception
   * @param string explanation for when this exception is raised
   */
  public MigrationOldRepositoryException(String string, Connection conn, int oldVersion) {
    super(string);
    _conn = conn;
    _oldVersion = oldVersion;
  }
  
  public Connection getConnection() { return _conn; }
  public int getOldVersion() { return _oldVersion; }
}
