// Stand-in for the Oracle JDBC driver's oracle.sql.NUMBER: a decimal value.
package oracle.sql;

import java.math.BigDecimal;

public class NUMBER extends Datum {
  public NUMBER(BigDecimal v) { super(v); }
  public NUMBER(int v) { super(BigDecimal.valueOf(v)); }
  public NUMBER(long v) { super(BigDecimal.valueOf(v)); }
  public NUMBER(double v) { super(BigDecimal.valueOf(v)); }
}
