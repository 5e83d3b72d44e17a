// Stand-in for the Oracle Lite JDBC driver's connection: the oracle.jdbc.driver stand-in's, giving
// this driver's statement, result set and LOB classes.
package oracle.lite.poljdbc;

import java.sql.*;

public class OracleConnection extends oracle.jdbc.driver.OracleConnection {
  public OracleConnection(Connection c) { super(c); }

  protected oracle.jdbc.driver.OraclePreparedStatement newPrepared(PreparedStatement s) { return new OraclePreparedStatement(this, s); }
  protected oracle.jdbc.driver.OracleResultSet newResultSet(Statement owner, ResultSet r) { return new OracleResultSet(owner, r); }
}
