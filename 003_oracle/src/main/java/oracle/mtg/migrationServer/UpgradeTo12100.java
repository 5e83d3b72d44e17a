/*
 * Moves the repository to version 12100. It adds SCRIPT_CLASS to MTG_DATABASES, drops
 * MTG_SOURCE_DATA_TYPE_MAP and recreates it empty with the listed columns, then sets MTG_VERSION
 * to 12100.
 */
package oracle.mtg.migrationServer;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.jdbc.driver.OracleConnection;

public class UpgradeTo12100 implements ResConsts {
  
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer." +
                             "MigrationServerRes");
  
  
  private String[] _sql = {
    "ALTER TABLE MTG_DATABASES ADD (SCRIPT_CLASS VARCHAR2(128))",
    "DROP TABLE MTG_SOURCE_DATA_TYPE_MAP",
    "CREATE TABLE MTG_SOURCE_DATA_TYPE_MAP (" +
    "DB_TYPE NUMBER(10, 0) NOT NULL, " +
    "SOURCE_TYPE VARCHAR2(32) NOT NULL, " +
    "ORACLE_TYPE VARCHAR2(32) NOT NULL, " +
    "PRECISION_OR_LENGTH NUMBER, " +
    "SCALE NUMBER, " +
    "SELECTED NUMBER(1))",
    // bump version    
    "UPDATE MTG_VERSION SET VERSION = 12100"
  };
  
  public void upgrade(OracleConnection conn) throws SQLException {
    Statement _stmt = null;
    int i = 0;

    try {

      _stmt = conn.createStatement();
      
      // Statements run strictly in array order; the CREATE must come after the DROP of the same
      // table.
      for ( ; i < _sql.length; i++) {
        _stmt.executeUpdate(_sql[i]);
      }

      _stmt.close();

    } catch(SQLException e) {
      try {
        if(_stmt != null)
          _stmt.close();
      } catch(SQLException ex) {}

      // The message gets the index of the failed statement. For example, 1 means the DROP failed
      // after the ALTER had already run.
      throw new SQLException(e.getMessage() + 
      res.getString(AT_LINE) + i);
    }

  }
}
