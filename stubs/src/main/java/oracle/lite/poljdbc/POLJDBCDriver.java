// Stand-in for the Oracle Lite JDBC driver: takes jdbc:polite: URLs and hands the SQL on to the
// same H2 database as the oracle.jdbc.driver.OracleDriver stand-in (system property oracle.jdbc.h2url).
package oracle.lite.poljdbc;

import java.sql.*;
import java.util.Properties;
import java.util.logging.Logger;

public class POLJDBCDriver implements Driver {
  static {
    try { DriverManager.registerDriver(new POLJDBCDriver()); } catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  public boolean acceptsURL(String url) { return url != null && url.startsWith("jdbc:polite:"); }
  public Connection connect(String url, Properties info) throws SQLException {
    return acceptsURL(url) ? new OracleConnection(oracle.jdbc.driver.OracleDriver.open(url, info)) : null;
  }
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 4; }
  public int getMinorVersion() { return 0; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
