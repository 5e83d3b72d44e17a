// Stand-in for the Oracle JDBC driver's oracle.sql.ROWID: a row address, here H2's row key as text.
package oracle.sql;

public class ROWID extends Datum {
  public ROWID(String v) { super(v); }
}
