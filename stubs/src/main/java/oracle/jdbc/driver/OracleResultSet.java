// Stand-in for the Oracle JDBC driver's result set: hands on to the H2 result set it wraps and
// gives column values as oracle.sql types.
package oracle.jdbc.driver;

import java.sql.*;
import oracle.sql.*;

public class OracleResultSet implements ResultSet {
  final Statement stmt;
  final ResultSet r;

  protected OracleResultSet(Statement stmt, ResultSet r) { this.stmt = stmt; this.r = r; }

  static ResultSet wrap(OracleStatement stmt, ResultSet r) {
    return r == null || r instanceof OracleResultSet ? r : stmt.conn.newResultSet(stmt, r);
  }

  public Datum getOracleObject(int i) throws SQLException { return Datum.of(r.getObject(i)); }
  public Datum getOracleObject(String c) throws SQLException { return getOracleObject(r.findColumn(c)); }
  public ARRAY getARRAY(int i) throws SQLException { return getArray(i); }
  public ARRAY getARRAY(String c) throws SQLException { return getArray(c); }
  public BLOB getBLOB(int i) throws SQLException { return getBlob(i); }
  public BLOB getBLOB(String c) throws SQLException { return getBlob(c); }
  public CLOB getCLOB(int i) throws SQLException { return getClob(i); }
  public CLOB getCLOB(String c) throws SQLException { return getClob(c); }
  public STRUCT getSTRUCT(int i) throws SQLException { return (STRUCT) getOracleObject(i); }
  public STRUCT getSTRUCT(String c) throws SQLException { return getSTRUCT(r.findColumn(c)); }
  public REF getREF(int i) throws SQLException { return (REF) getOracleObject(i); }
  public REF getREF(String c) throws SQLException { return getREF(r.findColumn(c)); }
  public CHAR getCHAR(int i) throws SQLException { String v = r.getString(i); return v == null ? null : new CHAR(v); }
  public DATE getDATE(int i) throws SQLException { Timestamp v = r.getTimestamp(i); return v == null ? null : new DATE(v); }
  public DATE getDATE(String c) throws SQLException { return getDATE(r.findColumn(c)); }
  public NUMBER getNUMBER(int i) throws SQLException { java.math.BigDecimal v = r.getBigDecimal(i); return v == null ? null : new NUMBER(v); }
  public NUMBER getNUMBER(String c) throws SQLException { return getNUMBER(r.findColumn(c)); }
  public RAW getRAW(int i) throws SQLException { byte[] v = r.getBytes(i); return v == null ? null : new RAW(v); }
  public RAW getRAW(String c) throws SQLException { return getRAW(r.findColumn(c)); }
  /**
   * This stub makes the ROWID from the column's string value, whereas the Oracle driver builds it
   * from the database's own ROWID value for the row.
   */
  public ROWID getROWID(int i) throws SQLException { String v = r.getString(i); return v == null ? null : new ROWID(v); }
  public ROWID getROWID(String c) throws SQLException { return getROWID(r.findColumn(c)); }
  /**
   * This stub makes the BFILE from the column's string value, whereas the Oracle driver's BFILE is
   * a locator for a file held on the database server.
   */
  public BFILE getBFILE(int i) throws SQLException { String v = r.getString(i); return v == null ? null : new BFILE(v); }
  public BFILE getBFILE(String c) throws SQLException { return getBFILE(r.findColumn(c)); }
  public BFILE getBfile(int i) throws SQLException { return getBFILE(i); }
  public BFILE getBfile(String c) throws SQLException { return getBFILE(c); }
  public ResultSet getCursor(int i) throws SQLException { return wrap((OracleStatement) stmt, (ResultSet) r.getObject(i)); }
  public ResultSet getCursor(String c) throws SQLException { return getCursor(r.findColumn(c)); }
  /** The old driver form: the type map as a Dictionary of SQL type names to classes. */
  public Object getObject(int i, java.util.Dictionary map) throws SQLException {
    java.util.Map<String, Class<?>> m = new java.util.HashMap<>();
    for (java.util.Enumeration e = map.keys(); e.hasMoreElements();) {
      Object k = e.nextElement();
      m.put(String.valueOf(k), (Class<?>) map.get(k));
    }
    return getObject(i, m);
  }
  public CustomDatum getCustomDatum(int i, CustomDatumFactory f) throws SQLException {
    return f.create(getOracleObject(i), r.getMetaData().getColumnType(i));
  }
  public CustomDatum getCustomDatum(String c, CustomDatumFactory f) throws SQLException {
    return getCustomDatum(r.findColumn(c), f);
  }

  public <T> T getObject(int p0, Class<T> p1) throws SQLException { return r.getObject(p0, p1); }
  public <T> T getObject(String p0, Class<T> p1) throws SQLException { return r.getObject(p0, p1); }
  public <T> T unwrap(Class<T> p0) throws SQLException { return r.unwrap(p0); }
  public boolean absolute(int p0) throws SQLException { return r.absolute(p0); }
  public boolean first() throws SQLException { return r.first(); }
  public boolean getBoolean(int p0) throws SQLException { return r.getBoolean(p0); }
  public boolean getBoolean(String p0) throws SQLException { return r.getBoolean(p0); }
  public boolean isAfterLast() throws SQLException { return r.isAfterLast(); }
  public boolean isBeforeFirst() throws SQLException { return r.isBeforeFirst(); }
  public boolean isClosed() throws SQLException { return r.isClosed(); }
  public boolean isFirst() throws SQLException { return r.isFirst(); }
  public boolean isLast() throws SQLException { return r.isLast(); }
  public boolean last() throws SQLException { return r.last(); }
  public boolean next() throws SQLException { return r.next(); }
  public boolean previous() throws SQLException { return r.previous(); }
  public boolean relative(int p0) throws SQLException { return r.relative(p0); }
  public boolean rowDeleted() throws SQLException { return r.rowDeleted(); }
  public boolean rowInserted() throws SQLException { return r.rowInserted(); }
  public boolean rowUpdated() throws SQLException { return r.rowUpdated(); }
  public boolean wasNull() throws SQLException { return r.wasNull(); }
  public boolean isWrapperFor(Class<?> p0) throws SQLException { return r.isWrapperFor(p0); }
  public byte getByte(int p0) throws SQLException { return r.getByte(p0); }
  public byte getByte(String p0) throws SQLException { return r.getByte(p0); }
  public byte[] getBytes(int p0) throws SQLException { return r.getBytes(p0); }
  public byte[] getBytes(String p0) throws SQLException { return r.getBytes(p0); }
  public double getDouble(int p0) throws SQLException { return r.getDouble(p0); }
  public double getDouble(String p0) throws SQLException { return r.getDouble(p0); }
  public float getFloat(int p0) throws SQLException { return r.getFloat(p0); }
  public float getFloat(String p0) throws SQLException { return r.getFloat(p0); }
  public int findColumn(String p0) throws SQLException {
    try { return r.findColumn(p0); }
    catch (SQLException e) {
      // Oracle labels seq.NEXTVAL and seq.CURRVAL by the pseudo-column; H2 by its NEXT/CURRENT VALUE FOR
      String f = "NEXTVAL".equalsIgnoreCase(p0) ? "NEXT VALUE FOR " : "CURRVAL".equalsIgnoreCase(p0) ? "CURRENT VALUE FOR " : null;
      ResultSetMetaData m = r.getMetaData();
      for (int i = 1; f != null && i <= m.getColumnCount(); i++)
        if (m.getColumnLabel(i).startsWith(f)) return i;
      throw e;
    }
  }
  public int getConcurrency() throws SQLException { return r.getConcurrency(); }
  public int getFetchDirection() throws SQLException { return r.getFetchDirection(); }
  public int getFetchSize() throws SQLException { return r.getFetchSize(); }
  public int getHoldability() throws SQLException { return r.getHoldability(); }
  public int getInt(int p0) throws SQLException { return r.getInt(p0); }
  public int getInt(String p0) throws SQLException { return r.getInt(p0); }
  public int getRow() throws SQLException { return r.getRow(); }
  public int getType() throws SQLException { return r.getType(); }
  public java.io.InputStream getAsciiStream(int p0) throws SQLException { return r.getAsciiStream(p0); }
  public java.io.InputStream getAsciiStream(String p0) throws SQLException { return r.getAsciiStream(p0); }
  public java.io.InputStream getBinaryStream(int p0) throws SQLException { return r.getBinaryStream(p0); }
  public java.io.InputStream getBinaryStream(String p0) throws SQLException { return r.getBinaryStream(p0); }
  public java.io.InputStream getUnicodeStream(int p0) throws SQLException { return r.getUnicodeStream(p0); }
  public java.io.InputStream getUnicodeStream(String p0) throws SQLException { return r.getUnicodeStream(p0); }
  public java.io.Reader getCharacterStream(int p0) throws SQLException { return r.getCharacterStream(p0); }
  public java.io.Reader getCharacterStream(String p0) throws SQLException { return r.getCharacterStream(p0); }
  public java.io.Reader getNCharacterStream(int p0) throws SQLException { return r.getNCharacterStream(p0); }
  public java.io.Reader getNCharacterStream(String p0) throws SQLException { return r.getNCharacterStream(p0); }
  public Object getObject(int p0) throws SQLException { return OracleConnection.toOracle(r.getObject(p0)); }
  public Object getObject(int p0, java.util.Map<String, Class<?>> p1) throws SQLException { return OracleConnection.toOracle(r.getObject(p0, p1)); }
  public Object getObject(String p0) throws SQLException { return OracleConnection.toOracle(r.getObject(p0)); }
  public Object getObject(String p0, java.util.Map<String, Class<?>> p1) throws SQLException { return OracleConnection.toOracle(r.getObject(p0, p1)); }
  public String getCursorName() throws SQLException { return r.getCursorName(); }
  public String getNString(int p0) throws SQLException { return r.getNString(p0); }
  public String getNString(String p0) throws SQLException { return r.getNString(p0); }
  /** A number in plain form, as Oracle prints a NUMBER (H2 gives a DECFLOAT 10 as 1E+1). */
  public String getString(int p0) throws SQLException { return plain(r.getObject(p0), r.getString(p0)); }
  public String getString(String p0) throws SQLException { return plain(r.getObject(p0), r.getString(p0)); }
  private static String plain(Object v, String s) {
    return v instanceof java.math.BigDecimal ? ((java.math.BigDecimal) v).stripTrailingZeros().toPlainString() : s;
  }
  public java.math.BigDecimal getBigDecimal(int p0) throws SQLException { return r.getBigDecimal(p0); }
  public java.math.BigDecimal getBigDecimal(int p0, int p1) throws SQLException { return r.getBigDecimal(p0, p1); }
  public java.math.BigDecimal getBigDecimal(String p0) throws SQLException { return r.getBigDecimal(p0); }
  public java.math.BigDecimal getBigDecimal(String p0, int p1) throws SQLException { return r.getBigDecimal(p0, p1); }
  public java.net.URL getURL(int p0) throws SQLException { return r.getURL(p0); }
  public java.net.URL getURL(String p0) throws SQLException { return r.getURL(p0); }
  public oracle.sql.ARRAY getArray(int p0) throws SQLException { return oracle.sql.ARRAY.of(r.getArray(p0)); }
  public oracle.sql.ARRAY getArray(String p0) throws SQLException { return oracle.sql.ARRAY.of(r.getArray(p0)); }
  public oracle.sql.BLOB getBlob(int p0) throws SQLException {
    oracle.sql.BLOB b = oracle.sql.BLOB.of(r.getBlob(p0));
    if (b != null && stmt instanceof OracleStatement) b.target = ((OracleStatement) stmt).locator(r.getMetaData().getColumnName(p0));
    return b;
  }
  public oracle.sql.BLOB getBlob(String p0) throws SQLException { return getBlob(r.findColumn(p0)); }
  public oracle.sql.CLOB getClob(int p0) throws SQLException { return oracle.sql.CLOB.of(r.getClob(p0)); }
  public oracle.sql.CLOB getClob(String p0) throws SQLException { return oracle.sql.CLOB.of(r.getClob(p0)); }
  public Date getDate(int p0) throws SQLException { return r.getDate(p0); }
  public Date getDate(int p0, java.util.Calendar p1) throws SQLException { return r.getDate(p0, p1); }
  public Date getDate(String p0) throws SQLException { return r.getDate(p0); }
  public Date getDate(String p0, java.util.Calendar p1) throws SQLException { return r.getDate(p0, p1); }
  public NClob getNClob(int p0) throws SQLException { return r.getNClob(p0); }
  public NClob getNClob(String p0) throws SQLException { return r.getNClob(p0); }
  public Ref getRef(int p0) throws SQLException { return r.getRef(p0); }
  public Ref getRef(String p0) throws SQLException { return r.getRef(p0); }
  /**
   * This stub hands back H2's own metadata, so column type names and codes are H2's, whereas the
   * Oracle driver returns its own OracleResultSetMetaData that reports Oracle types.
   */
  public ResultSetMetaData getMetaData() throws SQLException { return r.getMetaData(); }
  public RowId getRowId(int p0) throws SQLException { return r.getRowId(p0); }
  public RowId getRowId(String p0) throws SQLException { return r.getRowId(p0); }
  public SQLWarning getWarnings() throws SQLException { return r.getWarnings(); }
  public SQLXML getSQLXML(int p0) throws SQLException { return r.getSQLXML(p0); }
  public SQLXML getSQLXML(String p0) throws SQLException { return r.getSQLXML(p0); }
  public Statement getStatement() throws SQLException { return stmt; }
  public Time getTime(int p0) throws SQLException { return r.getTime(p0); }
  public Time getTime(int p0, java.util.Calendar p1) throws SQLException { return r.getTime(p0, p1); }
  public Time getTime(String p0) throws SQLException { return r.getTime(p0); }
  public Time getTime(String p0, java.util.Calendar p1) throws SQLException { return r.getTime(p0, p1); }
  public Timestamp getTimestamp(int p0) throws SQLException { return r.getTimestamp(p0); }
  public Timestamp getTimestamp(int p0, java.util.Calendar p1) throws SQLException { return r.getTimestamp(p0, p1); }
  public Timestamp getTimestamp(String p0) throws SQLException { return r.getTimestamp(p0); }
  public Timestamp getTimestamp(String p0, java.util.Calendar p1) throws SQLException { return r.getTimestamp(p0, p1); }
  public long getLong(int p0) throws SQLException { return r.getLong(p0); }
  public long getLong(String p0) throws SQLException { return r.getLong(p0); }
  public short getShort(int p0) throws SQLException { return r.getShort(p0); }
  public short getShort(String p0) throws SQLException { return r.getShort(p0); }
  public void afterLast() throws SQLException { r.afterLast(); }
  public void beforeFirst() throws SQLException { r.beforeFirst(); }
  public void cancelRowUpdates() throws SQLException { r.cancelRowUpdates(); }
  public void clearWarnings() throws SQLException { r.clearWarnings(); }
  public void close() throws SQLException { r.close(); }
  public void deleteRow() throws SQLException { r.deleteRow(); }
  public void insertRow() throws SQLException { r.insertRow(); }
  public void moveToCurrentRow() throws SQLException { r.moveToCurrentRow(); }
  public void moveToInsertRow() throws SQLException { r.moveToInsertRow(); }
  public void refreshRow() throws SQLException { r.refreshRow(); }
  public void setFetchDirection(int p0) throws SQLException { r.setFetchDirection(p0); }
  public void setFetchSize(int p0) throws SQLException { r.setFetchSize(p0); }
  public void updateArray(int p0, Array p1) throws SQLException { r.updateArray(p0, p1); }
  public void updateArray(String p0, Array p1) throws SQLException { r.updateArray(p0, p1); }
  public void updateAsciiStream(int p0, java.io.InputStream p1) throws SQLException { r.updateAsciiStream(p0, p1); }
  public void updateAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException { r.updateAsciiStream(p0, p1, p2); }
  public void updateAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException { r.updateAsciiStream(p0, p1, p2); }
  public void updateAsciiStream(String p0, java.io.InputStream p1) throws SQLException { r.updateAsciiStream(p0, p1); }
  public void updateAsciiStream(String p0, java.io.InputStream p1, int p2) throws SQLException { r.updateAsciiStream(p0, p1, p2); }
  public void updateAsciiStream(String p0, java.io.InputStream p1, long p2) throws SQLException { r.updateAsciiStream(p0, p1, p2); }
  public void updateBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException { r.updateBigDecimal(p0, p1); }
  public void updateBigDecimal(String p0, java.math.BigDecimal p1) throws SQLException { r.updateBigDecimal(p0, p1); }
  public void updateBinaryStream(int p0, java.io.InputStream p1) throws SQLException { r.updateBinaryStream(p0, p1); }
  public void updateBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException { r.updateBinaryStream(p0, p1, p2); }
  public void updateBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException { r.updateBinaryStream(p0, p1, p2); }
  public void updateBinaryStream(String p0, java.io.InputStream p1) throws SQLException { r.updateBinaryStream(p0, p1); }
  public void updateBinaryStream(String p0, java.io.InputStream p1, int p2) throws SQLException { r.updateBinaryStream(p0, p1, p2); }
  public void updateBinaryStream(String p0, java.io.InputStream p1, long p2) throws SQLException { r.updateBinaryStream(p0, p1, p2); }
  public void updateBlob(int p0, java.io.InputStream p1) throws SQLException { r.updateBlob(p0, p1); }
  public void updateBlob(int p0, java.io.InputStream p1, long p2) throws SQLException { r.updateBlob(p0, p1, p2); }
  public void updateBlob(int p0, Blob p1) throws SQLException { r.updateBlob(p0, p1); }
  public void updateBlob(String p0, java.io.InputStream p1) throws SQLException { r.updateBlob(p0, p1); }
  public void updateBlob(String p0, java.io.InputStream p1, long p2) throws SQLException { r.updateBlob(p0, p1, p2); }
  public void updateBlob(String p0, Blob p1) throws SQLException { r.updateBlob(p0, p1); }
  public void updateBoolean(int p0, boolean p1) throws SQLException { r.updateBoolean(p0, p1); }
  public void updateBoolean(String p0, boolean p1) throws SQLException { r.updateBoolean(p0, p1); }
  public void updateByte(int p0, byte p1) throws SQLException { r.updateByte(p0, p1); }
  public void updateByte(String p0, byte p1) throws SQLException { r.updateByte(p0, p1); }
  public void updateBytes(int p0, byte[] p1) throws SQLException { r.updateBytes(p0, p1); }
  public void updateBytes(String p0, byte[] p1) throws SQLException { r.updateBytes(p0, p1); }
  public void updateCharacterStream(int p0, java.io.Reader p1) throws SQLException { r.updateCharacterStream(p0, p1); }
  public void updateCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException { r.updateCharacterStream(p0, p1, p2); }
  public void updateCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { r.updateCharacterStream(p0, p1, p2); }
  public void updateCharacterStream(String p0, java.io.Reader p1) throws SQLException { r.updateCharacterStream(p0, p1); }
  public void updateCharacterStream(String p0, java.io.Reader p1, int p2) throws SQLException { r.updateCharacterStream(p0, p1, p2); }
  public void updateCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException { r.updateCharacterStream(p0, p1, p2); }
  public void updateClob(int p0, java.io.Reader p1) throws SQLException { r.updateClob(p0, p1); }
  public void updateClob(int p0, java.io.Reader p1, long p2) throws SQLException { r.updateClob(p0, p1, p2); }
  public void updateClob(int p0, Clob p1) throws SQLException { r.updateClob(p0, p1); }
  public void updateClob(String p0, java.io.Reader p1) throws SQLException { r.updateClob(p0, p1); }
  public void updateClob(String p0, java.io.Reader p1, long p2) throws SQLException { r.updateClob(p0, p1, p2); }
  public void updateClob(String p0, Clob p1) throws SQLException { r.updateClob(p0, p1); }
  public void updateDate(int p0, Date p1) throws SQLException { r.updateDate(p0, p1); }
  public void updateDate(String p0, Date p1) throws SQLException { r.updateDate(p0, p1); }
  public void updateDouble(int p0, double p1) throws SQLException { r.updateDouble(p0, p1); }
  public void updateDouble(String p0, double p1) throws SQLException { r.updateDouble(p0, p1); }
  public void updateFloat(int p0, float p1) throws SQLException { r.updateFloat(p0, p1); }
  public void updateFloat(String p0, float p1) throws SQLException { r.updateFloat(p0, p1); }
  public void updateInt(int p0, int p1) throws SQLException { r.updateInt(p0, p1); }
  public void updateInt(String p0, int p1) throws SQLException { r.updateInt(p0, p1); }
  public void updateLong(int p0, long p1) throws SQLException { r.updateLong(p0, p1); }
  public void updateLong(String p0, long p1) throws SQLException { r.updateLong(p0, p1); }
  public void updateNCharacterStream(int p0, java.io.Reader p1) throws SQLException { r.updateNCharacterStream(p0, p1); }
  public void updateNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { r.updateNCharacterStream(p0, p1, p2); }
  public void updateNCharacterStream(String p0, java.io.Reader p1) throws SQLException { r.updateNCharacterStream(p0, p1); }
  public void updateNCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException { r.updateNCharacterStream(p0, p1, p2); }
  public void updateNClob(int p0, java.io.Reader p1) throws SQLException { r.updateNClob(p0, p1); }
  public void updateNClob(int p0, java.io.Reader p1, long p2) throws SQLException { r.updateNClob(p0, p1, p2); }
  public void updateNClob(int p0, NClob p1) throws SQLException { r.updateNClob(p0, p1); }
  public void updateNClob(String p0, java.io.Reader p1) throws SQLException { r.updateNClob(p0, p1); }
  public void updateNClob(String p0, java.io.Reader p1, long p2) throws SQLException { r.updateNClob(p0, p1, p2); }
  public void updateNClob(String p0, NClob p1) throws SQLException { r.updateNClob(p0, p1); }
  public void updateNString(int p0, String p1) throws SQLException { r.updateNString(p0, p1); }
  public void updateNString(String p0, String p1) throws SQLException { r.updateNString(p0, p1); }
  public void updateNull(int p0) throws SQLException { r.updateNull(p0); }
  public void updateNull(String p0) throws SQLException { r.updateNull(p0); }
  public void updateObject(int p0, Object p1) throws SQLException { r.updateObject(p0, p1); }
  public void updateObject(int p0, Object p1, int p2) throws SQLException { r.updateObject(p0, p1, p2); }
  public void updateObject(String p0, Object p1) throws SQLException { r.updateObject(p0, p1); }
  public void updateObject(String p0, Object p1, int p2) throws SQLException { r.updateObject(p0, p1, p2); }
  public void updateRef(int p0, Ref p1) throws SQLException { r.updateRef(p0, p1); }
  public void updateRef(String p0, Ref p1) throws SQLException { r.updateRef(p0, p1); }
  public void updateRow() throws SQLException { r.updateRow(); }
  public void updateRowId(int p0, RowId p1) throws SQLException { r.updateRowId(p0, p1); }
  public void updateRowId(String p0, RowId p1) throws SQLException { r.updateRowId(p0, p1); }
  public void updateSQLXML(int p0, SQLXML p1) throws SQLException { r.updateSQLXML(p0, p1); }
  public void updateSQLXML(String p0, SQLXML p1) throws SQLException { r.updateSQLXML(p0, p1); }
  public void updateShort(int p0, short p1) throws SQLException { r.updateShort(p0, p1); }
  public void updateShort(String p0, short p1) throws SQLException { r.updateShort(p0, p1); }
  public void updateString(int p0, String p1) throws SQLException { r.updateString(p0, p1); }
  public void updateString(String p0, String p1) throws SQLException { r.updateString(p0, p1); }
  public void updateTime(int p0, Time p1) throws SQLException { r.updateTime(p0, p1); }
  public void updateTime(String p0, Time p1) throws SQLException { r.updateTime(p0, p1); }
  public void updateTimestamp(int p0, Timestamp p1) throws SQLException { r.updateTimestamp(p0, p1); }
  public void updateTimestamp(String p0, Timestamp p1) throws SQLException { r.updateTimestamp(p0, p1); }
}
