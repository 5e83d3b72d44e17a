/*
 * Moves the repository to version 10400 by running a fixed list of SQL statements in order on one
 * Statement. The last two statements replace the MTG_VERSION row with 10400.
 */
package oracle.mtg.migrationServer;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.jdbc.driver.OracleConnection;

public class UpgradeTo10400 implements ResConsts {
  
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer." +
                             "MigrationServerRes");
  
  
  private String[] _sql = {
    "DELETE FROM MTG_SOURCE_LOAD WHERE ORACLE_SYS_TABLE = 'SYSLOGS'",
    "DELETE FROM MTG_SOURCE_DATA_TYPE_MAP WHERE SOURCE_TYPE = 'int identity'",
    // bump version    
    "DELETE FROM MTG_VERSION",
    "INSERT INTO MTG_VERSION VALUES (10400)"
  };
  
  public void upgrade(OracleConnection conn) throws SQLException {
    Statement _stmt = null;
    int i = 0;

    try {

      _stmt = conn.createStatement();
      
      for ( ; i < _sql.length; i++) {
        _stmt.executeUpdate(_sql[i]);
      }

      _stmt.close();

    } catch(SQLException e) {
      try {
        if(_stmt != null)
          _stmt.close();
      } catch(SQLException ex) {}

      // i holds the index of the statement that failed. For example, 2 means the DELETE FROM
      // MTG_VERSION failed and the first two statements had already run.
      throw new SQLException(e.getMessage() + 
      res.getString(AT_LINE) + i);
    }

  }
}
