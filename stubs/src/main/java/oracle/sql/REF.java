// Stand-in for the Oracle JDBC driver's oracle.sql.REF: a reference to an object row.
package oracle.sql;

import java.sql.Ref;

public class REF extends Datum {
  public REF(Ref v) { super(v); }
}
