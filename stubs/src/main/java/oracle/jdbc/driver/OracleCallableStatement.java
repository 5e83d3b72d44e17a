// Stand-in for the Oracle JDBC driver's callable statement: hands on to H2 and gives OUT values
// as oracle.sql types.
package oracle.jdbc.driver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.*;
import oracle.sql.*;

public class OracleCallableStatement extends OraclePreparedStatement implements CallableStatement {
  final CallableStatement cs;
  /** The type names of the OUT parameters registered with one, as Oracle's driver types a collection by it. */
  private final java.util.Map<Integer, String> outTypes = new java.util.HashMap<>();

  protected OracleCallableStatement(OracleConnection conn, CallableStatement cs) {
    super(conn, cs);
    this.cs = cs;
  }

  public Datum getOracleObject(int i) throws SQLException { return Datum.of(cs.getObject(i)); }
  public ARRAY getARRAY(int i) throws SQLException { return getArray(i); }
  public BLOB getBLOB(int i) throws SQLException { return getBlob(i); }
  public CLOB getCLOB(int i) throws SQLException { return getClob(i); }
  public STRUCT getSTRUCT(int i) throws SQLException { return (STRUCT) getOracleObject(i); }
  public REF getREF(int i) throws SQLException { return (REF) getOracleObject(i); }
  public CHAR getCHAR(int i) throws SQLException { String v = cs.getString(i); return v == null ? null : new CHAR(v); }
  public DATE getDATE(int i) throws SQLException { Timestamp v = cs.getTimestamp(i); return v == null ? null : new DATE(v); }
  public NUMBER getNUMBER(int i) throws SQLException { java.math.BigDecimal v = cs.getBigDecimal(i); return v == null ? null : new NUMBER(v); }
  public RAW getRAW(int i) throws SQLException { byte[] v = cs.getBytes(i); return v == null ? null : new RAW(v); }
  public ROWID getROWID(int i) throws SQLException { String v = cs.getString(i); return v == null ? null : new ROWID(v); }
  public BFILE getBFILE(int i) throws SQLException { String v = cs.getString(i); return v == null ? null : new BFILE(v); }
  /** The cursor OUT value; that of "? := f(...)" is the rows the CALL of f itself gives (H2 has no cursor value). */
  public ResultSet getCursor(int i) throws SQLException { return OracleResultSet.wrap(this, i == 1 ? cs.getResultSet() : (ResultSet) cs.getObject(i)); }
  public CustomDatum getCustomDatum(int i, CustomDatumFactory f) throws SQLException {
    return f.create(getOracleObject(i), cs.getParameterMetaData().getParameterType(i));
  }
  public InputStream getAsciiStream(int i) throws SQLException {
    Object v = cs.getObject(i);
    if (v instanceof Clob) return ((Clob) v).getAsciiStream();
    return v == null ? null : new ByteArrayInputStream(v.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
  }
  public InputStream getUnicodeStream(int i) throws SQLException {
    String v = cs.getString(i);
    return v == null ? null : new ByteArrayInputStream(v.getBytes(java.nio.charset.StandardCharsets.UTF_16BE));
  }
  public InputStream getBinaryStream(int i) throws SQLException {
    Object v = cs.getObject(i);
    if (v instanceof Blob) return ((Blob) v).getBinaryStream();
    byte[] b = cs.getBytes(i);
    return b == null ? null : new ByteArrayInputStream(b);
  }

  public <T> T getObject(int p0, Class<T> p1) throws SQLException { return cs.getObject(p0, p1); }
  public <T> T getObject(String p0, Class<T> p1) throws SQLException { return cs.getObject(p0, p1); }
  public boolean getBoolean(int p0) throws SQLException { return cs.getBoolean(p0); }
  public boolean getBoolean(String p0) throws SQLException { return cs.getBoolean(p0); }
  public boolean wasNull() throws SQLException { return cs.wasNull(); }
  public byte getByte(int p0) throws SQLException { return cs.getByte(p0); }
  public byte getByte(String p0) throws SQLException { return cs.getByte(p0); }
  public byte[] getBytes(int p0) throws SQLException { return cs.getBytes(p0); }
  public byte[] getBytes(String p0) throws SQLException { return cs.getBytes(p0); }
  public double getDouble(int p0) throws SQLException { return cs.getDouble(p0); }
  public double getDouble(String p0) throws SQLException { return cs.getDouble(p0); }
  public float getFloat(int p0) throws SQLException { return cs.getFloat(p0); }
  public float getFloat(String p0) throws SQLException { return cs.getFloat(p0); }
  public int getInt(int p0) throws SQLException { return cs.getInt(p0); }
  public int getInt(String p0) throws SQLException { return cs.getInt(p0); }
  public java.io.Reader getCharacterStream(int p0) throws SQLException { return cs.getCharacterStream(p0); }
  public java.io.Reader getCharacterStream(String p0) throws SQLException { return cs.getCharacterStream(p0); }
  public java.io.Reader getNCharacterStream(int p0) throws SQLException { return cs.getNCharacterStream(p0); }
  public java.io.Reader getNCharacterStream(String p0) throws SQLException { return cs.getNCharacterStream(p0); }
  public Object getObject(int p0) throws SQLException { return OracleConnection.toOracle(cs.getObject(p0)); }
  public Object getObject(int p0, java.util.Map<String, Class<?>> p1) throws SQLException { return OracleConnection.toOracle(cs.getObject(p0, p1)); }
  public Object getObject(String p0) throws SQLException { return OracleConnection.toOracle(cs.getObject(p0)); }
  public Object getObject(String p0, java.util.Map<String, Class<?>> p1) throws SQLException { return OracleConnection.toOracle(cs.getObject(p0, p1)); }
  public String getNString(int p0) throws SQLException { return cs.getNString(p0); }
  public String getNString(String p0) throws SQLException { return cs.getNString(p0); }
  public String getString(int p0) throws SQLException { return cs.getString(p0); }
  public String getString(String p0) throws SQLException { return cs.getString(p0); }
  public java.math.BigDecimal getBigDecimal(int p0) throws SQLException { return cs.getBigDecimal(p0); }
  public java.math.BigDecimal getBigDecimal(int p0, int p1) throws SQLException { return cs.getBigDecimal(p0, p1); }
  public java.math.BigDecimal getBigDecimal(String p0) throws SQLException { return cs.getBigDecimal(p0); }
  public java.net.URL getURL(int p0) throws SQLException { return cs.getURL(p0); }
  public java.net.URL getURL(String p0) throws SQLException { return cs.getURL(p0); }
  public oracle.sql.ARRAY getArray(int p0) throws SQLException { return oracle.sql.ARRAY.of(cs.getArray(p0), outTypes.get(p0)); }
  /**
   * Unlike the index form above, this lookup passes no registered SQL type name. The name-keyed
   * registerOutParameter never records one either. So an array read by parameter name comes back
   * untyped, whereas Oracle's driver types the collection by its registered name in either form.
   */
  public oracle.sql.ARRAY getArray(String p0) throws SQLException { return oracle.sql.ARRAY.of(cs.getArray(p0)); }
  public oracle.sql.BLOB getBlob(int p0) throws SQLException { return oracle.sql.BLOB.of(cs.getBlob(p0)); }
  public oracle.sql.BLOB getBlob(String p0) throws SQLException { return oracle.sql.BLOB.of(cs.getBlob(p0)); }
  public oracle.sql.CLOB getClob(int p0) throws SQLException { return oracle.sql.CLOB.of(cs.getClob(p0)); }
  public oracle.sql.CLOB getClob(String p0) throws SQLException { return oracle.sql.CLOB.of(cs.getClob(p0)); }
  public Date getDate(int p0) throws SQLException { return cs.getDate(p0); }
  public Date getDate(int p0, java.util.Calendar p1) throws SQLException { return cs.getDate(p0, p1); }
  public Date getDate(String p0) throws SQLException { return cs.getDate(p0); }
  public Date getDate(String p0, java.util.Calendar p1) throws SQLException { return cs.getDate(p0, p1); }
  public NClob getNClob(int p0) throws SQLException { return cs.getNClob(p0); }
  public NClob getNClob(String p0) throws SQLException { return cs.getNClob(p0); }
  public Ref getRef(int p0) throws SQLException { return cs.getRef(p0); }
  public Ref getRef(String p0) throws SQLException { return cs.getRef(p0); }
  public RowId getRowId(int p0) throws SQLException { return cs.getRowId(p0); }
  public RowId getRowId(String p0) throws SQLException { return cs.getRowId(p0); }
  public SQLXML getSQLXML(int p0) throws SQLException { return cs.getSQLXML(p0); }
  public SQLXML getSQLXML(String p0) throws SQLException { return cs.getSQLXML(p0); }
  public Time getTime(int p0) throws SQLException { return cs.getTime(p0); }
  public Time getTime(int p0, java.util.Calendar p1) throws SQLException { return cs.getTime(p0, p1); }
  public Time getTime(String p0) throws SQLException { return cs.getTime(p0); }
  public Time getTime(String p0, java.util.Calendar p1) throws SQLException { return cs.getTime(p0, p1); }
  public Timestamp getTimestamp(int p0) throws SQLException { return cs.getTimestamp(p0); }
  public Timestamp getTimestamp(int p0, java.util.Calendar p1) throws SQLException { return cs.getTimestamp(p0, p1); }
  public Timestamp getTimestamp(String p0) throws SQLException { return cs.getTimestamp(p0); }
  public Timestamp getTimestamp(String p0, java.util.Calendar p1) throws SQLException { return cs.getTimestamp(p0, p1); }
  public long getLong(int p0) throws SQLException { return cs.getLong(p0); }
  public long getLong(String p0) throws SQLException { return cs.getLong(p0); }
  public short getShort(int p0) throws SQLException { return cs.getShort(p0); }
  public short getShort(String p0) throws SQLException { return cs.getShort(p0); }
  public void registerOutParameter(int p0, int p1) throws SQLException { cs.registerOutParameter(p0, p1); }
  public void registerOutParameter(int p0, int p1, int p2) throws SQLException { cs.registerOutParameter(p0, p1, p2); }
  public void registerOutParameter(int p0, int p1, String p2) throws SQLException { outTypes.put(p0, p2); cs.registerOutParameter(p0, p1, p2); }
  public void registerOutParameter(String p0, int p1) throws SQLException { cs.registerOutParameter(p0, p1); }
  public void registerOutParameter(String p0, int p1, int p2) throws SQLException { cs.registerOutParameter(p0, p1, p2); }
  /**
   * Unlike the index-keyed overload, this one leaves outTypes untouched. getArray(String)
   * therefore has no type name to attach to the array it returns.
   */
  public void registerOutParameter(String p0, int p1, String p2) throws SQLException { cs.registerOutParameter(p0, p1, p2); }
  public void setAsciiStream(String p0, java.io.InputStream p1) throws SQLException { cs.setAsciiStream(p0, p1); }
  public void setAsciiStream(String p0, java.io.InputStream p1, int p2) throws SQLException { cs.setAsciiStream(p0, p1, p2); }
  public void setAsciiStream(String p0, java.io.InputStream p1, long p2) throws SQLException { cs.setAsciiStream(p0, p1, p2); }
  public void setBigDecimal(String p0, java.math.BigDecimal p1) throws SQLException { cs.setBigDecimal(p0, p1); }
  public void setBinaryStream(String p0, java.io.InputStream p1) throws SQLException { cs.setBinaryStream(p0, p1); }
  public void setBinaryStream(String p0, java.io.InputStream p1, int p2) throws SQLException { cs.setBinaryStream(p0, p1, p2); }
  public void setBinaryStream(String p0, java.io.InputStream p1, long p2) throws SQLException { cs.setBinaryStream(p0, p1, p2); }
  public void setBlob(String p0, java.io.InputStream p1) throws SQLException { cs.setBlob(p0, p1); }
  public void setBlob(String p0, java.io.InputStream p1, long p2) throws SQLException { cs.setBlob(p0, p1, p2); }
  public void setBlob(String p0, Blob p1) throws SQLException { cs.setBlob(p0, p1); }
  public void setBoolean(String p0, boolean p1) throws SQLException { cs.setBoolean(p0, p1); }
  public void setByte(String p0, byte p1) throws SQLException { cs.setByte(p0, p1); }
  public void setBytes(String p0, byte[] p1) throws SQLException { cs.setBytes(p0, p1); }
  public void setCharacterStream(String p0, java.io.Reader p1) throws SQLException { cs.setCharacterStream(p0, p1); }
  public void setCharacterStream(String p0, java.io.Reader p1, int p2) throws SQLException { cs.setCharacterStream(p0, p1, p2); }
  public void setCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException { cs.setCharacterStream(p0, p1, p2); }
  public void setClob(String p0, java.io.Reader p1) throws SQLException { cs.setClob(p0, p1); }
  public void setClob(String p0, java.io.Reader p1, long p2) throws SQLException { cs.setClob(p0, p1, p2); }
  public void setClob(String p0, Clob p1) throws SQLException { cs.setClob(p0, p1); }
  public void setDate(String p0, Date p1) throws SQLException { cs.setDate(p0, p1); }
  public void setDate(String p0, Date p1, java.util.Calendar p2) throws SQLException { cs.setDate(p0, p1, p2); }
  public void setDouble(String p0, double p1) throws SQLException { cs.setDouble(p0, p1); }
  public void setFloat(String p0, float p1) throws SQLException { cs.setFloat(p0, p1); }
  public void setInt(String p0, int p1) throws SQLException { cs.setInt(p0, p1); }
  public void setLong(String p0, long p1) throws SQLException { cs.setLong(p0, p1); }
  public void setNCharacterStream(String p0, java.io.Reader p1) throws SQLException { cs.setNCharacterStream(p0, p1); }
  public void setNCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException { cs.setNCharacterStream(p0, p1, p2); }
  public void setNClob(String p0, java.io.Reader p1) throws SQLException { cs.setNClob(p0, p1); }
  public void setNClob(String p0, java.io.Reader p1, long p2) throws SQLException { cs.setNClob(p0, p1, p2); }
  public void setNClob(String p0, NClob p1) throws SQLException { cs.setNClob(p0, p1); }
  public void setNString(String p0, String p1) throws SQLException { cs.setNString(p0, p1); }
  public void setNull(String p0, int p1) throws SQLException { cs.setNull(p0, p1); }
  public void setNull(String p0, int p1, String p2) throws SQLException { cs.setNull(p0, p1, p2); }
  public void setObject(String p0, Object p1) throws SQLException { cs.setObject(p0, OracleConnection.toJdbc(p1)); }
  public void setObject(String p0, Object p1, int p2) throws SQLException { cs.setObject(p0, OracleConnection.toJdbc(p1), p2); }
  public void setObject(String p0, Object p1, int p2, int p3) throws SQLException { cs.setObject(p0, OracleConnection.toJdbc(p1), p2, p3); }
  public void setRowId(String p0, RowId p1) throws SQLException { cs.setRowId(p0, p1); }
  public void setSQLXML(String p0, SQLXML p1) throws SQLException { cs.setSQLXML(p0, p1); }
  public void setShort(String p0, short p1) throws SQLException { cs.setShort(p0, p1); }
  public void setString(String p0, String p1) throws SQLException { cs.setString(p0, p1); }
  public void setTime(String p0, Time p1) throws SQLException { cs.setTime(p0, p1); }
  public void setTime(String p0, Time p1, java.util.Calendar p2) throws SQLException { cs.setTime(p0, p1, p2); }
  public void setTimestamp(String p0, Timestamp p1) throws SQLException { cs.setTimestamp(p0, p1); }
  public void setTimestamp(String p0, Timestamp p1, java.util.Calendar p2) throws SQLException { cs.setTimestamp(p0, p1, p2); }
  public void setURL(String p0, java.net.URL p1) throws SQLException { cs.setURL(p0, p1); }
}
