// Stand-in for the Oracle Lite JDBC driver's CLOB (as oracle.sql.CLOB, over H2's Clob).
package oracle.lite.poljdbc;

public class CLOB extends oracle.sql.CLOB {
  public CLOB(java.sql.Clob c) { super(c); }
}
