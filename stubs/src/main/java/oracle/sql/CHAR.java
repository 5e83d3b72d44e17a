// Stand-in for the Oracle JDBC driver's oracle.sql.CHAR: a character value.
package oracle.sql;

public class CHAR extends Datum {
  public CHAR(String v) { super(v); }
}
