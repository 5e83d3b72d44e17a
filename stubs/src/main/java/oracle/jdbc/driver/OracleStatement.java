// Stand-in for the Oracle JDBC driver's statement class: hands the SQL on to the H2 statement it wraps.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;

public class OracleStatement implements oracle.jdbc.OracleStatement {
  final OracleConnection conn;
  final Statement s;
  int rowPrefetch;
  int executeBatch;
  final List<int[]> defines = new ArrayList<>();
  String sql;

  protected OracleStatement(OracleConnection conn, Statement s) {
    this.conn = conn;
    this.s = s;
    this.rowPrefetch = conn.getDefaultRowPrefetch();
    this.executeBatch = conn.getDefaultExecuteBatch();
  }

  public OracleStatement(OracleConnection conn, int batch, int rowPrefetch) throws SQLException {
    this(conn, conn.c.createStatement());
    this.executeBatch = batch;
    setRowPrefetch(rowPrefetch);
  }

  public void defineColumnType(int column, int type) throws SQLException { defineColumnType(column, type, -1); }
  public void defineColumnType(int column, int type, int size) throws SQLException {
    if (column < 1) throw new SQLException("Invalid column index: " + column);
    defines.add(new int[] {column, type, size});
  }
  public void clearDefines() { defines.clear(); }
  public void setRowPrefetch(int rows) throws SQLException {
    if (rows <= 0) throw new SQLException("Invalid row prefetch: " + rows);
    rowPrefetch = rows;
    s.setFetchSize(rows);
  }
  public int getRowPrefetch() { return rowPrefetch; }

  private static final java.util.regex.Pattern FOR_UPDATE = java.util.regex.Pattern.compile(
    "(?is)\\s*(?:/\\*.*?\\*/)?\\s*SELECT\\s.+?\\sFROM\\s+([\\w$#.\"]+(?:\\s+(?!WHERE\\b)[\\w$#]+)?)\\s+WHERE\\s+([^?]+?)\\s+FOR\\s+UPDATE(?:\\s+NOWAIT)?\\s*");

  /**
   * Oracle's LOB locator of a row this statement selected FOR UPDATE from one table: what is written
   * through it is the column's new value in the rows the query's condition selects (H2's LOBs are read only).
   */
  oracle.sql.BLOB.Target locator(String column) {
    java.util.regex.Matcher m = sql == null ? null : FOR_UPDATE.matcher(sql);
    if (m == null || !m.matches()) return null;
    return bytes -> {
      try (PreparedStatement u = conn.prepareStatement("UPDATE " + m.group(1) + " SET " + column + " = ? WHERE " + m.group(2))) {
        u.setBytes(1, bytes);
        u.executeUpdate();
      }
    };
  }

  public <T> T unwrap(Class<T> p0) throws SQLException { return s.unwrap(p0); }
  public boolean execute(String p0) throws SQLException {
    sql = p0;
    String lock = OracleConnection.lockAsSelect(p0);
    try {
      if (lock == null) return conn.withUserSchema(() -> s.execute(conn.toH2(p0)));
    } catch (SQLException e) { throw OracleConnection.oracleError(e); }
    s.executeQuery(lock).close();
    return false;
  }
  /**
   * These overloads, like addBatch, hand the SQL to H2 as written, with no translation from Oracle
   * SQL, no switch to the user's schema and no ORA- error mapping. So only SQL that H2 itself
   * parses runs, whereas Oracle's driver runs Oracle SQL.
   */
  public boolean execute(String p0, int p1) throws SQLException { return s.execute(p0, p1); }
  public boolean execute(String p0, int[] p1) throws SQLException { return s.execute(p0, p1); }
  public boolean execute(String p0, String[] p1) throws SQLException { return s.execute(p0, p1); }
  public boolean getMoreResults() throws SQLException { return s.getMoreResults(); }
  public boolean getMoreResults(int p0) throws SQLException { return s.getMoreResults(p0); }
  public boolean isCloseOnCompletion() throws SQLException { return s.isCloseOnCompletion(); }
  public boolean isClosed() throws SQLException { return s.isClosed(); }
  public boolean isPoolable() throws SQLException { return s.isPoolable(); }
  public boolean isWrapperFor(Class<?> p0) throws SQLException { return s.isWrapperFor(p0); }
  public int executeUpdate(String p0) throws SQLException {
    String lock = OracleConnection.lockAsSelect(p0);
    try {
      if (lock == null) return conn.withUserSchema(() -> s.executeUpdate(conn.toH2(p0)));
    } catch (SQLException e) { throw OracleConnection.oracleError(e); }
    s.executeQuery(lock).close();
    return 0;
  }
  public int executeUpdate(String p0, int p1) throws SQLException { return s.executeUpdate(p0, p1); }
  public int executeUpdate(String p0, int[] p1) throws SQLException { return s.executeUpdate(p0, p1); }
  public int executeUpdate(String p0, String[] p1) throws SQLException { return s.executeUpdate(p0, p1); }
  public int getFetchDirection() throws SQLException { return s.getFetchDirection(); }
  public int getFetchSize() throws SQLException { return s.getFetchSize(); }
  public int getMaxFieldSize() throws SQLException { return s.getMaxFieldSize(); }
  public int getMaxRows() throws SQLException { return s.getMaxRows(); }
  public int getQueryTimeout() throws SQLException { return s.getQueryTimeout(); }
  public int getResultSetConcurrency() throws SQLException { return s.getResultSetConcurrency(); }
  public int getResultSetHoldability() throws SQLException { return s.getResultSetHoldability(); }
  public int getResultSetType() throws SQLException { return s.getResultSetType(); }
  public int getUpdateCount() throws SQLException { return s.getUpdateCount(); }
  public int[] executeBatch() throws SQLException {
    try { return s.executeBatch(); } catch (SQLException e) { throw OracleConnection.oracleError(e); }
  }
  public Connection getConnection() throws SQLException { return conn; }
  /** Runs the statement; one that is no query gives an empty result, as Oracle's driver does. */
  public ResultSet executeQuery(String p0) throws SQLException { return execute(p0) ? getResultSet() : empty(); }
  ResultSet empty() { return OracleResultSet.wrap(this, new org.h2.tools.SimpleResultSet()); }
  public ResultSet getGeneratedKeys() throws SQLException { return OracleResultSet.wrap(this, s.getGeneratedKeys()); }
  public ResultSet getResultSet() throws SQLException { return OracleResultSet.wrap(this, s.getResultSet()); }
  public SQLWarning getWarnings() throws SQLException { return s.getWarnings(); }
  public void addBatch(String p0) throws SQLException { s.addBatch(p0); }
  public void cancel() throws SQLException { s.cancel(); }
  public void clearBatch() throws SQLException { s.clearBatch(); }
  public void clearWarnings() throws SQLException { s.clearWarnings(); }
  public void close() throws SQLException { s.close(); }
  public void closeOnCompletion() throws SQLException { s.closeOnCompletion(); }
  public void setCursorName(String p0) throws SQLException { s.setCursorName(p0); }
  public void setEscapeProcessing(boolean p0) throws SQLException { s.setEscapeProcessing(p0); }
  public void setFetchDirection(int p0) throws SQLException { s.setFetchDirection(p0); }
  /**
   * Oracle's driver treats the fetch size and the row prefetch as one setting. Here setFetchSize
   * reaches only the H2 statement, and getRowPrefetch keeps its earlier value.
   */
  public void setFetchSize(int p0) throws SQLException { s.setFetchSize(p0); }
  public void setMaxFieldSize(int p0) throws SQLException { s.setMaxFieldSize(p0); }
  public void setMaxRows(int p0) throws SQLException { s.setMaxRows(p0); }
  public void setPoolable(boolean p0) throws SQLException { s.setPoolable(p0); }
  public void setQueryTimeout(int p0) throws SQLException { s.setQueryTimeout(p0); }
}
