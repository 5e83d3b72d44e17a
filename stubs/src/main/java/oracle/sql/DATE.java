// Stand-in for the Oracle JDBC driver's oracle.sql.DATE: a date and time value.
package oracle.sql;

import java.sql.Timestamp;

public class DATE extends Datum {
  public DATE(Timestamp v) { super(v); }
  public DATE(java.sql.Date v) { super(new Timestamp(v.getTime())); }
}
