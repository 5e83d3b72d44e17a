// Stand-in for the JDK's former JDBC-ODBC bridge: takes jdbc:odbc:<data source> URLs and hands the
// SQL on to the H2 database of the oracle.jdbc.driver.OracleDriver stand-in (system property oracle.jdbc.h2url).
package sun.jdbc.odbc;

import java.sql.*;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
  static {
    try { DriverManager.registerDriver(new JdbcOdbcDriver()); } catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  public boolean acceptsURL(String url) { return url != null && url.startsWith("jdbc:odbc:"); }
  public Connection connect(String url, Properties info) throws SQLException {
    return acceptsURL(url) ? oracle.jdbc.driver.OracleDriver.open(url, info) : null;
  }
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 2; }
  public int getMinorVersion() { return 1; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
