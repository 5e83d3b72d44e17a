// Stand-in for the Oracle JDBC driver's oracle.sql.CLOB: a character LOB, handing on to the H2 Clob.
package oracle.sql;

import java.io.*;
import java.sql.*;

public class CLOB extends Datum implements Clob {
  final Clob c;

  public CLOB(Clob c) { super(c); this.c = c; }

  public static CLOB of(Clob c) { return c == null || c instanceof CLOB ? (CLOB) c : new CLOB(c); }

  /** A new temporary CLOB of the connection. */
  public static CLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException {
    // The cache and duration arguments are ignored here; the Oracle driver uses them for the
    // temporary LOB's caching and lifetime.
    return new CLOB(conn.createClob());
  }

  public String stringValue() throws SQLException { return c.getSubString(1, (int) c.length()); }
  public long trim(long length) throws SQLException { c.truncate(length); return length; }
  /**
   * Both sizes are fixed at 8192 here rather than read from the database.
   */
  public int getChunkSize() { return 8192; }
  public int getBufferSize() { return 8192; }
  public Writer getCharacterOutputStream() throws SQLException { return c.setCharacterStream(1); }
  public OutputStream getAsciiOutputStream() throws SQLException { return c.setAsciiStream(1); }
  public int putString(long pos, String s) throws SQLException { return c.setString(pos, s); }

  public int setString(long p0, String p1) throws SQLException { return c.setString(p0, p1); }
  public int setString(long p0, String p1, int p2, int p3) throws SQLException { return c.setString(p0, p1, p2, p3); }
  public java.io.InputStream getAsciiStream() throws SQLException { return c.getAsciiStream(); }
  public java.io.OutputStream setAsciiStream(long p0) throws SQLException { return c.setAsciiStream(p0); }
  public java.io.Reader getCharacterStream() throws SQLException { return c.getCharacterStream(); }
  public java.io.Reader getCharacterStream(long p0, long p1) throws SQLException { return c.getCharacterStream(p0, p1); }
  public java.io.Writer setCharacterStream(long p0) throws SQLException { return c.setCharacterStream(p0); }
  public String getSubString(long p0, int p1) throws SQLException { return c.getSubString(p0, p1); }
  public long length() throws SQLException { return c.length(); }
  public long position(String p0, long p1) throws SQLException { return c.position(p0, p1); }
  public long position(Clob p0, long p1) throws SQLException { return c.position(p0, p1); }
  public void truncate(long p0) throws SQLException { c.truncate(p0); }
  public void free() throws SQLException { c.free(); }
}
