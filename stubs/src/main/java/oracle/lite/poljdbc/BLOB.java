// Stand-in for the Oracle Lite JDBC driver's BLOB (as oracle.sql.BLOB, over H2's Blob).
package oracle.lite.poljdbc;

public class BLOB extends oracle.sql.BLOB {
  public BLOB(java.sql.Blob b) { super(b); }
}
