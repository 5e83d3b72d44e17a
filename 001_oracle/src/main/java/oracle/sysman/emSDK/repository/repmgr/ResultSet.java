/*
 * Interface of the result of a repository query, with typed column getters named as in JDBC. Every
 * call reports failure as this package's SQLException or LostConnectionException, not as
 * java.sql.SQLException. BLOB and CLOB are the Oracle driver's oracle.sql types, so code using
 * them depends on that driver. Date, Time and Timestamp are the java.sql types.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * A result set of a repository query.
 */
public interface ResultSet
{
  void close() throws SQLException, LostConnectionException;

  int findColumn(String columnName) throws SQLException, LostConnectionException;

  InputStream getAsciiStream(int columnIndex) throws SQLException, LostConnectionException;

  BigDecimal getBigDecimal(int columnIndex) throws SQLException, LostConnectionException;

  /**
   * The second form also takes the scale the value is given.
   */
  BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException, LostConnectionException;

  InputStream getBinaryStream(int columnIndex) throws SQLException, LostConnectionException;

  BLOB getBlob(int columnIndex) throws SQLException, LostConnectionException;

  /**
   * The primitive getters from here on cannot carry NULL in what they return; wasNull sits
   * alongside them.
   */
  boolean getBoolean(int columnIndex) throws SQLException, LostConnectionException;

  byte getByte(int columnIndex) throws SQLException, LostConnectionException;

  byte[] getBytes(int columnIndex) throws SQLException, LostConnectionException;

  CLOB getClob(int columnIndex) throws SQLException, LostConnectionException;

  /**
   * The only getter here whose parameter is named i instead of columnIndex.
   */
  String getColumnLabel(int i) throws SQLException, LostConnectionException;

  int getColumnType(int columnIndex) throws SQLException, LostConnectionException;

  Date getDate(int columnIndex) throws SQLException, LostConnectionException;

  double getDouble(int columnIndex) throws SQLException, LostConnectionException;

  float getFloat(int columnIndex) throws SQLException, LostConnectionException;

  int getInt(int columnIndex) throws SQLException, LostConnectionException;

  long getLong(int columnIndex) throws SQLException, LostConnectionException;

  /**
   * Gives the number of columns directly from the result set, with no metadata object.
   */
  int getNumColumns() throws SQLException, LostConnectionException;

  short getShort(int columnIndex) throws SQLException, LostConnectionException;

  String getString(int columnIndex) throws SQLException, LostConnectionException;

  Time getTime(int columnIndex) throws SQLException, LostConnectionException;

  Timestamp getTimestamp(int columnIndex) throws SQLException, LostConnectionException;

  InputStream getUnicodeStream(int columnIndex) throws SQLException, LostConnectionException;

  /**
   * Moves through the rows and returns a boolean; it is the only way this interface moves between
   * rows.
   */
  boolean next() throws SQLException, LostConnectionException;

  boolean wasNull() throws SQLException, LostConnectionException;
}
