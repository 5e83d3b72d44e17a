// Stand-in for the Oracle JDBC driver's prepared statement: hands on to H2, with Oracle-style
// update batching (setExecuteBatch / sendBatch) and binding of oracle.sql values.
package oracle.jdbc.driver;

import java.sql.*;
import oracle.sql.*;

/**
 * Each call is handed to the wrapped H2 statement. Once executeBatch exceeds 1, executeUpdate
 * queues its row and returns 0 until the count reaches executeBatch; sendBatch then runs the queue
 * and returns the summed positive row counts, and close sends whatever is still queued before
 * closing. While lock is set, executeUpdate and executeQuery run the statement as a query and give
 * 0 or an empty result. The set methods for oracle.sql values bind the value's toJdbc form, and a
 * null binds as Types.NULL.
 */
public class OraclePreparedStatement extends OracleStatement implements PreparedStatement {
  final PreparedStatement ps;
  private int pending;
  boolean lock;

  protected OraclePreparedStatement(OracleConnection conn, PreparedStatement ps) {
    super(conn, ps);
    this.ps = ps;
  }

  public void setExecuteBatch(int batch) throws SQLException {
    if (batch <= 0) throw new SQLException("Invalid batch value: " + batch);
    executeBatch = batch;
    if (pending >= batch) sendBatch();
  }
  public int getExecuteBatch() { return executeBatch; }

  /** Runs the updates queued by executeUpdate; returns the rows they changed. */
  public int sendBatch() throws SQLException {
    if (pending == 0) return 0;
    pending = 0;
    int n = 0;
    for (int r : executeBatch()) if (r > 0) n += r;
    return n;
  }

  public int executeUpdate() throws SQLException {
    if (lock) { ps.executeQuery().close(); return 0; }
    if (executeBatch <= 1) {
      try { return ps.executeUpdate(); } catch (SQLException e) { throw OracleConnection.oracleError(e); }
    }
    ps.addBatch();
    return ++pending >= executeBatch ? sendBatch() : 0;
  }

  public void close() throws SQLException {
    try { sendBatch(); } finally { ps.close(); }
  }

  public void setARRAY(int i, ARRAY a) throws SQLException { setOracleObject(i, a); }
  public void setSTRUCT(int i, STRUCT st) throws SQLException { setOracleObject(i, st); }
  public void setCLOB(int i, CLOB c) throws SQLException { setOracleObject(i, c); }
  public void setBLOB(int i, BLOB b) throws SQLException { setOracleObject(i, b); }
  public void setOracleObject(int i, Datum d) throws SQLException {
    if (d == null) ps.setNull(i, Types.NULL);
    else ps.setObject(i, d.toJdbc());
  }

  public boolean execute() throws SQLException {
    try { return ps.execute(); } catch (SQLException e) { throw OracleConnection.oracleError(e); }
  }
  public ParameterMetaData getParameterMetaData() throws SQLException { return ps.getParameterMetaData(); }
  public ResultSet executeQuery() throws SQLException {
    if (lock) { ps.executeQuery().close(); return empty(); }
    return execute() ? OracleResultSet.wrap(this, ps.getResultSet()) : empty();
  }
  public ResultSetMetaData getMetaData() throws SQLException { return ps.getMetaData(); }
  public void addBatch() throws SQLException { ps.addBatch(); }
  public void clearParameters() throws SQLException { ps.clearParameters(); }
  public void setArray(int p0, Array p1) throws SQLException { ps.setArray(p0, p1); }
  public void setAsciiStream(int p0, java.io.InputStream p1) throws SQLException { ps.setAsciiStream(p0, p1); }
  public void setAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException { ps.setAsciiStream(p0, p1, p2); }
  public void setAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException { ps.setAsciiStream(p0, p1, p2); }
  public void setBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException { ps.setBigDecimal(p0, p1); }
  public void setBinaryStream(int p0, java.io.InputStream p1) throws SQLException { ps.setBinaryStream(p0, p1); }
  public void setBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException { ps.setBinaryStream(p0, p1, p2); }
  public void setBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException { ps.setBinaryStream(p0, p1, p2); }
  public void setBlob(int p0, java.io.InputStream p1) throws SQLException { ps.setBlob(p0, p1); }
  public void setBlob(int p0, java.io.InputStream p1, long p2) throws SQLException { ps.setBlob(p0, p1, p2); }
  public void setBlob(int p0, Blob p1) throws SQLException { ps.setBlob(p0, p1); }
  public void setBoolean(int p0, boolean p1) throws SQLException { ps.setBoolean(p0, p1); }
  public void setByte(int p0, byte p1) throws SQLException { ps.setByte(p0, p1); }
  public void setBytes(int p0, byte[] p1) throws SQLException { ps.setBytes(p0, p1); }
  public void setCharacterStream(int p0, java.io.Reader p1) throws SQLException { ps.setCharacterStream(p0, p1); }
  public void setCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException { ps.setCharacterStream(p0, p1, p2); }
  public void setCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { ps.setCharacterStream(p0, p1, p2); }
  public void setClob(int p0, java.io.Reader p1) throws SQLException { ps.setClob(p0, p1); }
  public void setClob(int p0, java.io.Reader p1, long p2) throws SQLException { ps.setClob(p0, p1, p2); }
  public void setClob(int p0, Clob p1) throws SQLException { ps.setClob(p0, p1); }
  public void setDate(int p0, Date p1) throws SQLException { ps.setDate(p0, p1); }
  public void setDate(int p0, Date p1, java.util.Calendar p2) throws SQLException { ps.setDate(p0, p1, p2); }
  public void setDouble(int p0, double p1) throws SQLException { ps.setDouble(p0, p1); }
  public void setFloat(int p0, float p1) throws SQLException { ps.setFloat(p0, p1); }
  public void setInt(int p0, int p1) throws SQLException { ps.setInt(p0, p1); }
  public void setLong(int p0, long p1) throws SQLException { ps.setLong(p0, p1); }
  public void setNCharacterStream(int p0, java.io.Reader p1) throws SQLException { ps.setNCharacterStream(p0, p1); }
  public void setNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { ps.setNCharacterStream(p0, p1, p2); }
  public void setNClob(int p0, java.io.Reader p1) throws SQLException { ps.setNClob(p0, p1); }
  public void setNClob(int p0, java.io.Reader p1, long p2) throws SQLException { ps.setNClob(p0, p1, p2); }
  public void setNClob(int p0, NClob p1) throws SQLException { ps.setNClob(p0, p1); }
  public void setNString(int p0, String p1) throws SQLException { ps.setNString(p0, p1); }
  public void setNull(int p0, int p1) throws SQLException { ps.setNull(p0, p1); }
  public void setNull(int p0, int p1, String p2) throws SQLException { ps.setNull(p0, p1, p2); }
  public void setObject(int p0, Object p1) throws SQLException { ps.setObject(p0, OracleConnection.toJdbc(p1)); }
  public void setObject(int p0, Object p1, int p2) throws SQLException { ps.setObject(p0, OracleConnection.toJdbc(p1), p2); }
  public void setObject(int p0, Object p1, int p2, int p3) throws SQLException { ps.setObject(p0, OracleConnection.toJdbc(p1), p2, p3); }
  public void setRef(int p0, Ref p1) throws SQLException { ps.setRef(p0, p1); }
  public void setRowId(int p0, RowId p1) throws SQLException { ps.setRowId(p0, p1); }
  public void setSQLXML(int p0, SQLXML p1) throws SQLException { ps.setSQLXML(p0, p1); }
  public void setShort(int p0, short p1) throws SQLException { ps.setShort(p0, p1); }
  public void setString(int p0, String p1) throws SQLException { ps.setString(p0, p1); }
  public void setTime(int p0, Time p1) throws SQLException { ps.setTime(p0, p1); }
  public void setTime(int p0, Time p1, java.util.Calendar p2) throws SQLException { ps.setTime(p0, p1, p2); }
  public void setTimestamp(int p0, Timestamp p1) throws SQLException { ps.setTimestamp(p0, p1); }
  public void setTimestamp(int p0, Timestamp p1, java.util.Calendar p2) throws SQLException { ps.setTimestamp(p0, p1, p2); }
  public void setURL(int p0, java.net.URL p1) throws SQLException { ps.setURL(p0, p1); }
  /** The stream's UTF-16BE bytes (at most p2 of them) as text: H2 takes no unicode stream. */
  public void setUnicodeStream(int p0, java.io.InputStream p1, int p2) throws SQLException {
    try { ps.setString(p0, p1 == null ? null : new String(p1.readNBytes(p2), java.nio.charset.StandardCharsets.UTF_16BE)); }
    catch (java.io.IOException e) { throw new SQLException(e); }
  }
}
