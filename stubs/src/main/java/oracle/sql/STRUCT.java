// Stand-in for the Oracle JDBC driver's oracle.sql.STRUCT: an object value, its attributes in order.
// H2 gives and takes it as a row (an array of the attributes).
package oracle.sql;

import java.sql.*;
import java.util.Map;

public class STRUCT extends Datum implements Struct {
  private final StructDescriptor desc;

  public STRUCT(StructDescriptor desc, Connection conn, Object[] attributes) throws SQLException {
    super(attributes);
    this.desc = desc;
  }

  static STRUCT of(ResultSet row) throws SQLException {
    if (!row.next()) return null;
    Object[] a = new Object[row.getMetaData().getColumnCount()];
    for (int i = 0; i < a.length; i++) a[i] = oracle.jdbc.driver.OracleConnection.toOracle(row.getObject(i + 1));
    return new STRUCT(null, null, a);
  }

  public String getSQLTypeName() { return desc == null ? null : desc.getName(); }
  public Object[] getAttributes() throws SQLException {
    Object[] a = ((Object[]) value).clone();
    for (int i = 0; i < a.length; i++) if (a[i] instanceof Datum && !(a[i] instanceof CLOB || a[i] instanceof BLOB || a[i] instanceof Struct || a[i] instanceof Array)) a[i] = ((Datum) a[i]).toJdbc();
    return a;
  }
  public Object[] getAttributes(Map<String, Class<?>> map) throws SQLException { return getAttributes(); }
  /** The attributes; where numbers and text mix, all as text (an H2 array holds one type of element). */
  public Object toJdbc() throws SQLException {
    Object[] a = getAttributes();
    boolean number = false, text = false;
    for (int i = 0; i < a.length; i++) {
      a[i] = oracle.jdbc.driver.OracleConnection.toJdbc(a[i]);
      number |= a[i] instanceof Number;
      text |= a[i] instanceof String;
    }
    for (int i = 0; number && text && i < a.length; i++)
      if (a[i] instanceof Number) a[i] = a[i] instanceof java.math.BigDecimal ? ((java.math.BigDecimal) a[i]).toPlainString() : a[i].toString();
    return a;
  }
}
