// Stand-in for the Oracle Lite JDBC driver's result set: LOB columns come as this driver's CLOB and BLOB.
package oracle.lite.poljdbc;

import java.sql.*;

public class OracleResultSet extends oracle.jdbc.driver.OracleResultSet {
  OracleResultSet(Statement stmt, ResultSet r) { super(stmt, r); }

  private static Object lite(Object v) throws SQLException {
    if (v instanceof oracle.sql.CLOB && !(v instanceof CLOB)) return new CLOB((Clob) ((oracle.sql.CLOB) v).toJdbc());
    if (v instanceof oracle.sql.BLOB && !(v instanceof BLOB)) return new BLOB((Blob) ((oracle.sql.BLOB) v).toJdbc());
    return v;
  }

  public oracle.sql.CLOB getClob(int i) throws SQLException { return (CLOB) lite(super.getClob(i)); }
  public oracle.sql.CLOB getClob(String c) throws SQLException { return (CLOB) lite(super.getClob(c)); }
  public oracle.sql.BLOB getBlob(int i) throws SQLException { return (BLOB) lite(super.getBlob(i)); }
  public oracle.sql.BLOB getBlob(String c) throws SQLException { return (BLOB) lite(super.getBlob(c)); }
  public Object getObject(int i) throws SQLException { return lite(super.getObject(i)); }
  public Object getObject(String c) throws SQLException { return lite(super.getObject(c)); }
}
