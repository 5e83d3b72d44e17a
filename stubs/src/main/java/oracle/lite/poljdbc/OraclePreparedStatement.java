// Stand-in for the Oracle Lite JDBC driver's prepared statement (update batching as in oracle.jdbc.driver).
package oracle.lite.poljdbc;

import java.sql.PreparedStatement;

public class OraclePreparedStatement extends oracle.jdbc.driver.OraclePreparedStatement {
  OraclePreparedStatement(OracleConnection conn, PreparedStatement ps) { super(conn, ps); }
}
