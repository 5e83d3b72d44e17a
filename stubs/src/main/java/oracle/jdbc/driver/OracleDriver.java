// Stand-in for the Oracle JDBC driver. It takes jdbc:oracle:thin:@host:port:sid and
// jdbc:oracle:oci8:@... URLs and hands the SQL on to the H2 database named by the system property
// oracle.jdbc.h2url (H2 in Oracle compatibility mode), so that the server and its clients on this
// machine share one repository. The user and password go to H2 as they are; the user's schema,
// where one of that name exists, becomes the current schema; other connection properties are the
// Oracle driver's own and are not passed on.
package oracle.jdbc.driver;

import java.io.File;
import java.sql.*;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {
  public static final String H2_URL_PROPERTY = "oracle.jdbc.h2url";

  static {
    try { DriverManager.registerDriver(new OracleDriver()); } catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  /** The H2 URL all jdbc:oracle: URLs lead to; by default a file database under ~/.oracle-h2 that other processes reach through H2's automatic server. */
  public static String h2Url() {
    String url = System.getProperty(H2_URL_PROPERTY);
    if (url == null || url.isEmpty())
      url = "jdbc:h2:" + new File(System.getProperty("user.home"), ".oracle-h2/repository").getPath() + ";AUTO_SERVER=TRUE";
    if (!url.toUpperCase().contains(";MODE=")) url += ";MODE=Oracle";
    // KEY and VALUE are column names in the repository's SQL, which H2 reserves otherwise.
    if (!url.toUpperCase().contains(";NON_KEYWORDS=")) url += ";NON_KEYWORDS=KEY,VALUE";
    return url;
  }

  public boolean acceptsURL(String url) { return url != null && url.startsWith("jdbc:oracle:"); }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) return null;
    return new OracleConnection(open(url, info));
  }

  /** Opens the H2 connection (not wrapped) for a driver URL whose part after the subprotocol may hold user/password@. */
  public static Connection open(String url, Properties info) throws SQLException {
    Properties p = new Properties();
    for (String k : new String[] {"user", "password"})
      if (info != null && info.getProperty(k) != null) p.setProperty(k, info.getProperty(k));
    int at = url.indexOf('@');
    int colon = url.indexOf(':', url.indexOf(':', 5) + 1);
    if (at > 0 && colon > 0 && colon < at) {
      String cred = url.substring(colon + 1, at);
      int slash = cred.indexOf('/');
      if (slash > 0) {
        p.setProperty("user", cred.substring(0, slash));
        p.setProperty("password", cred.substring(slash + 1));
      }
    }
    Connection c;
    try {
      // The host, port and SID in the URL are never read here: every jdbc:oracle: URL reaches the
      // one H2 database of h2Url(), where Oracle's driver would connect to the server the URL
      // names.
      c = org.h2.Driver.load().connect(h2Url(), p);
    } catch (SQLException e) {
      // Oracle's passwords are not case sensitive; H2 keeps CREATE USER's IDENTIFIED BY pw as PW.
      // A logon H2 refuses is Oracle's ORA-01017, which the callers test for.
      String pw = p.getProperty("password");
      try {
        if (e.getErrorCode() != 28000 || pw == null || pw.equals(pw.toUpperCase())) throw e;
        p.setProperty("password", pw.toUpperCase());
        c = org.h2.Driver.load().connect(h2Url(), p);
      } catch (SQLException refused) {
        if (refused.getErrorCode() != 28000) throw refused;
        throw new SQLInvalidAuthorizationSpecException("ORA-01017: invalid username/password; logon denied", "72000", 1017, refused);
      }
    }
    String user = p.getProperty("user");
    if (user != null && !user.isEmpty()) {
      try (PreparedStatement ps = c.prepareStatement(
          "SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA WHERE UPPER(SCHEMA_NAME) = UPPER(?)")) {
        ps.setString(1, user);
        try (ResultSet rs = ps.executeQuery()) {
          if (rs.next()) c.setSchema(rs.getString(1));
        }
      }
    }
    dictionary(c);
    return c;
  }

  /**
   * Makes the dictionary views of dictionary.sql where they are missing and lets the session find
   * them after its own schema's tables; a user who may not create them reads what stands.
   */
  static void dictionary(Connection c) throws SQLException {
    try (Statement s = c.createStatement()) {
      try (java.io.InputStream in = OracleDriver.class.getResourceAsStream("dictionary.sql")) {
        String script = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
        for (String sql : script.split(";\\s*\\n"))
          if (!sql.trim().isEmpty())
            try { s.execute(sql); } catch (SQLException e) {
              // not made: another user's rights or a read-only database (then none is), or an older view of the same name
              if (e.getErrorCode() == 90040 || e.getErrorCode() == 90096 || e.getErrorCode() == 90097) break;
            }
      } catch (java.io.IOException e) {
      }
      s.execute("SET SCHEMA_SEARCH_PATH \"" + c.getSchema().replace("\"", "\"\"") + "\", PUBLIC");
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 8; }
  public int getMinorVersion() { return 1; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
