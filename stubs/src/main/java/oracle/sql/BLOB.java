// Stand-in for the Oracle JDBC driver's oracle.sql.BLOB: a binary LOB, handing on to the H2 Blob.
package oracle.sql;

import java.io.*;
import java.sql.*;

public class BLOB extends Datum implements Blob {
  final Blob b;
  /** Where the bytes written through getBinaryOutputStream go, for a BLOB selected FOR UPDATE (else to b). */
  public Target target;

  public interface Target { void write(byte[] bytes) throws SQLException; }

  public BLOB(Blob b) { super(b); this.b = b; }

  public static BLOB of(Blob b) { return b == null || b instanceof BLOB ? (BLOB) b : new BLOB(b); }

  /** A new temporary BLOB of the connection. */
  public static BLOB createTemporary(Connection conn, boolean cache, int duration) throws SQLException {
    return new BLOB(conn.createBlob());
  }

  public byte[] getBytes() {
    try { return b.getBytes(1, (int) b.length()); } catch (SQLException e) { throw new IllegalStateException(e); }
  }
  /**
   * Both sizes are fixed at 8192 here, while the Oracle driver reports the LOB's sizes from the
   * database.
   */
  public int getChunkSize() { return 8192; }
  public int getBufferSize() { return 8192; }
  public OutputStream getBinaryOutputStream() throws SQLException {
    if (target == null) return b.setBinaryStream(1);
    // With a target set, nothing is written until close, which then sends all the bytes at once.
    return new ByteArrayOutputStream() {
      public void close() throws IOException {
        try { target.write(toByteArray()); } catch (SQLException e) { throw new IOException(e); }
      }
    };
  }

  public byte[] getBytes(long p0, int p1) throws SQLException { return b.getBytes(p0, p1); }
  public int setBytes(long p0, byte[] p1) throws SQLException { return b.setBytes(p0, p1); }
  public int setBytes(long p0, byte[] p1, int p2, int p3) throws SQLException { return b.setBytes(p0, p1, p2, p3); }
  public java.io.InputStream getBinaryStream() throws SQLException { return b.getBinaryStream(); }
  public java.io.InputStream getBinaryStream(long p0, long p1) throws SQLException { return b.getBinaryStream(p0, p1); }
  public java.io.OutputStream setBinaryStream(long p0) throws SQLException { return b.setBinaryStream(p0); }
  public long length() throws SQLException { return b.length(); }
  public long position(byte[] p0, long p1) throws SQLException { return b.position(p0, p1); }
  public long position(Blob p0, long p1) throws SQLException { return b.position(p0, p1); }
  public void free() throws SQLException { b.free(); }
  public void truncate(long p0) throws SQLException { b.truncate(p0); }
}
