/*
 * Interface of a prepared repository statement. The bindParameter overloads take no index, so each
 * one binds the next parameter in the order of the calls, while bindNullParameter names its index.
 * The stream binds take the length to read. Date, Time and Timestamp are the java.sql types.
 */
package oracle.sysman.emSDK.repository.repmgr;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A prepared repository statement; its parameters are bound in order.
 */
public interface Statement
{
  void bindAsciiStream(InputStream in, int length) throws SQLException, LostConnectionException;

  void bindBinaryStream(InputStream in, int length) throws SQLException, LostConnectionException;

  void bindNullParameter(int index) throws SQLException, LostConnectionException;

  void bindParameter(byte x) throws SQLException, LostConnectionException;

  void bindParameter(double x) throws SQLException, LostConnectionException;

  void bindParameter(float x) throws SQLException, LostConnectionException;

  void bindParameter(int x) throws SQLException, LostConnectionException;

  void bindParameter(long x) throws SQLException, LostConnectionException;

  void bindParameter(String x) throws SQLException, LostConnectionException;

  void bindParameter(BigDecimal x) throws SQLException, LostConnectionException;

  void bindParameter(Date x) throws SQLException, LostConnectionException;

  void bindParameter(Time x) throws SQLException, LostConnectionException;

  void bindParameter(Timestamp x) throws SQLException, LostConnectionException;

  void bindParameter(short x) throws SQLException, LostConnectionException;

  void bindParameter(boolean x) throws SQLException, LostConnectionException;

  void bindParameter(byte[] x) throws SQLException, LostConnectionException;

  void bindUnicodeStream(InputStream x, int length) throws SQLException, LostConnectionException;

  void cancel() throws SQLException, LostConnectionException;

  /**
   * Clears the bound parameters, so a statement can be bound again from its first parameter.
   */
  void clearParameters() throws SQLException, LostConnectionException;

  void close() throws SQLException, LostConnectionException;

  /**
   * Unlike close, forceClose declares no exceptions, so cleanup code can call it without a try.
   */
  void forceClose();

  /**
   * Gives the text the statement was prepared from.
   */
  String getSQL();

  void setBatchSize(int size);
}
